/*
 * Loads one indent document from the server and shows it as label/value rows, an item list, and
 * approval history and queue lists, hiding any row whose value comes back blank. Control runs from
 * onCreate through findViews and receiveIntentData, which starts getDocumentDetailData only when
 * the launch came from the dashboard with the indent document type code. The Retrofit callback
 * then fills the views and stores the items in itemList, which the item tap handler later reads.
 * When the approval status code is "05" an approve/send-back bar appears, and its dialog calls
 * approveOrRejectDocumentAPICall. That call reuses the docId, docTypeCode and tenantId fields that
 * receiveIntentData set, and on success returns RESULT_OK and closes the screen.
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
import com.gartetro.sfa.adapters.IndentItemListAdapter;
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
import com.gartetro.sfa.pojo.LstPRDIndentTran;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for viewing a single indent and acting on it; all state lives in the fields below and is
 * filled once per launch from the intent and the detail response.
 */
public class ViewIndentDetailActivity extends AppCompatActivity {

    /**
     * Reference to this activity, used as the Context inside anonymous callbacks and lambdas where
     * a bare this would point at the inner object.
     */
    private ViewIndentDetailActivity mActivity;

    private TextView tvTitle;
    private Toolbar toolbar;
    private ImageButton iBtnBack;

    private ScrollView scrollView;
    /**
     * Section cards whose visibility the detail response decides; a card is set to GONE when its
     * section has no data.
     */
    private CardView cardItemDetail, cardServiceDetail,
            cardOtherDetail, cardApprovalQueue, cardApprovalHistory;
    private RecyclerView rvItem, rvService, rvApprovalHistory, rvApprovalQueue;
    /**
     * Stays null until a detail response with at least one item arrives, so the item tap handler
     * checks it for null and emptiness before reading from it.
     */
    private ArrayList<LstPRDIndentTran> itemList;
    private LinearLayout layoutApproveReject, layoutFrom;
    private TextView tvApprove, tvReject;

    /**
     * Each row wraps one title/value pair and is hidden with GONE when the matching response field
     * is null or blank after trimming, so empty fields take no space.
     */
    private RelativeLayout relDocType, relDocDate, relDocNo, relStatus, relFromPlant,
            relFromStore, relToPlant, relToStore, relRemarks,
            relBillTo, relShipTo, relPayer, relAgent, relDestination, relAddress,
            relVesselName, relVesselRefNo, relDORefNo, relDeliveryDate;
    /**
     * Several of these views carry generic names from the shared layout; findViews relabels their
     * titles so that tvFromPlant shows the department, tvFromStore the requester, tvToPlant the
     * plant, tvToStore the due date and tvDeliveryDate the SO number.
     */
    private TextView tvDocType, tvDocDate, tvDocNo, tvStatus, tvFromPlant,
            tvFromStore, tvToPlant, tvToStore, tvRemarks,
            tvBillTo, tvShipTo, tvPayer, tvAgent, tvDestination, tvAddress,
            tvDocNoTitle, tvStatusTitle, tvDocTypeTitle, tvDocDateTitle, tvFromPlantTitle,
            tvFromStoreTitle, tvToPlantTitle, tvToStoreTitle, tvRemarksTitle,
            tvVesselName, tvVesselRefNo, tvDORefNo, tvDeliveryDate,
            tvDeliveryDateTitle;

    private String Id = "";
    /**
     * Document type code from the intent; both the detail fetch and the approve/send-back call
     * need it, and the dialog refuses to send anything while it is empty.
     */
    private String docTypeCode = "";
    /**
     * Document id from the intent, sent to both endpoints; it stays empty when the extra is
     * missing or null.
     */
    private String docId = "";
    private String docTypeName = "";
    /**
     * Tenant from the intent, kept only when non-blank; while it is empty both network calls fall
     * back to the tenant stored in SessionManager.
     */
    private String tenantId = "";

    private Utils utils;

