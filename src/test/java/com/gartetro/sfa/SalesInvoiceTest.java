/*
 * Drives the sales invoice screens end to end under Robolectric against the server fixture. The
 * tests create invoices with items, batches, serials, services and additions, and check tax,
 * scheme and round-off totals against what the server stores. They also page and search the
 * invoice list and exercise the checks that stop a save. Each screen is reached through a Screen
 * handle, which holds an activity and its opener so that close hands results back up the chain of
 * list and detail screens. The create screen's tabs are used in order: 0 for type, plant, store
 * and customer, 1 for delivery type and business area, 2 for additions, and 3 for lines and
 * saving.
 */
package com.gartetro.sfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.activities.BatchListActivity;
import com.gartetro.sfa.activities.CreateInvoiceBaseActivity;
import com.gartetro.sfa.activities.CreateSalesInvoiceActivity;
import com.gartetro.sfa.activities.CustomerListActivity;
import com.gartetro.sfa.activities.GeneralLedgerDetailActivity;
import com.gartetro.sfa.activities.GeneralLedgerListActivity;
import com.gartetro.sfa.activities.ItemDetailSalesInvoiceActivity;
import com.gartetro.sfa.activities.ItemListForSIActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.activities.SalesInvoiceListReportActivity;
import com.gartetro.sfa.activities.SerialListActivity;
import com.gartetro.sfa.activities.ServiceDetailSalesInvoiceActivity;
import com.gartetro.sfa.activities.ServiceListForSIActivity;
import com.gartetro.sfa.activities.ViewSalesInvoiceReportDetailActivity;
import com.gartetro.sfa.common.SessionManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;

/**
 * Each test starts from a signed-in dashboard and reads a saved invoice back as JSON from the
 * server's salesInvoices table.
 */
public class SalesInvoiceTest extends InvoiceScreens {

