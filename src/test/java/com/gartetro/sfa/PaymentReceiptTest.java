/*
 * Drives the payment and receipt voucher screens end to end under Robolectric against the
 * in-process server held in server, whose store the tests read back after saving. Each test signs
 * in to the sales dashboard and opens the create screen from its speed dial. It fills the header
 * tab, then adds account lines on tab 1 through the account list and account detail screens. Those
 * screens open bill reference or cost centre allocation screens, whose results come back through
 * returnResult. The private helpers chain these hops in the order the screens need: a voucher type
 * before any account, the account list before a line, and a saved line handed back through two
 * screens. Numbers and counts asserted here hold only for the store's seeded vouchers, bills and
 * accounts.
 */
package com.gartetro.sfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.activities.AccountDetailActivity;
import com.gartetro.sfa.activities.BillReferenceActivity;
import com.gartetro.sfa.activities.CostCenterAllocationActivity;
import com.gartetro.sfa.activities.CostCenterListActivity;
import com.gartetro.sfa.activities.CreatePaymentReceiptActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.activities.PaymentReceiptAccountListActivity;
import com.gartetro.sfa.activities.PaymentReceiptListReportActivity;
import com.gartetro.sfa.activities.ReferenceListActivity;
import com.gartetro.sfa.activities.ViewAccountVoucherDetailActivity;
import com.gartetro.sfa.activities.VoucherNarrationListActivity;
import com.gartetro.sfa.pojo.LstAccount;
import com.gartetro.sfa.pojo.PaymentReceiptTrans;
import com.gartetro.sfa.pojo.VoucherTypeData;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import erpstub.Store;

import java.io.InputStream;

/**
 * Takes its sign-in, screen-opening, typing and waiting steps from AppTestBase; every test signs
 * in anew through salesDashboard, and the vouchers it saves land in server.store.
 */
public class PaymentReceiptTest extends AppTestBase {

