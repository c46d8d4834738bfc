/*
 * Collects the age analysis filters and, on generate, sends them to
 * outstandingReceivableAgeAnalysis, then downloads the PDF named in a successful reply. The
 * customer comes from TrandingCashCustomerListActivity under request code 1. It is kept in
 * selectedCustomerId until resetDefaultData empties it along with its label.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.pojo.OutstandingReceivableAgeAnalysisPojo;

/**
 * Filters of the receivables age analysis (InputSalesExecOutstandingAgeWiseActivity does the same
 * per sales executive): as-on date, an optional customer, age type, due or bill date wise, debit,
 * credit or all, summary or detail. The report is a downloaded PDF.
 */
public class InputAgeAnalysisReceivablesActivity extends BaseReportInputActivity {

    /**
     * Age type codes in spinner order: monthly, weekly, quarterly.
     */
    private static final String[] AGE_TYPES = {"MM", "WK", "QR"};
    /**
     * Empty until a customer is picked, then the id wrapped in single quotes, so id 42 is held as
     * '42'. That quoted form is what the request sends.
     */
    private String selectedCustomerId = "";

    @Override
    protected void onCreateReport() {
        setReportTitle(R.string.lbl_age_analysis_receivable);
        setAsOnDate();
        showPicker(1, R.string.lbl_customer);
        showOption(R.string.filters_age_type, new String[]{getString(R.string.filters_monthly), getString(R.string.filters_weekly),
                getString(R.string.filters_quarterly)});
        showRadio(1, R.string.filters_days_calculation, R.string.filters_due_date_wise, R.string.filters_bill_date_wise);
        showRadio(2, R.string.filters_balance, R.string.filters_debit, R.string.filters_credit, R.string.filters_all);
        showCheckBox(cbOption1, R.string.filters_detail);
    }

    @Override
    protected void resetDefaultData() {
        super.resetDefaultData();
        selectedCustomerId = "";
        tvPick1Value.setText("");
    }

    @Override
    protected void onPick(int row) {
        startActivityForResult(new Intent(mActivity, TrandingCashCustomerListActivity.class), 1);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome leaves the earlier customer and its label as they were, such as
        // backing out of the list or a result without customer_id.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getStringExtra("customer_id") != null) {
            selectedCustomerId = "'" + data.getStringExtra("customer_id") + "'";
            tvPick1Value.setText(data.getStringExtra("customer_name"));
        }
    }

    @Override
    protected void generateReport() {
        // Math.max turns a spinner position of -1 (nothing selected) into 0, so the age type falls
        // back to "MM". The radio codes are listed in the same order as the radio labels given in
        // onCreateReport. The Detail box sends "D" when ticked and "S" otherwise.
        apiInterface.outstandingReceivableAgeAnalysis(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getTenantName().trim(),
                SessionManager.getUsersTableId(), SessionManager.getUserId(), getFromDate(), selectedCustomerId,
                AGE_TYPES[Math.max(spnOption.getSelectedItemPosition(), 0)], getRadioValue(rgOption1, "D", "B"),
                getRadioValue(rgOption2, "D", "C", "A"), "", "", SessionManager.getFyFrom(), SessionManager.getFyTo(),
                cbOption1.isChecked() ? "D" : "S", "Pdf", SessionManager.getAccessToken())
                .enqueue(new ReplyCallback<OutstandingReceivableAgeAnalysisPojo>(mActivity, null) {
                    @Override
                    protected void onReply(OutstandingReceivableAgeAnalysisPojo body) {
                        if (isSuccess(body.getResponseCode(), body.getResponseMsg())) {
                            // Only a reply that isSuccess accepts gets a download, and the PDF is
                            // saved under the name AgeAnalysisReceivable.
                            downloadReport(body.getPdfFilePath(), "AgeAnalysisReceivable", body.getResponseMsg());
                        }
                    }
                });
    }
}
