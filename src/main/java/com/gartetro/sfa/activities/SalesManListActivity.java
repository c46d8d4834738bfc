/*
 * Shows a searchable list of salesmen with checkboxes, fetched from the server, and writes the
 * checked entries back into the static selection list of one of two report input screens. Which
 * screen is chosen by the "from" intent extra. onCreate reads that extra, then requests the list
 * if the device is online; a successful response becomes salesmenList and builds the adapter. The
 * adapter's constructor restores checkmarks from the chosen report's existing selection. Search
 * text filters salesmenList by name into filteredSalesManList, which the activity and adapter
 * share. The add button clears the search and, after a short delay, copies the checked rows into
 * the report's list and finishes.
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
import com.gartetro.sfa.pojo.LstSalesman;
import com.gartetro.sfa.pojo.SalesExecutiveListPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This Activity is used to display list of {@link LstSalesman}
 */
public class SalesManListActivity extends AppCompatActivity {
    /**
     * Context of the activity
     */
    private SalesManListActivity mActivity;

    private Toolbar toolbar;
    private ImageButton iBtnAdd;
    private EditText edtSearchSalesMan;
    private RecyclerView rvSalesManList;
    private Utils utils;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private SalesManListAdapter salesManListAdapter;
    /**
     * The list the adapter binds and the add button reads. The adapter constructor replaces it
     * with the response list, and each filter run replaces it with a new list of matches that
     * holds the same salesman objects, so checkbox flags set on a row carry over across searches.
     */
    private ArrayList<LstSalesman> filteredSalesManList = new ArrayList<LstSalesman>();
    private TextView tvNoDataFound;
    private RelativeLayout relMain;

    /**
     * Value of the "from" extra, or empty when the extra is absent or null; compared
     * case-insensitively with two string resources to pick which report's selection list is
     * restored and written.
     */
    private String from = "";
    /**
     * Full, unfiltered list from the last successful response; every search filters from this
     * list, not from the current matches.
     */
    private ArrayList<LstSalesman> salesmenList = new ArrayList<LstSalesman>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so these calls come first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Reuses the customer list layout; findViews sets the hint, title and checkbox visibility
        // for salesmen.
        setContentView(R.layout.activity_customer_list);

        mActivity = SalesManListActivity.this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        findViews();

        setSupportActionBar(toolbar);

        // Must run before the API call, because the adapter constructor built in the response
        // reads from.
        receiveIntentData();

        // When offline, no request is made, so salesManListAdapter stays null and the search and
        // add handlers skip filtering.
        if (utils.isConnectingToInternet(mActivity)) {
            salesManListAPICall();
        } else {

            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }

