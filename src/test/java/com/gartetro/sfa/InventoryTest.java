/*
 * Signs users in through the test base, opens Inventory from the drawer and works the goods issue
 * and stock transfer request screens as a user would. It then checks what the test server stored,
 * how its stock moved, and what the list, detail and PDF screens show. Before each test, the
 * activities' static caches and right flags are reset, so that no state carries over from one test
 * to the next. The jobs tests run whole flows end to end, and the rules tests check one validation
 * at a time. All tests go through the step helpers, which always wait for asynchronous loads
 * before they select, type or tap.
 */
package com.gartetro.sfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.activities.BatchListActivity;
import com.gartetro.sfa.activities.CostCenterListActivity;
import com.gartetro.sfa.activities.CreateDocumentBaseActivity;
import com.gartetro.sfa.activities.CreateGoodsIssueActivity;
import com.gartetro.sfa.activities.CreateStockTransferRequestActivity;
import com.gartetro.sfa.activities.CustomerListWithFiltersActivity;
import com.gartetro.sfa.activities.GoodsIssueListReportActivity;
import com.gartetro.sfa.activities.ItemDetailGoodsIssueActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.activities.SerialListActivity;
import com.gartetro.sfa.activities.StockTransferRequestListActivity;
import com.gartetro.sfa.activities.VendorListActivity;
import com.gartetro.sfa.activities.ViewGoodsIssueReportDetailActivity;
import com.gartetro.sfa.activities.ViewSTRDetailActivity;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import io.github.yavski.fabspeeddial.FabSpeedDial;

/**
 * Inventory, run as a user signs in and opens Inventory from the drawer: the speed dial by rights,
 * a goods issue (customer, contact, plant and store, a batch line) that the stand-in stores and
 * takes off the stock, with the goods-issue list and detail, and a stock transfer request with
 * its list and detail; then the rules these rest on.
 */
public class InventoryTest extends AppTestBase {

    /** The caches and rights a fresh start of the app would not have (statics outlive a test here). */
    @Before
    public void freshProcess() {
        // These contact and vendor lists are static on the activity. Without fresh lists, entries
        // loaded in one test would still be there when the next test opens the screen.
        CreateGoodsIssueActivity.contactList = new ArrayList<>();
        CreateGoodsIssueActivity.vendorList = new ArrayList<>();
        // These drawer right flags are static as well and are set at sign-in. Clearing them makes
        // each test's rights come only from the user it signs in with.
        LandingPageActivity.createGooodsIssue = LandingPageActivity.createStockTransferRequest = LandingPageActivity.listGIReport
                = LandingPageActivity.stockTransferRequest = false;
    }

