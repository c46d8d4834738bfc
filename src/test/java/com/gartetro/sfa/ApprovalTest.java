/*
 * Drives the approvals inbox end to end under Robolectric against the stub ERP server. Each test
 * signs in as the approver and opens one doc type's pending list from the home dashboard. It then
 * approves, sends back or rejects a document, either by long-pressing its row or from its detail
 * screen. The helpers chain together: inbox returns the loaded list, open starts a detail screen
 * from a row, and returnTo hands RESULT_OK back to the list and waits for its reload. Outcomes are
 * checked on screen, in toasts, in the stored approval status and in the last request the server
 * received, so every assertion depends on the data held in server.store.
 */
package com.gartetro.sfa;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.activities.ClaimRequestDetailActivity;
import com.gartetro.sfa.activities.DocumentListActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.activities.ProcessDetailProductionOrderActivity;
import com.gartetro.sfa.activities.ViewAttendanceDetailActivity;
import com.gartetro.sfa.activities.ViewIndentDetailActivity;
import com.gartetro.sfa.activities.ViewOnlineOrderDetailActivity;
import com.gartetro.sfa.activities.ViewPaymentRequestDetailActivity;
import com.gartetro.sfa.activities.ViewProductionOrderDetailActivity;
import com.gartetro.sfa.activities.ViewPurchaseRequisitionDetailActivity;
import com.gartetro.sfa.activities.ViewSTRDetailActivity;
import com.gartetro.sfa.activities.ViewSalesReturnDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import erpstub.ErpServer;
import erpstub.Store;

/**
 * The approvals inbox: the pending list of one doc type, approve / send back there or on the
 * document's detail screen, after which the list no longer shows it.
 */
public class ApprovalTest extends AppTestBase {

    /**
     * Set by inbox on every call; approveAndSendBackFromTheList reuses it to receive the list's
     * result and to read the reloaded dashboard.
     */
    private LandingPageActivity landing;

    //region helpers

    /** Signs in as the approver and opens the pending list of a doc type from the home page. */
    private DocumentListActivity inbox(String group, String docTypeName) {
        // Every test signs in with this approver account, so the pending documents asserted below
        // are the ones this user is shown.
        landing = land(openLogin(), "admin", "admin123");
        RecyclerView dashboard = landing.findViewById(R.id.rvNeedYourAttention);
        // Tapping the group row and idling the main looper lets the doc type rows under it appear
        // before row searches for docTypeName.
        row(dashboard, group).performClick();
        shadowOf(getMainLooper()).idle();
        // The doc type is opened through its tvToday view, not by clicking the whole row.
        row(dashboard, docTypeName).findViewById(R.id.tvToday).performClick();
        DocumentListActivity list = next(landing, DocumentListActivity.class);
        // Loading counts as done with at least one row or with the no-data label visible, so an
        // inbox that loads empty does not stall the wait.
        waitUntil("the documents", () -> documents(list).size() > 0 || list.findViewById(R.id.tvNoDataFound).getVisibility() == View.VISIBLE);
        return list;
    }

    /** The doc numbers the list shows, "Doc No : X" of each row. */
    private static List<String> documents(Activity list) {
        // Entries are the full row text, so callers compare against strings such as "Doc No :
        // IND/2026/0011", not bare doc numbers.
        return rowTexts(list.findViewById(R.id.rvCustomerList), R.id.tvDocNo);
    }

    /** Taps a row of the list and starts the detail screen it opens. */
    private <T extends Activity> T open(DocumentListActivity list, int position, Class<T> screen) {
        tapRow(list.findViewById(R.id.rvCustomerList), position);
        return next(list, screen);
    }

    /**
     * Waits for the detail screen to close with RESULT_OK, hands the result to the list and waits
     * for the reloaded list, which no longer shows the document.
     */
    private void returnTo(DocumentListActivity list, Activity detail, String docNo) {
        returnOk(list, detail);
        // Either condition ends the wait: relMain is hidden once the list is empty, as in
        // paymentRequestDetailApproves, or the row for docNo is gone while others remain.
        waitUntil("the list without " + docNo, () -> list.findViewById(R.id.relMain).getVisibility() == View.GONE
                || !documents(list).contains("Doc No : " + docNo));
    }

