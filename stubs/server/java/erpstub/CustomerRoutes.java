/*
 * Stand-in ERP server (see ErpServer): the writes of the customer screens, kept in the tables
 * MasterRoutes reads them back from (accounts, contacts). A new customer (SaveAccount) becomes an
 * account of its AccountType with the contact typed on the form as its primary contact; an edit
 * (EditAccount) updates the account and makes its contacts the ones the screen sends (new ones
 * added, missing ones removed); contacts are also created and edited one by one, and listed for
 * the CRM's contact picker. The account's ContactName follows its primary contact. Dates come as
 * dd/MM/yyyy and are kept as the yyyy-MM-ddTHH:mm:ss the app reads back.
 */
package erpstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.List;

final class CustomerRoutes {

    private static final String C = "api/CommonAPI/ZIPSFA/";
    /** A new account's keys filled from the createCustomer form keys: record key, form key. */
    private static final String[][] ACCOUNT_SAVE = {{"Address", "ContactAddress"}, {"CityId", "ContactCityId"}, {"City", "ContactCity"},
            {"StateId", "ContactState"}, {"CountryId", "ContactCountry"}, {"PinCode", "ContactPinCode"}, {"Mobile", "ContactMobileNo"},
            {"Phone", "ContactContactNo"}, {"Email", "ContactEmail"}, {"PaymentTermsId", "PaymentTermsId"},
            {"SalesExecutiveID", "SalesExecutiveId"}};
    /** Its first contact's keys from the same form. */
    private static final String[][] CONTACT_SAVE = {{"c_Name", "ContactName"}, {"c_Address", "ContactAddress"}, {"Address", "ContactAddress"},
            {"PIN", "ContactPinCode"}, {"c_Phone1", "ContactContactNo"}, {"c_Phone2", "ContactContactNo2"}, {"c_Mobile1", "ContactMobileNo"},
            {"c_Mobile2", "ContactMobileNo2"}, {"c_Email", "ContactEmail"}, {"c_WebSite", "Website"}, {"Designation", "ContactDesignation"},
            {"Department", "ContactDepartment"}};
    /** A contact's keys filled from the createContact/editContact form keys. */
    private static final String[][] CONTACT_FORM = {{"c_Name", "C_Name"}, {"c_Address", "C_Address"}, {"Address", "C_Address"},
            {"PIN", "C_PIN"}, {"c_Phone1", "C_Phone1"}, {"c_Phone2", "C_Phone2"}, {"c_Mobile1", "C_Mobile1"},
            {"c_Mobile2", "C_Mobile2"}, {"c_Email", "C_Email"}, {"c_WebSite", "C_WebSite"}, {"Designation", "C_DesignationName"},
            {"Department", "C_DepartmentName"}};
    /** The same from the contacts of editCustomer's c_ContactsJsonString: record key, JSON key. */
    private static final String[][] CONTACT_JSON = {{"c_Name", "c_Name"}, {"c_Address", "c_Address"}, {"Address", "c_Address"},
            {"PIN", "c_PIN"}, {"c_Phone1", "c_Phone1"}, {"c_Phone2", "c_Phone2"}, {"c_Mobile1", "c_Mobile1"},
            {"c_Mobile2", "c_Mobile2"}, {"c_Email", "c_Email"}, {"c_WebSite", "c_WebSite"}, {"Designation", "c_Designation"},
            {"Department", "c_Department"}, {"c_CityId", "c_CityId"}, {"c_CityName", "c_CityName"}, {"c_StateId", "c_StateId"},
            {"c_StateName", "c_StateName"}, {"c_CountryId", "c_CountryId"}, {"c_CountryName", "c_CountryName"}};
    private static final DateTimeFormatter APP_DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private CustomerRoutes() {
    }

