/*
 * Drives the accounts and stock report screens under Robolectric against an ErpServer. Each test
 * signs in, opens the reports tab, taps a card and fills filters through the same pickers a user
 * would. It then checks what came back: the rows a list screen shows, the text of a PDF the app
 * saves and opens, and the parameters of the last request the server received. The waiting,
 * clicking and picking helpers come from AppTestBase; this class adds reports(), card(), pdf() and
 * containsText(). Expected figures repeat across tests, so one data change on the server side
 * moves several assertions at once.
 */
package com.gartetro.sfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.activities.AccountGroupListActivity;
import com.gartetro.sfa.activities.AccountListActivity;
import com.gartetro.sfa.activities.CityMultiSelectionListActivity;
import com.gartetro.sfa.activities.CustomerListMultiSelectionActivity;
import com.gartetro.sfa.activities.CustomerOutStandingListActivity;
import com.gartetro.sfa.activities.GITypeListActivity;
import com.gartetro.sfa.activities.GoodsIssueListReportActivity;
import com.gartetro.sfa.activities.InputAgeAnalysisReceivablesActivity;
import com.gartetro.sfa.activities.InputBatchWiseStockWithSalesPriceReport;
import com.gartetro.sfa.activities.InputBillWiseLedger;
import com.gartetro.sfa.activities.InputClosingStock;
import com.gartetro.sfa.activities.InputCustomerOutstandingActivity;
import com.gartetro.sfa.activities.InputGIRegisterReport;
import com.gartetro.sfa.activities.InputGroupSummaryActivity;
import com.gartetro.sfa.activities.InputLedgerReportActivity;
import com.gartetro.sfa.activities.InputSalesExecOutstandingAgeWiseActivity;
import com.gartetro.sfa.activities.InputStockLedger;
import com.gartetro.sfa.activities.InputStockSummary;
import com.gartetro.sfa.activities.InputStoreWiseStockLedgerReport;
import com.gartetro.sfa.activities.InputStoreWiseStockSummaryReport;
import com.gartetro.sfa.activities.ItemGroupListActivity;
import com.gartetro.sfa.activities.ItemListActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LedgerListReportActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.activities.MyItemListActivity;
import com.gartetro.sfa.activities.OnlineSalesOrderReportActivity;
import com.gartetro.sfa.activities.PaymentReceiptListReportActivity;
import com.gartetro.sfa.activities.SalesExecOutstandingAgeWiseListActivity;
import com.gartetro.sfa.activities.SalesInvoiceListReportActivity;
import com.gartetro.sfa.activities.StockTransferRequestListActivity;
import com.gartetro.sfa.activities.TrandingCashCustomerListActivity;
import com.gartetro.sfa.activities.ViewSalesInvoiceReportDetailActivity;
import com.gartetro.sfa.pojo.DtMyCustomer;

import org.junit.Test;

import java.io.InputStream;
import java.time.LocalDate;

import erpstub.ErpServer;

/**
 * The accounts and stock reports of drawer › Reports › Reports, run against the stand-in: filter
 * screens, their pickers, the lists they open and the report files the app saves and opens.
 */
public class AccountReportTest extends AppTestBase {

