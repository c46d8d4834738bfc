/*
 * Drives one scrolling report list through a single loadPage routine that every trigger funnels
 * into: opening the screen, typing in the search box, pulling to refresh, scrolling near the end,
 * and coming back with a changed document. The subclass builds each request from an offset, the
 * page size and the trimmed search text, and unpacks its reply through its getters, before the
 * rows land in mList, the one list the adapter reads. Paginate polls loading and hasMore to decide
 * whether to ask for another page. apiCall and apiProgress let a newer first-page request cancel
 * the older one without leaving the wrong spinner up.
 */
package com.gartetro.sfa.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.baseclasses.BaseAppCompatActivity;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.rest.ApiInterface;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.paginate.Paginate;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shared body of the paged report lists (online orders, sales orders, payment receipts, goods
 * issues, stock transfer requests). Like SalesInvoiceListReportActivity it loads ten rows a page,
 * searches by document number, refreshes on pull and loads the next page on scroll. A subclass
 * sets its title, builds its request and its adapter, then calls loadFirstPage(). A page shorter
 * than a full page ends the paging, so the rows need no RecordCount.
 *
 * @param <T> the row class the adapter shows
 * @param <P> the reply class of the list request
 */
public abstract class BaseReportListActivity<T, P> extends BaseAppCompatActivity implements Paginate.Callbacks, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Ten rows a page: a reply with ten or more rows means another page may exist.
     * REQUEST_CODE_CREATE tags the create screen opened from the add button, though
     * onActivityResult reloads on any RESULT_OK whatever the request code.
     */
    private static final int ITEMS_PER_PAGE = 10, REQUEST_CODE_CREATE = 1;
    /**
     * How a request shows its progress: the blocking loader, the search box spinner, the
     * pull-to-refresh spinner, or nothing for a further page.
     */
    private static final int PROGRESS_LOADER = 0, PROGRESS_SEARCH = 1, PROGRESS_SWIPE = 2, PROGRESS_NONE = 3;

    /**
     * Set to this in onCreate so lambdas and anonymous callbacks can reach the activity.
     */
    protected BaseReportListActivity<T, P> mActivity;
    protected Utils utils;
    protected TextView tvTitle;
    protected ApiInterface apiInterface;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView rvList;
    private EditText edtSearch;
    private ProgressBar pbSearch;
    private FloatingActionButton fabAdd;

    /**
     * The adapters hold this list by reference (they cast it to ArrayList), so it is refilled in
     * place and never replaced.
     */
    private final ArrayList<T> mList = new ArrayList<>();
    private RecyclerView.Adapter<?> adapter;
    /**
     * The most recent request, first page or next; a new first-page request cancels it, even when
     * it was a next-page load.
     */
    private Call<P> apiCall;
    /**
     * How the request in apiCall shows its progress.
     */
    private int apiProgress;
    /**
     * Read by Paginate through isLoading and hasLoadedAllItems; hasMore starts false, so no page
     * is asked for until loadFirstPage's reply says a full page came back.
     */
    private boolean loading = false, hasMore = false;
    /**
     * What this list hands back to its caller: RESULT_OK once anything changed, with the extras of
     * the last result that had any.
     */
    private final Intent resultData = new Intent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The same layout as the online sales order report; findViews looks up its views by those
        // ids.
        setContentView(R.layout.activity_online_sales_order_report);
        mActivity = this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        apiInterface = utils.getRetrofitClient().create(ApiInterface.class);

        findViews();

        findViewById(R.id.iBtnBack).setOnClickListener(view -> onBackPressed());

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Offline, edits are ignored without a message, as in the invoice list.
                if (utils.isConnectingToInternet(mActivity))
                    loadPage(false, PROGRESS_SEARCH);
            }
        });

        // createAdapter runs inside this onCreate, so a subclass whose onCreate calls super first
        // has not yet set its own fields when it builds the adapter.
        adapter = createAdapter(mList);
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvList.setItemAnimator(new DefaultItemAnimator());
        rvList.setAdapter(adapter);
        // Bound once: Paginate watches the adapter, so every notifyDataSetChanged re-checks
        // hasLoadedAllItems and shows or drops the loading row.
        Paginate.with(rvList, this)
                .setLoadingTriggerThreshold(2)
                .addLoadingListItem(true)
                .build();
    }

    private void findViews() {
        mSwipeRefreshLayout = findViewById(R.id.swiperefresh);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red), getResources().getColor(R.color.blue), getResources().getColor(R.color.yellow), getResources().getColor(R.color.green));

        rvList = findViewById(R.id.rvOnlineSalesOrderList);
        tvTitle = findViewById(R.id.tvTitle);
        pbSearch = findViewById(R.id.pbSearch);
        edtSearch = findViewById(R.id.edtSearchCustomer);
        edtSearch.setHint(SFA.res.getString(R.string.lbl_search));
        fabAdd = findViewById(R.id.fabAdd);
        // Hidden until a subclass calls showCreateButton.
        fabAdd.setVisibility(View.GONE);
    }

    /**
     * The request for one page: start is the offset of its first row, docNo the search text
     * ("" for none).
     */
    protected abstract Call<P> createCall(int start, int pageSize, String docNo);

    protected abstract String getResponseCode(P body);

    protected abstract String getResponseMsg(P body);

    protected abstract List<T> getRows(P body);

    protected abstract RecyclerView.Adapter<?> createAdapter(ArrayList<T> rows);

    /**
     * SalesExecutiveId as the list requests send it: the user's own id for a sales executive,
     * otherwise "".
     */
    protected String salesExecutiveId() {
        // Returns "" rather than null for any other role.
        return SessionManager.isSalesExecutive() ? SessionManager.getUsersTableId() : "";
    }

    /**
     * Offers the add button, which opens the given create screen, when the screen was opened from
     * the sales dashboard (as SalesInvoiceListReportActivity does).
     */
    protected void showCreateButton(Class<?> createActivity) {
        // A missing "from" extra compares as not equal, so the button stays hidden; the label is
        // matched ignoring case.
        if (getIntent().getExtras() != null && SFA.res.getString(R.string.lbl_sales_dashboard).equalsIgnoreCase(getIntent().getExtras().getString("from"))) {
            fabAdd.setVisibility(View.VISIBLE);
            fabAdd.setOnClickListener(view -> {
                // The result comes back through onActivityResult, which reloads the list on
                // RESULT_OK.
                startActivityForResult(new Intent(mActivity, createActivity), REQUEST_CODE_CREATE);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            });
        }
    }

    protected void loadFirstPage() {
        loadPage(false, PROGRESS_LOADER);
    }

    /**
     * Loads the first page (replacing the rows) or the next one (appending). A first-page request
     * cancels the one in flight so an older reply cannot overwrite newer rows.
     */
    private void loadPage(boolean nextPage, int progress) {
        // Offline, the pull spinner is stopped here, because a pull shows it before onRefresh runs
        // and no request will clear it.
        if (!utils.isConnectingToInternet(mActivity)) {
            mSwipeRefreshLayout.setRefreshing(false);
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            return;
        }
        // Only a first-page request cancels; a next-page request starts even while another call is
        // in flight, and it replaces apiCall.
        if (!nextPage && apiCall != null) {
            apiCall.cancel();
        }
        loading = true;
        // A fresh dialog per request, captured by the callback, so each reply hides only the
        // loader it showed.
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        if (progress == PROGRESS_LOADER) {
            mCustomLoaderDialog.show(false);
        } else if (progress == PROGRESS_SEARCH) {
            pbSearch.setVisibility(View.VISIBLE);
        } else if (progress == PROGRESS_SWIPE) {
            mSwipeRefreshLayout.setRefreshing(true);
        }

        apiProgress = progress;
        // When paging, the offset is the number of rows already shown, e.g. 20 rows on screen
        // gives start 20; a first page or a new search starts at 0.
        apiCall = createCall(nextPage ? mList.size() : 0, ITEMS_PER_PAGE, edtSearch.getText().toString().trim());
        apiCall.enqueue(new Callback<P>() {
            @Override
            public void onResponse(Call<P> call, Response<P> response) {
                // Progress is hidden first so it clears on every branch below, including the
                // logout one.
                hideProgress(mCustomLoaderDialog, progress);
                loading = false;
                if (response.body() != null) {
                    // Response code "1" is success; the rows replace mList for a first page or are
                    // appended to it for the next.
                    if ("1".equalsIgnoreCase(getResponseCode(response.body()))) {
                        List<T> rows = getRows(response.body());
                        if (!nextPage) {
                            mList.clear();
                        }
                        if (rows != null) {
                            mList.addAll(rows);
                        }
                        // A full page keeps paging on: 10 rows gives hasMore true, and Paginate
                        // asks for the next page near the end, while 7 rows, or none, ends it.
                        hasMore = rows != null && rows.size() >= ITEMS_PER_PAGE;
                        // The list is hidden when no rows remain, e.g. after a search that matches
                        // nothing.
                        rvList.setVisibility(mList.size() > 0 ? View.VISIBLE : View.GONE);
                        adapter.notifyDataSetChanged();
                    } else if ("-333".equalsIgnoreCase(getResponseCode(response.body()))) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent i = new Intent(mActivity, LoginActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                        mActivity.finish();
                    } else {
                        // Any other code shows the server's message and stops paging, so Paginate
                        // does not keep requesting after an error.
                        hasMore = false;
                        Toast.showShortToast(mActivity, getResponseMsg(response.body()));
                    }
                } else {
                    // A reply without a body is handled the same way, with a generic message.
                    hasMore = false;
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<P> call, Throwable t) {
                // A cancelled call was replaced by a newer one, whose progress must stay shown;
                // its own loader, or a spinner the newer one does not use, is hidden.
                if (call.isCanceled()) {
                    if (progress != apiProgress || progress == PROGRESS_LOADER) {
                        hideProgress(mCustomLoaderDialog, progress);
                    }
                    // loading is left as it is: the newer call set it to true, and that call's own
                    // reply or failure clears it.
                    return;
                }
                hideProgress(mCustomLoaderDialog, progress);
                loading = false;
                // A failed request shows no message; paging stops until a refresh, search or
                // reload calls loadPage again.
                hasMore = false;
            }
        });
    }

    private void hideProgress(CustomLoaderDialog mCustomLoaderDialog, int progress) {
        // The dialog is hidden whenever it is showing, whatever the progress kind; only
        // PROGRESS_LOADER ever shows it.
        if (mCustomLoaderDialog.isShowing()) {
            mCustomLoaderDialog.hide();
        }
        if (progress == PROGRESS_SEARCH) {
            pbSearch.setVisibility(View.GONE);
        } else if (progress == PROGRESS_SWIPE) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * A created document, or a detail screen that changed its document (approval, conversion),
     * reloads the list. The result, with the created document's pdfURL and docNo, is passed on
     * so the sales dashboard reloads its card and opens the PDF when this list closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves the list and the pending result untouched.
        if (resultCode == Activity.RESULT_OK) {
            // putExtras merges, so extras from an earlier result stay unless a later one has the
            // same keys.
            if (data != null && data.getExtras() != null)
                resultData.putExtras(data.getExtras());
            // Set again on each OK result, so the caller sees RESULT_OK once anything changed,
            // even if a later child screen is cancelled.
            setResult(Activity.RESULT_OK, resultData);
            // Reloads from offset 0 with the blocking loader, cancelling any request in flight.
            loadFirstPage();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    @Override
    public void onRefresh() {
        loadPage(false, PROGRESS_SWIPE);
    }

    @Override
    public void onLoadMore() {
        // No spinner of its own: Paginate's loading row, added by addLoadingListItem(true), shows
        // instead.
        loadPage(true, PROGRESS_NONE);
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean hasLoadedAllItems() {
        return !hasMore;
    }
}
