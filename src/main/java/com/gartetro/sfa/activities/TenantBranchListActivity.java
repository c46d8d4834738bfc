/*
 * Fetches the tenant list from the server and shows it as a searchable list with a checkbox per
 * row, so the user can pick companies for one of three report-input screens, chosen by the "from"
 * intent extra. onCreate binds the views, reads the extra and, when online, starts the request. A
 * successful response builds the adapter, whose constructor pre-ticks rows by matching ids against
 * the chosen screen's static selection list. Typing in the search box runs the adapter's filter,
 * which rebuilds filteredCompanyList from companyDataList. The add button clears the search, then
 * after a short delay copies the ticked rows of filteredCompanyList into that static list and
 * finishes with RESULT_OK.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.extras.ClickListener;
import com.gartetro.sfa.pojo.LstTenantItem;
import com.gartetro.sfa.pojo.TenantAndBranchListPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TenantBranchListActivity extends AppCompatActivity {
    private ImageButton iBtnBack, iBtnAdd;
    private Toolbar toolbar;
    private RecyclerView rvCompanyList;
    private EditText edtSearchCompanyList;
    private CompanyListAdapter companyListAdapter;
    private RelativeLayout relMain;
    private TextView tvNoDataFound;
    private TenantBranchListActivity mActivity;
    private Utils utils;
    /**
     * Holds the trimmed "from" extra, or stays empty when the extra is absent; any value that
     * matches neither of the two checked labels, including empty, falls to the customer-wise item
     * detail branch in both the adapter constructor and the add handler.
     */
    private String from = "";
    /**
     * Rows the adapter currently shows. The adapter constructor points this at companyDataList
     * itself, and each filter run replaces it with a new list holding the same item objects, so a
     * tick made in a filtered view stays on the item.
     */
    private ArrayList<LstTenantItem> filteredCompanyList = new ArrayList<>();
    /**
     * Full list from the last successful response and the source every filter run reads from.
     */
    private ArrayList<LstTenantItem> companyDataList = new ArrayList<>();

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this order is
        // required.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_customer_list);
        mActivity = TenantBranchListActivity.this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        // findViews must run before setSupportActionBar, which needs the toolbar it looks up.
        findViews();
        receiveIntentData();
        setSupportActionBar(toolbar);

        // When offline no request is made, companyListAdapter stays null, and the add button then
        // finishes without changing the caller's selection.
        if (utils.isConnectingToInternet(mActivity)) {
            tenantAndBranchList();
        } else {
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }

        edtSearchCompanyList.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.mipmap.ic_search, 0);

        // Each edit re-filters the list and swaps the right-hand icon, search when empty and
        // cancel otherwise; the touch listener below treats that icon as a clear button.
        edtSearchCompanyList.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                if (companyListAdapter != null) {
                    companyListAdapter.getFilter().filter(cs.toString());
                }
                if (cs.length() > 0) {
                    edtSearchCompanyList.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.mipmap.ic_action_cancel, 0);
                } else {
                    edtSearchCompanyList.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.mipmap.ic_search, 0);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable arg0) {
            }
        });

        edtSearchCompanyList.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Acts only when the finger lifts; returning false lets the EditText still handle
                // the touch for focus and cursor placement.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (edtSearchCompanyList.getCompoundDrawables()[2] != null) {
                        // The threshold is the view width minus the right drawable's width minus
                        // the left compound padding; for example a width of 600, an icon 48 wide
                        // and padding of 20 give 532, so a lift at x of 532 or more clears the
                        // text.
                        if (event.getX() >= (edtSearchCompanyList.getRight() - edtSearchCompanyList.getLeft() -
                                edtSearchCompanyList.getCompoundDrawables()[2].getBounds().width() - edtSearchCompanyList.getCompoundPaddingLeft())) {
                            edtSearchCompanyList.setText("");
                        }
                    }
                }

                return false;
            }
        });

        iBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the search resets the filter to the full list, so rows hidden by a
                // search are not dropped from the selection that is copied below.
                edtSearchCompanyList.setText("");
                if (companyListAdapter != null) {
                    companyListAdapter.getFilter().filter("");
                    companyListAdapter.notifyDataSetChanged();
                }

                // Filter.filter works asynchronously, and publishResults later replaces
                // filteredCompanyList; the 500 ms delay gives that reset time to land before the
                // ticked rows are read.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (companyListAdapter == null) {
                            // No list was loaded, so the caller's selection is left as it was.
                        } else if (from.equalsIgnoreCase(getString(R.string.lbl_consolidated_item_branch_wise_sales))) {
                            // The caller's list is cleared and rebuilt, so it ends up holding
                            // exactly the ticked rows, in list order; nothing ticked leaves it
                            // empty.
                            InputItemBranchWiseSalesReportActivity.selectedCompanyList.clear();
                            for (int i = 0; i < filteredCompanyList.size(); i++) {
                                if (filteredCompanyList.get(i).isSelected()) {
                                    InputItemBranchWiseSalesReportActivity.selectedCompanyList.add(filteredCompanyList.get(i));
                                }
                            }
                        } else if (from.equalsIgnoreCase(getString(R.string.lbl_consolidated_item_customer_wise_sales))) {
                            InputItemCustomerWiseSalesReportActivity.selectedCompanyListItemCustomerWise.clear();
                            for (int i = 0; i < filteredCompanyList.size(); i++) {
                                if (filteredCompanyList.get(i).isSelected()) {
                                    InputItemCustomerWiseSalesReportActivity.selectedCompanyListItemCustomerWise.add(filteredCompanyList.get(i));
                                }
                            }
                        } else {
                            InputCustomerWiseItemDetailReportActivity.selectedCompanyListCustomerWiseItemDetail.clear();
                            for (int i = 0; i < filteredCompanyList.size(); i++) {
                                if (filteredCompanyList.get(i).isSelected()) {
                                    InputCustomerWiseItemDetailReportActivity.selectedCompanyListCustomerWiseItemDetail.add(filteredCompanyList.get(i));
                                }
                            }
                        }

                        // RESULT_OK is returned on this path even when no list was loaded.
                        setResult(RESULT_OK);
                        finish();
                        overridePendingTransition(
                                R.anim.slide_in_up,
                                R.anim.slide_out_up);
                    }
                }, 500);
            }
        });

        // Leaving through the back button does not set a result and does not write to any static
        // selection list.
        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(
                        R.anim.slide_in_up,
                        R.anim.slide_out_up);
            }
        });
    }

    /**
     * Reads the extra through toString, so any value type is accepted; a missing or null extra
     * leaves from as its empty default.
     */
    private void receiveIntentData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("from") && getIntent().getExtras().get("from") != null) {
                from = getIntent().getExtras().get("from").toString().trim();
            }
        }
    }

    /**
     * Reuses the customer list layout, disables its pull-to-refresh, shows the add button and sets
     * the hint and title for companies.
     */
    private void findViews() {
        ((SwipeRefreshLayout) findViewById(R.id.swiperefresh)).setEnabled(false);
        toolbar = findViewById(R.id.toolbar);
        iBtnAdd = findViewById(R.id.iBtnAdd);
        iBtnAdd.setVisibility(View.VISIBLE);
        iBtnBack = findViewById(R.id.iBtnBack);
        edtSearchCompanyList = findViewById(R.id.edtSearchCustomer);
        edtSearchCompanyList.setHint(getString(R.string.lbl_company_name));
        rvCompanyList = findViewById(R.id.rvCustomerList);
        ((TextView) findViewById(R.id.tvTitle)).setText(getString(R.string.lbl_company_list));
        tvNoDataFound = findViewById(R.id.tvNoDataFound);
        relMain = findViewById(R.id.relMain);
    }

    /**
     * Behaves like the back button, with the same closing animation.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(
                R.anim.slide_in_up,
                R.anim.slide_out_up);
    }

    /**
     * Call api to get tenant and branch list
     */
    private void tenantAndBranchList() {

        // The loader is shown before the call is queued and hidden in both callbacks, whatever the
        // outcome.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        // Enterprise, tenant id, user id and access token all come from SessionManager, so the
        // request depends on a stored login.
        Call<TenantAndBranchListPojo> mCall = utils.getRetrofitClient().create(ApiInterface.class).getTenantAndBranchList(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUserId(),
                SessionManager.getAccessToken());
        // Retrofit on Android runs these callbacks on the main thread, which lets them update
        // views directly.
        mCall.enqueue(new Callback<TenantAndBranchListPojo>() {
            @Override
            public void onResponse(Call<TenantAndBranchListPojo> call, Response<TenantAndBranchListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response != null && response.body() != null) {
                    // A response code of "1" means success; "-333" ends the session; any other
                    // code only shows the server's message.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {

                        // A null or empty tenant list is treated as no data: the list views are
                        // hidden, the no-data label is shown and the server message is toasted.
                        if (response.body().getLstTenant() != null && response.body().getLstTenant().size() > 0) {

                            // The old list object is emptied first, then the field is pointed at
                            // the response's list, which becomes the new filter source.
                            companyDataList.clear();
                            companyDataList = (ArrayList<LstTenantItem>) response.body().getLstTenant();
                            // LandingPageActivity.tenantBranchList is also set from the response,
                            // so that screen sees the latest tenant list.
                            LandingPageActivity.tenantBranchList = (ArrayList<LstTenantItem>) response.body().getLstTenant();

                            if (companyDataList != null && companyDataList.size() > 0) {
                                tvNoDataFound.setVisibility(View.GONE);
                                relMain.setVisibility(View.VISIBLE);
                                edtSearchCompanyList.setVisibility(View.VISIBLE);
                                rvCompanyList.setVisibility(View.VISIBLE);
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(
                                        mActivity);
                                rvCompanyList.setLayoutManager(mLayoutManager);
                                rvCompanyList.setItemAnimator(new DefaultItemAnimator());
                                // The adapter is built on companyDataList, so it and
                                // filteredCompanyList are the same object until the first filter
                                // run.
                                companyListAdapter = new CompanyListAdapter(companyDataList);
                                rvCompanyList.setAdapter(companyListAdapter);
                            } else {
                                tvNoDataFound.setVisibility(View.VISIBLE);
                                relMain.setVisibility(View.GONE);
                                edtSearchCompanyList.setVisibility(View.GONE);
                                rvCompanyList.setVisibility(View.GONE);
                            }
                        } else {
                            tvNoDataFound.setVisibility(View.VISIBLE);
                            relMain.setVisibility(View.GONE);
                            edtSearchCompanyList.setVisibility(View.GONE);
                            rvCompanyList.setVisibility(View.GONE);
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Clears the login flag and session data, then opens LoginActivity in a
                        // new, cleared task so no earlier screen stays reachable.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<TenantAndBranchListPojo> call, Throwable t) {
                // On a transport failure the loader is hidden and the throwable's message is
                // toasted; the list views stay as they were.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Shows filteredCompanyList one row per item, with a checkbox bound to the item's selected
     * flag, and filters it through one reused CompanyFilter.
     */
    public class CompanyListAdapter extends RecyclerView.Adapter<CompanyListAdapter.MyViewHolder> implements Filterable {
        private ClickListener clicklistener = null;
        private CompanyFilter mFilter = new CompanyFilter();

        /**
         * A tap on the whole row forwards the adapter position to clicklistener only when one has
         * been set.
         */
        class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView tvName;
            CheckBox cbSelected;
            RelativeLayout relMain;

            MyViewHolder(View view) {
                super(view);
                view.setOnClickListener(this);
                relMain = view.findViewById(R.id.relMain);
                tvName = view.findViewById(R.id.tvCompanyName);
                cbSelected = view.findViewById(R.id.cbSelected);
                // The checkbox is hidden in the row layout's default use, so it is shown here for
                // multi-selection.
                cbSelected.setVisibility(View.VISIBLE);
            }

            public void onClick(View v) {
                if (clicklistener != null) {
                    clicklistener.onClick(v, getAdapterPosition());
                }
            }
        }


        /**
         * Takes over the outer filteredCompanyList and clears every flag, then ticks rows whose id
         * matches, ignoring case, an id in the caller's static list; for example, saved ids "A"
         * and "c" against loaded "a", "B", "C" tick "a" and "C". An empty saved list ticks every
         * row, so the first visit starts with all selected.
         */
        CompanyListAdapter(ArrayList<LstTenantItem> filteredCompanyList) {
            TenantBranchListActivity.this.filteredCompanyList = filteredCompanyList;

            for (int i = 0; i < TenantBranchListActivity.this.filteredCompanyList.size(); i++) {
                TenantBranchListActivity.this.filteredCompanyList.get(i).setSelected(false);
            }

            // The three branches differ only in which static list they read; matching is a nested
            // loop over saved and loaded items.
            if (from.equalsIgnoreCase(getString(R.string.lbl_consolidated_item_branch_wise_sales))) {
                if (InputItemBranchWiseSalesReportActivity.selectedCompanyList.size() > 0) {
                    for (int i = 0; i < InputItemBranchWiseSalesReportActivity.selectedCompanyList.size(); i++) {
                        for (int j = 0; j < TenantBranchListActivity.this.filteredCompanyList.size(); j++) {
                            if (TenantBranchListActivity.this.filteredCompanyList.get(j).getId().equalsIgnoreCase(
                                    InputItemBranchWiseSalesReportActivity.selectedCompanyList.get(i).getId()
                            )) {
                                TenantBranchListActivity.this.filteredCompanyList.get(j).setSelected(true);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < TenantBranchListActivity.this.filteredCompanyList.size(); i++) {
                        TenantBranchListActivity.this.filteredCompanyList.get(i).setSelected(true);
                    }
                }
            } else if (from.equalsIgnoreCase(getString(R.string.lbl_consolidated_item_customer_wise_sales))) {
                if (InputItemCustomerWiseSalesReportActivity.selectedCompanyListItemCustomerWise.size() > 0) {
                    for (int i = 0; i < InputItemCustomerWiseSalesReportActivity.selectedCompanyListItemCustomerWise.size(); i++) {
                        for (int j = 0; j < TenantBranchListActivity.this.filteredCompanyList.size(); j++) {
                            if (TenantBranchListActivity.this.filteredCompanyList.get(j).getId().equalsIgnoreCase(
                                    InputItemCustomerWiseSalesReportActivity.selectedCompanyListItemCustomerWise.get(i).getId()
                            )) {
                                TenantBranchListActivity.this.filteredCompanyList.get(j).setSelected(true);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < TenantBranchListActivity.this.filteredCompanyList.size(); i++) {
                        TenantBranchListActivity.this.filteredCompanyList.get(i).setSelected(true);
                    }
                }
            } else {
                if (InputCustomerWiseItemDetailReportActivity.selectedCompanyListCustomerWiseItemDetail.size() > 0) {
                    for (int i = 0; i < InputCustomerWiseItemDetailReportActivity.selectedCompanyListCustomerWiseItemDetail.size(); i++) {
                        for (int j = 0; j < TenantBranchListActivity.this.filteredCompanyList.size(); j++) {
                            if (TenantBranchListActivity.this.filteredCompanyList.get(j).getId().equalsIgnoreCase(
                                    InputCustomerWiseItemDetailReportActivity.selectedCompanyListCustomerWiseItemDetail.get(i).getId()
                            )) {
                                TenantBranchListActivity.this.filteredCompanyList.get(j).setSelected(true);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < TenantBranchListActivity.this.filteredCompanyList.size(); i++) {
                        TenantBranchListActivity.this.filteredCompanyList.get(i).setSelected(true);
                    }
                }
            }
        }

        @Override
        @NonNull
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.list_item_company_list, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {
            // The name is written only when it is not blank after trimming.
            final LstTenantItem companyDetail = filteredCompanyList.get(position);
            if (companyDetail.getName() != null && !companyDetail.getName().trim().equalsIgnoreCase("")) {
                holder.tvName.setText(companyDetail.getName().trim());
            }
            // The listener is replaced before setChecked so that restoring the state cannot fire a
            // recycled holder's old listener and change another item's flag.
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
            // Reports 0 for a null or empty list, so nothing is bound before data arrives.
            if (filteredCompanyList != null && filteredCompanyList.size() > 0) {
                return filteredCompanyList.size();
            } else {
                return 0;
            }
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        private class CompanyFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<LstTenantItem> filterList = companyDataList;
                final int count = filterList.size();
                final ArrayList<LstTenantItem> nlist = new ArrayList<>(count);
                LstTenantItem filterableString;
                for (int i = 0; i < count; i++) {
                    filterableString = filterList.get(i);
                    // Concatenating with "" means a null name becomes the text "null" instead of
                    // throwing.
                    String str1 = "" + filterableString.getName();
                    // Case-insensitive substring match; for example "ban" matches "Main Bank", and
                    // an empty constraint matches every item, which is how the add button restores
                    // the full list.
                    if (str1.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        nlist.add(filterList.get(i));
                    }
                }

                results.values = nlist;
                results.count = nlist.size();
                return results;
            }

            @Override
            protected void publishResults(
                    CharSequence constraint, FilterResults results) {
                // Runs on the main thread and swaps in the new list of the same item objects, so
                // ticks made before a search survive it; the refresh goes through the outer
                // companyListAdapter field.
                filteredCompanyList = (ArrayList<LstTenantItem>) results.values;
                companyListAdapter.notifyDataSetChanged();
            }
        }
    }
}
