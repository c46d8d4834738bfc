/*
 * Shows one sales or purchase order on a single screen in one of three modes, chosen by the intent
 * extra "from". In "preview" mode the screen is filled from values the caller put in the intent.
 * In "report" mode it fetches a sales order by "Id" and then asks the server whether a
 * convert-to-invoice button may be offered. In "dashboard" mode it fetches a document by "DocId"
 * and "DocTypeCode", along with its approval history and queue, and may offer approve and send
 * back. The list fields filled by whichever path ran are later read by the row tap handlers.
 * Response code "-333" from any call logs the user out.
 */
package com.gartetro.sfa.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.ApprovalHistoryAdapter;
import com.gartetro.sfa.adapters.OrderDetailItemListAdapter;
import com.gartetro.sfa.adapters.SalesInvoiceReportDeductionListAdapter;
import com.gartetro.sfa.adapters.SalesInvoiceReportServiceListAdapter;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.extras.ClickListener;
import com.gartetro.sfa.extras.RecyclerTouchListener;
import com.gartetro.sfa.pojo.DocumentDetailPojo;
import com.gartetro.sfa.pojo.DocumentListPojo;
import com.gartetro.sfa.pojo.LstApprovalHistory;
import com.gartetro.sfa.pojo.LstDeduDetail;
import com.gartetro.sfa.pojo.LstIVServiceTran;
import com.gartetro.sfa.pojo.LstOrderTrans;
import com.gartetro.sfa.pojo.ObjOrder;
import com.gartetro.sfa.pojo.OrderDetailPojo;
import com.gartetro.sfa.pojo.OrderOnlinePojo;
import com.gartetro.sfa.pojo.OrderServiceTrans;
import com.gartetro.sfa.pojo.OrderTrans;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the loaded data as fields, and the click handlers read it later. The "from" field decides
 * which list a row tap uses: itemList is used for "report" and mOrderTrans for "dashboard".
 * Successful approval, send back, or invoice creation ends this screen with RESULT_OK.
 */
public class ViewOrderDetailActivity extends AppCompatActivity {

    /**
     * Self reference used as the Context for dialogs, toasts, adapters and intents built inside
     * anonymous listeners and Retrofit callbacks, where "this" would mean the inner object.
     */
    private ViewOrderDetailActivity mActivity;
    private Utils utils;
    /**
     * Set only by getDocumentDetailData, from either the sales order or the purchase order part of
     * the response, depending on the document type code. It stays null on the preview and report
     * paths.
     */
    private ObjOrder mOrder;

    /**
     * The code makes this visible on the preview path, or once a detail call returns response code
     * "1". Otherwise it keeps whatever visibility the layout gives it.
     */
    private ScrollView scrollView;
    private Toolbar toolbar;
    private ImageButton iBtnBack;

    private TextView tvTitle;
    private TextView tvCustomerNameTitle;
    private TextView tvDocTypeTitle;
    private TextView tvDocDateTitle;
    private TextView tvDocNoTitle;
    private TextView tvCurrencyTitle;
    private TextView tvRemarksTitle;
    private TextView tvCustomerName;
    private TextView tvDocType;
    private TextView tvDocDate;
    private TextView tvDocNo;
    private TextView tvCurrency;
    private TextView tvSubTotal;
    private TextView tvTotalTax;
    private TextView tvOtherAmount;
    private TextView tvRoundOffAmount;
    private TextView tvTotalAmount;
    private TextView tvRemarks;
    private TextView tvStatus;
    private TextView tvDeliveryDate;
    private TextView tvAgent;
    private TextView tvImporterExporterCode;
    private TextView tvRange;
    private TextView tvDivision;
    private TextView tvInvoiceNo;
    private TextView tvInvoiceDate;
    private TextView tvAddress;
    private TextView tvSalesman;
    private TextView tvPlant;
    private TextView tvStore;
    private TextView tvReferenceNo;
    private TextView tvTaxFormType;
    private TextView tvPaymentTerms;
    private TextView tvShipToAddress;
    private TextView tvBuyerGroup;
    private TextView tvDepartment;
    private TextView tvCostCenter;
    private TextView tvRateContract;
    private TextView tvBaseRate;
    private TextView tvFCrate;
    private TextView tvDispatchFrom;
    private TextView tvTermsCondition;
    private TextView tvName;
    private TextView tvExciseRegNo;
    private TextView tvPlantNameOrder;
    private TextView tvStoreNameOrder;

    /**
     * The salesman row. Only getOrderReportData toggles it. The other paths leave its layout
     * default untouched, although preview still writes text into tvSalesman.
     */
    private LinearLayout layoutSalesman;
    /**
     * Holds the approve and send back buttons. It is shown only by getDocumentDetailData, when the
     * approval status code matches, so only the dashboard path can reach openApproveRejectDialog.
     */
    private LinearLayout layoutApproveReject;
    /**
     * Holds the convert-to-invoice button. It is made visible only by onlineOrderStatusAPICall,
     * after a successful status check, and only when the user may create invoices or is an admin.
     */
    private LinearLayout layoutConvertSOToSI;

    private TextView tvApprove;
    private TextView tvReject;

    private TextView tvConvertSOToSI;

    private RecyclerView rvItem;
    private RecyclerView rvService;
    private RecyclerView rvAdditionDeduction;
    private RecyclerView rvApprovalHistory;
    private RecyclerView rvApprovalQueue;

    private RelativeLayout relPlantOrder;
    private RelativeLayout relStoreOrder;
    private CardView cardItemDetail;
    private CardView cardServiceDetail;
    private CardView cardAdditionDeductionDetail;
    private CardView cardOtherDetail;
    private CardView cardImporterDetail;
    private CardView cardApprovalHistory;
    private CardView cardApprovalQueue;

    private RelativeLayout relCustomer;
    private RelativeLayout relDocType;
    private RelativeLayout relDocDate;
    private RelativeLayout relDocNo;
    private RelativeLayout relCurrency;
    private RelativeLayout relDeliveryDate;
    private RelativeLayout relStatus;
    private RelativeLayout relRemarks;
    private RelativeLayout relAgent;
    private RelativeLayout relPlant;
    private RelativeLayout relStore;
    private RelativeLayout relReferenceNo;
    private RelativeLayout relTaxFormType;
    private RelativeLayout relPaymentTerms;
    private RelativeLayout relShipToAddress;
    private RelativeLayout relBuyerGroup;
    private RelativeLayout relDepartment;
    private RelativeLayout relCostCenter;
    private RelativeLayout relRateContract;
    private RelativeLayout relBaseRate;
    private RelativeLayout relFCrate;
    private RelativeLayout relDispatchFrom;
    private RelativeLayout relTermsCondition;
    private RelativeLayout relName;
    private RelativeLayout relExciseRegNo;
    private RelativeLayout relImporterExporterCode;
    private RelativeLayout relRange;
    private RelativeLayout relDivision;
    private RelativeLayout relInvoiceNo;
    private RelativeLayout relInvoiceDate;
    private RelativeLayout relAddress;

    /**
     * Item rows for the preview and report paths. Preview builds them by converting OrderTrans
     * extras, and report copies them from the server response. navigateItemDetail reads this list
     * only when from is "report".
     */
    private ArrayList<LstOrderTrans> itemList;
    /**
     * Service rows from the report or dashboard response. The service tap handler in onCreate
     * reads only this list. Preview services go into selectedServiceList instead, so taps on
     * preview services find this null and do nothing.
     */
    private ArrayList<LstIVServiceTran> serviceList;

    /**
     * The tax-inclusive flag from the preview extras. It stays false when the extra is missing,
     * and it is only forwarded to the item detail screen together with "view_preview".
     */
    private boolean taxIncl;

    /**
     * Both lists are cleared and refilled on each successful document detail response, so a
     * repeated call does not append duplicates. They are never null because they are initialized
     * here.
     */
    private ArrayList<LstApprovalHistory> approvalHistoryList = new ArrayList<>();
    private ArrayList<LstApprovalHistory> approvalQueueList = new ArrayList<>();

    /**
     * Copies of the preview service extras, bound through the inner SelectedServiceAdapter. This
     * list is not used for tap navigation.
     */
    private ArrayList<OrderServiceTrans> selectedServiceList;
    /**
     * Addition and deduction rows from either detail response, replaced with a new list each time
     * one is received.
     */
    private ArrayList<LstDeduDetail> deductionList;

    /**
     * Empty-string defaults let the string comparisons run before receiveIntentData assigns real
     * values. Note that "from" is overwritten with bundle.getString("from"), which may be null
     * when the extra is absent.
     */
    private String orderId = "", from = "", remarks = "", docTypeCode = "", docId = "", docTypeName = "";
    /**
     * The request code for the invoice creation screen. onActivityResult reacts only to this code.
     * The item and service detail screens are started with 101, whose results are ignored.
     */
    private final int REQUEST_CODE_SALES_INVOICE = 1;

    /**
     * Item rows of the dashboard document. They are kept apart from itemList so navigateItemDetail
     * can pick its source by mode.
     */
    private ArrayList<LstOrderTrans> mOrderTrans;

    public ViewOrderDetailActivity() {
    }

