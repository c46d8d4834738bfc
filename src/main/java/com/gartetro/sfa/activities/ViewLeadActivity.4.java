package com.gartetro.sfa.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.gartetro.sfa.R;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.CRMLeads;
import com.gartetro.sfa.pojo.CreateCRMLeadPojo;
import com.gartetro.sfa.pojo.LstCRMLeadHistory;
import com.gartetro.sfa.pojo.ViewCRMLeadPojo;
import com.gartetro.sfa.rest.ApiInterface;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for one CRM lead that posts follow-ups, notes, activities and status changes. Every
 * request shows a loader and hides it in both callbacks. Response code "1" means success. Code
 * "-333" ends the session and returns to login.
 */
public class ViewLeadActivity extends AppCompatActivity implements Constants {

    private ViewLeadActivity mActivity;

    /**
     * Static, so one instance is shared by every ViewLeadActivity; createCRMActivityAPICall reads
     * the spend time from it.
     */
    private static TextView edtSpendTime;

    private Utils utils;
    private CRMLeads mCrmLead;

    /**
     * Picker ids start empty. The request builders treat null, blank and "0" all as "not chosen"
     * and send "".
     */
    private String leadId = "", stage_id = "", status_id = "", followup_assignto_id = "",
            followup_source_id = "";

    private EditText edtFollowupLeadTitle, edtFollowupDescription, edtNote;
    /**
     * Holds the follow-up due date, and the completed date when the same form is sent as an
     * activity.
     */
    private TextView edtFollowupDueOn;

