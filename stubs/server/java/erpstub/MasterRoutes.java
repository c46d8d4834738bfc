/*
 * Stand-in ERP server (see ErpServer): the reads of masters and lookups, customers and other
 * accounts, and items that the app's pickers and forms load, answered from the tables of
 * data/masters.json. Tables without a TenantId are the enterprise's and seen by both companies.
 *   accounts        every account of a company, by AccountType: CS customer, CC cash customer,
 *                   VN vendor, TR transporter, AG agent, GL ledger, CB cash/bank; the keys are those
 *                   of the app's ViewAccount plus CityId/StateId/CountryId, ContactName, Email and
 *                   ClosingBalance (a number); Inactive is "0" (active), "1" or "2" (blocked)
 *   contacts        customer contacts (DtContact), ObjectId = the customer's ID
 *   items, stock    items (with SaleRate, PurRate, TaxId1-3 for the pricing calls) and their
 *                   quantity per company, plant and store; batches and serials per store
 *   taxes, units, services, plants, stores, salesmen (Id = users table id), employees, ...
 */
package erpstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;

final class MasterRoutes {

    private static final String C = "api/CommonAPI/ZIPSFA/";

    //region record views: "*" copies every key, "-Key" drops one, "Key" copies one, "Out=Key"
    // renames, a leading "$" gives the value as text
    private static final String ID_NAME = "Id,Name";
    private static final String MY_CUSTOMER = "AccountId=ID,Code,CustomerName=Name,ParentGroup=ParentName,ContactName,City,State,"
            + "Mobile,Phone,Email,BusinessAreaId,SalesArea=SalesAreaName,SalesRegion=SalesRegionName,SalesTerritory=SalesTerritoriesName";
    private static final String ALL_ACCOUNT = "Account Id=ID,Code,Customer Name=Name,Parent Group=ParentName,Contact Name=ContactName,"
            + "City,State,Mobile,Phone,Email,Closing Balance=ClosingBalance,defPriceListId,DefDiscountPer=defDiscountPer,SalesRegionId,"
            + "SalesAreaId,SalesTerritoriesId,SalesRegion=SalesRegionName,SalesArea=SalesAreaName,SalesTerritory=SalesTerritoriesName";
    private static final String VENDOR = "AccountId=ID,CustomerName=Name,City,Mobile,Phone,Email";
    private static final String LEDGER = "AccountId=ID,Code,CustomerName=Name,ParentGroup=ParentName";
    private static final String AGENT = "ID,Code,NAME=Name";
    private static final String ACCOUNT_ROW = "ID,Code,Name,ParentName,City,State,Address,Phone,Mobile";
    private static final String NOT_IN_ACCOUNT = "*,-CityId,-StateId,-CountryId,-Country,-PinCode,-ContactName,-Email,-ClosingBalance";
    private static final String VIEW_ACCOUNT = NOT_IN_ACCOUNT + ",-Inactive,IsActive=Inactive";
    private static final String PARTNER = "ID,TenantId,Name,Address,City,State";
    private static final String CUSTOMER_DETAIL = "Code,Address,Mobile,Email,$CreditLimit,$ClosingBalance";
    // SDWithoutSO is left out: the invoice and credit-note item lists hide items that carry it,
    // and every item of the data allows a delivery without an order (SDWoSO).
    private static final String ITEM = "Id,Code,Name,Description,UnitName,ItemGroupName,MRP,ItemImage,ItemMultiImage,Inactive";
    private static final String TENANT = "Id,Name=TenantName,Code=TenantId,TenantId,EnterpriseId,IsBranch,ParentTenantId,YearKey,"
            + "PeriodFrom,PeriodTo,StateId,CurrencyId,IndianGST,MultipleDiscountReq,AllowSalesScheme,CostCenterReq,Address,Phone,"
            + "MobileNo,Email,TaxNo1,TaxNo2,TaxNo3";
    //endregion

    /** Sales executives who see only their own customers get only the customers assigned to them. */
    private static final BiPredicate<ErpServer.Request, JsonObject> ASSIGNED = (r, customer) -> !assignedOnly(r)
            || Store.text(customer, "SalesExecutiveID").equals(r.get("SalesExecutiveId").isEmpty()
            ? r.get("UserTableId") : r.get("SalesExecutiveId"));

    private MasterRoutes() {
    }

