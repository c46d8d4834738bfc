/*
 * Stand-in ERP server (see ErpServer): sales orders — the item defaults and unit rates the order
 * line editor asks for, the order the app posts, the online-order and sales-order lists, an order's
 * detail and PDF, the convert-to-invoice check and the invoice filled from an order — answered
 * from the tables of data/orders.json:
 *   salesOrders  one record per order: Id, TenantId, Online (posted from the app), DocNo, DocDate
 *                and DeliveryDate (dd/MM/yyyy), DocTypeId (orderTypes), CustomerId (accounts),
 *                PlantId, CurrencyId, SalesmanId (salesmen), Remarks, the amounts SubTotal,
 *                TaxAmount, OtherAmount, RoundOffAmount, OrderTotalAmount, ApprovalStatus,
 *                Delivered ("Yes" once invoiced) and Lines (the Json_ItemTransData rows as posted);
 *                names are looked up in the master tables when an order is read
 *   itemUnits    further sales units of an item: ItemId, UnitId and Factor (base units per unit)
 * An order counts as invoiced when it says Delivered "Yes" or a stored record of any table was
 * converted from it (ConvertFrom "SO", ConvertFromId = its Id).
 */
package erpstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static erpstub.Store.array;
import static erpstub.Store.dotNetDate;
import static erpstub.Store.money;
import static erpstub.Store.number;
import static erpstub.Store.sortable;

final class OrderRoutes {

    private static final String C = "api/CommonAPI/ZIPSFA/";
    private static final String TABLE = "salesOrders";

    private OrderRoutes() {
    }