    @Test
    public void adminInvoicesItemWithBatchServiceAndFreightThenTheDashboardListsIt() throws Exception {
        Screen<LandingPageActivity> landing = salesDashboard("admin", "admin123");
        Screen<CreateSalesInvoiceActivity> create = invoiceFor(landing, "Sharma Traders");
        CreateSalesInvoiceActivity si = create.get();
        tab(si, 1);
        // Simply opening tab 1 fills the delivery type and business area with the defaults checked
        // here.
        assertEquals("Delivery Challan", si.deliveryType.getName());
        assertEquals("Wholesale", si.dtBusinessArea.getName());

        // Tea needs its batch: 10 of batch B2604A, at the price-list rate less 5 %.
        tab(si, 3);
        Screen<ItemDetailSalesInvoiceActivity> line = newLine(create, "premium tea");
        // The rate comes from the price list before any quantity is typed.
        assertEquals("128.00", text(line.get(), R.id.edtLineRate));
        type(line.get(), R.id.edtLineQty, "10");
        type(line.get(), R.id.edtLineDiscount, "5");
        // 10 at 128.00 is 1280.00, and less 5 % gives 1216.00; the after-tax 1276.80 adds 5 % tax
        // to that.
        assertEquals("1216.00", text(line.get(), R.id.tvLineAmount));
        assertEquals("1276.80", text(line.get(), R.id.tvLineAmountAfterTax));
        click(line.get(), R.id.tvLineSave);
        // Saving an item that needs a batch is refused until a batch is chosen.
        await("the batch asked for", () -> string(R.string.lbl_please_enter_batch_details).equals(latestToast()));
        click(line.get(), R.id.tvLineAddBatch);
        Screen<BatchListActivity> batches = open(line, BatchListActivity.class);
        RecyclerView batchRows = batches.get().findViewById(R.id.rvCustomerList);
        await("the store's batches", () -> layout(batchRows) == 2);
        // The first batch is B2604A, as the stored batch below confirms.
        tapRow(batchRows, 0);
        close(batches);
        saveLine(line);

        click(si, R.id.tvAddLineService);
        Screen<ServiceListForSIActivity> services = open(create, ServiceListForSIActivity.class);
        RecyclerView serviceRows = services.get().findViewById(R.id.rvCustomerList);
        await("services", () -> layout(serviceRows) == 3);
        tapRow(serviceRows, 0);
        Screen<ServiceDetailSalesInvoiceActivity> service = open(services, ServiceDetailSalesInvoiceActivity.class);
        // The service's rate arrives asynchronously, so it is awaited before saving.
        await("the service's rate", () -> text(service.get(), R.id.edtLineRate).equals("350.00"));
        click(service.get(), R.id.tvLineSave);
        close(service);
        close(services);

        // Freight of 100 added on the additions tab.
        tab(si, 2);
        click(si, R.id.iBtnSearchItem);
        Screen<GeneralLedgerListActivity> ledgers = open(create, GeneralLedgerListActivity.class);
        RecyclerView ledgerRows = ledgers.get().findViewById(R.id.rvCustomerList);
        await("ledgers", () -> layout(ledgerRows) > 0);
        type(ledgers.get(), R.id.edtSearchCustomer, "freight");
        // The search narrows the ledgers to the freight ledger alone.
        await("freight", () -> layout(ledgerRows) == 1);
        tapRow(ledgerRows, 0);
        Screen<GeneralLedgerDetailActivity> ledger = open(ledgers, GeneralLedgerDetailActivity.class);
        type(ledger.get(), R.id.edtAmountValue, "100");
        click(ledger.get(), R.id.relSave);
        close(ledger);
        close(ledgers);

        tab(si, 3);
        ListView lines = si.findViewById(R.id.lvLines);
        // Only the tea and the service are lines here; the freight is held on the additions tab.
        assertEquals(2, lines.getAdapter().getCount());
        // The row shows quantity times rate, 1280.00, before the 5 % discount.
        assertEquals(string(R.string.create_line_row, "Garden Fresh Premium Tea 250 g", "10.0", "Numbers", "128.00", "1280.00"),
                lines.getAdapter().getItem(0));
        // Subtotal 1216 plus 350 is 1566.00; tax 60.80 on the tea plus 63.00, 18 % of the
        // service's 350, is 123.80; adding the 100.00 freight gives 1789.80, rounded by 0.20 to
        // 1790.00.
        assertEquals(string(R.string.create_invoice_totals, "1566.00", "123.80", "100.00", "0.20", "1790.00"), text(si, R.id.tvLinesTotal));

        click(si, R.id.tvLinesSave);
        await("the invoice to be saved", si::isFinishing);
        assertEquals("Sales invoice " + newDocNo("SI", 12) + " saved successfully.", latestToast());
        JsonObject stored = lastRow("salesInvoices");
        assertEquals(newDocNo("SI", 12), stored.get("DocNo").getAsString());
        assertEquals("1001", stored.get("Vendor_Customer_Id").getAsString());
        assertEquals(1790.0, stored.get("TotalAmount").getAsDouble(), 0.001);
        assertEquals(0.2, stored.get("RoundOffAmount").getAsDouble(), 0.001);
        // The batch is stored apart from the lines, with the quantity it covers.
        JsonArray batch = stored.getAsJsonArray("Batches");
        assertEquals("B2604A", batch.get(0).getAsJsonObject().get("BatchNo").getAsString());
        assertEquals(10.0, batch.get(0).getAsJsonObject().get("Qty").getAsDouble(), 0.001);
        // The freight is saved under Others with the account id of the ledger picked.
        assertEquals("1301", stored.getAsJsonArray("Others").get(0).getAsJsonObject().get("AccId").getAsString());

        // Its PDF is handed to a viewer, and it leads the dashboard's invoice card.
        Intent viewer = shadowOf(si).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        // This overload downloads the PDF from the viewer's URL before extracting its text.
        String pdf = pdfText(viewer.getData().toString());
        assertTrue(pdf, pdf.contains("Sales Invoice " + newDocNo("SI", 12)));
        assertTrue(pdf, pdf.contains("Garden Fresh Premium Tea 250 g"));
        assertTrue(pdf, pdf.contains("Total 1790.00"));
        // Closing the create screen returns to the dashboard, whose invoice card then shows the
        // new invoice first.
        close(create);
        RecyclerView invoices = landing.get().findViewById(R.id.listSalesInvoice);
        // rowText joins a row's texts with a bar, so the number, customer and total are each
        // matched between separators.
        await("the invoice card", () -> layout(invoices) > 0 && rowText(invoices, 0).contains(newDocNo("SI", 12)));
        assertTrue(rowText(invoices, 0), rowText(invoices, 0).contains("Sharma Traders|"));
        assertTrue(rowText(invoices, 0), rowText(invoices, 0).contains("|1790.00|"));
    }

