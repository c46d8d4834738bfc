/*
 * Shows one stock transfer request read-only and, when the server marks it as awaiting action,
 * lets the user approve it or send it back with remarks. onCreate binds the views, then
 * receiveIntentData picks a mode from the "from" extra: "view" fetches the request by Id,
 * "dashboard" fetches it by document type code and document id, and "preview" fills the screen
 * from intent extras with no network call. Both fetch callbacks fill the same rows, hide rows with
 * empty values, and split the approval entries into history and queue lists held in fields.
 * Confirming the remarks dialog posts the decision and, on success, finishes with RESULT_OK; a
 * response code of "-333" from any call clears the session and opens the login screen.
 */
package com.gartetro.sfa.activities;

import android.app.Activity;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.ApprovalHistoryAdapter;
import com.gartetro.sfa.adapters.STRItemListAdapter;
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
import com.gartetro.sfa.pojo.LstStockTransferReqTran;
import com.gartetro.sfa.pojo.ViewSTRDetailsPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps every view reference as a field so the asynchronous callbacks and the remarks dialog can
 * update the screen after onCreate has returned. Each field sits in a row container: the callbacks
 * write values into the text views and hide the rows.
 */
public class ViewSTRDetailActivity extends AppCompatActivity {

    /**
     * Reference to this activity, used as the Context for dialogs, intents, toasts and adapters.
     * Inside anonymous callbacks a bare this would mean the callback object, so this field is used
     * there.
     */
    private ViewSTRDetailActivity mActivity;
    /**
     * Supplies the Retrofit client, the connectivity check, session clearing and keyboard hiding.
     * It is created in onCreate before any method that uses it runs.
     */
    private Utils utils;

    private Toolbar toolbar;
    private ScrollView scrollView;
    /**
     * layoutFrom groups the source plant and store rows and is made visible when either has a
     * value. layoutApproveReject holds the screen's approve and send-back buttons and is shown
     * only for approval status code "05" in the dashboard fetch.
     */
    private LinearLayout layoutApproveReject,layoutFrom;

    /**
     * Cards for the item list, the vessel and reference group, the approval history and the
     * approval queue. Each is shown or hidden as a whole, depending on whether it has content.
     */
    private CardView cardItemDetail, cardOtherDetail, cardApprovalHistory, cardApprovalQueue;

    /**
     * One row container per field. A row is set to GONE when its value is null or blank, so no
     * empty label stays on screen.
     */
    private RelativeLayout relDocType, relDocDate, relDocNo, relStatus, relFromPlant, relFromStore, relToPlant, relToStore,
            relRemarks, relBillTo, relShipTo, relPayer, relAgent, relDestination, relAddress,
            relVesselName, relVesselRefNo, relDORefNo;

    /**
     * Value text views that sit inside the matching rows. tvApprove and tvReject are the screen
     * buttons that open the remarks dialog. tvTitle shows the document type name or the stock
     * transfer request label.
     */
    private TextView tvDocType, tvDocDate, tvDocNo, tvStatus, tvFromPlant, tvFromStore, tvToPlant, tvToStore,
            tvRemarks, tvBillTo, tvShipTo, tvPayer, tvAgent, tvDestination, tvAddress,
            tvVesselName, tvVesselRefNo, tvDORefNo, tvApprove, tvReject, tvTitle;

    private ImageButton iBtnBack;
    private RecyclerView rvItem, rvApprovalHistory, rvApprovalQueue;
    /**
     * Identifiers taken from the launching intent. Id is used only by the "view" fetch. The dialog
     * needs both docTypeCode and docId before it sends any decision. A blank tenantId means the
     * session tenant is sent instead. All start as empty strings, so the blank checks need no
     * separate null handling.
     */
    private String Id = "", docTypeCode = "", docId = "", docTypeName="", tenantId = "";

    /**
     * Approval entries whose type is "H". They are cleared before each refill, so a second
     * response replaces the entries rather than appending to them.
     */
    private ArrayList<LstApprovalHistory> approvalHistoryList = new ArrayList<>();
    /**
     * Approval entries whose type is "Q", cleared and refilled together with approvalHistoryList.
     */
    private ArrayList<LstApprovalHistory> approvalQueueList = new ArrayList<>();
    /**
     * Items currently bound to rvItem. It stays null until a response or the preview extras supply
     * at least one item, which is why the row click handler checks it before reading.
     */
    private ArrayList<LstStockTransferReqTran> itemList;