    /**
     * One list of a reply: its key, the table (optionally "table?Key=a,b": only records whose Key
     * is a or b), the record view, and the request's keys that narrow it (see Store.select).
     */
    private static final class Part {
        final String listKey, table, fixedKey, view;
        final List<String> fixedValues;
        final String[] keys;
        BiPredicate<ErpServer.Request, JsonObject> where = (r, record) -> true;

        Part(String listKey, String table, String view, String... keys) {
            this.listKey = listKey;
            String[] spec = table.split("[?=]");
            this.table = spec[0];
            this.fixedKey = spec.length > 2 ? spec[1] : null;
            this.fixedValues = spec.length > 2 ? Arrays.asList(spec[2].split(",")) : null;
            this.view = view;
            this.keys = keys;
        }

        Part where(BiPredicate<ErpServer.Request, JsonObject> test) {
            where = test;
            return this;
        }

        List<JsonObject> rows(Store store, ErpServer.Request r) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject record : store.select(r, table, keys)) {
                if ((fixedKey == null || fixedValues.contains(Store.text(record, fixedKey))) && where.test(r, record)) {
                    rows.add(view(record, view));
                }
            }
            return rows;
        }
    }

    private static Part part(String listKey, String table, String view, String... keys) {
        return new Part(listKey, table, view, keys);
    }

    static void register(ErpServer server) {
        Store store = server.store;
        Part plants = part("lstPlant", "plants", "*");
        Part stores = part("lstStore", "stores", "*");
        Part agents = part("lstAgent", "accounts?AccountType=AG", ACCOUNT_ROW);
        Part salesAreas = part("lstSalesArea", "salesAreas", "*");
        Part salesRegions = part("lstSalesRegions", "salesRegions", "*", "SalesAreaId");
        Part salesTerritories = part("lstSalesTerritories", "salesTerritories", "*", "SalesRegionId");
        Part salesmen = part("lstSalesman", "salesmen", "*");

        //region masters and lookups
        lists(server, C + "SFAMasterList/MasterList",
                part("dtAccountGroup", "accountGroups", "*,-AccountType", "AccountType"),
                part("dtPaymentTerms", "paymentTerms", "*"),
                part("dtCountry", "countries", "*"),
                part("dtState", "states", "*"),
                part("dtCity", "cities", "*"),
                part("dtStatutoryDetails", "statutory", "*"),
                part("dtBusinessArea", "businessAreas", "*"),
                part("dtAgent", "accounts?AccountType=AG", AGENT),
                plants, stores,
                part("dtCurrency", "currencies", "*"),
                part("lstCostCenter", "costCentres", "*"),
                part("lstDepartment", "lookups?Kind=Department", ID_NAME));
        lists(server, C + "SFAMasterList/SalesRelatedMasterList",
                agents,
                part("lstSalesChannels", "lookups?Kind=SalesChannel", ID_NAME),
                part("lstSalesDivisions", "lookups?Kind=SalesDivision", ID_NAME),
                part("lstSalesArea", "salesAreas", "*"),
                part("lstSalesRegions", "salesRegions", "*"),
                part("lstSalesTerritories", "salesTerritories", "*"),
                salesmen,
                part("lstDispatchedThrough", "accounts?AccountType=TR", ACCOUNT_ROW),
                part("lstTransportMode", "lookups?Kind=TransportMode", ID_NAME),
                part("lstTaxFormsTypes", "lookups?Kind=TaxFormsType", ID_NAME),
                part("lstPaymentTerm", "paymentTerms", "*"),
                part("lstCreditLimitType", "lookups?Kind=CreditLimitType", ID_NAME),
                part("lstEXPExportType", "exportTypes", "*"),
                part("lstSalesReturnReason", "lookups?Kind=SalesReturnReason", ID_NAME),
                part("lstLogInventoryType", "inventoryTypes?TypeCode=SD", "*"));
        lists(server, C + "SFALogInventoryType/LogInventoryType",
                part("lstLogInventoryType", "inventoryTypes", "*", "DocumentType=TypeCode"));
        lists(server, C + "SFAVoucherDocumentType/VoucherDocumentType",
                part("lstDocType", "docTypes", "*", "DocumentType=BasicType", "InActive=Inactive"));
        lists(server, C + "SFAMasterList/OrderTypeList",
                part("dt_OrderTypeList", "orderTypes", "*,-TenantId,-OrderType", "OrderType"),
                part("dt_TaxList", "taxes", "*,-TaxPercentage"),
                part("dt_CurrencyList", "currencies", "*"));
        lists(server, C + "SFAMasterList/PlantAndStoreList", plants, stores);
        lists(server, C + "SFAMasterList/SalesAreaList", salesAreas);
        lists(server, C + "SFAMasterList/SalesRegionList", salesRegions);
        lists(server, C + "SFAMasterList/SalesTerritoryList", salesTerritories);
        lists(server, C + "SFAMasterList/SalesExecutiveList", salesmen);
        lists(server, C + "SFAAccountVoucher/ModeOfPayment", part("lstModeOfPayment", "lookups?Kind=PaymentMode", "Name"));
        lists(server, C + "SFAStockTransferRequest/StockTransferReqType",
                part("lstStockTransferReqType", "transferTypes", "*"));
        lists(server, "api/ZipConnect/API/ZipDailyAttendance/GetAllReporteeEmployeeWise",
                part("dtData", "employees", "Id,EmployeeName", "TenantId", "EmpId=ReportsTo"));

        // The signed-in company, the others the user may sign in to, and the company's branches.
        server.route(C + "SFAMasterList/TenantAndBranchList", r -> {
            JsonArray companies = r.session.user.getAsJsonArray("Companies");
            JsonArray rows = new JsonArray();
            for (JsonObject company : store.find("companies", c -> companies.contains(c.get("TenantId"))
                    || Store.text(c, "ParentTenantId").equals(r.session.tenantId))) {
                rows.add(view(company, TENANT));
            }
            return ErpServer.listReply("lstTenant", rows);
        });
        //endregion

        //region customers and other accounts
        lists(server, C + "SFAAccount/MyCustomer",
                part("dtMyCustomer", "accounts?AccountType=CS", MY_CUSTOMER, "SalesRegionId", "StateId", "CityId").where(ASSIGNED));
        lists(server, C + "SFAAccount/CUSTOMER_TRADING_AND_CASH",
                part("dtCUSTOMER_TRADING_AND_CASH", "accounts?AccountType=CS,CC", MY_CUSTOMER, "SalesRegionId", "StateId", "CityId")
                        .where(ASSIGNED));
        lists(server, C + "SFAAccount/AllAccountList", part("dtAllAccount", "accounts", ALL_ACCOUNT));
        lists(server, C + "SFAAccount/VendorList", part("dtVendors", "accounts?AccountType=VN", VENDOR));
        lists(server, C + "SFAAccount/TransporterList", part("dtTransporters", "accounts?AccountType=TR", ALL_ACCOUNT));
        lists(server, C + "SFAAccount/GeneralLedgerList", part("dtGeneralLedgers", "accounts?AccountType=GL", LEDGER));
        lists(server, C + "SFAAccount/AccountGroup", part("dtAccountGroup", "accountGroups", "*,-AccountType", "AccountType"));
        lists(server, C + "SFAAccount/AllAccountGroup", part("dtAllAccountGroup", "accountGroups", "*,-AccountType"));
        lists(server, C + "SFAContact/ListCustomerContact",
                part("dtContact", "contacts?ObjectTypeCode=CS", "*", "CustomerId=ObjectId"));

        // One customer with the company's statutory fields, whose labels name its TaxNo1..10.
        server.route(C + "SFAAccount/ViewAccount", r -> {
            JsonObject customer = store.account(r.session.tenantId, r.get("CustomerId"));
            if (customer == null) {
                return ErpServer.reply("0", "Customer not found.");
            }
            JsonObject reply = lists(store, r, part("dtStatutoryDetails", "statutory", "*"));
            reply.add("ViewAccount", view(customer, VIEW_ACCOUNT));
            return reply;
        });

        server.route(C + "SFAAccount/CustomerDetails", r -> {
            JsonObject customer = store.account(r.session.tenantId, r.get("CustomerId"));
            if (customer == null) {
                return ErpServer.reply("0", "Customer not found.");
            }
            JsonObject reply = lists(store, r,
                    part("dtCustomerOutstanding", "openingBills", "DocType,DocNo,DocDate,PendingAmount", "CustomerId=AccountId"));
            JsonArray details = new JsonArray();
            details.add(view(customer, CUSTOMER_DETAIL));
            reply.add("dtCustomerDetails", details);
            return reply;
        });

        // The customer's own account row, bill-to, ship-to and payer (itself here) and its city as destination.
        server.route(C + "SFAInvoice/CustomerPartnerData", r -> {
            JsonObject customer = store.account(r.session.tenantId, r.get("Vendor_Customer_Id"));
            if (customer == null) {
                return ErpServer.reply("0", "Customer not found.");
            }
            JsonObject reply = ErpServer.reply("1", "Success");
            for (String[] list : new String[][]{{"lstAccount", NOT_IN_ACCOUNT}, {"lstBillTo", PARTNER}, {"lstShipTo", PARTNER},
                    {"lstPayer", PARTNER}}) {
                JsonArray rows = new JsonArray();
                rows.add(view(customer, list[1]));
                reply.add(list[0], rows);
            }
            reply.addProperty("Destination", Store.text(customer, "City"));
            return reply;
        });
        //endregion

        //region items
        server.route(C + "SFAItem/ItemList", r -> items(store, r));
        server.route(C + "SFAItem/ItemListPermissionWise", r -> items(store, r));
        lists(server, C + "SFAItem/ItemGroup", part("dtItemGroup", "itemGroups", "*"));
        lists(server, C + "SFAMasterList/ProductGroup", part("dtProductGroup", "productGroups", "*"));
        lists(server, C + "SFAMasterList/Brand", part("lstBrand", "brands", "*"));
        lists(server, C + "SFAMasterList/Unit", part("lstUnit", "units", "*"));
        lists(server, C + "SFAService/ServiceList",
                part("lstServices", "services", "*,-SaleRate,-TaxId1,-TaxId2,-TaxId3"));
        lists(server, C + "SFAItem/ItemListDetails",
                part("lstItemPurchasePriceDetails", "itemPurchasePrices", "*", "ItemId=MastId"),
                part("lstItemSalesPriceDetails", "itemSalesPrices", "*", "ItemId=MastId"));
        lists(server, C + "SFABatchNumber/BatchListByItemAndStore",
                part("dtBatchListByItemAndStore", "batches", "*,-TenantId,-StoreId", "ItemId", "StoreId"));
        lists(server, C + "SFASerialNumber/SerialListByItemAndStore",
                part("dtSerialListByItemAndStore", "serials", "*,-StoreId", "ItemId", "StoreId"));
        lists(server, C + "SFAMasterList/SchemeData", part("lstScheme", "schemes", "*,-ItemId", "ItemId"));
        //endregion
    }

    /** Registers a path answered by the lists of its parts. */
    private static void lists(ErpServer server, String path, Part... parts) {
        server.route(path, r -> lists(server.store, r, parts));
    }

    private static JsonObject lists(Store store, ErpServer.Request r, Part... parts) {
        JsonObject reply = ErpServer.reply("1", "Success");
        for (Part part : parts) {
            reply.add(part.listKey, Store.page(r, part.rows(store, r)));
        }
        return reply;
    }

    /** The items, each with its quantity in the plant or store the request names (all of the company's when none). */
    private static JsonObject items(Store store, ErpServer.Request r) {
        Map<String, Double> closing = new HashMap<>();
        for (JsonObject stock : store.select(r, "stock", "PlantId", "StoreId")) {
            closing.merge(Store.text(stock, "ItemId"), stock.get("Qty").getAsDouble(), Double::sum);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : store.select(r, "items")) {
            JsonObject row = view(item, ITEM);
            row.addProperty("ItemClosingBal", closing.getOrDefault(Store.text(item, "Id"), 0.0));
            rows.add(row);
        }
        return ErpServer.listReply("dtItemList", Store.page(r, rows));
    }

    /** Whether a customer list is limited to the salesman's own: asked for, or a sales executive signed in with that rule. */
    static boolean assignedOnly(ErpServer.Request r) {
        JsonElement own = r.session == null ? null : r.session.user.get("OnlyShowAssignedCustomer");
        return "true".equalsIgnoreCase(r.get("OnlyShowAssignedCustomer"))
                || ("true".equalsIgnoreCase(r.get("IsSalesExecutive")) && own != null && own.getAsBoolean());
    }

    /** A copy of a record in the shape a view names (see the views above). */
    static JsonObject view(JsonObject record, String view) {
        JsonObject out = new JsonObject();
        for (String field : view.split(",")) {
            if (field.equals("*")) {
                record.entrySet().forEach(e -> out.add(e.getKey(), e.getValue().deepCopy()));
            } else if (field.startsWith("-")) {
                out.remove(field.substring(1));
            } else {
                boolean text = field.startsWith("$");
                String[] pair = field.substring(text ? 1 : 0).split("=", 2);
                JsonElement value = record.get(pair.length > 1 ? pair[1] : pair[0]);
                if (value != null) {
                    out.add(pair[0], text && !value.isJsonNull() ? new JsonPrimitive(value.getAsString()) : value.deepCopy());
                }
            }
        }
        return out;
    }
}
