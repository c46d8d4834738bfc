/*
 * Runs the app's sales screens end to end under Robolectric, signing in as the salesman or the
 * admin and checking both what each screen shows and what the fake server's store and the local
 * SQLite database then hold. Tests move between activities with open and close on Screen handles,
 * so each screen must be closed before control returns to its opener. The rights flags on
 * LandingPageActivity are static and shared between tests, which is why freshProcess clears them
 * before every test. The private helpers at the end chain together: newOrderScreen waits for the
 * spinners, chooseTypeAndPlant and pickCustomer fill the header, and addLine then saveLine go
 * through the line editor and back.
 */
package com.gartetro.sfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.activities.CreateOnlineSalesOrderActivity;
import com.gartetro.sfa.activities.CreateSalesInvoiceActivity;
import com.gartetro.sfa.activities.CustomerListActivity;
import com.gartetro.sfa.activities.ItemDetailOrderOnlineActivity;
import com.gartetro.sfa.activities.ItemListForSOActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.activities.OnlineSalesOrderReportActivity;
import com.gartetro.sfa.activities.SalesOrderReportActivity;
import com.gartetro.sfa.activities.ViewOnlineOrderDetailActivity;
import com.gartetro.sfa.activities.ViewOrderDetailActivity;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.fragments.SalesFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Sales dashboard and sales orders, run as the salesman (or the admin) signs in and opens Sales from
 * the drawer: the dashboard cards and speed dial, creating an order, the order lists with an
 * order's detail and PDF, and converting an order into an invoice; then the rules these rest on.
 */
public class SalesOrderTest extends AppTestBase {

    /** The caches and rights a fresh start of the app would not have (statics outlive a test here). */
    @Before
    public void freshProcess() {
        // All eight flags are cleared so that a test sees only the rights its own sign-in grants;
        // otherwise createSalesInvoice left true by the admin test would change the convert-button
        // check of a later salesman test.
        LandingPageActivity.createOnlineSalesOrder = LandingPageActivity.createSalesInvoice = LandingPageActivity.createCreditNote
                = LandingPageActivity.createPaymentReceipt = LandingPageActivity.onlineSalesOrder = LandingPageActivity.listSIReport
                = LandingPageActivity.listCreditNoteReport = LandingPageActivity.listPaymentReceiptReport = false;
    }

    //region jobs
    @Test
    public void dashboardShowsLatestOrdersAndOffersOnlyDocumentsTheUserMayCreate() {
        // The salesman's sign-in; its rights decide the credit note card and the speed dial below.
        Screen<LandingPageActivity> landing = salesDashboard("sales", "sales123");
        RecyclerView orders = landing.get().findViewById(R.id.listSalesOrder), online = landing.get().findViewById(R.id.listOnlineSalesOrder);
        // Each card holds two orders here, so both must be laid out before their rows are read.
        await("the order cards", () -> layout(orders) == 2 && layout(online) == 2);
        // no right to credit notes: no credit notes card
        assertEquals(View.GONE, landing.get().findViewById(R.id.cardCreditNote).getVisibility());
        // Expected rows list the row's texts in order, each followed by "|"; this one carries both
        // an approval status and a conversion status.
        assertEquals("Sales Order - SO/26-27/0012| - Approved| - Pending|Patel Provision Store|2026-11-12|1003.00|", rowText(orders, 0));
        // An online order row has no conversion status but ends with the View PDF link.
        assertEquals("Sales Order - SO/26-27/0011| - Approved|Sharma Traders|2026-10-07|1486.80|View PDF|", rowText(online, 0));
        // Rows run newest first, so the card's second row is an older order.
        assertTrue(rowText(online, 1).startsWith("Sales Order - SO/26-27/0009|"));

        // The speed dial offers what the salesman's rights (CanAdd) allow, nothing else.
        List<String> expected = new ArrayList<>();
        // Each pair holds a document's speed dial label and its transaction code, in the order the
        // dial is expected to list them, since the comparison at the end is by position.
        int[][] documents = {{R.string.lbl_order, R.string.lbl_SO}, {R.string.lbl_sales_invoice, R.string.lbl_SIASD},
                {R.string.lbl_credit_note, R.string.lbl_code_direct_credit_note}, {R.string.lbl_payment_receipt, R.string.lbl_access_code_payment_receipt}};
        for (int[] document : documents) {
            // A document's label is added once for each permission with its TransCode and CanAdd
            // true, so the expected list follows the seeded rights rather than a hand-written
            // list.
            for (JsonElement right : record("users", "UserId", "sales").getAsJsonArray("Permissions")) {
                if (right.getAsJsonObject().get("TransCode").getAsString().equals(string(document[1])) && right.getAsJsonObject().get("CanAdd").getAsBoolean()) {
                    expected.add(string(document[0]));
                }
            }
        }
        // Without this check an empty expected list would pass against an empty speed dial and
        // prove nothing.
        assertTrue(expected.contains(string(R.string.lbl_order)));
        assertEquals(expected, speedDialLabels(landing.get(), R.id.fabAll));
    }