    /**
     * The steps run in a fixed order. The window features and content view come first, then view
     * lookup, then intent handling, which writes into those views and may start network calls. The
     * click listeners are attached after that, but the Retrofit callbacks arrive later on the main
     * thread, so the lists they fill are ready before a user can tap a row.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requesting no title and setting the fullscreen flag must happen before setContentView. A
        // window feature requested after content is set throws at runtime.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_view_online_sales_order_report_detail);

        mActivity = ViewOrderDetailActivity.this;
        utils = new Utils();
        // Clears any soft keyboard left open by the previous screen, since this screen has no
        // input fields of its own apart from the dialog.
        utils.hideKeyBoard(mActivity);

        // Must run before receiveIntentData, which sets titles and visibilities on these views.
        // Calling it later would leave the fields null and crash there.
        findViews();

        setSupportActionBar(toolbar);

        // Decides the mode from the intent and either fills the screen directly (preview) or
        // starts the matching network request (report, dashboard).
        receiveIntentData();

        // Every tap on an item row is delegated to navigateItemDetail. That method chooses
        // itemList or mOrderTrans from the current mode and does nothing in preview mode. Long
        // presses are ignored.
        rvItem.addOnItemTouchListener(new RecyclerTouchListener(mActivity, rvItem, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                navigateItemDetail(position);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        // Opens the service detail screen for the tapped row of serviceList. This list is only
        // filled by the report and dashboard responses. Every field of the row is copied into
        // extras, including all six tax slots and five discount slots, even when a value is null.
        rvService.addOnItemTouchListener(new RecyclerTouchListener(mActivity, rvService, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                if (serviceList != null && serviceList.size() > 0) {
                    Intent intent = new Intent(mActivity, ServiceDetailSalesInvoiceActivity.class);
                    intent.putExtra("service_name", serviceList.get(position).getServiceName());
                    intent.putExtra("service_code", serviceList.get(position).getServiceCode());
                    intent.putExtra("service_rate", serviceList.get(position).getRate());
                    intent.putExtra("service_qty", serviceList.get(position).getQty());
                    intent.putExtra("service_description", serviceList.get(position).getDescription());
                    intent.putExtra("amount", serviceList.get(position).getAmount());

                    // Unlike the other extras, the unit id and unit name are only added when
                    // non-blank after trimming. For a UOM of "  ", the detail screen therefore
                    // sees no "unitId" key at all.
                    if (serviceList.get(position).getUOM() != null && !serviceList.get(position).getUOM().trim().equalsIgnoreCase("")) {
                        intent.putExtra("unitId", serviceList.get(position).getUOM());
                    }
                    if (serviceList.get(position).getUOMName() != null && !serviceList.get(position).getUOMName().trim().equalsIgnoreCase("")) {
                        intent.putExtra("unit", serviceList.get(position).getUOMName());
                    }

                    intent.putExtra("discount_percentage", serviceList.get(position).getDiscount());
                    intent.putExtra("discount_amount", serviceList.get(position).getDiscountAmount());

                    intent.putExtra("tax1Id", serviceList.get(position).getTaxId1());
                    intent.putExtra("tax1Name", serviceList.get(position).getTax1Name());
                    intent.putExtra("tax1Percentage", serviceList.get(position).getTaxId1Per());
                    intent.putExtra("tax1AssesableAmount", serviceList.get(position).getAsses1Amount());
                    intent.putExtra("tax1Amount", serviceList.get(position).getTaxId1Amount());
                    intent.putExtra("tax2Id", serviceList.get(position).getTaxId2());
                    intent.putExtra("tax2Name", serviceList.get(position).getTax2Name());
                    intent.putExtra("tax2Percentage", serviceList.get(position).getTaxId2Per());
                    intent.putExtra("tax2AssesableAmount", serviceList.get(position).getAsses2Amount());
                    intent.putExtra("tax2Amount", serviceList.get(position).getTaxId2Amount());
                    intent.putExtra("tax3Id", serviceList.get(position).getTaxId3());
                    intent.putExtra("tax3Name", serviceList.get(position).getTax3Name());
                    intent.putExtra("tax3Percentage", serviceList.get(position).getTaxId3Per());
                    intent.putExtra("tax3AssesableAmount", serviceList.get(position).getAsses3Amount());
                    intent.putExtra("tax3Amount", serviceList.get(position).getTaxId3Amount());
                    intent.putExtra("tax4Id", serviceList.get(position).getTaxId4());
                    intent.putExtra("tax4Name", serviceList.get(position).getTax4Name());
                    intent.putExtra("tax4Percentage", serviceList.get(position).getTaxId4Per());
                    intent.putExtra("tax4AssesableAmount", serviceList.get(position).getAsses4Amount());
                    intent.putExtra("tax4Amount", serviceList.get(position).getTaxId4Amount());
                    intent.putExtra("tax5Id", serviceList.get(position).getTaxId5());
                    intent.putExtra("tax5Name", serviceList.get(position).getTax5Name());
                    intent.putExtra("tax5Percentage", serviceList.get(position).getTaxId5Per());
                    intent.putExtra("tax5AssesableAmount", serviceList.get(position).getAsses5Amount());
                    intent.putExtra("tax5Amount", serviceList.get(position).getTaxId5Amount());
                    intent.putExtra("tax6Id", serviceList.get(position).getTaxId6());
                    intent.putExtra("tax6Name", serviceList.get(position).getTax6Name());
                    intent.putExtra("tax6Percentage", serviceList.get(position).getTaxId6Per());
                    intent.putExtra("tax6AssesableAmount", serviceList.get(position).getAsses6Amount());
                    intent.putExtra("tax6Amount", serviceList.get(position).getTaxId6Amount());
                    intent.putExtra("amountAfterTax", serviceList.get(position).getAmountAfterTax());
                    intent.putExtra("rateAfterTax", serviceList.get(position).getRateAfterTax());

                    intent.putExtra("dis1Per", serviceList.get(position).getDiscount1());
                    intent.putExtra("dis1Qty", serviceList.get(position).getDiscount1Qty());
                    intent.putExtra("dis1Amt", serviceList.get(position).getDiscount1Amount());
                    intent.putExtra("dis2Per", serviceList.get(position).getDiscount2());
                    intent.putExtra("dis2Qty", serviceList.get(position).getDiscount2Qty());
                    intent.putExtra("dis2Amt", serviceList.get(position).getDiscount2Amount());
                    intent.putExtra("dis3Per", serviceList.get(position).getDiscount3());
                    intent.putExtra("dis3Qty", serviceList.get(position).getDiscount3Qty());
                    intent.putExtra("dis3Amt", serviceList.get(position).getDiscount3Amount());
                    intent.putExtra("dis4Per", serviceList.get(position).getDiscount4());
                    intent.putExtra("dis4Qty", serviceList.get(position).getDiscount4Qty());
                    intent.putExtra("dis4Amt", serviceList.get(position).getDiscount4Amount());
                    intent.putExtra("dis5Per", serviceList.get(position).getDiscount5());
                    intent.putExtra("dis5Qty", serviceList.get(position).getDiscount5Qty());
                    intent.putExtra("dis5Amt", serviceList.get(position).getDiscount5Amount());

                    // The detail screen is told its caller mode. "preview" maps to "view_preview",
                    // and every other mode, including "dashboard", maps to "view_report".
                    if (from.equalsIgnoreCase("preview")) {
                        intent.putExtra("from", "view_preview");
                    } else {
                        intent.putExtra("from", "view_report");
                    }
                    // Request code 101 is not handled in onActivityResult, so nothing returned by
                    // the detail screen changes this one.
                    startActivityForResult(intent, 101);
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        // Both buttons open the same dialog. The localized label passed here becomes the action
        // key, which approveOrRejectDocumentAPICall later compares against the same string
        // resources to pick the approve or the send back endpoint.
        tvApprove.setOnClickListener(view -> openApproveRejectDialog(getString(R.string.lbl_approve)));
        tvReject.setOnClickListener(view -> openApproveRejectDialog(getString(R.string.lbl_send_back)));

        // The toolbar back button behaves exactly like onBackPressed: it closes the screen with
        // the slide animation and sets no result.
        iBtnBack.setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });

        // Converting needs connectivity because the invoice screen is opened with only the order
        // Id and a "from" label. Before it starts, the static itemListForSI held by
        // LandingPageActivity is emptied, so the invoice screen does not begin with entries left
        // in that shared list.
        tvConvertSOToSI.setOnClickListener(view -> {
            if (utils.isConnectingToInternet(mActivity)) {
                if (LandingPageActivity.itemListForSI != null && LandingPageActivity.itemListForSI.size() > 0) {
                    LandingPageActivity.itemListForSI.clear();
                }
                Intent intent = new Intent(mActivity, CreateSalesInvoiceActivity.class);
                intent.putExtra("from", SFA.res.getString(R.string.lbl_convert_to_invoice));
                intent.putExtra("Id", orderId);
                startActivityForResult(intent, REQUEST_CODE_SALES_INVOICE);
                mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        });

    }

    /**
     * Only a RESULT_OK from the invoice screen is passed on. This screen then reports RESULT_OK to
     * its own caller and closes. Cancelled invoice creation, and any result for request code 101,
     * leave the screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SALES_INVOICE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Overridden without calling super so the custom slide animation can be applied right after
     * finish. No result is set, so the caller sees the default cancelled result.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * Binds every view field from the activity layout. Any id missing from the layout would leave
     * its field null and fail at first use.
     */
    private void findViews() {
        scrollView = findViewById(R.id.scrollView);
        toolbar = findViewById(R.id.toolbar);
        iBtnBack = findViewById(R.id.iBtnBack);
        rvItem = findViewById(R.id.rvItem);
        rvService = findViewById(R.id.rvService);
        rvAdditionDeduction = findViewById(R.id.rvAdditionDeduction);
        rvApprovalHistory = findViewById(R.id.rvApprovalHistory);
        rvApprovalQueue = findViewById(R.id.rvApprovalQueue);

        relPlantOrder = findViewById(R.id.relPlantOrder);
        relStoreOrder = findViewById(R.id.relStoreOrder);
        cardItemDetail = findViewById(R.id.cardItemDetail);
        cardServiceDetail = findViewById(R.id.cardServiceDetail);
        cardAdditionDeductionDetail = findViewById(R.id.cardAdditionDeductionDetail);
        cardOtherDetail = findViewById(R.id.cardOtherDetail);
        cardImporterDetail = findViewById(R.id.cardImporterDetail);
        cardApprovalHistory = findViewById(R.id.cardApprovalHistory);
        cardApprovalQueue = findViewById(R.id.cardApprovalQueue);

        tvTitle = findViewById(R.id.tvTitle);
        relCustomer = findViewById(R.id.relCustomer);
        relDocType = findViewById(R.id.relDocType);
        relDocDate = findViewById(R.id.relDocDate);
        relDocNo = findViewById(R.id.relDocNo);
        relCurrency = findViewById(R.id.relCurrency);
        relDeliveryDate = findViewById(R.id.relDeliveryDate);
        relStatus = findViewById(R.id.relStatus);
        relRemarks = findViewById(R.id.relRemarks);
        relAgent = findViewById(R.id.relAgent);
        relPlant = findViewById(R.id.relPlant);
        relStore = findViewById(R.id.relStore);
        relReferenceNo = findViewById(R.id.relReferenceNo);
        relTaxFormType = findViewById(R.id.relTaxFormType);
        relPaymentTerms = findViewById(R.id.relPaymentTerms);
        relShipToAddress = findViewById(R.id.relShipToAddress);
        relBuyerGroup = findViewById(R.id.relBuyerGroup);
        relDepartment = findViewById(R.id.relDepartment);
        relCostCenter = findViewById(R.id.relCostCenter);
        relRateContract = findViewById(R.id.relRateContract);
        relBaseRate = findViewById(R.id.relBaseRate);
        relFCrate = findViewById(R.id.relFCrate);
        relDispatchFrom = findViewById(R.id.relDispatchFrom);
        relTermsCondition = findViewById(R.id.relTermsCondition);
        relName = findViewById(R.id.relName);
        relExciseRegNo = findViewById(R.id.relExciseRegNo);
        relImporterExporterCode = findViewById(R.id.relImporterExporterCode);
        relRange = findViewById(R.id.relRange);
        relDivision = findViewById(R.id.relDivision);
        relInvoiceNo = findViewById(R.id.relInvoiceNo);
        relInvoiceDate = findViewById(R.id.relInvoiceDate);
        relAddress = findViewById(R.id.relAddress);

        tvCustomerNameTitle = findViewById(R.id.tvCustomerNameTitle);
        tvCustomerName = findViewById(R.id.tvCustomerName);
        tvDocTypeTitle = findViewById(R.id.tvDocTypeTitle);
        tvDocType = findViewById(R.id.tvDocType);
        tvDocDateTitle = findViewById(R.id.tvDocDateTitle);
        tvDocDate = findViewById(R.id.tvDocDate);
        tvDocNoTitle = findViewById(R.id.tvDocNoTitle);
        tvDocNo = findViewById(R.id.tvDocNo);
        tvCurrencyTitle = findViewById(R.id.tvCurrencyTitle);
        tvCurrency = findViewById(R.id.tvCurrency);
        tvSubTotal = findViewById(R.id.tvSubTotal);
        tvTotalTax = findViewById(R.id.tvTotalTax);
        tvOtherAmount = findViewById(R.id.tvOtherAmount);
        tvRoundOffAmount = findViewById(R.id.tvRoundOffAmount);
        tvTotalAmount = findViewById(R.id.tvTotalAmount);
        tvRemarksTitle = findViewById(R.id.tvRemarksTitle);
        tvRemarks = findViewById(R.id.tvRemarks);
        tvStatus = findViewById(R.id.tvStatus);
        tvDeliveryDate = findViewById(R.id.tvDeliveryDate);
        tvAgent = findViewById(R.id.tvAgent);
        tvPlant = findViewById(R.id.tvPlant);
        tvStore = findViewById(R.id.tvStore);
        tvReferenceNo = findViewById(R.id.tvReferenceNo);
        tvTaxFormType = findViewById(R.id.tvTaxFormType);
        tvPaymentTerms = findViewById(R.id.tvPaymentTerms);
        tvShipToAddress = findViewById(R.id.tvShipToAddress);
        tvBuyerGroup = findViewById(R.id.tvBuyerGroup);
        tvDepartment = findViewById(R.id.tvDepartment);
        tvCostCenter = findViewById(R.id.tvCostCenter);
        tvRateContract = findViewById(R.id.tvRateContract);
        tvBaseRate = findViewById(R.id.tvBaseRate);
        tvFCrate = findViewById(R.id.tvFCrate);
        tvDispatchFrom = findViewById(R.id.tvDispatchFrom);
        tvTermsCondition = findViewById(R.id.tvTermsCondition);
        tvName = findViewById(R.id.tvName);
        tvExciseRegNo = findViewById(R.id.tvExciseRegNo);
        tvImporterExporterCode = findViewById(R.id.tvImporterExporterCode);
        tvRange = findViewById(R.id.tvRange);
        tvDivision = findViewById(R.id.tvDivision);
        tvInvoiceNo = findViewById(R.id.tvInvoiceNo);
        tvInvoiceDate = findViewById(R.id.tvInvoiceDate);
        tvAddress = findViewById(R.id.tvAddress);
        tvPlantNameOrder = findViewById(R.id.tvPlantNameOrder);
        tvStoreNameOrder = findViewById(R.id.tvStoreNameOrder);

        layoutSalesman = findViewById(R.id.layoutSalesman);
        tvSalesman = findViewById(R.id.tvSalesman);

        layoutApproveReject = findViewById(R.id.layoutApproveReject);
        tvApprove = findViewById(R.id.tvApprove);
        tvReject = findViewById(R.id.tvReject);

        layoutConvertSOToSI = findViewById(R.id.layoutConvertSOToSI);
        tvConvertSOToSI = findViewById(R.id.tvConvertSOToSI);
    }

