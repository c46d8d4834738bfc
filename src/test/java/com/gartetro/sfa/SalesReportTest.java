/*
 * Robolectric tests that drive the app's report screens from start to finish against the stub ERP
 * server. Each test signs in, opens a report card from the landing page and fills the filter
 * screen, often through a picker activity that hands its picks back. It then presses Generate and
 * checks one or more of these: the parameters the server received, the rows of the list screen
 * that opens, or the text of the PDF or Excel file the app saved and opened in a viewer. The tests
 * share the server's record store and call log, the FavouriteReports table and static lists on
 * LandingPageActivity, so filters are picked before Generate and server state is changed before
 * the call that reads it. The helpers at the end wait for dialogs, quiet periods and saved files,
 * and read text back out of views, sheets and lists.
 */
package com.gartetro.sfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.activities.CustomerListMultiSelectionActivity;
import com.gartetro.sfa.activities.DeliveryAcknowledgementListActivity;
import com.gartetro.sfa.activities.InputCustomerWiseItemDetailReportActivity;
import com.gartetro.sfa.activities.InputCustomerWiseSalesReportActivity;
import com.gartetro.sfa.activities.InputDeliveryAcknowledgementReport;
import com.gartetro.sfa.activities.InputItemBranchWiseSalesReportActivity;
import com.gartetro.sfa.activities.InputItemCustomerWiseSalesReportActivity;
import com.gartetro.sfa.activities.InputItemWiseMonthWiseSalesReport;
import com.gartetro.sfa.activities.InputItemWiseSalesReportActivity;
import com.gartetro.sfa.activities.InputPendingSalesOrderReport;
import com.gartetro.sfa.activities.InputRegionCustomerProductGroupWiseSalesReport;
import com.gartetro.sfa.activities.InputSalesRegisterReport;
import com.gartetro.sfa.activities.InputShipmentStatusReport;
import com.gartetro.sfa.activities.InputTerritoryItemWiseReport;
import com.gartetro.sfa.activities.ItemListActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.activities.MyItemGroupListActivity;
import com.gartetro.sfa.activities.SITypeListActivity;
import com.gartetro.sfa.activities.SOTypeListActivity;
import com.gartetro.sfa.activities.SalesManListActivity;
import com.gartetro.sfa.activities.SalesRegionListMultiSelectionActivity;
import com.gartetro.sfa.activities.SalesRegisterListActivity;
import com.gartetro.sfa.activities.SalesTerritoryListMultiSelectionActivity;
import com.gartetro.sfa.activities.ShipmentSITypeListActivity;
import com.gartetro.sfa.activities.ShipmentStatusDetailActivity;
import com.gartetro.sfa.activities.ShipmentStatusListActivity;
import com.gartetro.sfa.activities.TenantBranchListActivity;
import com.gartetro.sfa.activities.TrandingCashCustomerListActivity;
import com.gartetro.sfa.activities.ViewSalesInvoiceReportDetailActivity;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.database.DataHolder;
import com.github.ivbaranov.mfb.MaterialFavoriteButton;
import com.google.gson.JsonObject;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import erpstub.ErpServer;

/**
 * Drawer › Reports: the report cards by the user's rights with their favourites, and the sales
 * reports from their filter screens — a list, a PDF and an Excel report, shipment status with the
 * dispatch update and its SMS, delivery acknowledgement, and every other sales report once — with
 * the pickers these screens open, then the checks and error paths they rest on.
 */
public class SalesReportTest extends AppTestBase {

    /**
     * MIME types that the report's ACTION_VIEW intent must carry; saved() checks the intent
     * against one of them before it looks for the file.
     */
    private static final String PDF = "application/pdf", XLS = "application/vnd.ms-excel";

