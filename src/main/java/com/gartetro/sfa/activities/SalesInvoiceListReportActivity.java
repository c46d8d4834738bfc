/*
 * Fetches a paged list of sales invoices or credit notes from the server and shows it, with the
 * list type chosen by the InvTypeCode intent extra. The user can search by document number, pull
 * to refresh, and open a create screen from a floating button. onCreate wires the views, reads the
 * intent and starts the first request; each first-page response rebuilds the adapter and binds
 * Paginate, whose callbacks call loadMorePage to append later pages. The four loaders share start,
 * currentPageNo, totalPages, loading and apiCall, so each first-page loader resets start to 0 and
 * currentPageNo to 1, and loadMorePage moves them forward. A "-333" response code from any loader
 * ends the session and opens the login screen.
 */
package com.gartetro.sfa.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.paginate.Paginate;
import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.SalesInvoiceListReportAdapter;
import com.gartetro.sfa.baseclasses.BaseAppCompatActivity;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.DtListInvoice;
import com.gartetro.sfa.pojo.ListInvoicePojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own Paginate.Callbacks and refresh listener, so Paginate reads the paging
 * fields below through isLoading and hasLoadedAllItems, and the swipe gesture lands in onRefresh.
 */
public class SalesInvoiceListReportActivity extends BaseAppCompatActivity implements Paginate.Callbacks, SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private SalesInvoiceListReportActivity mActivity;
    private Utils utils;
    private RecyclerView rvOnlineSalesOrderList;
    private ImageButton iBtnBack;
    private TextView tvTitle;

    private SalesInvoiceListReportAdapter salesInvoiceListReportAdapter;
    /**
     * These are doubles so that data_size / itemsPerPage divides with a fraction before Math.ceil;
     * for example 25 / 10.0 is 2.5, which rounds up to 3 pages. start is the zero-based row offset
     * sent with each request, and currentPageNo counts pages already requested, starting at 1.
     */
    private double itemsPerPage = 10, currentPageNo = 0, start = 0;
    /**
     * threshold is the Paginate loading trigger threshold; data_size holds the total record count
     * the server reports on the first row of a response.
     */
    private int threshold = 2, data_size;
    private double totalPages;
    /**
     * loading is what isLoading reports to Paginate; it is set before every request and cleared in
     * every callback, so a second page is not requested while one is in flight.
     */
    private boolean hasNextPage = false, loading = false;
    private Paginate paginate;
    /**
     * apiCall holds the most recent request so that the search watcher can cancel it before it
     * starts another one.
     */
    private Call<ListInvoicePojo> apiCall;
    private List<DtListInvoice> mInvoiceList = new ArrayList<>();
    /**
     * invTypeCode selects "SI" (sales invoice) or "SR" (credit note) behaviour; filter, reason and
     * creditNoteTransactionId come from intent extras and stay empty strings when absent.
     */
    private String invTypeCode = "", transactionCode = "", filter = "", reason = "", creditNoteTransactionId = "";
    private EditText edtSearch;
    /**
     * isFloatingButton is true only when the screen was opened from the sales dashboard, and the
     * scroll listener then lets the add button reappear.
     */
    private Boolean isFloatingButton = false;
    private ProgressBar pbSearch;
    private FloatingActionButton fabAdd;

    /**
     * These codes tag the create screens that fabAdd launches, and onActivityResult reloads the
     * list when either one returns RESULT_OK.
     */
    private final int REQUEST_CODE_SALES_INVOICE = 2, REQUEST_CODE_CREDIT_NOTE = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature request has to come before setContentView, because Android rejects
        // feature requests once content has been added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_online_sales_order_report);
        mActivity = this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        // findViews must run before receiveIntentData, which writes to tvTitle and fabAdd and can
        // start a load that touches the recycler view.
        findViews();

        receiveIntentData();

        iBtnBack.setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });

        edtSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
        // Every edit to the search box starts a new first-page request, so the list always matches
        // the current text; while offline, edits change nothing.
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the box becomes empty, the search icon comes back in place of the cancel
                // icon that searchFirstPage may have set.
                if (s.length() == 0) {
                    edtSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text takes the search path, with a progress bar inside the field;
                // empty text reloads the unfiltered list behind the loader dialog.
                if (utils.isConnectingToInternet(mActivity)) {
                    if (s.toString().trim().length() > 0) {
                        // The old Paginate is unbound and a new one is bound without a loading
                        // row, so the list is not paged while the search is pending;
                        // searchFirstPage rebinds it to suit its response.
                        hasNextPage = false;
                        if (paginate != null)
                            paginate.unbind();

                        paginate = Paginate.with(rvOnlineSalesOrderList, SalesInvoiceListReportActivity.this)
                                .setLoadingTriggerThreshold(threshold)
                                .addLoadingListItem(false)
                                .build();

                        // A request that is still running is cancelled first, so a late response
                        // from an older query cannot overwrite the newer results. The cancel also
                        // reaches loadMorePage's onFailure, which then leaves the counters alone.
                        if (apiCall != null && apiCall.isExecuted()) {
                            apiCall.cancel();
                        }
                        if (utils.isConnectingToInternet(mActivity)) {
                            // The raw, untrimmed text is passed as the document number, so leading
                            // or trailing spaces reach the server filter.
                            searchFirstPage(filter, s.toString());
                        } else
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));

                    } else {
                        if (s.length() == 0) {
                            edtSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
                        }
                        if (apiCall != null && apiCall.isExecuted()) {
                            apiCall.cancel();
                        }
                        if (utils.isConnectingToInternet(mActivity)) {
                            loadFirstPage(filter, s.toString());
                        } else
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));

                    }
                }
            }
        });
        // The right-hand compound drawable acts as a clear button: a touch whose x lies within the
        // drawable's width from the right edge empties the field.
        edtSearch.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (edtSearch.getCompoundDrawables()[2] != null) {
                    // Example: a 600-pixel-wide field with a 48-pixel drawable and a left compound
                    // padding of 16 counts any x of 536 or more as a tap on the icon.
                    boolean isDylableClicked = (event.getX()
                            >= (edtSearch.getRight() - edtSearch.getLeft()
                            - edtSearch.getCompoundDrawables()[2].getBounds().width()
                            - edtSearch.getCompoundPaddingLeft()));
                    if (isDylableClicked) {
                        // Clearing the text fires the watcher, which then reloads the unfiltered
                        // first page.
                        edtSearch.setText("");
                    }
                }
            }
            // Returning false lets the EditText still handle the touch itself, so focus and cursor
            // placement work as usual.
            return false;
        });

        rvOnlineSalesOrderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down always hides the add button; scrolling up shows it again only
                // when isFloatingButton is set, so screens not opened from the dashboard never
                // show it after the first hide.
                if (dy > 0 && fabAdd.getVisibility() == View.VISIBLE) {
                    fabAdd.setVisibility(View.GONE);
                    fabAdd.hide();
                } else if ((dy < 0 && isFloatingButton) && fabAdd.getVisibility() != View.VISIBLE) {
                    fabAdd.setVisibility(View.VISIBLE);
                    fabAdd.show();
                }
            }
        });

        // The button creates a record of the type on screen: "SI" opens the invoice creator and
        // "SR" the credit note creator, and any other type code does nothing.
        fabAdd.setOnClickListener(view -> {
            if (invTypeCode != null) {
                if (invTypeCode.equalsIgnoreCase("SI")) {
                    // The item list kept in LandingPageActivity is shared with the create screens,
                    // so it is emptied first to make the new document start with no leftover
                    // items.
                    if (LandingPageActivity.itemListForSI != null && LandingPageActivity.itemListForSI.size() > 0) {
                        LandingPageActivity.itemListForSI.clear();
                    }
                    Intent intent = new Intent(mActivity, CreateSalesInvoiceActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_SALES_INVOICE);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                } else if (invTypeCode.equalsIgnoreCase("SR")) {
                    if (LandingPageActivity.itemListForSI != null && LandingPageActivity.itemListForSI.size() > 0) {
                        LandingPageActivity.itemListForSI.clear();
                    }
                    Intent intent = new Intent(mActivity, CreateCreditNoteActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_CREDIT_NOTE);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
            }
        });
    }

    /**
     * Looks up the views and sets the swipe colours; the title defaults to the sales invoice label
     * until receiveIntentData changes it for credit notes.
     */
    private void findViews() {
        mSwipeRefreshLayout = findViewById(R.id.swiperefresh);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red), getResources().getColor(R.color.blue), getResources().getColor(R.color.yellow), getResources().getColor(R.color.green));

        rvOnlineSalesOrderList = findViewById(R.id.rvOnlineSalesOrderList);
        iBtnBack = findViewById(R.id.iBtnBack);
        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_sales_invoice));

        pbSearch = findViewById(R.id.pbSearch);

        edtSearch = findViewById(R.id.edtSearchCustomer);
        // The search box is shown unconditionally, and it filters by document number rather than
        // by customer.
        edtSearch.setHint(SFA.res.getString(R.string.lbl_search));
        edtSearch.setVisibility(View.VISIBLE);

        fabAdd = findViewById(R.id.fabAdd);
    }


    /**
     * The list reloads only when a create screen returns RESULT_OK. The search text is left as it
     * is and is sent, trimmed, as the document number.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK does anything here; a cancelled or other result leaves the list as it is.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == REQUEST_CODE_SALES_INVOICE || requestCode == REQUEST_CODE_CREDIT_NOTE) {
                    if (utils.isConnectingToInternet(mActivity)) {
                        if (utils.isConnectingToInternet(mActivity))
                            loadFirstPage(filter, edtSearch.getText().toString().trim());
                        else
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                    }
                }
                // An invoice whose items a credit note fetched (request 103 of the rows) goes back
                // to the credit note that opened this list.
                if (requestCode == 103 && reason.equalsIgnoreCase("fetchItemCN")) {
                    setResult(RESULT_OK, data);
                    finish();
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
                break;
            case Activity.RESULT_CANCELED:
                break;
        }
    }

    /**
     * Reads the extras and starts the first load. Without extras or without a non-null
     * InvTypeCode, nothing is requested and the list stays empty.
     */
    private void receiveIntentData() {
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("InvTypeCode") && getIntent().getExtras().get("InvTypeCode") != null) {
            invTypeCode = getIntent().getExtras().getString("InvTypeCode");
            if (invTypeCode != null) {
                // The type code also sets transactionCode, which every request sends; a code other
                // than "SI" or "SR" keeps the default title and an empty transaction code.
                if (invTypeCode.equalsIgnoreCase("SI")) {
                    tvTitle.setText(getString(R.string.lbl_sales_invoice));
                    transactionCode = getString(R.string.lbl_list_invoice_transaction_code);
                } else if (invTypeCode.equalsIgnoreCase("SR")) {
                    tvTitle.setText(getString(R.string.lbl_credit_note));
                    transactionCode = getString(R.string.lbl_code_direct_credit_note);
                }
            }

            if (getIntent().getExtras().containsKey("SalesExecutiveId") && getIntent().getExtras().get("SalesExecutiveId") != null) {
                // The SalesExecutiveId extra ends up in filter, which every request sends as the
                // Vendor_Customer_Id value in the Filters string.
                filter = getIntent().getExtras().getString("SalesExecutiveId");
            }
            if (getIntent().getExtras().containsKey("reason") && getIntent().getExtras().get("reason") != null) {
                reason = getIntent().getExtras().getString("reason");
            }
            if (getIntent().getExtras().containsKey("creditNoteTransactionId") && getIntent().getExtras().get("creditNoteTransactionId") != null) {
                creditNoteTransactionId = getIntent().getExtras().getString("creditNoteTransactionId");
            }

            // The first load uses an empty document number, because no search text exists yet at
            // this point.
            if(utils.isConnectingToInternet(mActivity))
                loadFirstPage(filter,"");
            else
                Toast.showShortToast(mActivity,getString(R.string.lbl_no_internet));

            // The add button becomes visible only when the "from" extra matches the sales
            // dashboard label, ignoring case.
            if (getIntent().getExtras().containsKey("from") && getIntent().getExtras().get("from") != null && getIntent().getExtras().getString("from").equalsIgnoreCase(SFA.res.getString(R.string.lbl_sales_dashboard))) {
                isFloatingButton = true;
                fabAdd.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Loads page 1 behind a blocking loader dialog; it is used at start-up, when the search box is
     * emptied, and after a create screen returns.
     */
    private void loadFirstPage(String customerFilter, String docNo) {
        start = 0;
        loading = true;
        // Resetting to 0 and then adding one sets the page counter to 1, since the response below
        // is counted as the first page.
        currentPageNo = 0;
        currentPageNo = currentPageNo + 1;
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        String location = utils.requestLocationPermission(mActivity);
        // Filters joins key/value pairs with "|" and uses the separator character between each key
        // and its value; the customer filter and document number may be empty, so a pair can end
        // in the separator.
        String Filters = "Vendor_Customer_Id\u1d0c"+customerFilter+"|"+"DocNo\u1d0c"+docNo;
        String SalesExecutiveId = "";
        // The sales executive id is sent only for sales-executive sessions; other users send an
        // empty string.
        if (SessionManager.isSalesExecutive())
            SalesExecutiveId = SessionManager.getUsersTableId();
        // The arguments are positional, so their order must match ApiInterface; start and
        // itemsPerPage are sent as whole numbers, for example "0" and "10" for the first page, and
        // the sort argument is empty.
        apiCall = apiInterface.salesInvoiceListReport(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUsersTableId(), //usertableid
                SessionManager.getUserId(), //userId
                location,
                invTypeCode,
                String.valueOf((int) start),
                String.valueOf((int) itemsPerPage),
                "",
                Filters,
                String.valueOf(SessionManager.getYearKey()),
                SalesExecutiveId,
                String.valueOf(SessionManager.isAdmin()),
                transactionCode,
                SessionManager.getAccessToken(),
                String.valueOf(SessionManager.onlyShowAssignedCustomer()));

        // Writes the request parameters to the log through Logg.
        Logg.e("EnterpriseId", "==>" + SessionManager.getEnterprise());
        Logg.e("TenantId", "==>" + SessionManager.getTenantId());
        Logg.e("UserTableId", "==>" + SessionManager.getUsersTableId());
        Logg.e("UserId", "==>" + SessionManager.getUserId());
        Logg.e("Location", "==>" + location);
        Logg.e("InvTypeCode", "==>" + invTypeCode);
        Logg.e("jtStartIndex", "==>" + (int) start);
        Logg.e("jtPageSize", "==>" + (int) itemsPerPage);
        Logg.e("jtSorting", "==>" + "_");
        Logg.e("Filters", "==>" + "_");
        Logg.e("YearKey", "==>" + SessionManager.getYearKey());
        Logg.e("SalesExecutiveId", "==>" + SalesExecutiveId);
        Logg.e("IsAdmin", "==>" + SessionManager.isAdmin());
        Logg.e("TransactionCode", "==>" + transactionCode);
        Logg.e("OnlyShowAssignedCustomer", "==>" + SessionManager.onlyShowAssignedCustomer());

        apiCall.enqueue(new Callback<ListInvoicePojo>() {
            @Override
            public void onResponse(Call<ListInvoicePojo> call, Response<ListInvoicePojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                loading = false;
                if (response != null && response.body() != null) {
                    // Response code "1" means success; "-333" forces a logout; any other code
                    // shows the server's message and hides the list.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtListInvoice() != null && response.body().getDtListInvoice().size() > 0) {
                            rvOnlineSalesOrderList.setVisibility(View.VISIBLE);

                            // The old list is emptied and the field then points to the response's
                            // list, which the new adapter receives and which loadMorePage later
                            // appends to.
                            mInvoiceList.clear();
                            mInvoiceList = response.body().getDtListInvoice();
                            // The record count comes from the first row and is the total across
                            // all pages. Example: 25 records give totalPages 3, so currentPageNo 1
                            // leaves hasNextPage true and pagination is bound with a loading row.
                            data_size = response.body().getDtListInvoice().get(0).getRecordCount();
                            totalPages = Math.ceil(data_size / itemsPerPage);
                            hasNextPage = (currentPageNo != totalPages);

                            // With exactly one page or fewer, for example 10 or 7 records,
                            // totalPages is 1, and the list is bound without a loading row.
                            if (hasNextPage) {
                                setupPagination();
                            } else {
                                setupWithoutPagination();
                            }
                        } else {
                            // A successful but empty result hides the list rather than showing a
                            // stale one.
                            rvOnlineSalesOrderList.setVisibility(View.GONE);
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent i = new Intent(mActivity, LoginActivity.class);
                        // CLEAR_TOP with NEW_TASK opens login as a fresh task, and this screen
                        // finishes so the user cannot go back into it.
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                        mActivity.finish();
                    } else {
                        rvOnlineSalesOrderList.setVisibility(View.GONE);
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    rvOnlineSalesOrderList.setVisibility(View.GONE);
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ListInvoicePojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                // On a network failure the list is hidden, and loading is cleared so Paginate is
                // not left waiting.
                rvOnlineSalesOrderList.setVisibility(View.GONE);
                loading = false;
            }
        });
    }

    /**
     * Same request as loadFirstPage, but its progress is shown inside the search field instead of
     * in a dialog, so typing is not blocked.
     */
    private void searchFirstPage(String customerFilter, String docNo) {
        start = 0;
        loading = true;
        currentPageNo = 0;
        currentPageNo = currentPageNo + 1;

        pbSearch.setVisibility(View.VISIBLE);
        // The right-hand icon is removed while the request runs, so a touch on the field cannot
        // clear it mid-search.
        edtSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        String location = utils.requestLocationPermission(mActivity);
        String Filters = "Vendor_Customer_Id\u1d0c"+customerFilter+"|"+"DocNo\u1d0c"+docNo;
        String SalesExecutiveId = "";
        if (SessionManager.isSalesExecutive())
            SalesExecutiveId = SessionManager.getUsersTableId();
        apiCall = apiInterface.salesInvoiceListReport(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUsersTableId(), //usertableid
                SessionManager.getUserId(), //userId
                location,
                invTypeCode,
                String.valueOf((int) start),
                String.valueOf((int) itemsPerPage),
                "",
                Filters,
                String.valueOf(SessionManager.getYearKey()),
                SalesExecutiveId,
                String.valueOf(SessionManager.isAdmin()),
                transactionCode,
                SessionManager.getAccessToken(),
                String.valueOf(SessionManager.onlyShowAssignedCustomer()));

        Logg.e("EnterpriseId", "==>" + SessionManager.getEnterprise());
        Logg.e("TenantId", "==>" + SessionManager.getTenantId());
        Logg.e("UserTableId", "==>" + SessionManager.getUsersTableId());
        Logg.e("UserId", "==>" + SessionManager.getUserId());
        Logg.e("Location", "==>" + location);
        Logg.e("InvTypeCode", "==>" + invTypeCode);
        Logg.e("jtStartIndex", "==>" + (int) start);
        Logg.e("jtPageSize", "==>" + (int) itemsPerPage);
        Logg.e("jtSorting", "==>" + "_");
        Logg.e("Filters", "==>" + Filters);
        Logg.e("YearKey", "==>" + SessionManager.getYearKey());
        Logg.e("SalesExecutiveId", "==>" + SalesExecutiveId);
        Logg.e("IsAdmin", "==>" + SessionManager.isAdmin());
        Logg.e("TransactionCode", "==>" + transactionCode);
        Logg.e("OnlyShowAssignedCustomer", "==>" + SessionManager.onlyShowAssignedCustomer());

        apiCall.enqueue(new Callback<ListInvoicePojo>() {
            @Override
            public void onResponse(Call<ListInvoicePojo> call, Response<ListInvoicePojo> response) {
                pbSearch.setVisibility(View.GONE);
                // After a response or a failure, a non-empty query shows the cancel icon, which
                // the touch listener treats as a clear button; an empty query shows the search
                // icon.
                if (docNo.length() > 0) {
                    edtSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_action_cancel, 0);
                } else {
                    edtSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
                }
                loading = false;
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtListInvoice() != null && response.body().getDtListInvoice().size() > 0) {
                            rvOnlineSalesOrderList.setVisibility(View.VISIBLE);

                            mInvoiceList.clear();
                            mInvoiceList = response.body().getDtListInvoice();
                            data_size = response.body().getDtListInvoice().get(0).getRecordCount();
                            totalPages = Math.ceil(data_size / itemsPerPage);
                            hasNextPage = (currentPageNo != totalPages);

                            if (hasNextPage) {
                                setupPagination();
                            } else {
                                setupWithoutPagination();
                            }
                        } else {
                            rvOnlineSalesOrderList.setVisibility(View.GONE);
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent i = new Intent(mActivity, LoginActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                        mActivity.finish();
                    } else {
                        rvOnlineSalesOrderList.setVisibility(View.GONE);
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    rvOnlineSalesOrderList.setVisibility(View.GONE);
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ListInvoicePojo> call, Throwable t) {
                rvOnlineSalesOrderList.setVisibility(View.GONE);
                loading = false;
                pbSearch.setVisibility(View.GONE);
                if (docNo.length() > 0) {
                    edtSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_action_cancel, 0);
                } else {
                    edtSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
                }
            }
        });
    }

    /**
     * Unbinds any earlier Paginate, puts a fresh adapter over mInvoiceList, and binds Paginate
     * with a loading row so that scrolling near the end calls onLoadMore.
     */
    private void setupPagination() {
        if (paginate != null)
            paginate.unbind();

        salesInvoiceListReportAdapter = new SalesInvoiceListReportAdapter(mActivity, mInvoiceList, invTypeCode, reason, creditNoteTransactionId);
        loading = false;
        // Clears the views left in the recycler by the previous adapter before the new layout
        // manager and adapter are set.
        salesInvoiceListReportAdapter.removeAllChildViews(rvOnlineSalesOrderList);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mActivity);
        rvOnlineSalesOrderList.setLayoutManager(layoutManager);
        rvOnlineSalesOrderList.setItemAnimator(new DefaultItemAnimator());
        salesInvoiceListReportAdapter = new SalesInvoiceListReportAdapter(mActivity, mInvoiceList, invTypeCode, reason, creditNoteTransactionId);
        rvOnlineSalesOrderList.setAdapter(salesInvoiceListReportAdapter);

        paginate = Paginate.with(rvOnlineSalesOrderList, this)
                .setLoadingTriggerThreshold(threshold)
                .addLoadingListItem(true)
                .build();
    }

    /**
     * Same rebuild as setupPagination, except that Paginate is bound without a loading row,
     * because the first response already held every record.
     */
    private void setupWithoutPagination() {
        if (paginate != null)
            paginate.unbind();

        salesInvoiceListReportAdapter = new SalesInvoiceListReportAdapter(mActivity, mInvoiceList, invTypeCode, reason, creditNoteTransactionId);
        loading = false;
        salesInvoiceListReportAdapter.removeAllChildViews(rvOnlineSalesOrderList);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mActivity);
        rvOnlineSalesOrderList.setLayoutManager(layoutManager);
        rvOnlineSalesOrderList.setItemAnimator(new DefaultItemAnimator());
        salesInvoiceListReportAdapter = new SalesInvoiceListReportAdapter(mActivity, mInvoiceList, invTypeCode, reason, creditNoteTransactionId);
        rvOnlineSalesOrderList.setAdapter(salesInvoiceListReportAdapter);

        paginate = Paginate.with(rvOnlineSalesOrderList, this)
                .setLoadingTriggerThreshold(threshold)
                .addLoadingListItem(false)
                .build();
    }

    /**
     * Finishes with the same slide animation as the back button; the default back handling is not
     * called.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * A pull resets the search and reloads the first unfiltered page.
     */
    @Override
    public void onRefresh() {
        if (edtSearch.getText().toString().trim().length() > 0) {
            // Emptying the text fires the search watcher, which starts its own first-page load
            // when online, in addition to the pull-refresh request below.
            edtSearch.setText("");
            edtSearch.clearFocus();
        }
        if (utils.isConnectingToInternet(mActivity)) {
            loadFirstPagePullRefresh(filter,"");
        } else {
            // Offline, the spinner is stopped here, because no callback will do it.
            mSwipeRefreshLayout.setRefreshing(false);
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }
    }

    /**
     * Paginate calls this when the user scrolls near the end of the list; the current trimmed
     * search text is passed again so that later pages keep the same document number filter.
     */
    @Override
    public void onLoadMore() {
        loading = true;
        if (utils.isConnectingToInternet(mActivity)) {
            String docNo = "";
            if (edtSearch.getText().toString().trim().length() > 0)
                docNo = edtSearch.getText().toString().trim();
            loadMorePage(filter,docNo);
        } else {
            // Offline, loading is cleared again so Paginate can retry on a later scroll.
            loading = false;
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }

    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    /**
     * All pages count as loaded once the page counter reaches totalPages; for example with
     * totalPages 3, this becomes true after the third page is requested, which stops further
     * onLoadMore calls.
     */
    @Override
    public boolean hasLoadedAllItems() {
        return currentPageNo >= totalPages;
    }

    /**
     * Moves the page counter and the offset forward before the request; for example page 2 starts
     * at row 10 with the default page size of 10.
     */
    private void loadMorePage(String customerFilter, String docNo) {
        loading = true;
        currentPageNo = currentPageNo + 1;
        start = start + itemsPerPage;

        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        String location = utils.requestLocationPermission(mActivity);
        String Filters = "Vendor_Customer_Id\u1d0c"+customerFilter+"|"+"DocNo\u1d0c"+docNo;
        String SalesExecutiveId = "";
        if (SessionManager.isSalesExecutive())
            SalesExecutiveId = SessionManager.getUsersTableId();
        apiCall = apiInterface.salesInvoiceListReport(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUsersTableId(), //usertableid
                SessionManager.getUserId(), //userId
                location,
                invTypeCode,
                String.valueOf((int) start),
                String.valueOf((int) itemsPerPage),
                "",
                Filters,
                String.valueOf(SessionManager.getYearKey()),
                SalesExecutiveId,
                String.valueOf(SessionManager.isAdmin()),
                transactionCode,
                SessionManager.getAccessToken(),
                String.valueOf(SessionManager.onlyShowAssignedCustomer()));

        apiCall.enqueue(new Callback<ListInvoicePojo>() {
            @Override
            public void onResponse(Call<ListInvoicePojo> call, Response<ListInvoicePojo> response) {
                loading = false;
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtListInvoice() != null && response.body().getDtListInvoice().size() > 0) {
                            rvOnlineSalesOrderList.setVisibility(View.VISIBLE);

                            // New rows are appended to the list the current adapter was built
                            // with, and notifyDataSetChanged then redraws it without rebuilding
                            // the adapter or Paginate.
                            mInvoiceList.addAll(response.body().getDtListInvoice());
                            data_size = response.body().getDtListInvoice().get(0).getRecordCount();
                            // totalPages is recomputed from the latest record count, so
                            // hasLoadedAllItems follows any change in the total reported by the
                            // server.
                            totalPages = Math.ceil(data_size / itemsPerPage);
                            hasNextPage = (currentPageNo != totalPages);

                            if (salesInvoiceListReportAdapter != null)
                                salesInvoiceListReportAdapter.notifyDataSetChanged();

                        } else {
                            // A successful but empty page hides the whole list, including the rows
                            // already loaded.
                            rvOnlineSalesOrderList.setVisibility(View.GONE);
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent i = new Intent(mActivity, LoginActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                        mActivity.finish();
                    } else {
                        rvOnlineSalesOrderList.setVisibility(View.GONE);
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    rvOnlineSalesOrderList.setVisibility(View.GONE);
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ListInvoicePojo> call, Throwable t) {
                loading = false;
                // A failed, uncancelled page request undoes its move of the counter and offset, so
                // the next scroll asks for the same page again. A cancelled call is skipped
                // because cancelling happens right before a new first-page search, which has
                // already reset both values.
                if (!call.isCanceled()) {
                    currentPageNo = currentPageNo - 1;
                    start = start - itemsPerPage;
                }
            }
        });
    }

    /**
     * Same request as loadFirstPage, but it shows progress through the swipe layout's spinner,
     * which every callback turns off.
     */
    private void loadFirstPagePullRefresh(String customerFilter, String docNo) {
        start = 0;
        loading = true;
        currentPageNo = 0;
        currentPageNo = currentPageNo + 1;

        mSwipeRefreshLayout.setRefreshing(true);

        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        String location = utils.requestLocationPermission(mActivity);
        String Filters = "Vendor_Customer_Id\u1d0c"+customerFilter+"|"+"DocNo\u1d0c"+docNo;
        String SalesExecutiveId = "";
        if (SessionManager.isSalesExecutive())
            SalesExecutiveId = SessionManager.getUsersTableId();
        apiCall = apiInterface.salesInvoiceListReport(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUsersTableId(), //usertableid
                SessionManager.getUserId(), //userId
                location,
                invTypeCode,
                String.valueOf((int) start),
                String.valueOf((int) itemsPerPage),
                "",
                Filters,
                String.valueOf(SessionManager.getYearKey()),
                SalesExecutiveId,
                String.valueOf(SessionManager.isAdmin()),
                transactionCode,
                SessionManager.getAccessToken(),
                String.valueOf(SessionManager.onlyShowAssignedCustomer()));

        apiCall.enqueue(new Callback<ListInvoicePojo>() {
            @Override
            public void onResponse(Call<ListInvoicePojo> call, Response<ListInvoicePojo> response) {
                // The spinner is stopped first, so it ends even when the response is an error or
                // forces a logout.
                mSwipeRefreshLayout.setRefreshing(false);
                loading = false;
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtListInvoice() != null && response.body().getDtListInvoice().size() > 0) {
                            rvOnlineSalesOrderList.setVisibility(View.VISIBLE);

                            mInvoiceList.clear();
                            mInvoiceList = response.body().getDtListInvoice();
                            data_size = response.body().getDtListInvoice().get(0).getRecordCount();
                            totalPages = Math.ceil(data_size / itemsPerPage);
                            hasNextPage = (currentPageNo != totalPages);

                            if (hasNextPage) {
                                setupPagination();
                            } else {
                                setupWithoutPagination();
                            }

                        } else {
                            rvOnlineSalesOrderList.setVisibility(View.GONE);
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent i = new Intent(mActivity, LoginActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                        mActivity.finish();
                    } else {
                        rvOnlineSalesOrderList.setVisibility(View.GONE);
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    rvOnlineSalesOrderList.setVisibility(View.GONE);
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ListInvoicePojo> call, Throwable t) {
                // On failure the spinner stops and the list is hidden, just as with an empty
                // result.
                mSwipeRefreshLayout.setRefreshing(false);
                rvOnlineSalesOrderList.setVisibility(View.GONE);
                loading = false;
            }
        });
    }
}