    @Test
    public void invoiceListPagesSearchesOpensPdfAndDetailAndOffersCreate() throws Exception {
        Screen<LandingPageActivity> landing = salesDashboard("admin", "admin123");
        RecyclerView card = landing.get().findViewById(R.id.listSalesInvoice);
        await("the invoice card", () -> layout(card) > 0);
        click(landing.get(), R.id.tvMoreSalesInvoice);
        Screen<SalesInvoiceListReportActivity> list = open(landing, SalesInvoiceListReportActivity.class);
        RecyclerView rows = list.get().findViewById(R.id.rvOnlineSalesOrderList);

        // Ten a page, newest first; the second page comes as the list reaches its end.
        await("both pages", () -> layout(rows) == 12);
        assertEquals("Kaveri Stores|Tax Invoice - SI/26-27/0012|2026-12-10|1009.00|View PDF|", rowText(rows, 0));
        assertEquals("Sharma Traders|Tax Invoice - SI/26-27/0001|2026-10-01|4779.00|View PDF|", rowText(rows, 11));
        // The last request started at index 10, the second page.
        assertEquals("10", server.received.get(server.received.size() - 1).get("jtStartIndex"));

        type(list.get(), R.id.edtSearchCustomer, "0003");
        // The number fragment matches a single invoice.
        await("the invoice searched for", () -> layout(rows) == 1);
        assertTrue(rowText(rows, 0), rowText(rows, 0).startsWith("Deccan Supermart|Tax Invoice - SI/26-27/0003|2026-10-12|5047.00|"));

        // The row's PDF is downloaded from the stand-in, saved and handed to a viewer.
        rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.tvViewPDF).performClick();
        Intent viewer = awaitStarted(list.get(), Intent.ACTION_VIEW);
        assertEquals("application/pdf", viewer.getType());
        String pdf = savedPdfText(list.get());
        assertTrue(pdf, pdf.contains("Sales Invoice SI/26-27/0003") && pdf.contains("Sparkle Dishwash Liquid 1 L") && pdf.contains("Total 5047.00"));

        rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.relMain).performClick();
        Screen<ViewSalesInvoiceReportDetailActivity> detail = open(list, ViewSalesInvoiceReportDetailActivity.class);
        ViewSalesInvoiceReportDetailActivity view = detail.get();
        await("the invoice", () -> text(view, R.id.tvDocNo).equals("SI/26-27/0003"));
        assertEquals("Deccan Supermart", text(view, R.id.tvCustomerName));
        assertEquals("Pune Main Store", text(view, R.id.tvStore));
        // 4559.20 plus 487.86 tax is 5047.06, rounded down by 0.06 to the 5047.00 total.
        assertEquals("4559.20", text(view, R.id.tvSubTotal));
        assertEquals("487.86", text(view, R.id.tvTotalTax));
        assertEquals("-0.06", text(view, R.id.tvRoundOffAmount));
        assertEquals("5047.00", text(view, R.id.tvTotalAmount));
        RecyclerView items = view.findViewById(R.id.rvItem), voucher = view.findViewById(R.id.rvVoucherDetail);
        assertEquals(2, layout(items));
        // The row shows quantity times rate: 12.00 x 170.00 = 2040.00.
        assertEquals("Unit : Numbers|Sparkle Dishwash Liquid 1 L - SP-DWL-1L|12.00 x 170.00 = 2040.00|", rowText(items, 1));
        // The voucher part debits the customer with the invoice total.
        assertEquals("Deccan Supermart|5047.0 Dr|", rowText(voucher, 0));
        tapRow(items, 1);
        // A line opened from the detail view reuses the item editor read-only, so its buttons are
        // hidden.
        Screen<ItemDetailSalesInvoiceActivity> line = open(detail, ItemDetailSalesInvoiceActivity.class);
        assertEquals("12.0", text(line.get(), R.id.edtLineQty));
        assertEquals("2359.06", text(line.get(), R.id.tvLineAmountAfterTax));
        assertEquals(View.GONE, line.get().findViewById(R.id.llLineButtons).getVisibility());
        // The editor is left with the back key, as a user would leave it.
        line.get().onBackPressed();
        close(line);
        view.findViewById(R.id.iBtnBack).performClick();
        close(detail);

        click(list.get(), R.id.fabAdd);
        open(list, CreateSalesInvoiceActivity.class);
    }

    //region rules
    @Test
    public void outOfStateCustomerPaysIgstBoxIsPricedAtItsPiecesSchemeAddsFreeItemsSerialIsPicked() throws Exception {
        Screen<CreateSalesInvoiceActivity> create = invoiceFor(salesDashboard("admin", "admin123"), "Patel Provision Store");
        CreateSalesInvoiceActivity si = create.get();
        tab(si, 1);
        tab(si, 3);

        // 20 biscuits earn the "buy 10 get 1" scheme's two free ones.
        Screen<ItemDetailSalesInvoiceActivity> biscuits = newLine(create, "biscuits");
        // The customer is out of state, so the tax is IGST at 18 %; 4.50 is 18 % of the line's
        // initial amount of 25.00.
        assertEquals("IGST 18% (18.0%): 4.50", text(biscuits.get(), R.id.tvLineTaxes));
        type(biscuits.get(), R.id.edtLineQty, "20");
        // Saving 20 biscuits adds a free line of 2 under the buy 10 get 1 scheme, which is the
        // fourth line below.
        saveLine(biscuits);

        // A box of chips is priced at its 20 pieces.
        Screen<ItemDetailSalesInvoiceActivity> chips = newLine(create, "chips");
        assertEquals("42.00", text(chips.get(), R.id.edtLineRate));
        // Unit index 2 is the box, priced at 20 pieces: 42.00 x 20 = 840.00.
        select(chips.get(), R.id.spnLineUnit, 2);
        await("the box rate", () -> text(chips.get(), R.id.edtLineRate).equals("840.00"));
        saveLine(chips);

        // A kettle takes the serial picked from the store's serials.
        Screen<ItemDetailSalesInvoiceActivity> kettle = newLine(create, "kettle");
        click(kettle.get(), R.id.tvLineAddBatch);
        Screen<SerialListActivity> serials = open(kettle, SerialListActivity.class);
        RecyclerView serialRows = serials.get().findViewById(R.id.rvCustomerList);
        await("the store's serials", () -> layout(serialRows) == 3);
        // The second serial is picked; it shows on the line and is stored with the invoice's
        // batches.
        tapRow(serialRows, 1);
        close(serials);
        assertTrue(text(kettle.get(), R.id.tvLineBatchList), text(kettle.get(), R.id.tvLineBatchList).contains("VXK15-0002"));
        saveLine(kettle);

        ListView lines = si.findViewById(R.id.lvLines);
        // Three lines were entered, and the free one makes four.
        assertEquals(4, lines.getAdapter().getCount());
        assertEquals(string(R.string.create_line_row, "Crunchy Butter Biscuits 100 g", "2.0", "Nos", "0.00", "0.00"), lines.getAdapter().getItem(3));
        // 2939.00 plus 529.02, which is 18 % of it, is 3468.02, rounded by -0.02 to 3468.00.
        assertEquals(string(R.string.create_invoice_totals, "2939.00", "529.02", "0.00", "-0.02", "3468.00"), text(si, R.id.tvLinesTotal));
        click(si, R.id.tvLinesSave);
        await("the invoice to be saved", si::isFinishing);
        JsonArray stored = lastRow("salesInvoices").getAsJsonArray("Lines");
        assertEquals(4, stored.size());
        assertEquals("3", stored.get(1).getAsJsonObject().get("UOM").getAsString());
        // The paid biscuit line and its free line both carry the scheme type, and the free line
        // names its scheme item.
        assertEquals("BXGY", stored.get(0).getAsJsonObject().get("SchemeType").getAsString());
        JsonObject free = stored.get(3).getAsJsonObject();
        assertEquals("BXGY", free.get("SchemeType").getAsString());
        assertEquals("1", free.get("SchemeItemId").getAsString());
        assertEquals(2.0, free.get("Qty").getAsDouble(), 0.001);
        assertEquals("VXK15-0002", lastRow("salesInvoices").getAsJsonArray("Batches").get(0).getAsJsonObject().get("SerialNo").getAsString());
        assertEquals(529.02, lastRow("salesInvoices").get("TaxAmount").getAsDouble(), 0.001);
    }

    @Test
    public void aBlockedCustomerPickedAgainIsRefusedAgain() {
        Screen<CreateSalesInvoiceActivity> create = invoiceFor(salesDashboard("admin", "admin123"), "Orange City Mart");
        CreateSalesInvoiceActivity si = create.get();
        // The block alert comes after the customer is picked, so it is awaited.
        await("the block dialog", () -> shownAlert() != null);
        AlertDialog first = shownAlert();
        // Dismissing the first alert and picking the same customer again must raise a new alert
        // rather than reuse the old one.
        first.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        pickCustomer(create, "Orange City Mart");
        await("the block dialog again", () -> shownAlert() != null && shownAlert() != first);
        AlertDialog blocked = shownAlert();
        assertTrue(blocked.isShowing());
        assertEquals(string(R.string.lbl_block_for_all_transaction), shadowOf(blocked).getTitle().toString());
        // A blocked customer is never kept as the selected one.
        assertEquals("", si.selectedCustomerId);
    }

    @Test
    public void invoiceAsksForTypeUnblockedCustomerPlantDeliveryTypeAndALineAndAnExpiredSessionSignsOut() {
        Screen<CreateSalesInvoiceActivity> create = newDocument(salesDashboard("admin", "admin123"), R.string.lbl_sales_invoice, CreateSalesInvoiceActivity.class);
        CreateSalesInvoiceActivity si = create.get();
        await("invoice types and plants", () -> spinnerCount(si, R.id.spnSIType) == 3 && spinnerCount(si, R.id.spnPlant) == 3);
        tab(si, 3);
        // The save checks run in a fixed order: type, customer, plant and store, delivery type,
        // and then at least one line.
        click(si, R.id.tvAddLineItem);
        assertEquals(string(R.string.create_please_select_si_type), latestToast());
        tab(si, 0);
        select(si, R.id.spnSIType, 1);
        tab(si, 3);
        click(si, R.id.tvAddLineService);
        assertEquals(string(R.string.lbl_please_select_customer), latestToast());
        tab(si, 0);
        // A blocked customer leaves selectedCustomerId empty, so the customer check would still
        // fail.
        pickCustomer(create, "Orange City Mart");
        AlertDialog blocked = shownAlert();
        assertEquals(string(R.string.lbl_block_for_all_transaction), shadowOf(blocked).getTitle().toString());
        assertEquals("", si.selectedCustomerId);
        blocked.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        pickCustomer(create, "Sharma Traders");
        tab(si, 3);
        click(si, R.id.tvLinesSave);
        assertEquals(string(R.string.lbl_please_select_plant), latestToast());
        tab(si, 0);
        select(si, R.id.spnPlant, 1);
        await("the plant's stores", () -> spinnerCount(si, R.id.spnStore) == 3);
        select(si, R.id.spnStore, 1);
        tab(si, 3);
        click(si, R.id.tvLinesSave);
        assertEquals(string(R.string.create_please_select_delivery_type), latestToast());
        // Simply visiting tab 1 sets the delivery type, which clears that check.
        tab(si, 1);
        tab(si, 3);
        click(si, R.id.tvLinesSave);
        assertEquals(string(R.string.lbl_please_select_atleast_one_item_or_service), latestToast());

        click(si, R.id.tvAddLineService);
        Screen<ServiceListForSIActivity> services = open(create, ServiceListForSIActivity.class);
        RecyclerView serviceRows = services.get().findViewById(R.id.rvCustomerList);
        await("services", () -> layout(serviceRows) == 3);
        tapRow(serviceRows, 2);
        Screen<ServiceDetailSalesInvoiceActivity> service = open(services, ServiceDetailSalesInvoiceActivity.class);
        await("the service's rate", () -> text(service.get(), R.id.edtLineRate).equals("100.00"));
        click(service.get(), R.id.tvLineSave);
        close(service);
        close(services);
        // The table size is kept to show that the save under an expired session stores nothing.
        int stored = server.store.table("salesInvoices").size();
        // With every token dropped, the save finishes the screen into the sign-in screen and
        // clears the login state.
        server.dropAllTokens();
        click(si, R.id.tvLinesSave);
        await("sign-in again", si::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(si).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SessionManager.isLogin());
        assertEquals(stored, server.store.table("salesInvoices").size());
    }
    //endregion

    //region steps
    /** The dashboard's new invoice with the first invoice type, the first plant and store and the customer. */
    private Screen<CreateSalesInvoiceActivity> invoiceFor(Screen<LandingPageActivity> landing, String customer) {
        Screen<CreateSalesInvoiceActivity> create = newDocument(landing, R.string.lbl_sales_invoice, CreateSalesInvoiceActivity.class);
        CreateSalesInvoiceActivity si = create.get();
        // Each spinner holds three entries once its data has loaded, and index 1 is the first real
        // type or plant.
        await("invoice types and plants", () -> spinnerCount(si, R.id.spnSIType) == 3 && spinnerCount(si, R.id.spnPlant) == 3);
        select(si, R.id.spnSIType, 1);
        select(si, R.id.spnPlant, 1);
        // Stores load only after a plant is chosen, so the plant is selected first.
        await("the plant's stores", () -> spinnerCount(si, R.id.spnStore) == 3);
        select(si, R.id.spnStore, 1);
        pickCustomer(create, customer);
        return create;
    }

    /** The alert on show; the loaders that the screen's tabs open may come after it. */
    private static AlertDialog shownAlert() {
        // The shown dialogs are filtered for a showing AlertDialog, because progress dialogs from
        // the tabs' loaders may be shown after it.
        return (AlertDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog && d.isShowing()).findFirst().orElse(null);
    }

    /** The line editor of the item found by the search in the invoice's item list. */
    private Screen<ItemDetailSalesInvoiceActivity> newLine(Screen<CreateSalesInvoiceActivity> create, String search) {
        click(create.get(), R.id.tvAddLineItem);
        Screen<ItemListForSIActivity> items = open(create, ItemListForSIActivity.class);
        RecyclerView grid = items.get().findViewById(R.id.rvCustomerList);
        await("items", () -> layout(grid) > 0);
        type(items.get(), R.id.edtSearchCustomer, search);
        // The search must leave exactly one item so that tapping row 0 picks it.
        await(search, () -> layout(grid) == 1);
        tapRow(grid, 0);
        Screen<ItemDetailSalesInvoiceActivity> line = open(items, ItemDetailSalesInvoiceActivity.class);
        // An empty tax text means the item's rate and taxes have not arrived yet.
        await("the line's rate and taxes", () -> !text(line.get(), R.id.tvLineTaxes).isEmpty());
        return line;
    }

    /** Saves the line and goes back to the invoice through the item list. */
    private void saveLine(Screen<ItemDetailSalesInvoiceActivity> line) {
        click(line.get(), R.id.tvLineSave);
        // Closing the editor returns to the item list, and closing that list returns to the
        // invoice.
        close(line);
        close(line.opener);
    }
    //endregion
}