    /**
     * A report download runs at once on the thread that starts it: a download on a thread of its own
     * reads the app's resources (FileProvider) while the main thread does, which Robolectric's
     * resources do not bear, and now and then loses the file's Uri.
     */
    @Before
    public void runDownloadsAtOnce() {
        // The executor is replaced before every test, so the background part of each AsyncTask
        // runs inside the call that starts it. Its result still reaches the screen through the
        // main looper, which is why clicks are followed by settle() or waitUntil().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    //region jobs

    @Test
    public void reportSectionShowsTheUsersReportsAndKeepsFavourites() {
        // The salesman signs in here rather than the admin, because his rights hide some report
        // cards, and the next assertions depend on that.
        LandingPageActivity landing = land(openLogin(), "sales", "sales123");
        openDrawerItem(landing, 10);
        // The Reports section opens on its favourites tab, and that tab is empty for this user at
        // the start.
        assertEquals(View.VISIBLE, landing.findViewById(R.id.relNoData).getVisibility());
        // The empty favourites panel leads to the tab of report cards, where the card visibility
        // below is checked.
        click(landing, R.id.tvAddNow);
        settle();
        // the salesman's rights: the sales register and pending orders, not item-wise sales or shipments
        assertEquals(View.VISIBLE, landing.findViewById(R.id.cardSalesRegister).getVisibility());
        assertEquals(View.VISIBLE, landing.findViewById(R.id.cardPendingSalesOrder).getVisibility());
        assertEquals(View.GONE, landing.findViewById(R.id.cardItemWiseSales).getVisibility());
        assertEquals(View.GONE, landing.findViewById(R.id.cardShipmentStatusReport).getVisibility());

        // The star writes a FavouriteReports row for the user; favourites() reads those rows by
        // the user's table id, which is "2" for this user in the stub data.
        click(landing, R.id.ivAddToFavSalesRegister);
        assertEquals(Arrays.asList("Sales register"), favourites("2"));
        // Tab 0 is rebuilt from the table when it is selected again, so the new favourite shows up
        // as its only row.
        landing.tabContainer.getTabAt(0).select();
        settle();
        RecyclerView list = landing.findViewById(R.id.rvFavouriteReports);
        assertEquals(Arrays.asList("Sales register"), rowTexts(list, R.id.tvName));
        // A tap on a favourite must open the same input screen as its card; next() checks which
        // activity the tap started.
        tapRow(list, 0);
        next(landing, InputSalesRegisterReport.class);

        landing.tabContainer.getTabAt(1).select();
        settle();
        // The card's star is drawn from the stored favourite, so it must already be lit; clicking
        // it deletes the row again.
        MaterialFavoriteButton star = landing.findViewById(R.id.ivAddToFavSalesRegister);
        assertTrue(star.isFavorite());
        star.performClick();
        assertEquals(new ArrayList<>(), favourites("2"));
        // Opening a card that is not a favourite must not add one, so tab 0 falls back to its
        // no-data panel.
        click(landing, R.id.cardPendingSalesOrder);
        next(landing, InputPendingSalesOrderReport.class);
        landing.tabContainer.getTabAt(0).select();
        settle();
        assertEquals(View.VISIBLE, landing.findViewById(R.id.relNoData).getVisibility());
    }

    @Test
    public void salesRegisterSummaryListsTheCustomersInvoicesWithItsPdf() throws Exception {
        // The admin is used because he sees every report card, including the ones hidden from the
        // salesman.
        InputSalesRegisterReport report = openReport(admin(), R.id.cardSalesRegister, InputSalesRegisterReport.class);
        // The customer list that the landing screen keeps in a static field has to be filled
        // before the customer picker is opened.
        waitUntil("the customers", () -> LandingPageActivity.trandingCashCustomerList.size() > 0);
        pickDate(report, R.id.tvFromDateValue, LocalDate.of(2026, 10, 1));
        pickDate(report, R.id.tvToDateValue, LocalDate.of(2026, 10, 31));
        click(report, R.id.iBtnSearchCustomer);
        CustomerListMultiSelectionActivity customers = next(report, CustomerListMultiSelectionActivity.class);
        RecyclerView customerRows = customers.findViewById(R.id.rvCustomerList);
        waitUntil("the customers", () -> customerRows.getAdapter() != null && customerRows.getAdapter().getItemCount() > 0);
        tick(customerRows, "Sharma Traders");
        tick(customerRows, "Deccan Supermart");
        // confirmPicks returns to the filter screen with the ticks; ticked() then reads the chips
        // the screen shows, in the order they were picked.
        confirmPicks(report, customers);
        assertEquals(Arrays.asList("Sharma Traders", "Deccan Supermart"), ticked(report, R.id.layoutSelectedCustomer));
        ((RadioButton) report.findViewById(R.id.rbSummary)).performClick();
        click(report, R.id.tvGenerateReport);

        SalesRegisterListActivity list = next(report, SalesRegisterListActivity.class);
        // Customer ids go to the server as one comma-separated string of quoted ids, in the order
        // picked: the two ticked customers become '1001','1003'. The key "Customerd" is the one
        // the call uses.
        assertEquals("'1001','1003'", lastCall("rptSalesRegisterData").get("Customerd"));
        RecyclerView rows = list.findViewById(R.id.rvCustomerList);
        // The rows keep the server's order, and one customer owns two of the three invoices.
        assertEquals(Arrays.asList("Tax Invoice - SI/26-27/0001", "Tax Invoice - SI/26-27/0003", "Tax Invoice - SI/26-27/0004"),
                rowTexts(rows, R.id.tvInvType));
        assertEquals(Arrays.asList("Sharma Traders", "Deccan Supermart", "Sharma Traders"), rowTexts(rows, R.id.tvBillTo));
        // The footer counts the rows and shows their total amount with two decimals.
        assertEquals("3", text(list, R.id.tvTotalInvoice));
        assertEquals("12126.00", text(list, R.id.tvTotal));

        // Row index 1 is invoice 0003, so the detail screen must get "3" as its InvoiceId extra.
        tapRow(rows, 1);
        Intent invoice = shadowOf(list).getNextStartedActivity();
        assertEquals(ViewSalesInvoiceReportDetailActivity.class.getName(), invoice.getComponent().getClassName());
        assertEquals("3", invoice.getStringExtra("InvoiceId"));

        // iBtnAdd on the list screen saves the PDF and opens a viewer; saved() waits for that
        // viewer intent.
        click(list, R.id.iBtnAdd);
        String pdf = pdfText(saved(list, "SalesRegisterReport_", PDF));
        // PDF cells are joined by "  |  ". The row checks its own sum: 4559.20 + 487.86 + 0.00 -
        // 0.06 = 5047.00. Invoice 0002 is missing from the list and from the PDF alike.
        assertTrue(pdf, pdf.contains("Sales Register 01/10/2026 to 31/10/2026")
                && pdf.contains("12/10/2026  |  SI/26-27/0003  |  Tax Invoice  |  Deccan Supermart  |  Pune Plant  |  4559.20  |  487.86  |  0.00  |  -0.06  |  5047.00")
                && !pdf.contains("SI/26-27/0002"));
    }

    @Test
    public void pendingOrdersOfATypeAndSalesmanDownloadAsPdf() throws Exception {
        // The stored order is changed after the screen opens but before Generate, so the report
        // call is the one that sees the empty delivery date.
        InputPendingSalesOrderReport report = openReport(admin(), R.id.cardPendingSalesOrder, InputPendingSalesOrderReport.class);
        // order 11, saved without a delivery date, is pending all the same when no delivery dates are asked
        server.store.first("salesOrders", "Id", "11").addProperty("DeliveryDate", "");
        click(report, R.id.iBtnSearchSOType);
        SOTypeListActivity types = next(report, SOTypeListActivity.class);
        RecyclerView typeRows = types.findViewById(R.id.rvCustomerList);
        // The test waits for exactly two order types so that tick() finds a loaded row and not an
        // empty adapter.
        waitUntil("the order types", () -> typeRows.getAdapter() != null && typeRows.getAdapter().getItemCount() == 2);
        tick(typeRows, "Sales Order");
        confirmPicks(report, types);
        assertEquals(Arrays.asList("Sales Order"), ticked(report, R.id.layoutSelectedSOType));

        click(report, R.id.iBtnSearchSalesExecutives);
        SalesManListActivity salesmen = next(report, SalesManListActivity.class);
        RecyclerView salesmanRows = salesmen.findViewById(R.id.rvCustomerList);
        waitUntil("the salesmen", () -> salesmanRows.getAdapter() != null && salesmanRows.getAdapter().getItemCount() == 3);
        tick(salesmanRows, "Ravi Kumar");
        confirmPicks(report, salesmen);
        assertEquals(Arrays.asList("Ravi Kumar"), ticked(report, R.id.layoutSelectedSalesExecutives));

        // This report has no list screen: Generate goes straight to a saved PDF.
        click(report, R.id.tvGenerateReport);
        String pdf = pdfText(saved(report, "PendingSalesOrder_", PDF));
        ErpServer.Request call = lastCall("rptPendingSO");
        // The type and salesman ids are sent bare, unlike the quoted customer ids of the sales
        // register call.
        assertEquals("1", call.get("OrderTypeId"));
        assertEquals("2", call.get("SalesExeIds"));
        // Ravi Kumar's open orders; Anita Desai's (0003) and the delivered ones (0001, 0005) are left out
        assertTrue(pdf, pdf.contains("SO/26-27/0004  |  21/05/2026  |  21/05/2026  |  Kaveri Stores  |  Sparkle Dishwash Liquid 1 L  |  12  |  0  |  12  |  170.00  |  2040.00")
                && pdf.contains("SO/26-27/0011") && !pdf.contains("SO/26-27/0003") && !pdf.contains("SO/26-27/0005"));
    }

    @Test
    public void regionCustomerProductGroupSalesOfATypeAndTerritoryOpenAsExcel() throws Exception {
        InputRegionCustomerProductGroupWiseSalesReport report = openReport(admin(), R.id.cardRegionCustomerProductGroupWiseSales,
                InputRegionCustomerProductGroupWiseSalesReport.class);
        pickDate(report, R.id.tvFromDateValue, LocalDate.of(2026, 10, 1));
        pickDate(report, R.id.tvToDateValue, LocalDate.of(2026, 11, 30));
        click(report, R.id.iBtnSearchSIType);
        SITypeListActivity types = next(report, SITypeListActivity.class);
        RecyclerView typeRows = types.findViewById(R.id.rvCustomerList);
        waitUntil("the invoice types", () -> typeRows.getAdapter() != null && typeRows.getAdapter().getItemCount() == 2);
        tick(typeRows, "Retail Invoice");
        confirmPicks(report, types);
        assertEquals(Arrays.asList("Retail Invoice"), ticked(report, R.id.layoutSelectedSIType));

        // The zone and region spinners narrow one another, so by the time the territory picker
        // opens it offers the one territory of the chosen region.
        select(report, R.id.spnSalesAreaZone, "South Zone");
        select(report, R.id.spnSalesRegion, "Karnataka Region");
        click(report, R.id.iBtnSearchSalesTerritory);
        SalesTerritoryListMultiSelectionActivity territories = next(report, SalesTerritoryListMultiSelectionActivity.class);
        RecyclerView territoryRows = territories.findViewById(R.id.rvCustomerList);
        // Here the wait has no null check on the adapter, so it assumes the picker has set its
        // adapter by the time next() returns.
        waitUntil("the territories", () -> territoryRows.getAdapter().getItemCount() == 1);
        tick(territoryRows, "Bengaluru");
        confirmPicks(report, territories);
        assertEquals(Arrays.asList("Bengaluru"), ticked(report, R.id.layoutSelectedSalesTerritory));

        click(report, R.id.tvGenerateReport);
        // The invoice type id goes out quoted, even when only one type is picked.
        assertEquals("'2'", lastCall("rptRegionCustomerProductGroupWiseSales").get("DocTypeId"));
        // The sheet is a header row plus one data row; 2040.00 over a quantity of 24 is 85.00 a
        // unit.
        assertEquals(Arrays.asList(Arrays.asList("Region", "Product Group", "Item", "Qty", "Amount"),
                Arrays.asList("Karnataka Region", "Cleaning", "Sparkle Floor Cleaner 500 ml", "24", "2040.00")),
                sheet(saved(report, "RegionCustomerProductGroupWiseSales_", XLS)));
    }

    @Test
    public void shipmentStatusUpdatesTheDispatchAndSendsItsSms() {
        // The manager signs in here because the shipment status card is hidden from the salesman,
        // as the first test shows.
        InputShipmentStatusReport report = openReport(land(openLogin(), "Devdeep", "manager", "manager123"), R.id.cardShipmentStatusReport,
                InputShipmentStatusReport.class);
        pickDate(report, R.id.tvFromDateValue, LocalDate.of(2026, 10, 1));
        pickDate(report, R.id.tvToDateValue, LocalDate.of(2026, 10, 31));
        // The invoice type picker lists the static shipmentDocTypeSI at once, which is why its
        // rows are read below without a wait; that list must already be filled.
        waitUntil("the shipment masters", () -> LandingPageActivity.shipmentDocTypeSI != null && LandingPageActivity.shipmentDocTypeSI.size() > 0);
        click(report, R.id.iBtnSearchSIType);
        ShipmentSITypeListActivity types = next(report, ShipmentSITypeListActivity.class);
        RecyclerView typeRows = types.findViewById(R.id.rvCustomerList);
        assertEquals(Arrays.asList("Tax Invoice", "Retail Invoice"), rowTexts(typeRows, R.id.tvCompanyName));
        tick(typeRows, "Tax Invoice");
        confirmPicks(report, types);
        assertEquals(Arrays.asList("Tax Invoice"), ticked(report, R.id.layoutSelectedSIType));
        ((RadioButton) report.findViewById(R.id.radioAll)).performClick();
        click(report, R.id.tvGenerateReport);

        // the October tax invoices, SI/26-27/0001 and 0003 dispatched already
        ShipmentStatusListActivity list = next(report, ShipmentStatusListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rvCustomerList);
        assertEquals(Arrays.asList("Tax Invoice - SI/26-27/0001", "Tax Invoice - SI/26-27/0002", "Tax Invoice - SI/26-27/0003",
                "Tax Invoice - SI/26-27/0004"), rowTexts(rows, R.id.tvInvoiceDetail));
        ((CheckBox) row(rows, 3).findViewById(R.id.cbSelected)).performClick();
        click(list, R.id.tvUpdateStatus);
        // The dispatch form is recognised by its LR number field, because a loading dialog may be
        // the latest one for a while.
        Dialog dispatch = dialogWith(R.id.edtDispatchDocLRNo);
        Spinner transporters = dispatch.findViewById(R.id.spnDispatchedThrough);
        // The transporter spinner fills after the dialog shows. Entry 1 is the transporter that
        // the SMS text then names.
        waitUntil("the transporters", () -> transporters.getAdapter() != null && transporters.getAdapter().getCount() == 3);
        ((EditText) dispatch.findViewById(R.id.edtDispatchDocLRNo)).setText("LR-7001");
        ((EditText) dispatch.findViewById(R.id.edtVehicleNo)).setText("MH14XY4321");
        transporters.setSelection(1);
        pickDate(dispatch.findViewById(R.id.tvDispatchDateValue), LocalDate.of(2026, 10, 21));
        // Submitting the form saves the dispatch and then opens the SMS dialog.
        dispatch.findViewById(R.id.tvSubmit).performClick();

        Dialog sms = smsDialog();
        // Once the update is saved, the updated invoice leaves the list, so four rows become
        // three.
        assertEquals(3, rowTexts(rows, R.id.tvInvoiceDetail).size());
        // The SMS dialog comes filled with the customer's and the salesman's numbers.
        assertEquals("9822001001", ((EditText) sms.findViewById(R.id.edtCustomer)).getText().toString());
        assertEquals("9820011001", ((EditText) sms.findViewById(R.id.edtSalesExecutive)).getText().toString());
        // The message is built from the customer name, the invoice number and the values just
        // entered in the dispatch form, with the date in dd/MM/yyyy.
        assertEquals("Dear Sharma Traders, your invoice SI/26-27/0004 has been dispatched through Speedway Logistics, LR No LR-7001 dated "
                + "21/10/2026, vehicle MH14XY4321.", ((EditText) sms.findViewById(R.id.edtMessage)).getText().toString());
        sms.findViewById(R.id.tvSubmit).performClick();
        waitUntil("the SMS to be sent", () -> !sms.isShowing());
        // The toast counts both numbers the message went to.
        assertEquals("SMS sent to 2 number(s).", latestToast());
        // the updated shipment leaves the picks: Update status asks for a pick again
        click(list, R.id.tvUpdateStatus);
        assertEquals(string(R.string.lbl_select_shipment_status_update), latestToast());
        // Only one update call was made, since the second press of Update status is refused before
        // any request goes out.
        assertEquals(1, calls("ShipmentStatusUpdateData"));
        // The shipment record keeps the LR number, the LR date as a dd/MM/yyyy string and the id
        // of the transporter picked.
        JsonObject shipment = record("shipments", "TransId", "4");
        assertEquals("LR-7001", shipment.get("LRNo").getAsString());
        assertEquals("21/10/2026", shipment.get("LRDate").getAsString());
        assertEquals("1201", shipment.get("DispatchThroughIdpopup").getAsString());
        // The SMS record stores its numbers comma-joined, customer first.
        assertEquals("9822001001,9820011001", record("smsMessages", "TransId", "4").get("Numbers").getAsString());

        // a dispatched shipment's detail, with its items and the message sent again from there
        row(rows, 0).findViewById(R.id.relContent).performClick();
        ShipmentStatusDetailActivity detail = next(list, ShipmentStatusDetailActivity.class);
        // The detail screen fills after it opens, so the test waits for both the dispatch number
        // and an item line.
        waitUntil("the detail", () -> allText(detail).contains("LR-5501") && allText(detail).contains("Garden Fresh Instant Coffee 200 g"));
        assertTrue(allText(detail), allText(detail).contains("SI/26-27/0001") && allText(detail).contains("Speedway Logistics"));
        // tvAction sends the message again for a shipment already dispatched, with its stored LR
        // number and date.
        click(detail, R.id.tvAction);
        Dialog again = smsDialog();
        assertTrue(((EditText) again.findViewById(R.id.edtMessage)).getText().toString().contains("LR No LR-5501 dated 02/10/2026"));
        again.findViewById(R.id.tvSubmit).performClick();
        waitUntil("the SMS to be sent", () -> !again.isShowing());
        assertEquals("SMS sent to 2 number(s).", latestToast());
        // The resend writes its own smsMessages record, under the shipment's TransId.
        assertEquals("LR-5501", record("smsMessages", "TransId", "1").get("LRNo").getAsString());
    }

    @Test
    public void deliveryAcknowledgementRecordsTheDateTheCustomerReceivedIt() {
        InputDeliveryAcknowledgementReport report = openReport(admin(), R.id.cardDeliveryAcknowledgement, InputDeliveryAcknowledgementReport.class);
        pickDate(report, R.id.tvFromDateValue, LocalDate.of(2026, 10, 1));
        pickDate(report, R.id.tvToDateValue, LocalDate.of(2026, 10, 31));
        ((RadioButton) report.findViewById(R.id.rbDispatch)).performClick();
        click(report, R.id.tvGenerateReport);
        DeliveryAcknowledgementListActivity list = next(report, DeliveryAcknowledgementListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rvCustomerList);
        waitUntil("the dispatched invoices", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("Tax Invoice - SI/26-27/0001", "Tax Invoice - SI/26-27/0003"), rowTexts(rows, R.id.tvInvoiceDetail));
        // Row index 1 has no received date yet, so its received-date line is hidden; the last wait
        // of this test sees it appear.
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.tvTerritory).getVisibility());