    static void register(ErpServer server) {
        Store store = server.store;

        //region line defaults
        server.route(C + "SFASO/GetItemDefaultDetails", r -> {
            JsonObject item = store.first("items", "Id", r.get("ItemId"));
            if (item == null) {
                return ErpServer.reply("0", "Item not found.");
            }
            JsonObject customer = account(store, r);
            JsonArray taxes = taxes(store, r, customer, item);
            JsonObject last = "true".equalsIgnoreCase(r.get("FetchLastDiscount")) ? lastLine(store, r, item, null) : null;
            JsonObject reply = lineDefaults(store, Store.text(item, "Unit"), Store.text(item, "Id"), taxes,
                    rate(store, r, item, Store.text(item, "Unit"), taxes), last, customer);
            reply.add("ObjItem", MasterRoutes.view(item, "Code,Description,BatchRequired,BaseUnit=Unit"));
            return reply;
        });

        server.route(C + "SFASO/GetItemRate", r -> {
            JsonObject item = store.first("items", "Id", r.get("ItemId"));
            if (item == null) {
                return ErpServer.reply("0", "Item not found.");
            }
            JsonObject reply = ErpServer.reply("1", "Success");
            reply.addProperty("rate", rate(store, r, item, r.get("UOM"), taxes(store, r, account(store, r), item)));
            return reply;
        });
        //endregion

        //region the order the app posts
        server.route(C + "SFASO/PostOnlineOrder", r -> {
            JsonObject customer = account(store, r);
            JsonObject type = store.first("orderTypes", "Id", r.get("DocTypeId"));
            JsonArray lines = Store.rows(r.get("Json_ItemTransData"));
            if (customer == null) {
                return ErpServer.reply("0", "Customer not found.");
            } else if (!"0".equals(Store.text(customer, "Inactive"))) {
                return ErpServer.reply("0", Store.text(customer, "Name") + " is blocked for transactions.");
            } else if (type == null || !Store.text(type, "TenantId").equals(r.session.tenantId)) {
                return ErpServer.reply("0", "Please select a valid order type.");
            } else if (lines.size() == 0) {
                return ErpServer.reply("0", "Please add at least one item to the order.");
            }
            JsonObject order = new JsonObject();
            order.addProperty("TenantId", r.session.tenantId);
            order.addProperty("Online", true);
            order.addProperty("DocNo", store.nextDocNo(TABLE, "SO", r.session.tenantId));
            for (String key : new String[]{"DocDate", "DeliveryDate", "DocTypeId", "CustomerId", "PlantId", "CurrencyId", "SalesmanId", "Remarks"}) {
                order.addProperty(key, r.get(key));
            }
            order.addProperty("SubTotal", number(r.get("SubTotalAmount")));
            order.addProperty("TaxAmount", number(r.get("TaxTotalAmount")));
            order.addProperty("OtherAmount", number(r.get("OtherAmount")));
            order.addProperty("RoundOffAmount", number(r.get("RoundOffAmount")));
            order.addProperty("OrderTotalAmount", number(r.get("OrderTotalAmount")));
            order.addProperty("ApprovalStatus", "Approved");
            order.addProperty("Delivered", "No");
            order.addProperty("CreatedBy", r.get("UserId"));
            order.add("Lines", lines);
            store.insert(TABLE, order, "Id");
            JsonObject reply = ErpServer.reply("1", "Sales order " + Store.text(order, "DocNo") + " saved successfully.");
            reply.addProperty("OrderId", Store.text(order, "Id"));
            reply.addProperty("DocNo", Store.text(order, "DocNo"));
            reply.addProperty("PDFURL", pdfUrl(server, order));
            return reply;
        });
        //endregion

        //region lists
        server.route(C + "SFASO/ListSO", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : Store.page(r, orders(store, r, false))) {
                JsonObject order = e.getAsJsonObject(), row = MasterRoutes.view(order,
                        "Id,TenantId,DocNo,PlantId,Vendor_Customer_Id=CustomerId,SalesExecutiveID=SalesmanId,DocTypeid=DocTypeId,"
                                + "ApprovalStatus,Remarks,CurrencyId,RecordCount,RowNo");
                row.addProperty("OrderTypeCode", "SO");
                row.addProperty("DocDate", dotNetDate(Store.text(order, "DocDate")));
                row.addProperty("PlantName", name(store, "plants", "Id", order, "PlantId", "Name"));
                row.addProperty("Vendor_Customer_Name", name(store, "accounts", "ID", order, "CustomerId", "Name"));
                row.addProperty("DocTypeName", name(store, "orderTypes", "Id", order, "DocTypeId", "Name"));
                row.addProperty("OrderTotalAmount", String.format("%.2f", number(order, "OrderTotalAmount")));
                row.addProperty("Delivered", converted(store, order) ? "Yes" : "No");
                rows.add(row);
            }
            return ErpServer.listReply("dtListSO", rows);
        });

        server.route(C + "SFAOnlineOrder/OnlineOrderMonitoring", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : Store.page(r, orders(store, r, true))) {
                JsonObject order = e.getAsJsonObject(), row = MasterRoutes.view(order, "Id,DocNo,Status=ApprovalStatus,TotalAmount=OrderTotalAmount");
                row.addProperty("StatusCode", Store.text(order, "ApprovalStatus").toUpperCase().replace(" ", ""));
                row.addProperty("DocDate", dotNetDate(Store.text(order, "DocDate")));
                row.addProperty("DocTypeName", name(store, "orderTypes", "Id", order, "DocTypeId", "Name"));
                row.addProperty("Vendor_Customer_Name", name(store, "accounts", "ID", order, "CustomerId", "Name"));
                row.addProperty("PDFURL", pdfUrl(server, order(store, r, Store.text(order, "Id"))));
                rows.add(row);
            }
            return ErpServer.listReply("dtOnlineOrderMonitoring", rows);
        });
        //endregion

        //region one order
        server.route(C + "SFASO/ViewOrder", r -> {
            JsonObject order = order(store, r, r.get("Id"));
            if (order == null) {
                return ErpServer.reply("0", "Order not found.");
            }
            JsonObject detail = header(store, order);
            detail.add("lstOrderTranss", lines(store, order));
            detail.add("lstOrderServiceTrans", new JsonArray());
            detail.add("lstOtherDeduction", new JsonArray());
            JsonObject reply = ErpServer.reply("1", "Success");
            reply.add("ObjOrder", detail);
            reply.add("lstApprovalHistory", new JsonArray());
            reply.add("lstPRDPOAgstSOTrans", new JsonArray());
            return reply;
        });

        server.route(C + "SFAOnlineOrder/ViewOnlineOrder", r -> {
            JsonObject order = order(store, r, r.get("OrderId"));
            if (order == null) {
                return ErpServer.reply("0", "Order not found.");
            }
            JsonObject head = header(store, order);
            head.addProperty("Id", Store.text(order, "Id"));
            head.addProperty("OrderTypeCode", "SO");
            head.addProperty("DocTypeId", Store.text(order, "DocTypeId"));
            head.addProperty("CurrencyId", Store.text(order, "CurrencyId"));
            head.addProperty("SalesmanId", Store.text(order, "SalesmanId"));
            JsonArray heads = new JsonArray();
            heads.add(head);
            JsonObject reply = ErpServer.listReply("dtViewOnlineOrder", heads);
            reply.add("dtOrderTranss", lines(store, order));
            return reply;
        });

        server.route(C + "SFASO/CheckSOStatus", r -> {
            JsonObject order = order(store, r, r.get("Id"));
            if (order == null) {
                return ErpServer.reply("0", "Order not found.");
            } else if (!"CONVERT_TO_INVOICE".equalsIgnoreCase(r.get("Action"))) {
                return ErpServer.reply("0", "Unknown action.");
            } else if (!"Approved".equalsIgnoreCase(Store.text(order, "ApprovalStatus"))) {
                return ErpServer.reply("0", "Only an approved order can be converted to an invoice.");
            } else if (converted(store, order)) {
                return ErpServer.reply("0", "This order is already converted to an invoice.");
            }
            return ErpServer.reply("1", "The order can be converted to an invoice.");
        });

        // The invoice default object (the company's invoice types and delivery types) with the
        // order's lines as invoice lines.
        server.route(C + "SFAInvoice/InvoiceFillFromOrder", r -> {
            JsonObject order = order(store, r, r.get("OrderId"));
            if (order == null) {
                return ErpServer.reply("0", "Order not found.");
            } else if (converted(store, order)) {
                return ErpServer.reply("0", "This order is already converted to an invoice.");
            }
            JsonObject reply = ErpServer.reply("1", "Success");
            JsonObject invoice = new JsonObject();
            invoice.add("lstDocType", array(store.find("docTypes", t -> Store.text(t, "TenantId").equals(r.session.tenantId)
                    && Store.text(t, "BasicType").equals("SV") && !"true".equals(Store.text(t, "Inactive")))));
            invoice.addProperty("ConvertFrom", "SO");
            invoice.addProperty("ConvertFromId", Store.text(order, "Id"));
            reply.add("objSIASD", invoice);
            reply.add("lstOrderTrans", lines(store, order));
            reply.add("lstOrderServiceTrans", new JsonArray());
            reply.add("lstOrderOtherDeductionDetails", new JsonArray());
            reply.add("lstCostCentres", array(store.find("costCentres", c -> Store.text(c, "TenantId").equals(r.session.tenantId))));
            reply.add("lstSDType", array(store.find("inventoryTypes", t -> Store.text(t, "TenantId").equals(r.session.tenantId)
                    && Store.text(t, "TypeCode").equals("SD"))));
            return reply;
        });
        //endregion
    }

    //region orders
    /**
     * The company's orders the request selects (DocNo filter, sales executive), newest first; the
     * online-order list only those posted from the app.
     */
    private static List<JsonObject> orders(Store store, ErpServer.Request r, boolean onlineOnly) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : store.select(r, TABLE, "SalesExecutiveId=SalesmanId")) {
            if (!onlineOnly || "true".equals(Store.text(order, "Online"))) {
                rows.add(order);
            }
        }
        rows.sort(Comparator.comparingInt((JsonObject o) -> Integer.parseInt(Store.text(o, "Id"))).reversed());
        return rows;
    }

    private static JsonObject order(Store store, ErpServer.Request r, String id) {
        List<JsonObject> rows = store.find(TABLE, o -> Store.text(o, "Id").equals(id) && Store.text(o, "TenantId").equals(r.session.tenantId));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static boolean converted(Store store, JsonObject order) {
        if ("Yes".equalsIgnoreCase(Store.text(order, "Delivered"))) {
            return true;
        }
        for (Map.Entry<String, JsonElement> table : store.data.getAsJsonObject("tables").entrySet()) {
            if (!store.find(table.getKey(), d -> "SO".equalsIgnoreCase(Store.text(d, "ConvertFrom"))
                    && Store.text(d, "ConvertFromId").equals(Store.text(order, "Id"))
                    && Store.text(d, "TenantId").equals(Store.text(order, "TenantId"))).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The header fields an order's detail shows, with the names of what it refers to.
     */
    private static JsonObject header(Store store, JsonObject order) {
        JsonObject head = MasterRoutes.view(order, "DocNo,DocDate,DeliveryDate,Vendor_Customer_Id=CustomerId,PlantId,Remarks,ApprovalStatus");
        for (String key : new String[]{"SubTotal", "TaxAmount", "OtherAmount", "RoundOffAmount", "OrderTotalAmount"}) {
            head.addProperty(key, number(order, key));
        }
        head.addProperty("DocTypeName", name(store, "orderTypes", "Id", order, "DocTypeId", "Name"));
        head.addProperty("Vendor_Customer_Name", name(store, "accounts", "ID", order, "CustomerId", "Name"));
        head.addProperty("CurrencyName", name(store, "currencies", "Id", order, "CurrencyId", "FormalName"));
        head.addProperty("PlantName", name(store, "plants", "Id", order, "PlantId", "Name"));
        head.addProperty("SalesmanName", name(store, "salesmen", "Id", order, "SalesmanId", "Name"));
        head.addProperty("ApprovalStatusCode", Store.text(order, "ApprovalStatus").toUpperCase().replace(" ", ""));
        head.addProperty("BaseRate", 1.0);
        head.addProperty("FCRate", 1.0);
        return head;
    }

    /**
     * The order's lines in the shape of the app's order and invoice line classes: the posted
     * amounts as numbers, with the item, unit and tax names and the taxes' rules.
     */
    private static JsonArray lines(Store store, JsonObject order) {
        JsonArray rows = new JsonArray();
        int srNo = 0;
        for (JsonElement e : order.getAsJsonArray("Lines")) {
            JsonObject line = e.getAsJsonObject(), row = new JsonObject();
            srNo++;
            row.addProperty("Id", Store.text(order, "Id") + "-" + srNo);
            row.addProperty("ID", Store.text(order, "Id") + "-" + srNo);
            row.addProperty("MastId", Store.text(order, "Id"));
            row.addProperty("SrNo", srNo);
            JsonObject item = store.first("items", "Id", Store.text(line, "ItemId"));
            row.addProperty("ItemId", Store.text(line, "ItemId"));
            row.addProperty("ItemName", item == null ? "" : Store.text(item, "Name"));
            row.addProperty("ItemCode", item == null ? "" : Store.text(item, "Code"));
            row.addProperty("Description", Store.text(line, "Description"));
            row.addProperty("UOM", Store.text(line, "UOM"));
            row.addProperty("UOMName", name(store, "units", "Id", line, "UOM", "FormalName"));
            amounts(store, line, row);
            row.addProperty("SchemeType", Store.text(line, "SchemeType"));
            row.addProperty("SchemeItemId", Store.text(line, "SchemeItemId"));
            rows.add(row);
        }
        return rows;
    }

    /**
     * Copies a posted line's amounts, discounts and taxes into a row as numbers, with the taxes'
     * names and rules.
     */
    static void amounts(Store store, JsonObject line, JsonObject row) {
        for (String key : new String[]{"Qty", "Rate", "RateAfterTax", "AmountBeforeDis", "Discount", "DiscountAmount", "Amount", "AmountAfterTax"}) {
            row.addProperty(key, number(line, key));
        }
        for (int i = 1; i <= 5; i++) {
            for (String key : new String[]{"Discount" + i, "Discount" + i + "Qty", "Discount" + i + "Amount"}) {
                row.addProperty(key, number(line, key));
            }
        }
        for (int i = 1; i <= 6; i++) {
            JsonObject tax = store.first("taxes", "ID", Store.text(line, "TaxId" + i));
            row.addProperty("TaxId" + i, Store.text(line, "TaxId" + i));
            row.addProperty("Tax" + i + "Name", tax == null ? "" : Store.text(tax, "Name"));
            row.addProperty("CalculatedOnCode" + i, tax == null ? "" : Store.text(tax, "CalculatedOnCode"));
            row.addProperty("RoundingCode" + i, tax == null ? "" : Store.text(tax, "RoundingCode"));
            for (String key : new String[]{"TaxId" + i + "Per", "Asses" + i + "Amount", "TaxId" + i + "Amount"}) {
                row.addProperty(key, number(line, key));
            }
        }
    }

    /**
     * The download URL of the order's PDF, written from the stored order the first time it is
     * asked for.
     */
    private static String pdfUrl(ErpServer server, JsonObject order) throws Exception {
        Store store = server.store;
        if (!order.has("Pdf")) {
            JsonObject head = header(store, order);
            List<String[]> rows = new ArrayList<>();
            rows.add(new String[]{"Customer: " + Store.text(head, "Vendor_Customer_Name"), "Date: " + Store.text(order, "DocDate"),
                    "Delivery: " + Store.text(order, "DeliveryDate"), "Type: " + Store.text(head, "DocTypeName")});
            rows.add(new String[]{"Item", "Qty", "Unit", "Rate", "Disc %", "Amount", "Tax", "Total"});
            for (JsonElement e : lines(store, order)) {
                JsonObject line = e.getAsJsonObject();
                double tax = 0;
                for (int i = 1; i <= 6; i++) {
                    tax += number(line, "TaxId" + i + "Amount");
                }
                rows.add(new String[]{Store.text(line, "ItemName"), Store.text(line, "Qty"), Store.text(line, "UOMName"), money(line, "Rate"),
                        Store.text(line, "Discount"), money(line, "Amount"), String.format("%.2f", tax), money(line, "AmountAfterTax")});
            }
            rows.add(new String[]{"Sub total " + money(order, "SubTotal"), "Tax " + money(order, "TaxAmount"),
                    "Total " + money(order, "OrderTotalAmount")});
            order.addProperty("Pdf", ReportFiles.pdf(store, "SalesOrder_" + Store.text(order, "TenantId") + "_" + Store.text(order, "Id"),
                    "Sales Order " + Store.text(order, "DocNo"), rows));
        }
        return server.fileUrl(Store.text(order, "Pdf"));
    }
    //endregion

    //region pricing
    /**
     * The line defaults of an item or service: its units (with an item's further sales units, itemId
     * naming the item), the taxes and rate, and as discount the last line's, else the customer's.
     */
    static JsonObject lineDefaults(Store store, String unitId, String itemId, JsonArray taxes, double rate, JsonObject last, JsonObject customer) {
        JsonObject reply = ErpServer.reply("1", "Success");
        reply.add("lstUnit", units(store, unitId, itemId));
        reply.addProperty("DefItemUnitId", unitId);
        reply.add("lstTAX", taxes);
        for (int i = 0; i < 6; i++) {
            reply.addProperty("DefTaxId" + (i + 1), i < taxes.size() ? Store.text(taxes.get(i).getAsJsonObject(), "TaxId") : "");
        }
        reply.addProperty("rate", rate);
        reply.addProperty("defDiscountPer", last != null ? number(last, "Discount") : customer == null ? 0 : number(customer, "defDiscountPer"));
        for (int i = 1; i <= 5; i++) {
            reply.addProperty("Disc" + i + "Per", 0.0);
        }
        return reply;
    }

    /**
     * A unit and, for the item itemId names (none for null), its further sales units.
     */
    static JsonArray units(Store store, String unitId, String itemId) {
        JsonArray units = new JsonArray();
        units.add(unit(store, unitId));
        for (JsonObject alt : store.find("itemUnits", u -> Store.text(u, "ItemId").equals(itemId))) {
            units.add(unit(store, Store.text(alt, "UnitId")));
        }
        return units;
    }

    /**
     * The taxes of an item or service for the customer: CGST and SGST within the company's state,
     * IGST across states.
     */
    static JsonArray taxes(Store store, ErpServer.Request r, JsonObject customer, JsonObject item) {
        JsonObject company = store.first("companies", "TenantId", r.session.tenantId);
        boolean withinState = customer == null || Store.text(customer, "StateId").equals(Store.text(company, "StateId"));
        JsonArray taxes = new JsonArray();
        for (int i = 1; i <= 6; i++) {
            JsonObject tax = store.first("taxes", "ID", Store.text(item, "TaxId" + i));
            if (tax != null && Store.text(tax, "TaxCategoryCode").equals("IGST") != withinState) {
                taxes.add(MasterRoutes.view(tax, "TaxId=ID,TaxName=Name,TaxPercentage,CalculatedOnCode,RoundingCode,TaxCategoryCode"));
            }
        }
        return taxes;
    }

    /**
     * The rate of one unit: the customer's last rate in that unit when the order type fetches it,
     * otherwise the item's price on the order date (its sales price list, else its sale rate) times
     * the unit's factor; tax-inclusive order types get the rate with the taxes added.
     */
    private static double rate(Store store, ErpServer.Request r, JsonObject item, String unitId, JsonArray taxes) {
        JsonObject last = "true".equalsIgnoreCase(r.get("FetchLastRate")) ? lastLine(store, r, item, unitId) : null;
        if (last != null) {
            return number(last, "Rate");
        }
        return unitRate(store, item, price(store, "itemSalesPrices", item, "SaleRate", r.get("SODate")), unitId,
                "true".equalsIgnoreCase(r.get("TaxInclusive")), taxes);
    }

    /**
     * The item's price on the date (dd/MM/yyyy) in a price table (MastId, EffDate, EffDateTo, Rate),
     * else its rate under fallbackKey.
     */
    static double price(Store store, String table, JsonObject item, String fallbackKey, String docDate) {
        double rate = number(item, fallbackKey);
        String date = sortable(docDate);
        for (JsonObject price : store.find(table, p -> Store.text(p, "MastId").equals(Store.text(item, "Id")))) {
            if (sortable(Store.text(price, "EffDate")).compareTo(date) <= 0
                    && (Store.text(price, "EffDateTo").isEmpty() || sortable(Store.text(price, "EffDateTo")).compareTo(date) >= 0)) {
                rate = number(price, "Rate");
            }
        }
        return rate;
    }

    /**
     * A base-unit rate in another unit (times the unit's factor), with the taxes added when
     * taxInclusive, to the cent.
     */
    static double unitRate(Store store, JsonObject item, double rate, String unitId, boolean taxInclusive, JsonArray taxes) {
        if (!unitId.equals(Store.text(item, "Unit"))) {
            List<JsonObject> alt = store.find("itemUnits", u -> Store.text(u, "ItemId").equals(Store.text(item, "Id"))
                    && Store.text(u, "UnitId").equals(unitId));
            rate *= alt.isEmpty() ? 1 : number(alt.get(0), "Factor");
        }
        if (taxInclusive) {
            double percentage = 0;
            for (JsonElement tax : taxes) {
                percentage += number(tax.getAsJsonObject(), "TaxPercentage");
            }
            rate *= 1 + percentage / 100;
        }
        return Math.round(rate * 100) / 100.0;
    }

    /**
     * The customer's latest ordered line of the item (in the unit, when one is named), or null.
     */
    private static JsonObject lastLine(Store store, ErpServer.Request r, JsonObject item, String unitId) {
        JsonObject last = null;
        for (JsonObject order : store.find(TABLE, o -> Store.text(o, "TenantId").equals(r.session.tenantId)
                && Store.text(o, "CustomerId").equals(r.get("CustomerId")))) {
            for (JsonElement e : order.getAsJsonArray("Lines")) {
                JsonObject line = e.getAsJsonObject();
                if (Store.text(line, "ItemId").equals(Store.text(item, "Id")) && (unitId == null || Store.text(line, "UOM").equals(unitId))
                        && number(line, "Rate") > 0) {
                    last = line;
                }
            }
        }
        return last;
    }

    private static JsonObject unit(Store store, String id) {
        JsonObject unit = store.first("units", "Id", id);
        return unit == null ? new JsonObject() : MasterRoutes.view(unit, "Id,FormalName,Symbol,DecimalPlaces");
    }
    //endregion

    //region values
    private static JsonObject account(Store store, ErpServer.Request r) {
        return store.account(r.session.tenantId, r.get("CustomerId"));
    }

    /**
     * The name field of the record of table whose idKey equals the record's refKey ("" if none).
     */
    private static String name(Store store, String table, String idKey, JsonObject record, String refKey, String nameKey) {
        String id = Store.text(record, refKey);
        JsonObject found = id.isEmpty() ? null : store.first(table, idKey, id);
        return found == null ? "" : Store.text(found, nameKey);
    }
    //endregion
}
