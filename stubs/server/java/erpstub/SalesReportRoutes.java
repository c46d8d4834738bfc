/*
 * Stand-in ERP server (see ErpServer): the sales reports, shipment status and delivery
 * acknowledgement, computed on each call from the stored records that match the request's filters:
 * the sales invoices and credit notes of data/invoices.json (a credit note's lines count negative
 * where a report includes sales returns), the sales orders of data/orders.json and the masters of
 * data/masters.json. A report file (PDF or Excel sheet, ReportFiles) is written from the rows and
 * its URL answered; no matching row answers "0" with a message. Lists of ids come as the app joins
 * them ("'1','3'" or "1,3"; blank for all), dates as dd/MM/yyyy (a blank bound is open). A sales
 * executive (IsSalesExecutive "true") sees only the invoices booked to him (SalesmanId).
 * Tables of data/salesreports.json:
 *   shipments    the dispatch of an invoice (TransId = its Id): LRNo, LRDate, DispatchThroughIdpopup
 *                (a transporter account), VehicleNo, Reference, and the customer's acknowledgement
 *                CustomerReceivedDate and CustomerRemarks; an invoice without LRNo is pending dispatch
 *   smsMessages  the dispatch messages sent, with the numbers they went to
 *   enterprises, users  enterprise Devdeep and its administrator, who alone may see the shipment
 *                status report (the app shows it only to that enterprise)
 */
package erpstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.function.Predicate;

import static erpstub.Store.array;
import static erpstub.Store.number;

final class SalesReportRoutes {

    private static final String C = "api/CommonAPI/ZIPSFA/", S = C + "SFASalesReports/", CON = C + "SFAConsolidateReports/";
    private static final String INVOICES = "salesInvoices", SHIPMENTS = "shipments";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final String NONE = "No records found for the selected filters.";
    private static final AtomicInteger FILE_NO = new AtomicInteger();

    private SalesReportRoutes() {
    }

    /** One item line of a sales invoice, or of a credit note with its quantities negative. */
    private static final class Sale {
        final JsonObject doc, line, item, customer;
        final double sign;

        Sale(JsonObject doc, JsonObject line, JsonObject item, JsonObject customer) {
            this.doc = doc;
            this.line = line;
            this.item = item == null ? new JsonObject() : item;
            this.customer = customer == null ? new JsonObject() : customer;
            this.sign = "SR".equalsIgnoreCase(Store.text(doc, "InvTypeCode")) ? -1 : 1;
        }

        String doc(String key) {
            return Store.text(doc, key);
        }

        String item(String key) {
            return Store.text(item, key);
        }

        String customer(String key) {
            return Store.text(customer, key);
        }

        double qty() {
            return sign * number(line, "Qty");
        }

        double amount() {
            return sign * number(line, "Amount");
        }

        double amountAfterTax() {
            return sign * number(line, "AmountAfterTax");
        }
    }