    //region jobs
    /**
     * Ravi Kumar's customers by age as on the last day of the year: the list with its total, a
     * customer opens its pending bills (receipts on account on the Cr side), and an invoice among
     * them opens that invoice.
     */
    @Test
    public void salesExecutiveOutstandingOpensTheCustomersBillsAndAnInvoice() {
        LandingPageActivity landing = reports();
        InputSalesExecOutstandingAgeWiseActivity input = card(landing, R.id.cardSalesExecutiveOutstandingAge, InputSalesExecOutstandingAgeWiseActivity.class);
        // The as-on date goes into the request as day, month and year split by slashes, as the
        // combined assertion below shows.
        pickDate(input, R.id.tvAsOnDateValue, LocalDate.of(2026, 12, 31));
        // The salesman is chosen by its shown text in the spinner with id spnSalesTerritory.
        select(input.findViewById(R.id.spnSalesTerritory), "Ravi Kumar");
        click(input, R.id.tvGenerateReport);
        SalesExecOutstandingAgeWiseListActivity list = open(input, SalesExecOutstandingAgeWiseListActivity.class);
        RecyclerView customers = list.findViewById(R.id.rvCustomerList);
        // Waiting on frame() together with the item count lets layout run before rows are read;
        // three customer rows are expected.
        waitUntil("the customers", () -> frame() && customers.getAdapter().getItemCount() == 3);
        // 135100.50 Dr is also the total row of the group summary PDF in
        // everyOtherAccountsReportGivesItsListOrFile, so both reports must agree.
        assertEquals("135100.50 Dr", text(list, R.id.tvTotal));
        assertNotNull(findText(row(customers, "Deccan Supermart"), "40839.00 Dr"));
        ErpServer.Request asked = lastCall("SalesExecutiveAgeWiseAnalysis");
        // The four request fields are joined into one string so a single assertion covers them
        // all; the values after the date are compared exactly as the app sends them.
        assertEquals("31/12/2026 MM D 2", asked.get("Date") + " " + asked.get("Agetype") + " " + asked.get("DaysCalculation") + " " + asked.get("AccountGroupId"));

        // Tapping a customer opens the bill-wise input screen, which must go on to its list
        // without a tap on generate, so both screens are opened in turn.
        tapRow(customers, "Sharma Traders");
        InputBillWiseLedger billWise = open(list, InputBillWiseLedger.class);
        LedgerListReportActivity bills = open(billWise, LedgerListReportActivity.class);
        RecyclerView rows = bills.findViewById(R.id.rvCustomerList);
        // Nine rows: the bills plus a Total row, which row() finds by its label like any other.
        waitUntil("the bills", () -> frame() && rows.getAdapter().getItemCount() == 9);
        assertNotNull(findText(row(rows, "Bank Receipt - On Account"), "12000.00 Cr"));
        assertNotNull(findText(row(rows, "Sales Invoice - SI/25-26/0412"), "30250.50 Dr"));
        // 29961.50 Dr is also this customer's closing balance in the ledger report and its line in
        // the group summary, so all three reports must agree.
        assertNotNull(findText(row(rows, "Total"), "29961.50 Dr"));
        // AccountId goes out wrapped in single quotes while BillType does not. No request is made
        // between the three lastCall reads, so all three read the same request.
        assertEquals("'1001' 31/12/2026 P", lastCall("BillWiseLedger").get("AccountId") + " " + lastCall("BillWiseLedger").get("Date") + " "
                + lastCall("BillWiseLedger").get("BillType"));

        tapRow(rows, "Sales Invoice - SI/26-27/0010");
        ViewSalesInvoiceReportDetailActivity invoice = open(bills, ViewSalesInvoiceReportDetailActivity.class);
        // The invoice id travels as the string extra InvoiceId. The screen then loads the
        // document, so the document number is awaited rather than asserted at once.
        assertEquals("10", invoice.getIntent().getStringExtra("InvoiceId"));
        waitUntil("the invoice", () -> findText(invoice.getWindow().getDecorView(), "SI/26-27/0010") != null);
    }

