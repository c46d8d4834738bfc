/*
 * Shows a three-column grid of sellable items for a sales invoice or credit note, and opens the
 * item detail screen when one is tapped. onCreate reads the invoice context from the launching
 * Intent, then fills the grid from the static LandingPageActivity.itemListForSI cache, or loads it
 * from the server if the cache is empty. Pull to refresh always reloads from the server. Each load
 * replaces the cache, keeps only items that are not inactive and not issDWithoutSO, and builds a
 * new ItemListAdapter. The search box narrows that list through the adapter's filter, and taps
 * index into the filtered list that is currently shown.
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.squareup.picasso.Picasso;
import com.gartetro.sfa.R;
import com.gartetro.sfa.common.CustomLoaderDialog;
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
 * Acts as its own SwipeRefreshLayout listener, so a pull gesture calls onRefresh, which reloads
 * the list from the server.
 */
public class ItemListForSIActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds this activity so that anonymous listeners, Retrofit callbacks and the adapter's
     * Picasso call can use it as a Context.
     */
    private ItemListForSIActivity mActivity;
    private Utils utils;
    /**
     * Holds the list the grid is showing right now. The adapter constructor sets it to the full
     * local list, and publishResults replaces it with each search result. Click positions are
     * looked up here so they match the visible cells.
     */
    private List<DtItemList> filteredItemList = null;
    private ItemListAdapter itemListAdapter;

    private EditText edtSearchItem;
    private RecyclerView rvItemList;
    private Toolbar toolbar;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ImageButton iBtnBack;
    /**
     * Holds the active items from the last load. It is cleared and refilled in place, it is the
     * source every search runs over, and it is what the grid goes back to when the search text is
     * cleared.
     */
    private ArrayList<DtItemList> localItemList = new ArrayList<>();
    private TextView tvNoDataFound;
    /**
     * These default to empty strings and are filled only by receiveIntentData when reason is the
     * sales invoice or credit note label. They are sent to the item API and forwarded to the
     * detail screen.
     */
    private String customerId = "", invoiceId = "",siType="", siDate = "", store_id="", plant_id = "", discount_type_name = "";
    /**
     * Decides whether taps open the detail screen, and whether the API is sent "CN" (credit note
     * label) or "SI" (anything else).
     */
    private String reason = "";
    /**
     * Boxed flags that stay false unless the matching extra is present and not null. They are
     * passed straight through to ItemDetailSalesInvoiceActivity.
     */
    private Boolean fetchLastRate = false, fetchLastDiscount = false, taxInclusive = false, doNotAllowPriceChange = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the title bar and makes the window full screen before setContentView inflates
        // the layout.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Reuses the customer list layout, which is why findViews looks up customer-named view ids
        // for the search box and the grid.
        setContentView(R.layout.activity_customer_list);

        mActivity = this;

        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        findViews();
        setSupportActionBar(toolbar);

        // Must run before any load, because getItemsForSIAPICall reads reason, siType, store_id
        // and plant_id when it builds the request.
        receiveIntentData();

        // A non-empty cache left by an earlier load is reused without a network call. Only an
        // empty or null cache triggers the API request.
        if (LandingPageActivity.itemListForSI != null && LandingPageActivity.itemListForSI.size() > 0) {
            localItemList.clear();
            for (int i = 0; i < LandingPageActivity.itemListForSI.size(); i++) {
                // Keeps an item only when both isInactive() and issDWithoutSO() return false. For
                // example, a cache of five items with one inactive item leaves four in the grid.
                if (!LandingPageActivity.itemListForSI.get(i).isInactive() && !LandingPageActivity.itemListForSI.get(i).issDWithoutSO()) {
                    localItemList.add(LandingPageActivity.itemListForSI.get(i));
                }
            }

            // If every cached item was excluded, no views change and no adapter is set, so search
            // and taps have nothing to act on.
            if (localItemList != null && localItemList.size() > 0) {
                rvItemList.setVisibility(View.VISIBLE);
                edtSearchItem.setVisibility(View.VISIBLE);

                // The grid uses three columns, so items fill rows left to right in groups of
                // three.
                RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(mActivity, 3);
                rvItemList.setLayoutManager(mLayoutManager);
                rvItemList.setItemAnimator(new DefaultItemAnimator());
                itemListAdapter = new ItemListAdapter(localItemList);
                rvItemList.setAdapter(itemListAdapter);
                itemListAdapter.notifyDataSetChanged();
            }
        } else {
            // With an empty cache and no connection, only a toast is shown and the grid stays
            // without an adapter.
            if (utils.isConnectingToInternet(mActivity)) {
                getItemsForSIAPICall(mActivity);
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        // Starts with the search icon as the right-hand drawable. The text watcher and touch
        // listener below depend on that right-hand slot.
        edtSearchItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);

        edtSearchItem.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter is null until a load succeeds, so typing before then only changes
                // the icon.
                if (itemListAdapter != null) {
                    itemListAdapter.getFilter().filter(s.toString());
                }

                // Shows a cancel icon while there is text, and the search icon when the box is
                // empty. The touch listener below clears the text when this icon is tapped.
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
                // a tap on the right-hand drawable clears the search text
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // getCompoundDrawables returns left, top, right and bottom drawables in that
                    // order, so index 2 is the right-hand icon.
                    if (edtSearchItem.getCompoundDrawables()[2] != null) {
                        // The tap counts as on the icon when x is at least width minus icon width
                        // minus left padding. For example, with width 600, icon 48 and padding 20,
                        // any x of 532 or more clears the text.
                        if (event.getX() >= (edtSearchItem.getRight() - edtSearchItem.getLeft() -
                                edtSearchItem.getCompoundDrawables()[2].getBounds().width() -
                                edtSearchItem.getCompoundPaddingLeft())) {
                            edtSearchItem.setText("");
                        }
                    }
                }
                // Returning false lets the EditText handle the touch as usual, so focus and cursor
                // placement still work.
                return false;
            }
        });

        rvItemList.addOnItemTouchListener(new RecyclerTouchListener(mActivity, rvItemList, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // Taps do nothing unless reason is the sales invoice or credit note label.
                if (reason != null && !reason.equalsIgnoreCase("")) {
                    if (reason.equalsIgnoreCase(getString(R.string.lbl_sales_invoice)) || reason.equalsIgnoreCase(getString(R.string.lbl_credit_note))) {
                        Intent intent = new Intent(mActivity, ItemDetailSalesInvoiceActivity.class);
                        // Reads from filteredItemList, not localItemList, so that while a search
                        // is active position 0 means the first visible result.
                        intent.putExtra("item_id", filteredItemList.get(position).getId());
                        intent.putExtra("item_name", filteredItemList.get(position).getName());
                        intent.putExtra("item_image", filteredItemList.get(position).getItemImage());
                        intent.putExtra("item_description", filteredItemList.get(position).getDescription());
                        intent.putExtra("item_code", filteredItemList.get(position).getCode());
                        intent.putExtra("invoiceId", invoiceId);
                        intent.putExtra("siType", siType);
                        intent.putExtra("fetchLastRate", fetchLastRate);
                        intent.putExtra("fetchLastDiscount", fetchLastDiscount);
                        intent.putExtra("doNotAllowPriceChange", doNotAllowPriceChange);
                        // The item's closing balance and unit name are sent as the available stock
                        // shown on the detail screen.
                        intent.putExtra("availableStock", filteredItemList.get(position).getItemClosingBal());
                        intent.putExtra("availableStockUnit", filteredItemList.get(position).getUnitName());
                        intent.putExtra("taxInclusive", taxInclusive);
                        intent.putExtra("siDate", siDate);
                        intent.putExtra("customerId", customerId);
                        intent.putExtra("store_id", store_id);
                        intent.putExtra("discountTypeName", discount_type_name);
                        // Tells the detail screen this is a new line being added.
                        intent.putExtra("from", "insert");
                        intent.putExtra("reason", reason);
                        // Request code 0 lets onActivityResult close this list as well when the
                        // detail screen returns RESULT_OK.
                        startActivityForResult(intent, 0);
                        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    }
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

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

        // Code 0 is the item detail screen started by a tap. An OK result closes this picker too,
        // so the user returns to the invoice.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        } else if (requestCode == 1) {
            // For request code 1, the qty and item extras from the returned Intent are copied into
            // this activity's own result before it closes.
            if (resultCode == RESULT_OK) { // pass the selected qty and item back to the caller
                Intent intent = new Intent();
                intent.putExtra("qty", data.getDoubleExtra("qty", 0));
                intent.putExtra("item", data.getSerializableExtra("item"));
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Ends with the same slide animation used by the back button and result handling, so every
        // exit looks the same.
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    private void findViews() {
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefresh);
        // Registers the activity as the refresh listener. The four colours cycle in the
        // pull-to-refresh spinner.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red),
                getResources().getColor(R.color.blue),
                getResources().getColor(R.color.yellow),
                getResources().getColor(R.color.green));

        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_select_item));

        toolbar = ((Toolbar) findViewById(R.id.toolbar));

        // The search field and grid use the customer list layout's ids. The hint is changed so it
        // fits item searches.
        edtSearchItem = ((EditText) findViewById(R.id.edtSearchCustomer));
        edtSearchItem.setHint(R.string.lbl_item_name_item_group);
        rvItemList = ((RecyclerView) findViewById(R.id.rvCustomerList));
        iBtnBack = (ImageButton) findViewById(R.id.iBtnBack);

        tvNoDataFound = (TextView) findViewById(R.id.tvNoDataFound);
    }

    private void receiveIntentData() {
        // Each extra is read only if its key is present and its value is not null, so anything
        // missing keeps its default value.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("reason") && getIntent().getExtras().get("reason") != null) {
                reason = getIntent().getExtras().getString("reason");
            }

            // The invoice context is read only for the sales invoice and credit note reasons. Any
            // other reason leaves every other field at its default.
            if (reason != null && !reason.equalsIgnoreCase("")) {
                if (reason.equalsIgnoreCase(getString(R.string.lbl_sales_invoice)) || reason.equalsIgnoreCase(getString(R.string.lbl_credit_note))) {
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

                    if (getIntent().getExtras().containsKey("plant_id") && getIntent().getExtras().get("plant_id") != null) {
                        plant_id = getIntent().getExtras().getString("plant_id");
                    }

                    if (getIntent().getExtras().containsKey("discountTypeName") && getIntent().getExtras().get("discountTypeName") != null) {
                        discount_type_name = getIntent().getExtras().getString("discountTypeName");
                    }

                    if (getIntent().getExtras().containsKey("doNotAllowPriceChange") && getIntent().getExtras().get("doNotAllowPriceChange") != null) {
                        doNotAllowPriceChange = getIntent().getExtras().getBoolean("doNotAllowPriceChange");
                    }
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // A pull with no connection must stop the spinner here, because no callback will stop it.
        if (utils.isConnectingToInternet(mActivity)) {
            getItemsPullRefreshAPICall(mActivity);
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }
    }

    /* get items for the sales invoice / credit note */
    public void getItemsForSIAPICall(final AppCompatActivity mActivity) {

        // The blocking loader is shown before the request and hidden in both onResponse and
        // onFailure, so it closes whether the call succeeds or fails.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);
        Call<ItemListPojo> call;

        // Credit notes send "CN" and every other reason sends "SI". The same rule is written
        // inline in getItemsPullRefreshAPICall.
        String reason_type = "SI";
        if (reason.equalsIgnoreCase(getString(R.string.lbl_credit_note))) {
            reason_type = "CN";
        }

        // When the session enterprise matches the enterprise label resource, the permission-wise
        // endpoint is used and given store_id. Otherwise itemList is used and given plant_id. Both
        // receive the same session and user values.
        if (SessionManager.getEnterprise() != null && SessionManager.getEnterprise().equalsIgnoreCase(getString(R.string.lbl_dilipco))) {
            call = apiService.itemListPermissionWise(SessionManager.getEnterprise(),
                    SessionManager.getTenantId(),
                    utils.requestLocationPermission(mActivity),
                    SessionManager.getUsersTableId(),
                    SessionManager.getUserId(), siType, store_id, reason_type, SessionManager.getAccessToken());
        } else {
            call = apiService.itemList(SessionManager.getEnterprise(),
                    SessionManager.getTenantId(),
                    utils.requestLocationPermission(mActivity),
                    SessionManager.getUsersTableId(),
                    SessionManager.getUserId(), siType, plant_id, reason_type, SessionManager.getAccessToken());
        }

        // Runs the request asynchronously. Retrofit on Android delivers these callbacks on the
        // main thread, which is why they can change views directly.
        call.enqueue(new Callback<ItemListPojo>() {
            @Override
            public void onResponse(Call<ItemListPojo> call, Response<ItemListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response != null && response.body() != null) {
                    // Only response code "1" is treated as success. Any other code except the
                    // session code below shows the server message and the empty state.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtItemList() != null && response.body().getDtItemList().size() > 0) {
                            // Caches the full, unfiltered server list in the static field, so the
                            // next time this screen opens it can skip the network.
                            LandingPageActivity.itemListForSI = response.body().getDtItemList();

                            if (LandingPageActivity.itemListForSI != null && LandingPageActivity.itemListForSI.size() > 0) {
                                // The list is cleared and refilled in place, so localItemList
                                // stays the same object that the filter reads from.
                                localItemList.clear();
                                for (int i = 0; i < LandingPageActivity.itemListForSI.size(); i++) {
                                    if (!LandingPageActivity.itemListForSI.get(i).isInactive()
                                            && !LandingPageActivity.itemListForSI.get(i).issDWithoutSO())
                                        localItemList.add(LandingPageActivity.itemListForSI.get(i));
                                }

                                if (localItemList != null && localItemList.size() > 0) {
                                    rvItemList.setVisibility(View.VISIBLE);
                                    edtSearchItem.setVisibility(View.VISIBLE);

                                    RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(mActivity, 3);
                                    rvItemList.setLayoutManager(mLayoutManager);
                                    rvItemList.setItemAnimator(new DefaultItemAnimator());
                                    // A new adapter is built on every successful load. Its
                                    // constructor points filteredItemList back at the full list,
                                    // which drops any earlier search result.
                                    itemListAdapter = new ItemListAdapter(localItemList);
                                    rvItemList.setAdapter(itemListAdapter);
                                    itemListAdapter.notifyDataSetChanged();
                                }
                            } else {
                                rvItemList.setVisibility(View.GONE);
                                edtSearchItem.setVisibility(View.GONE);
                                tvNoDataFound.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // A success code with an empty item list hides the grid and the search
                            // box, shows the no-data text, and toasts the server message.
                            rvItemList.setVisibility(View.GONE);
                            edtSearchItem.setVisibility(View.GONE);
                            tvNoDataFound.setVisibility(View.VISIBLE);

                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        rvItemList.setVisibility(View.GONE);
                        edtSearchItem.setVisibility(View.GONE);
                        tvNoDataFound.setVisibility(View.VISIBLE);

                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    // A missing body hides the list and shows the generic no-response message
                    // instead of a server message.
                    rvItemList.setVisibility(View.GONE);
                    edtSearchItem.setVisibility(View.GONE);
                    tvNoDataFound.setVisibility(View.VISIBLE);

                    Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ItemListPojo> call, Throwable t) {
                // Hides the loader on a network failure and shows the empty state with the
                // exception's message.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                rvItemList.setVisibility(View.GONE);
                edtSearchItem.setVisibility(View.GONE);
                tvNoDataFound.setVisibility(View.VISIBLE);

                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /* reload items on pull to refresh */
    public void getItemsPullRefreshAPICall(final AppCompatActivity mActivity) {

        // Shows the pull spinner instead of the blocking loader. Both callbacks turn it off.
        mSwipeRefreshLayout.setRefreshing(true);

        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);
        Call<ItemListPojo> call;

        // Chooses the endpoint and location id by the same enterprise rule as the first load, and
        // works out the SI/CN type inline.
        if (SessionManager.getEnterprise() != null && SessionManager.getEnterprise().equalsIgnoreCase(getString(R.string.lbl_dilipco))) {
            call = apiService.itemListPermissionWise(SessionManager.getEnterprise(),
                    SessionManager.getTenantId(), utils.requestLocationPermission(mActivity), SessionManager.getUsersTableId(),
                    SessionManager.getUserId(), siType, store_id, reason.equalsIgnoreCase(getString(R.string.lbl_credit_note)) ? "CN" : "SI", SessionManager.getAccessToken());
        } else {
            call = apiService.itemList(SessionManager.getEnterprise(),
                    SessionManager.getTenantId(), utils.requestLocationPermission(mActivity), SessionManager.getUsersTableId(),
                    SessionManager.getUserId(), siType, plant_id, reason.equalsIgnoreCase(getString(R.string.lbl_credit_note)) ? "CN" : "SI", SessionManager.getAccessToken());
        }


        call.enqueue(new Callback<ItemListPojo>() {
            @Override
            public void onResponse(Call<ItemListPojo> call, Response<ItemListPojo> response) {
                // Stops the spinner first, so it ends whichever branch runs next.
                mSwipeRefreshLayout.setRefreshing(false);

                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtItemList() != null && response.body().getDtItemList().size() > 0) {
                            // A refresh also replaces the shared cache, so other screens that use
                            // LandingPageActivity.itemListForSI see the new list.
                            LandingPageActivity.itemListForSI = response.body().getDtItemList();

                            if (LandingPageActivity.itemListForSI != null && LandingPageActivity.itemListForSI.size() > 0) {
                                localItemList.clear();
                                for (int i = 0; i < LandingPageActivity.itemListForSI.size(); i++) {
                                    if (!LandingPageActivity.itemListForSI.get(i).isInactive()
                                            && !LandingPageActivity.itemListForSI.get(i).issDWithoutSO())
                                        localItemList.add(LandingPageActivity.itemListForSI.get(i));
                                }

                                if (localItemList != null && localItemList.size() > 0) {
                                    rvItemList.setVisibility(View.VISIBLE);
                                    edtSearchItem.setVisibility(View.VISIBLE);

                                    RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(mActivity, 3);
                                    rvItemList.setLayoutManager(mLayoutManager);
                                    rvItemList.setItemAnimator(new DefaultItemAnimator());
                                    itemListAdapter = new ItemListAdapter(localItemList);
                                    rvItemList.setAdapter(itemListAdapter);
                                    itemListAdapter.notifyDataSetChanged();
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
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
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
                // A failed refresh shows the empty state just as a failed first load does.
                mSwipeRefreshLayout.setRefreshing(false);

                rvItemList.setVisibility(View.GONE);
                edtSearchItem.setVisibility(View.GONE);
                tvNoDataFound.setVisibility(View.VISIBLE);

                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Shows one cell per item in filteredItemList, each with a name and an image. As the
     * Filterable, it lets the search box narrow that list.
     */
    public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.MyViewHolder> implements Filterable {
        /**
         * One filter instance is reused for every keystroke, so each filter request goes through
         * the same Filter object.
         */
        private ItemFilter mFilter = new ItemFilter();

        class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView ivItemImage;
            TextView tvItemName;

            MyViewHolder(View view) {
                super(view);
                ivItemImage = ((ImageView) view.findViewById(R.id.ivItemImage));
                tvItemName = ((TextView) view.findViewById(R.id.tvItemName));
            }
        }

        /**
         * Stores the list it is given in the activity's filteredItemList field rather than in the
         * adapter. Both the click handler and publishResults use that field.
         */
        ItemListAdapter(List<DtItemList> filteredItemList) {
            ItemListForSIActivity.this.filteredItemList = filteredItemList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_item_list, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Binds from the shared filtered list, so bound cells match the positions the click
            // handler reads.
            DtItemList dtItemList = filteredItemList.get(position);

            // The name is set only when it is not blank, so a blank name leaves whatever text the
            // reused holder already had.
            if (dtItemList.getName() != null && !dtItemList.getName().trim().equalsIgnoreCase("")) {
                holder.tvItemName.setText(dtItemList.getName());
            }

            // Clears the image before loading, so a recycled cell does not briefly show the
            // previous item's picture while Picasso loads the new one.
            holder.ivItemImage.setImageResource(android.R.color.transparent);

            if (dtItemList.getItemImage() != null && !dtItemList.getItemImage().trim().equalsIgnoreCase("")) {

                // Drops the first two characters of the stored image path and appends the rest to
                // the session base URL.
                String imgPath = SessionManager.getURL() + dtItemList.getItemImage().substring(2);
                Picasso.with(mActivity)
                        .load(imgPath)
                        .into(holder.ivItemImage);

            }
        }

        @Override
        public int getItemCount() {
            // Counts the filtered list, so during a search the grid shows only the matching cells.
            return filteredItemList.size();
        }

        @Override
        public long getItemId(int position) {
            // Uses the position as the id, so ids follow the position in the current list.
            return position;
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        private class ItemFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                // Blank or whitespace-only text produces no result object. publishResults then
                // shows the full list again.
                if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("")) {
                    FilterResults filterResults = new FilterResults();
                    final List<DtItemList> list = new ArrayList<>(localItemList.size());
                    int i = 0;
                    for (i = 0; i < localItemList.size(); i++) {
                        // String concatenation turns a null name, code or group into the text
                        // "null" instead of throwing during the match.
                        String itemName = "" + localItemList.get(i).getName();
                        String itemCode = "" + localItemList.get(i).getCode();
                        String itemGroup = "" + localItemList.get(i).getItemGroupName();

                        // An item matches if the query appears anywhere in its name, code or group
                        // name, ignoring case. For example, "PEN" matches a group "Stationery
                        // Pens" because "stationery pens" contains "pen".
                        if (itemName.toLowerCase().contains(constraint.toString().toLowerCase()) ||
                                itemCode.toLowerCase().contains(constraint.toString().toLowerCase()) ||
                                itemGroup.toLowerCase().contains(constraint.toString().toLowerCase())) {
                            list.add(localItemList.get(i));
                        }
                    }
                    // The result list is a new list, so later searches never change localItemList
                    // itself.
                    filterResults.values = list;
                    filterResults.count = list.size();
                    return filterResults;

                } else {
                    return null;
                }
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // The blank test repeats the one in performFiltering, so a null result only
                // arrives in the else branch.
                if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("")) {
                    if (results.values != null) {
                        // Replaces the shown list with the matches, which can be empty. An empty
                        // match list leaves the grid with no cells.
                        filteredItemList = (List<DtItemList>) results.values;
                        itemListAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Points back at the full local list, so clearing the search shows every
                    // active item again without reloading.
                    filteredItemList = localItemList;
                    itemListAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