    static void register(ErpServer server) {
        Store store = server.store;

        //region sales register
        // One row per invoice (summary) or per invoice line (details), both with the PDF.
        server.route(S + "rptSalesRegisterData", r -> {
            List<JsonObject> docs = documents(register(store, r));
            if (docs.isEmpty()) {
                return ErpServer.reply("0", NONE);
            }
            boolean remarks = "true".equalsIgnoreCase(r.get("ShowRemarks"));
            List<String[]> pdf = rows(header("Date,Doc No,Type,Customer,Plant,Sub Total,Tax,Others,Round Off,Total", remarks ? "Remarks" : null));
            JsonArray list = new JsonArray();
            for (JsonObject doc : docs) {
                JsonObject row = new JsonObject();
                row.addProperty("Id", Store.text(doc, "Id"));
                row.addProperty("DocNo", Store.text(doc, "DocNo"));
                row.addProperty("InvoiceNumber", Store.text(doc, "DocNo"));
                row.addProperty("InvoiceDate", Store.text(doc, "DocDate"));
                row.addProperty("EntryDate", Store.text(doc, "DocDate"));
                row.addProperty("InvoiceType", name(store, "docTypes", "Id", Store.text(doc, "DocTypeId")));
                row.addProperty("Particulars", name(store, "accounts", "ID", Store.text(doc, "Vendor_Customer_Id")));
                row.addProperty("PlantName", name(store, "plants", "Id", Store.text(doc, "PlantId")));
                for (String[] amount : new String[][]{{"SubTotal", "SubTotal"}, {"Tax", "TaxAmount"}, {"Others", "OtherAmount"},
                        {"RoundOffAmount", "RoundOffAmount"}, {"InvoiceTotalAmount", "TotalAmount"}}) {
                    row.addProperty(amount[0], money(number(doc, amount[1])));
                }
                row.addProperty("Remarks", remarks ? Store.text(doc, "Remarks") : "");
                // The currency symbol is the fixed text "Rs" in this stub, whatever the company or
                // customer.
                row.addProperty("CurrSymbol", "Rs");
                list.add(row);
                pdf.add(cells(Store.text(doc, "DocDate"), Store.text(doc, "DocNo"), Store.text(row, "InvoiceType"), Store.text(row, "Particulars"),
                        Store.text(row, "PlantName"), Store.text(row, "SubTotal"), Store.text(row, "Tax"), Store.text(row, "Others"),
                        Store.text(row, "RoundOffAmount"), Store.text(row, "InvoiceTotalAmount"), remarks ? Store.text(doc, "Remarks") : null));
            }
            JsonObject reply = ErpServer.listReply("dtSalesRegisterData", list);
            reply.addProperty("PdfFilePath", pdf(server, "SalesRegister", title(r, "Sales Register"), pdf));
            return reply;
        });

        server.route(S + "rptSalesRegisterDataDetails", r -> {
            List<Sale> sales = register(store, r);
            if (sales.isEmpty()) {
                return ErpServer.reply("0", NONE);
            }
            boolean description = "true".equalsIgnoreCase(r.get("IsShowDescription")), remarks = "true".equalsIgnoreCase(r.get("ShowRemarks"));
            List<String[]> pdf = rows(header("Date,Doc No,Customer,Item,Qty,Unit,Rate,Amount,Line Total", description ? "Description" : null,
                    remarks ? "Remarks" : null));
            JsonArray list = new JsonArray();
            double qty = 0, total = 0;
            for (Sale sale : sales) {
                JsonObject row = new JsonObject();
                row.addProperty("Id", sale.doc("Id"));
                row.addProperty("AutoNo", list.size() + 1);
                row.addProperty("DOCNo", sale.doc("DocNo"));
                row.addProperty("InvoiceNumber", sale.doc("DocNo"));
                row.addProperty("DocDate", sale.doc("DocDate"));
                row.addProperty("InvoiceDate", sale.doc("DocDate"));
                row.addProperty("EntryDate", sale.doc("DocDate"));
                row.addProperty("InvoiceType", name(store, "docTypes", "Id", sale.doc("DocTypeId")));
                row.addProperty("Particulars", sale.customer("Name"));
                row.addProperty("PlantName", name(store, "plants", "Id", sale.doc("PlantId")));
                row.addProperty("StoreName", name(store, "stores", "Id", sale.doc("StoreId")));
                row.addProperty("ItemCode", sale.item("Code"));
                row.addProperty("ItemName", sale.item("Name"));
                row.addProperty("Description", Store.text(sale.line, "Description"));
                row.addProperty("Qty", sale.qty());
                row.addProperty("UOM", Store.text(sale.line, "UOMName"));
                row.addProperty("Rate", money(number(sale.line, "Rate")));
                row.addProperty("Discount", number(sale.line, "Discount"));
                row.addProperty("LineAmount", money(sale.amount()));
                row.addProperty("LineTax", money(sale.amountAfterTax() - sale.amount()));
                row.addProperty("InvoiceTotalAmount", money(sale.amountAfterTax()));
                row.addProperty("Remarks", remarks ? sale.doc("Remarks") : "");
                // Decimal places are fixed at 2 in this stub, and the currency symbol at "Rs".
                row.addProperty("DecimalPlaces", 2);
                row.addProperty("CurrSymbol", "Rs");
                list.add(row);
                qty += sale.qty();
                total += sale.amountAfterTax();
                pdf.add(cells(sale.doc("DocDate"), sale.doc("DocNo"), sale.customer("Name"), sale.item("Name"), quantity(sale.qty()),
                        Store.text(sale.line, "UOMName"), money(number(sale.line, "Rate")), money(sale.amount()), money(sale.amountAfterTax()),
                        description ? Store.text(sale.line, "Description") : null, remarks ? sale.doc("Remarks") : null));
            }
            if ("true".equalsIgnoreCase(r.get("ShowQtyTotal"))) {
                pdf.add(cells("Total", "", "", "", quantity(qty), "", "", "", money(total)));
            }
            JsonObject reply = ErpServer.listReply("dtSalesRegisterDataDetails", list);
            reply.addProperty("PdfFilePath", pdf(server, "SalesRegisterDetails", title(r, "Sales Register (Detail)"), pdf));
            return reply;
        });
        //endregion

        //region pending sales orders
        // The lines of the orders not yet invoiced (Delivered "Yes" or an invoice converted from
        // them); approved orders only unless IncludeUnapproved. Customers' area, region and
        // territory as their accounts say.
        server.route(S + "rptPendingSO", r -> {
            Set<String> customers = ids(r.get("Vendor_Customer_Id")), items = ids(r.get("ItemId")), groups = ids(r.get("ItemGroupId")),
                    types = ids(r.get("OrderTypeId")), salesmen = ids(r.get("SalesExeIds"));
            boolean unapproved = "true".equalsIgnoreCase(r.get("IncludeUnapproved"));
            List<String[]> pdf = rows(header("Order No,Date,Delivery Date,Customer,Item,Ordered,Delivered,Pending,Rate,Pending Amount"));
            JsonArray list = new JsonArray();
            for (JsonObject order : sorted(store.find("salesOrders", o -> Store.text(o, "TenantId").equals(r.session.tenantId)))) {
                JsonObject customer = store.first("accounts", "ID", Store.text(order, "CustomerId"));
                String c = Store.text(order, "CustomerId");
                if (invoiced(store, order) || !(unapproved || "Approved".equalsIgnoreCase(Store.text(order, "ApprovalStatus")))
                        || !within(Store.text(order, "DocDate"), r.get("FromDate"), r.get("ToDate"))
                        || !(r.get("DelFromDate") + r.get("DelToDate")).isEmpty() && !within(Store.text(order, "DeliveryDate"), r.get("DelFromDate"), r.get("DelToDate"))
                        || !in(customers, c) || !in(types, Store.text(order, "DocTypeId")) || !in(salesmen, Store.text(order, "SalesmanId"))
                        || !matches(r.get("PlantId"), Store.text(order, "PlantId")) || customer == null
                        || !matches(r.get("SalesAreaId"), Store.text(customer, "SalesAreaId"))
                        || !matches(r.get("SalesRegionId"), Store.text(customer, "SalesRegionId"))
                        || !matches(r.get("SalesTerritoriesId"), Store.text(customer, "SalesTerritoriesId"))) {
                    continue;
                }
                for (JsonElement e : order.getAsJsonArray("Lines")) {
                    JsonObject line = e.getAsJsonObject(), item = store.first("items", "Id", Store.text(line, "ItemId"));
                    if (item == null || !in(items, Store.text(item, "Id")) || !in(groups, Store.text(item, "ItemGroupId"))) {
                        continue;
                    }
                    double ordered = number(line, "Qty"), rate = number(line, "Rate");
                    JsonObject row = new JsonObject();
                    row.addProperty("ID", Store.text(order, "Id"));
                    row.addProperty("DocNo", Store.text(order, "DocNo"));
                    row.addProperty("DocDate", Store.text(order, "DocDate"));
                    row.addProperty("DeliveryDate", Store.text(order, "DeliveryDate"));
                    row.addProperty("DocType", name(store, "orderTypes", "Id", Store.text(order, "DocTypeId")));
                    row.addProperty("Plant", name(store, "plants", "Id", Store.text(order, "PlantId")));
                    row.addProperty("Particulars", Store.text(customer, "Name") + " - " + Store.text(item, "Name"));
                    row.addProperty("ItemCode", Store.text(item, "Code"));
                    row.addProperty("UOM", Store.text(item, "UnitName"));
                    row.addProperty("OrdQty", quantity(ordered));
                    // In this stub the delivered quantity is always "0" and the pending quantity
                    // is the whole ordered quantity, because partial deliveries are not tracked:
                    // an order counts as invoiced, and is left out entirely, as soon as it says
                    // Delivered "Yes" or any invoice was converted from it.
                    row.addProperty("DelQty", "0");
                    row.addProperty("PendQty", quantity(ordered));
                    row.addProperty("Rate", money(rate));
                    row.addProperty("Amount", money(number(line, "Amount")));
                    row.addProperty("ApprovalStatusCode", Store.text(order, "ApprovalStatus"));
                    list.add(row);
                    pdf.add(cells(Store.text(order, "DocNo"), Store.text(order, "DocDate"), Store.text(order, "DeliveryDate"), Store.text(customer, "Name"),
                            Store.text(item, "Name"), quantity(ordered), "0", quantity(ordered), money(rate), money(number(line, "Amount"))));
                }
            }
            if (list.size() == 0) {
                return ErpServer.reply("0", NONE);
            }
            JsonObject reply = ErpServer.listReply("dtPendingSOData", list);
            reply.addProperty("PdfFilePath", pdf(server, "PendingSalesOrder", title(r, "Pending Sales Orders"), pdf));
            return reply;
        });
        //endregion

        //region item-wise and customer-wise sales
        // Quantity and amount (before tax) per item; IsIncludeSR takes the credit notes off.
        server.route(S + "ItemWiseSales", r -> {
            List<Sale> sales = filter(sales(store, tenant(r), r.get("FromDate"), r.get("ToDate"), "true".equalsIgnoreCase(r.get("IsIncludeSR"))),
                    own(r), assigned(r), field(r.get("PlantId"), s -> s.doc("PlantId")), field(r.get("UnitId"), s -> s.item("Unit")),
                    field(r.get("BrandId"), s -> s.item("BrandId")), field(r.get("ItemGroupId"), s -> s.item("ItemGroupId")),
                    field(r.get("ProductGroupId"), s -> s.item("ProductGroupId")));
            Map<String, double[]> items = sum(sales, s -> s.item("Name") + "\t" + s.item("Code") + "\t" + s.item("UnitName"));
            if (items.isEmpty()) {
                return ErpServer.reply("0", NONE);
            }
            List<String[]> pdf = rows(header("Item Code,Item,Unit,Qty,Amount"));
            JsonArray list = new JsonArray();
            double qty = 0, amount = 0;
            for (Map.Entry<String, double[]> e : items.entrySet()) {
                String[] key = e.getKey().split("\t", -1);
                JsonObject row = new JsonObject();
                row.addProperty("ItemCode", key[1]);
                row.addProperty("Item", key[0]);
                row.addProperty("Unit", key[2]);
                row.addProperty("Qty", e.getValue()[0]);
                row.addProperty("Amount", e.getValue()[1]);
                list.add(row);
                qty += e.getValue()[0];
                amount += e.getValue()[1];
                pdf.add(cells(key[1], key[0], key[2], quantity(e.getValue()[0]), money(e.getValue()[1])));
            }
            if ("true".equalsIgnoreCase(r.get("ShowQtyTotal"))) {
                pdf.add(cells("Total", "", "", quantity(qty), money(amount)));
            }
            JsonObject reply = ErpServer.listReply("dtItemWiseSales", list);
            reply.addProperty("PdfFilePath", pdf(server, "ItemWiseSales", title(r, "Item Wise Sales"), pdf));
            return reply;
        });

        // The invoices' totals per customer, with the GSTIN (TaxNo1) and PAN/TIN (TaxNo2) columns asked for.
        server.route(S + "CustomerWiseSales", r -> {
            List<JsonObject> docs = documents(filter(sales(store, tenant(r), r.get("FromDate"), r.get("ToDate"), false),
                    own(r), assigned(r), field(r.get("PlantId"), s -> s.doc("PlantId"))));
            Map<String, double[]> customers = new TreeMap<>();
            for (JsonObject doc : docs) {
                double[] sums = customers.computeIfAbsent(Store.text(doc, "Vendor_Customer_Id"), k -> new double[5]);
                String[] keys = {"SubTotal", "TaxAmount", "OtherAmount", "RoundOffAmount", "TotalAmount"};
                for (int i = 0; i < keys.length; i++) {
                    sums[i] += number(doc, keys[i]);
                }
            }
            if (customers.isEmpty()) {
                return ErpServer.reply("0", NONE);
            }
            boolean gstin = "true".equalsIgnoreCase(r.get("ShowValueGSTIN")), tin = "true".equalsIgnoreCase(r.get("ShowValueTinORVat"));
            List<String[]> pdf = rows(header("Customer", gstin ? "GSTIN" : null, tin ? "TIN/VAT No" : null, "Sub Total,Tax,Others,Round Off,Total"));
            JsonArray list = new JsonArray();
            for (Map.Entry<String, double[]> e : customers.entrySet()) {
                JsonObject account = store.first("accounts", "ID", e.getKey());
                double[] v = e.getValue();
                JsonObject row = new JsonObject();
                row.addProperty("ID", e.getKey());
                row.addProperty("Customer", Store.text(account, "Name"));
                row.addProperty("GSTIN", Store.text(account, "TaxNo1"));
                row.addProperty("Tinno", Store.text(account, "TaxNo2"));
                String[] keys = {"SubTotal", "TaxAmount", "OtherAmount", "RoundOffAmount", "InvoiceTotalAmount"};
                for (int i = 0; i < keys.length; i++) {
                    row.addProperty(keys[i], v[i]);
                }
                list.add(row);
                pdf.add(cells(Store.text(account, "Name"), gstin ? Store.text(account, "TaxNo1") : null, tin ? Store.text(account, "TaxNo2") : null,
                        money(v[0]), money(v[1]), money(v[2]), money(v[3]), money(v[4])));
            }
            JsonObject reply = ErpServer.listReply("dtCustomerWiseSales", list);
            reply.addProperty("PdfFilePath", pdf(server, "CustomerWiseSales", title(r, "Customer Wise Sales"), pdf));
            return reply;
        });

        // An Excel sheet: a row per item (SummaryDetail "S") or per item and customer ("D"), a
        // column per month of the range with quantity, amount or both, and the totals.
        server.route(S + "rptItemWiseMonthWiseSales", r -> {
            List<Sale> sales = filter(sales(store, tenant(r), r.get("FromDate"), r.get("ToDate"), "true".equalsIgnoreCase(r.get("IsIncludeSR"))),
                    field(r.get("CustId"), s -> s.doc("Vendor_Customer_Id")), field(r.get("ItemId"), s -> s.item("Id")),
                    field(r.get("ItemGroupId"), s -> s.item("ItemGroupId")), field(r.get("ProductGroupId"), s -> s.item("ProductGroupId")),
                    field(r.get("BrandId"), s -> s.item("BrandId")), field(r.get("UnitId"), s -> s.item("Unit")),
                    field(r.get("SalesExeId"), s -> s.doc("SalesmanId")), field(r.get("SalesRegionId"), s -> s.doc("SalesRegionId")),
                    field(r.get("SalesTerritory_Id"), s -> s.doc("SalesTerritoryId")));
            if (date(r.get("FromDate")) == null || date(r.get("ToDate")) == null) {
                return ErpServer.reply("0", "Please select the months of the report.");
            }
            if (sales.isEmpty()) {
                return ErpServer.reply("0", NONE);
            }
            boolean detail = "D".equalsIgnoreCase(r.get("SummaryDetail"));
            boolean qty = !"true".equalsIgnoreCase(r.get("Amount")), amount = !"true".equalsIgnoreCase(r.get("Quantity"));
            List<YearMonth> months = new ArrayList<>();
            for (YearMonth m = YearMonth.from(date(r.get("FromDate"))); !m.isAfter(YearMonth.from(date(r.get("ToDate")))); m = m.plusMonths(1)) {
                months.add(m);
            }
            List<String> header = new ArrayList<>(Arrays.asList(detail ? new String[]{"Item", "Customer"} : new String[]{"Item"}));
            header.addAll(monthColumns(monthLabels(months), qty, amount));
            header.addAll(monthColumns(Arrays.asList("Total"), qty, amount));
            List<String[]> sheet = rows(header.toArray(new String[0]));
            Map<String, double[]> cells = new TreeMap<>();
            for (Sale sale : sales) {
                double[] v = cells.computeIfAbsent(sale.item("Name") + (detail ? "\t" + sale.customer("Name") : ""), k -> new double[months.size() * 2 + 2]);
                int m = months.indexOf(YearMonth.from(date(sale.doc("DocDate"))));
                v[m * 2] += sale.qty();
                v[m * 2 + 1] += sale.amount();
                v[months.size() * 2] += sale.qty();
                v[months.size() * 2 + 1] += sale.amount();
            }
            for (Map.Entry<String, double[]> e : cells.entrySet()) {
                List<String> row = new ArrayList<>(Arrays.asList(e.getKey().split("\t")));
                for (int m = 0; m <= months.size(); m++) {
                    if (qty) {
                        row.add(quantity(e.getValue()[m * 2]));
                    }
                    if (amount) {
                        row.add(money(e.getValue()[m * 2 + 1]));
                    }
                }
                sheet.add(row.toArray(new String[0]));
            }
            JsonObject reply = ErpServer.reply("1", "Success");
            reply.addProperty("ExcelFilePath", xls(server, "ItemWiseMonthWiseSales", sheet));
            return reply;
        });
        //endregion

        //region territory and region-wise sales
        // Per territory (the invoice's) and item: quantity, effective rate, amount before and after tax.
        server.route(S + "TerritoryWiseSales", r -> {
            List<Sale> sales = filter(sales(store, tenant(r), r.get("FromDate"), r.get("ToDate"), false), own(r),
                    field(r.get("Vendor_Customer_Id"), s -> s.doc("Vendor_Customer_Id")), field(r.get("ProductGroupId"), s -> s.item("ProductGroupId")),
                    field(r.get("SalesRegionId"), s -> s.doc("SalesRegionId")), field(r.get("SalesTerritoryId"), s -> s.doc("SalesTerritoryId")));
            Map<String, double[]> groups = new TreeMap<>();
            for (Sale sale : sales) {
                double[] v = groups.computeIfAbsent(name(store, "salesTerritories", "Id", sale.doc("SalesTerritoryId")) + "\t" + sale.item("Name")
                        + "\t" + sale.item("Code") + "\t" + sale.item("Id"), k -> new double[3]);
                v[0] += sale.qty();
                v[1] += sale.amount();
                v[2] += sale.amountAfterTax();
            }
            if (groups.isEmpty()) {
                return ErpServer.reply("0", NONE);
            }
            List<String[]> pdf = rows(header("Territory,Item Code,Item,Qty,Eff. Rate,Amount,Amount After Tax"));
            JsonArray list = new JsonArray();
            for (Map.Entry<String, double[]> e : groups.entrySet()) {
                String[] key = e.getKey().split("\t", -1);
                double[] v = e.getValue();
                JsonObject row = new JsonObject();
                row.addProperty("ID", key[3]);
                row.addProperty("Territory", key[0]);
                row.addProperty("Item", key[1]);
                row.addProperty("ItemCode", key[2]);
                row.addProperty("Qty", v[0]);
                row.addProperty("EffRate", v[0] == 0 ? 0 : v[1] / v[0]);
                row.addProperty("Amount", v[1]);
                row.addProperty("AmountAfterTax", v[2]);
                list.add(row);
                pdf.add(cells(key[0], key[2], key[1], quantity(v[0]), money(v[0] == 0 ? 0 : v[1] / v[0]), money(v[1]), money(v[2])));
            }
            JsonObject reply = ErpServer.listReply("dtTerritoryWiseSales", list);
            reply.addProperty("PdfFilePath", pdf(server, "TerritoryWiseSales", title(r, "Territory Item Wise Sales"), pdf));
            return reply;
        });

        // An Excel sheet per sales region of the invoice: by customer and product group (rptType
        // "S"), also by item ("D"), or by product group and item ("IS").
        server.route(S + "rptRegionCustomerProductGroupWiseSales", r -> {
            String group = r.get("AccGroupId").isEmpty() ? "" : name(store, "accountGroups", "Id", r.get("AccGroupId"));
            List<Sale> sales = filter(sales(store, tenant(r), r.get("FromDate"), r.get("ToDate"), "true".equalsIgnoreCase(r.get("IsIncludeSR"))),
                    field(r.get("DocTypeId"), s -> s.doc("DocTypeId")), s -> group.isEmpty() || group.equalsIgnoreCase(s.customer("ParentName")),
                    field(r.get("SalesZoneId"), s -> s.doc("SalesAreaId")), field(r.get("SalesRegionId"), s -> s.doc("SalesRegionId")),
                    field(r.get("SalesTerritoryId"), s -> s.doc("SalesTerritoryId")), field(r.get("ItemGroupId"), s -> s.item("ItemGroupId")),
                    field(r.get("ProductGroupId"), s -> s.item("ProductGroupId")), field(r.get("ItemId"), s -> s.item("Id")),
                    field(r.get("Vendor_Customer_Id"), s -> s.doc("Vendor_Customer_Id")));
            if (sales.isEmpty()) {
                return ErpServer.reply("0", NONE);
            }
            String type = r.get("rptType").toUpperCase(Locale.ROOT);
            List<String[]> sheet = rows(header(type.equals("IS") ? "Region,Product Group,Item,Qty,Amount"
                    : type.equals("D") ? "Region,Customer,Product Group,Item,Qty,Amount" : "Region,Customer,Product Group,Qty,Amount"));
            Map<String, double[]> groups = sum(sales, s -> {
                String region = name(store, "salesRegions", "Id", s.doc("SalesRegionId")), product = name(store, "productGroups", "Id", s.item("ProductGroupId"));
                return type.equals("IS") ? region + "\t" + product + "\t" + s.item("Name")
                        : region + "\t" + s.customer("Name") + "\t" + product + (type.equals("D") ? "\t" + s.item("Name") : "");
            });
            for (Map.Entry<String, double[]> e : groups.entrySet()) {
                List<String> row = new ArrayList<>(Arrays.asList(e.getKey().split("\t", -1)));
                row.add(quantity(e.getValue()[0]));
                row.add(money(e.getValue()[1]));
                sheet.add(row.toArray(new String[0]));
            }
            JsonObject reply = ErpServer.reply("1", "Success");
            reply.addProperty("ExcelFilePath", xls(server, "RegionCustomerProductGroupWiseSales", sheet));
            return reply;
        });
        //endregion

        //region consolidated reports of the companies in TenantId ("'1','2'")
        server.route(CON + "CONItemBranchwiseSales", r -> {
            List<Sale> sales = consolidated(store, r);
            Map<String, double[]> groups = sum(sales, s -> s.item("Name") + "\t" + company(store, s.doc("TenantId")) + "\t" + s.item("UnitName")
                    + "\t" + s.doc("TenantId"));
            if (groups.isEmpty()) {
                return ErpServer.reply("0", NONE);
            }
            List<String[]> pdf = rows(header("Item,Branch,Unit,Qty,Amount"));
            JsonArray list = new JsonArray();
            for (Map.Entry<String, double[]> e : groups.entrySet()) {
                String[] key = e.getKey().split("\t", -1);
                JsonObject row = new JsonObject();
                row.addProperty("Item", key[0]);
                row.addProperty("TenantId", key[3]);
                row.addProperty("Branch", key[1]);
                row.addProperty("Unit", key[2]);
                row.addProperty("Qty", e.getValue()[0]);
                row.addProperty("Amount", e.getValue()[1]);
                list.add(row);
                pdf.add(cells(key[0], key[1], key[2], quantity(e.getValue()[0]), money(e.getValue()[1])));
            }
            JsonObject reply = ErpServer.listReply("dtCONItemBranchwiseSales", list);
            reply.addProperty("PdfFilePath", pdf(server, "ItemBranchWiseSales", title(r, "Item Branch Wise Sales"), pdf));
            return reply;
        });

        server.route(CON + "CONItemCustomerwiseSales", r -> {
            Map<String, double[]> groups = sum(consolidated(store, r), s -> s.item("Name") + "\t" + s.customer("Name") + "\t" + s.item("UnitName"));
            if (groups.isEmpty()) {
                return ErpServer.reply("0", NONE);
            }
            List<String[]> pdf = rows(header("Item,Customer,Unit,Qty,Amount"));
            JsonArray list = new JsonArray();
            for (Map.Entry<String, double[]> e : groups.entrySet()) {
                String[] key = e.getKey().split("\t", -1);
                JsonObject row = new JsonObject();
                row.addProperty("Item", key[0]);
                row.addProperty("Customer", key[1]);
                row.addProperty("Unit", key[2]);
                // Only this consolidated report rounds the quantity in its JSON rows to a whole
                // number, so fractional quantities lose their decimals here. The PDF cells still
                // go through quantity() and keep two decimals.
                row.addProperty("Qty", Math.round(e.getValue()[0]));
                row.addProperty("Amount", e.getValue()[1]);
                list.add(row);
                pdf.add(cells(key[0], key[1], key[2], quantity(e.getValue()[0]), money(e.getValue()[1])));
            }
            JsonObject reply = ErpServer.listReply("dtCONItemCustomerwiseSales", list);
            reply.addProperty("PdfFilePath", pdf(server, "ItemCustomerWiseSales", title(r, "Item Customer Wise Sales"), pdf));
            return reply;
        });

        server.route(CON + "CONCustomerwiseItemDetails", r -> {
            List<Sale> sales = consolidated(store, r);
            if (sales.isEmpty()) {
                return ErpServer.reply("0", NONE);
            }
            List<String[]> pdf = rows(header("Customer,Item,Branch,Doc No,Date,Qty,Rate,Amount"));
            JsonArray list = new JsonArray();
            for (Sale s : sales) {
                JsonObject row = new JsonObject();
                row.addProperty("Customer", s.customer("Name"));
                row.addProperty("Item", s.item("Name"));
                row.addProperty("Branch", company(store, s.doc("TenantId")));
                row.addProperty("DocNo", s.doc("DocNo"));
                row.addProperty("DocDate", s.doc("DocDate"));
                row.addProperty("Qty", s.qty());
                row.addProperty("Amount", s.amount());
                list.add(row);
                pdf.add(cells(s.customer("Name"), s.item("Name"), company(store, s.doc("TenantId")), s.doc("DocNo"), s.doc("DocDate"),
                        quantity(s.qty()), money(number(s.line, "Rate")), money(s.amount())));
            }
            JsonObject reply = ErpServer.listReply("dtCONCustomerwiseItemDetails", list);
            reply.addProperty("PdfFilePath", pdf(server, "CustomerWiseItemDetails", title(r, "Customer Wise Item Details"), pdf));
            return reply;
        });
        //endregion

        //region shipment status
        server.route(S + "ShipmentStatusMasterList", r -> {
            JsonObject reply = ErpServer.reply("1", "Success");
            reply.add("lstPlant", array(store.find("plants", p -> tenant(r, p) && !"true".equals(Store.text(p, "InActive")))));
            reply.add("lstStore", array(store.find("stores", p -> tenant(r, p) && !"true".equals(Store.text(p, "InActive")))));
            JsonArray transporters = new JsonArray();
            for (JsonObject t : store.find("accounts", a -> tenant(r, a) && "TR".equals(Store.text(a, "AccountType")))) {
                transporters.add(MasterRoutes.view(t, "ID,Code,Name,City,Mobile"));
            }
            reply.add("lstTransporter", transporters);
            reply.add("lstDocType_SI", array(store.find("docTypes", t -> tenant(r, t) && "SV".equals(Store.text(t, "BasicType")))));
            reply.add("lstDocType_SD", array(store.find("inventoryTypes", t -> tenant(r, t) && "SD".equals(Store.text(t, "TypeCode")))));
            return reply;
        });

        // The invoices of the range by their invoice type (Type "SI") or delivery type ("SD"),
        // dispatched (FilterBy "D": an LR number given), pending ("P") or all ("A"), each with its PDF.
        server.route(S + "ShipmentStatus", r -> {
            boolean sd = "SD".equalsIgnoreCase(r.get("Type"));
            List<JsonObject> docs = documents(filter(sales(store, tenant(r), r.get("FromDate"), r.get("ToDate"), false),
                    field(r.get("PlantId"), s -> s.doc("PlantId")), field(r.get("StoreId"), s -> s.doc("StoreId")),
                    field(r.get("DocTypeIds"), s -> s.doc(sd ? "LogInventoryDocTypeId" : "DocTypeId")), field(r.get("ItemIds"), s -> s.item("Id")),
                    field(r.get("Vendor_Customer_Ids"), s -> s.doc("Vendor_Customer_Id"))));
            JsonArray list = new JsonArray();
            for (JsonObject doc : docs) {
                JsonObject shipment = shipment(store, doc, false);
                if (!dispatchFilter(r.get("FilterBy"), shipment)) {
                    continue;
                }
                JsonObject row = shipmentRow(store, doc, shipment);
                row.addProperty("InvoiceName", sd ? name(store, "inventoryTypes", "Id", Store.text(doc, "LogInventoryDocTypeId"))
                        : name(store, "docTypes", "Id", Store.text(doc, "DocTypeId")));
                row.addProperty("Territory", name(store, "salesTerritories", "Id", Store.text(doc, "SalesTerritoryId")));
                // The retail customer and retail territory are always blank in this stub. No
                // invoice is linked to a retailer here.
                row.addProperty("RetailCust_Name", "");
                row.addProperty("RetailTerritory", "");
                row.addProperty("PDFURL", pdf(server, "Shipment_" + Store.text(doc, "TenantId") + "_" + Store.text(doc, "Id"),
                        "Shipment " + Store.text(doc, "DocNo"), shipmentLines(store, doc, shipment)));
                list.add(row);
            }
            return list.size() == 0 ? ErpServer.reply("0", NONE) : ErpServer.listReply("dtShipmentStatus", list);
        });

        // An invoice's challan (the invoice itself) and its dispatch as stored.
        server.route(S + "ShipmentStatusGetData", r -> {
            JsonObject doc = invoice(store, r, r.get("TransId"));
            return doc == null ? ErpServer.reply("0", "Shipment not found.") : dispatch(store, doc, shipment(store, doc, false));
        });

        server.route(S + "ShipmentStatusGetItemData", r -> {
            JsonObject doc = invoice(store, r, r.get("TransId"));
            if (doc == null) {
                return ErpServer.reply("0", "Shipment not found.");
            }
            JsonArray lines = new JsonArray();
            for (JsonElement e : doc.getAsJsonArray("Lines")) {
                JsonObject line = e.getAsJsonObject(), row = MasterRoutes.view(line, "ItemId,ItemCode,ItemName,Description,UOM,UOMName");
                for (String key : new String[]{"Qty", "Rate", "Amount", "AmountAfterTax"}) {
                    row.addProperty(key, number(line, key));
                }
                row.addProperty("SrNo", lines.size() + 1);
                row.addProperty("MastId", Store.text(doc, "Id"));
                lines.add(row);
            }
            JsonObject reply = ErpServer.reply("1", "Success");
            reply.add("SD".equalsIgnoreCase(r.get("Type")) ? "lstSDTrans" : "lstSITrans", lines);
            return reply;
        });

        server.route(S + "ShipmentStatusUpdateData", r -> {
            JsonObject doc = invoice(store, r, r.get("TransId"));
            if (doc == null) {
                return ErpServer.reply("0", "Shipment not found.");
            }
            if (r.get("LRNo").trim().isEmpty()) {
                return ErpServer.reply("0", "Please enter the dispatch (LR) no.");
            }
            JsonObject shipment = shipment(store, doc, true);
            for (String key : new String[]{"Type", "ChallanNo", "ChallanDate", "LRNo", "LRDate", "DispatchThroughIdpopup", "VehicleNo", "Reference", "YearKey"}) {
                shipment.addProperty(key, r.get(key).trim());
            }
            // The stub records who updated the dispatch from the request's UserId as given,
            // without checking it against any user record.
            shipment.addProperty("UpdatedBy", r.get("UserId"));
            JsonObject reply = ErpServer.reply("1", "Dispatch details of " + Store.text(doc, "DocNo") + " updated.");
            reply.addProperty("DocNo", Store.text(doc, "DocNo"));
            return reply;
        });

        // Who the dispatch message goes to (the customer, the invoice's sales executive and his
        // manager) and the message, made from the dispatch the request names (none: not dispatched).
        server.route(S + "ShipmentStatusGetDetailDataForSMS", r -> {
            JsonObject doc = invoice(store, r, r.get("Id"));
            if (doc == null) {
                return ErpServer.reply("0", "Shipment not found.");
            }
            if (r.get("LRNo").trim().isEmpty()) {
                return ErpServer.reply("0", Store.text(doc, "DocNo") + " has not been dispatched yet.");
            }
            JsonObject customer = store.first("accounts", "ID", Store.text(doc, "Vendor_Customer_Id"));
            List<JsonObject> salesmen = store.find("salesmen", s -> Store.text(s, "Id").equals(Store.text(doc, "SalesmanId")) && tenant(r, s));
            JsonObject salesman = salesmen.isEmpty() ? new JsonObject() : salesmen.get(0), detail = new JsonObject();
            detail.addProperty("Customer", Store.text(customer, "Name"));
            detail.addProperty("CustomerMobile", Store.text(customer, "Mobile"));
            detail.addProperty("SalesExecutive", Store.text(salesman, "Name"));
            detail.addProperty("SalesExecutiveMobile", Store.text(salesman, "MobileNo"));
            detail.addProperty("ReportingManagerName", Store.text(salesman, "ReportManagerName"));
            // The reporting manager's mobile and the retailer's name and mobile are always blank
            // in this stub. ShipmentStatusSMSData only receives those numbers when the app fills
            // them in itself.
            detail.addProperty("ReportingManagerMobile", "");
            detail.addProperty("RetailerName", "");
            detail.addProperty("RetailerMobile", "");
            JsonArray details = new JsonArray();
            details.add(detail);
            JsonObject reply = ErpServer.listReply("lstSMSDetails", details);
            reply.addProperty("DocNo", Store.text(doc, "DocNo"));
            reply.addProperty("SMSFormat", "Dear " + Store.text(customer, "Name") + ", your invoice " + Store.text(doc, "DocNo") + " has been dispatched"
                    + (r.get("DispatchName").isEmpty() ? "" : " through " + r.get("DispatchName")) + ", LR No " + r.get("LRNo")
                    + (r.get("LRDate").isEmpty() ? "" : " dated " + r.get("LRDate"))
                    + (r.get("VehicleNo").isEmpty() ? "" : ", vehicle " + r.get("VehicleNo")) + ".");
            return reply;
        });

        // The message (SMSFormat) to the numbers given; kept in smsMessages.
        server.route(S + "ShipmentStatusSMSData", r -> {
            JsonObject doc = invoice(store, r, r.get("TransId"));
            List<String> numbers = new ArrayList<>();
            for (String key : new String[]{"CustomerMobile", "SalesExecutiveMobile", "ReportingManagerMobile", "RetailerMobile"}) {
                if (!r.get(key).trim().isEmpty()) {
                    numbers.add(r.get(key).trim());
                }
            }
            if (doc == null) {
                return ErpServer.reply("0", "Shipment not found.");
            }
            if (r.get("SMSFormat").trim().isEmpty() || numbers.isEmpty()) {
                return ErpServer.reply("0", "Please give the message and at least one mobile number.");
            }
            JsonObject sms = new JsonObject();
            sms.addProperty("TenantId", r.session.tenantId);
            sms.addProperty("TransId", Store.text(doc, "Id"));
            sms.addProperty("DocNo", Store.text(doc, "DocNo"));
            sms.addProperty("LRNo", r.get("LRNo"));
            sms.addProperty("Message", r.get("SMSFormat").trim());
            sms.addProperty("Numbers", String.join(",", numbers));
            // This stub sends no message. It only keeps the message and the numbers in
            // smsMessages, under an Id that Store.insert assigns, and then replies with the count
            // of numbers.
            store.insert("smsMessages", sms, "Id");
            return ErpServer.reply("1", "SMS sent to " + numbers.size() + " number(s).");
        });
        //endregion

        //region delivery acknowledgement
        // The invoices of the range, dispatched ("D"), pending dispatch ("P") or all ("A"), with
        // the date the customer received each.
        server.route(S + "DeliveryAcknowledgement", r -> {
            List<JsonObject> docs = documents(filter(sales(store, tenant(r), r.get("FromDate"), r.get("ToDate"), false), assigned(r),
                    field(r.get("SITypeId"), s -> s.doc("DocTypeId")), field(r.get("ItemId"), s -> s.item("Id")),
                    field(r.get("CustomerId"), s -> s.doc("Vendor_Customer_Id")), field(r.get("PlantId"), s -> s.doc("PlantId")),
                    field(r.get("SalesExecutiveId"), s -> s.doc("SalesmanId"))));
            JsonArray list = new JsonArray();
            for (JsonObject doc : docs) {
                JsonObject shipment = shipment(store, doc, false);
                if (dispatchFilter(r.get("FilterBy"), shipment)) {
                    JsonObject row = shipmentRow(store, doc, shipment);
                    row.addProperty("InvoiceName", name(store, "docTypes", "Id", Store.text(doc, "DocTypeId")));
                    row.addProperty("CustomerReceivedDate", Store.text(shipment, "CustomerReceivedDate"));
                    row.addProperty("CustomerRemarks", Store.text(shipment, "CustomerRemarks"));
                    list.add(row);
                }
            }
            return list.size() == 0 ? ErpServer.reply("0", NONE) : ErpServer.listReply("dtDeliveryAcknowledgement", list);
        });

        server.route(S + "DeliveryAcknowledgementGetData", r -> {
            JsonObject doc = invoice(store, r, r.get("Id"));
            if (doc == null) {
                return ErpServer.reply("0", "Invoice not found.");
            }
            JsonObject shipment = shipment(store, doc, false), reply = dispatch(store, doc, shipment);
            reply.addProperty("DispatchThroughName", Store.text(reply, "DispatchThroughName"));
            reply.addProperty("CustomerReceivedDate", Store.text(shipment, "CustomerReceivedDate"));
            reply.addProperty("CustomerRemarks", Store.text(shipment, "CustomerRemarks"));
            return reply;
        });

        // The customer's receipt: a date not before the invoice's.
        server.route(S + "DeliveryAcknowledgementUpdateData", r -> {
            JsonObject doc = invoice(store, r, r.get("Id"));
            if (doc == null) {
                return ErpServer.reply("0", "Invoice not found.");
            }
            LocalDate received = date(r.get("CustomerReceivedDate"));
            if (received == null) {
                return ErpServer.reply("0", "Please give the date the customer received the goods.");
            }
            if (received.isBefore(date(Store.text(doc, "DocDate")))) {
                return ErpServer.reply("0", "The received date cannot be before the invoice date " + Store.text(doc, "DocDate") + ".");
            }
            JsonObject shipment = shipment(store, doc, true);
            shipment.addProperty("CustomerReceivedDate", r.get("CustomerReceivedDate"));
            shipment.addProperty("CustomerRemarks", r.get("CustomerRemarks"));
            JsonObject reply = ErpServer.reply("1", "Delivery acknowledgement of " + Store.text(doc, "DocNo") + " saved.");
            reply.addProperty("DocNo", Store.text(doc, "DocNo"));
            return reply;
        });
        //endregion
    }

