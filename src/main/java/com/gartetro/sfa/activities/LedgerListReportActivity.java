/*
 * Shows one of two account reports, chosen by the "From" extra: a ledger report fetched from the
 * server through Retrofit, or a bill-wise ledger list taken from the list already held in
 * InputBillWiseLedger.mBillWiseLedgers. readArguments copies the intent extras into string fields,
 * then either calls getLedgerReport, which sends those fields as request parameters, or binds
 * BillWiseLedgerAdapter at once. For the ledger, the response rows are split: rows with an id and
 * particulars go to LedgerListReportAdapter, while rows named Opening Balance, Total and Closing
 * Balance fill the header and footer views. Both modes share the search box, whose text goes to
 * the active adapter's filter, and the download button, which asks for storage permissions before
 * handing a PDF path to DownloadFileFromList. A ledger response code of "-333" clears the session
 * and returns to LoginActivity.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.LedgerListReportAdapter;
import com.gartetro.sfa.baseclasses.BaseAppCompatActivity;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.extras.ClickListener;
import com.gartetro.sfa.extras.RecyclerTouchListener;
import com.gartetro.sfa.pojo.DtBillWiseLedger;
import com.gartetro.sfa.pojo.DtLedgerReport;
import com.gartetro.sfa.pojo.LedgerReportPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Activity whose fields are filled once by readArguments and then read by the request builders,
 * the touch and click listeners and the inner adapter. The bill-wise lists are fields here, not
 * adapter members, so the adapter, its filter and the row-click handler all see the same filtered
 * list.
 */
public class LedgerListReportActivity extends BaseAppCompatActivity {

    /**
     * Self reference used as the Context for dialogs, toasts, intents and layout managers,
     * including inside anonymous listeners, where "this" would mean the listener.
     */
    private LedgerListReportActivity mActivity;
    /**
     * Created in onCreate before findViews and readArguments run. It supplies the keyboard hiding,
     * connectivity check, Retrofit client, storage permission list and session clearing used
     * below.
     */
    private Utils utils;


    private TextView tvTitle, tvNoDataFound;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * One list view shared by both report modes; it receives whichever adapter the chosen mode
     * builds.
     */
    private RecyclerView rvOnlineSalesOrderList;


    private Toolbar toolbar;
    /**
     * iBtnDownload is the layout's add button (R.id.iBtnAdd), reused with a download icon.
     */
    private ImageButton iBtnBack, iBtnDownload;

    private EditText edtSearch;

    /**
     * Footer totals taken from the ledger "Total" row: tvTotalInvoice gets the debit text and
     * tvTotal the credit text, and the matching title views are hidden when a value is present.
     */
    private TextView tvTotalInvoiceTitle, tvTotalInvoice, tvTotalTitle, tvTotal;

    /**
     * Opening-balance (OB) and closing-balance (CB) summary rows; only the ledger mode fills them,
     * and the document-number views are hidden there.
     */
    private TextView tvNameOB, tvDocNoOB, tvDateOB, tvStatusOB, tvAmountOB;
    private TextView tvNameCB, tvDocNoCB, tvDateCB, tvStatusCB, tvAmountCB;

    private LinearLayout layoutClosingBalance, layoutOpeningBalance,layoutFooter;

    private RelativeLayout relMain;

    private LedgerListReportAdapter mLedgerListReportAdapter;
    /**
     * Each screen builds only the adapter for its mode. Each mode's search watcher null-checks its
     * own adapter field before filtering.
     */
    private BillWiseLedgerAdapter mBillWiseLedgerAdapter;

    /**
     * Every server row in ledger mode, summary rows included; on each successful response the
     * field is replaced by reference with the response's list.
     */
    private List<DtLedgerReport> mLedgerReports = new ArrayList<>();
    /**
     * The subset of mLedgerReports shown in the list: rows with both a non-empty id and non-empty
     * particulars. It is cleared and refilled in place, so the same list object is handed to each
     * new adapter.
     */
    private List<DtLedgerReport> mLocalLedgerReports = new ArrayList<>();

    /**
     * from selects the mode by matching string resources. pdfPath is read from extras only in
     * bill-wise mode; in ledger mode the PDF path comes from the server response.
     */
    private String from = "", pdfPath = "";

    /**
     * Ledger request parameters, each left at "" when its extra is absent. getLedgerReport passes
     * them to ApiInterface.ledgerReport together with the currency symbol and access token from
     * SessionManager.
     */
    private String EnterpriseId = "", TenantId = "", TenantName = "", UserId = "", UserTableId = "",
            FromDate = "", ToDate = "", AccountId = "", AccountName = "", IsAdmin = "",
            ShowBankReco = "",
            ShowBalance = "",
            ShowNarration = "",
            ShowCondensed = "",
            ShowLineLevelNarration = "",
            ShowBillRef = "",
            OutputFormate = "";

    /**
     * Bill-wise extras read in readArguments. This Date field is a String and has nothing to do
     * with the java.util.Date used for download file names.
     */
    private String DontShowZeroBalance = "", Date = "", BillType = "", BillDaysFrom = "", BillDaysTo = "", selectedDaysCalculation = "";
    /**
     * The unfiltered bill-wise rows. readArguments points this field at
     * InputBillWiseLedger.mBillWiseLedgers, and the adapter's filter searches this list on every
     * keystroke.
     */
    private ArrayList<DtBillWiseLedger> mBillWiseLedgers = new ArrayList<>();

    /**
     * The rows BillWiseLedgerAdapter currently shows. The adapter constructor points it at the
     * full list, and each publishResults replaces it with a new filtered list. The row-click
     * handler indexes this list, so a tapped position matches the row on screen.
     */
    private ArrayList<DtBillWiseLedger> mFilteredBillWiseLedgers = new ArrayList<>();