    /**
     * A bank receipt by cheque from Sharma Traders against one of its bills, less a discount
     * booked to a cost centre: the bank takes the balance, the stand-in stores the voucher, lowers
     * the bill and the balances, and the dashboard opens the voucher's PDF.
     */
    @Test
    public void bankReceiptAgainstABillWithDiscountIsPostedAndItsPdfOpened() throws Exception {
        LandingPageActivity landing = salesDashboard("admin", "admin123").get();
        CreatePaymentReceiptActivity create = fromFab(landing, R.string.lbl_payment_receipt, CreatePaymentReceiptActivity.class);
        chooseVoucherType(create, "Bank Receipt");
        // The next number arrives from the server only after the type is chosen; BR/0007 follows
        // BR/0006, the newest voucher the list test finds on the dashboard.
        waitUntil("the next number", () -> text(create, R.id.edtVCHNoValue).equals("BR/0007"));
        Spinner bank = create.findViewById(R.id.spnVCHDocType);
        // The bank spinner is filled asynchronously with the type's account, so it may briefly be
        // empty; the cast works because its adapter holds LstAccount objects.
        waitUntil("the type's bank", () -> bank.getSelectedItem() != null && ((LstAccount) bank.getSelectedItem()).getID().equals("1502"));
        Spinner modes = create.findViewById(R.id.spnPaymentMode);
        // More than one entry means real modes have loaded beyond the first; noLoader() also waits
        // out the progress dialogs of the type's other requests so the select below acts on a
        // settled screen.
        waitUntil("payment modes and the type's replies", () -> modes.getAdapter() != null && modes.getAdapter().getCount() > 1 && noLoader());
        select(modes, "Cheque");
        // Selecting in the spinner alone is not enough; the test waits for the activity's
        // paymentModeData field, which the spinner's listener sets.
        waitUntil("the cheque mode", () -> create.paymentModeData != null && "Cheque".equals(create.paymentModeData.getName()));
        type(create, R.id.edtChequeNoValue, "556677");
        type(create, R.id.edtPartyBank, "HDFC Bank");
        click(create, R.id.iBtnSearchNarration);
        VoucherNarrationListActivity narrations = open(create, VoucherNarrationListActivity.class);
        // The narration picked here becomes the voucher's remarks, checked below as MRemarks.
        clickRow(narrations.findViewById(R.id.rvCustomerList), "Received against invoice");
        returnResult(narrations);

        // Tab 1 is the accounts tab; the refusal test shows that accounts can be added only once a
        // voucher type is chosen.
        tab(create, 1);
        AccountDetailActivity customer = addAccount(create, "Sharma Traders", "C0001");
        type(customer, R.id.edtAmount, "10000");
        click(customer, R.id.relBillReference);
        BillReferenceActivity bills = open(customer, BillReferenceActivity.class);
        click(bills, R.id.ibtnReferenceName);
        ReferenceListActivity references = open(bills, ReferenceListActivity.class);
        // The reference amount is prefilled with the line's 10000, not the bill's pending
        // 30250.50, as the next assertion checks.
        clickRow(references.findViewById(R.id.rvCustomerList), "SI/25-26/0412  30250.50 Dr");
        returnResult(references);
        assertEquals("10000.00", text(bills, R.id.edtAmount));
        click(bills, R.id.relAddBillReference);
        // Add puts the reference into the list; Save accepts only once the references sum to the
        // line amount.
        click(bills, R.id.relSave);
        returnResult(bills);
        saveLine(customer);

        // A second line debits a ledger with the discount, so the bank is debited only the
        // difference.
        AccountDetailActivity discount = addAccount(create, "Discount Allowed", "L0003");
        select(discount.findViewById(R.id.spnDrCr), "Dr");
        select(discount.findViewById(R.id.spnBusinessArea), "Retail");
        type(discount, R.id.edtAmount, "200");
        click(discount, R.id.relCostCenterAllocation);
        CostCenterAllocationActivity allocation = open(discount, CostCenterAllocationActivity.class);
        click(allocation, R.id.ibtnReferenceName);
        CostCenterListActivity costCentres = open(allocation, CostCenterListActivity.class);
        tapRow(costCentres.findViewById(R.id.rvCustomerList), "Pune Sales");
        returnResult(costCentres);
        // The allocation is prefilled with the line's whole 200 for the chosen cost centre.
        assertEquals("200.00", text(allocation, R.id.edtAmount));
        click(allocation, R.id.relAddBillReference);
        click(allocation, R.id.relSave);
        returnResult(allocation);
        saveLine(discount);

        // The header nets the lines: the customer's 10000 Cr less the 200 Dr discount leaves
        // 9800.00 debited to the bank, whose balance still shows 0.00 before saving.
        assertEquals("Pune Co-operative Bank A/c Dr 9800.00\nClosing balance: 0.00 Dr", text(create, R.id.tvPRHeaderLine));
        assertEquals("Cr: 10000.00 Dr: 200.00", text(create, R.id.tvPRTotals));
        click(create, R.id.tvPRSave);
        // Save posts to the server and finishes the screen only on success; the refusal test shows
        // it stays open otherwise.
        waitUntil("the voucher to be saved", create::isFinishing);
        assertEquals("Voucher BR/0007 saved successfully.", latestToast());

        // The stored voucher is found by its number; its ID links it to the cost centre rows
        // checked below.
        JsonObject voucher = server.store.first("accountVouchers", "VNo", "BR/0007");
        assertEquals("Received against invoice", Store.text(voucher, "MRemarks"));
        // TotalDebit is the 9800 to the bank plus the 200 discount, 10000, matching the credit to
        // the customer.
        assertEquals("Cheque 556677 HDFC Bank 10000.0", Store.text(voucher, "ModeOfPaymentCode") + " " + Store.text(voucher, "ChqNo")
                + " " + Store.text(voucher, "PartyBank") + " " + Store.text(voucher, "TotalDebit"));
        // The bill's pending 30250.50 less the 10000 referenced against it leaves 20250.50.
        assertEquals("20250.50", Store.text(server.store.first("openingBills", "DocNo", "SI/25-26/0412"), "PendingAmount"));
        // Account 1502 is the type's bank checked at the start; its balance goes from 0.00 to the
        // 9800 debited.
        assertEquals("35250.5 9800.0", Store.text(server.store.first("accounts", "ID", "1001"), "ClosingBalance") + " "
                + Store.text(server.store.first("accounts", "ID", "1502"), "ClosingBalance"));
        // The cost centre row is found through MastId, the voucher's ID, and carries the whole 200
        // discount.
        assertEquals("Pune Sales 200", Store.text(server.store.first("voucherCostRefs", "MastId", Store.text(voucher, "ID")), "CostcenterName")
                + " " + Store.text(server.store.first("voucherCostRefs", "MastId", Store.text(voucher, "ID")), "Amount"));

        // Returning the create screen's result makes the dashboard reload its voucher card and
        // start a viewer for the new voucher's PDF.
        returnResult(create);
        waitUntil("the dashboard to list it", () -> findText(landing.findViewById(R.id.listPaymentReceipt), "1 - BR/0007") != null);
        // A one-slot array lets the lambda keep the intent, because getNextStartedActivity removes
        // it from the queue and a second poll would not see it.
        Intent[] viewer = new Intent[1];
        waitUntil("the PDF viewer", () -> (viewer[0] = shadowOf(landing).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW + " application/pdf", viewer[0].getAction() + " " + viewer[0].getType());
        // The PDF is read back through the content resolver from the viewer's URI, the same way a
        // viewer app would read it.
        try (InputStream in = landing.getContentResolver().openInputStream(viewer[0].getData())) {
            String text = pdfText(in.readAllBytes());
            // The extracted text is passed as the failure message so a failing run shows what the
            // PDF held.
            assertTrue(text, text.contains("Bank Receipt BR/0007") && text.contains("Ref.  |  Sharma Traders  |  AG SI/25-26/0412"));
        }
    }

    /**
     * The voucher list from the dashboard: newest first ten a page, the next page on scrolling,
     * a search by number, and a row opens the voucher with its lines.
     */
    @Test
    public void voucherListPagesSearchesAndOpensTheVoucher() {
        LandingPageActivity landing = salesDashboard("admin", "admin123").get();
        // The dashboard's card lists the newest voucher, BR/0006, first.
        waitUntil("the dashboard's vouchers", () -> findText(landing.findViewById(R.id.listPaymentReceipt), "1 - BR/0006") != null);
        landing.findViewById(R.id.tvMorePaymentReceipt).performClick();
        PaymentReceiptListReportActivity list = open(landing, PaymentReceiptListReportActivity.class);
        RecyclerView rows = list.findViewById(R.id.rvOnlineSalesOrderList);
        waitUntil("the first page", () -> frame() && findText(rows, "1 - BR/0006") != null);
        assertTrue(findText(rows.getChildAt(0), "Patel Provision Store") != null && findText(rows.getChildAt(0), "9500.00") != null);
        // Scrolling to the eleventh row, past the first page of ten, makes the list ask for the
        // next page.
        rows.scrollToPosition(10);
        waitUntil("the second page", () -> frame() && findText(rows, "1 - BR/0001") != null);
        // A request with jtStartIndex 10 shows that the second page starts right after the first
        // ten rows.
        assertTrue(server.received.stream().anyMatch(q -> q.path.endsWith("SFAListAccountVoucher") && q.get("jtStartIndex").equals("10")));

        type(list, R.id.edtSearchCustomer, "BR/0004");
        // The search replaces the list contents, so exactly one row must remain.
        waitUntil("the search", () -> rows.getAdapter().getItemCount() == 1 && findText(rows, "1 - BR/0004") != null);
        View row = findText(rows, "1 - BR/0004");
        // findText returns the text view itself; its ancestors are climbed to the row root with id
        // relMain, whose click opens the voucher.
        while (row.getId() != R.id.relMain) {
            row = (View) row.getParent();
        }
        row.performClick();
        ViewAccountVoucherDetailActivity detail = open(list, ViewAccountVoucherDetailActivity.class);
        waitUntil("the voucher", () -> findText(detail.getWindow().getDecorView(), "Deccan Supermart") != null);
        // Each value is a header or line field of the opened voucher; the amount appears once
        // plain and once with its Cr side.
        for (String shown : new String[]{"Bank Receipt", "03/06/2026", "RTGS", "HDFC Bank", "40000.00", "40000.00 Cr", "Pune Co-operative Bank A/c"}) {
            assertTrue(shown, findText(detail.getWindow().getDecorView(), shown) != null);
        }
        // texts lists the strings under the parent view, so the label and its value must sit
        // together in one row.
        assertEquals("[Payment mode, RTGS]", texts((View) findText(detail.getWindow().getDecorView(), "RTGS").getParent()).toString());
    }

    /**
     * An account line needs an amount and bill references that add up to it; a reference against
     * a bill needs the bill, and a new reference a name the account does not have yet.
     */
    @Test
    public void billReferencesMustAddUpToTheLine() {
        CreatePaymentReceiptActivity create = newVoucher("admin", "admin123", "Bank Receipt");
        tab(create, 1);
        AccountDetailActivity line = addAccount(create, "Sharma Traders", "C0001");
        // The amount is checked before any bill reference, so an empty line gets the amount
        // message first.
        click(line, R.id.relSave);
        assertEquals("Please enter amount", latestToast());
        type(line, R.id.edtAmount, "5000");
        click(line, R.id.relSave);
        assertEquals("Please add bill reference for Sharma Traders", latestToast());

        click(line, R.id.relBillReference);
        BillReferenceActivity bills = open(line, BillReferenceActivity.class);
        click(bills, R.id.relSave);
        assertEquals("Please add bill reference", latestToast());
        click(bills, R.id.relAddBillReference);
        assertEquals("Please select reference name", latestToast());
        click(bills, R.id.ibtnReferenceName);
        ReferenceListActivity references = open(bills, ReferenceListActivity.class);
        clickRow(references.findViewById(R.id.rvCustomerList), "SI/25-26/0467  15000.00 Dr");
        returnResult(references);
        type(bills, R.id.edtAmount, "3000");
        click(bills, R.id.relAddBillReference);
        // The remaining amount is the line's 5000 less the 3000 referenced against the bill, shown
        // as 2000.00 cr.
        assertEquals("2000.00 cr", text(bills, R.id.tvRemainingAmountValue));
        click(bills, R.id.relSave);
        // Save refuses while any amount remains unreferenced.
        assertEquals("Please add valid bill Reference", latestToast());

        select(bills.findViewById(R.id.spnReferenceType), "New Ref.");
        type(bills, R.id.edtReferenceName, "SI/25-26/0412");
        click(bills, R.id.relAddBillReference);
        // The name check is asynchronous, so its toast is awaited; the account already has a
        // reference with this bill's name, so a new reference may not reuse it.
        waitUntil("the name check", () -> "SI/25-26/0412 already exist in Sharma Traders".equals(latestToast()));
        type(bills, R.id.edtReferenceName, "ADV/1412");
        type(bills, R.id.edtAmount, "2000");
        click(bills, R.id.relAddBillReference);
        waitUntil("the new reference", () -> frame() && findText(bills.findViewById(R.id.rvItem), "NR - ADV/1412") != null);
        // 3000 against the bill plus the 2000 new reference now covers the 5000 line, leaving
        // 0.00.
        assertEquals("0.00", text(bills, R.id.tvRemainingAmountValue));
        click(bills, R.id.relSave);
        returnResult(bills);

        // Raising the line to 6000 after its references were saved means they no longer sum to it,
        // so the line is refused.
        type(line, R.id.edtAmount, "6000");
        click(line, R.id.relSave);
        assertEquals("Please add valid bill reference for Sharma Traders", latestToast());
        type(line, R.id.edtAmount, "5000");
        saveLine(line);
        // The saved line keeps its references in the order added, each with type, name, amount and
        // side: AG for the bill, NR for the new one, both Cr.
        PaymentReceiptTrans saved = create.selectedItemList.get(0);
        assertEquals("AG SI/25-26/0467 3000.0 Cr, NR ADV/1412 2000.0 Cr", saved.getRefData().get(0).getRefType() + " " + saved.getRefData().get(0).getRefName()
                + " " + saved.getRefData().get(0).getAmount() + " " + saved.getRefData().get(0).getCrDr() + ", " + saved.getRefData().get(1).getRefType()
                + " " + saved.getRefData().get(1).getRefName() + " " + saved.getRefData().get(1).getAmount() + " " + saved.getRefData().get(1).getCrDr());
    }

    /**
     * References in paise that add up to the line, though their sum as doubles is a hair off it,
     * balance the line and are saved with it.
     */
    @Test
    public void referencesInPaiseBalanceTheLine() {
        CreatePaymentReceiptActivity create = newVoucher("admin", "admin123", "Bank Receipt");
        tab(create, 1);
        AccountDetailActivity line = addAccount(create, "Sharma Traders", "C0001");
        type(line, R.id.edtAmount, "300.30");
        click(line, R.id.relBillReference);
        BillReferenceActivity bills = open(line, BillReferenceActivity.class);
        click(bills, R.id.ibtnReferenceName);
        ReferenceListActivity references = open(bills, ReferenceListActivity.class);
        clickRow(references.findViewById(R.id.rvCustomerList), "SI/25-26/0467  15000.00 Dr");
        returnResult(references);
        // 100.10 plus 200.20 as doubles is not exactly 300.30, so these references pass only if
        // the balance check does not compare the doubles exactly.
        type(bills, R.id.edtAmount, "100.10");
        click(bills, R.id.relAddBillReference);
        select(bills.findViewById(R.id.spnReferenceType), "New Ref.");
        type(bills, R.id.edtReferenceName, "ADV/1413");
        type(bills, R.id.edtAmount, "200.20");
        click(bills, R.id.relAddBillReference);
        waitUntil("the new reference", () -> frame() && findText(bills.findViewById(R.id.rvItem), "NR - ADV/1413") != null);
        click(bills, R.id.relSave);
        returnResult(bills);

        saveLine(line);
        // The delta accepts the stored amount as 300.30 without needing exact binary equality.
        assertEquals(300.30, create.selectedItemList.get(0).getAmount(), 0.001);
        assertEquals(2, create.selectedItemList.get(0).getRefData().size());
    }

    /**
     * The account's usual shares of a line in paise add up to it, though their sum as doubles is a
     * hair off it, and are saved with it.
     */
    @Test
    public void costCentreSharesInPaiseBalanceTheLine() {
        CreatePaymentReceiptActivity create = newVoucher("admin", "admin123", "Bank Payment");
        tab(create, 1);
        AccountDetailActivity line = addAccount(create, "Freight Charges", "L0001");
        // Split in the account's 400 to 600 proportion, 1000.10 gives 400.04 and 600.06, which sum
        // to the line in paise but not exactly as doubles.
        type(line, R.id.edtAmount, "1000.10");
        select(line.findViewById(R.id.spnBusinessArea), "Retail");
        click(line, R.id.relCostCenterAllocation);
        CostCenterAllocationActivity allocation = open(line, CostCenterAllocationActivity.class);
        RecyclerView rows = allocation.findViewById(R.id.rvItem);
        // The shares appear without any tap: the allocation screen prefills the account's usual
        // split once the business area is set.
        waitUntil("the account's shares", () -> frame() && findText(rows, "400.04 Dr") != null && findText(rows, "600.06 Dr") != null);
        click(allocation, R.id.relSave);
        returnResult(allocation);

        saveLine(line);
        assertEquals(2, create.selectedItemList.get(0).getCostRefData().size());
    }

    /**
     * A line of an account with cost centres needs a business area and allocations that add up to
     * it; the account's usual shares are offered first.
     */
    @Test
    public void costCentreAllocationsMustAddUpToTheLine() {
        CreatePaymentReceiptActivity create = newVoucher("admin", "admin123", "Bank Payment");
        tab(create, 1);
        AccountDetailActivity line = addAccount(create, "Freight Charges", "L0001");
        type(line, R.id.edtAmount, "1000");
        // With an amount entered, an account with cost centres is next refused for its missing
        // business area, then for its missing allocations.
        click(line, R.id.relSave);
        assertEquals("Please select business area", latestToast());
        select(line.findViewById(R.id.spnBusinessArea), "Retail");
        click(line, R.id.relSave);
        assertEquals("Please add cost center for Freight Charges", latestToast());

        click(line, R.id.relCostCenterAllocation);
        CostCenterAllocationActivity allocation = open(line, CostCenterAllocationActivity.class);
        RecyclerView rows = allocation.findViewById(R.id.rvItem);
        // The usual shares of 1000 are 400.00 and 600.00, which together leave 0.00 remaining.
        waitUntil("the account's shares", () -> frame() && findText(rows, "400.00 Dr") != null);
        assertTrue(findText(rows, "Pune Sales") != null && findText(rows, "600.00 Dr") != null && findText(rows, "Mumbai Sales") != null);
        assertEquals("0.00", text(allocation, R.id.tvRemainingAmountValue));
        click(allocation, R.id.relSave);
        returnResult(allocation);

        // Changing the line to 1200 after 1000 was allocated leaves it unbalanced.
        type(line, R.id.edtAmount, "1200");
        click(line, R.id.relSave);
        assertEquals("Please add valid cost center for Freight Charges", latestToast());
        type(line, R.id.edtAmount, "1000");
        saveLine(line);
        // In a Bank Payment the bank is on the Cr side for the 1000 paid out.
        assertEquals("Pune Co-operative Bank A/c Cr 1000.00\nClosing balance: 0.00 Dr", text(create, R.id.tvPRHeaderLine));
        assertEquals(2, create.selectedItemList.get(0).getCostRefData().size());
    }

    /**
     * The salesman may use only the voucher types of his rights; a voucher needs a type and an
     * account; the stand-in's refusal (a number taken) is shown and keeps the voucher open, and an
     * expired session leads back to the sign-in.
     */
    @Test
    public void voucherChecksTheTypeAndLinesAndShowsTheServersRefusal() {
        // A null type leaves the create screen without a voucher type, which the first check below
        // needs.
        CreatePaymentReceiptActivity create = newVoucher("sales", "sales123", null);
        tab(create, 1);
        // Adding an account before a type is chosen is refused with a toast.
        click(create, R.id.tvPRAddAccount);
        assertEquals("Please select voucher type", latestToast());
        tab(create, 0);
        chooseVoucherType(create, "Bank Payment");
        // A type outside the user's rights raises an alert, and the spinner goes back to its
        // Select entry.
        assertEquals("You have no permission to view this", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("Select", ((VoucherTypeData) ((Spinner) create.findViewById(R.id.spnVCHType)).getSelectedItem()).getName());
        chooseVoucherType(create, "Bank Receipt");
        // mAccount, the bank account the type brings, must load before saving; an empty ID means
        // it has not yet.
        waitUntil("the next number and the bank account", () -> text(create, R.id.edtVCHNoValue).equals("BR/0007")
                && create.mAccount != null && !create.mAccount.getID().isEmpty());
        // Overwriting the proposed number with BR/0003, a number already stored, makes the server
        // refuse the save.
        type(create, R.id.edtVCHNoValue, "BR/0003");

        tab(create, 1);
        click(create, R.id.tvPRSave);
        // Saving with no lines is stopped on the screen before any request.
        assertEquals("Please add at least one account", latestToast());
        AccountDetailActivity line = addAccount(create, "Sharma Traders", "C0001");
        type(line, R.id.edtAmount, "500");
        click(line, R.id.relBillReference);
        BillReferenceActivity bills = open(line, BillReferenceActivity.class);
        // An On Account reference needs no bill, so Add and Save succeed without a reference name.
        select(bills.findViewById(R.id.spnReferenceType), "On Account");
        click(bills, R.id.relAddBillReference);
        click(bills, R.id.relSave);
        returnResult(bills);
        saveLine(line);

        click(create, R.id.tvPRSave);
        // The server's refusal message is shown as a toast, and the screen stays open.
        waitUntil("the refusal", () -> "Voucher number BR/0003 already exists.".equals(latestToast()));
        assertEquals(false, create.isFinishing());
        // The refused voucher was not stored; the table keeps its eleven seeded vouchers.
        assertEquals(11, server.store.table("accountVouchers").size());
        // Dropping every token expires the session, and the next save sends the user to the
        // sign-in screen.
        server.dropAllTokens();
        click(create, R.id.tvPRSave);
        open(create, LoginActivity.class);
    }

    //region helpers
    /** The create screen from the dashboard's add button, with the voucher type chosen (unless null). */
    private CreatePaymentReceiptActivity newVoucher(String user, String password, String type) {
        LandingPageActivity landing = salesDashboard(user, password).get();
        CreatePaymentReceiptActivity create = fromFab(landing, R.string.lbl_payment_receipt, CreatePaymentReceiptActivity.class);
        if (type != null) {
            chooseVoucherType(create, type);
            Spinner bank = create.findViewById(R.id.spnVCHDocType);
            // Position 0 is not a chosen account, so a higher position means the type's bank or
            // cash account has been selected.
            waitUntil("the bank or cash account", () -> bank.getSelectedItemPosition() > 0);
        }
        return create;
    }

    private void chooseVoucherType(CreatePaymentReceiptActivity create, String name) {
        Spinner types = create.findViewById(R.id.spnVCHType);
        // More than one entry means real types have loaded beyond the Select entry at position 0.
        waitUntil("voucher types", () -> types.getAdapter() != null && types.getAdapter().getCount() > 1);
        select(types, name);
    }

    /** Add account, then the account searched by its code in the account list. */
    private AccountDetailActivity addAccount(CreatePaymentReceiptActivity create, String name, String code) {
        click(create, R.id.tvPRAddAccount);
        PaymentReceiptAccountListActivity accounts = open(create, PaymentReceiptAccountListActivity.class);
        RecyclerView rows = accounts.findViewById(R.id.rvCustomerList);
        // The search filters only rows that have loaded, so the test waits for the list to fill
        // first.
        waitUntil("accounts", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        type(accounts, R.id.edtSearchCustomer, code);
        // A row shows the name and the code on two lines, so it is matched by both.
        tapRow(rows, name + "\n" + code);
        return open(accounts, AccountDetailActivity.class);
    }

    /** Saves the line and hands it back through the account list to the voucher. */
    private void saveLine(AccountDetailActivity line) {
        click(line, R.id.relSave);
        // The inner returnResult hands the saved line to the account list, and the outer one
        // passes that list's result on to the create screen, which adds the line to
        // selectedItemList.
        returnResult(returnResult(line));
    }

    /** Taps the sales dashboard's add button, then its item with the given label. */
    private <T extends Activity> T fromFab(LandingPageActivity landing, int label, Class<T> screen) {
        // dial opens the fabAll speed dial and taps the item with the given label.
        dial(landing, R.id.fabAll, label);
        return open(landing, screen);
    }

    //endregion
}