    /**
     * The goods issue register of one issue type for the customers of a city, picked in their
     * lists: the stand-in selects the issues and the app saves and opens the PDF of their lines.
     */
    @Test
    public void goodsIssueRegisterOfPickedTypesCitiesAndCustomersIsSavedAndOpened() throws Exception {
        LandingPageActivity landing = reports();
        InputGIRegisterReport input = card(landing, R.id.cardGIRegister, InputGIRegisterReport.class);
        pickDate(input, R.id.tvFromDateValue, LocalDate.of(2026, 4, 1));
        pickDate(input, R.id.tvToDateValue, LocalDate.of(2026, 12, 31));
        click(input, R.id.iBtnSearchSIType);
        GITypeListActivity types = open(input, GITypeListActivity.class);
        // tick marks a row in a multi-select list; iBtnAdd confirms the selection before
        // returnResult hands the picker's result back to the input screen.
        tick(types.findViewById(R.id.rvCustomerList), "Sample Issue");
        click(types, R.id.iBtnAdd);
        returnResult(types);
        click(input, R.id.iBtnSearchCity);
        CityMultiSelectionListActivity cities = open(input, CityMultiSelectionListActivity.class);
        tick(cities.findViewById(R.id.rvCustomerList), "Ahmedabad");
        click(cities, R.id.iBtnAdd);
        returnResult(cities);
        click(input, R.id.iBtnSearchCustomer);
        CustomerListMultiSelectionActivity customers = open(input, CustomerListMultiSelectionActivity.class);
        tick(customers.findViewById(R.id.rvCustomerList), "Patel Provision Store");
        click(customers, R.id.iBtnAdd);
        returnResult(customers);
        ((CheckBox) input.findViewById(R.id.cbShowCustomer)).setChecked(true);
        click(input, R.id.tvGenerateReport);

        // pdf() waits for the viewer intent, so the wait also covers the time the download takes.
        String pdf = pdf(input, "GoodsIssueRegister");
        // PDF rows are matched as whole strings, with cells joined by two spaces, a bar and two
        // spaces. This line reads quantity 10 at 20.00 for 200.00, that is 10 × 20.00.
        assertTrue(pdf, pdf.contains("Goods issue register from 01/04/2026 to 31/12/2026")
                && pdf.contains("06/04/2026  |  GI/26-27/0001  |  Sample Issue  |  Crunchy Butter Biscuits 100 g  |  10  |  Nos  |  20.00  |  200.00  |  Patel Provision Store"));
        ErpServer.Request asked = lastCall("GoodsIssueRegister");
        // Each picked list item goes out as its id in single quotes, one id each here, while
        // IsShowCustomer is a bare boolean.
        assertEquals("'1' '5' '1002' true", asked.get("DocTypeId") + " " + asked.get("CityIds") + " " + asked.get("CustomerId") + " " + asked.get("IsShowCustomer"));
    }

