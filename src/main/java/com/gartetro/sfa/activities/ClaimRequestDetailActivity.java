/*
 * Shows one claim request loaded from the server and, depending on the "from" extra, lets the user
 * read it, edit it, or act on it as an approver. receiveIntentData reads the extras, sets which
 * controls are visible and then calls getClaimRequestData, which fills the header views and copies
 * the line items into the static selectedClaimRequestList. The list adapter, setTotal and
 * validateAndCallAPIToCreateClaim all read and change that same list, and the three amount fields
 * carry the totals that the save call sends. Save and Submit post the whole claim through
 * createClaimRequestAPICall, while Approve, Send Back and Reject post remarks through
 * approveOrRejectDocumentAPICall.
 */
package com.gartetro.sfa.activities;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.ApprovalListAdapter;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.LstApprovalHistory;
import com.gartetro.sfa.pojo.CheckInListPojo;
import com.gartetro.sfa.pojo.CheckInPojo;
import com.gartetro.sfa.pojo.ClaimRequestTrans;
import com.gartetro.sfa.pojo.ViewClaimRequestPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The "from" extra picks one of three modes. "PendingApproval" shows the approver buttons and
 * locks the title, "update" shows Save/Submit and the add and edit controls, and any other value
 * shows the claim read-only.
 */
