/*
 * Stand-in ERP server (see ErpServer): payment and receipt vouchers — the voucher types and the
 * helpers of the create screens, posting, the list and the detail — answered from the tables of
 * data/vouchers.json and the accounts and open bills of data/masters.json.
 *   voucherTypes        per company; BasicType BR/BP/CR/CP (JV is left out by the app), Prefix of the
 *                       numbers, FirstLedgerTypeIn = parent groups of the bank/cash account (line 1),
 *                       SecondLedgerTypeNotIn = parent groups the other lines may not use, the default
 *                       bank/cash ledger
 *   voucherNarrations, partyBanks, costCentreMappings (cost-centre shares of an account, AccId)
 *   accountVouchers     posted vouchers with their Lines (LineNo, AccId, AccName, BusinessAreaId/Name,
 *                       CrDr, Amount, Remarks); voucherRefs and voucherCostRefs hold their bill
 *                       references and cost-centre allocations by MastId (= the voucher's ID)
 * Posting moves the accounts' ClosingBalance (Dr positive), lowers the PendingAmount of the open
 * bills (table openingBills) a reference is against, and keeps a new or advance reference open for
 * later vouchers.
 */
package erpstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

final class VoucherRoutes {

    private static final String C = "api/CommonAPI/ZIPSFA/SFAAccountVoucher/";
    private static final String TYPE = "Id,Name,BasicType,AllowManualNumber,FirstCrDr,SecondCrDr,Inactive";
    private static final String TYPE_DETAIL = TYPE + ",TenantId,DefaultLedgerId,DefaultLedgerName,DefaultLedgerChangeNotAllowed";
    private static final String VOUCHER_TYPE_ROWS = TYPE + ",TenantId,FirstLedgerTypeIn,SecondLedgerTypeNotIn";
    private static final String ACCOUNT = "ID,Code,Name,TenantId,ParentId,ParentName,AccountType,CrDr,RefEntry,CostEntry,CreditDays,"
            + "BusinessAreaId,BusinessAreaName,City,State,Address,Phone";
    private static final String HEADER = "ID,TenantId,VtypeId,VTypeCode,VTypeName,VNo,VDate,ModeOfPaymentCode,ChqNo,ChqDate,PartyBank,"
            + "Drawees,CurrencyId,MRemarks,TotalDebit,TotalCredit,YearKey";
    private static final String REFERENCE = "Id,TenantId,MastId,AccId,AccName,LineNo,RefType,RefName,RefDate,CrDr,Amount,CrDays,DueDate,VNo";

    private VoucherRoutes() {
    }

    static void register(ErpServer server) {
        Store store = server.store;

        //region voucher types and numbers
        server.route(C + "AccountVoucherType", r -> ErpServer.listReply("lstVoucherType",
                views(store.select(r, "voucherTypes").stream().filter(t -> flag(t, "Inactive") == 0).toList(), TYPE)));
        server.route(C + "VoucherTypeDataById", r -> {
            JsonObject type = type(store, r, "Id", r.get("VTypeId"));
            if (type == null) {
                return ErpServer.reply("0", "Voucher type not found.");
            }
            JsonObject reply = ErpServer.reply("1", "Success");
            reply.add("objVT", MasterRoutes.view(type, TYPE_DETAIL));
            return reply;
        });
        server.route(C + "GetVoucherBasedOnVType", r -> ErpServer.listReply("dt",
                views(store.select(r, "voucherTypes", "VTypeCode=BasicType"), VOUCHER_TYPE_ROWS)));
        server.route(C + "GetAccountVoucherNo", r -> {
            JsonObject type = type(store, r, "Id", r.get("VTypeId"));
            if (type == null) {
                return ErpServer.reply("0", "Voucher type not found.");
            }
            JsonObject reply = ErpServer.reply("1", "Success");
            reply.addProperty("VNo", nextNumber(store, r, type));
            return reply;
        });
        //endregion

        //region accounts of a voucher: line 1 is the bank or cash account, the other lines any but those
        server.route(C + "GetAccountBasedOnVType", r -> {
            JsonObject type = type(store, r, "BasicType", r.get("VTypeCode"));
            if (type == null) {
                return ErpServer.reply("0", "Voucher type not found.");
            }
            boolean first = "1".equals(r.get("RowNo"));
            List<String> groups = Arrays.asList(Store.text(type, first ? "FirstLedgerTypeIn" : "SecondLedgerTypeNotIn").split(","));
            String filter = r.get("Filter").toLowerCase();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject account : store.select(r, "accounts")) {
                boolean inGroups = groups.contains(Store.text(account, "ParentId"));
                if (inGroups == first && "0".equals(Store.text(account, "Inactive"))
                        && (Store.text(account, "Name") + " " + Store.text(account, "Code")).toLowerCase().contains(filter)) {
                    rows.add(MasterRoutes.view(account, ACCOUNT));
                }
            }
            if (rows.isEmpty()) {
                return ErpServer.reply("0", "No account found for " + Store.text(type, "Name") + ".");
            }
            return ErpServer.listReply("lstAccount", Store.page(r, rows));
        });
        server.route(C + "CheckBillReference", r -> accountReply(store, r, "BillRef", a -> flag(a, "RefEntry")));
        server.route(C + "CheckCostCenterReference", r -> accountReply(store, r, "CBillRef", a -> flag(a, "CostEntry")));
        server.route(C + "GetCreditDays", r -> accountReply(store, r, "CreditDays", a -> number(a, "CreditDays").intValue()));
        server.route(C + "FindAccClosingBalance", r -> accountReply(store, r, "ClBalance", a -> number(a, "ClosingBalance")));
        server.route(C + "CostCentreListByAccountId", r -> store.list(r, "costCentreMappings", "lstAccCostcentreMappingTrans", "AccId"));
        server.route(C + "VoucherNarrationList", r -> store.list(r, "voucherNarrations", "lstVoucherNarration"));
        server.route(C + "PartyBankList", r -> store.list(r, "partyBanks", "dtPartyBank"));
        //endregion