    //region selecting the sales

    /** The item lines of the companies' invoices (credit notes too when asked) dated within the range, by date and number. */
    private static List<Sale> sales(Store store, Set<String> tenants, String from, String to, boolean withReturns) {
        List<Sale> sales = new ArrayList<>();
        for (JsonObject doc : sorted(store.find(INVOICES, d -> tenants.contains(Store.text(d, "TenantId"))
                && ("SI".equalsIgnoreCase(Store.text(d, "InvTypeCode")) || withReturns && "SR".equalsIgnoreCase(Store.text(d, "InvTypeCode")))
                && within(Store.text(d, "DocDate"), from, to)))) {
            JsonObject customer = store.first("accounts", "ID", Store.text(doc, "Vendor_Customer_Id"));
            for (JsonElement line : doc.getAsJsonArray("Lines")) {
                sales.add(new Sale(doc, line.getAsJsonObject(), store.first("items", "Id", Store.text(line.getAsJsonObject(), "ItemId")), customer));
            }
        }
        return sales;
    }

    @SafeVarargs
    private static List<Sale> filter(List<Sale> sales, Predicate<Sale>... tests) {
        List<Sale> kept = new ArrayList<>();
        for (Sale sale : sales) {
            if (Arrays.stream(tests).allMatch(t -> t.test(sale))) {
                kept.add(sale);
            }
        }
        return kept;
    }

