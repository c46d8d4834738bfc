/*
 * Stand-in ERP server (see ErpServer): sales invoices (InvTypeCode "SI") and credit notes ("SR") —
 * the default object of the create screens, the item and service line defaults and unit rates, the
 * document the app posts, the list, a document's detail and its PDF — answered from the tables of
 * data/invoices.json:
 *   salesInvoices   one record per document: Id, TenantId, InvTypeCode, DocNo (SI/yy-yy/nnnn or
 *                   CN/yy-yy/nnnn), DocDate and DueDate (dd/MM/yyyy), YearKey, the header ids as
 *                   posted (DocTypeId, LogInventoryDocTypeId, Vendor_Customer_Id, PlantId, StoreId,
 *                   CurrencyId, BusinessAreaId, SalesmanId, AgentId, BillToId, ShipToId, PayerId,
 *                   PaymentTermsId, CostCenterId, Sales*Id, SRReasonId), AgainstInvoiceId/No of a
 *                   credit note, ConvertFrom/ConvertFromId of an invoice made from an order, the
 *                   amounts SubTotal, TaxAmount, OtherAmount, RoundOffAmount, TotalAmount (numbers),
 *                   and Lines, Services, Others, Batches: the rows of IVTransData,
 *                   IVServiceTransData, IVOtherDeductionData and Json_BatchSerialTransData as posted
 *                   (a missing amount reads as 0); names are looked up in the master tables on read
 *   inventoryTypes  the return types (TypeCode "SR") a credit note picks, beside the delivery
 *                   types ("SD") of data/masters.json
 * A credit note against an invoice may return of each item no more than the invoice sold less the
 * earlier credit notes against it.
 */
package erpstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static erpstub.OrderRoutes.amounts;
import static erpstub.OrderRoutes.lineDefaults;
import static erpstub.OrderRoutes.price;
import static erpstub.OrderRoutes.taxes;
import static erpstub.OrderRoutes.unitRate;
import static erpstub.Store.array;
import static erpstub.Store.dotNetDate;
import static erpstub.Store.money;
import static erpstub.Store.number;
import static erpstub.Store.plain;
import static erpstub.Store.rows;

final class InvoiceRoutes {

    private static final String C = "api/CommonAPI/ZIPSFA/SFAInvoice/";
    private static final String TABLE = "salesInvoices";

    private InvoiceRoutes() {
    }

