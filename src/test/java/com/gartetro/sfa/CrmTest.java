/*
 * Drives the CRM pages of the landing screen through real views: spinners, a RecyclerView laid out
 * at a fixed size, finger-like touch events and dialogs, then checks both the screens and the rows
 * and request parameters the server recorded. The landing field is set by openCrm or
 * landAsSalesman and every list helper reads it, so each test must set it first. Changes to views
 * are followed by idling the main looper so posted work runs before the next assertion. The
 * helpers at the end turn a row title or a suggestion name into the position the views need.
 */
package com.gartetro.sfa;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.activities.ContactDetailActivity;
import com.gartetro.sfa.activities.CreateContactActivity;
import com.gartetro.sfa.activities.CreateLeadActivity;
import com.gartetro.sfa.activities.CustomerListActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.ViewLeadActivity;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.custom.time_duration_picker.TimeDurationPicker;
import com.gartetro.sfa.database.DataHolder;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

/**
 * The CRM from the drawer against the stand-in server: the lead list with its search, pages and
 * swipe buttons, creating a lead, the lead workspace (follow-ups, notes, activities, stage and
 * status), CRM contacts and campaigns; then the rules and error paths these rest on.
 */
public class CrmTest extends AppTestBase {

    private static final String API = "api/CommonAPI/ZIPSFA/CRMAPI/";

    /**
     * The landing screen of the current test; list(), listRows(), select(int, int) and the touch
     * helpers all read it and fail if it is unset.
     */
    private LandingPageActivity landing;