public class ClaimRequestDetailActivity extends AppCompatActivity {
    /**
     * ibtnClaimDetail opens the line-item entry screen so the user can add a new claim line
     * (request code 2).
     */
    private ImageButton ivBack,ibtnClaimDetail;
    private Toolbar toolbar;
    private EditText edtClaimTitle;
    private ScrollView scrollView;
    private Utils utils;
    private ClaimRequestDetailActivity mActivity;
    private CardView cardItemDetail,cardApprovalDetail;
    /**
     * Id is the server key of the claim being shown. When it is empty nothing is loaded, and
     * Save/Submit send action "C" instead of "E". tenantId is set only from a non-empty "TenantId"
     * extra; when it is empty, the session tenant is used instead.
     */
    private String Id = "",tenantId = "";
    /**
     * Several of these rows are reused for claim fields with different names, for example
     * relDocType holds the claim request id and relCurrency holds the travel request name;
     * findViews gives the full mapping.
     */
    private RelativeLayout relCustomer, relDocType, relDocDate, relDocNo, relCurrency,relPlant,relRequestStatus,
            relStore, relApprovalComment;
    private RecyclerView rvItem,rvApprovalDetail;
    private TextView tvSave, tvSubmit, tvApprove, tvSendBack, tvReject;
    private LinearLayout llButton,layoutSaveSubmit,relClaimTitle;
    private ArrayList<LstApprovalHistory> approvalDetailsList = new ArrayList<>();
    private ApprovalListAdapter approvalListAdapter;
    /**
     * req_emp_id is the requesting employee's id from the loaded claim and is sent with every
     * approval action. docId and docTypeCode come from the intent and must both be non-empty
     * before an approval call is made.
     */
    private String req_emp_id = "",docId = "",from = "",docTypeCode = "";
    private TextView tvEmployee,tvClaimRequestId,tvEntryDate,tvAdvanceRequestName,tvTravelRequestName,tvDepartmentName,
            tvLocationName,tvRequestStatus,tvSubTotal,tvTotalTax,tvTotalAmount,tvApprovalComment;
    /**
     * This is public and static, so the list outlives this activity instance and other classes can
     * reach it. It holds the line items that are rendered, totalled and posted, and both the
     * adapter and setTotal read it directly.
     */
    public static ArrayList<ClaimRequestTrans> selectedClaimRequestList = new ArrayList<>();
    /**
     * strAction is "C" or "E" and Status is "00" (Save) or "05" (Submit). They are the last values
     * chosen and are forwarded to the line-item screen as extras.
     */
    private String strAction = "",Status = "";
    /**
     * These hold the server's totals after a load and are recomputed by setTotal after line items
     * change. createClaimRequestAPICall sends them as they stand and does not sum them again.
     */
    public Double TotalBillAmount = 0.0, TotalAdvanceAmount = 0.0,FinalBalance = 0.0;
    /**
     * Created on the first render of line items, either after a load or after the first add.
     * onActivityResult checks it for null to decide whether to build it or just refresh it.
     */
    private SelectedClaimRequestAdapter selectedClaimRequestAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature and the fullscreen flag are both set before setContentView, because
        // Android only allows window features to be requested before content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_view_claim_request_detail);
        mActivity = this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        // Views must be bound before receiveIntentData runs, since that method toggles their
        // visibility and enabled state right away.
        findViews();
        setSupportActionBar(toolbar);
        // The static list is reset only on a fresh start, so a recreated activity keeps the items
        // the user had added instead of starting from an empty list.
        if (savedInstanceState == null) {
            selectedClaimRequestList = new ArrayList<>();
        }
        // Reading the extras also starts the server load, so everything that fills the screen
        // follows from this call.
        receiveIntentData();
        ivBack.setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });
        // Save and Submit differ only in the status they send, "00" or "05". With an Id the claim
        // is edited ("E"); with an empty or null Id a new one is created ("C").
        tvSave.setOnClickListener(view -> {
            Status = "00";
            if (Id != null && !Id.equalsIgnoreCase("")) {
                strAction = "E"; //Edit
            } else {
                strAction = "C";
            }
            validateAndCallAPIToCreateClaim(strAction, Status, Id);
        });
        tvSubmit.setOnClickListener(view -> {
            Status = "05"; //Submit
            if (Id != null && !Id.equalsIgnoreCase("")) {
                strAction = "E"; //Edit
            } else {
                strAction = "C";
            }
            validateAndCallAPIToCreateClaim(strAction, Status, Id);
        });
        // The add screen gets the current Id, action and status. On RESULT_OK with request code 2,
        // onActivityResult redraws the list from selectedClaimRequestList and recomputes totals,
        // without reading any data from the returned Intent.
        ibtnClaimDetail.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, TransClaimRequestDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("from", "create");
            bundle.putString("Id", Id);
            bundle.putString("strAction", strAction);
            bundle.putString("Status", Status);
            intent.putExtras(bundle);
            startActivityForResult(intent, 2);
            mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });
        // All three approver buttons open the same dialog. The localized label string itself
        // serves as the action flag, and approveOrRejectDocumentAPICall compares against that same
        // string to choose the endpoint.
        tvReject.setOnClickListener(view -> openApproveRejectDialog(getString(R.string.lbl_reject)));
        tvApprove.setOnClickListener(view -> openApproveRejectDialog(getString(R.string.lbl_approve)));
        tvSendBack.setOnClickListener(view -> openApproveRejectDialog(getString(R.string.lbl_send_back)));
    }
    /**
     * The dialog's own reject button is hidden, and its approve button is relabelled with the
     * flag. That one button commits whichever action was chosen, so the user sees for example
     * "Send Back" on the confirm button.
     */
    private void openApproveRejectDialog(final String flag) {
        Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_approve_reject_document);
        dialog.show();
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);
        TextView tvReject = (TextView) dialog.findViewById(R.id.tvReject);
        TextView tvApprove = (TextView) dialog.findViewById(R.id.tvApprove);
        EditText edtRemarks = (EditText) dialog.findViewById(R.id.edtRemarks);
        // Only tvApprove stays as a commit button. tvReject is hidden for every flag, so the flag
        // checks below only change its label.
        tvReject.setVisibility(View.GONE);
        if (flag.equalsIgnoreCase(getString(R.string.lbl_approve))) {
            tvApprove.setText(getString(R.string.lbl_approve));
        }
        if (flag.equalsIgnoreCase(getString(R.string.lbl_reject))) {
            tvApprove.setText(getString(R.string.lbl_reject));
        }
        if (flag.equalsIgnoreCase(getString(R.string.lbl_send_back))) {
            tvApprove.setText(getString(R.string.lbl_send_back));
        }
        tvCancel.setOnClickListener(view -> dialog.dismiss());
        tvApprove.setOnClickListener(view -> {
            // Remarks are required, and a remark made only of spaces counts as empty. The trimmed
            // value is only used for this check; the text is sent untrimmed.
            if (!edtRemarks.getText().toString().trim().equalsIgnoreCase("")) {
                dialog.dismiss();
                // The dialog is already dismissed at this point. If docTypeCode or docId is empty,
                // the action is dropped with no message. The internet check runs only when both
                // ids are present.
                if (docTypeCode != null && !docTypeCode.equalsIgnoreCase("")) {
                    if (docId != null && !docId.equalsIgnoreCase("")) {
                        if (utils.isConnectingToInternet(mActivity)) {
                            approveOrRejectDocumentAPICall(flag, docTypeCode, docId,edtRemarks.getText().toString());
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
     * This uses the same slide animation as the toolbar back button. No result is set here, so the
     * caller receives RESULT_CANCELED, which is Android's default.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * Fetches the claim by Id and fills the screen. The tenant from the intent wins over the
     * session tenant, so a claim opened for another tenant (for example from a pending approval
     * list) is read from that tenant.
     */
    private void getClaimRequestData() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        String tenantValue = "";
        if (tenantId != null && !tenantId.equalsIgnoreCase("")) {
            tenantValue = tenantId.trim();
        } else {
            tenantValue = SessionManager.getTenantId();
        }
        Call<ViewClaimRequestPojo> pojoCall = apiInterface.viewClaimRequest(SessionManager.getEnterprise(),
                tenantValue, Id);
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", tenantValue);
        Logg.e("Id", Id);
        // Retrofit on Android delivers these callbacks on the main thread, so views can be updated
        // directly inside them.
        pojoCall.enqueue(new Callback<ViewClaimRequestPojo>() {
            @Override
            public void onResponse(Call<ViewClaimRequestPojo> call, Response<ViewClaimRequestPojo> response) {
                // The loader is hidden on every path before the body is checked, so a failed or
                // empty response never leaves it on screen.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    // "1" is the only code treated as success here. The scroll view stays hidden
                    // until a successful response arrives, so the user never sees an empty form.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        scrollView.setVisibility(View.VISIBLE);
                        // Only the first entry of lstAll is used. An empty or null list leaves
                        // every row at its layout default and the scroll view visible but
                        // unfilled.
                        if (response.body().getLstAll() != null && response.body().getLstAll().size() > 0) {
                            if (response.body().getLstAll().get(0).getEmployeeName() != null &&
                                    !response.body().getLstAll().get(0).getEmployeeName().equalsIgnoreCase("")) {
                                // The employee row is made visible only for approvers. In other
                                // modes it keeps its layout visibility even when a name is
                                // present.
                                if (from != null && from.equalsIgnoreCase("PendingApproval")) {
                                    relCustomer.setVisibility(View.VISIBLE);
                                }
                                if (response.body().getLstAll().get(0).getEmployeeCode() != null &&
                                        !response.body().getLstAll().get(0).getEmployeeCode().equalsIgnoreCase("")) {
                                    // With code "EMP7" and a name, the row reads "EMP7 - "
                                    // followed by the name. When there is no code, only the name
                                    // is shown.
                                    tvEmployee.setText(response.body().getLstAll().get(0).getEmployeeCode() + " " + "-" + " " + response.body().getLstAll().get(0).getEmployeeName());
                                } else {
                                    tvEmployee.setText(response.body().getLstAll().get(0).getEmployeeName());
                                }
                                // The id is trimmed and kept only when non-blank. Otherwise
                                // req_emp_id keeps its previous value, which is "" after a fresh
                                // start.
                                if (response.body().getLstAll().get(0).getEmpID() != null
                                        && !response.body().getLstAll().get(0).getEmpID().trim().equalsIgnoreCase("")){
                                    req_emp_id = response.body().getLstAll().get(0).getEmpID().trim();
                                }
                            } else {
                                relCustomer.setVisibility(View.GONE);
                            }
                            if (response.body().getLstAll().get(0).getClaimTitle() != null &&
                                    !response.body().getLstAll().get(0).getClaimTitle().equalsIgnoreCase("")) {
                                edtClaimTitle.setText(response.body().getLstAll().get(0).getClaimTitle().trim());
                            } else {
                                // An empty title hides its row except in update mode, where the
                                // row must stay so the user can type the missing title. When
                                // "from" is null, the row is left as it is.
                                if (from != null && !from.equalsIgnoreCase("update")) {
                                    relClaimTitle.setVisibility(View.GONE);
                                }
                            }
                            // Each header field fills its text view, or hides its whole row when
                            // the value is null or empty. No row is ever made visible again once
                            // hidden.
                            if (response.body().getLstAll().get(0).getClaimRequestID() != null &&
                                    !response.body().getLstAll().get(0).getClaimRequestID().equalsIgnoreCase("")) {
                                tvClaimRequestId.setText(response.body().getLstAll().get(0).getClaimRequestID());
                            } else {
                                relDocType.setVisibility(View.GONE);
                            }
                            if (response.body().getLstAll().get(0).getEntryDate() != null &&
                                    !response.body().getLstAll().get(0).getEntryDate().equalsIgnoreCase("")) {
                                tvEntryDate.setText(response.body().getLstAll().get(0).getEntryDate());
                            } else {
                                relDocDate.setVisibility(View.GONE);
                            }
                            if (response.body().getLstAll().get(0).getAdvanceReqName() != null &&
                                    !response.body().getLstAll().get(0).getAdvanceReqName().equalsIgnoreCase("")) {
                                tvAdvanceRequestName.setText(response.body().getLstAll().get(0).getAdvanceReqName());
                            } else {
                                relDocNo.setVisibility(View.GONE);
                            }
                            if (response.body().getLstAll().get(0).getTravelReqName() != null &&
                                    !response.body().getLstAll().get(0).getTravelReqName().equalsIgnoreCase("")) {
                                tvTravelRequestName.setText(response.body().getLstAll().get(0).getTravelReqName());
                            } else {
                                relCurrency.setVisibility(View.GONE);
                            }
                            if (response.body().getLstAll().get(0).getLocationName() != null &&
                                    !response.body().getLstAll().get(0).getLocationName().equalsIgnoreCase("")) {
                                tvLocationName.setText(response.body().getLstAll().get(0).getLocationName());
                            } else {
                                relPlant.setVisibility(View.GONE);
                            }
                            if (response.body().getLstAll().get(0).getDepartmentName() != null &&
                                    !response.body().getLstAll().get(0).getDepartmentName().equalsIgnoreCase("")) {
                                tvDepartmentName.setText(response.body().getLstAll().get(0).getDepartmentName());
                            } else {
                                relStore.setVisibility(View.GONE);
                            }
                            if (response.body().getLstAll().get(0).getRequestStatus() != null &&
                                    !response.body().getLstAll().get(0).getRequestStatus().equalsIgnoreCase("")) {
                                tvRequestStatus.setText(response.body().getLstAll().get(0).getRequestStatus());
                            } else {
                                relRequestStatus.setVisibility(View.GONE);
                            }
                            if (response.body().getLstAll().get(0).getApprovalComment() != null &&
                                    !response.body().getLstAll().get(0).getApprovalComment().equalsIgnoreCase("")) {
                                tvApprovalComment.setText(response.body().getLstAll().get(0).getApprovalComment());
                            } else {
                                relApprovalComment.setVisibility(View.GONE);
                            }
                            // The static list is replaced with a fresh copy built from the server
                            // lines. Only non-null fields are copied, and each is trimmed except
                            // ClosingKM and RatePerUnit, which are copied unchanged.
                            if (response.body().getLstAll().get(0).getClaimRequestTrans() != null && response.body().getLstAll().get(0).getClaimRequestTrans().size() > 0) {
                                cardItemDetail.setVisibility(View.VISIBLE);
                                selectedClaimRequestList = new ArrayList<>();
                                for (int i = 0; i < response.body().getLstAll().get(0).getClaimRequestTrans().size(); i++) {
                                    ClaimRequestTrans claimRequest = new ClaimRequestTrans();
                                    if(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getClaimTypeId() != null){
                                        claimRequest.setClaimTypeID(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getClaimTypeId().trim());
                                    }
                                    if(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getName() != null){
                                        claimRequest.setClaimTypeName(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getName().trim());
                                    }
                                    if(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getBillAmount() != null){
                                        claimRequest.setBillAmount(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getBillAmount().trim());
                                    }
                                    if(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getAthPath() != null){
                                        claimRequest.setAth_Path(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getAthPath().trim());
                                    }
                                    if(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getAthDescription() != null){
                                        claimRequest.setAth_Description(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getAthDescription().trim());
                                    }
                                    if(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getClaimDate() != null){
                                        claimRequest.setClaimDate(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getClaimDate().trim());
                                    }
                                    if(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getPurposeId() != null){
                                        claimRequest.setPurposeId(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getPurposeId().trim());
                                    }
                                    if(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getPurposeName() != null){
                                        claimRequest.setPurposeName(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getPurposeName().trim());
                                    }
                                    if(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getBillNo() != null){
                                        claimRequest.setBillNo(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getBillNo().trim());
                                    }
                                    if(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getDepartureDate() != null){
                                        claimRequest.setDepartureDate(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getDepartureDate().trim());
                                    }
                                    if(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getDepartureTime() != null){
                                        claimRequest.setDepartureTime(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getDepartureTime().trim());
                                    }
                                    if(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getArrivalDate() != null){
                                        claimRequest.setArrivalDate(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getArrivalDate().trim());
                                    }
                                    if(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getArrivalTime() != null){
                                        claimRequest.setArrivalTime(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getArrivalTime().trim());
                                    }
                                    if(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getFromPlace() != null){
                                        claimRequest.setFromPlace(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getFromPlace().trim());
                                    }
                                    if(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getToPlace() != null){
                                        claimRequest.setToPlace(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getToPlace().trim());
                                    }
                                    if(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getOpeningKM() != null){
                                        claimRequest.setOpeningKM(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getOpeningKM().trim());
                                    }
                                    if(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getClosingKM() != null){
                                        claimRequest.setClosingKM(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getClosingKM());
                                    }
                                    if(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getOpeningKMFile() != null){
                                        claimRequest.setOpeningKMFile(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getOpeningKMFile().trim());
                                    }
                                    if(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getOpeningKMFileName() != null){
                                        claimRequest.setOpeningKMFileName(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getOpeningKMFileName().trim());
                                    }
                                    if(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getClosingKMFile() != null){
                                        claimRequest.setClosingKMFile(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getClosingKMFile().trim());
                                    }
                                    if(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getClosingKMFileName() != null){
                                        claimRequest.setClosingKMFileName(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getClosingKMFileName().trim());
                                    }
                                    if(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getTotalDistance() != null){
                                        claimRequest.setTotalDistance(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getTotalDistance().trim());
                                    }
                                    if(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getRatePerUnit() != null){
                                        claimRequest.setRatePerUnit(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getRatePerUnit());
                                    }
                                    if(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getRemarks() != null){
                                        claimRequest.setRemarks(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getRemarks().trim());
                                    }
                                    if(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getVehicleTypeId() != null){
                                        claimRequest.setVehicleTypeId(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getVehicleTypeId().trim());
                                    }
                                    if(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getVehicleTypeName() != null){
                                        claimRequest.setVehicleTypeName(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getVehicleTypeName().trim());
                                    }
                                    // Items are added in server order, and adapter positions match
                                    // that order. The edit, view and remove actions rely on those
                                    // positions.
                                    selectedClaimRequestList.add(claimRequest);
                                }
                                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mActivity);
                                rvItem.setLayoutManager(layoutManager);
                                rvItem.setItemAnimator(new DefaultItemAnimator());
                                // A new adapter is built over the new list, because the list
                                // reference was just replaced and an older adapter would still
                                // point at the previous list.
                                selectedClaimRequestAdapter = new SelectedClaimRequestAdapter(selectedClaimRequestList);
                                rvItem.setAdapter(selectedClaimRequestAdapter);
                                selectedClaimRequestAdapter.notifyDataSetChanged();
                            } else {
                                cardItemDetail.setVisibility(View.GONE);
                            }
                            // The approval history is copied into this activity's own list,
                            // cleared first, so a repeated load does not duplicate entries.
                            if (response.body().getLstAll().get(0).getApprovalDetail() != null
                                    && response.body().getLstAll().get(0).getApprovalDetail().size() > 0) {
                                cardApprovalDetail.setVisibility(View.VISIBLE);
                                approvalDetailsList.clear();
                                approvalDetailsList.addAll(response.body().getLstAll().get(0).getApprovalDetail());
                                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mActivity);
                                rvApprovalDetail.setLayoutManager(layoutManager);
                                rvApprovalDetail.setItemAnimator(new DefaultItemAnimator());
                                approvalListAdapter = new ApprovalListAdapter(mActivity, approvalDetailsList);
                                rvApprovalDetail.setAdapter(approvalListAdapter);
                            } else {
                                cardApprovalDetail.setVisibility(View.GONE);
                            }
                            // Each total is parsed only when present and shown with two decimals.
                            // For example, "1250.5" is stored as 1250.5 and displayed as
                            // "1250.50". A missing value leaves both the field and the view
                            // unchanged.
                            if(response.body().getLstAll().get(0).getTotBillAmount() != null && !response.body().getLstAll().get(0).getTotBillAmount().equalsIgnoreCase("")){
                                TotalBillAmount = Double.parseDouble(response.body().getLstAll().get(0).getTotBillAmount());
                                tvSubTotal.setText(String.format("%.2f",TotalBillAmount));
                            }
                            if(response.body().getLstAll().get(0).getTotAdvanceAmount() !=null && !response.body().getLstAll().get(0).getTotAdvanceAmount().equalsIgnoreCase("")){
                                TotalAdvanceAmount = Double.parseDouble(response.body().getLstAll().get(0).getTotAdvanceAmount());
                                // The advance total is shown in the view named tvTotalTax.
                                // setTotal never changes this value, so it stays as loaded.
                                tvTotalTax.setText(String.format("%.2f",TotalAdvanceAmount));
                            }
                            if(response.body().getLstAll().get(0).getFinalBalance() != null && !response.body().getLstAll().get(0).getFinalBalance().equalsIgnoreCase("")){
                                FinalBalance = Double.parseDouble(response.body().getLstAll().get(0).getFinalBalance());
                                tvTotalAmount.setText(String.format("%.2f",FinalBalance));
                            }
                        }
                    } else {
                        // "-333" ends the session: the login flag and the stored session are
                        // cleared, and LoginActivity starts on a cleared task, so the user cannot
                        // navigate back into this screen.
                        if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                            SessionManager.setLogin(false);
                            utils.clearSession();
                            Intent intent = new Intent(mActivity, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            mActivity.finish();
                        } else {
                            // Any other non-success code shows the server message and leaves the
                            // form hidden.
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ViewClaimRequestPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Several views are bound to ids whose names differ from their fields, for example
     * tvClaimRequestId to tvDocType, tvEntryDate to tvDocDate, tvAdvanceRequestName to tvDocNo and
     * tvDepartmentName to tvStore. Go by these ids when editing the layout.
     */
    private void findViews() {
        ivBack = findViewById(R.id.iBtnBack);
        toolbar = findViewById(R.id.toolbar);
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_claim_request_detail));
        relClaimTitle = findViewById(R.id.relClaimTitle);
        edtClaimTitle = findViewById(R.id.edtClaimTitle);
        scrollView = findViewById(R.id.scrollView);
        cardItemDetail = findViewById(R.id.cardItemDetail);
        relCustomer = findViewById(R.id.relCustomer);
        relDocType = findViewById(R.id.relDocType);
        relDocDate = findViewById(R.id.relDocDate);
        relDocNo = findViewById(R.id.relDocNo);
        relCurrency = findViewById(R.id.relCurrency);
        relPlant = findViewById(R.id.relPlant);
        relStore = findViewById(R.id.relStore);
        relApprovalComment = findViewById(R.id.relApprovalComment);
        relRequestStatus = findViewById(R.id.relRequestStatus);
        tvEmployee = findViewById(R.id.tvCustomerName);
        tvClaimRequestId = findViewById(R.id.tvDocType);
        tvEntryDate = findViewById(R.id.tvDocDate);
        tvAdvanceRequestName = findViewById(R.id.tvDocNo);
        tvTravelRequestName = findViewById(R.id.tvCurrency);
        tvLocationName = findViewById(R.id.tvPlant);
        tvDepartmentName = findViewById(R.id.tvStore);
        tvApprovalComment = findViewById(R.id.tvApprovalComment);
        tvRequestStatus = findViewById(R.id.tvRequestStatus);
        tvSubTotal = findViewById(R.id.tvSubTotal);
        tvTotalTax = findViewById(R.id.tvTotalTax);
        tvTotalAmount = findViewById(R.id.tvTotalAmount);
        rvItem = findViewById(R.id.rvItem);
        cardApprovalDetail = findViewById(R.id.cardApprovalDetail);
        rvApprovalDetail = findViewById(R.id.rvApprovalDetail);
        tvSendBack = findViewById(R.id.tvSendBack);
        // The approver button labels are set from the same strings that the click handlers pass as
        // flags, so the text shown always names the action that will be sent.
        tvSendBack.setText(getString(R.string.lbl_send_back));
        tvReject = findViewById(R.id.tvReject);
        tvReject.setText(getString(R.string.lbl_reject));
        tvApprove = findViewById(R.id.tvApprove);
        tvApprove.setText(getString(R.string.lbl_approve));
        llButton = findViewById(R.id.llButton);
        layoutSaveSubmit = findViewById(R.id.layoutSaveSubmit);
        tvSave = findViewById(R.id.tvSave);
        tvSubmit = findViewById(R.id.tvSubmit);
        ibtnClaimDetail = findViewById(R.id.ibtnClaimDetail);
    }

    /**
     * Runs after findViews, because it changes view state based on the mode. It also starts the
     * load, which means no data is fetched when the activity has no extras at all.
     */
    private void receiveIntentData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("Id")) {
                Id = getIntent().getExtras().getString("Id");
            }
            if (getIntent().getExtras().containsKey("DocId")) {
                docId = getIntent().getExtras().getString("DocId");
            }
            if(getIntent().getExtras().containsKey("DocTypeCode")){
                docTypeCode = getIntent().getExtras().getString("DocTypeCode");
            }
            // TenantId is taken only when present and non-empty. Otherwise tenantId keeps "", and
            // both server calls that read it fall back to the session tenant.
            if (getIntent().getExtras().containsKey("TenantId") && getIntent().getExtras().getString("TenantId")!= null && !Objects.requireNonNull(getIntent().getExtras().getString("TenantId")).equalsIgnoreCase("")) {
                tenantId = getIntent().getExtras().getString("TenantId");
            }
            if (getIntent().getExtras().containsKey("from")) {
                from = getIntent().getExtras().getString("from");
                // Approver mode shows the approve, send back and reject bar, hides the add button
                // and locks the title. layoutSaveSubmit is not touched here, so it keeps its
                // layout visibility.
                if (from != null && from.equalsIgnoreCase("PendingApproval")) {
                    llButton.setVisibility(View.VISIBLE);
                    ibtnClaimDetail.setVisibility(View.GONE);
                    edtClaimTitle.setEnabled(false);
                } else if(from != null && from.equalsIgnoreCase("update")){
                    layoutSaveSubmit.setVisibility(View.VISIBLE);
                    ibtnClaimDetail.setVisibility(View.VISIBLE);
                    edtClaimTitle.setEnabled(true);
                }
                else {
                    llButton.setVisibility(View.GONE);
                    layoutSaveSubmit.setVisibility(View.GONE);
                    ibtnClaimDetail.setVisibility(View.GONE);
                    edtClaimTitle.setEnabled(false);
                }
            } else {
                edtClaimTitle.setEnabled(false);
            }
            // A claim is fetched only when Id is non-empty and the device is online. A new claim
            // with an empty Id starts blank, with an empty list of items.
            if (Id != null && !Id.equalsIgnoreCase("")) {
                if (utils.isConnectingToInternet(mActivity)) {
                    getClaimRequestData();
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                }
            }
        }
    }
    /**
     * Recomputes the bill total from the current list and derives the balance from it, keeping the
     * advance as loaded. For example, bills "100" and "250.5" with an advance of 50 give a
     * subtotal of 350.50 and a balance of 300.50.
     */
    private void setTotal() {
        Double grandTotal = 0.0;
        if (selectedClaimRequestList != null && selectedClaimRequestList.size() > 0) {
            for (int i = 0; i < selectedClaimRequestList.size(); i++) {
                // Every item's bill amount is parsed as a number, so each line in the list is
                // expected to hold a numeric string.
                grandTotal = grandTotal + Double.parseDouble(selectedClaimRequestList.get(i).getBillAmount());
            }
        }
        mActivity.TotalBillAmount = grandTotal;
        // The balance is always the bill total minus the advance, which can be negative. A total
        // of 40 with an advance of 100 gives -60.00.
        mActivity.FinalBalance = grandTotal - TotalAdvanceAmount;
        tvSubTotal.setText(String.format("%.2f", TotalBillAmount));
        tvTotalAmount.setText(String.format("%.2f", FinalBalance));
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                // Request code 1 comes from the edit icon and from tapping a row. The child screen
                // may have changed or removed items in the shared list, so the rows are refreshed
                // and the totals recomputed.
                if (requestCode == 1) {
                    if (selectedClaimRequestAdapter != null){
                        selectedClaimRequestAdapter.notifyDataSetChanged();
                    }
                    setTotal();
                }
                // Request code 2 comes from the add button. When the claim had no items, no
                // adapter exists yet, so one is built here over the static list and the item card
                // is shown.
                if(requestCode == 2){
                    if (selectedClaimRequestAdapter != null){
                        selectedClaimRequestAdapter.notifyDataSetChanged();
                    } else {
                        rvItem.setLayoutManager(new LinearLayoutManager(mActivity));
                        rvItem.setItemAnimator(new DefaultItemAnimator());
                        selectedClaimRequestAdapter = new SelectedClaimRequestAdapter(selectedClaimRequestList);
                        rvItem.setAdapter(selectedClaimRequestAdapter);
                    }
                    cardItemDetail.setVisibility(View.VISIBLE);
                    setTotal();
                }
                break;
        }
    }
    /**
     * The title must be non-blank and at least one line must exist. Each line is then turned into
     * one JSON object with fixed keys, and the array is posted as a string.
     */
    private void validateAndCallAPIToCreateClaim(String strAction,String status,String id) {
        if (edtClaimTitle.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_enter_claim_title));
        } else if (selectedClaimRequestList == null || selectedClaimRequestList.size() == 0) {
            Toast.showShortToast(mActivity, "Please add claim first");
        } else {
            JSONArray claimRequestTran = new JSONArray();
            for (int j = 0; j < selectedClaimRequestList.size(); j++) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("ClaimTypeID", selectedClaimRequestList.get(j).getClaimTypeID());
                    jsonObject.put("ClaimTypeName", selectedClaimRequestList.get(j).getClaimTypeName());
                    jsonObject.put("BillAmount", selectedClaimRequestList.get(j).getBillAmount());
                    // For attachments, a newly picked bill image (with both file and file name
                    // set) takes precedence over the path loaded from the server. With neither,
                    // empty strings are sent, so the key is always present.
                    if(selectedClaimRequestList.get(j).getBillImage() != null && selectedClaimRequestList.get(j).getBillImage().getFile() != null &&
                            !selectedClaimRequestList.get(j).getBillImage().getFile().equalsIgnoreCase("") &&
                            selectedClaimRequestList.get(j).getBillImage().getFileName() != null && !selectedClaimRequestList.get(j).getBillImage().getFileName().equalsIgnoreCase(""))
                    {
                        jsonObject.put("Ath_Path", selectedClaimRequestList.get(j).getBillImage().getFile());
                        jsonObject.put("Ath_Description", selectedClaimRequestList.get(j).getBillImage().getFileName());
                    }
                    else if(selectedClaimRequestList.get(j).getAth_Path() != null && !selectedClaimRequestList.get(j).getAth_Path().trim().equalsIgnoreCase(""))
                    {
                        jsonObject.put("Ath_Path", selectedClaimRequestList.get(j).getAth_Path());
                        jsonObject.put("Ath_Description", selectedClaimRequestList.get(j).getAth_Description());
                    }
                    else
                    {
                        jsonObject.put("Ath_Path", "");
                        jsonObject.put("Ath_Description", "");
                    }
                    // Every text field is sent on every line: a present value is sent as is, and a
                    // null or empty one becomes "".
                    if(selectedClaimRequestList.get(j).getClaimDate() !=null  && !selectedClaimRequestList.get(j).getClaimDate().equalsIgnoreCase("")){
                        jsonObject.put("ClaimDate",selectedClaimRequestList.get(j).getClaimDate());
                    }else{
                        jsonObject.put("ClaimDate","");
                    }
                    if(selectedClaimRequestList.get(j).getPurposeId() !=null  && !selectedClaimRequestList.get(j).getPurposeId().equalsIgnoreCase("")){
                        jsonObject.put("PurposeId",selectedClaimRequestList.get(j).getPurposeId());
                    }else{
                        jsonObject.put("PurposeId","");
                    }
                    if(selectedClaimRequestList.get(j).getPurposeName() != null && !selectedClaimRequestList.get(j).getPurposeName().equalsIgnoreCase("")){
                        jsonObject.put("PurposeName",selectedClaimRequestList.get(j).getPurposeName());
                    }else{
                        jsonObject.put("PurposeName","");
                    }
                    if(selectedClaimRequestList.get(j).getBillNo() != null && !selectedClaimRequestList.get(j).getBillNo().equalsIgnoreCase("")){
                        jsonObject.put("BillNo",selectedClaimRequestList.get(j).getBillNo());
                    }else{
                        jsonObject.put("BillNo","");
                    }
                    if(selectedClaimRequestList.get(j).getDepartureDate() != null && !selectedClaimRequestList.get(j).getDepartureDate().equalsIgnoreCase("")){
                        jsonObject.put("DepartureDate",selectedClaimRequestList.get(j).getDepartureDate());
                    }else{
                        jsonObject.put("DepartureDate","");
                    }
                    if(selectedClaimRequestList.get(j).getDepartureTime() != null && !selectedClaimRequestList.get(j).getDepartureTime().equalsIgnoreCase("")){
                        jsonObject.put("DepartureTime",selectedClaimRequestList.get(j).getDepartureTime());
                    }else{
                        jsonObject.put("DepartureTime","");
                    }
                    if(selectedClaimRequestList.get(j).getArrivalDate() != null && !selectedClaimRequestList.get(j).getArrivalDate().equalsIgnoreCase("")){
                        jsonObject.put("ArrivalDate",selectedClaimRequestList.get(j).getArrivalDate());
                    }else{
                        jsonObject.put("ArrivalDate","");
                    }
                    if(selectedClaimRequestList.get(j).getArrivalTime() != null && !selectedClaimRequestList.get(j).getArrivalTime().equalsIgnoreCase("")){
                        jsonObject.put("ArrivalTime",selectedClaimRequestList.get(j).getArrivalTime());
                    }else{
                        jsonObject.put("ArrivalTime","");
                    }
                    if(selectedClaimRequestList.get(j).getFromPlace() != null && !selectedClaimRequestList.get(j).getFromPlace().equalsIgnoreCase("")){
                        jsonObject.put("FromPlace",selectedClaimRequestList.get(j).getFromPlace());
                    }else{
                        jsonObject.put("FromPlace","");
                    }
                    if(selectedClaimRequestList.get(j).getToPlace() !=null && !selectedClaimRequestList.get(j).getToPlace().equalsIgnoreCase("")){
                        jsonObject.put("ToPlace",selectedClaimRequestList.get(j).getToPlace());
                    }else{
                        jsonObject.put("ToPlace","");
                    }
                    // Numeric fields (opening and closing reading, distance and rate) default to
                    // "0" rather than "", so an empty value is still sent as a number string.
                    if(selectedClaimRequestList.get(j).getOpeningKM() !=null && !selectedClaimRequestList.get(j).getOpeningKM().equalsIgnoreCase("")){
                        jsonObject.put("OpeningKM",selectedClaimRequestList.get(j).getOpeningKM());
                    }else{
                        jsonObject.put("OpeningKM", "0");
                    }
                    if(selectedClaimRequestList.get(j).getClosingKM() !=null && !selectedClaimRequestList.get(j).getClosingKM().equalsIgnoreCase("")){
                        jsonObject.put("ClosingKM",selectedClaimRequestList.get(j).getClosingKM());
                    }else{
                        jsonObject.put("ClosingKM", "0");
                    }
                    // Opening and closing reading files follow the same precedence as the bill
                    // attachment: a fresh image first, then the stored file, then empty strings.
                    if(selectedClaimRequestList.get(j).getOpeningKMImage() != null && selectedClaimRequestList.get(j).getOpeningKMImage().getFile()!=null &&
                            !selectedClaimRequestList.get(j).getOpeningKMImage().getFile().equalsIgnoreCase("")&&
                            selectedClaimRequestList.get(j).getOpeningKMImage().getFileName() != null && !selectedClaimRequestList.get(j).getOpeningKMImage().getFileName().equalsIgnoreCase(""))
                    {
                        jsonObject.put("OpeningKMFile", selectedClaimRequestList.get(j).getOpeningKMImage().getFile());
                        jsonObject.put("OpeningKMFileName", selectedClaimRequestList.get(j).getOpeningKMImage().getFileName());
                    }
                    else if(selectedClaimRequestList.get(j).getOpeningKMFile() != null && !selectedClaimRequestList.get(j).getOpeningKMFile().trim().equalsIgnoreCase(""))
                    {
                        jsonObject.put("OpeningKMFile", selectedClaimRequestList.get(j).getOpeningKMFile());
                        jsonObject.put("OpeningKMFileName", selectedClaimRequestList.get(j).getOpeningKMFileName());
                    }
                    else
                    {
                        jsonObject.put("OpeningKMFile", "");
                        jsonObject.put("OpeningKMFileName", "");
                    }
                    if(selectedClaimRequestList.get(j).getClosingKMImage() != null && selectedClaimRequestList.get(j).getClosingKMImage().getFile()!=null &&
                            !selectedClaimRequestList.get(j).getClosingKMImage().getFile().equalsIgnoreCase("")&&
                            selectedClaimRequestList.get(j).getClosingKMImage().getFileName() != null && !selectedClaimRequestList.get(j).getClosingKMImage().getFileName().equalsIgnoreCase(""))
                    {
                        jsonObject.put("ClosingKMFile", selectedClaimRequestList.get(j).getClosingKMImage().getFile());
                        jsonObject.put("ClosingKMFileName", selectedClaimRequestList.get(j).getClosingKMImage().getFileName());
                    }
                    else if(selectedClaimRequestList.get(j).getClosingKMFile() != null && !selectedClaimRequestList.get(j).getClosingKMFile().trim().equalsIgnoreCase(""))
                    {
                        jsonObject.put("ClosingKMFile", selectedClaimRequestList.get(j).getClosingKMFile());
                        jsonObject.put("ClosingKMFileName", selectedClaimRequestList.get(j).getClosingKMFileName());
                    }
                    else
                    {
                        jsonObject.put("ClosingKMFile", "");
                        jsonObject.put("ClosingKMFileName", "");
                    }
                    if(selectedClaimRequestList.get(j).getTotalDistance() !=null && !selectedClaimRequestList.get(j).getTotalDistance().equalsIgnoreCase("")){
                        jsonObject.put("TotalDistance",selectedClaimRequestList.get(j).getTotalDistance());
                    }else{
                        jsonObject.put("TotalDistance", "0");
                    }
                    if(selectedClaimRequestList.get(j).getRatePerUnit() != null  && !selectedClaimRequestList.get(j).getRatePerUnit().equalsIgnoreCase("")){
                        jsonObject.put("RatePerUnit",selectedClaimRequestList.get(j).getRatePerUnit());
                    }else{
                        jsonObject.put("RatePerUnit", "0");
                    }
                    if(selectedClaimRequestList.get(j).getRemarks() !=null && !selectedClaimRequestList.get(j).getRemarks().equalsIgnoreCase("")){
                        jsonObject.put("Remarks",selectedClaimRequestList.get(j).getRemarks());
                    }else{
                        jsonObject.put("Remarks","");
                    }
                    if(selectedClaimRequestList.get(j).getVehicleTypeId() != null  && !selectedClaimRequestList.get(j).getVehicleTypeId().equalsIgnoreCase("")){
                        jsonObject.put("VehicleTypeId",selectedClaimRequestList.get(j).getVehicleTypeId());
                    }else{
                        jsonObject.put("VehicleTypeId","");
                    }
                    if(selectedClaimRequestList.get(j).getVehicleTypeName()!= null  && !selectedClaimRequestList.get(j).getVehicleTypeName().equalsIgnoreCase("")){
                        jsonObject.put("VehicleTypeName",selectedClaimRequestList.get(j).getVehicleTypeName());
                    }else{
                        jsonObject.put("VehicleTypeName","");
                    }
                    // The object is added only after all keys are set, so a line whose building
                    // throws is left out of the array while the other lines are still sent.
                    claimRequestTran.put(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            String ClaimRequestTran = claimRequestTran.toString();
            if (!ClaimRequestTran.equalsIgnoreCase("")) {
                if (utils.isConnectingToInternet(mActivity)) {
                    createClaimRequestAPICall(ClaimRequestTran,strAction,status,id);
                } else {
                    Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_no_internet));
                }
            }
        }
    }

    /**
     * Posts the whole claim. The enterprise, tenant, employee and user ids all come from the
     * session, not from the intent's tenant or req_emp_id. The three totals are the current field
     * values, formatted with String.valueOf.
     */
    private void createClaimRequestAPICall(String ClaimRequestTran,String strAction,String status,String id) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        // The session user id is passed three times, for the created-by value, the user id and the
        // key value. "'UserId'" is passed as a literal argument to the call.
        Call<CheckInPojo> pojoCall = apiInterface.createClaimRequest(SessionManager.getEnterprise(),
                SessionManager.getTenantId(), SessionManager.getEmployeeId(), edtClaimTitle.getText().toString().trim(),
                String.valueOf(mActivity.TotalBillAmount), String.valueOf(mActivity.TotalAdvanceAmount), String.valueOf(mActivity.FinalBalance),
                SessionManager.getUserId(), ClaimRequestTran,SessionManager.getUserId(),
                "'UserId'", SessionManager.getUserId(), id,strAction,status);
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("EmpId", SessionManager.getEmployeeId());
        Logg.e("ClaimTitle", edtClaimTitle.getText().toString().trim());
        Logg.e("TotBillAmount", String.valueOf(mActivity.TotalBillAmount));
        Logg.e("TotAdvanceAmount",  String.valueOf(mActivity.TotalAdvanceAmount));
        Logg.e("FinalBalance", String.valueOf(mActivity.FinalBalance));
        Logg.e("CreatedBy", SessionManager.getUserId());
        Logg.e("JsonListHREmpClaimRequestTrans", ClaimRequestTran);
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("PKField", "'UserId'");
        Logg.e("PKValue", SessionManager.getUserId());
        Logg.e("Id", id);
        Logg.e("strAction", strAction);
        Logg.e("Status", status);
        pojoCall.enqueue(new Callback<CheckInPojo>() {
            @Override
            public void onResponse(Call<CheckInPojo> call, Response<CheckInPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    // On success, RESULT_OK is set before finishing, so the caller's
                    // onActivityResult can tell a saved claim from a plain back press.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        setResult(RESULT_OK);
                        finish();
                        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    } else {
                        // "-333" ends the session the same way as the load call. Any other code
                        // shows the server message and keeps the user's edits on screen.
                        if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                            SessionManager.setLogin(false);
                            utils.clearSession();
                            Intent intent = new Intent(mActivity, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            mActivity.finish();
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    }
                } else {
                    Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<CheckInPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }
    /**
     * Sends the approver's action. All three endpoints take the same arguments: the tenant (the
     * intent's value first, the session's as fallback), an empty string, the session user, the
     * document type and id, the requesting employee and the remarks.
     */
    private void approveOrRejectDocumentAPICall(String flag, String docTypeCode, String docId,String remarks) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        Call<CheckInListPojo> pojoCall = null;
        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        String tenantValue = "";
        if (tenantId != null && !tenantId.equalsIgnoreCase("")) {
            tenantValue = tenantId.trim();
        } else {
            tenantValue = SessionManager.getTenantId();
        }
        // The flag is matched against the same localized labels the buttons pass. A flag that
        // matches none of them leaves pojoCall null, and no request is sent.
        if (flag.equalsIgnoreCase(getString(R.string.lbl_approve))) {
            pojoCall = apiInterface.documentApprove(SessionManager.getEnterprise(), tenantValue, "",
                    SessionManager.getUserId(), docTypeCode,docId,req_emp_id,remarks);
        } else if (flag.equalsIgnoreCase(getString(R.string.lbl_send_back))) {
            pojoCall = apiInterface.documentSentBack(SessionManager.getEnterprise(), tenantValue, "",
                    SessionManager.getUserId(), docTypeCode,docId,req_emp_id,remarks);
        } else if (flag.equalsIgnoreCase(getString(R.string.lbl_reject))) {
            pojoCall = apiInterface.documentReject(SessionManager.getEnterprise(), tenantValue, "",
                    SessionManager.getUserId(), docTypeCode,docId,req_emp_id,remarks);
        }
        if (pojoCall != null) {
            pojoCall.enqueue(new Callback<CheckInListPojo>() {
                @Override
                public void onResponse(Call<CheckInListPojo> call, Response<CheckInListPojo> response) {
                    if (mCustomLoaderDialog.isShowing()) {
                        mCustomLoaderDialog.hide();
                    }
                    if (response.body() != null) {
                        // On success, RESULT_OK is set and the screen closes without the slide
                        // animation used on the other exits.
                        if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            // "-333" ends the session exactly as in the load and save calls; any
                            // other code shows the server message and this screen stays open.
                            if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                                SessionManager.setLogin(false);
                                utils.clearSession();
                                Intent intent = new Intent(mActivity, LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                mActivity.finish();
                            } else {
                                Toast.showShortToast(mActivity, response.body().getResponseMsg());
                            }
                        }
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                    }
                }

                @Override
                public void onFailure(Call<CheckInListPojo> call, Throwable t) {
                    if (mCustomLoaderDialog.isShowing()) {
                        mCustomLoaderDialog.hide();
                    }
                    Toast.showShortToast(mActivity, t.getMessage());
                }
            });
        }
    }

    /**
     * Renders each line item as its claim type name and bill amount. Rows open the view screen; in
     * update mode they also offer edit and remove. The adapter reads the enclosing activity's
     * fields directly.
     */
    public class SelectedClaimRequestAdapter extends RecyclerView.Adapter<SelectedClaimRequestAdapter.MyViewHolder> {
        /**
         * A reference to the list passed in, not a copy. Changes to that same list object show up
         * after a notify call.
         */
        private ArrayList<ClaimRequestTrans> selectedItemList;
        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvDateTime, tvRemarks;
            RelativeLayout relContent;
            ImageView ivImage,ivEdit,ivRemove;
            MyViewHolder(View view) {
                super(view);
                tvDateTime = view.findViewById(R.id.tvDateTime);
                tvRemarks = view.findViewById(R.id.tvRemarks);
                ivImage = view.findViewById(R.id.ivImage);
                // The image view is hidden for every row, since the row shows only text.
                ivImage.setVisibility(View.GONE);
                ivRemove = view.findViewById(R.id.ivRemove);
                ivEdit = view.findViewById(R.id.ivEdit);
                relContent = view.findViewById(R.id.relContent);
            }
        }
        SelectedClaimRequestAdapter(ArrayList<ClaimRequestTrans> selectedItemList) {
            this.selectedItemList = selectedItemList;
        }
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_checkins, parent, false);
            return new MyViewHolder(itemView);
        }
        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Text is set only when a value is present, so a recycled row may keep text from an
            // earlier item when the claim type name is empty or the bill amount is null.
            ClaimRequestTrans selectedItem = selectedItemList.get(position);
            if (selectedItem != null) {
                if (selectedItem.getClaimTypeName() != null  && !selectedItem.getClaimTypeName().equalsIgnoreCase("")) {
                    holder.tvDateTime.setText(selectedItem.getClaimTypeName());
                }
                if (selectedItem.getBillAmount() != null) {
                    holder.tvRemarks.setText(selectedItem.getBillAmount());
                }
                // Remove uses the position captured at bind time, which stays correct only because
                // removal calls notifyDataSetChanged and rebinds every row.
                holder.ivRemove.setOnClickListener(view -> showRemoveItemDialog(position));
                // Edit sets the activity's strAction to "E" and opens the line screen in update
                // mode with the item and its position. The result comes back with request code 1.
                holder.ivEdit.setOnClickListener(view -> {
                    Intent intent = new Intent(mActivity, TransClaimRequestDetailActivity.class);
                    strAction = "E";
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", selectedItem);
                    bundle.putString("from", "update");
                    bundle.putString("Id", Id);
                    bundle.putString("strAction", strAction);
                    bundle.putString("Status", Status);
                    bundle.putInt("position", position);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                });
                // Visibility is reset before the mode check, so recycled rows never keep edit or
                // remove icons from another mode.
                holder.ivEdit.setVisibility(View.GONE);
                holder.ivRemove.setVisibility(View.GONE);
                if(from != null && from.equalsIgnoreCase("update")){
                    holder.ivEdit.setVisibility(View.VISIBLE);
                    holder.ivRemove.setVisibility(View.VISIBLE);
                }else{
                    holder.ivEdit.setVisibility(View.GONE);
                    holder.ivRemove.setVisibility(View.GONE);
                }
                // Tapping a row opens the read-only line view and passes req_emp_id. It uses
                // request code 1, so an OK result also refreshes the list and the totals.
                holder.relContent.setOnClickListener(view -> {
                    Intent intent = new Intent(mActivity, ViewClaimRequestDetailActivity.class);
                    Bundle b = new Bundle();
                    b.putSerializable("data", selectedItem);
                    b.putSerializable("key_req_emp_id", req_emp_id);
                    b.putString("from", "view");
                    b.putInt("position", position);
                    intent.putExtras(b);
                    startActivityForResult(intent, 1);
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                });
            }
        }
        @Override
        public long getItemId(int position) {
            return position;
        }
        @Override
        public int getItemCount() {
            // The count follows the list the adapter was built with; a later reassignment of the
            // static list is not seen here.
            return selectedItemList.size();
        }
        /**
         * Asks for confirmation before removing a line. On "yes", the item is removed from the
         * static list, the rows are redrawn and the totals are recomputed, so the subtotal and
         * balance stay in step with the list.
         */
        private void showRemoveItemDialog(final int position) {
            final android.app.Dialog dialog = new android.app.Dialog(mActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_exit);
            dialog.show();
            TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
            TextView tvMsg = (TextView) dialog.findViewById(R.id.tvMsg);
            TextView tvSubmit = (TextView) dialog.findViewById(R.id.tvSubmit);
            TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);
            tvTitle.setText(mActivity.getResources().getString(R.string.lbl_remove_item));
            tvMsg.setText(mActivity.getResources().getString(R.string.lbl_remove_item_surity));
            tvCancel.setText(mActivity.getResources().getString(R.string.lbl_no));
            tvSubmit.setText(mActivity.getResources().getString(R.string.lbl_yes));
            tvSubmit.setOnClickListener(view -> {
                // Removal happens only when the list is non-empty and the slot is non-null. Totals
                // are recomputed and the dialog is closed in every case.
                if(selectedClaimRequestList != null && selectedClaimRequestList.size() > 0 && selectedClaimRequestList.get(position) != null){
                    selectedClaimRequestList.remove(position);
                    selectedClaimRequestAdapter.notifyDataSetChanged();
                }
                setTotal();
                dialog.dismiss();
                onResume();
            });
            tvCancel.setOnClickListener(view -> dialog.dismiss());
        }
    }
}