    /** The invoices of the sales register's filters (with at least one line of the items and item groups asked for). */
    private static List<Sale> register(Store store, ErpServer.Request r) {
        return filter(sales(store, tenant(r), r.get("FromDate"), r.get("ToDate"), false), own(r),
                field(r.get("PlantId"), s -> s.doc("PlantId")), field(r.get("StoreId"), s -> s.doc("StoreId")),
                field(r.get("DocTypeId"), s -> s.doc("DocTypeId")), field(r.get("Customerd"), s -> s.doc("Vendor_Customer_Id")),
                field(r.get("ItemGroupId"), s -> s.item("ItemGroupId")), field(r.get("ItemId"), s -> s.item("Id")));
    }

    /**
     * The lines of the consolidated reports: the companies of TenantId that the user may see (his
     * own and their branches), the item and customer named, customers of the account group GroupName.
     */
    private static List<Sale> consolidated(Store store, ErpServer.Request r) {
        JsonArray own = r.session.user.getAsJsonArray("Companies");
        Set<String> tenants = ids(r.get("TenantId"));
        tenants.removeIf(t -> {
            JsonObject company = store.first("companies", "TenantId", t);
            return company == null || !own.contains(new JsonPrimitive(t)) && !Store.text(company, "ParentTenantId").equals(r.session.tenantId);
        });
        return filter(sales(store, tenants, r.get("FromDate"), r.get("ToDate"), "true".equalsIgnoreCase(r.get("IsIncludeSR"))),
                s -> r.get("ItemName").isEmpty() || r.get("ItemName").equalsIgnoreCase(s.item("Name")),
                s -> r.get("CustomerName").isEmpty() || r.get("CustomerName").equalsIgnoreCase(s.customer("Name")),
                s -> r.get("GroupName").isEmpty() || r.get("GroupName").equalsIgnoreCase(s.customer("ParentName")));
    }

