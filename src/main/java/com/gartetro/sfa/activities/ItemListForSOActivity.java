/*
 * Shows a searchable three-column grid of active items for a sales order and opens an item detail
 * screen when one is tapped. Items come from the static list LandingPageActivity.itemListForSO
 * when it already has entries; otherwise, and on every pull-to-refresh, they are fetched with
 * Retrofit and written back into that static list, so later openings skip the network. Intent
 * extras read by receiveIntentData set the from value, and only "OrderOnline" fills the grid or
 * reacts to taps; the other values are forwarded to the detail screen. The adapter and its filter
 * share two lists: localItemList holds every active item, and filteredItemList holds what is
 * shown. A result from the detail screen closes this screen as well.
 */
package com.gartetro.sfa.activities;

import android.app.Activity;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.squareup.picasso.Picasso;
import com.gartetro.sfa.R;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.extras.ClickListener;
import com.gartetro.sfa.extras.RecyclerTouchListener;
import com.gartetro.sfa.pojo.DtItemList;
import com.gartetro.sfa.pojo.ItemListPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own refresh listener so that findViews can register it with the swipe layout
 * and pulls reach onRefresh.
 */
public class ItemListForSOActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Holds this activity so that anonymous listeners and Retrofit callbacks can pass a context
     * without a qualified this.
     */
    private ItemListForSOActivity mActivity;
    private Toolbar toolbar;
    private EditText edtSearchItem;
    private ImageButton iBtnBack;
    private RecyclerView rvItemList;
    private TextView tvNoDataFound;
    private Utils utils;
    /**
     * The list the adapter binds and the click handler indexes. The adapter constructor sets it
     * and publishResults replaces it, so it stays null until the first adapter exists.
     */
    private List<DtItemList> filteredItemList = null;
    /**
     * Active items copied from the static list. It is cleared and refilled on each load, and
     * ItemFilter always reads it as the unfiltered source.
     */
    private ArrayList<DtItemList> localItemList = new ArrayList<>();
    private ItemListAdapter itemListAdapter;

    /**
     * Empty defaults let from.equalsIgnoreCase run without a null check when an extra is missing.
     * receiveIntentData fills only the order-related subset; the others keep their defaults.
     */
    private String customerId = "", soType = "", soDate = "", orderId = "", from = "", goods_issue_id = "", doc_date = "", delivery_date = "", plant_id = "", invoiceId = "", siType = "", siDate = "", store_id = "", from_plant_id = "", to_plant_id = "", from_store_id = "", to_store_id = "", discount_type_name = "", docTypeId = "";
    /**
     * Flags default to false, are overwritten by receiveIntentData when present, and are forwarded
     * as extras on each tap.
     */
    private Boolean fetchLastRate = false, fetchLastDiscount = false, taxInclusive = false, doNotAllowPriceChange = false, doNotAllowDiscountChange = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this and the
        // fullscreen flags come first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The customer list layout is reused; findViews relabels its title and search hint for
        // items.
        setContentView(R.layout.activity_customer_list);

        mActivity = this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        // findViews must run before setSupportActionBar because it is what assigns the toolbar
        // field.
        findViews();
        setSupportActionBar(toolbar);

        // Extras must be read before the branch below, because from decides whether cached items
        // are shown and docTypeId goes into the request.
        receiveIntentData();

        // If items are already cached, no request is made and they are shown only for the
        // "OrderOnline" flow. An empty or null cache triggers a network load instead.
        if (LandingPageActivity.itemListForSO != null && LandingPageActivity.itemListForSO.size() > 0) {
            if (from.equalsIgnoreCase("OrderOnline")) {
                localItemList.clear();
                // Only entries whose isInactive() is false are copied, so a cache of 5 items with
                // 2 inactive gives a grid of 3.
                for (int i = 0; i < LandingPageActivity.itemListForSO.size(); i++) {
                    if (!LandingPageActivity.itemListForSO.get(i).isInactive()) {
                        localItemList.add(LandingPageActivity.itemListForSO.get(i));
                    }
                }
                if (localItemList != null && localItemList.size() > 0) {
                    rvItemList.setVisibility(View.VISIBLE);
                    edtSearchItem.setVisibility(View.VISIBLE);
                    GridLayoutManager mLayoutManager = new GridLayoutManager(mActivity, 3);
                    rvItemList.setLayoutManager(mLayoutManager);
                    rvItemList.setItemAnimator(new DefaultItemAnimator());
                    // The adapter constructor points filteredItemList at localItemList itself, so
                    // the first display shows every active item.
                    itemListAdapter = new ItemListAdapter(localItemList);
                    rvItemList.setAdapter(itemListAdapter);
                    itemListAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // Without a connection only a toast appears and the list keeps the layout's initial
            // state.
            if (utils.isConnectingToInternet(mActivity))
                getItemsForSOAPICall(mActivity, docTypeId);
            else
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }

        // The drawable goes in the right-hand slot (index 2 of the compound drawables), which the
        // touch listener below tests.
        edtSearchItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);

        edtSearchItem.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs asynchronously through Filter. Before any adapter exists (nothing
                // loaded yet), typing does not filter.
                if (itemListAdapter != null)
                    itemListAdapter.getFilter().filter(s.toString());
                // The right-hand icon switches to a cancel icon while there is text, which makes
                // the tap-to-clear area visible.
                if (s.length() > 0)
                    edtSearchItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_action_cancel, 0);
                else
                    edtSearchItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Tapping the right-hand drawable clears the search text
        edtSearchItem.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only the finger-up event counts. The tap clears the text when its x position is
                // past the view width minus the drawable width minus the left compound padding;
                // for example, a width of 600, a drawable of 48 and padding of 20 give a threshold
                // of 532.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP)
                    if (edtSearchItem.getCompoundDrawables()[2] != null)
                        if (motionEvent.getX() >= (edtSearchItem.getRight() - edtSearchItem.getLeft() - edtSearchItem.getCompoundDrawables()[2].getBounds().width() - edtSearchItem.getCompoundPaddingLeft()))
                            edtSearchItem.setText("");
                // Returning false lets the EditText still handle the touch itself, so focus and
                // cursor placement keep working.
                return false;
            }
        });

        // RecyclerTouchListener turns raw touches on the grid into click callbacks carrying the
        // adapter position.
        rvItemList.addOnItemTouchListener(new RecyclerTouchListener(mActivity, rvItemList, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                if (from.equalsIgnoreCase("OrderOnline")) {
                    // The position indexes filteredItemList, which holds the searched subset after
                    // filtering, so the extras describe the tile that was actually tapped.
                    Logg.e("item_id ==>", filteredItemList.get(position).getId());

                    Intent intent = new Intent(mActivity, ItemDetailOrderOnlineActivity.class);
                    intent.putExtra("item_id", filteredItemList.get(position).getId());
                    intent.putExtra("item_name", filteredItemList.get(position).getName());
                    intent.putExtra("item_image", filteredItemList.get(position).getItemImage());
                    intent.putExtra("item_code", filteredItemList.get(position).getCode());
                    intent.putExtra("item_description", filteredItemList.get(position).getDescription());
                    intent.putExtra("customerId", customerId);
                    intent.putExtra("soType", soType);
                    intent.putExtra("fetchLastRate", fetchLastRate);
                    intent.putExtra("fetchLastDiscount", fetchLastDiscount);
                    intent.putExtra("taxInclusive", taxInclusive);
                    intent.putExtra("soDate", soDate);
                    intent.putExtra("deliveryDate", delivery_date);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("discountTypeName", discount_type_name);
                    // A missing closing balance is sent as the double 0.00, so the detail screen
                    // always receives a numeric stock value.
                    if (filteredItemList.get(position).getItemClosingBal() != null) {
                        intent.putExtra("availableStock", filteredItemList.get(position).getItemClosingBal());
                    } else {
                        intent.putExtra("availableStock", 0.00);
                    }
                    // A null or empty unit name is sent as an empty string rather than left out.
                    if (filteredItemList.get(position).getUnitName() != null && !filteredItemList.get(position).getUnitName().equalsIgnoreCase("")) {
                        intent.putExtra("availableStockUnit", filteredItemList.get(position).getUnitName());
                    } else {
                        intent.putExtra("availableStockUnit", "");
                    }
                    intent.putExtra("doNotAllowPriceChange", doNotAllowPriceChange);
                    // Falls back to false when the flag is null, so the extra is always a plain
                    // boolean.
                    if (doNotAllowDiscountChange != null) {
                        intent.putExtra("doNotAllowDiscountChange", doNotAllowDiscountChange);
                    } else
                        intent.putExtra("doNotAllowDiscountChange", false);
                    // The detail screen receives "insert" as its from value.
                    intent.putExtra("from", "insert");

                    // Request code 0 ties the result to onActivityResult, which closes this screen
                    // when the detail screen returns RESULT_OK.
                    startActivityForResult(intent, 0);
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing before overridePendingTransition makes the slide animation apply to
                // this screen's exit.
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK from the item detail screen closes this picker as well, without setting a result
        // of its own.
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        }
        // For request code 1, the quantity (0.00 if absent) and the serialized item are passed on
        // to this screen's caller with RESULT_OK.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent();
                intent.putExtra("qty", data.getDoubleExtra("qty", 0.00));
                intent.putExtra("item", data.getSerializableExtra("item"));
                setResult(Activity.RESULT_OK, intent);
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back uses the same finish and slide-out animation as the toolbar back button.
        finish();
        this.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    private void findViews() {
        mSwipeRefreshLayout = findViewById(R.id.swiperefresh);
        // Ties the pull gesture to onRefresh. The four colors cycle in the spinner.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red)
                , getResources().getColor(R.color.blue)
                , getResources().getColor(R.color.yellow)
                , getResources().getColor(R.color.green));

        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_select_item));

        toolbar = findViewById(R.id.toolbar);
        // The view ids carry customer-list names because the layout is shared; the hint is changed
        // to describe an item search.
        edtSearchItem = findViewById(R.id.edtSearchCustomer);
        edtSearchItem.setHint(R.string.lbl_item_name_item_group);
        rvItemList = findViewById(R.id.rvCustomerList);
        iBtnBack = findViewById(R.id.iBtnBack);
        tvNoDataFound = findViewById(R.id.tvNoDataFound);
    }

    private void receiveIntentData() {
        // Each extra is read only when its key is present and its value non-null, so a missing
        // extra leaves the field at its default.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("from") && getIntent().getExtras().get("from") != null)
                from = getIntent().getExtras().getString("from");
            if (from != null && !from.equalsIgnoreCase("")) {
                // The order fields are read only for the "OrderOnline" flow; for any other from
                // value they keep their defaults.
                if (from.equalsIgnoreCase("OrderOnline")) {
                    if (getIntent().getExtras().containsKey("customerId") && getIntent().getExtras().get("customerId") != null)
                        customerId = getIntent().getExtras().getString("customerId");
                    if (getIntent().getExtras().containsKey("soType") && getIntent().getExtras().get("soType") != null)
                        soType = getIntent().getExtras().getString("soType");
                    if (getIntent().getExtras().containsKey("fetchLastRate") && getIntent().getExtras().get("fetchLastRate") != null)
                        fetchLastRate = getIntent().getExtras().getBoolean("fetchLastRate");
                    if (getIntent().getExtras().containsKey("fetchLastDiscount") && getIntent().getExtras().get("fetchLastDiscount") != null)
                        fetchLastDiscount = getIntent().getExtras().getBoolean("fetchLastDiscount");
                    if (getIntent().getExtras().containsKey("taxInclusive") && getIntent().getExtras().get("taxInclusive") != null)
                        taxInclusive = getIntent().getExtras().getBoolean("taxInclusive");
                    if (getIntent().getExtras().containsKey("soDate") && getIntent().getExtras().get("soDate") != null)
                        soDate = getIntent().getExtras().getString("soDate");
                    if (getIntent().getExtras().containsKey("deliveryDate") && getIntent().getExtras().get("deliveryDate") != null)
                        delivery_date = getIntent().getExtras().getString("deliveryDate");
                    if (getIntent().getExtras().containsKey("orderId") && getIntent().getExtras().get("orderId") != null)
                        orderId = getIntent().getExtras().getString("orderId");
                    if (getIntent().getExtras().containsKey("docTypeId") && getIntent().getExtras().get("docTypeId") != null)
                        docTypeId = getIntent().getExtras().getString("docTypeId");
                    if (getIntent().getExtras().containsKey("plant_id") && getIntent().getExtras().get("plant_id") != null)
                        plant_id = getIntent().getExtras().getString("plant_id");
                    if (getIntent().getExtras().containsKey("doNotAllowPriceChange") && getIntent().getExtras().get("doNotAllowPriceChange") != null)
                        doNotAllowPriceChange = getIntent().getExtras().getBoolean("doNotAllowPriceChange");
                    if (getIntent().getExtras().containsKey("doNotAllowDiscountChange") && getIntent().getExtras().get("doNotAllowDiscountChange") != null)
                        doNotAllowDiscountChange = getIntent().getExtras().getBoolean("doNotAllowDiscountChange");

                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // A pull always goes to the network, even when items are cached, and replaces the cache
        // with the reply.
        if (utils.isConnectingToInternet(mActivity))
            getItemsPullRefreshAPICall(mActivity, docTypeId);
        else
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
    }

    /**
     * Loads items behind a loader dialog and shows them. It is used when nothing is cached, and it
     * shares its request and response handling with getItemsPullRefreshAPICall.
     */
    public void getItemsForSOAPICall(final AppCompatActivity mActivity, String docTypeId) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);

        Call<ItemListPojo> itemListPojoCall;

        // When the session enterprise equals a particular string resource, the permission-wise
        // endpoint is used with an empty plant. Otherwise the plain endpoint is called with
        // plant_id. Both send object type "SO" and the session access token.
        if (SessionManager.getEnterprise() != null && SessionManager.getEnterprise().equalsIgnoreCase(getString(R.string.lbl_dilipco))) {
            itemListPojoCall = apiInterface.itemListPermissionWise(SessionManager.getEnterprise()
                    , SessionManager.getTenantId()
                    , utils.requestLocationPermission(mActivity)
                    , SessionManager.getUsersTableId(), SessionManager.getUserId()
                    , docTypeId
                    , ""
                    , "SO"
                    , SessionManager.getAccessToken());
        } else {
            itemListPojoCall = apiInterface.itemList(SessionManager.getEnterprise()
                    , SessionManager.getTenantId()
                    , utils.requestLocationPermission(mActivity)
                    , SessionManager.getUsersTableId(), SessionManager.getUserId()
                    , docTypeId
                    , plant_id
                    , "SO"
                    , SessionManager.getAccessToken());
        }

        Logg.e("Item List For", " ==> SO");
        Logg.e("EnterpriseId", " ==> " + SessionManager.getEnterprise());
        Logg.e("TenantId", " ==> " + SessionManager.getTenantId());
        Logg.e("Location", " ==>  ");
        Logg.e("UserTableId", " ==> " + SessionManager.getUsersTableId());
        Logg.e("UserId", " ==> " + SessionManager.getUserId());
        Logg.e("DocTypeId", " ==> " + docTypeId);
        Logg.e("ObjectType", " ==> SO");

        // The call runs asynchronously; Retrofit on Android delivers these callbacks on the main
        // thread, so views can be changed directly.
        itemListPojoCall.enqueue(new Callback<ItemListPojo>() {
            @Override
            public void onResponse(Call<ItemListPojo> call, Response<ItemListPojo> response) {
                // The loader is hidden first, so it goes away on every response outcome.
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response.body() != null) {
                    // "1" is the success code. -333 and any other code are handled in the branches
                    // below.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtItemList() != null && response.body().getDtItemList().size() > 0) {
                            // The reply replaces the static cache, so the next opening of this
                            // screen shows it without a request.
                            LandingPageActivity.itemListForSO = response.body().getDtItemList();

                            if (LandingPageActivity.itemListForSO != null && LandingPageActivity.itemListForSO.size() > 0) {
                                if (from.equalsIgnoreCase("OrderOnline")) {
                                    // The active-only copy is rebuilt from the new cache, the same
                                    // way onCreate does for cached items.
                                    localItemList.clear();
                                    for (int i = 0; i < LandingPageActivity.itemListForSO.size(); i++) {
                                        if (!LandingPageActivity.itemListForSO.get(i).isInactive()) {
                                            localItemList.add(LandingPageActivity.itemListForSO.get(i));
                                        }
                                    }
                                    if (localItemList != null && localItemList.size() > 0) {
                                        rvItemList.setVisibility(View.VISIBLE);
                                        edtSearchItem.setVisibility(View.VISIBLE);
                                        GridLayoutManager mLayoutManager = new GridLayoutManager(mActivity, 3);
                                        rvItemList.setLayoutManager(mLayoutManager);
                                        rvItemList.setItemAnimator(new DefaultItemAnimator());
                                        itemListAdapter = new ItemListAdapter(localItemList);
                                        rvItemList.setAdapter(itemListAdapter);
                                        itemListAdapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                rvItemList.setVisibility(View.GONE);
                                edtSearchItem.setVisibility(View.GONE);
                                tvNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A success code with an empty list hides the grid and search box,
                            // shows the no-data text and toasts the server's message.
                            rvItemList.setVisibility(View.GONE);
                            edtSearchItem.setVisibility(View.GONE);
                            tvNoDataFound.setVisibility(View.VISIBLE);
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // A -333 code logs the user out: it clears the login flag and session,
                        // then starts LoginActivity with CLEAR_TOP and NEW_TASK and finishes this
                        // screen.
                        SessionManager.setLogin(false);
                        utils.clearSession();

                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        // Any other code shows the no-data state with the server's message.
                        rvItemList.setVisibility(View.GONE);
                        edtSearchItem.setVisibility(View.GONE);
                        tvNoDataFound.setVisibility(View.VISIBLE);
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    // Retrofit leaves the body null for non-2xx replies or an empty body, so a
                    // generic no-response message is shown.
                    rvItemList.setVisibility(View.GONE);
                    edtSearchItem.setVisibility(View.GONE);
                    tvNoDataFound.setVisibility(View.VISIBLE);
                    Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ItemListPojo> call, Throwable t) {
                // Network or conversion errors also hide the loader and show the throwable's
                // message.
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                rvItemList.setVisibility(View.GONE);
                edtSearchItem.setVisibility(View.GONE);
                tvNoDataFound.setVisibility(View.VISIBLE);
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Same request and response handling as getItemsForSOAPICall, but progress is shown by the
     * swipe spinner instead of a dialog.
     */
    public void getItemsPullRefreshAPICall(final AppCompatActivity mActivity, String docTypeId) {
        // Setting the spinner explicitly makes it show even if this method is called from code
        // rather than by a pull.
        mSwipeRefreshLayout.setRefreshing(true);

        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);

        Call<ItemListPojo> itemListPojoCall;

        if (SessionManager.getEnterprise() != null && SessionManager.getEnterprise().equalsIgnoreCase(getString(R.string.lbl_dilipco))) {
            itemListPojoCall = apiInterface.itemListPermissionWise(SessionManager.getEnterprise()
                    , SessionManager.getTenantId()
                    , utils.requestLocationPermission(mActivity)
                    , SessionManager.getUsersTableId(), SessionManager.getUserId()
                    , docTypeId
                    , ""
                    , "SO"
                    , SessionManager.getAccessToken());
        } else {
            itemListPojoCall = apiInterface.itemList(SessionManager.getEnterprise()
                    , SessionManager.getTenantId()
                    , utils.requestLocationPermission(mActivity)
                    , SessionManager.getUsersTableId(), SessionManager.getUserId()
                    , docTypeId
                    , plant_id
                    , "SO"
                    , SessionManager.getAccessToken());
        }

        itemListPojoCall.enqueue(new Callback<ItemListPojo>() {
            @Override
            public void onResponse(Call<ItemListPojo> call, Response<ItemListPojo> response) {
                // Stopping the spinner first ends it on every response outcome.
                mSwipeRefreshLayout.setRefreshing(false);
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtItemList() != null && response.body().getDtItemList().size() > 0) {
                            LandingPageActivity.itemListForSO = response.body().getDtItemList();

                            if (LandingPageActivity.itemListForSO != null && LandingPageActivity.itemListForSO.size() > 0) {
                                if (from.equalsIgnoreCase("OrderOnline")) {
                                    localItemList.clear();
                                    for (int i = 0; i < LandingPageActivity.itemListForSO.size(); i++) {
                                        if (!LandingPageActivity.itemListForSO.get(i).isInactive()) {
                                            localItemList.add(LandingPageActivity.itemListForSO.get(i));
                                        }
                                    }
                                    if (localItemList != null && localItemList.size() > 0) {
                                        rvItemList.setVisibility(View.VISIBLE);
                                        edtSearchItem.setVisibility(View.VISIBLE);
                                        GridLayoutManager mLayoutManager = new GridLayoutManager(mActivity, 3);
                                        rvItemList.setLayoutManager(mLayoutManager);
                                        rvItemList.setItemAnimator(new DefaultItemAnimator());
                                        // A fresh adapter resets filteredItemList to the full
                                        // active list, whatever text is currently in the search
                                        // box.
                                        itemListAdapter = new ItemListAdapter(localItemList);
                                        rvItemList.setAdapter(itemListAdapter);
                                        itemListAdapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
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
                        SessionManager.setLogin(false);
                        utils.clearSession();

                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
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
            public void onFailure(Call<ItemListPojo> call, Throwable t) {
                // A failure also stops the spinner and falls back to the no-data state.
                mSwipeRefreshLayout.setRefreshing(false);
                rvItemList.setVisibility(View.GONE);
                edtSearchItem.setVisibility(View.GONE);
                tvNoDataFound.setVisibility(View.VISIBLE);
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }


    /**
     * Binds filteredItemList into grid tiles and filters by writing a new subset of localItemList
     * into that same outer field.
     */
    public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.MyViewHolder> implements Filterable {
        /**
         * A single filter instance is reused for every search change.
         */
        private ItemFilter mFilter = new ItemFilter();

        ItemListAdapter(List<DtItemList> itemsList) {
            // This writes the outer field, so the click handler and the adapter always index the
            // same list.
            filteredItemList = itemsList;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_item_list, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // The position refers to the current filtered list, not to localItemList.
            DtItemList itemList = filteredItemList.get(position);

            // The name is set only when it is not blank.
            if (itemList.getName() != null && !itemList.getName().trim().equalsIgnoreCase(""))
                holder.tvItemName.setText(itemList.getName());

            // The image is cleared before any load so that a recycled tile does not keep another
            // item's picture while loading, or when this item has none.
            holder.ivItemImage.setImageResource(android.R.color.transparent);

            if (itemList.getItemImage() != null && !itemList.getItemImage().trim().equalsIgnoreCase("")) {
                // The URL is the session base URL plus the image path without its first two
                // characters; a path "ab/img.png" becomes base + "/img.png". Paths must therefore
                // have at least two characters.
                String url = SessionManager.getURL() + itemList.getItemImage().substring(2);

                // Picasso loads the image asynchronously and places it into the tile when it is
                // ready.
                Picasso.with(mActivity)
                        .load(url)
                        .into(holder.ivItemImage);
            }
        }

        @Override
        public int getItemCount() {
            // The count follows the filtered list, so a search shrinks the grid.
            return filteredItemList.size();
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        @Override
        public long getItemId(int position) {
            // IDs are simply positions, so the same item gets a different ID after the filter
            // changes the list.
            return (long) position;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView ivItemImage;
            TextView tvItemName;

            MyViewHolder(View view) {
                super(view);

                // Views are looked up once per holder and reused on every bind.
                ivItemImage = view.findViewById(R.id.ivItemImage);
                tvItemName = view.findViewById(R.id.tvItemName);
            }
        }

        /**
         * Builds the search result from localItemList. Name, code and item group are matched
         * case-insensitively by substring.
         */
        private class ItemFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Filter runs this on a worker thread. An empty constraint matches every item,
                // because any string contains "".
                FilterResults results = new FilterResults();
                List<DtItemList> filterList = new ArrayList<>(localItemList.size());

                for (int i = 0; i < localItemList.size(); i++) {
                    // Concatenating with "" turns a null field into the text "null" instead of
                    // throwing, so every item can be tested.
                    String item = "" + localItemList.get(i).getName();
                    String code = "" + localItemList.get(i).getCode();
                    String itemGroup = "" + localItemList.get(i).getItemGroupName();

                    // An item is kept when any of the three fields contains the constraint; for
                    // example, "ab" matches the name "Cabbage" or a code "AB12".
                    if (item.toLowerCase().contains(constraint.toString().toLowerCase()) || code.toLowerCase().contains(constraint.toString().toLowerCase()) || itemGroup.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filterList.add(localItemList.get(i));
                    }
                }
                results.values = filterList;
                results.count = filterList.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // This runs on the UI thread. The outer list is replaced and the shared adapter is
                // refreshed through the activity's adapter field.
                filteredItemList = (List<DtItemList>) results.values;
                itemListAdapter.notifyDataSetChanged();
            }
        }
    }
}
