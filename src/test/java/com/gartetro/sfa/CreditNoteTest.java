/*
 * Drives the credit note screens end to end and checks what the server stored, the saved PDF and
 * the lists that show the result. Each test signs in, builds a return against a tax invoice or a
 * direct return from scanned items, saves it and reads the newest row of the server's
 * salesInvoices table. The credit note form is held as one Screen while invoice lists, invoice
 * details, line editors and the scanner open on top of it and are closed again. The form only
 * moves on once its spinners have loaded, so each step waits on a visible condition before it
 * selects or clicks.
 */
package com.gartetro.sfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.activities.BarcodeScannerActivity;
import com.gartetro.sfa.activities.CreateCreditNoteActivity;
import com.gartetro.sfa.activities.ItemDetailSalesInvoiceActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.activities.SalesInvoiceListReportActivity;
import com.gartetro.sfa.activities.ViewSalesInvoiceReportDetailActivity;
import com.gartetro.sfa.common.SessionManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

/**
 * The Screen wrapper, the navigation, wait, toast and store helpers all come from InvoiceScreens;
 * the tests here only combine them.
 */
public class CreditNoteTest extends InvoiceScreens {

    @Test
    public void creditNoteReturnsPartOfAnInvoiceAndTheListShowsIt() throws Exception {
        Screen<LandingPageActivity> landing = salesDashboard("admin", "admin123");
        click(landing.get(), R.id.tvMoreCreditNote);
        Screen<SalesInvoiceListReportActivity> notes = open(landing, SalesInvoiceListReportActivity.class);
        RecyclerView noteRows = notes.get().findViewById(R.id.rvOnlineSalesOrderList);
        // The list holds one credit note before the test, which is why a single new note is
        // expected to make it two.
        await("the credit notes", () -> layout(noteRows) == 1);
        click(notes.get(), R.id.fabAdd);
        Screen<CreateCreditNoteActivity> create = open(notes, CreateCreditNoteActivity.class);
        CreateCreditNoteActivity cn = create.get();
        // Both spinners must have all their entries before position 1 is selected, or the
        // selection would land on an empty adapter.
        await("return types and plants", () -> spinnerCount(cn, R.id.spnSIType) == 2 && spinnerCount(cn, R.id.spnPlant) == 3);
        select(cn, R.id.spnSIType, 1);
        pickCustomer(create, "Deccan Supermart");

        // The invoice returned against: from the customer's invoices, its items fetched.
        click(cn, R.id.iBtnSearchAgainstInvNo);
        Screen<SalesInvoiceListReportActivity> invoices = open(create, SalesInvoiceListReportActivity.class);
        RecyclerView invoiceRows = invoices.get().findViewById(R.id.rvOnlineSalesOrderList);
        // The customer has three invoices; row 2 is checked first, so a change in their order
        // fails on the assert and does not open the wrong invoice.
        await("the customer's invoices", () -> layout(invoiceRows) == 3);
        assertTrue(rowText(invoiceRows, 2), rowText(invoiceRows, 2).contains("SI/26-27/0003"));
        invoiceRows.getLayoutManager().findViewByPosition(2).findViewById(R.id.relMain).performClick();
        Screen<ViewSalesInvoiceReportDetailActivity> invoice = open(invoices, ViewSalesInvoiceReportDetailActivity.class);
        await("the invoice", () -> text(invoice.get(), R.id.tvDocNo).equals("SI/26-27/0003"));
        // Fetching the items hands the invoice back to the form, so both screens above it are
        // closed before the form is checked.
        click(invoice.get(), R.id.relFetchItemCN);
        close(invoice);
        close(invoices);
        // The form takes its store from the invoice, so the test waits for store id "1" rather
        // than selecting a plant and store itself.
        await("the invoice's store", () -> cn.selectedStore != null && "1".equals(cn.selectedStore.getId()));
        assertEquals("SI/26-27/0003", cn.selectedInvoiceDocNo);

        tab(cn, 1);
        // Reason 1 chosen here is what the stored row carries as SRReasonId "1".
        select(cn, R.id.spnSalesReturnReason, 1);

        // Of the invoice's tea and dishwash liquid, 4 of the liquid go back.
        tab(cn, 2);
        RecyclerView lines = cn.findViewById(R.id.rvSelectedItems);
        // Both of the invoice's lines are fetched; row 0 is removed and its removal confirmed, so
        // only one line remains.
        assertEquals(2, layout(lines));
        lines.getLayoutManager().findViewByPosition(0).findViewById(R.id.ivRemove).performClick();
        confirm();
        settle();
        assertEquals(1, layout(lines));
        lines.getLayoutManager().findViewByPosition(0).findViewById(R.id.ivEdit).performClick();
        Screen<ItemDetailSalesInvoiceActivity> line = open(create, ItemDetailSalesInvoiceActivity.class);
        // The quantity is typed only after the line's taxes are shown, which marks the line's
        // details as loaded.
        await("the line", () -> !text(line.get(), R.id.tvLineTaxes).isEmpty());
        type(line.get(), R.id.edtLineQty, "4");
        click(line.get(), R.id.tvLineSave);
        close(line);
        // Four units giving 666.40 means 166.60 a unit before tax; the total adds the line's taxes
        // to that.
        assertEquals("666.40", text(cn, R.id.tvSubTotalValue));
        assertEquals("786.00", text(cn, R.id.tvTotalAmountValue));

        click(cn, R.id.tvSave);
        // awaitStarted returns the ACTION_VIEW intent that opens the saved PDF; its MIME type is
        // checked below.
        Intent viewer = awaitStarted(cn, Intent.ACTION_VIEW);
        assertEquals("Credit note " + newDocNo("CN", 1) + " saved successfully.", latestToast());
        String pdf = savedPdfText(cn);
        assertTrue(pdf, pdf.contains("Credit Note " + newDocNo("CN", 1)) && pdf.contains("Against: SI/26-27/0003"));
        assertEquals("application/pdf", viewer.getType());
        // The newest salesInvoices row is the note just saved: return type SR, linked to invoice
        // id 3, holding only item 5 at quantity 4.
        JsonObject stored = lastRow("salesInvoices");
        assertEquals("SR", stored.get("InvTypeCode").getAsString());
        assertEquals("3", stored.get("AgainstInvoiceId").getAsString());
        assertEquals("1", stored.get("SRReasonId").getAsString());
        JsonArray returned = stored.getAsJsonArray("Lines");
        assertEquals(1, returned.size());
        assertEquals("5", returned.get(0).getAsJsonObject().get("ItemId").getAsString());
        assertEquals(4.0, returned.get(0).getAsJsonObject().get("Qty").getAsDouble(), 0.001);

        // Back on the list of credit notes, which reloads with the new one first.
        close(create);
        await("the new credit note listed", () -> layout(noteRows) == 2);
        // The expected row is the row's texts joined by "|"; the new note comes first, ahead of
        // the one already listed.
        assertEquals("Deccan Supermart|Sales Return - " + newDocNo("CN", 1) + "|" + todayAsListed() + "|786.00|View PDF|", rowText(noteRows, 0));
    }