    private static Set<String> tenant(ErpServer.Request r) {
        return new HashSet<>(Arrays.asList(r.session.tenantId));
    }

    private static boolean tenant(ErpServer.Request r, JsonObject record) {
        return !record.has("TenantId") || Store.text(record, "TenantId").equals(r.session.tenantId);
    }

    /** A field whose value must be one of the listed ids (any when none is listed). */
    private static Predicate<Sale> field(String list, Function<Sale, String> value) {
        Set<String> ids = ids(list);
        return s -> in(ids, value.apply(s));
    }

    /** A sales executive's own invoices. */
    private static Predicate<Sale> own(ErpServer.Request r) {
        boolean executive = "true".equalsIgnoreCase(r.get("IsSalesExecutive"));
        return s -> !executive || s.doc("SalesmanId").equals(r.get("UserTableId"));
    }

    /** Only the customers assigned to the signed-in sales executive, where he sees only those (MasterRoutes.assignedOnly). */
    private static Predicate<Sale> assigned(ErpServer.Request r) {
        boolean only = MasterRoutes.assignedOnly(r);
        return s -> !only || s.customer("SalesExecutiveID").equals(r.get("UserTableId"));
    }

    static Set<String> ids(String list) {
        Set<String> ids = new LinkedHashSet<>();
        for (String id : list.split(",")) {
            id = id.replace("'", "").trim();
            if (!id.isEmpty()) {
                ids.add(id);
            }
        }
        return ids;
    }