    //region jobs
    @Test
    public void speedDialOffersWhatTheUsersRightsAllow() {
        // The salesman's rights on the stand-in: he may add goods issues but no stock transfer requests.
        for (JsonElement right : record("users", "UserId", "sales").getAsJsonArray("Permissions")) {
            // Only the goods issue right is changed. The salesman's other permissions stay as the
            // server holds them, which is why his dial later shows one entry.
            if (right.getAsJsonObject().get("TransCode").getAsString().equals("GI")) {
                // The record is changed before sign-in because the rights are read when the user
                // lands, not when the dial is opened.
                right.getAsJsonObject().addProperty("CanAdd", true);
            }
        }
        Screen<LandingPageActivity> landing = inventory("sales", "sales123");
        assertEquals(string(R.string.lbl_inventory), text(landing.get(), R.id.tvTitle));
        ((FabSpeedDial) landing.get().findViewById(R.id.fabAll)).getChildAt(1).performClick();
        assertEquals(Collections.singletonList(string(R.string.lbl_goods_issue)), speedDialLabels(landing.get(), R.id.fabAll));
        dial(landing.get(), R.id.fabAll, R.string.lbl_goods_issue);
        // Choosing the one offered entry has to reach the goods issue screen; open fails the test
        // if it does not.
        open(landing, CreateGoodsIssueActivity.class);
    }
    @Test
    public void goodsIssueIsSavedTakenOffTheStockAndListed() {
        Screen<LandingPageActivity> landing = inventory("admin", "admin123");
        Screen<CreateGoodsIssueActivity> create = newGoodsIssue(landing);
        // Header positions 1, 1, 1 pick the first real type, plant and store after each spinner's
        // first entry.
        header(create, 1, 1, 1);
        // "Sample Issue" asks for a cost centre, picked in its list
        assertTrue(create.get().findViewById(R.id.iBtnSearchCostCenter).isEnabled());
        click(create.get(), R.id.iBtnSearchCostCenter);
        Screen<CostCenterListActivity> centres = open(create, CostCenterListActivity.class);
        RecyclerView centreRows = centres.get().findViewById(R.id.rvCustomerList);
        // Waits for all three cost centres to be laid out before tapping, so that row 1 exists.
        await("cost centres", () -> layout(centreRows) == 3);
        tapRow(centreRows, 1);
        close(centres);
        assertEquals("Pune Sales", text(create.get(), R.id.edtSearchCostCenter));
        pickCustomer(create, "Sharma Traders");
        // Position 2 picks the second contact loaded for the chosen customer. The activity keeps
        // that contact's name in a field, which is later sent as the responsible person.
        select(create.get(), R.id.spnContact, 2);
        assertEquals("Sunil Sharma", create.get().selectedContactName);
        type(create.get(), R.id.edtRemarks, "Display samples");

        Screen<ItemDetailGoodsIssueActivity> line = addLine(create, "Garden Fresh Premium Tea 250 g (GF-TEA-250)");
        // The line's store spinner already shows the store chosen in the header, so the line needs
        // no store of its own.
        assertEquals("Pune Main Store", ((TextView) ((Spinner) line.get().findViewById(R.id.spnStore)).getSelectedView().findViewById(R.id.tvName)).getText().toString());
        type(line.get(), R.id.edtQty, "5");
        // The amount is worked out as the quantity is typed: 5 × 105 = 525.00.
        assertEquals("525.00", text(line.get(), R.id.tvAmountValue));
        // Takes all 5 from the first batch in the list, so that the batch rows add up to the
        // line's quantity.
        addBatch(line, 0, "5");
        click(line.get(), R.id.relSave);
        close(line);
        // The line row shows the rate and the amount without decimals (105 and 525), unlike the
        // two-decimal amount in the editor.
        assertEquals(string(R.string.create_line_row, "Garden Fresh Premium Tea 250 g", "5", "Numbers", "105", "525"), lineRow(create, 0));

        click(create.get(), R.id.tvLinesSave);
        // Saving is asynchronous, so the test waits for the screen to finish before it reads the
        // toast and the stored rows.
        await("the goods issue to be saved", () -> create.get().isFinishing());
        assertEquals("Goods issue " + newDocNo("GI", 1) + " saved successfully.", latestToast());
        JsonObject stored = lastRow("goodsIssues");
        // The customer and the contact are stored as an id and a name, not as the row that was
        // tapped.
        assertEquals("1001", stored.get("GICustomerId").getAsString());
        assertEquals("Sunil Sharma", stored.get("GIResponsiblePerson").getAsString());
        assertEquals("1", stored.get("PlantId").getAsString());
        assertEquals(525.0, stored.get("TotalAmount").getAsDouble(), 0.001);
        assertEquals("B2604A", stored.getAsJsonArray("BatchSerials").get(0).getAsJsonObject().get("BatchNo").getAsString());
        // The store's stock and the batch's closing are down by the five issued.
        assertEquals(95.0, stock("stock", "1", "1", null), 0.001);
        // The batch held 60 before the issue, so 60 − 5 = 55. The store's stock row went from 100
        // to 95 in the same save.
        assertEquals(55.0, stock("batches", "1", "1", "B2604A"), 0.001);
        close(create);

        Screen<GoodsIssueListReportActivity> list = report(landing, R.id.cardListGI, GoodsIssueListReportActivity.class);
        RecyclerView rows = list.get().findViewById(R.id.rvOnlineSalesOrderList);
        // Two rows: the issue saved here plus the one the server already held.
        await("the goods issues", () -> layout(rows) == 2);
        // The row text includes today's date in the app's own date format, because the issue was
        // created today.
        assertEquals("Sharma Traders|Sample Issue - " + newDocNo("GI", 1) + "|" + SFA.sdf_date.format(new Date()) + "|525.00|View PDF|", rowText(rows, 0));
        // Its PDF, written by the stand-in from the stored issue, is downloaded and handed to a viewer.
        rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.tvViewPDF).performClick();
        // A one-element array lets the lambda below record the started intent, since a lambda can
        // only capture effectively final locals.
        Intent[] viewer = new Intent[1];
        await("the PDF viewer", () -> (viewer[0] = shadowOf(list.get()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, viewer[0].getAction());
        // Reads the file that the list screen wrote before handing it to the viewer.
        String pdf = savedPdfText(list.get());
        assertTrue(pdf, pdf.contains("Goods Issue " + newDocNo("GI", 1))
                && pdf.contains("Garden Fresh Premium Tea 250 g  |  Pune Main Store  |  5  |  Numbers  |  105.00  |  525.00"));
        rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.relMain).performClick();
        Screen<ViewGoodsIssueReportDetailActivity> detail = open(list, ViewGoodsIssueReportDetailActivity.class);
        RecyclerView items = detail.get().findViewById(R.id.rvItem);
        await("the goods issue's lines", () -> layout(items) == 1);
        String shown = visibleText(detail.get().findViewById(R.id.llDetail));
        // visibleText joins the shown fields with "|", so each expected value wrapped in bars has
        // to match a whole field and not part of one.
        assertTrue(shown, shown.contains("|" + newDocNo("GI", 1) + "|") && shown.contains("|Sharma Traders|") && shown.contains("|9822001011|")
                && shown.contains("|Pune Plant|") && shown.contains("|525.00|") && shown.contains("|Display samples|"));
        // The detail row shows the quantity, rate and amount as plain doubles, unlike the list's
        // two-decimal amount.
        assertEquals("Unit : Numbers|Garden Fresh Premium Tea 250 g - GF-TEA-250|5.0 x 105.0 = 525.0|", rowText(items, 0));
    }

