/*
 * Login screen that checks permissions and first-run server setup at start, validates three
 * required fields, and passes them to Utils.loginAPICall. onCreate requests permissions when
 * SFA.allPermissionGranted is false and opens the connection-string dialog on first run. The
 * sign-in tap checks connectivity and permissions again before calling the login API.
 * Forgot-password replaces this screen, server configuration reopens the connection-string dialog,
 * and back shows an exit dialog.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;

public class LoginActivity extends AppCompatActivity {

    //region Declaration of variables.
    private LoginActivity mActivity;
    private CheckBox cbRememberMe;
    private RelativeLayout relSignIn;
    private EditText edtEnterprise, edtUserId, edtPassword;
    private TextView tvForgotPassword, tvServerConfiguration;
    private Utils utils;
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_login);

        findViews();
        mActivity = this;

        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        // SFA.allPermissionGranted is a shared static flag, so permissions granted earlier in the
        // process skip this request.
        if (!SFA.allPermissionGranted) {
            utils.checkForPermission(mActivity);
        }

        if (SessionManager.isFirstTime()) {
            utils.showConnectionStringDialog(mActivity, getString(R.string.lbl_login), utils.requestLocationPermission(mActivity));
        }

        relSignIn.setOnClickListener(v -> {
            // Fields are checked in order (enterprise, user id, password), only the first empty
            // one is reported, and whitespace-only input counts as empty.
            if (edtEnterprise.getText().toString().trim().equalsIgnoreCase("")) {
                Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_enterprise));
            } else if (edtUserId.getText().toString().trim().equalsIgnoreCase("")) {
                Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_user_id));
            } else if (edtPassword.getText().toString().trim().equalsIgnoreCase("")) {
                Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_password));
            } else {
                if (utils.isConnectingToInternet(mActivity)) {
                    // If permissions are still missing, the tap only requests them again and does
                    // not log in; the user has to tap sign-in once more.
                    if (!SFA.allPermissionGranted) {
                        utils.checkForPermission(mActivity);
                    } else {
                        boolean checked = cbRememberMe.isChecked();
                        // Trimmed field values are passed, and the remember-me state is read at
                        // the moment of the tap rather than stored earlier.
                        utils.loginAPICall(mActivity, edtEnterprise.getText().toString().trim(), "", edtUserId.getText().toString().trim(), edtPassword.getText().toString().trim(), utils.requestLocationPermission(mActivity), checked, getString(R.string.lbl_login), "true", "", "", true);
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                }
            }
        });

        tvForgotPassword.setOnClickListener(v -> {
            startActivity(new Intent(mActivity, ForgotPasswordActivity.class));
            // This screen is finished after starting forgot-password, so it does not stay beneath
            // it in the back stack.
            finish();
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });

        tvServerConfiguration.setOnClickListener(v -> utils.showConnectionStringDialog(mActivity, getString(R.string.lbl_login), utils.requestLocationPermission(mActivity)));
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; the exit dialog decides.
        utils.showAppExitDialog(mActivity);
    }

    //region find all views by id's
    private void findViews() {
        relSignIn = findViewById(R.id.relSignIn);
        edtEnterprise = findViewById(R.id.edtEnterprise);
        edtUserId = findViewById(R.id.edtUserId);
        edtPassword = findViewById(R.id.edtPassword);
        cbRememberMe = findViewById(R.id.cbRememberMe);
        tvForgotPassword = findViewById(R.id.tvForgotPassword);
        tvServerConfiguration = findViewById(R.id.tvServerConfiguration);
    }
    //endregion
}