    private static boolean in(Set<String> ids, String value) {
        return ids.isEmpty() || ids.contains(value);
    }

    private static boolean matches(String wanted, String value) {
        return wanted.isEmpty() || wanted.equals(value);
    }

    /** The distinct documents of the lines, in their order. */
    private static List<JsonObject> documents(List<Sale> sales) {
        Set<JsonObject> docs = new LinkedHashSet<>();
        for (Sale sale : sales) {
            docs.add(sale.doc);
        }
        return new ArrayList<>(docs);
    }

    /** Quantity and amount summed per key, in key order. */
    private static Map<String, double[]> sum(List<Sale> sales, Function<Sale, String> key) {
        Map<String, double[]> sums = new TreeMap<>();
        for (Sale sale : sales) {
            double[] v = sums.computeIfAbsent(key.apply(sale), k -> new double[2]);
            v[0] += sale.qty();
            v[1] += sale.amount();
        }
        return sums;
    }

    private static List<JsonObject> sorted(List<JsonObject> docs) {
        docs.sort(Comparator.comparing((JsonObject d) -> date(Store.text(d, "DocDate"))).thenComparing(d -> Store.text(d, "DocNo")));
        return docs;
    }

    /** An order counts as invoiced when it says Delivered "Yes" or an invoice was converted from it (as in OrderRoutes). */
    private static boolean invoiced(Store store, JsonObject order) {
        return "Yes".equalsIgnoreCase(Store.text(order, "Delivered")) || !store.find(INVOICES, d -> "SO".equalsIgnoreCase(Store.text(d, "ConvertFrom"))
                && Store.text(d, "ConvertFromId").equals(Store.text(order, "Id")) && Store.text(d, "TenantId").equals(Store.text(order, "TenantId"))).isEmpty();
    }
    //endregion