        //region bill references: the open bills of an account and the names a new reference may take
        server.route(C + "ReferenceNameList", r -> ErpServer.listReply("lstAccRef", openReferences(store, r, r.get("AccId"))));
        server.route(C + "CheckExistanceRefName", r -> {
            JsonObject reply = ErpServer.reply("1", "Success");
            reply.addProperty("IsRefExists", referenceExists(store, r, r.get("AccId"), r.get("RefName")));
            return reply;
        });
        // A date before today needs the back-date right of the transaction (its days, if given) unless an admin asks.
        server.route(C + "CheckBackDateEntry", r -> {
            JsonObject reply = ErpServer.reply("1", "Success");
            long daysBack = (today().getTime() - date(r.get("Date")).getTime()) / 86_400_000L;
            boolean allowed = daysBack <= 0 || r.session.user.get("IsAdmin").getAsBoolean();
            for (JsonElement e : r.session.user.getAsJsonArray("Permissions")) {
                JsonObject right = e.getAsJsonObject();
                if (Store.text(right, "TransCode").equalsIgnoreCase(r.get("TransactionName")) && flag(right, "CanBackDateEntry") == 1) {
                    allowed |= !right.has("BackDateEntryDays") || daysBack <= right.get("BackDateEntryDays").getAsInt();
                }
            }
            reply.addProperty("IsAllowed", allowed);
            return reply;
        });
        //endregion