    /**
     * Sets up the window, looks up views, reads the extras (which starts the load for the chosen
     * mode), then attaches the back button and the search box's clear-on-tap handling.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which adds content to the
        // window; the fullscreen flag also hides the status bar.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Reuses the customer list layout; the ledger header, footer and totals views are all
        // looked up from it in findViews.
        setContentView(R.layout.activity_customer_list);
        mActivity = LedgerListReportActivity.this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        // findViews must run before readArguments, which writes the title, the search hint and
        // view visibilities on these views.
        findViews();

        // When this returns, either a ledger request is queued, an offline toast has been shown,
        // or the bill-wise list is already bound.
        readArguments();

        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // The slide animation is applied right after finish so the closing screen animates
                // out; onBackPressed uses the same pair.
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        // Starts with the search icon in the right-hand slot, index 2 of the compound drawables,
        // which is the slot the touch listener inspects.
        edtSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
        // Tapping the right-hand drawable clears the search text
        edtSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a finger lift counts as a tap, so a touch that starts elsewhere and ends
                // over the icon still clears the text, while touch-down alone does nothing.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (edtSearch.getCompoundDrawables()[2] != null) {
                        // The clear zone starts where the right drawable begins, in the view's own
                        // coordinates: view width minus drawable width minus left compound
                        // padding. Example: a 600 px box, a 48 px icon and 16 px left padding give
                        // 536, so a lift at x = 540 clears the text and one at x = 300 does not.
                        float clearButtonStart = (edtSearch.getRight()
                                - edtSearch.getLeft()
                                - edtSearch.getCompoundDrawables()[2].getBounds().width()
                                - edtSearch.getCompoundPaddingLeft());
                        if (event.getX() >= clearButtonStart) {
                            // Clearing fires the active text watcher with an empty string; the
                            // filter then restores all rows and the icon switches back to search.
                            edtSearch.setText("");
                        }
                    }
                }
                // Returning false lets the EditText handle the same event, so focus and cursor
                // placement still work after the check.
                return false;
            }
        });
    }

    /**
     * Binds every view field and sets the starting state: back button shown, download icon set,
     * search hidden and pull-to-refresh disabled.
     */
    private void findViews() {
        // With swiping disabled, the refresh spinner shows only when code calls setRefreshing.
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefresh);
        mSwipeRefreshLayout.setEnabled(false);

        rvOnlineSalesOrderList = (RecyclerView) findViewById(R.id.rvCustomerList);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        iBtnBack = (ImageButton) findViewById(R.id.iBtnBack);
        iBtnBack.setVisibility(View.VISIBLE);

