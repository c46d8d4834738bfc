/*
 * Shows one payment-request document fetched from the server and lets the user approve it or send
 * it back with remarks. onCreate binds the views and reads the intent extras. When the extras mark
 * a payment request, it fetches the detail with Retrofit and fills the label rows, hiding blank
 * ones. It also splits the approval entries into a history list and a queue list. The docId,
 * docTypeCode and tenantId fields, set from the extras, are read by both the detail request and
 * the approve or send-back request. An approve or send-back that succeeds returns RESULT_OK to the
 * caller, and an invalid-token response sends the user back to login.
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
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.DocumentDetailPojo;
import com.gartetro.sfa.pojo.DocumentListPojo;
import com.gartetro.sfa.pojo.LstApprovalHistory;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewPaymentRequestDetailActivity extends AppCompatActivity {

    /**
     * Each starts as an empty string and is overwritten by receiveIntentData only when the
     * matching extra exists. The checks against "" then treat a missing extra as absent. An empty
     * tenantId makes both requests fall back to the session tenant.
     */
    private String Id = "", docTypeCode = "", docId = "", docTypeName = "", tenantId = "";

    /**
     * Holds this activity as the Context for loaders, dialogs, toasts and the connectivity check.
     * The Retrofit callbacks also read the tenantId field through it.
     */
    private ViewPaymentRequestDetailActivity mActivity;
    private Utils utils;

    private TextView tvTitle, tvDocType, tvDocDate, tvDocNo, tvStatus, tvPaymentDate, tvRequestor,
            tvRemarks, tvPayToLedger, tvPayTo, tvReferenceType, tvPI, tvAmount, tvApprove, tvReject;
    private RecyclerView rvApprovalHistory, rvApprovalQueue;
    /**
     * Each rel* row wraps one tv* value. A row is set to GONE when its server value is null or
     * blank, so empty labels are not shown.
     */
    private RelativeLayout relDocType, relDocDate, relDocNo, relStatus, relPaymentDate, relRequestor,
            relRemarks, relPayToLedger, relPayTo, relReferenceType, relPI, relAmount;
    private CardView cardGeneralDetail, cardApprovalHistory, cardApprovalQueue;
    private ScrollView scrollView;
    private Toolbar toolbar;
    private ImageButton iBtnBack;
    private LinearLayout layoutApproveReject;

    /**
     * Partitions of the server's approval list by entry type, "H" into history and "Q" into queue.
     * The same list instances are handed to the adapters, and both are cleared before every refill
     * so a second response does not duplicate rows.
     */
    private ArrayList<LstApprovalHistory> approvalHistoryList = new ArrayList<>();
    private ArrayList<LstApprovalHistory> approvalQueueList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so these two calls have to stay
        // above it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_view_payment_request_detail);

        mActivity = ViewPaymentRequestDetailActivity.this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        // Must run before receiveIntentData, which sets tvTitle and may start the request whose
        // callback writes into these views.
        findViews();

        setSupportActionBar(toolbar);

        // May start the detail request at once, so every view and listener it touches must already
        // be bound.
        receiveIntentData();

        // The back button and the system back both finish with the same slide animation and set no
        // result, so the caller gets the default RESULT_CANCELED.
        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        // The label string passed here doubles as the action key. openApproveRejectDialog and
        // approveOrRejectDocumentAPICall compare it case-insensitively against the same string
        // resources, so all three places must use the same resources.
        tvApprove.setOnClickListener(v -> openApproveRejectDialog(getString(R.string.lbl_approve)));

        tvReject.setOnClickListener(v -> openApproveRejectDialog(getString(R.string.lbl_send_back)));
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * Shows a loader, builds the Retrofit ApiInterface and enqueues the detail request
     * asynchronously. Retrofit on Android delivers the callback on the main thread, so the
     * callback can write to the views directly. Only receiveIntentData calls this method, and it
     * passes the docId and docTypeCode fields.
     */
    private void getDocumentDetailData(String docId, String docTypeCode) {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        // This local shadows the field. A non-empty tenant from the intent wins after trimming,
        // otherwise the session tenant is used. For example, the extra " T1 " gives "T1", and a
        // missing extra leaves the field "" so the session value is sent.
        String tenantId = mActivity.tenantId != null && !mActivity.tenantId.equalsIgnoreCase("") ?
                mActivity.tenantId.trim() : SessionManager.getTenantId();
        Call<DocumentDetailPojo> call = apiInterface.viewDocumentDetail(SessionManager.getEnterprise(),
                tenantId, SessionManager.getUsersTableId(), SessionManager.getUserId(),
                docTypeCode, docId, SessionManager.getAccessToken());

        // Writes every request parameter except the access token to the log through Logg.
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", tenantId);
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("DocId", docId);
        Logg.e("DocTypeCode", docTypeCode);

        call.enqueue(new Callback<DocumentDetailPojo>() {
            @Override
            public void onResponse(Call<DocumentDetailPojo> call, Response<DocumentDetailPojo> response) {
                // The loader is hidden first in both onResponse and onFailure, so it never stays
                // up once the call finishes.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                // A null body covers an unsuccessful HTTP status or an empty reply and falls
                // through to the generic no-response toast.
                if (response.body() != null) {
                    // Response code "1" is success, and the scroll view is made visible only on
                    // this path.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        scrollView.setVisibility(View.VISIBLE);

                        // When the payment-request object is null, no rows are filled and the
                        // approval cards are left as they were, although the scroll view is
                        // already visible.
                        if (response.body().getObjPaymentRequest() != null) {
                            // Each field follows the same pattern: the trimmed text is shown when
                            // non-blank, otherwise its row is hidden. Rows without an explicit
                            // VISIBLE here rely on the layout's own visibility when they do have a
                            // value.
                            if (response.body().getObjPaymentRequest().getReqTypeName() != null &&
                                    !response.body().getObjPaymentRequest().getReqTypeName().trim().equalsIgnoreCase("")) {
                                tvDocType.setText(response.body().getObjPaymentRequest().getReqTypeName().trim());
                            } else {
                                relDocType.setVisibility(View.GONE);
                            }

                            if (response.body().getObjPaymentRequest().getReqDate() != null &&
                                    !response.body().getObjPaymentRequest().getReqDate().trim().equalsIgnoreCase("")) {
                                tvDocDate.setText(response.body().getObjPaymentRequest().getReqDate().trim());
                            } else {
                                relDocDate.setVisibility(View.GONE);
                            }

                            if (response.body().getObjPaymentRequest().getReqNo() != null &&
                                    !response.body().getObjPaymentRequest().getReqNo().trim().equalsIgnoreCase("")) {
                                tvDocNo.setText(response.body().getObjPaymentRequest().getReqNo().trim());
                            } else {
                                relDocNo.setVisibility(View.GONE);
                            }

                            if (response.body().getObjPaymentRequest().getApprovalStatus() != null &&
                                    !response.body().getObjPaymentRequest().getApprovalStatus().trim().equalsIgnoreCase("")) {

                                // The text color is chosen by a case-insensitive match on the
                                // trimmed status. For example, "approved " trims to "approved",
                                // matches "Approved" and turns green. A status matching none of
                                // the six phrases keeps the view's current text color but is still
                                // displayed.
                                if (response.body().getObjPaymentRequest().getApprovalStatus() != null &&
                                        response.body().getObjPaymentRequest().getApprovalStatus().trim().equalsIgnoreCase("Pending for Approval")) {
                                    tvStatus.setTextColor(mActivity.getResources().getColor(R.color.blue));
                                } else if (response.body().getObjPaymentRequest().getApprovalStatus() != null &&
                                        response.body().getObjPaymentRequest().getApprovalStatus().trim().equalsIgnoreCase("Approved")) {
                                    tvStatus.setTextColor(mActivity.getResources().getColor(R.color.green));
                                } else if (response.body().getObjPaymentRequest().getApprovalStatus() != null &&
                                        response.body().getObjPaymentRequest().getApprovalStatus().trim().equalsIgnoreCase("System Approved")) {
                                    tvStatus.setTextColor(mActivity.getResources().getColor(R.color.green));
                                } else if (response.body().getObjPaymentRequest().getApprovalStatus() != null &&
                                        response.body().getObjPaymentRequest().getApprovalStatus().trim().equalsIgnoreCase("Sent Back")) {
                                    tvStatus.setTextColor(mActivity.getResources().getColor(R.color.red));
                                } else if (response.body().getObjPaymentRequest().getApprovalStatus() != null &&
                                        response.body().getObjPaymentRequest().getApprovalStatus().trim().equalsIgnoreCase("Rejected")) {
                                    tvStatus.setTextColor(mActivity.getResources().getColor(R.color.red));
                                } else if (response.body().getObjPaymentRequest().getApprovalStatus() != null &&
                                        response.body().getObjPaymentRequest().getApprovalStatus().trim().equalsIgnoreCase("Pending for Submission")) {
                                    tvStatus.setTextColor(mActivity.getResources().getColor(R.color.colorLightGrey));
                                }

                                // The status is shown whatever color was chosen. The row is also
                                // set VISIBLE explicitly, unlike most other rows.
                                tvStatus.setText(response.body().getObjPaymentRequest().getApprovalStatus().trim());
                                relStatus.setVisibility(View.VISIBLE);
                            } else {
                                relStatus.setVisibility(View.GONE);
                            }

                            if (response.body().getObjPaymentRequest().getPaymentDate() != null &&
                                    !response.body().getObjPaymentRequest().getPaymentDate().trim().equalsIgnoreCase("")) {
                                tvPaymentDate.setText(response.body().getObjPaymentRequest().getPaymentDate().trim());
                                relPaymentDate.setVisibility(View.VISIBLE);
                            } else {
                                relPaymentDate.setVisibility(View.GONE);
                            }

                            if (response.body().getObjPaymentRequest().getRequestor() != null &&
                                    !response.body().getObjPaymentRequest().getRequestor().trim().equalsIgnoreCase("")) {
                                tvRequestor.setText(response.body().getObjPaymentRequest().getRequestor().trim());
                                relRequestor.setVisibility(View.VISIBLE);
                            } else {
                                relRequestor.setVisibility(View.GONE);
                            }

                            if (response.body().getObjPaymentRequest().getNarration() != null &&
                                    !response.body().getObjPaymentRequest().getNarration().trim().equalsIgnoreCase("")) {
                                tvRemarks.setText(response.body().getObjPaymentRequest().getNarration().trim());
                            } else {
                                relRemarks.setVisibility(View.GONE);
                            }

                            if (response.body().getObjPaymentRequest().getPayToLedgerName() != null &&
                                    !response.body().getObjPaymentRequest().getPayToLedgerName().trim().equalsIgnoreCase("")) {
                                tvPayToLedger.setText(response.body().getObjPaymentRequest().getPayToLedgerName().trim());
                            } else {
                                relPayToLedger.setVisibility(View.GONE);
                            }

                            if (response.body().getObjPaymentRequest().getPayTo() != null &&
                                    !response.body().getObjPaymentRequest().getPayTo().trim().equalsIgnoreCase("")) {
                                tvPayTo.setText(response.body().getObjPaymentRequest().getPayTo().trim());
                            } else {
                                relPayTo.setVisibility(View.GONE);
                            }

                            if (response.body().getObjPaymentRequest().getRefTypeCode() != null &&
                                    !response.body().getObjPaymentRequest().getRefTypeCode().trim().equalsIgnoreCase("")) {
                                tvReferenceType.setText(response.body().getObjPaymentRequest().getRefTypeCode().trim());
                            } else {
                                relReferenceType.setVisibility(View.GONE);
                            }

                            if (response.body().getObjPaymentRequest().getRefDocNo() != null &&
                                    !response.body().getObjPaymentRequest().getRefDocNo().trim().equalsIgnoreCase("")) {
                                tvPI.setText(response.body().getObjPaymentRequest().getRefDocNo().trim());
                            } else {
                                relPI.setVisibility(View.GONE);
                            }

                            if (response.body().getObjPaymentRequest().getAmount() != null) {
                                // The number of decimals comes from the session. With 2 decimals
                                // and an amount of 1500.5, the format becomes "%.2f" and gives
                                // "1500.50". Without a Locale argument, String.format uses the
                                // device's default locale for the decimal separator. Only null
                                // hides this row, so an amount of zero is still shown.
                                tvAmount.setText(String.format("%." + SessionManager.getDecimal() + "f", response.body().getObjPaymentRequest().getAmount()));
                            } else {
                                relAmount.setVisibility(View.GONE);
                            }

                            // The approve and send-back controls are shown only when the trimmed
                            // approval status code equals "05" ignoring case. Any other code, or
                            // none, hides them.
                            if (response.body().getObjPaymentRequest().getApprovalStatusCode() != null &&
                                    !response.body().getObjPaymentRequest().getApprovalStatusCode().trim().equalsIgnoreCase("") &&
                                    response.body().getObjPaymentRequest().getApprovalStatusCode().trim().equalsIgnoreCase("05")) {
                                layoutApproveReject.setVisibility(View.VISIBLE);
                            } else {
                                layoutApproveReject.setVisibility(View.GONE);
                            }

                            // A null or empty approval list hides both cards. Otherwise both lists
                            // are cleared and refilled in server order.
                            if (response.body().getApprovalHistoryList() != null && response.body().getApprovalHistoryList().size() > 0) {
                                approvalHistoryList.clear();
                                approvalQueueList.clear();

                                for (int i = 0; i < response.body().getApprovalHistoryList().size(); i++) {
                                    // Entries whose type is neither "H" nor "Q" after trimming are
                                    // dropped from both lists.
                                    if (response.body().getApprovalHistoryList().get(i).getType().trim().equalsIgnoreCase("H")) {
                                        approvalHistoryList.add(response.body().getApprovalHistoryList().get(i));
                                    } else if (response.body().getApprovalHistoryList().get(i).getType().trim().equalsIgnoreCase("Q")) {
                                        approvalQueueList.add(response.body().getApprovalHistoryList().get(i));
                                    }
                                }

                                // Each non-empty list gets a fresh vertical LinearLayoutManager
                                // and a new ApprovalHistoryAdapter, tagged with its type. An empty
                                // partition hides its card, so a response with only queue entries
                                // shows the queue card alone.
                                if (approvalHistoryList.size() > 0) {
                                    cardApprovalHistory.setVisibility(View.VISIBLE);

                                    rvApprovalHistory.setLayoutManager(new LinearLayoutManager(mActivity));
                                    rvApprovalHistory.setItemAnimator(new DefaultItemAnimator());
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
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) { // InValid Access Token
                        // On an invalid-token code, the login flag and the stored session are
                        // cleared. CLEAR_TASK together with NEW_TASK wipes the back stack, so the
                        // user cannot return to this screen from LoginActivity.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent mIntent = new Intent(mActivity, LoginActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(mIntent);
                        mActivity.finish();
                    } else {
                        // Any other response code shows the server's own message, and the screen
                        // stays as it was.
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

                // Covers network errors and failures to parse the reply; the throwable's message
                // is shown as is.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Builds a non-cancelable dialog, so it closes only through Cancel or a confirm that passes
     * the remarks check. The action string decides the confirm label and is passed unchanged to
     * the request.
     */
    private void openApproveRejectDialog(final String action) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_approve_reject_document);
        dialog.show();

        // These lookups run after setContentView on the dialog, so they find the views of
        // dialog_approve_reject_document, not the activity's views of the same names.
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);
        TextView tvReject = (TextView) dialog.findViewById(R.id.tvReject);
        TextView tvApprove = (TextView) dialog.findViewById(R.id.tvApprove);
        EditText edtRemarks = (EditText) dialog.findViewById(R.id.edtRemarks);

        // Only the confirm button is used; the dialog's reject button stays hidden
        tvReject.setVisibility(View.GONE);

        // Label the confirm button with the chosen action
        if (action.equalsIgnoreCase(getString(R.string.lbl_approve))) {
            // When the action matches neither label, the confirm button keeps the layout's own
            // text, but the click handler still uses that action.
            tvApprove.setText(getString(R.string.lbl_approve));
        }
        if (action.equalsIgnoreCase(getString(R.string.lbl_send_back))) {
            tvApprove.setText(getString(R.string.lbl_send_back));
        }

        // Cancel closes the dialog without any request.
        tvCancel.setOnClickListener((view1) -> dialog.dismiss());

        tvApprove.setOnClickListener((view1) -> {
            // Remarks must be non-blank after trimming, but the untrimmed text is sent as the
            // narration. For example, "  ok " passes the check and "  ok " is sent.
            if (!edtRemarks.getText().toString().trim().equalsIgnoreCase("")) {
                dialog.dismiss();

                // The dialog is already dismissed here. If docTypeCode or docId is empty, nothing
                // further happens and no message is shown. When offline, only a toast is shown and
                // the remarks are lost.
                if (docTypeCode != null && !docTypeCode.equalsIgnoreCase("") &&
                        docId != null && !docId.equalsIgnoreCase("")) {
                    if (utils.isConnectingToInternet(mActivity)) {
                        approveOrRejectDocumentAPICall(action, docTypeCode, docId,
                                edtRemarks.getText().toString());
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                    }
                }
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_enter_remarks));
            }
        });

        // Applies the same remarks and document checks as the confirm handler and sends the same
        // action.
        tvReject.setOnClickListener((view1) -> {
            if (!edtRemarks.getText().toString().trim().equalsIgnoreCase("")) {
                dialog.dismiss();

                if (docTypeCode != null && !docTypeCode.equalsIgnoreCase("") &&
                        docId != null && !docId.equalsIgnoreCase("")) {
                    if (utils.isConnectingToInternet(mActivity)) {
                        approveOrRejectDocumentAPICall(action, docTypeCode, docId,
                                edtRemarks.getText().toString());
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                    }
                }
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_enter_remarks));
            }
        });
    }

    /**
     * Chooses the approve or send-back endpoint by comparing the action with the same string
     * resources the buttons passed. It sends the same session values and tenant fallback as the
     * detail request, with the remarks as the narration.
     */
    private void approveOrRejectDocumentAPICall(String action, String docTypeCode, String docId,
                                                String narration) {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        String tenantId = mActivity.tenantId != null && !mActivity.tenantId.equalsIgnoreCase("") ?
                mActivity.tenantId.trim() : SessionManager.getTenantId();

        // Stays null when the action matches neither label, and then no request is enqueued.
        Call<DocumentListPojo> call = null;
        // Approve or send back, depending on the chosen action
        if (action.equalsIgnoreCase(getString(R.string.lbl_approve))) {
            call = apiInterface.approveDocument(SessionManager.getEnterprise(), tenantId,
                    SessionManager.getUsersTableId(), SessionManager.getUserId(),
                    docTypeCode, docId, narration, SessionManager.getAccessToken());
        } else if (action.equalsIgnoreCase(getString(R.string.lbl_send_back))) {
            call = apiInterface.sentBackDocument(SessionManager.getEnterprise(), tenantId,
                    SessionManager.getUsersTableId(), SessionManager.getUserId(),
                    docTypeCode, docId, narration, SessionManager.getAccessToken());
        }

        if (call != null) {
            call.enqueue(new Callback<DocumentListPojo>() {
                @Override
                public void onResponse(Call<DocumentListPojo> call, Response<DocumentListPojo> response) {
                    if (mCustomLoaderDialog.isShowing()) {
                        mCustomLoaderDialog.hide();
                    }

                    if (response.body() != null) {
                        // On success, the result is set before finish so the caller receives
                        // RESULT_OK and can refresh its list.
                        if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                            ViewPaymentRequestDetailActivity.this.setResult(RESULT_OK);
                            finish();
                        } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) { // InValid Access Token
                            SessionManager.setLogin(false);
                            utils.clearSession();
                            Intent mIntent = new Intent(mActivity, LoginActivity.class);
                            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                    Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(mIntent);
                            mActivity.finish();
                        } else {
                            // A non-success code shows the server message and leaves the screen
                            // open, so the user can try again from the buttons.
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                    }
                }

                @Override
                public void onFailure(Call<DocumentListPojo> call, Throwable t) {
                    if (mCustomLoaderDialog.isShowing()) {
                        mCustomLoaderDialog.hide();
                    }

                    // A transport or parse failure shows the throwable's message, and the screen
                    // stays open.
                    Toast.showShortToast(mActivity, t.getMessage());
                }
            });
        }
    }

    /**
     * Binds every field to the activity layout, so it must run after setContentView. Any id absent
     * from that layout leaves its field null.
     */
    private void findViews() {
        tvTitle = findViewById(R.id.tvTitle);
        toolbar = findViewById(R.id.toolbar);
        scrollView = findViewById(R.id.scrollView);
        cardGeneralDetail = findViewById(R.id.cardGeneralDetail);
        cardApprovalHistory = findViewById(R.id.cardApprovalHistory);
        cardApprovalQueue = findViewById(R.id.cardApprovalQueue);
        relDocType = findViewById(R.id.relDocType);
        relDocDate = findViewById(R.id.relDocDate);
        relDocNo = findViewById(R.id.relDocNo);
        relStatus = findViewById(R.id.relStatus);
        relPaymentDate = findViewById(R.id.relPaymentDate);
        relRequestor = findViewById(R.id.relRequestor);
        relRemarks = findViewById(R.id.relRemarks);
        relPayToLedger = findViewById(R.id.relPayToLedger);
        tvPayToLedger = findViewById(R.id.tvPayToLedger);
        relPayTo = findViewById(R.id.relPayTo);
        tvPayTo = findViewById(R.id.tvPayTo);
        relReferenceType = findViewById(R.id.relReferenceType);
        tvReferenceType = findViewById(R.id.tvReferenceType);
        relPI = findViewById(R.id.relPI);
        tvPI = findViewById(R.id.tvPI);
        relAmount = findViewById(R.id.relAmount);
        tvAmount = findViewById(R.id.tvAmount);
        tvDocType = findViewById(R.id.tvDocType);
        tvDocDate = findViewById(R.id.tvDocDate);
        tvDocNo = findViewById(R.id.tvDocNo);
        tvStatus = findViewById(R.id.tvStatus);
        tvPaymentDate = findViewById(R.id.tvPaymentDate);
        tvRequestor = findViewById(R.id.tvRequestor);
        tvRemarks = findViewById(R.id.tvRemarks);
        rvApprovalHistory = findViewById(R.id.rvApprovalHistory);
        rvApprovalQueue = findViewById(R.id.rvApprovalQueue);
        iBtnBack = findViewById(R.id.iBtnBack);
        layoutApproveReject = findViewById(R.id.layoutApproveReject);
        tvApprove = findViewById(R.id.tvApprove);
        tvReject = findViewById(R.id.tvReject);
    }

    private void receiveIntentData() {
        // Nothing is read unless the extras carry "from" equal to "dashboard" ignoring case.
        // Otherwise every field keeps its "" default and no request is made.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && getIntent().getExtras().containsKey("from") &&
                getIntent().getExtras().getString("from").equalsIgnoreCase("dashboard")) {

            if (getIntent().getExtras().containsKey("Id")) {
                Id = getIntent().getExtras().getString("Id");
            }

            // Each extra is copied only when present and non-null, so the "" defaults survive
            // otherwise. DocId and TenantId are read before the DocTypeCode block because the
            // fetch started there uses both fields.
            if (bundle.containsKey("DocId") && bundle.getString("DocId") != null) {
                docId = bundle.getString("DocId");
            }

            if (bundle.containsKey("DocTypeName") && bundle.getString("DocTypeName") != null) {
                docTypeName = bundle.getString("DocTypeName");

                // The screen title comes from the DocTypeName extra; without it the layout's title
                // remains.
                tvTitle.setText(docTypeName);
            }

            if (bundle.containsKey("TenantId") && bundle.getString("TenantId") != null) {
                String str = bundle.getString("TenantId");
                Objects.requireNonNull(str);
                // A blank TenantId extra is ignored, which keeps the field "" and so selects the
                // session tenant in both requests.
                if (!str.equalsIgnoreCase("")) {
                    tenantId = bundle.getString("TenantId");
                }
            }

            if (bundle.containsKey("DocTypeCode") && bundle.getString("DocTypeCode") != null) {
                docTypeCode = bundle.getString("DocTypeCode");

                if (docTypeCode != null && !docTypeCode.equalsIgnoreCase("") &&
                        docTypeCode.equalsIgnoreCase(getString(R.string.lbl_doc_code_payment_request))) {
                    if (utils.isConnectingToInternet(mActivity)) {
                        getDocumentDetailData(docId, docTypeCode);
                    } else {
                        // When offline, only a toast is shown and nothing retries the fetch later.
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                    }
                }
            }
        }
    }
}
