/*
 * Sends the customer wise sales filters to customerWiseSales and downloads the PDF from a
 * successful reply. Only the two column check boxes are added here. The date range comes from the
 * base screen through getFromDate and getToDate.
 */
package com.gartetro.sfa.activities;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.pojo.CustomerWiseSalesPojo;

/**
 * Filters of the customer wise sales report: date range, whether to show the GSTIN and the TIN /
 * VAT number columns. All plants; a sales executive gets their assigned customers as the session
 * says. The report is a downloaded PDF.
 */
public class InputCustomerWiseSalesReportActivity extends BaseReportInputActivity {

    @Override
    protected void onCreateReport() {
        setReportTitle(R.string.lbl_customer_wise_sales);
        showCheckBox(cbOption1, R.string.filters_show_gstin);
        showCheckBox(cbOption2, R.string.filters_show_tin_vat);
    }

    @Override
    protected void generateReport() {
        // Flags travel as strings, so ticked boxes and session roles become "true" or "false". The
        // session's sales executive, admin and assigned-customer settings go with every request.
        apiInterface.customerWiseSales(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUsersTableId(),
                String.valueOf(SessionManager.isSalesExecutive()), String.valueOf(SessionManager.isAdmin()), SessionManager.getUserId(),
                utils.requestLocationPermission(mActivity), getFromDate(), getToDate(), "", String.valueOf(cbOption1.isChecked()),
                String.valueOf(cbOption2.isChecked()), "Pdf", String.valueOf(SessionManager.onlyShowAssignedCustomer()), SessionManager.getAccessToken())
                .enqueue(new ReplyCallback<CustomerWiseSalesPojo>(mActivity, null) {
                    @Override
                    protected void onReply(CustomerWiseSalesPojo body) {
                        if (isSuccess(body.getResponseCode(), body.getResponseMsg())) {
                            downloadReport(body.getPdfFilePath(), "CustomerWiseSales", body.getResponseMsg());
                        }
                    }
                });
    }
}
