/*
 * Stand-in ERP server (see ErpServer): the accounts and stock reports — ledger, bill-wise ledger,
 * group summary, customer outstanding, age analysis of receivables (per customer and per sales
 * executive), closing stock, stock summary and stock ledger (of the company or of one store),
 * batch-wise stock with sales prices and the goods issue register — computed from the stored
 * records that match a report's filters and answered with their rows and a report file
 * (ReportFiles). It keeps no records of its own:
 *   postings    the open bills of data/masters.json (table openingBills, at their amount before
 *               the vouchers against them), sales invoices (Dr the customer) and credit notes (Cr)
 *               of data/invoices.json, and the voucher lines of data/vouchers.json
 *   bills       as on a date: the open bills, invoices less their credit notes, credit notes not
 *               against an invoice, new references and what a voucher line leaves unreferenced
 *               (on account), each less the references against it until that date
 *   movements   goods issue lines (out, data/inventory.json), invoice lines (out) and credit-note
 *               lines (in), in base units; the quantity on a date is the quantity of table stock
 *               less the movements after that date
 * Amounts go out as "%.2f" text; an outstanding age-analysis amount is negative when it is Dr.
 */
package erpstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import static erpstub.Store.number;

final class AccountReportRoutes {

    private static final String ACC = "api/CommonAPI/ZIPSFA/SFAAccountReports/";
    private static final String INV = "api/CommonAPI/ZIPSFA/SFAInventoryReports/";
    private static final AtomicInteger FILE_NO = new AtomicInteger();

    private AccountReportRoutes() {
    }

    /** One posting to an account. */
    private static final class Entry {
        String id, date, type, no, particulars, narration = "", refs = "";
        double dr, cr;
    }

    /** An open item of an account as on a date. */
    private static final class Bill {
        String voucherId = "", autoDesc, docType, docNo, docDate, dueDate, refType, refName, crDr;
        double amount, pending;
        long days;

        /** What is pending, Dr positive. */
        double signed() {
            return "Cr".equalsIgnoreCase(crDr) ? -pending : pending;
        }
    }

    /** A stock movement in base units. */
    private static final class Move {
        String docId, date, docType, docNo, code, itemId, storeId, party;
        double in, out, rate;
    }

    static void register(ErpServer server) {
        server.route(ACC + "LedgerReport", r -> ledger(server, r));
        server.route(ACC + "BillWiseLedger", r -> billWiseLedger(server, r));
        server.route(ACC + "GroupSummary", r -> groupSummary(server, r));
        server.route(ACC + "CustomerOutstanding", r -> customerOutstanding(server, r));
        server.route(ACC + "OutstandingReceivableAgeAnalysis", r -> ageAnalysis(server, r, false));
        server.route(ACC + "SalesExecutiveAgeWiseAnalysis", r -> ageAnalysis(server, r, true));
        server.route(INV + "ClosingStock", r -> closingStock(server, r));
        server.route(INV + "StockSummary", r -> stockSummary(server, r, null, "dtStockSummary", "ShowValue"));
        server.route(INV + "StoreWiseStockSummary", r -> stockSummary(server, r, r.get("StoreId"), "dtStoreWiseStockSummary", "ShowValuationAmt"));
        server.route(INV + "StockLedger", r -> stockLedger(server, r, null, "dtStockLedger"));
        server.route(INV + "StoreWiseStockLedger", r -> stockLedger(server, r, r.get("StoreId"), "dtStoreWiseStockLedger"));
        server.route("api/CommonAPI/ZIPSFA/SFArptBatchWiseStockWithSalesPrice/rptBatchWiseStockWithSalesPrice", r -> batchWiseStock(server, r));
        server.route(INV + "GoodsIssueRegister", r -> goodsIssueRegister(server, r));
    }

    //region accounts reports
    /** The postings of one account from FromDate to ToDate between its opening, total and closing rows. */
    private static JsonObject ledger(ErpServer server, ErpServer.Request r) throws IOException {
        Store store = server.store;
        JsonObject account = account(store, r, unquote(r.get("AccountId")));
        Date from = date(r.get("FromDate")), to = date(r.get("ToDate"));
        if (account == null) {
            return ErpServer.reply("0", "Please select the account.");
        } else if (from == null || to == null || from.after(to)) {
            return ErpServer.reply("0", "Please select a valid date range.");
        }
        double opening = number(account, "OpBalance");
        List<Entry> period = new ArrayList<>();
        for (Entry e : entries(store, r.session.tenantId, account)) {
            if (date(e.date).before(from)) {
                opening += e.dr - e.cr;
            } else if (!date(e.date).after(to)) {
                period.add(e);
            }
        }
        String name = Store.text(account, "Name");
        if (period.isEmpty() && Math.abs(opening) < 0.005) {
            return report("dtLedgerReport", new JsonArray(), "", "No entries of " + name + " from " + r.get("FromDate") + " to " + r.get("ToDate") + ".");
        }
        boolean narration = flag(r, "ShowNarration"), billRef = flag(r, "ShowBillRef"), balance = flag(r, "ShowBalance");
        List<String> header = new ArrayList<>(Arrays.asList("Date", "Particulars", "V.Type", "V.No"));
        header.addAll(columns(narration, "Narration", billRef, "Bill ref", true, "Debit", true, "Credit", balance, "Balance"));
        List<String[]> lines = new ArrayList<>();
        lines.add(header.toArray(new String[0]));
        JsonArray rows = new JsonArray();
        double dr = Math.max(opening, 0), cr = Math.max(-opening, 0), running = opening;
        rows.add(ledgerRow("", r.get("FromDate"), "Opening Balance", "", "", dr, cr));
        lines.add(ledgerLine(r.get("FromDate"), "Opening Balance", "", "", narration, "", billRef, "", dr, cr, balance, running));
        for (Entry e : period) {
            running += e.dr - e.cr;
            dr += e.dr;
            cr += e.cr;
            rows.add(ledgerRow(e.id, e.date, e.particulars, e.type, e.no, e.dr, e.cr));
            lines.add(ledgerLine(e.date, e.particulars, e.type, e.no, narration, e.narration, billRef, e.refs, e.dr, e.cr, balance, running));
        }
        rows.add(ledgerRow("", "", "Total", "", "", dr, cr));
        rows.add(ledgerRow("", r.get("ToDate"), "Closing Balance", "", "", Math.max(running, 0), Math.max(-running, 0)));
        lines.add(ledgerLine("", "Total", "", "", narration, "", billRef, "", dr, cr, false, 0));
        lines.add(ledgerLine(r.get("ToDate"), "Closing Balance", "", "", narration, "", billRef, "", Math.max(running, 0), Math.max(-running, 0), false, 0));
        String path = file(server, r, "LedgerReport", "Ledger of " + name + " from " + r.get("FromDate") + " to " + r.get("ToDate"), lines);
        return report("dtLedgerReport", rows, path, "Success");
    }