    private String status(String docTypeCode, String docId) {
        // Reads StatusCode of the first approvals record matching both doc type code and DocId;
        // get(0) throws if nothing matches, so callers must pass an existing pair such as IND and
        // 11. Codes differ from display names, e.g. Production Order is PRO and Claim Request is
        // ESSCR.
        return Store.text(server.store.find("approvals", d -> Store.text(d, "DocTypeCode").equals(docTypeCode)
                && Store.text(d, "DocId").equals(docId)).get(0), "StatusCode");
    }

    private String detailValue(Activity detail, int label) {
        // Some detail screens show label-value pairs instead of named views, so the value is
        // looked up by the label's displayed string, resolved through the activity.
        return details(detail).get(detail.getString(label));
    }
    //endregion

    @Test
    public void approveAndSendBackFromTheList() {
        DocumentListActivity list = inbox("Pending for approval", "Indent");
        assertEquals("Indent", text(list, R.id.tvTitle));
        // Row 0 is IND/2026/0011, whose DocId is 11, and row 1 is IND/2026/0012 with DocId 12.
        assertEquals(List.of("Doc No : IND/2026/0011", "Doc No : IND/2026/0012"), documents(list));
        RecyclerView rv = list.findViewById(R.id.rvCustomerList);

        // A long press opens the remarks dialog; after remarks, a second confirmation with the
        // text Approve Document must be accepted before the approval is sent.
        longPressRow(rv, 0);
        confirmRemarks("Fine");
        confirm("Approve Document");
        // One row remains once IND 11 is approved; its stored status becomes 01 and the
        // PendingDocApprove request carries the typed remarks.
        waitUntil("the approval", () -> documents(list).size() == 1);
        assertEquals("Document approved successfully.", latestToast());
        assertEquals(List.of("Doc No : IND/2026/0012"), documents(list));
        assertEquals("01", status("IND", "11"));
        assertEquals("Fine", lastCall("PendingDocApprove").get("Remarks"));

        // Row 0 is now IND/2026/0012, since the approved document left the list.
        longPressRow(rv, 0);
        // This path types the remarks and clicks the dialog's tvReject button, labelled Send back,
        // instead of the approve action.
        Dialog remarks = ShadowDialog.getLatestDialog();
        assertEquals("Send back", ((TextView) remarks.findViewById(R.id.tvReject)).getText().toString());
        ((EditText) remarks.findViewById(R.id.edtRemarks)).setText("Wrong store");
        remarks.findViewById(R.id.tvReject).performClick();
        // Idling runs the work the click posted, so the follow-up confirmation exists before
        // confirm accepts it.
        shadowOf(getMainLooper()).idle();
        confirm();
        waitUntil("the send back", () -> documents(list).isEmpty());
        // Send back stores 02 for IND 12, unlike the 01 that approval stored for IND 11.
        assertEquals("02", status("IND", "12"));

        // back on the home page 2 fewer wait for approval (the sent back one waits on its creator)
        list.onBackPressed();
        // The list is finished by the back press; returnOk then delivers RESULT_OK to the landing
        // page, which starts the dashboard reload awaited next.
        returnOk(landing, list);
        // The awaited total of 10 is the sum of the group rows below, 8 + 1 + 1.
        waitUntil("the dashboard to reload", () -> text(landing, R.id.tvNeedYourAttentionCount).equals("10"));
        RecyclerView dashboard = landing.findViewById(R.id.rvNeedYourAttention);
        assertEquals(List.of("Pending for approval=8", "Pending for submission=1", "Sent back=1"), dashboardRows(dashboard));
    }

    /**
     * Whitespace-only remarks count as empty: a toast appears and no PendingDocSentBack call is
     * made, and only the second, real remarks send IND 11 back.
     */
    @Test
    public void indentDetailSendsBackWithRemarks() {
        DocumentListActivity list = inbox("Pending for approval", "Indent");
        ViewIndentDetailActivity detail = open(list, 0, ViewIndentDetailActivity.class);
        waitUntil("the indent", () -> "IND/2026/0011".equals(text(detail, R.id.tvDocNo)));
        assertEquals("Indent", text(detail, R.id.tvTitle));
        assertEquals("Pending for Approval", text(detail, R.id.tvStatus));
        assertEquals("Ravi Kumar", text(detail, R.id.tvFromStore));
        // The view with id tvDeliveryDate is expected to show the doc number SO/2026/0007 on this
        // screen.
        assertEquals("SO/2026/0007", text(detail, R.id.tvDeliveryDate));
        // IND 11 shows two items, one history entry and one queued approval stage.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rvItem)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rvApprovalHistory)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rvApprovalQueue)).getAdapter().getItemCount());
        assertEquals("Send back", text(detail, R.id.tvReject));

        click(detail, R.id.tvReject);
        confirmRemarks("  ");
        assertEquals("Please enter remarks", latestToast());
        assertEquals(0, calls("PendingDocSentBack"));
        confirmRemarks("Wrong plant");
        returnTo(list, detail, "IND/2026/0011");
        assertEquals("02", status("IND", "11"));
        // Once reloaded the list holds exactly IND/2026/0012.
        waitUntil("the other indent", () -> documents(list).equals(List.of("Doc No : IND/2026/0012")));
    }

