/*
 * Shows a searchable, checkable list of SI document types fetched from the server, and hands the
 * ticked entries back to the report input screen that opened it. The caller names itself through
 * the "from" extra, which onCreate reads before starting the request, and that value picks which
 * report's static selectedDocTypeList is read when rows are first marked and written when the add
 * button confirms. The response list becomes docTypeList, the unfiltered source the filter always
 * searches, and through the adapter constructor also filteredDocTypeList, which rows are bound
 * from and which the filter replaces. Tick state lives on the LstDocType objects themselves, so it
 * survives filtering, because filter results hold the same objects.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.extras.ClickListener;
import com.gartetro.sfa.pojo.DocTypeDataPojo;
import com.gartetro.sfa.pojo.LstDocType;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SITypeListActivity extends AppCompatActivity {

    private SITypeListActivity mActivity;

    private Toolbar toolbar;
    private ImageButton iBtnAdd;

    private Utils utils;

    private RecyclerView rvCompanyList;
    private EditText edtSearchCompanyList;
    private TextView tvNoDataFound;
    private RelativeLayout relMain;

    /**
     * The list currently shown and read on confirm; after a filter publishes it is a new list
     * holding a subset of the same objects as docTypeList.
     */
    private ArrayList<LstDocType> filteredDocTypeList = new ArrayList<>();
    private ArrayList<LstDocType> docTypeList = new ArrayList<>();

    private DocTypeListAdapter mDocTypeListAdapter;

    /**
     * Stays empty when no "from" extra is sent; an empty value matches none of the report
     * branches, so no rows are pre-ticked and confirm writes nothing back.
     */
    private String from = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.supportRequestWindowFeature( 1 );
        this.getWindow().setFlags( 1024, 1024 );
        setContentView( R.layout.activity_customer_list );

        mActivity = this;

        utils = new Utils();

        utils.hideKeyBoard(mActivity);

        findViews();

        setSupportActionBar(toolbar);

        receiveIntentData();

        // Offline, no request is made and the list stays empty; this screen has no retry besides
        // reopening it.
        if (utils.isConnectingToInternet(mActivity)) {
            docTypeList();
        } else {
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }

        edtSearchCompanyList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);

        edtSearchCompanyList.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The adapter is null until a successful response builds it, so typing before then
                // only swaps the icon.
                if(mDocTypeListAdapter!= null) {
                    mDocTypeListAdapter.getFilter().filter(s.toString());
                }
                // A non-empty field shows the cancel icon, which the touch listener below treats
                // as a clear button; clearing fires this method again with an empty string,
                // restoring the full list and the search icon.
                if (s.length() > 0) {
                    edtSearchCompanyList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_action_cancel, 0);
                } else {
                    edtSearchCompanyList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtSearchCompanyList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // getCompoundDrawables returns left, top, right, bottom, so index 2 is the
                // right-hand drawable.
                final int DRAWABLE_RIGHT = 2;

                // A tap on the right-hand drawable clears the search text
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (edtSearchCompanyList.getCompoundDrawables()[DRAWABLE_RIGHT] != null) {
                        // Event X is relative to the view, so the hit zone starts at view width
                        // minus drawable width minus left compound padding; for a 600 px wide
                        // field, a 48 px icon and 20 px padding, lifts at x >= 532 clear the text.
                        if (event.getX() >= (edtSearchCompanyList.getRight() - edtSearchCompanyList.getLeft() - edtSearchCompanyList.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width() - edtSearchCompanyList.getCompoundPaddingLeft())) {
                            edtSearchCompanyList.setText("");
                            // Returning false lets the EditText still handle the touch itself, for
                            // focus and cursor placement.
                            return false;
                        }
                    }
                }
                return false;
            }
        });

        iBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Resets the search so the filter rebuilds filteredDocTypeList from the full
                // docTypeList before the selection is collected.
                edtSearchCompanyList.setText("");

                if (mDocTypeListAdapter != null) {
                    mDocTypeListAdapter.getFilter().filter("");
                    mDocTypeListAdapter.notifyDataSetChanged();
                }

                // Filtering runs asynchronously, so the Runnable reads whatever
                // filteredDocTypeList holds after the 500 ms delay; which items are scanned
                // depends on whether the reset filter has published by then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // The result carries no Intent data; the caller reads the choice from its
                        // own static selectedDocTypeList.
                        setResult(RESULT_OK);

                        if (from != null) {

                            // The caller is matched by comparing "from" with localized string
                            // resources, ignoring case; a value matching none of the three labels
                            // leaves every static list unchanged.
                            if (!from.equalsIgnoreCase("") && from.equalsIgnoreCase(SFA.res.getString(R.string.lbl_sales_register))) {

                                // Clearing first means the static list ends up holding exactly the
                                // ticked items of the scanned list, in list order; earlier choices
                                // absent from that list are dropped.
                                InputSalesRegisterReport.selectedDocTypeList.clear();

                                for (int i = 0; i < filteredDocTypeList.size(); i++) {

                                    if (filteredDocTypeList.get(i).isSelected()) {

                                        InputSalesRegisterReport.selectedDocTypeList.add(filteredDocTypeList.get(i));
                                    }
                                }
                            } else if (!from.equalsIgnoreCase("") && from.equalsIgnoreCase(SFA.res.getString(R.string.lbl_delivery_acknowledgement))) {

                                InputDeliveryAcknowledgementReport.selectedDocTypeList.clear();

                                for (int i = 0; i < filteredDocTypeList.size(); i++) {

                                    if (filteredDocTypeList.get(i).isSelected()) {

                                        InputDeliveryAcknowledgementReport.selectedDocTypeList.add(filteredDocTypeList.get(i));
                                    }
                                }

                            } else if (!from.equalsIgnoreCase("") && from.equalsIgnoreCase(SFA.res.getString(R.string.lbl_region_customer_product_group_wise_sales_report))) {

                                InputRegionCustomerProductGroupWiseSalesReport.selectedDocTypeList.clear();

                                for (int i = 0; i < filteredDocTypeList.size(); i++) {

                                    if (filteredDocTypeList.get(i).isSelected()) {

                                        InputRegionCustomerProductGroupWiseSalesReport.selectedDocTypeList.add(filteredDocTypeList.get(i));
                                    }
                                }
                            }
                        }

                        finish();
                        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    }
                }, 500);

            }
        });

    }

    @Override
    public void onBackPressed() {

        // No setResult call here, so the caller receives the default RESULT_CANCELED and the
        // static selection lists are not rewritten.
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * The screen reuses the customer list layout, so pull-to-refresh is switched off and the add
     * button is made visible to act as the confirm action.
     */
    private void findViews() {
        SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.swiperefresh);
        swipeRefreshLayout.setEnabled(false);
        toolbar = findViewById(R.id.toolbar);

        final ImageButton iBtnBack = findViewById(R.id.iBtnBack);
        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        iBtnAdd = findViewById(R.id.iBtnAdd);

        iBtnAdd.setVisibility(View.VISIBLE);

        edtSearchCompanyList = findViewById(R.id.edtSearchCustomer);

        edtSearchCompanyList.setHint(getString(R.string.lbl_si_type));

        rvCompanyList = findViewById(R.id.rvCustomerList);

        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_si_type_list));

        tvNoDataFound = findViewById(R.id.tvNoDataFound);

        relMain = findViewById(R.id.relMain);
    }

    /**
     * Only a non-null "from" string replaces the empty default; a missing intent, bundle or key
     * leaves it as "".
     */
    private void receiveIntentData() {
        Bundle mBundle;

        if (getIntent() != null) {

            mBundle = getIntent().getExtras();

            if (mBundle != null) {

                if (mBundle.containsKey("from") && mBundle.getString("from") != null) {

                    from = getIntent().getExtras().getString("from");
                }
            }
        }
    }

    /**
     * Fetches the document types for the current session, showing a loader dialog for the duration
     * of the call; every session value is read at call time.
     */
    private void docTypeList() {

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);

        Call<DocTypeDataPojo> mCall = apiService.getSIType(
                SessionManager.getEnterprise()
                , SessionManager.getTenantId()
                , "SV"
                , SessionManager.getUserId()
                , SessionManager.getUsersTableId()
                , "false"
                , SessionManager.getAccessToken()
        );

        mCall.enqueue(new Callback<DocTypeDataPojo>() {
            @Override
            public void onResponse(Call<DocTypeDataPojo> call, Response<DocTypeDataPojo> response) {
                // The loader is hidden in both callbacks, so it closes whether the call succeeds
                // or fails.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response != null && response.body() != null) {
                    // Response code "1" means success, "-333" ends the session, and any other code
                    // only shows the server message.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstDocType() != null && response.body().getLstDocType().size() > 0) {

                            docTypeList.clear();
                            // The old list is cleared and then replaced by the response list,
                            // which also becomes the adapter's initial filteredDocTypeList.
                            docTypeList = (ArrayList<LstDocType>) response.body().getLstDocType();

                            // The same response is also stored in the static
                            // LandingPageActivity.mLstDocTypes.
                            LandingPageActivity.mLstDocTypes = (ArrayList<LstDocType>) response.body().getLstDocType();

                            if (docTypeList != null && docTypeList.size() > 0) {
                                tvNoDataFound.setVisibility(View.GONE);
                                relMain.setVisibility(View.VISIBLE);
                                edtSearchCompanyList.setVisibility(View.VISIBLE);
                                rvCompanyList.setVisibility(View.VISIBLE);
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                                rvCompanyList.setLayoutManager(mLayoutManager);
                                rvCompanyList.setItemAnimator(new DefaultItemAnimator());

                                // Building a new adapter on each successful response re-applies
                                // the saved selection to the freshly fetched objects.
                                mDocTypeListAdapter = new DocTypeListAdapter(docTypeList);

                                rvCompanyList.setAdapter(mDocTypeListAdapter);

                            } else {
                                tvNoDataFound.setVisibility(View.VISIBLE);
                                relMain.setVisibility(View.GONE);
                                edtSearchCompanyList.setVisibility(View.GONE);
                                rvCompanyList.setVisibility(View.GONE);
                            }
                        } else {
                            // A success code with a null or empty list shows the no-data view and
                            // the server's message.
                            tvNoDataFound.setVisibility(View.VISIBLE);
                            relMain.setVisibility(View.GONE);
                            edtSearchCompanyList.setVisibility(View.GONE);
                            rvCompanyList.setVisibility(View.GONE);
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Clears the login flag and session, then opens LoginActivity in a fresh
                        // task so the back stack cannot return to this screen.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent ii = new Intent(mActivity, LoginActivity.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(ii);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<DocTypeDataPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // Network or conversion failures show only the throwable's message; the list views
                // are left as they were.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });

    }

    /**
     * Binds filteredDocTypeList to checkbox rows, with CompanyFilter providing name search over
     * docTypeList.
     */
    public class DocTypeListAdapter extends RecyclerView.Adapter<DocTypeListAdapter.MyViewHolder> implements Filterable {

        private DocTypeListAdapter.CompanyFilter mFilter = null;
        private ClickListener clicklistener = null;

        /**
         * Points the outer filteredDocTypeList at the given list, clears every tick, then ticks
         * each item whose id matches, ignoring case, any id in the calling report's static list.
         * For example, if the saved list holds id "A1" and the fetched ids are "a1" and "B2", only
         * "a1" starts ticked.
         */
        DocTypeListAdapter(ArrayList<LstDocType> filteredDocTypeList) {

            mFilter = new CompanyFilter();

            SITypeListActivity.this.filteredDocTypeList = filteredDocTypeList;

            for (int i = 0; i < SITypeListActivity.this.filteredDocTypeList.size(); i++) {

                SITypeListActivity.this.filteredDocTypeList.get(i).setSelected(false);

            }

            if (from != null) {

                if (!from.equalsIgnoreCase("") && from.equalsIgnoreCase(SFA.res.getString(R.string.lbl_sales_register))) {
                    if (InputSalesRegisterReport.selectedDocTypeList.size() > 0) {

                        // Nested scan over saved ids and fetched items, so the cost grows with the
                        // product of both list sizes; duplicate saved ids simply tick the same
                        // item again.
                        for (int i = 0; i < InputSalesRegisterReport.selectedDocTypeList.size(); i++) {

                            for (int j = 0; j < SITypeListActivity.this.filteredDocTypeList.size(); j++) {

                                if (SITypeListActivity.this.filteredDocTypeList.get(j).getId().equalsIgnoreCase(InputSalesRegisterReport.selectedDocTypeList.get(i).getId())) {

                                    SITypeListActivity.this.filteredDocTypeList.get(j).setSelected(true);
                                }
                            }
                        }
                    } else {

                        for (int j = 0; j < SITypeListActivity.this.filteredDocTypeList.size(); j++) {

                            if (!SITypeListActivity.this.filteredDocTypeList.get(j).getId().equalsIgnoreCase("")) {

                                SITypeListActivity.this.filteredDocTypeList.get(j).setSelected(false);
                            }
                        }
                    }
                } else if (!from.equalsIgnoreCase("") && from.equalsIgnoreCase(SFA.res.getString(R.string.lbl_delivery_acknowledgement))) {

                    if (InputDeliveryAcknowledgementReport.selectedDocTypeList.size() > 0) {

                        for (int i = 0; i < InputDeliveryAcknowledgementReport.selectedDocTypeList.size(); i++) {

                            for (int j = 0; j < SITypeListActivity.this.filteredDocTypeList.size(); j++) {

                                if (SITypeListActivity.this.filteredDocTypeList.get(j).getId().equalsIgnoreCase(InputDeliveryAcknowledgementReport.selectedDocTypeList.get(i).getId())) {

                                    SITypeListActivity.this.filteredDocTypeList.get(j).setSelected(true);
                                }
                            }
                        }
                    } else {

                        for (int j = 0; j < SITypeListActivity.this.filteredDocTypeList.size(); j++) {

                            if (!SITypeListActivity.this.filteredDocTypeList.get(j).getId().equalsIgnoreCase("")) {

                                SITypeListActivity.this.filteredDocTypeList.get(j).setSelected(false);
                            }
                        }
                    }

                } else if (!from.equalsIgnoreCase("") && from.equalsIgnoreCase(SFA.res.getString(R.string.lbl_region_customer_product_group_wise_sales_report))) {

                    if (InputRegionCustomerProductGroupWiseSalesReport.selectedDocTypeList.size() > 0) {

                        for (int i = 0; i < InputRegionCustomerProductGroupWiseSalesReport.selectedDocTypeList.size(); i++) {

                            for (int j = 0; j < SITypeListActivity.this.filteredDocTypeList.size(); j++) {

                                if (SITypeListActivity.this.filteredDocTypeList.get(j).getId().equalsIgnoreCase(InputRegionCustomerProductGroupWiseSalesReport.selectedDocTypeList.get(i).getId())) {

                                    SITypeListActivity.this.filteredDocTypeList.get(j).setSelected(true);
                                }
                            }
                        }
                    } else {

                        for (int j = 0; j < SITypeListActivity.this.filteredDocTypeList.size(); j++) {

                            if (!SITypeListActivity.this.filteredDocTypeList.get(j).getId().equalsIgnoreCase("")) {

                                SITypeListActivity.this.filteredDocTypeList.get(j).setSelected(false);
                            }
                        }
                    }
                }
            } else {

                for (int i = 0; i < SITypeListActivity.this.filteredDocTypeList.size(); i++) {

                    SITypeListActivity.this.filteredDocTypeList.get(i).setSelected(false);

                }
            }


        }

        /**
         * The whole row forwards taps to clicklistener only when one is set; selection itself
         * changes through the checkbox.
         */
        class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            RelativeLayout relMain;
            TextView tvName;
            CheckBox cbSelected;

            MyViewHolder(View view) {
                super(view);

                view.setOnClickListener(this);

                relMain = view.findViewById(R.id.relMain);
                tvName = view.findViewById(R.id.tvCompanyName);
                cbSelected = view.findViewById(R.id.cbSelected);

                // The shared row layout is also used without a checkbox, so it is forced visible
                // here.
                cbSelected.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClick(View v) {
                if (clicklistener != null)
                    clicklistener.onClick(v, getAdapterPosition());
            }
        }

        @Override
        public DocTypeListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_company_list, parent, false);
            return new DocTypeListAdapter.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(DocTypeListAdapter.MyViewHolder holder, final int position) {

            // Rows are read from the current filtered list, so positions refer to that list and
            // not to docTypeList.
            final LstDocType companyDetail = filteredDocTypeList.get(position);

            // A null or blank name leaves the TextView's existing text unchanged.
            if (companyDetail.getName() != null && !companyDetail.getName().trim().equalsIgnoreCase("")) {
                holder.tvName.setText(companyDetail.getName());
            }

            // The listener is replaced before setChecked, so a recycled holder's previous listener
            // cannot write this row's state into the item it last showed; the new listener then
            // only re-stores the item's own value.
            holder.cbSelected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    companyDetail.setSelected(isChecked);
                }
            });

            holder.cbSelected.setChecked(companyDetail.isSelected());

        }

        @Override
        public int getItemCount() {
            // A null or empty list yields zero rows.
            if (SITypeListActivity.this.filteredDocTypeList != null && SITypeListActivity.this.filteredDocTypeList.size() > 0) {
                return SITypeListActivity.this.filteredDocTypeList.size();
            } else {
                return 0;
            }
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        /**
         * Ids are positions, so they follow the current filtered order rather than identifying an
         * item.
         */
        @Override
        public long getItemId(int position)
        {
            return position;
        }

        /**
         * Each query searches the full docTypeList, not the previous result, so deleting
         * characters widens the list again.
         */
        private class CompanyFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                FilterResults results = new FilterResults();

                ArrayList<LstDocType> tmpList = docTypeList;

                ArrayList<LstDocType> filterList = new ArrayList<>(tmpList.size());

                for (int i = 0; i < tmpList.size(); i++) {
                    // The "" + concatenation turns a null name into the text "null", which then
                    // takes part in matching.
                    String data = "" + tmpList.get(i).getName();

                    // Case-insensitive substring match; an empty query matches every item, which
                    // is how clearing the search restores the full list.
                    if (data.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                        filterList.add(tmpList.get(i));
                    }
                }
                results.values = filterList;
                results.count = filterList.size();

                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread and swaps the list that binding and the confirm handler
                // read; the result list is new, but its items are the same objects, so ticks carry
                // over.
                filteredDocTypeList = (ArrayList<LstDocType>) filterResults.values;
                mDocTypeListAdapter.notifyDataSetChanged();
            }
        }

    }
}