        //region posting, list and detail
        server.route(C + "SFAPostAccountVoucher", r -> post(server, r));
        server.route("api/SFAAccountVoucher/SFAListAccountVoucher", r -> {
            String docNo = filter(r, "DocNo").toLowerCase(), party = filter(r, "Vendor_Customer_Id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : store.select(r, "accountVouchers", "YearKey", "SalesExecutiveId=UserTableId")) {
                if (Store.text(v, "VNo").toLowerCase().contains(docNo) && (party.isEmpty() || line(v, party) != null)) {
                    JsonObject row = MasterRoutes.view(v, "ID,TenantId,VDate,VNo,Vtype=VTypeName,VtypeId,VTypeCode,CurrencyId,YearKey");
                    JsonObject partyLine = v.getAsJsonArray("Lines").get(1).getAsJsonObject();
                    row.add("AccId", partyLine.get("AccId"));
                    row.add("AccName", partyLine.get("AccName"));
                    row.addProperty("Amount", String.format(Locale.ROOT, "%.2f", number(v, "TotalDebit")));
                    row.addProperty("PDFURL", pdfUrl(server, v));
                    rows.add(0, row);
                }
            }
            return ErpServer.listReply("dtListAccountVoucher", Store.page(r, rows));
        });
        server.route(C + "SFAViewAccountVoucher", r -> {
            JsonObject v = voucher(store, r, r.get("Id"));
            if (v == null) {
                return ErpServer.reply("0", "Voucher not found.");
            }
            JsonObject detail = MasterRoutes.view(v, HEADER);
            detail.addProperty("ModeOfPaymentName", Store.text(v, "ModeOfPaymentCode"));
            JsonObject currency = store.first("currencies", "Id", Store.text(v, "CurrencyId"));
            detail.addProperty("CurrencyName", currency == null ? "" : Store.text(currency, "FormalName"));
            JsonArray lines = new JsonArray();
            for (JsonElement e : v.getAsJsonArray("Lines")) {
                JsonObject line = MasterRoutes.view(e.getAsJsonObject(), "LineNo,AccId,AccName,BusinessAreaId,BusinessAreaName,Amount,Remarks,DrpCrDr=CrDr");
                line.addProperty("ID", Store.text(line, "LineNo"));
                line.add("MastId", v.get("ID"));
                lines.add(line);
            }
            detail.add("lstAccountVoucherTrans", lines);
            JsonObject reply = ErpServer.reply("1", "Success");
            reply.add("objAccountVoucher", detail);
            return reply;
        });
        // The references and allocations of one voucher (Id), of one of its lines when TransId (the LineNo) is given.
        server.route(C + "SFAGetVoucherReference", r -> ErpServer.listReply("lstAccVoucherRef",
                views(store.select(r, "voucherRefs", "Id=MastId", "TransId=LineNo"), REFERENCE)));
        server.route(C + "SFAGetVoucherCostCenterReference", r -> ErpServer.listReply("lstAccVoucherCCRef",
                views(store.select(r, "voucherCostRefs", "Id=MastId", "TransId=LineNo"), "*")));
        //endregion
    }

    /**
     * Checks and stores a voucher: the lines (TransData) balance and add up to the totals sent, each
     * line's bill references (RefTransData) add up to its amount on its side, a reference against a
     * bill takes no more than the bill has pending, and a new reference name is not taken yet.
     */
    private static JsonObject post(ErpServer server, ErpServer.Request r) throws IOException {
        Store store = server.store;
        JsonObject type = type(store, r, "Id", r.get("VtypeId"));
        if (type == null) {
            return ErpServer.reply("0", "Voucher type not found.");
        }
        JsonObject company = store.first("companies", "TenantId", r.session.tenantId);
        Date vDate = date(r.get("VDate"));
        if (vDate.before(date(Store.text(company, "FyFrom"))) || vDate.after(date(Store.text(company, "FyTo")))) {
            return ErpServer.reply("0", "Voucher date " + r.get("VDate") + " is outside the financial year.");
        }
        JsonArray lines = JsonParser.parseString(r.get("TransData")).getAsJsonArray();
        JsonArray refs = JsonParser.parseString(orEmpty(r.get("RefTransData"))).getAsJsonArray();
        JsonArray costRefs = JsonParser.parseString(orEmpty(r.get("CostRefTransData"))).getAsJsonArray();
        if (lines.size() < 2) {
            return ErpServer.reply("0", "A voucher needs at least two accounts.");
        }
        double debit = 0, credit = 0;
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            if (store.account(r.session.tenantId, Store.text(line, "AccId")) == null) {
                return ErpServer.reply("0", "Account " + Store.text(line, "AccName") + " not found.");
            }
            debit += isDr(line) ? number(line, "Amount") : 0;
            credit += isDr(line) ? 0 : number(line, "Amount");
        }
        if (round(debit) != round(credit) || round(debit) != round(parse(r.get("TotalDebit"))) || round(credit) != round(parse(r.get("TotalCredit")))) {
            return ErpServer.reply("0", String.format(Locale.ROOT, "Total debit %.2f and total credit %.2f do not match.", debit, credit));
        }
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            double signed = 0;
            boolean any = false;
            for (JsonElement f : refs) {
                JsonObject ref = f.getAsJsonObject();
                if (Store.text(ref, "LineNo").equals(Store.text(line, "LineNo"))) {
                    any = true;
                    signed += (isDr(ref) ? 1 : -1) * number(ref, "Amount");
                    String name = Store.text(ref, "RefName");
                    if ("AG".equals(Store.text(ref, "RefType"))) {
                        JsonObject bill = openBill(store, r, Store.text(line, "AccId"), name);
                        if (bill == null || number(ref, "Amount") > pending(bill) + 0.005) {
                            return ErpServer.reply("0", String.format(Locale.ROOT, "%s of %s has only %.2f pending.", name,
                                    Store.text(line, "AccName"), bill == null ? 0.0 : pending(bill)));
                        }
                    } else if (!name.isEmpty() && referenceExists(store, r, Store.text(line, "AccId"), name)) {
                        return ErpServer.reply("0", name + " already exists in " + Store.text(line, "AccName") + ".");
                    }
                }
            }
            if (any && round(signed) != round((isDr(line) ? 1 : -1) * number(line, "Amount"))) {
                return ErpServer.reply("0", "The bill references of " + Store.text(line, "AccName") + " do not add up to its amount.");
            }
        }
        String vNo = r.get("VNo").trim();
        if (vNo.isEmpty() || vNo.equalsIgnoreCase("Auto")) {
            vNo = nextNumber(store, r, type);
        } else if (store.select(r, "accountVouchers", "VtypeId", "YearKey").stream().anyMatch(v -> Store.text(v, "VNo").equalsIgnoreCase(r.get("VNo").trim()))) {
            return ErpServer.reply("0", "Voucher number " + vNo + " already exists.");
        }

        JsonObject v = new JsonObject();
        for (String key : "VtypeId,VTypeCode,VDate,ModeOfPaymentCode,ChqNo,ChqDate,PartyBank,Drawees,CurrencyId,MRemarks,YearKey,UserTableId".split(",")) {
            v.addProperty(key, r.get(key));
        }
        v.addProperty("TenantId", r.session.tenantId);
        v.addProperty("YearKey", (int) parse(r.get("YearKey")));
        v.addProperty("VTypeName", Store.text(type, "Name"));
        v.addProperty("VNo", vNo);
        v.addProperty("TotalDebit", round(debit));
        v.addProperty("TotalCredit", round(credit));
        v.add("Lines", lines);
        store.insert("accountVouchers", v, "ID");
        String id = Store.text(v, "ID");

        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            JsonObject account = store.account(r.session.tenantId, Store.text(line, "AccId"));
            account.addProperty("ClosingBalance", round(number(account, "ClosingBalance") + (isDr(line) ? 1 : -1) * number(line, "Amount")));
        }
        for (JsonElement f : refs) {
            JsonObject ref = f.getAsJsonObject().deepCopy();
            JsonObject line = line(v, Store.text(ref, "LineNo"), Store.text(ref, "AccId"));
            ref.addProperty("TenantId", r.session.tenantId);
            ref.addProperty("MastId", id);
            ref.addProperty("AccName", line == null ? "" : Store.text(line, "AccName"));
            ref.addProperty("VNo", vNo);
            if (Store.text(ref, "RefDate").isEmpty()) {
                ref.addProperty("RefDate", r.get("VDate"));
            }
            if ("AG".equals(Store.text(ref, "RefType"))) {
                JsonObject bill = openBill(store, r, Store.text(ref, "AccId"), Store.text(ref, "RefName"));
                setPending(bill, pending(bill) - number(ref, "Amount"));
            } else if (!Store.text(ref, "RefName").isEmpty()) {
                ref.addProperty("Pending", number(ref, "Amount"));
            }
            store.insert("voucherRefs", ref, "Id");
        }
        for (JsonElement f : costRefs) {
            JsonObject cost = new JsonObject();
            cost.addProperty("TenantId", r.session.tenantId);
            cost.addProperty("MastId", id);
            JsonObject c = f.getAsJsonObject();
            JsonObject line = line(v, Store.text(c, "LineNo"), Store.text(c, "AccId"));
            cost.add("LineNo", c.get("LineNo"));
            cost.add("AccId", c.get("AccId"));
            cost.addProperty("AccName", line == null ? "" : Store.text(line, "AccName"));
            cost.add("CostcenterId", c.get("CostCenterId"));
            cost.add("CostcenterName", c.get("CostCenterName"));
            cost.add("CostRefCrDr", c.get("CrDr"));
            cost.add("CostRefAmount", c.get("Amount"));
            cost.add("Amount", c.get("Amount"));
            store.insert("voucherCostRefs", cost, "Id");
        }

        JsonObject reply = ErpServer.reply("1", "Voucher " + vNo + " saved successfully.");
        reply.addProperty("DocNo", vNo);
        reply.addProperty("PDFURL", pdfUrl(server, v));
        reply.addProperty("PDFChqPrintURL", "");
        return reply;
    }

    /** The voucher's PDF (written once from the stored voucher), as its download URL. */
    private static String pdfUrl(ErpServer server, JsonObject v) throws IOException {
        String name = "AccountVoucher_" + Store.text(v, "TenantId") + "_" + Store.text(v, "ID");
        if (server.store.file("files/" + name + ".pdf") != null) {
            return server.fileUrl("files/" + name + ".pdf");
        }
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[]{"Line", "Account", "Business area", "Dr", "Cr", "Remarks"});
        for (JsonElement e : v.getAsJsonArray("Lines")) {
            JsonObject line = e.getAsJsonObject();
            String amount = String.format(Locale.ROOT, "%.2f", number(line, "Amount"));
            rows.add(new String[]{Store.text(line, "LineNo"), Store.text(line, "AccName"), Store.text(line, "BusinessAreaName"),
                    isDr(line) ? amount : "", isDr(line) ? "" : amount, Store.text(line, "Remarks")});
        }
        for (JsonObject ref : server.store.find("voucherRefs", f -> Store.text(f, "MastId").equals(Store.text(v, "ID"))
                && Store.text(f, "TenantId").equals(Store.text(v, "TenantId")))) {
            rows.add(new String[]{"Ref.", Store.text(ref, "AccName"), Store.text(ref, "RefType") + " " + Store.text(ref, "RefName"),
                    isDr(ref) ? Store.text(ref, "Amount") : "", isDr(ref) ? "" : Store.text(ref, "Amount"), Store.text(ref, "DueDate")});
        }
        rows.add(new String[]{"", "Total", "", String.format(Locale.ROOT, "%.2f", number(v, "TotalDebit")),
                String.format(Locale.ROOT, "%.2f", number(v, "TotalCredit")), ""});
        rows.add(new String[]{"Mode: " + Store.text(v, "ModeOfPaymentCode"), "Cheque: " + Store.text(v, "ChqNo") + " " + Store.text(v, "ChqDate"),
                "Bank: " + Store.text(v, "PartyBank"), "", "", "Narration: " + Store.text(v, "MRemarks")});
        return server.fileUrl(ReportFiles.pdf(server.store, name, Store.text(v, "VTypeName") + " " + Store.text(v, "VNo")
                + "  " + Store.text(v, "VDate"), rows));
    }

    //region records
    private static JsonObject type(Store store, ErpServer.Request r, String key, String value) {
        for (JsonObject type : store.select(r, "voucherTypes")) {
            if (Store.text(type, key).equalsIgnoreCase(value)) {
                return type;
            }
        }
        return null;
    }

    /** The type's next number in the company and year: its prefix and one more than the highest stored. */
    private static String nextNumber(Store store, ErpServer.Request r, JsonObject type) {
        int last = 0;
        for (JsonObject v : store.find("accountVouchers", v -> Store.text(v, "TenantId").equals(r.session.tenantId)
                && Store.text(v, "VtypeId").equals(Store.text(type, "Id")) && Store.text(v, "YearKey").equals(r.get("YearKey")))) {
            String digits = Store.text(v, "VNo").replaceAll("^.*?(\\d+)$", "$1");
            last = digits.matches("\\d+") ? Math.max(last, Integer.parseInt(digits)) : last;
        }
        return Store.text(type, "Prefix") + String.format(Locale.ROOT, "%04d", last + 1);
    }

    private static JsonObject voucher(Store store, ErpServer.Request r, String id) {
        List<JsonObject> rows = store.find("accountVouchers", v -> Store.text(v, "ID").equals(id) && Store.text(v, "TenantId").equals(r.session.tenantId));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** A line of the voucher by its LineNo (and AccId when given), or any line of the account when only AccId is given. */
    private static JsonObject line(JsonObject v, String... keys) {
        for (JsonElement e : v.getAsJsonArray("Lines")) {
            JsonObject line = e.getAsJsonObject();
            boolean match = keys.length == 1 ? Store.text(line, "AccId").equals(keys[0])
                    : Store.text(line, "LineNo").equals(keys[0]) && (keys[1].isEmpty() || Store.text(line, "AccId").equals(keys[1]));
            if (match) {
                return line;
            }
        }
        return null;
    }

    /** A reply with one value of the AccId's account. */
    private static JsonObject accountReply(Store store, ErpServer.Request r, String key, Function<JsonObject, Number> value) {
        JsonObject account = store.account(r.session.tenantId, r.get("AccId"));
        if (account == null) {
            return ErpServer.reply("0", "Account not found.");
        }
        JsonObject reply = ErpServer.reply("1", "Success");
        reply.addProperty(key, value.apply(account));
        return reply;
    }
    //endregion

    //region open bills and references
    /**
     * The account's references with something pending: its open bills (Dr unless they say) and the
     * new and advance references of its posted vouchers, each with what is left of it.
     */
    private static JsonArray openReferences(Store store, ErpServer.Request r, String accId) {
        JsonArray rows = new JsonArray();
        for (JsonObject bill : store.find("openingBills", b -> Store.text(b, "TenantId").equals(r.session.tenantId)
                && Store.text(b, "AccountId").equals(accId) && pending(b) > 0.005)) {
            JsonObject row = new JsonObject();
            row.addProperty("AccId", accId);
            row.addProperty("RefType", "AG");
            row.add("RefName", bill.get("DocNo"));
            row.add("RefDate", bill.get("DocDate"));
            row.addProperty("Amount", pending(bill));
            row.addProperty("CrDr", bill.has("CrDr") ? Store.text(bill, "CrDr") : "Dr");
            rows.add(row);
        }
        for (JsonObject ref : store.find("voucherRefs", f -> Store.text(f, "TenantId").equals(r.session.tenantId)
                && Store.text(f, "AccId").equals(accId) && f.has("Pending") && pending(f) > 0.005)) {
            JsonObject row = MasterRoutes.view(ref, REFERENCE);
            row.addProperty("RefType", "AG");
            row.addProperty("Amount", pending(ref));
            rows.add(row);
        }
        return rows;
    }

    /** An open bill or an open new/advance reference of the account by its name. */
    private static JsonObject openBill(Store store, ErpServer.Request r, String accId, String name) {
        for (JsonObject bill : store.find("openingBills", b -> Store.text(b, "TenantId").equals(r.session.tenantId)
                && Store.text(b, "AccountId").equals(accId) && Store.text(b, "DocNo").equalsIgnoreCase(name))) {
            return bill;
        }
        for (JsonObject ref : store.find("voucherRefs", f -> Store.text(f, "TenantId").equals(r.session.tenantId)
                && Store.text(f, "AccId").equals(accId) && f.has("Pending") && Store.text(f, "RefName").equalsIgnoreCase(name))) {
            return ref;
        }
        return null;
    }

    private static boolean referenceExists(Store store, ErpServer.Request r, String accId, String name) {
        return openBill(store, r, accId, name) != null;
    }

    private static double pending(JsonObject bill) {
        return bill.has("Pending") ? number(bill, "Pending") : number(bill, "PendingAmount");
    }

    private static void setPending(JsonObject bill, double value) {
        if (bill.has("Pending")) {
            bill.addProperty("Pending", round(value));
        } else {
            bill.addProperty("PendingAmount", String.format(Locale.ROOT, "%.2f", value));
        }
    }
    //endregion

    //region values
    private static JsonArray views(List<JsonObject> records, String view) {
        JsonArray rows = new JsonArray();
        records.forEach(record -> rows.add(MasterRoutes.view(record, view)));
        return rows;
    }

    /** A value of the Filters field ("keyᴌvalue|..."), "" when absent. */
    private static String filter(ErpServer.Request r, String key) {
        for (String pair : r.get("Filters").split("\\|")) {
            String[] kv = pair.split(Store.FILTER_SEPARATOR, 2);
            if (kv.length == 2 && kv[0].equals(key)) {
                return kv[1].trim();
            }
        }
        return "";
    }

    private static boolean isDr(JsonObject row) {
        return Store.text(row, "CrDr").trim().equalsIgnoreCase("Dr");
    }

    private static int flag(JsonObject record, String key) {
        return record.has(key) && Store.text(record, key).equalsIgnoreCase("true") ? 1 : 0;
    }

    private static Double number(JsonObject record, String key) {
        return parse(Store.text(record, key));
    }

    private static double parse(String text) {
        try {
            return text.isEmpty() ? 0 : Double.parseDouble(text.replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String orEmpty(String json) {
        return json.isEmpty() ? "[]" : json;
    }

    private static Date date(String text) {
        try {
            return new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).parse(text);
        } catch (ParseException e) {
            return today();
        }
    }

    private static Date today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }
    //endregion
}