    @Test
    public void salesmanCreatesAnOrderThatTheListsThenShow() throws Exception {
        // Each line is checked in the editor first, then on the order, in the server's store, in
        // the PDF and finally on both dashboard cards.
        Screen<LandingPageActivity> landing = salesDashboard("sales", "sales123");
        Screen<CreateOnlineSalesOrderActivity> create = newOrder(landing);
        // The first customer in the list is Sharma Traders, whose own id 1001 is also its bill-to,
        // ship-to and payer.
        assertEquals("Sharma Traders", create.get().selectedCustomerName);
        assertEquals("1001", create.get().lstBillTo.getID());
        assertEquals("1001", create.get().lstShipTo.getID());
        assertEquals("1001", create.get().lstPayer.getID());
        Screen<ItemDetailOrderOnlineActivity> line = addLine(create, "biscuits");
        // The editor fills the rate from the item's price; the quantity and discount typed next
        // are what drive the amounts.
        assertEquals("25.00", text(line.get(), R.id.edtLineRate));
        type(line.get(), R.id.edtLineQty, "20");
        type(line.get(), R.id.edtLineDiscount, "10");
        // 20 x 25.00 = 500.00, less the 10% discount, gives 450.00.
        assertEquals("450.00", text(line.get(), R.id.tvLineAmount));
        // A customer in the company's state gets CGST and SGST at 9% each, and each comes to
        // 450.00 x 0.09 = 40.50.
        assertEquals(string(R.string.create_tax_row, "CGST 9%", "9.0", "40.50") + "\n" + string(R.string.create_tax_row, "SGST 9%", "9.0", "40.50"),
                text(line.get(), R.id.tvLineTaxes));
        // 450.00 plus both taxes, 81.00, gives 531.00.
        assertEquals("531.00", text(line.get(), R.id.tvLineAmountAfterTax));
        saveLine(line);

        // The line and the free biscuits of the "buy 10 get 1" scheme, with the order's totals.
        RecyclerView lines = create.get().findViewById(R.id.rvSelectedItems);
        // Two rows, because saving the line also added the scheme's free row.
        assertEquals(2, layout(lines));
        assertEquals("Crunchy Butter Biscuits 100 g|20.0 Numbers x 25.00 = 500.00|", rowText(lines, 0));
        // Buy 10 get 1 on 20 packs gives 2 free packs at a rate of 0.00; the free row shows its
        // unit as "Nos" where the paid line shows "Numbers".
        assertEquals("Crunchy Butter Biscuits 100 g|2.0 Nos x 0.00 = 0.00|", rowText(lines, 1));
        // The row shows the gross 500.00, but the subtotal is after the discount, which makes it
        // 450.00.
        assertEquals("450.00", text(create.get(), R.id.tvSubTotalValue));
        assertEquals("531.00", text(create.get(), R.id.tvTotalAmountValue));

        click(create.get(), R.id.tvPlaceOrder);
        // A successful save finishes the screen, so finishing stands for the save being done.
        await("the order to be saved", () -> create.get().isFinishing());
        // The same new number must show up in the toast, in the stored DocNo and later in the PDF
        // and on the cards.
        assertEquals("Sales order " + newDocNo("SO", 12) + " saved successfully.", latestToast());
        // The last row of the fake server's salesOrders table is the order that was just placed.
        JsonObject stored = lastRow("salesOrders");
        assertEquals(newDocNo("SO", 12), stored.get("DocNo").getAsString());
        assertEquals("1001", stored.get("CustomerId").getAsString());
        assertEquals(531.0, stored.get("OrderTotalAmount").getAsDouble(), 0.001);
        JsonArray storedLines = stored.getAsJsonArray("Lines");
        assertEquals(2, storedLines.size());
        // The second stored line is the free row, marked with scheme type BXGY and a quantity of
        // 2.
        assertEquals("BXGY", storedLines.get(1).getAsJsonObject().get("SchemeType").getAsString());
        assertEquals(2.0, storedLines.get(1).getAsJsonObject().get("Qty").getAsDouble(), 0.001);

        // Back on the dashboard: the order's PDF opens and the online orders card shows it first.
        close(create);
        // Once the order screen is closed, the dashboard opens a viewer for the new order's PDF.
        Intent viewer = awaitStarted(landing.get(), Intent.ACTION_VIEW);
        assertEquals("application/pdf", viewer.getType());
        String pdf = savedPdfText(landing.get());
        // The PDF line holds quantity, unit, rate, discount %, amount after discount, tax (2 x
        // 40.50 = 81.00) and total.
        assertTrue(pdf, pdf.contains("Sales Order " + newDocNo("SO", 12)) && pdf.contains("Crunchy Butter Biscuits 100 g  |  20.0  |  Numbers  |  25.00  |  10.0  |  450.00  |  81.00  |  531.00")
                && pdf.contains("Total 531.00"));
        RecyclerView online = landing.get().findViewById(R.id.listOnlineSalesOrder), orders = landing.get().findViewById(R.id.listSalesOrder);
        // The online orders card shows the new order on top without a manual refresh.
        await("the online orders card", () -> layout(online) > 0 && rowText(online, 0).contains(newDocNo("SO", 12)));
        // The listed date is today's, in the list's own format.
        assertTrue(rowText(online, 0).contains("Sharma Traders|" + todayAsListed() + "|531.00|"));
        // A pull on the dashboard brings it to the sales orders card too.
        ((SalesFragment) landing.get().getSupportFragmentManager().findFragmentById(R.id.frameContent)).onRefresh();
        await("the sales orders card", () -> layout(orders) > 0 && rowText(orders, 0).startsWith("Sales Order - " + newDocNo("SO", 12) + "| - Approved| - Pending|"));
    }