    /**
     * Every other accounts report once from its card with valid filters: the ledger lists the
     * postings between its balances and downloads its PDF, the bill-wise ledger and customer
     * outstanding open their lists, group summary and age analysis download their PDFs.
     */
    @Test
    public void everyOtherAccountsReportGivesItsListOrFile() throws Exception {
        LandingPageActivity landing = reports();
        InputLedgerReportActivity ledgerInput = card(landing, R.id.cardLedgerReport, InputLedgerReportActivity.class);
        pickDate(ledgerInput, R.id.tvFromDateValue, LocalDate.of(2026, 4, 1));
        pickDate(ledgerInput, R.id.tvToDateValue, LocalDate.of(2026, 12, 31));
        click(ledgerInput, R.id.iBtnPick1);
        AccountListActivity accounts = open(ledgerInput, AccountListActivity.class);
        // An account row's text is its name and code on two lines, and tapRow needs the whole text
        // to match.
        tapRow(accounts.findViewById(R.id.rvCustomerList), "Sharma Traders\nC0001");
        returnResult(accounts);
        ((CheckBox) ledgerInput.findViewById(R.id.cbOption1)).setChecked(true);
        click(ledgerInput, R.id.tvGenerateReport);
        LedgerListReportActivity ledger = open(ledgerInput, LedgerListReportActivity.class);
        RecyclerView postings = ledger.findViewById(R.id.rvCustomerList);
        // The null check covers the time before the screen attaches an adapter; six posting rows
        // are expected.
        waitUntil("the postings", () -> frame() && postings.getAdapter() != null && postings.getAdapter().getItemCount() == 6);
        // tvTotalInvoice and tvTotal hold a caption, a space and a line break before their figure,
        // which the expected string keeps. The figures satisfy closing = debit − credit: 56961.50
        // − 27000.00 = 29961.50.
        assertEquals("45250.50 Dr|Debit \n56961.50|Credit \n27000.00|29961.50", text(ledger, R.id.tvAmountOB) + "|" + text(ledger, R.id.tvTotalInvoice)
                + "|" + text(ledger, R.id.tvTotal) + "|" + text(ledger, R.id.tvAmountCB));
        assertNotNull(findText(row(postings, "Bank Receipt - BR/0001"), "12000.00 Cr"));
        // iBtnAdd on the ledger list starts the PDF download that pdf() then checks.
        click(ledger, R.id.iBtnAdd);
        String pdf = pdf(ledger, "LedgerReport");
        assertTrue(pdf, pdf.contains("Ledger of Sharma Traders from 01/04/2026 to 31/12/2026")
                && pdf.contains("06/04/2026  |  Pune Co-operative Bank A/c  |  Bank Receipt  |  BR/0001  |  Received against invoice  |    |  12000.00"));

        InputBillWiseLedger billInput = card(landing, R.id.cardBillWiseLedger, InputBillWiseLedger.class);
        pickDate(billInput, R.id.tvAsOnDateValue, LocalDate.of(2026, 12, 31));
        click(billInput, R.id.iBtnSearchCustomer);
        TrandingCashCustomerListActivity pick = open(billInput, TrandingCashCustomerListActivity.class);
        tapRow(pick.findViewById(R.id.rvCustomerList), "Deccan Supermart");
        returnResult(pick);
        type(billInput, R.id.edtBillDays, "30");
        click(billInput, R.id.tvGenerateReport);
        LedgerListReportActivity bills = open(billInput, LedgerListReportActivity.class);
        RecyclerView billRows = bills.findViewById(R.id.rvCustomerList);
        // bills older than 30 days: the opening bill, two invoices (one less its credit note) and two receipts on account
        waitUntil("the bills", () -> frame() && billRows.getAdapter().getItemCount() == 6);
        // This invoice's 4654.00 Dr reappears as the last amount in the same customer's age
        // analysis row further down.
        assertNotNull(findText(row(billRows, "Sales Invoice - SI/26-27/0003"), "4654.00 Dr"));

        InputCustomerOutstandingActivity outstandingInput = card(landing, R.id.cardCustomerOutstanding, InputCustomerOutstandingActivity.class);
        pickDate(outstandingInput, R.id.tvFromDateValue, LocalDate.of(2026, 12, 31));
        click(outstandingInput, R.id.tvGenerateReport);
        CustomerOutStandingListActivity outstanding = open(outstandingInput, CustomerOutStandingListActivity.class);
        RecyclerView outstandingRows = outstanding.findViewById(R.id.rvCustomerList);
        waitUntil("the customers", () -> frame() && outstandingRows.getAdapter().getItemCount() == 6);
        // A credit balance is listed with its Cr side rather than dropped or shown as negative.
        assertNotNull(findText(row(outstandingRows, "Patel Provision Store"), "806.00 Cr"));

        InputGroupSummaryActivity groupInput = card(landing, R.id.cardGroupSummary, InputGroupSummaryActivity.class);
        // The year comes from financialYear(), and the expected header starts on 01/04 of that
        // year. The test never picks a from-date, so the screen's default from-date is part of the
        // check.
        pickDate(groupInput, R.id.tvToDateValue, LocalDate.of(financialYear(), 12, 31));
        click(groupInput, R.id.iBtnSearchItemGroup);
        AccountGroupListActivity groups = open(groupInput, AccountGroupListActivity.class);
        tapRow(groups.findViewById(R.id.rvCustomerList), "Sundry Debtors");
        returnResult(groups);
        // Generating waits until the picked group's name shows in edtSearchItemGroup, so the click
        // sees the returned pick.
        waitUntil("the group to be taken", () -> !text(groupInput, R.id.edtSearchItemGroup).isEmpty());
        click(groupInput, R.id.tvGenerateReport);
        pdf = pdf(groupInput, "GroupSummary");
        // The total row has an empty middle cell, left as spaces between the bars; its 135100.50
        // Dr equals the sales executive list total.
        assertTrue(pdf, pdf.contains("Group summary of Sundry Debtors from 01/04/" + financialYear() + " to 31/12/" + financialYear())
                && pdf.contains("Sharma Traders  |  Sundry Debtors  |  29961.50 Dr") && pdf.contains("Total  |    |  135100.50 Dr"));

        InputAgeAnalysisReceivablesActivity ageInput = card(landing, R.id.cardAgeAnalysisReceivable, InputAgeAnalysisReceivablesActivity.class);
        pickDate(ageInput, R.id.tvFromDateValue, LocalDate.of(2026, 12, 31));
        click(ageInput, R.id.tvGenerateReport);
        pdf = pdf(ageInput, "AgeAnalysisReceivable");
        // After the name, the row gives a text cell, a number, then four amounts with their sides,
        // the last matching the bill-wise invoice figure.
        assertTrue(pdf, pdf.contains("Age analysis of receivables as on 31/12/2026")
                && pdf.contains("Deccan Supermart  |  Mumbai  |  6  |  0.00  |  1003.00 Dr  |  2182.00 Dr  |  4654.00 Dr"));
    }

