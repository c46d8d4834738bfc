/*
 * Shows the details of one process, read from intent extras into text views inside a scroll view.
 * onCreate prepares a full-screen window with no title, binds views in findViews, and only then
 * runs receiveIntentData, which relies on those view fields. Text extras are stored in fields and
 * shown trimmed, and the two Boolean extras are shown as true or false. The department, QC test
 * template and QC order type ids are kept in fields but never displayed. The back button and the
 * system back key close the screen with the same slide animation.
 */
package com.gartetro.sfa.activities;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.Utils;

public class ProcessDetailProductionOrderActivity extends AppCompatActivity implements Constants {

    private ProcessDetailProductionOrderActivity mActivity;

    private Utils utils;

    private Toolbar toolbar;

    private ImageButton iBtnBack;

    private TextView tvTitle, tvProcess, tvCode, tvCost, tvDepartment, tvQCReq, tvQCTestTemplate, tvQCOrderType,
            tvConfirmationReq;

    private ScrollView svWhole;

    /**
     * These start as empty strings, so an absent extra leaves its field non-null, although a
     * present extra that is not a String sets it to null.
     */
    private String processName = "", processCode = "", cost = "", departmentName = "", departmentId = "",
            qcTestTemplateName = "", qcTestTemplateId = "", qcOrderTypeName = "", qcOrderTypeId = "";

    /**
     * Boxed, so they stay null when the matching extra is missing, which keeps that case apart
     * from an explicit false.
     */
    private Boolean qcRequired, confirmationRequired;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature and flags come before setContentView, because features cannot be
        // requested once content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_process_detail_production_order);

        mActivity = ProcessDetailProductionOrderActivity.this;

        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        findViews();
        setSupportActionBar(toolbar);

        // Must follow findViews, since it writes into the text views and svWhole.
        receiveIntentData();

        // Overriding the pending transition right after finish swaps the default exit animation
        // for the slide animations, matching onBackPressed.
        iBtnBack.setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });

    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    private void findViews() {
        toolbar = findViewById(R.id.toolbar);
        iBtnBack = findViewById(R.id.iBtnBack);
        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_process_detail));
        tvProcess = findViewById(R.id.tvProcess);
        tvCode = findViewById(R.id.tvCode);
        tvCost = findViewById(R.id.tvCost);
        tvDepartment = findViewById(R.id.tvDepartment);
        tvQCReq = findViewById(R.id.tvQCReq);
        tvQCTestTemplate = findViewById(R.id.tvQCTestTemplate);
        tvQCOrderType = findViewById(R.id.tvQCOrderType);
        tvConfirmationReq = findViewById(R.id.tvConfirmationReq);

        svWhole = findViewById(R.id.svWhole);
    }

    /**
     * Each key is read only if it exists and maps to a non-null value, so a missing extra leaves
     * both its field and its text view untouched. With no extras at all, nothing is set and
     * svWhole keeps the visibility its layout gives it.
     */
    private void receiveIntentData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("ProcessName") &&
                    getIntent().getExtras().get("ProcessName") != null) {
                // Bundle.getString returns null when the stored value is not a String, which is
                // why the result is checked again before trimming. Trimming affects only the
                // displayed text, while the field keeps the raw value.
                processName = getIntent().getExtras().getString("ProcessName");
                if (processName != null) {
                    tvProcess.setText(processName.trim());
                }
            }
            if (getIntent().getExtras().containsKey("ProcessCode") &&
                    getIntent().getExtras().get("ProcessCode") != null) {
                processCode = getIntent().getExtras().getString("ProcessCode");
                if (processCode != null) {
                    tvCode.setText(processCode.trim());
                }
            }
            if (getIntent().getExtras().containsKey("Cost") &&
                    getIntent().getExtras().get("Cost") != null) {
                cost = getIntent().getExtras().getString("Cost");
                if (cost != null) {
                    tvCost.setText(cost.trim());
                }
            }
            if (getIntent().getExtras().containsKey("DepartmentName") &&
                    getIntent().getExtras().get("DepartmentName") != null) {
                departmentName = getIntent().getExtras().getString("DepartmentName");
                if (departmentName != null) {
                    tvDepartment.setText(departmentName.trim());
                }
            }
            if (getIntent().getExtras().containsKey("DepartmentId") &&
                    getIntent().getExtras().get("DepartmentId") != null) {
                // Ids are stored in fields only and are not written to any view.
                departmentId = getIntent().getExtras().getString("DepartmentId");
            }
            if (getIntent().getExtras().containsKey("QcRequired") &&
                    getIntent().getExtras().get("QcRequired") != null) {
                // getBoolean returns false when the stored value is not a Boolean, so a wrongly
                // typed extra shows "false" while a true extra shows "true".
                qcRequired = getIntent().getExtras().getBoolean("QcRequired");
                tvQCReq.setText(String.valueOf(qcRequired));
            }
            if (getIntent().getExtras().containsKey("QcTestTemplateName") &&
                    getIntent().getExtras().get("QcTestTemplateName") != null) {
                qcTestTemplateName = getIntent().getExtras().getString("QcTestTemplateName");
                if (qcTestTemplateName != null) {
                    tvQCTestTemplate.setText(qcTestTemplateName.trim());
                }
            }
            if (getIntent().getExtras().containsKey("QcTestTemplateId") &&
                    getIntent().getExtras().get("QcTestTemplateId") != null) {
                qcTestTemplateId = getIntent().getExtras().getString("QcTestTemplateId");
            }
            if (getIntent().getExtras().containsKey("QcOrderTypeName") &&
                    getIntent().getExtras().get("QcOrderTypeName") != null) {
                qcOrderTypeName = getIntent().getExtras().getString("QcOrderTypeName");
                if (qcOrderTypeName != null) {
                    tvQCOrderType.setText(qcOrderTypeName.trim());
                }
            }
            if (getIntent().getExtras().containsKey("QcOrderTypeId") &&
                    getIntent().getExtras().get("QcOrderTypeId") != null) {
                qcOrderTypeId = getIntent().getExtras().getString("QcOrderTypeId");
            }
            if (getIntent().getExtras().containsKey("ConfirmationRequired") &&
                    getIntent().getExtras().get("ConfirmationRequired") != null) {
                confirmationRequired = getIntent().getExtras().getBoolean("ConfirmationRequired");
                tvConfirmationReq.setText(String.valueOf(confirmationRequired));
            }
            // The scroll view is shown as soon as extras exist, even if none of the expected keys
            // were present.
            svWhole.setVisibility(View.VISIBLE);
        }
    }

}