    @Test
    public void creditNoteAgainstAnInvoiceWithAServicePostsTheServiceItsSubTotalCounts() throws Exception {
        // SI/26-27/0004: a kettle (1599) and its installation service (350), both fetched.
        CreateCreditNoteActivity cn = creditNoteAgainst("Sharma Traders", "SI/26-27/0004");
        // 1599 for the kettle plus 350 for the service gives 1949.00, so the service is counted in
        // the subtotal shown.
        assertEquals("1949.00", text(cn, R.id.tvSubTotalValue));

        click(cn, R.id.tvSave);
        awaitStarted(cn, Intent.ACTION_VIEW);
        JsonObject stored = lastRow("salesInvoices");
        assertEquals("4", stored.get("AgainstInvoiceId").getAsString());
        JsonArray services = stored.getAsJsonArray("Services");
        assertEquals(1, services.size());
        assertEquals("Installation Service", services.get(0).getAsJsonObject().get("ServiceName").getAsString());
        // Adds the Amount of every stored line and service; with the two shown above that is 1599
        // + 350 = 1949, which must equal the stored SubTotal.
        double amounts = 0;
        for (String part : new String[]{"Lines", "Services"}) {
            for (int i = 0; i < stored.getAsJsonArray(part).size(); i++) {
                amounts += stored.getAsJsonArray(part).get(i).getAsJsonObject().get("Amount").getAsDouble();
            }
        }
        assertEquals(stored.get("SubTotal").getAsDouble(), amounts, 0.001);
    }

