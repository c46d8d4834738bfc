package com.gartetro.sfa.activities;
import androidx.appcompat.app.AppCompatActivity;
import com.gartetro.sfa.R;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.pojo.DtUserPermission;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Implements Constants, which puts that interface's members in scope for this class.
 */
public class LandingPageActivity extends AppCompatActivity implements Constants {

    /**
     * Groups the permission rows by transaction code and stores one access-rights row per group.
     * A right is granted for a group when any row of that group grants it.
     */
    private void insertAccessRightsIntoDB(List<DtUserPermission> mData) {

        // A null or empty list writes nothing. Rows are only added here and none are removed, so
        // whatever the AccessRights table held before this call stays in it.
        if (mData != null && mData.size() > 0) {
            // One list per transaction code. A code whose list is still empty after the loop gets
            // no AccessRights row at all, not a row of false flags.
            ArrayList<DtUserPermission> permListAcc = new ArrayList<>();
            ArrayList<DtUserPermission> permListCheckIn = new ArrayList<>();
            ArrayList<DtUserPermission> permListClaimRequest = new ArrayList<>();
            ArrayList<DtUserPermission> permListAttendanceReg = new ArrayList<>();
            ArrayList<DtUserPermission> permListDailyAttendance = new ArrayList<>();
            ArrayList<DtUserPermission> permListItem = new ArrayList<>();
            ArrayList<DtUserPermission> permListSO = new ArrayList<>();
            ArrayList<DtUserPermission> permListSIASD = new ArrayList<>();
            ArrayList<DtUserPermission> permListGI = new ArrayList<>();
            ArrayList<DtUserPermission> permListGIR = new ArrayList<>();
            ArrayList<DtUserPermission> permListSNT = new ArrayList<>();
            ArrayList<DtUserPermission> permListOSR = new ArrayList<>();
            ArrayList<DtUserPermission> permListBWL = new ArrayList<>();
            ArrayList<DtUserPermission> permListSS = new ArrayList<>();
            ArrayList<DtUserPermission> permListSL = new ArrayList<>();
            ArrayList<DtUserPermission> permListCS = new ArrayList<>();
            ArrayList<DtUserPermission> permListIBS = new ArrayList<>();
            ArrayList<DtUserPermission> permListICS = new ArrayList<>();
            ArrayList<DtUserPermission> permListCIDR = new ArrayList<>();
            ArrayList<DtUserPermission> permListSR = new ArrayList<>();
            ArrayList<DtUserPermission> permListSWSS = new ArrayList<>();
            ArrayList<DtUserPermission> permListSWSL = new ArrayList<>();
            ArrayList<DtUserPermission> permListPR = new ArrayList<>();
            ArrayList<DtUserPermission> permListBWLT = new ArrayList<>();
            ArrayList<DtUserPermission> permListCSR = new ArrayList<>();
            ArrayList<DtUserPermission> permListISR = new ArrayList<>();
            ArrayList<DtUserPermission> permListLR = new ArrayList<>();
            ArrayList<DtUserPermission> permListSRG = new ArrayList<>();
            ArrayList<DtUserPermission> permListARG = new ArrayList<>();
            ArrayList<DtUserPermission> permListShipment = new ArrayList<>();
            ArrayList<DtUserPermission> permListContact = new ArrayList<>();
            ArrayList<DtUserPermission> permListCampaign = new ArrayList<>();
            ArrayList<DtUserPermission> permListLead = new ArrayList<>();
            ArrayList<DtUserPermission> permListDrctCrdNt = new ArrayList<>();
            ArrayList<DtUserPermission> permListTerritorySalesReport = new ArrayList<>();
            ArrayList<DtUserPermission> permListPendingSalesOrderReport = new ArrayList<>();
            ArrayList<DtUserPermission> permListDeliveryAcknowledgement = new ArrayList<>();
            ArrayList<DtUserPermission> permListRegionCustomerProductGroupWiseSales = new ArrayList<>();
            ArrayList<DtUserPermission> permListSalesExecutiveWiseOutStanding = new ArrayList<>();
            ArrayList<DtUserPermission> permListITMWS = new ArrayList<>();
            ArrayList<DtUserPermission> permListBKP = new ArrayList<>();
            ArrayList<DtUserPermission> permListBKR = new ArrayList<>();
            ArrayList<DtUserPermission> permListCSP = new ArrayList<>();
            ArrayList<DtUserPermission> permListCSReceipt = new ArrayList<>();

            // Every row is tested against every code with independent ifs and no else, so a row
            // whose code equals two resource strings (ignoring case) lands in both groups. A row
            // with a null code, or a code matching none of these resources, joins no group and is
            // dropped.
            for (int i = 0; i < mData.size(); i++) {
                //Add Account Restircion
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_AccountCS))) {
                    permListAcc.add(mData.get(i));
                }
                //Add Check In Restriction
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_code_check_in))) {
                    permListCheckIn.add(mData.get(i));
                }
                //Add Claim Request Restriction
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_code_claim_request))) {
                    permListClaimRequest.add(mData.get(i));
                }
                //Add Attendance Regularization
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_code_attendance_regularization))) {
                    permListAttendanceReg.add(mData.get(i));
                }
                //Add Daily Attendance
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_code_daily_attendance))) {
                    permListDailyAttendance.add(mData.get(i));
                }
                //Add Items
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_Item))) {
                    permListItem.add(mData.get(i));
                }
                //Add SO
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_SO))) {
                    permListSO.add(mData.get(i));
                }
                //Add SIASD
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_SIASD))) {
                    permListSIASD.add(mData.get(i));
                }
                //Add Payment Receipt
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_access_code_payment_receipt))) {
                    permListPR.add(mData.get(i));
                }
                //Add GI
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_GI))) {
                    permListGI.add(mData.get(i));
                }
                //Add GIR
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_GI_Register))) {
                    permListGIR.add(mData.get(i));
                }
                //Add SNT
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_stock_transfer_request_code))) {
                    permListSNT.add(mData.get(i));
                }
                //Add Outstand Receivable Report
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_rptOutstandingReceivable))) {
                    permListOSR.add(mData.get(i));
                }
                //Add Bill Wise Ledger
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_rptBillWiseLedger))) {
                    permListBWL.add(mData.get(i));
                }
                //Add SS
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_rptStockSummary))) {
                    permListSS.add(mData.get(i));
                }
                //Add SL
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_rptStockLedger))) {
                    permListSL.add(mData.get(i));
                }
                //Add Closing Stock
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_rptClosingStock))) {
                    permListCS.add(mData.get(i));
                }
                //Add ItemBranchWiseSales
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_rptCONItemBranchwiseSales))) {
                    permListIBS.add(mData.get(i));
                }
                //Add Item Customer Wise
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_rptCONItemCustomerwiseSales))) {
                    permListICS.add(mData.get(i));
                }
                //Add Customer Wise Item Detail
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_rptCONCustomerwiseItemDetails))) {
                    permListCIDR.add(mData.get(i));
                }
                //Add Sales Register
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_rptSalesRegister))) {
                    permListSR.add(mData.get(i));
                }
                //Add Store Wise Stock Summary
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_rptStoreWiseStockSummary))) {
                    permListSWSS.add(mData.get(i));
                }
                //Add Store Wise Stock Ledger
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_rptStoreWiseStockLedger))) {
                    permListSWSL.add(mData.get(i));
                }
                //Add Customer Wise Sales Report
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_code_customer_wise_sales))) {
                    permListCSR.add(mData.get(i));
                }
                //Add Item Wise Sales Report
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_code_item_wise_sales))) {
                    permListISR.add(mData.get(i));
                }
                //Add Ledger Report
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_code_ledger_report))) {
                    permListLR.add(mData.get(i));
                }
                //Add Group Summary
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_code_group_summary))) {
                    permListSRG.add(mData.get(i));
                }
                //Add Age Analysis Receivable Report
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_code_age_analysis_receivable))) {
                    permListARG.add(mData.get(i));
                }

                //Add Shipment
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_shipment_transaction_code))) {
                    permListShipment.add(mData.get(i));
                }

                //Add Contact
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_contact_transaction_code))) {
                    permListContact.add(mData.get(i));
                }

                //Add Campaign
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_crm_campaign_transaction_code))) {
                    permListCampaign.add(mData.get(i));
                }

                //Add Lead
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_crm_lead_transaction_code))) {
                    permListLead.add(mData.get(i));
                }

                //Add territory Wise Sales Report
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_territory_item_wise_sales_code))) {
                    permListTerritorySalesReport.add(mData.get(i));
                }

                //Add Pending Sales Order Report
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_pending_sales_order_code))) {
                    permListPendingSalesOrderReport.add(mData.get(i));
                }
                //Add direct credit note
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_code_direct_credit_note))) {
                    permListDrctCrdNt.add(mData.get(i));
                }
                // Delivery acknowledgement rows.
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_code_delivery_acknowledgement))) {
                    permListDeliveryAcknowledgement.add(mData.get(i));
                }
                // Region, customer and product group wise sales rows.
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_code_region_customer_product_group_wise_sales))) {
                    permListRegionCustomerProductGroupWiseSales.add(mData.get(i));
                }

                // Sales executive wise outstanding rows.
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_code_sales_executive_wise_outstanding_age_wise))) {
                    permListSalesExecutiveWiseOutStanding.add(mData.get(i));
                }

                // Item wise month wise sales rows.
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_code_item_wise_month_wise_sales_report))) {
                    permListITMWS.add(mData.get(i));
                }

                // Bank payment rows.
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_access_code_bank_payment))) {
                    permListBKP.add(mData.get(i));
                }

                // Bank receipt rows.
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_access_code_bank_receipt))) {
                    permListBKR.add(mData.get(i));
                }

                // Cash payment rows.
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_access_code_cash_payment))) {
                    permListCSP.add(mData.get(i));
                }

                // Cash receipt rows.
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_access_code_cash_receipt))) {
                    permListCSReceipt.add(mData.get(i));
                }
            }


            // Groups are written in the order of these blocks. Several rows with the same code
            // collapse into a single AccessRights row. The size check also guarantees that get(0)
            // below has an element.
            if (permListAcc.size() > 0) {
                // Each flag starts false and turns true at the first row that grants it, so the
                // group gets the union of its rows' rights. Example: row 1 CanAdd=true,
                // CanView=null and row 2 CanAdd=false, CanView=true store CanAdd "true" and
                // CanView "true".
                Boolean a1 = false;
                for (int i = 0; i < permListAcc.size(); i++) {
                    // The null check comes first because the comparison with true unboxes the
                    // Boolean and would throw on null. A null flag therefore counts as not
                    // granted.
                    if (permListAcc.get(i).getCanAdd() != null && permListAcc.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                // Edit right, merged the same way as the add right: any row with true grants it.
                Boolean a2 = false;
                for (int i = 0; i < permListAcc.size(); i++) {
                    if (permListAcc.get(i).getCanEdit() != null && permListAcc.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                // Delete right, merged the same way: any row with true grants it.
                Boolean a3 = false;
                for (int i = 0; i < permListAcc.size(); i++) {
                    if (permListAcc.get(i).getCanDelete() != null && permListAcc.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                // View right, merged the same way: any row with true grants it.
                Boolean a4 = false;
                for (int i = 0; i < permListAcc.size(); i++) {
                    if (permListAcc.get(i).getCanView() != null && permListAcc.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                // Back-date right, merged the same way. It is computed separately from the day
                // count, so the two can disagree in what is stored.
                Boolean a5 = false;
                for (int i = 0; i < permListAcc.size(); i++) {
                    if (permListAcc.get(i).getCanBackDateEntry() != null && permListAcc.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // The day count is the first non-null value in the order the rows arrived, not the
                // largest, and it is taken whether or not that row allows back-date entry.
                // Example: rows with days null, 3, 10 give 3. If every row has null, it stays 0.
                Integer days = 0;
                // The loop breaks at the first non-null day count, so later rows never override
                // it.
                for (int i = 0; i < permListAcc.size(); i++) {
                    if (permListAcc.get(i).getBackDateEntryDays() != null && permListAcc.get(i).getBackDateEntryDays() != null) {
                        days = permListAcc.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Column names and values are matched by position, so both arrays must keep the
                // same ten entries in the same order. Name, code and user id come from the first
                // row only, while the flags and days merge the whole group. The stored code keeps
                // the first row's casing, which can differ from the resource string because the
                // match ignores case.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListAcc.get(0).getTransName(),
                                permListAcc.get(0).getTransCode(),
                                permListAcc.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });


            }

            // Check-in group. It is written only when at least one row matched, which keeps get(0)
            // valid.
            if (permListCheckIn.size() > 0) {
                // Each Check-in flag is true if any row in the group has it true. A null flag
                // counts as false.
                Boolean a1 = false;
                for (int i = 0; i < permListCheckIn.size(); i++) {
                    if (permListCheckIn.get(i).getCanAdd() != null && permListCheckIn.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListCheckIn.size(); i++) {
                    if (permListCheckIn.get(i).getCanEdit() != null && permListCheckIn.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListCheckIn.size(); i++) {
                    if (permListCheckIn.get(i).getCanDelete() != null && permListCheckIn.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListCheckIn.size(); i++) {
                    if (permListCheckIn.get(i).getCanView() != null && permListCheckIn.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListCheckIn.size(); i++) {
                    if (permListCheckIn.get(i).getCanBackDateEntry() != null && permListCheckIn.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count among the Check-in rows, or 0 if all are
                // null.
                Integer days = 0;
                for (int i = 0; i < permListCheckIn.size(); i++) {
                    if (permListCheckIn.get(i).getBackDateEntryDays() != null && permListCheckIn.get(i).getBackDateEntryDays() != null) {
                        days = permListCheckIn.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Name, code and user id come from the first Check-in row. The flags are written
                // as the text "true" or "false" and the day count as decimal text.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListCheckIn.get(0).getTransName(),
                                permListCheckIn.get(0).getTransCode(),
                                permListCheckIn.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });


            }

            // Claim request group. Skipped when empty, so no row is written for that code.
            if (permListClaimRequest.size() > 0) {
                // Claim request flags are merged with OR across the group, and a null flag counts
                // as false.
                Boolean a1 = false;
                for (int i = 0; i < permListClaimRequest.size(); i++) {
                    if (permListClaimRequest.get(i).getCanAdd() != null && permListClaimRequest.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListClaimRequest.size(); i++) {
                    if (permListClaimRequest.get(i).getCanEdit() != null && permListClaimRequest.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListClaimRequest.size(); i++) {
                    if (permListClaimRequest.get(i).getCanDelete() != null && permListClaimRequest.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListClaimRequest.size(); i++) {
                    if (permListClaimRequest.get(i).getCanView() != null && permListClaimRequest.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListClaimRequest.size(); i++) {
                    if (permListClaimRequest.get(i).getCanBackDateEntry() != null && permListClaimRequest.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count in arrival order, not the maximum. The
                // default is 0.
                Integer days = 0;
                for (int i = 0; i < permListClaimRequest.size(); i++) {
                    if (permListClaimRequest.get(i).getBackDateEntryDays() != null && permListClaimRequest.get(i).getBackDateEntryDays() != null) {
                        days = permListClaimRequest.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Only the first row supplies name, code and user id. A fresh random Id is
                // generated for each insert.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListClaimRequest.get(0).getTransName(),
                                permListClaimRequest.get(0).getTransCode(),
                                permListClaimRequest.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // Attendance regularization group. It is written only when at least one row matched.
            if (permListAttendanceReg.size() > 0) {
                // Each flag is true when any attendance regularization row grants it. A null flag
                // counts as false.
                Boolean a1 = false;
                for (int i = 0; i < permListAttendanceReg.size(); i++) {
                    if (permListAttendanceReg.get(i).getCanAdd() != null && permListAttendanceReg.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListAttendanceReg.size(); i++) {
                    if (permListAttendanceReg.get(i).getCanEdit() != null && permListAttendanceReg.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListAttendanceReg.size(); i++) {
                    if (permListAttendanceReg.get(i).getCanDelete() != null && permListAttendanceReg.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListAttendanceReg.size(); i++) {
                    if (permListAttendanceReg.get(i).getCanView() != null && permListAttendanceReg.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListAttendanceReg.size(); i++) {
                    if (permListAttendanceReg.get(i).getCanBackDateEntry() != null && permListAttendanceReg.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count among these rows, or 0 if all are null.
                Integer days = 0;
                for (int i = 0; i < permListAttendanceReg.size(); i++) {
                    if (permListAttendanceReg.get(i).getBackDateEntryDays() != null && permListAttendanceReg.get(i).getBackDateEntryDays() != null) {
                        days = permListAttendanceReg.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Identity fields come from the first row, and the rights are the merged values.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListAttendanceReg.get(0).getTransName(),
                                permListAttendanceReg.get(0).getTransCode(),
                                permListAttendanceReg.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // Daily attendance group. Skipped when empty, which also keeps get(0) valid.
            if (permListDailyAttendance.size() > 0) {
                // Daily attendance flags are merged with OR, and a null flag counts as not
                // granted.
                Boolean a1 = false;
                for (int i = 0; i < permListDailyAttendance.size(); i++) {
                    if (permListDailyAttendance.get(i).getCanAdd() != null && permListDailyAttendance.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListDailyAttendance.size(); i++) {
                    if (permListDailyAttendance.get(i).getCanEdit() != null && permListDailyAttendance.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListDailyAttendance.size(); i++) {
                    if (permListDailyAttendance.get(i).getCanDelete() != null && permListDailyAttendance.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListDailyAttendance.size(); i++) {
                    if (permListDailyAttendance.get(i).getCanView() != null && permListDailyAttendance.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListDailyAttendance.size(); i++) {
                    if (permListDailyAttendance.get(i).getCanBackDateEntry() != null && permListDailyAttendance.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count, or 0 if every row has null.
                Integer days = 0;
                for (int i = 0; i < permListDailyAttendance.size(); i++) {
                    if (permListDailyAttendance.get(i).getBackDateEntryDays() != null && permListDailyAttendance.get(i).getBackDateEntryDays() != null) {
                        days = permListDailyAttendance.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Name, code and user id come from the first daily attendance row.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListDailyAttendance.get(0).getTransName(),
                                permListDailyAttendance.get(0).getTransCode(),
                                permListDailyAttendance.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // Item group. It is written only when at least one row matched.
            if (permListItem.size() > 0) {
                // Each item flag is true if any row grants it. A null flag counts as false.
                Boolean a1 = false;
                for (int i = 0; i < permListItem.size(); i++) {
                    if (permListItem.get(i).getCanAdd() != null && permListItem.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListItem.size(); i++) {
                    if (permListItem.get(i).getCanEdit() != null && permListItem.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListItem.size(); i++) {
                    if (permListItem.get(i).getCanDelete() != null && permListItem.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListItem.size(); i++) {
                    if (permListItem.get(i).getCanView() != null && permListItem.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListItem.size(); i++) {
                    if (permListItem.get(i).getCanBackDateEntry() != null && permListItem.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count in arrival order, or 0 if all are null.
                Integer days = 0;
                for (int i = 0; i < permListItem.size(); i++) {
                    if (permListItem.get(i).getBackDateEntryDays() != null && permListItem.get(i).getBackDateEntryDays() != null) {
                        days = permListItem.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Identity fields come from the first item row. The Id is a new random UUID on
                // every call.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListItem.get(0).getTransName(),
                                permListItem.get(0).getTransCode(),
                                permListItem.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // permListSO group. Skipped when empty.
            if (permListSO.size() > 0) {
                // Flags are merged with OR across the group, and a null flag counts as false.
                Boolean a1 = false;
                for (int i = 0; i < permListSO.size(); i++) {
                    if (permListSO.get(i).getCanAdd() != null && permListSO.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListSO.size(); i++) {
                    if (permListSO.get(i).getCanEdit() != null && permListSO.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListSO.size(); i++) {
                    if (permListSO.get(i).getCanDelete() != null && permListSO.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListSO.size(); i++) {
                    if (permListSO.get(i).getCanView() != null && permListSO.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListSO.size(); i++) {
                    if (permListSO.get(i).getCanBackDateEntry() != null && permListSO.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count, not the largest. Example: rows with 5 then
                // 30 store "5".
                Integer days = 0;
                for (int i = 0; i < permListSO.size(); i++) {
                    if (permListSO.get(i).getBackDateEntryDays() != null && permListSO.get(i).getBackDateEntryDays() != null) {
                        days = permListSO.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Name, code and user id come from the first permListSO row.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListSO.get(0).getTransName(),
                                permListSO.get(0).getTransCode(),
                                permListSO.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // permListSIASD group. It is written only when at least one row matched.
            if (permListSIASD.size() > 0) {
                // Each flag is true when any row in the group grants it, and a null flag counts as
                // false.
                Boolean a1 = false;
                for (int i = 0; i < permListSIASD.size(); i++) {
                    if (permListSIASD.get(i).getCanAdd() != null && permListSIASD.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListSIASD.size(); i++) {
                    if (permListSIASD.get(i).getCanEdit() != null && permListSIASD.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListSIASD.size(); i++) {
                    if (permListSIASD.get(i).getCanDelete() != null && permListSIASD.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListSIASD.size(); i++) {
                    if (permListSIASD.get(i).getCanView() != null && permListSIASD.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListSIASD.size(); i++) {
                    if (permListSIASD.get(i).getCanBackDateEntry() != null && permListSIASD.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count, or 0 if none is set.
                Integer days = 0;
                for (int i = 0; i < permListSIASD.size(); i++) {
                    if (permListSIASD.get(i).getBackDateEntryDays() != null && permListSIASD.get(i).getBackDateEntryDays() != null) {
                        days = permListSIASD.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Only the first row supplies the identity fields, and the flags merge all rows.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListSIASD.get(0).getTransName(),
                                permListSIASD.get(0).getTransCode(),
                                permListSIASD.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // Payment receipt group. Its block sits between SIASD and GI here as well as in the
            // collecting loop.
            if (permListPR.size() > 0) {
                // Payment receipt flags are merged with OR, and a null flag counts as false.
                Boolean a1 = false;
                for (int i = 0; i < permListPR.size(); i++) {
                    if (permListPR.get(i).getCanAdd() != null && permListPR.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListPR.size(); i++) {
                    if (permListPR.get(i).getCanEdit() != null && permListPR.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListPR.size(); i++) {
                    if (permListPR.get(i).getCanDelete() != null && permListPR.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListPR.size(); i++) {
                    if (permListPR.get(i).getCanView() != null && permListPR.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListPR.size(); i++) {
                    if (permListPR.get(i).getCanBackDateEntry() != null && permListPR.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count among payment receipt rows, or 0 if all are
                // null.
                Integer days = 0;
                for (int i = 0; i < permListPR.size(); i++) {
                    if (permListPR.get(i).getBackDateEntryDays() != null && permListPR.get(i).getBackDateEntryDays() != null) {
                        days = permListPR.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Name, code and user id come from the first payment receipt row.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListPR.get(0).getTransName(),
                                permListPR.get(0).getTransCode(),
                                permListPR.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // permListGI group. Skipped when empty.
            if (permListGI.size() > 0) {
                // Each flag is true if any row grants it. A null flag counts as false.
                Boolean a1 = false;
                for (int i = 0; i < permListGI.size(); i++) {
                    if (permListGI.get(i).getCanAdd() != null && permListGI.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListGI.size(); i++) {
                    if (permListGI.get(i).getCanEdit() != null && permListGI.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListGI.size(); i++) {
                    if (permListGI.get(i).getCanDelete() != null && permListGI.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListGI.size(); i++) {
                    if (permListGI.get(i).getCanView() != null && permListGI.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListGI.size(); i++) {
                    if (permListGI.get(i).getCanBackDateEntry() != null && permListGI.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count in arrival order, or 0 if all are null.
                Integer days = 0;
                for (int i = 0; i < permListGI.size(); i++) {
                    if (permListGI.get(i).getBackDateEntryDays() != null && permListGI.get(i).getBackDateEntryDays() != null) {
                        days = permListGI.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Identity fields come from the first row, and the rights are the merged values.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListGI.get(0).getTransName(),
                                permListGI.get(0).getTransCode(),
                                permListGI.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // permListGIR group. It is written only when at least one row matched.
            if (permListGIR.size() > 0) {
                // Flags are merged with OR across the group, and a null flag counts as false.
                Boolean a1 = false;
                for (int i = 0; i < permListGIR.size(); i++) {
                    if (permListGIR.get(i).getCanAdd() != null && permListGIR.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListGIR.size(); i++) {
                    if (permListGIR.get(i).getCanEdit() != null && permListGIR.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListGIR.size(); i++) {
                    if (permListGIR.get(i).getCanDelete() != null && permListGIR.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListGIR.size(); i++) {
                    if (permListGIR.get(i).getCanView() != null && permListGIR.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListGIR.size(); i++) {
                    if (permListGIR.get(i).getCanBackDateEntry() != null && permListGIR.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count, or 0 if every row has null.
                Integer days = 0;
                for (int i = 0; i < permListGIR.size(); i++) {
                    if (permListGIR.get(i).getBackDateEntryDays() != null && permListGIR.get(i).getBackDateEntryDays() != null) {
                        days = permListGIR.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Name, code and user id come from the first permListGIR row.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListGIR.get(0).getTransName(),
                                permListGIR.get(0).getTransCode(),
                                permListGIR.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // permListSNT group. Skipped when empty, which keeps get(0) valid.
            if (permListSNT.size() > 0) {
                // Each flag is true when any row grants it, and a null flag counts as false.
                Boolean a1 = false;
                for (int i = 0; i < permListSNT.size(); i++) {
                    if (permListSNT.get(i).getCanAdd() != null && permListSNT.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListSNT.size(); i++) {
                    if (permListSNT.get(i).getCanEdit() != null && permListSNT.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListSNT.size(); i++) {
                    if (permListSNT.get(i).getCanDelete() != null && permListSNT.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListSNT.size(); i++) {
                    if (permListSNT.get(i).getCanView() != null && permListSNT.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListSNT.size(); i++) {
                    if (permListSNT.get(i).getCanBackDateEntry() != null && permListSNT.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count, not the maximum. The default is 0.
                Integer days = 0;
                for (int i = 0; i < permListSNT.size(); i++) {
                    if (permListSNT.get(i).getBackDateEntryDays() != null && permListSNT.get(i).getBackDateEntryDays() != null) {
                        days = permListSNT.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Only the first row supplies the identity fields.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListSNT.get(0).getTransName(),
                                permListSNT.get(0).getTransCode(),
                                permListSNT.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // Outstanding receivable group. It is written only when at least one row matched.
            if (permListOSR.size() > 0) {
                // Flags are merged with OR across the group, and a null flag counts as false.
                Boolean a1 = false;
                for (int i = 0; i < permListOSR.size(); i++) {
                    if (permListOSR.get(i).getCanAdd() != null && permListOSR.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListOSR.size(); i++) {
                    if (permListOSR.get(i).getCanEdit() != null && permListOSR.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListOSR.size(); i++) {
                    if (permListOSR.get(i).getCanDelete() != null && permListOSR.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListOSR.size(); i++) {
                    if (permListOSR.get(i).getCanView() != null && permListOSR.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListOSR.size(); i++) {
                    if (permListOSR.get(i).getCanBackDateEntry() != null && permListOSR.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count in arrival order, or 0 if all are null.
                Integer days = 0;
                for (int i = 0; i < permListOSR.size(); i++) {
                    if (permListOSR.get(i).getBackDateEntryDays() != null) {
                        days = permListOSR.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Name, code and user id come from the first row, and the flags merge every row.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListOSR.get(0).getTransName(),
                                permListOSR.get(0).getTransCode(),
                                permListOSR.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // Bill wise ledger group. Skipped when empty.
            if (permListBWL.size() > 0) {
                // Each flag is true if any bill wise ledger row grants it. A null flag counts as
                // false.
                Boolean a1 = false;
                for (int i = 0; i < permListBWL.size(); i++) {
                    if (permListBWL.get(i).getCanAdd() != null && permListBWL.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListBWL.size(); i++) {
                    if (permListBWL.get(i).getCanEdit() != null && permListBWL.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListBWL.size(); i++) {
                    if (permListBWL.get(i).getCanDelete() != null && permListBWL.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListBWL.size(); i++) {
                    if (permListBWL.get(i).getCanView() != null && permListBWL.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListBWL.size(); i++) {
                    if (permListBWL.get(i).getCanBackDateEntry() != null && permListBWL.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count, or 0 if none is set.
                Integer days = 0;
                for (int i = 0; i < permListBWL.size(); i++) {
                    if (permListBWL.get(i).getBackDateEntryDays() != null) {
                        days = permListBWL.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Identity fields come from the first bill wise ledger row.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListBWL.get(0).getTransName(),
                                permListBWL.get(0).getTransCode(),
                                permListBWL.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // permListSS group. It is written only when at least one row matched.
            if (permListSS.size() > 0) {
                // Flags are merged with OR, and a null flag counts as not granted.
                Boolean a1 = false;
                for (int i = 0; i < permListSS.size(); i++) {
                    if (permListSS.get(i).getCanAdd() != null && permListSS.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListSS.size(); i++) {
                    if (permListSS.get(i).getCanEdit() != null && permListSS.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListSS.size(); i++) {
                    if (permListSS.get(i).getCanDelete() != null && permListSS.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListSS.size(); i++) {
                    if (permListSS.get(i).getCanView() != null && permListSS.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListSS.size(); i++) {
                    if (permListSS.get(i).getCanBackDateEntry() != null && permListSS.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count in arrival order, or 0 if all are null.
                Integer days = 0;
                for (int i = 0; i < permListSS.size(); i++) {
                    if (permListSS.get(i).getBackDateEntryDays() != null) {
                        days = permListSS.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Name, code and user id come from the first permListSS row.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListSS.get(0).getTransName(),
                                permListSS.get(0).getTransCode(),
                                permListSS.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // permListSL group. Skipped when empty.
            if (permListSL.size() > 0) {
                // Each flag is true when any row grants it. A null flag counts as false.
                Boolean a1 = false;
                for (int i = 0; i < permListSL.size(); i++) {
                    if (permListSL.get(i).getCanAdd() != null && permListSL.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListSL.size(); i++) {
                    if (permListSL.get(i).getCanEdit() != null && permListSL.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListSL.size(); i++) {
                    if (permListSL.get(i).getCanDelete() != null && permListSL.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListSL.size(); i++) {
                    if (permListSL.get(i).getCanView() != null && permListSL.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListSL.size(); i++) {
                    if (permListSL.get(i).getCanBackDateEntry() != null && permListSL.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count, not the largest. The default is 0.
                Integer days = 0;
                for (int i = 0; i < permListSL.size(); i++) {
                    if (permListSL.get(i).getBackDateEntryDays() != null) {
                        days = permListSL.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Only the first row supplies the identity fields.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListSL.get(0).getTransName(),
                                permListSL.get(0).getTransCode(),
                                permListSL.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // Closing stock group. It is written only when at least one row matched.
            if (permListCS.size() > 0) {
                // Flags are merged with OR across the closing stock rows, and a null flag counts
                // as false.
                Boolean a1 = false;
                for (int i = 0; i < permListCS.size(); i++) {
                    if (permListCS.get(i).getCanAdd() != null && permListCS.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListCS.size(); i++) {
                    if (permListCS.get(i).getCanEdit() != null && permListCS.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListCS.size(); i++) {
                    if (permListCS.get(i).getCanDelete() != null && permListCS.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListCS.size(); i++) {
                    if (permListCS.get(i).getCanView() != null && permListCS.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListCS.size(); i++) {
                    if (permListCS.get(i).getCanBackDateEntry() != null && permListCS.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count, or 0 if every row has null.
                Integer days = 0;
                for (int i = 0; i < permListCS.size(); i++) {
                    if (permListCS.get(i).getBackDateEntryDays() != null) {
                        days = permListCS.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Name, code and user id come from the first closing stock row.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListCS.get(0).getTransName(),
                                permListCS.get(0).getTransCode(),
                                permListCS.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // permListIBS group. Skipped when empty, which keeps get(0) valid.
            if (permListIBS.size() > 0) {
                // Each flag is true if any row grants it. A null flag counts as false.
                Boolean a1 = false;
                for (int i = 0; i < permListIBS.size(); i++) {
                    if (permListIBS.get(i).getCanAdd() != null && permListIBS.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListIBS.size(); i++) {
                    if (permListIBS.get(i).getCanEdit() != null && permListIBS.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListIBS.size(); i++) {
                    if (permListIBS.get(i).getCanDelete() != null && permListIBS.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListIBS.size(); i++) {
                    if (permListIBS.get(i).getCanView() != null && permListIBS.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListIBS.size(); i++) {
                    if (permListIBS.get(i).getCanBackDateEntry() != null && permListIBS.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count in arrival order, or 0 if all are null.
                Integer days = 0;
                for (int i = 0; i < permListIBS.size(); i++) {
                    if (permListIBS.get(i).getBackDateEntryDays() != null) {
                        days = permListIBS.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Identity fields come from the first row, and the rights are the merged values.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListIBS.get(0).getTransName(),
                                permListIBS.get(0).getTransCode(),
                                permListIBS.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // permListICS group. It is written only when at least one row matched.
            if (permListICS.size() > 0) {
                // Flags are merged with OR across the group, and a null flag counts as false.
                Boolean a1 = false;
                for (int i = 0; i < permListICS.size(); i++) {
                    if (permListICS.get(i).getCanAdd() != null && permListICS.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListICS.size(); i++) {
                    if (permListICS.get(i).getCanEdit() != null && permListICS.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListICS.size(); i++) {
                    if (permListICS.get(i).getCanDelete() != null && permListICS.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListICS.size(); i++) {
                    if (permListICS.get(i).getCanView() != null && permListICS.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListICS.size(); i++) {
                    if (permListICS.get(i).getCanBackDateEntry() != null && permListICS.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count, or 0 if none is set.
                Integer days = 0;
                for (int i = 0; i < permListICS.size(); i++) {
                    if (permListICS.get(i).getBackDateEntryDays() != null) {
                        days = permListICS.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Name, code and user id come from the first permListICS row.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListICS.get(0).getTransName(),
                                permListICS.get(0).getTransCode(),
                                permListICS.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // permListCIDR group. Skipped when empty.
            if (permListCIDR.size() > 0) {
                // Each flag is true when any row grants it. A null flag counts as false.
                Boolean a1 = false;
                for (int i = 0; i < permListCIDR.size(); i++) {
                    if (permListCIDR.get(i).getCanAdd() != null && permListCIDR.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListCIDR.size(); i++) {
                    if (permListCIDR.get(i).getCanEdit() != null && permListCIDR.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListCIDR.size(); i++) {
                    if (permListCIDR.get(i).getCanDelete() != null && permListCIDR.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListCIDR.size(); i++) {
                    if (permListCIDR.get(i).getCanView() != null && permListCIDR.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListCIDR.size(); i++) {
                    if (permListCIDR.get(i).getCanBackDateEntry() != null && permListCIDR.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count, not the maximum. The default is 0.
                Integer days = 0;
                for (int i = 0; i < permListCIDR.size(); i++) {
                    if (permListCIDR.get(i).getBackDateEntryDays() != null) {
                        days = permListCIDR.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Only the first row supplies the identity fields.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListCIDR.get(0).getTransName(),
                                permListCIDR.get(0).getTransCode(),
                                permListCIDR.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // Sales register group. It is written only when at least one row matched.
            if (permListSR.size() > 0) {
                // Flags are merged with OR across the sales register rows, and a null flag counts
                // as false.
                Boolean a1 = false;
                for (int i = 0; i < permListSR.size(); i++) {
                    if (permListSR.get(i).getCanAdd() != null && permListSR.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListSR.size(); i++) {
                    if (permListSR.get(i).getCanEdit() != null && permListSR.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListSR.size(); i++) {
                    if (permListSR.get(i).getCanDelete() != null && permListSR.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListSR.size(); i++) {
                    if (permListSR.get(i).getCanView() != null && permListSR.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListSR.size(); i++) {
                    if (permListSR.get(i).getCanBackDateEntry() != null && permListSR.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count in arrival order, or 0 if all are null.
                Integer days = 0;
                for (int i = 0; i < permListSR.size(); i++) {
                    if (permListSR.get(i).getBackDateEntryDays() != null) {
                        days = permListSR.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Name, code and user id come from the first sales register row.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListSR.get(0).getTransName(),
                                permListSR.get(0).getTransCode(),
                                permListSR.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // permListSWSS group. Skipped when empty.
            if (permListSWSS.size() > 0) {
                // Each flag is true if any row grants it. A null flag counts as false.
                Boolean a1 = false;
                for (int i = 0; i < permListSWSS.size(); i++) {
                    if (permListSWSS.get(i).getCanAdd() != null && permListSWSS.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListSWSS.size(); i++) {
                    if (permListSWSS.get(i).getCanEdit() != null && permListSWSS.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListSWSS.size(); i++) {
                    if (permListSWSS.get(i).getCanDelete() != null && permListSWSS.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListSWSS.size(); i++) {
                    if (permListSWSS.get(i).getCanView() != null && permListSWSS.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListSWSS.size(); i++) {
                    if (permListSWSS.get(i).getCanBackDateEntry() != null && permListSWSS.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count, or 0 if every row has null.
                Integer days = 0;
                for (int i = 0; i < permListSWSS.size(); i++) {
                    if (permListSWSS.get(i).getBackDateEntryDays() != null) {
                        days = permListSWSS.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Identity fields come from the first permListSWSS row.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListSWSS.get(0).getTransName(),
                                permListSWSS.get(0).getTransCode(),
                                permListSWSS.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // permListSWSL group. It is written only when at least one row matched.
            if (permListSWSL.size() > 0) {
                // Flags are merged with OR, and a null flag counts as not granted.
                Boolean a1 = false;
                for (int i = 0; i < permListSWSL.size(); i++) {
                    if (permListSWSL.get(i).getCanAdd() != null && permListSWSL.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListSWSL.size(); i++) {
                    if (permListSWSL.get(i).getCanEdit() != null && permListSWSL.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListSWSL.size(); i++) {
                    if (permListSWSL.get(i).getCanDelete() != null && permListSWSL.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListSWSL.size(); i++) {
                    if (permListSWSL.get(i).getCanView() != null && permListSWSL.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListSWSL.size(); i++) {
                    if (permListSWSL.get(i).getCanBackDateEntry() != null && permListSWSL.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count, or 0 if none is set.
                Integer days = 0;
                for (int i = 0; i < permListSWSL.size(); i++) {
                    if (permListSWSL.get(i).getBackDateEntryDays() != null) {
                        days = permListSWSL.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Name, code and user id come from the first permListSWSL row.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListSWSL.get(0).getTransName(),
                                permListSWSL.get(0).getTransCode(),
                                permListSWSL.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // permListISR is written before permListCSR, the reverse of the collecting loop. Rows
            // go in by block order, not loop order.
            if (permListISR.size() > 0) {
                // Each flag is true when any row grants it. A null flag counts as false.
                Boolean a1 = false;
                for (int i = 0; i < permListISR.size(); i++) {
                    if (permListISR.get(i).getCanAdd() != null && permListISR.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListISR.size(); i++) {
                    if (permListISR.get(i).getCanEdit() != null && permListISR.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListISR.size(); i++) {
                    if (permListISR.get(i).getCanDelete() != null && permListISR.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListISR.size(); i++) {
                    if (permListISR.get(i).getCanView() != null && permListISR.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListISR.size(); i++) {
                    if (permListISR.get(i).getCanBackDateEntry() != null && permListISR.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count in arrival order, or 0 if all are null.
                Integer days = 0;
                for (int i = 0; i < permListISR.size(); i++) {
                    if (permListISR.get(i).getBackDateEntryDays() != null) {
                        days = permListISR.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Only the first row supplies the identity fields, and the flags merge all rows.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListISR.get(0).getTransName(),
                                permListISR.get(0).getTransCode(),
                                permListISR.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // permListCSR group. Skipped when empty.
            if (permListCSR.size() > 0) {
                // Flags are merged with OR across the group, and a null flag counts as false.
                Boolean a1 = false;
                for (int i = 0; i < permListCSR.size(); i++) {
                    if (permListCSR.get(i).getCanAdd() != null && permListCSR.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListCSR.size(); i++) {
                    if (permListCSR.get(i).getCanEdit() != null && permListCSR.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListCSR.size(); i++) {
                    if (permListCSR.get(i).getCanDelete() != null && permListCSR.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListCSR.size(); i++) {
                    if (permListCSR.get(i).getCanView() != null && permListCSR.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListCSR.size(); i++) {
                    if (permListCSR.get(i).getCanBackDateEntry() != null && permListCSR.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count, not the largest. The default is 0.
                Integer days = 0;
                for (int i = 0; i < permListCSR.size(); i++) {
                    if (permListCSR.get(i).getBackDateEntryDays() != null) {
                        days = permListCSR.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Name, code and user id come from the first permListCSR row.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListCSR.get(0).getTransName(),
                                permListCSR.get(0).getTransCode(),
                                permListCSR.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // Ledger report group. It is written only when at least one row matched.
            if (permListLR.size() > 0) {
                // Each flag is true if any ledger report row grants it. A null flag counts as
                // false.
                Boolean a1 = false;
                for (int i = 0; i < permListLR.size(); i++) {
                    if (permListLR.get(i).getCanAdd() != null && permListLR.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListLR.size(); i++) {
                    if (permListLR.get(i).getCanEdit() != null && permListLR.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListLR.size(); i++) {
                    if (permListLR.get(i).getCanDelete() != null && permListLR.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListLR.size(); i++) {
                    if (permListLR.get(i).getCanView() != null && permListLR.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListLR.size(); i++) {
                    if (permListLR.get(i).getCanBackDateEntry() != null && permListLR.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count, or 0 if every row has null.
                Integer days = 0;
                for (int i = 0; i < permListLR.size(); i++) {
                    if (permListLR.get(i).getBackDateEntryDays() != null) {
                        days = permListLR.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Identity fields come from the first ledger report row.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListLR.get(0).getTransName(),
                                permListLR.get(0).getTransCode(),
                                permListLR.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // permListSRG group, collected under the group summary code. Skipped when empty.
            if (permListSRG.size() > 0) {
                // Flags are merged with OR across the group, and a null flag counts as false.
                Boolean a1 = false;
                for (int i = 0; i < permListSRG.size(); i++) {
                    if (permListSRG.get(i).getCanAdd() != null && permListSRG.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListSRG.size(); i++) {
                    if (permListSRG.get(i).getCanEdit() != null && permListSRG.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListSRG.size(); i++) {
                    if (permListSRG.get(i).getCanDelete() != null && permListSRG.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListSRG.size(); i++) {
                    if (permListSRG.get(i).getCanView() != null && permListSRG.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListSRG.size(); i++) {
                    if (permListSRG.get(i).getCanBackDateEntry() != null && permListSRG.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count in arrival order, or 0 if all are null.
                Integer days = 0;
                for (int i = 0; i < permListSRG.size(); i++) {
                    if (permListSRG.get(i).getBackDateEntryDays() != null) {
                        days = permListSRG.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Name, code and user id come from the first permListSRG row.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListSRG.get(0).getTransName(),
                                permListSRG.get(0).getTransCode(),
                                permListSRG.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // permListARG group, collected under the age analysis receivable code. It is written
            // only when at least one row matched.
            if (permListARG.size() > 0) {
                // Each flag is true when any row grants it. A null flag counts as false.
                Boolean a1 = false;
                for (int i = 0; i < permListARG.size(); i++) {
                    if (permListARG.get(i).getCanAdd() != null && permListARG.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListARG.size(); i++) {
                    if (permListARG.get(i).getCanEdit() != null && permListARG.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListARG.size(); i++) {
                    if (permListARG.get(i).getCanDelete() != null && permListARG.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListARG.size(); i++) {
                    if (permListARG.get(i).getCanView() != null && permListARG.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListARG.size(); i++) {
                    if (permListARG.get(i).getCanBackDateEntry() != null && permListARG.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count, or 0 if none is set.
                Integer days = 0;
                for (int i = 0; i < permListARG.size(); i++) {
                    if (permListARG.get(i).getBackDateEntryDays() != null) {
                        days = permListARG.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Only the first row supplies the identity fields.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListARG.get(0).getTransName(),
                                permListARG.get(0).getTransCode(),
                                permListARG.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // Shipment group. Skipped when empty, which keeps get(0) valid.
            if (permListShipment.size() > 0) {
                // Shipment flags are merged with OR, and a null flag counts as not granted.
                Boolean a1 = false;
                for (int i = 0; i < permListShipment.size(); i++) {
                    if (permListShipment.get(i).getCanAdd() != null && permListShipment.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListShipment.size(); i++) {
                    if (permListShipment.get(i).getCanEdit() != null && permListShipment.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListShipment.size(); i++) {
                    if (permListShipment.get(i).getCanDelete() != null && permListShipment.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListShipment.size(); i++) {
                    if (permListShipment.get(i).getCanView() != null && permListShipment.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListShipment.size(); i++) {
                    if (permListShipment.get(i).getCanBackDateEntry() != null && permListShipment.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count, not the maximum. The default is 0.
                Integer days = 0;
                for (int i = 0; i < permListShipment.size(); i++) {
                    if (permListShipment.get(i).getBackDateEntryDays() != null) {
                        days = permListShipment.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Name, code and user id come from the first shipment row.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListShipment.get(0).getTransName(),
                                permListShipment.get(0).getTransCode(),
                                permListShipment.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // Contact group. It is written only when at least one row matched.
            if (permListContact.size() > 0) {
                // Each flag is true if any contact row grants it. A null flag counts as false.
                Boolean a1 = false;
                for (int i = 0; i < permListContact.size(); i++) {
                    if (permListContact.get(i).getCanAdd() != null && permListContact.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListContact.size(); i++) {
                    if (permListContact.get(i).getCanEdit() != null && permListContact.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListContact.size(); i++) {
                    if (permListContact.get(i).getCanDelete() != null && permListContact.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListContact.size(); i++) {
                    if (permListContact.get(i).getCanView() != null && permListContact.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListContact.size(); i++) {
                    if (permListContact.get(i).getCanBackDateEntry() != null && permListContact.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count in arrival order, or 0 if all are null.
                Integer days = 0;
                for (int i = 0; i < permListContact.size(); i++) {
                    if (permListContact.get(i).getBackDateEntryDays() != null) {
                        days = permListContact.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Identity fields come from the first contact row, and the flags merge every row.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListContact.get(0).getTransName(),
                                permListContact.get(0).getTransCode(),
                                permListContact.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }
            // Campaign group. Skipped when empty.
            if (permListCampaign.size() > 0) {
                // Campaign flags are merged with OR across the group, and a null flag counts as
                // false.
                Boolean a1 = false;
                for (int i = 0; i < permListCampaign.size(); i++) {
                    if (permListCampaign.get(i).getCanAdd() != null && permListCampaign.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListCampaign.size(); i++) {
                    if (permListCampaign.get(i).getCanEdit() != null && permListCampaign.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListCampaign.size(); i++) {
                    if (permListCampaign.get(i).getCanDelete() != null && permListCampaign.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListCampaign.size(); i++) {
                    if (permListCampaign.get(i).getCanView() != null && permListCampaign.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListCampaign.size(); i++) {
                    if (permListCampaign.get(i).getCanBackDateEntry() != null && permListCampaign.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count, or 0 if every row has null.
                Integer days = 0;
                for (int i = 0; i < permListCampaign.size(); i++) {
                    if (permListCampaign.get(i).getBackDateEntryDays() != null) {
                        days = permListCampaign.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Name, code and user id come from the first campaign row.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListCampaign.get(0).getTransName(),
                                permListCampaign.get(0).getTransCode(),
                                permListCampaign.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }
            // Lead group. It is written only when at least one row matched.
            if (permListLead.size() > 0) {
                // Each flag is true when any lead row grants it. A null flag counts as false.
                Boolean a1 = false;
                for (int i = 0; i < permListLead.size(); i++) {
                    if (permListLead.get(i).getCanAdd() != null && permListLead.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListLead.size(); i++) {
                    if (permListLead.get(i).getCanEdit() != null && permListLead.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListLead.size(); i++) {
                    if (permListLead.get(i).getCanDelete() != null && permListLead.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListLead.size(); i++) {
                    if (permListLead.get(i).getCanView() != null && permListLead.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListLead.size(); i++) {
                    if (permListLead.get(i).getCanBackDateEntry() != null && permListLead.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count, or 0 if none is set.
                Integer days = 0;
                for (int i = 0; i < permListLead.size(); i++) {
                    if (permListLead.get(i).getBackDateEntryDays() != null) {
                        days = permListLead.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Only the first lead row supplies the identity fields.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListLead.get(0).getTransName(),
                                permListLead.get(0).getTransCode(),
                                permListLead.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }
            
            // Territory sales report group. It is written before the direct credit note and
            // pending sales order groups, which is not the order they are collected in.
            if (permListTerritorySalesReport.size() > 0) {
                // Flags are merged with OR across the group, and a null flag counts as false.
                Boolean a1 = false;
                for (int i = 0; i < permListTerritorySalesReport.size(); i++) {
                    if (permListTerritorySalesReport.get(i).getCanAdd() != null && permListTerritorySalesReport.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListTerritorySalesReport.size(); i++) {
                    if (permListTerritorySalesReport.get(i).getCanEdit() != null && permListTerritorySalesReport.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListTerritorySalesReport.size(); i++) {
                    if (permListTerritorySalesReport.get(i).getCanDelete() != null && permListTerritorySalesReport.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListTerritorySalesReport.size(); i++) {
                    if (permListTerritorySalesReport.get(i).getCanView() != null && permListTerritorySalesReport.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListTerritorySalesReport.size(); i++) {
                    if (permListTerritorySalesReport.get(i).getCanBackDateEntry() != null && permListTerritorySalesReport.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count in arrival order, or 0 if all are null.
                Integer days = 0;
                for (int i = 0; i < permListTerritorySalesReport.size(); i++) {
                    if (permListTerritorySalesReport.get(i).getBackDateEntryDays() != null) {
                        days = permListTerritorySalesReport.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Name, code and user id come from the first territory sales report row.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListTerritorySalesReport.get(0).getTransName(),
                                permListTerritorySalesReport.get(0).getTransCode(),
                                permListTerritorySalesReport.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }
            // Direct credit note group. Skipped when empty.
            if (permListDrctCrdNt.size() > 0) {
                // Each flag is true if any row grants it. A null flag counts as false.
                Boolean a1 = false;
                for (int i = 0; i < permListDrctCrdNt.size(); i++) {
                    if (permListDrctCrdNt.get(i).getCanAdd() != null && permListDrctCrdNt.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListDrctCrdNt.size(); i++) {
                    if (permListDrctCrdNt.get(i).getCanEdit() != null && permListDrctCrdNt.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListDrctCrdNt.size(); i++) {
                    if (permListDrctCrdNt.get(i).getCanDelete() != null && permListDrctCrdNt.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListDrctCrdNt.size(); i++) {
                    if (permListDrctCrdNt.get(i).getCanView() != null && permListDrctCrdNt.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListDrctCrdNt.size(); i++) {
                    if (permListDrctCrdNt.get(i).getCanBackDateEntry() != null && permListDrctCrdNt.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count, not the largest. The default is 0.
                Integer days = 0;
                for (int i = 0; i < permListDrctCrdNt.size(); i++) {
                    if (permListDrctCrdNt.get(i).getBackDateEntryDays() != null) {
                        days = permListDrctCrdNt.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Identity fields come from the first direct credit note row.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListDrctCrdNt.get(0).getTransName(),
                                permListDrctCrdNt.get(0).getTransCode(),
                                permListDrctCrdNt.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // Pending sales order report group. It is written only when at least one row matched.
            if (permListPendingSalesOrderReport.size() > 0) {
                // Flags are merged with OR, and a null flag counts as not granted.
                Boolean a1 = false;
                for (int i = 0; i < permListPendingSalesOrderReport.size(); i++) {
                    if (permListPendingSalesOrderReport.get(i).getCanAdd() != null && permListPendingSalesOrderReport.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListPendingSalesOrderReport.size(); i++) {
                    if (permListPendingSalesOrderReport.get(i).getCanEdit() != null && permListPendingSalesOrderReport.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListPendingSalesOrderReport.size(); i++) {
                    if (permListPendingSalesOrderReport.get(i).getCanDelete() != null && permListPendingSalesOrderReport.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListPendingSalesOrderReport.size(); i++) {
                    if (permListPendingSalesOrderReport.get(i).getCanView() != null && permListPendingSalesOrderReport.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListPendingSalesOrderReport.size(); i++) {
                    if (permListPendingSalesOrderReport.get(i).getCanBackDateEntry() != null && permListPendingSalesOrderReport.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count, or 0 if every row has null.
                Integer days = 0;
                for (int i = 0; i < permListPendingSalesOrderReport.size(); i++) {
                    if (permListPendingSalesOrderReport.get(i).getBackDateEntryDays() != null) {
                        days = permListPendingSalesOrderReport.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Name, code and user id come from the first pending sales order row.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListPendingSalesOrderReport.get(0).getTransName(),
                                permListPendingSalesOrderReport.get(0).getTransCode(),
                                permListPendingSalesOrderReport.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }
            // Delivery acknowledgement group. Skipped when empty.
            if (permListDeliveryAcknowledgement.size() > 0) {
                // Each flag is true when any row grants it. A null flag counts as false.
                Boolean a1 = false;
                for (int i = 0; i < permListDeliveryAcknowledgement.size(); i++) {
                    if (permListDeliveryAcknowledgement.get(i).getCanAdd() != null && permListDeliveryAcknowledgement.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListDeliveryAcknowledgement.size(); i++) {
                    if (permListDeliveryAcknowledgement.get(i).getCanEdit() != null && permListDeliveryAcknowledgement.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListDeliveryAcknowledgement.size(); i++) {
                    if (permListDeliveryAcknowledgement.get(i).getCanDelete() != null && permListDeliveryAcknowledgement.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListDeliveryAcknowledgement.size(); i++) {
                    if (permListDeliveryAcknowledgement.get(i).getCanView() != null && permListDeliveryAcknowledgement.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListDeliveryAcknowledgement.size(); i++) {
                    if (permListDeliveryAcknowledgement.get(i).getCanBackDateEntry() != null && permListDeliveryAcknowledgement.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count in arrival order, or 0 if all are null.
                Integer days = 0;
                for (int i = 0; i < permListDeliveryAcknowledgement.size(); i++) {
                    if (permListDeliveryAcknowledgement.get(i).getBackDateEntryDays() != null) {
                        days = permListDeliveryAcknowledgement.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Only the first row supplies the identity fields, and the flags merge all rows.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListDeliveryAcknowledgement.get(0).getTransName(),
                                permListDeliveryAcknowledgement.get(0).getTransCode(),
                                permListDeliveryAcknowledgement.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }
            // Region, customer and product group wise sales group. It is written only when at
            // least one row matched.
            if (permListRegionCustomerProductGroupWiseSales.size() > 0) {
                // Flags are merged with OR across the group, and a null flag counts as false.
                Boolean a1 = false;
                for (int i = 0; i < permListRegionCustomerProductGroupWiseSales.size(); i++) {
                    if (permListRegionCustomerProductGroupWiseSales.get(i).getCanAdd() != null && permListRegionCustomerProductGroupWiseSales.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListRegionCustomerProductGroupWiseSales.size(); i++) {
                    if (permListRegionCustomerProductGroupWiseSales.get(i).getCanEdit() != null && permListRegionCustomerProductGroupWiseSales.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListRegionCustomerProductGroupWiseSales.size(); i++) {
                    if (permListRegionCustomerProductGroupWiseSales.get(i).getCanDelete() != null && permListRegionCustomerProductGroupWiseSales.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListRegionCustomerProductGroupWiseSales.size(); i++) {
                    if (permListRegionCustomerProductGroupWiseSales.get(i).getCanView() != null && permListRegionCustomerProductGroupWiseSales.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListRegionCustomerProductGroupWiseSales.size(); i++) {
                    if (permListRegionCustomerProductGroupWiseSales.get(i).getCanBackDateEntry() != null && permListRegionCustomerProductGroupWiseSales.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count, or 0 if none is set.
                Integer days = 0;
                for (int i = 0; i < permListRegionCustomerProductGroupWiseSales.size(); i++) {
                    if (permListRegionCustomerProductGroupWiseSales.get(i).getBackDateEntryDays() != null) {
                        days = permListRegionCustomerProductGroupWiseSales.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Name, code and user id come from the first row of this group.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListRegionCustomerProductGroupWiseSales.get(0).getTransName(),
                                permListRegionCustomerProductGroupWiseSales.get(0).getTransCode(),
                                permListRegionCustomerProductGroupWiseSales.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }
            // Sales executive wise outstanding group. Skipped when empty.
            if (permListSalesExecutiveWiseOutStanding.size() > 0) {
                // Each flag is true if any row grants it. A null flag counts as false.
                Boolean a1 = false;
                for (int i = 0; i < permListSalesExecutiveWiseOutStanding.size(); i++) {
                    if (permListSalesExecutiveWiseOutStanding.get(i).getCanAdd() != null && permListSalesExecutiveWiseOutStanding.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListSalesExecutiveWiseOutStanding.size(); i++) {
                    if (permListSalesExecutiveWiseOutStanding.get(i).getCanEdit() != null && permListSalesExecutiveWiseOutStanding.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListSalesExecutiveWiseOutStanding.size(); i++) {
                    if (permListSalesExecutiveWiseOutStanding.get(i).getCanDelete() != null && permListSalesExecutiveWiseOutStanding.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListSalesExecutiveWiseOutStanding.size(); i++) {
                    if (permListSalesExecutiveWiseOutStanding.get(i).getCanView() != null && permListSalesExecutiveWiseOutStanding.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListSalesExecutiveWiseOutStanding.size(); i++) {
                    if (permListSalesExecutiveWiseOutStanding.get(i).getCanBackDateEntry() != null && permListSalesExecutiveWiseOutStanding.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count, not the maximum. The default is 0.
                Integer days = 0;
                for (int i = 0; i < permListSalesExecutiveWiseOutStanding.size(); i++) {
                    if (permListSalesExecutiveWiseOutStanding.get(i).getBackDateEntryDays() != null) {
                        days = permListSalesExecutiveWiseOutStanding.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Identity fields come from the first row, and the rights are the merged values.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListSalesExecutiveWiseOutStanding.get(0).getTransName(),
                                permListSalesExecutiveWiseOutStanding.get(0).getTransCode(),
                                permListSalesExecutiveWiseOutStanding.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }
            // permListITMWS group. It is written only when at least one row matched.
            if (permListITMWS.size() > 0) {
                // Flags are merged with OR, and a null flag counts as not granted.
                Boolean a1 = false;
                for (int i = 0; i < permListITMWS.size(); i++) {
                    if (permListITMWS.get(i).getCanAdd() != null && permListITMWS.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListITMWS.size(); i++) {
                    if (permListITMWS.get(i).getCanEdit() != null && permListITMWS.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListITMWS.size(); i++) {
                    if (permListITMWS.get(i).getCanDelete() != null && permListITMWS.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListITMWS.size(); i++) {
                    if (permListITMWS.get(i).getCanView() != null && permListITMWS.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListITMWS.size(); i++) {
                    if (permListITMWS.get(i).getCanBackDateEntry() != null && permListITMWS.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count in arrival order, or 0 if all are null.
                Integer days = 0;
                for (int i = 0; i < permListITMWS.size(); i++) {
                    if (permListITMWS.get(i).getBackDateEntryDays() != null) {
                        days = permListITMWS.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Name, code and user id come from the first permListITMWS row.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListITMWS.get(0).getTransName(),
                                permListITMWS.get(0).getTransCode(),
                                permListITMWS.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }
            // permListBKP group. Skipped when empty, which keeps get(0) valid.
            if (permListBKP.size() > 0) {
                // Each flag is true when any row grants it. A null flag counts as false.
                Boolean a1 = false;
                for (int i = 0; i < permListBKP.size(); i++) {
                    if (permListBKP.get(i).getCanAdd() != null && permListBKP.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListBKP.size(); i++) {
                    if (permListBKP.get(i).getCanEdit() != null && permListBKP.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListBKP.size(); i++) {
                    if (permListBKP.get(i).getCanDelete() != null && permListBKP.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListBKP.size(); i++) {
                    if (permListBKP.get(i).getCanView() != null && permListBKP.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListBKP.size(); i++) {
                    if (permListBKP.get(i).getCanBackDateEntry() != null && permListBKP.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count, or 0 if every row has null.
                Integer days = 0;
                for (int i = 0; i < permListBKP.size(); i++) {
                    if (permListBKP.get(i).getBackDateEntryDays() != null) {
                        days = permListBKP.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Only the first permListBKP row supplies the identity fields.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListBKP.get(0).getTransName(),
                                permListBKP.get(0).getTransCode(),
                                permListBKP.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }
            // permListBKR group. It is written only when at least one row matched.
            if (permListBKR.size() > 0) {
                // Flags are merged with OR across the group, and a null flag counts as false.
                Boolean a1 = false;
                for (int i = 0; i < permListBKR.size(); i++) {
                    if (permListBKR.get(i).getCanAdd() != null && permListBKR.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListBKR.size(); i++) {
                    if (permListBKR.get(i).getCanEdit() != null && permListBKR.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListBKR.size(); i++) {
                    if (permListBKR.get(i).getCanDelete() != null && permListBKR.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListBKR.size(); i++) {
                    if (permListBKR.get(i).getCanView() != null && permListBKR.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListBKR.size(); i++) {
                    if (permListBKR.get(i).getCanBackDateEntry() != null && permListBKR.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count, not the largest. The default is 0.
                Integer days = 0;
                for (int i = 0; i < permListBKR.size(); i++) {
                    if (permListBKR.get(i).getBackDateEntryDays() != null) {
                        days = permListBKR.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Name, code and user id come from the first permListBKR row.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListBKR.get(0).getTransName(),
                                permListBKR.get(0).getTransCode(),
                                permListBKR.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }
            // permListCSP group. Skipped when empty.
            if (permListCSP.size() > 0) {
                // Each flag is true if any row grants it. A null flag counts as false.
                Boolean a1 = false;
                for (int i = 0; i < permListCSP.size(); i++) {
                    if (permListCSP.get(i).getCanAdd() != null && permListCSP.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListCSP.size(); i++) {
                    if (permListCSP.get(i).getCanEdit() != null && permListCSP.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListCSP.size(); i++) {
                    if (permListCSP.get(i).getCanDelete() != null && permListCSP.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListCSP.size(); i++) {
                    if (permListCSP.get(i).getCanView() != null && permListCSP.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListCSP.size(); i++) {
                    if (permListCSP.get(i).getCanBackDateEntry() != null && permListCSP.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count in arrival order, or 0 if all are null.
                Integer days = 0;
                for (int i = 0; i < permListCSP.size(); i++) {
                    if (permListCSP.get(i).getBackDateEntryDays() != null) {
                        days = permListCSP.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Identity fields come from the first permListCSP row.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListCSP.get(0).getTransName(),
                                permListCSP.get(0).getTransCode(),
                                permListCSP.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }
            // permListCSReceipt group. It is the last block, so its row is inserted after all the
            // others.
            if (permListCSReceipt.size() > 0) {
                // Flags are merged with OR across the group, and a null flag counts as false.
                Boolean a1 = false;
                for (int i = 0; i < permListCSReceipt.size(); i++) {
                    if (permListCSReceipt.get(i).getCanAdd() != null && permListCSReceipt.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListCSReceipt.size(); i++) {
                    if (permListCSReceipt.get(i).getCanEdit() != null && permListCSReceipt.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListCSReceipt.size(); i++) {
                    if (permListCSReceipt.get(i).getCanDelete() != null && permListCSReceipt.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListCSReceipt.size(); i++) {
                    if (permListCSReceipt.get(i).getCanView() != null && permListCSReceipt.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListCSReceipt.size(); i++) {
                    if (permListCSReceipt.get(i).getCanBackDateEntry() != null && permListCSReceipt.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // Takes the first non-null day count, or 0 if none is set. The value is stored as
                // received, with no range check.
                Integer days = 0;
                for (int i = 0; i < permListCSReceipt.size(); i++) {
                    if (permListCSReceipt.get(i).getBackDateEntryDays() != null) {
                        days = permListCSReceipt.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // Name, code and user id come from the first permListCSReceipt row, and the flags
                // merge every row.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListCSReceipt.get(0).getTransName(),
                                permListCSReceipt.get(0).getTransCode(),
                                permListCSReceipt.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }
        }
    }
}
