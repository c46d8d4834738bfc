/*
 * Stand-in ERP server (see ErpServer): an employee's expense claims — the ZipClaimRequest calls of
 * the claim screens, which carry no AccessToken and name the employee by EmpId (and the user by
 * UserId); they are answered "-333" once that user holds no live sign-in. Tables of
 * data/claims.json:
 *   expenseTypes    per company: Id, Name and the flags that decide a line's fields ("Y"/"N":
 *                   IsBillDetailReq, IsBillRequired, IsArrivalDepartureTimeReq, IsFromToPlaceReq,
 *                   IsStartStopMilageReq, IsStartStopImageReq, IsPurposeReq, IsVehicleTypeReq;
 *                   booleans IsAllowZeroRupees, IsBillDetailOptional)
 *   claimPurposes   per company: Id, Name
 *   vehicleTypes    per company: Id, Name, RatePerKM (a number; 0 when the rate is typed)
 *   claimSettings   per company: IsBackDateLimit, BackDateLimitDays (how far back a line may be
 *                   dated), IsSentBackLimit, SentBackLimit (days a sent back claim stays editable),
 *                   ApproverId (users table id of who approves the company's claims)
 * A claim is a document of table approvals (ApprovalRoutes, doc type ESSCR) from the moment it is
 * saved: StatusCode "00" while it waits to be submitted, "05" once submitted, then the approver's
 * decision; its Detail is the claim as ViewClaimRequest returns it (its lines under
 * ClaimRequestTrans). So ApprovalRoutes shows it in the approver's inbox, decides it and serves its
 * detail, and the employee's list reads its status from there. Line photos are uploaded first
 * (AttendanceRoutes' UploadDocument) and named by the path it gave them.
 */
package erpstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class ClaimRoutes {

    private static final String CLAIM = "api/ZipConnect/API/ZipClaimRequest/";
    private static final String DOC_TYPE = "ESSCR";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter DECIDED = DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
    /** A line's keys as the app sends them (JsonListHREmpClaimRequestTrans) and as ViewClaimRequest returns them. */
    private static final String[][] LINE = {{"ClaimTypeID", "ClaimTypeId"}, {"ClaimTypeName", "Name"}, {"BillAmount", "BillAmount"},
            {"Ath_Path", "Ath_Path"}, {"Ath_Description", "Ath_Description"}, {"ClaimDate", "ClaimDate"}, {"PurposeId", "PurposeId"},
            {"PurposeName", "PurposeName"}, {"BillNo", "BillNo"}, {"DepartureDate", "DepartureDate"}, {"DepartureTime", "DepartureTime"},
            {"ArrivalDate", "ArrivalDate"}, {"ArrivalTime", "ArrivalTime"}, {"FromPlace", "FromPlace"}, {"ToPlace", "ToPlace"},
            {"OpeningKM", "OpeningKM"}, {"ClosingKM", "ClosingKM"}, {"OpeningKMFile", "OpeningKMFile"},
            {"OpeningKMFileName", "OpeningKMFileName"}, {"ClosingKMFile", "ClosingKMFile"}, {"ClosingKMFileName", "ClosingKMFileName"},
            {"TotalDistance", "TotalDistance"}, {"RatePerUnit", "RatePerUnit"}, {"Remarks", "Remarks"},
            {"VehicleTypeId", "VehicleTypeId"}, {"VehicleTypeName", "VehicleTypeName"}};
    private static final String[] FILES = {"Ath_Path", "OpeningKMFile", "ClosingKMFile"};

    private ClaimRoutes() {
    }

    static void register(ErpServer server) {
        Store store = server.store;

        // the photos of the claims on file, so that their lines show them
        for (JsonObject claim : claims(store)) {
            for (JsonObject line : lines(claim.getAsJsonObject("Detail"))) {
                for (String key : FILES) {
                    if (!Store.text(line, key).isEmpty() && store.file(Store.text(line, key)) == null) {
                        store.putFileAt(Store.text(line, key), ItemRoutes.picture(Store.text(line, key)));
                    }
                }
            }
        }

        // Expense types (dtData), purposes (dtRecords), vehicle types (dtStoreData) and the claim settings of the company.
        server.route(CLAIM + "ExpenseTypeMaster", r -> {
            if (!signedIn(server, employeeUser(store, r))) {
                return expired();
            }
            JsonArray types = ofCompany(store, "expenseTypes", r.get("TenantId"));
            if (types.size() == 0) {
                return ErpServer.reply("0", "Expense types are not defined for this company.");
            }
            JsonObject reply = ErpServer.listReply("dtData", types);
            reply.add("dtRecords", ofCompany(store, "claimPurposes", r.get("TenantId")));
            reply.add("dtStoreData", ofCompany(store, "vehicleTypes", r.get("TenantId")));
            reply.add("dtSettingsData", ofCompany(store, "claimSettings", r.get("TenantId")));
            return reply;
        });

        // The employee's claims in the company, newest first, with their status and whether a sent back one may still be edited.
        server.route(CLAIM + "ClaimRequestList", r -> {
            if (!signedIn(server, employeeUser(store, r))) {
                return expired();
            }
            JsonObject settings = store.first("claimSettings", "TenantId", r.get("TenantId"));
            List<JsonObject> claims = store.find("approvals", d -> isClaim(d) && Store.text(d, "EmpId").equals(r.get("EmpId"))
                    && Store.text(d, "TenantId").equals(r.get("TenantId")));
            claims.sort(Comparator.comparing((JsonObject d) -> Store.text(d.getAsJsonObject("Detail"), "CreatedDate"))
                    .thenComparingInt(d -> Integer.parseInt(Store.text(d, "DocId"))).reversed());
            JsonArray rows = new JsonArray();
            for (JsonObject claim : claims) {
                rows.add(listRow(claim, settings));
            }
            JsonObject reply = ErpServer.listReply("dtData", rows);
            if (rows.size() == 0) {
                reply.addProperty("ResponseMsg", "No claim requests found.");
            }
            return reply;
        });

        // Saves (Status "00") or submits ("05") a new claim (strAction "C") or one of the employee's own (strAction "E", Id).
        server.route(CLAIM + "InsertClaimRequest", r -> {
            JsonObject user = AuthRoutes.user(store, r.get("EnterpriseId"), r.get("UserId"));
            if (!signedIn(server, user)) {
                return expired();
            }
            String status = r.get("Status");
            if (!Store.text(user, "EmpId").equals(r.get("EmpId"))) {
                return ErpServer.reply("0", "You can raise claims only for yourself.");
            }
            if (!status.equals(ApprovalRoutes.SUBMISSION) && !status.equals(ApprovalRoutes.PENDING)) {
                return ErpServer.reply("0", "A claim request can only be saved or submitted.");
            }
            if (r.get("ClaimTitle").trim().isEmpty()) {
                return ErpServer.reply("0", "Please enter claim title.");
            }
            JsonArray lines = new JsonArray();
            String problem = lines(store, r, lines);
            if (problem != null) {
                return ErpServer.reply("0", problem);
            }
            double total, advance, balance;
            try {
                total = Double.parseDouble(r.get("TotBillAmount"));
                advance = r.get("TotAdvanceAmount").isEmpty() ? 0 : Double.parseDouble(r.get("TotAdvanceAmount"));
                balance = Double.parseDouble(r.get("FinalBalance"));
            } catch (NumberFormatException e) {
                return ErpServer.reply("0", "Please enter valid claim amounts.");
            }
            synchronized (store) {
                JsonObject claim;
                if (r.get("strAction").equalsIgnoreCase("E")) {
                    claim = own(store, r);
                    if (claim == null) {
                        return ErpServer.reply("0", "Claim request not found.");
                    }
                    if (!editable(store, claim)) {
                        return ErpServer.reply("0", "This claim request can no longer be changed.");
                    }
                } else {
                    claim = newClaim(store, r, user);
                }
                JsonObject detail = claim.getAsJsonObject("Detail");
                detail.addProperty("ClaimTitle", r.get("ClaimTitle").trim());
                detail.addProperty("TotBillAmount", String.format(Locale.ROOT, "%.2f", total));
                detail.addProperty("TotAdvanceAmount", String.format(Locale.ROOT, "%.2f", advance));
                detail.addProperty("FinalBalance", String.format(Locale.ROOT, "%.2f", balance));
                detail.add("ClaimRequestTrans", lines);
                claim.addProperty("Particulars", Store.text(detail, "Employee Name") + " - " + r.get("ClaimTitle").trim());
                claim.addProperty("TotalAmount", total);
                claim.addProperty("StatusCode", status);
                if (status.equals(ApprovalRoutes.PENDING)) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("Stage", "0");
                    entry.addProperty("Status", "Submitted for Approval");
                    entry.addProperty("StatusCode", status);
                    entry.addProperty("ApprovalUserId", Store.text(user, "UsersTableID"));
                    entry.addProperty("ApprovalUserName", Store.text(user, "UserName"));
                    entry.addProperty("Remarks", "");
                    entry.addProperty("ApprovalDateTime", LocalDateTime.now().format(DECIDED));
                    entry.addProperty("Type", "H");
                    claim.getAsJsonArray("History").add(entry);
                }
                JsonObject reply = ErpServer.reply("1", "Claim request " + Store.text(claim, "DocNo")
                        + (status.equals(ApprovalRoutes.PENDING) ? " submitted for approval." : " saved."));
                JsonArray result = new JsonArray();
                JsonObject row = new JsonObject();
                row.addProperty("Result", Store.text(claim, "DocNo"));
                result.add(row);
                reply.add("dtData", result);
                return reply;
            }
        });

        // Deletes one of the employee's claims that is not yet submitted or was sent back; "0" is its success.
        server.route(CLAIM + "DeleteClaimRequest", r -> {
            if (!signedIn(server, AuthRoutes.user(store, r.get("EnterpriseId"), r.get("UserId")))) {
                return expired();
            }
            synchronized (store) {
                JsonObject claim = own(store, r);
                if (claim == null) {
                    return ErpServer.reply("-1", "Claim request not found.");
                }
                if (!editable(store, claim)) {
                    return ErpServer.reply("-1", "Only a claim pending for submission or sent back can be deleted.");
                }
                store.table("approvals").remove(claim);
            }
            JsonObject reply = ErpServer.reply("0", "Claim request deleted successfully.");
            reply.addProperty("ResponseMsgType", "success");
            return reply;
        });
    }

    private static JsonObject expired() {
        return ErpServer.reply("-333", "Your session has expired. Please sign in again.");
    }

    private static boolean signedIn(ErpServer server, JsonObject user) {
        return user != null && server.signedIn(u -> Store.text(u, "UsersTableID").equals(Store.text(user, "UsersTableID")));
    }

    /** The user of the request's employee (EnterpriseId, EmpId). */
    private static JsonObject employeeUser(Store store, ErpServer.Request r) {
        List<JsonObject> users = store.find("users", u -> Store.text(u, "EnterpriseId").equalsIgnoreCase(r.get("EnterpriseId"))
                && !r.get("EmpId").isEmpty() && Store.text(u, "EmpId").equals(r.get("EmpId")));
        return users.isEmpty() ? null : users.get(0);
    }

    private static boolean isClaim(JsonObject doc) {
        return ApprovalRoutes.CLAIMS.contains(Store.text(doc, "DocTypeCode").toUpperCase());
    }

    private static List<JsonObject> claims(Store store) {
        return store.find("approvals", ClaimRoutes::isClaim);
    }

    private static List<JsonObject> lines(JsonObject detail) {
        List<JsonObject> lines = new java.util.ArrayList<>();
        if (detail != null && detail.has("ClaimRequestTrans")) {
            detail.getAsJsonArray("ClaimRequestTrans").forEach(e -> lines.add(e.getAsJsonObject()));
        }
        return lines;
    }

    /** The claim of the request's Id that belongs to its employee (EmpId) and company. */
    private static JsonObject own(Store store, ErpServer.Request r) {
        List<JsonObject> found = store.find("approvals", d -> isClaim(d) && Store.text(d, "DocId").equals(r.get("Id").trim())
                && Store.text(d, "EmpId").equals(r.get("EmpId")) && Store.text(d, "TenantId").equals(r.get("TenantId")));
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Pending for submission, or sent back no longer ago than the company's SentBackLimit days
     * (when it sets one): its employee may still change or delete it.
     */
    private static boolean editable(Store store, JsonObject claim) {
        String status = Store.text(claim, "StatusCode");
        JsonObject settings = store.first("claimSettings", "TenantId", Store.text(claim, "TenantId"));
        boolean limited = settings != null && Boolean.parseBoolean(Store.text(settings, "IsSentBackLimit"));
        return status.equals(ApprovalRoutes.SUBMISSION) || status.equals(ApprovalRoutes.SENT_BACK)
                && (!limited || sentBackDays(claim) <= Double.parseDouble(Store.text(settings, "SentBackLimit")));
    }

    /** Days since the claim was last sent back (0 when it never was). */
    private static long sentBackDays(JsonObject claim) {
        long days = 0;
        for (JsonElement e : claim.getAsJsonArray("History")) {
            JsonObject entry = e.getAsJsonObject();
            if (Store.text(entry, "StatusCode").equals(ApprovalRoutes.SENT_BACK) && Store.text(entry, "ApprovalDateTime").length() >= 10) {
                days = ChronoUnit.DAYS.between(LocalDate.parse(Store.text(entry, "ApprovalDateTime").substring(0, 10), DATE), LocalDate.now());
            }
        }
        return days;
    }

    /** The rows of a table that belong to a company, without their TenantId. */
    private static JsonArray ofCompany(Store store, String table, String tenantId) {
        JsonArray rows = new JsonArray();
        for (JsonObject row : store.find(table, x -> Store.text(x, "TenantId").equals(tenantId))) {
            JsonObject copy = row.deepCopy();
            copy.remove("TenantId");
            rows.add(copy);
        }
        return rows;
    }

    /**
     * Checks the posted lines against the company's expense types and keeps them in the shape
     * ViewClaimRequest returns; a problem is returned as its message.
     */
    private static String lines(Store store, ErpServer.Request r, JsonArray into) {
        JsonArray posted;
        try {
            posted = JsonParser.parseString(r.get("JsonListHREmpClaimRequestTrans")).getAsJsonArray();
        } catch (RuntimeException e) {
            return "The claim lines could not be read.";
        }
        if (posted.size() == 0) {
            return "Please add claim first.";
        }
        for (JsonElement e : posted) {
            JsonObject line = e.getAsJsonObject();
            String typeId = Store.text(line, "ClaimTypeID");
            List<JsonObject> types = store.find("expenseTypes", t -> Store.text(t, "Id").equals(typeId)
                    && Store.text(t, "TenantId").equals(r.get("TenantId")));
            if (types.isEmpty()) {
                return "Please select expense type.";
            }
            double amount;
            try {
                amount = Double.parseDouble(Store.text(line, "BillAmount"));
            } catch (NumberFormatException ex) {
                return "Please enter valid claim amount for " + Store.text(types.get(0), "Name") + ".";
            }
            if (amount < 0 || (amount == 0 && !types.get(0).get("IsAllowZeroRupees").getAsBoolean())) {
                return "Please enter valid claim amount for " + Store.text(types.get(0), "Name") + ".";
            }
            JsonObject kept = new JsonObject();
            for (String[] key : LINE) {
                kept.addProperty(key[1], Store.text(line, key[0]));
            }
            kept.addProperty("Name", Store.text(types.get(0), "Name"));
            kept.addProperty("BillAmount", String.format(Locale.ROOT, "%.2f", amount));
            for (String key : FILES) {
                if (!Store.text(kept, key).isEmpty() && store.file(Store.text(kept, key)) == null) {
                    return "The photo of the " + Store.text(types.get(0), "Name") + " line was not uploaded. Please attach it again.";
                }
            }
            into.add(kept);
        }
        return null;
    }

    /** A new claim of the signing-in employee, numbered after the company's last, pending for submission. */
    private static JsonObject newClaim(Store store, ErpServer.Request r, JsonObject user) {
        int last = 0;
        for (JsonObject claim : claims(store)) {
            String[] parts = Store.text(claim, "DocNo").split("/");
            try {
                last = Math.max(last, Integer.parseInt(parts[parts.length - 1]));
            } catch (NumberFormatException ignored) {
                // numbers of another form take no part in the numbering
            }
        }
        LocalDate today = LocalDate.now();
        String docNo = String.format(Locale.ROOT, "CR/%d/%04d", today.getYear(), last + 1);
        JsonObject employee = store.first("employees", "Id", r.get("EmpId"));
        JsonObject settings = store.first("claimSettings", "TenantId", r.get("TenantId"));
        String name = employee == null ? Store.text(user, "UserName") : Store.text(employee, "EmployeeName");

        JsonObject claim = new JsonObject();
        claim.addProperty("TenantId", r.get("TenantId"));
        claim.addProperty("DocTypeCode", DOC_TYPE);
        claim.addProperty("DocTypeName", "Claim Request");
        claim.addProperty("DocNo", docNo);
        claim.addProperty("DocDate", today.format(DATE));
        claim.addProperty("CreatedBy", Store.text(user, "UserName"));
        claim.addProperty("CreatedDate", today.format(DATE));
        claim.addProperty("ApproverId", settings == null ? "" : Store.text(settings, "ApproverId"));
        claim.addProperty("CreatorId", Store.text(user, "UsersTableID"));
        claim.addProperty("EmpId", r.get("EmpId"));
        claim.add("History", new JsonArray());
        store.insert("approvals", claim, "DocId");

        JsonObject detail = new JsonObject();
        detail.addProperty("id", Store.text(claim, "DocId"));
        detail.addProperty("TenantId", r.get("TenantId"));
        detail.addProperty("Claim Request ID", docNo);
        detail.addProperty("ClaimFor", "Self");
        detail.addProperty("EmpID", r.get("EmpId"));
        detail.addProperty("Employee Code", "E" + r.get("EmpId"));
        detail.addProperty("Employee Name", name);
        detail.addProperty("AdvanceReqName", "");
        detail.addProperty("ApprovalComment", "");
        detail.addProperty("EntryDate", today.format(DATE));
        detail.addProperty("CreatedBy", Store.text(user, "UserName"));
        detail.addProperty("CreatedDate", LocalDateTime.now().withNano(0).format(STAMP));
        detail.addProperty("TravelReqName", "");
        detail.addProperty("LocationName", "");
        detail.addProperty("DepartmentName", "");
        claim.add("Detail", detail);
        return claim;
    }

    /** A claim as the list shows it (DtClaimRequestData): amounts as numbers, the status, the sent back day count. */
    private static JsonObject listRow(JsonObject claim, JsonObject settings) {
        JsonObject detail = claim.getAsJsonObject("Detail");
        String status = Store.text(claim, "StatusCode");
        JsonObject row = new JsonObject();
        row.addProperty("id", Store.text(claim, "DocId"));
        row.addProperty("Claim Request ID", Store.text(claim, "DocNo"));
        for (String key : new String[]{"Employee Code", "Employee Name", "ClaimTitle", "EntryDate", "CreatedBy", "CreatedDate", "TravelReqName"}) {
            row.addProperty(key, Store.text(detail, key));
        }
        for (String key : new String[]{"TotBillAmount", "TotAdvanceAmount", "FinalBalance"}) {
            row.addProperty(key, Store.text(detail, key).isEmpty() ? 0 : Double.parseDouble(Store.text(detail, key)));
        }
        row.addProperty("RequestStatus", ApprovalRoutes.statusName(status));
        row.addProperty("Status", status);
        String comment = "";
        for (JsonElement e : claim.getAsJsonArray("History")) {
            if (!Store.text(e.getAsJsonObject(), "Stage").equals("0")) {
                comment = Store.text(e.getAsJsonObject(), "Remarks");
            }
        }
        row.addProperty("ApprovalComment", comment);
        row.addProperty("IsSentBackLimit", settings == null ? "false" : Store.text(settings, "IsSentBackLimit"));
        row.addProperty("SentBackLimit", settings == null ? "0" : Store.text(settings, "SentBackLimit"));
        row.addProperty("DayDifference", String.valueOf(status.equals(ApprovalRoutes.SENT_BACK) ? sentBackDays(claim) : 0));
        return row;
    }
}
