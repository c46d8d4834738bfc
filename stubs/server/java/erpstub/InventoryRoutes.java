/*
 * Stand-in ERP server (see ErpServer): goods issues and stock transfer requests — the item
 * defaults and issue rates the line editor asks for, the documents the app posts, their lists and
 * details — answered from the tables of data/inventory.json:
 *   goodsIssues            one record per issue: Id, TenantId, DocNo, DocDate (dd/MM/yyyy),
 *                          DocTypeId (inventoryTypes), PlantId, GICustomerId / GIVendorId
 *                          (accounts), CostCenterId, DepartmentId, SalesExecutiveId, CreatedBy
 *                          (users table id), TotalAmount (a number), Remarks, DeliveryAddress,
 *                          GIResponsiblePerson(Mobile), Reference, IsReturnable, Lines (the
 *                          Json_ItemTransData rows as posted) and BatchSerials (the
 *                          Json_BatchSerialTransData rows)
 *   stockTransferRequests  one record per request: Id, TenantId, DocNo, DocDate, DeliveryDate,
 *                          DocTypeId (transferTypes), From/ToPlantId, From/ToStoreId,
 *                          DepartmentId, Remarks, VesselName, VesselRefNo, DORefNo,
 *                          SendForApproval, CreatedBy and Lines (JSON_StockTransferReqTrans)
 * Names are looked up in the master tables when a record is read. A goods issue takes its
 * quantities (in base units: a line's unit times its itemUnits factor) off the tables stock,
 * batches and serials of data/masters.json, and is refused whole when a store, batch or serial
 * holds less. A stock transfer request moves no stock; it waits in table approvals
 * (ApprovalRoutes) — pending for approval when sent for it, else pending for submission — and
 * shows that record's status and history.
 */
package erpstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import static erpstub.Store.number;
import static erpstub.Store.plain;
import static erpstub.Store.sortable;

final class InventoryRoutes {

    private static final String C = "api/CommonAPI/ZIPSFA/";
    private static final String GI = "goodsIssues", STR = "stockTransferRequests";

    private InventoryRoutes() {
    }

