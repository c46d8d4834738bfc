package com.gartetro.sfa.activities;
import android.view.Menu;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.navigation.NavigationView;
import com.gartetro.sfa.R;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.database.DataHolder;
import java.util.LinkedHashMap;

/**
 * Hosts the navigation drawer. The drawer is filled from the signed-in user's AccessRights rows,
 * and per-feature rights are kept in the static flags below.
 */
public class LandingPageActivity extends AppCompatActivity implements Constants {
    //Navigation drawer view components
    private NavigationView navigationView;


    /**
     * These flags are static, so they keep their values across calls and across instances of this
     * activity in the same process. A flag is written only when a row with its transaction code is
     * read. A flag whose code has no row keeps its previous value.
     */
    public static boolean createGooodsIssue = false;
    public static boolean stockTransferRequest = false;
    public static boolean shipmentStatusUpdate = false;
    public static boolean territoryItemWiseSales = false;
    public static boolean pendingSalesOrder = false;


    // Access Rights For Sales
    public static boolean createOnlineSalesOrder = false;
    public static boolean createCreditNote = false;
    public static boolean deliveryAcknowledgement = false;
    public static boolean createPaymentReceipt = false;
    public static boolean createSalesInvoice = false;

    // Access Rights For Report
    public static boolean consItemBranchWiseSales = false;
    public static boolean consItemCustomerWiseSales = false;
    public static boolean consCustomerWiseItemDetail = false;
    public static boolean salesRegister = false;
    public static boolean listGIRegisterReport = false;
    public static boolean listGIReport = false;
    public static boolean listSIReport = false;
    public static boolean listCreditNoteReport = false;
    public static boolean listPaymentReceiptReport = false;
    public static boolean customerOutStandings = false;
    public static boolean billWiseLedger = false;
    public static boolean salesExecutiveWiseOutstandingAgeWise = false;
    public static boolean stockSummary = false;
    public static boolean stockLedger = false;
    public static boolean closingStock = false;
    public static boolean listAttendanceReport = false;
    public static boolean listDailyAttendance = false;
    public static boolean storeWiseStockSummary = false;
    public static boolean storeWiseStockLedger = false;
    public static boolean customerWiseSales = false;
    public static boolean itemWiseSales = false;
    public static boolean ledgerReport = false;
    public static boolean groupSummary = false;
    public static boolean ageAnalysisReceivables = false;
    public static boolean regionCustomerProductGroupWiseSales = false;


    public static boolean createStockTransferRequest = false;
    public static boolean onlineSalesOrder = false;



    public static boolean checkIn = false;
    public static boolean itemWiseMonthWiseSalesReport = false;
    public static boolean batchWiseStockWithSalesPriceReport = false;