/**
 * What the invoice and credit-note tests share: the create screen from the dashboard's speed dial,
 * the customer picked on its basic tab, and the text of a PDF the stand-in serves.
 */
abstract class InvoiceScreens extends AppTestBase {

    /** The create screen the dashboard's speed dial item opens. */
    <T extends Activity> Screen<T> newDocument(Screen<LandingPageActivity> landing, int label, Class<T> screen) {
        // dial opens the fabAll speed dial and taps the item with the given label.
        dial(landing.get(), R.id.fabAll, label);
        return open(landing, screen);
    }

    /** The customer picked from the basic tab's customer list, its partners (or its block) and the masters loaded. */
    void pickCustomer(Screen<?> create, String name) {
        click(create.get(), R.id.iBtnSearchCustomer);
        Screen<CustomerListActivity> customers = open(create, CustomerListActivity.class);
        RecyclerView rv = customers.get().findViewById(R.id.rvCustomerList);
        await("customers", () -> layout(rv) > 0);
        type(customers.get(), R.id.edtSearchCustomer, name);
        // The name must match a single customer so that row 0 is that customer.
        await(name, () -> layout(rv) == 1);
        tapRow(rv, 0);
        close(customers);
        CreateInvoiceBaseActivity host = (CreateInvoiceBaseActivity) create.get();
        // Partners are awaited only when the customer was kept, because a blocked one leaves
        // selectedCustomerId empty; businessAreaList is static on the dashboard, so every screen
        // shares it.
        await("the customer's partners and the masters", () -> (host.billToList.size() > 1 || host.selectedCustomerId.isEmpty())
                && !LandingPageActivity.businessAreaList.isEmpty());
    }

    /** The text of the PDF at the URL. */
    static String pdfText(String url) throws Exception {
        // The try block closes the stream, and the bytes go to the byte-array overload for text
        // extraction.
        try (InputStream in = new URL(url).openStream()) {
            return pdfText(in.readAllBytes());
        }
    }
}
