/*
 * Shows a searchable list of cost centers and returns the tapped one to the calling activity as a
 * result. The rows come from the static LandingPageActivity.costCenterList when it already holds
 * more than one entry. Otherwise onCreate fetches master data over Retrofit, and so does a later
 * pull-to-refresh. Each fetch rebuilds that static list and several sibling master lists on
 * LandingPageActivity, then installs a new adapter. As the user types, the adapter's filter
 * narrows the shared filteredCostCenterList by name, and the click handler reads that same list.
 * Both fetch methods handle the response identically and differ only in how progress is shown.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.gartetro.sfa.extras.RecyclerTouchListener;
import com.gartetro.sfa.pojo.DtAccountGroup;
import com.gartetro.sfa.pojo.DtAgent;
import com.gartetro.sfa.pojo.DtBusinessArea;
import com.gartetro.sfa.pojo.DtCountry;
import com.gartetro.sfa.pojo.DtCurrency;
import com.gartetro.sfa.pojo.DtState;
import com.gartetro.sfa.pojo.DtStatutoryDetail;
import com.gartetro.sfa.pojo.LstCostCenter;
import com.gartetro.sfa.pojo.LstDepartment;
import com.gartetro.sfa.pojo.LstPlant;
import com.gartetro.sfa.pojo.LstStore;
import com.gartetro.sfa.pojo.MasterDataListPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Implements OnRefreshListener so that the swipe gesture registered in findViews calls onRefresh.
 */
