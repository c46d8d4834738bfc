/*
 * Stand-in ERP server (see ErpServer): the CRM — its masters, leads with their follow-ups, notes and
 * activities, stage and status changes, campaigns and the editing of a CRM contact — answered from
 * the tables of data/crm.json (and the master tables of masters.json):
 *   crmLeadSources, crmLeadStages (BasicType O open, W won, L lost), crmLeadStatuses,
 *   crmFollowupTypes (the types of follow-ups and activities), crmStageTypes, crmCampaignTypes,
 *   crmProjects   the CRM masters
 *   crmCampaigns  a company's campaigns; their lead counts are counted from the leads
 *   crmLeads      one record per lead: Id, TenantId, LeadNo, LeadTitle, the ids of its customer
 *                 (accounts), contact (contacts), stage, status, source, campaign, assignee
 *                 (users / salesmen by users table id), project and receiver, the contact's
 *                 details, Worth and Probability (whole numbers), LeadDate (dd/MM/yyyy),
 *                 CreatedBy, CreatedDateSys, UpdatedBy, UpdateDateSys and its product and service
 *                 lines (lstCRMItenTrans, lstCRMServiceTrans); names are looked up when it is read
 *   crmEntries    what was done on a lead: ActType F follow-up, N note, A activity; TypeId
 *                 (crmFollowupTypes), Title, Description, AssignToId (assignee of a follow-up, doer
 *                 of an activity), Date (due or completed, as typed), SpendTime, CreatedBy,
 *                 CreatedDate
 *   crmLeadHistory  the lead's stage, worth, probability and assignee after each save
 * The CRM users are the company's users (users table) and salesmen. Times are dd/MM/yyyy HH:mm.
 */
package erpstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CrmRoutes {

    private static final String C = "api/CommonAPI/ZIPSFA/CRMAPI/";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
    /** The lead keys createCRMLead fills from the form keys of the same name. */
    private static final String[] LEAD_FORM = {"LeadTitle", "Description", "CustomerId", "LeadStageId", "LeadStatusId", "LeadSourceId",
            "AssignToId", "CampaignId", "Recivedby", "LeadDate", "ProjectId", "RefferedName", "ContactName", "Phone", "Mobile", "StateId",
            "CityName", "CityId", "CountryId", "Email", "Website", "Designation", "Address", "Occupation", "UDF1", "UDF2", "UDF3", "UDF4",
            "UDF5"};
    private static final String USER = "Id,UserId,UserName,Name,TenantUserId=UserId,IsAdmin,IsSalesman,IsCRMAdmin,Inactive";

    private CrmRoutes() {
    }

    static void register(ErpServer server) {
        Store store = server.store;

        //region masters
        server.route(C + "CRMMasterList", r -> {
            JsonObject reply = ErpServer.reply("1", "Success");
            reply.add("lstCRMLeadSource", all(store, "crmLeadSources", "*"));
            reply.add("lstCRMLeadStage", all(store, "crmLeadStages", "*"));
            reply.add("lstLeadStatus", all(store, "crmLeadStatuses", "*"));
            reply.add("lstCRMFollowup", all(store, "crmFollowupTypes", "*"));
            reply.add("lstCRMCampaign", campaigns(store, r));
            reply.add("GetAllCityList", all(store, "cities", "*"));
            reply.add("c_lstStates", all(store, "states", "*"));
            reply.add("c_lstCountry", all(store, "countries", "*"));
            reply.add("lstCRMLeadsStageType", all(store, "crmStageTypes", "*"));
            JsonArray users = new JsonArray();
            users(store, r).values().forEach(u -> users.add(MasterRoutes.view(u, USER)));
            reply.add("lstUsername", users);
            reply.add("lstRecieveBy", users.deepCopy());
            reply.add("lstServiceList", toArray(store.select(r, "services"), "*,-SaleRate,-TaxId1,-TaxId2,-TaxId3"));
            reply.add("lstProjectMaster", toArray(store.select(r, "crmProjects"), "*,ProjectName=Name"));
            reply.add("lstCRMCampaignType", all(store, "crmCampaignTypes", "*"));
            return reply;
        });

        server.route(C + "CampaignList", r -> ErpServer.listReply("lstCRMCampaign", Store.page(r, list(campaigns(store, r)))));
        //endregion

        //region leads
        // The newest first; "All" (for admins and CRM admins) or the user's own: assigned to or created by him.
        server.route(C + "CRMLeadList", r -> {
            JsonObject user = r.session.user;
            boolean all = "All".equalsIgnoreCase(r.get("fltMyAllLeads"))
                    && (user.get("IsAdmin").getAsBoolean() || user.get("IsCRMAdmin").getAsBoolean());
            String me = Store.text(user, "UsersTableID");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject lead : store.select(r, "crmLeads")) {
                if (all || me.equals(Store.text(lead, "AssignToId")) || me.equals(Store.text(lead, "CreatedBy"))) {
                    rows.add(leadRow(store, r, lead));
                }
            }
            rows.sort(Comparator.comparing((JsonObject l) -> Integer.parseInt(Store.text(l, "Id"))).reversed());
            return ErpServer.listReply("lstCRMLeads", Store.page(r, rows));
        });

        server.route(C + "CRMLeadView", r -> {
            JsonObject lead = lead(store, r);
            if (lead == null) {
                return ErpServer.reply("0", "Lead not found.");
            }
            JsonObject reply = ErpServer.reply("1", "Success");
            reply.add("CRMLeads", leadView(store, r, lead));
            reply.add("CRMContact", contact(store, lead));
            reply.add("CRMQuotation", new JsonArray());
            return reply;
        });

        // Create (a new number) or Update (LeadId); a contact typed rather than picked becomes a CRM contact.
        server.route(C + "CRMLeadCreateOrUpdate", r -> {
            synchronized (store) {
                boolean update = "Update".equalsIgnoreCase(r.get("strAction"));
                JsonObject lead = update ? lead(store, r) : new JsonObject();
                if (lead == null) {
                    return ErpServer.reply("0", "Lead not found.");
                }
                String problem = r.get("LeadTitle").trim().isEmpty() ? "Please enter lead title."
                        : store.first("crmLeadStages", "Id", r.get("LeadStageId")) == null ? "Please select lead stage."
                        : r.get("AssignToId").isEmpty() ? "Please select assignee."
                        : r.get("ContactName").trim().isEmpty() ? "Please enter contact name." : null;
                if (problem != null) {
                    return ErpServer.reply("0", problem);
                }
                for (String key : LEAD_FORM) {
                    lead.addProperty(key, r.get(key).trim());
                }
                lead.addProperty("Worth", (long) Math.rint(number(r.get("Worth"))));
                lead.addProperty("Probability", (long) Math.rint(number(r.get("Probability"))));
                lead.add("lstCRMItenTrans", lines(r.get("Json_ItemTrans"), "Item"));
                lead.add("lstCRMServiceTrans", lines(r.get("Json_ServiceTrans"), "Service"));
                String contactId = r.get("Contact_Id").isEmpty() ? newContact(store, r) : r.get("Contact_Id");
                lead.addProperty("ContactId", contactId);
                String userId = r.get("UserTableId"), now = LocalDateTime.now().format(TIME);
                if (update) {
                    lead.addProperty("UpdatedBy", userId);
                    lead.addProperty("UpdateDateSys", now);
                } else {
                    lead.addProperty("TenantId", r.session.tenantId);
                    lead.addProperty("LeadNo", nextLeadNo(store, r.session.tenantId));
                    lead.addProperty("CreatedBy", userId);
                    lead.addProperty("CreatedDateSys", now);
                    store.insert("crmLeads", lead, "Id");
                }
                if ("true".equalsIgnoreCase(r.get("IsFollowup"))) {
                    addEntry(store, r, lead, "F", r.get("FollowupTypeId"), r.get("FollowupTitle"), r.get("FollowupDescription"),
                            r.get("FollowupAssignToId"), r.get("FollowupDate"), "");
                }
                history(store, r, lead);
                JsonObject reply = ErpServer.reply("1", "Lead " + Store.text(lead, "LeadNo") + (update ? " updated" : " saved") + " successfully.");
                reply.addProperty("LeadNo", Store.text(lead, "LeadNo"));
                reply.add("CampaignNo", null);
                return reply;
            }
        });

        server.route(C + "CRMUpdateLeadStatus", r -> {
            synchronized (store) {
                JsonObject lead = lead(store, r);
                if (lead == null) {
                    return ErpServer.reply("0", "Lead not found.");
                }
                if (store.first("crmLeadStages", "Id", r.get("LeadStageId")) == null) {
                    return ErpServer.reply("0", "Please select lead stage.");
                }
                lead.addProperty("LeadStageId", r.get("LeadStageId"));
                lead.addProperty("LeadStatusId", r.get("LeadStatusId"));
                lead.addProperty("UpdatedBy", r.get("UserTableId"));
                lead.addProperty("UpdateDateSys", LocalDateTime.now().format(TIME));
                history(store, r, lead);
                JsonObject reply = ErpServer.reply("1", "Lead " + Store.text(lead, "LeadNo") + " status updated successfully.");
                reply.addProperty("LeadNo", Store.text(lead, "LeadNo"));
                reply.add("CampaignNo", null);
                return reply;
            }
        });
        //endregion

        //region follow-ups, notes and activities
        server.route(C + "CRMFollowupCreate", r -> entry(store, r, "F", r.get("FollowupTypeId"), r.get("FollowupTitle"),
                r.get("FollowupDescription"), r.get("FollowupAssignToId"), r.get("FollowupDate"), ""));
        server.route(C + "CRMNoteCreate", r -> entry(store, r, "N", "", "", r.get("NoteDescription"), "", "", ""));
        server.route(C + "CRMActivityCreate", r -> entry(store, r, "A", r.get("ActivityTypeId"), r.get("ActivityTitle"),
                r.get("ActivityDescription"), r.get("CompletedById"), r.get("CompletedDate"), r.get("SpendTime")));

        // Ids: one or more entry ids (comma separated) of the lead, of the kind ActType names.
        server.route(C + "CRMDeleteFollowup", r -> {
            synchronized (store) {
                List<String> ids = java.util.Arrays.asList(r.get("Ids").split(","));
                List<JsonObject> gone = store.find("crmEntries", e -> ids.contains(Store.text(e, "Id"))
                        && Store.text(e, "LeadId").equals(r.get("LeadId")) && Store.text(e, "ActType").equalsIgnoreCase(r.get("ActType"))
                        && Store.text(e, "TenantId").equals(r.session.tenantId));
                if (gone.isEmpty()) {
                    return ErpServer.reply("0", "Nothing to delete.");
                }
                gone.forEach(e -> store.table("crmEntries").remove(e));
                return ErpServer.reply("1", "Deleted successfully.");
            }
        });
        //endregion

        //region contacts
        server.route(C + "EditContact", r -> {
            synchronized (store) {
                List<JsonObject> found = store.find("contacts", c -> Store.text(c, "c_Id").equals(r.get("C_Id"))
                        && Store.text(c, "TenantId").equals(r.session.tenantId));
                if (found.isEmpty()) {
                    return ErpServer.reply("0", "Contact not found.");
                }
                if (r.get("C_Name").trim().isEmpty()) {
                    return ErpServer.reply("0", "Please enter contact name.");
                }
                JsonObject contact = found.get(0);
                CustomerRoutes.fillContact(store, contact, r);
                return CustomerRoutes.contactReply(contact, "Contact updated successfully.");
            }
        });
        //endregion
    }

    //region leads

    /** The lead of the signed-in company that LeadId names, or null. */
    private static JsonObject lead(Store store, ErpServer.Request r) {
        List<JsonObject> rows = store.find("crmLeads", l -> Store.text(l, "Id").equals(r.get("LeadId"))
                && Store.text(l, "TenantId").equals(r.session.tenantId));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** A lead's record without its lines, with the names of what it refers to. */
    private static JsonObject leadRow(Store store, ErpServer.Request r, JsonObject lead) {
        JsonObject row = MasterRoutes.view(lead, "*,-lstCRMItenTrans,-lstCRMServiceTrans");
        Map<String, JsonObject> users = users(store, r);
        JsonObject stage = store.first("crmLeadStages", "Id", Store.text(lead, "LeadStageId"));
        row.addProperty("LeadStageName", stage == null ? "" : Store.text(stage, "Name"));
        row.addProperty("LeadStageColorCode", stage == null ? "" : Store.text(stage, "ColorCode"));
        row.addProperty("LeadStatusName", name(store, "crmLeadStatuses", Store.text(lead, "LeadStatusId")));
        row.addProperty("LeadSourceName", name(store, "crmLeadSources", Store.text(lead, "LeadSourceId")));
        row.addProperty("CampaignName", name(store, "crmCampaigns", Store.text(lead, "CampaignId")));
        row.addProperty("AssignToName", userName(users, Store.text(lead, "AssignToId")));
        row.addProperty("UserName", userName(users, Store.text(lead, "UpdatedBy").isEmpty()
                ? Store.text(lead, "CreatedBy") : Store.text(lead, "UpdatedBy")));
        JsonObject customer = Store.text(lead, "CustomerId").isEmpty() ? null : store.first("accounts", "ID", Store.text(lead, "CustomerId"));
        row.addProperty("CustomerName", customer == null ? "" : Store.text(customer, "Name"));
        row.addProperty("StateName", name(store, "states", Store.text(lead, "StateId")));
        row.addProperty("CountryName", name(store, "countries", Store.text(lead, "CountryId")));
        row.addProperty("ProbabilityShow", lead.has("Probability") ? lead.get("Probability").getAsInt() : 0);
        return row;
    }

    /** The whole lead the workspace shows: its lines, what was done on it, its counts and history. */
    private static JsonObject leadView(Store store, ErpServer.Request r, JsonObject lead) {
        JsonObject view = leadRow(store, r, lead);
        for (String key : new String[]{"lstCRMItenTrans", "lstCRMServiceTrans"}) {
            view.add(key, lead.has(key) ? lead.get(key).deepCopy() : new JsonArray());
        }
        Map<String, JsonObject> users = users(store, r);
        List<JsonObject> entries = store.find("crmEntries", e -> Store.text(e, "LeadId").equals(Store.text(lead, "Id")));
        entries.sort(Comparator.comparing((JsonObject e) -> Integer.parseInt(Store.text(e, "Id"))).reversed());
        JsonArray timeline = new JsonArray(), top = new JsonArray(), upcoming = new JsonArray(), notes = new JsonArray();
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject e : entries) {
            String type = Store.text(e, "ActType"), typeName = name(store, "crmFollowupTypes", Store.text(e, "TypeId"));
            String title = type.equals("N") ? Store.text(e, "Description")
                    : typeName + (Store.text(e, "Title").isEmpty() ? "" : ": " + Store.text(e, "Title"));
            String who = userName(users, Store.text(e, "AssignToId")), date = Store.text(e, "Date");
            counts.merge(type, 1, Integer::sum);
            counts.merge(typeName, 1, Integer::sum);

            JsonObject t = common(e);
            t.addProperty("TimeLineTitle", title);
            t.addProperty("displaydescriptiontimeline", Store.text(e, "Description"));
            t.addProperty("CreatedDateSystem", Store.text(e, "CreatedDate"));
            t.addProperty("TimelineAssigntoName", type.equals("F") ? who : "");
            t.addProperty("TimelineDueDate", type.equals("F") ? date : "");
            t.addProperty("timelineCompletedDate", type.equals("A") ? date : "");
            t.addProperty("CompletedByName", type.equals("A") ? who : "");
            t.addProperty("TimelineCreatedByName", userName(users, Store.text(e, "CreatedBy")));
            t.addProperty("TimeLineClosingNote", "");
            t.addProperty("SpendTime", Store.text(e, "SpendTime"));
            timeline.add(t);

            JsonObject f = common(e);
            f.addProperty("FollowupTitle", title);
            f.addProperty("FollowupCreateDate", Store.text(e, "CreatedDate"));
            f.addProperty("IsFollowup", type.equals("F"));
            f.addProperty("IsCompleted", type.equals("A"));
            f.addProperty("CompletedDate", type.equals("A") ? date : "");
            f.addProperty("SpendTime", Store.text(e, "SpendTime"));
            f.addProperty("TopDueOn", type.equals("F") ? date : "");
            f.addProperty("TopAssigntoName", who);
            f.addProperty("FollowupCompletedByName", type.equals("A") ? who : "");
            if (top.size() < 5) {
                JsonObject recent = f.deepCopy();
                recent.addProperty("displaydescription", Store.text(e, "Description"));
                recent.addProperty("CompletedBy", type.equals("A") ? who : "");
                recent.addProperty("CreatedName", userName(users, Store.text(e, "CreatedBy")));
                recent.addProperty("FollowupClosingNote", "");
                top.add(recent);
            }
            if (type.equals("F")) {
                f.addProperty("FollowupDueDate", date);
                f.addProperty("DueOverDue", overdue(date) ? "Overdue" : "Due");
                f.addProperty("topFollowupDescription", Store.text(e, "Description"));
                upcoming.add(f);
            }
            if (type.equals("N")) {
                JsonObject n = common(e);
                n.addProperty("Description", Store.text(e, "Description"));
                n.addProperty("CreatedDate", Store.text(e, "CreatedDate"));
                notes.add(n);
            }
        }
        view.add("lstCRMTimeline", timeline);
        view.add("lstFollowupTop", top);
        view.add("lstFollowupALL", upcoming);
        view.add("lstNotesTop", notes);
        view.addProperty("CallsTotal", counts.getOrDefault("Call", 0));
        view.addProperty("EmailToatal", counts.getOrDefault("Email", 0));
        view.addProperty("Meetingtotal", counts.getOrDefault("Meeting", 0));
        view.addProperty("ActivityTotal", counts.getOrDefault("A", 0));
        view.addProperty("NotesTotal", counts.getOrDefault("N", 0));
        view.addProperty("GrandTotal", entries.size());
        JsonArray history = new JsonArray();
        store.find("crmLeadHistory", h -> Store.text(h, "LeadId").equals(Store.text(lead, "Id"))).forEach(h -> history.add(h.deepCopy()));
        view.add("lstCRMLeadHistory", history);
        return view;
    }

    /** The keys an entry shows under in every list. */
    private static JsonObject common(JsonObject entry) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", Store.text(entry, "Id"));
        o.addProperty("TenantId", Store.text(entry, "TenantId"));
        o.addProperty("ActType", Store.text(entry, "ActType"));
        return o;
    }

    /** The lead's contact: its contact record, or one made of the lead's own contact details. */
    private static JsonObject contact(Store store, JsonObject lead) {
        JsonObject contact = Store.text(lead, "ContactId").isEmpty() ? null : store.first("contacts", "c_Id", Store.text(lead, "ContactId"));
        if (contact != null) {
            return contact.deepCopy();
        }
        JsonObject c = new JsonObject();
        c.addProperty("c_Name", Store.text(lead, "ContactName"));
        c.addProperty("c_Mobile1", Store.text(lead, "Mobile"));
        c.addProperty("c_Phone1", Store.text(lead, "Phone"));
        c.addProperty("c_Email", Store.text(lead, "Email"));
        return c;
    }

    /** A CRM contact (ObjectTypeCode CRM, of the lead's customer if any) from the lead form's contact fields; its id. */
    private static String newContact(Store store, ErpServer.Request r) {
        JsonObject c = new JsonObject();
        c.addProperty("TenantId", r.session.tenantId);
        c.addProperty("c_TenantId", r.session.tenantId);
        c.addProperty("ObjectId", r.get("CustomerId"));
        c.addProperty("ObjectTypeCode", "CRM");
        c.addProperty("c_ObjectTypeCode", "CRM");
        c.addProperty("c_Name", r.get("ContactName").trim());
        c.addProperty("Address", r.get("Address").trim());
        c.addProperty("c_Address", r.get("Address").trim());
        c.addProperty("PIN", "");
        CustomerRoutes.place(store, c, r.get("CityId"), r.get("StateId"), r.get("CountryId"));
        if (r.get("CityId").isEmpty()) {
            c.addProperty("c_CityName", r.get("CityName").trim());
        }
        c.addProperty("c_Phone1", r.get("Phone").trim());
        c.addProperty("c_Phone2", "");
        c.addProperty("c_Mobile1", r.get("Mobile").trim());
        c.addProperty("c_Mobile2", "");
        c.addProperty("c_Email", r.get("Email").trim());
        c.addProperty("c_WebSite", r.get("Website").trim());
        c.addProperty("Designation", r.get("Designation").trim());
        c.addProperty("Department", "");
        c.addProperty("IsPrimary", false);
        c.addProperty("c_BirthDate", "");
        c.addProperty("c_AnniDate", "");
        c.addProperty("Occupation", r.get("Occupation").trim());
        store.insert("contacts", c, "Id");
        c.addProperty("c_Id", Store.text(c, "Id"));
        return Store.text(c, "Id");
    }

    /** The product or service lines of a JSON form field ([{SrNo, ItemId, ItemName, Qty, Value}]) as the lead keeps them. */
    private static JsonArray lines(String json, String kind) {
        JsonArray out = new JsonArray();
        JsonElement parsed = json.trim().isEmpty() ? new JsonArray() : JsonParser.parseString(json);
        for (JsonElement e : parsed.getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject(), line = new JsonObject();
            line.addProperty("ID", Store.text(in, "SrNo"));
            line.addProperty(kind + "Id", Store.text(in, kind + "Id"));
            line.addProperty(kind + "Name", Store.text(in, kind + "Name"));
            line.addProperty("Qty", number(Store.text(in, "Qty")));
            line.addProperty("Value", number(Store.text(in, "Value")));
            out.add(line);
        }
        return out;
    }

    /** The next LD/nnnn of the company. */
    private static String nextLeadNo(Store store, String tenant) {
        int next = 1;
        for (JsonObject l : store.find("crmLeads", l -> Store.text(l, "TenantId").equals(tenant))) {
            String no = Store.text(l, "LeadNo");
            if (no.matches("LD/\\d+")) {
                next = Math.max(next, Integer.parseInt(no.substring(3)) + 1);
            }
        }
        return String.format("LD/%04d", next);
    }

    /** Keeps the lead's stage, worth, probability and assignee as they are after a save. */
    private static void history(Store store, ErpServer.Request r, JsonObject lead) {
        Map<String, JsonObject> users = users(store, r);
        JsonObject h = new JsonObject();
        h.addProperty("LeadId", Store.text(lead, "Id"));
        h.addProperty("TenantId", r.session.tenantId);
        h.addProperty("StageNameHistory", name(store, "crmLeadStages", Store.text(lead, "LeadStageId")));
        h.addProperty("WorthHistory", lead.get("Worth").getAsDouble());
        h.addProperty("ProbabilityHistory", lead.get("Probability").getAsDouble());
        h.addProperty("AssignToNameHistory", userName(users, Store.text(lead, "AssignToId")));
        h.addProperty("EditedByHistory", userName(users, r.get("UserTableId")));
        h.addProperty("EditedDateHistory", LocalDateTime.now().format(TIME));
        store.table("crmLeadHistory").add(h);
    }
    //endregion

    //region entries

    /** Stores a follow-up, note or activity of the lead LeadId names. */
    private static JsonObject entry(Store store, ErpServer.Request r, String type, String typeId, String title, String description,
                                    String assignTo, String date, String spendTime) {
        synchronized (store) {
            JsonObject lead = lead(store, r);
            if (lead == null) {
                return ErpServer.reply("0", "Lead not found.");
            }
            if (type.equals("N") ? description.trim().isEmpty() : store.first("crmFollowupTypes", "Id", typeId) == null) {
                return ErpServer.reply("0", type.equals("N") ? "Please enter note." : "Please select type.");
            }
            addEntry(store, r, lead, type, typeId, title, description, assignTo, date, spendTime);
            return ErpServer.reply("1", (type.equals("F") ? "Follow-up" : type.equals("N") ? "Note" : "Activity") + " saved successfully.");
        }
    }

    private static void addEntry(Store store, ErpServer.Request r, JsonObject lead, String type, String typeId, String title,
                                 String description, String assignTo, String date, String spendTime) {
        JsonObject e = new JsonObject();
        e.addProperty("TenantId", r.session.tenantId);
        e.addProperty("LeadId", Store.text(lead, "Id"));
        e.addProperty("ActType", type);
        e.addProperty("TypeId", typeId);
        e.addProperty("Title", title.trim());
        e.addProperty("Description", description.trim());
        e.addProperty("AssignToId", assignTo);
        e.addProperty("Date", date.trim());
        e.addProperty("SpendTime", spendTime);
        e.addProperty("CreatedBy", r.get("UserTableId"));
        e.addProperty("CreatedDate", LocalDateTime.now().format(TIME));
        store.insert("crmEntries", e, "Id");
    }

    /** Whether a due date (dd/MM/yyyy, a time may follow) is past. */
    private static boolean overdue(String date) {
        try {
            return LocalDate.parse(date.trim().split(" ")[0], DATE).isBefore(LocalDate.now());
        } catch (DateTimeParseException e) {
            return false;
        }
    }
    //endregion

    //region lookups

    /** The CRM users of the signed-in company by users table id: the enterprise's users of the company, then its salesmen. */
    private static Map<String, JsonObject> users(Store store, ErpServer.Request r) {
        String tenant = r.session.tenantId, enterprise = Store.text(r.session.user, "EnterpriseId");
        Map<String, JsonObject> users = new LinkedHashMap<>();
        for (JsonObject u : store.find("users", u -> Store.text(u, "EnterpriseId").equalsIgnoreCase(enterprise)
                && u.getAsJsonArray("Companies").contains(new JsonPrimitive(tenant)))) {
            JsonObject row = MasterRoutes.view(u, "Id=UsersTableID,UserId,UserName,Name=UserName,IsAdmin,IsSalesman,IsCRMAdmin,Inactive");
            users.put(Store.text(row, "Id"), row);
        }
        for (JsonObject s : store.find("salesmen", s -> Store.text(s, "TenantId").equals(tenant))) {
            users.putIfAbsent(Store.text(s, "Id"), s);
        }
        return users;
    }

    private static String userName(Map<String, JsonObject> users, String id) {
        JsonObject user = users.get(id);
        return user == null ? "" : Store.text(user, "Name");
    }

    /** The company's campaigns with the counts of their leads by the kind of the leads' stage. */
    private static JsonArray campaigns(Store store, ErpServer.Request r) {
        Map<String, JsonObject> users = users(store, r);
        JsonArray out = new JsonArray();
        for (JsonObject campaign : store.select(r, "crmCampaigns")) {
            JsonObject row = campaign.deepCopy();
            row.addProperty("CampaignTypeName", name(store, "crmCampaignTypes", Store.text(campaign, "CampaignTypeId")));
            row.addProperty("AssignToName", userName(users, Store.text(campaign, "AssignToId")));
            int open = 0, won = 0, lost = 0;
            for (JsonObject lead : store.find("crmLeads", l -> Store.text(l, "CampaignId").equals(Store.text(campaign, "Id")))) {
                JsonObject stage = store.first("crmLeadStages", "Id", Store.text(lead, "LeadStageId"));
                String kind = stage == null ? "O" : Store.text(stage, "BasicType");
                open += kind.equals("O") ? 1 : 0;
                won += kind.equals("W") ? 1 : 0;
                lost += kind.equals("L") ? 1 : 0;
            }
            row.addProperty("LeadCount", open + won + lost);
            row.addProperty("CampLeadCount", open + won + lost);
            row.addProperty("GrandTotal", open + won + lost);
            row.addProperty("OpenCount", open);
            row.addProperty("CloseWonCount", won);
            row.addProperty("CloseLostCount", lost);
            out.add(row);
        }
        return out;
    }

    private static JsonArray all(Store store, String table, String view) {
        return toArray(store.find(table, t -> true), view);
    }

    private static JsonArray toArray(List<JsonObject> rows, String view) {
        JsonArray out = new JsonArray();
        rows.forEach(row -> out.add(MasterRoutes.view(row, view)));
        return out;
    }

    private static List<JsonObject> list(JsonArray rows) {
        List<JsonObject> out = new ArrayList<>();
        rows.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private static String name(Store store, String table, String id) {
        JsonObject row = id.isEmpty() ? null : store.first(table, "Id", id);
        return row == null ? "" : Store.text(row, "Name");
    }

    private static double number(String text) {
        try {
            return text.trim().isEmpty() ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
    //endregion
}