    /**
     * Shows the lead's history in a reused list-dialog layout that has a single OK button.
     */
    private void openLeadHistoryDialog(ArrayList<LstCRMLeadHistory> arListLeadHistory) {
        // custom dialog
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        // Content must be set before the findViewById lookups below, or they return null.
        dialog.setContentView(R.layout.dialog_scheme_detail);
        dialog.show();

        RecyclerView rvSchemeDetail = dialog.findViewById(R.id.rvSchemeDetail);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvApply = dialog.findViewById(R.id.tvApply);
        tvApply.setText(getString(R.string.lbl_ok));
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        // Cancel is hidden, so only OK or Back (setCancelable) closes the dialog.
        tvCancel.setVisibility(View.GONE);

        // A null or empty lead title keeps the layout's default title text.
        if (mCrmLead.getLeadTitle() != null && !mCrmLead.getLeadTitle().equalsIgnoreCase("")) {
            tvTitle.setText(mCrmLead.getLeadTitle().trim());
        }

        // A null or empty history list leaves the RecyclerView at the visibility the layout gives
        // it.
        if (arListLeadHistory != null && arListLeadHistory.size() > 0) {
            rvSchemeDetail.setVisibility(View.VISIBLE);
            rvSchemeDetail.setLayoutManager(new LinearLayoutManager(mActivity));
            rvSchemeDetail.setItemAnimator(new DefaultItemAnimator());
            LeadHistoryAdapter adapter = new LeadHistoryAdapter(arListLeadHistory);
            rvSchemeDetail.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Posts a follow-up for mLeadId from the current form values. Blank text fields are sent as
     * "".
     */
    private void createCRMFollowpAPICall(final String mLeadId) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface mApiInterface = utils.getRetrofitClient().create(ApiInterface.class);

        String followup_title = "";
        if (!edtFollowupLeadTitle.getText().toString().trim().equalsIgnoreCase("")) {
            followup_title = edtFollowupLeadTitle.getText().toString().trim();
        }

        String followup_desc = "";
        if (!edtFollowupDescription.getText().toString().trim().equalsIgnoreCase("")) {
            followup_desc = edtFollowupDescription.getText().toString().trim();
        }

        String strFollowupAssignToId = "";
        // Null, blank or "0" becomes ""; any other value is sent untrimmed, as stored.
        if (followup_assignto_id != null && !followup_assignto_id.trim().equalsIgnoreCase("") &&
                !followup_assignto_id.trim().equalsIgnoreCase("0")) {
            strFollowupAssignToId = followup_assignto_id;
        }

        String strFollowupTypeId = "";
        if (followup_source_id != null && !followup_source_id.trim().equalsIgnoreCase("") &&
                !followup_source_id.trim().equalsIgnoreCase("0")) {
            strFollowupTypeId = followup_source_id;
        }

        String followup_due_on = "";
        if (!edtFollowupDueOn.getText().toString().trim().equalsIgnoreCase("")) {
            followup_due_on = edtFollowupDueOn.getText().toString().trim();
        }
        
        // The action code comes from a string resource, so it must keep the value the server
        // expects.
        String strAction = getString(R.string.lbl_code_create);
        // Each request value except the access token is logged before the call.
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("strAction", strAction);
        Logg.e("YearKey", SessionManager.getYearKey());
        Logg.e("LeadId", mLeadId);
        Logg.e("FollowupTypeId", strFollowupTypeId);
        Logg.e("FollowupTitle", followup_title);
        Logg.e("FollowupDescription", followup_desc);
        Logg.e("FollowupAssignToId", strFollowupAssignToId);
        Logg.e("FollowupDate", followup_due_on);
        // Arguments are positional and must follow createCRMFollowup's parameter order; the year
        // key is sent as a string.
        Call<ViewCRMLeadPojo> getTasks = mApiInterface.createCRMFollowup(SessionManager.getEnterprise(),
                SessionManager.getTenantId(), SessionManager.getUsersTableId(), SessionManager.getUserId(),
                strAction, String.valueOf(SessionManager.getYearKey()), mLeadId, strFollowupTypeId, followup_title,
                followup_desc, strFollowupAssignToId, followup_due_on, SessionManager.getAccessToken());
        getTasks.enqueue(new Callback<ViewCRMLeadPojo>() {
            @Override
            public void onResponse(Call<ViewCRMLeadPojo> call, Response<ViewCRMLeadPojo> response) {
                // The loader is hidden before the body is checked, so every branch below leaves it
                // closed.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // The follow-up is already saved at this point. With no connection the
                        // form is kept and only a toast appears; otherwise the form is cleared and
                        // the lead reloaded.
                        if (utils.isConnectingToInternet(mActivity)) {
                            resetFollowup();
                            // Reloads using the leadId field, not the mLeadId argument.
                            viewLeadDetailsAPICall(leadId);
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();

                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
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
            public void onFailure(Call<ViewCRMLeadPojo> call, Throwable t) {
                // The loader is closed on network failure as well, and the error message is shown.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Posts a note for mLeadId. A blank note is still sent, as "".
     */
    private void createCRMNoteAPICall(final String mLeadId) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface mApiInterface = utils.getRetrofitClient().create(ApiInterface.class);

        String notes_desc = "";
        if (!edtNote.getText().toString().trim().equalsIgnoreCase("")) {
            notes_desc = edtNote.getText().toString().trim();
        }

        String strAction = getString(R.string.lbl_code_create);
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("strAction", strAction);
        Logg.e("YearKey", SessionManager.getYearKey());
        Logg.e("LeadId", mLeadId);
        Logg.e("NoteDescription", notes_desc);
        Call<ViewCRMLeadPojo> getTasks = mApiInterface.createCRMNote(SessionManager.getEnterprise(),
                SessionManager.getTenantId(), SessionManager.getUsersTableId(), SessionManager.getUserId(),
                strAction, String.valueOf(SessionManager.getYearKey()), mLeadId, notes_desc,
                SessionManager.getAccessToken());
        getTasks.enqueue(new Callback<ViewCRMLeadPojo>() {
            @Override
            public void onResponse(Call<ViewCRMLeadPojo> call, Response<ViewCRMLeadPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (utils.isConnectingToInternet(mActivity)) {
                            // Clears the note and drops focus before the lead is reloaded.
                            edtNote.setText("");
                            edtNote.clearFocus();
                            viewLeadDetailsAPICall(leadId);
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();

                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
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
            public void onFailure(Call<ViewCRMLeadPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Creates an activity already marked as completed, built from the fields of the follow-up
     * form.
     */
    private void createCRMActivityAPICall(final String mLeadId) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface mApiInterface = utils.getRetrofitClient().create(ApiInterface.class);

        String activity_title = "";
        if (!edtFollowupLeadTitle.getText().toString().trim().equalsIgnoreCase("")) {
            activity_title = edtFollowupLeadTitle.getText().toString().trim();
        }

        String activity_desc = "";
        if (!edtFollowupDescription.getText().toString().trim().equalsIgnoreCase("")) {
            activity_desc = edtFollowupDescription.getText().toString().trim();
        }

        String strActivityCompletedById = "";
        if (followup_assignto_id != null && !followup_assignto_id.trim().equalsIgnoreCase("") &&
                !followup_assignto_id.trim().equalsIgnoreCase("0")) {
            strActivityCompletedById = followup_assignto_id;
        }

        String strActivityTypeId = "";
        if (followup_source_id != null && !followup_source_id.trim().equalsIgnoreCase("") &&
                !followup_source_id.trim().equalsIgnoreCase("0")) {
            strActivityTypeId = followup_source_id;
        }

        String completed_date = "";
        if (!edtFollowupDueOn.getText().toString().trim().equalsIgnoreCase("")) {
            completed_date = edtFollowupDueOn.getText().toString().trim();
        }

        String spend_time = "";
        // An empty spend time is sent as "", not as zero.
        if (!edtSpendTime.getText().toString().trim().equalsIgnoreCase("")) {
            spend_time = edtSpendTime.getText().toString().trim();
        }

        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("YearKey", SessionManager.getYearKey());
        Logg.e("LeadId", mLeadId);
        Logg.e("ActivityTypeId", strActivityTypeId);
        Logg.e("ActivityTitle", activity_title);
        Logg.e("ActivityDescription", activity_desc);
        Logg.e("CompletedById", strActivityCompletedById);
        Logg.e("CompletedDate", completed_date);
        Logg.e("SpendTime", spend_time);
        // Reuses the follow-up form for an activity: the assignee is sent as completed-by and the
        // due date as completed date. The literal "true" and the argument order must match
        // createCRMActivity's positional parameters. Unlike the other create calls, no action code
        // is passed.
        Call<ViewCRMLeadPojo> getTasks = mApiInterface.createCRMActivity(SessionManager.getEnterprise(),
                SessionManager.getTenantId(), SessionManager.getUsersTableId(), SessionManager.getUserId(),
                String.valueOf(SessionManager.getYearKey()), mLeadId, strActivityTypeId, activity_title,
                activity_desc, "true", strActivityCompletedById, completed_date, spend_time,
                SessionManager.getAccessToken());
        getTasks.enqueue(new Callback<ViewCRMLeadPojo>() {
            @Override
            public void onResponse(Call<ViewCRMLeadPojo> call, Response<ViewCRMLeadPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (utils.isConnectingToInternet(mActivity)) {
                            resetFollowup();
                            viewLeadDetailsAPICall(leadId);
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();

                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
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
            public void onFailure(Call<ViewCRMLeadPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Sends only the lead's stage and status, together with its id and trimmed lead number. Unlike
     * the create calls, it sends no action code or year key.
     */
    private void updateCRMLeadStatusAPICall(final String mLeadId) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface mApiInterface = utils.getRetrofitClient().create(ApiInterface.class);

        String LeadNo = "";
        // A null or empty lead number is sent as "".
        if (mCrmLead.getLeadNo() != null && !mCrmLead.getLeadNo().equalsIgnoreCase("")) {
            LeadNo = mCrmLead.getLeadNo().toString().trim();
        }

        String strLeadStageId = "";
        // Same rule as the follow-up ids: null, blank or "0" is sent as "".
        if (stage_id != null && !stage_id.trim().equalsIgnoreCase("") && !stage_id.trim().equalsIgnoreCase("0")) {
            strLeadStageId = stage_id;
        }

        String strLeadStatusId = "";
        if (status_id != null && !status_id.trim().equalsIgnoreCase("") && !status_id.trim().equalsIgnoreCase("0")) {
            strLeadStatusId = status_id;
        }

        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("LeadId", mLeadId);
        Logg.e("LeadNo", LeadNo);
        Logg.e("LeadStageId", strLeadStageId);
        Logg.e("LeadStatusId", strLeadStatusId);
        Call<CreateCRMLeadPojo> getTasks = mApiInterface.updateCRMLeadStatus(SessionManager.getEnterprise(),
                SessionManager.getTenantId(), SessionManager.getUsersTableId(), SessionManager.getUserId(),
                mLeadId, LeadNo, strLeadStageId, strLeadStatusId, SessionManager.getAccessToken());
        getTasks.enqueue(new Callback<CreateCRMLeadPojo>() {
            @Override
            public void onResponse(Call<CreateCRMLeadPojo> call, Response<CreateCRMLeadPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (utils.isConnectingToInternet(mActivity)) {
                            // On success the caller receives RESULT_OK and this screen closes
                            // instead of reloading the lead.
                            setResult(RESULT_OK);
                            finish();
                            // Runs after finish() and still uses mActivity as the toast context.
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();

                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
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
            public void onFailure(Call<CreateCRMLeadPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }
}