    //region rules
    @Test
    public void creditNoteMayNotReturnMoreThanTheInvoiceHasLeftAndAnExpiredSessionSignsOut() throws Exception {
        CreateCreditNoteActivity cn = creditNoteAgainst("Deccan Supermart", "SI/26-27/0003");

        // All 12 of the liquid, of which CN/26-27/0001 took 2 back already.
        RecyclerView lines = cn.findViewById(R.id.rvSelectedItems);
        assertEquals(2, layout(lines));
        // Removing row 0 leaves the liquid line at the invoice's full 12 units, more than may
        // still be returned.
        lines.getLayoutManager().findViewByPosition(0).findViewById(R.id.ivRemove).performClick();
        confirm();
        settle();
        // The table size is taken before saving, so both refusals below can be shown to store
        // nothing.
        int stored = server.store.table("salesInvoices").size();
        click(cn, R.id.tvSave);
        // 12 asked against 12 − 2 = 10 still open on the invoice, so the server refuses and its
        // message is shown as a toast.
        await("the stand-in's refusal", () -> ("Return quantity of Sparkle Dishwash Liquid 1 L is more than the quantity of invoice "
                + "SI/26-27/0003 not yet returned (10).").equals(latestToast()));
        // A refused save keeps the form open for correction.
        assertFalse(cn.isFinishing());
        assertEquals(stored, server.store.table("salesInvoices").size());

        // With every token dropped, the next save is rejected for the session and the app signs
        // out instead of showing a message.
        server.dropAllTokens();
        click(cn, R.id.tvSave);
        await("sign-in again", cn::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(cn).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SessionManager.isLogin());
        assertEquals(stored, server.store.table("salesInvoices").size());
    }

