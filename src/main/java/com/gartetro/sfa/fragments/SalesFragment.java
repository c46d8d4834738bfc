/*
 * Builds a sales dashboard of up to five cards: sales invoices, credit notes, online sales orders,
 * sales orders and payment receipts. Each card is filled by a Retrofit request for the first two
 * rows and is shown only when that request returns rows. The static permission flags on
 * LandingPageActivity, or the admin session, decide which requests run and which speed-dial create
 * actions appear. The first load runs after a short background delay and uses a blocking loader
 * dialog, pull-to-refresh repeats the loads with the swipe spinner, and a RESULT_OK return from a
 * create or report screen reloads the matching card. Online-order and payment-receipt results that
 * carry a PDF link also trigger a storage-permission request, a download through
 * DownloadFileFromList and an external PDF viewer.
 */
package com.gartetro.sfa.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.internal.NavigationMenu;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.CreateCreditNoteActivity;
import com.gartetro.sfa.activities.CreateOnlineSalesOrderActivity;
import com.gartetro.sfa.activities.CreatePaymentReceiptActivity;
import com.gartetro.sfa.activities.CreateSalesInvoiceActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.activities.OnlineSalesOrderReportActivity;
import com.gartetro.sfa.activities.PaymentReceiptListReportActivity;
import com.gartetro.sfa.activities.SalesInvoiceListReportActivity;
import com.gartetro.sfa.activities.SalesOrderReportActivity;
import com.gartetro.sfa.activities.ViewOrderDetailActivity;
import com.gartetro.sfa.adapters.OnlineSalesOrderReportAdapter;
import com.gartetro.sfa.adapters.PaymentReceiptListReportAdapter;
import com.gartetro.sfa.adapters.SalesInvoiceListReportAdapter;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.AccountVoucherData;
import com.gartetro.sfa.pojo.AccountVoucherListPojo;
import com.gartetro.sfa.pojo.DtListInvoice;
import com.gartetro.sfa.pojo.DtOnlineOrderMonitoring;
import com.gartetro.sfa.pojo.DtSalesOrder;
import com.gartetro.sfa.pojo.ListInvoicePojo;
import com.gartetro.sfa.pojo.OnlineOrderReportListPojo;
import com.gartetro.sfa.pojo.SalesOrderListPojo;
import com.gartetro.sfa.rest.ApiInterface;

import io.github.yavski.fabspeeddial.FabSpeedDial;
import io.github.yavski.fabspeeddial.SimpleMenuListenerAdapter;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnRefreshListener so findViews can register the fragment itself as the swipe layout's
 * listener. Every list load reads its credentials and role from the static SessionManager at
 * request time, so a session change takes effect on the next load.
 */
public class SalesFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, Constants {

    /**
     * Cast from getActivity() in onViewCreated, so this fragment must be hosted by
     * LandingPageActivity or that cast throws. The back-key handler relies on that type for
     * drawer_layout and replaceHome().
     */
    private LandingPageActivity mActivity;
    private Utils utils;
    /**
     * Its spinner is driven only by onRefresh and the two invoice pull-refresh callbacks; the
     * other pull-refresh requests never touch it.
     */
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Each card starts in its layout state and is switched to VISIBLE only by a successful
     * response with rows. Empty data, a non-success code, a null body or a network failure set it
     * to GONE.
     */
    private CardView cardSalesInvoice, cardSalesOrder, cardOnlineSalesOrder, cardCreditNote, cardPaymentReceipt;
    private TextView tvMoreSalesInvoice, tvMoreCreditNote, tvMorePaymentReceipt, tvMoreOnlineSalesOrder, tvMoreSalesOrder;
    private RecyclerView listSalesInvoice, listSalesOrder, listOnlineSalesOrder, listCreditNote, listPaymentReceipt;

    /**
     * Each list stays null until its first successful load. Every later success builds a fresh
     * ArrayList and a fresh adapter instead of appending, so a reload always replaces what the
     * card shows.
     */
    private ArrayList<DtListInvoice> salesInvoiceList = null, creditNoteList = null;
    private ArrayList<DtSalesOrder> salesOrderList = null;
    private ArrayList<DtOnlineOrderMonitoring> onlineSalesOrderList = null;
    /**
     * Unlike the other lists this one starts empty, but the payment receipt callbacks also replace
     * it with a new list on every success.
     */
    private List<AccountVoucherData> paymentReceiptList = new ArrayList<>();
    /**
     * One adapter class serves both invoice cards; the invTypeCode passed to its constructor ("SI"
     * or "SR") is what tells them apart.
     */
    private SalesInvoiceListReportAdapter salesInvoiceListAdapter, creditNoteListAdapter;
    /**
     * Refers to the inner adapter declared at the end of this class, not to one from the adapters
     * package.
     */
    private SalesOrderReportAdapter salesOrderReportAdapter;
    private OnlineSalesOrderReportAdapter onlineSalesOrderReportAdapter;
    private PaymentReceiptListReportAdapter paymentReceiptListReportAdapter;
    private FabSpeedDial fabAll;

    /**
     * Each code is passed to startActivityForResult and matched again in onActivityResult to
     * choose which card to reload. The values must stay distinct. REQUEST_CODE_ORDER is also used
     * by the inner adapter's row clicks, so returning from an order detail with RESULT_OK reloads
     * the sales order card.
     */
    private final int REQUEST_CODE_ONLINE_ORDER = 1,
            REQUEST_CODE_SALES_INVOICE = 2,
            REQUEST_CODE_CREDIT_NOTE = 3,
            REQUEST_CODE_PAYMENT_RECEIPT = 4,
            REQUEST_CODE_ORDER = 5;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_sales, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run first: every later step in this method, and the layout manager setup,
        // dereferences the view fields that findViews assigns.
        findViews(view);

        // Assigned after findViews, which is safe because findViews takes its colours from the
        // fragment's own resources and does not use mActivity.
        mActivity = ((LandingPageActivity) getActivity());
        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        // Layout managers are set before any request is started, because every response callback
        // attaches an adapter, and a RecyclerView without a layout manager shows nothing.
        setLayoutManager();

        // Starts the first load. The task waits briefly off the main thread and then fires the
        // permitted list requests from onPostExecute on the main thread.
        new SalesFragmentProcessing().execute();

        // The speed dial appears if at least one of the four create flags is set or the user is an
        // admin. Which of its items appear is decided separately in onPrepareMenu.
        if (LandingPageActivity.createOnlineSalesOrder || LandingPageActivity.createSalesInvoice || LandingPageActivity.createCreditNote || LandingPageActivity.createPaymentReceipt || SessionManager.isAdmin())
            fabAll.setVisibility(View.VISIBLE);
        else
            fabAll.setVisibility(View.GONE);