    @Test
    public void stockTransferRequestIsSentForApprovalAndListed() {
        Screen<LandingPageActivity> landing = inventory("admin", "admin123");
        dial(landing.get(), R.id.fabAll, R.string.lbl_stock_transfer_request);
        Screen<CreateStockTransferRequestActivity> create = open(landing, CreateStockTransferRequestActivity.class);
        // Both spinners must be fully loaded before positions are chosen; otherwise a select could
        // land on a shorter list.
        await("request types and plants", () -> spinnerCount(create.get(), R.id.spnDocType) == 3 && spinnerCount(create.get(), R.id.spnFromPlant) == 3);
        select(create.get(), R.id.spnDocType, 1);
        select(create.get(), R.id.spnFromPlant, 1);
        select(create.get(), R.id.spnToPlant, 2);
        select(create.get(), R.id.spnFromStore, 1);
        // Mumbai Depot has one store, which is chosen for the user.
        assertEquals("3", create.get().selectedToStore.getId());
        // Checking this box is what makes the save create an approval row alongside the request.
        click(create.get(), R.id.cbSentApproval);
        type(create.get(), R.id.edtRemarks, "Stock for the festival");

        Screen<ItemDetailGoodsIssueActivity> line = addLine(create, "Crunchy Potato Chips 150 g (CR-CHP-150)");
        type(line.get(), R.id.edtQty, "24");
        // The line is saved with a quantity only; unlike the tea line earlier, no batch rows are
        // entered.
        click(line.get(), R.id.relSave);
        close(line);
        click(create.get(), R.id.tvLinesSave);
        await("the request to be saved", () -> create.get().isFinishing());
        assertEquals("Stock transfer request " + newDocNo("STR", 0) + " saved successfully.", latestToast());
        JsonObject stored = lastRow("stockTransferRequests");
        assertEquals("1", stored.get("FromStoreId").getAsString());
        assertEquals("3", stored.get("ToStoreId").getAsString());
        assertEquals("24", stored.getAsJsonArray("Lines").get(0).getAsJsonObject().get("Qty").getAsString());
        // It waits on the administrator's approval; a request moves no stock.
        JsonObject approval = lastRow("approvals");
        // The approval points at the new request through its id and carries status code "05",
        // matching the attention row's status code on the home screen.
        assertEquals(stored.get("Id").getAsString(), approval.get("DocId").getAsString());
        assertEquals("05", approval.get("StatusCode").getAsString());
        // Store 4's stock of item 1 is still 300 after the request is saved.
        assertEquals(300.0, stock("stock", "4", "1", null), 0.001);
        close(create);

        Screen<StockTransferRequestListActivity> list = report(landing, R.id.cardStockTransferRequest, StockTransferRequestListActivity.class);
        RecyclerView rows = list.get().findViewById(R.id.rvOnlineSalesOrderList);
        await("the requests", () -> layout(rows) == 2);
        // The list row names both plants, the request's status, its type with its number, and
        // today's date.
        assertEquals("Pune Plant to Mumbai Depot|Pending for Approval|Inter-plant Transfer - " + newDocNo("STR", 0) + "|" + SFA.sdf_date.format(new Date()) + "|",
                rowText(rows, 0));
        tapRow(rows, 0);
        Screen<ViewSTRDetailActivity> detail = open(list, ViewSTRDetailActivity.class);
        RecyclerView items = detail.get().findViewById(R.id.rvItem);
        await("the request's lines", () -> layout(items) == 1);
        assertEquals(newDocNo("STR", 0), text(detail.get(), R.id.tvDocNo));
        assertEquals(string(R.string.lbl_stock_transfer_request), text(detail.get(), R.id.tvTitle));
        // The detail view resolves both store names from the ids that were stored.
        assertEquals("Pune Main Store", text(detail.get(), R.id.tvFromStore));
        assertEquals("Mumbai Depot Store", text(detail.get(), R.id.tvToStore));
        assertEquals("Pending for Approval", text(detail.get(), R.id.tvStatus));
        assertEquals("Stock for the festival", text(detail.get(), R.id.tvRemarks));
        assertEquals("Unit : Numbers|Crunchy Potato Chips 150 g - CR-CHP-150|Qty : 24.0|", rowText(items, 0));
    }

