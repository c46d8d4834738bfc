/*
 * Builds the Settings page from its layout once the view exists and wires three rows: a
 * password-change row that opens its own screen, a company-switch row shown only when the landing
 * page holds more than one company, and a fixed version label. Switching companies runs as a
 * two-step chain. First a password dialog refuses blank input, then openCompanyList packs the
 * session values and the typed password into the company list's extras and finishes the host.
 * Every handler goes through mActivity, which is set in onViewCreated, so nothing here may run
 * before the view is created.
 */
package com.gartetro.sfa.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.ChangePasswordActivity;
import com.gartetro.sfa.activities.CompanyListActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;

/**
 * The drawer's Settings page: change password (ChangePasswordActivity), switch company when the
 * sign-in offered several (CompanyListActivity with from lbl_settings, which signs in again and
 * returns to a new landing page) and the app version.
 */
public class SettingsFragment extends Fragment {

    private LandingPageActivity mActivity;
    private Utils utils;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast ties this fragment to LandingPageActivity; hosted in any other activity it
        // throws ClassCastException here.
        mActivity = (LandingPageActivity) getActivity();
        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        view.findViewById(R.id.tvChangePassword).setOnClickListener(v -> {
            startActivity(new Intent(mActivity, ChangePasswordActivity.class));
            mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });

        // The company list is the one of the last sign-in that offered several companies.
        View tvSwitchCompany = view.findViewById(R.id.tvSwitchCompany);
        // At least two companies are needed, since one gives nothing to switch to; null or a
        // single entry leaves the row with whatever visibility the layout gives it.
        if (LandingPageActivity.multiCompanyDetails != null && LandingPageActivity.multiCompanyDetails.size() > 1) {
            tvSwitchCompany.setVisibility(View.VISIBLE);
        }
        tvSwitchCompany.setOnClickListener(v -> showPasswordDialog());

        ((TextView) view.findViewById(R.id.tvAppVersion)).setText(getString(R.string.filters_app_version, getString(R.string.lbl_mobile_app_version)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so the back-key handling is set again whenever this page comes back
        // to the front.
        CRMFragment.setBackKey(this, mActivity);
    }

    /**
     * The session keeps no password, and the company list signs in with one, so it is asked for
     * here.
     */
    private void showPasswordDialog() {
        final EditText edtPassword = new EditText(mActivity);
        edtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        edtPassword.setHint(R.string.filters_password);
        // Both buttons get null listeners here: cancel just closes the dialog, and OK is wired
        // below.
        final AlertDialog dialog = new AlertDialog.Builder(mActivity)
                .setTitle(R.string.filters_switch_company)
                .setView(edtPassword)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.show();
        // Set after show, so an empty password keeps the dialog open.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            // Trimming first makes whitespace-only input count as empty: "   " trims to "" and
            // shows the toast instead of closing the dialog.
            if (edtPassword.getText().toString().trim().equalsIgnoreCase("")) {
                Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_password));
            } else {
                dialog.dismiss();
                // The trimmed text is sent, so a password with leading or trailing spaces reaches
                // the company list without them.
                openCompanyList(edtPassword.getText().toString().trim());
            }
        });
    }

    /**
     * CompanyListActivity's extras as Utils.loginAPICall gives them after the first sign-in. Back
     * there opens a new landing page, so this one is finished.
     */
    private void openCompanyList(String password) {
        Intent intent = new Intent(mActivity, CompanyListActivity.class);
        intent.putExtra("isRemember", SessionManager.isRemember());
        intent.putExtra("tenantId", "");
        intent.putExtra("enterpriseId", SessionManager.getEnterprise());
        intent.putExtra("userId", SessionManager.getUserId());
        intent.putExtra("password", password);
        intent.putExtra("location", utils.requestLocationPermission(mActivity));
        intent.putExtra("from", getString(R.string.lbl_settings));
        // Sent as the text "true", not a boolean, so it has to be read back as a string extra.
        intent.putExtra("isLoginDeviceRegistrationReq", "true");
        intent.putExtra("deviceFingerPrintKey", "");
        intent.putExtra("deviceRegistrationKey", "");
        startActivity(intent);
        // Finished after startActivity so the new screen is already launching, and the transition
        // call after finish sets the animation for this close.
        mActivity.finish();
        mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }
}