    @Test
    public void orderListsPageSearchAndOpenOrdersWithTheirPdf() throws Exception {
        // Starts from the dashboard's "more" link of the sales orders card.
        Screen<LandingPageActivity> landing = salesDashboard("sales", "sales123");
        click(landing.get(), R.id.tvMoreSalesOrder);
        Screen<SalesOrderReportActivity> orders = open(landing, SalesOrderReportActivity.class);
        RecyclerView list = orders.get().findViewById(R.id.rvOnlineSalesOrderList);
        // The company has 12 orders, and the list shows all of them only after its second page has
        // loaded.
        await("both pages of the company's 12 orders", () -> layout(list) == 12);
        // The last row is the oldest order, already converted to an invoice.
        assertTrue(rowText(list, 11).startsWith("Sales Order - SO/26-27/0001| - Approved| - Converted|"));
        // The search text "0007" matches a document number, which leaves one row.
        type(orders.get(), R.id.edtSearchCustomer, "0007");
        await("the order searched for", () -> layout(list) == 1);
        assertEquals("Sales Order - SO/26-27/0007| - Approved| - Pending|Patel Provision Store|2026-07-14|1416.00|", rowText(list, 0));

        // Tapping a row's main area opens that order's detail screen.
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.relMain).performClick();
        Screen<ViewOrderDetailActivity> order = open(orders, ViewOrderDetailActivity.class);
        await("the order", () -> text(order.get(), R.id.tvDocNo).equals("SO/26-27/0007"));
        assertEquals("Patel Provision Store", text(order.get(), R.id.tvCustomerName));
        assertEquals(string(R.string.lists_sales_order_list), text(order.get(), R.id.tvTitle));
        // The detail screen shows the total without a fixed number of decimals (1416.0), where the
        // list shows 1416.00.
        assertEquals("Total : 1416.0", text(order.get(), R.id.tvTotalAmount));
        RecyclerView items = order.get().findViewById(R.id.rvItem);
        // 48 x 25.0 = 1200.0 before tax; with 18% tax it becomes 1416.0, the total above.
        assertEquals("Unit : Numbers|Crunchy Butter Biscuits 100 g - CR-BIS-100|48.0 x 25.0 = 1200.0|", rowText(items, 0));
        // The convert button's visibility only means something once the status check has been sent
        // to the server.
        await("the convert check", () -> calls("SFASO/CheckSOStatus") > 0);
        // The salesman may convert only with the right to create invoices.
        assertEquals(LandingPageActivity.createSalesInvoice, order.get().findViewById(R.id.layoutConvertSOToSI).getVisibility() == View.VISIBLE);
        click(order.get(), R.id.iBtnBack);
        close(order);
        click(orders.get(), R.id.iBtnBack);
        // Both screens are closed in order, so that the dashboard is current again before the next
        // link is clicked.
        close(orders);