    //endregion

    //region rules
    @Test
    public void goodsIssueSaveNamesWhatIsMissing() {
        Screen<CreateGoodsIssueActivity> create = newGoodsIssue(inventory("admin", "admin123"));
        // Goes straight to the lines tab with nothing chosen in the header.
        tab(create.get(), 1);
        // Picking an item without a plant is refused with a toast, and no line editor is started.
        pickItem(create, "Garden Fresh Premium Tea 250 g (GF-TEA-250)");
        assertEquals(string(R.string.lbl_please_select_plant), latestToast());
        assertNull(shadowOf(create.get()).getNextStartedActivity());
        click(create.get(), R.id.tvLinesSave);
        // Save checks the header in order, and the type comes first.
        assertEquals(string(R.string.create_please_select_type), latestToast());

        tab(create.get(), 0);
        select(create.get(), R.id.spnGIType, 1);
        assertSaveSays(create, R.string.lbl_please_select_plant);
        // Store position 0 counts as no store.
        header(create, 1, 1, 0);
        assertSaveSays(create, R.string.lbl_please_select_store);
        header(create, 1, 1, 1);
        // "Sample Issue" needs a customer; "Returnable Issue" does not.
        assertSaveSays(create, R.string.lbl_please_select_customer);
        // Type position 2 is the returnable issue, which needs no customer, so the next thing
        // missing is a line.
        header(create, 2, 1, 1);
        assertSaveSays(create, R.string.lbl_please_select_item);
        assertTrue(create.get().isReturnable);
        // None of the refused saves reached the server's create call.
        assertEquals(0, calls("CreateGI"));
    }