    static void register(ErpServer server) {
        Store store = server.store;

        //region create screens
        // The company's invoice (SV) or return (SR) document types, with the delivery (SD) or return
        // (SR) inventory types and the cost centres.
        server.route(C + "InvoiceFillDefaultObject", r -> {
            boolean sr = "SR".equalsIgnoreCase(r.get("strAction"));
            JsonObject reply = ErpServer.reply("1", "Success"), object = new JsonObject();
            object.add("lstDocType", array(store.find("docTypes", t -> tenant(r, t) && Store.text(t, "BasicType").equals(sr ? "SR" : "SV")
                    && !"true".equals(Store.text(t, "Inactive")))));
            reply.add("objSIASD", object);
            reply.add("lstSDType", array(store.find("inventoryTypes", t -> tenant(r, t) && Store.text(t, "TypeCode").equals(sr ? "SR" : "SD"))));
            reply.add("lstCostCentres", array(store.find("costCentres", t -> tenant(r, t))));
            return reply;
        });

        server.route(C + "DefaultItemDetails", r -> {
            JsonObject item = store.first("items", "Id", r.get("ItemId"));
            if (item == null) {
                return ErpServer.reply("0", "Item not found.");
            }
            JsonObject reply = defaults(store, r, item, "Lines", "ItemId", Store.text(item, "Unit"));
            reply.add("ObjItem", MasterRoutes.view(item, "Id,Code,Name,Description,BatchRequired,MfgDateRequired,ExpiraryRequired,"
                    + "MaintainSerialNumber,MaintainWarranty,Unit,UnitName,HSNCode,MRP"));
            return reply;
        });

        server.route(C + "DefaultServiceDetails", r -> {
            JsonObject service = store.first("services", "Id", r.get("ServiceId"));
            if (service == null) {
                return ErpServer.reply("0", "Service not found.");
            }
            return defaults(store, r, service, "Services", "ServiceId", Store.text(service, "Unit"));
        });

        server.route(C + "ItemRate", r -> {
            JsonObject item = store.first("items", "Id", r.get("ItemId"));
            if (item == null) {
                return ErpServer.reply("0", "Item not found.");
            }
            JsonObject reply = ErpServer.reply("1", "Success");
            reply.addProperty("rate", rate(store, r, item, "Lines", "ItemId", r.get("UnitId"), taxes(store, r, customer(store, r), item)));
            return reply;
        });
        //endregion

        server.route(C + "CreateInvoice", r -> create(server, r));

        //region reads
        server.route(C + "ListInvoice", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject doc : store.select(r, TABLE, "InvTypeCode", "YearKey", "SalesExecutiveId=SalesmanId")) {
                JsonObject customer = store.account(Store.text(doc, "TenantId"), Store.text(doc, "Vendor_Customer_Id"));
                if (!MasterRoutes.assignedOnly(r) || customer != null
                        && Store.text(customer, "SalesExecutiveID").equals(r.get("UserTableId"))) {
                    rows.add(doc);
                }
            }
            rows.sort(Comparator.comparingInt((JsonObject d) -> Integer.parseInt(Store.text(d, "Id"))).reversed());
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.page(r, rows)) {
                JsonObject doc = e.getAsJsonObject(), row = MasterRoutes.view(doc, "Id,DocNo,Vendor_Customer_Id,InvTypeCode,TenantId,PlantId,"
                        + "SalesExecutiveID=SalesmanId,RecordCount,RowNo");
                row.addProperty("DocDate", dotNetDate(Store.text(doc, "DocDate")));
                row.addProperty("Date", Store.text(doc, "DocDate"));
                row.addProperty("DocTypeName", name(store, "docTypes", "Id", doc, "DocTypeId", "Name"));
                row.addProperty("InvoiceTotalAmount", money(doc, "TotalAmount"));
                row.addProperty("Vendor_Customer_Name", name(store, "accounts", "ID", doc, "Vendor_Customer_Id", "Name"));
                row.addProperty("BillTo", name(store, "accounts", "ID", doc, "BillToId", "Name"));
                row.addProperty("ShipTo", name(store, "accounts", "ID", doc, "ShipToId", "Name"));
                row.addProperty("PlantName", name(store, "plants", "Id", doc, "PlantId", "Name"));
                row.addProperty("YearKey", (int) number(doc, "YearKey"));
                row.addProperty("SupplimentoryInv", false);
                // the stored document (its RowNo-th), which keeps the PDF once written
                row.addProperty("PDFURL", pdfUrl(server, rows.get((int) number(doc, "RowNo") - 1)));
                out.add(row);
            }
            return ErpServer.listReply("dtListInvoice", out);
        });

        server.route(C + "ViewInvoice", r -> {
            JsonObject doc = document(store, r, r.get("Id"), r.get("InvTypeCode"));
            if (doc == null) {
                return ErpServer.reply("0", "Document not found.");
            }
            JsonObject reply = ErpServer.reply("1", "Success");
            reply.add("objInvoice", detail(store, doc));
            reply.add("lstVoucherTrans", voucher(store, doc));
            return reply;
        });
        //endregion
    }

    //region the document the app posts
    private static JsonObject create(ErpServer server, ErpServer.Request r) throws Exception {
        Store store = server.store;
        boolean sr = "SR".equalsIgnoreCase(r.get("InvTypeCode"));
        JsonObject customer = customer(store, r);
        JsonObject type = store.first("docTypes", "Id", r.get("DocTypeId"));
        JsonArray lines = rows(r.get("IVTransData")), services = rows(r.get("IVServiceTransData"));
        if (customer == null) {
            return ErpServer.reply("0", "Customer not found.");
        } else if (!"0".equals(Store.text(customer, "Inactive"))) {
            return ErpServer.reply("0", Store.text(customer, "Name") + " is blocked for transactions.");
        } else if (type == null || !tenant(r, type) || !Store.text(type, "BasicType").equals(sr ? "SR" : "SV")) {
            return ErpServer.reply("0", sr ? "Please select a valid sales return type." : "Please select a valid invoice type.");
        } else if (lines.size() + services.size() == 0) {
            return ErpServer.reply("0", "Please add at least one item or service.");
        }
        JsonObject against = null;
        if (sr && !r.get("AgainstInvoiceId").isEmpty()) {
            against = document(store, r, r.get("AgainstInvoiceId"), "SI");
            if (against == null || !Store.text(against, "Vendor_Customer_Id").equals(r.get("Vendor_Customer_Id"))) {
                return ErpServer.reply("0", "The invoice returned against is not an invoice of this customer.");
            }
            String fault = returnFault(store, against, lines);
            if (fault != null) {
                return ErpServer.reply("0", fault);
            }
        }
        JsonObject doc = Store.record(r);
        for (String key : new String[]{"IVTransData", "IVServiceTransData", "IVOtherDeductionData", "Json_BatchSerialTransData",
                "VoucherTransData", "AdvAdjTransData", "IVSChargesTrans", "EnterpriseId", "UserTableId", "Location"}) {
            doc.remove(key);
        }
        doc.addProperty("TenantId", r.session.tenantId);
        doc.addProperty("InvTypeCode", sr ? "SR" : "SI");
        doc.addProperty("DocNo", store.nextDocNo(TABLE, sr ? "CN" : "SI", r.session.tenantId));
        doc.addProperty("AgainstInvoiceNo", against == null ? "" : Store.text(against, "DocNo"));
        for (String key : new String[]{"SubTotal", "TaxAmount", "OtherAmount", "RoundOffAmount", "TotalAmount"}) {
            doc.addProperty(key, number(r.get(key)));
        }
        doc.addProperty("CreatedBy", r.get("UserId"));
        doc.add("Lines", lines);
        doc.add("Services", services);
        doc.add("Others", rows(r.get("IVOtherDeductionData")));
        doc.add("Batches", rows(r.get("Json_BatchSerialTransData")));
        store.insert(TABLE, doc, "Id");
        JsonObject reply = ErpServer.reply("1", (sr ? "Credit note " : "Sales invoice ") + Store.text(doc, "DocNo") + " saved successfully.");
        reply.addProperty("DocNo", Store.text(doc, "DocNo"));
        reply.addProperty("PDFURL", pdfUrl(server, doc));
        return reply;
    }

    /**
     * Why the credit note's item lines cannot be returned against the invoice, or null: each item
     * may come back up to the quantity sold less what earlier credit notes against it returned.
     */
    private static String returnFault(Store store, JsonObject invoice, JsonArray lines) {
        Map<String, Double> left = new LinkedHashMap<>();
        for (JsonElement e : invoice.getAsJsonArray("Lines")) {
            left.merge(Store.text(e.getAsJsonObject(), "ItemId"), number(e.getAsJsonObject(), "Qty"), Double::sum);
        }
        for (JsonObject note : store.find(TABLE, d -> Store.text(d, "InvTypeCode").equals("SR")
                && Store.text(d, "AgainstInvoiceId").equals(Store.text(invoice, "Id")) && Store.text(d, "TenantId").equals(Store.text(invoice, "TenantId")))) {
            for (JsonElement e : note.getAsJsonArray("Lines")) {
                left.merge(Store.text(e.getAsJsonObject(), "ItemId"), -number(e.getAsJsonObject(), "Qty"), Double::sum);
            }
        }
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            String item = Store.text(line, "ItemId");
            if (!left.containsKey(item)) {
                return Store.text(line, "ItemName") + " is not in invoice " + Store.text(invoice, "DocNo") + ".";
            }
            left.merge(item, -number(line, "Qty"), Double::sum);
            if (left.get(item) < -0.0001) {
                return "Return quantity of " + Store.text(line, "ItemName") + " is more than the quantity of invoice "
                        + Store.text(invoice, "DocNo") + " not yet returned (" + plain(left.get(item) + number(line, "Qty")) + ").";
            }
        }
        return null;
    }
    //endregion

    //region one document
    private static JsonObject document(Store store, ErpServer.Request r, String id, String invTypeCode) {
        List<JsonObject> rows = store.find(TABLE, d -> Store.text(d, "Id").equals(id) && tenant(r, d)
                && (invTypeCode.isEmpty() || Store.text(d, "InvTypeCode").equalsIgnoreCase(invTypeCode)));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * The document as the app's ObjSI: header names, amounts and its lines in the shape of the
     * invoice line classes.
     */
    private static JsonObject detail(Store store, JsonObject doc) {
        JsonObject out = MasterRoutes.view(doc, "Id,DocNo,DocDate,DueDate,AgainstInvoiceNo,Destination,DeliveryAddress,CurrencyId,PlantId,StoreId");
        String[][] names = {{"DocTypeName", "docTypes", "Id", "DocTypeId", "Name"}, {"Vendor_Customer_Name", "accounts", "ID", "Vendor_Customer_Id", "Name"},
                {"BillToName", "accounts", "ID", "BillToId", "Name"}, {"ShipToName", "accounts", "ID", "ShipToId", "Name"},
                {"PayerName", "accounts", "ID", "PayerId", "Name"}, {"AgentName", "accounts", "ID", "AgentId", "Name"},
                {"CostCenterName", "costCentres", "Id", "CostCenterId", "Name"}, {"PaymentTermsName", "paymentTerms", "Id", "PaymentTermsId", "Name"},
                {"BusinessAreaName", "businessAreas", "Id", "BusinessAreaId", "Name"}, {"SalesmanName", "salesmen", "Id", "SalesmanId", "Name"},
                {"SalesChannelName", "lookups", "Id", "SalesChannelId", "Name"}, {"SalesDivisionName", "lookups", "Id", "SalesDivisionId", "Name"},
                {"SalesAreaName", "salesAreas", "Id", "SalesAreaId", "Name"}, {"SalesRegionName", "salesRegions", "Id", "SalesRegionId", "Name"},
                {"SalesTerritoryName", "salesTerritories", "Id", "SalesTerritoryId", "Name"}, {"CurrencyName", "currencies", "Id", "CurrencyId", "FormalName"},
                {"PlantName", "plants", "Id", "PlantId", "Name"}};
        for (String[] n : names) {
            out.addProperty(n[0], n[1].equals("lookups") ? lookup(store, n[0].startsWith("SalesChannel") ? "SalesChannel" : "SalesDivision", doc, n[3])
                    : name(store, n[1], n[2], doc, n[3], n[4]));
        }
        for (String key : new String[]{"SubTotal", "TaxAmount", "OtherAmount", "RoundOffAmount"}) {
            out.addProperty(key, number(doc, key));
        }
        out.addProperty("InvoiceTotalAmount", number(doc, "TotalAmount"));
        out.add("lstIVTrans", lines(store, doc, "Lines", "Item", "items"));
        out.add("lstIVServiceTrans", lines(store, doc, "Services", "Service", "services"));
        JsonArray others = new JsonArray();
        for (JsonElement e : doc.getAsJsonArray("Others")) {
            JsonObject other = MasterRoutes.view(e.getAsJsonObject(), "AccId,AccName");
            other.addProperty("Percentage", number(e.getAsJsonObject(), "Percentage"));
            other.addProperty("Amount", number(e.getAsJsonObject(), "Amount"));
            others.add(other);
        }
        out.add("lstDeduDetail", others);
        JsonArray batches = new JsonArray();
        int n = 0;
        for (JsonElement e : doc.getAsJsonArray("Batches")) {
            JsonObject batch = MasterRoutes.view(e.getAsJsonObject(), "ItemId,BatchNo,MfgDate,ExpDate,SerialNo,Warranty,ExtWarranty,Remarks");
            batch.addProperty("Id", Store.text(doc, "Id") + "-" + ++n);
            batch.addProperty("LogInventoryMasterId", Store.text(doc, "Id"));
            batch.addProperty("LineItemNo", (int) number(e.getAsJsonObject(), "LineItemNo"));
            batch.addProperty("MRP", number(e.getAsJsonObject(), "MRP"));
            batch.addProperty("Qty", number(e.getAsJsonObject(), "Qty"));
            batches.add(batch);
        }
        out.add("lstLogInventoryBatchSerialDetails", batches);
        return out;
    }

    /**
     * Item or service lines as the app's LstIVTran / LstIVServiceTran: amounts as numbers, the
     * unit, store and tax names and the taxes' rules.
     */
    private static JsonArray lines(Store store, JsonObject doc, String key, String kind, String table) {
        JsonArray out = new JsonArray();
        int srNo = 0;
        for (JsonElement e : doc.getAsJsonArray(key)) {
            JsonObject line = e.getAsJsonObject(), row = new JsonObject();
            srNo++;
            // the line number as posted, which the batch rows name
            row.addProperty("SrNo", number(line, "SrNo") > 0 ? (int) number(line, "SrNo") : srNo);
            row.addProperty("Id", Store.text(doc, "Id") + "-" + key + "-" + srNo);
            row.addProperty("MastId", Store.text(doc, "Id"));
            JsonObject thing = store.first(table, "Id", Store.text(line, kind + "Id"));
            row.addProperty(kind + "Id", Store.text(line, kind + "Id"));
            row.addProperty(kind + "Name", thing == null ? Store.text(line, kind + "Name") : Store.text(thing, "Name"));
            row.addProperty(kind + "Code", thing == null ? Store.text(line, kind + "Code") : Store.text(thing, "Code"));
            row.addProperty("Description", Store.text(line, "Description"));
            row.addProperty("UOM", Store.text(line, "UOM"));
            row.addProperty("UOMName", name(store, "units", "Id", line, "UOM", "FormalName"));
            if (kind.equals("Item")) {
                row.addProperty("StoreId", Store.text(doc, "StoreId"));
                row.addProperty("StoreName", name(store, "stores", "Id", doc, "StoreId", "Name"));
                row.addProperty("MRP", number(line, "MRP"));
                row.addProperty("SchemeType", Store.text(line, "SchemeType"));
                row.addProperty("SchemeItemId", Store.text(line, "SchemeItemId"));
            }
            amounts(store, line, row);
            out.add(row);
        }
        return out;
    }

    /**
     * The accounting entry of the document (negative amounts are debits): the customer against
     * sales, each tax, each addition or deduction and the round-off; a credit note the reverse.
     */
    private static JsonArray voucher(Store store, JsonObject doc) {
        double sign = Store.text(doc, "InvTypeCode").equals("SR") ? -1 : 1;
        Map<String, Double> entries = new LinkedHashMap<>();
        entries.put(name(store, "accounts", "ID", doc, "Vendor_Customer_Id", "Name"), -sign * number(doc, "TotalAmount"));
        entries.put(sign > 0 ? "Sales" : "Sales Return", sign * number(doc, "SubTotal"));
        for (String key : new String[]{"Lines", "Services"}) {
            for (JsonElement e : doc.getAsJsonArray(key)) {
                for (int i = 1; i <= 6; i++) {
                    JsonObject tax = store.first("taxes", "ID", Store.text(e.getAsJsonObject(), "TaxId" + i));
                    if (tax != null) {
                        entries.merge(Store.text(tax, "Name"), sign * number(e.getAsJsonObject(), "TaxId" + i + "Amount"), Double::sum);
                    }
                }
            }
        }
        for (JsonElement e : doc.getAsJsonArray("Others")) {
            entries.merge(Store.text(e.getAsJsonObject(), "AccName"), sign * number(e.getAsJsonObject(), "Amount"), Double::sum);
        }
        if (number(doc, "RoundOffAmount") != 0) {
            entries.merge("Round Off", sign * number(doc, "RoundOffAmount"), Double::sum);
        }
        JsonArray out = new JsonArray();
        int n = 0;
        for (Map.Entry<String, Double> entry : entries.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("ID", Store.text(doc, "Id") + "-" + ++n);
            row.addProperty("MastId", Store.text(doc, "Id"));
            row.addProperty("TenantId", Store.text(doc, "TenantId"));
            row.addProperty("LineNo", n);
            row.addProperty("AccName", entry.getKey());
            row.addProperty("Amount", Math.round(entry.getValue() * 100) / 100.0);
            row.addProperty("FCAmount", Math.round(entry.getValue() * 100) / 100.0);
            row.addProperty("Remarks", "");
            out.add(row);
        }
        return out;
    }

    /**
     * The download URL of the document's PDF, written from the stored document the first time it
     * is asked for.
     */
    private static String pdfUrl(ErpServer server, JsonObject doc) throws Exception {
        Store store = server.store;
        if (!doc.has("Pdf")) {
            JsonObject head = detail(store, doc);
            List<String[]> rows = new ArrayList<>();
            rows.add(new String[]{"Customer: " + Store.text(head, "Vendor_Customer_Name"), "Date: " + Store.text(doc, "DocDate"),
                    "Type: " + Store.text(head, "DocTypeName"), Store.text(doc, "AgainstInvoiceNo").isEmpty() ? ""
                    : "Against: " + Store.text(doc, "AgainstInvoiceNo")});
            rows.add(new String[]{"Item / service", "Qty", "Unit", "Rate", "Disc %", "Amount", "Tax", "Total"});
            for (String key : new String[]{"lstIVTrans", "lstIVServiceTrans"}) {
                for (JsonElement e : head.getAsJsonArray(key)) {
                    JsonObject line = e.getAsJsonObject();
                    rows.add(new String[]{Store.text(line, key.equals("lstIVTrans") ? "ItemName" : "ServiceName"), plain(number(line, "Qty")),
                            Store.text(line, "UOMName"), money(line, "Rate"), plain(number(line, "Discount")), money(line, "Amount"),
                            String.format("%.2f", number(line, "AmountAfterTax") - number(line, "Amount")), money(line, "AmountAfterTax")});
                }
            }
            for (JsonElement e : head.getAsJsonArray("lstDeduDetail")) {
                rows.add(new String[]{Store.text(e.getAsJsonObject(), "AccName"), money(e.getAsJsonObject(), "Amount")});
            }
            rows.add(new String[]{"Sub total " + money(doc, "SubTotal"), "Tax " + money(doc, "TaxAmount"), "Other " + money(doc, "OtherAmount"),
                    "Round off " + money(doc, "RoundOffAmount"), "Total " + money(doc, "TotalAmount")});
            boolean sr = Store.text(doc, "InvTypeCode").equals("SR");
            doc.addProperty("Pdf", ReportFiles.pdf(store, (sr ? "CreditNote_" : "SalesInvoice_") + Store.text(doc, "TenantId") + "_" + Store.text(doc, "Id"),
                    (sr ? "Credit Note " : "Sales Invoice ") + Store.text(doc, "DocNo"), rows));
        }
        return server.fileUrl(Store.text(doc, "Pdf"));
    }
    //endregion

    //region pricing
    /**
     * The line defaults of an item or service for the customer: its units, rate, the customer's
     * discount and the taxes that apply.
     */
    private static JsonObject defaults(Store store, ErpServer.Request r, JsonObject thing, String linesKey, String idKey, String unitId) {
        JsonObject customer = customer(store, r);
        JsonArray taxes = taxes(store, r, customer, thing);
        JsonObject last = flag(store, r, "FetchLastDiscount") ? lastLine(store, r, thing, linesKey, idKey, null) : null;
        return lineDefaults(store, unitId, idKey.equals("ItemId") ? Store.text(thing, "Id") : null, taxes,
                rate(store, r, thing, linesKey, idKey, unitId, taxes), last, customer);
    }

    /**
     * The rate of one unit: the customer's last invoiced rate in that unit when the document type
     * fetches it, otherwise the item's sales price on the document date (else its sale rate) times
     * the unit's factor; a tax-inclusive document type gets the rate with the taxes added.
     */
    private static double rate(Store store, ErpServer.Request r, JsonObject thing, String linesKey, String idKey, String unitId, JsonArray taxes) {
        JsonObject last = flag(store, r, "FetchLastRate") ? lastLine(store, r, thing, linesKey, idKey, unitId) : null;
        if (last != null) {
            return number(last, "Rate");
        }
        double rate = idKey.equals("ItemId") ? price(store, "itemSalesPrices", thing, "SaleRate", r.get("DocDate")) : number(thing, "SaleRate");
        return unitRate(store, thing, rate, unitId, flag(store, r, "TaxInclusive"), taxes);
    }

    /**
     * A document-type rule: as the request sends it (service defaults), else the document type's.
     */
    private static boolean flag(Store store, ErpServer.Request r, String key) {
        if (!r.get(key).isEmpty()) {
            return "true".equalsIgnoreCase(r.get(key));
        }
        JsonObject type = store.first("docTypes", "Id", r.get("DocTypeId"));
        return type != null && "true".equals(Store.text(type, key));
    }

    /**
     * The customer's latest invoiced line of the item or service (in the unit, when one is named), or null.
     */
    private static JsonObject lastLine(Store store, ErpServer.Request r, JsonObject thing, String linesKey, String idKey, String unitId) {
        JsonObject last = null;
        for (JsonObject doc : store.find(TABLE, d -> tenant(r, d) && Store.text(d, "InvTypeCode").equals("SI")
                && Store.text(d, "Vendor_Customer_Id").equals(r.get("Vendor_Customer_Id")))) {
            for (JsonElement e : doc.getAsJsonArray(linesKey)) {
                JsonObject line = e.getAsJsonObject();
                if (Store.text(line, idKey).equals(Store.text(thing, "Id")) && (unitId == null || Store.text(line, "UOM").equals(unitId))
                        && number(line, "Rate") > 0) {
                    last = line;
                }
            }
        }
        return last;
    }
    //endregion

    //region values
    private static boolean tenant(ErpServer.Request r, JsonObject record) {
        return Store.text(record, "TenantId").equals(r.session.tenantId);
    }

    /**
     * The customer the request names (Vendor_Customer_Id), or null.
     */
    private static JsonObject customer(Store store, ErpServer.Request r) {
        return store.account(r.session.tenantId, r.get("Vendor_Customer_Id"));
    }

    /**
     * The name field of the record of table whose idKey equals the record's refKey ("" if none).
     */
    private static String name(Store store, String table, String idKey, JsonObject record, String refKey, String nameKey) {
        String id = Store.text(record, refKey);
        List<JsonObject> found = id.isEmpty() ? new ArrayList<>() : store.find(table, t -> Store.text(t, idKey).equals(id)
                && (!t.has("TenantId") || !record.has("TenantId") || Store.text(t, "TenantId").equals(Store.text(record, "TenantId"))));
        return found.isEmpty() ? "" : Store.text(found.get(0), nameKey);
    }

    private static String lookup(Store store, String kind, JsonObject record, String refKey) {
        List<JsonObject> found = store.find("lookups", l -> Store.text(l, "Kind").equals(kind) && Store.text(l, "Id").equals(Store.text(record, refKey)));
        return found.isEmpty() ? "" : Store.text(found.get(0), "Name");
    }
    //endregion
}
