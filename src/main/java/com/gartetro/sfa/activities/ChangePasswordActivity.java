/*
 * Lets the user change their password by sending the old, new and confirmation entries, along with
 * session values, to the server. The click handler in onCreate validates the three fields and,
 * when online, calls changePasswordAPICall, which sends the request through Retrofit while a
 * loader dialog is shown. The asynchronous callback hides the loader and branches on the response
 * code. Code "1" closes the screen, code "-333" ends the session and restarts at LoginActivity,
 * and any other outcome clears all three fields and shows a message. The back button and system
 * back both finish with the same slide animation.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.ChangePasswordPojo;
import com.gartetro.sfa.rest.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends AppCompatActivity {

    /**
     * Holds this activity so the anonymous listeners and Retrofit callbacks can use it as their
     * Context.
     */
    private ChangePasswordActivity mActivity;
    private Utils utils;

    private Toolbar toolbar;
    private ImageButton iBtnBack;
    private EditText edtOldPassword, edtNewPassword, edtConfirmNewPassword;
    private RelativeLayout relChangePassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_change_password);
        mActivity = ChangePasswordActivity.this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        //Method to initialize views
        findViews();
        setSupportActionBar(toolbar);
        //click listener change password
        relChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order and stop at the first failure, each with its own toast;
                // values are trimmed first, so a field holding only spaces counts as empty.
                if (edtOldPassword.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_enter_old_password));
                } else if (edtNewPassword.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_enter_new_password));
                } else if (edtConfirmNewPassword.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_confirm_new_password));
                } else if (!edtNewPassword.getText().toString().trim().equals(edtConfirmNewPassword.getText().toString().trim())) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_password_not_match));
                } else {
                    // With no connection no request is made and the entered text is kept.
                    if (utils.isConnectingToInternet(mActivity)) {
                        changePasswordAPICall();
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                    }
                }
            }
        });

        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /* Method used to initialize variable and respective views*/
    private void findViews() {
        //Toolbar Settings
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        iBtnBack = (ImageButton) findViewById(R.id.iBtnBack);
        edtOldPassword = (EditText) findViewById(R.id.edtOldPassword);
        edtNewPassword = (EditText) findViewById(R.id.edtNewPassword);
        edtConfirmNewPassword = (EditText) findViewById(R.id.edtConfirmNewPassword);
        relChangePassword = (RelativeLayout) findViewById(R.id.relChangePassword);
    }

    /*MethodChangePassword Used to call Changepassword service API*/
    private void changePasswordAPICall() {

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        // The loader stays up until one of the two callbacks hides it.
        mCustomLoaderDialog.show(false);

        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);

        // Whatever string this returns is sent as the location argument of the request.
        String location = utils.requestLocationPermission(mActivity);

        // Argument order is enterprise, tenant id, users-table id, user id, the three trimmed
        // fields, location, then access token; the confirmation is sent even though it already
        // equals the new password.
        Call<ChangePasswordPojo> call = apiInterface.changePassword(SessionManager.getEnterprise(),
                SessionManager.getTenantId(), SessionManager.getUsersTableId(),
                SessionManager.getUserId(), edtOldPassword.getText().toString().trim(),
                edtNewPassword.getText().toString().trim(), edtConfirmNewPassword.getText().toString().trim(),
                location, SessionManager.getAccessToken());
        // enqueue returns at once; Retrofit on Android runs these callbacks on the main thread,
        // which lets them touch the views and start activities.
        call.enqueue(new Callback<ChangePasswordPojo>() {
            @Override
            public void onResponse(Call<ChangePasswordPojo> call, Response<ChangePasswordPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response != null && response.body() != null) {
                    // Success shows the server's own message, then closes the screen with the same
                    // animation as back.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        finish();
                        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        //-333: log out and return to the login screen
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        // CLEAR_TASK with NEW_TASK empties the back stack, so back cannot return
                        // to this screen after logout.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        // Any other response code clears every field so all three must be retyped,
                        // then shows the server's message.
                        edtOldPassword.setText("");
                        edtNewPassword.setText("");
                        edtConfirmNewPassword.setText("");
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    // Retrofit leaves body() null for non-2xx HTTP responses, so server errors
                    // land here with a generic message.
                    edtOldPassword.setText("");
                    edtNewPassword.setText("");
                    edtConfirmNewPassword.setText("");
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ChangePasswordPojo> call, Throwable t) {
                // Reached on network or conversion errors; the exception's own message is shown as
                // the toast.
                edtOldPassword.setText("");
                edtNewPassword.setText("");
                edtConfirmNewPassword.setText("");
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }
}