    /**
     * Both lists are created once and cleared and refilled on each detail response, so each
     * adapter is given the same list instance.
     */
    private ArrayList<LstApprovalHistory> approvalHistoryList = new ArrayList<>();
    private ArrayList<LstApprovalHistory> approvalQueueList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, which is why the no-title
        // request and the fullscreen flag come first here.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_view_str_detail);
        mActivity = this;

        // Helper used below for hiding the keyboard, checking connectivity, building the Retrofit
        // client and clearing the session.
        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        // Views must be bound before the toolbar is installed and before receiveIntentData runs,
        // because that method sets tvTitle and starts a fetch whose callback writes to almost
        // every view.
        findViews();
        setSupportActionBar(toolbar);
        receiveIntentData();

        // The toolbar back button closes the screen with the same slide animation that
        // onBackPressed uses.
        iBtnBack.setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });

        // A tap on an item row opens the item detail screen with that row's fields as extras. Each
        // extra is added only when the list is present and the field is non-null, so the receiving
        // screen sees an absent key instead of a null value.
        rvItem.addOnItemTouchListener(new RecyclerTouchListener(mActivity,
                rvItem, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                Intent intent = new Intent(mActivity, ItemDetailSalesInvoiceActivity.class);
                if (itemList != null && itemList.size() > 0 &&
                        itemList.get(position).getItemName() != null)
                    intent.putExtra("item_name", itemList.get(position).getItemName());

                if (itemList != null && itemList.size() > 0 &&
                        itemList.get(position).getItemCode() != null)
                    intent.putExtra("item_code", itemList.get(position).getItemCode());

                if (itemList != null && itemList.size() > 0 &&
                        itemList.get(position).getRate() != null)
                    intent.putExtra("item_rate", itemList.get(position).getRate());

                if (itemList != null && itemList.size() > 0 &&
                        itemList.get(position).getQty() != null)
                    intent.putExtra("item_qty", itemList.get(position).getQty());

                if (itemList != null && itemList.size() > 0 &&
                        itemList.get(position).getDescription() != null)
                    intent.putExtra("item_description", itemList.get(position).getDescription());

                if (itemList != null && itemList.size() > 0 &&
                        itemList.get(position).getAmount() != null)
                    intent.putExtra("amount", itemList.get(position).getAmount());

                if (itemList != null && itemList.size() > 0 &&
                        itemList.get(position).getUOMName() != null)
                    intent.putExtra("unit", itemList.get(position).getUOMName());

                if (itemList != null && itemList.size() > 0 &&
                        itemList.get(position).getId() != null)
                    intent.putExtra("id", itemList.get(position).getId());

                // The "from" extra is always set and marks this launch as a read-only preview; the
                // result is requested with request code 101.
                intent.putExtra("from", "view_preview");
                startActivityForResult(intent, 101);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }

            // Long presses on item rows are ignored.
            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // Both buttons open the same dialog. The label string passed in is also the action key
        // that the dialog and approveOrRejectDocumentAPICall compare against, so the reject button
        // here triggers a send-back, not a rejection.
        tvApprove.setOnClickListener(view -> openApproveRejectDialog(getString(R.string.lbl_approve)));

        tvReject.setOnClickListener(view -> openApproveRejectDialog(getString(R.string.lbl_send_back)));
    }

    /**
     * Binds every view from the layout and replaces the generic titles with indent-specific
     * labels. The title texts are set here, once, rather than when data arrives, so they already
     * show correctly before the response comes back.
     */
    private void findViews() {
        tvTitle = findViewById(R.id.tvTitle);
        toolbar = findViewById(R.id.toolbar);
        scrollView = findViewById(R.id.scrollView);
        cardItemDetail = findViewById(R.id.cardItemDetail);
        cardServiceDetail = findViewById(R.id.cardServiceDetail);
        cardOtherDetail = findViewById(R.id.cardOtherDetail);
        cardApprovalHistory = findViewById(R.id.cardApprovalHistory);
        cardApprovalQueue = findViewById(R.id.cardApprovalQueue);
        layoutFrom = findViewById(R.id.layoutFrom);

        relDocType = findViewById(R.id.relDocType);
        relDocDate = findViewById(R.id.relDocDate);
        relDocNo = findViewById(R.id.relDocNo);
        relStatus = findViewById(R.id.relStatus);
        relFromPlant = findViewById(R.id.relFromPlant);
        relFromStore = findViewById(R.id.relFromStore);
        relToPlant = findViewById(R.id.relToPlant);
        relToStore = findViewById(R.id.relToStore);
        relRemarks = findViewById(R.id.relRemarks);
        relBillTo = findViewById(R.id.relBillTo);
        relShipTo = findViewById(R.id.relShipTo);
        relPayer = findViewById(R.id.relPayer);
        relAgent = findViewById(R.id.relAgent);
        relDestination = findViewById(R.id.relDestination);
        relAddress = findViewById(R.id.relAddress);
        relVesselName = findViewById(R.id.relVesselName);
        relVesselRefNo = findViewById(R.id.relVesselRefNo);
        relDORefNo = findViewById(R.id.relDORefNo);
        relDeliveryDate = findViewById(R.id.relDeliveryDate);

        tvDocType = findViewById(R.id.tvDocType);
        tvDocDate = findViewById(R.id.tvDocDate);
        tvDocNo = findViewById(R.id.tvDocNo);
        tvStatus = findViewById(R.id.tvStatus);
        tvFromPlant = findViewById(R.id.tvFromPlant);
        tvFromStore = findViewById(R.id.tvFromStore);
        tvToPlant = findViewById(R.id.tvToPlant);
        tvToStore = findViewById(R.id.tvToStore);
        tvRemarks = findViewById(R.id.tvRemarks);
        tvBillTo = findViewById(R.id.tvBillTo);
        tvShipTo = findViewById(R.id.tvShipTo);
        tvPayer = findViewById(R.id.tvPayer);
        tvAgent = findViewById(R.id.tvAgent);
        tvDestination = findViewById(R.id.tvDestination);
        tvAddress = findViewById(R.id.tvAddress);
        tvDocNoTitle = findViewById(R.id.tvDocNoTitle);
        tvStatusTitle = findViewById(R.id.tvStatusTitle);
        tvDocTypeTitle = findViewById(R.id.tvDocTypeTitle);
        tvDocTypeTitle.setText(getString(R.string.lbl_indent_type));
        tvDocDateTitle = findViewById(R.id.tvDocDateTitle);
        tvFromPlantTitle = findViewById(R.id.tvFromPlantTitle);
        tvFromPlantTitle.setText(getString(R.string.lbl_department));
        tvFromStoreTitle = findViewById(R.id.tvFromStoreTitle);
        tvFromStoreTitle.setText(getString(R.string.lbl_requested_by));
        tvToPlantTitle = findViewById(R.id.tvToPlantTitle);
        tvToPlantTitle.setText(getString(R.string.lbl_plant));
        tvToStoreTitle = findViewById(R.id.tvToStoreTitle);
        tvToStoreTitle.setText(getString(R.string.lbl_due_date));
        tvDeliveryDateTitle = findViewById(R.id.tvDeliveryDateTitle);
        tvDeliveryDateTitle.setText(getString(R.string.lbl_so_no));
        tvRemarksTitle = findViewById(R.id.tvRemarksTitle);
        tvDeliveryDate = findViewById(R.id.tvDeliveryDate);
        tvVesselName = findViewById(R.id.tvVesselName);
        tvVesselRefNo = findViewById(R.id.tvVesselRefNo);
        tvDORefNo = findViewById(R.id.tvDORefNo);

        rvItem = findViewById(R.id.rvItem);
        rvService = findViewById(R.id.rvService);
        rvApprovalHistory = findViewById(R.id.rvApprovalHistory);
        rvApprovalQueue = findViewById(R.id.rvApprovalQueue);

        iBtnBack = findViewById(R.id.iBtnBack);

        layoutApproveReject = findViewById(R.id.layoutApproveReject);
        tvApprove = findViewById(R.id.tvApprove);
        tvReject = findViewById(R.id.tvReject);
    }

    /**
     * Reads the launch extras only when "from" equals "dashboard", compared without case. Any
     * other launch leaves every field empty and starts no fetch, so the screen shows only what the
     * layout shows by default.
     */
    private void receiveIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (getIntent().getExtras().containsKey("from")) {
                if (getIntent().getExtras().getString("from")
                        .equalsIgnoreCase("dashboard")) {
                    if (getIntent().getExtras().containsKey("Id"))
                        Id = getIntent().getExtras().getString("Id");

                    // Both presence and non-null are checked so that docId keeps its empty default
                    // rather than becoming null.
                    if (bundle.containsKey("DocId") && bundle.getString("DocId") != null)
                        docId = bundle.getString("DocId");

                    // The document type name doubles as the toolbar title.
                    if (bundle.containsKey("DocTypeName") && bundle.getString("DocTypeName") != null) {
                        docTypeName = bundle.getString("DocTypeName");
                        tvTitle.setText(docTypeName);
                    }

                    // A blank TenantId is skipped so that the network calls fall back to the
                    // session tenant.
                    if (bundle.containsKey("TenantId") && bundle.getString("TenantId") != null &&
                            !bundle.getString("TenantId").equalsIgnoreCase(""))
                        tenantId = bundle.getString("TenantId");

                    if (bundle.containsKey("DocTypeCode") && bundle.getString("DocTypeCode") != null) {
                        docTypeCode = bundle.getString("DocTypeCode");
                        if (docTypeCode != null && !docTypeCode.equalsIgnoreCase("")) {
                            // The fetch starts only when DocTypeCode equals the indent code
                            // resource, compared without case. Other codes set docTypeCode but
                            // load nothing. If there is no connection, only a toast appears and
                            // nothing is retried.
                            if (docTypeCode.equalsIgnoreCase(getString(R.string.lbl_doc_code_indent))) {
                                if (utils.isConnectingToInternet(mActivity))
                                    getDocumentDetailData(docId, docTypeCode);
                                else
                                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Closes the screen with the slide animation instead of calling the default back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up,
                R.anim.slide_out_up);
    }

    /**
     * Shows a loader, picks the tenant, requests the document detail and fills the screen in the
     * callback. On Android, Retrofit delivers enqueue callbacks on the main thread, so the
     * callback can touch views directly. The loader is hidden first in both the success and
     * failure paths.
     */
    private void getDocumentDetailData(String docId, String docTypeCode) {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        String tenant = "";
        // A tenant from the intent takes priority and is trimmed; otherwise the logged-in
        // session's tenant is used. For example, an intent value of " T1 " sends "T1".
        if (mActivity.tenantId != null && !mActivity.tenantId.equalsIgnoreCase("")) {
            tenant = mActivity.tenantId.trim();
        } else {
            tenant = SessionManager.getTenantId();
        }
        Call<DocumentDetailPojo> call = apiInterface.viewDocumentDetail(
                SessionManager.getEnterprise(),
                tenant,
                SessionManager.getUsersTableId(),
                SessionManager.getUserId(),
                docTypeCode,
                docId,
                SessionManager.getAccessToken());
        // The request parameters are logged before the call; the access token is left out of the
        // log.
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", tenant);
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("DocId", docId);
        Logg.e("DocTypeCode", docTypeCode);
        call.enqueue(new Callback<DocumentDetailPojo>() {
            @Override
            public void onResponse(Call<DocumentDetailPojo> call,
                                   Response<DocumentDetailPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                // A null body, which Retrofit gives for non-2xx responses or an empty payload,
                // produces the generic no-response toast. A body with code "1" is success, "-333"
                // forces a logout, and any other code shows the server's message.
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // The content scroll view is shown only on success, so on error the screen
                        // keeps its layout-default visibility.
                        scrollView.setVisibility(View.VISIBLE);
                        if (response.body().getIndent() != null) {

                            // Every scalar field follows the same rule: it is trimmed and shown,
                            // or its row is hidden when it is null or blank after trimming. Only
                            // the status and SO rows are also set back to VISIBLE explicitly.
                            if (response.body().getIndent().getDocTypeName() != null &&
                                    !response.body().getIndent().getDocTypeName().trim()
                                            .equalsIgnoreCase(""))
                                tvDocType.setText(response.body().getIndent().getDocTypeName().trim());
                            else
                                relDocType.setVisibility(View.GONE);

                            if (response.body().getIndent().getDocDate() != null &&
                                    !response.body().getIndent().getDocDate().trim()
                                            .equalsIgnoreCase(""))
                                tvDocDate.setText(response.body().getIndent().getDocDate().trim());
                            else
                                relDocDate.setVisibility(View.GONE);

                            if (response.body().getIndent().getDocNo() != null &&
                                    !response.body().getIndent().getDocNo().trim()
                                            .equalsIgnoreCase(""))
                                tvDocNo.setText(response.body().getIndent().getDocNo().trim());
                            else
                                relDocNo.setVisibility(View.GONE);

                            // Status text picks its colour by exact match, ignoring case, after
                            // trimming: "Pending for Approval" is blue, "Approved" and "System
                            // Approved" are green, "Sent Back" and "Rejected" are red, and
                            // "Pending for Submission" is light grey. Any other text is still
                            // shown but keeps the view's existing colour.
                            if (response.body().getIndent().getApprovalStatus() != null &&
                                    !response.body().getIndent().getApprovalStatus().trim()
                                            .equalsIgnoreCase("")) {

                                if (response.body().getIndent().getApprovalStatus() != null &&
                                        response.body().getIndent().getApprovalStatus().trim()
                                                .equalsIgnoreCase("Pending for Approval")) {
                                    tvStatus.setTextColor(mActivity.getResources()
                                            .getColor(R.color.blue));
                                } else if (response.body().getIndent().getApprovalStatus() != null &&
                                        response.body().getIndent().getApprovalStatus().trim()
                                                .equalsIgnoreCase("Approved")) {
                                    tvStatus.setTextColor(mActivity.getResources()
                                            .getColor(R.color.green));
                                } else if (response.body().getIndent().getApprovalStatus() != null &&
                                        response.body().getIndent().getApprovalStatus().trim()
                                                .equalsIgnoreCase("System Approved")) {
                                    tvStatus.setTextColor(mActivity.getResources()
                                            .getColor(R.color.green));
                                } else if (response.body().getIndent().getApprovalStatus() != null &&
                                        response.body().getIndent().getApprovalStatus().trim()
                                                .equalsIgnoreCase("Sent Back")) {
                                    tvStatus.setTextColor(mActivity.getResources()
                                            .getColor(R.color.red));
                                } else if (response.body().getIndent().getApprovalStatus() != null &&
                                        response.body().getIndent().getApprovalStatus().trim()
                                                .equalsIgnoreCase("Rejected")) {
                                    tvStatus.setTextColor(mActivity.getResources()
                                            .getColor(R.color.red));
                                } else if (response.body().getIndent().getApprovalStatus() != null &&
                                        response.body().getIndent().getApprovalStatus().trim()
                                                .equalsIgnoreCase("Pending for Submission")) {
                                    tvStatus.setTextColor(mActivity.getResources()
                                            .getColor(R.color.colorLightGrey));
                                }

                                tvStatus.setText(response.body().getIndent().getApprovalStatus()
                                        .trim());
                                relStatus.setVisibility(View.VISIBLE);
                            } else
                                relStatus.setVisibility(View.GONE);

                            // The enclosing layoutFrom block is shown as soon as either the
                            // department or the requester is present. If both are missing, only
                            // the two rows are hidden and layoutFrom keeps whatever visibility the
                            // layout gives it.
                            if (response.body().getIndent().getDepartmentName() != null &&
                                    !response.body().getIndent().getDepartmentName().trim()
                                            .equalsIgnoreCase("")) {
                                tvFromPlant.setText(response.body().getIndent()
                                        .getDepartmentName().trim());
                                layoutFrom.setVisibility(View.VISIBLE);
                            } else
                                relFromPlant.setVisibility(View.GONE);

                            if (response.body().getIndent().getRequestedBy() != null &&
                                    !response.body().getIndent().getRequestedBy().trim()
                                            .equalsIgnoreCase("")) {
                                tvFromStore.setText(response.body().getIndent().getRequestedBy()
                                        .trim());
                                layoutFrom.setVisibility(View.VISIBLE);
                            } else
                                relFromStore.setVisibility(View.GONE);

                            if (response.body().getIndent().getPlantName() != null &&
                                    !response.body().getIndent().getPlantName().trim()
                                            .equalsIgnoreCase(""))
                                tvToPlant.setText(response.body().getIndent().getPlantName().trim());
                            else
                                relToPlant.setVisibility(View.GONE);

                            if (response.body().getIndent().getDueDate() != null &&
                                    !response.body().getIndent().getDueDate().trim()
                                            .equalsIgnoreCase(""))
                                tvToStore.setText(response.body().getIndent().getDueDate().trim());
                            else
                                relToStore.setVisibility(View.GONE);

                            // The SO number goes into the row that the layout calls delivery date,
                            // whose title findViews relabelled as SO number.
                            if (response.body().getIndent().getSONo() != null &&
                                    !response.body().getIndent().getSONo().trim()
                                            .equalsIgnoreCase("")) {
                                relDeliveryDate.setVisibility(View.VISIBLE);
                                tvDeliveryDate.setText(response.body().getIndent().getSONo().trim());
                            } else
                                relDeliveryDate.setVisibility(View.GONE);

                            if (response.body().getIndent().getRemarks() != null &&
                                    !response.body().getIndent().getRemarks().trim()
                                            .equalsIgnoreCase(""))
                                tvRemarks.setText(response.body().getIndent().getRemarks().trim());
                            else
                                relRemarks.setVisibility(View.GONE);

                            // The approve/send-back bar appears only when the trimmed approval
                            // status code equals "05". For example, " 05 " shows the bar, while
                            // "5", "06", blank or null hide it, so the document can be acted on
                            // only in that state.
                            if (response.body().getIndent().getApprovalStatusCode() != null &&
                                    !response.body().getIndent().getApprovalStatusCode().trim()
                                            .equalsIgnoreCase("") &&
                                    response.body().getIndent().getApprovalStatusCode().trim()
                                            .equalsIgnoreCase("05"))
                                layoutApproveReject.setVisibility(View.VISIBLE);
                            else
                                layoutApproveReject.setVisibility(View.GONE);

                            // item detail
                            if (response.body().getIndent()
                                    .getLstPRDIndentTrans() != null &&
                                    response.body().getIndent()
                                            .getLstPRDIndentTrans().size() > 0) {
                                // A fresh copy of the items is kept in itemList so that tap
                                // positions in rvItem map to the same entries the adapter
                                // displays.
                                cardItemDetail.setVisibility(View.VISIBLE);
                                itemList = new ArrayList<>();
                                itemList.addAll(response.body().getIndent().getLstPRDIndentTrans());
                                rvItem.setLayoutManager(new LinearLayoutManager(mActivity));
                                rvItem.setItemAnimator(new DefaultItemAnimator());
                                IndentItemListAdapter adapter = new IndentItemListAdapter(itemList);
                                rvItem.setAdapter(adapter);
                            } else
                                cardItemDetail.setVisibility(View.GONE);

                            // approval history and queue
                            if (response.body().getApprovalHistoryList() != null &&
                                    response.body().getApprovalHistoryList().size() > 0) {
                                // Both lists are cleared before refilling so that a repeated
                                // response would not duplicate entries.
                                approvalHistoryList.clear();
                                approvalQueueList.clear();

                                // Entries are split by type, ignoring case: "H" goes to history
                                // and "Q" goes to queue, and any other type is dropped. For
                                // example, types H, q, H, X give two history rows and one queue
                                // row.
                                for (int i = 0; i < response.body().getApprovalHistoryList().size(); i++) {
                                    if (response.body().getApprovalHistoryList().get(i).getType()
                                            .equalsIgnoreCase("H"))
                                        approvalHistoryList.add(response.body().getApprovalHistoryList().get(i));
                                    else if (response.body().getApprovalHistoryList().get(i).getType()
                                            .equalsIgnoreCase("Q"))
                                        approvalQueueList.add(response.body().getApprovalHistoryList().get(i));
                                }

                                // Each card is shown only when its list got at least one entry;
                                // the adapter receives a tag matching the list it displays.
                                if (approvalHistoryList.size() > 0) {
                                    cardApprovalHistory.setVisibility(View.VISIBLE);
                                    rvApprovalHistory.setLayoutManager(new LinearLayoutManager(mActivity));
                                    rvApprovalHistory.setItemAnimator(new DefaultItemAnimator());
                                    ApprovalHistoryAdapter adapter = new ApprovalHistoryAdapter(mActivity,
                                            approvalHistoryList, "H");
                                    rvApprovalHistory.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                } else
                                    cardApprovalHistory.setVisibility(View.GONE);

                                if (approvalQueueList.size() > 0) {
                                    cardApprovalQueue.setVisibility(View.VISIBLE);
                                    rvApprovalQueue.setLayoutManager(new LinearLayoutManager(mActivity));
                                    rvApprovalQueue.setItemAnimator(new DefaultItemAnimator());
                                    ApprovalHistoryAdapter adapter = new ApprovalHistoryAdapter(mActivity,
                                            approvalQueueList, "Q");
                                    rvApprovalQueue.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                } else
                                    cardApprovalQueue.setVisibility(View.GONE);
                            } else {
                                // No approval data at all hides both approval cards.
                                cardApprovalQueue.setVisibility(View.GONE);
                                cardApprovalHistory.setVisibility(View.GONE);
                            }
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Code "-333" ends the session: it clears the login flag and stored
                        // session, then starts LoginActivity in a new task with the old task
                        // cleared, so back navigation cannot return here.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<DocumentDetailPojo> call, Throwable t) {
                // A transport or parsing failure hides the loader and toasts the throwable's
                // message; the content stays hidden because scrollView was never made visible.
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Builds a non-cancelable dialog that collects remarks for the chosen action. The dialog's own
     * reject button is hidden, so its approve button performs both actions and takes the action's
     * label as its text. Tapping outside or pressing back does not close it; only Cancel or a
     * valid submit does.
     */
    private void openApproveRejectDialog(String from) {
        Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_approve_reject_document);
        dialog.show();

        TextView tvDialogCancel = dialog.findViewById(R.id.tvCancel);
        TextView tvDialogReject = dialog.findViewById(R.id.tvReject);
        TextView tvDialogApprove = dialog.findViewById(R.id.tvApprove);

        EditText edtRemarks = dialog.findViewById(R.id.edtRemarks);

        tvDialogReject.setVisibility(View.GONE);

        // The label check uses the same string resources that approveOrRejectDocumentAPICall later
        // uses to choose an endpoint, so the button text and the request always match.
        if (from.equalsIgnoreCase(getString(R.string.lbl_approve)))
            tvDialogApprove.setText(getString(R.string.lbl_approve));
        if (from.equalsIgnoreCase(getString(R.string.lbl_send_back)))
            tvDialogApprove.setText(getString(R.string.lbl_send_back));

        tvDialogCancel.setOnClickListener(v -> dialog.dismiss());

        // Remarks are required: blank or whitespace-only input shows a prompt and leaves the
        // dialog open. Valid input closes the dialog first. If docTypeCode or docId is empty,
        // nothing is sent and no message appears. The remarks are sent untrimmed.
        tvDialogApprove.setOnClickListener(v -> {
            if (!edtRemarks.getText().toString().trim().equalsIgnoreCase("")) {
                dialog.dismiss();
                if (docTypeCode != null && !docTypeCode.equalsIgnoreCase("") &&
                        docId != null && !docId.equalsIgnoreCase("")) {
                    if (utils.isConnectingToInternet(mActivity)) {
                        approveOrRejectDocumentAPICall(from, docTypeCode, docId, edtRemarks.getText().toString());
                    } else
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                }
            } else
                Toast.showShortToast(mActivity, getString(R.string.lbl_enter_remarks));
        });

        // Behaves exactly like the approve handler and passes the same action string, so which
        // button is tapped does not change the request.
        tvDialogReject.setOnClickListener(v -> {
            if (!edtRemarks.getText().toString().trim().equalsIgnoreCase("")) {
                dialog.dismiss();
                if (docTypeCode != null && !docTypeCode.equalsIgnoreCase("") &&
                        docId != null && !docId.equalsIgnoreCase("")) {
                    if (utils.isConnectingToInternet(mActivity)) {
                        approveOrRejectDocumentAPICall(from, docTypeCode, docId, edtRemarks.getText().toString());
                    } else
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                }
            } else
                Toast.showShortToast(mActivity, getString(R.string.lbl_enter_remarks));
        });
    }

    /**
     * Sends the approve or send-back request for the given document and closes the screen on
     * success. The action string picks the endpoint: the approve label calls approveDocument, the
     * send-back label calls sentBackDocument, and any other value leaves call null so no request
     * is sent.
     */
    private void approveOrRejectDocumentAPICall(String action,
                                                String docTypeCode,
                                                String docId,
                                                String remarks) {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        String tenant = "";
        // The tenant is chosen by the same rule as in getDocumentDetailData, so both requests go
        // to the same tenant.
        if (mActivity.tenantId != null && !mActivity.tenantId.equalsIgnoreCase("")) {
            tenant = mActivity.tenantId.trim();
        } else {
            tenant = SessionManager.getTenantId();
        }

        Call<DocumentListPojo> call = null;
        if (action.equalsIgnoreCase(getString(R.string.lbl_approve))) {
            call = apiInterface.approveDocument(SessionManager.getEnterprise(),
                    tenant, SessionManager.getUsersTableId(),
                    SessionManager.getUserId(), docTypeCode, docId, remarks,
                    SessionManager.getAccessToken());
        } else if (action.equalsIgnoreCase(getString(R.string.lbl_send_back))) {
            call = apiInterface.sentBackDocument(SessionManager.getEnterprise(),
                    tenant, SessionManager.getUsersTableId(),
                    SessionManager.getUserId(), docTypeCode, docId, remarks,
                    SessionManager.getAccessToken());
        }

        if (call != null)
            call.enqueue(new Callback<DocumentListPojo>() {
                @Override
                public void onResponse(Call<DocumentListPojo> call,
                                       Response<DocumentListPojo> response) {
                    // The loader is hidden before the body is examined, so it closes on every
                    // response outcome.
                    if (mCustomLoaderDialog.isShowing())
                        mCustomLoaderDialog.hide();
                    if (response.body() != null) {
                        // On success the server message is shown, RESULT_OK is returned to the
                        // caller and the screen closes. Response codes other than "1" and "-333"
                        // close nothing and show the server's message.
                        if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                            setResult(RESULT_OK);
                            finish();
                        } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                            // Same forced logout as in the detail fetch: the session is cleared
                            // and the task restarts at LoginActivity.
                            SessionManager.setLogin(false);
                            utils.clearSession();
                            Intent intent = new Intent(mActivity, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                    Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            mActivity.finish();
                        } else
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    } else {
                        // A null body shows the generic no-response toast and leaves the screen
                        // open so the user can retry from the bar.
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                    }
                }

                @Override
                public void onFailure(Call<DocumentListPojo> call, Throwable t) {
                    // On a network failure the loader closes and the throwable's message is shown;
                    // the screen stays open with its approve/send-back bar unchanged.
                    if (mCustomLoaderDialog.isShowing())
                        mCustomLoaderDialog.hide();
                    Toast.showShortToast(mActivity, t.getMessage());
                }
            });
    }
}