        fabAll.setMenuListener(new SimpleMenuListenerAdapter() {
            // Runs before the menu opens. Each of the four items is forced visible for an admin
            // and otherwise follows its own create flag, so a user with only createSalesInvoice
            // sees just the invoice action. Returning true lets the menu open.
            @Override
            public boolean onPrepareMenu(NavigationMenu navigationMenu) {
                //noinspection RedundantIfStatement
                if (!SessionManager.isAdmin())
                    navigationMenu.findItem(R.id.action_credit_note).setVisible(LandingPageActivity.createCreditNote);
                else
                    navigationMenu.findItem(R.id.action_credit_note).setVisible(true);

                if (!SessionManager.isAdmin())
                    navigationMenu.findItem(R.id.action_order).setVisible(LandingPageActivity.createOnlineSalesOrder);
                else
                    navigationMenu.findItem(R.id.action_order).setVisible(true);

                if (!SessionManager.isAdmin())
                    navigationMenu.findItem(R.id.action_invoice).setVisible(LandingPageActivity.createSalesInvoice);
                else
                    navigationMenu.findItem(R.id.action_invoice).setVisible(true);

                if (!SessionManager.isAdmin())
                    navigationMenu.findItem(R.id.action_payment_receipt).setVisible(LandingPageActivity.createPaymentReceipt);
                else
                    navigationMenu.findItem(R.id.action_payment_receipt).setVisible(true);

                return true;
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                Intent intent;
                // Items are matched by their displayed title against string resources, compared
                // case-insensitively, and not by their menu ids. If a menu title and its string
                // resource stop matching, the tap is silently ignored.
                if (menuItem.getTitle().toString().equalsIgnoreCase(SFA.res.getString(R.string.lbl_order))) {

                    intent = new Intent(mActivity, CreateOnlineSalesOrderActivity.class);
                    // Started through the fragment rather than the activity, so the result arrives
                    // in this fragment's onActivityResult with the request code intact.
                    SalesFragment.this.startActivityForResult(intent, REQUEST_CODE_ONLINE_ORDER);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);

                } else if (menuItem.getTitle().toString().equalsIgnoreCase(SFA.res.getString(R.string.lbl_sales_invoice))) {
                    //Remove pending item from model
                    if (LandingPageActivity.itemListForSI != null
                            && LandingPageActivity.itemListForSI.size() > 0)
                        LandingPageActivity.itemListForSI.clear();

                    // The shared static itemListForSI was emptied just above, so the create screen
                    // does not open with items left from an earlier use. The credit note branch
                    // below clears the same list, which means the invoice and credit note screens
                    // share it.
                    intent = new Intent(mActivity, CreateSalesInvoiceActivity.class);
                    SalesFragment.this.startActivityForResult(intent, REQUEST_CODE_SALES_INVOICE);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);

                } else if (menuItem.getTitle().toString().equalsIgnoreCase(SFA.res.getString(R.string.lbl_credit_note))) {
                    //Remove pending item from model
                    if (LandingPageActivity.itemListForSI != null
                            && LandingPageActivity.itemListForSI.size() > 0)
                        LandingPageActivity.itemListForSI.clear();

                    // Uses REQUEST_CODE_CREDIT_NOTE so that an OK result reloads the credit note
                    // card, not the invoice card.
                    intent = new Intent(mActivity, CreateCreditNoteActivity.class);
                    SalesFragment.this.startActivityForResult(intent, REQUEST_CODE_CREDIT_NOTE);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                } else if (menuItem.getTitle().toString().equalsIgnoreCase(SFA.res.getString(R.string.lbl_payment_receipt))) {

                    // An OK result with this code can both download the receipt PDF and reload the
                    // payment receipt card in onActivityResult.
                    intent = new Intent(mActivity, CreatePaymentReceiptActivity.class);
                    SalesFragment.this.startActivityForResult(intent, REQUEST_CODE_PAYMENT_RECEIPT);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);

                }
                // Returns false for every item, including the handled ones; the activity was
                // already started in the branch above.
                return false;
            }
        });

        // Each "more" link opens the full report screen and passes the "from" label of this
        // dashboard. Reusing the card's request code means an OK return from the report reloads
        // the same card.
        tvMoreSalesInvoice.setOnClickListener(view1 -> {
            Intent intent = new Intent(mActivity, SalesInvoiceListReportActivity.class);
            // "SI" selects sales invoices in the shared invoice report screen; the credit note
            // link below opens the same screen with "SR".
            intent.putExtra("InvTypeCode", "SI");
            intent.putExtra("from", SFA.res.getString(R.string.lbl_sales_dashboard));
            startActivityForResult(intent, REQUEST_CODE_SALES_INVOICE);
            mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });
        tvMoreCreditNote.setOnClickListener(view1 -> {
            Intent intent = new Intent(mActivity, SalesInvoiceListReportActivity.class);
            intent.putExtra("InvTypeCode", "SR");
            intent.putExtra("from", SFA.res.getString(R.string.lbl_sales_dashboard));
            startActivityForResult(intent, REQUEST_CODE_CREDIT_NOTE);
            mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });
        // The online order report takes no InvTypeCode extra, only the origin label.
        tvMoreOnlineSalesOrder.setOnClickListener(view1 -> {
            Intent intent = new Intent(mActivity, OnlineSalesOrderReportActivity.class);
            intent.putExtra("from", SFA.res.getString(R.string.lbl_sales_dashboard));
            startActivityForResult(intent, REQUEST_CODE_ONLINE_ORDER);
            mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });

        // The receipt report screen receives "PR", the same type code the dashboard's receipt
        // requests hand to their adapter.
        tvMorePaymentReceipt.setOnClickListener(view1 -> {
            Intent intent = new Intent(mActivity, PaymentReceiptListReportActivity.class);
            intent.putExtra("InvTypeCode", "PR");
            intent.putExtra("from", SFA.res.getString(R.string.lbl_sales_dashboard));
            startActivityForResult(intent, REQUEST_CODE_PAYMENT_RECEIPT);
            mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });

        // Its request code is shared with the sales order rows, so either path reloads the sales
        // order card on an OK return.
        tvMoreSalesOrder.setOnClickListener(view1 -> {
            Intent intent = new Intent(mActivity, SalesOrderReportActivity.class);
            intent.putExtra("from", SFA.res.getString(R.string.lbl_sales_dashboard));
            startActivityForResult(intent, REQUEST_CODE_ORDER);
            mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });
    }

    @Override
    public void onResume() {
        // Before the view exists or after it is destroyed there is nothing to attach the key
        // listener to, so the method returns at once.
        if (getView() == null) {
            return;
        }

        // The root view must be focusable in touch mode and hold focus, or it never receives key
        // events and the back handler below would not run.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // Acts on ACTION_UP only, so one press runs the handler once. An open drawer is closed
        // first; otherwise the activity switches back to its home content. Returning true consumes
        // the key so the activity's default back handling does not also run.
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                // handle back button's click listener
                if (mActivity.drawer_layout.isDrawerOpen(GravityCompat.START)) {
                    mActivity.drawer_layout.closeDrawer(GravityCompat.START);
                } else {
                    mActivity.replaceHome();
                }
                return true;
            }
            return false;
        });

        super.onResume();
    }

    private void findViews(View view) {

        //Add onRefreshListener to swipe to refresh layout
        mSwipeRefreshLayout = view.findViewById(R.id.layoutSwipeRefresh);
        // The fragment itself receives onRefresh when the user pulls down.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The spinner cycles through these four colours while refreshing.
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red),
                getResources().getColor(R.color.blue),
                getResources().getColor(R.color.yellow),
                getResources().getColor(R.color.green));

        cardSalesInvoice = view.findViewById(R.id.cardSalesInvoice);
        cardSalesOrder = view.findViewById(R.id.cardSalesOrder);
        cardOnlineSalesOrder = view.findViewById(R.id.cardOnlineSalesOrder);
        cardCreditNote = view.findViewById(R.id.cardCreditNote);
        cardPaymentReceipt = view.findViewById(R.id.cardPaymentReceipt);

        listSalesInvoice = view.findViewById(R.id.listSalesInvoice);
        listSalesOrder = view.findViewById(R.id.listSalesOrder);
        listOnlineSalesOrder = view.findViewById(R.id.listOnlineSalesOrder);
        listCreditNote = view.findViewById(R.id.listCreditNote);
        listPaymentReceipt = view.findViewById(R.id.listPaymentReceipt);

        tvMoreSalesInvoice = view.findViewById(R.id.tvMoreSalesInvoice);
        tvMoreSalesOrder = view.findViewById(R.id.tvMoreSalesOrder);
        tvMoreOnlineSalesOrder = view.findViewById(R.id.tvMoreOnlineSalesOrder);
        tvMoreCreditNote = view.findViewById(R.id.tvMoreCreditNote);
        tvMorePaymentReceipt = view.findViewById(R.id.tvMorePaymentReceipt);

        fabAll = view.findViewById(R.id.fabAll);
    }

    private void setLayoutManager() {
        // All five lists get the same setup: a vertical LinearLayoutManager, the default item
        // animations and a vertical divider between rows.
        listSalesInvoice.setLayoutManager(new LinearLayoutManager(mActivity));
        listSalesInvoice.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(listSalesInvoice.getContext(), RecyclerView.VERTICAL);
        listSalesInvoice.addItemDecoration(mDividerItemDecoration);

        listCreditNote.setLayoutManager(new LinearLayoutManager(mActivity));
        listCreditNote.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration mDividerItemDecoration1 = new DividerItemDecoration(listCreditNote.getContext(), RecyclerView.VERTICAL);
        listCreditNote.addItemDecoration(mDividerItemDecoration1);

        listSalesOrder.setLayoutManager(new LinearLayoutManager(mActivity));
        listSalesOrder.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration mDividerItemDecoration2 = new DividerItemDecoration(listSalesOrder.getContext(), RecyclerView.VERTICAL);
        listSalesOrder.addItemDecoration(mDividerItemDecoration2);

        listOnlineSalesOrder.setLayoutManager(new LinearLayoutManager(mActivity));
        listOnlineSalesOrder.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration mDividerItemDecoration3 = new DividerItemDecoration(listOnlineSalesOrder.getContext(), RecyclerView.VERTICAL);
        listOnlineSalesOrder.addItemDecoration(mDividerItemDecoration3);

        listPaymentReceipt.setLayoutManager(new LinearLayoutManager(mActivity));
        listPaymentReceipt.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration mDividerItemDecoration4 = new DividerItemDecoration(listPaymentReceipt.getContext(), RecyclerView.VERTICAL);
        listPaymentReceipt.addItemDecoration(mDividerItemDecoration4);
    }

    /**
     * This method is called when swipe refresh is pulled down
     */
    @Override
    public void onRefresh() {
        // Each card is refreshed under the same flag or admin test as the first load, but through
        // the pull-refresh variants, which show no loader dialog. The spinner is stopped by the
        // invoice callbacks, or directly below when no invoice request runs; offline, it is
        // stopped at once and a toast is shown.
        if (utils.isConnectingToInternet(mActivity)) {
            if (LandingPageActivity.listSIReport || SessionManager.isAdmin())
                pullRefreshInvoiceListAPICall("", "", "SI", SFA.res.getString(R.string.lbl_list_invoice_transaction_code));
            if (LandingPageActivity.onlineSalesOrder || SessionManager.isAdmin())
                pullRefreshOnlineOrderListAPICall();
            if (LandingPageActivity.listCreditNoteReport || SessionManager.isAdmin())
                pullRefreshInvoiceListAPICall("", "", "SR", SFA.res.getString(R.string.lbl_code_direct_credit_note));
            if (LandingPageActivity.listPaymentReceiptReport || SessionManager.isAdmin())
                pullRefreshPaymentReceiptListAPICall("", "", "PR", SFA.res.getString(R.string.lbl_access_code_payment_receipt));
            if (LandingPageActivity.onlineSalesOrder || SessionManager.isAdmin())
                pullRefreshOrderListAPICall();
            // This test is true exactly when neither invoice request above was started. Example: a
            // user with only the onlineSalesOrder flag starts no invoice pull, so nothing else
            // would clear the spinner and it is cleared here.
            if (!LandingPageActivity.listSIReport && !LandingPageActivity.listCreditNoteReport && !SessionManager.isAdmin())
                mSwipeRefreshLayout.setRefreshing(false);
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any non-OK result, such as the user backing out of a create screen, leaves every card as
        // it is.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // A PDF download is tried only for online order and payment receipt results, and only when
        // the pdfURL extra is present, non-null and not blank. docNo is optional; it becomes the
        // title of the download progress dialog.
        if (requestCode == REQUEST_CODE_ONLINE_ORDER || requestCode == REQUEST_CODE_PAYMENT_RECEIPT) {
            if (data != null && data.getExtras() != null
                    && data.getExtras().containsKey("pdfURL")
                    && data.getExtras().getString("pdfURL") != null
                    && !data.getExtras().getString("pdfURL").equalsIgnoreCase("")) {
                String pdfURL = data.getExtras().getString("pdfURL");
                String docNo = "";

                if (data.getExtras().containsKey("docNo")
                        && data.getExtras().getString("docNo") != null
                        && !data.getExtras().getString("docNo").equalsIgnoreCase("")) {
                    docNo = data.getExtras().getString("docNo");
                }

                // Connectivity is checked here and again inside the permission callback, because
                // the permission dialog can keep the user away long enough for the network to
                // change.
                if (utils.isConnectingToInternet(mActivity)) {
                    requestStoragePermission(pdfURL, docNo);
                } else
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
            }
        }

        // Among these reloads, only the invoice reload tests connectivity before sending; the
        // others send at once, and offline their onFailure hides the card.
        if (requestCode == REQUEST_CODE_SALES_INVOICE
                && utils.isConnectingToInternet(mActivity)
                && (LandingPageActivity.listSIReport || SessionManager.isAdmin()))
            invoiceListAPICall("", "", "SI", SFA.res.getString(R.string.lbl_list_invoice_transaction_code));

        if (requestCode == REQUEST_CODE_CREDIT_NOTE
                && (LandingPageActivity.listCreditNoteReport || SessionManager.isAdmin()))
            invoiceListAPICall("", "", "SR", SFA.res.getString(R.string.lbl_code_direct_credit_note));

        // An online order result can run both the PDF download above and this reload, which are
        // independent of each other.
        if (requestCode == REQUEST_CODE_ONLINE_ORDER
                && (LandingPageActivity.onlineSalesOrder || SessionManager.isAdmin()))
            onlineOrderListAPICall();

        // The sales order reload is gated by the onlineSalesOrder flag, the same flag the first
        // load and pull-to-refresh use for this card.
        if (requestCode == REQUEST_CODE_ORDER
                && (LandingPageActivity.onlineSalesOrder || SessionManager.isAdmin()))
            orderListAPICall();

        if (requestCode == REQUEST_CODE_PAYMENT_RECEIPT
                && (LandingPageActivity.listPaymentReceiptReport || SessionManager.isAdmin()))
            paymentReceiptListAPICall("", "", "PR", SFA.res.getString(R.string.lbl_access_code_payment_receipt));
    }

    /**
     * Dexter requests the storage permission array returned by utils. Only when every permission
     * is granted and the device is online is a file name built and the download started; a
     * permanently denied permission instead opens the settings dialog.
     */
    private void requestStoragePermission(final String pdfURL, final String docNo) {

        Dexter.withActivity(mActivity).withPermissions(utils.getStoragePermissionArray()).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {

                // check if all permissions are granted
                if (report.areAllPermissionsGranted()) {
                    if (utils.isConnectingToInternet(mActivity)) {
                        String pdfUrl = "";

                        // pdfUrl stays empty unless a non-blank URL arrived. Every space is
                        // removed from it, so "a b.pdf" becomes "ab.pdf".
                        if (pdfURL != null && !pdfURL.equalsIgnoreCase("")) {
                            pdfUrl = pdfURL;
                            if (pdfURL.contains(" "))
                                pdfUrl = pdfURL.replace(" ", "");
                        }
                        if (pdfURL != null && !pdfURL.equalsIgnoreCase("")) {
                            // Math.random() lies in [0, 1), so the cast gives 0 to 899999, and
                            // adding 1000 gives a number from 1000 to 900999. Example: 0.5 yields
                            // 450000 + 1000 = 451000, giving the name "Order_451000_" followed by
                            // the date and ".pdf".
                            int randomPIN = (int) (Math.random() * 900000) + 1000;
                            Date c = new Date();
                            String strOrderDate = new SimpleDateFormat("dd-MM-yyyy").format(c);
                            // Dashes become underscores, so the dd-MM-yyyy date turns into
                            // dd_MM_yyyy inside the file name.
                            strOrderDate = strOrderDate.replace("-", "_");
                            String fileName = "Order_" + randomPIN + "_" + strOrderDate + ".pdf";

                            new DownloadFileFromList(fileName, docNo).execute(pdfUrl);
                        } else {
                            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_pdf_url_not_found));
                        }
                    } else {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                    }
                }
                // Checked separately from the granted case, so the settings dialog appears
                // whenever any permission is permanently denied.
                if (report.isAnyPermissionPermanentlyDenied()) {
                    // show alert dialog navigating to Settings
                    Utils.showSettingsDialog(mActivity);
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continues straight to the system prompt without showing any rationale of its
                // own.
                token.continuePermissionRequest();
            }
        }).withErrorListener(new PermissionRequestErrorListener() {
            // Dexter reports request errors here, for example when a second permission request
            // starts while one is already running; the error text is shown in a toast. The check
            // is built with onSameThread, so the listeners are called on the thread that started
            // the check.
            @Override
            public void onError(DexterError error) {
                Toast.showShortToast(mActivity, "Error occurred! " + error.toString());
            }
        }).onSameThread().check();
    }

    /**
     * Shared by the sales invoice and credit note cards: invTypeCode ("SI" or "SR") picks the
     * card, the list field and the adapter that the response fills. It shows a loader dialog until
     * the response or failure arrives, and asks for start index 0 with a page size of 2.
     */
    private void invoiceListAPICall(String vendorCustomerId, String docNo, String invTypeCode, String transactionCode) {
        final CustomLoaderDialog mCustomLoaderDialog;
        mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);
        // Key/value pairs are joined by the separator character in the literal, and pairs are
        // separated by "|". Every caller here passes both values empty, so the server receives
        // both keys with no values.
        String filters = "Vendor_Customer_Id\u1d0c" + vendorCustomerId + "|" + "DocNo\u1d0c" + docNo;
        String salesExecutiveId = "";
        // The user's table id is sent as the sales executive id only for sales executives;
        // everyone else sends an empty string. The order requests below also require
        // onlyShowAssignedCustomer.
        if (SessionManager.isSalesExecutive())
            salesExecutiveId = SessionManager.getUsersTableId(); //SalesExecutiveId

        // The arguments are positional and must stay in the exact order
        // ApiInterface.salesInvoiceListReport declares. Location is sent empty on the first load
        // but filled in the pull-refresh version.
        Call<ListInvoicePojo> call = apiService.salesInvoiceListReport(SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUsersTableId(),
                SessionManager.getUserId(),
                "", //location
                invTypeCode, //InvTypeCode
                String.valueOf(0), //jtstartIndex
                String.valueOf(2), //jtpageSize
                "", //jtSorting
                filters, //filters
                String.valueOf(SessionManager.getYearKey()),
                salesExecutiveId,
                String.valueOf(SessionManager.isAdmin()),
                transactionCode,
                SessionManager.getAccessToken(), String.valueOf(SessionManager.onlyShowAssignedCustomer()));

        // The diagnostic lines run after the call is built and before it is enqueued, so they are
        // printed even when the request later fails.
        Logg.e("EnterpriseId", "==>" + SessionManager.getEnterprise());
        Logg.e("TenantId", "==>" + SessionManager.getTenantId());
        Logg.e("UserTableId", "==>" + SessionManager.getUsersTableId());
        Logg.e("UserId", "==>" + SessionManager.getUserId());
        Logg.e("Location", "==>");
        Logg.e("InvTypeCode", "==>" + "SI");
        Logg.e("jtStartIndex", "==>" + 0);
        Logg.e("jtPageSize", "==>" + 2);
        Logg.e("jtSorting", "==>" + "_");
        Logg.e("Filters", "==>" + "_");
        Logg.e("YearKey", "==>" + SessionManager.getYearKey());
        Logg.e("SalesExecutiveId", "==>" + salesExecutiveId);
        Logg.e("IsAdmin", "==>" + SessionManager.isAdmin());
        Logg.e("TransactionCode", "==>" + SFA.res.getString(R.string.lbl_list_invoice_transaction_code));
        Logg.e("OnlyShowAssignedCustomer", "==>" + SessionManager.onlyShowAssignedCustomer());

        // Retrofit on Android runs these callbacks on the main thread, which is why they change
        // views and start activities directly.
        call.enqueue(new Callback<ListInvoicePojo>() {
            @Override
            public void onResponse(@NonNull Call<ListInvoicePojo> call, @NonNull Response<ListInvoicePojo> response) {
                // The loader is hidden first so that every branch below, including the logout
                // path, leaves no dialog on screen.
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if (response != null && response.body() != null) {

                    // Response code "1" is success. It fills the card only when the list is
                    // non-null and non-empty; an empty success hides the card without a toast.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtListInvoice() != null
                                && response.body().getDtListInvoice().size() > 0) {

                            // Only "SI" and "SR" are handled; any other type code changes no card.
                            if (invTypeCode.equalsIgnoreCase("SI")) {

                                cardSalesInvoice.setVisibility(View.VISIBLE);
                                // A new list and adapter replace the previous ones, so repeated
                                // loads never duplicate rows.
                                salesInvoiceList = new ArrayList<>();
                                salesInvoiceList.addAll(response.body().getDtListInvoice());
                                salesInvoiceListAdapter = new SalesInvoiceListReportAdapter(mActivity, salesInvoiceList, invTypeCode, "", "");
                                listSalesInvoice.setAdapter(salesInvoiceListAdapter);
                                salesInvoiceListAdapter.notifyDataSetChanged();

                            } else if (invTypeCode.equalsIgnoreCase("SR")) {

                                cardCreditNote.setVisibility(View.VISIBLE);
                                creditNoteList = new ArrayList<>();
                                creditNoteList.addAll(response.body().getDtListInvoice());
                                creditNoteListAdapter = new SalesInvoiceListReportAdapter(mActivity, creditNoteList, invTypeCode, "", "");
                                listCreditNote.setAdapter(creditNoteListAdapter);
                                creditNoteListAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A successful but empty response hides only the card for this call's
                            // type, leaving the other invoice card as it was.
                            if (invTypeCode.equalsIgnoreCase("SI"))
                                cardSalesInvoice.setVisibility(View.GONE);

                            else if (invTypeCode.equalsIgnoreCase("SR"))
                                cardCreditNote.setVisibility(View.GONE);
                        }

                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) { //unauthorised
                        // "-333" ends the session: the login flag is cleared, the session data is
                        // wiped, and LoginActivity starts in a new cleared task before the landing
                        // activity finishes, so back cannot return here.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    } else {
                        // Any other response code hides the card and shows the server's own
                        // message.
                        if (invTypeCode.equalsIgnoreCase("SI"))
                            cardSalesInvoice.setVisibility(View.GONE);

                        else if (invTypeCode.equalsIgnoreCase("SR"))
                            cardCreditNote.setVisibility(View.GONE);

                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }

                } else {
                    // A null body, for example from an HTTP error status, hides the card and shows
                    // a generic no-response toast.
                    if (invTypeCode.equalsIgnoreCase("SI"))
                        cardSalesInvoice.setVisibility(View.GONE);

                    else if (invTypeCode.equalsIgnoreCase("SR"))
                        cardCreditNote.setVisibility(View.GONE);

                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ListInvoicePojo> call, @NonNull Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                // A network or parse failure hides the card without any toast.
                if (invTypeCode.equalsIgnoreCase("SI"))
                    cardSalesInvoice.setVisibility(View.GONE);

                else if (invTypeCode.equalsIgnoreCase("SR"))
                    cardCreditNote.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Same request and response handling as invoiceListAPICall, but it uses the swipe spinner
     * instead of a loader dialog and sends the value from utils.requestLocationPermission as the
     * location. When onRefresh starts both invoice calls, whichever callback arrives first stops
     * the spinner.
     */
    private void pullRefreshInvoiceListAPICall(String vendorCustomerId, String docNo, String invTypeCode, String transactionCode) {
        // Keeps the spinner on for the request; each callback path below turns it off first.
        mSwipeRefreshLayout.setRefreshing(true);

        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);
        String location = utils.requestLocationPermission(mActivity);
        String filters = "Vendor_Customer_Id\u1d0c" + vendorCustomerId + "|" + "DocNo\u1d0c" + docNo;
        String salesExecutiveId = "";
        if (SessionManager.isSalesExecutive())
            salesExecutiveId = SessionManager.getUsersTableId(); //SalesExecutiveId

        Call<ListInvoicePojo> call = apiService.salesInvoiceListReport(SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUsersTableId(),
                SessionManager.getUserId(),
                location, //location
                invTypeCode, //InvTypeCode
                String.valueOf(0), //jtstartIndex
                String.valueOf(2), //jtpageSize
                "", //jtSorting
                filters, //filters
                String.valueOf(SessionManager.getYearKey()),
                salesExecutiveId,
                String.valueOf(SessionManager.isAdmin()),
                transactionCode,
                SessionManager.getAccessToken(), String.valueOf(SessionManager.onlyShowAssignedCustomer()));

        call.enqueue(new Callback<ListInvoicePojo>() {
            @Override
            public void onResponse(@NonNull Call<ListInvoicePojo> call, @NonNull Response<ListInvoicePojo> response) {
                // The spinner is cleared before any branching, so even the logout path stops it.
                mSwipeRefreshLayout.setRefreshing(false);

                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtListInvoice() != null
                                && response.body().getDtListInvoice().size() > 0) {

                            if (invTypeCode.equalsIgnoreCase("SI")) {

                                cardSalesInvoice.setVisibility(View.VISIBLE);

                                salesInvoiceList = new ArrayList<>();
                                salesInvoiceList.addAll(response.body().getDtListInvoice());
                                // Passes the literal "SI", which equals invTypeCode inside this
                                // branch.
                                salesInvoiceListAdapter = new SalesInvoiceListReportAdapter(mActivity, salesInvoiceList, "SI", "", "");
                                listSalesInvoice.setAdapter(salesInvoiceListAdapter);
                                salesInvoiceListAdapter.notifyDataSetChanged();

                            } else if (invTypeCode.equalsIgnoreCase("SR")) {

                                cardCreditNote.setVisibility(View.VISIBLE);

                                creditNoteList = new ArrayList<>();
                                creditNoteList.addAll(response.body().getDtListInvoice());
                                creditNoteListAdapter = new SalesInvoiceListReportAdapter(mActivity, creditNoteList, invTypeCode, "", "");
                                listCreditNote.setAdapter(creditNoteListAdapter);
                                creditNoteListAdapter.notifyDataSetChanged();
                            }
                        } else {
                            //noinspection ConstantConditions
                            if (invTypeCode.equalsIgnoreCase("SI"))
                                cardSalesInvoice.setVisibility(View.GONE);

                            else if (invTypeCode.equalsIgnoreCase("SR"))
                                cardCreditNote.setVisibility(View.GONE);
                        }

                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) { //unauthorised
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    } else {
                        if (invTypeCode.equalsIgnoreCase("SI"))
                            cardSalesInvoice.setVisibility(View.GONE);

                        else if (invTypeCode.equalsIgnoreCase("SR"))
                            cardCreditNote.setVisibility(View.GONE);

                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }

                } else {
                    // As in the loader version, a missing body hides only this type's card and
                    // shows the generic no-response toast.
                    if (invTypeCode.equalsIgnoreCase("SI"))
                        cardSalesInvoice.setVisibility(View.GONE);

                    else if (invTypeCode.equalsIgnoreCase("SR"))
                        cardCreditNote.setVisibility(View.GONE);

                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ListInvoicePojo> call, @NonNull Throwable t) {
                mSwipeRefreshLayout.setRefreshing(false);

                if (invTypeCode.equalsIgnoreCase("SI"))
                    cardSalesInvoice.setVisibility(View.GONE);

                else if (invTypeCode.equalsIgnoreCase("SR"))
                    cardCreditNote.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the online order card behind a loader dialog, asking for start index 0 with a page
     * size of 2. Its result handling follows the invoice loader: "1" with rows fills the card,
     * "-333" logs out, and anything else hides it.
     */
    private void onlineOrderListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog;
        mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);
        String salesExecutiveId = "";
        // The sales executive id is sent only when the user is a sales executive and the session
        // restricts to assigned customers; both must hold.
        if (SessionManager.isSalesExecutive()
                && SessionManager.onlyShowAssignedCustomer())
            salesExecutiveId = SessionManager.getUsersTableId(); //SalesExecutiveId

        // The arguments are positional and must follow ApiInterface.orderOnlineReport.
        // "OnlineOrderMaster" and the two empty strings are sent exactly as written.
        Call<OnlineOrderReportListPojo> call = apiService.orderOnlineReport(SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUsersTableId(),
                SessionManager.getUserId(),
                "", //location
                "OnlineOrderMaster",
                String.valueOf(0), //jtstartIndex
                String.valueOf(2), //jtpageSize
                "",
                "",
                salesExecutiveId,
                String.valueOf(SessionManager.isAdmin()),
                SessionManager.getAccessToken(), String.valueOf(SessionManager.onlyShowAssignedCustomer()));

        call.enqueue(new Callback<OnlineOrderReportListPojo>() {
            @Override
            public void onResponse(@NonNull Call<OnlineOrderReportListPojo> call, @NonNull Response<OnlineOrderReportListPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if (response != null && response.body() != null) {

                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtOnlineOrderMonitoring() != null
                                && response.body().getDtOnlineOrderMonitoring().size() > 0) {

                            cardOnlineSalesOrder.setVisibility(View.VISIBLE);
                            // The card's list and adapter are rebuilt from scratch on every
                            // success.
                            onlineSalesOrderList = new ArrayList<>();
                            onlineSalesOrderList.addAll(response.body().getDtOnlineOrderMonitoring());
                            onlineSalesOrderReportAdapter = new OnlineSalesOrderReportAdapter(mActivity, onlineSalesOrderList);
                            listOnlineSalesOrder.setAdapter(onlineSalesOrderReportAdapter);
                            onlineSalesOrderReportAdapter.notifyDataSetChanged();
                        } else
                            cardOnlineSalesOrder.setVisibility(View.GONE);

                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) { //unauthorised
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    } else {
                        cardOnlineSalesOrder.setVisibility(View.GONE);
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }

                } else {
                    cardOnlineSalesOrder.setVisibility(View.GONE);
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<OnlineOrderReportListPojo> call, @NonNull Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                // On failure the card is hidden and no toast is shown.
                cardOnlineSalesOrder.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The pull-refresh version of the online order load: no loader dialog and no spinner handling,
     * with the location from utils.requestLocationPermission sent instead of an empty string.
     */
    private void pullRefreshOnlineOrderListAPICall() {
        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);
        String location = utils.requestLocationPermission(mActivity);
        String salesExecutiveId = "";
        if (SessionManager.isSalesExecutive()
                && SessionManager.onlyShowAssignedCustomer())
            salesExecutiveId = SessionManager.getUsersTableId(); //SalesExecutiveId

        Call<OnlineOrderReportListPojo> call = apiService.orderOnlineReport(SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUsersTableId(),
                SessionManager.getUserId(),
                location, //location
                "OnlineOrderMaster",
                String.valueOf(0), //jtstartIndex
                String.valueOf(2), //jtpageSize
                "",
                "",
                salesExecutiveId,
                String.valueOf(SessionManager.isAdmin()),
                SessionManager.getAccessToken(), String.valueOf(SessionManager.onlyShowAssignedCustomer()));

        call.enqueue(new Callback<OnlineOrderReportListPojo>() {
            @Override
            public void onResponse(@NonNull Call<OnlineOrderReportListPojo> call, @NonNull Response<OnlineOrderReportListPojo> response) {

                // Same branch order as the loader version: a null body first, then "1", "-333" and
                // any other code.
                if (response != null && response.body() != null) {

                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtOnlineOrderMonitoring() != null
                                && response.body().getDtOnlineOrderMonitoring().size() > 0) {

                            cardOnlineSalesOrder.setVisibility(View.VISIBLE);

                            onlineSalesOrderList = new ArrayList<>();
                            onlineSalesOrderList.addAll(response.body().getDtOnlineOrderMonitoring());
                            onlineSalesOrderReportAdapter = new OnlineSalesOrderReportAdapter(mActivity, onlineSalesOrderList);
                            listOnlineSalesOrder.setAdapter(onlineSalesOrderReportAdapter);
                            onlineSalesOrderReportAdapter.notifyDataSetChanged();
                        } else
                            cardOnlineSalesOrder.setVisibility(View.GONE);

                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) { //unauthorised
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    } else {
                        cardOnlineSalesOrder.setVisibility(View.GONE);

                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    cardOnlineSalesOrder.setVisibility(View.GONE);

                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<OnlineOrderReportListPojo> call, @NonNull Throwable t) {
                cardOnlineSalesOrder.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the payment receipt card through accountVoucherListReport behind a loader dialog.
     * invTypeCode and transactionCode are not part of the request; they are only passed to the
     * adapter built on success.
     */
    private void paymentReceiptListAPICall(String vendorCustomerId, String docNo, String invTypeCode, String transactionCode) {
        final CustomLoaderDialog mCustomLoaderDialog;
        mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);
        String filters = "Vendor_Customer_Id\u1d0c" + vendorCustomerId + "|" + "DocNo\u1d0c" + docNo;
        String salesExecutiveId = "";
        if (SessionManager.isSalesExecutive())
            salesExecutiveId = SessionManager.getUsersTableId(); //SalesExecutiveId

        // The arguments are positional and must follow ApiInterface.accountVoucherListReport.
        // Unlike the other list requests, it has no location, type code or assigned-customer
        // argument.
        Call<AccountVoucherListPojo> call = apiService.accountVoucherListReport(SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUsersTableId(),
                SessionManager.getUserId(),
                String.valueOf(0), //jtstartIndex
                String.valueOf(2), //jtpageSize
                "", //jtSorting
                filters, //filters
                String.valueOf(SessionManager.getYearKey()),
                salesExecutiveId,
                String.valueOf(SessionManager.isAdmin()),
                SessionManager.getAccessToken());

        // Diagnostic logging of the request values, printed before the call is enqueued.
        Logg.e("EnterpriseId", "==>" + SessionManager.getEnterprise());
        Logg.e("TenantId", "==>" + SessionManager.getTenantId());
        Logg.e("UserTableId", "==>" + SessionManager.getUsersTableId());
        Logg.e("UserId", "==>" + SessionManager.getUserId());
        Logg.e("jtStartIndex", "==>" + 0);
        Logg.e("jtPageSize", "==>" + 2);
        Logg.e("jtSorting", "==>" + "_");
        Logg.e("Filters", "==>" + "_");
        Logg.e("YearKey", "==>" + SessionManager.getYearKey());
        Logg.e("SalesExecutiveId", "==>" + salesExecutiveId);
        Logg.e("IsAdmin", "==>" + SessionManager.isAdmin());

        call.enqueue(new Callback<AccountVoucherListPojo>() {
            @Override
            public void onResponse(@NonNull Call<AccountVoucherListPojo> call, @NonNull Response<AccountVoucherListPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if (response != null && response.body() != null) {

                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getAccountVoucherData() != null
                                && response.body().getAccountVoucherData().size() > 0) {

                            cardPaymentReceipt.setVisibility(View.VISIBLE);
                            // A new list and adapter replace the previous ones. The adapter
                            // receives the type code and transaction code that were not sent to
                            // the server.
                            paymentReceiptList = new ArrayList<>();
                            paymentReceiptList.addAll(response.body().getAccountVoucherData());
                            paymentReceiptListReportAdapter = new PaymentReceiptListReportAdapter(
                                    mActivity,
                                    paymentReceiptList,
                                    invTypeCode,
                                    "",
                                    transactionCode);
                            listPaymentReceipt.setAdapter(paymentReceiptListReportAdapter);
                            paymentReceiptListReportAdapter.notifyDataSetChanged();

                        } else
                            cardPaymentReceipt.setVisibility(View.GONE);

                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) { //unauthorised
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    } else {
                        cardPaymentReceipt.setVisibility(View.GONE);

                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }

                } else {
                    cardPaymentReceipt.setVisibility(View.GONE);

                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<AccountVoucherListPojo> call, @NonNull Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                // On failure the card is hidden and no toast is shown.
                cardPaymentReceipt.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The pull-refresh version of the receipt load. It shows no loader, leaves the spinner alone
     * and, unlike the invoice and online order pull versions, does not look up a location.
     */
    private void pullRefreshPaymentReceiptListAPICall(String vendorCustomerId, String docNo, String invTypeCode, String transactionCode) {
        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);
        String filters = "Vendor_Customer_Id\u1d0c" + vendorCustomerId + "|" + "DocNo\u1d0c" + docNo;
        String salesExecutiveId = "";
        if (SessionManager.isSalesExecutive())
            salesExecutiveId = SessionManager.getUsersTableId(); //SalesExecutiveId

        Call<AccountVoucherListPojo> call = apiService.accountVoucherListReport(SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUsersTableId(),
                SessionManager.getUserId(),
                String.valueOf(0), //jtstartIndex
                String.valueOf(2), //jtpageSize
                "", //jtSorting
                filters, //filters
                String.valueOf(SessionManager.getYearKey()),
                salesExecutiveId,
                String.valueOf(SessionManager.isAdmin()),
                SessionManager.getAccessToken());

        call.enqueue(new Callback<AccountVoucherListPojo>() {
            @Override
            public void onResponse(@NonNull Call<AccountVoucherListPojo> call, @NonNull Response<AccountVoucherListPojo> response) {

                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getAccountVoucherData() != null
                                && response.body().getAccountVoucherData().size() > 0) {

                            cardPaymentReceipt.setVisibility(View.VISIBLE);

                            paymentReceiptList = new ArrayList<>();
                            paymentReceiptList.addAll(response.body().getAccountVoucherData());
                            paymentReceiptListReportAdapter = new PaymentReceiptListReportAdapter(
                                    mActivity,
                                    paymentReceiptList,
                                    invTypeCode,
                                    "",
                                    transactionCode);
                            listPaymentReceipt.setAdapter(paymentReceiptListReportAdapter);
                            paymentReceiptListReportAdapter.notifyDataSetChanged();

                        } else
                            cardPaymentReceipt.setVisibility(View.GONE);

                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) { //unauthorised
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    } else {
                        cardPaymentReceipt.setVisibility(View.GONE);

                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }

                } else {
                    cardPaymentReceipt.setVisibility(View.GONE);

                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<AccountVoucherListPojo> call, @NonNull Throwable t) {
                cardPaymentReceipt.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the sales order card into the inner SalesOrderReportAdapter behind a loader dialog.
     * The first two rows are requested and handled with the same response code scheme as the other
     * loaders.
     */
    private void orderListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog;
        mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);
        String salesExecutiveId = "";
        if (SessionManager.isSalesExecutive()
                && SessionManager.onlyShowAssignedCustomer())
            salesExecutiveId = SessionManager.getUsersTableId(); //SalesExecutiveId

        // The arguments are positional and must follow ApiInterface.orderListReport. "SO" and
        // "all" are sent exactly as written, and location is always empty here, including in the
        // pull-refresh version.
        Call<SalesOrderListPojo> call = apiService.orderListReport(SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUsersTableId(),
                SessionManager.getUserId(),
                "", //location
                String.valueOf(0), //jtstartIndex
                String.valueOf(2), //jtpageSize
                "",
                "",
                salesExecutiveId,
                String.valueOf(SessionManager.isAdmin()),
                "SO",
                "all",
                SessionManager.getAccessToken(), String.valueOf(SessionManager.onlyShowAssignedCustomer()));

        call.enqueue(new Callback<SalesOrderListPojo>() {
            @Override
            public void onResponse(@NonNull Call<SalesOrderListPojo> call, @NonNull Response<SalesOrderListPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if (response != null && response.body() != null) {

                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // The rows come from getDtListSO; a null or empty list hides the card.
                        if (response.body().getDtListSO() != null
                                && response.body().getDtListSO().size() > 0) {

                            cardSalesOrder.setVisibility(View.VISIBLE);
                            salesOrderList = new ArrayList<>();
                            salesOrderList.addAll(response.body().getDtListSO());
                            // Builds the inner adapter, whose rows open the order detail screen
                            // through this fragment.
                            salesOrderReportAdapter = new SalesOrderReportAdapter(mActivity, salesOrderList);
                            listSalesOrder.setAdapter(salesOrderReportAdapter);
                            salesOrderReportAdapter.notifyDataSetChanged();
                        } else
                            cardSalesOrder.setVisibility(View.GONE);

                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) { //unauthorised
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    } else {
                        cardSalesOrder.setVisibility(View.GONE);
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }

                } else {
                    cardSalesOrder.setVisibility(View.GONE);
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<SalesOrderListPojo> call, @NonNull Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                // On failure the card is hidden and no toast is shown.
                cardSalesOrder.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The pull-refresh version of the sales order load: no loader, no spinner handling and an
     * empty location, the same as the first load.
     */
    private void pullRefreshOrderListAPICall() {
        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);
        String salesExecutiveId = "";
        if (SessionManager.isSalesExecutive()
                && SessionManager.onlyShowAssignedCustomer())
            salesExecutiveId = SessionManager.getUsersTableId(); //SalesExecutiveId

        Call<SalesOrderListPojo> call = apiService.orderListReport(SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUsersTableId(),
                SessionManager.getUserId(),
                "", //location
                String.valueOf(0), //jtstartIndex
                String.valueOf(2), //jtpageSize
                "",
                "",
                salesExecutiveId,
                String.valueOf(SessionManager.isAdmin()),
                "SO",
                "all",
                SessionManager.getAccessToken(), String.valueOf(SessionManager.onlyShowAssignedCustomer()));

        call.enqueue(new Callback<SalesOrderListPojo>() {
            @Override
            public void onResponse(@NonNull Call<SalesOrderListPojo> call, @NonNull Response<SalesOrderListPojo> response) {

                if (response != null && response.body() != null) {

                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtListSO() != null
                                && response.body().getDtListSO().size() > 0) {

                            cardSalesOrder.setVisibility(View.VISIBLE);

                            salesOrderList = new ArrayList<>();
                            salesOrderList.addAll(response.body().getDtListSO());
                            salesOrderReportAdapter = new SalesOrderReportAdapter(mActivity, salesOrderList);
                            listSalesOrder.setAdapter(salesOrderReportAdapter);
                            salesOrderReportAdapter.notifyDataSetChanged();
                        } else
                            cardSalesOrder.setVisibility(View.GONE);

                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) { //unauthorised
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    } else {
                        cardSalesOrder.setVisibility(View.GONE);

                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    cardSalesOrder.setVisibility(View.GONE);

                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<SalesOrderListPojo> call, @NonNull Throwable t) {
                cardSalesOrder.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A non-static inner class, so its row click can call
     * SalesFragment.this.startActivityForResult and use REQUEST_CODE_ORDER. It reuses the online
     * sales report row layout and hides that layout's PDF link.
     */
    private class SalesOrderReportAdapter extends RecyclerView.Adapter<SalesOrderReportAdapter.MyViewHolder> {

        /**
         * These fields shadow the fragment's fields of the same names. Inside the adapter they
         * refer to the adapter's own copies, set in its constructor.
         */
        private Utils utils;
        private AppCompatActivity mActivity;
        private ArrayList<DtSalesOrder> salesOrderList;

        private SalesOrderReportAdapter(AppCompatActivity activity, List<DtSalesOrder> salesOrders) {
            mActivity = activity;
            utils = new Utils();
            // The cast needs an ArrayList at runtime, which the fragment always passes. The
            // adapter holds the same list object as the fragment's salesOrderList field, so
            // changes made through add() show in both.
            salesOrderList = (ArrayList<DtSalesOrder>) salesOrders;
        }

        @Override
        public SalesOrderReportAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_online_sales_report, parent, false);

            return new SalesOrderReportAdapter.MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SalesOrderReportAdapter.MyViewHolder holder, int position) {
            // A null row binds nothing. The status text is compared with equalsIgnoreCase, so
            // getApprovalStatus must not be null for a non-null row. Pending for approval shows
            // blue, approved or system approved green, sent back or rejected red, and pending for
            // submission light grey.
            final DtSalesOrder salesOrder = salesOrderList.get(position);
            if (salesOrder != null) {

                //Set color as per the status
                if (salesOrder.getApprovalStatus().equalsIgnoreCase("Pending For Approval"))
                    holder.tvStatus.setTextColor(mActivity.getResources().getColor(R.color.blue));
                else if (salesOrder.getApprovalStatus().equalsIgnoreCase("Approved")
                        || salesOrder.getApprovalStatus().equalsIgnoreCase("System Approved"))
                    holder.tvStatus.setTextColor(mActivity.getResources().getColor(R.color.green));
                else if (salesOrder.getApprovalStatus().equalsIgnoreCase("Sent Back")
                        || salesOrder.getApprovalStatus().equalsIgnoreCase("Rejected")) {
                    holder.tvStatus.setTextColor(mActivity.getResources().getColor(R.color.red));
                } else if (salesOrder.getApprovalStatus().equalsIgnoreCase("Pending for Submission")) {
                    holder.tvStatus.setTextColor(mActivity.getResources().getColor(R.color.colorLightGrey));
                }

                // The status is shown after " - ", so it reads as a suffix to the text beside it.
                holder.tvStatus.setText(" - " + salesOrder.getApprovalStatus());

                holder.tvDocNo.setText(salesOrder.getDocTypeName() + " - " + salesOrder.getDocNo());

                if (salesOrder.getDocDate() != null && !salesOrder.getDocDate().equalsIgnoreCase("")) {
                    // Only the part before "T" is shown, so a value like "yyyy-MM-ddThh:mm:ss"
                    // displays as "yyyy-MM-dd". A value without "T" is shown unchanged, and a
                    // blank or null date leaves the text view as it was.
                    String[] splitDate = salesOrder.getDocDate().split("T");
                    if (splitDate.length > 1)
                        holder.tvDocDate.setText(splitDate[0]);
                    else
                        holder.tvDocDate.setText(salesOrder.getDocDate());
                }

                // The amount string is shown exactly as the server sent it, with no number
                // formatting.
                if (salesOrder.getOrderTotalAmount() != null && !salesOrder.getOrderTotalAmount().equalsIgnoreCase(""))
                    holder.tvAmount.setText(salesOrder.getOrderTotalAmount());

                if (salesOrder.getVendorCustomerName() != null && !salesOrder.getVendorCustomerName().trim().equalsIgnoreCase(""))
                    holder.tvName.setText(salesOrder.getVendorCustomerName().trim());

                // The shared row layout has a PDF link that sales orders never use, so it is
                // always hidden.
                holder.tvViewPDF.setVisibility(View.GONE);

                // A row with a blank or null Id does nothing when tapped. Otherwise the detail
                // screen opens with from "report" and the trimmed Id, and an OK return reloads the
                // sales order card through onActivityResult.
                holder.relMain.setOnClickListener(view -> {
                    if (salesOrder.getId() != null && !salesOrder.getId().trim().equalsIgnoreCase("")) {
                        Intent intent = new Intent(mActivity, ViewOrderDetailActivity.class);
                        intent.putExtra("from", "report");
                        intent.putExtra("Id", salesOrder.getId().trim());
                        SalesFragment.this.startActivityForResult(intent, REQUEST_CODE_ORDER);
                    }
                });

                //Convert SO to SI status
                holder.tvConvertSOToSIStatus.setVisibility(View.VISIBLE);
                // "Converted" in green is shown only when Delivered, after trimming, equals "Yes"
                // in any letter case. A null, blank or other value shows "Pending" in dark grey.
                if (salesOrder.getDelivered() != null && !salesOrder.getDelivered().trim().equalsIgnoreCase("")
                        && salesOrder.getDelivered().trim().equalsIgnoreCase("Yes")) {
                    holder.tvConvertSOToSIStatus.setText(" - Converted");
                    holder.tvConvertSOToSIStatus.setTextColor(mActivity.getResources().getColor(R.color.green));
                } else {
                    holder.tvConvertSOToSIStatus.setText(" - Pending");
                    holder.tvConvertSOToSIStatus.setTextColor(mActivity.getResources().getColor(R.color.colorDarkGrey));
                }
            }
        }

        @Override
        public int getItemCount() {
            // The count comes straight from the list, which is never null here because the
            // fragment always passes a new ArrayList.
            return salesOrderList.size();
        }

        /**
         * Appends the given orders and refreshes the list
         */
        public void add(List<DtSalesOrder> salesOrders) {
            // Appends to the list shared with the fragment and redraws the whole list.
            salesOrderList.addAll(salesOrders);
            notifyDataSetChanged();
        }

        /**
         * Walks the children recursively. A non-ViewGroup child is removed and i is stepped back,
         * so the child that shifts into its place is not skipped. Other ViewGroups are kept but
         * searched, and the first AdapterView found is removed and ends that level's walk.
         * Example: with [TextView, LinearLayout, ListView], the TextView goes, the LinearLayout is
         * searched, then the ListView is removed and the loop returns.
         */
        public void removeAllChildViews(ViewGroup parent) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (child instanceof ViewGroup) {
                    if (child instanceof AdapterView) {
                        parent.removeView(child);
                        return;
                    } else {
                        removeAllChildViews((ViewGroup) child);
                    }
                } else {
                    parent.removeView(child);
                    i--;
                }
            }
        }

        /**
         * Views are looked up once per holder and reused across binds.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvDocNo, tvName, tvStatus, tvDocDate, tvAmount, tvViewPDF, tvConvertSOToSIStatus;
            RelativeLayout relMain;

            MyViewHolder(View view) {
                super(view);
                tvDocNo = view.findViewById(R.id.tvDocNo);
                tvName = view.findViewById(R.id.tvName);
                // The name view is made visible when the holder is created, whatever its default
                // visibility in the shared layout.
                tvName.setVisibility(View.VISIBLE);
                tvStatus = view.findViewById(R.id.tvStatus);
                tvDocDate = view.findViewById(R.id.tvDocDate);
                tvAmount = view.findViewById(R.id.tvAmount);
                tvViewPDF = view.findViewById(R.id.tvViewPDF);
                tvConvertSOToSIStatus = view.findViewById(R.id.tvConvertSOToSIStatus);
                relMain = view.findViewById(R.id.relMain);
            }
        }
    }

    /**
     * Delays the first load by 300 ms on a background thread, then runs the permitted
     * loader-dialog requests on the main thread. It uses the same flag tests as onRefresh.
     */
    private class SalesFragmentProcessing extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                Thread.currentThread();
                // The sleep runs on the AsyncTask worker thread, so the UI is not blocked. An
                // interrupt is printed and ignored, and the task still returns true.
                Thread.sleep(300);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);

            // Connectivity is checked once, after the delay. Offline, no request is sent and every
            // card keeps its layout state.
            if (utils.isConnectingToInternet(mActivity)) {
                if (LandingPageActivity.listSIReport || SessionManager.isAdmin())
                    invoiceListAPICall("", "", "SI", SFA.res.getString(R.string.lbl_list_invoice_transaction_code));
                if (LandingPageActivity.onlineSalesOrder || SessionManager.isAdmin())
                    onlineOrderListAPICall();
                if (LandingPageActivity.listCreditNoteReport || SessionManager.isAdmin())
                    invoiceListAPICall("", "", "SR", SFA.res.getString(R.string.lbl_code_direct_credit_note));
                if (LandingPageActivity.listPaymentReceiptReport || SessionManager.isAdmin())
                    paymentReceiptListAPICall("", "", "PR", SFA.res.getString(R.string.lbl_access_code_payment_receipt));
                if (LandingPageActivity.onlineSalesOrder || SessionManager.isAdmin())
                    orderListAPICall();
            } else
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
        }
    }

    /**
     * Background Async Task to download files
     */
    @SuppressLint("StaticFieldLeak")
    public class DownloadFileFromList extends AsyncTask<String, Integer, Uri> {
        // Progress Dialog
        ProgressDialog mProgressDialog;
        /**
         * Set only on the pre-Android Q path in doInBackground; onPostExecute uses it on that path
         * to find the saved file.
         */
        File mediaStorageDir;
        /**
         * The generated "Order_..." name, used for the file both on disk and in the Q+ save.
         */
        String fileName;
        String title;
        /**
         * Written on the worker thread when any exception is caught and read in onPostExecute on
         * the main thread, which reports the download as failed.
         */
        Exception downloadError;

        /**
         * title is the docNo from the result intent, which may be empty; it only titles the
         * progress dialog.
         */
        public DownloadFileFromList(String fileName, String title) {
            this.fileName = fileName;
            this.title = title;
        }

        /**
         * Before starting background thread
         * Show Progress Bar Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A horizontal, non-cancelable bar running from 0 to 100. Only the pre-Q path
            // publishes progress, so on Q and later it stays at 0 until the dialog is dismissed.
            mProgressDialog = new ProgressDialog(mActivity);
            mProgressDialog.setTitle(title);
            mProgressDialog.setMessage("Please Wait...");
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected Uri doInBackground(String... f_url) {
            int count;
            try {
                // On Q and later, the stream is handed to utils.savePDFFile with the file name and
                // the folder arguments, and the Uri it returns is the task's result. A null Uri
                // counts as a failure in onPostExecute.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    URL url = new URL(f_url[0]);
                    url.openConnection().connect();
                    InputStream input = new BufferedInputStream(url.openStream());
                    return utils.savePDFFile(mActivity, input, "files/pdf", fileName, "ZipSales");
                } else {
                    // Before Q, the file is written directly under the external storage root in
                    // ZipSales/Reports, and the directories are created when they are missing.
                    URL url = new URL(f_url[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    // this will be useful so that you can show a typical 0-100% progress bar
                    int lengthOfFile = connection.getContentLength();

                    mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/ZipSales/Reports/");
                    if (!mediaStorageDir.exists()) {
                        mediaStorageDir.mkdirs();
                    }
                    InputStream input = new BufferedInputStream(url.openStream());
                    // Output stream to write file
                    OutputStream output = new FileOutputStream(mediaStorageDir + "/" + fileName);

                    // The file is copied in 1024-byte chunks. Progress is total * 100 /
                    // lengthOfFile, computed in long so it cannot overflow. Example: for 2048
                    // bytes, the first chunk gives 1024 * 100 / 2048 = 50. A reported length of 0
                    // makes the division throw ArithmeticException, which the catch records in
                    // downloadError.
                    byte[] data = new byte[1024];

                    long total = 0;

                    while ((count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        publishProgress((int) ((total * 100) / lengthOfFile));

                        // writing data to file
                        output.write(data, 0, count);
                    }

                    // flushing output
                    output.flush();

                    // closing streams
                    output.close();
                    input.close();
                }
            } catch (Exception e) {
                // Every failure on either path, such as a bad URL, an I/O error or a failed save,
                // is recorded here and shown later as "Unable to download PDF".
                downloadError = e;
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            // Reached after the pre-Q copy finishes and after any caught exception. onPostExecute
            // tells them apart by downloadError, so a null here is not a failure on that path.
            return null;
        }

        /**
         * Updating progress bar
         */
        @Override
        protected void onProgressUpdate(Integer... progress) {
            // Runs on the main thread for each publishProgress call, moving the bar to the given
            // percentage.
            super.onProgressUpdate(progress);
            // setting progress percentage
            mProgressDialog.setProgress(progress[0]);
        }

        /**
         * After completing background task
         **/
        @Override
        protected void onPostExecute(Uri u) {
            super.onPostExecute(u);
            // Fails on any recorded exception, or on Q and later when the save returned no Uri.
            // The dialog is dismissed before returning so it cannot stay on screen.
            if (downloadError != null || (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && u == null)) {
                mProgressDialog.dismiss();
                Toast.showShortToast(mActivity, "Unable to download PDF");
                return;
            }
            Uri path;
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Before Q, the file path is turned into a content Uri through FileProvider. The
                // authority string must equal the provider authority the app declares, or
                // getUriForFile throws.
                path = FileProvider.getUriForFile(mActivity,
                        mActivity.getApplicationContext().getPackageName() + ".com.gartetro.sfa.provider",
                        new File(mediaStorageDir, fileName));
            } else {
                path = u;
            }
            // Asks the system for an activity that can view a PDF at the given Uri.
            Intent target = new Intent(Intent.ACTION_VIEW);
            target.setDataAndType(path, "application/pdf");
            target.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // setFlags replaces the whole flag set, so after these two calls the intent carries
            // only FLAG_GRANT_READ_URI_PERMISSION. That flag lets the viewer read the content Uri.
            target.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // The dialog is dismissed before the viewer starts.
            mProgressDialog.dismiss();
            // If no installed app can open PDFs, the activity start throws
            // ActivityNotFoundException, which is caught and shown as a toast.
            try {
                mActivity.startActivity(target);
            } catch (ActivityNotFoundException e) {
                Toast.showShortToast(mActivity, "No Application available to view PDF");
            }
        }
    }
}