public class CostCenterListActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private ImageButton iBtnBack;
    private Toolbar toolbar;
    private TextView tvTitle;
    private TextView tvNoDataFound;
    private RecyclerView rvCostCenterList;

    /**
     * Holds the rows currently displayed. It is null until the adapter constructor sets it, and
     * each published filter result replaces it. The adapter and the click handler both index this
     * list.
     */
    private ArrayList<LstCostCenter> filteredCostCenterList = null;

    private EditText edtSearchCustomer;

    /**
     * Supplies the connectivity check, keyboard hiding, the Retrofit client and session clearing
     * used throughout this activity.
     */
    private Utils utils;
    private CostCenterListActivity mActivity;
    /**
     * Unfiltered source that the filter reads from. After loading it refers to the same list
     * object as LandingPageActivity.costCenterList, so removals made through this field also
     * change that shared list.
     */
    private ArrayList<LstCostCenter> mAllLstCostCenters = new ArrayList<LstCostCenter>();
    /**
     * Null until data is available, which is why the text watcher checks it before filtering.
     */
    private CostCenterListAdapter costCenterListAdapter;


    //==============================================================================================
    // default life cycle methods

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this call and
        // the fullscreen flags come first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Reuses the customer list layout and its view ids; findViews sets the title and hint for
        // cost centers.
        setContentView(R.layout.activity_customer_list);

        // Kept as a field so the anonymous listeners and callbacks below can use it as their
        // context.
        mActivity = this;
        utils = new Utils();

        findViews();

        setSupportActionBar(toolbar);
        utils.hideKeyBoard(mActivity);
        // The cached list is used only when it has at least two entries. With a null, empty or
        // single-entry list, the data is fetched instead.
        if (LandingPageActivity.costCenterList != null && LandingPageActivity.costCenterList.size() > 1) {
            mAllLstCostCenters = LandingPageActivity.costCenterList;
            // Drops entries whose id is blank, such as the "select" placeholder that the fetch
            // methods put at index 0, so that placeholder is never offered as a choice.
            for (int i = 0; i < mAllLstCostCenters.size(); i++) {
                if (mAllLstCostCenters.get(i).getId().equalsIgnoreCase("")) {
                    mAllLstCostCenters.remove(i);
                }
            }
            // Shows the list and search box and hides the empty-state text before the adapter is
            // attached.
            rvCostCenterList.setVisibility(View.VISIBLE);
            edtSearchCustomer.setVisibility(View.VISIBLE);
            tvNoDataFound.setVisibility(View.GONE);
            // The layout manager, animator and adapter are attached only here and in the fetch
            // callbacks. Until then the RecyclerView has no adapter and shows no rows.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
            rvCostCenterList.setLayoutManager(linearLayoutManager);
            rvCostCenterList.setItemAnimator(new DefaultItemAnimator());
            costCenterListAdapter = new CostCenterListAdapter(mAllLstCostCenters);
            rvCostCenterList.setAdapter(costCenterListAdapter);
        } else {
            // Without a usable cache the list is fetched. With no connection only a toast is
            // shown, and no adapter is created.
            if (utils.isConnectingToInternet(mActivity)) {
                mastersAPICall(mActivity, "CS");
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }


        // Starts with the search icon at the right end; the watcher below swaps it for a cancel
        // icon while text is present.
        edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);

        edtSearchCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Filtering runs on the Filter's worker thread and publishes back on the main
                // thread, so the list updates shortly after the keystroke rather than within this
                // call. For example, typing "ad" keeps rows whose name contains "ad", ignoring
                // case.
                if (costCenterListAdapter != null)
                    costCenterListAdapter.getFilter().filter(s.toString());

                // The icon reflects whether the box holds text; the touch listener below clears
                // the text when the right-hand icon is tapped, whichever icon is showing.
                if (s.length() > 0) {
                    edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_action_cancel, 0);
                } else {
                    edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
                }
            }
        });

        edtSearchCustomer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable, in the order left,
                // top, right, bottom.
                final int DRAWABLE_RIGHT = 2;

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A tap counts as on the icon when its x, measured from the view's left edge,
                    // is at least the view width minus the icon width minus the left compound
                    // padding. For example, width 600, icon 48 and padding 20 give a threshold of
                    // 532, so a tap at 540 clears the text. Clearing fires onTextChanged with an
                    // empty string, which matches every name and restores the full list.
                    if (edtSearchCustomer.getCompoundDrawables()[DRAWABLE_RIGHT] != null && event.getX() >= (edtSearchCustomer.getRight() - edtSearchCustomer.getLeft() - edtSearchCustomer.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width() - edtSearchCustomer.getCompoundPaddingLeft())) {
                        edtSearchCustomer.setText("");
                    }
                }
                // Returning false leaves the touch to the EditText, so focus and cursor placement
                // still work.
                return false;
            }
        });

        rvCostCenterList.addOnItemTouchListener(new RecyclerTouchListener(mActivity,
                rvCostCenterList, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The position is read from the filtered list, the same list the adapter renders,
                // so the chosen item matches the row the user saw.
                LstCostCenter objCostCenter = filteredCostCenterList.get(position);
                Intent i = new Intent();
                // The caller reads the choice from these two extras when the result code is
                // RESULT_OK.
                i.putExtra("costcenter_id", objCostCenter.getId());
                i.putExtra("costcenter_name", objCostCenter.getName());
                setResult(RESULT_OK, i);
                finish();
                // Called right after finish so that the slide animation applies to this exit.
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button and system back both finish without setting a result, so the
                // caller receives the default canceled result.
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Same exit as the toolbar back button, with the same slide animation and no result.
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    private void findViews() {
        // Registers this activity as the refresh listener and gives the spinner four colors.
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefresh);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red), getResources().getColor(R.color.blue),
                getResources().getColor(R.color.yellow), getResources().getColor(R.color.green));
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        // The title and the search hint are both set from code to the cost center label; the view
        // ids are the ones from the customer list layout.
        tvTitle.setText(getString(R.string.lbl_cost_center));
        tvNoDataFound = (TextView) findViewById(R.id.tvNoDataFound);
        edtSearchCustomer = (EditText) findViewById(R.id.edtSearchCustomer);
        edtSearchCustomer.setHint(getString(R.string.lbl_cost_center));
        rvCostCenterList = (RecyclerView) findViewById(R.id.rvCustomerList);
        iBtnBack = (ImageButton) findViewById(R.id.iBtnBack);
    }

    @Override
    public void onRefresh() {
        // Without connectivity, the spinner started by the gesture is stopped here, because
        // mastersPullRefreshAPICall, which would stop it in its callbacks, is not called.
        if (utils.isConnectingToInternet(mActivity)) {
            mastersPullRefreshAPICall(mActivity, "CS");
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }
    }

    //==============================================================================================
    // custom adapter

    public class CostCenterListAdapter extends RecyclerView.Adapter<CostCenterListAdapter.MyViewHolder> implements Filterable {
        /**
         * A single filter instance per adapter; getFilter hands out this same object on every
         * keystroke.
         */
        private ItemFilter mFilter = new ItemFilter();

        /**
         * Instead of keeping its own copy, the constructor points the activity's
         * filteredCostCenterList at the given list, so the displayed rows start as the full list.
         */
        CostCenterListAdapter(ArrayList<LstCostCenter> customerList) {
            filteredCostCenterList = customerList;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvCustomerName;
            TextView tvCustomerCity;
            ImageView ivCustomerEmail;
            ImageView ivCustomerMobile;
            LinearLayout llMobileEmail;

            MyViewHolder(View view) {
                super(view);
                tvCustomerName = view.findViewById(R.id.tvCustomerName);
                tvCustomerCity = view.findViewById(R.id.tvCustomerCity);
                ivCustomerEmail = view.findViewById(R.id.ivCustomerEmail);
                ivCustomerMobile = view.findViewById(R.id.ivCustomerMobile);
                llMobileEmail = view.findViewById(R.id.llMobileEmail);

                // Hides the mobile and email block of the reused customer row. Only tvCustomerName
                // is filled in onBindViewHolder, and the city text keeps whatever the layout
                // defines.
                llMobileEmail.setVisibility(View.GONE);
            }
        }


        @Override
        public CostCenterListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with attachToRoot false because the RecyclerView attaches each row view
            // itself.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_customer_list, parent, false);
            return new CostCenterListAdapter.MyViewHolder(itemView);
        }

        @Override
        public long getItemId(int position) {
            // Item ids are simply positions, so the same id refers to different cost centers after
            // the filtered list changes.
            return position;
        }

        @Override
        public void onBindViewHolder(CostCenterListAdapter.MyViewHolder holder, int position) {
            LstCostCenter objCostCenter = filteredCostCenterList.get(position);

            // The name is cleared first so that a recycled holder does not keep the previous row's
            // text. Null or whitespace-only names stay blank.
            holder.tvCustomerName.setText("");
            if (objCostCenter.getName() != null && !objCostCenter.getName().trim().equalsIgnoreCase("")) {
                holder.tvCustomerName.setText(objCostCenter.getName());
            } else {
                holder.tvCustomerName.setText("");
            }
        }

        @Override
        public int getItemCount() {
            // Reads the shared filtered list, so the count follows each published filter result.
            return filteredCostCenterList.size();
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        private class ItemFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults filterResults = new FilterResults();
                // Always filters from the full list, not from the previous result, so deleting
                // characters widens the match again.
                final List<LstCostCenter> list = mAllLstCostCenters;

                int count = list.size();
                // Sized to the full count, which is the largest possible result.
                final List<LstCostCenter> nlist = new ArrayList<LstCostCenter>(count);

                LstCostCenter filterableString;

                for (int i = 0; i < count; i++) {
                    filterableString = list.get(i);
                    // Concatenating with "" keeps a null name from throwing; such a name is
                    // compared as the text "null". Matching is a case-insensitive substring test,
                    // and an empty constraint matches every row.
                    if (("" + filterableString.getName()).toLowerCase().contains(constraint.toString().toLowerCase())) {
                        nlist.add(filterableString);
                    }
                }

                // A fresh list is returned each time, so filtering never modifies
                // mAllLstCostCenters.
                filterResults.values = nlist;
                filterResults.count = nlist.size();
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread. Swapping the shared field and then notifying redraws
                // the rows and changes what the click handler indexes.
                filteredCostCenterList = (ArrayList<LstCostCenter>) results.values;
                // Notifies the adapter currently held by the activity field.
                costCenterListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Fetches all master data for the given module while a loader dialog is shown, and refreshes
     * the static master lists on LandingPageActivity. It then builds the cost center list from the
     * result. onCreate calls it with "CS" when no usable cached list exists. Retrofit delivers
     * these callbacks on the main thread, so views are updated directly inside them.
     */
    public void mastersAPICall(final AppCompatActivity mActivity, String moduleId) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        // A service is created from utils' Retrofit client on every call.
        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);
        // Each request is scoped by the enterprise, tenant, user and access token stored in
        // SessionManager, plus the module id.
        Call<MasterDataListPojo> call = apiService.masterListAPICall(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), moduleId, SessionManager.getAccessToken());
        call.enqueue(new Callback<MasterDataListPojo>() {
            @Override
            public void onResponse(retrofit2.Call<MasterDataListPojo> call, retrofit2.Response<MasterDataListPojo> response) {

                // The loader is hidden before any branch runs, so it goes away on every response
                // outcome, including session expiry.
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if (response != null && response.body() != null) {
                    // A response code of "1" is handled as success, "-333" below ends the session,
                    // and any other code shows the server's message.
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {

                        // Each master list is replaced only when the response carries a non-empty
                        // list; a missing or empty list leaves the previous static list as it was.
                        // Each rebuilt list gets a placeholder at index 0 with an empty id and the
                        // "default select" label, ahead of the server rows.
                        if (response.body().getDtAccountGroup() != null && response.body().getDtAccountGroup().size() > 0) {
                            LandingPageActivity.parentGroupsList = new ArrayList<DtAccountGroup>();

                            DtAccountGroup objAccountGroup = new DtAccountGroup();
                            objAccountGroup.setId("");
                            objAccountGroup.setCode("");
                            objAccountGroup.setCrDr("");
                            objAccountGroup.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.parentGroupsList.add(objAccountGroup);

                            // The server rows are appended after the placeholder in the order
                            // received.
                            LandingPageActivity.parentGroupsList.addAll(response.body().getDtAccountGroup());
                        }
                        if (response.body().getDtCountry() != null && response.body().getDtCountry().size() > 0) {
                            LandingPageActivity.countryList = new ArrayList<DtCountry>();

                            DtCountry objCountry = new DtCountry();
                            objCountry.setId("");
                            objCountry.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.countryList.add(objCountry);

                            LandingPageActivity.countryList.addAll(response.body().getDtCountry());
                        }
                        if (response.body().getDtState() != null && response.body().getDtState().size() > 0) {
                            LandingPageActivity.stateList = new ArrayList<DtState>();

                            DtState objState = new DtState();
                            objState.setId("");
                            objState.setStateCode("");
                            objState.setCountryId("");
                            objState.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.stateList.add(objState);

                            LandingPageActivity.stateList.addAll(response.body().getDtState());
                        }
                        // Cities get no placeholder row; the server list is copied as it is.
                        if (response.body().getDtCity() != null && response.body().getDtCity().size() > 0) {
                            LandingPageActivity.cityList = new ArrayList<>();
                            LandingPageActivity.cityList.addAll(response.body().getDtCity());
                        }
                        if (response.body().getDtStatutoryDetails() != null && response.body().getDtStatutoryDetails().size() > 0) {
                            LandingPageActivity.statutoryList = new ArrayList<DtStatutoryDetail>();

                            DtStatutoryDetail objStatDetail;

                            objStatDetail = new DtStatutoryDetail();
                            objStatDetail.setTaxNoField("");
                            objStatDetail.setTaxNoFieldSorted(0);
                            objStatDetail.setTaxNoValue(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.statutoryList.add(objStatDetail);

                            // Statutory rows with a null tax value are skipped. For example, five
                            // rows with one null value give the placeholder plus four.
                            for (int i = 0; i < response.body().getDtStatutoryDetails().size(); i++) {
                                if (response.body().getDtStatutoryDetails().get(i).getTaxNoValue() != null) {
                                    LandingPageActivity.statutoryList.add(response.body().getDtStatutoryDetails().get(i));
                                }
                            }
                        }
                        if (response.body().getDtBusinessArea() != null && response.body().getDtBusinessArea().size() > 0) {
                            LandingPageActivity.businessAreaList = new ArrayList<DtBusinessArea>();

                            DtBusinessArea objBusinessArea = new DtBusinessArea();
                            objBusinessArea.setId("");
                            objBusinessArea.setEnterpriseId("");
                            objBusinessArea.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.businessAreaList.add(objBusinessArea);

                            LandingPageActivity.businessAreaList.addAll(response.body().getDtBusinessArea());
                        }
                        if (response.body().getLstPlant() != null && response.body().getLstPlant().size() > 0) {
                            LandingPageActivity.plantList = new ArrayList<LstPlant>();

                            // The plant placeholder sets each listed field explicitly; string
                            // fields are empty or null, and the only visible text is the select
                            // label in the name.
                            LstPlant objLstPlant = new LstPlant();
                            objLstPlant.setId("");
                            objLstPlant.setIds(null);
                            objLstPlant.setTenantId(null);
                            objLstPlant.setName(getString(R.string.lbl_default_select));
                            objLstPlant.setAddress("");
                            objLstPlant.setPhone("");
                            objLstPlant.setMobileNo("");
                            objLstPlant.setEmail("");
                            objLstPlant.setWebsite("");
                            objLstPlant.setTaxNo1("");
                            objLstPlant.setTaxNo2("");
                            objLstPlant.setTaxNo3("");
                            objLstPlant.setTaxNo4("");
                            objLstPlant.setTaxNo5("");
                            objLstPlant.setTaxNo6("");
                            objLstPlant.setTaxNo7("");
                            objLstPlant.setTaxNo8("");
                            objLstPlant.setTaxNo9("");
                            objLstPlant.setTaxNo10("");
                            objLstPlant.setBatchType("");
                            objLstPlant.setStrAction(null);
                            objLstPlant.setProjectId("");
                            objLstPlant.setProjectSiteId("");
                            objLstPlant.setInActive(false);
                            objLstPlant.setLstTaxNoSetup(null);
                            objLstPlant.setStrMessage(null);
                            objLstPlant.setStrMessageType(null);
                            LandingPageActivity.plantList.add(objLstPlant);

                            LandingPageActivity.plantList.addAll(response.body().getLstPlant());
                        }
                        if (response.body().getLstStore() != null && response.body().getLstStore().size() > 0) {
                            LandingPageActivity.storeList = new ArrayList<LstStore>();

                            LstStore objLstStore = new LstStore();
                            objLstStore.setId("");
                            objLstStore.setIds(null);
                            objLstStore.setName(getString(R.string.lbl_default_select));
                            objLstStore.setAddress(null);
                            objLstStore.setEmail(null);
                            objLstStore.setInActive(false);
                            objLstStore.setLstPlant(null);
                            objLstStore.setMobileNo(null);
                            objLstStore.setPhone(null);
                            objLstStore.setPlantId("");
                            objLstStore.setPlantName(null);
                            objLstStore.setStrAction(null);
                            objLstStore.setStrMessage(null);
                            objLstStore.setStrMessageType(null);
                            objLstStore.setTenantId(null);
                            objLstStore.setWebsite(null);
                            LandingPageActivity.storeList.add(objLstStore);

                            LandingPageActivity.storeList.addAll(response.body().getLstStore());
                        }
                        // The currency placeholder carries the select label in both its formal
                        // name and its symbol.
                        if (response.body().getDtCurrency() != null && response.body().getDtCurrency().size() > 0) {
                            LandingPageActivity.currencyList = new ArrayList<DtCurrency>();

                            DtCurrency objCurrency = new DtCurrency();
                            objCurrency.setId("");
                            objCurrency.setDecimalPlaces(0);
                            objCurrency.setEnterpriseId("");
                            objCurrency.setFormalName(getString(R.string.lbl_default_select));
                            objCurrency.setShowAmountMillions(false);
                            objCurrency.setSymbol(getString(R.string.lbl_default_select));
                            objCurrency.setSymbolDecimalPortion("");
                            LandingPageActivity.currencyList.add(objCurrency);

                            LandingPageActivity.currencyList.addAll(response.body().getDtCurrency());
                        }
                        // This block also drives the screen. After rebuilding the shared cost
                        // center list, it drops blank ids and installs a new adapter, just as
                        // onCreate does with a cached list.
                        if (response.body().getLstCostCenter() != null && response.body().getLstCostCenter().size() > 0) {
                            LandingPageActivity.costCenterList = new ArrayList<LstCostCenter>();

                            LstCostCenter objLstCostCenter = new LstCostCenter();
                            objLstCostCenter.setId("");
                            objLstCostCenter.setIds(null);
                            objLstCostCenter.setLevel(0);
                            objLstCostCenter.setName(getString(R.string.lbl_default_select));
                            objLstCostCenter.setParentId("");
                            objLstCostCenter.setParentName("");
                            objLstCostCenter.setStrAction(null);
                            objLstCostCenter.setStrMessage(null);
                            objLstCostCenter.setStrMessageType(null);
                            objLstCostCenter.setParentName("");
                            objLstCostCenter.setTenantId("");
                            objLstCostCenter.setTreeNode(null);
                            LandingPageActivity.costCenterList.add(objLstCostCenter);

                            // The placeholder is added first, so the blank-id removal below finds
                            // it at index 0. For example, three server rows give a list of four,
                            // which drops back to three once the placeholder is removed.
                            LandingPageActivity.costCenterList.addAll(response.body().getLstCostCenter());

                            if (LandingPageActivity.costCenterList != null && LandingPageActivity.costCenterList.size() > 0) {
                                // The field now aliases the shared static list, so the removal
                                // below also strips the placeholder from
                                // LandingPageActivity.costCenterList itself.
                                mAllLstCostCenters = LandingPageActivity.costCenterList;
                                for (int i = 0; i < mAllLstCostCenters.size(); i++) {
                                    if (mAllLstCostCenters.get(i).getId().equalsIgnoreCase("")) {
                                        mAllLstCostCenters.remove(i);
                                    }
                                }
                                rvCostCenterList.setVisibility(View.VISIBLE);
                                edtSearchCustomer.setVisibility(View.VISIBLE);
                                tvNoDataFound.setVisibility(View.GONE);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                                rvCostCenterList.setLayoutManager(linearLayoutManager);
                                rvCostCenterList.setItemAnimator(new DefaultItemAnimator());
                                // A new adapter resets filteredCostCenterList to the full list.
                                // Text already in the search box is applied again only when it
                                // next changes.
                                costCenterListAdapter = new CostCenterListAdapter(mAllLstCostCenters);
                                rvCostCenterList.setAdapter(costCenterListAdapter);
                            } else {
                                tvNoDataFound.setVisibility(View.VISIBLE);
                                rvCostCenterList.setVisibility(View.GONE);
                                edtSearchCustomer.setVisibility(View.GONE);
                            }
                        }
                        if (response.body().getLstDepartment() != null && response.body().getLstDepartment().size() > 0) {
                            LandingPageActivity.departmentList = new ArrayList<LstDepartment>();

                            LstDepartment objLstDepartment = new LstDepartment();
                            objLstDepartment.setId("");
                            objLstDepartment.setEnterpriseId(null);
                            objLstDepartment.setIds(null);
                            objLstDepartment.setName(getString(R.string.lbl_default_select));
                            objLstDepartment.setStrAction(null);
                            objLstDepartment.setStrMessage(null);
                            objLstDepartment.setStrMessageType(null);
                            LandingPageActivity.departmentList.add(objLstDepartment);

                            LandingPageActivity.departmentList.addAll(response.body().getLstDepartment());
                        }
                        // The agent placeholder uses that type's own setID and setNAME setters,
                        // with an empty code.
                        if (response.body().getDtAgent() != null && response.body().getDtAgent().size() > 0) {
                            LandingPageActivity.mAgentList = new ArrayList<DtAgent>();

                            DtAgent objDtAgent = new DtAgent();
                            objDtAgent.setCode("");
                            objDtAgent.setID("");
                            objDtAgent.setNAME(getString(R.string.lbl_default_select));
                            LandingPageActivity.mAgentList.add(objDtAgent);

                            LandingPageActivity.mAgentList.addAll(response.body().getDtAgent());
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Treated as an expired session: the login flag and stored session are
                        // cleared. LoginActivity then starts in a new task with CLEAR_TASK, so no
                        // earlier screen remains to go back to.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent i = new Intent(mActivity, LoginActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                        mActivity.finish();
                    } else {
                        // For any other code, the server's response message is shown as a long
                        // toast.
                        Toast.showLongToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    // A null body ends here with a generic message; Retrofit leaves body null for
                    // non-2xx responses.
                    Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(retrofit2.Call<MasterDataListPojo> call, Throwable t) {
                // Network or conversion failures show the throwable's message, and then the loader
                // is hidden.
                Toast.showShortToast(mActivity, t.getMessage());

                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
            }
        });
    }

    /**
     * Uses the same request and response handling as mastersAPICall, but progress is shown by the
     * swipe spinner instead of a loader dialog. onRefresh calls it, and both callbacks stop the
     * spinner.
     */
    public void mastersPullRefreshAPICall(final AppCompatActivity mActivity, String moduleId) {
        mSwipeRefreshLayout.setRefreshing(true);

        // The request is built the same way as in mastersAPICall, from the session values and the
        // module id.
        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);
        Call<MasterDataListPojo> call = apiService.masterListAPICall(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), moduleId, SessionManager.getAccessToken());
        call.enqueue(new Callback<MasterDataListPojo>() {
            @Override
            public void onResponse(retrofit2.Call<MasterDataListPojo> call, retrofit2.Response<MasterDataListPojo> response) {

                // The spinner is stopped before the body is handled, so it ends on every response
                // outcome.
                mSwipeRefreshLayout.setRefreshing(false);

                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {

                        // The master lists are rebuilt exactly as in mastersAPICall. Each
                        // non-empty list replaces the static one, with a blank-id select
                        // placeholder first.
                        if (response.body().getDtAccountGroup() != null && response.body().getDtAccountGroup().size() > 0) {
                            LandingPageActivity.parentGroupsList = new ArrayList<DtAccountGroup>();

                            DtAccountGroup objAccountGroup = new DtAccountGroup();
                            objAccountGroup.setId("");
                            objAccountGroup.setCode("");
                            objAccountGroup.setCrDr("");
                            objAccountGroup.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.parentGroupsList.add(objAccountGroup);

                            LandingPageActivity.parentGroupsList.addAll(response.body().getDtAccountGroup());
                        }
                        if (response.body().getDtCountry() != null && response.body().getDtCountry().size() > 0) {
                            LandingPageActivity.countryList = new ArrayList<DtCountry>();

                            DtCountry objCountry = new DtCountry();
                            objCountry.setId("");
                            objCountry.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.countryList.add(objCountry);

                            LandingPageActivity.countryList.addAll(response.body().getDtCountry());
                        }
                        if (response.body().getDtState() != null && response.body().getDtState().size() > 0) {
                            LandingPageActivity.stateList = new ArrayList<DtState>();

                            DtState objState = new DtState();
                            objState.setId("");
                            objState.setStateCode("");
                            objState.setCountryId("");
                            objState.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.stateList.add(objState);

                            LandingPageActivity.stateList.addAll(response.body().getDtState());
                        }
                        // As in the first fetch, cities are copied without a placeholder.
                        if (response.body().getDtCity() != null && response.body().getDtCity().size() > 0) {
                            LandingPageActivity.cityList = new ArrayList<>();
                            LandingPageActivity.cityList.addAll(response.body().getDtCity());
                        }
                        if (response.body().getDtStatutoryDetails() != null && response.body().getDtStatutoryDetails().size() > 0) {
                            LandingPageActivity.statutoryList = new ArrayList<DtStatutoryDetail>();

                            DtStatutoryDetail objStatDetail;

                            objStatDetail = new DtStatutoryDetail();
                            objStatDetail.setTaxNoField("");
                            objStatDetail.setTaxNoFieldSorted(0);
                            objStatDetail.setTaxNoValue(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.statutoryList.add(objStatDetail);

                            // Null tax values are skipped here as well.
                            for (int i = 0; i < response.body().getDtStatutoryDetails().size(); i++) {
                                if (response.body().getDtStatutoryDetails().get(i).getTaxNoValue() != null) {
                                    LandingPageActivity.statutoryList.add(response.body().getDtStatutoryDetails().get(i));
                                }
                            }
                        }
                        if (response.body().getDtBusinessArea() != null && response.body().getDtBusinessArea().size() > 0) {
                            LandingPageActivity.businessAreaList = new ArrayList<DtBusinessArea>();

                            DtBusinessArea objBusinessArea = new DtBusinessArea();
                            objBusinessArea.setId("");
                            objBusinessArea.setEnterpriseId("");
                            objBusinessArea.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.businessAreaList.add(objBusinessArea);

                            LandingPageActivity.businessAreaList.addAll(response.body().getDtBusinessArea());
                        }
                        if (response.body().getLstPlant() != null && response.body().getLstPlant().size() > 0) {
                            LandingPageActivity.plantList = new ArrayList<LstPlant>();

                            LstPlant objLstPlant = new LstPlant();
                            objLstPlant.setId("");
                            objLstPlant.setIds(null);
                            objLstPlant.setTenantId(null);
                            objLstPlant.setName(getString(R.string.lbl_default_select));
                            objLstPlant.setAddress("");
                            objLstPlant.setPhone("");
                            objLstPlant.setMobileNo("");
                            objLstPlant.setEmail("");
                            objLstPlant.setWebsite("");
                            objLstPlant.setTaxNo1("");
                            objLstPlant.setTaxNo2("");
                            objLstPlant.setTaxNo3("");
                            objLstPlant.setTaxNo4("");
                            objLstPlant.setTaxNo5("");
                            objLstPlant.setTaxNo6("");
                            objLstPlant.setTaxNo7("");
                            objLstPlant.setTaxNo8("");
                            objLstPlant.setTaxNo9("");
                            objLstPlant.setTaxNo10("");
                            objLstPlant.setBatchType("");
                            objLstPlant.setStrAction(null);
                            objLstPlant.setProjectId("");
                            objLstPlant.setProjectSiteId("");
                            objLstPlant.setInActive(false);
                            objLstPlant.setLstTaxNoSetup(null);
                            objLstPlant.setStrMessage(null);
                            objLstPlant.setStrMessageType(null);
                            LandingPageActivity.plantList.add(objLstPlant);

                            LandingPageActivity.plantList.addAll(response.body().getLstPlant());
                        }
                        if (response.body().getLstStore() != null && response.body().getLstStore().size() > 0) {
                            LandingPageActivity.storeList = new ArrayList<LstStore>();

                            LstStore objLstStore = new LstStore();
                            objLstStore.setId("");
                            objLstStore.setIds(null);
                            objLstStore.setName(getString(R.string.lbl_default_select));
                            objLstStore.setAddress(null);
                            objLstStore.setEmail(null);
                            objLstStore.setInActive(false);
                            objLstStore.setLstPlant(null);
                            objLstStore.setMobileNo(null);
                            objLstStore.setPhone(null);
                            objLstStore.setPlantId("");
                            objLstStore.setPlantName(null);
                            objLstStore.setStrAction(null);
                            objLstStore.setStrMessage(null);
                            objLstStore.setStrMessageType(null);
                            objLstStore.setTenantId(null);
                            objLstStore.setWebsite(null);
                            LandingPageActivity.storeList.add(objLstStore);

                            LandingPageActivity.storeList.addAll(response.body().getLstStore());
                        }
                        if (response.body().getDtCurrency() != null && response.body().getDtCurrency().size() > 0) {
                            LandingPageActivity.currencyList = new ArrayList<DtCurrency>();

                            DtCurrency objCurrency = new DtCurrency();
                            objCurrency.setId("");
                            objCurrency.setDecimalPlaces(0);
                            objCurrency.setEnterpriseId("");
                            objCurrency.setFormalName(getString(R.string.lbl_default_select));
                            objCurrency.setShowAmountMillions(false);
                            objCurrency.setSymbol(getString(R.string.lbl_default_select));
                            objCurrency.setSymbolDecimalPortion("");
                            LandingPageActivity.currencyList.add(objCurrency);

                            LandingPageActivity.currencyList.addAll(response.body().getDtCurrency());
                        }
                        // Rebuilding the cost center list also replaces the adapter, so the
                        // refreshed rows appear and the filtered list restarts from the full list.
                        if (response.body().getLstCostCenter() != null && response.body().getLstCostCenter().size() > 0) {
                            LandingPageActivity.costCenterList = new ArrayList<LstCostCenter>();

                            LstCostCenter objLstCostCenter = new LstCostCenter();
                            objLstCostCenter.setId("");
                            objLstCostCenter.setIds(null);
                            objLstCostCenter.setLevel(0);
                            objLstCostCenter.setName(getString(R.string.lbl_default_select));
                            objLstCostCenter.setParentId("");
                            objLstCostCenter.setParentName("");
                            objLstCostCenter.setStrAction(null);
                            objLstCostCenter.setStrMessage(null);
                            objLstCostCenter.setStrMessageType(null);
                            objLstCostCenter.setParentName("");
                            objLstCostCenter.setTenantId("");
                            objLstCostCenter.setTreeNode(null);
                            LandingPageActivity.costCenterList.add(objLstCostCenter);

                            LandingPageActivity.costCenterList.addAll(response.body().getLstCostCenter());

                            if (LandingPageActivity.costCenterList != null && LandingPageActivity.costCenterList.size() > 0) {
                                // Aliases the shared static list again, so the placeholder removal
                                // below also changes LandingPageActivity.costCenterList.
                                mAllLstCostCenters = LandingPageActivity.costCenterList;
                                for (int i = 0; i < mAllLstCostCenters.size(); i++) {
                                    if (mAllLstCostCenters.get(i).getId().equalsIgnoreCase("")) {
                                        mAllLstCostCenters.remove(i);
                                    }
                                }
                                rvCostCenterList.setVisibility(View.VISIBLE);
                                edtSearchCustomer.setVisibility(View.VISIBLE);
                                tvNoDataFound.setVisibility(View.GONE);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                                rvCostCenterList.setLayoutManager(linearLayoutManager);
                                rvCostCenterList.setItemAnimator(new DefaultItemAnimator());
                                costCenterListAdapter = new CostCenterListAdapter(mAllLstCostCenters);
                                rvCostCenterList.setAdapter(costCenterListAdapter);
                            } else {
                                tvNoDataFound.setVisibility(View.VISIBLE);
                                rvCostCenterList.setVisibility(View.GONE);
                                edtSearchCustomer.setVisibility(View.GONE);
                            }
                        }
                        if (response.body().getLstDepartment() != null && response.body().getLstDepartment().size() > 0) {
                            LandingPageActivity.departmentList = new ArrayList<LstDepartment>();

                            LstDepartment objLstDepartment = new LstDepartment();
                            objLstDepartment.setId("");
                            objLstDepartment.setEnterpriseId(null);
                            objLstDepartment.setIds(null);
                            objLstDepartment.setName(getString(R.string.lbl_default_select));
                            objLstDepartment.setStrAction(null);
                            objLstDepartment.setStrMessage(null);
                            objLstDepartment.setStrMessageType(null);
                            LandingPageActivity.departmentList.add(objLstDepartment);

                            LandingPageActivity.departmentList.addAll(response.body().getLstDepartment());
                        }
                        if (response.body().getDtAgent() != null && response.body().getDtAgent().size() > 0) {
                            LandingPageActivity.mAgentList = new ArrayList<DtAgent>();

                            DtAgent objDtAgent = new DtAgent();
                            objDtAgent.setCode("");
                            objDtAgent.setID("");
                            objDtAgent.setNAME(getString(R.string.lbl_default_select));
                            LandingPageActivity.mAgentList.add(objDtAgent);

                            LandingPageActivity.mAgentList.addAll(response.body().getDtAgent());
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Same session-expiry path as in mastersAPICall: the session is cleared
                        // and LoginActivity replaces the task.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent i = new Intent(mActivity, LoginActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                        mActivity.finish();
                    } else {
                        // Other response codes show the server message, while the existing list
                        // stays on screen.
                        Toast.showLongToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    // A null body shows the generic no-response message.
                    Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(retrofit2.Call<MasterDataListPojo> call, Throwable t) {
                // On failure the error message is shown and the spinner is stopped, so the list
                // can be pulled again.
                Toast.showShortToast(mActivity, t.getMessage());
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }
}