        edtSearchSalesMan.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);

        edtSearchSalesMan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The adapter exists only after a successful response, so typing before then
                // changes only the icon.
                if (salesManListAdapter != null) {
                    // Filter.filter works off the UI thread and publishes later, so
                    // filteredSalesManList changes after this call returns.
                    salesManListAdapter.getFilter().filter(s.toString());
                }

                // The right-hand icon is a cancel mark while there is text and a search mark when
                // empty; the touch listener clears the text when either icon is tapped.
                if (s.length() > 0) {
                    edtSearchSalesMan.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_action_cancel, 0);
                } else {
                    edtSearchSalesMan.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }


        });

        edtSearchSalesMan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right drawable, in the order left, top,
                // right, bottom.
                final int DRAWABLE_RIGHT = 2;

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (edtSearchSalesMan.getCompoundDrawables()[DRAWABLE_RIGHT] != null) {
                        // Tests whether the tap lies over the right icon: view width minus icon
                        // width minus left compound padding. For a 400px wide field, a 48px icon
                        // and 20px padding the threshold is 332, so a release at x = 340 clears
                        // the text and one at x = 300 does not.
                        if (event.getX() >= (edtSearchSalesMan.getRight() - edtSearchSalesMan.getLeft() - edtSearchSalesMan.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width()
                                - edtSearchSalesMan.getCompoundPaddingLeft())) {
                            // clear your text here
                            edtSearchSalesMan.setText("");
                        }
                    }
                }
                // Returning false leaves the event to the EditText, so cursor placement and focus
                // still work.
                return false;
            }
        });

        iBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Clearing the text also triggers onTextChanged, which filters with an empty
                // query; the explicit call repeats that.
                edtSearchSalesMan.setText("");
                if (salesManListAdapter != null) {
                    salesManListAdapter.getFilter().filter("");
                    salesManListAdapter.notifyDataSetChanged();
                }

                // Waits 500 ms so the empty-query filter can publish and filteredSalesManList
                // holds every salesman again before checked rows are collected; otherwise checked
                // rows hidden by the current search could be left out.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // RESULT_OK is set for every value of from, including ones for which no
                        // selection list is written.
                        setResult(RESULT_OK);

                        // For the pending sales order report, its static selection is emptied and
                        // refilled with every checked row, so unchecked rows drop out of it.
                        if (from!=null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_pending_sales_order)))
                        {
                            InputPendingSalesOrderReport.selectedSalesManList.clear();
                            for(int i=0;i<filteredSalesManList.size();i++)
                            {
                                if(filteredSalesManList.get(i).isSelected())
                                {
                                    InputPendingSalesOrderReport.selectedSalesManList.add(filteredSalesManList.get(i));
                                }
                            }
                        }
                        else if(from!=null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_item_wise_month_wise_sales)))
                        {
                            // Same replacement for the item-wise month-wise sales report's static
                            // selection.
                            InputItemWiseMonthWiseSalesReport.selectedSalesManList.clear();
                            for(int i=0;i<filteredSalesManList.size();i++)
                            {
                                if(filteredSalesManList.get(i).isSelected())
                                {
                                    InputItemWiseMonthWiseSalesReport.selectedSalesManList.add(filteredSalesManList.get(i));
                                }
                            }
                        }

                        // Leaves with the same slide animation as the back button and the back
                        // arrow.
                        finish();
                        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    }
                }, 500);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Finishes without touching either report's selection list, so the checkmarks chosen here
        // are not written back.
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * This method is used to relate the views from its id's
     */
    private void findViews() {

        mSwipeRefreshLayout = findViewById(R.id.swiperefresh);
        // Pull-to-refresh is disabled; the list is loaded once per launch.
        mSwipeRefreshLayout.setEnabled(false);
        toolbar = findViewById(R.id.toolbar);
        ImageButton iBtnBack = findViewById(R.id.iBtnBack);

        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
        // The add button is made visible here; tapping it confirms the selection.
        iBtnAdd = (ImageButton) findViewById(R.id.iBtnAdd);
        iBtnAdd.setVisibility(View.VISIBLE);

        // Ids come from the customer list layout; the hint is changed to a salesman label.
        edtSearchSalesMan = findViewById(R.id.edtSearchCustomer);
        edtSearchSalesMan.setHint(getString(R.string.lbl_sales_man));

        rvSalesManList = findViewById(R.id.rvCustomerList);

        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_sales_man_list));

        tvNoDataFound = findViewById(R.id.tvNoDataFound);
        relMain = findViewById(R.id.relMain);
    }

    private void receiveIntentData() {

        // Leaves from as its empty default when there are no extras, no "from" key or a null
        // value.
        if (getIntent() != null && getIntent().getExtras() != null) {

            if (getIntent().getExtras().containsKey("from")) {

                if (getIntent().getExtras().getString("from") != null) {

                    from = getIntent().getExtras().getString("from");
                }
            }
        }
    }

    /**
     * <h>salesManListAPICall</h>
     * <p>method is used to call get list of salesman API</p>
     */
    private void salesManListAPICall() {

        // The loader is shown for the whole request and hidden in both onResponse and onFailure.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        // Request arguments come from the stored session values plus the result of
        // utils.requestLocationPermission.
        Call<SalesExecutiveListPojo> call = utils.getRetrofitClient().create(ApiInterface.class).
                salesExecutiveList(
                        SessionManager.getEnterprise(),
                        SessionManager.getTenantId(),
                        SessionManager.getUserId(),
                        SessionManager.getUsersTableId(),
                        utils.requestLocationPermission(mActivity),
                        SessionManager.getAccessToken()
                );
        call.enqueue(new Callback<SalesExecutiveListPojo>() {
            @Override
            public void onResponse(Call<SalesExecutiveListPojo> call, Response<SalesExecutiveListPojo> response) {

                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response != null && response.body() != null) {

                    // Response code "1" means success; "-333" ends the session; any other code
                    // only shows the server message.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {

                        if (response.body().getLstSalesman() != null && response.body().getLstSalesman().size() > 0) {
                            // Clearing first empties the previous list object, which may still be
                            // the adapter's filteredSalesManList, before the field switches to the
                            // response list.
                            salesmenList.clear();
                            salesmenList = (ArrayList<LstSalesman>) response.body().getLstSalesman();

                            // The same response list is also published in LandingPageActivity's
                            // static field for other screens.
                            LandingPageActivity.salesManList = (ArrayList<LstSalesman>) response.body().getLstSalesman();

                            if (salesmenList != null && salesmenList.size() > 0) {
                                tvNoDataFound.setVisibility(View.GONE);
                                relMain.setVisibility(View.VISIBLE);
                                edtSearchSalesMan.setVisibility(View.VISIBLE);
                                rvSalesManList.setVisibility(View.VISIBLE);

                                // A fresh layout manager and adapter are set on each successful
                                // response.
                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                                rvSalesManList.setLayoutManager(mLayoutManager);
                                rvSalesManList.setItemAnimator(new DefaultItemAnimator());
                                // The constructor makes filteredSalesManList the same list object
                                // as salesmenList and sets each row's checkmark.
                                salesManListAdapter = new SalesManListAdapter(salesmenList);
                                rvSalesManList.setAdapter(salesManListAdapter);

                            } else {
                                tvNoDataFound.setVisibility(View.VISIBLE);
                                relMain.setVisibility(View.GONE);
                                edtSearchSalesMan.setVisibility(View.GONE);
                                rvSalesManList.setVisibility(View.GONE);
                            }


                        } else {

                            // A success code with a null or empty list hides the search and list,
                            // shows the no-data text and the server's message.
                            tvNoDataFound.setVisibility(View.VISIBLE);
                            relMain.setVisibility(View.GONE);
                            edtSearchSalesMan.setVisibility(View.GONE);
                            rvSalesManList.setVisibility(View.GONE);
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {

                        // Clears login state and session, then opens the login screen in a new
                        // task with the old task cleared, so back cannot return here.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent mIntent = new Intent(mActivity, LoginActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(mIntent);
                        mActivity.finish();

                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }

                } else {
                    // A missing response or body shows a generic no-response message.
                    Toast.showShortToast(mActivity, getString(R.string.
                            lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<SalesExecutiveListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // Network or parsing failures show the throwable's message.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * <h>SalesManListAdapter</h>
     * <p>
     *     This adapter is used to display the list of salesmen
     * </p>
     * @see androidx.recyclerview.widget.RecyclerView.Adapter
     */
    public class SalesManListAdapter extends RecyclerView.Adapter<SalesManListAdapter.MyViewHolder>
            implements Filterable {

        /**
         * One Filter instance is reused for every search on this adapter.
         */
        private CompanyFilter mFilter = new CompanyFilter();
        /**
         * Row taps are forwarded only when a listener has been set.
         */
        private ClickListener clicklistener = null;

        SalesManListAdapter(ArrayList<LstSalesman> CompanyList) {
            filteredSalesManList = CompanyList;

            // Every flag is cleared first, so checkmarks left on shared salesman objects from
            // earlier use do not carry over.
            for(int i=0;i<filteredSalesManList.size();i++)
            {
                filteredSalesManList.get(i).setSelected(false);
            }
            // Rows whose id matches, case-insensitively, an id in the pending sales order report's
            // selection are checked. For example, with 10 rows and a selection of two ids, 20
            // comparisons are made and at most two rows end up checked.
            if(from!=null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_pending_sales_order)))
            {
                if(InputPendingSalesOrderReport.selectedSalesManList.size()>0)
                {
                    for(int i=0;i<InputPendingSalesOrderReport.selectedSalesManList.size();i++)
                    {
                        for(int j=0;j<filteredSalesManList.size();j++)
                        {
                            if(filteredSalesManList.get(j).getId().equalsIgnoreCase(InputPendingSalesOrderReport.selectedSalesManList.get(i).getId()))
                            {
                                filteredSalesManList.get(j).setSelected(true);
                            }
                        }
                    }
                }
                else
                {
                    // An empty saved selection leaves every row unchecked.
                    for(int i=0;i<filteredSalesManList.size();i++)
                    {
                        filteredSalesManList.get(i).setSelected(false);
                    }
                }
            }
            else if(from!=null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_item_wise_month_wise_sales)))
            {
                // Same id matching against the item-wise month-wise sales report's selection.
                if(InputItemWiseMonthWiseSalesReport.selectedSalesManList.size()>0)
                {
                    for(int i=0;i<InputItemWiseMonthWiseSalesReport.selectedSalesManList.size();i++)
                    {
                        for(int j=0;j<filteredSalesManList.size();j++)
                        {
                            if(filteredSalesManList.get(j).getId().equalsIgnoreCase(InputItemWiseMonthWiseSalesReport.selectedSalesManList.get(i).getId()))
                            {
                                filteredSalesManList.get(j).setSelected(true);
                            }
                        }
                    }
                }
                else
                {
                    for(int i=0;i<filteredSalesManList.size();i++)
                    {
                        filteredSalesManList.get(i).setSelected(false);
                    }
                }
            }
            else
            {
                // For any other from value, nothing is restored and every row stays unchecked.
                for(int i=0;i<filteredSalesManList.size();i++)
                {
                    filteredSalesManList.get(i).setSelected(false);
                }
            }

        }


        /**
         * Holds one row: the name text, the container and the selection checkbox.
         */
        class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView tvName;
            RelativeLayout relMain;
            CheckBox cbSelected;

            MyViewHolder(View view) {
                super(view);
                view.setOnClickListener(this);
                relMain = (RelativeLayout) view.findViewById(R.id.relMain);
                tvName = (TextView) view.findViewById(R.id.tvCompanyName);
                cbSelected = (CheckBox) view.findViewById(R.id.cbSelected);
                // The shared row layout's checkbox is made visible for this screen.
                cbSelected.setVisibility(View.VISIBLE);

            }

            @Override
            public void onClick(View v) {

                if (clicklistener != null) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is
                    // being removed or rebound.
                    clicklistener.onClick(v, getAdapterPosition());
                }
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_company_list, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            // Rows are read from the current filtered list, so positions refer to search matches,
            // not the full list.
            final LstSalesman companyDetail = filteredSalesManList.get(position);
            // A null or blank name leaves the text the row view already had.
            if (companyDetail.getName() != null && !companyDetail.getName().trim().equalsIgnoreCase("")) {

                holder.tvName.setText(companyDetail.getName().trim());
            }

            // The new listener is set before setChecked. Otherwise setChecked on a recycled row
            // would fire the previous binding's listener and write the flag into a different
            // salesman.
            holder.cbSelected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    companyDetail.setSelected(isChecked);

                }
            });

            // This setChecked fires the new listener, which writes the same value back, so the
            // flag is unchanged.
            holder.cbSelected.setChecked(companyDetail.isSelected());
        }

        @Override
        public int getItemCount() {
            // Returns 0 for a null or empty filtered list.
            if (filteredSalesManList != null && filteredSalesManList.size() > 0) {
                return filteredSalesManList.size();
            } else {
                return 0;
            }

        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        private class CompanyFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                // Always filters from the full list, so shortening the query brings back rows that
                // a longer query had hidden.
                ArrayList<LstSalesman> ll = salesmenList;

                final ArrayList<LstSalesman> list = ll;
                final ArrayList<LstSalesman> matchedQuotation = new ArrayList<LstSalesman>(list.size());

                int count = list.size();


                for (int i = 0; i < count; i++) {
                    // Concatenating with "" turns a null name into the text "null", so null names
                    // never throw and can match that text. Matching ignores case: "ra" matches
                    // "Rahul" and "Ravi". An empty query matches every row, because every string
                    // contains "".
                    String check = "" + list.get(i).getName();
                    if (check.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        matchedQuotation.add(list.get(i));
                    }

                }
                results.values = matchedQuotation;
                results.count = matchedQuotation.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // Runs on the UI thread; the adapter now binds the new list of matches, whose
                // items are the same objects as in salesmenList.
                filteredSalesManList = (ArrayList<LstSalesman>) results.values;

                // Refreshes through the activity's field, which refers to this adapter once it has
                // been set on the RecyclerView.
                salesManListAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public long getItemId(int position) {
            // The id is the row's position in the current filtered list, so it changes when the
            // search changes.
            return position;
        }
    }
}