    //region shipments

    private static JsonObject invoice(Store store, ErpServer.Request r, String id) {
        List<JsonObject> docs = store.find(INVOICES, d -> Store.text(d, "Id").equals(id) && tenant(r, d) && "SI".equalsIgnoreCase(Store.text(d, "InvTypeCode")));
        return docs.isEmpty() ? null : docs.get(0);
    }

    /** The stored dispatch of an invoice; one not yet stored is empty, and kept when stored is true. */
    private static synchronized JsonObject shipment(Store store, JsonObject doc, boolean stored) {
        List<JsonObject> rows = store.find(SHIPMENTS, s -> Store.text(s, "TransId").equals(Store.text(doc, "Id"))
                && Store.text(s, "TenantId").equals(Store.text(doc, "TenantId")));
        if (!rows.isEmpty()) {
            return rows.get(0);
        }
        JsonObject shipment = new JsonObject();
        shipment.addProperty("TenantId", Store.text(doc, "TenantId"));
        shipment.addProperty("TransId", Store.text(doc, "Id"));
        if (stored) {
            store.table(SHIPMENTS).add(shipment);
        }
        return shipment;
    }

    private static boolean dispatchFilter(String filterBy, JsonObject shipment) {
        boolean dispatched = !Store.text(shipment, "LRNo").isEmpty();
        return "D".equalsIgnoreCase(filterBy) ? dispatched : !"P".equalsIgnoreCase(filterBy) || !dispatched;
    }