    /** A customer typed in full over a picked one is the one whose bills the bill-wise ledger lists. */
    @Test
    public void billWiseLedgerOfACustomerTypedOverThePickedOne() {
        LandingPageActivity landing = reports();
        InputBillWiseLedger billInput = card(landing, R.id.cardBillWiseLedger, InputBillWiseLedger.class);
        pickDate(billInput, R.id.tvAsOnDateValue, LocalDate.of(2026, 12, 31));
        click(billInput, R.id.iBtnSearchCustomer);
        TrandingCashCustomerListActivity pick = open(billInput, TrandingCashCustomerListActivity.class);
        tapRow(pick.findViewById(R.id.rvCustomerList), "Deccan Supermart");
        returnResult(pick);
        // The field's adapter items are DtMyCustomer objects, which the cast in the wait below
        // relies on.
        AutoCompleteTextView customer = billInput.findViewById(R.id.edtSearchCustomer);
        // Text set over an earlier pick replaces it, and the request's AccountId must then be the
        // typed customer's.
        customer.setText("Sharma Traders");
        // Waiting for exactly one suggestion whose getCustomerName matches lets the field's
        // filtering settle before generate is clicked.
        waitUntil("the suggestion", () -> customer.getAdapter().getCount() == 1
                && "Sharma Traders".equals(((DtMyCustomer) customer.getAdapter().getItem(0)).getCustomerName()));
        click(billInput, R.id.tvGenerateReport);
        LedgerListReportActivity bills = open(billInput, LedgerListReportActivity.class);
        RecyclerView rows = bills.findViewById(R.id.rvCustomerList);
        waitUntil("the bills", () -> frame() && rows.getAdapter().getItemCount() == 9);
        assertNotNull(findText(row(rows, "Sales Invoice - SI/25-26/0412"), "30250.50 Dr"));
        // '1001' is the same id this customer is sent with when tapped in the sales executive
        // list.
        assertEquals("'1001'", lastCall("BillWiseLedger").get("AccountId"));
    }