    /** The bills of the chosen accounts as on Date: pending ones or all, within the bill days asked. */
    private static JsonObject billWiseLedger(ErpServer server, ErpServer.Request r) throws IOException {
        Store store = server.store;
        Date asOn = date(r.get("Date"));
        if (asOn == null) {
            return ErpServer.reply("0", "Please select a valid date.");
        }
        List<JsonObject> accounts = new ArrayList<>();
        for (String id : ids(r.get("AccountId"))) {
            JsonObject account = account(store, r, id);
            if (account != null) {
                accounts.add(account);
            }
        }
        if (accounts.isEmpty()) {
            return ErpServer.reply("0", "Please select the ledger.");
        }
        long daysFrom = (long) number(r.get("BillDaysFrom")), daysTo = r.get("BillDaysTo").isEmpty() ? Long.MAX_VALUE : (long) number(r.get("BillDaysTo"));
        JsonArray rows = new JsonArray();
        List<String[]> lines = new ArrayList<>();
        lines.add(new String[]{"Account", "Doc type", "Ref no.", "Date", "Due on", "Days", "Amount", "Pending"});
        for (JsonObject account : accounts) {
            double total = 0;
            int count = 0;
            for (Bill b : bills(store, r.session.tenantId, account, asOn, r.get("DaysCalculation"))) {
                if ((!"A".equalsIgnoreCase(r.get("BillType")) && Math.abs(b.pending) < 0.005) || b.days < daysFrom || b.days > daysTo) {
                    continue;
                }
                total += b.signed();
                count++;
                JsonObject row = billRow(account, b.docType, b.refName, b.pending, b.crDr);
                row.addProperty("VoucherId", b.voucherId);
                row.addProperty("DocDate", b.docDate);
                row.addProperty("DocNo", b.docNo);
                row.addProperty("RefType", b.refType);
                row.addProperty("RefDate", b.docDate);
                row.addProperty("DrAmount", "Cr".equalsIgnoreCase(b.crDr) ? "" : money(b.amount));
                row.addProperty("CrAmount", "Cr".equalsIgnoreCase(b.crDr) ? money(b.amount) : "");
                row.addProperty("BillDays", b.days);
                row.addProperty("DueDate", b.dueDate);
                row.addProperty("AutoDesc", b.autoDesc);
                rows.add(row);
                lines.add(new String[]{Store.text(account, "Name"), b.docType, b.refName, b.docDate, b.dueDate, String.valueOf(b.days),
                        money(b.amount) + " " + b.crDr, drCr(b.signed())});
            }
            if (count > 0) {
                JsonObject row = billRow(account, "Total", "Total", Math.abs(total), total < 0 ? "Cr" : "Dr");
                row.addProperty("IsBold", true);
                rows.add(row);
                lines.add(new String[]{Store.text(account, "Name"), "Total", "", "", "", "", "", drCr(total)});
            }
        }
        if (rows.size() == 0) {
            return report("dtBillWiseLedger", rows, "", "No bills as on " + r.get("Date") + ".");
        }
        String path = file(server, r, "BillWiseLedger", "Bill-wise ledger as on " + r.get("Date"), lines);
        return report("dtBillWiseLedger", rows, path, "Success");
    }

    /** The accounts of a group: opening, debits and credits from FromDate to ToDate, closing. */
    private static JsonObject groupSummary(ErpServer server, ErpServer.Request r) throws IOException {
        Store store = server.store;
        Date from = date(r.get("FromDate")), to = date(r.get("ToDate"));
        if (from == null || to == null || from.after(to)) {
            return ErpServer.reply("0", "Please select a valid date range.");
        }
        List<String> groups = ids(r.get("GroupId"));
        List<JsonObject> accounts = store.find("accounts", a -> Store.text(a, "TenantId").equals(r.session.tenantId)
                && (groups.isEmpty() || groups.contains(Store.text(a, "ParentId"))));
        accounts.sort(Comparator.comparing((JsonObject a) -> Store.text(a, "ParentName")).thenComparing(a -> Store.text(a, "Name")));
        boolean detail = "D".equalsIgnoreCase(r.get("ReportType"));
        JsonArray rows = new JsonArray();
        List<String[]> lines = new ArrayList<>();
        lines.add(detail ? new String[]{"Particulars", "Group", "Opening", "Debit", "Credit", "Closing"} : new String[]{"Particulars", "Group", "Closing"});
        double[] totals = new double[4];
        for (JsonObject account : accounts) {
            double opening = number(account, "OpBalance"), dr = 0, cr = 0;
            for (Entry e : entries(store, r.session.tenantId, account)) {
                if (date(e.date).before(from)) {
                    opening += e.dr - e.cr;
                } else if (!date(e.date).after(to)) {
                    dr += e.dr;
                    cr += e.cr;
                }
            }
            double closing = opening + dr - cr;
            if (Math.abs(opening) < 0.005 && dr == 0 && cr == 0) {
                continue;
            }
            double[] values = {opening, dr, cr, closing};
            for (int i = 0; i < 4; i++) {
                totals[i] += values[i];
            }
            JsonObject row = new JsonObject();
            row.addProperty("AccId", Store.text(account, "ID"));
            row.addProperty("Particulars", Store.text(account, "Name"));
            row.addProperty("GroupName", Store.text(account, "ParentName"));
            row.addProperty("Opening", drCr(opening));
            row.addProperty("Debit", money(dr));
            row.addProperty("Credit", money(cr));
            row.addProperty("Closing", drCr(closing));
            rows.add(row);
            lines.add(detail ? new String[]{Store.text(account, "Name"), Store.text(account, "ParentName"), drCr(opening), money(dr), money(cr), drCr(closing)}
                    : new String[]{Store.text(account, "Name"), Store.text(account, "ParentName"), drCr(closing)});
        }
        String group = r.get("GroupName").isEmpty() ? "all groups" : r.get("GroupName");
        if (rows.size() == 0) {
            return report("dtGroupSummary", rows, "", "No balances in " + group + " from " + r.get("FromDate") + " to " + r.get("ToDate") + ".");
        }
        lines.add(detail ? new String[]{"Total", "", drCr(totals[0]), money(totals[1]), money(totals[2]), drCr(totals[3])}
                : new String[]{"Total", "", drCr(totals[3])});
        String path = file(server, r, "GroupSummary", "Group summary of " + group + " from " + r.get("FromDate") + " to " + r.get("ToDate"), lines);
        return report("dtGroupSummary", rows, path, "Success");
    }

    /**
     * The customers' outstanding as on Date: one row a customer (summary) or a bill (detail),
     * of the customers, agent and business area asked for.
     */
    private static JsonObject customerOutstanding(ErpServer server, ErpServer.Request r) throws IOException {
        Store store = server.store;
        Date asOn = date(r.get("Date"));
        if (asOn == null) {
            return ErpServer.reply("0", "Please select a valid date.");
        }
        List<String> ids = ids(r.get("CustomerId"));
        boolean detail = "D".equalsIgnoreCase(r.get("ReportType")), all = "A".equalsIgnoreCase(r.get("BillType"));
        JsonArray rows = new JsonArray();
        List<String[]> lines = new ArrayList<>();
        lines.add(detail ? new String[]{"Customer", "Doc type", "Doc no.", "Date", "Due on", "Pending"} : new String[]{"Customer", "Code", "City", "Bills", "Pending"});
        double total = 0;
        for (JsonObject customer : customers(store, r, ids)) {
            if (!matches(r.get("AgentId"), customer, "AgentId") || !matches(r.get("BusinessAreaId"), customer, "BusinessAreaId")) {
                continue;
            }
            double net = 0;
            int count = 0;
            for (Bill b : bills(store, r.session.tenantId, customer, asOn, "B")) {
                if (!all && Math.abs(b.pending) < 0.005) {
                    continue;
                }
                net += b.signed();
                count++;
                if (detail) {
                    JsonObject row = new JsonObject();
                    row.addProperty("DocType", ids.size() == 1 ? b.docType : Store.text(customer, "Name") + " - " + b.docType);
                    row.addProperty("DocNo", b.docNo);
                    row.addProperty("DocDate", b.docDate);
                    row.addProperty("PendingAmount", drCr(b.signed()));
                    rows.add(row);
                    lines.add(new String[]{Store.text(customer, "Name"), b.docType, b.docNo, b.docDate, b.dueDate, drCr(b.signed())});
                }
            }
            if (!detail && count > 0) {
                JsonObject row = new JsonObject();
                row.addProperty("DocType", Store.text(customer, "Name"));
                row.addProperty("DocNo", Store.text(customer, "Code"));
                row.addProperty("DocDate", r.get("Date"));
                row.addProperty("PendingAmount", drCr(net));
                rows.add(row);
                lines.add(new String[]{Store.text(customer, "Name"), Store.text(customer, "Code"), Store.text(customer, "City"), String.valueOf(count), drCr(net)});
            }
            total += net;
        }
        if (rows.size() == 0) {
            return report("dtCustomerOutstanding", rows, "", "No outstanding as on " + r.get("Date") + ".");
        }
        lines.add(detail ? new String[]{"Total", "", "", "", "", drCr(total)} : new String[]{"Total", "", "", "", drCr(total)});
        String path = file(server, r, "CustomerOutstanding", "Customer outstanding as on " + r.get("Date"), lines);
        return report("dtCustomerOutstanding", rows, path, "Success");
    }

