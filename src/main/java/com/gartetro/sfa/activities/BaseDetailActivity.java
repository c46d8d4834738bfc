/*
 * Builds a read-only document screen that subclasses fill. For documents opened from the approval
 * dashboard, it also fetches the document and lets the user act on it. onCreate finds the views
 * and wires back, approve and send back; a subclass then calls loadDashboardDocument, which reads
 * the extras and starts getDocumentDetailData. A successful reply shows the scroll view, hands the
 * body to the subclass's showDocument and splits the approval entries into two cards. Approve and
 * send back both open one remarks dialog, whose label later decides which request is sent.
 * docTypeCode, docId and tenantId are shared by the fetch and the action requests.
 */
package com.gartetro.sfa.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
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
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shared body of the read-only detail screens on activity_document_detail: a card of label/value
 * rows (a row with no value is left out), item and service cards, the approval history and queue,
 * and an action bar. For approval-dashboard documents it also loads the document with
 * viewDocumentDetail and offers approve / send back with remarks, as ViewIndentDetailActivity
 * does; a successful action closes the screen with RESULT_OK.
 */
public abstract class BaseDetailActivity extends AppCompatActivity {

    /**
     * Set in onCreate and used by subclasses; mActivity is this activity, and apiInterface is
     * built once from the Retrofit client that Utils supplies.
     */
    protected AppCompatActivity mActivity;
    protected Utils utils;
    protected ApiInterface apiInterface;

    /**
     * Views found by findViews; the protected ones are for subclasses to fill, the private ones
     * are driven only by the methods here.
     */
    protected TextView tvTitle, tvItemTitle, tvAction;
    protected ScrollView scrollView;
    protected CardView cardItemDetail, cardServiceDetail;
    protected RecyclerView rvItem, rvService;
    private LinearLayout llDetail, layoutApproveReject;
    private CardView cardApprovalHistory, cardApprovalQueue;
    private RecyclerView rvApprovalHistory, rvApprovalQueue;