    @Test
    public void leadListPagesSearchesAndOpensLeads() {
        openCrm("admin", "admin123");
        // the admin's own leads, newest first, ten a page
        List<String> rows = listRows();
        // The first load brings ten of the admin's leads; scrolling to the end asks for the next
        // page, and eleven rows in all follow.
        assertEquals(10, rows.size());
        assertEquals("LD/0011 - Chips family pack launch", rows.get(0));
        scrollToEnd();
        waitUntil("the next page", () -> listRows().size() == 11);
        assertEquals("LD/0001 - Bulk tea supply", listRows().get(10));
        // The second request starts at offset 10, just after the ten rows of the first page.
        assertEquals("10", lastCall("CRMLeadList").get("jtStartIndex"));

        type(landing, R.id.edtSearch, "coffee");
        // The search filters the rows already loaded and is asserted without waiting; clearing it
        // restores them for the steps below.
        assertEquals(Arrays.asList("LD/0010 - Instant coffee sampling", "LD/0003 - Coffee vending tie-up"), listRows());
        type(landing, R.id.edtSearch, "");

        // all leads of the company
        select(R.id.spnType, 1);
        // Position 1 of the type spinner asks for all leads, so another user's lead now heads the
        // list and the request carries "All".
        waitUntil("all leads", () -> listRows().get(0).equals("LD/0013 - Canteen tea contract"));
        assertEquals("All", lastCall("CRMLeadList").get("fltMyAllLeads"));

        // a swipe uncovers View and Edit; Edit opens the lead form on that lead
        swipe(1);
        // Row 1 is now LD/0012; button 1 of 2 is the right one, Edit, so the form opens for edit
        // with that lead's id and number.
        tapButton(1, 1, 2);
        Intent edit = shadowOf(landing).getNextStartedActivity();
        assertEquals(CreateLeadActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("edit", edit.getStringExtra("flag"));
        assertEquals("12", edit.getStringExtra("leadId"));
        assertEquals("LD/0012", edit.getStringExtra("leadNo"));

        // a tap opens the workspace, its controls enabled for a user who may edit
        tapRow(list(), 2);
        ViewLeadActivity workspace = next(landing, ViewLeadActivity.class);
        assertEquals("edit", workspace.getIntent().getStringExtra("flag"));
        waitUntil("the lead", () -> text(workspace, R.id.tvLeadTitle).equals("#LD/0011 - Chips family pack launch"));
        assertTrue(workspace.findViewById(R.id.cbCreateFollowup).isEnabled());

        // the company's campaigns, with their type and status
        ((TabLayout) landing.findViewById(R.id.tabCRM)).getTabAt(1).select();
        waitUntil("the campaigns", () -> listRows().equals(Arrays.asList("CMP/0001 - Monsoon Retail Drive", "CMP/0002 - Pune Retail Expo")));
        View expo = ((RecyclerView) landing.findViewById(R.id.rvItemList)).getChildAt(1);
        // Campaign rows reuse the contact row's mobile and email views for the campaign's type and
        // status.
        assertEquals("Trade show", ((TextView) expo.findViewById(R.id.tvMobileNo)).getText().toString());
        assertEquals("Planned", ((TextView) expo.findViewById(R.id.tvEmail)).getText().toString());
    }

    @Test
    public void createLeadLoadsTheMastersOnceAndShowsInTheList() {
        openCrm("admin", "admin123");
        click(landing, R.id.fabCreateLead);
        CreateLeadActivity form = next(landing, CreateLeadActivity.class);
        assertEquals(string(R.string.lbl_lead_detail), text(form, R.id.tvTitle));
        // the first opening after sign-in fills the local tables from the server
        waitUntil("the masters", () -> position(form, R.id.spnStage, "Proposal") > 0 && position(form, R.id.spnCustomer, "Kaveri Stores") >= 0
                && ((AutoCompleteTextView) form.findViewById(R.id.edtProducts)).getAdapter() != null);
        // Only the first opening after sign-in fills the local tables; the four CRM users are the
        // assignees offered.
        assertTrue(rows("CustomerMaster") > 0 && rows("ItemMaster") > 0 && rows("ContactMaster") > 0 && rows("CRMUser") == 4);

        type(form, R.id.edtLeadTitle, "Office pantry supplies");
        select(form, R.id.spnCustomer, "Kaveri Stores");
        select(form, R.id.spnStage, "Proposal");
        select(form, R.id.spnStatus, "Hot");
        select(form, R.id.spnSource, "Referral");
        select(form, R.id.spnCampaign, "Monsoon Retail Drive");
        select(form, R.id.spnAssignTo, "Ravi Kumar");
        type(form, R.id.edtContactName, "Lakshmi Rao");
        type(form, R.id.edtMobile, "9822001044");
        type(form, R.id.edtEmail, "lakshmi@kaveri.example");
        type(form, R.id.edtValue, "52000");
        // Each product and service is picked from its suggestions and given a quantity and value
        // in a dialog.
        pickWithQty(form, R.id.edtProducts, "Garden Fresh Instant Coffee 200 g", "10", "2400");
        pickWithQty(form, R.id.edtServices, "Installation Service", "2", "700");
        ((CheckBox) form.findViewById(R.id.cbFollowUp)).setChecked(true);
        select(form, R.id.spnFollowupSource, "Call");
        type(form, R.id.edtFollowupLeadTitle, "Send the price list");
        pickDate(form, R.id.edtFollowupDueOn, LocalDate.of(2026, 12, 20));
        // Picking the follow-up date opens a time dialog next; the date and 15:30 are stored
        // together as one Date string.
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(15, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        click(form, R.id.btnSave);
        waitUntil("the lead saved", form::isFinishing);

        // The new lead is numbered LD/0014, one after the highest existing LD/0013.
        JsonObject lead = server.store.first("crmLeads", "LeadNo", "LD/0014");
        assertEquals("Office pantry supplies", lead.get("LeadTitle").getAsString());
        // The chosen customer is stored by its id 1004, the same customer the direct credit note
        // posts.
        assertEquals("1004", lead.get("CustomerId").getAsString());
        assertEquals("3", lead.get("LeadStageId").getAsString());
        assertEquals("2", lead.get("AssignToId").getAsString());
        assertEquals(52000, lead.get("Worth").getAsInt());
        JsonObject line = lead.getAsJsonArray("lstCRMItenTrans").get(0).getAsJsonObject();
        assertEquals("2", line.get("ItemId").getAsString());
        assertEquals(10.0, line.get("Qty").getAsDouble(), 0);
        assertEquals("Installation Service", lead.getAsJsonArray("lstCRMServiceTrans").get(0).getAsJsonObject().get("ServiceName").getAsString());
        JsonObject followup = server.store.first("crmEntries", "LeadId", lead.get("Id").getAsString());
        assertEquals("Send the price list", followup.get("Title").getAsString());
        assertEquals("20/12/2026 15:30", followup.get("Date").getAsString());
        // the contact typed on the form is now a CRM contact
        assertEquals("Lakshmi Rao", server.store.first("contacts", "c_Id", lead.get("ContactId").getAsString()).get("c_Name").getAsString());

        // the list reloads with the new lead first
        returnResult(landing, form);
        waitUntil("the new lead", () -> listRows().get(0).equals("LD/0014 - Office pantry supplies"));

        // later openings read the local tables
        long masterCalls = calls("CRMMasterList");
        click(landing, R.id.fabCreateLead);
        CreateLeadActivity again = next(landing, CreateLeadActivity.class);
        waitUntil("the stages", () -> position(again, R.id.spnStage, "Proposal") > 0 && position(again, R.id.spnCustomer, "Kaveri Stores") >= 0);
        assertEquals(masterCalls, calls("CRMMasterList"));
        assertEquals(1, calls("MyCustomer"));
    }

    @Test
    public void leadWorkspaceAddsAndDeletesEntriesAndChangesStage() {
        openCrm("admin", "admin123");
        // LD/0001 is on the second page, so the list is scrolled to the end and the test waits
        // until the row appears.
        scrollToEnd();
        waitUntil("the next page", () -> listRows().contains("LD/0001 - Bulk tea supply"));
        tapLead("LD/0001 - Bulk tea supply");
        ViewLeadActivity lead = next(landing, ViewLeadActivity.class);
        waitUntil("the lead", () -> text(lead, R.id.tvLeadTitle).equals("#LD/0001 - Bulk tea supply"));
        assertEquals("45000", text(lead, R.id.tvValue));
        assertEquals("Rajesh Sharma", text(lead, R.id.tvContactNameValue));
        assertEquals("Qualified", selected(lead, R.id.spnStage));
        // The counters and the three entries come from the lead's saved follow-ups, notes and
        // activities.
        assertEquals("1 Calls", text(lead, R.id.tvCallCount));
        assertEquals("3 Total", text(lead, R.id.tvTotalCount));
        assertEquals(Arrays.asList("Call: Confirm monthly volume", "Prefers delivery on Mondays", "Meeting: Tasting session"), entries(lead));

        // a follow-up, assigned to the signed-in user unless changed
        check(lead, R.id.cbCreateFollowup);
        select(lead, R.id.spnFollowupSource, "Email");
        type(lead, R.id.edtFollowupLeadTitle, "Share the catalogue");
        click(lead, R.id.btnSaveSummary);
        waitUntil("the follow-up", () -> entries(lead).get(0).equals("Email: Share the catalogue"));
        // The follow-up is stored with assignee "1", the signed-in admin, since no other assignee
        // was chosen.
        assertEquals("1", server.store.first("crmEntries", "Title", "Share the catalogue").get("AssignToId").getAsString());

        // a note
        check(lead, R.id.cbCreateNote);
        type(lead, R.id.edtNote, "Wants 30 days of credit");
        click(lead, R.id.btnSaveSummary);
        waitUntil("the note", () -> entries(lead).get(0).equals("Wants 30 days of credit"));

        // an activity with the time spent on it
        check(lead, R.id.cbCreateActivity);
        select(lead, R.id.spnFollowupSource, "Meeting");
        type(lead, R.id.edtFollowupLeadTitle, "Price negotiation");
        // The time spent is set through the duration picker dialog; 45 minutes are stored as
        // "00:45".
        click(lead, R.id.edtSpendTime);
        Dialog picker = ShadowDialog.getLatestDialog();
        findView(picker.getWindow().getDecorView(), TimeDurationPicker.class).setDuration(Duration.ofMinutes(45).toMillis());
        ((AlertDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        click(lead, R.id.btnSaveSummary);
        waitUntil("the activity", () -> entries(lead).get(0).equals("Meeting: Price negotiation"));
        assertEquals("00:45", server.store.first("crmEntries", "Title", "Price negotiation").get("SpendTime").getAsString());
        // The new meeting activity raises the meeting count from 1 to 2.
        assertEquals("2 Meetings", text(lead, R.id.tvMeetingCount));

        // deleting the note
        entryView(lead, "Wants 30 days of credit", R.id.ivDelete).performClick();
        shadowOf(getMainLooper()).idle();
        confirm();
        waitUntil("the note gone", () -> !entries(lead).contains("Wants 30 days of credit"));
        assertEquals("N", lastCall("CRMDeleteFollowup").get("ActType"));
        assertNull(server.store.first("crmEntries", "Description", "Wants 30 days of credit"));

        // the timeline, and its notes alone
        ((BottomNavigationView) lead.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_timeline);
        shadowOf(getMainLooper()).idle();
        // The timeline holds 3 original entries plus the follow-up and the activity; the deleted
        // note is gone, so 5.
        assertEquals(5, entries(lead).size());
        check(lead, R.id.cbNotes);
        // With the notes filter on, only the original note remains.
        assertEquals(Arrays.asList("Prefers delivery on Mondays"), entries(lead));

        // a new stage and status close the workspace and reload the list
        select(lead, R.id.spnStage, "Won");
        select(lead, R.id.spnStatus, "Warm");
        // Saving the stage and status closes the workspace; the landing list is then loaded again,
        // seen as a rise in CRMLeadList calls.
        click(lead, R.id.btnSaveLead);
        waitUntil("the change saved", lead::isFinishing);
        assertEquals("Lead LD/0001 status updated successfully.", latestToast());
        JsonObject saved = server.store.first("crmLeads", "LeadNo", "LD/0001");
        assertEquals("4", saved.get("LeadStageId").getAsString());
        assertEquals("2", saved.get("LeadStatusId").getAsString());
        long lists = calls("CRMLeadList");
        returnResult(landing, lead);
        waitUntil("the list again", () -> calls("CRMLeadList") > lists);
    }

    @Test
    public void crmContactsCreateAndEdit() {
        openCrm("admin", "admin123");
        ((TabLayout) landing.findViewById(R.id.tabCRM)).getTabAt(2).select();
        // The contacts tab shows four contacts and the local ContactMaster table holds the same
        // four.
        waitUntil("the contacts", () -> listRows().size() == 4);
        assertEquals(4, rows("ContactMaster"));
        type(landing, R.id.edtSearch, "sharma");
        waitUntil("the search", () -> listRows().equals(Arrays.asList("Rajesh Sharma", "Sunil Sharma")));
        type(landing, R.id.edtSearch, "");
        waitUntil("all contacts", () -> listRows().size() == 4);

        // a new contact, of a customer
        click(landing, R.id.fabCreateLead);
        CreateContactActivity create = next(landing, CreateContactActivity.class);
        assertEquals(string(R.string.lbl_create_contact), text(create, R.id.tvTitle));
        click(create, R.id.iBtnSearchCustomer);
        CustomerListActivity customers = next(create, CustomerListActivity.class);
        waitUntil("customers", () -> rowTexts(customers.findViewById(R.id.rvCustomerList), R.id.tvCustomerName).contains("Deccan Supermart"));
        tapRow(customers.findViewById(R.id.rvCustomerList), "Deccan Supermart");
        // Returning the customer list's result fills the chosen customer into the contact form.
        returnResult(create, customers);
        type(create, R.id.edtContactName, "Imran Qureshi");
        select(create, R.id.spnCountry, "India");
        select(create, R.id.spnState, "Maharashtra");
        type(create, R.id.edtMobileNoValue1, "9822001077");
        click(create, R.id.relSaveContact);
        returnResult(landing, create);
        waitUntil("the new contact", () -> listRows().contains("Imran Qureshi"));

        // the swipe's Edit opens the contact for the CRM edit
        swipe(listRows().indexOf("Kiran Patel"));
        // A contact row has only one button behind it, so button 0 of 1 is Edit.
        tapButton(listRows().indexOf("Kiran Patel"), 0, 1);
        CreateContactActivity edit = next(landing, CreateContactActivity.class);
        // The edit form fills its fields after a delay, so 1100 ms pass before they are read.
        later(1100);
        assertEquals("Kiran Patel", text(edit, R.id.edtContactName));
        // When editing, the customer row is hidden, so the contact's customer cannot be changed
        // here.
        assertEquals(View.GONE, edit.findViewById(R.id.relCustomer).getVisibility());
        type(edit, R.id.edtDesignationName, "Purchase Head");
        type(edit, R.id.edtEmail, "kiran@patelstores.example");
        click(edit, R.id.relSaveContact);
        returnResult(landing, edit);
        JsonObject saved = server.store.first("contacts", "c_Name", "Kiran Patel");
        assertEquals("Purchase Head", saved.get("Designation").getAsString());
        assertEquals("3", lastCall("EditContact").get("C_Id"));

        // the list is read again; the contact shows the change
        waitUntil("the list again", () -> rowText("Kiran Patel", R.id.tvEmail).equals("kiran@patelstores.example"));
        // ListContact is called three times: on opening the tab, after the create and after the
        // edit.
        assertEquals(3, calls("ListContact"));
        tapLead("Kiran Patel");
        ContactDetailActivity detail = next(landing, ContactDetailActivity.class);
        assertEquals("Purchase Head", text(detail, R.id.tvDesignationValue));
        assertEquals("kiran@patelstores.example", text(detail, R.id.tvEmailValue));
    }

    @Test
    public void salesmanWithViewRightsOnlyGetsHisLeadsReadOnly() {
        // Lands as a salesman who may only view leads, then opens the CRM item on that screen.
        landing = landAsSalesman(0);
        openCrmItem();
        // no campaigns tab, no My / All choice, no create button
        assertEquals(2, ((TabLayout) landing.findViewById(R.id.tabCRM)).getTabCount());
        assertEquals(View.GONE, landing.findViewById(R.id.spnType).getVisibility());
        assertEquals(View.GONE, landing.findViewById(R.id.fabCreateLead).getVisibility());
        assertEquals(Arrays.asList("LD/0013 - Canteen tea contract", "LD/0012 - Hotel amenities supply"), listRows());
        // Without the My / All spinner the request always asks for "My" leads.
        assertEquals("My", lastCall("CRMLeadList").get("fltMyAllLeads"));

        // the swipe uncovers View alone: the lead form, read-only
        swipe(0);
        // The only button behind the row is View, and the form it starts is read-only with no save
        // button.
        tapButton(0, 0, 1);
        Intent view = shadowOf(landing).getNextStartedActivity();
        assertEquals("view", view.getStringExtra("flag"));
        CreateLeadActivity form = start(CreateLeadActivity.class, view);
        waitUntil("the lead", () -> text(form, R.id.edtLeadTitle).equals("Canteen tea contract"));
        assertFalse(form.findViewById(R.id.edtLeadTitle).isEnabled());
        assertEquals(View.GONE, form.findViewById(R.id.btnSave).getVisibility());

        // the workspace in view mode: nothing to change
        tapRow(list(), 1);
        ViewLeadActivity lead = next(landing, ViewLeadActivity.class);
        waitUntil("the lead", () -> text(lead, R.id.tvLeadTitle).equals("#LD/0012 - Hotel amenities supply"));
        assertEquals("view", lead.getIntent().getStringExtra("flag"));
        assertFalse(lead.findViewById(R.id.cbCreateFollowup).isEnabled());
        assertFalse(lead.findViewById(R.id.spnStage).isEnabled());
        assertFalse(lead.findViewById(R.id.btnSaveLead).isEnabled());
    }

    @Test
    public void leadFormChecksEachFieldInTurn() {
        openCrm("admin", "admin123");
        click(landing, R.id.fabCreateLead);
        CreateLeadActivity form = next(landing, CreateLeadActivity.class);
        waitUntil("the masters", () -> position(form, R.id.spnAssignTo, "Ravi Kumar") > 0);
        // Each save shows the message for the first field still missing, so the fields are filled
        // one at a time in the form's order.
        saveShows(form, R.string.lbl_enter_lead_title);
        type(form, R.id.edtLeadTitle, "Water dispensers");
        saveShows(form, R.string.lbl_select_lead_stage);
        select(form, R.id.spnStage, "New");
        // the signed-in user is the assignee the form starts with
        assertEquals("Administrator", selected(form, R.id.spnAssignTo));
        ((Spinner) form.findViewById(R.id.spnAssignTo)).setSelection(0);
        saveShows(form, R.string.lbl_select_assignee);
        select(form, R.id.spnAssignTo, "Anita Desai");
        saveShows(form, R.string.lbl_please_enter_contact_name);
        type(form, R.id.edtContactName, "Rohit Jain");
        saveShows(form, R.string.lbl_enter_mobile_no);
        // Five digits are rejected as a mobile number; the full ten-digit number is accepted.
        type(form, R.id.edtMobile, "98220");
        saveShows(form, R.string.lbl_enter_valid_mobile_no);
        type(form, R.id.edtMobile, "9822001090");
        saveShows(form, R.string.lbl_enter_email);
        type(form, R.id.edtEmail, "rohit@");
        saveShows(form, R.string.lbl_please_enter_valid_email_id);
        type(form, R.id.edtEmail, "rohit@jain.example");
        check(form, R.id.cbFollowUp);
        saveShows(form, R.string.lbl_select_followup_type);
        // None of the refused saves reached the server.
        assertEquals(0, calls("CRMLeadCreateOrUpdate"));

        // a quantity and a value are asked for each product
        AutoCompleteTextView products = form.findViewById(R.id.edtProducts);
        ListView dropDown = new ListView(form);
        dropDown.setAdapter(products.getAdapter());
        products.getOnItemClickListener().onItemClick(dropDown, null, 0, 0);
        shadowOf(getMainLooper()).idle();
        Dialog qty = ShadowDialog.getLatestDialog();
        qty.findViewById(R.id.tvSubmit).performClick();
        assertEquals(form.getString(R.string.lbl_please_enter_valid_quantity), latestToast());

        // without the follow-up the lead is saved
        ((CheckBox) form.findViewById(R.id.cbFollowUp)).setChecked(false);
        click(form, R.id.btnSave);
        waitUntil("the lead saved", form::isFinishing);
        assertEquals("Lead LD/0014 saved successfully.", latestToast());
        assertEquals("false", lastCall("CRMLeadCreateOrUpdate").get("IsFollowup"));
        assertEquals("Create", lastCall("CRMLeadCreateOrUpdate").get("strAction"));
    }

    @Test
    public void leadWithANewContactAfterAnExistingOneIsNotLinkedToTheFirst() {
        openCrm("admin", "admin123");
        click(landing, R.id.fabCreateLead);
        CreateLeadActivity form = next(landing, CreateLeadActivity.class);
        waitUntil("the masters", () -> position(form, R.id.spnAssignTo, "Ravi Kumar") > 0
                && ((AutoCompleteTextView) form.findViewById(R.id.edtContactName)).getAdapter() != null);
        type(form, R.id.edtLeadTitle, "Water dispensers");
        select(form, R.id.spnStage, "New");
        // an existing contact fills the form; the name is then changed to a new person
        type(form, R.id.edtContactName, "Rajesh Sharma");
        assertFalse(form.findViewById(R.id.edtMobile).isEnabled());
        // Renaming the contact must drop the link to the existing one, so the saved lead points to
        // a new contact with the new name.
        type(form, R.id.edtContactName, "Rohit Jain");
        type(form, R.id.edtMobile, "9822001090");
        type(form, R.id.edtEmail, "rohit@jain.example");
        click(form, R.id.btnSave);
        waitUntil("the lead saved", form::isFinishing);

        JsonObject lead = server.store.first("crmLeads", "LeadNo", "LD/0014");
        assertEquals("Rohit Jain", server.store.first("contacts", "c_Id", lead.get("ContactId").getAsString()).get("c_Name").getAsString());
    }

    @Test
    public void workspaceChecksItsFormsAndTheStatus() {
        openCrm("admin", "admin123");
        tapRow(list(), 0);
        ViewLeadActivity lead = next(landing, ViewLeadActivity.class);
        waitUntil("the lead", () -> text(lead, R.id.tvLeadTitle).equals("#LD/0011 - Chips family pack launch"));
        check(lead, R.id.cbCreateFollowup);
        // Each form of the workspace is checked with its checkbox and saved empty; the activity
        // also needs a spend time after its type.
        tapShows(lead, R.id.btnSaveSummary, R.string.lbl_select_type);
        check(lead, R.id.cbCreateNote);
        tapShows(lead, R.id.btnSaveSummary, R.string.lbl_enter_note);
        check(lead, R.id.cbCreateActivity);
        tapShows(lead, R.id.btnSaveSummary, R.string.lbl_select_type);
        select(lead, R.id.spnFollowupSource, "Call");
        tapShows(lead, R.id.btnSaveSummary, R.string.lbl_select_valid_spend_time);
        ((Spinner) lead.findViewById(R.id.spnStatus)).setSelection(0);
        shadowOf(getMainLooper()).idle();
        tapShows(lead, R.id.btnSaveLead, R.string.lbl_select_status);
        // None of the refused saves sent a create or update request.
        assertEquals(0, calls("CRMFollowupCreate") + calls("CRMNoteCreate") + calls("CRMActivityCreate") + calls("CRMUpdateLeadStatus"));
    }

    @Test
    public void refusedSaveKeepsTheFormAndAnExpiredSessionSignsOut() {
        openCrm("admin", "admin123");
        // the lead was removed on the server while its form was open: the server's message, the form stays
        swipe(0);
        // Button 1 of 2 on row 0 is Edit, so the form opens on LD/0011 in update mode.
        tapButton(0, 1, 2);
        CreateLeadActivity form = start(CreateLeadActivity.class, shadowOf(landing).getNextStartedActivity());
        waitUntil("the lead", () -> text(form, R.id.edtLeadTitle).equals("Chips family pack launch"));
        assertEquals("Update", ((TextView) form.findViewById(R.id.btnSave)).getText().toString());
        waitUntil("the assignee", () -> selected(form, R.id.spnAssignTo).equals("Administrator"));
        // The lead is deleted from the server's store while the form is open, so the update finds
        // nothing and the server's message is shown.
        server.store.table("crmLeads").remove(server.store.first("crmLeads", "LeadNo", "LD/0011"));
        type(form, R.id.edtEmail, "sanjay@orangecitymart.example");
        click(form, R.id.btnSave);
        waitUntil("the reply", () -> "Lead not found.".equals(latestToast()));
        assertFalse(form.isFinishing());
        assertEquals("Update", lastCall("CRMLeadCreateOrUpdate").get("strAction"));

        // an expired session: the workspace's save goes back to the sign-in screen
        tapRow(list(), 1);
        ViewLeadActivity lead = next(landing, ViewLeadActivity.class);
        waitUntil("the lead", () -> text(lead, R.id.tvLeadTitle).startsWith("#LD/0010"));
        // Dropping every token makes the next note save fail for the session, which signs out and
        // clears the access token.
        server.dropAllTokens();
        check(lead, R.id.cbCreateNote);
        type(lead, R.id.edtNote, "Call back after Diwali");
        click(lead, R.id.btnSaveSummary);
        backToSignIn(lead);
        assertEquals("", SessionManager.getAccessToken());
        assertNull(server.store.first("crmEntries", "Description", "Call back after Diwali"));
    }

    //region helpers

    /** Signs in and opens the drawer's CRM item; waits for the first leads. */
    private void openCrm(String user, String password) {
        // Sets landing for the whole test; every list helper reads it.
        landing = land(openLogin(), user, password);
        openCrmItem();
    }

    private void openCrmItem() {
        // Drawer item 9 opens the CRM page; the wait ends once the first lead rows are loaded.
        openDrawerItem(landing, 9);
        waitUntil("the leads", () -> !listRows().isEmpty());
    }

    /**
     * Selects by position on the landing screen and idles the looper so the selection listener's
     * work runs.
     */
    private void select(int spinnerId, int position) {
        ((Spinner) landing.findViewById(spinnerId)).setSelection(position);
        shadowOf(getMainLooper()).idle();
    }

    private RecyclerView list() {
        RecyclerView list = landing.findViewById(R.id.rvItemList);
        // The list is measured and laid out at 1080 by 1600, so its rows exist as children at
        // known places for touches and getChildAt.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1600);
        return list;
    }

    /** The titles of the rows the CRM page's list has loaded (laid out tall enough for all of them). */
    private List<String> listRows() {
        return rowTexts(landing.findViewById(R.id.rvItemList), R.id.tvTitle);
    }

    private void scrollToEnd() {
        RecyclerView list = list();
        // Scrolls far past any content, so the list reaches its end and asks for the next page.
        list.scrollBy(0, 100000);
        shadowOf(getMainLooper()).idle();
    }

    private void touch(RecyclerView list, int action, float x, float y) {
        // Each event uses the same time for its down time and event time, with no modifier keys.
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Swipes the row to the left as a finger would, lets it settle and draws the list (the buttons are drawn). */
    private void swipe(int index) {
        RecyclerView list = list();
        View row = list.getChildAt(index);
        float y = row.getTop() + row.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, 1000, y);
        // Nineteen moves from x 950 to x 50, 10 ms apart, after a down at x 1000, so the movement
        // reads as a drag, not a tap.
        for (int x = 950; x >= 50; x -= 50) {
            later(10);
            touch(list, MotionEvent.ACTION_MOVE, x, y);
        }
        touch(list, MotionEvent.ACTION_UP, 50, y);
        later(1000);
        // The bitmap matches the list's 1080 by 1600 size.
        list.draw(new Canvas(Bitmap.createBitmap(1080, 1600, Bitmap.Config.ARGB_8888)));
    }

    /** Taps a button behind the swiped row: 0 the leftmost of count. */
    private void tapButton(int index, int button, int count) {
        RecyclerView list = list();
        View row = list.getChildAt(index);
        float width = 80 * landing.getResources().getDisplayMetrics().density;
        // Buttons are 80 dp wide and packed against the row's right edge; with a density of 1 and
        // a right edge of 1080, button 1 of 2 is tapped at 1040 and button 0 at 960.
        float x = row.getRight() - (count - button) * width + width / 2, y = row.getTop() + row.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        touch(list, MotionEvent.ACTION_UP, x, y);
        shadowOf(getMainLooper()).idle();
    }

    /** Rows of a table of the app's local database. */
    private int rows(String table) {
        DataHolder dh = SFA.mDBAdapter.read("SELECT * FROM " + table);
        // A null result or a null row list counts as an empty table.
        return dh == null || dh.getmRow() == null ? 0 : dh.getmRow().size();
    }

    /** Picks the suggestion with the name, as its drop-down row would, and fills the quantity dialog. */
    private void pickWithQty(Activity activity, int id, String name, String qty, String value) {
        AutoCompleteTextView field = activity.findViewById(id);
        ListView dropDown = new ListView(activity);
        dropDown.setAdapter(field.getAdapter());
        int position = -1;
        // Every suggestion is checked and the loop never stops early, so the last one whose texts
        // contain the name is picked.
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            if (texts(field.getAdapter().getView(i, null, dropDown)).contains(name)) {
                position = i;
            }
        }
        assertTrue("no suggestion " + name, position >= 0);
        // The listener gets a list holding the field's adapter as its parent, as a real drop-down
        // would pass.
        field.getOnItemClickListener().onItemClick(dropDown, null, position, position);
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtQty)).setText(qty);
        ((EditText) dialog.findViewById(R.id.edtValue)).setText(value);
        dialog.findViewById(R.id.tvSubmit).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private int position(Activity activity, int spinnerId, String text) {
        Spinner spinner = activity.findViewById(spinnerId);
        // Returns -1 while the spinner has no adapter or no entry whose texts contain the text, so
        // waits can poll it before loading ends.
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            if (texts(spinner.getAdapter().getView(i, null, spinner)).contains(text)) {
                return i;
            }
        }
        return -1;
    }

    /** Taps the lead row with the title. */
    private void tapLead(String title) {
        tapRow(landing.findViewById(R.id.rvItemList), title);
    }

    private void check(Activity activity, int id) {
        ((CheckBox) activity.findViewById(id)).setChecked(true);
        shadowOf(getMainLooper()).idle();
    }

    private String selected(Activity activity, int spinnerId) {
        Spinner spinner = activity.findViewById(spinnerId);
        // Returns the first text of the selected entry's view, or "" before the spinner has an
        // adapter.
        return spinner.getAdapter() == null ? "" : texts(spinner.getAdapter().getView(spinner.getSelectedItemPosition(), null, spinner)).get(0);
    }

    /** The titles of the workspace's list of entries (recent, timeline or upcoming). */
    private List<String> entries(Activity activity) {
        return rowTexts(activity.findViewById(R.id.rvItem), R.id.tvName);
    }

    /** A view of the workspace's entry with the title. */
    private View entryView(Activity activity, String title, int viewId) {
        return row(activity.findViewById(R.id.rvItem), title).findViewById(viewId);
    }

    /** Taps save and checks the message it shows. */
    private void saveShows(Activity activity, int message) {
        tapShows(activity, R.id.btnSave, message);
    }

    /** A view's text in the row of the CRM page's list with the title. */
    private String rowText(String title, int viewId) {
        int index = listRows().indexOf(title);
        // Returns "" when no loaded row has the title; otherwise the title's index in listRows is
        // taken as its child index in the list.
        return index < 0 ? "" : ((TextView) ((RecyclerView) landing.findViewById(R.id.rvItemList)).getChildAt(index).findViewById(viewId))
                .getText().toString();
    }

    //endregion
}