    /** Every stock report once from its card with valid filters, each downloading its PDF. */
    @Test
    public void everyStockReportGivesItsFile() throws Exception {
        LandingPageActivity landing = reports();
        InputClosingStock closing = card(landing, R.id.cardClosingStock, InputClosingStock.class);
        pickDate(closing, R.id.tvAsOnDateValue, LocalDate.of(2026, 12, 31));
        click(closing, R.id.iBtnSearchItemGroup);
        ItemGroupListActivity groups = open(closing, ItemGroupListActivity.class);
        tapRow(groups.findViewById(R.id.rvCustomerList), "Beverages");
        returnResult(groups);
        click(closing, R.id.tvGenerateReport);
        String pdf = pdf(closing, "ClosingStock");
        // Only the picked group's items may appear, so a word from another group's item names must
        // be absent.
        assertTrue(pdf, pdf.contains("Closing stock as on 31/12/2026") && pdf.contains("GF-TEA-250  |  Garden Fresh Premium Tea 250 g  |  Beverages  |  Nos  |  130")
                && !pdf.contains("Biscuits"));

        InputStockSummary summary = card(landing, R.id.cardStockSummary, InputStockSummary.class);
        pickDate(summary, R.id.tvFromDateValue, LocalDate.of(2026, 10, 1));
        pickDate(summary, R.id.tvToDateValue, LocalDate.of(2026, 12, 31));
        click(summary, R.id.tvGenerateReport);
        pdf = pdf(summary, "StockSummary");
        // The last four columns agree with 870 + 0 − 158 = 712.
        assertTrue(pdf, pdf.contains("Stock summary from 01/10/2026 to 31/12/2026") && pdf.contains("Crunchy Butter Biscuits 100 g  |  Snacks  |  Nos  |  870  |  0  |  158  |  712"));

        InputStockLedger ledger = card(landing, R.id.cardStockLedger, InputStockLedger.class);
        pickDate(ledger, R.id.tvFromDateValue, LocalDate.of(2026, 4, 1));
        pickDate(ledger, R.id.tvToDateValue, LocalDate.of(2026, 12, 31));
        click(ledger, R.id.iBtnPick1);
        ItemListActivity items = open(ledger, ItemListActivity.class);
        clickRow(items.findViewById(R.id.rvCustomerList), "Sparkle Dishwash Liquid 1 L");
        returnResult(items);
        click(ledger, R.id.tvGenerateReport);
        pdf = pdf(ledger, "StockLedger");
        // This row has 2 in the first quantity column, the second left empty, and a running
        // balance of 132.
        assertTrue(pdf, pdf.contains("Stock ledger of Sparkle Dishwash Liquid 1 L from 01/04/2026 to 31/12/2026")
                && pdf.contains("15/10/2026  |  Deccan Supermart  |  Sales Return  |  CN/26-27/0001  |  2  |    |  132"));

        InputStoreWiseStockSummaryReport storeSummary = card(landing, R.id.cardStoreWiseStockSummary, InputStoreWiseStockSummaryReport.class);
        pickDate(storeSummary, R.id.tvFromDateValue, LocalDate.of(2026, 4, 1));
        pickDate(storeSummary, R.id.tvToDateValue, LocalDate.of(2026, 12, 31));
        select(storeSummary.findViewById(R.id.spnPlant), "Mumbai Depot");
        select(storeSummary.findViewById(R.id.spnStore), "Mumbai Depot Store");
        click(storeSummary, R.id.tvGenerateReport);
        pdf = pdf(storeSummary, "StoreWiseStockSummary");
        assertTrue(pdf, pdf.contains("Stock summary of Mumbai Depot Store from 01/04/2026 to 31/12/2026")
                && pdf.contains("Voltix Electric Kettle 1.5 L  |  Electronics  |  Nos  |  1  |  0  |  0  |  1") && !pdf.contains("Chips"));

        InputStoreWiseStockLedgerReport storeLedger = card(landing, R.id.cardStoreWiseStockLedger, InputStoreWiseStockLedgerReport.class);
        pickDate(storeLedger, R.id.tvFromDateValue, LocalDate.of(2026, 4, 1));
        pickDate(storeLedger, R.id.tvToDateValue, LocalDate.of(2026, 12, 31));
        select(storeLedger.findViewById(R.id.spnPlant), "Pune Plant");
        select(storeLedger.findViewById(R.id.spnStore), "Pune Main Store");
        click(storeLedger, R.id.iBtnSearchItemGroup);
        items = open(storeLedger, ItemListActivity.class);
        clickRow(items.findViewById(R.id.rvCustomerList), "Crunchy Butter Biscuits 100 g");
        returnResult(items);
        click(storeLedger, R.id.tvGenerateReport);
        pdf = pdf(storeLedger, "StoreWiseStockLedger");
        assertTrue(pdf, pdf.contains("Stock ledger of Crunchy Butter Biscuits 100 g in Pune Main Store from 01/04/2026 to 31/12/2026")
                && pdf.contains("06/04/2026  |  Patel Provision Store  |  Sample Issue  |  GI/26-27/0001  |    |  10  |  658"));

        InputBatchWiseStockWithSalesPriceReport batches = card(landing, R.id.cardBatchWiseStockWithSalesPrice, InputBatchWiseStockWithSalesPriceReport.class);
        pickDate(batches, R.id.tvFromDateValue, LocalDate.of(2026, 12, 31));
        click(batches, R.id.iBtnPick1);
        MyItemListActivity batchItems = open(batches, MyItemListActivity.class);
        tick(batchItems.findViewById(R.id.rvCustomerList), "Garden Fresh Premium Tea 250 g");
        click(batchItems, R.id.iBtnAdd);
        returnResult(batchItems);
        // The picked item name must show in tvPick1Value before generating, which confirms that
        // the multi-select result was applied.
        assertEquals("Garden Fresh Premium Tea 250 g", text(batches, R.id.tvPick1Value));
        click(batches, R.id.tvGenerateReport);
        pdf = pdf(batches, "BatchWiseStockWithSalesPrice");
        // The last three figures agree with 30 × 128.00 = 3840.00, so the value column uses the
        // second of the two prices.
        assertTrue(pdf, pdf.contains("Batch-wise stock with sales price as on 31/12/2026")
                && pdf.contains("GF-TEA-250  |  Garden Fresh Premium Tea 250 g  |  Mumbai Depot Store  |  B2605B  |  05/05/2026  |  04/05/2027  |  30  |  150.00  |  128.00  |  3840.00"));
    }