    static void register(ErpServer server) {
        Store store = server.store;

        // A new account with the form's contact as its primary contact; the code is numbered when left blank.
        server.route(C + "SFAAccount/SaveAccount", r -> {
            synchronized (store) {
                JsonObject group = store.first("accountGroups", "Id", r.get("ParentGroupId"));
                String problem = problem(store, r, group, "");
                if (problem != null) {
                    return ErpServer.reply("0", problem);
                }
                JsonObject account = new JsonObject();
                account.addProperty("TenantId", r.session.tenantId);
                account.addProperty("AccountType", r.get("AccountType").isEmpty() ? "CS" : r.get("AccountType"));
                account.addProperty("Code", r.get("AccountCode").isEmpty() ? nextCode(store, r) : r.get("AccountCode"));
                copy(account, r, ACCOUNT_SAVE);
                account.addProperty("State", name(store, "states", r.get("ContactState")));
                account.addProperty("Country", name(store, "countries", r.get("ContactCountry")));
                account.addProperty("ContactName", "");
                account.addProperty("OpBalance", 0);
                account.addProperty("ClosingBalance", 0);
                account.addProperty("CostEntry", false);
                account.addProperty("CostCentresRequired", false);
                JsonObject salesman = store.first("salesmen", "Id", r.get("SalesExecutiveId"));
                account.addProperty("SalesExecutiveName", salesman == null ? "" : Store.text(salesman, "Name"));
                account.addProperty("Inactive", "0");
                account.addProperty("CreatedBy", r.get("UserId"));
                account.addProperty("CreatedDate", LocalDateTime.now().withNano(0).toString());
                fill(account, r, group);
                store.insert("accounts", account, "ID");
                if (!r.get("ContactName").trim().isEmpty()) {
                    JsonObject contact = newContact(r, Store.text(account, "ID"));
                    copy(contact, r, CONTACT_SAVE);
                    place(store, contact, r.get("ContactCityId"), r.get("ContactState"), r.get("ContactCountry"));
                    contact.addProperty("c_BirthDate", serverDate(r.get("ContactBirthDate")));
                    contact.addProperty("c_AnniDate", serverDate(r.get("ContactAnniDate")));
                    addContact(store, contact);
                    primary(store, account, contact);
                }
                return ErpServer.reply("1", "Customer " + Store.text(account, "Name") + " saved successfully.");
            }
        });

        // The account's fields of the edit screen, and its contacts made the ones sent.
        server.route(C + "SFAAccount/EditAccount", r -> {
            synchronized (store) {
                JsonObject account = customer(store, r, r.get("Id"));
                if (account == null) {
                    return ErpServer.reply("0", "Customer not found.");
                }
                JsonObject group = store.first("accountGroups", "Id", r.get("ParentGroupId"));
                String problem = problem(store, r, group, r.get("Id"));
                if (problem != null) {
                    return ErpServer.reply("0", problem);
                }
                JsonArray sent = Store.rows(r.get("c_ContactsJsonString"));
                if (sent.size() == 0) {
                    return ErpServer.reply("0", "Please enter contact details.");
                }
                if (!r.get("AccountCode").isEmpty()) {
                    account.addProperty("Code", r.get("AccountCode"));
                }
                if (!r.get("PaymentTermsId").isEmpty()) {
                    account.addProperty("PaymentTermsId", r.get("PaymentTermsId"));
                }
                if (Store.text(account, "SalesExecutiveID").isEmpty()) {
                    account.addProperty("SalesExecutiveID", r.get("SalesExecutiveId"));
                }
                account.addProperty("UpdatedBy", r.get("UserId"));
                account.addProperty("UpdatedDate", LocalDateTime.now().withNano(0).toString());
                fill(account, r, group);

                String id = Store.text(account, "ID");
                List<JsonObject> kept = store.find("contacts", c -> Store.text(c, "ObjectId").equals(id)
                        && Store.text(c, "TenantId").equals(r.session.tenantId));
                JsonObject primary = null;
                for (JsonElement e : sent) {
                    JsonObject json = e.getAsJsonObject();
                    JsonObject contact = null;
                    for (JsonObject c : kept) {
                        if (!Store.text(json, "c_Id").isEmpty() && Store.text(c, "c_Id").equals(Store.text(json, "c_Id"))) {
                            contact = c;
                            break;
                        }
                    }
                    if (contact == null) {
                        contact = newContact(r, id);
                        addContact(store, contact);
                    } else {
                        kept.remove(contact);
                    }
                    for (String[] key : CONTACT_JSON) {
                        if (json.has(key[1])) {
                            contact.addProperty(key[0], Store.text(json, key[1]));
                        }
                    }
                    // the screen leaves out the dates it read back from here
                    for (String date : new String[]{"c_BirthDate", "c_AnniDate"}) {
                        if (json.has(date)) {
                            contact.addProperty(date, serverDate(Store.text(json, date)));
                        }
                    }
                    contact.addProperty("IsPrimary", "true".equalsIgnoreCase(Store.text(json, "c_IsPrimary")));
                    primary = primary == null && contact.get("IsPrimary").getAsBoolean() ? contact : primary;
                }
                for (JsonObject removed : kept) {
                    store.table("contacts").remove(removed);
                }
                primary(store, account, primary);
                return ErpServer.reply("1", "Customer " + Store.text(account, "Name") + " updated successfully.");
            }
        });

        // The contacts the CRM screens pick from: every contact of the company.
        server.route(C + "CRMAPI/ListContact", r -> store.list(r, "contacts", "dtContact"));

        server.route(C + "SFAContact/CreateCustomerContact", r -> {
            synchronized (store) {
                JsonObject account = customer(store, r, r.get("C_ObjectId"));
                String problem = contactProblem(account, r);
                if (problem != null) {
                    return ErpServer.reply("0", problem);
                }
                JsonObject contact = newContact(r, Store.text(account, "ID"));
                fillContact(store, contact, r);
                addContact(store, contact);
                if (contact.get("IsPrimary").getAsBoolean()) {
                    primary(store, account, contact);
                }
                return contactReply(contact, "Contact saved successfully.");
            }
        });

        server.route(C + "SFAContact/EditCustomerContact", r -> {
            synchronized (store) {
                List<JsonObject> found = store.find("contacts", c -> Store.text(c, "c_Id").equals(r.get("C_Id"))
                        && Store.text(c, "TenantId").equals(r.session.tenantId));
                if (found.isEmpty()) {
                    return ErpServer.reply("0", "Contact not found.");
                }
                JsonObject contact = found.get(0);
                String was = Store.text(contact, "ObjectId");
                JsonObject account = customer(store, r, r.get("C_ObjectId").isEmpty() ? was : r.get("C_ObjectId"));
                String problem = contactProblem(account, r);
                if (problem != null) {
                    return ErpServer.reply("0", problem);
                }
                contact.addProperty("ObjectId", Store.text(account, "ID"));
                fillContact(store, contact, r);
                // the customer it left, and the one it belongs to, each keep the name of their primary contact
                JsonObject former = customer(store, r, was);
                if (former != null && former != account) {
                    primary(store, former, null);
                }
                primary(store, account, contact.get("IsPrimary").getAsBoolean() ? contact : null);
                return contactReply(contact, "Contact updated successfully.");
            }
        });
    }

