/*
 * Shows a sales register report as a scrolling list of invoices, with a footer giving the row
 * count and the summed invoice amount. The first rows come from static lists on
 * InputSalesRegisterReport, and a pull-to-refresh sends the same filter values from the intent
 * again through Retrofit. The "show" extra sets showType: "S" uses the summary item list, endpoint
 * and adapter, and "D" uses the detail ones. The list fields are shared by the adapters, the
 * row-tap handler and the total loop. pdfPath comes from the "pdf" extra or from the last
 * successful response, and the download button uses it. Because readArguments writes into views,
 * findViews must run before it.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.extras.ClickListener;
import com.gartetro.sfa.extras.RecyclerTouchListener;
import com.gartetro.sfa.pojo.DtSalesRegisterDataDetailsItem;
import com.gartetro.sfa.pojo.DtSalesRegisterDataItem;
import com.gartetro.sfa.pojo.SalesRegisterDetailsPojo;
import com.gartetro.sfa.pojo.SalesRegisterReportPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The activity is its own swipe-refresh listener. It keeps all of its state in fields: the filter
 * strings are read once from the intent and sent unchanged on every refresh, and showType decides
 * which list, adapter and endpoint are live.
 */
public class SalesRegisterListActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
   
    /*Objects*/
    private Utils utils;
    /**
     * Holds the activity itself, so that anonymous listeners and Retrofit callbacks can pass it as
     * a Context where `this` would be the inner object.
     */
    private SalesRegisterListActivity mActivity;
    /**
     * Summary rows for show type "S". The field is repointed, not copied, to the static list or to
     * a response list, and SalesRegisterListAdapter and the row-tap handler read it through this
     * field, so all of them see the same object.
     */
    private ArrayList<DtSalesRegisterDataItem> mDtSalesRegisterDataItems = new ArrayList<>();
    /**
     * Detail rows for show type "D". They are handled in the same way as the summary list, but are
     * read by SalesRegisterDetailListAdapter.
     */
    private ArrayList<DtSalesRegisterDataDetailsItem> mDtSalesRegisterDataDetailItems = new ArrayList<>();
    /*Adapters*/
    private SalesRegisterListAdapter mSalesRegisterListAdapter;
    /**
     * Both adapters are rebuilt on every load, and one of them is set on rvCompanyList according
     * to showType.
     */
    private SalesRegisterDetailListAdapter mSalesRegisterDetailListAdapter;
    
    /*View Components*/
    private Toolbar toolbar;
    /**
     * findViews gives iBtnAdd a download icon, and its click starts the PDF download.
     */
    private ImageButton iBtnBack, iBtnAdd;
    /**
     * One RecyclerView serves both modes, and its adapter is swapped on each load.
     */
    private RecyclerView rvCompanyList;
    private EditText edtSearchCompanyList;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RelativeLayout relMain;
    /**
     * tvTotalInvoice shows the number of rows and tvTotal shows the summed InvoiceTotalAmount,
     * formatted to SessionManager.getDecimal() places.
     */
    private TextView tvNoDataFound, tvTotalInvoiceTitle, tvTotalInvoice, tvTotalTitle, tvTotal;
    /**
     * The footer is made visible only when a load yields at least one row.
     */
    private LinearLayout layoutFooter;
    
    /*Variables*/
    private String EnterpriseId = "", TenantId = "", TenantName = "", UserId = "", UserTableId = "", IsSalesExecutive = "",
            IsAdmin = "", Location = "", FromDate = "", ToDate = "", PlantId = "", StoreId = "", DocTypeId = "", Customerd = "",
            ItemGroupId = "", ItemId = "", ShowRemarks = "", ShowQtyTotal = "", IsShowDescription = "", OutputFormate = "", pdfPath = "", showType = "";
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title-less window feature must be requested before setContentView, or the support
        // library throws.
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout has a search box, which findViews hides, and a title, which it sets to the
        // sales register label.
        setContentView(R.layout.activity_customer_list);
        
        mActivity = this;
        utils = new Utils();
        // The steps after this keep a fixed order. findViews fills the view fields that
        // setSupportActionBar and readArguments use, and readArguments then fills the list and the
        // footer.
        utils.hideKeyBoard(mActivity);
        
        /*FIND VIEW COMPONENTS*/
        findViews();
        /*SETTING UP TOOLBAR*/
        setSupportActionBar(toolbar);
        /*READ DATA FROM INTENT*/
        readArguments();
        
        
        // Row taps go through RecyclerTouchListener, and the tapped position is used as an index
        // into whichever list showType selects.
        rvCompanyList.addOnItemTouchListener(new RecyclerTouchListener(mActivity, rvCompanyList, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // In "S" mode the summary row's id is passed as InvoiceId. The size check stops a
                // tap from reaching get() on an empty list.
                if (showType != null && showType.equalsIgnoreCase("S") && mDtSalesRegisterDataItems != null && mDtSalesRegisterDataItems.size() > 0) {
                    Intent intent = new Intent(mActivity, ViewSalesInvoiceReportDetailActivity.class);
                    intent.putExtra("from", "report");
                    intent.putExtra("InvoiceId", mDtSalesRegisterDataItems.get(position).getId());
                    // The detail screen is opened with request code 101 and from="report".
                    startActivityForResult(intent, 101);
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                } else if (showType != null && showType.equalsIgnoreCase("D") && mDtSalesRegisterDataDetailItems != null && mDtSalesRegisterDataDetailItems.size() > 0) {
                    Intent intent = new Intent(mActivity, ViewSalesInvoiceReportDetailActivity.class);
                    intent.putExtra("from", "report");
                    intent.putExtra("InvoiceId", mDtSalesRegisterDataDetailItems.get(position).getId());
                    startActivityForResult(intent, 101);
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
                // Empties the static summary list before closing. The "S" field may point at this
                // same object, and the static detail list is not cleared here.
                InputSalesRegisterReport.mDtSalesRegisterDataItems.clear();
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
        
        iBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The download runs only when a path is known. With neither a "pdf" extra nor a
                // path in a response, the button does nothing.
                if (pdfPath != null && !pdfPath.equalsIgnoreCase("")) {
                    // Math.random() is in [0,1), so the product truncates to 0..899999 and adding
                    // 1000 gives 1000..900999. For example, 0.5 gives 450000 + 1000 = 451000.
                    String randomStr = String.valueOf((int) (Math.random() * 900000) + 1000);
                    Date date = new Date();
                    // The date uses the default locale and "dd-MM-yyyy". The next line swaps the
                    // dashes for underscores, so the file name has the form dd_MM_yyyy.
                    String sdate = new SimpleDateFormat("dd-MM-yyyy").format(date);
                    sdate = sdate.replace("-", "_");
                    // This produces a name of the form
                    // SalesRegisterReport_<random>_<dd_MM_yyyy>.pdf.
                    String pdf = "SalesRegisterReport_" + randomStr + "_" + sdate + ".pdf";
                    // DownloadFileFromList receives the file name and the download label, and
                    // execute is given pdfPath.
                    new DownloadFileFromList(pdf, getString(R.string.lbl_sales_register_report_download)).execute(pdfPath);
                }
            }
        });
        
    }
    
    @Override
    public void onBackPressed() {
        // The system back key does the same as the toolbar back button: it clears the static
        // summary list, finishes and plays the slide animation.
        InputSalesRegisterReport.mDtSalesRegisterDataItems.clear();
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }
    
    /**
     * Looks up the views and sets their fixed state. It must run before readArguments and the
     * listener setup in onCreate, because those use the fields it fills.
     */
    private void findViews() {
        mSwipeRefreshLayout = findViewById(R.id.swiperefresh);
        // Swipe gestures call onRefresh on this activity.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The refresh spinner cycles through these four colours.
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red), getResources().getColor(R.color.blue), getResources().getColor(R.color.yellow), getResources().getColor(R.color.green));
        toolbar = findViewById(R.id.toolbar);
        iBtnBack = findViewById(R.id.iBtnBack);
        iBtnBack.setVisibility(View.VISIBLE);
        edtSearchCompanyList = findViewById(R.id.edtSearchCustomer);
        // The search box of the shared layout is hidden, so this screen offers no text filter.
        edtSearchCompanyList.setVisibility(View.GONE);
        rvCompanyList = findViewById(R.id.rvCustomerList);
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_sales_register));
        tvNoDataFound = findViewById(R.id.tvNoDataFound);
        tvTotalInvoiceTitle = findViewById(R.id.tvTotalInvoiceTitle);
        tvTotalInvoice = findViewById(R.id.tvTotalInvoice);
        tvTotalTitle = findViewById(R.id.tvTotalTitle);
        tvTotal = findViewById(R.id.tvTotal);
        relMain = findViewById(R.id.relMain);
        layoutFooter = findViewById(R.id.layoutFooter);
        iBtnAdd = findViewById(R.id.iBtnAdd);
        // The add button is reused for downloading, with a download icon.
        iBtnAdd.setImageResource(R.mipmap.ic_action_download);
        iBtnAdd.setVisibility(View.VISIBLE);
    }
    
    /**
     * Copies each filter extra into its field only when that key is present, so absent keys keep
     * "". It then builds the list for showType from the static data already loaded by
     * InputSalesRegisterReport.
     */
    private void readArguments() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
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
            if (bundle.containsKey("IsSalesExecutive")) {
                IsSalesExecutive = bundle.getString("IsSalesExecutive");
            }
            if (bundle.containsKey("IsAdmin")) {
                IsAdmin = bundle.getString("IsAdmin");
            }
            if (bundle.containsKey("Location")) {
                Location = bundle.getString("Location");
            }
            if (bundle.containsKey("FromDate")) {
                FromDate = bundle.getString("FromDate");
            }
            if (bundle.containsKey("ToDate")) {
                ToDate = bundle.getString("ToDate");
            }
            if (bundle.containsKey("PlantId")) {
                PlantId = bundle.getString("PlantId");
            }
            if (bundle.containsKey("StoreId")) {
                StoreId = bundle.getString("StoreId");
            }
            if (bundle.containsKey("DocTypeId")) {
                DocTypeId = bundle.getString("DocTypeId");
            }
            if (bundle.containsKey("Customerd")) {
                Customerd = bundle.getString("Customerd");
            }
            if (bundle.containsKey("ItemGroupId")) {
                ItemGroupId = bundle.getString("ItemGroupId");
            }
            if (bundle.containsKey("ItemId")) {
                ItemId = bundle.getString("ItemId");
            }
            if (bundle.containsKey("ShowRemarks")) {
                ShowRemarks = bundle.getString("ShowRemarks");
            }
            if (bundle.containsKey("ShowQtyTotal")) {
                ShowQtyTotal = bundle.getString("ShowQtyTotal");
            }
            if (bundle.containsKey("IsShowDescription")) {
                IsShowDescription = bundle.getString("IsShowDescription");
            }
            if (bundle.containsKey("OutputFormate")) {
                OutputFormate = bundle.getString("OutputFormate");
            }
            if (bundle.containsKey("pdf")) {
                // The "pdf" extra gives the initial download path, and a later successful refresh
                // may replace it.
                pdfPath = bundle.getString("pdf");
            }
            if (bundle.containsKey("show")) {
                // Taking "show" only when it is non-null keeps showType a non-null string, so the
                // comparisons below cannot throw.
                if (bundle.getString("show") != null) {
                    showType = bundle.getString("show");
                }
            }
            
            // Summary mode. If the static list is null or empty, the no-data message is shown
            // instead of the list.
            if (showType != null && showType.equalsIgnoreCase("S")) {
                mDtSalesRegisterDataItems.clear();
                // After clear() empties the initial list, the field becomes the static list object
                // itself. From here on, changes made through either reference are seen by both.
                mDtSalesRegisterDataItems = InputSalesRegisterReport.mDtSalesRegisterDataItems;
                if (mDtSalesRegisterDataItems != null && mDtSalesRegisterDataItems.size() > 0) {
                    layoutFooter.setVisibility(View.VISIBLE);
                    // The footer count is the number of rows, not a sum of quantities.
                    tvTotalInvoice.setText(String.valueOf(mDtSalesRegisterDataItems.size()));
                    double total = 0;
                    for (int i = 0; i < mDtSalesRegisterDataItems.size(); i++) {
                        // Double.parseDouble throws NumberFormatException on grouping commas, so
                        // they are removed first. The cleaned text is written back into the item,
                        // so the row also shows it, for example "1,250.50" becomes "1250.50".
                        if (mDtSalesRegisterDataItems.get(i).getInvoiceTotalAmount().contains(",")) {
                            mDtSalesRegisterDataItems.get(i).setInvoiceTotalAmount(mDtSalesRegisterDataItems.get(i).getInvoiceTotalAmount().replace(",", ""));
                        }
                        // For example, the amounts "1,250.50" and "300" add up to 1250.5 + 300 =
                        // 1550.5.
                        total = total + Double.parseDouble(mDtSalesRegisterDataItems.get(i).getInvoiceTotalAmount());
                        
                    }
                    // The format pattern is built at run time. If getDecimal returns 2, the
                    // pattern is "%.2f" and 1550.5 is shown as "1550.50", using the default
                    // locale's decimal mark.
                    tvTotal.setText(String.format("%." + SessionManager.getDecimal() + "f", total));
                    tvNoDataFound.setVisibility(View.GONE);
                    relMain.setVisibility(View.VISIBLE);
                    rvCompanyList.setVisibility(View.VISIBLE);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                    rvCompanyList.setLayoutManager(mLayoutManager);
                    rvCompanyList.setItemAnimator(new DefaultItemAnimator());
                    // The adapter's constructor also assigns its argument to
                    // mDtSalesRegisterDataItems, so the adapter, the tap handler and the total all
                    // share one list.
                    mSalesRegisterListAdapter = new SalesRegisterListAdapter(mDtSalesRegisterDataItems);
                    rvCompanyList.setAdapter(mSalesRegisterListAdapter);
                    mSalesRegisterListAdapter.notifyDataSetChanged();
                } else {
                    // With no rows, only the no-data text is visible. The footer is not hidden
                    // here.
                    tvNoDataFound.setVisibility(View.VISIBLE);
                    relMain.setVisibility(View.GONE);
                    rvCompanyList.setVisibility(View.GONE);
                }
            } else if (showType != null && showType.equalsIgnoreCase("D")) {
                // Detail mode follows the summary branch step by step, but uses the static detail
                // list and SalesRegisterDetailListAdapter.
                mDtSalesRegisterDataDetailItems.clear();
                mDtSalesRegisterDataDetailItems = InputSalesRegisterReport.mDtSalesRegisterDataDetailsItems;
                if (mDtSalesRegisterDataDetailItems != null && mDtSalesRegisterDataDetailItems.size() > 0) {
                    layoutFooter.setVisibility(View.VISIBLE);
                    tvTotalInvoice.setText(String.valueOf(mDtSalesRegisterDataDetailItems.size()));
                    double total = 0;
                    for (int i = 0; i < mDtSalesRegisterDataDetailItems.size(); i++) {
                        if (mDtSalesRegisterDataDetailItems.get(i).getInvoiceTotalAmount().contains(",")) {
                            mDtSalesRegisterDataDetailItems.get(i).setInvoiceTotalAmount(mDtSalesRegisterDataDetailItems.get(i).getInvoiceTotalAmount().replace(",", ""));
                        }
                        total = total + Double.parseDouble(mDtSalesRegisterDataDetailItems.get(i).getInvoiceTotalAmount());
                    }
                    tvTotal.setText(String.format("%." + SessionManager.getDecimal() + "f", total));
                    tvNoDataFound.setVisibility(View.GONE);
                    relMain.setVisibility(View.VISIBLE);
                    rvCompanyList.setVisibility(View.VISIBLE);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                    rvCompanyList.setLayoutManager(mLayoutManager);
                    rvCompanyList.setItemAnimator(new DefaultItemAnimator());
                    mSalesRegisterDetailListAdapter = new SalesRegisterDetailListAdapter(mDtSalesRegisterDataDetailItems);
                    rvCompanyList.setAdapter(mSalesRegisterDetailListAdapter);
                    mSalesRegisterDetailListAdapter.notifyDataSetChanged();
                } else {
                    tvNoDataFound.setVisibility(View.VISIBLE);
                    relMain.setVisibility(View.GONE);
                    rvCompanyList.setVisibility(View.GONE);
                }
            }
        }
    }
    
    @Override
    public void onRefresh() {
        // Without a connection no request is made. The spinner started by the swipe gesture is
        // stopped here and a toast is shown.
        if (utils.isConnectingToInternet(mActivity)) {
            // The reload calls the endpoint that matches the current mode, and other showType
            // values start no request.
            if (showType != null && showType.equalsIgnoreCase("S")) {
                getSalesRegisterReport();
            } else if (showType != null && showType.equalsIgnoreCase("D")) {
                getSalesRegisterDetailReport();
            }
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }
    }
    
    /**
     * Requests the summary report again with the stored filters and the session access token, then
     * rebuilds the list, footer and pdfPath from the reply. A new Retrofit client is taken from
     * Utils on each call.
     */
    private void getSalesRegisterReport() {
        // The spinner is turned on in code as well, so it also shows when the request starts
        // without a swipe.
        mSwipeRefreshLayout.setRefreshing(true);
        Retrofit retrofit = utils.getRetrofitClient();
        ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        // The arguments are positional and must stay in the order that
        // ApiInterface.getSalesRegister declares.
        Call<SalesRegisterReportPojo> call = apiInterface.getSalesRegister(EnterpriseId, TenantId, TenantName, UserId, UserTableId, IsSalesExecutive,
                IsAdmin, Location, FromDate, ToDate, PlantId, StoreId, DocTypeId, Customerd, ItemGroupId,
                ItemId, ShowRemarks, ShowQtyTotal, IsShowDescription, OutputFormate, SessionManager.getAccessToken());
        // Each filter value is written to the log before the request is queued.
        Logg.e("EnterpriseId", EnterpriseId);
        Logg.e("TenantId", TenantId);
        Logg.e("UserId", UserId);
        Logg.e("UserTableId", UserTableId);
        Logg.e("IsSalesExecutive", IsSalesExecutive);
        Logg.e("IsAdmin", IsAdmin);
        Logg.e("Location", Location);
        Logg.e("FromDate", FromDate);
        Logg.e("ToDate", ToDate);
        Logg.e("PlantId", PlantId);
        Logg.e("StoreId", StoreId);
        Logg.e("DocTypeId", DocTypeId);
        Logg.e("Customerd", Customerd);
        Logg.e("ItemGroupId", ItemGroupId);
        Logg.e("ItemId", ItemId);
        Logg.e("ShowRemarks", ShowRemarks);
        Logg.e("ShowQtyTotal", ShowQtyTotal);
        Logg.e("IsShowDescription", IsShowDescription);
        Logg.e("OutputFormate", "Both");
        // enqueue runs the call off the main thread. On Android, Retrofit delivers onResponse and
        // onFailure on the main thread, so the views can be changed directly.
        call.enqueue(new Callback<SalesRegisterReportPojo>() {
            @Override
            public void onResponse(Call<SalesRegisterReportPojo> call, Response<SalesRegisterReportPojo> response) {
                // The spinner is stopped first, so every outcome below leaves it off.
                mSwipeRefreshLayout.setRefreshing(false);
                if (response.body() != null) {
                    // A response code of "1" means success. On success with a null or empty list,
                    // nothing on screen and neither pdfPath nor the list field changes.
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtSalesRegisterData() != null && response.body().getDtSalesRegisterData().size() > 0) {
                            // This clear() runs on the object the field currently holds, which
                            // after readArguments may be the static list on
                            // InputSalesRegisterReport. The field is then pointed at the response
                            // list.
                            mDtSalesRegisterDataItems.clear();
                            // The cast requires that the parsed list really is an ArrayList, or a
                            // ClassCastException is thrown here.
                            mDtSalesRegisterDataItems = (ArrayList<DtSalesRegisterDataItem>) response.body().getDtSalesRegisterData();
    
                            // pdfPath is replaced only by a non-empty path, so an empty one keeps
                            // the earlier path.
                            if (response.body().getPdfFilePath() != null && !response.body().getPdfFilePath().equalsIgnoreCase("")) {
                                pdfPath = response.body().getPdfFilePath();
                            }
                            if (mDtSalesRegisterDataItems != null && mDtSalesRegisterDataItems.size() > 0) {
                                layoutFooter.setVisibility(View.VISIBLE);
                                tvTotalInvoice.setText(String.valueOf(mDtSalesRegisterDataItems.size()));
                                double total = 0;
                                for (int i = 0; i < mDtSalesRegisterDataItems.size(); i++) {
                                    // Commas are stripped before parsing, for the same reason as
                                    // in readArguments.
                                    if (mDtSalesRegisterDataItems.get(i).getInvoiceTotalAmount().contains(",")) {
                                        mDtSalesRegisterDataItems.get(i).setInvoiceTotalAmount(mDtSalesRegisterDataItems.get(i).getInvoiceTotalAmount().replace(",", ""));
                                    }
                                    total = total + Double.parseDouble(mDtSalesRegisterDataItems.get(i).getInvoiceTotalAmount());
                                }
                                // The total is formatted to the session's number of decimals, as
                                // on the first load.
                                tvTotal.setText(String.format("%." + SessionManager.getDecimal() + "f", total));
                                tvNoDataFound.setVisibility(View.GONE);
                                relMain.setVisibility(View.VISIBLE);
                                rvCompanyList.setVisibility(View.VISIBLE);
                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                                rvCompanyList.setLayoutManager(mLayoutManager);
                                rvCompanyList.setItemAnimator(new DefaultItemAnimator());
                                // The new adapter also repoints mDtSalesRegisterDataItems, which
                                // here is already the response list.
                                mSalesRegisterListAdapter = new SalesRegisterListAdapter(mDtSalesRegisterDataItems);
                                rvCompanyList.setAdapter(mSalesRegisterListAdapter);
                                mSalesRegisterListAdapter.notifyDataSetChanged();
                            } else {
                                tvNoDataFound.setVisibility(View.VISIBLE);
                                relMain.setVisibility(View.GONE);
                                rvCompanyList.setVisibility(View.GONE);
                            }
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // A response code of "-333" ends the session. It clears the login flag and
                        // the stored session, then opens LoginActivity.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        // NEW_TASK with CLEAR_TASK removes this screen and the rest of the back
                        // stack, so back cannot return to the report.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        // For any other code, the list is hidden and the server's message is
                        // shown.
                        tvNoDataFound.setVisibility(View.VISIBLE);
                        relMain.setVisibility(View.GONE);
                        rvCompanyList.setVisibility(View.GONE);
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                    
                } else {
                    // Retrofit gives a null body for non-2xx HTTP replies or an empty payload, and
                    // these are shown as "no response from server".
                    tvNoDataFound.setVisibility(View.VISIBLE);
                    relMain.setVisibility(View.GONE);
                    rvCompanyList.setVisibility(View.GONE);
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }
            
            @Override
            public void onFailure(Call<SalesRegisterReportPojo> call, Throwable t) {
                // Network or conversion errors land here, and the exception message is toasted.
                mSwipeRefreshLayout.setRefreshing(false);
                tvNoDataFound.setVisibility(View.VISIBLE);
                relMain.setVisibility(View.GONE);
                rvCompanyList.setVisibility(View.GONE);
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }
    
    /**
     * Fetches the detail report with the same parameters and handles the reply exactly as
     * getSalesRegisterReport does, but fills the detail list and the detail adapter.
     */
    private void getSalesRegisterDetailReport() {
        mSwipeRefreshLayout.setRefreshing(true);
        Retrofit retrofit = utils.getRetrofitClient();
        ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        // The argument order must match ApiInterface.getSalesRegisterDetail.
        Call<SalesRegisterDetailsPojo> call = apiInterface.getSalesRegisterDetail(EnterpriseId, TenantId, TenantName, UserId, UserTableId, IsSalesExecutive,
                IsAdmin, Location, FromDate, ToDate, PlantId, StoreId, DocTypeId, Customerd, ItemGroupId,
                ItemId, ShowRemarks, ShowQtyTotal, IsShowDescription, OutputFormate, SessionManager.getAccessToken());
        Logg.e("EnterpriseId", EnterpriseId);
        Logg.e("TenantId", TenantId);
        Logg.e("UserId", UserId);
        Logg.e("UserTableId", UserTableId);
        Logg.e("IsSalesExecutive", IsSalesExecutive);
        Logg.e("IsAdmin", IsAdmin);
        Logg.e("Location", Location);
        Logg.e("FromDate", FromDate);
        Logg.e("ToDate", ToDate);
        Logg.e("PlantId", PlantId);
        Logg.e("StoreId", StoreId);
        Logg.e("DocTypeId", DocTypeId);
        Logg.e("Customerd", Customerd);
        Logg.e("ItemGroupId", ItemGroupId);
        Logg.e("ItemId", ItemId);
        Logg.e("ShowRemarks", ShowRemarks);
        Logg.e("ShowQtyTotal", ShowQtyTotal);
        Logg.e("IsShowDescription", IsShowDescription);
        Logg.e("OutputFormate", "Both");
        call.enqueue(new Callback<SalesRegisterDetailsPojo>() {
            @Override
            public void onResponse(Call<SalesRegisterDetailsPojo> call, Response<SalesRegisterDetailsPojo> response) {
                mSwipeRefreshLayout.setRefreshing(false);
                if (response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // A successful reply with no detail rows leaves the screen and pdfPath as
                        // they were.
                        if (response.body().getDtSalesRegisterDataDetails() != null && response.body().getDtSalesRegisterDataDetails().size() > 0) {
                            mDtSalesRegisterDataDetailItems.clear();
                            // The cast requires that the parsed detail list is an ArrayList.
                            mDtSalesRegisterDataDetailItems = (ArrayList<DtSalesRegisterDataDetailsItem>) response.body().getDtSalesRegisterDataDetails();
                            // A non-empty path in the detail reply replaces the download path.
                            if (response.body().getPdfFilePath() != null && !response.body().getPdfFilePath().equalsIgnoreCase("")) {
                                pdfPath = response.body().getPdfFilePath();
                            }
                            if (mDtSalesRegisterDataDetailItems != null && mDtSalesRegisterDataDetailItems.size() > 0) {
                                layoutFooter.setVisibility(View.VISIBLE);
                                tvTotalInvoice.setText(String.valueOf(mDtSalesRegisterDataDetailItems.size()));
                                double total = 0;
                                for (int i = 0; i < mDtSalesRegisterDataDetailItems.size(); i++) {
                                    // Commas are removed so that parseDouble accepts the amount,
                                    // and the cleaned text stays in the row.
                                    if (mDtSalesRegisterDataDetailItems.get(i).getInvoiceTotalAmount().contains(",")) {
                                        mDtSalesRegisterDataDetailItems.get(i).setInvoiceTotalAmount(mDtSalesRegisterDataDetailItems.get(i).getInvoiceTotalAmount().replace(",", ""));
                                    }
                                    total = total + Double.parseDouble(mDtSalesRegisterDataDetailItems.get(i).getInvoiceTotalAmount());
                                }
                                // The total uses the session's number of decimal places.
                                tvTotal.setText(String.format("%." + SessionManager.getDecimal() + "f", total));
                                tvNoDataFound.setVisibility(View.GONE);
                                relMain.setVisibility(View.VISIBLE);
                                rvCompanyList.setVisibility(View.VISIBLE);
                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                                rvCompanyList.setLayoutManager(mLayoutManager);
                                rvCompanyList.setItemAnimator(new DefaultItemAnimator());
                                // This adapter repoints mDtSalesRegisterDataDetailItems at its
                                // argument.
                                mSalesRegisterDetailListAdapter = new SalesRegisterDetailListAdapter(mDtSalesRegisterDataDetailItems);
                                rvCompanyList.setAdapter(mSalesRegisterDetailListAdapter);
                                mSalesRegisterDetailListAdapter.notifyDataSetChanged();
                            } else {
                                tvNoDataFound.setVisibility(View.VISIBLE);
                                relMain.setVisibility(View.GONE);
                                rvCompanyList.setVisibility(View.GONE);
                            }
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // A response code of "-333" clears the session and restarts at
                        // LoginActivity in a fresh task, the same as in summary mode.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        tvNoDataFound.setVisibility(View.VISIBLE);
                        relMain.setVisibility(View.GONE);
                        rvCompanyList.setVisibility(View.GONE);
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    // A null body means no usable reply, so the list is hidden and a generic
                    // message is shown.
                    tvNoDataFound.setVisibility(View.VISIBLE);
                    relMain.setVisibility(View.GONE);
                    rvCompanyList.setVisibility(View.GONE);
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }
            
            @Override
            public void onFailure(Call<SalesRegisterDetailsPojo> call, Throwable t) {
                // Transport failures hide the list and toast the exception message.
                mSwipeRefreshLayout.setRefreshing(false);
                tvNoDataFound.setVisibility(View.VISIBLE);
                relMain.setVisibility(View.GONE);
                rvCompanyList.setVisibility(View.GONE);
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }
    
    /**
     * A non-static inner class, so it reads the activity's mDtSalesRegisterDataItems field
     * directly instead of keeping its own copy.
     */
    public class SalesRegisterListAdapter extends RecyclerView.Adapter<SalesRegisterListAdapter.MyViewHolder> {
        private ClickListener clicklistener = null;
        
        SalesRegisterListAdapter(ArrayList<DtSalesRegisterDataItem> list) {
            // Rebinds the outer field, so getItemCount and onBindViewHolder follow whatever list
            // that field holds at call time.
            mDtSalesRegisterDataItems = list;
        }
        
        @NonNull
        @Override
        public SalesRegisterListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates the same row layout used by the detail adapter.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_sales_register_list, parent, false);
            return new SalesRegisterListAdapter.MyViewHolder(v);
        }
        
        @Override
        public void onBindViewHolder(@NonNull final SalesRegisterListAdapter.MyViewHolder holder, final int position) {
            // A null item leaves the recycled row as it was.
            DtSalesRegisterDataItem tasksModel = mDtSalesRegisterDataItems.get(position);
            if (tasksModel != null) {
                // Each field is written only when its value is non-blank. A recycled holder keeps
                // its earlier text for any field that is blank in this item.
                if (tasksModel.getInvoiceType() != null && !tasksModel.getInvoiceType().trim().equalsIgnoreCase("")) {
                    holder.tvInvType.setText(tasksModel.getInvoiceType());
                }
                if (tasksModel.getDocNo() != null && !tasksModel.getDocNo().trim().equalsIgnoreCase("")) {
                    // The doc number is appended to the text already in tvInvType. For example,
                    // type "Tax" and doc "42" give "Tax - 42".
                    holder.tvInvType.setText(holder.tvInvType.getText().toString() + " - " + tasksModel.getDocNo());
                }
                if (tasksModel.getParticulars() != null && !tasksModel.getParticulars().trim().equalsIgnoreCase("")) {
                    holder.tvBillTo.setText(tasksModel.getParticulars());
                }
                if (tasksModel.getPlantName() != null && !tasksModel.getPlantName().trim().equalsIgnoreCase("")) {
                    holder.tvPlant.setText(tasksModel.getPlantName());
                }
                if (tasksModel.getInvoiceTotalAmount() != null && !tasksModel.getInvoiceTotalAmount().trim().equalsIgnoreCase("")) {
                    // The amount is shown as stored, and after a load that means without commas.
                    holder.tvTotalAmount.setText(tasksModel.getInvoiceTotalAmount());
                }
                if (tasksModel.getEntryDate() != null && !tasksModel.getEntryDate().trim().equalsIgnoreCase("")) {
                    try {
                        // The date is parsed with SFA.sdf_date and shown with
                        // SFA.sdf_display_date. If parsing fails, the raw string is shown instead.
                        holder.tvEntryDate.setText(SFA.sdf_display_date.format(SFA.sdf_date.parse(tasksModel.getEntryDate())));
                    } catch (ParseException e) {
                        e.printStackTrace();
                        holder.tvEntryDate.setText(tasksModel.getEntryDate());
                    }
                }
            }
        }
        
        @Override
        public long getItemId(int position) {
            // The row index serves as the item id.
            return position;
        }
        
        @Override
        public int getItemCount() {
            // The count is read live from the outer field on each call.
            return mDtSalesRegisterDataItems.size();
        }
        
        class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView tvInvType, tvInvNo, tvBillTo, tvPlant, tvTotalAmount, tvEntryDate;
            
            MyViewHolder(View view) {
                super(view);
                // Registers the holder as the row's click listener, so a row tap reaches its
                // onClick.
                view.setOnClickListener(this);
                tvInvType = view.findViewById(R.id.tvInvType);
                tvInvNo = view.findViewById(R.id.tvInvNo);
                // The invoice number goes into tvInvType, so its own view is hidden.
                tvInvNo.setVisibility(View.GONE);
                tvBillTo = view.findViewById(R.id.tvBillTo);
                tvPlant = view.findViewById(R.id.tvPlant);
                tvTotalAmount = view.findViewById(R.id.tvTotalAmount);
                tvEntryDate = view.findViewById(R.id.tvEntryDate);
            }
            
            @Override
            public void onClick(View view) {
                if (clicklistener != null) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is
                    // being removed or not yet laid out.
                    clicklistener.onClick(view, getAdapterPosition());
                }
            }
        }
        
    }
    
    /**
     * Works like SalesRegisterListAdapter, but reads the outer mDtSalesRegisterDataDetailItems
     * field, and its item type spells the document number getter getDOCNo.
     */
    public class SalesRegisterDetailListAdapter extends RecyclerView.Adapter<SalesRegisterDetailListAdapter.MyViewHolder> {
        private ClickListener clicklistener = null;
        
        SalesRegisterDetailListAdapter(ArrayList<DtSalesRegisterDataDetailsItem> list) {
            // Points the outer detail field at this list, so binding and counting use it.
            mDtSalesRegisterDataDetailItems = list;
        }
        
        @NonNull
        @Override
        public SalesRegisterDetailListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Uses the same row layout as the summary adapter.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_sales_register_list, parent, false);
            return new SalesRegisterDetailListAdapter.MyViewHolder(v);
        }
        
        @Override
        public void onBindViewHolder(@NonNull final SalesRegisterDetailListAdapter.MyViewHolder holder, final int position) {
            // A null detail item leaves the holder's previous text in place.
            DtSalesRegisterDataDetailsItem tasksModel = mDtSalesRegisterDataDetailItems.get(position);
            if (tasksModel != null) {
                // Blank fields are skipped, so a recycled holder keeps its earlier value for them.
                if (tasksModel.getInvoiceType() != null && !tasksModel.getInvoiceType().trim().equalsIgnoreCase("")) {
                    holder.tvInvType.setText(tasksModel.getInvoiceType());
                }
                if (tasksModel.getDOCNo() != null && !tasksModel.getDOCNo().trim().equalsIgnoreCase("")) {
                    // Builds "type - doc number" in one view, using the text already in tvInvType.
                    holder.tvInvType.setText(holder.tvInvType.getText().toString() + " - " + tasksModel.getDOCNo());
                }
                if (tasksModel.getParticulars() != null && !tasksModel.getParticulars().trim().equalsIgnoreCase("")) {
                    holder.tvBillTo.setText(tasksModel.getParticulars());
                }
                if (tasksModel.getPlantName() != null && !tasksModel.getPlantName().trim().equalsIgnoreCase("")) {
                    holder.tvPlant.setText(tasksModel.getPlantName());
                }
                if (tasksModel.getInvoiceTotalAmount() != null && !tasksModel.getInvoiceTotalAmount().trim().equalsIgnoreCase("")) {
                    // The amount text is shown as it is, without reformatting.
                    holder.tvTotalAmount.setText(tasksModel.getInvoiceTotalAmount());
                }
                if (tasksModel.getEntryDate() != null && !tasksModel.getEntryDate().trim().equalsIgnoreCase("")) {
                    try {
                        // The date is converted from the SFA.sdf_date form to the
                        // SFA.sdf_display_date form, and the raw text is used when parsing fails.
                        holder.tvEntryDate.setText(SFA.sdf_display_date.format(SFA.sdf_date.parse(tasksModel.getEntryDate())));
                    } catch (ParseException e) {
                        e.printStackTrace();
                        holder.tvEntryDate.setText(tasksModel.getEntryDate());
                    }
                }
            }
        }
        
        @Override
        public long getItemId(int position) {
            // The position doubles as the item id.
            return position;
        }
        
        @Override
        public int getItemCount() {
            // The size is taken from the outer detail field each time.
            return mDtSalesRegisterDataDetailItems.size();
        }
        
        class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView tvInvType, tvInvNo, tvBillTo, tvPlant, tvTotalAmount, tvEntryDate;
            
            MyViewHolder(View view) {
                super(view);
                view.setOnClickListener(this);
                tvInvType = view.findViewById(R.id.tvInvType);
                tvInvNo = view.findViewById(R.id.tvInvNo);
                // The document number is already part of tvInvType, so tvInvNo stays hidden.
                tvInvNo.setVisibility(View.GONE);
                tvBillTo = view.findViewById(R.id.tvBillTo);
                tvPlant = view.findViewById(R.id.tvPlant);
                tvTotalAmount = view.findViewById(R.id.tvTotalAmount);
                tvEntryDate = view.findViewById(R.id.tvEntryDate);
            }
            
            @Override
            public void onClick(View view) {
                if (clicklistener != null) {
                    // The position may be NO_POSITION (-1) if the row is no longer bound.
                    clicklistener.onClick(view, getAdapterPosition());
                }
            }
        }
        
    }
}