    /**
     * The document cards open their lists: goods issues, transfer requests, online orders,
     * invoices and credit notes (the invoice list asked for SR) and payment receipts.
     */
    @Test
    public void reportCardsOpenTheirDocumentLists() {
        LandingPageActivity landing = reports();
        // each card: its list, a row it shows, a row it must not show
        Object[][] cards = {{R.id.cardListGI, GoodsIssueListReportActivity.class, "GI/26-27/0001", "STR/2026/0005"},
                {R.id.cardStockTransferRequest, StockTransferRequestListActivity.class, "STR/2026/0005", "GI/26-27/0001"},
                {R.id.cardOnlineSalesOrder, OnlineSalesOrderReportActivity.class, "SO/26-27/0011", "SO/26-27/0012"},
                {R.id.cardSalesInvoice, SalesInvoiceListReportActivity.class, "SI/26-27/0012", "CN/26-27/0001"},
                {R.id.cardCreditNote, SalesInvoiceListReportActivity.class, "CN/26-27/0001", "SI/26-27/0012"},
                {R.id.cardPaymentReceipt, PaymentReceiptListReportActivity.class, "BR/0006", "SI/26-27/0012"}};
        // Each entry opens its card, waits for its own document and then checks that another
        // card's document is absent. The sales invoice and credit note cards share
        // SalesInvoiceListReportActivity yet must list different documents.
        for (Object[] card : cards) {
            // The table holds plain Objects, so the class needs an unchecked cast and the card id
            // an Integer unboxing.
            @SuppressWarnings("unchecked")
            Activity list = card(landing, (Integer) card[0], (Class<? extends Activity>) card[1]);
            // All these list screens share the RecyclerView id rvOnlineSalesOrderList.
            RecyclerView rows = list.findViewById(R.id.rvOnlineSalesOrderList);
            waitUntil(card[1] + " rows", () -> frame() && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0
                    && containsText(rows, card[2].toString()));
            // The absence check runs only after the wanted row has appeared, so an empty or
            // still-loading list cannot pass it.
            assertTrue(card[3].toString(), !containsText(rows, card[3].toString()));
        }
    }

    /**
     * The checks before a report goes out: dates in order, the required account, item, plant and
     * customer, bill days in order and a group of the list; nothing is asked of the stand-in.
     */
    @Test
    public void reportFiltersAreCheckedBeforeTheyAreSent() {
        LandingPageActivity landing = reports();
        InputLedgerReportActivity ledger = card(landing, R.id.cardLedgerReport, InputLedgerReportActivity.class);
        click(ledger, R.id.tvGenerateReport);
        assertEquals("Please select ledger of", latestToast());
        pickDate(ledger, R.id.tvFromDateValue, LocalDate.of(2026, 12, 31));
        pickDate(ledger, R.id.tvToDateValue, LocalDate.of(2026, 4, 1));
        // With default dates the first message asks for the account. Once the dates are reversed
        // the message changes to the date one, with still no account picked, so date order is
        // checked before the account.
        click(ledger, R.id.tvGenerateReport);
        assertEquals("Please select valid date", latestToast());

        InputStockLedger stockLedger = card(landing, R.id.cardStockLedger, InputStockLedger.class);
        click(stockLedger, R.id.tvGenerateReport);
        assertEquals("Please select item", latestToast());

        InputStoreWiseStockLedgerReport storeLedger = card(landing, R.id.cardStoreWiseStockLedger, InputStoreWiseStockLedgerReport.class);
        // The store ledger checks the plant before the item.
        click(storeLedger, R.id.tvGenerateReport);
        assertEquals("Please select plant", latestToast());
        select(storeLedger.findViewById(R.id.spnPlant), "Pune Plant");
        click(storeLedger, R.id.tvGenerateReport);
        assertEquals("Please select item", latestToast());

        InputBillWiseLedger billWise = card(landing, R.id.cardBillWiseLedger, InputBillWiseLedger.class);
        click(billWise, R.id.tvGenerateReport);
        assertEquals("Please select ledger of", latestToast());
        // A name with no matching customer gets its own message, distinct from the one for an
        // empty field.
        type(billWise, R.id.edtSearchCustomer, "Nobody Stores");
        click(billWise, R.id.tvGenerateReport);
        assertEquals("Please select valid customer", latestToast());
        type(billWise, R.id.edtSearchCustomer, "Sharma Traders");
        type(billWise, R.id.edtBillDays, "90");
        // A from-days value above the to-days value, 90 against 30, is refused.
        type(billWise, R.id.edtToBillDays, "30");
        click(billWise, R.id.tvGenerateReport);
        assertEquals("Please enter valid bill days", latestToast());

        InputGroupSummaryActivity group = card(landing, R.id.cardGroupSummary, InputGroupSummaryActivity.class);
        type(group, R.id.edtSearchItemGroup, "No Such Group");
        click(group, R.id.tvGenerateReport);
        assertEquals("Please select valid account group", latestToast());

        // No request under the Reports/ path was counted, so every refusal above happened on the
        // device.
        assertEquals(0, callsUnder("Reports/"));
    }