        row(rows, 1).findViewById(R.id.relContent).performClick();
        // The acknowledgement dialog is recognised by its detail block, which shows the shipment's
        // LR number.
        Dialog ack = dialogWith(R.id.llDetail);
        assertTrue(allText(ack.findViewById(R.id.llDetail)), allText(ack.findViewById(R.id.llDetail)).contains("LR-5502"));
        pickDate(ack.findViewById(R.id.tvReceivedDateValue), LocalDate.of(2026, 10, 16));
        ((EditText) ack.findViewById(R.id.edtRemarks)).setText("Two cartons dented");
        ack.findViewById(R.id.tvSubmit).performClick();
        waitUntil("the acknowledgement", () -> !ack.isShowing());
        assertEquals("Delivery acknowledgement of SI/26-27/0003 saved.", latestToast());
        // The received date is stored on the shipment record as a dd/MM/yyyy string.
        assertEquals("16/10/2026", record("shipments", "TransId", "3").get("CustomerReceivedDate").getAsString());
        // The list reloads after the save and shows the received date at the end of the row's
        // line.
        waitUntil("the list again", () -> rowTexts(rows, R.id.tvTerritory).get(1).endsWith(": 16/10/2026"));
    }

    @Test
    public void everyOtherSalesReportGivesItsFileForValidFilters() throws Exception {
        // One admin session serves every report below; each openReport starts from this landing
        // screen.
        LandingPageActivity landing = admin();

        // sales register in detail: the lines of the PDF
        InputSalesRegisterReport register = openReport(landing, R.id.cardSalesRegister, InputSalesRegisterReport.class);
        pickDate(register, R.id.tvFromDateValue, LocalDate.of(2026, 11, 1));
        pickDate(register, R.id.tvToDateValue, LocalDate.of(2026, 11, 30));
        click(register, R.id.tvGenerateReport);
        assertTrue(pdfText(saved(register, "SalesRegisterReport_", PDF)).contains("SI/26-27/0008  |  Deccan Supermart  |  Crunchy Potato Chips 150 g  |  40"));

        // item-wise sales of a group picked from the groups the screen fetched
        InputItemWiseSalesReportActivity itemWise = openReport(landing, R.id.cardItemWiseSales, InputItemWiseSalesReportActivity.class);
        pickDate(itemWise, R.id.tvFromDateValue, LocalDate.of(2026, 10, 1));
        pickDate(itemWise, R.id.tvToDateValue, LocalDate.of(2026, 12, 31));
        // The group picker fills a single value field rather than chips, and the ticked group
        // limits the items, so items of other groups are left out.
        click(itemWise, R.id.iBtnPick1);
        MyItemGroupListActivity groups = next(itemWise, MyItemGroupListActivity.class);
        tick(groups.findViewById(R.id.rvCustomerList), "Snacks");
        confirmPicks(itemWise, groups);
        assertEquals("Snacks", text(itemWise, R.id.tvPick1Value));
        click(itemWise, R.id.tvGenerateReport);
        String items = pdfText(saved(itemWise, "ItemWiseSales_", PDF));
        // The amount is the quantity times the rate: 158 × 25.00 = 3950.00.
        assertTrue(items, items.contains("CR-BIS-100  |  Crunchy Butter Biscuits 100 g  |  Nos  |  158  |  3950.00") && !items.contains("Tea"));

        // customer-wise sales with the GSTIN column
        InputCustomerWiseSalesReportActivity customerWise = openReport(landing, R.id.cardCustomerWiseSales, InputCustomerWiseSalesReportActivity.class);
        pickDate(customerWise, R.id.tvFromDateValue, LocalDate.of(2026, 10, 1));
        pickDate(customerWise, R.id.tvToDateValue, LocalDate.of(2026, 10, 31));
        ((CheckBox) customerWise.findViewById(R.id.cbOption1)).setChecked(true);
        click(customerWise, R.id.tvGenerateReport);
        // The row adds up: 5999.00 + 1079.82 + 0.00 + 0.18 = 7079.00.
        assertTrue(pdfText(saved(customerWise, "CustomerWiseSales_", PDF)).contains("Sharma Traders  |  27AABCS1001F1Z5  |  5999.00  |  1079.82  |  0.00  |  0.18  |  7079.00"));

        // territory item-wise sales of a region picked
        InputTerritoryItemWiseReport territory = openReport(landing, R.id.cardTerritoryItemWiseSales, InputTerritoryItemWiseReport.class);
        pickDate(territory, R.id.tvFromDateValue, LocalDate.of(2026, 10, 1));
        pickDate(territory, R.id.tvToDateValue, LocalDate.of(2026, 10, 31));
        click(territory, R.id.iBtnSearchSalesRegion);
        SalesRegionListMultiSelectionActivity regions = next(territory, SalesRegionListMultiSelectionActivity.class);
        RecyclerView regionRows = regions.findViewById(R.id.rvCustomerList);
        waitUntil("the regions", () -> regionRows.getAdapter().getItemCount() == 3);
        tick(regionRows, "Gujarat Region");
        confirmPicks(territory, regions);
        assertEquals(Arrays.asList("Gujarat Region"), ticked(territory, R.id.layoutSelectedSalesRegion));
        click(territory, R.id.tvGenerateReport);
        String territories = pdfText(saved(territory, "TerritoryWiseItemWiseSales_", PDF));
        // 30 × 42.00 = 1260.00, and the last column is 1260.00 × 1.18 = 1486.80.
        assertTrue(territories, territories.contains("Ahmedabad  |  CR-CHP-150  |  Crunchy Potato Chips 150 g  |  30  |  42.00  |  1260.00  |  1486.80"));

        // item-wise month-wise sales: an Excel sheet of October and November
        InputItemWiseMonthWiseSalesReport monthWise = openReport(landing, R.id.cardItemWiseMonthWiseSales, InputItemWiseMonthWiseSalesReport.class);
        // The month-wise report takes month and year spinners in place of date pickers.
        select(monthWise, R.id.spnFromMonth, "October");
        select(monthWise, R.id.spnFromYear, "2026");
        select(monthWise, R.id.spnToMonth, "November");
        select(monthWise, R.id.spnToYear, "2026");
        ((RadioButton) monthWise.findViewById(R.id.rbSummary)).performClick();
        ((RadioButton) monthWise.findViewById(R.id.rbQty)).performClick();
        click(monthWise, R.id.tvGenerateReport);
        List<List<String>> months = sheet(saved(monthWise, "ItemWiseMonthWiseSales_", XLS));
        // There is one quantity column for each month in the range, then a total column.
        assertEquals(Arrays.asList("Item", "Oct 2026 Qty", "Nov 2026 Qty", "Total Qty"), months.get(0));
        // The total column adds the months: 30 + 40 = 70.
        assertTrue(months.toString(), months.contains(Arrays.asList("Crunchy Potato Chips 150 g", "30", "40", "70")));
    }

    @Test
    public void customerWiseItemDetailOfACustomerTypedInFull() throws Exception {
        InputCustomerWiseItemDetailReportActivity detail = openReport(admin(), R.id.cardConsolidatedCustomerWiseItemDetail,
                InputCustomerWiseItemDetailReportActivity.class);
        // The item is picked and the companies are left as offered; the customer group is then
        // typed in full, with no picker involved.
        consolidatedFilters(detail, "Crunchy Butter Biscuits 100 g");
        type(detail, R.id.edtSearchCustomerGroup, "Cash Customer");
        click(detail, R.id.tvGenerateReport);
        String details = pdfText(saved(detail, "CustomerWiseItemDetails_", PDF));
        // The typed name limits the PDF to that customer group, so invoices of named customers are
        // left out.
        assertTrue(details, details.contains("Cash Customer  |  Crunchy Butter Biscuits 100 g") && !details.contains("Sharma Traders"));
    }

    @Test
    public void consolidatedReportsAddUpTheCompaniesPicked() throws Exception {
        // the salesman works for both companies
        LandingPageActivity landing = land(openLogin(), "sales", "sales123");
        InputItemBranchWiseSalesReportActivity branchWise = openReport(landing, R.id.cardConsolidatedItemBranchWiseSales,
                InputItemBranchWiseSalesReportActivity.class);
        // Both companies are ticked when the picker first opens, so the salesman's two companies
        // are the ones returned.
        assertEquals(Arrays.asList("Gartetro Trading", "Gartetro Distribution"), consolidatedFilters(branchWise, "Crunchy Butter Biscuits 100 g"));
        click(branchWise, R.id.tvGenerateReport);
        String branches = pdfText(saved(branchWise, "ItemBranchWiseSales_", PDF));
        // Each company gets its own line for the item: 58 × 25.00 = 1450.00 and 50 × 25.00 =
        // 1250.00.
        assertTrue(branches, branches.contains("Crunchy Butter Biscuits 100 g  |  Gartetro Distribution  |  Nos  |  50  |  1250.00")
                && branches.contains("Crunchy Butter Biscuits 100 g  |  Gartetro Trading  |  Nos  |  58  |  1450.00"));
        // Company ids go out as a quoted, comma-separated string.
        assertEquals("'1','2'", lastCall("CONItemBranchwiseSales").get("TenantId"));

        InputItemCustomerWiseSalesReportActivity customerWise = openReport(landing, R.id.cardConsolidatedItemCustomerWiseSales,
                InputItemCustomerWiseSalesReportActivity.class);
        consolidatedFilters(customerWise, "Crunchy Butter Biscuits 100 g");
        click(customerWise, R.id.tvGenerateReport);
        String customers = pdfText(saved(customerWise, "ItemCustomerWiseSales_", PDF));
        assertTrue(customers, customers.contains("Crunchy Butter Biscuits 100 g  |  Harbour Foods  |  Nos  |  50  |  1250.00")
                && customers.contains("Crunchy Butter Biscuits 100 g  |  Sharma Traders  |  Nos  |  48  |  1200.00"));

        InputCustomerWiseItemDetailReportActivity detail = openReport(landing, R.id.cardConsolidatedCustomerWiseItemDetail,
                InputCustomerWiseItemDetailReportActivity.class);
        consolidatedFilters(detail, "Garden Fresh Instant Coffee 200 g");
        click(detail, R.id.iBtnSearchCustomer);
        TrandingCashCustomerListActivity picker = next(detail, TrandingCashCustomerListActivity.class);
        RecyclerView rows = picker.findViewById(R.id.rvCustomerList);
        waitUntil("the customers", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // The search matches regardless of case, so "sharma" narrows the list to one customer.
        type(picker, R.id.edtSearchCustomer, "sharma");
        waitUntil("the search", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("Sharma Traders"), rowTexts(rows, R.id.tvCustomerName));
        tapRow(rows, 0);
        // A single tap picks the customer; returnOk hands the pick back, and the screen writes the
        // name into the same field that the typed group used.
        returnOk(detail, picker);
        assertEquals("Sharma Traders", text(detail, R.id.edtSearchCustomerGroup));
        click(detail, R.id.tvGenerateReport);
        String details = pdfText(saved(detail, "CustomerWiseItemDetails_", PDF));
        // The detail lines add a company column, so one customer's invoices from both companies
        // show up.
        assertTrue(details, details.contains("Sharma Traders  |  Garden Fresh Instant Coffee 200 g  |  Gartetro Trading  |  SI/26-27/0001  |  01/10/2026  |  10  |  285.00  |  2850.00")
                && details.contains("SI/26-27/0007"));
    }
    //endregion

    //region rules and error paths

    @Test
    public void datesOutOfOrderAndMissingRequiredPicksAreRefused() {
        LandingPageActivity landing = admin();
        InputSalesRegisterReport register = openReport(landing, R.id.cardSalesRegister, InputSalesRegisterReport.class);
        // The from date lies after the to date.
        pickDate(register, R.id.tvFromDateValue, LocalDate.of(2026, 11, 2));
        pickDate(register, R.id.tvToDateValue, LocalDate.of(2026, 11, 1));
        click(register, R.id.tvGenerateReport);
        assertEquals("Please select valid date", latestToast());

        // pending orders check the dates the user picked, the delivery dates too
        InputPendingSalesOrderReport pending = openReport(landing, R.id.cardPendingSalesOrder, InputPendingSalesOrderReport.class);
        // Only the delivery range is reversed; the order date range is left as the screen set it.
        pickDate(pending, R.id.tvDeliveryFromDateValue, LocalDate.of(2026, 9, 30));
        pickDate(pending, R.id.tvDeliveryToDateValue, LocalDate.of(2026, 9, 1));
        click(pending, R.id.tvGenerateReport);
        assertEquals("Please select valid date", latestToast());

        InputCustomerWiseSalesReportActivity customerWise = openReport(landing, R.id.cardCustomerWiseSales, InputCustomerWiseSalesReportActivity.class);
        // Only the from date is picked, and it lies after the to date the screen already holds.
        pickDate(customerWise, R.id.tvFromDateValue, LocalDate.of(2099, 12, 31));
        click(customerWise, R.id.tvGenerateReport);
        assertEquals("Please select valid date", latestToast());

        InputItemWiseMonthWiseSalesReport monthWise = openReport(landing, R.id.cardItemWiseMonthWiseSales, InputItemWiseMonthWiseSalesReport.class);
        // Choosing the placeholder entry counts as no month picked.
        select(monthWise, R.id.spnFromMonth, string(R.string.lbl_default_select));
        click(monthWise, R.id.tvGenerateReport);
        assertEquals(string(R.string.lbl_select_from_month), latestToast());

        // the consolidated reports need the companies, the item and (item detail) the customer
        InputItemBranchWiseSalesReportActivity branchWise = openReport(landing, R.id.cardConsolidatedItemBranchWiseSales,
                InputItemBranchWiseSalesReportActivity.class);
        // Nothing is picked at all, and the company check is the first one to refuse.
        click(branchWise, R.id.tvGenerateReport);
        assertEquals("Please select valid company branch", latestToast());
        InputCustomerWiseItemDetailReportActivity detail = openReport(landing, R.id.cardConsolidatedCustomerWiseItemDetail,
                InputCustomerWiseItemDetailReportActivity.class);
        // A null item leaves the companies ticked but no item picked, so the item check is the one
        // that refuses next.
        consolidatedFilters(detail, null);
        click(detail, R.id.tvGenerateReport);
        assertEquals("Please select valid item", latestToast());
        type(detail, R.id.edtSearchItemGroup, "Garden Fresh Instant Coffee 200 g");
        click(detail, R.id.tvGenerateReport);
        assertEquals(string(R.string.lbl_please_select_valid_customer), latestToast());
        // None of the refused attempts sent a request to either report service.
        assertEquals(0, callsUnder("SFAConsolidateReports/"));
        assertEquals(0, callsUnder("SFASalesReports/rpt") + calls("SFASalesReports/CustomerWiseSales"));
    }

    @Test
    public void noMatchingRecordsShowTheServersMessageAndAnExpiredSessionSignsOut() {
        LandingPageActivity landing = admin();
        InputCustomerWiseSalesReportActivity customerWise = openReport(landing, R.id.cardCustomerWiseSales, InputCustomerWiseSalesReportActivity.class);
        pickDate(customerWise, R.id.tvFromDateValue, LocalDate.of(2026, 9, 1));
        pickDate(customerWise, R.id.tvToDateValue, LocalDate.of(2026, 9, 30));
        click(customerWise, R.id.tvGenerateReport);
        // The server's "no records" reply shows as a toast, and the filter screen stays open for
        // another try.
        waitUntil("the reply", () -> "No records found for the selected filters.".equals(latestToast()));
        assertFalse(customerWise.isFinishing());

        InputSalesRegisterReport register = openReport(landing, R.id.cardSalesRegister, InputSalesRegisterReport.class);
        // The screen's start-up calls are allowed to finish with a valid token first; otherwise
        // the dropped token could fail one of those calls rather than Generate.
        awaitQuiet();
        server.dropAllTokens();
        click(register, R.id.tvGenerateReport);
        // The one-element array lets the lambda keep the intent it found.
        Intent[] login = new Intent[1];
        waitUntil("the sign-in screen", () -> (login[0] = shadowOf(register).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), login[0].getComponent().getClassName());
        // Signing out sends the user to the login screen and closes the report screen.
        assertTrue(register.isFinishing());
    }

    @Test
    public void dispatchUpdateAndSmsRefuseMissingAndBadInput() {
        InputShipmentStatusReport report = openReport(land(openLogin(), "Devdeep", "manager", "manager123"), R.id.cardShipmentStatusReport,
                InputShipmentStatusReport.class);
        pickDate(report, R.id.tvFromDateValue, LocalDate.of(2026, 11, 1));
        pickDate(report, R.id.tvToDateValue, LocalDate.of(2026, 11, 30));
        // No invoice type is picked; row 0 of this period is invoice 0006, which has not been
        // dispatched.
        click(report, R.id.tvGenerateReport);
        ShipmentStatusListActivity list = next(report, ShipmentStatusListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rvCustomerList);
        // no message for a shipment not dispatched yet
        row(rows, 0).findViewById(R.id.relContent).performClick();
        ShipmentStatusDetailActivity detail = next(list, ShipmentStatusDetailActivity.class);
        waitUntil("the detail", () -> allText(detail).contains("SI/26-27/0006"));
        // For that invoice the server refuses to resend, and its message shows as the toast.
        click(detail, R.id.tvAction);
        waitUntil("the reply", () -> "SI/26-27/0006 has not been dispatched yet.".equals(latestToast()));

        // With nothing ticked, Update status is refused before the form opens.
        click(list, R.id.tvUpdateStatus);
        assertEquals(string(R.string.lbl_select_shipment_status_update), latestToast());

        ((CheckBox) row(rows, 0).findViewById(R.id.cbSelected)).performClick();
        click(list, R.id.tvUpdateStatus);
        Dialog dispatch = dialogWith(R.id.edtDispatchDocLRNo);
        // An empty dispatch number is refused, and the form stays open.
        dispatch.findViewById(R.id.tvSubmit).performClick();
        assertEquals("Please Enter Dispatch No.", latestToast());
        ((EditText) dispatch.findViewById(R.id.edtDispatchDocLRNo)).setText("LR-7002");
        // Only the dispatch number is filled in, and that alone is enough to reach the SMS dialog.
        dispatch.findViewById(R.id.tvSubmit).performClick();
        Dialog sms = smsDialog();
        ((EditText) sms.findViewById(R.id.edtCustomer)).setText("98220");
        sms.findViewById(R.id.tvSubmit).performClick();
        assertEquals(string(R.string.lbl_invalid_customer_no), latestToast());
        ((EditText) sms.findViewById(R.id.edtCustomer)).setText("");
        ((EditText) sms.findViewById(R.id.edtMessage)).setText(" ");
        sms.findViewById(R.id.tvSubmit).performClick();
        assertEquals(string(R.string.lbl_enter_message), latestToast());
        // No SMS request went out, and the dialog stays up for the user to correct it.
        assertEquals(0, calls("ShipmentStatusSMSData"));
        assertTrue(sms.isShowing());
    }

    @Test
    public void aReceivedDateBeforeTheInvoiceIsRefused() {
        InputDeliveryAcknowledgementReport report = openReport(admin(), R.id.cardDeliveryAcknowledgement, InputDeliveryAcknowledgementReport.class);
        pickDate(report, R.id.tvFromDateValue, LocalDate.of(2026, 11, 1));
        pickDate(report, R.id.tvToDateValue, LocalDate.of(2026, 11, 30));
        click(report, R.id.tvGenerateReport);
        DeliveryAcknowledgementListActivity list = next(report, DeliveryAcknowledgementListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rvCustomerList);
        // The default option lists the four invoices of this period not yet acknowledged.
        waitUntil("the pending invoices", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4);
        row(rows, 0).findViewById(R.id.relContent).performClick();
        Dialog ack = dialogWith(R.id.llDetail);
        // Submitting with no received date is refused on the device.
        ack.findViewById(R.id.tvSubmit).performClick();
        assertEquals(string(R.string.lists_please_select_received_date), latestToast());
        pickDate(ack.findViewById(R.id.tvReceivedDateValue), LocalDate.of(2026, 10, 30));
        ack.findViewById(R.id.tvSubmit).performClick();
        // An earlier date passes the device check and is refused by the server, which names the
        // invoice date.
        waitUntil("the reply", () -> latestToast().startsWith("The received date cannot be before the invoice date 03/11/2026"));
        assertTrue(ack.isShowing());
        // Nothing was stored, so the store still has no shipment record for TransId 6.
        assertEquals(null, server.store.first("shipments", "TransId", "6"));
    }

    //endregion

    //region helpers

    private LandingPageActivity admin() {
        // The admin sees every report card, so most tests start from here.
        return land(openLogin(), "admin", "admin123");
    }

    /** The names of the FavouriteReports rows of a user. */
    private static List<String> favourites(String usersTableId) {
        // The user id is put into the SQL text as given; the method is only called with literal
        // ids.
        DataHolder rows = SFA.mDBAdapter.read("SELECT * FROM FavouriteReports WHERE UserId = '" + usersTableId + "'");
        List<String> names = new ArrayList<>();
        // A null result from read() gives an empty list, just as no rows would.
        for (int i = 0; rows != null && i < rows.getmRow().size(); i++) {
            names.add(String.valueOf(rows.getmRow().get(i).get("Name")));
        }
        return names;
    }

    /** The SMS dialog the dispatch update ends in. */
    private Dialog smsDialog() {
        // The SMS dialog is the one holding the message field, whether it was reached from the
        // dispatch form or from the detail screen.
        return dialogWith(R.id.edtMessage);
    }

    /** The dialog showing the view, once it shows (a loading dialog may come first). */
    private Dialog dialogWith(int viewId) {
        // The latest dialog must be showing and must contain the view, so a loading dialog that is
        // still up, or one already dismissed, does not match.
        waitUntil("the dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Until the screens' calls are answered: no new call for a while. */
    private void awaitQuiet() {
        // seen[0] is the call count at the last pass and seen[1] is how many passes in a row it
        // stayed the same. The -1 makes the first pass never count. Example: counts 5, 5, 5, 5
        // give streaks 0, 1, 2, 3, so the wait ends on the fourth pass.
        int[] seen = {-1, 0};
        waitUntil("the calls to be answered", () -> {
            settle();
            seen[1] = seen[0] == server.received.size() ? seen[1] + 1 : 0;
            seen[0] = server.received.size();
            return seen[1] >= 3;
        });
    }

    /** Dates, the item (null: none) and every company offered on a consolidated report's filters; returns the companies. */
    private List<String> consolidatedFilters(Activity report, String item) {
        // Every consolidated report uses the same period, wide enough to cover the invoices the
        // tests expect.
        pickDate(report, R.id.tvFromDateValue, LocalDate.of(2026, 10, 1));
        pickDate(report, R.id.tvToDateValue, LocalDate.of(2026, 11, 30));
        if (item != null) {
            click(report, R.id.iBtnSearchItemGroup);
            ItemListActivity items = next(report, ItemListActivity.class);
            RecyclerView rows = items.findViewById(R.id.rvCustomerList);
            // All eight items load before the search, so the narrowed count of one comes from the
            // search and not from a list still loading.
            waitUntil("the items", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 8);
            type(items, R.id.edtSearchCustomer, item);
            waitUntil("the search", () -> rows.getAdapter().getItemCount() == 1);
            row(rows, item).performClick();
            returnOk(report, items);
            assertEquals(item, text(report, R.id.edtSearchItemGroup));
        }
        click(report, R.id.iBtnSearchCompanyBranch);
        TenantBranchListActivity companies = next(report, TenantBranchListActivity.class);
        RecyclerView rows = companies.findViewById(R.id.rvCustomerList);
        waitUntil("the companies", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // on the first visit every company offered comes ticked
        List<String> names = rowTexts(rows, R.id.tvCompanyName);
        for (String name : names) {
            assertTrue(name, ((CheckBox) row(rows, name).findViewById(R.id.cbSelected)).isChecked());
        }
        confirmPicks(report, companies);
        // The screen shows the companies in the same order the picker offered them.
        assertEquals(names, ticked(report, R.id.layoutSelected));
        return names;
    }

    /** Every text a view shows, joined by "|". */
    private static String allText(Object view) {
        // An activity is searched from its decor view, so dialogs and other windows are left out.
        if (view instanceof Activity) {
            view = ((Activity) view).getWindow().getDecorView();
        }
        // EditText and Button are TextViews too, so field values and button labels end up in the
        // text as well; a view that is neither a TextView nor a group adds nothing.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(allText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    /**
     * The report file the app saved (into its files, as on Android 10 and later) and opened in a
     * viewer of the type given; its name starts with the prefix.
     */
    private File saved(Activity activity, String prefix, String type) {
        // awaitStarted waits for a started intent with ACTION_VIEW, which the app sends once the
        // file is written.
        Intent viewer = awaitStarted(activity, Intent.ACTION_VIEW);
        assertEquals(type, viewer.getType());
        // The Uri's last segment is taken as the file name inside the app's report folder, which
        // sits under getFilesDir().
        File file = new File(activity.getFilesDir(), "ZipSales/files/pdf/" + viewer.getData().getLastPathSegment());
        // An empty file fails here even when the viewer opened.
        assertTrue(file.getName(), file.getName().startsWith(prefix) && file.length() > 0);
        return file;
    }

    private static List<List<String>> sheet(File file) throws Exception {
        List<List<String>> rows = new ArrayList<>();
        try (FileInputStream in = new FileInputStream(file); HSSFWorkbook workbook = new HSSFWorkbook(in)) {
            // Only the first sheet is read, row by row, in the order the workbook stores them.
            for (Row row : workbook.getSheetAt(0)) {
                List<String> cells = new ArrayList<>();
                // Every cell is read as a string, so POI throws on a numeric cell; the report
                // therefore has to write its numbers as text to pass.
                row.forEach(cell -> cells.add(cell.getStringCellValue()));
                rows.add(cells);
            }
        }
        return rows;
    }

    /** A row of a list, scrolled into view. */
    private View row(RecyclerView list, int position) {
        // Only bound rows have a view holder, so the row is scrolled into view and laid out before
        // the lookup.
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    //endregion
}