    /** Why an account form is refused, or null: a name, a parent group, a name no other account of the company has. */
    private static String problem(Store store, ErpServer.Request r, JsonObject group, String id) {
        String name = r.get("AccountName").trim();
        if (name.isEmpty()) {
            return "Please enter customer name.";
        }
        if (group == null) {
            return "Please select parent group.";
        }
        boolean taken = !store.find("accounts", a -> Store.text(a, "TenantId").equals(r.session.tenantId)
                && Store.text(a, "Name").equalsIgnoreCase(name) && !Store.text(a, "ID").equals(id)).isEmpty();
        return taken ? "An account named " + name + " already exists." : null;
    }

    /** The fields both account forms send. */
    private static void fill(JsonObject account, ErpServer.Request r, JsonObject group) {
        account.addProperty("Name", r.get("AccountName").trim());
        account.addProperty("ParentId", Store.text(group, "Id"));
        account.addProperty("ParentName", Store.text(group, "Name"));
        account.addProperty("CrDr", Store.text(group, "CrDr"));
        account.addProperty("CreditDays", number(r.get("CreditDays")));
        account.addProperty("CreditLimit", number(r.get("CreditLimit")));
        account.addProperty("RefEntry", Boolean.parseBoolean(r.get("RefEntry")));
        for (int i = 1; i <= 10; i++) {
            account.remove("TaxNo" + i);
            if (!r.get("TaxNo" + i).trim().isEmpty()) {
                account.addProperty("TaxNo" + i, r.get("TaxNo" + i).trim());
            }
        }
        for (String key : new String[]{"AgentId", "AgentName", "SalesAreaId", "SalesAreaName", "SalesRegionId", "SalesRegionName",
                "SalesTerritoriesId", "SalesTerritoriesName"}) {
            account.addProperty(key, r.get(key));
        }
    }

    /** The next free code of the company's customers: C and four digits. */
    private static String nextCode(Store store, ErpServer.Request r) {
        int next = 1;
        for (JsonObject a : store.find("accounts", a -> Store.text(a, "TenantId").equals(r.session.tenantId))) {
            String code = Store.text(a, "Code");
            if (code.matches("C\\d+")) {
                next = Math.max(next, Integer.parseInt(code.substring(1)) + 1);
            }
        }
        return String.format("C%04d", next);
    }

