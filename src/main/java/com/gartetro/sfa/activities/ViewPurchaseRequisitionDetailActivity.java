/*
 * Gives BaseDetailActivity the purchase-requisition layout. After loadDashboardDocument,
 * showDocument takes the DocumentDetailPojo and writes the header rows. It then passes the
 * approval status code to showApproveReject and fills the item and service cards.
 */
package com.gartetro.sfa.activities;

import android.os.Bundle;

import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.PurRequisitionItemListAdapter;
import com.gartetro.sfa.adapters.PurRequisitionServiceListAdapter;
import com.gartetro.sfa.pojo.DocumentDetailPojo;
import com.gartetro.sfa.pojo.PurchaseRequisition;

/**
 * Approval-dashboard detail of a purchase requisition, with its item and service lines, approval
 * history and queue, and approve / send back. DocumentListActivity opens it with
 * from="dashboard" and reloads its list on RESULT_OK.
 */
public class ViewPurchaseRequisitionDetailActivity extends BaseDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the base class is set up before any request starts.
        loadDashboardDocument();
    }

    @Override
    protected void showDocument(DocumentDetailPojo body) {
        PurchaseRequisition requisition = body.getPurchaseRequisition();
        // A reply without a PurchaseRequisition leaves the screen untouched, the approve / send
        // back controls included.
        if (requisition == null)
            return;
        addRow(R.string.lbl_doc_type, requisition.getDocTypeName());
        addRow(R.string.lbl_doc_no, requisition.getDocNo());
        addRow(R.string.lbl_doc_date, requisition.getDocDate());
        addRow(R.string.lbl_status, requisition.getApprovalStatus());
        addRow(R.string.lbl_plant, requisition.getPlantName());
        addRow(R.string.lbl_department, requisition.getDepartmentName());
        addRow(R.string.lists_buyer_group, requisition.getBuyerGroupName());
        addRow(R.string.lbl_cost_center, requisition.getCostCenterName());
        addRow(R.string.lists_delivery_date, requisition.getDeliveryDate());
        addRow(R.string.lbl_remarks, requisition.getRemarks());
        // The approval controls are driven by the status code, not by the status text shown in the
        // row above.
        showApproveReject(requisition.getApprovalStatusCode());
        // The item and service cards are independent: each is filled only when its own list has
        // rows. A requisition with only service lines therefore fills just the service card.
        if (hasRows(requisition.getLstPurRequisitionTrans()))
            showLines(cardItemDetail, rvItem, new PurRequisitionItemListAdapter(requisition.getLstPurRequisitionTrans()));
        if (hasRows(requisition.getPurRequisitionServiceTrans()))
            showLines(cardServiceDetail, rvService, new PurRequisitionServiceListAdapter(requisition.getPurRequisitionServiceTrans()));
    }
}
