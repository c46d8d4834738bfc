package com.gartetro.sfa.activities;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.ViewCRMLeadPojo;
import com.gartetro.sfa.rest.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateLeadActivity extends AppCompatActivity implements Constants, SwipeRefreshLayout.OnRefreshListener
{
    private CreateLeadActivity mActivity;
    private Utils utils;

    private EditText edtFollowupLeadTitle, edtFollowupDescription;
    private TextView edtFollowupDueOn;
    private String followup_assignto_id = "";
    private String followup_source_id = "";

    /**
     * Sends a new follow-up for the given lead to the server and handles the response.
     */
    private void createCRMFollowpAPICall(String strLeadId) {
        final CustomLoaderDialog dialog = new CustomLoaderDialog(mActivity);
        dialog.show(false);

        ApiInterface apiCall = utils.getRetrofitClient().create(ApiInterface.class);

        String strFollowup_Lead_Title = "";
        // Title, description and due date are trimmed. Blank input is sent as an empty string.
        if (!edtFollowupLeadTitle.getText().toString().trim().equalsIgnoreCase("")) {
            strFollowup_Lead_Title = edtFollowupLeadTitle.getText().toString().trim();
        }
        String strFollowup_Description = "";
        if (!edtFollowupDescription.getText().toString().trim().equalsIgnoreCase("")) {
            strFollowup_Description = edtFollowupDescription.getText().toString().trim();
        }
        String strFollowup_AssignTo_Id = "";
        // An assign-to id that is null, blank or "0" is sent as an empty string, so "0" never
        // reaches the server as a real user id.
        if (followup_assignto_id != null && !followup_assignto_id.trim().equalsIgnoreCase("") &&
                !followup_assignto_id.trim().equalsIgnoreCase("0")) {
            strFollowup_AssignTo_Id = followup_assignto_id;
        }
        String strFollwup_Source_Id = "";
        // The source id follows the same rule and fills the follow-up type slot in the request.
        if (followup_source_id != null && !followup_source_id.trim().equalsIgnoreCase("") &&
                !followup_source_id.trim().equalsIgnoreCase("0")) {
            strFollwup_Source_Id = followup_source_id;
        }
        String strFollowup_DueOn = "";
        if (!edtFollowupDueOn.getText().toString().trim().equalsIgnoreCase("")) {
            strFollowup_DueOn = edtFollowupDueOn.getText().toString().trim();
        }

        // The action code comes from a string resource, so it must stay in step with what the
        // server expects.
        String strAction = getString(R.string.lbl_code_create);

        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("strAction", strAction);
        Logg.e("YearKey", SessionManager.getYearKey());
        Logg.e("LeadId", strLeadId);
        Logg.e("FollowupTypeId", strFollwup_Source_Id);
        Logg.e("FollowupTitle", strFollowup_Lead_Title);
        Logg.e("FollowupDescription", strFollowup_Description);
        Logg.e("FollowupAssignToId", strFollowup_AssignTo_Id);
        Logg.e("FollowupDate", strFollowup_DueOn);

        // The arguments are positional, so their order must match the declared parameters exactly.
        // The year key is turned into a string here.
        Call<ViewCRMLeadPojo> responseCall = apiCall.createCRMFollowup(SessionManager.getEnterprise(),
                SessionManager.getTenantId(), SessionManager.getUsersTableId(), SessionManager.getUserId(),
                strAction, String.valueOf(SessionManager.getYearKey()), strLeadId, strFollwup_Source_Id,
                strFollowup_Lead_Title, strFollowup_Description, strFollowup_AssignTo_Id, strFollowup_DueOn,
                SessionManager.getAccessToken());
        responseCall.enqueue(new Callback<ViewCRMLeadPojo>() {
            @Override
            public void onResponse(Call<ViewCRMLeadPojo> call, Response<ViewCRMLeadPojo> response) {
                // The loader is hidden first in both callbacks, so it never stays up whatever the
                // outcome.
                if (dialog.isShowing()) {
                    dialog.hide();
                }
                // Retrofit leaves the body null for non-2xx replies or an empty payload, which
                // falls through to the no-response message.
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (utils.isConnectingToInternet(mActivity)) {
                            // The result is set before finishing so the calling screen receives
                            // RESULT_OK and can act on the new follow-up.
                            setResult(RESULT_OK);
                            finish();

                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        //Update status in shared preferences
                        SessionManager.setLogin(false);
                        //Clear sessions. Clear all shared preferences
                        utils.clearSession();
                        //Take to login page
                        Intent loginIntent = new Intent(mActivity, LoginActivity.class);
                        // CLEAR_TASK together with NEW_TASK empties the back stack, so pressing
                        // back after logout cannot return to this screen.
                        loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(loginIntent);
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
                if (dialog.isShowing()) {
                    dialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }
}