    /**
     * PAYREQ/2026/0004, DocId 21, is the only pending payment request. After its approval the list
     * is empty, with relMain hidden and tvNoDataFound shown, which is the case returnTo's first
     * condition covers.
     */
    @Test
    public void paymentRequestDetailApproves() {
        DocumentListActivity list = inbox("Pending for approval", "Payment Request");
        ViewPaymentRequestDetailActivity detail = open(list, 0, ViewPaymentRequestDetailActivity.class);
        waitUntil("the payment request", () -> "PAYREQ/2026/0004".equals(text(detail, R.id.tvDocNo)));
        assertEquals("Crisp Foods Pvt Ltd", text(detail, R.id.tvPayToLedger));
        assertEquals("Send back", text(detail, R.id.tvReject));
        click(detail, R.id.tvApprove);
        confirmRemarks("Approved for advance");
        returnTo(list, detail, "PAYREQ/2026/0004");
        assertEquals("01", status("PAYREQ", "21"));
        assertEquals(View.GONE, list.findViewById(R.id.relMain).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.tvNoDataFound).getVisibility());
    }

    /**
     * Tapping a process row opens its own detail screen. After going back, the order must still be
     * approvable from the same detail activity.
     */
    @Test
    public void productionOrderDetailShowsProcessAndApproves() {
        DocumentListActivity list = inbox("Pending for approval", "Production Order");
        ViewProductionOrderDetailActivity detail = open(list, 0, ViewProductionOrderDetailActivity.class);
        waitUntil("the production order", () -> "PRD/2026/0003".equals(text(detail, R.id.tvDocNo)));
        assertEquals("Send back", text(detail, R.id.tvReject));
        RecyclerView processes = detail.findViewById(R.id.rvProcess);
        assertEquals(2, processes.getAdapter().getItemCount());
        tapRow(processes, 0);
        ProcessDetailProductionOrderActivity process = next(detail, ProcessDetailProductionOrderActivity.class);
        assertEquals("Dough Mixing", text(process, R.id.tvProcess));
        assertEquals("Dough Consistency Test", text(process, R.id.tvQCTestTemplate));
        process.onBackPressed();

        click(detail, R.id.tvApprove);
        confirmRemarks("Go ahead");
        returnTo(list, detail, "PRD/2026/0003");
        // Production orders are stored under the code PRO although their numbers start with PRD.
        assertEquals("01", status("PRO", "31"));
    }

    /**
     * The transfer request STR/2026/0005 has DocId 41, and its destination appears in tvToPlant.
     */
    @Test
    public void stockTransferRequestDetailApproves() {
        DocumentListActivity list = inbox("Pending for approval", "Stock Transfer Request");
        ViewSTRDetailActivity detail = open(list, 0, ViewSTRDetailActivity.class);
        waitUntil("the transfer request", () -> "STR/2026/0005".equals(text(detail, R.id.tvDocNo)));
        assertEquals("Mumbai Depot", text(detail, R.id.tvToPlant));
        click(detail, R.id.tvApprove);
        confirmRemarks("OK");
        returnTo(list, detail, "STR/2026/0005");
        assertEquals("01", status("STR", "41"));
    }

    @Test
    public void purchaseRequisitionDetailApproves() {
        DocumentListActivity list = inbox("Pending for approval", "Purchase Requisition");
        ViewPurchaseRequisitionDetailActivity detail = open(list, 0, ViewPurchaseRequisitionDetailActivity.class);
        // The doc number on this screen is read through the lbl_doc_no label, since fields are
        // laid out as label-value pairs.
        waitUntil("the requisition", () -> "PURREQ/2026/0002".equals(detailValue(detail, R.string.lbl_doc_no)));
        assertEquals("Consumables", detailValue(detail, R.string.lists_buyer_group));
        click(detail, R.id.tvApprove);
        // Empty remarks are refused on approve as well as on send back; no decision is made until
        // "Needed" is entered.
        confirmRemarks("");
        assertEquals("Please enter remarks", latestToast());
        confirmRemarks("Needed");
        returnTo(list, detail, "PURREQ/2026/0002");
        assertEquals("01", status("PURREQ", "51"));
    }

    @Test
    public void salesReturnDetailApproves() {
        DocumentListActivity list = inbox("Pending for approval", "Sales Return");
        ViewSalesReturnDetailActivity detail = open(list, 0, ViewSalesReturnDetailActivity.class);
        // The sales return is found through the same label-value lookup as the purchase
        // requisition.
        waitUntil("the sales return", () -> "SR/2026/0003".equals(detailValue(detail, R.string.lbl_doc_no)));
        assertEquals("Deccan Supermart", detailValue(detail, R.string.lbl_customer_name));
        click(detail, R.id.tvApprove);
        confirmRemarks("Damage confirmed");
        returnTo(list, detail, "SR/2026/0003");
        assertEquals("01", status("SR", "61"));
    }

    @Test
    public void salesOrderDetailApproves() {
        DocumentListActivity list = inbox("Pending for approval", "Sales Order");
        ViewOnlineOrderDetailActivity detail = open(list, 0, ViewOnlineOrderDetailActivity.class);
        waitUntil("the order", () -> "SO/2026/0015".equals(text(detail, R.id.tvDocNo)));
        assertEquals("Sharma Traders", text(detail, R.id.tvCustomerName));
        assertEquals("Send back", text(detail, R.id.tvReject));
        // Both the plant and the store order sections stay hidden for this sales order.
        assertEquals(View.GONE, detail.findViewById(R.id.relPlantOrder).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.relStoreOrder).getVisibility());
        click(detail, R.id.tvApprove);
        confirmRemarks("Limit raised");
        returnTo(list, detail, "SO/2026/0015");
        assertEquals("01", status("SO", "71"));
    }

    /**
     * Claim requests are rejected, not sent back. The stored status becomes 03 and the request
     * goes to ZipApproveReject/DocumentReject, with EmployeeId 101 matching the E101 employee
     * shown on the screen.
     */
    @Test
    public void claimRequestIsRejectedByTheApprover() {
        DocumentListActivity list = inbox("Pending for approval", "Claim Request");
        ClaimRequestDetailActivity detail = open(list, 0, ClaimRequestDetailActivity.class);
        waitUntil("the claim", () -> "E101 - Ravi Kumar".equals(text(detail, R.id.tvCustomerName)));
        // On this screen the doc number appears in tvDocType and the employee in tvCustomerName.
        assertEquals("CR/2026/0007", text(detail, R.id.tvDocType));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rvItem)).getAdapter().getItemCount());
        click(detail, R.id.tvReject);
        confirmRemarks("");
        assertEquals("Please enter remarks", latestToast());
        confirmRemarks("No bills for food");
        returnTo(list, detail, "CR/2026/0007");
        assertEquals("03", status("ESSCR", "81"));
        ErpServer.Request reject = lastCall("ZipApproveReject/DocumentReject");
        assertEquals("101", reject.get("EmployeeId"));
        assertEquals("No bills for food", reject.get("Remarks"));
    }

    @Test
    public void attendanceRegularizationApprovedInTheInboxShowsInItsDetail() {
        DocumentListActivity list = inbox("Pending for approval", "Attendance Regularization");
        // AR/2026/0002 is the only pending regularization, and its DocId is 91.
        assertEquals(List.of("Doc No : AR/2026/0002"), documents(list));
        longPressRow(list.findViewById(R.id.rvCustomerList), 0);
        confirmRemarks("Visit confirmed");
        confirm();
        // The approval is checked in the store rather than in the list, because the test then
        // moves on to the employee's own view.
        waitUntil("the approval", () -> "01".equals(status("ESSAR", "91")));

        // the employee signs in and opens the request as the regularization list does (extra "id")
        LandingPageActivity home = land(Robolectric.buildActivity(LoginActivity.class).setup().get(), "sales", "sales123");
        Intent intent = new Intent(home, ViewAttendanceDetailActivity.class).putExtra("id", "91");
        ViewAttendanceDetailActivity detail = start(ViewAttendanceDetailActivity.class, intent);
        RecyclerView entries = detail.findViewById(R.id.rvAttendanceRegularizationDetail);
        RecyclerView trail = detail.findViewById(R.id.rvApprovalDetail);
        // The trail is ready once its adapter is set and two children are laid out; the second
        // child is the approval just made.
        waitUntil("the request", () -> trail.getAdapter() != null && trail.getChildCount() == 2);
        assertEquals(2, entries.getAdapter().getItemCount());
        assertEquals("Customer visit in Nashik", ((TextView) entries.getChildAt(0).findViewById(R.id.tvReason)).getText().toString());
        View approval = trail.getChildAt(1);
        // The approval entry shows the approver's name and stage, the Approved status, and the
        // remarks typed in the inbox.
        assertEquals("Administrator - Stage : 1", ((TextView) approval.findViewById(R.id.tvCurrent)).getText().toString());
        assertEquals("Approved", ((TextView) approval.findViewById(R.id.tvRevised)).getText().toString());
        assertEquals("Visit confirmed", ((TextView) approval.findViewById(R.id.tvReason)).getText().toString());
        // The detail is requested for employee 101, not for the approver who signed in first.
        assertEquals("101", lastCall("GetEmployeeAttendanceDetailStatus").get("EmployeeId"));
    }

    //region rules and error paths

    @Test
    public void sentBackDocumentOffersNoApproval() {
        // For a sent-back document, a long press opens no dialog, shown by the latest dialog being
        // the same one recorded before. The detail hides the approve/reject layout and the
        // approval queue card while keeping its one history entry.
        DocumentListActivity list = inbox("Sent back", "Indent");
        assertEquals(List.of("Doc No : IND/2026/0009"), documents(list));
        Dialog before = ShadowDialog.getLatestDialog();
        longPressRow(list.findViewById(R.id.rvCustomerList), 0);
        assertTrue(ShadowDialog.getLatestDialog() == before);

        ViewIndentDetailActivity detail = open(list, 0, ViewIndentDetailActivity.class);
        waitUntil("the indent", () -> "IND/2026/0009".equals(text(detail, R.id.tvDocNo)));
        assertEquals("Sent Back", text(detail, R.id.tvStatus));
        assertEquals(View.GONE, detail.findViewById(R.id.layoutApproveReject).getVisibility());
        RecyclerView history = detail.findViewById(R.id.rvApprovalHistory);
        assertEquals(1, history.getAdapter().getItemCount());
        assertEquals(View.GONE, detail.findViewById(R.id.cardApprovalQueue).getVisibility());
    }

    @Test
    public void expiredSessionReturnsToSignInAndDecidesNothing() {
        DocumentListActivity list = inbox("Pending for approval", "Indent");
        // Tokens are dropped only after the list has loaded, so just the decision request is made
        // without a valid session.
        server.dropAllTokens();
        longPressRow(list.findViewById(R.id.rvCustomerList), 0);
        confirmRemarks("Fine");
        confirm();
        // The list finishing marks the return to sign-in. IND 11 still holds 05 afterwards, so
        // nothing was decided.
        waitUntil("the sign-in screen", list::isFinishing);
        backToSignIn(list);
        assertEquals("05", status("IND", "11"));
    }

    @Test
    public void documentDecidedMeanwhileIsNotDecidedAgain() {
        DocumentListActivity list = inbox("Pending for approval", "Sales Return");
        ViewSalesReturnDetailActivity detail = open(list, 0, ViewSalesReturnDetailActivity.class);
        waitUntil("the sales return", () -> "SR/2026/0003".equals(detailValue(detail, R.string.lbl_doc_no)));
        // another approver sends it back while it is open here
        server.store.find("approvals", d -> Store.text(d, "DocId").equals("61")).get(0).addProperty("StatusCode", "02");
        click(detail, R.id.tvApprove);
        confirmRemarks("Damage confirmed");
        waitUntil("the answer", () -> "This document is not pending for approval.".equals(latestToast()));
        assertFalse(detail.isFinishing());
        assertEquals("02", status("SR", "61"));
    }
    //endregion
}