    /**
     * What comes back other than a report: a date before any record gives the stand-in's message,
     * and an expired session signs out to the sign-in screen.
     */
    @Test
    public void emptyReportsSayWhyAndAnExpiredSessionSignsOut() {
        LandingPageActivity landing = reports();
        InputAgeAnalysisReceivablesActivity age = card(landing, R.id.cardAgeAnalysisReceivable, InputAgeAnalysisReceivablesActivity.class);
        // An as-on date earlier than any record gets the server's message as a toast instead of a
        // file; both age reports are checked this way.
        pickDate(age, R.id.tvFromDateValue, LocalDate.of(2020, 1, 1));
        click(age, R.id.tvGenerateReport);
        waitUntil("the message", () -> "No outstanding as on 01/01/2020.".equals(latestToast()));
        InputSalesExecOutstandingAgeWiseActivity executive = card(landing, R.id.cardSalesExecutiveOutstandingAge, InputSalesExecOutstandingAgeWiseActivity.class);
        pickDate(executive, R.id.tvAsOnDateValue, LocalDate.of(2020, 1, 2));
        click(executive, R.id.tvGenerateReport);
        waitUntil("the message", () -> "No outstanding as on 02/01/2020.".equals(latestToast()));

        InputClosingStock closing = card(landing, R.id.cardClosingStock, InputClosingStock.class);
        // With every token dropped the next report call is refused, and the app must start
        // LoginActivity and finish the current screen.
        server.dropAllTokens();
        click(closing, R.id.tvGenerateReport);
        // A one-element array lets the lambda keep the intent it found, since a captured local
        // must be effectively final.
        Intent[] started = new Intent[1];
        // Robolectric's getNextStartedActivity removes the intent it returns, so the array keeps
        // the one seen inside the wait.
        waitUntil("the sign-in screen", () -> (started[0] = shadowOf(closing).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), started[0].getComponent().getClassName());
        assertTrue(closing.isFinishing());
    }
    //endregion

    //region screens
    /** Signs in as admin and opens drawer › Reports, then its Reports tab. */
    private LandingPageActivity reports() {
        LandingPageActivity landing = land(openLogin(), "admin", "admin123");
        openReportsTab(landing);
        return landing;
    }

    /** Taps a report card and opens the screen it starts. */
    private <T extends Activity> T card(LandingPageActivity landing, int cardId, Class<T> screen) {
        click(landing, cardId);
        return open(landing, screen);
    }

    /** The report file the screen downloaded: saved by the app under its name and handed to a PDF viewer; its text. */
    private String pdf(Activity screen, String savedAs) throws Exception {
        Intent viewer = awaitStarted(screen, Intent.ACTION_VIEW);
        assertEquals("application/pdf", viewer.getType());
        // The file name must be savedAs, an underscore, one or more digits, then groups of two,
        // two and four digits split by underscores, ending in .pdf. The Uri is printed if it
        // fails.
        assertTrue(viewer.getData().toString(), viewer.getData().getLastPathSegment().matches(savedAs + "_\\d+_\\d\\d_\\d\\d_\\d{4}\\.pdf"));
        // The bytes are read through the content resolver from the intent's Uri, and
        // try-with-resources closes the stream even when reading fails.
        try (InputStream in = screen.getContentResolver().openInputStream(viewer.getData())) {
            return pdfText(in.readAllBytes());
        }
    }

    //endregion

    //region lists
    private boolean containsText(View root, String text) {
        // A TextView matches when its text contains the search string anywhere, not only in full.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        // The instanceof test sits in the loop condition, so a plain View runs no iterations; a
        // RecyclerView's children are its laid-out rows.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (containsText(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    //endregion
}