    /**
     * Dashboard extras. An empty tenantId falls back to the session tenant.
     */
    protected String docTypeCode = "", docId = "", tenantId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // supportRequestWindowFeature must come before setContentView, which is why the content is
        // set only after the window feature and flags.
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_document_detail);
        mActivity = this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        apiInterface = utils.getRetrofitClient().create(ApiInterface.class);

        // Views are looked up inside onCreate, so subclass code that runs after super.onCreate can
        // use addRow, showLines and loadDashboardDocument.
        findViews();

        findViewById(R.id.iBtnBack).setOnClickListener(view -> onBackPressed());
        // The label passed in picks the action again in approveOrRejectDocumentAPICall.
        findViewById(R.id.tvApprove).setOnClickListener(view -> openApproveRejectDialog(getString(R.string.lbl_approve)));
        findViewById(R.id.tvReject).setOnClickListener(view -> openApproveRejectDialog(getString(R.string.lbl_send_back)));
    }

    private void findViews() {
        tvTitle = findViewById(R.id.tvTitle);
        tvItemTitle = findViewById(R.id.tvItemTitle);
        tvAction = findViewById(R.id.tvAction);
        scrollView = findViewById(R.id.scrollView);
        llDetail = findViewById(R.id.llDetail);
        cardItemDetail = findViewById(R.id.cardItemDetail);
        cardServiceDetail = findViewById(R.id.cardServiceDetail);
        cardApprovalHistory = findViewById(R.id.cardApprovalHistory);
        cardApprovalQueue = findViewById(R.id.cardApprovalQueue);
        rvItem = findViewById(R.id.rvItem);
        rvService = findViewById(R.id.rvService);
        rvApprovalHistory = findViewById(R.id.rvApprovalHistory);
        rvApprovalQueue = findViewById(R.id.rvApprovalQueue);
        layoutApproveReject = findViewById(R.id.layoutApproveReject);
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen without setting a result, so the caller gets RESULT_CANCELED
        // unless an approve or send back has already finished the screen.
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * Adds a label/value row; a null or blank value adds nothing.
     */
    protected void addRow(int label, Object value) {
        // The value is tested through toString, so a null or blank value leaves the row out; for
        // example addRow(label, amount(null)) adds nothing.
        if (value == null || value.toString().trim().equalsIgnoreCase(""))
            return;
        // Inflated against llDetail with attachToRoot false so the row takes that parent's layout
        // params, then added explicitly; rows appear in call order.
        View row = LayoutInflater.from(mActivity).inflate(R.layout.list_item_detail_row, llDetail, false);
        ((TextView) row.findViewById(R.id.tvLabel)).setText(getString(label));
        ((TextView) row.findViewById(R.id.tvValue)).setText(value.toString().trim());
        llDetail.addView(row);
    }

    /**
     * An amount with the session's decimal places, or null for none.
     */
    protected static String amount(Double value) {
        // The pattern is built at call time: with getDecimal() returning 2 and a value of 12.5,
        // the format is "%.2f" and the result is "12.50".
        return value == null ? null : String.format("%." + SessionManager.getDecimal() + "f", value);
    }

    protected static boolean hasRows(List<?> list) {
        // Null and empty lists both count as having no rows.
        return list != null && list.size() > 0;
    }

    /**
     * Shows a card with its lines; callers check hasRows first, since the adapters need a list.
     */
    protected void showLines(CardView card, RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        card.setVisibility(View.VISIBLE);
        // A fresh layout manager and animator are set on every call, and setAdapter replaces any
        // earlier adapter on the same list.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows lines that have no adapter of their own, each as a title, a second line and a third
     * line on the report row layout.
     */
    protected void showTextLines(CardView card, RecyclerView recyclerView, List<String[]> lines) {
        if (!hasRows(lines))
            return;
        showLines(card, recyclerView, new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Reuses the report row layout: the name view is forced visible and its PDF link
                // hidden, since these lines have nothing to open.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_online_sales_report, parent, false);
                view.findViewById(R.id.tvName).setVisibility(View.VISIBLE);
                view.findViewById(R.id.tvViewPDF).setVisibility(View.GONE);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Each array needs at least three entries: index 0 is the title, and 1 and 2 are
                // the lower lines.
                String[] line = lines.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tvName)).setText(line[0]);
                ((TextView) holder.itemView.findViewById(R.id.tvDocDate)).setText(line[1]);
                ((TextView) holder.itemView.findViewById(R.id.tvDocNo)).setText(line[2]);
            }

            @Override
            public int getItemCount() {
                // Counts the list that was passed in, so later changes to that list show only
                // after the adapter is notified.
                return lines.size();
            }
        });
    }

    /**
     * "1" is success; "-333" ends the session and returns to login; any other code shows the
     * server's message.
     */
    protected boolean isSuccess(String responseCode, String responseMsg) {
        return ReplyCallback.isSuccess(mActivity, responseCode, responseMsg);
    }

    //region approval dashboard

    /**
     * Reads the extras DocumentListActivity sends with from="dashboard" (DocId, DocTypeCode,
     * DocTypeName as the title, TenantId) and loads the document.
     */
    protected void loadDashboardDocument() {
        Bundle bundle = getIntent().getExtras();
        // Only the dashboard route loads anything; other callers keep the empty ids, and the
        // subclass fills the screen itself.
        if (bundle == null || !"dashboard".equalsIgnoreCase(bundle.getString("from")))
            return;
        if (bundle.getString("DocId") != null)
            docId = bundle.getString("DocId");
        if (bundle.getString("DocTypeName") != null)
            tvTitle.setText(bundle.getString("DocTypeName"));
        if (bundle.getString("TenantId") != null)
            tenantId = bundle.getString("TenantId").trim();
        // The request is made only when a type code is present; a DocId on its own is kept, but
        // nothing is fetched.
        if (bundle.getString("DocTypeCode") != null && !bundle.getString("DocTypeCode").equalsIgnoreCase("")) {
            docTypeCode = bundle.getString("DocTypeCode");
            if (utils.isConnectingToInternet(mActivity))
                getDocumentDetailData();
            else
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }
    }

    private String tenant() {
        // Read on every request, so the fetch and the later approve or send back go to the same
        // tenant.
        return !tenantId.equalsIgnoreCase("") ? tenantId : SessionManager.getTenantId();
    }

    private void getDocumentDetailData() {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        // The loader is hidden first in both callbacks, so an empty reply or a failure never
        // leaves it on screen.
        mCustomLoaderDialog.show(false);
        Call<DocumentDetailPojo> call = apiInterface.viewDocumentDetail(SessionManager.getEnterprise(), tenant(),
                SessionManager.getUsersTableId(), SessionManager.getUserId(), docTypeCode, docId,
                SessionManager.getAccessToken());
        Logg.e("DocId", docId);
        Logg.e("DocTypeCode", docTypeCode);
        call.enqueue(new Callback<DocumentDetailPojo>() {
            @Override
            public void onResponse(Call<DocumentDetailPojo> call, Response<DocumentDetailPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                // Retrofit gives no body for non-2xx replies, so those also end here with the
                // no-response message.
                if (response.body() == null) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                } else if (isSuccess(response.body().getResponseCode(), response.body().getResponseMsg())) {
                    // The scroll view becomes visible only after a successful reply; showDocument
                    // runs before the approval cards are filled.
                    scrollView.setVisibility(View.VISIBLE);
                    showDocument(response.body());
                    showApprovalHistory(response.body().getApprovalHistoryList());
                }
            }

            @Override
            public void onFailure(Call<DocumentDetailPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                // Network and parse failures show the throwable's message as it is.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Fills the screen from the dashboard reply; each screen reads its own document from it.
     */
    protected void showDocument(DocumentDetailPojo body) {
    }

    /**
     * Approve and send back are offered only while the document waits for this user, i.e. its
     * approval status code is "05".
     */
    protected void showApproveReject(String approvalStatusCode) {
        layoutApproveReject.setVisibility(approvalStatusCode != null && approvalStatusCode.trim().equalsIgnoreCase("05") ? View.VISIBLE : View.GONE);
    }

    /**
     * Type "H" entries go to the history card and "Q" entries to the queue card.
     */
    private void showApprovalHistory(List<LstApprovalHistory> list) {
        // Entries of any other type are dropped, and a null list leaves both lists empty.
        ArrayList<LstApprovalHistory> history = new ArrayList<>(), queue = new ArrayList<>();
        if (list != null) {
            for (LstApprovalHistory entry : list) {
                if ("H".equalsIgnoreCase(entry.getType()))
                    history.add(entry);
                else if ("Q".equalsIgnoreCase(entry.getType()))
                    queue.add(entry);
            }
        }
        // A card is shown only when it has entries; otherwise it keeps the visibility the layout
        // gives it.
        if (hasRows(history))
            showLines(cardApprovalHistory, rvApprovalHistory, new ApprovalHistoryAdapter(mActivity, history, "H"));
        if (hasRows(queue))
            showLines(cardApprovalQueue, rvApprovalQueue, new ApprovalHistoryAdapter(mActivity, queue, "Q"));
    }

    /**
     * Asks for the remarks of an approve or a send back; action is the text of lbl_approve or
     * lbl_send_back and labels the confirm button.
     */
    private void openApproveRejectDialog(String action) {
        Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only Cancel or a confirmed action closes the dialog.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_approve_reject_document);
        dialog.show();

        TextView tvDialogApprove = dialog.findViewById(R.id.tvApprove);
        EditText edtRemarks = dialog.findViewById(R.id.edtRemarks);
        // The dialog's own reject button is hidden and its approve button, relabelled with action,
        // becomes the single confirm, so one layout serves both actions.
        dialog.findViewById(R.id.tvReject).setVisibility(View.GONE);
        tvDialogApprove.setText(action);
        dialog.findViewById(R.id.tvCancel).setOnClickListener(v -> dialog.dismiss());
        tvDialogApprove.setOnClickListener(v -> {
            // Remarks are checked after trimming but sent as typed; blank remarks keep the dialog
            // open with a prompt.
            if (edtRemarks.getText().toString().trim().equalsIgnoreCase("")) {
                Toast.showShortToast(mActivity, getString(R.string.lbl_enter_remarks));
                return;
            }
            dialog.dismiss();
            // Without both a type code and an id, as when the screen was not opened from the
            // dashboard, the dialog closes and no request is sent.
            if (!docTypeCode.equalsIgnoreCase("") && !docId.equalsIgnoreCase("")) {
                if (utils.isConnectingToInternet(mActivity))
                    approveOrRejectDocumentAPICall(action, edtRemarks.getText().toString());
                else
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        });
    }

    private void approveOrRejectDocumentAPICall(String action, String remarks) {
        Call<DocumentListPojo> call;
        // The label is compared again: any action other than the approve text, here the send-back
        // text, calls sentBackDocument.
        if (action.equalsIgnoreCase(getString(R.string.lbl_approve)))
            call = apiInterface.approveDocument(SessionManager.getEnterprise(), tenant(), SessionManager.getUsersTableId(),
                    SessionManager.getUserId(), docTypeCode, docId, remarks, SessionManager.getAccessToken());
        else
            call = apiInterface.sentBackDocument(SessionManager.getEnterprise(), tenant(), SessionManager.getUsersTableId(),
                    SessionManager.getUserId(), docTypeCode, docId, remarks, SessionManager.getAccessToken());

        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        call.enqueue(new Callback<DocumentListPojo>() {
            @Override
            public void onResponse(Call<DocumentListPojo> call, Response<DocumentListPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response.body() == null) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                } else if (isSuccess(response.body().getResponseCode(), response.body().getResponseMsg())) {
                    // On success the server's message is shown, RESULT_OK is set for the caller,
                    // and the screen closes without the slide animation that back uses.
                    Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<DocumentListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }
    //endregion
}