        click(landing.get(), R.id.tvMoreOnlineSalesOrder);
        Screen<OnlineSalesOrderReportActivity> online = open(landing, OnlineSalesOrderReportActivity.class);
        RecyclerView onlineList = online.get().findViewById(R.id.rvOnlineSalesOrderList);
        // The online list holds five orders, and its first row is the newest one.
        await("the online orders", () -> layout(onlineList) == 5);
        onlineList.getLayoutManager().findViewByPosition(0).findViewById(R.id.relMain).performClick();
        Screen<ViewOnlineOrderDetailActivity> onlineOrder = open(online, ViewOnlineOrderDetailActivity.class);
        await("the online order", () -> text(onlineOrder.get(), R.id.tvDocNo).equals("SO/26-27/0011"));
        assertEquals("Sharma Traders", text(onlineOrder.get(), R.id.tvCustomerName));
        assertEquals(string(R.string.lbl_online_sales_order), text(onlineOrder.get(), R.id.tvTitle));
        // 30 x 42.0 = 1260.0; with 18% tax it becomes 1486.8.
        assertEquals("Total : 1486.8", text(onlineOrder.get(), R.id.tvTotalAmount));
        assertEquals("Unit : Numbers|Crunchy Potato Chips 150 g - CR-CHP-150|30.0 x 42.0 = 1260.0|",
                rowText(onlineOrder.get().findViewById(R.id.rvItem), 0));
        click(onlineOrder.get(), R.id.iBtnBack);
        close(onlineOrder);

