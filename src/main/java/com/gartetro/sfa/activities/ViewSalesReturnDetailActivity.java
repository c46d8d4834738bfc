/*
 * Gives BaseDetailActivity the sales-return fields. After loadDashboardDocument, showDocument
 * reads SalesReturn from the DocumentDetailPojo and writes the header rows. It passes the approval
 * status code to showApproveReject and binds the item lines through
 * SalesInvoiceReportItemListAdapter.
 */
package com.gartetro.sfa.activities;

import android.os.Bundle;

import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.SalesInvoiceReportItemListAdapter;
import com.gartetro.sfa.pojo.DocumentDetailPojo;
import com.gartetro.sfa.pojo.SalesReturn;

/**
 * Approval-dashboard detail of a sales return, with its item lines, approval history and queue,
 * and approve / send back. DocumentListActivity opens it with from="dashboard" and reloads its
 * list on RESULT_OK.
 */
public class ViewSalesReturnDetailActivity extends BaseDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadDashboardDocument();
    }

    @Override
    protected void showDocument(DocumentDetailPojo body) {
        SalesReturn salesReturn = body.getSalesReturn();
        // A reply without a SalesReturn draws nothing and leaves the approval controls untouched.
        if (salesReturn == null)
            return;
        addRow(R.string.lbl_doc_type, salesReturn.getDocTypeName());
        addRow(R.string.lbl_doc_no, salesReturn.getDocNo());
        addRow(R.string.lbl_doc_date, salesReturn.getDocDate());
        addRow(R.string.lbl_status, salesReturn.getApprovalStatus());
        addRow(R.string.lbl_customer_name, salesReturn.getVendorCustomerName());
        addRow(R.string.lbl_plant, salesReturn.getPlantName());
        // The total row uses the invoice total field, formatted through amount.
        addRow(R.string.lists_total_amount, amount(salesReturn.getInvoiceTotalAmount()));
        addRow(R.string.lbl_remarks, salesReturn.getRemarks());
        showApproveReject(salesReturn.getApprovalStatusCode());
        // Only the item card is filled here; the service card is never used for a sales return.
        if (hasRows(salesReturn.getLstIVTrans()))
            showLines(cardItemDetail, rvItem, new SalesInvoiceReportItemListAdapter(salesReturn.getLstIVTrans()));
    }
}
