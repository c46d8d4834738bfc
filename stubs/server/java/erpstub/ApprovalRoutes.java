/*
 * Stand-in ERP server (see ErpServer): the approval dashboard and inbox. The documents that wait
 * on someone are the records of table approvals (data/approvals.json), one per document:
 *   TenantId, DocTypeCode, DocTypeName, DocId, DocNo, DocDate, Particulars,
 *   TotalAmount (a number), CreatedBy, CreatedDate,
 *   StatusCode   "05" pending for approval, "00" pending for submission, "02" sent back,
 *                "01" approved, "03" rejected
 *   ApproverId   users table id of who approves it; CreatorId: users table id of who raised it
 *   EmpId        the employee of an employee's own request (claims, attendance regularization)
 *   Detail       the document as the detail screens read it: the object of DocumentDetailPojo
 *                named by its doc type, a claim's LstAll record (ViewClaimRequest), or the
 *                entries of an attendance regularization (GetEmployeeAttendanceDetailStatus)
 *   History      its approval history (LstApprovalHistory / ApprovalDetail rows)
 * A user sees the documents of the signed-in company that wait for their approval and, pending
 * for submission or sent back, the ones they raised. Approve, send back and reject change the
 * document's status and add a history row, so it leaves the pending list and the counts move;
 * claims (ESSCR/HRCR) are decided through the ZipConnect calls, by user id and without a token.
 */
package erpstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ApprovalRoutes {

    private static final String C = "api/CommonAPI/ZIPSFA/SFAApproval/";
    private static final String Z = "api/ZipConnect/API/";

    static final String PENDING = "05", SUBMISSION = "00", SENT_BACK = "02", APPROVED = "01", REJECTED = "03";

    /** Doc types of an attendance regularization request and of claim requests. */
    static final String ATTENDANCE_REGULARIZATION = "ESSAR";
    static final List<String> CLAIMS = Arrays.asList("ESSCR", "HRCR");

    /** The key of DocumentDetailPojo that carries each doc type's document. */
    private static final Map<String, String> DETAIL_KEYS = new LinkedHashMap<>();

    static {
        DETAIL_KEYS.put("IND", "Indent");
        DETAIL_KEYS.put("PAYREQ", "ObjPaymentRequest");
        DETAIL_KEYS.put("PRO", "ProductionOrder");
        DETAIL_KEYS.put("STR", "StockTransferRequest");
        DETAIL_KEYS.put("PURREQ", "PurchaseRequisition");
        DETAIL_KEYS.put("SR", "SalesReturn");
        DETAIL_KEYS.put("SO", "SalesOrder");
        DETAIL_KEYS.put("PO", "PurchaseOrder");
    }

    private ApprovalRoutes() {
    }

    static void register(ErpServer server) {
        Store store = server.store;

        // Counts of the documents that need the user, per doc type and status.
        server.route(C + "ApprovalDashBoard", r -> {
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject doc : store.select(r, "approvals")) {
                if (!visible(doc, Store.text(r.session.user, "UsersTableID"))) {
                    continue;
                }
                String key = Store.text(doc, "DocTypeCode") + "|" + Store.text(doc, "StatusCode");
                JsonObject row = groups.get(key);
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("DocTypeCode", Store.text(doc, "DocTypeCode"));
                    row.addProperty("DocTypeName", Store.text(doc, "DocTypeName"));
                    row.addProperty("StatusCode", Store.text(doc, "StatusCode"));
                    row.addProperty("DocCount", 0);
                    groups.put(key, row);
                }
                row.addProperty("DocCount", row.get("DocCount").getAsInt() + 1);
            }
            JsonArray rows = new JsonArray();
            groups.values().forEach(rows::add);
            return ErpServer.listReply("dtApprovalDashboard", rows);
        });

        // The documents of one doc type in one status.
        server.route(C + "PendingApprovalList", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject doc : store.select(r, "approvals", "DocTypeCode", "StatusCode")) {
                if (visible(doc, Store.text(r.session.user, "UsersTableID"))) {
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"DocId", "DocTypeCode", "DocNo", "DocDate", "TenantId",
                            "Particulars", "CreatedBy", "CreatedDate"}) {
                        row.addProperty(key, Store.text(doc, key));
                    }
                    row.add("TotalAmount", doc.get("TotalAmount"));
                    rows.add(row);
                }
            }
            JsonObject reply = ErpServer.listReply("dtPendingApprovalList", rows);
            if (rows.size() == 0) {
                reply.addProperty("ResponseMsg", "No documents found.");
            }
            return reply;
        });

        // One document with its approval history ("H") and who it waits on ("Q").
        server.route(C + "PendingApprovalDocDetails", r -> {
            JsonObject doc = document(store, r);
            String detailKey = DETAIL_KEYS.get(r.get("DocTypeCode").toUpperCase());
            if (doc == null || detailKey == null) {
                return ErpServer.reply("0", "Document not found.");
            }
            JsonObject detail = doc.getAsJsonObject("Detail").deepCopy();
            detail.addProperty("ApprovalStatusCode", Store.text(doc, "StatusCode"));
            detail.addProperty("ApprovalStatus", statusName(Store.text(doc, "StatusCode")));
            JsonObject reply = ErpServer.reply("1", "Success");
            reply.add(detailKey, detail);
            JsonArray history = new JsonArray();
            for (JsonObject entry : history(store, doc)) {
                JsonObject row = entry.deepCopy();
                row.addProperty("TenantId", Store.text(doc, "TenantId"));
                row.addProperty("DocTypeCode", Store.text(doc, "DocTypeCode"));
                row.addProperty("DocId", Store.text(doc, "DocId"));
                history.add(row);
            }
            reply.add("GetApprovalHistoryList", history);
            return reply;
        });

        server.route(C + "PendingDocApprove", r -> decide(store, r, r.session.user, APPROVED, "dtPendingApprovalList"));
        server.route(C + "PendingDocSentBack", r -> decide(store, r, r.session.user, SENT_BACK, "dtPendingApprovalList"));

        // The same decisions for employees' own requests (claims), made by user id without a token.
        server.route(Z + "ZipApproveReject/DocumentApprove", r -> decide(store, r, zipUser(store, r), APPROVED, "dtData"));
        server.route(Z + "ZipApproveReject/DocumentSentBack", r -> decide(store, r, zipUser(store, r), SENT_BACK, "dtData"));
        server.route(Z + "ZipApproveReject/DocumentReject", r -> decide(store, r, zipUser(store, r), REJECTED, "dtData"));

        // A claim request that waits in the inbox, with its lines, status and approval trail.
        server.route(Z + "ZipClaimRequest/ViewClaimRequest", r -> {
            List<JsonObject> docs = store.find("approvals", d -> CLAIMS.contains(Store.text(d, "DocTypeCode").toUpperCase())
                    && Store.text(d, "DocId").equals(r.get("Id")) && Store.text(d, "TenantId").equals(r.get("TenantId")));
            if (docs.isEmpty()) {
                return ErpServer.reply("0", "Claim request not found.");
            }
            JsonObject claim = docs.get(0).getAsJsonObject("Detail").deepCopy();
            claim.addProperty("STATUS", Store.text(docs.get(0), "StatusCode"));
            claim.addProperty("RequestStatus", statusName(Store.text(docs.get(0), "StatusCode")));
            JsonArray trail = new JsonArray();
            history(store, docs.get(0)).forEach(trail::add);
            claim.add("ApprovalDetail", trail);
            JsonArray lstAll = new JsonArray();
            lstAll.add(claim);
            return ErpServer.listReply("LstAll", lstAll);
        });

        // An employee's attendance regularization request: its entries and its approval trail.
        server.route(Z + "ZIPAttendanceRegularization/GetEmployeeAttendanceDetailStatus", r -> {
            List<JsonObject> docs = store.find("approvals", d -> Store.text(d, "DocTypeCode").equalsIgnoreCase(ATTENDANCE_REGULARIZATION)
                    && Store.text(d, "DocId").equals(r.get("Id")) && Store.text(d, "EmpId").equals(r.get("EmployeeId"))
                    && (r.get("TenantId").isEmpty() || Store.text(d, "TenantId").equals(r.get("TenantId"))));
            if (docs.isEmpty()) {
                return ErpServer.reply("0", "Attendance regularization request not found.");
            }
            JsonObject all = new JsonObject();
            all.add("AttendanceRegularizationDetail", docs.get(0).getAsJsonObject("Detail").get("AttendanceRegularizationDetail"));
            JsonArray trail = new JsonArray();
            history(store, docs.get(0)).forEach(trail::add);
            all.add("ApprovalDetail", trail);
            JsonArray lstAll = new JsonArray();
            lstAll.add(all);
            return ErpServer.listReply("LstAll", lstAll);
        });
    }

    private static boolean visible(JsonObject doc, String userTableId) {
        String status = Store.text(doc, "StatusCode");
        if (status.equals(PENDING)) {
            return Store.text(doc, "ApproverId").equals(userTableId);
        }
        return (status.equals(SUBMISSION) || status.equals(SENT_BACK)) && Store.text(doc, "CreatorId").equals(userTableId);
    }

    private static JsonObject document(Store store, ErpServer.Request r) {
        String tenant = r.session != null ? r.session.tenantId : r.get("TenantId");
        List<JsonObject> docs = store.find("approvals", d -> Store.text(d, "DocTypeCode").equalsIgnoreCase(r.get("DocTypeCode"))
                && Store.text(d, "DocId").equals(r.get("DocId")) && Store.text(d, "TenantId").equals(tenant));
        return docs.isEmpty() ? null : docs.get(0);
    }

    private static JsonObject zipUser(Store store, ErpServer.Request r) {
        return AuthRoutes.user(store, r.get("EnterpriseId"), r.get("UserId"));
    }

    /**
     * Approves, sends back or rejects a document that waits for this user's approval, noting who
     * did it with the remarks in its history; the reply's empty list is under listKey
     * (DocumentListPojo's for the C/ calls, CheckInListPojo's for the Z/ calls).
     */
    private static JsonObject decide(Store store, ErpServer.Request r, JsonObject user, String status, String listKey) {
        JsonObject doc = document(store, r);
        if (user == null || doc == null) {
            return ErpServer.reply("0", "Document not found.");
        }
        if (!Store.text(doc, "StatusCode").equals(PENDING)) {
            return ErpServer.reply("0", "This document is not pending for approval.");
        }
        if (!Store.text(doc, "ApproverId").equals(Store.text(user, "UsersTableID"))) {
            return ErpServer.reply("0", "You are not the approver of this document.");
        }
        synchronized (store) {
            doc.addProperty("StatusCode", status);
            JsonObject entry = new JsonObject();
            entry.addProperty("Stage", "1");
            entry.addProperty("Status", statusName(status));
            entry.addProperty("StatusCode", status);
            entry.addProperty("ApprovalUserId", Store.text(user, "UsersTableID"));
            entry.addProperty("ApprovalUserName", Store.text(user, "UserName"));
            entry.addProperty("Remarks", r.get("Remarks"));
            entry.addProperty("ApprovalDateTime", new SimpleDateFormat("dd/MM/yyyy hh:mm a").format(new Date()));
            entry.addProperty("Type", "H");
            if (!doc.has("History")) {
                doc.add("History", new JsonArray());
            }
            doc.getAsJsonArray("History").add(entry);
        }
        JsonObject reply = ErpServer.reply("1", "Document " + statusName(status).toLowerCase() + " successfully.");
        reply.add(listKey, new JsonArray());
        return reply;
    }

    /** The history rows of a document, then, while it waits, the approver it waits on. */
    private static List<JsonObject> history(Store store, JsonObject doc) {
        List<JsonObject> rows = new ArrayList<>();
        if (doc.has("History")) {
            for (JsonElement e : doc.getAsJsonArray("History")) {
                rows.add(e.getAsJsonObject());
            }
        }
        if (Store.text(doc, "StatusCode").equals(PENDING)) {
            JsonObject approver = store.first("users", "UsersTableID", Store.text(doc, "ApproverId"));
            JsonObject queue = new JsonObject();
            queue.addProperty("Stage", "1");
            queue.addProperty("Status", statusName(PENDING));
            queue.addProperty("ApprovalUserId", Store.text(doc, "ApproverId"));
            queue.addProperty("ApprovalUserName", approver == null ? "" : Store.text(approver, "UserName"));
            queue.addProperty("Remarks", "");
            queue.addProperty("ApprovalDateTime", "");
            queue.addProperty("Type", "Q");
            rows.add(queue);
        }
        return rows;
    }

    static String statusName(String code) {
        switch (code) {
            case PENDING:
                return "Pending for Approval";
            case SUBMISSION:
                return "Pending for Submission";
            case SENT_BACK:
                return "Sent Back";
            case APPROVED:
                return "Approved";
            case REJECTED:
                return "Rejected";
            default:
                return "";
        }
    }
}
