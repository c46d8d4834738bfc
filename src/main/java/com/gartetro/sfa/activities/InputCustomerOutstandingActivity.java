/*
 * Collects the customer outstanding filters and sends them to customerOutStanding. On a successful
 * reply it opens CustomerOutStandingListActivity with the returned rows, or downloads the PDF when
 * no rows came back. The customer is picked from TrandingCashCustomerListActivity under request
 * code 1 and stored quoted in selectedCustomerId. resetDefaultData clears it along with its label.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.pojo.CustomerOutStandingPojo;

import java.util.ArrayList;

/**
 * Filters of the customer outstanding report: as-on date, an optional customer (all customers
 * when none), pending or all bills, summary or detail. The rows open in
 * CustomerOutStandingListActivity ("remainingList"); a reply without rows downloads the PDF.
 */
public class InputCustomerOutstandingActivity extends BaseReportInputActivity {

    /**
     * Empty means no customer is chosen. A picked id 42 is held as '42', quotes included.
     */
    private String selectedCustomerId = "";

    @Override
    protected void onCreateReport() {
        setReportTitle(R.string.lbl_customer_outstanding);
        setAsOnDate();
        showPicker(1, R.string.lbl_customer);
        showRadio(1, R.string.filters_bill_type, R.string.filters_pending_bills, R.string.filters_all_bills);
        showRadio(2, R.string.filters_report_type, R.string.filters_summary, R.string.filters_detail);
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
        // Only a completed pick that carries customer_id replaces the selection; cancelling keeps
        // the previous one.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getStringExtra("customer_id") != null) {
            selectedCustomerId = "'" + data.getStringExtra("customer_id") + "'";
            tvPick1Value.setText(data.getStringExtra("customer_name"));
        }
    }

    @Override
    protected void generateReport() {
        // Bill type goes as "P" or "A" and report type as "S" or "D", each listed in the order of
        // its radio labels. isAdmin is sent as the string "true" or "false", and the literal
        // "Both" is passed alongside.
        apiInterface.customerOutStanding(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getTenantName().trim(),
                SessionManager.getUsersTableId(), SessionManager.getUserId(), selectedCustomerId, "", String.valueOf(SessionManager.isAdmin()),
                getFromDate(), getRadioValue(rgOption1, "P", "A"), getRadioValue(rgOption2, "S", "D"), SessionManager.getFyFrom(),
                SessionManager.getFyTo(), "", "Both", utils.requestLocationPermission(mActivity), SessionManager.getAccessToken())
                .enqueue(new ReplyCallback<CustomerOutStandingPojo>(mActivity, null) {
                    @Override
                    protected void onReply(CustomerOutStandingPojo body) {
                        if (isSuccess(body.getResponseCode(), body.getResponseMsg())) {
                            // A null or empty row list counts as no rows and falls through to the
                            // PDF download.
                            if (body.getDtCustomerOutstanding() != null && body.getDtCustomerOutstanding().size() > 0) {
                                Intent intent = new Intent(mActivity, CustomerOutStandingListActivity.class);
                                // Copying into an ArrayList sends the extra through the
                                // Serializable overload of putExtra, whatever List type the reply
                                // returns.
                                intent.putExtra("remainingList", new ArrayList<>(body.getDtCustomerOutstanding()));
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                            } else {
                                downloadReport(body.getPdfFilePath(), "CustomerOutstanding", body.getResponseMsg());
                            }
                        }
                    }
                });
    }
}
