/*
 * Shows a searchable list of sales regions for one area, loaded from the server, and hands the
 * tapped region back to the calling screen as an activity result. On start the area id from the
 * intent drives a Retrofit call; on a success code the full list becomes regionList and a new
 * adapter is built over it. Pull to refresh repeats the same call, using the swipe spinner instead
 * of a loader dialog. Typing in the search box runs the adapter's filter, which builds a subset
 * from regionList and swaps it into filteredCompanyList, the list the adapter draws and row taps
 * read from. A session-expired code logs the user out and restarts at login.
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

import androidx.annotation.NonNull;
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
import com.gartetro.sfa.pojo.LstSalesRegion;
import com.gartetro.sfa.pojo.SalesRegionListPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the refresh listener itself so findViews can register this activity with the swipe
 * layout.
 */
public class SalesRegionListActivity extends BaseAppCompatActivity implements Constants, SwipeRefreshLayout.OnRefreshListener {

    private Toolbar toolbar;
    private TextView tvNoDataFound, tvTitle;
    private EditText edtSearchCustomer;
    private RecyclerView rvCustomerList;
    private ImageButton iBtnBack;
    private Utils utils;
    private SalesRegionListActivity mActivity;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Area to load regions for; replaced in receiveIntentData only when the intent carries areaId,
     * and reused by every pull to refresh.
     */
    private String salesAreaId = "";

    public SalesRegionListAdapter mSalesRegionListAdapter;
    /**
     * Full list from the last successful response, replaced with a new instance on each load and
     * never edited in place; each filter pass reads from it.
     */
    public ArrayList<LstSalesRegion> regionList = new ArrayList<>();