    /**
     * Rebuilds the drawer menu. Each item's id equals its order value, so the drawer is sorted by
     * that number, not by the order of the add calls. The order is home 0, check-ins 1, claim
     * request 3, daily attendance 4, customer 5, item catalog 6, sales 7, inventory 8, CRM 9,
     * reports 10, settings 11.
     */
    public void addMenuItemInNavMenuDrawer() {
        // Clearing first lets this method run again without duplicating the items from an earlier
        // call.
        navigationView.getMenu().clear();
        Menu menu = navigationView.getMenu();
        menu.add(0, 0, 0, getString(R.string.lbl_home));

        // Settings is added early, but its order of 11 still places it last in the drawer.
        menu.add(0, 11, 11, getString(R.string.lbl_settings));
        // CRM depends only on the session, not on AccessRights. It can therefore appear even when
        // the user has no rights rows.
        if(SessionManager.isCRMAccess()) {
            menu.add(0, 9, 9, getString(R.string.lbl_crm));
        }

        // Reads every AccessRights row whose UserId matches the session's users-table id. The id
        // is compared as a quoted text value.
        String sql = "SELECT * FROM AccessRights " +
                "WHERE UserId = '" + SessionManager.getUsersTableId() + "'";

        DataHolder holder = SFA.mDBAdapter.read(sql);
        // With no rows, only home, settings and possibly CRM are added. The sales, inventory and
        // reports checks sit inside this block, so they are skipped even if flags are still true
        // from an earlier call.
        if (holder.getmRow().size() > 0) {
            for (int accessRightsIndex = 0; accessRightsIndex < holder.getmRow().size(); accessRightsIndex++) {
                // Each row maps column names to values, and the values are cast to String. Every
                // flag test is case-insensitive, so "TRUE" counts as "true". If a read column is
                // null, equalsIgnoreCase throws NullPointerException. In the OR chains, a later
                // column is read only when the earlier ones were not "true".
                LinkedHashMap accessRight = (LinkedHashMap) holder.getmRow().get(accessRightsIndex);

                // Check-ins and claim request each need a non-empty employee id and CanView on
                // their own code. A null employee id skips the item without throwing.
                if (SessionManager.getEmployeeId() != null && !SessionManager.getEmployeeId().equalsIgnoreCase("")) {
                    if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_code_check_in))
                            && ((String) accessRight.get("CanView")).equalsIgnoreCase("true")) {
                        menu.add(0, 1, 1, getString(R.string.lbl_check_ins));
                    }
                }
                if (SessionManager.getEmployeeId() != null && !SessionManager.getEmployeeId().equalsIgnoreCase("")) {
                    if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_code_claim_request))
                            && ((String) accessRight.get("CanView")).equalsIgnoreCase("true")) {
                        menu.add(0, 3, 3, getString(R.string.lbl_claim_request));
                    }
                }

                // This menu item needs any of the four rights plus a non-empty employee id.
                // listDailyAttendance further down depends on CanView alone and ignores the
                // employee id.
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_code_daily_attendance))) {
                    if (((String) accessRight.get("CanAdd")).equalsIgnoreCase("true")
                            || ((String) accessRight.get("CanEdit")).equalsIgnoreCase("true")
                            || ((String) accessRight.get("CanDelete")).equalsIgnoreCase("true")
                            || ((String) accessRight.get("CanView")).equalsIgnoreCase("true")
                            ) {
                        if (SessionManager.getEmployeeId() != null && !SessionManager.getEmployeeId().equalsIgnoreCase("")){
                            menu.add(0, 4, 4, getString(R.string.lbl_daily_attendance));
                        }

                    }
                }
                // The customer item shows for any of the four rights on this code.
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_AccountCS))) {
                    if (((String) accessRight.get("CanAdd")).equalsIgnoreCase("true")
                            || ((String) accessRight.get("CanEdit")).equalsIgnoreCase("true")
                            || ((String) accessRight.get("CanDelete")).equalsIgnoreCase("true")
                            || ((String) accessRight.get("CanView")).equalsIgnoreCase("true")) {
                        menu.add(0, 5, 5, getString(R.string.lbl_customer));
                    }
                }
                // The item catalog needs CanView; the other three rights are not read for this
                // code.
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_Item))
                        && ((String) accessRight.get("CanView")).equalsIgnoreCase("true")){
                    menu.add(0, 6, 6, getString(R.string.lbl_item_catalog));
                }
                // From here a single code can set several flags. CanAdd sets the create flag, and
                // CanView sets the matching list flag further down. This holds for the SO, SIASD,
                // GI, direct credit note and stock transfer request codes. If two rows carry the
                // same code, the later row's values win. For the menu items above, each matching
                // row adds another entry.
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_SO))) {
                    if (((String) accessRight.get("CanAdd")).equalsIgnoreCase("true"))
                        createOnlineSalesOrder = true;
                    else
                        createOnlineSalesOrder = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_SIASD))) {
                    if (((String) accessRight.get("CanAdd")).equalsIgnoreCase("true"))
                        createSalesInvoice = true;
                    else
                        createSalesInvoice = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_code_direct_credit_note))) {
                    if (((String) accessRight.get("CanAdd")).equalsIgnoreCase("true"))
                        createCreditNote = true;
                    else
                        createCreditNote = false;
                }

                // Here GI's CanAdd drives createGooodsIssue; its CanView is read separately below
                // for listGIReport.
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_GI))) {
                    if (((String) accessRight.get("CanAdd")).equalsIgnoreCase("true"))
                        createGooodsIssue = true;
                    else
                        createGooodsIssue = false;
                }

                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_stock_transfer_request_code))) {
                    if (((String) accessRight.get("CanAdd")).equalsIgnoreCase("true"))
                        createStockTransferRequest = true;
                    else
                        createStockTransferRequest = false;
                }

                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_rptOutstandingReceivable))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        customerOutStandings = true;
                    else
                        customerOutStandings = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_rptBillWiseLedger))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        billWiseLedger = true;
                    else
                        billWiseLedger = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_code_sales_executive_wise_outstanding_age_wise))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        salesExecutiveWiseOutstandingAgeWise = true;
                    else
                        salesExecutiveWiseOutstandingAgeWise = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_GI))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        listGIReport = true;
                    else
                        listGIReport = false;
                }

                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_GI_Register))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        listGIRegisterReport = true;
                    else
                        listGIRegisterReport = false;
                }

                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_rptStockSummary))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        stockSummary = true;
                    else
                        stockSummary = false;
                }

                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_rptStockLedger))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        stockLedger = true;
                    else
                        stockLedger = false;
                }

                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_rptClosingStock))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        closingStock = true;
                    else
                        closingStock = false;
                }
                // checkIn only feeds the reports test. Unlike the check-ins item above, it is set
                // without the employee-id check.
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_code_check_in))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        checkIn = true;
                    else
                        checkIn = false;
                }


                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_SO))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        onlineSalesOrder = true;
                    else
                        onlineSalesOrder = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_rptCONItemBranchwiseSales))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        consItemBranchWiseSales = true;
                    else
                        consItemBranchWiseSales = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_rptCONItemCustomerwiseSales))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        consItemCustomerWiseSales = true;
                    else
                        consItemCustomerWiseSales = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_rptCONCustomerwiseItemDetails))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        consCustomerWiseItemDetail = true;
                    else
                        consCustomerWiseItemDetail = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_rptSalesRegister))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        salesRegister = true;
                    else
                        salesRegister = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_SIASD))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        listSIReport = true;
                    else
                        listSIReport = false;
                }


                // Both payment-receipt flags follow CanView, and CanAdd is never read for this
                // code. So view rights alone can set createPaymentReceipt and bring in the sales
                // group.
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_access_code_payment_receipt))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true")) {
                        listPaymentReceiptReport = true;
                        createPaymentReceipt = true;
                    } else {
                        listPaymentReceiptReport = false;
                        createPaymentReceipt = false;
                    }
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_code_direct_credit_note))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        listCreditNoteReport = true;
                    else
                        listCreditNoteReport = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_stock_transfer_request_code))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        stockTransferRequest = true;
                    else
                        stockTransferRequest = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_rptStoreWiseStockSummary))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        storeWiseStockSummary = true;
                    else
                        storeWiseStockSummary = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_rptStoreWiseStockLedger))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        storeWiseStockLedger = true;
                    else
                        storeWiseStockLedger = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_code_attendance_regularization))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        listAttendanceReport = true;
                    else
                        listAttendanceReport = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_code_daily_attendance))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        listDailyAttendance = true;
                    else
                        listDailyAttendance = false;
                }

                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_code_customer_wise_sales))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        customerWiseSales = true;
                    else
                        customerWiseSales = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_code_item_wise_sales))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        itemWiseSales = true;
                    else
                        itemWiseSales = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_code_ledger_report))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        ledgerReport = true;
                    else
                        ledgerReport = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_code_group_summary))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        groupSummary = true;
                     else
                        groupSummary = false;

                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_code_age_analysis_receivable))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        ageAnalysisReceivables = true;
                     else
                        ageAnalysisReceivables = false;

                }
                // These four codes count any of the four rights as enough, not just CanView.
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_shipment_transaction_code))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true") ||
                            ((String) accessRight.get("CanAdd")).equalsIgnoreCase("true") ||
                            ((String) accessRight.get("CanEdit")).equalsIgnoreCase("true") ||
                            ((String) accessRight.get("CanDelete")).equalsIgnoreCase("true"))
                        shipmentStatusUpdate = true;
                    else
                        shipmentStatusUpdate = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_territory_item_wise_sales_code))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true") ||
                            ((String) accessRight.get("CanAdd")).equalsIgnoreCase("true") ||
                            ((String) accessRight.get("CanEdit")).equalsIgnoreCase("true") ||
                            ((String) accessRight.get("CanDelete")).equalsIgnoreCase("true"))
                        territoryItemWiseSales = true;
                    else
                        territoryItemWiseSales = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_pending_sales_order_code))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true") ||
                            ((String) accessRight.get("CanAdd")).equalsIgnoreCase("true") ||
                            ((String) accessRight.get("CanEdit")).equalsIgnoreCase("true") ||
                            ((String) accessRight.get("CanDelete")).equalsIgnoreCase("true"))
                        pendingSalesOrder = true;
                    else
                        pendingSalesOrder = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_code_delivery_acknowledgement))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true") ||
                            ((String) accessRight.get("CanAdd")).equalsIgnoreCase("true") ||
                            ((String) accessRight.get("CanEdit")).equalsIgnoreCase("true") ||
                            ((String) accessRight.get("CanDelete")).equalsIgnoreCase("true"))
                        deliveryAcknowledgement = true;
                    else
                        deliveryAcknowledgement = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_code_region_customer_product_group_wise_sales))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        regionCustomerProductGroupWiseSales = true;
                    else
                        regionCustomerProductGroupWiseSales = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_code_item_wise_month_wise_sales_report))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        itemWiseMonthWiseSalesReport = true;
                    else
                        itemWiseMonthWiseSalesReport = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_code_batch_wise_stock_with_sales_price_report))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        batchWiseStockWithSalesPriceReport = true;
                    else
                        batchWiseStockWithSalesPriceReport = false;
                }
            }
            // Sales shows when at least one of the four create flags is true after all rows are
            // read.
            if (createOnlineSalesOrder||createSalesInvoice||createCreditNote||createPaymentReceipt) {
                menu.add(0, 7, 7, getString(R.string.lbl_sales));
            }

            // Inventory shows when GI or stock transfer request grants CanAdd.
            if (createGooodsIssue||createStockTransferRequest) {
                menu.add(0, 8, 8, getString(R.string.lbl_inventory));
            }

            // Reports shows when any view-type flag is true. The create flags are not part of this
            // test. For example, CanAdd alone on the SO code yields the sales item but not
            // reports.
            if (customerOutStandings||billWiseLedger||listGIReport||listGIRegisterReport||stockSummary
                    ||stockLedger||closingStock||checkIn||onlineSalesOrder||consItemBranchWiseSales||
                    consItemCustomerWiseSales||consCustomerWiseItemDetail||salesRegister||listSIReport
                    ||listCreditNoteReport||stockTransferRequest||storeWiseStockSummary
                    ||storeWiseStockLedger||customerWiseSales||itemWiseSales||ledgerReport||groupSummary
                    || ageAnalysisReceivables||shipmentStatusUpdate||territoryItemWiseSales||pendingSalesOrder
                    || deliveryAcknowledgement || regionCustomerProductGroupWiseSales||listPaymentReceiptReport
                    || salesExecutiveWiseOutstandingAgeWise || itemWiseMonthWiseSalesReport
                    || batchWiseStockWithSalesPriceReport) {
                menu.add(0, 10, 10, getString(R.string.lbl_reports));
            }
        }

        // Called only after every item is added, so it works on the final menu.
        setIcons();

        // Redraws the drawer so the rebuilt menu is shown.
        navigationView.invalidate();

        // Id 0 is the home item, so home is marked selected after every rebuild.
        navigationView.setCheckedItem(0);


    }

}