    static void register(ErpServer server) {
        Store store = server.store;

        //region goods issue line defaults
        // The item with its base unit as default and the store of the company holding most of it.
        server.route(C + "SFAGoodsIssue/GIDefaultItemDetails", r -> {
            JsonObject item = store.first("items", "Id", r.get("ItemId"));
            if (item == null) {
                return ErpServer.reply("0", "Item not found.");
            }
            JsonObject objItem = MasterRoutes.view(item, "Id,Code,Name,Description,Unit,UnitName,HSNCode,MRP,SaleRate,PurRate,"
                    + "BatchRequired,MfgDateRequired,ExpiraryRequired,MaintainSerialNumber,MaintainWarranty");
            JsonObject most = null;
            double total = 0;
            for (JsonObject stock : store.find("stock", s -> Store.text(s, "ItemId").equals(Store.text(item, "Id"))
                    && Store.text(s, "TenantId").equals(r.session.tenantId))) {
                total += number(stock, "Qty");
                if (most == null || number(stock, "Qty") > number(most, "Qty")) {
                    most = stock;
                }
            }
            objItem.addProperty("StoreId", most == null ? "" : Store.text(most, "StoreId"));
            objItem.addProperty("StoreName", most == null ? "" : name(store, "stores", most, "StoreId"));
            objItem.addProperty("ItemClosingBal", total);
            JsonObject reply = ErpServer.reply("1", "Success");
            reply.add("ObjItem", objItem);
            reply.add("lstUnit", OrderRoutes.units(store, Store.text(item, "Unit"), Store.text(item, "Id")));
            return reply;
        });

        // Goods go out at cost: the item's purchase price on the date (else its purchase rate) per unit.
        server.route(C + "SFAGoodsIssue/GItemIssueRate", r -> {
            JsonObject item = store.first("items", "Id", r.get("ItemId"));
            if (item == null) {
                return ErpServer.reply("0", "Item not found.");
            }
            double rate = OrderRoutes.price(store, "itemPurchasePrices", item, "PurRate", r.get("DocDate"));
            JsonObject reply = ErpServer.reply("1", "Success");
            reply.addProperty("ValRate", Math.round(rate * factor(store, r.get("ItemId"), r.get("UOM")) * 100) / 100.0);
            return reply;
        });
        //endregion

        //region goods issues
        server.route(C + "SFAGoodsIssue/CreateGI", r -> {
            JsonObject type = store.first("inventoryTypes", "Id", r.get("DocTypeId"));
            if (type == null || !Store.text(type, "TenantId").equals(r.session.tenantId) || !Store.text(type, "TypeCode").equals("GI")) {
                return ErpServer.reply("0", "Please select a valid goods issue type.");
            }
            JsonObject issue = Store.record(r);
            issue.remove("Json_ItemTransData");
            issue.remove("Json_BatchSerialTransData");
            JsonArray lines = JsonParser.parseString(r.get("Json_ItemTransData")).getAsJsonArray();
            JsonArray batches = JsonParser.parseString(r.get("Json_BatchSerialTransData")).getAsJsonArray();
            if (lines.size() == 0) {
                return ErpServer.reply("0", "Please add at least one item.");
            }
            synchronized (store) {
                String refused = takeStock(store, r.session.tenantId, lines, batches);
                if (refused != null) {
                    return ErpServer.reply("0", refused);
                }
                issue.addProperty("TenantId", r.session.tenantId);
                issue.addProperty("DocNo", store.nextDocNo(GI, "GI", r.session.tenantId));
                issue.addProperty("CreatedBy", r.get("UserTableId"));
                issue.addProperty("TotalAmount", number(r.get("TotalAmount")));
                issue.add("Lines", lines);
                issue.add("BatchSerials", batches);
                store.insert(GI, issue, "Id");
            }
            JsonObject reply = ErpServer.reply("1", "Goods issue " + Store.text(issue, "DocNo") + " saved successfully.");
            reply.addProperty("GINo", Store.text(issue, "Id"));
            reply.addProperty("DocNo", Store.text(issue, "DocNo"));
            reply.addProperty("PDFURL", pdfUrl(server, issue));
            reply.addProperty("SMSFormat", "");
            return reply;
        });

        // Newest first; a sales executive sees the issues made for or by him.
        server.route(C + "SFAGoodsIssue/ListGoodsIssue", r -> {
            String executive = r.get("SalesExecutiveId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject issue : newestFirst(store.select(r, GI))) {
                if (executive.isEmpty() || executive.equals(Store.text(issue, "SalesExecutiveId")) || executive.equals(Store.text(issue, "CreatedBy"))) {
                    JsonObject row = giHeader(store, issue);
                    row.addProperty("Id", Store.text(issue, "Id"));
                    row.addProperty("Date", Store.text(issue, "DocDate"));
                    row.addProperty("TotalAmount", String.format("%.2f", number(issue, "TotalAmount")));
                    row.addProperty("PDFURL", pdfUrl(server, issue));
                    rows.add(row);
                }
            }
            return ErpServer.listReply("dtListGI", Store.page(r, rows));
        });

        server.route(C + "SFAGoodsIssue/ViewGoodsIssue", r -> {
            JsonObject issue = record(store, r, GI);
            if (issue == null) {
                return ErpServer.reply("0", "Goods issue not found.");
            }
            JsonObject head = giHeader(store, issue);
            head.addProperty("TotalAmount", number(issue, "TotalAmount"));
            head.addProperty("Remarks", Store.text(issue, "Remarks"));
            JsonArray lines = new JsonArray();
            for (JsonElement e : issue.getAsJsonArray("Lines")) {
                JsonObject line = e.getAsJsonObject(), row = line(store, issue, line);
                row.addProperty("StoreId", Store.text(line, "StoreId"));
                row.addProperty("StoreName", name(store, "stores", line, "StoreId"));
                lines.add(row);
            }
            head.add("lstLogInventoryTrans", lines);
            JsonObject reply = ErpServer.reply("1", "Success");
            reply.add("objLogInventory", head);
            reply.addProperty("ContactNo", Store.text(issue, "GIResponsiblePersonMobile"));
            return reply;
        });
        //endregion

        //region stock transfer requests
        server.route(C + "SFAStockTransferRequest/CreateStockTransferReq", r -> {
            JsonObject type = store.first("transferTypes", "Id", r.get("DocTypeId"));
            if (type == null || !Store.text(type, "TenantId").equals(r.session.tenantId)) {
                return ErpServer.reply("0", "Please select a valid stock transfer request type.");
            }
            if (r.get("FromStoreId").equals(r.get("ToStoreId"))) {
                return ErpServer.reply("0", "From store and to store cannot be the same.");
            }
            JsonObject request = Store.record(r);
            request.remove("JSON_StockTransferReqTrans");
            JsonArray lines = JsonParser.parseString(r.get("JSON_StockTransferReqTrans")).getAsJsonArray();
            if (lines.size() == 0) {
                return ErpServer.reply("0", "Please add at least one item.");
            }
            synchronized (store) {
                request.addProperty("TenantId", r.session.tenantId);
                request.addProperty("DocNo", store.nextDocNo(STR, "STR", r.session.tenantId));
                request.addProperty("CreatedBy", r.get("UserTableId"));
                request.add("Lines", lines);
                store.insert(STR, request, "Id");
                store.table("approvals").add(approval(store, request));
            }
            JsonObject reply = ErpServer.reply("1", "Stock transfer request " + Store.text(request, "DocNo") + " saved successfully.");
            reply.addProperty("DocNo", Store.text(request, "DocNo"));
            return reply;
        });

        server.route(C + "SFAStockTransferRequest/ListSTR", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject request : newestFirst(store.select(r, STR))) {
                JsonObject row = MasterRoutes.view(strHeader(store, request), "Id,DocTypeName,DocNo,DocDate,FromPlantName,ToPlantName,ApprovalStatus");
                row.addProperty("Date", Store.text(request, "DocDate"));
                rows.add(row);
            }
            return ErpServer.listReply("dtListSTR", Store.page(r, rows));
        });

        server.route(C + "SFAStockTransferRequest/ViewSTR", r -> {
            JsonObject request = record(store, r, STR);
            if (request == null) {
                return ErpServer.reply("0", "Stock transfer request not found.");
            }
            JsonObject reply = ErpServer.reply("1", "Success");
            reply.add("objStockTransferRequest", strHeader(store, request));
            JsonObject approval = approvalOf(store, request);
            reply.add("lstApprovalHistory", approval != null && approval.has("History") ? approval.get("History").deepCopy() : new JsonArray());
            return reply;
        });
        //endregion
    }

    //region stock
    /**
     * Takes the lines' quantities off the stores' stock and the batch and serial rows' closing, or
     * returns why it cannot (and then takes nothing).
     */
    private static String takeStock(Store store, String tenantId, JsonArray lines, JsonArray batchSerials) {
        Map<JsonObject, Double> takes = new IdentityHashMap<>();
        Map<String, String> lineStores = new HashMap<>();
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            String itemId = Store.text(line, "ItemId"), storeId = Store.text(line, "StoreId");
            lineStores.put(Store.text(line, "SrNo"), storeId);
            double qty = number(line, "Qty") * factor(store, itemId, Store.text(line, "UOM"));
            if (qty <= 0) {
                return "Please enter a valid quantity for " + Store.text(line, "ItemName") + ".";
            }
            List<JsonObject> stock = store.find("stock", s -> Store.text(s, "TenantId").equals(tenantId)
                    && Store.text(s, "ItemId").equals(itemId) && Store.text(s, "StoreId").equals(storeId));
            double held = stock.isEmpty() ? 0 : number(stock.get(0), "Qty") - takes.getOrDefault(stock.get(0), 0.0);
            if (stock.isEmpty() || held < qty) {
                return String.format("Insufficient stock of %s in %s: %s available.", Store.text(line, "ItemName"),
                        name(store, "stores", line, "StoreId"), plain(Math.max(held, 0)));
            }
            takes.merge(stock.get(0), qty, Double::sum);
        }
        Map<JsonObject, Double> batchTakes = new IdentityHashMap<>();
        for (JsonElement e : batchSerials) {
            JsonObject row = e.getAsJsonObject();
            String itemId = Store.text(row, "ItemId"), storeId = lineStores.getOrDefault(Store.text(row, "LineItemNo"), "");
            boolean serial = !Store.text(row, "SerialNo").isEmpty();
            String key = serial ? "SerialNo" : "BatchNo", no = Store.text(row, key);
            List<JsonObject> found = store.find(serial ? "serials" : "batches", b -> Store.text(b, "TenantId").equals(tenantId)
                    && Store.text(b, "ItemId").equals(itemId) && Store.text(b, "StoreId").equals(storeId) && Store.text(b, key).equals(no));
            double qty = number(row, "Qty");
            if (found.isEmpty() || number(found.get(0), "Closing") - batchTakes.getOrDefault(found.get(0), 0.0) < qty) {
                return String.format(serial ? "Serial no. %s is not in stock in %s." : "Insufficient stock in batch %s in %s.", no,
                        name(store, "stores", storeId));
            }
            batchTakes.merge(found.get(0), qty, Double::sum);
        }
        takes.forEach((row, qty) -> row.addProperty("Qty", number(row, "Qty") - qty));
        batchTakes.forEach((row, qty) -> {
            row.addProperty("Closing", number(row, "Closing") - qty);
            if (row.has("Issue")) {
                row.addProperty("Issue", number(row, "Issue") + qty);
            }
        });
        return null;
    }

    /** Base units in one unit of the item (1 for its own unit). */
    private static double factor(Store store, String itemId, String unitId) {
        List<JsonObject> alt = store.find("itemUnits", u -> Store.text(u, "ItemId").equals(itemId) && Store.text(u, "UnitId").equals(unitId));
        return alt.isEmpty() ? 1 : number(alt.get(0), "Factor");
    }

    private static double stockOf(Store store, String tenantId, String itemId, String storeId) {
        double qty = 0;
        for (JsonObject s : store.find("stock", s -> Store.text(s, "TenantId").equals(tenantId)
                && Store.text(s, "ItemId").equals(itemId) && Store.text(s, "StoreId").equals(storeId))) {
            qty += number(s, "Qty");
        }
        return qty;
    }
    //endregion

    //region records
    /** The record of the signed-in company with the request's Id, or null. */
    private static JsonObject record(Store store, ErpServer.Request r, String table) {
        List<JsonObject> rows = store.find(table, d -> Store.text(d, "Id").equals(r.get("Id")) && Store.text(d, "TenantId").equals(r.session.tenantId));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject d) -> sortable(Store.text(d, "DocDate"))).thenComparing(d -> Store.text(d, "DocNo")).reversed());
        return rows;
    }

    private static JsonObject giHeader(Store store, JsonObject issue) {
        JsonObject head = MasterRoutes.view(issue, "DocNo,DocDate");
        head.addProperty("DocTypeName", name(store, "inventoryTypes", issue, "DocTypeId"));
        head.addProperty("GICustomerName", Store.text(issue, "GICustomerId").isEmpty() ? name(store, "accounts", "ID", Store.text(issue, "GIVendorId"))
                : name(store, "accounts", "ID", Store.text(issue, "GICustomerId")));
        head.addProperty("PlantName", name(store, "plants", issue, "PlantId"));
        JsonObject department = store.find("lookups", l -> Store.text(l, "Kind").equals("Department")
                && Store.text(l, "Id").equals(Store.text(issue, "DepartmentId"))).stream().findFirst().orElse(null);
        head.addProperty("DepartmentName", department == null ? "" : Store.text(department, "Name"));
        return head;
    }

    /** A posted line in the shape of the app's line classes: numbers as numbers, with the unit's name. */
    private static JsonObject line(Store store, JsonObject doc, JsonObject line) {
        JsonObject row = MasterRoutes.view(line, "ItemId,ItemCode,ItemName,Description,UOM");
        row.addProperty("Id", Store.text(doc, "Id") + "-" + Store.text(line, "SrNo"));
        row.addProperty("MastId", Store.text(doc, "Id"));
        row.addProperty("SrNo", (int) number(line, "SrNo"));
        row.addProperty("UOMName", name(store, "units", line, "UOM", "FormalName"));
        for (String key : new String[]{"Qty", "Rate", "Amount"}) {
            row.addProperty(key, number(line, key));
        }
        return row;
    }

    private static JsonObject strHeader(Store store, JsonObject request) {
        JsonObject head = MasterRoutes.view(request, "Id,TenantId,DocTypeId,DocNo,DocDate,DeliveryDate,FromPlantId,FromStoreId,ToPlantId,"
                + "ToStoreId,DepartmentId,Remarks,VesselName,VesselRefNo,DORefNo,CreatedBy");
        head.addProperty("DocTypeName", name(store, "transferTypes", request, "DocTypeId"));
        for (String side : new String[]{"From", "To"}) {
            head.addProperty(side + "PlantName", name(store, "plants", request, side + "PlantId"));
            head.addProperty(side + "StoreName", name(store, "stores", request, side + "StoreId"));
        }
        head.addProperty("SendForApproval", "true".equalsIgnoreCase(Store.text(request, "SendForApproval")));
        JsonObject approval = approvalOf(store, request);
        String status = approval == null ? ApprovalRoutes.SUBMISSION : Store.text(approval, "StatusCode");
        head.addProperty("ApprovalStatusCode", status);
        head.addProperty("ApprovalStatus", ApprovalRoutes.statusName(status));
        JsonArray lines = new JsonArray();
        for (JsonElement e : request.getAsJsonArray("Lines")) {
            JsonObject line = e.getAsJsonObject(), row = line(store, request, line);
            row.addProperty("PendingQty", number(line, "Qty"));
            row.addProperty("FromStoreStkQty", stockOf(store, Store.text(request, "TenantId"), Store.text(line, "ItemId"), Store.text(request, "FromStoreId")));
            row.addProperty("ToStoreStkQty", stockOf(store, Store.text(request, "TenantId"), Store.text(line, "ItemId"), Store.text(request, "ToStoreId")));
            lines.add(row);
        }
        head.add("lstStockTransferReqTrans", lines);
        return head;
    }

    /** The request's record in table approvals: waiting on the enterprise's administrator when sent for approval. */
    private static JsonObject approval(Store store, JsonObject request) {
        JsonObject head = strHeader(store, request), creator = store.first("users", "UsersTableID", Store.text(request, "CreatedBy"));
        JsonObject admin = store.find("users", u -> "true".equals(Store.text(u, "IsAdmin"))).stream().findFirst().orElse(null);
        double total = 0;
        for (JsonElement e : request.getAsJsonArray("Lines")) {
            total += number(e.getAsJsonObject(), "Amount");
        }
        JsonObject doc = new JsonObject();
        doc.addProperty("TenantId", Store.text(request, "TenantId"));
        doc.addProperty("DocTypeCode", "STR");
        doc.addProperty("DocTypeName", "Stock Transfer Request");
        doc.addProperty("DocId", Store.text(request, "Id"));
        doc.addProperty("DocNo", Store.text(request, "DocNo"));
        doc.addProperty("DocDate", Store.text(request, "DocDate"));
        doc.addProperty("Particulars", Store.text(head, "FromPlantName") + " to " + Store.text(head, "ToPlantName"));
        doc.addProperty("TotalAmount", total);
        doc.addProperty("CreatedBy", creator == null ? "" : Store.text(creator, "UserName"));
        doc.addProperty("CreatedDate", Store.text(request, "DocDate"));
        doc.addProperty("StatusCode", head.get("SendForApproval").getAsBoolean() ? ApprovalRoutes.PENDING : ApprovalRoutes.SUBMISSION);
        doc.addProperty("ApproverId", admin == null ? "" : Store.text(admin, "UsersTableID"));
        doc.addProperty("CreatorId", Store.text(request, "CreatedBy"));
        head.remove("ApprovalStatusCode");
        head.remove("ApprovalStatus");
        doc.add("Detail", head);
        doc.add("History", new JsonArray());
        return doc;
    }

    private static JsonObject approvalOf(Store store, JsonObject request) {
        return store.find("approvals", d -> Store.text(d, "DocTypeCode").equals("STR") && Store.text(d, "DocId").equals(Store.text(request, "Id"))
                && Store.text(d, "TenantId").equals(Store.text(request, "TenantId"))).stream().findFirst().orElse(null);
    }

    /** The download URL of the issue's PDF, written from the stored issue the first time it is asked for. */
    private static String pdfUrl(ErpServer server, JsonObject issue) throws Exception {
        Store store = server.store;
        if (!issue.has("Pdf")) {
            JsonObject head = giHeader(store, issue);
            List<String[]> rows = new ArrayList<>();
            rows.add(new String[]{"Type: " + Store.text(head, "DocTypeName"), "Date: " + Store.text(issue, "DocDate"),
                    "Party: " + Store.text(head, "GICustomerName"), "Plant: " + Store.text(head, "PlantName")});
            rows.add(new String[]{"Item", "Store", "Qty", "Unit", "Rate", "Amount"});
            for (JsonElement e : issue.getAsJsonArray("Lines")) {
                JsonObject line = e.getAsJsonObject();
                rows.add(new String[]{Store.text(line, "ItemName"), name(store, "stores", line, "StoreId"), Store.text(line, "Qty"),
                        name(store, "units", line, "UOM", "FormalName"), String.format("%.2f", number(line, "Rate")),
                        String.format("%.2f", number(line, "Amount"))});
            }
            rows.add(new String[]{"Total " + String.format("%.2f", number(issue, "TotalAmount"))});
            issue.addProperty("Pdf", ReportFiles.pdf(store, "GoodsIssue_" + Store.text(issue, "TenantId") + "_" + Store.text(issue, "Id"),
                    "Goods Issue " + Store.text(issue, "DocNo"), rows));
        }
        return server.fileUrl(Store.text(issue, "Pdf"));
    }
    //endregion

    //region values
    /** The Name of the record of table whose Id is the record's refKey ("" if none). */
    private static String name(Store store, String table, JsonObject record, String refKey) {
        return name(store, table, record, refKey, "Name");
    }

    private static String name(Store store, String table, JsonObject record, String refKey, String nameKey) {
        String id = Store.text(record, refKey);
        JsonObject found = id.isEmpty() ? null : store.first(table, "Id", id);
        return found == null ? "" : Store.text(found, nameKey);
    }

    private static String name(Store store, String table, String id) {
        return name(store, table, "Id", id);
    }

    private static String name(Store store, String table, String idKey, String id) {
        JsonObject found = id.isEmpty() ? null : store.first(table, idKey, id);
        return found == null ? "" : Store.text(found, "Name");
    }
    //endregion
}
