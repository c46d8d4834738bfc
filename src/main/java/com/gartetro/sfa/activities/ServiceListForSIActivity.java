/*
 * Shows a searchable list of active services so the user can pick one while building a sales
 * invoice, credit note or online order, then opens the matching service-detail screen with the
 * document context that came in the launching intent. The service list is cached in
 * LandingPageActivity.serviceListForSI: onCreate uses the cache when it is non-empty and otherwise
 * fetches from the server, and pull-to-refresh fetches again when online and overwrites the cache.
 * Every load path copies only entries whose inactive flag is non-null and false into
 * localServiceList, which backs the adapter. The inner adapter's filter swaps the shared
 * filteredServiceList between a filtered copy and localServiceList, and the click handler indexes
 * that same list, so a tapped position maps to the row shown. receiveIntentData runs in onCreate
 * before any click can happen, because reason decides which detail screen opens.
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
import com.gartetro.sfa.pojo.LstService;
import com.gartetro.sfa.pojo.ServiceListPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the swipe layout's refresh callback so findViews can register this activity directly
 * as the listener that triggers onRefresh.
 */
public class ServiceListForSIActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Kept as an explicit reference so anonymous listeners and callbacks can pass this activity as
     * the Context without qualifying this.
     */
    private ServiceListForSIActivity mActivity;
    private Utils utils;
    private EditText edtSearchItem;
    private ImageButton iBtnBack;
    private RecyclerView rvItemList;
    private ServiceListAdapter serviceListAdapter;
    private TextView tvNoDataFound;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * The list the adapter binds and the row-click handler reads. It stays null until an adapter
     * is built, the adapter constructor points it at localServiceList, and the filter replaces it
     * with a filtered copy or restores localServiceList.
     */
    private List<LstService> filteredServiceList=null;
    /**
     * Holds only active services and is the source every filter pass searches. It is cleared and
     * refilled in place rather than reassigned, so the adapter and filter keep referring to the
     * same instance.
     */
    private ArrayList<LstService> localServiceList= new ArrayList<>();

    /**
     * These context values default to empty strings, so when an extra is missing the detail screen
     * still receives "" rather than null.
     */
    private String customerId="";
    private String invoiceId="";
    private String siType="";
    private String siDate="";
    private String store_id="";
    private String discount_type_name="";
    private String reason="";
    private String billToId="";
    private String docTypeId="";
    /**
     * Read as a string from the intent and forwarded only to the online-order detail screen.
     */
    private String doNotAllowPriceChange="";

    /**
     * Boxed flags start false and are read with getBoolean, so a missing extra forwards false.
     */
    private Boolean fetchLastRate=false;
    private Boolean fetchLastDiscount=false;
    private Boolean taxInclusive=false;

    private Toolbar toolbar;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why the title removal
        // and fullscreen flags come first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The customer-list layout is reused; findViews retitles it and looks up its
        // customer-named view ids for the service list.
        setContentView(R.layout.activity_customer_list);

        mActivity = ServiceListForSIActivity.this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        // findViews must run before setSupportActionBar because it is what assigns toolbar.
        findViews();
        setSupportActionBar(toolbar);

        // Filling reason and the document fields here, before the click listener is attached,
        // ensures a tap always sees the forwarded context.
        receiveIntentData();

        // Cache hit path: no network call is made. If every cached entry is inactive, no adapter
        // is set and the layout's default visibility stays as it is.
        if (LandingPageActivity.serviceListForSI!=null && LandingPageActivity.serviceListForSI.size()>0) {
            localServiceList.clear();
            for (int i = 0; i < LandingPageActivity.serviceListForSI.size(); i++) {
                // A null inactive flag excludes the entry just like true. Example: cache [A false,
                // B true, C null] yields localServiceList [A].
                if (LandingPageActivity.serviceListForSI.get(i).getInactive() != null && !LandingPageActivity.serviceListForSI.get(i).getInactive()) {
                    localServiceList.add(LandingPageActivity.serviceListForSI.get(i));
                }
            }
            //show the active services
            if (localServiceList!=null && localServiceList.size()>0) {
                rvItemList.setVisibility(View.VISIBLE);
                edtSearchItem.setVisibility(View.VISIBLE);
                LinearLayoutManager manager = new LinearLayoutManager(mActivity);
                rvItemList.setLayoutManager(manager);
                rvItemList.setItemAnimator(new DefaultItemAnimator());
                // Building the adapter also points filteredServiceList at localServiceList, so
                // clicks and binding read the full active list until a search runs.
                serviceListAdapter = new ServiceListAdapter(localServiceList);
                rvItemList.setAdapter(serviceListAdapter);
                serviceListAdapter.notifyDataSetChanged();
            }
        } else {
            // No usable cache: fetch with a blocking loader dialog. When offline only a toast
            // appears and no adapter is created, so typing and tapping do nothing.
            if (utils.isConnectingToInternet(mActivity)) {
                getServicesForSIAPICall(mActivity);
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        // The search icon goes in the right-hand drawable slot; the touch listener below treats
        // whatever sits in that slot as the tap target.
        edtSearchItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);

        edtSearchItem.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (serviceListAdapter != null) {
                    // The filter runs asynchronously and publishes later on the UI thread. The
                    // adapter is null when no active services loaded, and then the query is
                    // ignored.
                    serviceListAdapter.getFilter().filter(s.toString());
                }
                // Swapping the right icon to a cancel icon while text is present is what lets a
                // tap on it act as a clear button.
                if (s.length() > 0) {
                    edtSearchItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_action_cancel, 0);
                } else {
                    edtSearchItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        edtSearchItem.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right drawable; without one there is
                    // no tap area to test.
                    if (edtSearchItem.getCompoundDrawables()[2] == null) {
                        return false;
                    }
                    // Hit test in view-local x: view width minus icon width minus left compound
                    // padding. Example: width 600, icon 48, padding 20 gives x >= 532. Clearing
                    // the text fires onTextChanged with an empty string, which restores the full
                    // list and the search icon; returning false lets the EditText still handle
                    // focus and cursor.
                    if (event.getX() >= (edtSearchItem.getRight() - edtSearchItem.getLeft() - edtSearchItem.getCompoundDrawables()[2].getBounds().width() - edtSearchItem.getCompoundPaddingLeft())) {
                        edtSearchItem.setText("");
                    }
                }
                return false;
            }
        });

        rvItemList.addOnItemTouchListener(new RecyclerTouchListener(mActivity, rvItemList, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // Reason is compared case-insensitively with localized labels, and sales invoice
                // and credit note share one detail screen. For any other reason a tap does
                // nothing.
                if (reason != null && !reason.equalsIgnoreCase("") && (reason.equalsIgnoreCase(getString(R.string.lbl_sales_invoice))
                        || reason.equalsIgnoreCase(getString(R.string.lbl_credit_note)))) {
                    // position comes from the RecyclerView and indexes filteredServiceList, the
                    // same list onBindViewHolder draws, so a filtered row opens the service it
                    // shows.
                    if (filteredServiceList != null && filteredServiceList.size() > 0 && filteredServiceList.get(position) != null) {
                        Intent intent = new Intent(mActivity, ServiceDetailSalesInvoiceActivity.class);
                        intent.putExtra("service_id", filteredServiceList.get(position).getId());
                        intent.putExtra("service_name", filteredServiceList.get(position).getName());
                        intent.putExtra("service_code", filteredServiceList.get(position).getCode());
                        intent.putExtra("service_description", filteredServiceList.get(position).getDescription());

                        // The invoice screen gets the document context under invoiceId, siType and
                        // siDate keys, along with store and discount data.
                        intent.putExtra("invoiceId", invoiceId);
                        intent.putExtra("siType",siType);
                        intent.putExtra("fetchLastRate", fetchLastRate);
                        intent.putExtra("fetchLastDiscount", fetchLastDiscount);
                        intent.putExtra("taxInclusive", taxInclusive);
                        intent.putExtra("billToId",billToId);
                        intent.putExtra("siDate",siDate);
                        intent.putExtra("customerId",customerId);
                        intent.putExtra("store_id",store_id);
                        intent.putExtra("discountTypeName",discount_type_name);
                        // Unit id and unit name are added trimmed and only when non-blank, so the
                        // detail screen sees an absent key rather than an empty value.
                        if (filteredServiceList.get(position).getUnit()!=null && !filteredServiceList.get(position).getUnit().trim().equalsIgnoreCase("")){
                            intent.putExtra("unitId", filteredServiceList.get(position).getUnit().trim());
                        }

                        if (filteredServiceList.get(position).getUnitName()!=null && !filteredServiceList.get(position).getUnitName().trim().equalsIgnoreCase("")){
                            intent.putExtra("unit", filteredServiceList.get(position).getUnitName().trim());
                        }

                        // Both branches pass from=insert together with reason.
                        intent.putExtra("from", "insert");
                        intent.putExtra("reason",reason);
                        // Request code 0 is the one onActivityResult closes this list for when the
                        // detail screen returns RESULT_OK.
                        startActivityForResult(intent, 0);
                        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    }
                } else if (reason != null && !reason.equalsIgnoreCase("") && (reason.equalsIgnoreCase(getString(R.string.lbl_order_online)))){
                    if (filteredServiceList != null && filteredServiceList.size() > 0 && filteredServiceList.get(position) != null) {
                        Intent intent = new Intent(mActivity, ServiceDetailOrderOnlineActivity.class);
                        intent.putExtra("service_id", filteredServiceList.get(position).getId());
                        intent.putExtra("service_name", filteredServiceList.get(position).getName());
                        intent.putExtra("service_code", filteredServiceList.get(position).getCode());
                        intent.putExtra("service_description", filteredServiceList.get(position).getDescription());

                        intent.putExtra("customerId",customerId);
                        intent.putExtra("soType",siType);
                        intent.putExtra("fetchLastRate", fetchLastRate);
                        intent.putExtra("fetchLastDiscount", fetchLastDiscount);
                        intent.putExtra("taxInclusive", taxInclusive);
                        intent.putExtra("soDate",siDate);
                        intent.putExtra("orderId",invoiceId);
                        intent.putExtra("discountTypeName",discount_type_name);
                        intent.putExtra("doNotAllowPriceChange",doNotAllowPriceChange);
                        intent.putExtra("billToId",billToId);

                        if (filteredServiceList.get(position).getUnit()!=null && !filteredServiceList.get(position).getUnit().trim().equalsIgnoreCase("")){
                            intent.putExtra("unitId", filteredServiceList.get(position).getUnit().trim());
                        }

                        if (filteredServiceList.get(position).getUnitName()!=null && !filteredServiceList.get(position).getUnitName().trim().equalsIgnoreCase("")){
                            intent.putExtra("unit", filteredServiceList.get(position).getUnitName().trim());
                        }

                        intent.putExtra("from", "insert");
                        intent.putExtra("reason",reason);
                        startActivityForResult(intent, 0);
                        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    }
                }

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // The back button finishes with the same slide animation used by every other exit from
        // this screen.
        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 0 with RESULT_OK means a service was added, so this picker also closes and the user
        // lands back on the document screen. A cancelled detail screen leaves the list open.
        if(requestCode==0){
            if (resultCode == RESULT_OK){
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }

        } else if(requestCode==1){
            if (resultCode==RESULT_OK){
                Intent intent=new Intent();
                intent.putExtra("qty", data.getDoubleExtra("qty",0));
                intent.putExtra("item", data.getSerializableExtra("item"));
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        }
    }

    /**
     * Finishes without calling super so the slide animation can be applied, matching the back
     * button.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    private void findViews(){
        mSwipeRefreshLayout = findViewById(R.id.swiperefresh);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The four colours cycle in the pull-to-refresh spinner; getColor(int) reads them from the
        // app resources.
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red), getResources().getColor(R.color.blue),
                getResources().getColor(R.color.yellow), getResources().getColor(R.color.green));

        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_select_service));

        toolbar= findViewById(R.id.toolbar);

        edtSearchItem=findViewById(R.id.edtSearchCustomer);
        // The hint is replaced because the reused layout's search box would otherwise show its
        // customer-list hint.
        edtSearchItem.setHint(R.string.lbl_service_name_service_group);
        rvItemList=findViewById(R.id.rvCustomerList);
        iBtnBack = findViewById(R.id.iBtnBack);
        tvNoDataFound = findViewById(R.id.tvNoDataFound);

    }

    /**
     * Reason is read first because the other extras are read only when it equals one of the three
     * handled labels; otherwise every field keeps its default of "" or false.
     */
    private void receiveIntentData(){
        if (getIntent()!=null && getIntent().getExtras()!=null) {
            // Each extra is assigned only when its key exists and its value is non-null, so a
            // present-but-null extra never overwrites a default with null.
            if (getIntent().getExtras().containsKey("reason") && getIntent().getExtras().get("reason") != null) {
                reason = getIntent().getExtras().getString("reason");
            }

            // Online order is matched through SFA.res rather than this activity's getString; the
            // other two labels come from this activity's own resources.
            if (reason != null && !reason.equalsIgnoreCase("") && (reason.equalsIgnoreCase(getString(R.string.lbl_sales_invoice))
                    || reason.equalsIgnoreCase(getString(R.string.lbl_credit_note)) || reason.equalsIgnoreCase(SFA.res.getString(R.string.lbl_order_online)))) {
                if (getIntent().getExtras().containsKey("invoiceId") && getIntent().getExtras().get("invoiceId") != null) {
                    invoiceId = getIntent().getExtras().getString("invoiceId");
                }

                if (getIntent().getExtras().containsKey("siDate") && getIntent().getExtras().get("siDate") != null) {
                    siDate = getIntent().getExtras().getString("siDate");
                }

                if (getIntent().getExtras().containsKey("siType") && getIntent().getExtras().get("siType") != null) {
                    siType = getIntent().getExtras().getString("siType");
                }

                if (getIntent().getExtras().containsKey("fetchLastRate") && getIntent().getExtras().get("fetchLastRate") != null) {
                    fetchLastRate = getIntent().getExtras().getBoolean("fetchLastRate");
                }

                if (getIntent().getExtras().containsKey("fetchLastDiscount") && getIntent().getExtras().get("fetchLastDiscount") != null) {
                    fetchLastDiscount = getIntent().getExtras().getBoolean("fetchLastDiscount");
                }

                if (getIntent().getExtras().containsKey("taxInclusive") && getIntent().getExtras().get("taxInclusive") != null) {
                    taxInclusive = getIntent().getExtras().getBoolean("taxInclusive");
                }

                if (getIntent().getExtras().containsKey("customerId") && getIntent().getExtras().get("customerId") != null) {
                    customerId = getIntent().getExtras().getString("customerId");
                }

                if (getIntent().getExtras().containsKey("store_id") && getIntent().getExtras().get("store_id") != null) {
                    store_id = getIntent().getExtras().getString("store_id");
                }

                if (getIntent().getExtras().containsKey("discountTypeName") && getIntent().getExtras().get("discountTypeName") != null) {
                    discount_type_name = getIntent().getExtras().getString("discountTypeName");
                }

                if (getIntent().getExtras().containsKey("billToId") && getIntent().getExtras().get("billToId") != null) {
                    billToId = getIntent().getExtras().getString("billToId");
                }

                if (getIntent().getExtras().containsKey("docTypeId") && getIntent().getExtras().get("docTypeId") != null) {
                    docTypeId = getIntent().getExtras().getString("docTypeId");
                }

                if (getIntent().getExtras().containsKey("doNotAllowPriceChange") && getIntent().getExtras().get("doNotAllowPriceChange") != null) {
                    doNotAllowPriceChange = getIntent().getExtras().getString("doNotAllowPriceChange");
                }
            }
        }
    }


    /**
     * Called by the swipe layout. When offline the spinner must be stopped here, since no callback
     * will do it.
     */
    @Override
    public void onRefresh() {
        if (utils.isConnectingToInternet(mActivity)) {
            getServicesPullRefreshAPICall(mActivity);
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }
    }

    /**
     * First-load fetch. A loader dialog covers the screen until one of the two callbacks hides it,
     * and the request carries the session's enterprise, tenant, user ids and access token.
     */
    public void getServicesForSIAPICall(final AppCompatActivity mActivity) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        final Call<ServiceListPojo> mCallService = apiInterface.serviceList(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUsersTableId(),
                SessionManager.getUserId(),
                SessionManager.getAccessToken()
        );

        // enqueue runs the request off the main thread, and Retrofit on Android delivers both
        // callbacks on the main thread, which is why they can touch views directly.
        mCallService.enqueue(new Callback<ServiceListPojo>() {
            @Override
            public void onResponse(Call<ServiceListPojo> call, Response<ServiceListPojo> response) {
                if (mCustomLoaderDialog.isShowing()){
                    mCustomLoaderDialog.hide();
                }
                if (response != null && response.body() != null) {
                    // Response code "1" is success, "-333" forces logout, and any other code shows
                    // the server's message over an empty screen.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstServices() != null && response.body().getLstServices().size() > 0) {
                            // The cache is overwritten so later openings of this screen skip the
                            // network. The cast succeeds only if the parsed list is an ArrayList.
                            LandingPageActivity.serviceListForSI = (ArrayList<LstService>) response.body().getLstServices();
                            if (LandingPageActivity.serviceListForSI!=null && LandingPageActivity.serviceListForSI.size()>0) {
                                localServiceList.clear();
                                for (int i = 0; i < LandingPageActivity.serviceListForSI.size(); i++) {
                                    if (LandingPageActivity.serviceListForSI.get(i).getInactive() != null && !LandingPageActivity.serviceListForSI.get(i).getInactive()) {
                                        localServiceList.add(LandingPageActivity.serviceListForSI.get(i));
                                    }
                                }
                                //show the active services
                                if (localServiceList!=null && localServiceList.size()>0) {
                                    rvItemList.setVisibility(View.VISIBLE);
                                    edtSearchItem.setVisibility(View.VISIBLE);
                                    LinearLayoutManager manager = new LinearLayoutManager(mActivity);
                                    rvItemList.setLayoutManager(manager);
                                    rvItemList.setItemAnimator(new DefaultItemAnimator());
                                    // A new adapter replaces any previous one and its constructor
                                    // resets filteredServiceList to the full active list.
                                    serviceListAdapter = new ServiceListAdapter(localServiceList);
                                    rvItemList.setAdapter(serviceListAdapter);
                                    serviceListAdapter.notifyDataSetChanged();
                                }
                            } else{
                                rvItemList.setVisibility(View.GONE);
                                edtSearchItem.setVisibility(View.GONE);
                                tvNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A successful response with no services hides the list and search
                            // box, shows the no-data label and toasts the server message.
                            rvItemList.setVisibility(View.GONE);
                            edtSearchItem.setVisibility(View.GONE);
                            tvNoDataFound.setVisibility(View.VISIBLE);
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Logout path: clears login state and session, then starts the login
                        // screen with NEW_TASK and CLEAR_TASK so the whole back stack is dropped
                        // rather than only this screen.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();

                    } else{
                        rvItemList.setVisibility(View.GONE);
                        edtSearchItem.setVisibility(View.GONE);
                        tvNoDataFound.setVisibility(View.VISIBLE);
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    // A null response or body gets a generic no-response toast because there is no
                    // server message to show.
                    rvItemList.setVisibility(View.GONE);
                    edtSearchItem.setVisibility(View.GONE);
                    tvNoDataFound.setVisibility(View.VISIBLE);
                    Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ServiceListPojo> call, Throwable t) {
                // Failure hides the dialog, shows the no-data state and toasts the throwable's
                // message.
                if (mCustomLoaderDialog.isShowing()){
                    mCustomLoaderDialog.hide();
                }
                rvItemList.setVisibility(View.GONE);
                edtSearchItem.setVisibility(View.GONE);
                tvNoDataFound.setVisibility(View.VISIBLE);

                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Pull-to-refresh fetch: same request and response handling as the first load, but progress
     * shows in the swipe spinner instead of a dialog, and each callback path starts by stopping
     * it.
     */
    public void getServicesPullRefreshAPICall(final AppCompatActivity mActivity) {

        mSwipeRefreshLayout.setRefreshing(true);

        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        final Call<ServiceListPojo> mCallService = apiInterface.serviceList(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUsersTableId(),
                SessionManager.getUserId(),
                SessionManager.getAccessToken()
        );

        mCallService.enqueue(new Callback<ServiceListPojo>() {
            @Override
            public void onResponse(Call<ServiceListPojo> call, Response<ServiceListPojo> response) {
                mSwipeRefreshLayout.setRefreshing(false);
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstServices() != null && response.body().getLstServices().size() > 0) {
                            // A successful refresh replaces both the shared cache and
                            // localServiceList in place.
                            LandingPageActivity.serviceListForSI = (ArrayList<LstService>) response.body().getLstServices();
                            if (LandingPageActivity.serviceListForSI!=null && LandingPageActivity.serviceListForSI.size()>0){
                                localServiceList.clear();
                                for (int i = 0; i < LandingPageActivity.serviceListForSI.size(); i++) {
                                    if (LandingPageActivity.serviceListForSI.get(i).getInactive() != null && !LandingPageActivity.serviceListForSI.get(i).getInactive()) {
                                        localServiceList.add(LandingPageActivity.serviceListForSI.get(i));
                                    }
                                }
                                //show the active services
                                if (localServiceList!=null && localServiceList.size()>0) {
                                    rvItemList.setVisibility(View.VISIBLE);
                                    edtSearchItem.setVisibility(View.VISIBLE);
                                    LinearLayoutManager manager = new LinearLayoutManager(mActivity);
                                    rvItemList.setLayoutManager(manager);
                                    rvItemList.setItemAnimator(new DefaultItemAnimator());
                                    // Rebuilding the adapter resets filteredServiceList to the
                                    // full list, so a search done before the refresh is not
                                    // reapplied.
                                    serviceListAdapter = new ServiceListAdapter(localServiceList);
                                    rvItemList.setAdapter(serviceListAdapter);
                                    serviceListAdapter.notifyDataSetChanged();
                                }
                            } else{
                                rvItemList.setVisibility(View.GONE);
                                edtSearchItem.setVisibility(View.GONE);
                                tvNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rvItemList.setVisibility(View.GONE);
                            edtSearchItem.setVisibility(View.GONE);
                            tvNoDataFound.setVisibility(View.VISIBLE);
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Same forced-logout handling as the first-load fetch.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();

                    } else{
                        rvItemList.setVisibility(View.GONE);
                        edtSearchItem.setVisibility(View.GONE);
                        tvNoDataFound.setVisibility(View.VISIBLE);
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    rvItemList.setVisibility(View.GONE);
                    edtSearchItem.setVisibility(View.GONE);
                    tvNoDataFound.setVisibility(View.VISIBLE);
                    Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ServiceListPojo> call, Throwable t) {
                // On failure the spinner stops and the no-data state shows with the throwable's
                // message.
                mSwipeRefreshLayout.setRefreshing(false);
                rvItemList.setVisibility(View.GONE);
                edtSearchItem.setVisibility(View.GONE);
                tvNoDataFound.setVisibility(View.VISIBLE);

                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * An inner, non-static class, so it reads and writes the activity's filteredServiceList,
     * localServiceList and serviceListAdapter instead of holding its own copies.
     */
    public class ServiceListAdapter extends RecyclerView.Adapter<ServiceListAdapter.MyViewHolder> implements Filterable {

        ServiceListAdapter(List<LstService> itemPojos) {
            // The constructor stores the list in the activity field, which the click handler reads
            // as well.
            filteredServiceList=itemPojos;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_company_list, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            // Reads the shared list by position, so binding and clicks always use the same list
            // instance.
            LstService currentItem = filteredServiceList.get(position);

            // Label format depends on which fields are non-blank. Example: code "S01", name
            // "Repair", unit "Hr" gives "S01 - Repair (Hr)"; without a unit, "S01 - Repair";
            // without a code, just "Repair", with the unit never shown in that case.
            if (currentItem.getName()!=null && !currentItem.getName().trim().equalsIgnoreCase("")) {

                if (currentItem.getCode()!=null && !currentItem.getCode().trim().equalsIgnoreCase("")) {
                    if (currentItem.getUnitName()!=null && !currentItem.getUnitName().trim().equalsIgnoreCase("")) {
                        holder.tvName.setText(currentItem.getCode().trim() + " - " + currentItem.getName().trim() + " (" + currentItem.getUnitName().trim() + ")");
                    } else{
                        holder.tvName.setText(currentItem.getCode().trim() + " - " + currentItem.getName().trim());
                    }
                } else {
                    holder.tvName.setText(currentItem.getName().trim());
                }
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so binding is never asked for a position before a
            // list exists.
            if (filteredServiceList!=null && filteredServiceList.size()>0){
                return filteredServiceList.size();
            }
            return 0;
        }

        /**
         * One filter instance per adapter; getFilter hands out the same object each time.
         */
        private ItemFilter mFilter = new ItemFilter();

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        @Override
        public long getItemId(int position) {
            // Ids are just positions, so a row's id changes whenever filtering reorders the list.
            return position;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout relMain;
            TextView tvName;

            /**
             * relMain is looked up but binding writes only tvName.
             */
            MyViewHolder(View view) {
                super(view);
                relMain=view.findViewById(R.id.relMain);
                tvName=view.findViewById(R.id.tvCompanyName);
            }

        }

        /**
         * performFiltering runs on the Filter's worker thread and publishResults on the UI thread,
         * which is why only publishResults swaps filteredServiceList and notifies the adapter.
         */
        private class ItemFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A blank or whitespace-only query returns null, and publishResults then shows the
                // full active list again.
                if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("")) {
                    FilterResults filterResults = new FilterResults();
                    // Builds a new list rather than changing localServiceList, so clearing the
                    // query can restore every active service.
                    ArrayList<LstService> mFilteredList = new ArrayList<>(localServiceList.size());
                    for (int i = 0; i < localServiceList.size(); i++) {
                        // Prefixing "" turns a null field into the text "null", so the contains
                        // checks never hit a null.
                        String name =""+ localServiceList.get(i).getName();
                        String code =""+ localServiceList.get(i).getCode();
                        String groupName =""+ localServiceList.get(i).getServiceGroupName();
                        // Matching is a case-insensitive substring test on name, code or service
                        // group name. The blank check trims the query but matching does not.
                        // Example: "rep" matches name "Repair", while " rep" with a leading space
                        // does not.
                        if (name.toLowerCase().contains(constraint.toString().toLowerCase()) || code.toLowerCase().contains(constraint.toString().toLowerCase()) || groupName.toLowerCase().contains(constraint.toString().toLowerCase())) {
                            mFilteredList.add(localServiceList.get(i));
                        }
                    }
                    filterResults.values = mFilteredList;
                    filterResults.count = mFilteredList.size();
                    return filterResults;
                }
                return null;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread; a blank query restores the full active list.
                if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("")) {
                    // For a non-blank query, results.values is always the list built above; an
                    // empty list shows zero rows.
                    if (results.values != null) {
                        // serviceListAdapter is the activity's current adapter, the one whose
                        // getFilter ran this filter, so the notify redraws the rows on screen.
                        filteredServiceList = (ArrayList<LstService>) results.values;
                        serviceListAdapter.notifyDataSetChanged();
                    }
                } else {
                    filteredServiceList = localServiceList;
                    serviceListAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