    @Test
    public void directCreditNoteTakesAScannedItemAndTheDashboardListsIt() throws Exception {
        Screen<LandingPageActivity> landing = salesDashboard("admin", "admin123");
        // The note is created from the dashboard's new-document choice, with no invoice to return
        // against.
        Screen<CreateCreditNoteActivity> create = newDocument(landing, R.string.lbl_credit_note, CreateCreditNoteActivity.class);
        CreateCreditNoteActivity cn = create.get();
        await("return types and plants", () -> spinnerCount(cn, R.id.spnSIType) == 2 && spinnerCount(cn, R.id.spnPlant) == 3);
        select(cn, R.id.spnSIType, 1);
        // The store spinner fills only after a plant is chosen, so the test waits for its three
        // entries before selecting one.
        select(cn, R.id.spnPlant, 1);
        await("the plant's stores", () -> spinnerCount(cn, R.id.spnStore) == 3);
        select(cn, R.id.spnStore, 1);
        pickCustomer(create, "Kaveri Stores");
        // Steps through the reason tab to the items tab without choosing a reason.
        tab(cn, 1);
        tab(cn, 2);

        click(cn, R.id.ivBarcode);
        Screen<BarcodeScannerActivity> scanner = open(create, BarcodeScannerActivity.class);
        // The camera view is the first child of content_frame; calling decoded on it acts as a
        // scan.
        ZBarScannerView camera = (ZBarScannerView) ((ViewGroup) scanner.get().findViewById(R.id.content_frame)).getChildAt(0);
        // An unknown code shows a toast and opens nothing; 2000 ms pass before the next scan.
        camera.decoded("XX-0000");
        assertEquals("Item details not found", latestToast());
        later(2000);
        camera.decoded("SP-DWL-1L");
        Screen<ItemDetailSalesInvoiceActivity> line = open(scanner, ItemDetailSalesInvoiceActivity.class);
        await("the line", () -> !text(line.get(), R.id.tvLineTaxes).isEmpty());
        // 30.60 is 18% of 170.00, the taxable value of the scanned line as first shown.
        assertEquals("IGST 18% (18.0%): 30.60", text(line.get(), R.id.tvLineTaxes));
        type(line.get(), R.id.edtLineQty, "2");
        click(line.get(), R.id.tvLineSave);
        await("the line saved", () -> line.get().isFinishing());
        // The line editor and the scanner are torn down by hand, innermost first, and the form is
        // resumed so it shows the saved line.
        line.controller.pause().stop().destroy();
        scanner.controller.pause().stop().destroy();
        create.controller.resume();
        settle();
        assertEquals(1, layout(cn.findViewById(R.id.rvSelectedItems)));

        click(cn, R.id.tvSave);
        awaitStarted(cn, Intent.ACTION_VIEW);
        JsonObject stored = lastRow("salesInvoices");
        assertEquals(newDocNo("CN", 1), stored.get("DocNo").getAsString());
        // A direct note stores an empty AgainstInvoiceId, not an invoice id.
        assertEquals("", stored.get("AgainstInvoiceId").getAsString());
        assertEquals("1004", stored.get("Vendor_Customer_Id").getAsString());
        assertEquals(401.0, stored.get("TotalAmount").getAsDouble(), 0.001);

        // The dashboard's credit note card reloads with it first.
        close(create);
        RecyclerView card = landing.get().findViewById(R.id.listCreditNote);
        // The card is on the landing screen and reloads after the form closes, so the test waits
        // for the new document number in its first row.
        await("the credit note card", () -> layout(card) > 0 && rowText(card, 0).contains(newDocNo("CN", 1)));
        assertTrue(rowText(card, 0), rowText(card, 0).contains("Kaveri Stores|"));
    }
    //endregion

    /**
     * A new credit note of the first return type for the customer, with the lines of the
     * customer's tax invoice docNo fetched, on its items tab.
     */
    private CreateCreditNoteActivity creditNoteAgainst(String customer, String docNo) throws Exception {
        // Follows the same path as the first test up to the fetched lines, then stops on the items
        // tab with both lines still present.
        Screen<CreateCreditNoteActivity> create = newDocument(salesDashboard("admin", "admin123"), R.string.lbl_credit_note, CreateCreditNoteActivity.class);
        CreateCreditNoteActivity cn = create.get();
        await("return types and plants", () -> spinnerCount(cn, R.id.spnSIType) == 2 && spinnerCount(cn, R.id.spnPlant) == 3);
        select(cn, R.id.spnSIType, 1);
        pickCustomer(create, customer);
        click(cn, R.id.iBtnSearchAgainstInvNo);
        Screen<SalesInvoiceListReportActivity> invoices = open(create, SalesInvoiceListReportActivity.class);
        // The invoice row is found by its "Tax Invoice - " text instead of by position, so any of
        // the customer's invoices can be chosen.
        row(invoices.get().findViewById(R.id.rvOnlineSalesOrderList), "Tax Invoice - " + docNo).findViewById(R.id.relMain).performClick();
        Screen<ViewSalesInvoiceReportDetailActivity> invoice = open(invoices, ViewSalesInvoiceReportDetailActivity.class);
        await("the invoice", () -> text(invoice.get(), R.id.tvDocNo).equals(docNo));
        click(invoice.get(), R.id.relFetchItemCN);
        close(invoice);
        close(invoices);
        // Waiting for store "1" confirms the fetch reached the form before the tabs are changed.
        await("the invoice's store", () -> cn.selectedStore != null && "1".equals(cn.selectedStore.getId()));
        tab(cn, 1);
        tab(cn, 2);
        return cn;
    }
}