    @Test
    public void lineEditorChecksQuantitiesAgainstTheBatches() {
        Screen<CreateGoodsIssueActivity> create = newGoodsIssue(inventory("admin", "admin123"));
        header(create, 2, 1, 1);
        Screen<ItemDetailGoodsIssueActivity> line = addLine(create, "Garden Fresh Premium Tea 250 g (GF-TEA-250)");
        // A quantity of 0 is refused before the batches are checked.
        type(line.get(), R.id.edtQty, "0");
        click(line.get(), R.id.relSave);
        assertEquals(string(R.string.lbl_please_enter_quantity), latestToast());
        type(line.get(), R.id.edtQty, "5");
        click(line.get(), R.id.relSave);
        // For this item, a positive quantity alone is not enough; batch rows are required as well.
        assertEquals(string(R.string.lbl_please_enter_batch_details), latestToast());

        // Batch B2605B holds 40: 45 of it are refused, 4 are taken, and then the line's 5 do not match.
        Dialog dialog = addBatch(line, 1, "45");
        assertEquals(string(R.string.lbl_please_enter_valid_quantity), latestToast());
        // The refusal leaves the dialog open, so the same dialog can be corrected in place.
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.edtDialogQty)).setText("4");
        dialog.findViewById(R.id.tvSubmit).performClick();
        settle();
        // Only the corrected row of 4 was added.
        assertEquals(1, layout(line.get().findViewById(R.id.rvBatchSerialDetail)));
        click(line.get(), R.id.relSave);
        // The line asks for 5 but its batch rows total 4, so the save is refused and the editor
        // stays open.
        assertEquals(string(R.string.lbl_please_enter_valid_quantity), latestToast());
        assertFalse(line.get().isFinishing());
    }

    @Test
    public void lineQuantityEqualToItsBatchRowsIsSaved() {
        Screen<CreateGoodsIssueActivity> create = newGoodsIssue(inventory("admin", "admin123"));
        header(create, 2, 1, 1);
        Screen<ItemDetailGoodsIssueActivity> line = addLine(create, "Garden Fresh Premium Tea 250 g (GF-TEA-250)");
        // 1.1 + 2.2 is not exactly 3.3 in binary floating point. Saving this line therefore shows
        // that the quantity check tolerates that rounding.
        type(line.get(), R.id.edtQty, "3.3");
        addBatch(line, 0, "1.1");
        addBatch(line, 0, "2.2");
        click(line.get(), R.id.relSave);
        assertTrue(latestToast(), line.get().isFinishing());
        close(line);
        // The saved line reaches the issue's line list as a single entry, however many batch rows
        // it has.
        assertEquals(1, ((ListView) create.get().findViewById(R.id.lvLines)).getAdapter().getCount());
    }

    @Test
    public void editedBatchRowIsCheckedAgainstItsOwnBatch() {
        Screen<CreateGoodsIssueActivity> create = newGoodsIssue(inventory("admin", "admin123"));
        header(create, 2, 1, 1);
        Screen<ItemDetailGoodsIssueActivity> line = addLine(create, "Garden Fresh Premium Tea 250 g (GF-TEA-250)");
        // 50 of batch B2604A, which holds 60, then 4 of B2605B, which holds 40.
        addBatch(line, 0, "50");
        addBatch(line, 1, "4");
        RecyclerView batchRows = line.get().findViewById(R.id.rvBatchSerialDetail);
        // Both rows appear, in the order they were entered.
        assertEquals(2, layout(batchRows));
        assertTrue(rowText(batchRows, 0), rowText(batchRows, 0).contains("B2604A"));
        // 52 of B2604A still fit its 60.
        tapRow(batchRows, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edtDialogQty)).setText("52");
        dialog.findViewById(R.id.tvSubmit).performClick();
        settle();
        // 52 fits the 60 of the row's own batch. Checked against the other batch's 40 it would
        // have been refused, and the dialog would have stayed open.
        assertFalse(latestToast(), dialog.isShowing());
        // The line's quantity must now match the edited rows: 52 + 4 = 56.
        type(line.get(), R.id.edtQty, "56");
        click(line.get(), R.id.relSave);
        assertTrue(latestToast(), line.get().isFinishing());
    }

    @Test
    public void goodsIssueKeepsItsLinesWhenTheScreenIsRecreated() {
        Screen<CreateGoodsIssueActivity> create = newGoodsIssue(inventory("admin", "admin123"));
        header(create, 2, 1, 1);
        Screen<ItemDetailGoodsIssueActivity> line = addLine(create, "Crunchy Potato Chips 150 g (CR-CHP-150)");
        type(line.get(), R.id.edtQty, "24");
        click(line.get(), R.id.relSave);
        close(line);
        assertEquals(1, ((ListView) create.get().findViewById(R.id.lvLines)).getAdapter().getCount());

        // The phone is turned: the screen is made anew and shows the same line.
        create.controller.recreate();
        // Wraps the controller's current, new activity, keeping the old screen's opener and
        // intent.
        Screen<CreateGoodsIssueActivity> turned = new Screen<>(create.controller.get(), create.controller, create.opener, create.intent);
        // The header lists load again after recreation, so the test waits for them before
        // switching tabs.
        await("goods issue types and plants", () -> spinnerCount(turned.get(), R.id.spnGIType) == 3);
        tab(turned.get(), 1);
        // The line entered before recreation is still listed.
        assertEquals(1, ((ListView) turned.get().findViewById(R.id.lvLines)).getAdapter().getCount());
    }

    @Test
    public void shortStockRefusesTheWholeIssueUntilTheLineIsMended() {
        Screen<LandingPageActivity> landing = inventory("admin", "admin123");
        Screen<CreateGoodsIssueActivity> create = newGoodsIssue(landing);
        header(create, 2, 1, 1);
        click(create.get(), R.id.iBtnSearchVendor);
        Screen<VendorListActivity> vendors = open(create, VendorListActivity.class);
        RecyclerView vendorRows = vendors.get().findViewById(R.id.rvCustomerList);
        await("vendors", () -> layout(vendorRows) == 2);
        // Row 1 is the second of the two vendors.
        tapRow(vendorRows, 1);
        close(vendors);
        assertEquals("Crisp Foods Pvt Ltd", text(create.get(), R.id.edtSearchVendor));
        // A kettle by its serial number from the main store, and 13 biscuits from the returns store, which holds 12.
        Screen<ItemDetailGoodsIssueActivity> kettle = addLine(create, "Voltix Electric Kettle 1.5 L (VX-KTL-15)");
        // For the kettle, the same dialog is filled from the serial list instead of the batch
        // list.
        click(kettle.get(), R.id.fabBatchSerial);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iBtnSearchSerialNo).performClick();
        Screen<SerialListActivity> serials = open(kettle, SerialListActivity.class);
        RecyclerView rv = serials.get().findViewById(R.id.rvCustomerList);
        await("serials", () -> layout(rv) == 3);
        tapRow(rv, 1);
        close(serials);
        // Choosing a serial fills the quantity with 1.
        assertEquals("1.0", ((TextView) dialog.findViewById(R.id.edtDialogQty)).getText().toString());
        dialog.findViewById(R.id.tvSubmit).performClick();
        settle();
        click(kettle.get(), R.id.relSave);
        close(kettle);
        Screen<ItemDetailGoodsIssueActivity> biscuits = addLine(create, "Crunchy Butter Biscuits 100 g (CR-BIS-100)");
        // Store position 2 takes this line from a different store than the header's, which holds
        // only 12 of the item.
        select(biscuits.get(), R.id.spnStore, 2);
        type(biscuits.get(), R.id.edtQty, "13");
        click(biscuits.get(), R.id.relSave);
        close(biscuits);

        click(create.get(), R.id.tvLinesSave);
        // The refusal names the item, the store and what is available, and arrives asynchronously
        // from the server.
        await("the refusal", () -> "Insufficient stock of Crunchy Butter Biscuits 100 g in Pune Returns Store: 12 available.".equals(latestToast()));
        assertFalse(create.get().isFinishing());
        // The refusal covers the whole issue: no new row is stored, the serial's closing is still
        // 1, and the main store still holds 3 kettles, even though the kettle line itself was in
        // stock.
        assertEquals(1, server.store.table("goodsIssues").size());
        assertEquals(1.0, record("serials", "SerialNo", "VXK15-0002").get("Closing").getAsDouble(), 0.001);
        assertEquals(3.0, stock("stock", "7", "1", null), 0.001);

        ListView lines = create.get().findViewById(R.id.lvLines);
        // Position 1 is the second line, the biscuits, which opens again in the line editor.
        lines.performItemClick(null, 1, 1);
        Screen<ItemDetailGoodsIssueActivity> mended = open(create, ItemDetailGoodsIssueActivity.class);
        // Waits until the editor has reloaded the stored quantity, the rate and the unit list
        // before changing anything, so that the reload does not overwrite the new value.
        await("the stored line", () -> "13".equals(text(mended.get(), R.id.edtQty)) && !text(mended.get(), R.id.edtRate).isEmpty()
                && spinnerCount(mended.get(), R.id.spnUnit) > 1);
        type(mended.get(), R.id.edtQty, "12");
        click(mended.get(), R.id.relSave);
        close(mended);
        click(create.get(), R.id.tvLinesSave);
        await("the goods issue to be saved", () -> create.get().isFinishing());
        // Both lines now go through: the returns store goes from 12 to 0 and the main store from 3
        // to 2. The serial moves from closing to issue.
        assertEquals(0.0, stock("stock", "3", "2", null), 0.001);
        assertEquals(2.0, stock("stock", "7", "1", null), 0.001);
        assertEquals(0.0, record("serials", "SerialNo", "VXK15-0002").get("Closing").getAsDouble(), 0.001);
        assertEquals(1.0, record("serials", "SerialNo", "VXK15-0002").get("Issue").getAsDouble(), 0.001);
        // A returnable issue keeps the vendor that was picked, by its id.
        assertEquals("1102", lastRow("goodsIssues").get("GIVendorId").getAsString());
        close(create);

        // The list finds it by its number.
        Screen<GoodsIssueListReportActivity> list = report(landing, R.id.cardListGI, GoodsIssueListReportActivity.class);
        RecyclerView rows = list.get().findViewById(R.id.rvOnlineSalesOrderList);
        await("the goods issues", () -> layout(rows) == 2);
        type(list.get(), R.id.edtSearchCustomer, newDocNo("GI", 1));
        // Typing the issue's number into the search filters the two rows down to this one.
        await("the goods issue searched for", () -> layout(rows) == 1);
        assertTrue(rowText(rows, 0), rowText(rows, 0).startsWith("Crisp Foods Pvt Ltd|Returnable Issue - " + newDocNo("GI", 1) + "|"));
    }

    @Test
    public void stockTransferRequestChecksPlantsStoresAndDatesAndEndsWithTheSession() {
        Screen<LandingPageActivity> landing = inventory("admin", "admin123");
        dial(landing.get(), R.id.fabAll, R.string.lbl_stock_transfer_request);
        Screen<CreateStockTransferRequestActivity> create = open(landing, CreateStockTransferRequestActivity.class);
        await("request types and plants", () -> spinnerCount(create.get(), R.id.spnDocType) == 3 && spinnerCount(create.get(), R.id.spnFromPlant) == 3);
        // A save with nothing chosen stops first at the request type.
        assertSaveSays(create, R.string.create_please_select_type);
        select(create.get(), R.id.spnDocType, 2);
        select(create.get(), R.id.spnFromPlant, 1);
        select(create.get(), R.id.spnFromStore, 1);
        // With the from-side filled in, the missing to-plant is reported next.
        assertSaveSays(create, R.string.lbl_please_select_plant);
        select(create.get(), R.id.spnToPlant, 1);
        assertSaveSays(create, R.string.lbl_please_select_store);
        select(create.get(), R.id.spnToStore, 1);
        // A document date after the delivery date.
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // Only the document date is moved to tomorrow, which puts it after the delivery date.
        pickDate(create.get(), R.id.tvDocDateValue, tomorrow);
        assertSaveSays(create, R.string.lbl_please_select_valid_delivery_date);
        // Once both dates are the same, the date check passes, so equal dates are allowed.
        pickDate(create.get(), R.id.tvDeliveryDateValue, tomorrow);
        assertSaveSays(create, R.string.lbl_please_select_item);

        Screen<ItemDetailGoodsIssueActivity> line = addLine(create, "Crunchy Potato Chips 150 g (CR-CHP-150)");
        // The line is saved with whatever quantity the editor starts with.
        click(line.get(), R.id.relSave);
        close(line);
        click(create.get(), R.id.tvLinesSave);
        await("the refusal", () -> "From store and to store cannot be the same.".equals(latestToast()));
        // The server refuses the request because both sides name the same store; nothing is added
        // to the one row it already held.
        assertEquals(1, server.store.table("stockTransferRequests").size());
        assertFalse(create.get().isFinishing());

        server.dropAllTokens();
        // With every token dropped, the save ends at the sign-in screen, closes this screen and
        // clears the session along with its access token.
        click(create.get(), R.id.tvLinesSave);
        open(create, LoginActivity.class);
        assertTrue(create.get().isFinishing());
        assertFalse(SessionManager.isLogin());
        assertEquals("", SessionManager.getAccessToken());
    }
    //endregion

    //region steps
    /** The goods issue screen from the Inventory speed dial, once its types and plants are there. */
    private Screen<CreateGoodsIssueActivity> newGoodsIssue(Screen<LandingPageActivity> landing) {
        dial(landing.get(), R.id.fabAll, R.string.lbl_goods_issue);
        Screen<CreateGoodsIssueActivity> create = open(landing, CreateGoodsIssueActivity.class);
        // Three entries in each spinner means both lists are loaded, so positions can be chosen
        // safely.
        await("goods issue types and plants", () -> spinnerCount(create.get(), R.id.spnGIType) == 3 && spinnerCount(create.get(), R.id.spnPlant) == 3);
        return create;
    }

    /** The positions of the GI type, plant and store spinners. */
    private void header(Screen<CreateGoodsIssueActivity> create, int type, int plant, int store) {
        select(create.get(), R.id.spnGIType, type);
        select(create.get(), R.id.spnPlant, plant);
        // Selected in this order because each spinner is chosen after the one before it; the store
        // comes last, after the plant.
        select(create.get(), R.id.spnStore, store);
    }

    /** The customer picked in the customer list, and its contacts loaded. */
    private void pickCustomer(Screen<CreateGoodsIssueActivity> create, String name) {
        click(create.get(), R.id.iBtnSearchCustomer);
        Screen<CustomerListWithFiltersActivity> customers = open(create, CustomerListWithFiltersActivity.class);
        RecyclerView rv = customers.get().findViewById(R.id.rvCustomerList);
        // Waits for the unfiltered list before typing, so the search filters loaded rows.
        await("customers", () -> layout(rv) > 0);
        type(customers.get(), R.id.edtSearchCustomer, name);
        await("the customer searched for", () -> layout(rv) == 1);
        rv.getLayoutManager().findViewByPosition(0).performClick();
        close(customers);
        Spinner contact = create.get().findViewById(R.id.spnContact);
        // More than one entry means the contacts were loaded, beyond the spinner's first entry.
        await("the customer's contacts", () -> contact.getAdapter() != null && contact.getAdapter().getCount() > 1);
    }

    /** The lines tab, and the line editor of the item picked from its suggestions. */
    private Screen<ItemDetailGoodsIssueActivity> addLine(Screen<? extends CreateDocumentBaseActivity> create, String suggestion) {
        tab(create.get(), 1);
        pickItem(create, suggestion);
        Screen<ItemDetailGoodsIssueActivity> line = open(create, ItemDetailGoodsIssueActivity.class);
        // A filled rate shows the editor has loaded the item's unit and price.
        await("the line's unit and rate", () -> !text(line.get(), R.id.edtRate).isEmpty());
        return line;
    }

    /** Picks the item's suggestion of the lines tab's item box, as a tap on it in the drop-down does. */
    private void pickItem(Screen<? extends CreateDocumentBaseActivity> create, String suggestion) {
        AutoCompleteTextView item = create.get().findViewById(R.id.edtLineItem);
        await("the item suggestions", () -> item.getAdapter() != null && item.getAdapter().getCount() > 0);
        ListAdapter suggestions = item.getAdapter();
        // The item listener needs an AdapterView, so a list view built on the box's own adapter
        // stands in for the drop-down. The position is passed as the id as well.
        ListView dropDown = new ListView(create.get());
        dropDown.setAdapter(suggestions);
        for (int i = 0; i < suggestions.getCount(); i++) {
            if (suggestion.equals(suggestions.getItem(i))) {
                item.getOnItemClickListener().onItemClick(dropDown, null, i, i);
                // Lets the work queued by the pick run before the caller checks a toast or a
                // started screen.
                settle();
                return;
            }
        }
        // A suggestion not found is a test failure rather than a silent no-op.
        throw new AssertionError("no suggestion " + suggestion);
    }

    /** Save on the lines tab shows the message; then back to the header tab. */
    private void assertSaveSays(Screen<? extends CreateDocumentBaseActivity> create, int message) {
        tab(create.get(), 1);
        click(create.get(), R.id.tvLinesSave);
        assertEquals(string(message), latestToast());
        // Returns to the header tab so the caller's next selections find its spinners.
        tab(create.get(), 0);
    }

    /** A batch row (the dialog it was entered in): the batch of that row of the batch list, with its quantity. */
    private Dialog addBatch(Screen<ItemDetailGoodsIssueActivity> line, int row, String qty) {
        click(line.get(), R.id.fabBatchSerial);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iBtnSearchBatchNo).performClick();
        Screen<BatchListActivity> batches = open(line, BatchListActivity.class);
        RecyclerView rv = batches.get().findViewById(R.id.rvCustomerList);
        // Waits until the list has more rows than the index, so the tap hits an existing row.
        await("batches", () -> layout(rv) > row);
        tapRow(rv, row);
        close(batches);
        ((TextView) dialog.findViewById(R.id.edtDialogQty)).setText(qty);
        dialog.findViewById(R.id.tvSubmit).performClick();
        settle();
        // Returned so callers can check whether a refused quantity kept the dialog open, and
        // correct it there.
        return dialog;
    }

    /**
     * The adapter item's text is the row as shown, and it is compared with the formatted line
     * string.
     */
    private String lineRow(Screen<CreateGoodsIssueActivity> create, int position) {
        ListView lines = create.get().findViewById(R.id.lvLines);
        return lines.getAdapter().getItem(position).toString();
    }

    /** A report of the drawer's Reports, Reports tab, opened by its card. */
    private <T extends Activity> Screen<T> report(Screen<LandingPageActivity> landing, int card, Class<T> screen) {
        // Switches to the Reports tab first so that the card to click is on screen.
        openReportsTab(landing.get());
        click(landing.get(), card);
        return open(landing, screen);
    }
    //endregion

    //region what the stand-in holds
    /** Qty of a stock row or Closing of a batch (batchNo given) of the item in the store. */
    private double stock(String table, String itemId, String storeId, String batchNo) {
        for (JsonElement e : server.store.table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("ItemId").getAsString().equals(itemId) && row.get("StoreId").getAsString().equals(storeId)
                    && (batchNo == null || row.get("BatchNo").getAsString().equals(batchNo))) {
                // Returns the first row matching item and store, and the batch when one is given.
                // A null batch reads Qty from a stock row; otherwise Closing is read from a batch
                // row.
                return row.get(batchNo == null ? "Qty" : "Closing").getAsDouble();
            }
        }
        // No matching row fails the test rather than reading as zero stock.
        throw new AssertionError("no " + table + " row");
    }
    //endregion

    //region screens
    /** Signs the user in (the salesman into the first company) and opens Inventory from the drawer. */
    private Screen<LandingPageActivity> inventory(String user, String password) {
        // Every test reaches Inventory through this one call, so the drawer entry passed to landOn
        // is set in a single place.
        return landOn(user, password, 8);
    }
    //endregion
}
