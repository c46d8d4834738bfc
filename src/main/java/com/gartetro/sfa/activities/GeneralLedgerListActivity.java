/*
 * Shows a searchable two-column grid of general ledger accounts, lets the user pick one, and hands
 * the confirmed account back to the screen that opened it. The accounts come from the static
 * LandingPageActivity.generalLedgersList when it already holds items; otherwise they come from the
 * generalLedgerList REST call, and pull-to-refresh makes the same call and overwrites that shared
 * list. Each keystroke in the search box runs ItemListAdapter's filter over the shared list and
 * swaps the list the grid shows, held in filteredItemList. Tapping an account computes subtotal,
 * tax and round-off amounts through Utils for the transId and reason passed in, then opens
 * GeneralLedgerDetailActivity with request code 1. When that screen returns RESULT_OK with a
 * "data" extra, this screen passes the account back with RESULT_OK and finishes.
 */
package com.gartetro.sfa.activities;

import android.annotation.SuppressLint;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.extras.ClickListener;
import com.gartetro.sfa.extras.RecyclerTouchListener;
import com.gartetro.sfa.pojo.DtGeneralLedger;
import com.gartetro.sfa.pojo.GeneralLedgersPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GeneralLedgerListActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set to this in onCreate and used as the Context for dialogs, toasts, intents and the layout
     * manager.
     */
    private GeneralLedgerListActivity mActivity;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private EditText edtSearchItem;
    private RecyclerView rvItemList;
    private ImageButton iBtnBack;

    /**
     * Shown in place of the grid and search box whenever a load fails or returns no accounts.
     */
    private TextView tvNoDataFound;
    private Toolbar toolbar;
    private Utils utils;
    /**
     * Stays null until a non-empty account list is bound, which is why the text watcher checks it
     * before filtering.
     */
    private ItemListAdapter itemListAdapter;
    /**
     * The list the grid currently shows. The adapter constructor points it at the shared full
     * list, and publishResults replaces it with each filter result. The click handler indexes it
     * by adapter position, so it must always match what is displayed.
     */
    private List<DtGeneralLedger> filteredItemList = null;
    /**
     * Filled from intent extras in receiveIntentData and kept as empty strings when an extra is
     * absent. An empty roundAccId turns on the round-off calculation in the click handler.
     */
    private String roundAccId = "", transId = "", reason = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both the no-title feature and the fullscreen flag are set before setContentView, because
        // window features must be requested before content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Reuses the customer list layout, so the search box and grid are bound through the
        // edtSearchCustomer and rvCustomerList ids in findViews.
        setContentView(R.layout.activity_customer_list);
        mActivity = GeneralLedgerListActivity.this;

        /** Creating the instance of Utils class. **/
        utils = new Utils();

        /** InputMethodManager to hide the keyboard if its opened. **/
        utils.hideKeyBoard(mActivity);

        /** Here we are setting up the bindings from layout. **/
        findViews();

        /** Loading the customized toolbar.*/
        setSupportActionBar(toolbar);

        /** Receiving data from previous screen. **/
        receiveIntentData();

        /** Setting up the list of items in adapter if it exist else call the service. **/
        if (LandingPageActivity.generalLedgersList != null && LandingPageActivity.generalLedgersList.size() > 0) {
            /** Showing the else hide the recycler items. **/
            rvItemList.setVisibility(View.VISIBLE);
            edtSearchItem.setVisibility(View.VISIBLE);

            /** Showing two cards per line. **/
            int mNoOfColumns = 2;
            // A two-column grid over the cached list, so no network call is made when accounts
            // were already loaded earlier.
            GridLayoutManager layoutManager = new GridLayoutManager(mActivity, mNoOfColumns);
            rvItemList.setLayoutManager(layoutManager);
            rvItemList.setItemAnimator(new DefaultItemAnimator());
            // The adapter does not copy the list; it makes filteredItemList refer to the same
            // shared list object.
            itemListAdapter = new ItemListAdapter(LandingPageActivity.generalLedgersList);
            rvItemList.setAdapter(itemListAdapter);
            itemListAdapter.notifyDataSetChanged();

        } else {
            /** Function calling to get the list of items. **/
            if (utils.isConnectingToInternet(mActivity)) {
                // Only reached when there is no cached list. Without a connection, a toast is
                // shown and the grid stays empty until a pull-to-refresh succeeds.
                getItemsAPICall(mActivity);
            } else {
                /** Show No Internet Error.**/
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        /** set search drawable **/
        edtSearchItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
        /** To do search. **/
        edtSearchItem.addTextChangedListener(new TextWatcher() {

            // Filters on every change, including deletions. An empty query brings back the full
            // list, because every string contains "". The right-hand icon switches to a cancel
            // icon while there is text and back to the search icon when the box is empty.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (itemListAdapter != null) {
                    itemListAdapter.getFilter().filter(s.toString());
                }
                if (s.length() > 0) {
                    /** set clear drawable **/
                    edtSearchItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_action_cancel, 0);
                } else {
                    /** set search drawable **/
                    edtSearchItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        /** Clear the search on click right key of edit text. **/
        edtSearchItem.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 is the right compound drawable; with none set, there is nothing to
                    // tap.
                    if (edtSearchItem.getCompoundDrawables()[2] == null) {
                        return false;
                    }
                    // getRight() minus getLeft() is the view width, so the touch must fall within
                    // the drawable's width from the right edge, shifted by the left compound
                    // padding. Example: width 600, drawable 48 and left padding 20 give a
                    // threshold of 532, so an ACTION_UP at x 540 clears the text. Clearing
                    // triggers onTextChanged, which restores the full list and the search icon.
                    if (event.getX() >= edtSearchItem.getRight() - edtSearchItem.getLeft() - edtSearchItem.getCompoundDrawables()[2].getBounds().width() - edtSearchItem.getCompoundPaddingLeft()) {
                        edtSearchItem.setText("");
                    }
                }
                // Returning false lets the EditText go on handling the touch as usual, for focus
                // and cursor placement.
                return false;
            }
        });

        /** Item click listener from the list. **/
        rvItemList.addOnItemTouchListener(new RecyclerTouchListener(mActivity, rvItemList, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // Each amount is rounded to SessionManager.getDecimal() places by formatting it
                // and parsing it back. Locale.US keeps the decimal separator a dot, so
                // Double.parseDouble can read it. Example: with 2 decimals, 10.456 becomes "10.46"
                // and then 10.46. The amounts depend only on transId and reason, so they are the
                // same whichever account is tapped.
                double subTotal = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", utils.getSubTotalAmount(transId, reason, mActivity)));
                double tax1Total = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", utils.getTax1Amount(transId, reason, mActivity)));
                double tax2Total = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", utils.getTax2Amount(transId, reason, mActivity)));
                double tax3Total = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", utils.getTax3Amount(transId, reason, mActivity)));
                double tax4Total = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", utils.getTax4Amount(transId, reason, mActivity)));
                double tax5Total = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", utils.getTax5Amount(transId, reason, mActivity)));
                double tax6Total = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", utils.getTax6Amount(transId, reason, mActivity)));

                // The six rounded taxes are added up and the sum is rounded again, because adding
                // doubles can bring back extra digits. Example: subtotal 100.00 with taxes 5.00
                // and 2.50 gives totalTaxAmount 7.50 and amount 107.50.
                double totalTaxAmount = tax1Total + tax2Total + tax3Total + tax4Total + tax5Total + tax6Total;
                totalTaxAmount = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", totalTaxAmount));
                double amount = subTotal + Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", totalTaxAmount));
                double totalAmount;
                double roundOffAmount = 0.00;
                // Round-off applies only when roundAccId is empty. totalAmount then comes from
                // utils.roundOffConvert, and the gap to the unrounded amount, passed through
                // utils.round, becomes roundOffAmount. When roundAccId holds a value, the total
                // equals the amount and roundOffAmount stays 0.00.
                if (roundAccId != null && roundAccId.equalsIgnoreCase("")) {
                    /** To get the roundoff value. **/
                    totalAmount = utils.roundOffConvert(amount);
                    String roundAmount = String.valueOf(utils.round(totalAmount - amount));
                    roundOffAmount = Double.parseDouble(roundAmount);
                } else {
                    totalAmount = amount;
                }
                /** Open the detail screen with the selected account. **/
                Intent intent = new Intent(GeneralLedgerListActivity.this.mActivity, GeneralLedgerDetailActivity.class);
                Bundle args = new Bundle();
                // position refers to the currently displayed, possibly filtered, list, so the
                // account is read from filteredItemList rather than from the shared full list.
                args.putSerializable("data", filteredItemList.get(position));
                intent.putExtra("from", "insert");
                intent.putExtra("subtotal", subTotal);
                intent.putExtra("totaltaxamount", totalTaxAmount);
                intent.putExtra("otheramount", 0.00);
                intent.putExtra("roundoffamount", roundOffAmount);
                intent.putExtra("totalamount", totalAmount);
                intent.putExtra("reason", reason);
                intent.putExtras(args);
                // Request code 1 is the only code onActivityResult acts on.
                startActivityForResult(intent, 1);
                GeneralLedgerListActivity.this.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        /** Handling click listener for back button **/
        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes with the same slide animation as the system back button.
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1 that carries a "data" extra ends this screen. Any other
        // result leaves the list open so the user can pick again.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                if (data.getExtras() != null && data.getExtras().containsKey("data")) {
                    // The account comes from the detail screen's result rather than from the list,
                    // so the caller receives whatever the detail screen returned under "data".
                    final DtGeneralLedger item = (DtGeneralLedger) data.getExtras().getSerializable("data");

                    Intent returnIntent = new Intent();
                    Bundle args = new Bundle();
                    args.putSerializable("data", item);
                    returnIntent.putExtras(args);
                    // The account is forwarded under the same "data" key, and this screen finishes
                    // straight away, so the caller receives the choice directly.
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
            }
        }
    }

    /**
     * Override onBackPressed
     */
    @Override
    public void onBackPressed() {
        // Does not call super; it finishes with the slide animation so that leaving looks the same
        // as tapping the toolbar back button.
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * Here we are binding the layout file to this class.
     **/
    private void findViews() {
        /** SwipeRefreshLayout to refresh the recycler. **/
        mSwipeRefreshLayout = findViewById(R.id.swiperefresh);

        /** Listener to refresh action. **/
        mSwipeRefreshLayout.setOnRefreshListener(this);

        /** Colors schemes of refresh loader. **/
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red),
                getResources().getColor(R.color.blue),
                getResources().getColor(R.color.yellow),
                getResources().getColor(R.color.green));

        /** TextView Title name. **/
        TextView tvTitle = findViewById(R.id.tvTitle);
        // The shared layout's title is replaced with the account-selection label.
        tvTitle.setText(getString(R.string.lbl_select_account));

        /** Customized toolbar. **/
        toolbar = findViewById(R.id.toolbar);

        /** Account search box. **/
        edtSearchItem = findViewById(R.id.edtSearchCustomer);
        // The hint says the search matches account name or code, which is what ItemFilter checks.
        edtSearchItem.setHint(getString(R.string.lbl_account_name_code));

        /** Item list container. **/
        rvItemList = findViewById(R.id.rvCustomerList);

        /** Back button from customized toolbar. **/
        iBtnBack = findViewById(R.id.iBtnBack);

        /** No data text. **/
        tvNoDataFound = findViewById(R.id.tvNoDataFound);
    }

    /**
     * Receiving the data from previous activity.
     **/
    private void receiveIntentData() {
        // Each extra overwrites its default only when the key is present with a non-null value, so
        // the fields never become null here and missing keys stay "".
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {

                if (getIntent().getExtras().containsKey("roundAccId") && getIntent().getExtras().get("roundAccId") != null) {
                    roundAccId = getIntent().getExtras().getString("roundAccId");
                }
                if (getIntent().getExtras().containsKey("transId") && getIntent().getExtras().get("transId") != null) {
                    transId = getIntent().getExtras().getString("transId");
                }
                if (getIntent().getExtras().containsKey("reason") && getIntent().getExtras().get("reason") != null) {
                    reason = getIntent().getExtras().getString("reason");
                }
            }
        }
    }

    /**
     * Without a connection the spinner is stopped at once; otherwise getItemsPullRefreshAPICall
     * clears it when the call ends.
     */
    @Override
    public void onRefresh() {
        /** Function calling to get the pull refresh items. **/
        if (utils.isConnectingToInternet(mActivity)) {
            getItemsPullRefreshAPICall(mActivity);
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            /** Show No Internet Error.**/
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }
    }

    /**
     * API call to get the list of items from Back-end.
     **/
    public void getItemsAPICall(final AppCompatActivity mActivity) {
        // A loader dialog covers the first load and is hidden in both onResponse and onFailure,
        // before anything else runs.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        final ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        /** Gets the current location and call from rest web service. **/
        String mCurrentLocation = utils.requestLocationPermission(mActivity);

        // The request is identified by the session's enterprise, tenant, user, users-table id and
        // access token, and runs asynchronously; the callbacks below update the views.
        apiInterface.generalLedgerList(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUserId(),
                SessionManager.getUsersTableId(), mCurrentLocation, SessionManager.getAccessToken())
                .enqueue(new Callback<GeneralLedgersPojo>() {
                    @Override
                    public void onResponse(@NonNull Call<GeneralLedgersPojo> call, @NonNull Response<GeneralLedgersPojo> response) {
                        if (mCustomLoaderDialog.isShowing()) {
                            mCustomLoaderDialog.hide();
                        }
                        if (response != null && response.body() != null) {
                            // Response code "1" means success. "-333" ends the session and sends
                            // the user to login. Any other code shows the server's message over an
                            // empty screen.
                            if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                                if (response.body().getDtGeneralLedgers() != null && response.body().getDtGeneralLedgers().size() > 0) {
                                    /** Assigning the data to its global variable. **/
                                    LandingPageActivity.generalLedgersList = (ArrayList) response.body().getDtGeneralLedgers();
                                    if (LandingPageActivity.generalLedgersList != null && LandingPageActivity.generalLedgersList.size() > 0) {
                                        /** Showing the else hide the recycler items. **/
                                        rvItemList.setVisibility(View.VISIBLE);
                                        edtSearchItem.setVisibility(View.VISIBLE);
                                        tvNoDataFound.setVisibility(View.GONE);
                                        /** Showing two cards per line. **/
                                        int mNoOfColumns = 2;
                                        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, mNoOfColumns);
                                        rvItemList.setLayoutManager(layoutManager);
                                        rvItemList.setItemAnimator(new DefaultItemAnimator());
                                        // A new adapter resets filteredItemList to the full list,
                                        // so text already in the search box is not applied again
                                        // until it next changes.
                                        itemListAdapter = new ItemListAdapter(LandingPageActivity.generalLedgersList);
                                        rvItemList.setAdapter(itemListAdapter);
                                        itemListAdapter.notifyDataSetChanged();
                                    } else {
                                        /** Showing the else hide the recycler items. **/
                                        rvItemList.setVisibility(View.GONE);
                                        edtSearchItem.setVisibility(View.GONE);
                                        tvNoDataFound.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    /** Showing the else hide the recycler items. **/
                                    rvItemList.setVisibility(View.GONE);
                                    edtSearchItem.setVisibility(View.GONE);
                                    tvNoDataFound.setVisibility(View.VISIBLE);

                                    // A success code with no accounts shows the server's message
                                    // alongside the no-data text.
                                    Toast.showShortToast(mActivity, response.body().getResponseMsg());
                                }
                            } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                                // The login flag and stored session are cleared before
                                // LoginActivity is opened.
                                SessionManager.setLogin(false);
                                utils.clearSession();
                                Intent intent = new Intent(mActivity, LoginActivity.class);
                                // NEW_TASK together with CLEAR_TASK removes the existing back
                                // stack, so back cannot return to this screen after logging out.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                mActivity.finish();
                            } else {
                                /** Showing the else hide the recycler items. **/
                                rvItemList.setVisibility(View.GONE);
                                edtSearchItem.setVisibility(View.GONE);
                                tvNoDataFound.setVisibility(View.VISIBLE);

                                Toast.showShortToast(mActivity, response.body().getResponseMsg());
                            }
                        } else {
                            /** Showing the else hide the recycler items. **/
                            rvItemList.setVisibility(View.GONE);
                            edtSearchItem.setVisibility(View.GONE);
                            tvNoDataFound.setVisibility(View.VISIBLE);

                            // A null body, such as from an HTTP error response, gets a generic
                            // no-response message instead of a server message.
                            Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<GeneralLedgersPojo> call, @NonNull Throwable throwable) {
                        if (mCustomLoaderDialog.isShowing()) {
                            mCustomLoaderDialog.hide();
                        }
                        /** Showing the else hide the recycler items. **/
                        rvItemList.setVisibility(View.GONE);
                        edtSearchItem.setVisibility(View.GONE);
                        tvNoDataFound.setVisibility(View.VISIBLE);

                        // Network or parsing failures show the throwable's own message and leave
                        // the no-data view visible.
                        Toast.showShortToast(mActivity, throwable.getMessage());
                    }
                });
    }

    /**
     * API call to get the list of items from Back-end.
     **/
    public void getItemsPullRefreshAPICall(final AppCompatActivity mActivity) {
        // Same request and result handling as getItemsAPICall, except that the swipe spinner
        // replaces the loader dialog. It is shown here because the method does not rely on a swipe
        // gesture having started it.
        mSwipeRefreshLayout.setRefreshing(true);

        final ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        /** Gets the current location and call from rest web service. **/
        String mCurrentLocation = utils.requestLocationPermission(mActivity);

        apiInterface.generalLedgerList(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUserId(),
                SessionManager.getUsersTableId(), mCurrentLocation, SessionManager.getAccessToken())
                .enqueue(new Callback<GeneralLedgersPojo>() {
                    @Override
                    public void onResponse(@NonNull Call<GeneralLedgersPojo> call, @NonNull Response<GeneralLedgersPojo> response) {
                        // The spinner is stopped first on every response path, including the
                        // logout path.
                        mSwipeRefreshLayout.setRefreshing(false);
                        if (response != null && response.body() != null) {
                            if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                                if (response.body().getDtGeneralLedgers() != null && response.body().getDtGeneralLedgers().size() > 0) {
                                    /** Assigning the data to its global variable. **/
                                    LandingPageActivity.generalLedgersList = (ArrayList) response.body().getDtGeneralLedgers();
                                    if (LandingPageActivity.generalLedgersList != null && LandingPageActivity.generalLedgersList.size() > 0) {
                                        /** Showing the else hide the recycler items. **/
                                        rvItemList.setVisibility(View.VISIBLE);
                                        edtSearchItem.setVisibility(View.VISIBLE);
                                        tvNoDataFound.setVisibility(View.GONE);
                                        /** Showing two cards per line. **/
                                        int mNoOfColumns = 2;
                                        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, mNoOfColumns);
                                        rvItemList.setLayoutManager(layoutManager);
                                        rvItemList.setItemAnimator(new DefaultItemAnimator());
                                        itemListAdapter = new ItemListAdapter(LandingPageActivity.generalLedgersList);
                                        rvItemList.setAdapter(itemListAdapter);
                                        itemListAdapter.notifyDataSetChanged();
                                    } else {
                                        /** Showing the else hide the recycler items. **/
                                        rvItemList.setVisibility(View.GONE);
                                        edtSearchItem.setVisibility(View.GONE);
                                        tvNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    /** Showing the else hide the recycler items. **/
                                    rvItemList.setVisibility(View.GONE);
                                    edtSearchItem.setVisibility(View.GONE);
                                    tvNoDataFound.setVisibility(View.VISIBLE);

                                    Toast.showShortToast(mActivity, response.body().getResponseMsg());
                                }
                            } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                                SessionManager.setLogin(false);
                                utils.clearSession();
                                Intent intent = new Intent(mActivity, LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                mActivity.finish();
                            } else {
                                /** Showing the else hide the recycler items. **/
                                rvItemList.setVisibility(View.GONE);
                                edtSearchItem.setVisibility(View.GONE);
                                tvNoDataFound.setVisibility(View.VISIBLE);

                                Toast.showShortToast(mActivity, response.body().getResponseMsg());
                            }
                        } else {
                            /** Showing the else hide the recycler items. **/
                            rvItemList.setVisibility(View.GONE);
                            edtSearchItem.setVisibility(View.GONE);
                            tvNoDataFound.setVisibility(View.VISIBLE);

                            Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<GeneralLedgersPojo> call, @NonNull Throwable throwable) {
                        // Stops the spinner on failure as well, so it never keeps spinning after
                        // the call ends.
                        mSwipeRefreshLayout.setRefreshing(false);
                        /** Showing the else hide the recycler items. **/
                        rvItemList.setVisibility(View.GONE);
                        edtSearchItem.setVisibility(View.GONE);
                        tvNoDataFound.setVisibility(View.VISIBLE);

                        Toast.showShortToast(mActivity, throwable.getMessage());
                    }
                });
    }

    /**
     * This class is acts as an ItemListAdapter for recycler
     */
    public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.MyViewHolder> implements Filterable {

        /**
         * One filter instance is reused for every keystroke, as getFilter returns it each time.
         */
        private ItemFilter mFilter = new ItemFilter();

        /**
         * Stores the given list into the activity's filteredItemList instead of a field of its
         * own, so the adapter and the click handler always read the same list.
         */
        ItemListAdapter(List<DtGeneralLedger> itemList1) {

            filteredItemList = itemList1;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Each cell uses the company list item layout and shows its text in tvCompanyName.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_company_list, parent, false);

            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Text is set only when both name and code are non-blank, shown as "Name - Code".
            // Otherwise setText is not called, and a recycled holder keeps the text it showed
            // before.
            final DtGeneralLedger item = filteredItemList.get(position);
            /** Here validating the object and setting the data. **/
            if (item.getCustomerName() != null && !item.getCustomerName().trim().equalsIgnoreCase("")
                    && item.getCode() != null && !item.getCode().trim().equalsIgnoreCase("")) {
                holder.tvCompanyName.setText(item.getCustomerName() + " - " + item.getCode());
            }
        }

        @Override
        public int getItemCount() {

            // The item count follows the filtered list, so it shrinks and grows with each search.
            return filteredItemList.size();
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        @Override
        public long getItemId(int position) {
            // Ids are adapter positions, so they change whenever the filtered list changes.
            return position;
        }

        /**
         * This class is acts as an ViewHolder for the ledger list.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvCompanyName;

            MyViewHolder(View view) {
                super(view);

                // Looked up once when the holder is created, so binding does not search the view
                // tree again.
                tvCompanyName = view.findViewById(R.id.tvCompanyName);
            }
        }

        /**
         * The following methods will perform the searching process in recycler
         */
        private class ItemFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                // Always filters the full shared list, never the previous result, so deleting
                // characters widens the matches again. Filter runs this method off the main
                // thread.
                List<DtGeneralLedger> nList = new ArrayList<>(LandingPageActivity.generalLedgersList.size());

                for (int i = 0; i < LandingPageActivity.generalLedgersList.size(); i++) {
                    // Concatenating with "" turns a null name or code into the text "null", so
                    // neither call can throw, but a query of "null" matches such entries.
                    String customerName = "" + LandingPageActivity.generalLedgersList.get(i).getCustomerName();
                    String customerCode = "" + LandingPageActivity.generalLedgersList.get(i).getCode();
                    // A case-insensitive substring match on name or code. Example: the query "ab"
                    // matches name "Cash Abroad" and code "AB12".
                    if (customerName.toLowerCase().contains(constraint.toString().toLowerCase()) ||
                            customerCode.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        nList.add(LandingPageActivity.generalLedgersList.get(i));
                    }
                }
                results.values = nList;
                results.count = nList.size();

                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread. It replaces the displayed list and redraws the grid, so
                // later taps index into this new result.
                filteredItemList = (List<DtGeneralLedger>) results.values;
                itemListAdapter.notifyDataSetChanged();
            }
        }
    }
}