    /**
     * Rows currently shown, and the list row taps index into. Null until the first adapter is
     * built, then the same instance as regionList until a filter publishes a subset.
     */
    private ArrayList<LstSalesRegion> filteredCompanyList = null;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so these two steps come first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_customer_list);
        this.mActivity = this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        // Must run before receiveIntentData and the listeners below, since they all use the views
        // it assigns.
        findViews();
        setSupportActionBar(toolbar);
        receiveIntentData();
        edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
        edtSearchCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The adapter exists only after a first successful load, so typing before then
                // filters nothing.
                if (mSalesRegionListAdapter != null)
                    mSalesRegionListAdapter.getFilter().filter(charSequence.toString());
                // Shows a cancel icon while text is present and the search icon when empty, so the
                // touch handler below finds a right-hand drawable in either state.
                if (charSequence.length() > 0)
                    edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_action_cancel, 0);
                else
                    edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {}
        });
        edtSearchCustomer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // clear the search text when the right-hand drawable is tapped
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (edtSearchCustomer.getCompoundDrawables()[2] != null)
                        if (event.getX() >= (edtSearchCustomer.getRight() - edtSearchCustomer.getLeft() - edtSearchCustomer.getCompoundDrawables()[2].getBounds().width() - edtSearchCustomer.getCompoundPaddingLeft()))
                            edtSearchCustomer.setText("");
                }
                // Returning false lets the field still handle the touch as usual.
                return false;
            }
        });
        rvCustomerList.addOnItemTouchListener(new RecyclerTouchListener(mActivity, rvCustomerList, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The position refers to the visible rows, so it is read from filteredCompanyList.
                // With the search "no" showing only North, position 0 is North even if North is
                // third in regionList.
                LstSalesRegion salesRegion = filteredCompanyList.get(position);
                Intent i = new Intent();
                Bundle bundle = new Bundle();
                // The chosen region goes back as a Serializable under the key data.
                bundle.putSerializable("data", salesRegion);
                i.putExtras(bundle);
                setResult(RESULT_OK, i);
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }

            @Override
            public void onLongClick(View view, int position) {}
        }));
        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult leaves the result cancelled, so no region is
                // returned.
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Same exit as the back button: no result is set, and the slide animation replaces the
        // default transition.
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    private void findViews() {
        mSwipeRefreshLayout = findViewById(R.id.swiperefresh);
        // With this activity registered, a pull gesture calls onRefresh.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red),
                getResources().getColor(R.color.blue),
                getResources().getColor(R.color.yellow),
                getResources().getColor(R.color.green));
        toolbar = findViewById(R.id.toolbar);
        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_sales_region));
        tvNoDataFound = findViewById(R.id.tvNoDataFound);
        edtSearchCustomer = findViewById(R.id.edtSearchCustomer);
        // Title and search hint share one label.
        edtSearchCustomer.setHint(getString(R.string.lbl_sales_region));
        rvCustomerList = findViewById(R.id.rvCustomerList);
        iBtnBack = findViewById(R.id.iBtnBack);
    }

    private void receiveIntentData() {
        // get data via the key
        if (getIntent().getExtras().containsKey("areaId"))
            salesAreaId = getIntent().getExtras().getString("areaId");
        // Offline, only a toast appears, and the list stays empty until a pull to refresh
        // succeeds.
        if (utils.isConnectingToInternet(mActivity))
            salesRegionListAPICall(salesAreaId);
        else
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
    }

    @Override
    public void onRefresh() {
        if (utils.isConnectingToInternet(mActivity))
            areaListPullRefresh(salesAreaId);
        else {
            // The layout starts its spinner on a pull, so the offline branch must stop it here or
            // it keeps spinning.
            mSwipeRefreshLayout.setRefreshing(false);
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }
    }

    private void salesRegionListAPICall(String areaId) {
        // A modal loader covers the first load only; the refresh path shows the swipe spinner
        // instead.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        // Retrofit runs the request off the main thread and delivers both callbacks on it, so they
        // may touch views directly.
        utils.getRetrofitClient().create(ApiInterface.class).salesRegionList(SessionManager.getEnterprise(), SessionManager.getTenantId(),areaId, SessionManager.getAccessToken()).enqueue(new Callback<SalesRegionListPojo>() {
            @Override
            public void onResponse(@NonNull Call<SalesRegionListPojo> call, @NonNull Response<SalesRegionListPojo> response) {
                // Hidden before any branching, so every outcome removes the loader.
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                // Retrofit gives a null body for non-success HTTP statuses, so those fall through
                // to the no-response toast.
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // A success with a null or empty list changes nothing, so the previous
                        // rows and view visibility stay as they were.
                        if (response.body().getLstSalesRegions() != null && response.body().getLstSalesRegions().size() > 0) {
                            // A new list rather than clear plus addAll, so a filter pass still
                            // running on the old list never sees it emptied and refilled.
                            regionList = new ArrayList<>(response.body().getLstSalesRegions());
                            rvCustomerList.setVisibility(View.VISIBLE);
                            edtSearchCustomer.setVisibility(View.VISIBLE);
                            tvNoDataFound.setVisibility(View.GONE);
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                            rvCustomerList.setLayoutManager(mLayoutManager);
                            rvCustomerList.setItemAnimator(new DefaultItemAnimator());
                            // The adapter constructor also points filteredCompanyList at
                            // regionList, so the full list shows and any search text already typed
                            // is not reapplied until it changes.
                            mSalesRegionListAdapter = new SalesRegionListAdapter(regionList);
                            rvCustomerList.setAdapter(mSalesRegionListAdapter);
                            mSalesRegionListAdapter.notifyDataSetChanged();
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent i = new Intent(mActivity, LoginActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                        mActivity.finish();
                    }
                } else
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
            }

            @Override
            public void onFailure(@NonNull Call<SalesRegionListPojo> call, @NonNull Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                // The throwable's own message is shown as is.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    private void areaListPullRefresh(String areaId) {
        // The try covers only building and enqueuing the call; the callbacks run later, outside
        // it.
        try {
            mSwipeRefreshLayout.setRefreshing(true);
            utils.getRetrofitClient().create(ApiInterface.class).salesRegionList(SessionManager.getEnterprise(), SessionManager.getTenantId(),areaId, SessionManager.getAccessToken()).enqueue(new Callback<SalesRegionListPojo>() {
                @Override
                public void onResponse(@NonNull Call<SalesRegionListPojo> call, @NonNull Response<SalesRegionListPojo> response) {
                    // Stopped first so every outcome, the logout branch included, ends the
                    // spinner.
                    mSwipeRefreshLayout.setRefreshing(false);
                    if (response.body() != null) {
                        if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                            if (response.body().getLstSalesRegions() != null && response.body().getLstSalesRegions().size() > 0) {
                                // Same handling as the first load, so both paths leave regionList,
                                // filteredCompanyList and the adapter in the same state.
                                regionList = new ArrayList<>(response.body().getLstSalesRegions());
                                rvCustomerList.setVisibility(View.VISIBLE);
                                edtSearchCustomer.setVisibility(View.VISIBLE);
                                tvNoDataFound.setVisibility(View.GONE);
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                                rvCustomerList.setLayoutManager(mLayoutManager);
                                rvCustomerList.setItemAnimator(new DefaultItemAnimator());
                                mSalesRegionListAdapter = new SalesRegionListAdapter(regionList);
                                rvCustomerList.setAdapter(mSalesRegionListAdapter);
                                mSalesRegionListAdapter.notifyDataSetChanged();
                            }
                        } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                            SessionManager.setLogin(false);
                            utils.clearSession();
                            Intent i = new Intent(mActivity, LoginActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);
                            mActivity.finish();
                        }
                    } else
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }

                @Override
                public void onFailure(@NonNull Call<SalesRegionListPojo> call, @NonNull Throwable t) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    Toast.showShortToast(mActivity, t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the outer activity's filteredCompanyList rather than a list of its own, so the filter,
     * the adapter and the row tap handler all share one reference.
     */
    public class SalesRegionListAdapter extends RecyclerView.Adapter<SalesRegionListAdapter.MyViewHolder> implements Filterable {

        private CompanyFilter mFilter = new CompanyFilter();
        private ClickListener clicklistener = null;

        SalesRegionListAdapter(ArrayList<LstSalesRegion> filteredCompanyList) {
            SalesRegionListActivity.this.filteredCompanyList = filteredCompanyList;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_company_list, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            LstSalesRegion lstCountry = filteredCompanyList.get(position);
            // A null or blank name leaves the text unset, so a recycled holder may keep the name
            // it showed before.
            if (lstCountry.getName() != null && !lstCountry.getName().trim().equalsIgnoreCase(""))
                holder.tvName.setText(lstCountry.getName());
        }

        @Override
        public int getItemCount() {
            return filteredCompanyList.size();
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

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
            public void onClick(View view) {
                if (clicklistener != null)
                    clicklistener.onClick(view, getAdapterPosition());
            }
        }

        private class CompanyFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults mFilterResults = new FilterResults();
                ArrayList<LstSalesRegion> mData = regionList;
                final ArrayList<LstSalesRegion> filteredList = new ArrayList<>(mData.size());
                for (int i = 0; i < mData.size(); i++) {
                    // String concatenation turns a null name into the text "null" instead of
                    // throwing.
                    String name = "" + mData.get(i).getName();
                    // A case-insensitive substring match using default-locale lowercasing: the
                    // search "RTH" keeps North because "north" contains "rth". An empty search
                    // keeps every row.
                    if (name.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filteredList.add(mData.get(i));
                    }
                }
                mFilterResults.values = filteredList;
                mFilterResults.count = filteredList.size();
                return mFilterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread and replaces only the shown list. regionList is
                // untouched, so clearing the search brings back every row; the notify goes through
                // the adapter field, which holds the current adapter.
                filteredCompanyList = (ArrayList<LstSalesRegion>) results.values;
                mSalesRegionListAdapter.notifyDataSetChanged();
            }
        }
    }
}
