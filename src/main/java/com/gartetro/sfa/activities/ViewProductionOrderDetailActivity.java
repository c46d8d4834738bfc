/*
 * Shows one production order that is fetched from the server, and lets the user approve it or send
 * it back. onCreate binds the views and installs the click handlers. It then reads the launch
 * extras, which can start getDocumentDetailData. That call's callback fills the header rows, the
 * six line-item sections and the approval history and queue. It also stores the row lists in
 * fields, which the row click handlers later read by position. The approve and send-back buttons
 * open a remarks dialog. The dialog calls approveOrRejectDocumentAPICall with the docId,
 * docTypeCode and tenantId fields parsed from the extras. On success that call finishes the screen
 * with RESULT_OK.
 */
package com.gartetro.sfa.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.ApprovalHistoryAdapter;
import com.gartetro.sfa.adapters.ProductionOrderBPListAdapter;
import com.gartetro.sfa.adapters.ProductionOrderFGListAdapter;
import com.gartetro.sfa.adapters.ProductionOrderOverheadListAdapter;
import com.gartetro.sfa.adapters.ProductionOrderPMListAdapter;
import com.gartetro.sfa.adapters.ProductionOrderProcessListAdapter;
import com.gartetro.sfa.adapters.ProductionOrderRMListAdapter;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.extras.ClickListener;
import com.gartetro.sfa.extras.RecyclerTouchListener;
import com.gartetro.sfa.pojo.DocumentDetailPojo;
import com.gartetro.sfa.pojo.DocumentListPojo;
import com.gartetro.sfa.pojo.LstApprovalHistory;
import com.gartetro.sfa.pojo.ProductionOrderBPTrans;
import com.gartetro.sfa.pojo.ProductionOrderFGTrans;
import com.gartetro.sfa.pojo.ProductionOrderOverheadTrans;
import com.gartetro.sfa.pojo.ProductionOrderPMTrans;
import com.gartetro.sfa.pojo.ProductionOrderProcessesTrans;
import com.gartetro.sfa.pojo.ProductionOrderRMTrans;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Detail screen whose state lives in view fields and in lists filled from one server response.
 * Nothing is shown for the transaction sections until the detail request succeeds.
 */
public class ViewProductionOrderDetailActivity extends AppCompatActivity {

    /**
     * Self reference kept so that anonymous listeners and Retrofit callbacks can pass the activity
     * as a Context without writing the qualified this.
     */
    private ViewProductionOrderDetailActivity mActivity;
    private Utils utils;

    /**
     * Each card wraps one list section and is set to GONE when its list in the response is null or
     * empty.
     */
    private CardView cardItemDetail, cardPackingMaterial, cardByProduct, cardFinishGoods, cardProcess, cardOverhead, cardApprovalHistory, cardApprovalQueue;
    /**
     * Header rows that getDocumentDetailData hides one by one when the matching response field is
     * null or blank. Only relStatus is also set back to VISIBLE.
     */
    private RelativeLayout relDocType, relDocDate, relDocNo, relStatus, relItem, relQty, relVariant, relPlant, relBatchNo, relGRNo, relRemarks;
    private TextView tvDocType, tvDocDate, tvDocNo, tvStatus, tvItem, tvQty, tvVariant, tvPlant, tvBatchNo, tvGR, tvRemarks, tvApprove, tvReject;
    private Toolbar toolbar;
    private TextView tvTitle;
    private ImageButton iBtnBack;
    private RecyclerView rvItem, rvPackingMaterial, rvByProduct, rvFinishGoods, rvProcess, rvOverhead, rvApprovalHistory, rvApprovalQueue;
    private ScrollView scrollView;
    /**
     * Filled from the launch extras in receiveIntentData. An empty tenantId makes both API methods
     * fall back to the session tenant, and an empty docId or docTypeCode stops the approve dialog
     * from sending anything.
     */
    private String Id = "", docTypeCode = "", docId = "", docTypeName = "", tenantId = "";
    /**
     * Shown only when the order's approval status code trims to "05"; otherwise hidden.
     */
    private LinearLayout layoutApproveReject;
    /**
     * Both lists are cleared and refilled from the same response list, split by each entry's type:
     * "H" goes to history and "Q" goes to the queue.
     */
    private ArrayList<LstApprovalHistory> approvalHistoryList = new ArrayList<>();
    private ArrayList<LstApprovalHistory> approvalQueueList = new ArrayList<>();
    /**
     * These stay null until a response carries a non-empty list of that kind. The click handlers
     * check for null before indexing, so taps before loading build an intent with only the "from"
     * extra.
     */
    private ArrayList<ProductionOrderRMTrans> mProductionOrderRMTrans;
    private ArrayList<ProductionOrderPMTrans> mProductionOrderPMTrans;
    private ArrayList<ProductionOrderBPTrans> mProductionOrderBPTrans;
    private ArrayList<ProductionOrderFGTrans> mProductionOrderFGTrans;
    private ArrayList<ProductionOrderProcessesTrans> mProductionOrderProcessesTrans;
    private ArrayList<ProductionOrderOverheadTrans> mProductionOrderOverheadTrans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, because Android rejects
        // feature requests after content is added; the fullscreen flag hides the status bar for
        // this screen.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_view_production_order_detail);
        mActivity = this;
        utils = new Utils();
        // Hides the soft keyboard when the screen opens.
        utils.hideKeyBoard(mActivity);

        // Must run before setSupportActionBar and receiveIntentData, since both use fields that
        // findViews assigns; a null toolbar or tvTitle would fail there.
        findViews();
        setSupportActionBar(toolbar);

        // Parses the extras and, for a production order code with a connection, starts the detail
        // request, so the listeners below are attached while that request is still in flight.
        receiveIntentData();