    /**
     * Reads the mode and identifiers from the intent. For "preview" and "report" it sets the sales
     * labels. "report" then fetches the order when online. "dashboard" reads the document id, name
     * and type code, sets labels for SO or PO, and fetches. After that, "preview" alone fills
     * every field from extras. With no "from" extra, no branch runs and nothing is shown or
     * loaded.
     */
    private void receiveIntentData() {
        // The order Id is only read when the "Id" key exists. Otherwise orderId keeps its empty
        // default, and the report request is sent with an empty id.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("Id")) {
            orderId = getIntent().getExtras().getString("Id");
        }
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                from = bundle.getString("from");
                if (from != null) {
                    // Preview and report share the sales-order label set, since the report path
                    // always requests a sales order ("SO") from the server.
                    if (from.equalsIgnoreCase("preview") || from.equalsIgnoreCase("report")) {
                        tvCustomerNameTitle.setText(getString(R.string.lbl_customer_name));
                        tvDocTypeTitle.setText(getString(R.string.lbl_doc_type));
                        tvDocDateTitle.setText(getString(R.string.lbl_doc_date));
                        tvDocNoTitle.setText(getString(R.string.lbl_doc_no));
                        tvCurrencyTitle.setText(getString(R.string.lbl_currency));
                        tvRemarksTitle.setText(getString(R.string.lbl_remarks));
                        // Report mode loads from the server only when a connection is detected;
                        // otherwise it shows a toast and the screen stays unfilled. Preview mode
                        // hides the document number row, because preview extras carry no document
                        // number.
                        if (from.equalsIgnoreCase("report")) {
                            if (utils.isConnectingToInternet(mActivity)) {
                                getOrderReportData();
                            } else {
                                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                            }
                        } else {
                            relDocNo.setVisibility(View.GONE);
                        }
                    } else if (from.equalsIgnoreCase("dashboard")) {
                        // Dashboard mode requires the document id and type code from the caller.
                        // If DocTypeCode is absent, no labels change and no request is made.
                        if (bundle.containsKey("DocId") && bundle.getString("DocId") != null) {
                            docId = bundle.getString("DocId");
                        }

                        if (bundle.containsKey("DocTypeName") && bundle.getString("DocTypeName") != null) {
                            docTypeName = bundle.getString("DocTypeName");
                            tvTitle.setText(docTypeName);
                        }

                        // The labels depend on the type code. A code equal to the SO resource gets
                        // customer and document labels, and a code equal to the PO resource gets
                        // vendor and PO labels. Any other code keeps the layout's labels but is
                        // still fetched.
                        if (bundle.containsKey("DocTypeCode") && bundle.getString("DocTypeCode") != null) {
                            docTypeCode = bundle.getString("DocTypeCode");

                            if (docTypeCode != null && !docTypeCode.equalsIgnoreCase("")
                                    && docTypeCode.equalsIgnoreCase(getString(R.string.lbl_SO))) {
                                tvCustomerNameTitle.setText(getString(R.string.lbl_customer_name));
                                tvDocTypeTitle.setText(getString(R.string.lbl_doc_type));
                                tvDocDateTitle.setText(getString(R.string.lbl_doc_date));
                                tvDocNoTitle.setText(getString(R.string.lbl_doc_no));
                                tvCurrencyTitle.setText(getString(R.string.lbl_currency));
                                tvRemarksTitle.setText(getString(R.string.lbl_remarks));
                            } else if (docTypeCode != null && !docTypeCode.equalsIgnoreCase("")
                                    && docTypeCode.equalsIgnoreCase(getString(R.string.lbl_PO))) {
                                tvCustomerNameTitle.setText(getString(R.string.lbl_vendor_name));
                                tvDocTypeTitle.setText(getString(R.string.lbl_po_type));
                                tvDocDateTitle.setText(getString(R.string.lbl_po_date));
                                tvDocNoTitle.setText(getString(R.string.lbl_po_no));
                                tvCurrencyTitle.setText(getString(R.string.lbl_currency));
                                tvRemarksTitle.setText(getString(R.string.lbl_remarks));
                            }

                            // The request is sent for any non-null type code.
                            // getDocumentDetailData then fills order fields only for SO or PO, so
                            // other codes show just the approval history and queue.
                            if (utils.isConnectingToInternet(mActivity)) {
                                getDocumentDetailData(docId, docTypeCode);
                            } else {
                                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                            }

                        }
                    }
                }
                // Preview mode has no server call, so the scroll view is shown immediately and
                // each field is set only when its extra exists and is non-null. Fields without an
                // extra keep their layout text.
                if (from != null && from.equalsIgnoreCase("preview")) {
                    scrollView.setVisibility(View.VISIBLE);

                    // Read through bundle.get and cast to a primitive boolean, which auto-unboxes
                    // a Boolean extra. The null check beforehand keeps the unboxing from failing.
                    if (bundle.containsKey("taxIncl") && bundle.get("taxIncl") != null) {
                        taxIncl = (boolean) bundle.get("taxIncl");
                    }
                    if (bundle.containsKey("remarks") && bundle.getString("remarks") != null) {
                        remarks = bundle.getString("remarks");
                    }
                    if (bundle.containsKey("customer") && bundle.getString("customer") != null) {
                        tvCustomerName.setText(bundle.getString("customer"));
                    }
                    if (bundle.containsKey("docDate") && bundle.getString("docDate") != null) {
                        tvDocDate.setText(bundle.getString("docDate"));
                    }
                    if (bundle.containsKey("deliveryDate") && bundle.getString("deliveryDate") != null) {
                        tvDeliveryDate.setText(bundle.getString("deliveryDate"));
                    }
                    if (bundle.containsKey("currency") && bundle.getString("currency") != null) {
                        tvCurrency.setText(bundle.getString("currency"));
                    }
                    if (bundle.containsKey("docType") && bundle.getString("docType") != null) {
                        tvDocType.setText(bundle.getString("docType"));
                    }
                    // The totals are read with bundle.get, so any extra type works: string
                    // concatenation uses its toString. A Double extra of 1250.5 appears as "Sub
                    // Total : 1250.5", without the decimal formatting used in the service rows.
                    if (bundle.containsKey("subTotal") && bundle.get("subTotal") != null) {
                        tvSubTotal.setText("Sub Total : " + bundle.get("subTotal"));
                    }
                    if (bundle.containsKey("totalTaxAmount") && bundle.get("totalTaxAmount") != null) {
                        tvTotalTax.setText("Total Tax : " + bundle.get("totalTaxAmount"));
                    }
                    if (bundle.containsKey("otherAmount") && bundle.get("otherAmount") != null) {
                        tvOtherAmount.setText("Other Amount : " + bundle.get("otherAmount"));
                    }
                    if (bundle.containsKey("roundOffAmount") && bundle.get("roundOffAmount") != null) {
                        tvRoundOffAmount.setText("Round Off : " + bundle.get("roundOffAmount"));
                    }
                    if (bundle.containsKey("totalAmount") && bundle.get("totalAmount") != null) {
                        tvTotalAmount.setText("Total : " + bundle.get("totalAmount"));
                    }
                    // The value stored under "SalesManId" is displayed as-is in the salesman
                    // field, and the salesman row's visibility is left unchanged here.
                    if (bundle.containsKey("SalesManId") && bundle.getString("SalesManId") != null) {
                        tvSalesman.setText(bundle.getString("SalesManId"));
                    }
                    // Remarks are trimmed for display. An empty string leaves the remarks view
                    // with its layout text.
                    if (remarks != null && !remarks.equalsIgnoreCase("")) {
                        tvRemarks.setText(remarks.trim());
                    }

                    // The unchecked cast relies on the caller having stored an ArrayList of
                    // OrderTrans under "selectedItem". Each entry is converted into a
                    // LstOrderTrans so that OrderDetailItemListAdapter, which the report path also
                    // uses, can display it.
                    if (bundle.containsKey("selectedItem") && bundle.get("selectedItem") != null) {
                        ArrayList<OrderTrans> selectedItemList = (ArrayList<OrderTrans>) bundle.get("selectedItem");

                        if (selectedItemList != null && selectedItemList.size() > 0) {
                            itemList = new ArrayList<>();

                            for (int i = 0; i < selectedItemList.size(); i++) {
                                LstOrderTrans lst = new LstOrderTrans();
                                // Field names differ between the two types. The discount
                                // percentage goes to discount, the amount after discount goes to
                                // amount, and unit name goes to UOMName. The discount slots, rate
                                // after tax and store fields are not copied.
                                lst.setItemName(selectedItemList.get(i).getItemName());
                                lst.setItemCode(selectedItemList.get(i).getItemCode());
                                lst.setQty(selectedItemList.get(i).getQty());
                                lst.setRate(selectedItemList.get(i).getRate());
                                lst.setDescription(selectedItemList.get(i).getDescription());
                                lst.setDiscount(selectedItemList.get(i).getDiscountPercentage());
                                lst.setDiscountAmount(selectedItemList.get(i).getDiscountAmount());
                                lst.setAmountBeforeDis(selectedItemList.get(i).getAmountBeforeDiscount());
                                lst.setAmount(selectedItemList.get(i).getAmountAfterDisscount());
                                lst.setAmountAfterTax(selectedItemList.get(i).getAmountAfterTax());
                                lst.setUOMName(selectedItemList.get(i).getUnitName());
                                lst.setTaxId1(selectedItemList.get(i).getTax1Id());
                                lst.setTax1Name(selectedItemList.get(i).getTax1Name());
                                lst.setTaxId1Per(selectedItemList.get(i).getTax1Percentage());
                                lst.setAsses1Amount(selectedItemList.get(i).getTax1AssesableAmount());
                                lst.setTaxId1Amount(selectedItemList.get(i).getTax1Amount());
                                lst.setTaxId2(selectedItemList.get(i).getTax2Id());
                                lst.setTax2Name(selectedItemList.get(i).getTax2Name());
                                lst.setTaxId2Per(selectedItemList.get(i).getTax2Percentage());
                                lst.setAsses2Amount(selectedItemList.get(i).getTax2AssesableAmount());
                                lst.setTaxId2Amount(selectedItemList.get(i).getTax2Amount());
                                lst.setTaxId3(selectedItemList.get(i).getTax3Id());
                                lst.setTax3Name(selectedItemList.get(i).getTax3Name());
                                lst.setTaxId3Per(selectedItemList.get(i).getTax3Percentage());
                                lst.setAsses3Amount(selectedItemList.get(i).getTax3AssesableAmount());
                                lst.setTaxId3Amount(selectedItemList.get(i).getTax3Amount());
                                lst.setTaxId4(selectedItemList.get(i).getTax4Id());
                                lst.setTax4Name(selectedItemList.get(i).getTax4Name());
                                lst.setTaxId4Per(selectedItemList.get(i).getTax4Percentage());
                                lst.setAsses4Amount(selectedItemList.get(i).getTax4AssesableAmount());
                                lst.setTaxId4Amount(selectedItemList.get(i).getTax4Amount());
                                lst.setTaxId5(selectedItemList.get(i).getTax5Id());
                                lst.setTax5Name(selectedItemList.get(i).getTax5Name());
                                lst.setTaxId5Per(selectedItemList.get(i).getTax5Percentage());
                                lst.setAsses5Amount(selectedItemList.get(i).getTax5AssesableAmount());
                                lst.setTaxId5Amount(selectedItemList.get(i).getTax5Amount());
                                lst.setTaxId6(selectedItemList.get(i).getTax6Id());
                                lst.setTax6Name(selectedItemList.get(i).getTax6Name());
                                lst.setTaxId6Per(selectedItemList.get(i).getTax6Percentage());
                                lst.setAsses6Amount(selectedItemList.get(i).getTax6AssesableAmount());
                                lst.setTaxId6Amount(selectedItemList.get(i).getTax6Amount());
                                itemList.add(lst);
                            }

                            // The adapter is attached only for a non-empty list. The item card's
                            // visibility is not touched on this path, so it follows the layout
                            // default.
                            if (itemList != null && itemList.size() > 0) {
                                rvItem.setLayoutManager(new LinearLayoutManager(mActivity));
                                rvItem.setItemAnimator(new DefaultItemAnimator());
                                OrderDetailItemListAdapter mAdapter = new OrderDetailItemListAdapter(itemList);
                                rvItem.setAdapter(mAdapter);
                            }
                        }
                    }

                    // Preview services are copied field by field into new OrderServiceTrans
                    // objects and shown with the inner SelectedServiceAdapter. serviceList stays
                    // unset, so tapping a preview service row opens nothing.
                    if (bundle.containsKey("selectedService") && bundle.get("selectedService") != null) {
                        ArrayList<OrderServiceTrans> selectedServiceList1 = (ArrayList<OrderServiceTrans>) bundle.get("selectedService");

                        if (selectedServiceList1 != null && selectedServiceList1.size() > 0) {
                            selectedServiceList = new ArrayList<>();

                            for (int i = 0; i < selectedServiceList1.size(); i++) {
                                OrderServiceTrans lst = new OrderServiceTrans();
                                lst.setServiceName(selectedServiceList1.get(i).getServiceName());
                                lst.setServiceCode(selectedServiceList1.get(i).getServiceCode());
                                lst.setQty(selectedServiceList1.get(i).getQty());
                                lst.setRate(selectedServiceList1.get(i).getRate());
                                lst.setDescription(selectedServiceList1.get(i).getDescription());
                                lst.setDiscountPercentage(selectedServiceList1.get(i).getDiscountPercentage());
                                lst.setDiscountAmount(selectedServiceList1.get(i).getDiscountAmount());
                                lst.setAmountBeforeDiscount(selectedServiceList1.get(i).getAmountBeforeDiscount());
                                lst.setAmountAfterDisscount(selectedServiceList1.get(i).getAmountAfterDisscount());
                                lst.setAmountAfterTax(selectedServiceList1.get(i).getAmountAfterTax());
                                lst.setUnitName(selectedServiceList1.get(i).getUnitName());
                                lst.setTax1Id(selectedServiceList1.get(i).getTax1Id());
                                lst.setTax1Name(selectedServiceList1.get(i).getTax1Name());
                                lst.setTax1Percentage(selectedServiceList1.get(i).getTax1Percentage());
                                lst.setTax1AssesableAmount(selectedServiceList1.get(i).getTax1AssesableAmount());
                                lst.setTax1Amount(selectedServiceList1.get(i).getTax1Amount());
                                lst.setTax2Id(selectedServiceList1.get(i).getTax2Id());
                                lst.setTax2Name(selectedServiceList1.get(i).getTax2Name());
                                lst.setTax2Percentage(selectedServiceList1.get(i).getTax2Percentage());
                                lst.setTax2AssesableAmount(selectedServiceList1.get(i).getTax2AssesableAmount());
                                lst.setTax2Amount(selectedServiceList1.get(i).getTax2Amount());
                                lst.setTax3Id(selectedServiceList1.get(i).getTax3Id());
                                lst.setTax3Name(selectedServiceList1.get(i).getTax3Name());
                                lst.setTax3Percentage(selectedServiceList1.get(i).getTax3Percentage());
                                lst.setTax3AssesableAmount(selectedServiceList1.get(i).getTax3AssesableAmount());
                                lst.setTax3Amount(selectedServiceList1.get(i).getTax3Amount());
                                lst.setTax4Id(selectedServiceList1.get(i).getTax4Id());
                                lst.setTax4Name(selectedServiceList1.get(i).getTax4Name());
                                lst.setTax4Percentage(selectedServiceList1.get(i).getTax4Percentage());
                                lst.setTax4AssesableAmount(selectedServiceList1.get(i).getTax4AssesableAmount());
                                lst.setTax4Amount(selectedServiceList1.get(i).getTax4Amount());
                                lst.setTax5Id(selectedServiceList1.get(i).getTax5Id());
                                lst.setTax5Name(selectedServiceList1.get(i).getTax5Name());
                                lst.setTax5Percentage(selectedServiceList1.get(i).getTax5Percentage());
                                lst.setTax5AssesableAmount(selectedServiceList1.get(i).getTax5AssesableAmount());
                                lst.setTax5Amount(selectedServiceList1.get(i).getTax5Amount());
                                lst.setTax6Id(selectedServiceList1.get(i).getTax6Id());
                                lst.setTax6Name(selectedServiceList1.get(i).getTax6Name());
                                lst.setTax6Percentage(selectedServiceList1.get(i).getTax6Percentage());
                                lst.setTax6AssesableAmount(selectedServiceList1.get(i).getTax6AssesableAmount());
                                lst.setTax6Amount(selectedServiceList1.get(i).getTax6Amount());
                                selectedServiceList.add(lst);
                            }

                            // The service card is shown only when at least one service was
                            // converted. An empty extra list skips this block entirely, leaving
                            // the card as the layout set it.
                            if (selectedServiceList != null && selectedServiceList.size() > 0) {
                                cardServiceDetail.setVisibility(View.VISIBLE);

                                rvService.setLayoutManager(new LinearLayoutManager(mActivity));
                                rvService.setItemAnimator(new DefaultItemAnimator());
                                SelectedServiceAdapter mAdapter = new SelectedServiceAdapter(selectedServiceList);
                                rvService.setAdapter(mAdapter);
                            } else {
                                cardServiceDetail.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the extras for the item detail screen from the row at position. The "report" mode
     * reads itemList, and "dashboard" reads mOrderTrans. Any other mode, including "preview",
     * falls through without navigating. The position is used directly as the list index.
     */
    private void navigateItemDetail(int position) {
        if (from.equalsIgnoreCase("report")) {
            if (itemList != null && itemList.size() > 0) {
                Intent intent = new Intent(mActivity, ItemDetailOrderOnlineActivity.class);

                // Text fields are sent only when non-null and non-empty, and numeric fields only
                // when non-null. The detail screen therefore sees a missing key instead of a null
                // or empty value, and must supply its own default.
                if (itemList.get(position).getItemName() != null && !itemList.get(position).getItemName().equalsIgnoreCase("")) {
                    intent.putExtra("item_name", itemList.get(position).getItemName());
                }

                if (itemList.get(position).getItemCode() != null && !itemList.get(position).getItemCode().equalsIgnoreCase("")) {
                    intent.putExtra("item_code", itemList.get(position).getItemCode());
                }

                if (itemList.get(position).getRate() != null) {
                    intent.putExtra("item_rate", itemList.get(position).getRate());
                }

                if (itemList.get(position).getQty() != null) {
                    intent.putExtra("item_qty", itemList.get(position).getQty());
                }

                if (itemList.get(position).getDescription() != null && !itemList.get(position).getDescription().equalsIgnoreCase("")) {
                    intent.putExtra("item_description", itemList.get(position).getDescription());
                }


                if (itemList.get(position).getDiscount() != null) {
                    intent.putExtra("discount_percentage", itemList.get(position).getDiscount());
                }

                if (itemList.get(position).getDiscountAmount() != null) {
                    intent.putExtra("discount_amount", itemList.get(position).getDiscountAmount());
                }

                if (itemList.get(position).getAmountBeforeDis() != null) {
                    intent.putExtra("amountBeforeDiscount", itemList.get(position).getAmountBeforeDis());
                }

                if (itemList.get(position).getAmount() != null) {
                    intent.putExtra("amount", itemList.get(position).getAmount());
                }

                if (itemList.get(position).getAmountAfterTax() != null) {
                    intent.putExtra("amountAfterTax", itemList.get(position).getAmountAfterTax());
                }

                if (itemList.get(position).getUOMName() != null && !itemList.get(position).getUOMName().equalsIgnoreCase("")) {
                    intent.putExtra("unit", itemList.get(position).getUOMName());
                }

                // Six tax slots follow the same pattern. For each slot the id and name are sent if
                // non-empty, and the percentage, assessable amount and tax amount are sent if
                // non-null. A row with only tax 1 set sends five tax1 keys and no tax2 to tax6
                // keys.
                if (itemList.get(position).getTaxId1() != null && !itemList.get(position).getTaxId1().equalsIgnoreCase("")) {
                    intent.putExtra("tax1Id", itemList.get(position).getTaxId1());
                }

                if (itemList.get(position).getTax1Name() != null && !itemList.get(position).getTax1Name().equalsIgnoreCase("")) {
                    intent.putExtra("tax1Name", itemList.get(position).getTax1Name());
                }

                if (itemList.get(position).getTaxId1Per() != null) {
                    intent.putExtra("tax1Percentage", itemList.get(position).getTaxId1Per());
                }

                if (itemList.get(position).getAsses1Amount() != null) {
                    intent.putExtra("tax1AssesableAmount", itemList.get(position).getAsses1Amount());
                }

                if (itemList.get(position).getTaxId1Amount() != null) {
                    intent.putExtra("tax1Amount", itemList.get(position).getTaxId1Amount());
                }

                if (itemList.get(position).getTaxId2() != null && !itemList.get(position).getTaxId2().equalsIgnoreCase("")) {
                    intent.putExtra("tax2Id", itemList.get(position).getTaxId2());
                }

                if (itemList.get(position).getTax2Name() != null && !itemList.get(position).getTax2Name().equalsIgnoreCase("")) {
                    intent.putExtra("tax2Name", itemList.get(position).getTax2Name());
                }

                if (itemList.get(position).getTaxId2Per() != null) {
                    intent.putExtra("tax2Percentage", itemList.get(position).getTaxId2Per());
                }

                if (itemList.get(position).getAsses2Amount() != null) {
                    intent.putExtra("tax2AssesableAmount", itemList.get(position).getAsses2Amount());
                }

                if (itemList.get(position).getTaxId2Amount() != null) {
                    intent.putExtra("tax2Amount", itemList.get(position).getTaxId2Amount());
                }

                if (itemList.get(position).getTaxId3() != null && !itemList.get(position).getTaxId3().equalsIgnoreCase("")) {
                    intent.putExtra("tax3Id", itemList.get(position).getTaxId3());
                }

                if (itemList.get(position).getTax3Name() != null && !itemList.get(position).getTax3Name().equalsIgnoreCase("")) {
                    intent.putExtra("tax3Name", itemList.get(position).getTax3Name());
                }

                if (itemList.get(position).getTaxId3Per() != null) {
                    intent.putExtra("tax3Percentage", itemList.get(position).getTaxId3Per());
                }

                if (itemList.get(position).getAsses3Amount() != null) {
                    intent.putExtra("tax3AssesableAmount", itemList.get(position).getAsses3Amount());
                }

                if (itemList.get(position).getTaxId3Amount() != null) {
                    intent.putExtra("tax3Amount", itemList.get(position).getTaxId3Amount());
                }

                if (itemList.get(position).getTaxId4() != null && !itemList.get(position).getTaxId4().equalsIgnoreCase("")) {
                    intent.putExtra("tax4Id", itemList.get(position).getTaxId4());
                }

                if (itemList.get(position).getTax4Name() != null && !itemList.get(position).getTax4Name().equalsIgnoreCase("")) {
                    intent.putExtra("tax4Name", itemList.get(position).getTax4Name());
                }

                if (itemList.get(position).getTaxId4Per() != null) {
                    intent.putExtra("tax4Percentage", itemList.get(position).getTaxId4Per());
                }

                if (itemList.get(position).getAsses4Amount() != null) {
                    intent.putExtra("tax4AssesableAmount", itemList.get(position).getAsses4Amount());
                }

                if (itemList.get(position).getTaxId4Amount() != null) {
                    intent.putExtra("tax4Amount", itemList.get(position).getTaxId4Amount());
                }

                if (itemList.get(position).getTaxId5() != null && !itemList.get(position).getTaxId5().equalsIgnoreCase("")) {
                    intent.putExtra("tax5Id", itemList.get(position).getTaxId5());
                }

                if (itemList.get(position).getTax5Name() != null && !itemList.get(position).getTax5Name().equalsIgnoreCase("")) {
                    intent.putExtra("tax5Name", itemList.get(position).getTax5Name());
                }

                if (itemList.get(position).getTaxId5Per() != null) {
                    intent.putExtra("tax5Percentage", itemList.get(position).getTaxId5Per());
                }

                if (itemList.get(position).getAsses5Amount() != null) {
                    intent.putExtra("tax5AssesableAmount", itemList.get(position).getAsses5Amount());
                }

                if (itemList.get(position).getTaxId5Amount() != null) {
                    intent.putExtra("tax5Amount", itemList.get(position).getTaxId5Amount());
                }

                if (itemList.get(position).getTaxId6() != null && !itemList.get(position).getTaxId6().equalsIgnoreCase("")) {
                    intent.putExtra("tax6Id", itemList.get(position).getTaxId6());
                }

                if (itemList.get(position).getTax6Name() != null && !itemList.get(position).getTax6Name().equalsIgnoreCase("")) {
                    intent.putExtra("tax6Name", itemList.get(position).getTax6Name());
                }

                if (itemList.get(position).getTaxId6Per() != null) {
                    intent.putExtra("tax6Percentage", itemList.get(position).getTaxId6Per());
                }

                if (itemList.get(position).getAsses6Amount() != null) {
                    intent.putExtra("tax6AssesableAmount", itemList.get(position).getAsses6Amount());
                }

                if (itemList.get(position).getTaxId6Amount() != null) {
                    intent.putExtra("tax6Amount", itemList.get(position).getTaxId6Amount());
                }

                // Five discount slots follow, each with a percentage, a quantity and an amount.
                // Only non-null values are forwarded, so unused slots add no extras.
                if (itemList.get(position).getDiscount1() != null) {
                    intent.putExtra("dis1Per", itemList.get(position).getDiscount1());
                }

                if (itemList.get(position).getDiscount1Qty() != null) {
                    intent.putExtra("dis1Qty", itemList.get(position).getDiscount1Qty());
                }

                if (itemList.get(position).getDiscount1Amount() != null) {
                    intent.putExtra("dis1Amt", itemList.get(position).getDiscount1Amount());
                }

                if (itemList.get(position).getDiscount2() != null) {
                    intent.putExtra("dis2Per", itemList.get(position).getDiscount2());
                }

                if (itemList.get(position).getDiscount2Qty() != null) {
                    intent.putExtra("dis2Qty", itemList.get(position).getDiscount2Qty());
                }

                if (itemList.get(position).getDiscount2Amount() != null) {
                    intent.putExtra("dis2Amt", itemList.get(position).getDiscount2Amount());
                }

                if (itemList.get(position).getDiscount3() != null) {
                    intent.putExtra("dis3Per", itemList.get(position).getDiscount3());
                }

                if (itemList.get(position).getDiscount3Qty() != null) {
                    intent.putExtra("dis3Qty", itemList.get(position).getDiscount3Qty());
                }

                if (itemList.get(position).getDiscount3Amount() != null) {
                    intent.putExtra("dis3Amt", itemList.get(position).getDiscount3Amount());
                }

                if (itemList.get(position).getDiscount4() != null) {
                    intent.putExtra("dis4Per", itemList.get(position).getDiscount4());
                }

                if (itemList.get(position).getDiscount4Qty() != null) {
                    intent.putExtra("dis4Qty", itemList.get(position).getDiscount4Qty());
                }

                if (itemList.get(position).getDiscount4Amount() != null) {
                    intent.putExtra("dis4Amt", itemList.get(position).getDiscount4Amount());
                }

                if (itemList.get(position).getDiscount5() != null) {
                    intent.putExtra("dis5Per", itemList.get(position).getDiscount5());
                }

                if (itemList.get(position).getDiscount5Qty() != null) {
                    intent.putExtra("dis5Qty", itemList.get(position).getDiscount5Qty());
                }

                if (itemList.get(position).getDiscount5Amount() != null) {
                    intent.putExtra("dis5Amt", itemList.get(position).getDiscount5Amount());
                }

                if (from.equalsIgnoreCase("preview")) {
                    intent.putExtra("from", "view_preview");
                    intent.putExtra("taxIncl", taxIncl);
                } else {
                    intent.putExtra("from", "view_report");
                    // The tax-inclusive rate is forwarded under "incl_tax_rate" only when the row
                    // carries a rate after tax.
                    if (itemList.get(position).getRateAfterTax() != null) {
                        intent.putExtra("incl_tax_rate", itemList.get(position).getRateAfterTax());
                    }
                }

                // Store id and name are forwarded only on this path. The dashboard branch below
                // sends no store extras.
                if (itemList.get(position).getStoreId() != null && !itemList.get(position).getStoreId().equalsIgnoreCase("")) {
                    intent.putExtra("store_id", itemList.get(position).getStoreId());
                }

                if (itemList.get(position).getStoreName() != null && !itemList.get(position).getStoreName().equalsIgnoreCase("")) {
                    intent.putExtra("store_name", itemList.get(position).getStoreName());
                }

                startActivityForResult(intent, 101);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        } else if (from.equalsIgnoreCase("dashboard")) {
            // Same extra keys as the report branch, read from mOrderTrans. The differences are
            // that "from" is always "dashboard", no store fields are sent, and the tax-inclusive
            // rate is added whenever present.
            if (mOrderTrans != null && mOrderTrans.size() > 0) {
                Intent intent = new Intent(mActivity, ItemDetailOrderOnlineActivity.class);

                if (mOrderTrans.get(position).getItemName() != null && !mOrderTrans.get(position).getItemName().equalsIgnoreCase("")) {
                    intent.putExtra("item_name", mOrderTrans.get(position).getItemName());
                }

                if (mOrderTrans.get(position).getItemCode() != null && !mOrderTrans.get(position).getItemCode().equalsIgnoreCase("")) {
                    intent.putExtra("item_code", mOrderTrans.get(position).getItemCode());
                }

                if (mOrderTrans.get(position).getRate() != null) {
                    intent.putExtra("item_rate", mOrderTrans.get(position).getRate());
                }

                if (mOrderTrans.get(position).getQty() != null) {
                    intent.putExtra("item_qty", mOrderTrans.get(position).getQty());
                }

                if (mOrderTrans.get(position).getDescription() != null && !mOrderTrans.get(position).getDescription().equalsIgnoreCase("")) {
                    intent.putExtra("item_description", mOrderTrans.get(position).getDescription());
                }


                if (mOrderTrans.get(position).getDiscount() != null) {
                    intent.putExtra("discount_percentage", mOrderTrans.get(position).getDiscount());
                }

                if (mOrderTrans.get(position).getDiscountAmount() != null) {
                    intent.putExtra("discount_amount", mOrderTrans.get(position).getDiscountAmount());
                }

                if (mOrderTrans.get(position).getAmountBeforeDis() != null) {
                    intent.putExtra("amountBeforeDiscount", mOrderTrans.get(position).getAmountBeforeDis());
                }

                if (mOrderTrans.get(position).getAmount() != null) {
                    intent.putExtra("amount", mOrderTrans.get(position).getAmount());
                }

                if (mOrderTrans.get(position).getAmountAfterTax() != null) {
                    intent.putExtra("amountAfterTax", mOrderTrans.get(position).getAmountAfterTax());
                }

                if (mOrderTrans.get(position).getUOMName() != null && !mOrderTrans.get(position).getUOMName().equalsIgnoreCase("")) {
                    intent.putExtra("unit", mOrderTrans.get(position).getUOMName());
                }

                if (mOrderTrans.get(position).getTaxId1() != null && !mOrderTrans.get(position).getTaxId1().equalsIgnoreCase("")) {
                    intent.putExtra("tax1Id", mOrderTrans.get(position).getTaxId1());
                }

                if (mOrderTrans.get(position).getTax1Name() != null && !mOrderTrans.get(position).getTax1Name().equalsIgnoreCase("")) {
                    intent.putExtra("tax1Name", mOrderTrans.get(position).getTax1Name());
                }

                if (mOrderTrans.get(position).getTaxId1Per() != null) {
                    intent.putExtra("tax1Percentage", mOrderTrans.get(position).getTaxId1Per());
                }

                if (mOrderTrans.get(position).getAsses1Amount() != null) {
                    intent.putExtra("tax1AssesableAmount", mOrderTrans.get(position).getAsses1Amount());
                }

                if (mOrderTrans.get(position).getTaxId1Amount() != null) {
                    intent.putExtra("tax1Amount", mOrderTrans.get(position).getTaxId1Amount());
                }

                if (mOrderTrans.get(position).getTaxId2() != null && !mOrderTrans.get(position).getTaxId2().equalsIgnoreCase("")) {
                    intent.putExtra("tax2Id", mOrderTrans.get(position).getTaxId2());
                }

                if (mOrderTrans.get(position).getTax2Name() != null && !mOrderTrans.get(position).getTax2Name().equalsIgnoreCase("")) {
                    intent.putExtra("tax2Name", mOrderTrans.get(position).getTax2Name());
                }

                if (mOrderTrans.get(position).getTaxId2Per() != null) {
                    intent.putExtra("tax2Percentage", mOrderTrans.get(position).getTaxId2Per());
                }

                if (mOrderTrans.get(position).getAsses2Amount() != null) {
                    intent.putExtra("tax2AssesableAmount", mOrderTrans.get(position).getAsses2Amount());
                }

                if (mOrderTrans.get(position).getTaxId2Amount() != null) {
                    intent.putExtra("tax2Amount", mOrderTrans.get(position).getTaxId2Amount());
                }

                if (mOrderTrans.get(position).getTaxId3() != null && !mOrderTrans.get(position).getTaxId3().equalsIgnoreCase("")) {
                    intent.putExtra("tax3Id", mOrderTrans.get(position).getTaxId3());
                }

                if (mOrderTrans.get(position).getTax3Name() != null && !mOrderTrans.get(position).getTax3Name().equalsIgnoreCase("")) {
                    intent.putExtra("tax3Name", mOrderTrans.get(position).getTax3Name());
                }

                if (mOrderTrans.get(position).getTaxId3Per() != null) {
                    intent.putExtra("tax3Percentage", mOrderTrans.get(position).getTaxId3Per());
                }

                if (mOrderTrans.get(position).getAsses3Amount() != null) {
                    intent.putExtra("tax3AssesableAmount", mOrderTrans.get(position).getAsses3Amount());
                }

                if (mOrderTrans.get(position).getTaxId3Amount() != null) {
                    intent.putExtra("tax3Amount", mOrderTrans.get(position).getTaxId3Amount());
                }

                if (mOrderTrans.get(position).getTaxId4() != null && !mOrderTrans.get(position).getTaxId4().equalsIgnoreCase("")) {
                    intent.putExtra("tax4Id", mOrderTrans.get(position).getTaxId4());
                }

                if (mOrderTrans.get(position).getTax4Name() != null && !mOrderTrans.get(position).getTax4Name().equalsIgnoreCase("")) {
                    intent.putExtra("tax4Name", mOrderTrans.get(position).getTax4Name());
                }

                if (mOrderTrans.get(position).getTaxId4Per() != null) {
                    intent.putExtra("tax4Percentage", mOrderTrans.get(position).getTaxId4Per());
                }

                if (mOrderTrans.get(position).getAsses4Amount() != null) {
                    intent.putExtra("tax4AssesableAmount", mOrderTrans.get(position).getAsses4Amount());
                }

                if (mOrderTrans.get(position).getTaxId4Amount() != null) {
                    intent.putExtra("tax4Amount", mOrderTrans.get(position).getTaxId4Amount());
                }

                if (mOrderTrans.get(position).getTaxId5() != null && !mOrderTrans.get(position).getTaxId5().equalsIgnoreCase("")) {
                    intent.putExtra("tax5Id", mOrderTrans.get(position).getTaxId5());
                }

                if (mOrderTrans.get(position).getTax5Name() != null && !mOrderTrans.get(position).getTax5Name().equalsIgnoreCase("")) {
                    intent.putExtra("tax5Name", mOrderTrans.get(position).getTax5Name());
                }

                if (mOrderTrans.get(position).getTaxId5Per() != null) {
                    intent.putExtra("tax5Percentage", mOrderTrans.get(position).getTaxId5Per());
                }

                if (mOrderTrans.get(position).getAsses5Amount() != null) {
                    intent.putExtra("tax5AssesableAmount", mOrderTrans.get(position).getAsses5Amount());
                }

                if (mOrderTrans.get(position).getTaxId5Amount() != null) {
                    intent.putExtra("tax5Amount", mOrderTrans.get(position).getTaxId5Amount());
                }

                if (mOrderTrans.get(position).getTaxId6() != null && !mOrderTrans.get(position).getTaxId6().equalsIgnoreCase("")) {
                    intent.putExtra("tax6Id", mOrderTrans.get(position).getTaxId6());
                }

                if (mOrderTrans.get(position).getTax6Name() != null && !mOrderTrans.get(position).getTax6Name().equalsIgnoreCase("")) {
                    intent.putExtra("tax6Name", mOrderTrans.get(position).getTax6Name());
                }

                if (mOrderTrans.get(position).getTaxId6Per() != null) {
                    intent.putExtra("tax6Percentage", mOrderTrans.get(position).getTaxId6Per());
                }

                if (mOrderTrans.get(position).getAsses6Amount() != null) {
                    intent.putExtra("tax6AssesableAmount", mOrderTrans.get(position).getAsses6Amount());
                }

                if (mOrderTrans.get(position).getTaxId6Amount() != null) {
                    intent.putExtra("tax6Amount", mOrderTrans.get(position).getTaxId6Amount());
                }

                if (mOrderTrans.get(position).getDiscount1() != null) {
                    intent.putExtra("dis1Per", mOrderTrans.get(position).getDiscount1());
                }

                if (mOrderTrans.get(position).getDiscount1Qty() != null) {
                    intent.putExtra("dis1Qty", mOrderTrans.get(position).getDiscount1Qty());
                }

                if (mOrderTrans.get(position).getDiscount1Amount() != null) {
                    intent.putExtra("dis1Amt", mOrderTrans.get(position).getDiscount1Amount());
                }

                if (mOrderTrans.get(position).getDiscount2() != null) {
                    intent.putExtra("dis2Per", mOrderTrans.get(position).getDiscount2());
                }

                if (mOrderTrans.get(position).getDiscount2Qty() != null) {
                    intent.putExtra("dis2Qty", mOrderTrans.get(position).getDiscount2Qty());
                }

                if (mOrderTrans.get(position).getDiscount2Amount() != null) {
                    intent.putExtra("dis2Amt", mOrderTrans.get(position).getDiscount2Amount());
                }

                if (mOrderTrans.get(position).getDiscount3() != null) {
                    intent.putExtra("dis3Per", mOrderTrans.get(position).getDiscount3());
                }

                if (mOrderTrans.get(position).getDiscount3Qty() != null) {
                    intent.putExtra("dis3Qty", mOrderTrans.get(position).getDiscount3Qty());
                }

                if (mOrderTrans.get(position).getDiscount3Amount() != null) {
                    intent.putExtra("dis3Amt", mOrderTrans.get(position).getDiscount3Amount());
                }

                if (mOrderTrans.get(position).getDiscount4() != null) {
                    intent.putExtra("dis4Per", mOrderTrans.get(position).getDiscount4());
                }

                if (mOrderTrans.get(position).getDiscount4Qty() != null) {
                    intent.putExtra("dis4Qty", mOrderTrans.get(position).getDiscount4Qty());
                }

                if (mOrderTrans.get(position).getDiscount4Amount() != null) {
                    intent.putExtra("dis4Amt", mOrderTrans.get(position).getDiscount4Amount());
                }

                if (mOrderTrans.get(position).getDiscount5() != null) {
                    intent.putExtra("dis5Per", mOrderTrans.get(position).getDiscount5());
                }

                if (mOrderTrans.get(position).getDiscount5Qty() != null) {
                    intent.putExtra("dis5Qty", mOrderTrans.get(position).getDiscount5Qty());
                }

                if (mOrderTrans.get(position).getDiscount5Amount() != null) {
                    intent.putExtra("dis5Amt", mOrderTrans.get(position).getDiscount5Amount());
                }

                // Tags the detail screen with the "dashboard" mode, unlike the report branch,
                // which sends "view_report".
                intent.putExtra("from", "dashboard");

                if (mOrderTrans.get(position).getRateAfterTax() != null) {
                    intent.putExtra("incl_tax_rate", mOrderTrans.get(position).getRateAfterTax());
                }

                startActivityForResult(intent, 101);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        }
    }

    /**
     * Loads one sales order for report mode. A non-cancelable loader is shown, and the order is
     * requested by orderId with type "SO". On success the header, totals, items, services,
     * deductions, delivery date and status are filled. Only then is the convert-to-invoice check
     * started, so that check never runs when the order fails to load.
     */
    private void getOrderReportData() {

        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);
        // The request sends the session identity (enterprise, tenant, user table id, user id) plus
        // the access token. The fifth argument is an empty string and the document type is fixed
        // to "SO". The values are logged for debugging.
        Call<OrderDetailPojo> call = apiService.viewOrderDetail(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUsersTableId(), SessionManager.getUserId(), "", orderId, "SO", SessionManager.getAccessToken());
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("Id", orderId);
        // enqueue runs the request off the main thread. Retrofit on Android delivers onResponse
        // and onFailure on the main thread, so the views can be updated directly inside them.
        call.enqueue(new Callback<OrderDetailPojo>() {
            @Override
            public void onResponse(Call<OrderDetailPojo> call, Response<OrderDetailPojo> response) {
                // The loader is hidden first in both callbacks, so it never stays on screen after
                // a reply or a failure.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    // Response codes: "1" fills the screen, "-333" ends the session, and any other
                    // code shows the server's message as a toast.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        scrollView.setVisibility(View.VISIBLE);
                        if (response.body().getObjOrder() != null) {
                            // Each header field is shown when it is non-null and non-empty;
                            // otherwise its whole row is hidden. This method never shows these
                            // rows again, so hiding is one-way for the life of the screen.
                            if (response.body().getObjOrder().getVendorCustomerName() != null && !response.body().getObjOrder().getVendorCustomerName().equalsIgnoreCase("")) {
                                tvCustomerName.setText(response.body().getObjOrder().getVendorCustomerName());
                            } else {
                                relCustomer.setVisibility(View.GONE);
                            }

                            if (response.body().getObjOrder().getCurrencyName() != null && !response.body().getObjOrder().getCurrencyName().equalsIgnoreCase("")) {
                                tvCurrency.setText(response.body().getObjOrder().getCurrencyName());
                            } else {
                                relCurrency.setVisibility(View.GONE);
                            }

                            if (response.body().getObjOrder().getDocDate() != null && !response.body().getObjOrder().getDocDate().equalsIgnoreCase("")) {
                                tvDocDate.setText(response.body().getObjOrder().getDocDate());
                            } else {
                                relDocDate.setVisibility(View.GONE);
                            }

                            if (response.body().getObjOrder().getDocNo() != null && !response.body().getObjOrder().getDocNo().equalsIgnoreCase("")) {
                                tvDocNo.setText(response.body().getObjOrder().getDocNo());
                            } else {
                                relDocNo.setVisibility(View.GONE);
                            }

                            if (response.body().getObjOrder().getDocTypeName() != null && !response.body().getObjOrder().getDocTypeName().equalsIgnoreCase("")) {
                                tvDocType.setText(response.body().getObjOrder().getDocTypeName());
                            } else {
                                relDocType.setVisibility(View.GONE);
                            }

                            // The plant and store rows of the order header are set both ways,
                            // visible with text or gone, so their layout default does not matter
                            // here.
                            if (response.body().getObjOrder().getPlantName() != null && !response.body().getObjOrder().getPlantName().equalsIgnoreCase("")) {
                                relPlantOrder.setVisibility(View.VISIBLE);
                                tvPlantNameOrder.setText(response.body().getObjOrder().getPlantName());
                            } else {
                                relPlantOrder.setVisibility(View.GONE);
                            }

                            if (response.body().getObjOrder().getStoreName() != null && !response.body().getObjOrder().getStoreName().equalsIgnoreCase("")) {
                                relStoreOrder.setVisibility(View.VISIBLE);
                                tvStoreNameOrder.setText(response.body().getObjOrder().getStoreName());
                            } else {
                                relStoreOrder.setVisibility(View.GONE);
                            }

                            // The delivery date and status rows are hidden first. The delivery
                            // date row is shown again further down only when a delivery date is
                            // present. The status row is likewise shown again only when a status
                            // is present.
                            relDeliveryDate.setVisibility(View.GONE);
                            relStatus.setVisibility(View.GONE);

                            // Totals are written only when the server sends a value, and they are
                            // shown unformatted. A null subtotal leaves the view with its layout
                            // text rather than "Sub Total : null".
                            if (response.body().getObjOrder().getSubTotal() != null) {
                                tvSubTotal.setText("Sub Total : " + response.body().getObjOrder().getSubTotal());
                            }

                            if (response.body().getObjOrder().getTaxAmount() != null) {
                                tvTotalTax.setText("Total Tax : " + response.body().getObjOrder().getTaxAmount());
                            }

                            if (response.body().getObjOrder().getOtherAmount() != null) {
                                tvOtherAmount.setText("Other Amount : " + response.body().getObjOrder().getOtherAmount());
                            }

                            if (response.body().getObjOrder().getRoundOffAmount() != null) {
                                tvRoundOffAmount.setText("Round Off : " + response.body().getObjOrder().getRoundOffAmount());
                            }

                            if (response.body().getObjOrder().getOrderTotalAmount() != null) {
                                tvTotalAmount.setText("Total : " + response.body().getObjOrder().getOrderTotalAmount());
                            }

                            // Remarks are set whenever non-null, including an empty string, and
                            // the remarks row is never hidden on this path.
                            if (response.body().getObjOrder().getRemarks() != null) {
                                tvRemarks.setText(response.body().getObjOrder().getRemarks());
                            }

                            // The salesman name is trimmed before display. The row is hidden for a
                            // null or empty name.
                            if (response.body().getObjOrder().getSalesmanName() != null && !response.body().getObjOrder().getSalesmanName().equalsIgnoreCase("")) {
                                layoutSalesman.setVisibility(View.VISIBLE);
                                tvSalesman.setText(response.body().getObjOrder().getSalesmanName().trim());
                            } else {
                                layoutSalesman.setVisibility(View.GONE);
                            }

                        }

                        // A fresh list replaces itemList, so row taps on rvItem read exactly the
                        // rows now shown. When there are no rows, the card is hidden and itemList
                        // keeps its earlier value.
                        if (response.body().getObjOrder() != null && response.body().getObjOrder().getLstOrderTrans() != null && response.body().getObjOrder().getLstOrderTrans().size() > 0) {
                            itemList = new ArrayList<>();
                            itemList.addAll(response.body().getObjOrder().getLstOrderTrans());

                            rvItem.setLayoutManager(new LinearLayoutManager(mActivity));
                            rvItem.setItemAnimator(new DefaultItemAnimator());
                            OrderDetailItemListAdapter mAdapter = new OrderDetailItemListAdapter(itemList);
                            rvItem.setAdapter(mAdapter);
                            cardItemDetail.setVisibility(View.VISIBLE);
                        } else {
                            cardItemDetail.setVisibility(View.GONE);
                        }

                        // Services fill serviceList, which the service tap handler in onCreate
                        // reads. The adapter here is the report adapter, not
                        // SelectedServiceAdapter.
                        if (response.body().getObjOrder().getLstOrderServiceTrans() != null
                                && response.body().getObjOrder().getLstOrderServiceTrans().size() > 0) {
                            cardServiceDetail.setVisibility(View.VISIBLE);

                            serviceList = new ArrayList<>();
                            serviceList.addAll(response.body().getObjOrder().getLstOrderServiceTrans());

                            rvService.setLayoutManager(new LinearLayoutManager(mActivity));
                            rvService.setItemAnimator(new DefaultItemAnimator());
                            SalesInvoiceReportServiceListAdapter mAdapter = new SalesInvoiceReportServiceListAdapter(serviceList);
                            rvService.setAdapter(mAdapter);
                        } else {
                            cardServiceDetail.setVisibility(View.GONE);
                        }

                        // Addition and deduction rows get their own card, which is hidden when the
                        // list is null or empty.
                        if (response.body().getObjOrder().getLstOtherDeduction() != null
                                && response.body().getObjOrder().getLstOtherDeduction().size() > 0) {
                            cardAdditionDeductionDetail.setVisibility(View.VISIBLE);

                            deductionList = new ArrayList<>();
                            deductionList.addAll(response.body().getObjOrder().getLstOtherDeduction());

                            rvAdditionDeduction.setLayoutManager(new LinearLayoutManager(mActivity));
                            rvAdditionDeduction.setItemAnimator(new DefaultItemAnimator());
                            SalesInvoiceReportDeductionListAdapter mAdapter = new SalesInvoiceReportDeductionListAdapter(deductionList);
                            rvAdditionDeduction.setAdapter(mAdapter);
                        } else {
                            cardAdditionDeductionDetail.setVisibility(View.GONE);
                        }

                        // Uses the same non-null and non-empty test as the header: a delivery date
                        // of "" keeps the row hidden.
                        if (response.body().getObjOrder().getDeliveryDate() != null && !response.body().getObjOrder().getDeliveryDate().equalsIgnoreCase("")) {
                            tvDeliveryDate.setText(response.body().getObjOrder().getDeliveryDate());
                            relDeliveryDate.setVisibility(View.VISIBLE);
                        } else {
                            relDeliveryDate.setVisibility(View.GONE);
                        }

                        // The status text is matched without regard to case. The three
                        // pending-style values turn blue, "Approved" turns green, and "Rejected"
                        // and "Sent Back" turn red. Anything else, or null, is light grey. For
                        // example, "approved" is green.
                        if (response.body().getObjOrder().getApprovalStatus() != null) {
                            if (response.body().getObjOrder().getApprovalStatus().equalsIgnoreCase("APPROVALPENDING")) {
                                tvStatus.setTextColor(mActivity.getResources().getColor(R.color.blue));
                            } else if (response.body().getObjOrder().getApprovalStatus().equalsIgnoreCase("Pending for Approval")) {
                                tvStatus.setTextColor(mActivity.getResources().getColor(R.color.blue));
                            } else if (response.body().getObjOrder().getApprovalStatus().equalsIgnoreCase("Submitted for Approval")) {
                                tvStatus.setTextColor(mActivity.getResources().getColor(R.color.blue));
                            } else if (response.body().getObjOrder().getApprovalStatus().equalsIgnoreCase("Approved")) {
                                tvStatus.setTextColor(mActivity.getResources().getColor(R.color.green));
                            } else if (response.body().getObjOrder().getApprovalStatus().equalsIgnoreCase("Rejected")) {
                                tvStatus.setTextColor(mActivity.getResources().getColor(R.color.red));
                            } else if (response.body().getObjOrder().getApprovalStatus().equalsIgnoreCase("Sent Back")) {
                                tvStatus.setTextColor(mActivity.getResources().getColor(R.color.red));
                            } else {
                                tvStatus.setTextColor(mActivity.getResources().getColor(R.color.colorLightGrey));
                            }
                        } else {
                            tvStatus.setTextColor(mActivity.getResources().getColor(R.color.colorLightGrey));
                        }

                        // The status row is shown only for a non-empty status. The color chosen
                        // above is applied either way.
                        if (response.body().getObjOrder().getApprovalStatus() != null && !response.body().getObjOrder().getApprovalStatus().equalsIgnoreCase("")) {
                            tvStatus.setText(response.body().getObjOrder().getApprovalStatus());
                            relStatus.setVisibility(View.VISIBLE);
                        } else {
                            relStatus.setVisibility(View.GONE);
                        }

                        // The convert-to-invoice check is chained only after a successful load,
                        // and it needs connectivity again at this point.
                        if (utils.isConnectingToInternet(mActivity)) {
                            onlineOrderStatusAPICall();
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Code "-333" clears the login flag and the stored session, then opens
                        // LoginActivity as the root of a new task. The clear-task flag removes the
                        // existing screens, so back does not return here.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        // Any other code is shown to the user as the server's own message text.
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    // Retrofit returns a null body for non-success HTTP statuses, and this generic
                    // toast covers that case.
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<OrderDetailPojo> call, Throwable t) {
                // Network and conversion errors show the throwable's message and leave the screen
                // unfilled.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });

    }

    /**
     * Loads a document for dashboard mode by id and type code. It fills the header, totals, items,
     * services, the other-details and importer cards, and deductions from mOrder. It shows approve
     * and send back when the status code allows. It then splits the approval entries into history
     * and queue lists.
     */
    private void getDocumentDetailData(String docId, String docTypeCode) {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);
        // Unlike the report request, this call passes the real document type code and has no empty
        // placeholder argument.
        Call<DocumentDetailPojo> call = apiService.viewDocumentDetail(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUsersTableId(), SessionManager.getUserId(), docTypeCode, docId, SessionManager.getAccessToken());
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("DocId", docId);
        Logg.e("DocTypeCode", docTypeCode);
        call.enqueue(new Callback<DocumentDetailPojo>() {
            @Override
            public void onResponse(Call<DocumentDetailPojo> call, Response<DocumentDetailPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        scrollView.setVisibility(View.VISIBLE);

                        // Only the SO or PO part of the response is used, chosen by comparing the
                        // code with the string resources. For any other code mOrder stays null,
                        // and only the approval section below is filled.
                        if (docTypeCode != null && !docTypeCode.equalsIgnoreCase("")
                                && docTypeCode.equalsIgnoreCase(getString(R.string.lbl_SO))) {
                            if (response.body().getSalesOrder() != null) {
                                mOrder = response.body().getSalesOrder();
                            }
                        } else if (docTypeCode != null && !docTypeCode.equalsIgnoreCase("")
                                && docTypeCode.equalsIgnoreCase(getString(R.string.lbl_PO))) {
                            if (response.body().getPurchaseOrder() != null) {
                                mOrder = response.body().getPurchaseOrder();
                            }
                        }

                        // From here on every field follows the same rule: a present value is
                        // shown, and an absent one hides its row. Hidden rows are never shown
                        // again on this path.
                        if (mOrder != null) {
                            if (mOrder.getVendorCustomerName() != null && !mOrder.getVendorCustomerName().equalsIgnoreCase("")) {
                                tvCustomerName.setText(mOrder.getVendorCustomerName());
                            } else {
                                relCustomer.setVisibility(View.GONE);
                            }

                            if (mOrder.getDocTypeName() != null && !mOrder.getDocTypeName().equalsIgnoreCase("")) {
                                tvDocType.setText(mOrder.getDocTypeName());
                            } else {
                                relDocType.setVisibility(View.GONE);
                            }

                            if (mOrder.getDocDate() != null && !mOrder.getDocDate().equalsIgnoreCase("")) {
                                tvDocDate.setText(mOrder.getDocDate());
                            } else {
                                relDocDate.setVisibility(View.GONE);
                            }

                            if (mOrder.getDocNo() != null && !mOrder.getDocNo().equalsIgnoreCase("")) {
                                tvDocNo.setText(mOrder.getDocNo());
                            } else {
                                relDocNo.setVisibility(View.GONE);
                            }

                            if (mOrder.getCurrencyName() != null && !mOrder.getCurrencyName().equalsIgnoreCase("")) {
                                tvCurrency.setText(mOrder.getCurrencyName());
                            } else {
                                relCurrency.setVisibility(View.GONE);
                            }

                            // Here the delivery date and status rows are only ever hidden, never
                            // set visible, so a present value relies on the row being visible in
                            // the layout.
                            if (mOrder.getDeliveryDate() != null && !mOrder.getDeliveryDate().equalsIgnoreCase("")) {
                                tvDeliveryDate.setText(mOrder.getDeliveryDate());
                            } else {
                                relDeliveryDate.setVisibility(View.GONE);
                            }

                            if (mOrder.getApprovalStatus() != null) {
                                if (mOrder.getApprovalStatus().equalsIgnoreCase("APPROVALPENDING")) {
                                    tvStatus.setTextColor(mActivity.getResources().getColor(R.color.blue));
                                } else if (mOrder.getApprovalStatus().equalsIgnoreCase("Pending for Approval")) {
                                    tvStatus.setTextColor(mActivity.getResources().getColor(R.color.blue));
                                } else if (mOrder.getApprovalStatus().equalsIgnoreCase("Submitted for Approval")) {
                                    tvStatus.setTextColor(mActivity.getResources().getColor(R.color.blue));
                                } else if (mOrder.getApprovalStatus().equalsIgnoreCase("Approved")) {
                                    tvStatus.setTextColor(mActivity.getResources().getColor(R.color.green));
                                } else if (mOrder.getApprovalStatus().equalsIgnoreCase("Rejected")) {
                                    tvStatus.setTextColor(mActivity.getResources().getColor(R.color.red));
                                } else if (mOrder.getApprovalStatus().equalsIgnoreCase("Sent Back")) {
                                    tvStatus.setTextColor(mActivity.getResources().getColor(R.color.red));
                                } else {
                                    tvStatus.setTextColor(mActivity.getResources().getColor(R.color.colorLightGrey));
                                }
                            } else {
                                tvStatus.setTextColor(mActivity.getResources().getColor(R.color.colorLightGrey));
                            }

                            if (mOrder.getApprovalStatus() != null && !mOrder.getApprovalStatus().equalsIgnoreCase("")) {
                                tvStatus.setText(mOrder.getApprovalStatus());
                            } else {
                                relStatus.setVisibility(View.GONE);
                            }

                            // Remarks are trimmed and the row is hidden when they are empty. The
                            // report path does neither.
                            if (mOrder.getRemarks() != null && !mOrder.getRemarks().equalsIgnoreCase("")) {
                                tvRemarks.setText(mOrder.getRemarks().trim());
                            } else {
                                relRemarks.setVisibility(View.GONE);
                            }

                            if (mOrder.getSubTotal() != null) {
                                tvSubTotal.setText("Sub Total : " + mOrder.getSubTotal());
                            }

                            if (mOrder.getTaxAmount() != null) {
                                tvTotalTax.setText("Total Tax : " + mOrder.getTaxAmount());
                            }

                            if (mOrder.getOtherAmount() != null) {
                                tvOtherAmount.setText("Other Amount : " + mOrder.getOtherAmount());
                            }

                            if (mOrder.getRoundOffAmount() != null) {
                                tvRoundOffAmount.setText("Round Off : " + mOrder.getRoundOffAmount());
                            }

                            if (mOrder.getOrderTotalAmount() != null) {
                                tvTotalAmount.setText("Total : " + mOrder.getOrderTotalAmount());
                            }

                            // Approve / send back buttons are offered only for approval status code "05"
                            if (mOrder.getApprovalStatusCode() != null
                                    && !mOrder.getApprovalStatusCode().equalsIgnoreCase("")
                                    && mOrder.getApprovalStatusCode().equalsIgnoreCase("05")) {
                                layoutApproveReject.setVisibility(View.VISIBLE);
                            } else {
                                layoutApproveReject.setVisibility(View.GONE);
                            }

                            // Rows go into mOrderTrans, which navigateItemDetail reads in
                            // dashboard mode. The notifyDataSetChanged call follows setAdapter on
                            // a freshly built adapter.
                            if (mOrder.getLstOrderTrans() != null && mOrder.getLstOrderTrans().size() > 0) {
                                cardItemDetail.setVisibility(View.VISIBLE);
                                mOrderTrans = new ArrayList<>();
                                mOrderTrans.addAll(mOrder.getLstOrderTrans());
                                rvItem.setLayoutManager(new LinearLayoutManager(mActivity));
                                rvItem.setItemAnimator(new DefaultItemAnimator());
                                OrderDetailItemListAdapter mAdapter = new OrderDetailItemListAdapter(mOrderTrans);
                                rvItem.setAdapter(mAdapter);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                cardItemDetail.setVisibility(View.GONE);
                            }

                            // Services fill serviceList as in report mode, so the same tap handler
                            // opens their detail screen.
                            if (mOrder.getLstOrderServiceTrans() != null && mOrder.getLstOrderServiceTrans().size() > 0) {
                                cardServiceDetail.setVisibility(View.VISIBLE);

                                serviceList = new ArrayList<>();
                                serviceList.addAll(mOrder.getLstOrderServiceTrans());

                                rvService.setLayoutManager(new LinearLayoutManager(mActivity));
                                rvService.setItemAnimator(new DefaultItemAnimator());
                                SalesInvoiceReportServiceListAdapter mAdapter = new SalesInvoiceReportServiceListAdapter(serviceList);
                                rvService.setAdapter(mAdapter);
                            } else {
                                cardServiceDetail.setVisibility(View.GONE);
                            }

                            // Each field in the other-details card makes the card visible when
                            // present, and hides its own row when absent. One present field, such
                            // as the agent name, is enough to show the card with only that row. If
                            // every field is absent, the card keeps its layout visibility.
                            if (mOrder.getAgentName() != null && !mOrder.getAgentName().equalsIgnoreCase("")) {
                                tvAgent.setText(mOrder.getAgentName().trim());
                                cardOtherDetail.setVisibility(View.VISIBLE);
                            } else {
                                relAgent.setVisibility(View.GONE);
                            }

                            if (mOrder.getPlantName() != null && !mOrder.getPlantName().equalsIgnoreCase("")) {
                                tvPlant.setText(mOrder.getPlantName().trim());
                                cardOtherDetail.setVisibility(View.VISIBLE);
                            } else {
                                relPlant.setVisibility(View.GONE);
                            }

                            if (mOrder.getStoreName() != null && !mOrder.getStoreName().equalsIgnoreCase("")) {
                                tvStore.setText(mOrder.getStoreName().trim());
                                cardOtherDetail.setVisibility(View.VISIBLE);
                            } else {
                                relStore.setVisibility(View.GONE);
                            }

                            if (mOrder.getRefNo() != null && !mOrder.getRefNo().equalsIgnoreCase("")) {
                                tvReferenceNo.setText(mOrder.getRefNo().trim());
                                cardOtherDetail.setVisibility(View.VISIBLE);
                            } else {
                                relReferenceNo.setVisibility(View.GONE);
                            }

                            if (mOrder.getTaxFormsTypeName() != null && !mOrder.getTaxFormsTypeName().equalsIgnoreCase("")) {
                                tvTaxFormType.setText(mOrder.getTaxFormsTypeName().trim());
                                cardOtherDetail.setVisibility(View.VISIBLE);
                            } else {
                                relTaxFormType.setVisibility(View.GONE);
                            }

                            if (mOrder.getPaymentTermsName() != null && !mOrder.getPaymentTermsName().equalsIgnoreCase("")) {
                                tvPaymentTerms.setText(mOrder.getPaymentTermsName().trim());
                                cardOtherDetail.setVisibility(View.VISIBLE);
                            } else {
                                relPaymentTerms.setVisibility(View.GONE);
                            }

                            if (mOrder.getShipToAddress() != null && !mOrder.getShipToAddress().equalsIgnoreCase("")) {
                                tvShipToAddress.setText(mOrder.getShipToAddress().trim());
                                cardOtherDetail.setVisibility(View.VISIBLE);
                            } else {
                                relShipToAddress.setVisibility(View.GONE);
                            }

                            if (mOrder.getBuyerGroupName() != null && !mOrder.getBuyerGroupName().equalsIgnoreCase("")) {
                                tvBuyerGroup.setText(mOrder.getBuyerGroupName().trim());
                                cardOtherDetail.setVisibility(View.VISIBLE);
                            } else {
                                relBuyerGroup.setVisibility(View.GONE);
                            }

                            if (mOrder.getDepartmentName() != null && !mOrder.getDepartmentName().equalsIgnoreCase("")) {
                                tvDepartment.setText(mOrder.getDepartmentName().trim());
                                cardOtherDetail.setVisibility(View.VISIBLE);
                            } else {
                                relDepartment.setVisibility(View.GONE);
                            }

                            if (mOrder.getCostCenterName() != null && !mOrder.getCostCenterName().equalsIgnoreCase("")) {
                                tvCostCenter.setText(mOrder.getCostCenterName().trim());
                                cardOtherDetail.setVisibility(View.VISIBLE);
                            } else {
                                relCostCenter.setVisibility(View.GONE);
                            }

                            // IsRateContract is a nullable Boolean: true shows the yes label,
                            // false shows no, and null hides the row. The card becomes visible for
                            // both true and false.
                            if (mOrder.getIsRateContract() != null) {
                                if (mOrder.getIsRateContract()) {
                                    tvRateContract.setText(getString(R.string.lbl_yes));
                                } else {
                                    tvRateContract.setText(getString(R.string.lbl_no));
                                }
                                cardOtherDetail.setVisibility(View.VISIBLE);
                            } else {
                                relRateContract.setVisibility(View.GONE);
                            }

                            // Numeric rates are shown through String.valueOf without formatting,
                            // so a base rate of 82.5 appears as "82.5".
                            if (mOrder.getBaseRate() != null) {
                                tvBaseRate.setText(String.valueOf(mOrder.getBaseRate()));
                                cardOtherDetail.setVisibility(View.VISIBLE);
                            } else {
                                relBaseRate.setVisibility(View.GONE);
                            }

                            if (mOrder.getFCRate() != null) {
                                tvFCrate.setText(String.valueOf(mOrder.getFCRate()));
                                cardOtherDetail.setVisibility(View.VISIBLE);
                            } else {
                                relFCrate.setVisibility(View.GONE);
                            }

                            if (mOrder.getDeliveryAddress() != null && !mOrder.getDeliveryAddress().equalsIgnoreCase("")) {
                                tvDispatchFrom.setText(mOrder.getDeliveryAddress().trim());
                                cardOtherDetail.setVisibility(View.VISIBLE);
                            } else {
                                relDispatchFrom.setVisibility(View.GONE);
                            }

                            if (mOrder.getTermsConditionValue() != null && !mOrder.getTermsConditionValue().equalsIgnoreCase("")) {
                                tvTermsCondition.setText(mOrder.getTermsConditionValue().trim());
                                cardOtherDetail.setVisibility(View.VISIBLE);
                            } else {
                                relTermsCondition.setVisibility(View.GONE);
                            }

                            // The importer card follows the same pattern: any present importer
                            // field shows the card, and each absent field hides its own row.
                            if (mOrder.getIMPName() != null && !mOrder.getIMPName().equalsIgnoreCase("")) {
                                tvName.setText(mOrder.getIMPName().trim());
                                cardImporterDetail.setVisibility(View.VISIBLE);
                            } else {
                                relName.setVisibility(View.GONE);
                            }

                            if (mOrder.getIMPExciseRegNo() != null && !mOrder.getIMPExciseRegNo().equalsIgnoreCase("")) {
                                tvExciseRegNo.setText(mOrder.getIMPExciseRegNo().trim());
                                cardImporterDetail.setVisibility(View.VISIBLE);
                            } else {
                                relExciseRegNo.setVisibility(View.GONE);
                            }

                            if (mOrder.getIMPImporterExporterCode() != null && !mOrder.getIMPImporterExporterCode().equalsIgnoreCase("")) {
                                tvImporterExporterCode.setText(mOrder.getIMPImporterExporterCode().trim());
                                cardImporterDetail.setVisibility(View.VISIBLE);
                            } else {
                                relImporterExporterCode.setVisibility(View.GONE);
                            }

                            if (mOrder.getIMPRange() != null && !mOrder.getIMPRange().equalsIgnoreCase("")) {
                                tvRange.setText(mOrder.getIMPRange().trim());
                                cardImporterDetail.setVisibility(View.VISIBLE);
                            } else {
                                relRange.setVisibility(View.GONE);
                            }

                            if (mOrder.getIMPDivision() != null && !mOrder.getIMPDivision().equalsIgnoreCase("")) {
                                tvDivision.setText(mOrder.getIMPDivision().trim());
                                cardImporterDetail.setVisibility(View.VISIBLE);
                            } else {
                                relDivision.setVisibility(View.GONE);
                            }

                            if (mOrder.getIMPInvoiceNo() != null && !mOrder.getIMPInvoiceNo().equalsIgnoreCase("")) {
                                tvInvoiceNo.setText(mOrder.getIMPInvoiceNo().trim());
                                cardImporterDetail.setVisibility(View.VISIBLE);
                            } else {
                                relInvoiceNo.setVisibility(View.GONE);
                            }

                            if (mOrder.getIMPInvoiceDate() != null && !mOrder.getIMPInvoiceDate().equalsIgnoreCase("")) {
                                tvInvoiceDate.setText(mOrder.getIMPInvoiceDate().trim());
                                cardImporterDetail.setVisibility(View.VISIBLE);
                            } else {
                                relInvoiceDate.setVisibility(View.GONE);
                            }

                            if (mOrder.getIMPAddress() != null && !mOrder.getIMPAddress().equalsIgnoreCase("")) {
                                tvAddress.setText(mOrder.getIMPAddress().trim());
                                cardImporterDetail.setVisibility(View.VISIBLE);
                            } else {
                                relAddress.setVisibility(View.GONE);
                            }

                            // Deductions replace deductionList and use the same report adapter as
                            // the report path.
                            if (mOrder.getLstOtherDeduction() != null
                                    && mOrder.getLstOtherDeduction().size() > 0) {
                                cardAdditionDeductionDetail.setVisibility(View.VISIBLE);

                                deductionList = new ArrayList<>();
                                deductionList.addAll(mOrder.getLstOtherDeduction());

                                rvAdditionDeduction.setLayoutManager(new LinearLayoutManager(mActivity));
                                rvAdditionDeduction.setItemAnimator(new DefaultItemAnimator());
                                SalesInvoiceReportDeductionListAdapter mAdapter = new SalesInvoiceReportDeductionListAdapter(deductionList);
                                rvAdditionDeduction.setAdapter(mAdapter);
                            } else {
                                cardAdditionDeductionDetail.setVisibility(View.GONE);
                            }

                        }

                        // Entries are sorted by type: "H" goes to history and "Q" to the queue,
                        // and any other type is dropped. For example, types H, Q, H give two
                        // history rows and one queue row. Each card is shown only when its list is
                        // non-empty.
                        if (response.body().getApprovalHistoryList() != null && response.body().getApprovalHistoryList().size() > 0) {
                            approvalHistoryList.clear();
                            approvalQueueList.clear();

                            for (int i = 0; i < response.body().getApprovalHistoryList().size(); i++) {
                                if (response.body().getApprovalHistoryList().get(i).getType().equalsIgnoreCase("H")) {
                                    approvalHistoryList.add(response.body().getApprovalHistoryList().get(i));
                                } else if (response.body().getApprovalHistoryList().get(i).getType().equalsIgnoreCase("Q")) {
                                    approvalQueueList.add(response.body().getApprovalHistoryList().get(i));
                                }
                            }

                            if (approvalHistoryList.size() > 0) {
                                cardApprovalHistory.setVisibility(View.VISIBLE);

                                rvApprovalHistory.setLayoutManager(new LinearLayoutManager(mActivity));
                                rvApprovalHistory.setItemAnimator(new DefaultItemAnimator());
                                // The adapter receives the type tag along with the list, so the
                                // same adapter class can render either the history or the queue.
                                ApprovalHistoryAdapter mAdapter = new ApprovalHistoryAdapter(mActivity, approvalHistoryList, "H");
                                rvApprovalHistory.setAdapter(mAdapter);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                cardApprovalHistory.setVisibility(View.GONE);
                            }

                            if (approvalQueueList.size() > 0) {
                                cardApprovalQueue.setVisibility(View.VISIBLE);

                                rvApprovalQueue.setLayoutManager(new LinearLayoutManager(mActivity));
                                rvApprovalQueue.setItemAnimator(new DefaultItemAnimator());
                                ApprovalHistoryAdapter mAdapter = new ApprovalHistoryAdapter(mActivity, approvalQueueList, "Q");
                                rvApprovalQueue.setAdapter(mAdapter);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                cardApprovalQueue.setVisibility(View.GONE);
                            }
                        } else {
                            // Without any approval entries both approval cards are hidden, even
                            // when the document itself loaded.
                            cardApprovalQueue.setVisibility(View.GONE);
                            cardApprovalHistory.setVisibility(View.GONE);
                        }

                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<DocumentDetailPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Asks the server whether the loaded order may be converted to an invoice, using the action
     * "CONVERT_TO_INVOICE" and orderId. Only response code "1" can reveal the convert button, and
     * then only if LandingPageActivity.createSalesInvoice is true or the session user is an admin.
     * Other codes, except "-333", are ignored silently.
     */
    private void onlineOrderStatusAPICall() {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);
        Call<OrderOnlinePojo> call = apiService.checkSOStatusDetail(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUsersTableId(), SessionManager.getUserId(), "", orderId, "CONVERT_TO_INVOICE", SessionManager.getAccessToken());
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("Action", "CONVERT_TO_INVOICE");
        Logg.e("Id", orderId);
        call.enqueue(new Callback<OrderOnlinePojo>() {
            @Override
            public void onResponse(Call<OrderOnlinePojo> call, Response<OrderOnlinePojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // Both the server check and the local permission must agree. An admin
                        // still needs code "1" before the button is shown.
                        if (LandingPageActivity.createSalesInvoice || SessionManager.isAdmin()) {
                            layoutConvertSOToSI.setVisibility(View.VISIBLE);
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    }
                }
            }

            // Failure only hides the loader. The convert button stays hidden, and no message is
            // shown because this check is secondary to the order load.
            @Override
            public void onFailure(Call<OrderOnlinePojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
            }
        });
    }

    /**
     * Read-only adapter for the preview services. It reuses the list_item_checkins row layout:
     * tvDateTime shows the service name and tvRemarks shows quantity times rate equals amount. It
     * is an inner class, so each instance holds a reference to this activity.
     */
    public class SelectedServiceAdapter extends RecyclerView.Adapter<SelectedServiceAdapter.MyViewHolder> {
        /**
         * Keeps the list reference passed in without copying it, so changes to that list show
         * after a notify call.
         */
        private ArrayList<OrderServiceTrans> selectedItemList;

        SelectedServiceAdapter(ArrayList<OrderServiceTrans> selectedItemList) {
            this.selectedItemList = selectedItemList;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating with attachToRoot false lets the RecyclerView attach the row itself.
            // Passing the parent still applies its layout parameters.
            View listItem = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_checkins, parent, false);
            return new SelectedServiceAdapter.MyViewHolder(listItem);
        }

        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
            // Rows with a null entry, or a null quantity, keep whatever text the recycled view
            // last had, because the views are not cleared.
            OrderServiceTrans selectedItem = selectedItemList.get(position);
            if (selectedItem != null) {
                if (selectedItem.getServiceName() != null && !selectedItem.getServiceName().equalsIgnoreCase("")) {
                    holder.tvDateTime.setText(selectedItem.getServiceName().trim());
                }
                // Rate and amount are formatted with the session's decimal count. With a decimal
                // count of 2, quantity 3, unit "Hr", rate 150.0 and amount before discount 450.0,
                // the text reads "3 Hr x 150.00 = 450.00".
                if (selectedItem.getQty() != null) {
                    if (selectedItem.getUnitName() != null && !selectedItem.getUnitName().equalsIgnoreCase("")) {
                        holder.tvRemarks.setText(selectedItem.getQty() + " " + selectedItem.getUnitName()
                                + " x " + String.format("%." + SessionManager.getDecimal() + "f", selectedItem.getRate())
                                + " = " + String.format("%." + SessionManager.getDecimal() + "f", selectedItem.getAmountBeforeDiscount()));
                    } else {
                        // Without a unit name the unit is left out, so the same values read "3 x
                        // 150.00 = 450.00".
                        if (selectedItem.getQty() != null) {
                            holder.tvRemarks.setText(selectedItem.getQty()
                                    + " x " + String.format("%." + SessionManager.getDecimal() + "f", selectedItem.getRate())
                                    + " = " + String.format("%." + SessionManager.getDecimal() + "f", selectedItem.getAmountBeforeDiscount()));
                        }
                    }
                }
            }
        }

        /**
         * The row count is the size of the list given to the constructor.
         */
        @Override
        public int getItemCount() {
            return selectedItemList.size();
        }

        /**
         * Returns the position as the item id.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Hides the image, remove and edit icons that the shared row layout provides, so preview
         * rows show only text. The adapter attaches no click listeners.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvDateTime;
            TextView tvRemarks;
            ImageView ivImage;
            ImageView ivRemove;
            ImageView ivEdit;
            CardView cardMain;

            MyViewHolder(View view) {
                super(view);

                tvDateTime = view.findViewById(R.id.tvDateTime);
                tvRemarks = view.findViewById(R.id.tvRemarks);

                ivImage = view.findViewById(R.id.ivImage);
                ivImage.setVisibility(View.GONE);

                ivRemove = view.findViewById(R.id.ivRemove);
                ivRemove.setVisibility(View.GONE);

                ivEdit = view.findViewById(R.id.ivEdit);
                ivEdit.setVisibility(View.GONE);

                cardMain = view.findViewById(R.id.cardMain);
            }
        }
    }

    /**
     * The parameter "from" shadows the activity field and holds the action label, either approve
     * or send back. The dialog cannot be dismissed by back or by tapping outside. It requires
     * non-empty remarks, and it only calls the server when docTypeCode and docId are non-empty.
     * Those two are set only by dashboard intent data; otherwise the dialog closes without
     * sending.
     */
    private void openApproveRejectDialog(String from) {
        final Dialog dialog_connection = new Dialog(mActivity);
        dialog_connection.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_connection.setCancelable(false);
        dialog_connection.setContentView(R.layout.dialog_approve_reject_document);
        dialog_connection.show();

        TextView tvCancel = dialog_connection.findViewById(R.id.tvCancel);
        TextView tvReject = dialog_connection.findViewById(R.id.tvReject);
        TextView tvApprove = dialog_connection.findViewById(R.id.tvApprove);
        EditText edtRemarks = dialog_connection.findViewById(R.id.edtRemarks);

        // The dialog layout's own reject button is hidden. The single visible button is relabeled
        // with the chosen action and sends that action, so one layout serves both approve and send
        // back.
        tvReject.setVisibility(View.GONE);

        if (from.equalsIgnoreCase(getString(R.string.lbl_approve))) {
            tvApprove.setText(getString(R.string.lbl_approve));
        }
        if (from.equalsIgnoreCase(getString(R.string.lbl_send_back))) {
            tvApprove.setText(getString(R.string.lbl_send_back));
        }

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_connection.dismiss();
            }
        });

        tvApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remarks are checked after trimming, but the untrimmed text is what gets sent, so
                // "  ok " is accepted and sent with its spaces.
                if (!edtRemarks.getText().toString().trim().equalsIgnoreCase("")) {
                    dialog_connection.dismiss();

                    if (docTypeCode != null && !docTypeCode.equalsIgnoreCase("")
                            && docId != null && !docId.equalsIgnoreCase("")) {
                        if (utils.isConnectingToInternet(mActivity)) {
                            approveOrRejectDocumentAPICall(from, docTypeCode, docId, edtRemarks.getText().toString());
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_enter_remarks));
                }
            }
        });

        // Mirrors the tvApprove handler with the same action label. It cannot be tapped while the
        // button is hidden above.
        tvReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!edtRemarks.getText().toString().trim().equalsIgnoreCase("")) {
                    dialog_connection.dismiss();

                    if (docTypeCode != null && !docTypeCode.equalsIgnoreCase("")
                            && docId != null && !docId.equalsIgnoreCase("")) {
                        if (utils.isConnectingToInternet(mActivity)) {
                            approveOrRejectDocumentAPICall(from, docTypeCode, docId, edtRemarks.getText().toString());
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_enter_remarks));
                }
            }
        });
    }

    /**
     * Shows a confirmation dialog built from the dialog_exit layout, titled "<action> Document",
     * and submits the given remarks when confirmed. The mActivity parameter shadows the field.
     * With the label "Approve", the message reads "Are you sure you want to Approve document ?".
     */
    public void showApproveRejectDialog(final AppCompatActivity mActivity, final String from, final String docTypeCode, final String docId, final String remarks) {
        final Dialog dialog_exit = new Dialog(mActivity);
        dialog_exit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_exit.setCancelable(false);
        dialog_exit.setContentView(R.layout.dialog_exit);
        TextView tvTitle = dialog_exit.findViewById(R.id.tvTitle);
        TextView tvMsg = dialog_exit.findViewById(R.id.tvMsg);
        TextView tvSubmit = dialog_exit.findViewById(R.id.tvSubmit);
        TextView tvCancel = dialog_exit.findViewById(R.id.tvCancel);

        tvTitle.setText(from + " Document");
        tvMsg.setText("Are you sure you want to " + from + " document ?");
        tvCancel.setText(SFA.res.getString(R.string.lbl_cancel));
        tvSubmit.setText(from);

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_exit.dismiss();
                if (utils.isConnectingToInternet(mActivity)) {
                    approveOrRejectDocumentAPICall(from, docTypeCode, docId, remarks);
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_exit.dismiss();
            }
        });

        // The dialog is shown only after its texts and listeners are set, so the buttons are never
        // visible without handlers.
        dialog_exit.show();

    }

    /**
     * Picks the endpoint by comparing "from" with the approve and send back string resources,
     * using the same strings the buttons passed in. Both calls send the session identity, the
     * document type code, the document id, the remarks and the token. Success ends this screen
     * with RESULT_OK.
     */
    private void approveOrRejectDocumentAPICall(String from, String docTypeCode, String docId, String remarks) {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);
        Call<DocumentListPojo> call = null;
        if (from.equalsIgnoreCase(getString(R.string.lbl_approve))) {
            call = apiService.approveDocument(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUsersTableId(), SessionManager.getUserId(), docTypeCode, docId, remarks, SessionManager.getAccessToken());
        } else if (from.equalsIgnoreCase(getString(R.string.lbl_send_back))) {
            call = apiService.sentBackDocument(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUsersTableId(), SessionManager.getUserId(), docTypeCode, docId, remarks, SessionManager.getAccessToken());
        }

        // No request is sent when "from" matches neither label, because call stays null.
        if (call != null) {
            call.enqueue(new Callback<DocumentListPojo>() {
                @Override
                public void onResponse(Call<DocumentListPojo> call, Response<DocumentListPojo> response) {
                    if (mCustomLoaderDialog.isShowing()) {
                        mCustomLoaderDialog.hide();
                    }
                    if (response.body() != null) {
                        // On success the server's message is shown, and RESULT_OK is returned to
                        // whoever started this screen before it closes.
                        if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                            setResult(RESULT_OK);
                            finish();
                        } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                            SessionManager.setLogin(false);
                            utils.clearSession();
                            Intent intent = new Intent(mActivity, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            mActivity.finish();
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                    }
                }

                @Override
                public void onFailure(Call<DocumentListPojo> call, Throwable t) {
                    // A network failure leaves the screen open with the error message, so the user
                    // can retry from the approve or send back buttons.
                    if (mCustomLoaderDialog.isShowing()) {
                        mCustomLoaderDialog.hide();
                    }
                    Toast.showShortToast(mActivity, t.getMessage());
                }
            });
        }
    }


}