        iBtnDownload = (ImageButton) findViewById(R.id.iBtnAdd);
        iBtnDownload.setImageResource(R.mipmap.ic_action_download);

        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_ledger_report));

        edtSearch = (EditText) findViewById(R.id.edtSearchCustomer);
        // The search box stays hidden until a mode has rows to search; the data paths make it
        // visible again.
        edtSearch.setVisibility(View.GONE);

        tvNoDataFound = (TextView) findViewById(R.id.tvNoDataFound);

        tvTotalInvoiceTitle = (TextView) findViewById(R.id.tvTotalInvoiceTitle);
        tvTotalInvoice = (TextView) findViewById(R.id.tvTotalInvoice);
        tvTotalTitle = (TextView) findViewById(R.id.tvTotalTitle);
        tvTotal = (TextView) findViewById(R.id.tvTotal);

        tvNameOB = (TextView) findViewById(R.id.tvNameOB);
        tvDocNoOB = (TextView) findViewById(R.id.tvDocNoOB);
        tvDateOB = (TextView) findViewById(R.id.tvDateOB);
        tvStatusOB = (TextView) findViewById(R.id.tvStatusOB);
        tvAmountOB = (TextView) findViewById(R.id.tvAmountOB);

        tvNameCB = (TextView) findViewById(R.id.tvNameCB);
        tvDocNoCB = (TextView) findViewById(R.id.tvDocNoCB);
        tvDateCB = (TextView) findViewById(R.id.tvDateCB);
        tvStatusCB = (TextView) findViewById(R.id.tvStatusCB);
        tvAmountCB = (TextView) findViewById(R.id.tvAmountCB);

        layoutOpeningBalance = (LinearLayout) findViewById(R.id.layoutOpeningBalance);
        layoutClosingBalance = (LinearLayout) findViewById(R.id.layoutClosingBalance);

        relMain = (RelativeLayout) findViewById(R.id.relMain);
        layoutFooter = (LinearLayout) findViewById(R.id.layoutFooter);
    }

    /**
     * Branches on the "From" extra. Any other value, or no extras at all, leaves the views as
     * findViews set them and starts no load. In both branches an optional key that is absent keeps
     * its "" default.
     */
    private void readArguments() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null && bundle.containsKey("From")) {
                from = bundle.getString("From");
                // The match uses the resource text through SFA.res, so the caller must put the
                // same label string in "From" for this branch to run.
                if (from.equalsIgnoreCase(SFA.res.getString(R.string.lbl_ledger_report))) {
                    tvTitle.setText(getString(R.string.lbl_ledger_report));
                    edtSearch.setHint("Search by Name, V.Type and V.No");
                    if (bundle.containsKey("EnterpriseId")) {
                        EnterpriseId = bundle.getString("EnterpriseId");
                    }
                    if (bundle.containsKey("TenantId")) {
                        TenantId = bundle.getString("TenantId");
                    }
                    if (bundle.containsKey("TenantName")) {
                        TenantName = bundle.getString("TenantName");
                    }
                    if (bundle.containsKey("UserId")) {
                        UserId = bundle.getString("UserId");
                    }
                    if (bundle.containsKey("UserTableId")) {
                        UserTableId = bundle.getString("UserTableId");
                    }
                    if (bundle.containsKey("FromDate")) {
                        FromDate = bundle.getString("FromDate");
                    }
                    if (bundle.containsKey("ToDate")) {
                        ToDate = bundle.getString("ToDate");
                    }
                    if (bundle.containsKey("AccountId")) {
                        AccountId = bundle.getString("AccountId");
                    }
                    if (bundle.containsKey("AccountName")) {
                        AccountName = bundle.getString("AccountName");
                    }
                    if (bundle.containsKey("IsAdmin")) {
                        IsAdmin = bundle.getString("IsAdmin");
                    }
                    if (bundle.containsKey("ShowBankReco")) {
                        ShowBankReco = bundle.getString("ShowBankReco");
                    }
                    if (bundle.containsKey("ShowBalance")) {
                        ShowBalance = bundle.getString("ShowBalance");
                    }
                    if (bundle.containsKey("ShowNarration")) {
                        ShowNarration = bundle.getString("ShowNarration");
                    }
                    if (bundle.containsKey("ShowCondensed")) {
                        ShowCondensed = bundle.getString("ShowCondensed");
                    }
                    if (bundle.containsKey("ShowLineLevelNarration")) {
                        ShowLineLevelNarration = bundle.getString("ShowLineLevelNarration");
                    }
                    if (bundle.containsKey("ShowBillRef")) {
                        ShowBillRef = bundle.getString("ShowBillRef");
                    }
                    if (bundle.containsKey("OutputFormate")) {
                        OutputFormate = bundle.getString("OutputFormate");
                    }
                    // The request is sent only when the connectivity check passes; offline, a
                    // toast shows and the list stays hidden.
                    if (utils.isConnectingToInternet(mActivity)) {
                        getLedgerReport();
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                    }
                } else if (from.equalsIgnoreCase(SFA.res.getString(R.string.lbl_bill_wise_ledger))) {

                    tvTitle.setText(getString(R.string.lbl_bill_wise_ledger));
                    edtSearch.setHint("Search by Document Type, Ref Name");
                    // Path of the prebuilt bill-wise PDF; the download button later trims it and
                    // checks that it is not blank.
                    if (bundle.containsKey("pdf")) {
                        pdfPath = bundle.getString("pdf");
                    }
                    if (bundle.containsKey("EnterpriseId")) {
                        EnterpriseId = bundle.getString("EnterpriseId");
                    }
                    if (bundle.containsKey("TenantId")) {
                        TenantId = bundle.getString("TenantId");
                    }
                    if (bundle.containsKey("TenantName")) {
                        TenantName = bundle.getString("TenantName");
                    }
                    if (bundle.containsKey("UserId")) {
                        UserId = bundle.getString("UserId");
                    }
                    if (bundle.containsKey("UserTableId")) {
                        UserTableId = bundle.getString("UserTableId");
                    }
                    if (bundle.containsKey("AccountId")) {
                        AccountId = bundle.getString("AccountId");
                    }
                    if (bundle.containsKey("Date")) {
                        Date = bundle.getString("Date");
                    }
                    if (bundle.containsKey("DontShowZeroBalance")) {
                        DontShowZeroBalance = bundle.getString("DontShowZeroBalance");
                    }
                    if (bundle.containsKey("BillType")) {
                        BillType = bundle.getString("BillType");
                    }
                    if (bundle.containsKey("BillDaysFrom")) {
                        BillDaysFrom = bundle.getString("BillDaysFrom");
                    }
                    if (bundle.containsKey("BillDaysTo")) {
                        BillDaysTo = bundle.getString("BillDaysTo");
                    }
                    if (bundle.containsKey("DaysCalculation")) {
                        selectedDaysCalculation = bundle.getString("DaysCalculation");
                    }
                    if (bundle.containsKey("OutputFormate")) {
                        OutputFormate = bundle.getString("OutputFormate");
                    }

                    // The clear empties whatever list the field held before; the assignment then
                    // points the field at InputBillWiseLedger.mBillWiseLedgers itself, with no
                    // copy, so both names refer to one list.
                    mBillWiseLedgers.clear();
                    mBillWiseLedgers = InputBillWiseLedger.mBillWiseLedgers;

                    // The watcher is attached before the adapter exists. The null check covers
                    // text arriving before a list is bound, and each change reruns the filter over
                    // the full list.
                    edtSearch.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if (mBillWiseLedgerAdapter != null) {
                                mBillWiseLedgerAdapter.getFilter().filter(s.toString());
                            }
                            // With text present, the right-hand icon becomes a cancel icon; the
                            // touch listener treats that slot as a clear button.
                            if (s.length() > 0) {
                                edtSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_action_cancel, 0);
                            } else {
                                edtSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
                            }
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });

                    // A null or empty list shows the no-data text and hides the main container,
                    // list, search box and download button.
                    if (mBillWiseLedgers != null && mBillWiseLedgers.size() > 0) {
                        rvOnlineSalesOrderList.setVisibility(View.VISIBLE);
                        edtSearch.setVisibility(View.VISIBLE);
                        iBtnDownload.setVisibility(View.VISIBLE);
                        tvNoDataFound.setVisibility(View.GONE);
                        relMain.setVisibility(View.VISIBLE);
                        rvOnlineSalesOrderList.setVisibility(View.VISIBLE);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
                        rvOnlineSalesOrderList.setLayoutManager(layoutManager);
                        rvOnlineSalesOrderList.setItemAnimator(new DefaultItemAnimator());
                        // The constructor points mFilteredBillWiseLedgers at this same list, so
                        // before any search the binder and the click handler read the unfiltered
                        // rows.
                        mBillWiseLedgerAdapter = new BillWiseLedgerAdapter(mBillWiseLedgers);
                        rvOnlineSalesOrderList.setAdapter(mBillWiseLedgerAdapter);
                        mBillWiseLedgerAdapter.notifyDataSetChanged();
                        iBtnDownload.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // pdfPath came from the "pdf" extra; a null or blank value shows
                                // the no-PDF toast instead of asking for permissions.
                                if (pdfPath == null || pdfPath.trim().equalsIgnoreCase("")) {
                                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_pdf_found));
                                } else {
                                    requestStorageGetPdf(pdfPath.trim());
                                }
                            }
                        });
                        // Only sales invoice ("SI") rows open the invoice detail screen
                        rvOnlineSalesOrderList.addOnItemTouchListener(new RecyclerTouchListener(mActivity, rvOnlineSalesOrderList, new ClickListener() {
                            @Override
                            public void onClick(View view, int position) {
                                // The row is read from the filtered list. Rows with a null or
                                // blank voucher id, or an AutoDesc other than "SI", are ignored.
                                if (mFilteredBillWiseLedgers != null && mFilteredBillWiseLedgers.size() > 0) {
                                    if (mFilteredBillWiseLedgers.get(position) != null) {
                                        if (mFilteredBillWiseLedgers.get(position).getVoucherId() != null &&
                                                !mFilteredBillWiseLedgers.get(position).getVoucherId().toString().trim().equalsIgnoreCase("")) {
                                            if (mFilteredBillWiseLedgers.get(position).getAutoDesc() != null &&
                                                    !mFilteredBillWiseLedgers.get(position).getAutoDesc().trim().equalsIgnoreCase("") &&
                                                    mFilteredBillWiseLedgers.get(position).getAutoDesc().trim().equalsIgnoreCase("SI")) {
                                                Intent i = new Intent(mActivity, ViewSalesInvoiceReportDetailActivity.class);
                                                i.putExtra("from", "report");
                                                // The voucher id is passed as text under
                                                // "InvoiceId", with "from" set to "report"; request
                                                // code 101 tags the result of the detail screen.
                                                i.putExtra("InvoiceId", mFilteredBillWiseLedgers.get(position).getVoucherId().toString().trim());
                                                startActivityForResult(i, 101);
                                                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                                            }
                                        }
                                    }
                                }
                            }

                            // Long presses are accepted and do nothing.
                            @Override
                            public void onLongClick(View view, int position) {

                            }
                        }));
                    } else {
                        tvNoDataFound.setVisibility(View.VISIBLE);
                        relMain.setVisibility(View.GONE);
                        rvOnlineSalesOrderList.setVisibility(View.GONE);
                        edtSearch.setVisibility(View.GONE);
                        iBtnDownload.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Back works like the toolbar button: finish plus the same slide animation, without calling
     * the superclass.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * Asks for the storage permissions listed by Utils through Dexter, then checks connectivity
     * and the path before starting a download; onSameThread delivers the callbacks on the calling
     * thread. The pdfPath parameter hides the field of the same name, so in ledger mode the path
     * from the response is the one used.
     */
    private void requestStorageGetPdf(final String pdfPath) {
        Dexter.withActivity(this)
                .withPermissions(utils.getStoragePermissionArray())
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // The download starts only if every permission is granted and the device
                        // is online; a partial grant ends here unless some permission was
                        // permanently denied.
                        if (report.areAllPermissionsGranted()) {
                            if (utils.isConnectingToInternet(mActivity)) {
                                if (pdfPath != null && !pdfPath.trim().equalsIgnoreCase("")) {
                                    // The mode in from picks the file-name prefix and the title
                                    // passed with the download.
                                    if (from.equalsIgnoreCase(SFA.res.getString(R.string.lbl_ledger_report))) {
                                        // The random part ranges from 1000 to 900999:
                                        // Math.random() of 0.5 gives 1000 + 450000 = 451000. The
                                        // date is formatted as dd-MM-yyyy with dashes replaced by
                                        // underscores, giving names like
                                        // LedgerReport_451000_dd_MM_yyyy.pdf.
                                        String name = String.valueOf(1000 + (int) (Math.random() * 900000)),
                                                pdfName = "LedgerReport_" + name + "_" + new SimpleDateFormat("dd-MM-yyyy").format((new Date())).replace("-", "_") + ".pdf";
                                        new DownloadFileFromList(pdfName, "LedgerReport").execute(pdfPath);
                                    } else {
                                        String name = String.valueOf(1000 + (int) (Math.random() * 900000)),
                                                pdfName = "BillWiseLedger_" + name + "_" + new SimpleDateFormat("dd-MM-yyyy").format((new Date())).replace("-", "_") + ".pdf",
                                                title = mActivity.getString(R.string.lbl_bill_wise_edger_report_download);
                                        new DownloadFileFromList(pdfName, title).execute(pdfPath);
                                    }
                                } else {
                                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_pdf_found));
                                }

                            } else {
                                Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_internet));
                            }
                        }

                        // This check runs whether or not all permissions were granted; any
                        // permanent denial opens the settings dialog from Utils.
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            Utils.showSettingsDialog(mActivity);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                                   PermissionToken token) {
                        // Continuing the token at once skips any explanation, so the system
                        // permission prompt appears directly.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
                // A Dexter error shows a short toast with the error's text; no download is
                // attempted.
                android.widget.Toast.makeText(getApplicationContext(), "Error occurred! " + error.toString(), android.widget.Toast.LENGTH_SHORT).show();
            }
        })
                .onSameThread()
                .check();
    }

    /**
     * Sends the ledger request built from the readArguments fields while a loader dialog is
     * showing. Response code "1" with rows splits them into the list and the opening, total and
     * closing views, builds a new LedgerListReportAdapter and wires the download button. "-333"
     * logs out; any other result, a null body or a failure hides the list, search and download
     * button and shows a message.
     */
    private void getLedgerReport() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        Retrofit retrofit = utils.getRetrofitClient();
        ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        // Argument order must match the ledgerReport declaration in ApiInterface; UserTableId goes
        // before UserId here.
        Call<LedgerReportPojo> responseCall = apiInterface.ledgerReport(EnterpriseId, TenantId, TenantName, UserTableId,
                UserId, FromDate, ToDate, AccountId, AccountName, IsAdmin,
                ShowBankReco,
                ShowBalance,
                ShowNarration,
                ShowCondensed,
                ShowLineLevelNarration,
                ShowBillRef,
                SessionManager.getCurrencySymbol(),
                OutputFormate,
                SessionManager.getAccessToken());

        // The main request values and the currency symbol are logged through Logg before the call
        // is queued.
        Logg.e("EnterpriseId", EnterpriseId);
        Logg.e("TenantId", TenantId);
        Logg.e("UserId", UserId);
        Logg.e("UserTableId", UserTableId);

        Logg.e("FromDate", FromDate);
        Logg.e("ToDate", ToDate);
        Logg.e("AccountId", AccountId);
        Logg.e("AccountName", AccountName);
        Logg.e("IsAdmin", IsAdmin);
        Logg.e("CoCurrencySymbol", SessionManager.getCurrencySymbol());
        Logg.e("OutputFormate", OutputFormate);

        // On Android, Retrofit runs enqueue off the main thread and delivers onResponse and
        // onFailure on the main thread, which is why the callbacks change views directly.
        responseCall.enqueue(new Callback<LedgerReportPojo>() {
            @Override
            public void onResponse(Call<LedgerReportPojo> call, final Response<LedgerReportPojo> response) {
                // The loader is hidden first, before any branch, including the logout branch.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // Retrofit gives a null body for non-2xx responses; that case shows the
                // no-response message.
                if (response.body() != null) {
                    // Only code "1" reaches the data path, "-333" logs out, and any other code
                    // shows the server's message.
                    if (response.body().getResponseCode() != null &&
                            response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtLedgerReport() != null && response.body().getDtLedgerReport().size() > 0) {
                            rvOnlineSalesOrderList.setVisibility(View.VISIBLE);
                            edtSearch.setVisibility(View.VISIBLE);
                            iBtnDownload.setVisibility(View.VISIBLE);
                            // The old list is cleared, then the field takes the response's list by
                            // reference.
                            mLedgerReports.clear();
                            mLedgerReports = response.body().getDtLedgerReport();
                            // Cleared in place instead of replaced, so this list object is the
                            // same one across loads.
                            mLocalLedgerReports.clear();

                            // A watcher is added on each successful load; it reads
                            // mLedgerListReportAdapter when the text changes, so it always filters
                            // through the newest adapter.
                            edtSearch.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    if (mLedgerListReportAdapter != null) {
                                        mLedgerListReportAdapter.getFilter().filter(s.toString());
                                    }
                                    if (s.length() > 0) {
                                        edtSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_action_cancel, 0);
                                    } else {
                                        edtSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
                                    }
                                }

                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                }
                            });

                            // Only rows with an id and particulars are listed; summary rows go to the header/footer
                            for (int i = 0; i < mLedgerReports.size(); i++) {
                                // A row with particulars but a null or empty id is left out of the
                                // list, but the summary loops below can still use it, since they
                                // match only on particulars.
                                if (mLedgerReports.get(i).getiD() != null &&
                                        !mLedgerReports.get(i).getiD().equalsIgnoreCase("") &&
                                        mLedgerReports.get(i).getParticulars() != null &&
                                        !mLedgerReports.get(i).getParticulars().equalsIgnoreCase("")) {
                                    mLocalLedgerReports.add(mLedgerReports.get(i));
                                }
                            }

                            // Each summary loop uses only the first row whose particulars match,
                            // ignoring case; if no row matches, its views keep their layout state.
                            for (int i = 0; i < mLedgerReports.size(); i++) {
                                if (mLedgerReports.get(i).getParticulars() != null && !mLedgerReports.get(i).getParticulars().equalsIgnoreCase("") &&
                                        mLedgerReports.get(i).getParticulars().equalsIgnoreCase("Opening Balance")) {
                                    final DtLedgerReport dtLedgerReport = mLedgerReports.get(i);
                                    if (dtLedgerReport != null) {
                                        layoutOpeningBalance.setVisibility(View.VISIBLE);
                                        tvDocNoOB.setVisibility(View.GONE);
                                        if (dtLedgerReport.getDate() != null && !dtLedgerReport.getDate().equalsIgnoreCase("")) {
                                            tvDateOB.setText(dtLedgerReport.getDate());
                                        } else {
                                            tvDateOB.setText("");
                                        }
                                        if (dtLedgerReport.getParticulars() != null && !dtLedgerReport.getParticulars().equalsIgnoreCase("")) {
                                            tvNameOB.setVisibility(View.VISIBLE);
                                            tvNameOB.setText(dtLedgerReport.getParticulars());
                                        } else {
                                            tvNameOB.setVisibility(View.GONE);
                                        }
                                        // Credit wins over debit: a credit shows in green with "
                                        // Cr", otherwise a debit shows in red with " Dr", and with
                                        // neither the amount text is not set. Example: credit
                                        // "2500.00" shows as "2500.00 Cr" in green.
                                        if (dtLedgerReport.getCredit() != null && !dtLedgerReport.getCredit().equalsIgnoreCase("")) {
                                            tvAmountOB.setTextColor(mActivity.getResources().getColor(R.color.green));
                                            tvAmountOB.setText(dtLedgerReport.getCredit() + " Cr");
                                        } else if (dtLedgerReport.getDebit() != null && !dtLedgerReport.getDebit().equalsIgnoreCase("")) {
                                            tvAmountOB.setTextColor(mActivity.getResources().getColor(R.color.red));

                                            tvAmountOB.setText(dtLedgerReport.getDebit() + " Dr");
                                        }
                                    }
                                    break;
                                }
                            }

                            // Totals show a label and, on the next line, the amount, e.g. debit
                            // "1500.00" gives "Debit \n1500.00". A title view is hidden only when
                            // its value is present.
                            for (int i = 0; i < mLedgerReports.size(); i++) {
                                if (mLedgerReports.get(i).getParticulars() != null && !mLedgerReports.get(i).getParticulars().equalsIgnoreCase("") &&
                                        mLedgerReports.get(i).getParticulars().equalsIgnoreCase("Total")) {
                                    if (mLedgerReports.get(i).getDebit() != null && !mLedgerReports.get(i).getDebit().equalsIgnoreCase("")) {
                                        tvTotalInvoiceTitle.setVisibility(View.GONE);
                                        tvTotalInvoice.setText("Debit \n" + mLedgerReports.get(i).getDebit());
                                        tvTotalInvoice.setVisibility(View.VISIBLE);
                                    }
                                    if (mLedgerReports.get(i).getCredit() != null && !mLedgerReports.get(i).getCredit().equalsIgnoreCase("")) {
                                        tvTotalTitle.setVisibility(View.GONE);
                                        tvTotal.setText("Credit \n" + mLedgerReports.get(i).getCredit());
                                    }
                                    break;
                                }
                            }

                            // The closing balance shows the credit or the debit text as sent, with
                            // no Cr/Dr suffix and no color change, unlike the opening row.
                            for (int i = 0; i < mLedgerReports.size(); i++) {
                                if (mLedgerReports.get(i).getParticulars() != null && !mLedgerReports.get(i).getParticulars().equalsIgnoreCase("") &&
                                        mLedgerReports.get(i).getParticulars().equalsIgnoreCase("Closing Balance")) {
                                    final DtLedgerReport dtLedgerReport = mLedgerReports.get(i);
                                    if (dtLedgerReport != null) {
                                        layoutClosingBalance.setVisibility(View.VISIBLE);
                                        tvDocNoCB.setVisibility(View.GONE);
                                        if (dtLedgerReport.getDate() != null && !dtLedgerReport.getDate().equalsIgnoreCase("")) {
                                            tvDateCB.setText(dtLedgerReport.getDate());
                                        } else {
                                            tvDateCB.setText("");
                                        }
                                        if (dtLedgerReport.getParticulars() != null && !dtLedgerReport.getParticulars().equalsIgnoreCase("")) {
                                            tvNameCB.setVisibility(View.VISIBLE);
                                            tvNameCB.setText(dtLedgerReport.getParticulars());
                                        } else {
                                            tvNameCB.setVisibility(View.GONE);
                                        }
                                        if (dtLedgerReport.getCredit() != null && !dtLedgerReport.getCredit().equalsIgnoreCase("")) {
                                            tvAmountCB.setText(dtLedgerReport.getCredit());
                                        } else if (dtLedgerReport.getDebit() != null && !dtLedgerReport.getDebit().equalsIgnoreCase("")) {
                                            tvAmountCB.setText(dtLedgerReport.getDebit());
                                        }
                                    }
                                    break;
                                }
                            }

                            // The footer appears only when at least one list row was kept; summary
                            // rows alone do not show it.
                            if (mLocalLedgerReports != null && mLocalLedgerReports.size() > 0) {
                                layoutFooter.setVisibility(View.VISIBLE);
                            }

                            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
                            rvOnlineSalesOrderList.setLayoutManager(layoutManager);
                            rvOnlineSalesOrderList.setItemAnimator(new DefaultItemAnimator());
                            // The adapter gets mLocalLedgerReports rather than the full response,
                            // so only the kept rows are listed.
                            mLedgerListReportAdapter = new LedgerListReportAdapter(mActivity, mLocalLedgerReports);
                            rvOnlineSalesOrderList.setAdapter(mLedgerListReportAdapter);
                            mLedgerListReportAdapter.notifyDataSetChanged();

                            iBtnDownload.setVisibility(View.VISIBLE);
                            iBtnDownload.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The listener reads the response captured by this callback. A
                                    // null or blank PDF path shows a toast; a later load replaces
                                    // this listener with one holding the new response.
                                    if (response.body().getPdfFilePath() == null || response.body().getPdfFilePath().trim().equalsIgnoreCase("")) {
                                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_pdf_found));
                                    } else {
                                        requestStorageGetPdf(response.body().getPdfFilePath());
                                    }
                                }
                            });
                        } else {
                            iBtnDownload.setVisibility(View.GONE);
                            rvOnlineSalesOrderList.setVisibility(View.GONE);
                            edtSearch.setVisibility(View.GONE);
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode() != null &&
                            response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // The login flag and stored session are cleared first. LoginActivity then
                        // starts as the root of a new task, so back cannot return to this screen.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        iBtnDownload.setVisibility(View.GONE);
                        rvOnlineSalesOrderList.setVisibility(View.GONE);
                        edtSearch.setVisibility(View.GONE);
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    iBtnDownload.setVisibility(View.GONE);
                    rvOnlineSalesOrderList.setVisibility(View.GONE);
                    edtSearch.setVisibility(View.GONE);
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            // Network or conversion failures hide the loader, list, search and download button and
            // toast the throwable's message.
            @Override
            public void onFailure(Call<LedgerReportPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                iBtnDownload.setVisibility(View.GONE);
                rvOnlineSalesOrderList.setVisibility(View.GONE);
                edtSearch.setVisibility(View.GONE);
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }


    /**
     * Sends the same request as getLedgerReport and handles the response the same way, but uses
     * the swipe spinner instead of a loader dialog. It does not fill the opening-balance row, so
     * that row keeps what the first load showed.
     */
    private void getLedgerPullRefreshReport() {
        mSwipeRefreshLayout.setRefreshing(true);
        Retrofit retrofit = utils.getRetrofitClient();
        ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        Call<LedgerReportPojo> responseCall = apiInterface.ledgerReport(EnterpriseId, TenantId, TenantName, UserTableId,
                UserId, FromDate, ToDate, AccountId, AccountName, IsAdmin,
                ShowBankReco,
                ShowBalance,
                ShowNarration,
                ShowCondensed,
                ShowLineLevelNarration,
                ShowBillRef,
                SessionManager.getCurrencySymbol(),
                OutputFormate,
                SessionManager.getAccessToken());

        Logg.e("EnterpriseId", EnterpriseId);
        Logg.e("TenantId", TenantId);
        Logg.e("UserId", UserId);
        Logg.e("UserTableId", UserTableId);

        Logg.e("FromDate", FromDate);
        Logg.e("ToDate", ToDate);
        Logg.e("AccountId", AccountId);
        Logg.e("AccountName", AccountName);
        Logg.e("IsAdmin", IsAdmin);
        Logg.e("CoCurrencySymbol", SessionManager.getCurrencySymbol());
        Logg.e("OutputFormate", OutputFormate);

        responseCall.enqueue(new Callback<LedgerReportPojo>() {
            @Override
            public void onResponse(Call<LedgerReportPojo> call, final Response<LedgerReportPojo> response) {
                // The spinner is stopped first, before any branch.
                mSwipeRefreshLayout.setRefreshing(false);
                if (response.body() != null) {
                    if (response.body().getResponseCode() != null &&
                            response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtLedgerReport() != null && response.body().getDtLedgerReport().size() > 0) {
                            iBtnDownload.setVisibility(View.VISIBLE);
                            rvOnlineSalesOrderList.setVisibility(View.VISIBLE);
                            edtSearch.setVisibility(View.VISIBLE);
                            mLedgerReports.clear();
                            mLedgerReports = response.body().getDtLedgerReport();
                            mLocalLedgerReports.clear();

                            // Each successful refresh adds a watcher; like the others, it filters
                            // through whatever mLedgerListReportAdapter holds at keystroke time.
                            edtSearch.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    if (mLedgerListReportAdapter != null) {
                                        mLedgerListReportAdapter.getFilter().filter(s.toString());
                                    }
                                    if (s.length() > 0) {
                                        edtSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_action_cancel, 0);
                                    } else {
                                        edtSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
                                    }
                                }

                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                }
                            });

                            // Uses the same row-keeping rule as the first load: non-empty id and
                            // non-empty particulars.
                            for (int i = 0; i < mLedgerReports.size(); i++) {
                                if (mLedgerReports.get(i).getiD() != null &&
                                        !mLedgerReports.get(i).getiD().equalsIgnoreCase("") &&
                                        mLedgerReports.get(i).getParticulars() != null &&
                                        !mLedgerReports.get(i).getParticulars().equalsIgnoreCase("")) {
                                    mLocalLedgerReports.add(mLedgerReports.get(i));
                                }
                            }

                            for (int i = 0; i < mLedgerReports.size(); i++) {
                                if (mLedgerReports.get(i).getParticulars() != null && !mLedgerReports.get(i).getParticulars().equalsIgnoreCase("") &&
                                        mLedgerReports.get(i).getParticulars().equalsIgnoreCase("Total")) {
                                    if (mLedgerReports.get(i).getDebit() != null && !mLedgerReports.get(i).getDebit().equalsIgnoreCase("")) {
                                        tvTotalInvoiceTitle.setVisibility(View.GONE);
                                        tvTotalInvoice.setText("Debit \n" + mLedgerReports.get(i).getDebit());
                                        tvTotalInvoice.setVisibility(View.VISIBLE);
                                    }
                                    if (mLedgerReports.get(i).getCredit() != null && !mLedgerReports.get(i).getCredit().equalsIgnoreCase("")) {
                                        tvTotalTitle.setVisibility(View.GONE);
                                        tvTotal.setText("Credit \n" + mLedgerReports.get(i).getCredit());
                                    }
                                    break;
                                }
                            }

                            for (int i = 0; i < mLedgerReports.size(); i++) {
                                if (mLedgerReports.get(i).getParticulars() != null && !mLedgerReports.get(i).getParticulars().equalsIgnoreCase("") &&
                                        mLedgerReports.get(i).getParticulars().equalsIgnoreCase("Closing Balance")) {
                                    final DtLedgerReport dtLedgerReport = mLedgerReports.get(i);
                                    if (dtLedgerReport != null) {
                                        layoutClosingBalance.setVisibility(View.VISIBLE);
                                        tvDocNoCB.setVisibility(View.GONE);
                                        if (dtLedgerReport.getDate() != null && !dtLedgerReport.getDate().equalsIgnoreCase("")) {
                                            tvDateCB.setText(dtLedgerReport.getDate());
                                        } else {
                                            tvDateCB.setText("");
                                        }
                                        if (dtLedgerReport.getParticulars() != null && !dtLedgerReport.getParticulars().equalsIgnoreCase("")) {
                                            tvNameCB.setVisibility(View.VISIBLE);
                                            tvNameCB.setText(dtLedgerReport.getParticulars());
                                        } else {
                                            tvNameCB.setVisibility(View.GONE);
                                        }
                                        if (dtLedgerReport.getCredit() != null && !dtLedgerReport.getCredit().equalsIgnoreCase("")) {
                                            tvAmountCB.setText(dtLedgerReport.getCredit());
                                        } else if (dtLedgerReport.getDebit() != null && !dtLedgerReport.getDebit().equalsIgnoreCase("")) {
                                            tvAmountCB.setText(dtLedgerReport.getDebit());
                                        }
                                    }
                                    break;
                                }
                            }

                            if (mLocalLedgerReports != null && mLocalLedgerReports.size() > 0) {
                                layoutFooter.setVisibility(View.VISIBLE);
                            }
                            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
                            rvOnlineSalesOrderList.setLayoutManager(layoutManager);
                            rvOnlineSalesOrderList.setItemAnimator(new DefaultItemAnimator());
                            // A new adapter replaces the old one; the existing watchers pick it up
                            // because they read the field on each change.
                            mLedgerListReportAdapter = new LedgerListReportAdapter(mActivity, mLocalLedgerReports);
                            rvOnlineSalesOrderList.setAdapter(mLedgerListReportAdapter);
                            mLedgerListReportAdapter.notifyDataSetChanged();


                            // The button was made visible above; this listener replaces the
                            // previous one and holds this refresh's response.
                            iBtnDownload.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (response.body().getPdfFilePath() == null || response.body().getPdfFilePath().trim().equalsIgnoreCase("")) {
                                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_pdf_found));
                                    } else {
                                        requestStorageGetPdf(response.body().getPdfFilePath());
                                    }
                                }
                            });
                        } else {
                            iBtnDownload.setVisibility(View.GONE);
                            rvOnlineSalesOrderList.setVisibility(View.GONE);
                            edtSearch.setVisibility(View.GONE);
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode() != null &&
                            response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Same logout path as getLedgerReport: clear the flag and session, then
                        // open LoginActivity in a fresh task.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        iBtnDownload.setVisibility(View.GONE);
                        rvOnlineSalesOrderList.setVisibility(View.GONE);
                        edtSearch.setVisibility(View.GONE);
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    iBtnDownload.setVisibility(View.GONE);
                    rvOnlineSalesOrderList.setVisibility(View.GONE);
                    edtSearch.setVisibility(View.GONE);
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<LedgerReportPojo> call, Throwable t) {
                // The spinner stops and the list controls are hidden before the failure message is
                // shown.
                mSwipeRefreshLayout.setRefreshing(false);
                iBtnDownload.setVisibility(View.GONE);
                rvOnlineSalesOrderList.setVisibility(View.GONE);
                edtSearch.setVisibility(View.GONE);
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Binds DtBillWiseLedger rows to the sales-register item layout and filters them by pending
     * amount, document type or ref name. It keeps no list of its own: it reads and replaces the
     * activity's mFilteredBillWiseLedgers, and its filter reads mBillWiseLedgers as the source.
     */
    public class BillWiseLedgerAdapter extends RecyclerView.Adapter<BillWiseLedgerAdapter.MyViewHolder> implements Filterable {
        private ClickListener clicklistener = null;

        /**
         * Holds the item's text views. In this mode tvInvType shows type and ref, tvBillTo the
         * overdue days, tvPlant the document date, tvEntryDate the due date, tvInvAmount the Dr/Cr
         * amount and tvTotalAmount the pending amount.
         */
        class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView tvInvType,
                    tvInvNo,
                    tvInvAmount,
                    tvBillTo,
                    tvPlant,
                    tvTotalAmount,
                    tvEntryDate;


            MyViewHolder(View view) {
                super(view);
                view.setOnClickListener(this);

                tvInvType = (TextView) view.findViewById(R.id.tvInvType);

                tvInvAmount = (TextView) view.findViewById(R.id.tvInvAmount);
                tvInvAmount.setVisibility(View.VISIBLE);

                tvInvNo = (TextView) view.findViewById(R.id.tvInvNo);
                // The invoice-number view is always hidden and the amount view always shown in
                // this mode.
                tvInvNo.setVisibility(View.GONE);
                tvBillTo = (TextView) view.findViewById(R.id.tvBillTo);
                tvPlant = (TextView) view.findViewById(R.id.tvPlant);
                tvTotalAmount = (TextView) view.findViewById(R.id.tvTotalAmount);
                tvEntryDate = (TextView) view.findViewById(R.id.tvEntryDate);
            }

            @Override
            public void onClick(View v) {
                if (clicklistener != null) {
                    clicklistener.onClick(v, getAdapterPosition());
                }
            }
        }

        /**
         * No copy is made: the activity's filtered list becomes the same list object as the
         * argument.
         */
        BillWiseLedgerAdapter(ArrayList<DtBillWiseLedger> mBillWiseLedgers) {
            mFilteredBillWiseLedgers = mBillWiseLedgers;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches item views itself.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_sales_register_list, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Reads from the filtered list, so positions follow the current search result.
            DtBillWiseLedger dtBillWiseLedger = mFilteredBillWiseLedgers.get(position);
            if (dtBillWiseLedger != null) {

                // A blank DocType leaves the type text empty.
                if (dtBillWiseLedger.getDocType() != null && !dtBillWiseLedger.getDocType().toString().trim().equalsIgnoreCase("")) {
                    holder.tvInvType.setText(dtBillWiseLedger.getDocType().toString().trim());
                } else {
                    holder.tvInvType.setText("");
                }
                // The ref name is appended unless it is blank or "Total". Example: DocType
                // "Invoice" and RefName "A-17" give "Invoice - A-17".
                if (dtBillWiseLedger.getRefName() != null &&
                        !dtBillWiseLedger.getRefName().trim().equalsIgnoreCase("") &&
                        !dtBillWiseLedger.getRefName().trim().equalsIgnoreCase("Total")) {
                    holder.tvInvType.setText(holder.tvInvType.getText().toString() + " - " + dtBillWiseLedger.getRefName());
                }
                holder.tvBillTo.setVisibility(View.GONE);
                // The overdue line shows whenever BillDays is non-null, whatever its value, with
                // the count in bold through Html.fromHtml.
                if (dtBillWiseLedger.getBillDays() != null) {
                    holder.tvBillTo.setVisibility(View.VISIBLE);
                    holder.tvBillTo.setText(Html.fromHtml("Over Due by Days : <b>" + dtBillWiseLedger.getBillDays() + "</b>"));
                } else {
                    holder.tvBillTo.setVisibility(View.GONE);
                }
                // The due date is parsed with SFA.sdf_date and reformatted with
                // SFA.sdf_display_date. Text that does not parse is shown trimmed as received, so
                // a bad date still shows after "Due on ".
                if (dtBillWiseLedger.getDueDate() != null && !dtBillWiseLedger.getDueDate().toString().trim().trim().equalsIgnoreCase("")) {
                    try {
                        holder.tvEntryDate.setText("Due on " + SFA.sdf_display_date.format(SFA.sdf_date.parse(dtBillWiseLedger.getDueDate().toString().trim())));
                    } catch (ParseException e) {
                        e.printStackTrace();
                        holder.tvEntryDate.setText("Due on " + dtBillWiseLedger.getDueDate().toString().trim());
                    }
                } else {
                    holder.tvEntryDate.setText("");
                }
                holder.tvPlant.setVisibility(View.GONE);
                // The document date goes in tvPlant, using the same parse, reformat and fallback
                // as the due date, and the view is hidden when the date is blank.
                if (dtBillWiseLedger.getDocDate() != null && !dtBillWiseLedger.getDocDate().toString().trim().trim().equalsIgnoreCase("")) {
                    holder.tvPlant.setVisibility(View.VISIBLE);
                    try {
                        holder.tvPlant.setText(SFA.sdf_display_date.format(SFA.sdf_date.parse(dtBillWiseLedger.getDocDate().toString().trim())));
                    } catch (ParseException e) {
                        e.printStackTrace();
                        holder.tvPlant.setText(dtBillWiseLedger.getDocDate().toString().trim());
                    }
                } else {
                    holder.tvPlant.setVisibility(View.GONE);
                }

                // Amounts without a Dr/Cr suffix get one appended according to the column they came from
                if (dtBillWiseLedger.getDrAmount() != null && !dtBillWiseLedger.getDrAmount().trim().equalsIgnoreCase("")) {
                    // Rows whose RefName is "Total" get no amount text or color here. Example:
                    // DrAmount "750" shows as "750 Dr" in red, while "750 Cr" in the Dr column
                    // shows unchanged in green.
                    if (dtBillWiseLedger.getRefName() == null || !dtBillWiseLedger.getRefName().trim().equalsIgnoreCase("Total")) {
                        if (dtBillWiseLedger.getDrAmount().trim().contains("Cr") || dtBillWiseLedger.getDrAmount().trim().contains("Dr")) {
                            if (dtBillWiseLedger.getDrAmount().trim().contains("Cr")) {
                                holder.tvInvAmount.setTextColor(getResources().getColor(R.color.green));
                            } else if (dtBillWiseLedger.getDrAmount().trim().contains("Dr")) {
                                holder.tvInvAmount.setTextColor(getResources().getColor(R.color.red));
                            }
                            holder.tvInvAmount.setText(dtBillWiseLedger.getDrAmount().trim());
                        } else {
                            holder.tvInvAmount.setTextColor(getResources().getColor(R.color.red));
                            holder.tvInvAmount.setText(dtBillWiseLedger.getDrAmount().trim() + " Dr");
                        }
                    }
                } else if (dtBillWiseLedger.getCrAmount() != null && !dtBillWiseLedger.getCrAmount().trim().equalsIgnoreCase("")) {
                    // Used only when DrAmount is null or blank; a bare amount such as "300" shows
                    // as "300 Cr" in green.
                    if (dtBillWiseLedger.getRefName() == null || !dtBillWiseLedger.getRefName().trim().equalsIgnoreCase("Total")) {
                        if (dtBillWiseLedger.getCrAmount().trim().contains("Cr") || dtBillWiseLedger.getCrAmount().trim().contains("Dr")) {
                            if (dtBillWiseLedger.getCrAmount().trim().contains("Cr")) {
                                holder.tvInvAmount.setTextColor(getResources().getColor(R.color.green));
                            } else if (dtBillWiseLedger.getCrAmount().trim().contains("Dr")) {
                                holder.tvInvAmount.setTextColor(getResources().getColor(R.color.red));
                            }
                            holder.tvInvAmount.setText(dtBillWiseLedger.getCrAmount().trim());
                        } else {
                            holder.tvInvAmount.setTextColor(getResources().getColor(R.color.green));
                            holder.tvInvAmount.setText(dtBillWiseLedger.getCrAmount().trim() + " Cr");
                        }
                    }
                }


                // The pending amount's color follows its suffix, red for "Dr" (checked first) and
                // green for "Cr"; a value with neither leaves the view's text and color as they
                // were.
                if (dtBillWiseLedger.getPendingAmount() != null && !dtBillWiseLedger.getPendingAmount().trim().equalsIgnoreCase("")) {
                    if (dtBillWiseLedger.getPendingAmount().trim().contains("Dr")) {
                        holder.tvTotalAmount.setTextColor(getResources().getColor(R.color.red));
                        holder.tvTotalAmount.setText(dtBillWiseLedger.getPendingAmount().trim());
                    } else if (dtBillWiseLedger.getPendingAmount().trim().contains("Cr")) {
                        holder.tvTotalAmount.setTextColor(getResources().getColor(R.color.green));
                        holder.tvTotalAmount.setText(dtBillWiseLedger.getPendingAmount().trim());
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            // Counts the filtered list, the same list onBindViewHolder indexes.
            return mFilteredBillWiseLedgers.size();
        }

        @Override
        public Filter getFilter() {
            // Returns the same Filter instance every time, so all searches go through one object.
            return nameFilter;
        }

        Filter nameFilter = new Filter() {
            // The trimmed document date is the string form of a result.
            @Override
            public String convertResultToString(Object resultValue) {
                return ((DtBillWiseLedger) resultValue).getDocDate().toString().trim();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Lowercasing both sides makes the match ignore case; an empty constraint is
                // contained in every string, so it keeps all rows.
                String filterString = constraint.toString().toLowerCase();
                FilterResults results = new FilterResults();

                // Searches the full list held in the activity, so removing characters widens the
                // result again instead of narrowing an earlier result.
                final ArrayList<DtBillWiseLedger> list = mBillWiseLedgers;

                int count = list.size();
                // Sized to the full count, the most rows a result can hold.
                final List<DtBillWiseLedger> nlist = new ArrayList<>(count);
                DtBillWiseLedger filterableString;

                String pendingAmount, docType, refName;


                for (int i = 0; i < count; i++) {
                    filterableString = list.get(i);
                    // Prefixing "" keeps a null field from throwing; such a field is compared as
                    // the text "null".
                    pendingAmount = "" + list.get(i).getPendingAmount();
                    docType = "" + list.get(i).getDocType();
                    refName = "" + list.get(i).getRefName();
                    // A row is kept if any of the three fields contains the text. Example: typing
                    // "Dr" becomes "dr" and keeps rows whose pending amount ends in "Dr".
                    if (pendingAmount.toLowerCase().contains(filterString) ||
                            docType.toLowerCase().contains(filterString) ||
                            refName.toLowerCase().contains(filterString)) {
                        nlist.add(filterableString);
                    }
                }

                results.values = nlist;
                results.count = nlist.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // performFiltering runs on a worker thread and publishResults on the main thread,
                // so the shared list is swapped only here. The cast holds because performFiltering
                // stores an ArrayList.
                mFilteredBillWiseLedgers = (ArrayList<DtBillWiseLedger>) results.values;
                notifyDataSetChanged();

            }
        };

        @Override
        public long getItemId(int position) {
            // Uses the row position as its id.
            return position;
        }
    }
}