    private static JsonObject shipmentRow(Store store, JsonObject doc, JsonObject shipment) {
        JsonObject row = new JsonObject();
        row.addProperty("Id", Store.text(doc, "Id"));
        row.addProperty("DocNo", Store.text(doc, "DocNo"));
        row.addProperty("docdate", Store.text(doc, "DocDate"));
        row.addProperty("InvDate", Store.text(doc, "DocDate"));
        row.addProperty("BillNO", Store.text(doc, "DocNo"));
        row.addProperty("BillDate", Store.text(doc, "DocDate"));
        row.addProperty("Vendor_Customer_Id", Store.text(doc, "Vendor_Customer_Id"));
        row.addProperty("Customer", name(store, "accounts", "ID", Store.text(doc, "Vendor_Customer_Id")));
        row.addProperty("Amt", number(doc, "TotalAmount"));
        row.addProperty("LRNo", Store.text(shipment, "LRNo"));
        row.addProperty("LRDate", Store.text(shipment, "LRDate"));
        row.addProperty("Transporter", name(store, "accounts", "ID", Store.text(shipment, "DispatchThroughIdpopup")));
        return row;
    }

    /** The reply of an invoice's dispatch: its challan (the invoice) and the dispatch fields. */
    private static JsonObject dispatch(Store store, JsonObject doc, JsonObject shipment) {
        JsonObject reply = ErpServer.reply("1", "Success");
        reply.addProperty("DocNo", Store.text(doc, "DocNo"));
        reply.addProperty("ChallanNo", Store.text(doc, "DocNo"));
        reply.addProperty("ChallanDate", Store.text(doc, "DocDate"));
        for (String key : new String[]{"LRNo", "LRDate", "DispatchThroughIdpopup", "VehicleNo", "Reference"}) {
            reply.addProperty(key, Store.text(shipment, key));
        }
        reply.addProperty("DispatchThroughName", name(store, "accounts", "ID", Store.text(shipment, "DispatchThroughIdpopup")));
        return reply;
    }

    private static List<String[]> shipmentLines(Store store, JsonObject doc, JsonObject shipment) {
        List<String[]> rows = rows(cells("Customer: " + name(store, "accounts", "ID", Store.text(doc, "Vendor_Customer_Id")), "Date: " + Store.text(doc, "DocDate"),
                "LR No: " + Store.text(shipment, "LRNo"), "Transporter: " + name(store, "accounts", "ID", Store.text(shipment, "DispatchThroughIdpopup"))));
        rows.add(header("Item,Qty,Unit,Amount"));
        for (JsonElement e : doc.getAsJsonArray("Lines")) {
            JsonObject line = e.getAsJsonObject();
            rows.add(cells(Store.text(line, "ItemName"), quantity(number(line, "Qty")), Store.text(line, "UOMName"), money(number(line, "AmountAfterTax"))));
        }
        return rows;
    }
    //endregion

    //region report files and values

    private static String pdf(ErpServer server, String name, String title, List<String[]> rows) throws IOException {
        return server.fileUrl(ReportFiles.pdf(server.store, name + "_" + FILE_NO.incrementAndGet(), title, rows));
    }

    private static String xls(ErpServer server, String name, List<String[]> rows) throws IOException {
        return server.fileUrl(ReportFiles.xls(server.store, name + "_" + FILE_NO.incrementAndGet(), rows));
    }

    private static String title(ErpServer.Request r, String report) {
        return report + " " + r.get("FromDate") + " to " + r.get("ToDate");
    }

    private static List<String[]> rows(String[] first) {
        List<String[]> rows = new ArrayList<>();
        rows.add(first);
        return rows;
    }

    /** Column names from comma-joined parts; a null part is a column not asked for. */
    private static String[] header(String... parts) {
        List<String> columns = new ArrayList<>();
        for (String part : parts) {
            if (part != null) {
                columns.addAll(Arrays.asList(part.split(",")));
            }
        }
        return columns.toArray(new String[0]);
    }

    /** A row's cells, leaving out the null ones (columns not asked for). */
    private static String[] cells(String... values) {
        return Arrays.stream(values).filter(v -> v != null).toArray(String[]::new);
    }

    private static List<String> monthColumns(List<String> labels, boolean qty, boolean amount) {
        List<String> columns = new ArrayList<>();
        for (String label : labels) {
            if (qty) {
                columns.add(label + " Qty");
            }
            if (amount) {
                columns.add(label + " Amount");
            }
        }
        return columns;
    }

    private static List<String> monthLabels(List<YearMonth> months) {
        List<String> labels = new ArrayList<>();
        for (YearMonth m : months) {
            labels.add(m.format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH)));
        }
        return labels;
    }

    private static String name(Store store, String table, String key, String id) {
        JsonObject record = id.isEmpty() ? null : store.first(table, key, id);
        return record == null ? "" : Store.text(record, "Name");
    }

    private static String company(Store store, String tenantId) {
        return Store.text(store.first("companies", "TenantId", tenantId), "TenantName");
    }

    static LocalDate date(String text) {
        try {
            return text.trim().isEmpty() ? null : LocalDate.parse(text.trim(), DATE);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Whether a date lies in the range; a blank bound is open. */
    private static boolean within(String value, String from, String to) {
        LocalDate date = date(value), start = date(from), end = date(to);
        return date != null && (start == null || !date.isBefore(start)) && (end == null || !date.isAfter(end));
    }

    private static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    private static String quantity(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(Locale.US, "%.2f", value);
    }
    //endregion
}