    /**
     * The customers' pending bills as on Date by age (days past the bill or due date) in five
     * slabs of a week, month or quarter, with what is not due yet and what is on account apart;
     * the customers of one sales executive (AccountGroupId of the per-executive report) or those
     * asked for, keeping those whose balance is Dr, Cr or either (CrDrType D, C, A).
     */
    private static JsonObject ageAnalysis(ErpServer server, ErpServer.Request r, boolean perExecutive) throws IOException {
        Store store = server.store;
        Date asOn = date(r.get("Date"));
        if (asOn == null) {
            return ErpServer.reply("0", "Please select a valid date.");
        }
        int slab = "WK".equalsIgnoreCase(r.get("Agetype")) ? 7 : "QR".equalsIgnoreCase(r.get("Agetype")) ? 90 : 30;
        boolean detail = "D".equalsIgnoreCase(r.get("ReportType"));
        String[] header = {"Customer", "City", "Bills", "Not due", "0-" + slab, (slab + 1) + "-" + 2 * slab, (2 * slab + 1) + "-" + 3 * slab,
                (3 * slab + 1) + "-" + 4 * slab, "Over " + 4 * slab, "On account", "Pending"};
        JsonArray rows = new JsonArray();
        List<String[]> lines = new ArrayList<>();
        lines.add(header);
        for (JsonObject customer : customers(store, r, perExecutive ? new ArrayList<>() : ids(r.get("Customer_Vendor_Id")))) {
            if (perExecutive ? !matches(r.get("AccountGroupId"), customer, "SalesExecutiveID")
                    : !matches(unquote(r.get("AccountGroupId")), customer, "ParentId") || !matches(unquote(r.get("SalesTerritory_Id")), customer, "SalesTerritoriesId")) {
                continue;
            }
            // Dr positive while adding up; the reply turns it round (Dr negative).
            double[] ages = new double[5];
            double notDue = 0, onAccount = 0, net = 0;
            int count = 0;
            List<String[]> billLines = new ArrayList<>();
            for (Bill b : bills(store, r.session.tenantId, customer, asOn, r.get("DaysCalculation"))) {
                if (Math.abs(b.pending) < 0.005) {
                    continue;
                }
                net += b.signed();
                count++;
                if ("On Account".equals(b.refType)) {
                    onAccount += b.signed();
                } else if (b.days < 0) {
                    notDue += b.signed();
                } else {
                    ages[(int) Math.min(4, b.days / slab - (b.days > 0 && b.days % slab == 0 ? 1 : 0))] += b.signed();
                }
                billLines.add(new String[]{"  " + b.docType + " " + b.docNo, b.docDate, "", "", "", "", "", "", "", String.valueOf(b.days) + " days", drCr(b.signed())});
            }
            String crDr = r.get("CrDrType");
            if (count == 0 || Math.abs(net) < 0.005 || ("D".equalsIgnoreCase(crDr) && net < 0) || ("C".equalsIgnoreCase(crDr) && net > 0)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("AccGroupId", Store.text(customer, "ParentId"));
            row.addProperty("AccGroupName", Store.text(customer, "ParentName"));
            row.addProperty("ACCID", Store.text(customer, "ID"));
            row.addProperty("Particular", Store.text(customer, "Name"));
            row.addProperty("CreditDays", number(customer, "CreditDays"));
            row.addProperty("CityName", Store.text(customer, "City"));
            row.addProperty("BillRef", count);
            row.addProperty("PendingAmount", round(-net));
            row.addProperty("NotDue", round(-notDue));
            for (int i = 0; i < 5; i++) {
                row.addProperty("A" + (i + 1), round(-ages[i]));
            }
            row.addProperty("OnAccount", round(-onAccount));
            rows.add(row);
            lines.add(new String[]{Store.text(customer, "Name"), Store.text(customer, "City"), String.valueOf(count), drCr(notDue), drCr(ages[0]),
                    drCr(ages[1]), drCr(ages[2]), drCr(ages[3]), drCr(ages[4]), drCr(onAccount), drCr(net)});
            if (detail) {
                lines.addAll(billLines);
            }
        }
        if (rows.size() == 0) {
            return perExecutive ? ErpServer.reply("0", "No outstanding as on " + r.get("Date") + ".")
                    : report("dtOutstandingReceivableAgeAnalysis", rows, "", "No outstanding as on " + r.get("Date") + ".");
        }
        String title = (perExecutive ? "Sales executive outstanding" : "Age analysis of receivables") + " as on " + r.get("Date");
        String path = file(server, r, perExecutive ? "SalesExecutiveOutstanding" : "AgeAnalysisReceivable", title, lines);
        return report("dtOutstandingReceivableAgeAnalysis", rows, path, "Success");
    }
    //endregion

    //region stock reports
    /** Each item's quantity as on ASOnDate (of the groups asked), with its value at the purchase rate when asked. */
    private static JsonObject closingStock(ErpServer server, ErpServer.Request r) throws IOException {
        Store store = server.store;
        Date asOn = date(r.get("ASOnDate"));
        if (asOn == null) {
            return ErpServer.reply("0", "Please select a valid date.");
        }
        boolean value = flag(r, "ShowValue");
        List<Move> moves = moves(store, r.session.tenantId);
        List<JsonObject> items = items(store, r.get("ItemGroupId"));
        items.sort(Comparator.comparing((JsonObject i) -> "true".equalsIgnoreCase(r.get("calcGroupTotal")) ? Store.text(i, "ItemGroupName") : "")
                .thenComparing(i -> Store.text(i, "ItemName".equalsIgnoreCase(r.get("OrderBy")) ? "Name" : "Code")));
        JsonArray rows = new JsonArray();
        List<String[]> lines = new ArrayList<>();
        lines.add(cells(value, 2, "Code", "Item", "Group", "Unit", "Quantity", "Rate", "Value"));
        Map<String, double[]> groups = new LinkedHashMap<>();
        for (JsonObject item : items) {
            double qty = quantity(store, r.session.tenantId, moves, Store.text(item, "Id"), null, asOn, false);
            if (Math.abs(qty) < 0.0005) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("ID", Store.text(item, "Id"));
            row.addProperty("Code", Store.text(item, "Code"));
            row.addProperty("ItemName", Store.text(item, "Name"));
            row.addProperty("UOM", Store.text(item, "UnitName"));
            row.addProperty("ClQty", Math.round(qty));
            row.addProperty("ItemGroup", Store.text(item, "ItemGroupName"));
            row.addProperty("Decimals", decimals(store, item));
            rows.add(row);
            double amount = qty * number(item, "PurRate");
            lines.add(cells(value, 2, Store.text(item, "Code"), Store.text(item, "Name"), Store.text(item, "ItemGroupName"), Store.text(item, "UnitName"),
                    plain(qty), money(number(item, "PurRate")), money(amount)));
            double[] sum = groups.computeIfAbsent(Store.text(item, "ItemGroupName"), g -> new double[2]);
            sum[0] += qty;
            sum[1] += amount;
        }
        if (rows.size() == 0) {
            return report("dtClosingStock", rows, "", "No stock as on " + r.get("ASOnDate") + ".");
        }
        if ("true".equalsIgnoreCase(r.get("calcGroupTotal"))) {
            groups.forEach((group, sum) -> lines.add(cells(value, 2, "", "Total " + group, "", "", plain(sum[0]), "", money(sum[1]))));
        }
        String path = file(server, r, "ClosingStock", "Closing stock as on " + r.get("ASOnDate"), lines);
        return report("dtClosingStock", rows, path, "Success");
    }

    /** Each item's opening, inward, outward and closing quantity from FromDate to ToDate, of the company or of one store. */
    private static JsonObject stockSummary(ErpServer server, ErpServer.Request r, String storeId, String listKey, String valueKey) throws IOException {
        Store store = server.store;
        Date from = date(r.get("FromDate")), to = date(r.get("ToDate"));
        JsonObject storeRecord = storeId == null ? null : storeOf(store, r, storeId);
        if (from == null || to == null || from.after(to)) {
            return ErpServer.reply("0", "Please select a valid date range.");
        } else if (storeId != null && storeRecord == null) {
            return ErpServer.reply("0", "Please select the store.");
        }
        boolean value = flag(r, valueKey), hideZero = flag(r, "DontShowZeroBalance");
        List<Move> moves = moves(store, r.session.tenantId);
        JsonArray rows = new JsonArray();
        List<String[]> lines = new ArrayList<>();
        lines.add(cells(value, 1, "Code", "Item", "Group", "Unit", "Opening", "Inward", "Outward", "Closing", "Value"));
        for (JsonObject item : items(store, r.get("ItemGroupId"))) {
            String itemId = Store.text(item, "Id");
            double opening = quantity(store, r.session.tenantId, moves, itemId, storeId, from, true), in = 0, out = 0;
            for (Move m : moves) {
                if (m.itemId.equals(itemId) && (storeId == null || m.storeId.equals(storeId)) && !date(m.date).before(from) && !date(m.date).after(to)) {
                    in += m.in;
                    out += m.out;
                }
            }
            double closing = opening + in - out;
            if (Math.abs(closing) < 0.0005 && (hideZero || (Math.abs(opening) < 0.0005 && in == 0 && out == 0))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("ItemId", itemId);
            row.addProperty("Code", Store.text(item, "Code"));
            row.addProperty("ItemName", Store.text(item, "Name"));
            row.addProperty("ItemGroup", Store.text(item, "ItemGroupName"));
            row.addProperty("UOM", Store.text(item, "UnitName"));
            row.addProperty("OpQty", opening);
            row.addProperty("InQty", in);
            row.addProperty("OutQty", out);
            row.addProperty("ClQty", closing);
            row.addProperty("ClValue", round(closing * number(item, "PurRate")));
            rows.add(row);
            lines.add(cells(value, 1, Store.text(item, "Code"), Store.text(item, "Name"), Store.text(item, "ItemGroupName"), Store.text(item, "UnitName"),
                    plain(opening), plain(in), plain(out), plain(closing), money(closing * number(item, "PurRate"))));
        }
        String of = storeRecord == null ? "" : " of " + Store.text(storeRecord, "Name");
        if (rows.size() == 0) {
            return report(listKey, rows, "", "No stock" + of + " from " + r.get("FromDate") + " to " + r.get("ToDate") + ".");
        }
        String path = file(server, r, storeId == null ? "StockSummary" : "StoreWiseStockSummary",
                "Stock summary" + of + " from " + r.get("FromDate") + " to " + r.get("ToDate"), lines);
        return report(listKey, rows, path, "Success");
    }

    /** One item's movements from FromDate to ToDate between its opening and closing quantity, of the company or of one store. */
    private static JsonObject stockLedger(ErpServer server, ErpServer.Request r, String storeId, String listKey) throws IOException {
        Store store = server.store;
        Date from = date(r.get("FromDate")), to = date(r.get("ToDate"));
        JsonObject item = store.first("items", "Id", unquote(r.get("ItemId")));
        JsonObject storeRecord = storeId == null ? null : storeOf(store, r, storeId);
        if (from == null || to == null || from.after(to)) {
            return ErpServer.reply("0", "Please select a valid date range.");
        } else if (storeId != null && storeRecord == null) {
            return ErpServer.reply("0", "Please select the store.");
        } else if (item == null) {
            return ErpServer.reply("0", "Please select the item.");
        }
        String itemId = Store.text(item, "Id"), unit = Store.text(item, "UnitName");
        boolean rates = storeId == null ? flag(r, "IsShowRateAmt") : true;
        List<Move> moves = moves(store, r.session.tenantId);
        double balance = quantity(store, r.session.tenantId, moves, itemId, storeId, from, true);
        JsonArray rows = new JsonArray();
        List<String[]> lines = new ArrayList<>();
        lines.add(cells(rates, 2, "Date", "Particulars", "Doc type", "Doc no.", "In", "Out", "Balance", "Rate", "Amount"));
        rows.add(ledgerMove(null, r.get("FromDate"), "Opening Balance", unit, balance, 0));
        lines.add(cells(rates, 2, r.get("FromDate"), "Opening Balance", "", "", "", "", plain(balance), "", ""));
        int srNo = 0;
        for (Move m : moves) {
            if (m.itemId.equals(itemId) && (storeId == null || m.storeId.equals(storeId)) && !date(m.date).before(from) && !date(m.date).after(to)) {
                balance += m.in - m.out;
                JsonObject row = ledgerMove(m, m.date, m.party, unit, m.in, m.out);
                row.addProperty("SrNo", ++srNo);
                rows.add(row);
                lines.add(cells(rates, 2, m.date, m.party, m.docType, m.docNo, m.in > 0 ? plain(m.in) : "", m.out > 0 ? plain(m.out) : "", plain(balance),
                        money(m.rate), money(m.rate * (m.in + m.out))));
            }
        }
        rows.add(ledgerMove(null, r.get("ToDate"), "Closing Balance", unit, balance, 0));
        lines.add(cells(rates, 2, r.get("ToDate"), "Closing Balance", "", "", "", "", plain(balance), "", ""));
        String of = storeRecord == null ? "" : " in " + Store.text(storeRecord, "Name");
        String path = file(server, r, storeId == null ? "StockLedger" : "StoreWiseStockLedger",
                "Stock ledger of " + Store.text(item, "Name") + of + " from " + r.get("FromDate") + " to " + r.get("ToDate"), lines);
        return report(listKey, rows, path, "Success");
    }

    /** The batches of the items asked for with their quantity as on Date, MRP and the sales price in force that day. */
    private static JsonObject batchWiseStock(ErpServer server, ErpServer.Request r) throws IOException {
        Store store = server.store;
        Date asOn = date(r.get("Date"));
        if (asOn == null) {
            return ErpServer.reply("0", "Please select a valid date.");
        }
        List<String> itemIds = ids(r.get("ItemId"));
        JsonArray rows = new JsonArray();
        List<String[]> lines = new ArrayList<>();
        lines.add(new String[]{"Code", "Item", "Store", "Batch", "Mfg date", "Expiry", "Quantity", "MRP", "Sales price", "Value"});
        for (JsonObject batch : store.find("batches", b -> Store.text(b, "TenantId").equals(r.session.tenantId)
                && (itemIds.isEmpty() || itemIds.contains(Store.text(b, "ItemId"))))) {
            JsonObject item = store.first("items", "Id", Store.text(batch, "ItemId"));
            Date made = date(Store.text(batch, "MfgDate"));
            double qty = number(batch, "Closing");
            for (JsonObject issue : store.find("goodsIssues", g -> Store.text(g, "TenantId").equals(r.session.tenantId)
                    && date(Store.text(g, "DocDate")) != null && date(Store.text(g, "DocDate")).after(asOn))) {
                for (JsonElement e : array(issue, "BatchSerials")) {
                    JsonObject taken = e.getAsJsonObject();
                    if (Store.text(taken, "BatchNo").equals(Store.text(batch, "BatchNo")) && Store.text(taken, "ItemId").equals(Store.text(batch, "ItemId"))
                            && lineStore(issue, Store.text(taken, "LineItemNo")).equals(Store.text(batch, "StoreId"))) {
                        qty += number(taken, "Qty");
                    }
                }
            }
            if (item == null || qty < 0.0005 || (made != null && made.after(asOn))) {
                continue;
            }
            double price = salesPrice(store, item, asOn);
            String storeName = name(store, "stores", "Id", Store.text(batch, "StoreId"));
            JsonObject row = new JsonObject();
            row.addProperty("ItemId", Store.text(item, "Id"));
            row.addProperty("ItemCode", Store.text(item, "Code"));
            row.addProperty("ItemName", Store.text(item, "Name"));
            row.addProperty("StoreName", storeName);
            row.addProperty("BatchNo", Store.text(batch, "BatchNo"));
            row.addProperty("MfgDate", Store.text(batch, "MfgDate"));
            row.addProperty("ExpDate", Store.text(batch, "ExpDate"));
            row.addProperty("Qty", qty);
            row.addProperty("MRP", number(batch, "MRP"));
            row.addProperty("SalesPrice", price);
            rows.add(row);
            lines.add(new String[]{Store.text(item, "Code"), Store.text(item, "Name"), storeName, Store.text(batch, "BatchNo"), Store.text(batch, "MfgDate"),
                    Store.text(batch, "ExpDate"), plain(qty), money(number(batch, "MRP")), money(price), money(qty * price)});
        }
        if (rows.size() == 0) {
            return report("dtBatchItemList", rows, "", "No batches in stock as on " + r.get("Date") + ".");
        }
        String path = file(server, r, "BatchWiseStockWithSalesPrice", "Batch-wise stock with sales price as on " + r.get("Date"), lines);
        JsonObject reply = report("dtBatchItemList", rows, path, "Success");
        reply.addProperty("AccId", "");
        return reply;
    }

    /**
     * The goods issues from FromDate to ToDate of the types, customers (and their states and
     * cities), department, sales executive, item groups and items asked for: a row an issue, a
     * line of the file an issue line, with the columns the Show flags ask for.
     */
    private static JsonObject goodsIssueRegister(ErpServer server, ErpServer.Request r) throws IOException {
        Store store = server.store;
        Date from = date(r.get("FromDate")), to = date(r.get("ToDate"));
        if (from == null || to == null || from.after(to)) {
            return ErpServer.reply("0", "Please select a valid date range.");
        }
        List<String> types = ids(r.get("DocTypeId")), customers = ids(r.get("CustomerId")), states = ids(r.get("StateIds")), cities = ids(r.get("CityIds"));
        List<String> groups = ids(r.get("ItemGroupId")), itemIds = ids(r.get("ItemId"));
        String[][] optional = {{"IsShowCustomer", "Customer"}, {"IsShowVendor", "Vendor"}, {"IsShowCostCenter", "Cost centre"},
                {"IsShowDescription", "Description"}, {"IsShowReferenceNo", "Reference"}, {"ShowBatchNo", "Batch"},
                {"ShowResposiblePerson", "Responsible person"}, {"ShowResposiblePersonMobile", "Mobile"}};
        List<String> header = new ArrayList<>(Arrays.asList("Date", "GI no.", "Type", "Item", "Qty", "Unit", "Rate", "Amount"));
        for (String[] column : optional) {
            if (flag(r, column[0])) {
                header.add(column[1]);
            }
        }
        List<String[]> lines = new ArrayList<>();
        lines.add(header.toArray(new String[0]));
        JsonArray rows = new JsonArray();
        List<JsonObject> issues = store.find("goodsIssues", g -> Store.text(g, "TenantId").equals(r.session.tenantId));
        issues.sort(Comparator.comparing((JsonObject g) -> sortable(Store.text(g, "DocDate"))).thenComparing(g -> Store.text(g, "DocNo")));
        for (JsonObject issue : issues) {
            Date d = date(Store.text(issue, "DocDate"));
            JsonObject customer = store.first("accounts", "ID", Store.text(issue, "GICustomerId"));
            if (d == null || d.before(from) || d.after(to) || (!types.isEmpty() && !types.contains(Store.text(issue, "DocTypeId")))
                    || (!customers.isEmpty() && !customers.contains(Store.text(issue, "GICustomerId")))
                    || (!states.isEmpty() && (customer == null || !states.contains(Store.text(customer, "StateId"))))
                    || (!cities.isEmpty() && (customer == null || !cities.contains(Store.text(customer, "CityId"))))
                    || !matches(r.get("DepartmentId"), issue, "DepartmentId") || !matches(r.get("SalesExecutiveId"), issue, "SalesExecutiveId")) {
                continue;
            }
            String type = name(store, "inventoryTypes", "Id", Store.text(issue, "DocTypeId"));
            double total = 0;
            int count = 0;
            for (JsonElement e : array(issue, "Lines")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject item = store.first("items", "Id", Store.text(line, "ItemId"));
                if ((!itemIds.isEmpty() && !itemIds.contains(Store.text(line, "ItemId")))
                        || (!groups.isEmpty() && (item == null || !groups.contains(Store.text(item, "ItemGroupId"))))) {
                    continue;
                }
                count++;
                total += number(line, "Amount");
                List<String> cells = new ArrayList<>(Arrays.asList(Store.text(issue, "DocDate"), Store.text(issue, "DocNo"), type, Store.text(line, "ItemName"),
                        Store.text(line, "Qty"), Store.text(line, "UOMName"), money(number(line, "Rate")), money(number(line, "Amount"))));
                String[] values = {customer == null ? "" : Store.text(customer, "Name"), name(store, "accounts", "ID", Store.text(issue, "GIVendorId")),
                        name(store, "costCentres", "Id", Store.text(issue, "CostCenterId")), Store.text(line, "Description"), Store.text(issue, "Reference"),
                        batches(issue, Store.text(line, "SrNo")), Store.text(issue, "GIResponsiblePerson"), Store.text(issue, "GIResponsiblePersonMobile")};
                for (int i = 0; i < optional.length; i++) {
                    if (flag(r, optional[i][0])) {
                        cells.add(values[i]);
                    }
                }
                lines.add(cells.toArray(new String[0]));
            }
            if (count == 0) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("Id", Store.text(issue, "Id"));
            row.addProperty("DocNo", Store.text(issue, "DocNo"));
            row.addProperty("InvoiceNumber", Store.text(issue, "DocNo"));
            row.addProperty("EntryDate", Store.text(issue, "DocDate"));
            row.addProperty("InvoiceDate", Store.text(issue, "DocDate"));
            row.addProperty("InvoiceType", type);
            row.addProperty("Particulars", customer != null ? Store.text(customer, "Name") : name(store, "accounts", "ID", Store.text(issue, "GIVendorId")));
            row.addProperty("PlantName", name(store, "plants", "Id", Store.text(issue, "PlantId")));
            row.addProperty("SubTotal", money(total));
            row.addProperty("Tax", money(0));
            row.addProperty("Others", money(0));
            row.addProperty("RoundOffAmount", money(0));
            row.addProperty("InvoiceTotalAmount", money(total));
            row.addProperty("Remarks", Store.text(issue, "Remarks"));
            rows.add(row);
        }
        if (rows.size() == 0) {
            return report("dtSalesRegisterData", rows, "", "No goods issues from " + r.get("FromDate") + " to " + r.get("ToDate") + ".");
        }
        String path = file(server, r, "GoodsIssueRegister", "Goods issue register from " + r.get("FromDate") + " to " + r.get("ToDate"), lines);
        return report("dtSalesRegisterData", rows, path, "Success");
    }
    //endregion

    //region postings and bills
    /** The account's postings in date order. */
    private static List<Entry> entries(Store store, String tenant, JsonObject account) {
        String accId = Store.text(account, "ID");
        List<Entry> entries = new ArrayList<>();
        for (JsonObject bill : store.find("openingBills", b -> Store.text(b, "TenantId").equals(tenant) && Store.text(b, "AccountId").equals(accId))) {
            double amount = pending(bill) + adjusted(store, tenant, accId, Store.text(bill, "DocNo"), null);
            entries.add(entry(Store.text(bill, "DocNo"), Store.text(bill, "DocDate"), Store.text(bill, "DocType"), Store.text(bill, "DocNo"),
                    "Opening bill", side(bill), amount));
        }
        for (JsonObject invoice : store.find("salesInvoices", i -> Store.text(i, "TenantId").equals(tenant) && Store.text(i, "Vendor_Customer_Id").equals(accId))) {
            boolean sale = !"SR".equals(Store.text(invoice, "InvTypeCode"));
            Entry e = entry(Store.text(invoice, "Id"), Store.text(invoice, "DocDate"), sale ? "Sales Invoice" : "Credit Note",
                    Store.text(invoice, "DocNo"), sale ? "Sales" : "Sales Return", sale ? "Dr" : "Cr", number(invoice, "TotalAmount"));
            e.narration = Store.text(invoice, "Remarks");
            entries.add(e);
        }
        for (JsonObject voucher : store.find("accountVouchers", v -> Store.text(v, "TenantId").equals(tenant))) {
            for (JsonElement l : array(voucher, "Lines")) {
                JsonObject line = l.getAsJsonObject();
                if (!Store.text(line, "AccId").equals(accId)) {
                    continue;
                }
                List<String> others = new ArrayList<>(), refs = new ArrayList<>();
                for (JsonElement o : array(voucher, "Lines")) {
                    if (!side(o.getAsJsonObject()).equals(side(line))) {
                        others.add(Store.text(o.getAsJsonObject(), "AccName"));
                    }
                }
                for (JsonObject ref : lineRefs(store, voucher, line)) {
                    refs.add(Store.text(ref, "RefName"));
                }
                Entry e = entry(Store.text(voucher, "ID"), Store.text(voucher, "VDate"), Store.text(voucher, "VTypeName"), Store.text(voucher, "VNo"),
                        String.join(", ", others), side(line), number(line, "Amount"));
                e.narration = Store.text(voucher, "MRemarks");
                e.refs = String.join(", ", refs);
                entries.add(e);
            }
        }
        entries.sort(Comparator.comparing(e -> sortable(e.date)));
        return entries;
    }

    private static Entry entry(String id, String date, String type, String no, String particulars, String side, double amount) {
        Entry e = new Entry();
        e.id = id;
        // a record without a readable date counts on the day the books start
        date = date(date) == null ? "01/01/1900" : date;
        e.date = date;
        e.type = type;
        e.no = no;
        e.particulars = particulars;
        e.dr = "Cr".equalsIgnoreCase(side) ? 0 : amount;
        e.cr = "Cr".equalsIgnoreCase(side) ? amount : 0;
        return e;
    }

    /** The account's open items as on the date, aged from their due date ("D") or bill date. */
    private static List<Bill> bills(Store store, String tenant, JsonObject account, Date asOn, String daysCalculation) {
        String accId = Store.text(account, "ID");
        int creditDays = (int) number(account, "CreditDays");
        List<Bill> bills = new ArrayList<>();
        for (JsonObject open : store.find("openingBills", b -> Store.text(b, "TenantId").equals(tenant) && Store.text(b, "AccountId").equals(accId))) {
            String no = Store.text(open, "DocNo");
            double amount = pending(open) + adjusted(store, tenant, accId, no, null);
            add(bills, "", "OB", Store.text(open, "DocType"), no, Store.text(open, "DocDate"), plusDays(Store.text(open, "DocDate"), creditDays),
                    "AG", no, side(open), amount, amount - adjusted(store, tenant, accId, no, asOn), asOn);
        }
        for (JsonObject invoice : store.find("salesInvoices", i -> Store.text(i, "TenantId").equals(tenant) && Store.text(i, "Vendor_Customer_Id").equals(accId))) {
            String no = Store.text(invoice, "DocNo");
            double amount = number(invoice, "TotalAmount"), pending = amount - adjusted(store, tenant, accId, no, asOn);
            String due = Store.text(invoice, "DueDate").isEmpty() ? plusDays(Store.text(invoice, "DocDate"), creditDays) : Store.text(invoice, "DueDate");
            if ("SR".equals(Store.text(invoice, "InvTypeCode"))) {
                if (Store.text(invoice, "AgainstInvoiceId").isEmpty()) {
                    add(bills, Store.text(invoice, "Id"), "SR", "Credit Note", no, Store.text(invoice, "DocDate"), due, "AG", no, "Cr", amount, pending, asOn);
                }
                continue;
            }
            for (JsonObject note : store.find("salesInvoices", n -> Store.text(n, "TenantId").equals(tenant) && "SR".equals(Store.text(n, "InvTypeCode"))
                    && Store.text(n, "AgainstInvoiceId").equals(Store.text(invoice, "Id")) && date(Store.text(n, "DocDate")) != null
                    && !date(Store.text(n, "DocDate")).after(asOn))) {
                pending -= number(note, "TotalAmount");
            }
            add(bills, Store.text(invoice, "Id"), "SI", "Sales Invoice", no, Store.text(invoice, "DocDate"), due, "AG", no, "Dr", amount, pending, asOn);
        }
        for (JsonObject voucher : store.find("accountVouchers", v -> Store.text(v, "TenantId").equals(tenant))) {
            for (JsonElement l : array(voucher, "Lines")) {
                JsonObject line = l.getAsJsonObject();
                if (!Store.text(line, "AccId").equals(accId)) {
                    continue;
                }
                double referenced = 0;
                for (JsonObject ref : lineRefs(store, voucher, line)) {
                    referenced += number(ref, "Amount");
                    if (ref.has("Pending")) {
                        String name = Store.text(ref, "RefName");
                        add(bills, "", Store.text(voucher, "VTypeCode"), Store.text(voucher, "VTypeName"), Store.text(voucher, "VNo"),
                                Store.text(voucher, "VDate"), Store.text(voucher, "VDate"), Store.text(ref, "RefType"), name, side(ref),
                                number(ref, "Amount"), number(ref, "Amount") - adjusted(store, tenant, accId, name, asOn), asOn);
                    }
                }
                double left = number(line, "Amount") - referenced;
                if (left > 0.005) {
                    add(bills, "", Store.text(voucher, "VTypeCode"), Store.text(voucher, "VTypeName"), Store.text(voucher, "VNo"),
                            Store.text(voucher, "VDate"), Store.text(voucher, "VDate"), "On Account", "On Account", side(line), left, left, asOn);
                }
            }
        }
        for (Bill b : bills) {
            Date from = date("D".equalsIgnoreCase(daysCalculation) ? b.dueDate : b.docDate);
            b.days = from == null ? 0 : Math.round((asOn.getTime() - from.getTime()) / (double) TimeUnit.DAYS.toMillis(1));
        }
        bills.sort(Comparator.comparing(b -> sortable(b.docDate)));
        return bills;
    }

    /** Adds a bill dated on or before asOn. */
    private static void add(List<Bill> bills, String voucherId, String autoDesc, String docType, String docNo, String docDate,
                            String dueDate, String refType, String refName, String crDr, double amount, double pending, Date asOn) {
        Date d = date(docDate);
        if (d == null || d.after(asOn)) {
            return;
        }
        Bill b = new Bill();
        b.voucherId = voucherId;
        b.autoDesc = autoDesc;
        b.docType = docType;
        b.docNo = docNo;
        b.docDate = docDate;
        b.dueDate = dueDate;
        b.refType = refType;
        b.refName = refName;
        b.crDr = crDr;
        b.amount = round(amount);
        b.pending = round(Math.max(pending, 0));
        bills.add(b);
    }

    /** What the vouchers dated up to the date (all when null) settled of a bill by its name. */
    private static double adjusted(Store store, String tenant, String accId, String name, Date upTo) {
        double total = 0;
        for (JsonObject ref : store.find("voucherRefs", f -> Store.text(f, "TenantId").equals(tenant) && Store.text(f, "AccId").equals(accId)
                && "AG".equals(Store.text(f, "RefType")) && Store.text(f, "RefName").equalsIgnoreCase(name))) {
            JsonObject voucher = store.first("accountVouchers", "ID", Store.text(ref, "MastId"));
            if (upTo == null || voucher == null || date(Store.text(voucher, "VDate")) == null || !date(Store.text(voucher, "VDate")).after(upTo)) {
                total += number(ref, "Amount");
            }
        }
        return total;
    }

    private static List<JsonObject> lineRefs(Store store, JsonObject voucher, JsonObject line) {
        return store.find("voucherRefs", f -> Store.text(f, "MastId").equals(Store.text(voucher, "ID"))
                && Store.text(f, "AccId").equals(Store.text(line, "AccId")) && Store.text(f, "LineNo").equals(Store.text(line, "LineNo")));
    }

    private static double pending(JsonObject bill) {
        return bill.has("Pending") ? number(bill, "Pending") : number(bill, "PendingAmount");
    }

    private static String side(JsonObject record) {
        return "Cr".equalsIgnoreCase(Store.text(record, "CrDr")) ? "Cr" : "Dr";
    }

    /** The company's customers (and cash customers), those of the ids when any, each once. */
    private static List<JsonObject> customers(Store store, ErpServer.Request r, List<String> ids) {
        List<JsonObject> rows = store.find("accounts", a -> Store.text(a, "TenantId").equals(r.session.tenantId)
                && ("CS".equals(Store.text(a, "AccountType")) || "CC".equals(Store.text(a, "AccountType")))
                && (ids.isEmpty() || ids.contains(Store.text(a, "ID"))));
        rows.sort(Comparator.comparing(a -> Store.text(a, "Name")));
        return rows;
    }

    private static JsonObject account(Store store, ErpServer.Request r, String id) {
        return id.isEmpty() ? null : store.account(r.session.tenantId, id);
    }

    private static JsonObject billRow(JsonObject account, String docType, String refName, double pending, String crDr) {
        JsonObject row = new JsonObject();
        row.addProperty("Particular", Store.text(account, "Name"));
        row.addProperty("AccID", Store.text(account, "ID"));
        row.addProperty("CityName", Store.text(account, "City"));
        row.addProperty("StateName", Store.text(account, "State"));
        row.addProperty("Mobile1", Store.text(account, "Mobile"));
        row.addProperty("Phone1", Store.text(account, "Phone"));
        row.addProperty("AgentId", Store.text(account, "AgentId"));
        row.addProperty("AgentName", Store.text(account, "AgentName"));
        row.addProperty("DocType", docType);
        row.addProperty("RefName", refName);
        row.addProperty("PendingAmount", money(pending) + " " + crDr);
        row.addProperty("IsBold", false);
        row.addProperty("IsItalic", false);
        return row;
    }

    private static JsonObject ledgerRow(String id, String date, String particulars, String type, String no, double dr, double cr) {
        JsonObject row = new JsonObject();
        row.addProperty("ID", id);
        row.addProperty("Date", date);
        row.addProperty("Particulars", particulars);
        row.addProperty("VType", type);
        row.addProperty("VNo", no);
        row.addProperty("Debit", dr > 0.005 ? money(dr) : "");
        row.addProperty("Credit", cr > 0.005 ? money(cr) : "");
        return row;
    }

    private static String[] ledgerLine(String date, String particulars, String type, String no, boolean narration, String narrationText,
                                       boolean billRef, String refs, double dr, double cr, boolean balance, double running) {
        List<String> cells = new ArrayList<>(Arrays.asList(date, particulars, type, no));
        cells.addAll(columns(narration, narrationText, billRef, refs, true, dr > 0.005 ? money(dr) : "", true, cr > 0.005 ? money(cr) : "",
                balance, balance ? drCr(running) : ""));
        return cells.toArray(new String[0]);
    }

    /** The cells of a line, without the last ones when their columns are not asked for. */
    private static String[] cells(boolean withLast, int last, String... cells) {
        return withLast ? cells : Arrays.copyOf(cells, cells.length - last);
    }

    /** The values whose flag (the argument before each) is true. */
    private static List<String> columns(Object... flagsAndValues) {
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < flagsAndValues.length; i += 2) {
            if ((Boolean) flagsAndValues[i]) {
                cells.add((String) flagsAndValues[i + 1]);
            }
        }
        return cells;
    }
    //endregion

    //region stock
    /** The company's stock movements in date order. */
    private static List<Move> moves(Store store, String tenant) {
        List<Move> moves = new ArrayList<>();
        for (JsonObject issue : store.find("goodsIssues", g -> Store.text(g, "TenantId").equals(tenant))) {
            String party = name(store, "accounts", "ID", Store.text(issue, "GICustomerId").isEmpty() ? Store.text(issue, "GIVendorId") : Store.text(issue, "GICustomerId"));
            for (JsonElement e : array(issue, "Lines")) {
                JsonObject line = e.getAsJsonObject();
                moves.add(move(store, issue, line, Store.text(line, "StoreId"), "GI", name(store, "inventoryTypes", "Id", Store.text(issue, "DocTypeId")), party, false));
            }
        }
        for (JsonObject invoice : store.find("salesInvoices", i -> Store.text(i, "TenantId").equals(tenant))) {
            boolean returned = "SR".equals(Store.text(invoice, "InvTypeCode"));
            String party = name(store, "accounts", "ID", Store.text(invoice, "Vendor_Customer_Id"));
            for (JsonElement e : array(invoice, "Lines")) {
                JsonObject line = e.getAsJsonObject();
                String storeId = Store.text(line, "StoreId").isEmpty() ? Store.text(invoice, "StoreId") : Store.text(line, "StoreId");
                moves.add(move(store, invoice, line, storeId, returned ? "SR" : "SI", name(store, "docTypes", "Id", Store.text(invoice, "DocTypeId")), party, returned));
            }
        }
        moves.sort(Comparator.comparing(m -> sortable(m.date)));
        return moves;
    }

    private static Move move(Store store, JsonObject doc, JsonObject line, String storeId, String code, String docType, String party, boolean in) {
        double factor = factor(store, Store.text(line, "ItemId"), Store.text(line, "UOM")), qty = number(line, "Qty") * factor;
        Move m = new Move();
        m.docId = Store.text(doc, "Id");
        m.date = date(Store.text(doc, "DocDate")) == null ? "01/01/1900" : Store.text(doc, "DocDate");
        m.docType = docType;
        m.docNo = Store.text(doc, "DocNo");
        m.code = code;
        m.itemId = Store.text(line, "ItemId");
        m.storeId = storeId;
        m.party = party;
        m.in = in ? qty : 0;
        m.out = in ? 0 : qty;
        m.rate = number(line, "Rate") / factor;
        return m;
    }

    /**
     * The item's quantity in the store (all the company's when null) at the end of the day, or at
     * its start (before): the stock table less the movements since.
     */
    private static double quantity(Store store, String tenant, List<Move> moves, String itemId, String storeId, Date day, boolean before) {
        double qty = 0;
        for (JsonObject s : store.find("stock", s -> Store.text(s, "TenantId").equals(tenant) && Store.text(s, "ItemId").equals(itemId)
                && (storeId == null || Store.text(s, "StoreId").equals(storeId)))) {
            qty += number(s, "Qty");
        }
        for (Move m : moves) {
            Date d = date(m.date);
            if (m.itemId.equals(itemId) && (storeId == null || m.storeId.equals(storeId)) && (before ? !d.before(day) : d.after(day))) {
                qty -= m.in - m.out;
            }
        }
        return qty;
    }

    private static JsonObject ledgerMove(Move m, String date, String particulars, String unit, double in, double out) {
        JsonObject row = new JsonObject();
        row.addProperty("DocDate", date);
        row.addProperty("Particulars", particulars);
        row.addProperty("DocType", m == null ? "" : m.docType);
        row.addProperty("DocNo", m == null ? "" : m.docNo);
        row.addProperty("InvTypeCode", m == null ? "" : m.code);
        row.addProperty("InQty", in);
        row.addProperty("InRate", Math.round(m != null && in > 0 ? m.rate : 0));
        row.addProperty("InAmt", round(m != null ? m.rate * in : 0));
        row.addProperty("OutQty", Math.round(out));
        row.addProperty("OutRate", Math.round(m != null && out > 0 ? m.rate : 0));
        row.addProperty("OutAmt", Math.round(m != null ? m.rate * out : 0));
        row.addProperty("MOVETYPE", m == null ? "" : in > 0 ? "I" : "O");
        row.addProperty("UOM", unit);
        row.addProperty("Decimals", 0);
        row.addProperty("DocId", m == null ? "" : m.docId);
        return row;
    }

    /** The items of the item groups asked for (all when none). */
    private static List<JsonObject> items(Store store, String groupIds) {
        List<String> groups = ids(groupIds);
        List<JsonObject> items = store.find("items", i -> groups.isEmpty() || groups.contains(Store.text(i, "ItemGroupId")));
        items.sort(Comparator.comparing(i -> Store.text(i, "Name")));
        return items;
    }

    private static JsonObject storeOf(Store store, ErpServer.Request r, String id) {
        List<JsonObject> rows = store.find("stores", s -> Store.text(s, "Id").equals(id) && Store.text(s, "TenantId").equals(r.session.tenantId));
        return id.isEmpty() || rows.isEmpty() ? null : rows.get(0);
    }

    /** Base units in one unit of the item (1 for its own unit). */
    private static double factor(Store store, String itemId, String unitId) {
        List<JsonObject> alt = store.find("itemUnits", u -> Store.text(u, "ItemId").equals(itemId) && Store.text(u, "UnitId").equals(unitId));
        return alt.isEmpty() ? 1 : number(alt.get(0), "Factor");
    }

    private static int decimals(Store store, JsonObject item) {
        JsonObject unit = store.first("units", "Id", Store.text(item, "Unit"));
        return unit == null ? 0 : (int) number(unit, "DecimalPlaces");
    }

    /** The item's standard sales rate in force on the day, else its sale rate. */
    private static double salesPrice(Store store, JsonObject item, Date day) {
        for (JsonObject price : store.find("itemSalesPrices", p -> Store.text(p, "MastId").equals(Store.text(item, "Id")) && "STD".equals(Store.text(p, "RateType")))) {
            Date from = date(Store.text(price, "EffDate")), to = date(Store.text(price, "EffDateTo"));
            if (from != null && !from.after(day) && (to == null || !to.before(day))) {
                return number(price, "Rate");
            }
        }
        return number(item, "SaleRate");
    }

    /** The store of a goods issue line by its SrNo. */
    private static String lineStore(JsonObject issue, String srNo) {
        for (JsonElement e : array(issue, "Lines")) {
            if (Store.text(e.getAsJsonObject(), "SrNo").equals(srNo)) {
                return Store.text(e.getAsJsonObject(), "StoreId");
            }
        }
        return "";
    }

    /** The batch (or serial) numbers issued on a goods issue line. */
    private static String batches(JsonObject issue, String srNo) {
        List<String> numbers = new ArrayList<>();
        for (JsonElement e : array(issue, "BatchSerials")) {
            JsonObject row = e.getAsJsonObject();
            if (Store.text(row, "LineItemNo").equals(srNo)) {
                numbers.add(Store.text(row, "BatchNo").isEmpty() ? Store.text(row, "SerialNo") : Store.text(row, "BatchNo"));
            }
        }
        return String.join(", ", numbers);
    }
    //endregion

    //region replies and values
    /** A success reply with the rows under listKey and the file's URL ("" when none). */
    private static JsonObject report(String listKey, JsonArray rows, String fileUrl, String message) {
        JsonObject reply = ErpServer.reply("1", message);
        reply.add(listKey, rows);
        reply.addProperty("PdfFilePath", fileUrl);
        return reply;
    }

    /** The report file of the rows (an Excel sheet when the request asks for XLS, else a PDF); its URL. */
    private static String file(ErpServer server, ErpServer.Request r, String name, String title, List<String[]> rows) throws IOException {
        String format = r.get("OutputFormate").isEmpty() ? r.get("OutputFormat") : r.get("OutputFormate");
        String unique = name + "_" + FILE_NO.incrementAndGet();
        String path = "XLS".equalsIgnoreCase(format) ? ReportFiles.xls(server.store, unique, rows) : ReportFiles.pdf(server.store, unique, title, rows);
        return server.fileUrl(path);
    }

    /** The ids of a field: plain, or quoted and comma-joined ("'1','2'"). */
    private static List<String> ids(String value) {
        List<String> ids = new ArrayList<>();
        for (String id : value.split(",")) {
            if (!unquote(id).isEmpty()) {
                ids.add(unquote(id));
            }
        }
        return ids;
    }

    private static String unquote(String value) {
        return value.replace("'", "").trim();
    }

    /** True when the filter is empty or (as one id or a list) holds the record's value. */
    private static boolean matches(String filter, JsonObject record, String key) {
        List<String> ids = ids(filter);
        return ids.isEmpty() || ids.contains(Store.text(record, key));
    }

    private static boolean flag(ErpServer.Request r, String key) {
        return "true".equalsIgnoreCase(r.get(key));
    }

    private static JsonArray array(JsonObject record, String key) {
        return record.has(key) && record.get(key).isJsonArray() ? record.getAsJsonArray(key) : new JsonArray();
    }

    private static String name(Store store, String table, String idKey, String id) {
        JsonObject record = id.isEmpty() ? null : store.first(table, idKey, id);
        return record == null ? "" : Store.text(record, "Name");
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    /** An amount with its side, Dr positive: "1250.50 Dr". */
    private static String drCr(double value) {
        return Math.abs(value) < 0.005 ? money(0) : money(Math.abs(value)) + (value > 0 ? " Dr" : " Cr");
    }

    /** A quantity without needless decimals. */
    private static String plain(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(Locale.ROOT, "%.3f", value);
    }

    /** A dd/MM/yyyy date, or null. */
    private static Date date(String text) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT);
        format.setLenient(false);
        try {
            return text == null || text.trim().isEmpty() ? null : format.parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    private static String plusDays(String date, int days) {
        Date d = date(date);
        if (d == null) {
            return date;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(calendar.getTime());
    }

    /** yyyyMMdd of a dd/MM/yyyy date, for ordering. */
    private static String sortable(String date) {
        String[] parts = date.split("/");
        return parts.length == 3 ? parts[2] + parts[1] + parts[0] : date;
    }
    //endregion
}