    /**
     * Runs in a fixed order. Window features must be requested before setContentView. findViews
     * must follow setContentView so findViewById finds the inflated views. The toolbar must be
     * bound before setSupportActionBar. receiveIntentData must come after findViews, because
     * preview mode writes into the views straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_view_str_detail);

        mActivity = ViewSTRDetailActivity.this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        findViews();

        setSupportActionBar(toolbar);

        // Any fetch started here is only enqueued, so the listeners below are in place before a
        // result fills the screen.
        receiveIntentData();

        // The header back button leaves the same way as the system back key, using the same slide
        // animation.
        iBtnBack.setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });

        // Taps are caught by a touch listener on the RecyclerView rather than in
        // STRItemListAdapter. The handler therefore reads the tapped item from itemList by its
        // position.
        rvItem.addOnItemTouchListener(new RecyclerTouchListener(mActivity, rvItem, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(mActivity, ItemDetailSalesInvoiceActivity.class);
                // An extra is added only when the list has entries and that field is non-null, so
                // the item detail screen gets each key only when it has a value. For example, an
                // item with a null rate produces an intent with no item_rate key.
                if (itemList != null && itemList.size() > 0 && itemList.get(position).getItemName() != null) {
                    intent.putExtra("item_name", itemList.get(position).getItemName());
                }
                if (itemList != null && itemList.size() > 0 && itemList.get(position).getItemCode() != null) {
                    intent.putExtra("item_code", itemList.get(position).getItemCode());
                }
                if (itemList != null && itemList.size() > 0 && itemList.get(position).getRate() != null) {
                    intent.putExtra("item_rate", itemList.get(position).getRate());
                }
                if (itemList != null && itemList.size() > 0 && itemList.get(position).getQty() != null) {
                    intent.putExtra("item_qty", itemList.get(position).getQty());
                }
                if (itemList != null && itemList.size() > 0 && itemList.get(position).getDescription() != null) {
                    intent.putExtra("item_description", itemList.get(position).getDescription());
                }
                if (itemList != null && itemList.size() > 0 && itemList.get(position).getAmount() != null) {
                    intent.putExtra("amount", itemList.get(position).getAmount());
                }
                if (itemList != null && itemList.size() > 0 && itemList.get(position).getUOMName() != null) {
                    intent.putExtra("unit", itemList.get(position).getUOMName());
                }
                if (itemList != null && itemList.size() > 0 && itemList.get(position).getStoreName() != null) {
                    // Unlike the other fields, the store name is passed through toString before it
                    // is stored in the intent.
                    intent.putExtra("store_name", itemList.get(position).getStoreName().toString());
                }
                if (itemList != null && itemList.size() > 0 && itemList.get(position).getId() != null) {
                    intent.putExtra("id", itemList.get(position).getId());
                }
                // The marker "view_preview" is sent on every tap, whichever item fields were
                // present.
                intent.putExtra("from", "view_preview");
                // Starts the item detail screen with request code 101 to tag its result, using the
                // same slide animation as the back transitions.
                startActivityForResult(intent, 101);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        // Both screen buttons open the same dialog. The label string passed in is the only thing
        // that selects approve or send back. The dialog and approveOrRejectDocumentAPICall compare
        // it again against the same string resources, so all three places must keep using them.
        tvApprove.setOnClickListener(v -> {
            openApproveRejectDialog(getString(R.string.lbl_approve));
        });

        tvReject.setOnClickListener(v -> {
            openApproveRejectDialog(getString(R.string.lbl_send_back));
        });
    }

    /**
     * Mirrors the header back button: it finishes with the slide animation and sets no result, so
     * a caller waiting for a result gets the default RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }


    //region getSalesInvoiceReportData
    private void getSalesInvoiceReportData() {
        // Fetches the request identified by Id for "view" mode, with a modal loader shown until a
        // callback runs. The ViewSTRDetailsPojo's request object fills the rows, and its approval
        // list fills the two approval cards. layoutApproveReject is not changed on this path.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        // Enterprise, tenant, user and token all come from SessionManager. The intent tenant
        // override used in dashboard mode is not applied here.
        Call<ViewSTRDetailsPojo> call = utils.getRetrofitClient().create(ApiInterface.class)
                .viewSTRDetails(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                        SessionManager.getUserId(), Id, SessionManager.getAccessToken());

        call.enqueue(new Callback<ViewSTRDetailsPojo>() {
            @Override
            public void onResponse(@NonNull Call<ViewSTRDetailsPojo> call, @NonNull Response<ViewSTRDetailsPojo> response) {
                // The loader is hidden first on every response path, so it does not cover the
                // error toast or the login redirect that may follow.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                // Retrofit gives a null body for a non-2xx status. That case falls through to the
                // generic no-response toast.
                if (response.body() != null) {
                    // Response code "1" is success and "-333" ends the session. Any other code,
                    // such as "2", shows the server's message as a toast and leaves the screen as
                    // it is.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // The scroll view becomes visible only on success, so a failed load leaves
                        // the details area in its layout state.
                        scrollView.setVisibility(View.VISIBLE);

                        // With a null request object, the scroll view is shown but no row is
                        // filled or hidden.
                        if (response.body().getObjStockTransferRequest() != null) {
                            // Every field follows one rule: a trimmed, non-blank value goes into
                            // its text view, otherwise the whole row is hidden. For example, a
                            // document type of "  " counts as blank and hides relDocType.
                            if (response.body().getObjStockTransferRequest().getDocTypeName() != null && !response.body().getObjStockTransferRequest().getDocTypeName().trim().equalsIgnoreCase("")) {
                                tvDocType.setText(response.body().getObjStockTransferRequest().getDocTypeName().trim());
                            } else {
                                relDocType.setVisibility(View.GONE);
                            }
                            if (response.body().getObjStockTransferRequest().getDocDate() != null && !response.body().getObjStockTransferRequest().getDocDate().trim().equalsIgnoreCase("")) {
                                tvDocDate.setText(response.body().getObjStockTransferRequest().getDocDate().trim());
                            } else {
                                relDocDate.setVisibility(View.GONE);
                            }
                            if (response.body().getObjStockTransferRequest().getDocNo() != null && !response.body().getObjStockTransferRequest().getDocNo().trim().equalsIgnoreCase("")) {
                                tvDocNo.setText(response.body().getObjStockTransferRequest().getDocNo().trim());
                            } else {
                                relDocNo.setVisibility(View.GONE);
                            }
                            // A known status picks a text colour; the check trims and ignores
                            // case, so "approved " is shown in green. "Sent Back" turns red,
                            // "System Approved" turns green like "Approved", and an unrecognised
                            // status is still shown in the colour the view already has.
                            if (response.body().getObjStockTransferRequest().getApprovalStatus() != null && !response.body().getObjStockTransferRequest().getApprovalStatus().trim().equalsIgnoreCase("")) {
                                if (response.body().getObjStockTransferRequest().getApprovalStatus() != null &&
                                        response.body().getObjStockTransferRequest().getApprovalStatus().trim().equalsIgnoreCase("Pending for Approval")) {
                                    tvStatus.setTextColor(mActivity.getResources().getColor(R.color.blue));
                                } else if (response.body().getObjStockTransferRequest().getApprovalStatus() != null &&
                                        response.body().getObjStockTransferRequest().getApprovalStatus().trim().equalsIgnoreCase("Approved")) {
                                    tvStatus.setTextColor(mActivity.getResources().getColor(R.color.green));
                                } else if (response.body().getObjStockTransferRequest().getApprovalStatus() != null &&
                                        response.body().getObjStockTransferRequest().getApprovalStatus().trim().equalsIgnoreCase("System Approved")) {
                                    tvStatus.setTextColor(mActivity.getResources().getColor(R.color.green));
                                } else if (response.body().getObjStockTransferRequest().getApprovalStatus() != null &&
                                        response.body().getObjStockTransferRequest().getApprovalStatus().trim().equalsIgnoreCase("Sent Back")) {
                                    tvStatus.setTextColor(mActivity.getResources().getColor(R.color.red));
                                } else if (response.body().getObjStockTransferRequest().getApprovalStatus() != null &&
                                        response.body().getObjStockTransferRequest().getApprovalStatus().trim().equalsIgnoreCase("Pending for Submission")) {
                                    tvStatus.setTextColor(mActivity.getResources().getColor(R.color.colorLightGrey));
                                }
                                tvStatus.setText(response.body().getObjStockTransferRequest().getApprovalStatus().trim());
                            } else {
                                relStatus.setVisibility(View.GONE);
                            }

                            // layoutFrom is made visible when either source field has a value.
                            // When both are blank, both rows are hidden and layoutFrom stays in
                            // its layout state.
                            if (response.body().getObjStockTransferRequest().getFromPlantName() != null && !response.body().getObjStockTransferRequest().getFromPlantName().trim().equalsIgnoreCase("")) {
                                tvFromPlant.setText(response.body().getObjStockTransferRequest().getFromPlantName().trim());
                                layoutFrom.setVisibility(View.VISIBLE);
                            } else {
                                relFromPlant.setVisibility(View.GONE);
                            }
                            if (response.body().getObjStockTransferRequest().getFromStoreName() != null && !response.body().getObjStockTransferRequest().getFromStoreName().trim().equalsIgnoreCase("")) {
                                tvFromStore.setText(response.body().getObjStockTransferRequest().getFromStoreName().trim());
                                layoutFrom.setVisibility(View.VISIBLE);
                            } else {
                                relFromStore.setVisibility(View.GONE);
                            }

                            if (response.body().getObjStockTransferRequest().getToPlantName() != null && !response.body().getObjStockTransferRequest().getToPlantName().trim().equalsIgnoreCase("")) {
                                tvToPlant.setText(response.body().getObjStockTransferRequest().getToPlantName().trim());
                            } else {
                                relToPlant.setVisibility(View.GONE);
                            }
                            if (response.body().getObjStockTransferRequest().getToStoreName() != null && !response.body().getObjStockTransferRequest().getToStoreName().trim().equalsIgnoreCase("")) {
                                tvToStore.setText(response.body().getObjStockTransferRequest().getToStoreName().trim());
                            } else {
                                relToStore.setVisibility(View.GONE);
                            }

                            if (response.body().getObjStockTransferRequest().getRemarks() != null && !response.body().getObjStockTransferRequest().getRemarks().trim().equalsIgnoreCase("")) {
                                tvRemarks.setText(response.body().getObjStockTransferRequest().getRemarks().trim());
                            } else {
                                relRemarks.setVisibility(View.GONE);
                            }

                            // The item card is shown only when there is at least one item.
                            // itemList is rebuilt as a fresh copy, so the click handler reads
                            // exactly the list the adapter shows.
                            if (response.body().getObjStockTransferRequest().getLstStockTransferReqTrans() != null
                                    && response.body().getObjStockTransferRequest().getLstStockTransferReqTrans().size() > 0) {

                                cardItemDetail.setVisibility(View.VISIBLE);

                                itemList = new ArrayList<LstStockTransferReqTran>();
                                itemList.addAll(response.body().getObjStockTransferRequest().getLstStockTransferReqTrans());

                                // A new layout manager, animator and adapter are installed each
                                // time, replacing any earlier binding on rvItem.
                                rvItem.setLayoutManager(new LinearLayoutManager(mActivity));
                                rvItem.setItemAnimator(new DefaultItemAnimator());
                                STRItemListAdapter adapter = new STRItemListAdapter(itemList);
                                rvItem.setAdapter(adapter);
                            } else {
                                cardItemDetail.setVisibility(View.GONE);
                            }

                            // Any one of the three vessel and reference fields makes
                            // cardOtherDetail visible. If all three are blank, the card keeps its
                            // layout visibility with all its rows hidden.
                            if (response.body().getObjStockTransferRequest().getVesselName() != null && !response.body().getObjStockTransferRequest().getVesselName().equalsIgnoreCase("")) {
                                tvVesselName.setText(response.body().getObjStockTransferRequest().getVesselName());
                                cardOtherDetail.setVisibility(View.VISIBLE);
                            } else {
                                relVesselName.setVisibility(View.GONE);
                            }
                            if (response.body().getObjStockTransferRequest().getVesselRefNo() != null && !response.body().getObjStockTransferRequest().getVesselRefNo().trim().equalsIgnoreCase("")) {
                                tvVesselRefNo.setText(response.body().getObjStockTransferRequest().getVesselRefNo().trim());
                                cardOtherDetail.setVisibility(View.VISIBLE);
                            } else {
                                relVesselRefNo.setVisibility(View.GONE);
                            }
                            if (response.body().getObjStockTransferRequest().getDORefNo() != null && !response.body().getObjStockTransferRequest().getDORefNo().trim().equalsIgnoreCase("")) {
                                tvDORefNo.setText(response.body().getObjStockTransferRequest().getDORefNo().trim());
                                cardOtherDetail.setVisibility(View.VISIBLE);
                            } else {
                                relDORefNo.setVisibility(View.GONE);
                            }

                            // The combined approval list is split by its type field. For example,
                            // entries of types H, Q, H and X give two history entries and one
                            // queue entry, and the X entry is dropped.
                            if (response.body().getLstApprovalHistory() != null && response.body().getLstApprovalHistory().size() > 0) {

                                // Both lists are cleared together before the loop, so a repeated
                                // load rebuilds them from this response alone.
                                approvalHistoryList.clear();
                                approvalQueueList.clear();

                                for (int i = 0; i < response.body().getLstApprovalHistory().size(); i++) {
                                    if (response.body().getLstApprovalHistory().get(i).getType().equalsIgnoreCase("H")) {
                                        approvalHistoryList.add(response.body().getLstApprovalHistory().get(i));
                                    } else if (response.body().getLstApprovalHistory().get(i).getType().equalsIgnoreCase("Q")) {
                                        approvalQueueList.add(response.body().getLstApprovalHistory().get(i));
                                    }
                                }

                                if (approvalHistoryList.size() > 0) {
                                    cardApprovalHistory.setVisibility(View.VISIBLE);

                                    rvApprovalHistory.setLayoutManager(new LinearLayoutManager(mActivity));
                                    rvApprovalHistory.setItemAnimator(new DefaultItemAnimator());
                                    // The same adapter class serves both cards; it receives the
                                    // type letter of the list it is binding.
                                    ApprovalHistoryAdapter adapter = new ApprovalHistoryAdapter(mActivity, approvalHistoryList, "H");
                                    rvApprovalHistory.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    cardApprovalHistory.setVisibility(View.GONE);
                                }

                                if (approvalQueueList.size() > 0) {
                                    cardApprovalQueue.setVisibility(View.VISIBLE);

                                    rvApprovalQueue.setLayoutManager(new LinearLayoutManager(mActivity));
                                    rvApprovalQueue.setItemAnimator(new DefaultItemAnimator());
                                    ApprovalHistoryAdapter adapter = new ApprovalHistoryAdapter(mActivity, approvalQueueList, "Q");
                                    rvApprovalQueue.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    cardApprovalQueue.setVisibility(View.GONE);
                                }
                            } else {
                                cardApprovalQueue.setVisibility(View.GONE);
                                cardApprovalHistory.setVisibility(View.GONE);
                            }
                        }

                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // The login flag and the stored session are cleared. LoginActivity then
                        // starts in a new task that clears the old one, so back cannot return to
                        // this screen.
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
            public void onFailure(@NonNull Call<ViewSTRDetailsPojo> call, @NonNull Throwable t) {
                // A network or conversion failure hides the loader and shows the throwable's
                // message. The scroll view keeps its layout state.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }
    //endregion end getSalesInvoiceReportData

    //region getDocumentDetailData
    private void getDocumentDetailData(String DocId, String documentTypeCode) {
        // Fetches the request by document type code and document id for "dashboard" mode and fills
        // the same rows from a DocumentDetailPojo. This path also makes the status row visible
        // again when a status exists. It also decides whether the approve and send-back buttons
        // appear.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        // The tenant sent is the trimmed tenantId from the intent when that is non-empty,
        // otherwise the session tenant. For example, an intent tenant "A7 " sends "A7", and an
        // empty one sends SessionManager.getTenantId(). The same expression is repeated in the log
        // line and in approveOrRejectDocumentAPICall, so a change belongs in all three places.
        Call<DocumentDetailPojo> call = utils.getRetrofitClient().create(ApiInterface.class)
                .viewDocumentDetail(SessionManager.getEnterprise(),
                        mActivity.tenantId != null && !mActivity.tenantId.equalsIgnoreCase("") ? mActivity.tenantId.trim() : SessionManager.getTenantId(),
                        SessionManager.getUsersTableId(),
                        SessionManager.getUserId(),
                        documentTypeCode, DocId,
                        SessionManager.getAccessToken());
        // The request parameters are written to the log through Logg before the call is enqueued.
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", mActivity.tenantId != null && !mActivity.tenantId.equalsIgnoreCase("") ? mActivity.tenantId.trim() : SessionManager.getTenantId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("DocId", DocId);
        Logg.e("DocTypeCode", documentTypeCode);

        call.enqueue(new Callback<DocumentDetailPojo>() {
            @Override
            public void onResponse(@NonNull Call<DocumentDetailPojo> call, @NonNull Response<DocumentDetailPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                // Same three-way handling of response codes as the view fetch: "1" fills the
                // screen, "-333" logs out, and any other code shows the message.
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        scrollView.setVisibility(View.VISIBLE);

                        if (response.body().getStockTransferRequest() != null) {
                            if(response.body().getStockTransferRequest().getDocTypeName() != null && !response.body().getStockTransferRequest().getDocTypeName().trim().equalsIgnoreCase("")) {
                                tvDocType.setText(response.body().getStockTransferRequest().getDocTypeName().trim());
                            } else {
                                relDocType.setVisibility(View.GONE);
                            }
                            if(response.body().getStockTransferRequest().getDocDate() != null && !response.body().getStockTransferRequest().getDocDate().trim().equalsIgnoreCase("")) {
                                tvDocDate.setText(response.body().getStockTransferRequest().getDocDate().trim());
                            } else {
                                relDocDate.setVisibility(View.GONE);
                            }
                            if(response.body().getStockTransferRequest().getDocNo() != null && !response.body().getStockTransferRequest().getDocNo().trim().equalsIgnoreCase("")) {
                                tvDocNo.setText(response.body().getStockTransferRequest().getDocNo().trim());
                            } else {
                                relDocNo.setVisibility(View.GONE);
                            }
                            // Uses the same colour mapping as the view fetch, with "Rejected"
                            // added in red. relStatus is set visible again here, so a status
                            // arriving after an earlier hide shows up.
                            if(response.body().getStockTransferRequest().getApprovalStatus() != null && !response.body().getStockTransferRequest().getApprovalStatus().trim().equalsIgnoreCase("")) {
                                if(response.body().getStockTransferRequest().getApprovalStatus() != null &&
                                        response.body().getStockTransferRequest().getApprovalStatus().trim().equalsIgnoreCase("Pending for Approval")) {
                                    tvStatus.setTextColor(mActivity.getResources().getColor(R.color.blue));
                                } else if(response.body().getStockTransferRequest().getApprovalStatus() != null &&
                                        response.body().getStockTransferRequest().getApprovalStatus().trim().equalsIgnoreCase("Approved")) {
                                    tvStatus.setTextColor(mActivity.getResources().getColor(R.color.green));
                                } else if(response.body().getStockTransferRequest().getApprovalStatus() != null &&
                                        response.body().getStockTransferRequest().getApprovalStatus().trim().equalsIgnoreCase("System Approved")){
                                    tvStatus.setTextColor(mActivity.getResources().getColor(R.color.green));
                                } else if(response.body().getStockTransferRequest().getApprovalStatus() != null &&
                                        response.body().getStockTransferRequest().getApprovalStatus().trim().equalsIgnoreCase("Sent Back")){
                                    tvStatus.setTextColor(mActivity.getResources().getColor(R.color.red));
                                } else if(response.body().getStockTransferRequest().getApprovalStatus() != null &&
                                        response.body().getStockTransferRequest().getApprovalStatus().trim().equalsIgnoreCase("Rejected")){
                                    tvStatus.setTextColor(mActivity.getResources().getColor(R.color.red));
                                } else if(response.body().getStockTransferRequest().getApprovalStatus() != null &&
                                        response.body().getStockTransferRequest().getApprovalStatus().trim().equalsIgnoreCase("Pending for Submission")){
                                    tvStatus.setTextColor(mActivity.getResources().getColor(R.color.colorLightGrey));
                                }
                                tvStatus.setText(response.body().getStockTransferRequest().getApprovalStatus().trim());
                                relStatus.setVisibility(View.VISIBLE);
                            } else {
                                relStatus.setVisibility(View.GONE);
                            }
                            if(response.body().getStockTransferRequest().getFromPlantName() != null && !response.body().getStockTransferRequest().getFromPlantName().trim().equalsIgnoreCase("")) {
                                tvFromPlant.setText(response.body().getStockTransferRequest().getFromPlantName().trim());
                                layoutFrom.setVisibility(View.VISIBLE);
                            } else {
                                relFromPlant.setVisibility(View.GONE);
                            }
                            if(response.body().getStockTransferRequest().getFromStoreName() != null && !response.body().getStockTransferRequest().getFromStoreName().trim().equalsIgnoreCase("")) {
                                tvFromStore.setText(response.body().getStockTransferRequest().getFromStoreName().trim());
                                layoutFrom.setVisibility(View.VISIBLE);
                            } else {
                                relFromStore.setVisibility(View.GONE);
                            }
                            if(response.body().getStockTransferRequest().getToPlantName() != null && !response.body().getStockTransferRequest().getToPlantName().trim().equalsIgnoreCase("")) {
                                tvToPlant.setText(response.body().getStockTransferRequest().getToPlantName().trim());
                            } else {
                                relToPlant.setVisibility(View.GONE);
                            }
                            if(response.body().getStockTransferRequest().getToStoreName() != null && !response.body().getStockTransferRequest().getToStoreName().trim().equalsIgnoreCase("")) {
                                tvToStore.setText(response.body().getStockTransferRequest().getToStoreName().trim());
                            } else {
                                relToStore.setVisibility(View.GONE);
                            }
                            if(response.body().getStockTransferRequest().getRemarks() != null && !response.body().getStockTransferRequest().getRemarks().trim().equalsIgnoreCase("")) {
                                tvRemarks.setText(response.body().getStockTransferRequest().getRemarks().trim());
                            } else {
                                relRemarks.setVisibility(View.GONE);
                            }

                            // The action buttons appear only when the trimmed status code equals
                            // "05", compared ignoring case. A missing, blank or different code
                            // hides them; for example "05" shows them and "5" hides them.
                            if (response.body().getStockTransferRequest().getApprovalStatusCode() != null &&
                                    !response.body().getStockTransferRequest().getApprovalStatusCode().trim().equalsIgnoreCase("")) {

                                if (response.body().getStockTransferRequest().getApprovalStatusCode().trim().equalsIgnoreCase("05")) {
                                    layoutApproveReject.setVisibility(View.VISIBLE);
                                } else {
                                    layoutApproveReject.setVisibility(View.GONE);
                                }
                            } else {
                                layoutApproveReject.setVisibility(View.GONE);
                            }

                            // Item binding works as in the view fetch: a fresh itemList copy and a
                            // new adapter when there is at least one item, otherwise the card is
                            // hidden.
                            if(response.body().getStockTransferRequest().getLstStockTransferReqTrans() != null
                                    && response.body().getStockTransferRequest().getLstStockTransferReqTrans().size() > 0) {

                                cardItemDetail.setVisibility(View.VISIBLE);

                                itemList = new ArrayList<LstStockTransferReqTran>();
                                itemList.addAll(response.body().getStockTransferRequest().getLstStockTransferReqTrans());

                                rvItem.setLayoutManager(new LinearLayoutManager(mActivity));
                                rvItem.setItemAnimator(new DefaultItemAnimator());
                                STRItemListAdapter adapter = new STRItemListAdapter(itemList);
                                rvItem.setAdapter(adapter);
                            } else {
                                cardItemDetail.setVisibility(View.GONE);
                            }

                            if(response.body().getStockTransferRequest().getVesselName() != null && !response.body().getStockTransferRequest().getVesselName().trim().equalsIgnoreCase("")) {
                                tvVesselName.setText(response.body().getStockTransferRequest().getVesselName().trim());
                                cardOtherDetail.setVisibility(View.VISIBLE);
                            } else {
                                relVesselName.setVisibility(View.GONE);
                            }
                            if(response.body().getStockTransferRequest().getVesselRefNo() != null && !response.body().getStockTransferRequest().getVesselRefNo().trim().equalsIgnoreCase("")) {
                                tvVesselRefNo.setText(response.body().getStockTransferRequest().getVesselRefNo().trim());
                                cardOtherDetail.setVisibility(View.VISIBLE);
                            } else {
                                relVesselRefNo.setVisibility(View.GONE);
                            }
                            if(response.body().getStockTransferRequest().getDORefNo() != null && !response.body().getStockTransferRequest().getDORefNo().trim().equalsIgnoreCase("")) {
                                tvDORefNo.setText(response.body().getStockTransferRequest().getDORefNo().trim());
                                cardOtherDetail.setVisibility(View.VISIBLE);
                            } else {
                                relDORefNo.setVisibility(View.GONE);
                            }

                            // The type is trimmed before the comparison here, so " H" also counts
                            // as history, and types other than H and Q are dropped.
                            if(response.body().getApprovalHistoryList() != null && response.body().getApprovalHistoryList().size() > 0){

                                approvalHistoryList.clear();
                                approvalQueueList.clear();

                                for(int i =0;i<response.body().getApprovalHistoryList().size();i++){
                                    if(response.body().getApprovalHistoryList().get(i).getType().trim().equalsIgnoreCase("H")){
                                        approvalHistoryList.add(response.body().getApprovalHistoryList().get(i));
                                    } else if(response.body().getApprovalHistoryList().get(i).getType().trim().equalsIgnoreCase("Q")){
                                        approvalQueueList.add(response.body().getApprovalHistoryList().get(i));
                                    }
                                }

                                if(approvalHistoryList.size() > 0){
                                    cardApprovalHistory.setVisibility(View.VISIBLE);

                                    rvApprovalHistory.setLayoutManager(new LinearLayoutManager(mActivity));
                                    rvApprovalHistory.setItemAnimator(new DefaultItemAnimator());
                                    ApprovalHistoryAdapter adapter = new ApprovalHistoryAdapter(mActivity,approvalHistoryList,"H");
                                    rvApprovalHistory.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    cardApprovalHistory.setVisibility(View.GONE);
                                }

                                if(approvalQueueList.size() > 0){
                                    cardApprovalQueue.setVisibility(View.VISIBLE);

                                    rvApprovalQueue.setLayoutManager(new LinearLayoutManager(mActivity));
                                    rvApprovalQueue.setItemAnimator(new DefaultItemAnimator());
                                    ApprovalHistoryAdapter adapter = new ApprovalHistoryAdapter(mActivity,approvalQueueList,"Q");
                                    rvApprovalQueue.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    cardApprovalQueue.setVisibility(View.GONE);
                                }
                            } else {
                                cardApprovalQueue.setVisibility( View.GONE );
                                cardApprovalHistory.setVisibility( View.GONE );
                            }
                        }

                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Same session-expiry handling as the view fetch: the session is cleared
                        // and login opens in a fresh task.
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
            public void onFailure(@NonNull Call<DocumentDetailPojo> call, @NonNull Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }
    //endregion getDocumentDetailData

    //region openApproveRejectDialog
    private void openApproveRejectDialog(String statusFor) {
        // Builds the remarks dialog for the action named by statusFor. It is not cancelable, so
        // the back key and outside taps do nothing; only Cancel or the action button closes it.
        Dialog dialog = new Dialog(mActivity);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_approve_reject_document);
        // The dialog is shown before the lookups below. Those lookups search the dialog's own
        // layout, not the activity's, even where the ids match the screen buttons.
        dialog.show();

        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        TextView tvReject = dialog.findViewById(R.id.tvReject);
        // The dialog's tvApprove is the single action button for both cases; its label is set to
        // match statusFor below.
        TextView tvApprovedSendBack = dialog.findViewById(R.id.tvApprove);
        EditText edtRemarks = dialog.findViewById(R.id.edtRemarks);

        // The dialog's separate reject button is hidden, leaving only Cancel and the one action
        // button.
        tvReject.setVisibility(View.GONE);

        // statusFor is compared with the same string resources the screen buttons pass. A string
        // matching neither label leaves the button text from the layout.
        if (statusFor.equalsIgnoreCase(getString(R.string.lbl_approve))) {
            tvApprovedSendBack.setText(getString(R.string.lbl_approve));
        }
        if (statusFor.equalsIgnoreCase(getString(R.string.lbl_send_back))) {
            tvApprovedSendBack.setText(getString(R.string.lbl_send_back));
        }

        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Remarks need at least one non-blank character. The dialog then closes, and the call is
        // made only when docTypeCode and docId are both non-empty and the device is online. The
        // remarks are sent as typed, so "  ok " passes the check and is sent with its spaces. With
        // either identifier empty, the dialog still closes and nothing is sent.
        tvApprovedSendBack.setOnClickListener(v -> {
            if (!edtRemarks.getText().toString().trim().equalsIgnoreCase("")) {
                dialog.dismiss();
                if (docTypeCode != null && !docTypeCode.equalsIgnoreCase("")) {
                    if (docId != null && !docId.equalsIgnoreCase("")) {
                        if (utils.isConnectingToInternet(mActivity)) {
                            approveOrRejectDocumentAPICall(statusFor, docTypeCode, docId, edtRemarks.getText().toString());
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    }
                }
            } else {
                // Blank remarks keep the dialog open and show a prompt asking for them.
                Toast.showShortToast(mActivity, getString(R.string.lbl_enter_remarks));
            }
        });

        tvReject.setOnClickListener(v -> {
            if (!edtRemarks.getText().toString().trim().equalsIgnoreCase("")) {
                dialog.dismiss();
                if (docTypeCode != null && !docTypeCode.equalsIgnoreCase("")) {
                    if (docId != null && !docId.equalsIgnoreCase("")) {
                        if (utils.isConnectingToInternet(mActivity)) {
                            approveOrRejectDocumentAPICall(statusFor, docTypeCode, docId, edtRemarks.getText().toString());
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
    //endregion openApproveRejectDialog

    //region approveOrRejectDocumentAPICall
    private void approveOrRejectDocumentAPICall(String statusFor, String documentTypeCode, String documentId, String remark) {
        // Posts the decision. A statusFor equal to the approve label uses approveDocument, and one
        // equal to the send-back label uses sentBackDocument. Both take the same session values,
        // the document type code, the document id and the remarks text.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        Call<DocumentListPojo> call = null;

        if (statusFor.equalsIgnoreCase(getString(R.string.lbl_approve))) {
            // The tenant override rule is the same as in getDocumentDetailData, so the decision is
            // sent to the same tenant the details were loaded from.
            call = utils.getRetrofitClient().create(ApiInterface.class)
                    .approveDocument(SessionManager.getEnterprise(),
                            mActivity.tenantId != null && !mActivity.tenantId.equalsIgnoreCase("") ? mActivity.tenantId.trim() : SessionManager.getTenantId(),
                            SessionManager.getUsersTableId(),
                            SessionManager.getUserId(),
                            documentTypeCode, documentId, remark,
                            SessionManager.getAccessToken());

        } else if (statusFor.equalsIgnoreCase(getString(R.string.lbl_send_back))) {
            call = utils.getRetrofitClient().create(ApiInterface.class)
                    .sentBackDocument(SessionManager.getEnterprise(),
                            mActivity.tenantId != null && !mActivity.tenantId.equalsIgnoreCase("") ? mActivity.tenantId.trim() : SessionManager.getTenantId(),
                            SessionManager.getUsersTableId(),
                            SessionManager.getUserId(),
                            documentTypeCode, documentId, remark,
                            SessionManager.getAccessToken());

        }

        if (call != null) {
            call.enqueue(new Callback<DocumentListPojo>() {
                @Override
                public void onResponse(@NonNull Call<DocumentListPojo> call, @NonNull Response<DocumentListPojo> response) {
                    if (mCustomLoaderDialog.isShowing()) {
                        mCustomLoaderDialog.hide();
                    }
                    if (response.body() != null) {
                        // On success the server message is shown. setResult is called before
                        // finish, so RESULT_OK reaches the activity that started this one.
                        if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());

                            setResult(Activity.RESULT_OK);
                            finish();

                        } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                            // Same session-expiry handling as the fetches: the session is cleared
                            // and login opens in a fresh task.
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
                public void onFailure(@NonNull Call<DocumentListPojo> call, @NonNull Throwable t) {
                    // A failed post hides the loader and shows the throwable's message. The screen
                    // stays open, so the user can open the dialog and try again.
                    if (mCustomLoaderDialog.isShowing()) {
                        mCustomLoaderDialog.hide();
                    }

                    Toast.showShortToast(mActivity, t.getMessage());
                }
            });
        }
    }
    //endregion approveOrRejectDocumentAPICall

    //region findViews
    private void findViews() {
        // Binds every view field from activity_view_str_detail. It must run after setContentView,
        // and every method that touches a view relies on it having run first.
        tvTitle = findViewById(R.id.tvTitle);
        toolbar = findViewById(R.id.toolbar);

        scrollView = findViewById(R.id.scrollView);
        cardItemDetail = findViewById(R.id.cardItemDetail);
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
        tvVesselName = findViewById(R.id.tvVesselName);
        tvVesselRefNo = findViewById(R.id.tvVesselRefNo);
        tvDORefNo = findViewById(R.id.tvDORefNo);

        rvItem = findViewById(R.id.rvItem);
        rvApprovalHistory = findViewById(R.id.rvApprovalHistory);
        rvApprovalQueue = findViewById(R.id.rvApprovalQueue);

        iBtnBack = findViewById(R.id.iBtnBack);

        // These tvApprove and tvReject are the screen buttons inside layoutApproveReject. They are
        // separate from the views with the same ids inside the remarks dialog.
        layoutApproveReject = findViewById(R.id.layoutApproveReject);
        tvApprove = findViewById(R.id.tvApprove);
        tvReject = findViewById(R.id.tvReject);
    }
    //endregion

    //region receiveIntentData
    private void receiveIntentData() {
        // Reads the launching intent and picks the mode from the "from" extra. With no extras, no
        // "from" key, or a value other than view, dashboard or preview, nothing is loaded and the
        // details stay as laid out.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (getIntent().getExtras().containsKey("from")) {

                // View mode needs only Id. Without it nothing happens; when offline, a toast is
                // shown instead of the fetch.
                if (getIntent().getExtras().getString("from").equalsIgnoreCase("view")) {

                    if (getIntent().getExtras().containsKey("Id")) {
                        Id = getIntent().getExtras().getString("Id");

                        if (utils.isConnectingToInternet(mActivity)) {
                            getSalesInvoiceReportData();
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    }

                } else if (getIntent().getExtras().getString("from").equalsIgnoreCase("dashboard")) {
                    // Dashboard mode reads the extras in this order because the DocTypeCode block
                    // at the end starts the fetch. That fetch reads the docId and tenantId fields
                    // set just before it.
                    if (getIntent().getExtras().containsKey("Id")) {
                        Id = getIntent().getExtras().getString("Id");
                    }
                    if (bundle.containsKey("DocId") && bundle.getString("DocId") != null) {
                        docId = bundle.getString("DocId");
                    }

                    // The document type name also becomes the screen title.
                    if (bundle.containsKey("DocTypeName") && bundle.getString("DocTypeName") != null) {
                        docTypeName = bundle.getString("DocTypeName");
                        tvTitle.setText(docTypeName);
                    }
                    // A tenant id is kept only when it is non-empty. An empty extra leaves
                    // tenantId blank, so the session tenant is used.
                    if (bundle.containsKey("TenantId") && bundle.getString("TenantId") != null) {
                        String str = bundle.getString("TenantId");
                        Objects.requireNonNull(str);
                        if (!str.equalsIgnoreCase("")) {
                            tenantId = bundle.getString("TenantId");
                        }
                    }

                    if (bundle.containsKey("DocTypeCode") && bundle.getString("DocTypeCode") != null) {
                        docTypeCode = bundle.getString("DocTypeCode");

                        if (docTypeCode != null && !docTypeCode.equalsIgnoreCase("")) {
                            // The fetch runs only when the code equals the stock transfer document
                            // code in the lbl_doc_code_stock_transfer string resource, compared
                            // ignoring case. Any other code loads nothing.
                            if (docTypeCode.equalsIgnoreCase(getString(R.string.lbl_doc_code_stock_transfer))) {
                                if (utils.isConnectingToInternet(mActivity)) {
                                    getDocumentDetailData(docId, docTypeCode);
                                } else {
                                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                                }
                            }
                        }
                    }

                } else if (getIntent().getExtras().getString("from").equalsIgnoreCase("preview")) {
                    // Preview mode fills the screen straight from extras with no network call. The
                    // scroll view is shown at once, the title is the stock transfer request label,
                    // and the document number row is always hidden.
                    scrollView.setVisibility(View.VISIBLE);
                    tvTitle.setText(getString(R.string.lbl_stock_transfer_request));
                    relDocNo.setVisibility(View.GONE);

                    // Each field is shown when its key exists and its value is not the empty
                    // string; otherwise the row is hidden. Values are not trimmed here, so a value
                    // of "  " is shown as it is.
                    if (getIntent().getExtras().containsKey("DocTypeName") &&
                            !getIntent().getExtras().getString("DocTypeName").equalsIgnoreCase("")) {
                        tvDocType.setText(getIntent().getExtras().getString("DocTypeName"));
                    } else {
                        relDocType.setVisibility(View.GONE);
                    }
                    if (getIntent().getExtras().containsKey("DocDate") &&
                            !getIntent().getExtras().getString("DocDate").equalsIgnoreCase("")) {
                        tvDocDate.setText(getIntent().getExtras().getString("DocDate"));
                    } else {
                        relDocDate.setVisibility(View.GONE);
                    }
                    if (getIntent().getExtras().containsKey("FromPlantName") &&
                            !getIntent().getExtras().getString("FromPlantName").equalsIgnoreCase("")) {
                        tvFromPlant.setText(getIntent().getExtras().getString("FromPlantName"));
                        // As in the fetches, layoutFrom is shown when either source field is
                        // present.
                        layoutFrom.setVisibility(View.VISIBLE);
                    } else {
                        relFromPlant.setVisibility(View.GONE);
                    }
                    if (getIntent().getExtras().containsKey("FromStoreName") &&
                            !getIntent().getExtras().getString("FromStoreName").equalsIgnoreCase("")) {
                        tvFromStore.setText(getIntent().getExtras().getString("FromStoreName"));
                        layoutFrom.setVisibility(View.VISIBLE);
                    } else {
                        relFromStore.setVisibility(View.GONE);
                    }
                    if (getIntent().getExtras().containsKey("ToPlantName") &&
                            !getIntent().getExtras().getString("ToPlantName").equalsIgnoreCase("")) {
                        tvToPlant.setText(getIntent().getExtras().getString("ToPlantName"));
                    } else {
                        relToPlant.setVisibility(View.GONE);
                    }
                    if (getIntent().getExtras().containsKey("ToStoreName") &&
                            !getIntent().getExtras().getString("ToStoreName").equalsIgnoreCase("")) {
                        tvToStore.setText(getIntent().getExtras().getString("ToStoreName"));
                    } else {
                        relToStore.setVisibility(View.GONE);
                    }
                    if (getIntent().getExtras().containsKey("Remarks") &&
                            !getIntent().getExtras().getString("Remarks").equalsIgnoreCase("")) {
                        tvRemarks.setText(getIntent().getExtras().getString("Remarks"));
                    } else {
                        relRemarks.setVisibility(View.GONE);
                    }
                    if (getIntent().getExtras().containsKey("VesselName") &&
                            !getIntent().getExtras().getString("VesselName").equalsIgnoreCase("")) {
                        tvVesselName.setText(getIntent().getExtras().getString("VesselName"));
                        cardOtherDetail.setVisibility(View.VISIBLE);
                    } else {
                        relVesselName.setVisibility(View.GONE);
                    }
                    if (getIntent().getExtras().containsKey("VesselRefNo") &&
                            !getIntent().getExtras().getString("VesselRefNo").equalsIgnoreCase("")) {
                        tvVesselRefNo.setText(getIntent().getExtras().getString("VesselRefNo"));
                        cardOtherDetail.setVisibility(View.VISIBLE);
                    } else {
                        relVesselRefNo.setVisibility(View.GONE);
                    }
                    if (getIntent().getExtras().containsKey("DORefNo") &&
                            !getIntent().getExtras().getString("DORefNo").equalsIgnoreCase("")) {
                        tvDORefNo.setText(getIntent().getExtras().getString("DORefNo"));
                        cardOtherDetail.setVisibility(View.VISIBLE);
                    } else {
                        relDORefNo.setVisibility(View.GONE);
                    }

                    // The item list is read from the extra and cast to a list of
                    // LstStockTransferReqTran. A present but empty list leaves cardItemDetail as
                    // laid out, and a missing key hides it.
                    if (getIntent().getExtras().containsKey("Item")) {
                        ArrayList<LstStockTransferReqTran> list = (ArrayList<LstStockTransferReqTran>) getIntent().getExtras().get("Item");
                        if (list != null && list.size() > 0) {
                            cardItemDetail.setVisibility(View.VISIBLE);

                            itemList = new ArrayList<LstStockTransferReqTran>();
                            itemList.addAll(list);

                            rvItem.setLayoutManager(new LinearLayoutManager(mActivity));
                            rvItem.setItemAnimator(new DefaultItemAnimator());
                            STRItemListAdapter adapter = new STRItemListAdapter(itemList);
                            rvItem.setAdapter(adapter);
                        }
                    } else {
                        cardItemDetail.setVisibility(View.GONE);
                    }

                    // Preview mode carries no approval data, so both approval cards are hidden.
                    cardApprovalHistory.setVisibility(View.GONE);
                    cardApprovalQueue.setVisibility(View.GONE);
                }
            }
        }
    }
    //endregion end receiveIntentData
}