        // The PDF can also be opened straight from a list row, without going into the order.
        onlineList.getLayoutManager().findViewByPosition(0).findViewById(R.id.tvViewPDF).performClick();
        assertEquals("application/pdf", awaitStarted(online.get(), Intent.ACTION_VIEW).getType());
        // The viewer's file holds the order's number in its heading.
        assertTrue(savedPdfText(online.get()).contains("Sales Order SO/26-27/0011"));
    }

    @Test
    public void adminConvertsAnOpenOrderIntoAnInvoiceFilledFromIt() {
        // The admin's rights include creating invoices, so the convert button shows for him.
        Screen<LandingPageActivity> landing = salesDashboard("admin", "admin123");
        RecyclerView orders = landing.get().findViewById(R.id.listSalesOrder);
        await("the orders card", () -> layout(orders) == 2);
        // The first row of the dashboard card is SO/26-27/0012.
        orders.getLayoutManager().findViewByPosition(0).findViewById(R.id.relMain).performClick();
        Screen<ViewOrderDetailActivity> order = open(landing, ViewOrderDetailActivity.class);
        // The button appears only after the order's status check comes back, so the test waits for
        // it to become visible.
        await("the convert button", () -> order.get().findViewById(R.id.layoutConvertSOToSI).getVisibility() == View.VISIBLE);
        assertEquals("SO/26-27/0012", text(order.get(), R.id.tvDocNo));

        click(order.get(), R.id.tvConvertSOToSI);
        Screen<CreateSalesInvoiceActivity> invoice = open(order, CreateSalesInvoiceActivity.class);
        // The invoice screen is filled once it holds the order object and has taken the order's
        // customer, 1002.
        await("the invoice filled from the order", () -> invoice.get().objOrder != null && "1002".equals(invoice.get().selectedCustomerId));
        // The server is asked to fill the invoice from order id 12, the id of SO/26-27/0012.
        assertEquals("12", lastCall("SFAInvoice/InvoiceFillFromOrder").get("OrderId"));
        // Tab 3 of the invoice screen holds the lines brought over from the order.
        tab(invoice.get(), 3);
        ListView lines = invoice.get().findViewById(R.id.lvLines);
        assertEquals(1, lines.getAdapter().getCount());
        assertTrue(lines.getAdapter().getItem(0).toString().startsWith("Sparkle Floor Cleaner 500 ml"));
    }
    //endregion

    //region rules and error paths
    @Test
    public void orderChecksItsHeaderBeforeLinesAndCancelDropsTheDraft() {
        // Each step fixes one missing header field, which proves the order the checks run in:
        // order type, then customer, then plant, then at least one line.
        Screen<LandingPageActivity> landing = salesDashboard("sales", "sales123");
        Screen<CreateOnlineSalesOrderActivity> create = newOrderScreen(landing);
        // On the item tab with nothing chosen, Place Order complains first about the order type.
        tab(create.get(), 1);
        click(create.get(), R.id.tvPlaceOrder);
        assertEquals(string(R.string.lbl_please_select_so_type), latestToast());

        tab(create.get(), 0);
        // Index 1 is the "Sales Order" order type, the same one chooseTypeAndPlant picks.
        select(create.get(), R.id.spnSoType, 1);
        tab(create.get(), 1);
        click(create.get(), R.id.iBtnSearchItem);
        assertEquals(string(R.string.lbl_please_select_customer), latestToast());

        tab(create.get(), 0);
        pickCustomer(create, 0);
        tab(create.get(), 1);
        click(create.get(), R.id.iBtnSearchItem);
        assertEquals(string(R.string.lbl_please_select_plant), latestToast());
        // With type and customer set, Place Order complains about the missing lines rather than
        // about the plant.
        click(create.get(), R.id.tvPlaceOrder);
        assertEquals(string(R.string.lbl_please_select_atleast_one_item_or_service), latestToast());

        tab(create.get(), 0);
        select(create.get(), R.id.spnPlant, 1);
        tab(create.get(), 1);
        click(create.get(), R.id.iBtnSearchItem);
        // With the whole header filled, the item search finally opens the item list.
        Screen<ItemListForSOActivity> items = open(create, ItemListForSOActivity.class);
        click(items.get(), R.id.iBtnBack);
        close(items);
        String draft = "SELECT * FROM OrderMaster WHERE OrderId = '" + create.get().orderId + "'";
        // Even after returning from the item list with nothing picked, the order's header row
        // already exists in the local OrderMaster table.
        assertEquals(1, SFA.mDBAdapter.read(draft).getmRow().size());

        // Back asks first: No keeps the order, Yes drops its draft and closes the screen.
        create.get().onBackPressed();
        // Lets the confirmation dialog show before its button is looked up.
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        // Choosing No keeps the screen open with its draft.
        assertFalse(create.get().isFinishing());
        create.get().onBackPressed();
        settle();
        // The same question is asked again on the second Back.
        assertEquals(string(R.string.lbl_cancel_order_surity), shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        // Choosing Yes finishes the screen.
        assertTrue(create.get().isFinishing());
        // Yes also deletes the draft's header row from the local database.
        assertEquals(0, SFA.mDBAdapter.read(draft).getmRow().size());
    }

    @Test
    public void orderOfATypeThatNeedsNoPlantIsSavedWhereTheCompanyHasNoPlants() {
        // Order type 1 stops requiring a plant, and every plant is removed from the store.
        server.store.first("orderTypes", "Id", "1").addProperty("IsPlantMandatory", false);
        // Rows are removed one at a time from the front until the table is empty.
        while (server.store.table("plants").size() > 0) {
            server.store.table("plants").remove(0);
        }
        Screen<LandingPageActivity> landing = salesDashboard("sales", "sales123");
        dial(landing.get(), R.id.fabAll, R.string.lbl_order);
        Screen<CreateOnlineSalesOrderActivity> create = open(landing, CreateOnlineSalesOrderActivity.class);
        Spinner type = create.get().findViewById(R.id.spnSoType);
        // Only the type spinner is awaited, since the plant spinner has no plants to load.
        await("order types", () -> type.getAdapter() != null && type.getAdapter().getCount() == 3);
        select(create.get(), R.id.spnSoType, 1);
        // No plant is ever chosen, so the save rests on the type not requiring one.
        pickCustomer(create, 0);
        saveLine(addLine(create, "premium tea"));

        click(create.get(), R.id.tvPlaceOrder);
        await("the order to be saved", () -> create.get().isFinishing());
        assertEquals("Sales order " + newDocNo("SO", 12) + " saved successfully.", latestToast());
        // The order is stored with an empty PlantId.
        assertEquals("", lastRow("salesOrders").get("PlantId").getAsString());
    }

    @Test
    public void lineIsPricedInItsUnitWithDiscountAndTheCustomersTaxes() {
        // Uses the second customer, who is outside the company's state, to cover IGST, unit
        // conversion, the quantity check, editing a line and removing scheme rows.
        Screen<LandingPageActivity> landing = salesDashboard("sales", "sales123");
        Screen<CreateOnlineSalesOrderActivity> create = newOrderScreen(landing);
        chooseTypeAndPlant(create);
        pickCustomer(create, 1);
        assertEquals("Patel Provision Store", create.get().selectedCustomerName);

        // Outside the company's state the item carries IGST alone.
        Screen<ItemDetailOrderOnlineActivity> line = addLine(create, "chips");
        // Chips are priced at 42.00 per pack.
        assertEquals("42.00", text(line.get(), R.id.edtLineRate));
        type(line.get(), R.id.edtLineQty, "10");
        type(line.get(), R.id.edtLineDiscount, "5");
        // 10 x 42.00 = 420.00, less 5%, gives 399.00.
        assertEquals("399.00", text(line.get(), R.id.tvLineAmount));
        // A customer outside the state gets a single IGST row: 399.00 x 0.18 = 71.82.
        assertEquals(string(R.string.create_tax_row, "IGST 18%", "18.0", "71.82"), text(line.get(), R.id.tvLineTaxes));
        // 399.00 + 71.82 = 470.82.
        assertEquals("470.82", text(line.get(), R.id.tvLineAmountAfterTax));

        // A box of 20 packs is priced at 20 packs.
        Spinner unit = line.get().findViewById(R.id.spnLineUnit);
        // The item offers three units.
        assertEquals(3, unit.getAdapter().getCount());
        // Index 2 is the box of 20 packs.
        unit.setSelection(2, false);
        // The rate moves to 20 x 42.00 = 840.00 per box.
        await("the box rate", () -> text(line.get(), R.id.edtLineRate).equals("840.00"));
        // 10 boxes x 840.00 = 8400.00, less 5%, gives 7980.00.
        assertEquals("7980.00", text(line.get(), R.id.tvLineAmount));
        // 7980.00 x 1.18 = 9416.40.
        assertEquals("9416.40", text(line.get(), R.id.tvLineAmountAfterTax));

        // A quantity of 0 is refused: a toast shows and the editor stays open.
        type(line.get(), R.id.edtLineQty, "0");
        click(line.get(), R.id.tvLineSave);
        await("the quantity check", () -> string(R.string.lbl_please_enter_quantity).equals(latestToast()));
        assertFalse(line.get().isFinishing());
        type(line.get(), R.id.edtLineQty, "1");
        saveLine(line);
        RecyclerView lines = create.get().findViewById(R.id.rvSelectedItems);
        // The row shows the gross amount, 1 x 840.00.
        assertEquals("Crunchy Potato Chips 150 g|1.0 Box x 840.00 = 840.00|", rowText(lines, 0));
        // The subtotal takes off the 5% discount: 840.00 x 0.95 = 798.00.
        assertEquals("798.00", text(create.get(), R.id.tvSubTotalValue));
        // 798.00 x 1.18 = 941.64.
        assertEquals("941.64", text(create.get(), R.id.tvTotalAmountValue));

        // The line opens again with what was saved, and a new quantity updates it.
        lines.getLayoutManager().findViewByPosition(0).findViewById(R.id.ivEdit).performClick();
        Screen<ItemDetailOrderOnlineActivity> edit = open(create, ItemDetailOrderOnlineActivity.class);
        // The editor opens again on the box unit that was saved with the line.
        await("the line's units", () -> ((Spinner) edit.get().findViewById(R.id.spnLineUnit)).getSelectedItemPosition() == 2);
        assertEquals(1, Double.parseDouble(text(edit.get(), R.id.edtLineQty)), 0);
        assertEquals(840, Double.parseDouble(text(edit.get(), R.id.edtLineRate)), 0);
        type(edit.get(), R.id.edtLineQty, "2");
        saveLine(edit);
        // Saving the edited line replaces it, so the order still has one line.
        assertEquals(1, layout(lines));
        assertEquals("Crunchy Potato Chips 150 g|2.0 Box x 840.00 = 1680.00|", rowText(lines, 0));
        // 2 x 840.00 = 1680.00, less 5% = 1596.00, x 1.18 = 1883.28.
        assertEquals("1883.28", text(create.get(), R.id.tvTotalAmountValue));

        // Two lines of biscuits earn free ones: removing the first's free row leaves that line no
        // scheme line, and removing the second line takes its free row along (both at row 2).
        for (int i = 0; i < 2; i++) {
            // After both saves the rows are: chips, biscuits, free row, biscuits, free row.
            Screen<ItemDetailOrderOnlineActivity> biscuits = addLine(create, "biscuits");
            type(biscuits.get(), R.id.edtLineQty, "20");
            saveLine(biscuits);
        }
        for (int i = 0; i < 2; i++) {
            // The list is laid out again so that the view at position 2 exists after the last
            // removal.
            layout(lines);
            // The first pass removes the first free row; the second pass removes the second
            // biscuits line, which has moved up to row 2.
            lines.getLayoutManager().findViewByPosition(2).findViewById(R.id.ivRemove).performClick();
            confirm();
        }
        // No scheme entries are left for this order.
        assertEquals(0, SFA.mDBAdapter.read("SELECT Id FROM SchemeItemTrans WHERE InvoiceId = ?", create.get().orderId).getmRow().size());
        // No BXGY lines are left for this order.
        assertEquals(0, SFA.mDBAdapter.read("SELECT Id FROM OrderTrans WHERE OrderId = ? AND SchemeType = ?", create.get().orderId, "BXGY").getmRow().size());
    }

    @Test
    public void refusedOrExpiredSaveStoresNothingAndKeepsTheDraft() {
        // Covers a save the server refuses and a save with an expired session; in both, nothing
        // reaches the store and the draft stays in place.
        Screen<LandingPageActivity> landing = salesDashboard("sales", "sales123");
        Screen<CreateOnlineSalesOrderActivity> create = newOrder(landing);
        Screen<ItemDetailOrderOnlineActivity> line = addLine(create, "premium tea");
        saveLine(line);
        // The number of stored orders before either save.
        int stored = server.store.table("salesOrders").size();

        // The customer was blocked meanwhile: the server says so and the order stays open.
        server.store.first("accounts", "ID", "1001").addProperty("Inactive", "1");
        click(create.get(), R.id.tvPlaceOrder);
        // The server's refusal message is shown as a toast.
        await("the refusal", () -> "Sharma Traders is blocked for transactions.".equals(latestToast()));
        assertFalse(create.get().isFinishing());
        // The refused order keeps its line.
        assertEquals(1, layout(create.get().findViewById(R.id.rvSelectedItems)));

        // An expired session ("-333") leads back to sign-in.
        server.store.first("accounts", "ID", "1001").addProperty("Inactive", "0");
        // With every token dropped, the server answers as for an expired session.
        server.dropAllTokens();
        click(create.get(), R.id.tvPlaceOrder);
        // A null action accepts whatever screen is started next, and it must be sign-in.
        Intent signIn = awaitStarted(create.get(), null);
        assertEquals(LoginActivity.class.getName(), signIn.getComponent().getClassName());
        // Neither save added an order to the store.
        assertEquals(stored, server.store.table("salesOrders").size());
        // The local line is still there after the session failure.
        assertEquals(1, SFA.mDBAdapter.read("SELECT * FROM OrderTrans WHERE OrderId = '" + create.get().orderId + "'").getmRow().size());
    }

    @Test
    public void draftOrdersServiceLineOutlivesTheUpgradeOfTheOldServiceTable() {
        // A database from before version 18: OrderServiceTrans in its old layout (with ItemCode),
        // holding the service line of a draft order.
        SFA app = (SFA) RuntimeEnvironment.getApplication();
        // Opens the app's own database file directly, so that it can be put back into the older
        // layout.
        SQLiteDatabase old = SQLiteDatabase.openDatabase(new File(app.getFilesDir(), "SFA_db.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        old.execSQL("DROP TABLE OrderServiceTrans");
        // The service table is made again in its old layout, with an ItemCode column.
        old.execSQL("CREATE TABLE OrderServiceTrans (Id TEXT, OrderId TEXT, SRNo TEXT, ItemCode TEXT, ServiceId TEXT, ServiceName TEXT, Qty REAL, Rate REAL)");
        old.execSQL("INSERT INTO OrderMaster (OrderId) VALUES ('draft')");
        old.execSQL("INSERT INTO OrderServiceTrans VALUES ('line', 'draft', '1', 'SRV-INS', '7', 'Installation', 2, 150)");
        // Setting version 17 means the next open of the file must upgrade it.
        old.setVersion(17);
        // Closed so that the app's start can open the file itself.
        old.close();

        // The app starts again on that file, which its start opens and upgrades.
        app.onCreate();
        // The draft's service line keeps its id, number, service id and name through the upgrade.
        assertEquals("[{Id=line, SRNo=1, ServiceId=7, ServiceName=Installation}]", SFA.mDBAdapter.read(
                "SELECT Id, SRNo, ServiceId, ServiceName FROM OrderServiceTrans WHERE OrderId = ?", "draft").getmRow().toString());
    }
    //endregion

    //region order screens
    /** The new-order screen from the dashboard's speed dial, with plant, order type and the first customer chosen. */
    private Screen<CreateOnlineSalesOrderActivity> newOrder(Screen<LandingPageActivity> landing) {
        // Picks a plant and type before the customer, which is the order the header checks expect.
        Screen<CreateOnlineSalesOrderActivity> create = newOrderScreen(landing);
        chooseTypeAndPlant(create);
        pickCustomer(create, 0);
        return create;
    }

    /** The new-order screen from the dashboard's speed dial, once its order types and plants are there. */
    private Screen<CreateOnlineSalesOrderActivity> newOrderScreen(Screen<LandingPageActivity> landing) {
        // Chooses "order" in the speed dial; this label is only there when the user's rights allow
        // it.
        dial(landing.get(), R.id.fabAll, R.string.lbl_order);
        Screen<CreateOnlineSalesOrderActivity> create = open(landing, CreateOnlineSalesOrderActivity.class);
        Spinner type = create.get().findViewById(R.id.spnSoType), plant = create.get().findViewById(R.id.spnPlant);
        // Both spinners must have their three entries loaded before a test selects from them.
        await("order types and plants", () -> type.getAdapter() != null && type.getAdapter().getCount() == 3
                && plant.getAdapter() != null && plant.getAdapter().getCount() == 3);
        return create;
    }

    /** Pune Plant and the order type "Sales Order". */
    private void chooseTypeAndPlant(Screen<CreateOnlineSalesOrderActivity> create) {
        // Index 1 in each spinner is the first entry after the one the screen starts on.
        select(create.get(), R.id.spnPlant, 1);
        select(create.get(), R.id.spnSoType, 1);
    }

    /** The customer of that row of the customer list, with its bill-to, ship-to and payer. */
    private void pickCustomer(Screen<CreateOnlineSalesOrderActivity> create, int row) {
        // Opens the customer list from the order header.
        create.get().findViewById(R.id.iBtnSearchCustomer).performClick();
        Screen<CustomerListActivity> customers = open(create, CustomerListActivity.class);
        RecyclerView rv = customers.get().findViewById(R.id.rvCustomerList);
        // Waits until the wanted row is laid out before tapping it.
        await("customers", () -> layout(rv) > row);
        tapRow(rv, row);
        close(customers);
        // The header is only usable once more than one bill-to entry has loaded for the chosen
        // customer.
        await("the customer's partners", () -> create.get().billToList != null && create.get().billToList.size() > 1);
    }

    /** The item tab's item list searched for the item, and the line editor of the item found. */
    private Screen<ItemDetailOrderOnlineActivity> addLine(Screen<CreateOnlineSalesOrderActivity> create, String search) {
        // Item search lives on tab 1 of the order screen.
        tab(create.get(), 1);
        click(create.get(), R.id.iBtnSearchItem);
        Screen<ItemListForSOActivity> items = open(create, ItemListForSOActivity.class);
        RecyclerView grid = items.get().findViewById(R.id.rvCustomerList);
        await("items", () -> layout(grid) > 0);
        // The item list reuses the customer list's search field and list ids.
        type(items.get(), R.id.edtSearchCustomer, search);
        // The search must narrow the list down to one item.
        await("the item found", () -> layout(grid) == 1);
        tapRow(grid, 0);
        Screen<ItemDetailOrderOnlineActivity> line = open(items, ItemDetailOrderOnlineActivity.class);
        // The editor is ready once its taxes text has been filled.
        await("the line's rate and taxes", () -> !text(line.get(), R.id.tvLineTaxes).isEmpty());
        return line;
    }

    /** Saves the line and goes back to the order (through the item list it was picked from). */
    private void saveLine(Screen<ItemDetailOrderOnlineActivity> line) {
        click(line.get(), R.id.tvLineSave);
        close(line);
        // A line opened from the item list needs that list closed too; a line reopened with edit
        // came straight from the order, so only the editor is closed.
        if (line.opener.get() instanceof ItemListForSOActivity) {
            close(line.opener);
        }
    }
    //endregion
}
