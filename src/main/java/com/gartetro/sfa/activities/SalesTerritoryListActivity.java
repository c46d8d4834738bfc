/*
 * Shows a searchable, pull-to-refresh list of sales territories fetched from the server for a
 * region id passed in the launching intent, and returns the tapped territory to the caller as the
 * activity result. On create, the views are bound, the region id is read and a first request runs
 * behind a loader dialog; a swipe sends the same request with the refresh spinner instead. Each
 * successful non-empty reply refills territoryList in place and builds a new adapter over it. The
 * search box drives the adapter's filter, which narrows filteredCompanyList by name, and row taps
 * read from that filtered list. A reply code of "-333" clears the session and sends the user to
 * login.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.baseclasses.BaseAppCompatActivity;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.extras.ClickListener;
import com.gartetro.sfa.extras.RecyclerTouchListener;
import com.gartetro.sfa.pojo.LstSalesTerritory;
import com.gartetro.sfa.pojo.SalesTerritoryListPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SalesTerritoryListActivity extends BaseAppCompatActivity implements Constants,
    SwipeRefreshLayout.OnRefreshListener {

    private EditText edtSearchCustomer;
    private RecyclerView rvCustomerList;
    private ImageButton iBtnBack;
    private TextView tvNoDataFound;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private Toolbar toolbar;
    private TextView tvTitle;

    private Utils utils;
    private SalesTerritoryListActivity mActivity;
    /**
     * Full, unfiltered set from the latest successful reply; the filter always searches this list,
     * so shortening a search brings rows back.
     */
    public ArrayList<LstSalesTerritory> territoryList = new ArrayList<>();
    /**
     * The rows the adapter shows and that taps index into; the adapter constructor points it at
     * territoryList itself, and each filter result replaces it with a new list.
     */
    private ArrayList<LstSalesTerritory> filteredCompanyList = null;
    public SalesTerritoryListAdapter mSalesTerritoryListAdapter;
    /**
     * Stays empty unless the intent carries "regionId"; both requests send it unchanged.
     */
    private String salesRegionId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this runs first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_customer_list);
        mActivity = SalesTerritoryListActivity.this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        // Views are bound before the toolbar is installed and before receiveIntentData, whose
        // request callbacks write to these views.
        findViews();
        setSupportActionBar(toolbar);
        receiveIntentData();
        // Starts with the search icon; onTextChanged swaps it for a cancel icon while there is
        // text.
        edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
        edtSearchCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mSalesTerritoryListAdapter != null) {
                    // Filters on every keystroke once an adapter exists; an adapter built later by
                    // a reply starts unfiltered whatever the box holds.
                    mSalesTerritoryListAdapter.getFilter().filter(s.toString());
                }
                if (s.length() > 0) {
                    edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.mipmap.ic_action_cancel, 0);
                } else {
                    edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.mipmap.ic_search, 0);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A tap on the right-hand drawable clears the search text
        edtSearchCustomer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // getCompoundDrawables returns left, top, right, bottom, so index 2 is the
                // right-hand icon.
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (edtSearchCustomer.getCompoundDrawables()[DRAWABLE_RIGHT] != null) {
                        // The touch hits the icon when its x, measured from the view's left edge,
                        // is at least the view width less the icon width and the left compound
                        // padding; e.g. width 600, icon 48, padding 16 gives x ≥ 536. With empty
                        // text the icon is the search icon, and a tap just sets the text empty
                        // again.
                        if (event.getX() >= (edtSearchCustomer.getRight() - edtSearchCustomer.getLeft()
                            - edtSearchCustomer.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds()
                            .width() - edtSearchCustomer.getCompoundPaddingLeft())) {
                            edtSearchCustomer.setText("");
                        }
                    }
                }
                // Returning false lets the EditText handle the touch as well, so focus and cursor
                // behave normally.
                return false;
            }
        });

        rvCustomerList.addOnItemTouchListener(new RecyclerTouchListener(mActivity,
            rvCustomerList, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Positions match the shown rows, which after a search come from the filtered list
                // rather than territoryList.
                LstSalesTerritory pojo = filteredCompanyList.get(position);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The chosen territory goes back under the key "data"; putSerializable requires
                // LstSalesTerritory to be Serializable.
                bundle.putSerializable("data", pojo);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                // Every exit from this screen uses the same slide-up transition.
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }

            @Override
            public void onLongClick(View view, final int position) {

            }
        }));

        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // No result is set on back, so the caller receives RESULT_CANCELED.
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    private void findViews() {
        mSwipeRefreshLayout = findViewById(R.id.swiperefresh);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // These four colours cycle in the refresh spinner.
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red),
            getResources().getColor(R.color.blue), getResources().getColor(R.color.yellow),
            getResources().getColor(R.color.green));
        toolbar = findViewById(R.id.toolbar);
        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_sales_territory));
        tvNoDataFound = findViewById(R.id.tvNoDataFound);
        edtSearchCustomer = findViewById(R.id.edtSearchCustomer);
        edtSearchCustomer.setHint(getString(R.string.lbl_sales_territory));
        rvCustomerList = findViewById(R.id.rvCustomerList);
        iBtnBack = findViewById(R.id.iBtnBack);
    }

    private void receiveIntentData() {
        // "regionId" is optional; without it the request is sent with an empty region id.
        if (getIntent().getExtras().containsKey("regionId")) {
            salesRegionId = getIntent().getExtras().getString("regionId");
        }

        // Offline, only a toast is shown and nothing is loaded; a later swipe can retry.
        if (utils.isConnectingToInternet(mActivity)) {
            territoryListAPICall(salesRegionId);
        } else {
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }
    }

    @Override
    public void onRefresh() {
        if (utils.isConnectingToInternet(mActivity)) {
            territoryListPullRefresh(salesRegionId);
        } else {
            // No request will run to clear the spinner, so it is stopped here.
            mSwipeRefreshLayout.setRefreshing(false);
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }
    }

    /**
     * First load: a loader dialog covers the request and is hidden in both callbacks; enterprise,
     * tenant id and access token are read from the session when the call is built.
     */
    private void territoryListAPICall(String regionId) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        Retrofit retrofit = utils.getRetrofitClient();
        ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        Call<SalesTerritoryListPojo> mCall = apiInterface.salesTerritoryList(
            SessionManager.getEnterprise(), SessionManager.getTenantId(), regionId,
            SessionManager.getAccessToken());
        mCall.enqueue(new Callback<SalesTerritoryListPojo>() {
            @Override
            public void onResponse(Call<SalesTerritoryListPojo> call, Response<SalesTerritoryListPojo> response) {
                // The dialog is hidden before any branch, so no reply path leaves it on screen.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    // Only code "1" loads data; a "1" with a null or empty list changes nothing,
                    // leaving any earlier rows, and codes other than "1" and "-333" get no
                    // message.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstSalesTerritories() != null &&
                            response.body().getLstSalesTerritories().size() > 0) {
                            // clear and addAll keep the same list object, which the adapter and
                            // its filter both read.
                            territoryList.clear();
                            territoryList.addAll(response.body().getLstSalesTerritories());
                            rvCustomerList.setVisibility(View.VISIBLE);
                            edtSearchCustomer.setVisibility(View.VISIBLE);
                            tvNoDataFound.setVisibility(View.GONE);
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                            rvCustomerList.setLayoutManager(mLayoutManager);
                            rvCustomerList.setItemAnimator(new DefaultItemAnimator());
                            // A fresh adapter each time resets filteredCompanyList to the full
                            // list.
                            mSalesTerritoryListAdapter = new SalesTerritoryListAdapter(territoryList);
                            rvCustomerList.setAdapter(mSalesTerritoryListAdapter);
                            mSalesTerritoryListAdapter.notifyDataSetChanged();
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Login flag off and session cleared, then login starts with NEW_TASK and
                        // CLEAR_TASK so the whole back stack is dropped and this screen cannot be
                        // returned to.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    }
                } else {
                    // Retrofit leaves the body null for non-2xx replies or an empty body, which
                    // lands here.
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<SalesTerritoryListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // onFailure covers network and conversion errors; the throwable's message is shown
                // as is.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Same request and reply handling as territoryListAPICall, but progress shows as the swipe
     * spinner, switched off first in each callback. The try guards only building and queuing the
     * call; the callbacks run later, outside it.
     */
    private void territoryListPullRefresh(String regionId) {
        try {
            mSwipeRefreshLayout.setRefreshing(true);
            Retrofit retrofit = utils.getRetrofitClient();
            ApiInterface apiInterface = retrofit.create(ApiInterface.class);
            Call<SalesTerritoryListPojo> mCall = apiInterface.salesTerritoryList(
                SessionManager.getEnterprise(), SessionManager.getTenantId(), regionId,
                SessionManager.getAccessToken());
            mCall.enqueue(new Callback<SalesTerritoryListPojo>() {
                @Override
                public void onResponse(Call<SalesTerritoryListPojo> call, Response<SalesTerritoryListPojo> response) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    if (response.body() != null) {
                        if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                            if (response.body().getLstSalesTerritories() != null &&
                                response.body().getLstSalesTerritories().size() > 0) {
                                territoryList.clear();
                                territoryList.addAll(response.body().getLstSalesTerritories());
                                rvCustomerList.setVisibility(View.VISIBLE);
                                edtSearchCustomer.setVisibility(View.VISIBLE);
                                tvNoDataFound.setVisibility(View.GONE);
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                                rvCustomerList.setLayoutManager(mLayoutManager);
                                rvCustomerList.setItemAnimator(new DefaultItemAnimator());
                                mSalesTerritoryListAdapter = new SalesTerritoryListAdapter(territoryList);
                                rvCustomerList.setAdapter(mSalesTerritoryListAdapter);
                                mSalesTerritoryListAdapter.notifyDataSetChanged();
                            }
                        } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                            SessionManager.setLogin(false);
                            utils.clearSession();
                            Intent intent = new Intent(mActivity, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            mActivity.finish();
                        }
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                    }
                }

                @Override
                public void onFailure(Call<SalesTerritoryListPojo> call, Throwable t) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    Toast.showShortToast(mActivity, t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows filteredCompanyList; its filter rebuilds that list from territoryList, and the
     * activity keeps the latest instance in mSalesTerritoryListAdapter.
     */
    public class SalesTerritoryListAdapter extends RecyclerView.Adapter<SalesTerritoryListAdapter.MyViewHolder> implements Filterable {
        private CompanyFilter mFilter = new CompanyFilter();
        private ClickListener clicklistener = null;

        SalesTerritoryListAdapter(ArrayList<LstSalesTerritory> productList) {
            // Stores into the activity's field, so until a search runs, the shown list is the same
            // object as territoryList.
            filteredCompanyList = productList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_company_list, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            LstSalesTerritory territory = filteredCompanyList.get(position);
            // Null or whitespace-only names are not written to the row.
            if (territory.getName() != null && !territory.getName().trim().equalsIgnoreCase("")) {
                holder.tvName.setText(territory.getName());
            }
        }

        @Override
        public int getItemCount() {
            return filteredCompanyList.size();
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        /**
         * Ids equal positions, so a given territory's id changes as filtering reorders rows.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            RelativeLayout relMain;
            TextView tvName;

            MyViewHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(this);
                relMain = itemView.findViewById(R.id.relMain);
                tvName = itemView.findViewById(R.id.tvCompanyName);
            }

            @Override
            public void onClick(View v) {
                if (clicklistener != null) {
                    clicklistener.onClick(v, getAdapterPosition());
                }
            }
        }

        private class CompanyFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Filter runs this off the UI thread. It scans territoryList with a
                // case-insensitive substring match; e.g. names "North Zone", "South", "Northeast"
                // and constraint "nor" keep "North Zone" and "Northeast". An empty constraint
                // keeps every row, since any string contains "".
                FilterResults results = new FilterResults();
                ArrayList<LstSalesTerritory> tempCompanies = territoryList;
                ArrayList<LstSalesTerritory> filterList = new ArrayList<>(tempCompanies.size());

                String filterableString;
                for (int i = 0; i < tempCompanies.size(); i++) {
                    // Concatenating with "" turns a null name into the text "null", so such rows
                    // match searches like "nul".
                    filterableString = "" + tempCompanies.get(i).getName();

                    if (filterableString.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filterList.add(tempCompanies.get(i));
                    }
                }

                results.values = filterList;
                results.count = filterList.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread; replaces the shown list and refreshes through the
                // activity's adapter field, which holds the newest adapter.
                filteredCompanyList = (ArrayList<LstSalesTerritory>) results.values;
                mSalesTerritoryListAdapter.notifyDataSetChanged();
            }
        }
    }
}