        // Toolbar back button behaves like onBackPressed: it closes the screen with the same slide
        // animation.
        iBtnBack.setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });
        // Raw-material rows open the item detail screen. The tapped position indexes
        // mProductionOrderRMTrans directly; this lines up because the adapter was built from that
        // same list.
        rvItem.addOnItemTouchListener(new RecyclerTouchListener(mActivity, rvItem, new ClickListener() {

            @Override
            public void onClick(final View view, final int position) {
                Intent intent = new Intent(mActivity,
                        ItemDetailSalesInvoiceActivity.class);
                // Each extra is added only when the list is loaded and that field is non-null.
                // Missing fields are simply absent from the intent rather than sent as null.
                if (mProductionOrderRMTrans != null && mProductionOrderRMTrans.size() > 0 && mProductionOrderRMTrans.get(position).getItemName() != null) {
                    intent.putExtra("item_name", mProductionOrderRMTrans.get(position).getItemName());
                }
                if (mProductionOrderRMTrans != null && mProductionOrderRMTrans.size() > 0 && mProductionOrderRMTrans.get(position).getItemCode() != null) {
                    intent.putExtra("item_code", mProductionOrderRMTrans.get(position).getItemCode());
                }
                if (mProductionOrderRMTrans != null && mProductionOrderRMTrans.size() > 0 && mProductionOrderRMTrans.get(position).getRate() != null) {
                    intent.putExtra("item_rate", mProductionOrderRMTrans.get(position).getRate());
                }
                if (mProductionOrderRMTrans != null && mProductionOrderRMTrans.size() > 0 && mProductionOrderRMTrans.get(position).getQty() != null) {
                    intent.putExtra("item_qty", mProductionOrderRMTrans.get(position).getQty());
                }
                if (mProductionOrderRMTrans != null && mProductionOrderRMTrans.size() > 0 && mProductionOrderRMTrans.get(position).getAmount() != null) {
                    intent.putExtra("amount", mProductionOrderRMTrans.get(position).getAmount());
                }
                if (mProductionOrderRMTrans != null && mProductionOrderRMTrans.size() > 0 && mProductionOrderRMTrans.get(position).getUOMName() != null) {
                    intent.putExtra("unit", mProductionOrderRMTrans.get(position).getUOMName());
                }


                // The row id travels under the key "id", alongside the item fields above.
                if (mProductionOrderRMTrans != null && mProductionOrderRMTrans.size() > 0 && mProductionOrderRMTrans.get(position).getId() != null) {
                    intent.putExtra("id", mProductionOrderRMTrans.get(position).getId());
                }

                // The "from" value marks the launch as a read-only preview for the receiving
                // screen. Request code 101 is shared by all four item lists.
                intent.putExtra("from", "view_preview");
                startActivityForResult(intent, 101);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }

            // Long presses are ignored for this list.
            @Override
            public void onLongClick(View view, int position) {
            }
        }));


        // Packing-material rows follow the same pattern as raw materials, reading from
        // mProductionOrderPMTrans with the same extra keys and request code.
        rvPackingMaterial.addOnItemTouchListener(new RecyclerTouchListener(mActivity, rvPackingMaterial, new ClickListener() {

            @Override
            public void onClick(final View view, final int position) {
                Intent intent = new Intent(mActivity,
                        ItemDetailSalesInvoiceActivity.class);
                // Same null and empty guards as the raw-material handler, applied to
                // mProductionOrderPMTrans.
                if (mProductionOrderPMTrans != null && mProductionOrderPMTrans.size() > 0 && mProductionOrderPMTrans.get(position).getItemName() != null) {
                    intent.putExtra("item_name", mProductionOrderPMTrans.get(position).getItemName());
                }
                if (mProductionOrderPMTrans != null && mProductionOrderPMTrans.size() > 0 && mProductionOrderPMTrans.get(position).getItemCode() != null) {
                    intent.putExtra("item_code", mProductionOrderPMTrans.get(position).getItemCode());
                }
                if (mProductionOrderPMTrans != null && mProductionOrderPMTrans.size() > 0 && mProductionOrderPMTrans.get(position).getRate() != null) {
                    intent.putExtra("item_rate", mProductionOrderPMTrans.get(position).getRate());
                }
                if (mProductionOrderPMTrans != null && mProductionOrderPMTrans.size() > 0 && mProductionOrderPMTrans.get(position).getQty() != null) {
                    intent.putExtra("item_qty", mProductionOrderPMTrans.get(position).getQty());
                }
                if (mProductionOrderPMTrans != null && mProductionOrderPMTrans.size() > 0 && mProductionOrderPMTrans.get(position).getAmount() != null) {
                    intent.putExtra("amount", mProductionOrderPMTrans.get(position).getAmount());
                }
                if (mProductionOrderPMTrans != null && mProductionOrderPMTrans.size() > 0 && mProductionOrderPMTrans.get(position).getUOMName() != null) {
                    intent.putExtra("unit", mProductionOrderPMTrans.get(position).getUOMName());
                }


                if (mProductionOrderPMTrans != null && mProductionOrderPMTrans.size() > 0 && mProductionOrderPMTrans.get(position).getId() != null) {
                    intent.putExtra("id", mProductionOrderPMTrans.get(position).getId());
                }

                intent.putExtra("from", "view_preview");
                startActivityForResult(intent, 101);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }

            // Long presses are ignored for this list.
            @Override
            public void onLongClick(View view, int position) {
            }
        }));


        // By-product rows use the same extra keys and request code, reading from
        // mProductionOrderBPTrans.
        rvByProduct.addOnItemTouchListener(new RecyclerTouchListener(mActivity, rvByProduct, new ClickListener() {

            @Override
            public void onClick(final View view, final int position) {
                Intent intent = new Intent(mActivity,
                        ItemDetailSalesInvoiceActivity.class);
                // Guards match the other item lists, so a row whose fields are all null still
                // opens the detail screen with only the "from" extra.
                if (mProductionOrderBPTrans != null && mProductionOrderBPTrans.size() > 0 && mProductionOrderBPTrans.get(position).getItemName() != null) {
                    intent.putExtra("item_name", mProductionOrderBPTrans.get(position).getItemName());
                }
                if (mProductionOrderBPTrans != null && mProductionOrderBPTrans.size() > 0 && mProductionOrderBPTrans.get(position).getItemCode() != null) {
                    intent.putExtra("item_code", mProductionOrderBPTrans.get(position).getItemCode());
                }
                if (mProductionOrderBPTrans != null && mProductionOrderBPTrans.size() > 0 && mProductionOrderBPTrans.get(position).getRate() != null) {
                    intent.putExtra("item_rate", mProductionOrderBPTrans.get(position).getRate());
                }
                if (mProductionOrderBPTrans != null && mProductionOrderBPTrans.size() > 0 && mProductionOrderBPTrans.get(position).getQty() != null) {
                    intent.putExtra("item_qty", mProductionOrderBPTrans.get(position).getQty());
                }
                if (mProductionOrderBPTrans != null && mProductionOrderBPTrans.size() > 0 && mProductionOrderBPTrans.get(position).getAmount() != null) {
                    intent.putExtra("amount", mProductionOrderBPTrans.get(position).getAmount());
                }
                if (mProductionOrderBPTrans != null && mProductionOrderBPTrans.size() > 0 && mProductionOrderBPTrans.get(position).getUOMName() != null) {
                    intent.putExtra("unit", mProductionOrderBPTrans.get(position).getUOMName());
                }


                if (mProductionOrderBPTrans != null && mProductionOrderBPTrans.size() > 0 && mProductionOrderBPTrans.get(position).getId() != null) {
                    intent.putExtra("id", mProductionOrderBPTrans.get(position).getId());
                }

                intent.putExtra("from", "view_preview");
                startActivityForResult(intent, 101);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }

            // Long presses are ignored for this list.
            @Override
            public void onLongClick(View view, int position) {
            }
        }));


        // Finished-goods rows use the same keys and request code, reading from
        // mProductionOrderFGTrans.
        rvFinishGoods.addOnItemTouchListener(new RecyclerTouchListener(mActivity, rvFinishGoods, new ClickListener() {

            @Override
            public void onClick(final View view, final int position) {
                Intent intent = new Intent(mActivity,
                        ItemDetailSalesInvoiceActivity.class);
                // Same guard pattern, applied to mProductionOrderFGTrans.
                if (mProductionOrderFGTrans != null && mProductionOrderFGTrans.size() > 0 && mProductionOrderFGTrans.get(position).getItemName() != null) {
                    intent.putExtra("item_name", mProductionOrderFGTrans.get(position).getItemName());
                }
                if (mProductionOrderFGTrans != null && mProductionOrderFGTrans.size() > 0 && mProductionOrderFGTrans.get(position).getItemCode() != null) {
                    intent.putExtra("item_code", mProductionOrderFGTrans.get(position).getItemCode());
                }
                if (mProductionOrderFGTrans != null && mProductionOrderFGTrans.size() > 0 && mProductionOrderFGTrans.get(position).getRate() != null) {
                    intent.putExtra("item_rate", mProductionOrderFGTrans.get(position).getRate());
                }
                if (mProductionOrderFGTrans != null && mProductionOrderFGTrans.size() > 0 && mProductionOrderFGTrans.get(position).getQty() != null) {
                    intent.putExtra("item_qty", mProductionOrderFGTrans.get(position).getQty());
                }
                if (mProductionOrderFGTrans != null && mProductionOrderFGTrans.size() > 0 && mProductionOrderFGTrans.get(position).getAmount() != null) {
                    intent.putExtra("amount", mProductionOrderFGTrans.get(position).getAmount());
                }
                if (mProductionOrderFGTrans != null && mProductionOrderFGTrans.size() > 0 && mProductionOrderFGTrans.get(position).getUOMName() != null) {
                    intent.putExtra("unit", mProductionOrderFGTrans.get(position).getUOMName());
                }


                if (mProductionOrderFGTrans != null && mProductionOrderFGTrans.size() > 0 && mProductionOrderFGTrans.get(position).getId() != null) {
                    intent.putExtra("id", mProductionOrderFGTrans.get(position).getId());
                }

                intent.putExtra("from", "view_preview");
                startActivityForResult(intent, 101);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }

            // Long presses are ignored for this list.
            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        // Process rows open a different screen and pass process, department, QC and confirmation
        // fields instead of item fields.
        rvProcess.addOnItemTouchListener(new RecyclerTouchListener(mActivity, rvProcess, new ClickListener() {

            @Override
            public void onClick(final View view, final int position) {
                Intent intent = new Intent(mActivity,
                        ProcessDetailProductionOrderActivity.class);
                if (mProductionOrderProcessesTrans != null && mProductionOrderProcessesTrans.size() > 0 && mProductionOrderProcessesTrans.get(position).getProcessName() != null) {
                    intent.putExtra("ProcessName", mProductionOrderProcessesTrans.get(position).getProcessName());
                }
                if (mProductionOrderProcessesTrans != null && mProductionOrderProcessesTrans.size() > 0 && mProductionOrderProcessesTrans.get(position).getProcessCode() != null) {
                    intent.putExtra("ProcessCode", mProductionOrderProcessesTrans.get(position).getProcessCode());
                }
                if (mProductionOrderProcessesTrans != null && mProductionOrderProcessesTrans.size() > 0 && mProductionOrderProcessesTrans.get(position).getCost() != null) {
                    // Cost is sent as its string form, for example a cost of 1250.5 arrives as the
                    // extra "1250.5", unlike the item handlers, which pass values as they are.
                    intent.putExtra("Cost", String.valueOf(mProductionOrderProcessesTrans.get(position).getCost()));
                }
                if (mProductionOrderProcessesTrans != null && mProductionOrderProcessesTrans.size() > 0 && mProductionOrderProcessesTrans.get(position).getDepartmentName() != null) {
                    intent.putExtra("DepartmentName", mProductionOrderProcessesTrans.get(position).getDepartmentName());
                }
                if (mProductionOrderProcessesTrans != null && mProductionOrderProcessesTrans.size() > 0 && mProductionOrderProcessesTrans.get(position).getDepartmentId() != null) {
                    intent.putExtra("DepartmentId", mProductionOrderProcessesTrans.get(position).getDepartmentId());
                }
                if (mProductionOrderProcessesTrans != null && mProductionOrderProcessesTrans.size() > 0 && mProductionOrderProcessesTrans.get(position).getQcRequired() != null) {
                    intent.putExtra("QcRequired", mProductionOrderProcessesTrans.get(position).getQcRequired());
                }
                if (mProductionOrderProcessesTrans != null && mProductionOrderProcessesTrans.size() > 0 && mProductionOrderProcessesTrans.get(position).getQcTestTemplateName() != null) {
                    intent.putExtra("QcTestTemplateName", mProductionOrderProcessesTrans.get(position).getQcTestTemplateName());
                }
                if (mProductionOrderProcessesTrans != null && mProductionOrderProcessesTrans.size() > 0 && mProductionOrderProcessesTrans.get(position).getQcTestTemplateId() != null) {
                    intent.putExtra("QcTestTemplateId", mProductionOrderProcessesTrans.get(position).getQcTestTemplateId());
                }
                if (mProductionOrderProcessesTrans != null && mProductionOrderProcessesTrans.size() > 0 && mProductionOrderProcessesTrans.get(position).getQcOrderTypeName() != null) {
                    intent.putExtra("QcOrderTypeName", mProductionOrderProcessesTrans.get(position).getQcOrderTypeName());
                }
                if (mProductionOrderProcessesTrans != null && mProductionOrderProcessesTrans.size() > 0 && mProductionOrderProcessesTrans.get(position).getQcOrderTypeId() != null) {
                    intent.putExtra("QcOrderTypeId", mProductionOrderProcessesTrans.get(position).getQcOrderTypeId());
                }
                if (mProductionOrderProcessesTrans != null && mProductionOrderProcessesTrans.size() > 0 && mProductionOrderProcessesTrans.get(position).getConfRequired() != null) {
                    // The extra key is "ConfirmationRequired" even though the getter is
                    // getConfRequired, so the receiver must read that longer key.
                    intent.putExtra("ConfirmationRequired", mProductionOrderProcessesTrans.get(position).getConfRequired());
                }

                intent.putExtra("from", "view_preview");
                // Unlike the item lists, this is a plain startActivity, so no result comes back
                // from the process screen.
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }

            // Long presses are ignored for process rows.
            @Override
            public void onLongClick(View view, int position) {
            }
        }));


        // Approve and send back share one dialog; the label string passed here is what later picks
        // which API endpoint is called.
        tvApprove.setOnClickListener(v -> openApproveRejectDialog(getString(R.string.lbl_approve)));


        // The screen's reject button sends back rather than rejects: it passes the send-back
        // label, which maps to sentBackDocument.
        tvReject.setOnClickListener(v -> openApproveRejectDialog(getString(R.string.lbl_send_back)));


    }

    /**
     * Method used to declare all the Views
     */
    private void findViews() {
        // Casts are kept for older code style; every lookup assumes the id exists in
        // activity_view_production_order_detail, otherwise the field stays null and its first use
        // throws.
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        scrollView = (ScrollView) findViewById(R.id.scrollView);

        cardItemDetail = (CardView) findViewById(R.id.cardItemDetail);
        cardPackingMaterial = (CardView) findViewById(R.id.cardPackingMaterial);
        cardByProduct = (CardView) findViewById(R.id.cardByProduct);
        cardFinishGoods = (CardView) findViewById(R.id.cardFinishGoods);
        cardProcess = (CardView) findViewById(R.id.cardProcess);
        cardOverhead = (CardView) findViewById(R.id.cardOverhead);
        cardApprovalHistory = (CardView) findViewById(R.id.cardApprovalHistory);
        cardApprovalQueue = (CardView) findViewById(R.id.cardApprovalQueue);

        relDocType = (RelativeLayout) findViewById(R.id.relDocType);
        relDocDate = (RelativeLayout) findViewById(R.id.relDocDate);
        relDocNo = (RelativeLayout) findViewById(R.id.relDocNo);
        relStatus = (RelativeLayout) findViewById(R.id.relStatus);
        relItem = (RelativeLayout) findViewById(R.id.relItem);
        relQty = (RelativeLayout) findViewById(R.id.relQty);
        relVariant = (RelativeLayout) findViewById(R.id.relVariant);
        relPlant = (RelativeLayout) findViewById(R.id.relPlant);
        relBatchNo = (RelativeLayout) findViewById(R.id.relBatchNo);
        relGRNo = (RelativeLayout) findViewById(R.id.relGRNo);
        relRemarks = (RelativeLayout) findViewById(R.id.relRemarks);


        tvDocType = (TextView) findViewById(R.id.tvDocType);
        tvDocDate = (TextView) findViewById(R.id.tvDocDate);
        tvDocNo = (TextView) findViewById(R.id.tvDocNo);
        tvStatus = (TextView) findViewById(R.id.tvStatus);
        tvItem = (TextView) findViewById(R.id.tvItem);
        tvQty = (TextView) findViewById(R.id.tvQty);
        tvVariant = (TextView) findViewById(R.id.tvVariant);
        tvPlant = (TextView) findViewById(R.id.tvPlant);
        tvBatchNo = (TextView) findViewById(R.id.tvBatchNo);
        tvGR = (TextView) findViewById(R.id.tvGR);
        tvRemarks = (TextView) findViewById(R.id.tvRemarks);

        // The recycler views get their layout managers and adapters only later, inside the
        // response callback, and only for sections that have data.
        rvItem = (RecyclerView) findViewById(R.id.rvItem);
        rvPackingMaterial = (RecyclerView) findViewById(R.id.rvPackingMaterial);
        rvByProduct = (RecyclerView) findViewById(R.id.rvByProduct);
        rvFinishGoods = (RecyclerView) findViewById(R.id.rvFinishGoods);
        rvProcess = (RecyclerView) findViewById(R.id.rvProcess);
        rvOverhead = (RecyclerView) findViewById(R.id.rvOverhead);
        rvApprovalHistory = (RecyclerView) findViewById(R.id.rvApprovalHistory);
        rvApprovalQueue = (RecyclerView) findViewById(R.id.rvApprovalQueue);

        iBtnBack = (ImageButton) findViewById(R.id.iBtnBack);

        // These tvApprove and tvReject fields belong to the screen layout; the dialog looks up its
        // own views with the same ids inside its own layout.
        layoutApproveReject = (LinearLayout) findViewById(R.id.layoutApproveReject);
        tvApprove = (TextView) findViewById(R.id.tvApprove);
        tvReject = (TextView) findViewById(R.id.tvReject);
    }


    /**
     * Method used to receive the data which passed while starting this activity
     */
    private void receiveIntentData() {
        // Extras are processed only when "from" is "dashboard", compared case-insensitively; any
        // other launch leaves all fields empty and no request is made.
        Bundle b = getIntent().getExtras();
        // containsKey is checked before getString("from") is dereferenced, so a missing key skips
        // the block instead of failing on null.
        if (b != null && getIntent().getExtras().containsKey("from") && getIntent().getExtras().getString("from").equalsIgnoreCase("dashboard")) {
            if (getIntent().getExtras().containsKey("Id")) {
                // Id is stored as passed and is not used by either request in this file.
                Id = getIntent().getExtras().getString("Id");
            }
            // A null DocId leaves docId as the empty string, which later blocks the approve and
            // send-back calls.
            if (b.containsKey("DocId")) {
                if (b.getString("DocId") != null) {
                    docId = b.getString("DocId");
                }
            }
            if (b.containsKey("DocTypeName")) {
                if (b.getString("DocTypeName") != null) {
                    // The document type name doubles as the screen title.
                    docTypeName = b.getString("DocTypeName");
                    tvTitle.setText(docTypeName);
                }
            }
            if (b.containsKey("TenantId")) {
                // An empty TenantId is ignored, so the requests use SessionManager's tenant
                // instead.
                if (b.getString("TenantId") != null && !Objects.equals(b.getString("TenantId"), ""))
                    tenantId = b.getString("TenantId");
            }
            // DocTypeCode is handled last because it may start the request right away, and that
            // request needs docId and tenantId, which are parsed above.
            if (b.containsKey("DocTypeCode")) {
                if (b.getString("DocTypeCode") != null) {
                    docTypeCode = b.getString("DocTypeCode");
                    if (docTypeCode != null && !docTypeCode.equalsIgnoreCase("")) {
                        // Only the production-order code from resources triggers loading; any
                        // other code leaves the screen empty with no message.
                        if (docTypeCode.equalsIgnoreCase(getString(R.string.lbl_doc_code_production_order))) {
                            if (utils.isConnectingToInternet(mActivity)) {
                                getDocumentDetailData(docId, docTypeCode);
                            } else {
                                // Offline launches show a toast and the screen is never loaded;
                                // nothing retries when the connection returns.
                                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                            }
                        }
                    }
                }
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Finishes with the same slide animation as the toolbar back button.
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }


    /**
     * Method used to hit the API to get the Detail of the Document Depending on the DocId and DocTypeCode
     *
     * @param docId       String
     * @param docTypeCode String
     */
    private void getDocumentDetailData(String docId, String docTypeCode) {
        // The loader is shown before the call and hidden in both onResponse and onFailure, so
        // every outcome removes it.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface mApiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        // The local tenantId shadows the field, which is why the field is reached through
        // mActivity. For example, a field value of " T7 " is sent as "T7", while an empty field
        // falls back to SessionManager.getTenantId().
        String tenantId;
        if (mActivity.tenantId != null && !mActivity.tenantId.equalsIgnoreCase("")) {
            tenantId = mActivity.tenantId.trim();
        } else {
            tenantId = SessionManager.getTenantId();
        }
        // Arguments go in the order the interface declares: enterprise, tenant, user table id,
        // user id, type code, document id, then access token.
        Call<DocumentDetailPojo> getDocumentDetail = mApiInterface.viewDocumentDetail(
                SessionManager.getEnterprise(), tenantId, SessionManager.getUsersTableId(), SessionManager.getUserId(), docTypeCode, docId, SessionManager.getAccessToken());
        // Logs each request parameter except the access token.
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", tenantId);
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("DocId", docId);
        Logg.e("DocTypeCode", docTypeCode);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so views can be touched directly.
        getDocumentDetail.enqueue(new Callback<DocumentDetailPojo>() {
            @Override
            public void onResponse(Call<DocumentDetailPojo> call, Response<DocumentDetailPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                // Retrofit gives a null body for non-success HTTP codes or an empty payload, which
                // falls to the no-response toast.
                if (response.body() != null) {
                    // Only response code "1" renders data and makes the scroll view visible; a
                    // null production order in that branch leaves the header rows as inflated.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        scrollView.setVisibility(View.VISIBLE);
                        if (response.body().getProductionOrder() != null) {
                            // Each header field follows one pattern: trim it, show it if
                            // non-blank, otherwise hide its row. A blank value therefore never
                            // leaves an empty label behind.
                            if (response.body().getProductionOrder().getPOTypeName() != null && !response.body().getProductionOrder().getPOTypeName().trim().equalsIgnoreCase("")) {
                                tvDocType.setText(response.body().getProductionOrder().getPOTypeName().trim());
                            } else {
                                relDocType.setVisibility(View.GONE);
                            }

                            if (response.body().getProductionOrder().getDocDate() != null && !response.body().getProductionOrder().getDocDate().trim().equalsIgnoreCase("")) {
                                tvDocDate.setText(response.body().getProductionOrder().getDocDate().trim());
                            } else {
                                relDocDate.setVisibility(View.GONE);
                            }

                            if (response.body().getProductionOrder().getDocNo() != null && !response.body().getProductionOrder().getDocNo().trim().equalsIgnoreCase("")) {
                                tvDocNo.setText(response.body().getProductionOrder().getDocNo().trim());
                            } else {
                                relDocNo.setVisibility(View.GONE);
                            }

                            // Status colour is picked by case-insensitive match on the trimmed
                            // text. For example, " approved " becomes green, while an unlisted
                            // status keeps the layout's default text colour.
                            if (response.body().getProductionOrder().getApprovalStatus() != null && !response.body().getProductionOrder().getApprovalStatus().trim().equalsIgnoreCase("")) {
                                if (response.body().getProductionOrder().getApprovalStatus() != null && response.body().getProductionOrder().getApprovalStatus().trim().equalsIgnoreCase("Pending for Approval")) {
                                    tvStatus.setTextColor(mActivity.getResources().getColor(R.color.blue));
                                } else if (response.body().getProductionOrder().getApprovalStatus() != null && response.body().getProductionOrder().getApprovalStatus().trim().equalsIgnoreCase("Approved")) {
                                    tvStatus.setTextColor(mActivity.getResources().getColor(R.color.green));
                                } else if (response.body().getProductionOrder().getApprovalStatus() != null && response.body().getProductionOrder().getApprovalStatus().trim().equalsIgnoreCase("System Approved")) {
                                    tvStatus.setTextColor(mActivity.getResources().getColor(R.color.green));
                                } else if (response.body().getProductionOrder().getApprovalStatus() != null && response.body().getProductionOrder().getApprovalStatus().trim().equalsIgnoreCase("Sent Back")) {
                                    tvStatus.setTextColor(mActivity.getResources().getColor(R.color.red));
                                } else if (response.body().getProductionOrder().getApprovalStatus() != null && response.body().getProductionOrder().getApprovalStatus().trim().equalsIgnoreCase("Rejected")) {
                                    tvStatus.setTextColor(mActivity.getResources().getColor(R.color.red));
                                } else if (response.body().getProductionOrder().getApprovalStatus() != null && response.body().getProductionOrder().getApprovalStatus().trim().equalsIgnoreCase("Pending for Submission")) {
                                    tvStatus.setTextColor(mActivity.getResources().getColor(R.color.colorLightGrey));
                                }
                                // The text is set after the colour branch, so every non-blank
                                // status is shown whether or not it had a colour match.
                                tvStatus.setText(response.body().getProductionOrder().getApprovalStatus().trim());
                                relStatus.setVisibility(View.VISIBLE);
                            } else {
                                relStatus.setVisibility(View.GONE);
                            }

                            if (response.body().getProductionOrder().getItemName() != null && !response.body().getProductionOrder().getItemName().equalsIgnoreCase("")) {
                                tvItem.setText(response.body().getProductionOrder().getItemName().trim());
                            } else {
                                relItem.setVisibility(View.GONE);
                            }

                            // Quantity and unit are joined with a space. For example, a qty whose
                            // string form is 12.5 with UOM " KG " shows "12.5 KG". A null qty or a
                            // blank unit hides the whole row.
                            if (response.body().getProductionOrder().getQty() != null && response.body().getProductionOrder().getUOMName() != null && !response.body().getProductionOrder().getUOMName().trim().equalsIgnoreCase("")) {
                                tvQty.setText(response.body().getProductionOrder().getQty() + " " + response.body().getProductionOrder().getUOMName().trim());
                            } else {
                                relQty.setVisibility(View.GONE);
                            }

                            if (response.body().getProductionOrder().getPlantName() != null && !response.body().getProductionOrder().getPlantName().trim().equalsIgnoreCase("")) {
                                tvPlant.setText(response.body().getProductionOrder().getPlantName().trim());
                            } else {
                                relPlant.setVisibility(View.GONE);
                            }

                            // getVarient is the response's own spelling and maps to the variant
                            // row.
                            if (response.body().getProductionOrder().getVarient() != null && !response.body().getProductionOrder().getVarient().trim().equalsIgnoreCase("")) {
                                tvVariant.setText(response.body().getProductionOrder().getVarient().trim());
                            } else {
                                relVariant.setVisibility(View.GONE);
                            }

                            if (response.body().getProductionOrder().getBatchNo() != null && !response.body().getProductionOrder().getBatchNo().trim().equalsIgnoreCase("")) {
                                tvBatchNo.setText(response.body().getProductionOrder().getBatchNo().trim());
                            } else {
                                relBatchNo.setVisibility(View.GONE);
                            }

                            if (response.body().getProductionOrder().getGRNo() != null && !response.body().getProductionOrder().getGRNo().trim().equalsIgnoreCase("")) {
                                tvGR.setText(response.body().getProductionOrder().getGRNo().trim());
                            } else {
                                relGRNo.setVisibility(View.GONE);
                            }


                            if (response.body().getProductionOrder().getRemarks() != null && !response.body().getProductionOrder().getRemarks().trim().equalsIgnoreCase("")) {
                                tvRemarks.setText(response.body().getProductionOrder().getRemarks().trim());
                            } else {
                                relRemarks.setVisibility(View.GONE);
                            }

                            // The approve and send-back row depends on the status code, not the
                            // status text; any code other than "05" after trimming hides it.
                            if (response.body().getProductionOrder().getApprovalStatusCode() != null && !response.body().getProductionOrder().getApprovalStatusCode().trim().equalsIgnoreCase("")
                                    && response.body().getProductionOrder().getApprovalStatusCode().trim().equalsIgnoreCase("05")) {
                                layoutApproveReject.setVisibility(View.VISIBLE);
                            } else {
                                layoutApproveReject.setVisibility(View.GONE);
                            }

                            // Each section copies the response list into a fresh field list and
                            // gives that same list to its adapter. This keeps click positions
                            // valid against the field, and a second response replaces the earlier
                            // list.
                            if (response.body().getProductionOrder().getProductionOrderRMTrans() != null && response.body().getProductionOrder().getProductionOrderRMTrans().size() > 0) {
                                cardItemDetail.setVisibility(View.VISIBLE);
                                mProductionOrderRMTrans = new ArrayList<>();
                                mProductionOrderRMTrans.addAll(response.body().getProductionOrder().getProductionOrderRMTrans());
                                rvItem.setLayoutManager(new LinearLayoutManager(mActivity));
                                rvItem.setItemAnimator(new DefaultItemAnimator());

                                ProductionOrderRMListAdapter adapter = new ProductionOrderRMListAdapter(mProductionOrderRMTrans);
                                rvItem.setAdapter(adapter);
                            } else {
                                cardItemDetail.setVisibility(View.GONE);
                            }


                            // Packing material follows the raw-material pattern with its own card,
                            // list field and adapter.
                            if (response.body().getProductionOrder().getProductionOrderPMTrans() != null && response.body().getProductionOrder().getProductionOrderPMTrans().size() > 0) {
                                cardPackingMaterial.setVisibility(View.VISIBLE);
                                mProductionOrderPMTrans = new ArrayList<>();
                                mProductionOrderPMTrans.addAll(response.body().getProductionOrder().getProductionOrderPMTrans());
                                rvPackingMaterial.setLayoutManager(new LinearLayoutManager(mActivity));
                                rvPackingMaterial.setItemAnimator(new DefaultItemAnimator());

                                ProductionOrderPMListAdapter adapter = new ProductionOrderPMListAdapter(mProductionOrderPMTrans);
                                rvPackingMaterial.setAdapter(adapter);
                            } else {
                                cardPackingMaterial.setVisibility(View.GONE);
                            }

                            // By-products follow the same pattern.
                            if (response.body().getProductionOrder().getProductionOrderBPTrans() != null && response.body().getProductionOrder().getProductionOrderBPTrans().size() > 0) {
                                cardByProduct.setVisibility(View.VISIBLE);
                                mProductionOrderBPTrans = new ArrayList<>();
                                mProductionOrderBPTrans.addAll(response.body().getProductionOrder().getProductionOrderBPTrans());
                                rvByProduct.setLayoutManager(new LinearLayoutManager(mActivity));
                                rvByProduct.setItemAnimator(new DefaultItemAnimator());

                                ProductionOrderBPListAdapter adapter = new ProductionOrderBPListAdapter(mProductionOrderBPTrans);
                                rvByProduct.setAdapter(adapter);
                            } else {
                                cardByProduct.setVisibility(View.GONE);
                            }

                            // Finished goods follow the same pattern.
                            if (response.body().getProductionOrder().getProductionOrderFGTrans() != null && response.body().getProductionOrder().getProductionOrderFGTrans().size() > 0) {
                                cardFinishGoods.setVisibility(View.VISIBLE);
                                mProductionOrderFGTrans = new ArrayList<>();
                                mProductionOrderFGTrans.addAll(response.body().getProductionOrder().getProductionOrderFGTrans());
                                rvFinishGoods.setLayoutManager(new LinearLayoutManager(mActivity));
                                rvFinishGoods.setItemAnimator(new DefaultItemAnimator());

                                ProductionOrderFGListAdapter adapter = new ProductionOrderFGListAdapter(mProductionOrderFGTrans);
                                rvFinishGoods.setAdapter(adapter);
                            } else {
                                cardFinishGoods.setVisibility(View.GONE);
                            }

                            // Processes come from getProductionOrderPOProcessesTrans and feed the
                            // list that the process click handler reads.
                            if (response.body().getProductionOrder().getProductionOrderPOProcessesTrans() != null && response.body().getProductionOrder().getProductionOrderPOProcessesTrans().size() > 0) {
                                cardProcess.setVisibility(View.VISIBLE);
                                mProductionOrderProcessesTrans = new ArrayList<>();
                                mProductionOrderProcessesTrans.addAll(response.body().getProductionOrder().getProductionOrderPOProcessesTrans());
                                rvProcess.setLayoutManager(new LinearLayoutManager(mActivity));
                                rvProcess.setItemAnimator(new DefaultItemAnimator());

                                ProductionOrderProcessListAdapter adapter = new ProductionOrderProcessListAdapter(mProductionOrderProcessesTrans);
                                rvProcess.setAdapter(adapter);
                            } else {
                                cardProcess.setVisibility(View.GONE);
                            }

                            // Overheads are shown like the other sections.
                            if (response.body().getProductionOrder().getProductionOrderOverheadTrans() != null && response.body().getProductionOrder().getProductionOrderOverheadTrans().size() > 0) {
                                cardOverhead.setVisibility(View.VISIBLE);
                                mProductionOrderOverheadTrans = new ArrayList<>();
                                mProductionOrderOverheadTrans.addAll(response.body().getProductionOrder().getProductionOrderOverheadTrans());
                                rvOverhead.setLayoutManager(new LinearLayoutManager(mActivity));
                                rvOverhead.setItemAnimator(new DefaultItemAnimator());

                                ProductionOrderOverheadListAdapter adapter = new ProductionOrderOverheadListAdapter(mProductionOrderOverheadTrans);
                                rvOverhead.setAdapter(adapter);
                            } else {
                                cardOverhead.setVisibility(View.GONE);
                            }

                            // Entries are split by type compared case-insensitively: "H" goes to
                            // history, "Q" goes to the queue, and any other type is dropped. For
                            // example, types H, Q, H give two history rows and one queue row.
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
                                    // The type tag passed to the adapter tells it which list kind
                                    // it is drawing.
                                    ApprovalHistoryAdapter mApprovalHistoryAdapter = new ApprovalHistoryAdapter(mActivity, approvalHistoryList, "H");
                                    rvApprovalHistory.setAdapter(mApprovalHistoryAdapter);
                                    // The adapter has just been attached, so this notify only
                                    // repeats the first bind.
                                    mApprovalHistoryAdapter.notifyDataSetChanged();
                                } else {
                                    cardApprovalHistory.setVisibility(View.GONE);
                                }
                                if (approvalQueueList.size() > 0) {
                                    cardApprovalQueue.setVisibility(View.VISIBLE);
                                    rvApprovalQueue.setLayoutManager(new LinearLayoutManager(mActivity));
                                    rvApprovalQueue.setItemAnimator(new DefaultItemAnimator());
                                    ApprovalHistoryAdapter mApprovalHistoryAdapter = new ApprovalHistoryAdapter(mActivity, approvalQueueList, "Q");
                                    rvApprovalQueue.setAdapter(mApprovalHistoryAdapter);
                                    mApprovalHistoryAdapter.notifyDataSetChanged();
                                } else {
                                    cardApprovalQueue.setVisibility(View.GONE);
                                }
                            } else {
                                // With no approval entries at all, both approval cards are hidden.
                                cardApprovalQueue.setVisibility(View.GONE);
                                cardApprovalHistory.setVisibility(View.GONE);
                            }

                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        // Any other response code shows the server's message and leaves the screen
                        // as it is.
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<DocumentDetailPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                // Transport failures only show the throwable's message; the screen stays without
                // data and there is no retry.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }


    /**
     * Method to open the dialog to Approve or Reject the Document
     *
     * @param actionName String
     */
    private void openApproveRejectDialog(String actionName) {
        // The dialog is not cancelable, so it closes only through Cancel or a successful submit.
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_approve_reject_document);
        dialog.show();

        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        TextView tvReject = dialog.findViewById(R.id.tvReject);
        TextView tvApprove = dialog.findViewById(R.id.tvApprove);
        EditText edtRemarks = dialog.findViewById(R.id.edtRemarks);
        // The dialog layout's reject button is hidden; its single action button is relabelled to
        // match the chosen action.
        tvReject.setVisibility(View.GONE);

        // Labels are compared with the same string resources that approveOrRejectDocumentAPICall
        // uses to pick the endpoint, so the two must stay in step.
        if (actionName.equalsIgnoreCase(getString(R.string.lbl_approve))) {
            tvApprove.setText(getString(R.string.lbl_approve));
        }
        if (actionName.equalsIgnoreCase(getString(R.string.lbl_send_back))) {
            tvApprove.setText(getString(R.string.lbl_send_back));
        }

        tvCancel.setOnClickListener(v -> dialog.dismiss());

        tvApprove.setOnClickListener(v -> {
            // Remarks are required; the emptiness check trims the input, but the untrimmed text is
            // sent. For example, "  ok " passes the check and is sent as "  ok ".
            if (!edtRemarks.getText().toString().trim().equalsIgnoreCase("")) {
                dialog.dismiss();
                // If docTypeCode or docId is empty, the dialog still closes but no request is made
                // and no message is shown.
                if (docTypeCode != null && !docTypeCode.equalsIgnoreCase("")) {
                    if (docId != null && !docId.equalsIgnoreCase("")) {
                        if (utils.isConnectingToInternet(mActivity)) {
                            approveOrRejectDocumentAPICall(actionName, docTypeCode, docId, edtRemarks.getText().toString());
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    }
                }
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_enter_remarks));
            }
        });

        // Mirrors the action button and forwards the same actionName, so this button on its own
        // cannot change which endpoint is called.
        tvReject.setOnClickListener(v -> {
            if (!edtRemarks.getText().toString().trim().equalsIgnoreCase("")) {
                dialog.dismiss();
                if (docTypeCode != null && !docTypeCode.equalsIgnoreCase("")) {
                    if (docId != null && !docId.equalsIgnoreCase("")) {
                        if (utils.isConnectingToInternet(mActivity)) {
                            approveOrRejectDocumentAPICall(actionName, docTypeCode, docId, edtRemarks.getText().toString());
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    }
                }
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_enter_remarks));
            }
        });

    }


    /**
     * Method to Hit API to Approve or Reject the Document
     *
     * @param actionName  String
     * @param docTypeCode String
     * @param docId       String
     * @param remarks     String
     */
    private void approveOrRejectDocumentAPICall(String actionName, String docTypeCode, String docId, String remarks) {
        // The loader is hidden in both callbacks once the request has been enqueued.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface mApiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        String tenantId;
        // Same tenant fallback as the detail request: a trimmed launch tenant if present,
        // otherwise the session tenant.
        if (mActivity.tenantId != null && !mActivity.tenantId.equalsIgnoreCase("")) {
            tenantId = mActivity.tenantId.trim();
        } else {
            tenantId = SessionManager.getTenantId();
        }
        // Stays null when actionName matches neither label; in that case nothing is enqueued.
        Call<DocumentListPojo> getDocumentDetail = null;
        if (actionName.equalsIgnoreCase(getString(R.string.lbl_approve))) {
            // The approve endpoint takes the user's remarks between the document id and the access
            // token.
            getDocumentDetail = mApiInterface.approveDocument(SessionManager.getEnterprise(), tenantId, SessionManager.getUsersTableId(), SessionManager.getUserId(),
                    docTypeCode, docId, remarks, SessionManager.getAccessToken());
        } else if (actionName.equalsIgnoreCase(getString(R.string.lbl_send_back))) {
            // The send-back endpoint takes the same arguments as approve.
            getDocumentDetail = mApiInterface.sentBackDocument(SessionManager.getEnterprise(), tenantId, SessionManager.getUsersTableId(), SessionManager.getUserId(),
                    docTypeCode, docId, remarks, SessionManager.getAccessToken());
        }
        if (getDocumentDetail != null)
            getDocumentDetail.enqueue(new Callback<DocumentListPojo>() {
                @Override
                public void onResponse(Call<DocumentListPojo> call, Response<DocumentListPojo> response) {
                    if (mCustomLoaderDialog.isShowing())
                        mCustomLoaderDialog.hide();
                    if (response.body() != null) {
                        // On code "1" the server message is shown and RESULT_OK is returned to the
                        // launching activity before this screen closes.
                        if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                            setResult(RESULT_OK);
                            finish();
                        } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                            // Same session-ending path as the detail request.
                            SessionManager.setLogin(false);
                            utils.clearSession();
                            Intent intent = new Intent(mActivity, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            mActivity.finish();
                        } else {
                            // Other codes keep the screen open and show the server message, so the
                            // user can open the dialog again.
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                    }
                }

                @Override
                public void onFailure(Call<DocumentListPojo> call, Throwable t) {
                    if (mCustomLoaderDialog.isShowing())
                        mCustomLoaderDialog.hide();
                    // Failures show the throwable's message and leave the document unchanged on
                    // this screen.
                    Toast.showShortToast(mActivity, t.getMessage());
                }
            });
    }
}