    /** A customer (CS or CC) of the signed-in company by its ID, or null. */
    private static JsonObject customer(Store store, ErpServer.Request r, String id) {
        List<JsonObject> rows = store.find("accounts", a -> Store.text(a, "ID").equals(id) && !id.isEmpty()
                && Store.text(a, "TenantId").equals(r.session.tenantId)
                && (Store.text(a, "AccountType").equals("CS") || Store.text(a, "AccountType").equals("CC")));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static String contactProblem(JsonObject account, ErpServer.Request r) {
        if (account == null) {
            return "Please select valid customer.";
        }
        return r.get("C_Name").trim().isEmpty() ? "Please enter contact name." : null;
    }

    /** An empty contact of a customer, in the key pairs of the stored contacts (c_X and X). */
    private static JsonObject newContact(ErpServer.Request r, String customerId) {
        JsonObject contact = new JsonObject();
        contact.addProperty("TenantId", r.session.tenantId);
        contact.addProperty("c_TenantId", r.session.tenantId);
        contact.addProperty("ObjectId", customerId);
        contact.addProperty("ObjectTypeCode", "CS");
        contact.addProperty("c_ObjectTypeCode", "CS");
        contact.addProperty("IsPrimary", false);
        contact.addProperty("c_BirthDate", "");
        contact.addProperty("c_AnniDate", "");
        contact.addProperty("Occupation", "");
        return contact;
    }

    private static void addContact(Store store, JsonObject contact) {
        store.insert("contacts", contact, "Id");
        contact.addProperty("c_Id", Store.text(contact, "Id"));
    }

    /** Copies form values (trimmed) into a record under the keys of a mapping. */
    private static void copy(JsonObject record, ErpServer.Request r, String[][] keys) {
        for (String[] key : keys) {
            record.addProperty(key[0], r.get(key[1]).trim());
        }
    }

    /** Fills a contact from the contact form (C_… fields), as the customer and CRM contact edits send it. */
    static void fillContact(Store store, JsonObject contact, ErpServer.Request r) {
        copy(contact, r, CONTACT_FORM);
        place(store, contact, r.get("C_CityId"), r.get("C_StateId"), r.get("C_CountryId"));
        contact.addProperty("c_BirthDate", serverDate(r.get("C_BirthDate")));
        contact.addProperty("c_AnniDate", serverDate(r.get("C_AnniDate")));
        contact.addProperty("IsPrimary", Boolean.parseBoolean(r.get("C_IsPrimary")));
    }

    /** City, state and country of a contact by their ids, with their names from the masters. */
    static void place(Store store, JsonObject contact, String cityId, String stateId, String countryId) {
        contact.addProperty("c_CityId", cityId);
        contact.addProperty("c_CityName", name(store, "cities", cityId));
        contact.addProperty("c_StateId", stateId);
        contact.addProperty("c_StateName", name(store, "states", stateId));
        contact.addProperty("c_CountryId", countryId);
        contact.addProperty("c_CountryName", name(store, "countries", countryId));
    }

    /**
     * Makes contact (or, given null, the customer's first primary contact left) the customer's only
     * primary contact, and its name the customer's ContactName.
     */
    private static void primary(Store store, JsonObject account, JsonObject contact) {
        String id = Store.text(account, "ID"), tenant = Store.text(account, "TenantId");
        JsonObject chosen = contact;
        for (JsonObject c : store.find("contacts", c -> Store.text(c, "ObjectId").equals(id) && Store.text(c, "TenantId").equals(tenant))) {
            boolean isPrimary = c.has("IsPrimary") && c.get("IsPrimary").getAsBoolean();
            if (chosen == null && isPrimary) {
                chosen = c;
            }
            c.addProperty("IsPrimary", c == chosen);
        }
        account.addProperty("ContactName", chosen == null ? "" : Store.text(chosen, "c_Name"));
    }

    static JsonObject contactReply(JsonObject contact, String message) {
        JsonObject reply = ErpServer.reply("1", message);
        reply.addProperty("C_Id", Store.text(contact, "c_Id"));
        reply.addProperty("C_Name", Store.text(contact, "c_Name"));
        return reply;
    }

    private static String name(Store store, String table, String id) {
        JsonObject row = id.isEmpty() ? null : store.first(table, "Id", id);
        return row == null ? "" : Store.text(row, "Name");
    }

    /** A number typed on a form, whole ones without a fraction; 0 for none. */
    private static Number number(String text) {
        try {
            double value = text.trim().isEmpty() ? 0 : Double.parseDouble(text.trim());
            return value == Math.rint(value) ? (Number) (long) value : (Number) value;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An app date (dd/MM/yyyy) as the server keeps it, "" for none. */
    private static String serverDate(String date) {
        try {
            return date.trim().isEmpty() ? "" : LocalDate.parse(date.trim(), APP_DATE).atStartOfDay().toString() + ":00";
        } catch (DateTimeParseException e) {
            return date.contains("T") ? date : "";
        }
    }
}
