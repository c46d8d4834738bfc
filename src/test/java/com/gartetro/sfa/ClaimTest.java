/*
 * Drives the app's expense-claim screens end to end under Robolectric. Each test signs in, opens
 * the claim list from the landing screen's drawer, and then creates, edits, submits, decides or
 * deletes claims through the real activities and fragments. It checks both what the screens show
 * and what the server's store ends up holding. The private helpers wrap the recurring steps:
 * reading list rows and claim lines as text, filling a line form, attaching photos, and handing
 * activity results back; the ones that tap idle the main looper so posted UI work runs before the
 * next check. The landing field is set by claims() and read by the list helpers, so every test
 * calls claims() before using them.
 */
package com.gartetro.sfa;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.activities.ClaimRequestDetailActivity;
import com.gartetro.sfa.activities.CreateClaimRequestActivity;
import com.gartetro.sfa.activities.DocumentListActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.activities.TransClaimRequestDetailActivity;
import com.gartetro.sfa.activities.ViewClaimRequestDetailActivity;
import com.gartetro.sfa.fragments.ClaimRequestListFragment;
import com.gartetro.sfa.fragments.ClaimRequestSelectedFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import erpstub.Store;

/**
 * Expense claims of the salesman: the list the drawer opens, a new claim with its lines and
 * photos, viewing and editing a claim, and the approver's decision coming back to the list.
 */
public class ClaimTest extends AppTestBase {

    /**
     * Null until claims(login) assigns it; rows(), list(), tapInRow() and returnToList() all read
     * it, so they only work after a test has called claims().
     */
    private LandingPageActivity landing;

    /** A new run of the app: no claim lines left in the claim screens' static lists. */
    @Before
    public void newRunOfTheApp() {
        // These lists are static, so they outlive any single screen; fresh empty lists keep lines
        // added in one test from showing up in the next test's claim screens.
        CreateClaimRequestActivity.masterClaimRequestList = new ArrayList<>();
        ClaimRequestDetailActivity.selectedClaimRequestList = new ArrayList<>();
    }

    //region helpers

    /** Signs the salesman in and opens Claim request from the drawer; waits for the list. */
    private ClaimRequestListFragment claims() {
        // Starts from a new login screen; the overload below lets a test sign in again with
        // another LoginActivity and have landing reassigned.
        return claims(openLogin());
    }

    private ClaimRequestListFragment claims(LoginActivity login) {
        // Overwrites landing, so after a second call the list helpers work on the new landing
        // screen rather than the earlier one.
        landing = land(login, "sales", "sales123");
        // Opens the drawer entry at index 3; the instanceof check below is what proves that entry
        // shows the claim list.
        openDrawerItem(landing, 3);
        Fragment shown = landing.getSupportFragmentManager().findFragmentById(R.id.frameContent);
        assertTrue(shown instanceof ClaimRequestListFragment);
        // Either outcome ends the wait: an adapter means rows arrived, and the visible no-data
        // text means the list came back empty; waiting on the adapter alone could hang on an empty
        // list.
        waitUntil("the claims", () -> list().getAdapter() != null || landing.findViewById(R.id.tvNoDataFound).getVisibility() == View.VISIBLE);
        return (ClaimRequestListFragment) shown;
    }

    private RecyclerView list() {
        // The claim list uses the view id rvCustomerList.
        return landing.findViewById(R.id.rvCustomerList);
    }

    /** Each row of the list as "status | title | number - date | amount", laid out first. */
    private List<String> rows() {
        RecyclerView rv = list();
        // Lays the RecyclerView out first; otherwise getChildCount() can be 0 even when the
        // adapter has items, and the row views would not exist yet.
        layout(rv);
        List<String> rows = new ArrayList<>();
        // Counts only child views, the rows laid out within the list's bounds, and yields an empty
        // list while the adapter is still null.
        for (int i = 0; rv.getAdapter() != null && i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // Example: a saved draft reads "Pending for Submission | Phone bill | <number> -
            // <date> | 299.00 | edit"; the " | edit" suffix appears only while the row's
            // edit/remove group is visible, which is how the tests tell whether a claim may still
            // be changed.
            rows.add(text(row, R.id.tvDocNo) + " | " + text(row, R.id.tvName) + " | " + text(row, R.id.tvDocDate) + " | " + text(row, R.id.tvAmount)
                    + (row.findViewById(R.id.layoutEditRemove).getVisibility() == View.VISIBLE ? " | edit" : ""));
        }
        return rows;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps a view of a row of the list (ivEdit, ivRemove, relMain). */
    private void tapInRow(int position, int id) {
        // rows() is called for its layout step, so getChildAt(position) below finds a laid-out
        // row.
        rows();
        list().getChildAt(position).findViewById(id).performClick();
        // Runs what the click posted on the main looper, such as confirmation dialogs and started
        // activities, before the caller checks them.
        shadowOf(getMainLooper()).idle();
    }

    /** Waits for a screen the list started to close with RESULT_OK and hands the result back, as the framework does. */
    private void returnToList(Activity screen) {
        // Always hands the result to landing, so it only fits screens started from the list;
        // screens started from another activity use returnOk with that activity directly.
        returnOk(landing, screen);
    }

    /** The fragment the claim form shows (basic detail or claim detail tab). */
    private static Fragment tab(CreateClaimRequestActivity form) {
        // Idling first commits pending fragment transactions, such as the switch to the claim
        // detail tab after Add, so the lookup sees the fragment now shown.
        shadowOf(getMainLooper()).idle();
        return form.getSupportFragmentManager().findFragmentById(R.id.ll_data_container);
    }

    /** Selects the entry that reads text in the form's spinner, once the spinner has it. */
    private void select(View screen, int spinnerId, String text) {
        // Casts the found view and delegates to the Spinner overload.
        select((Spinner) screen.findViewById(spinnerId), text);
    }

    /**
     * setText fires the EditText's text watchers, and the mileage fields rely on that: typing a
     * reading updates distance and amount before the next assertion.
     */
    private static void type(View screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    private static void tap(View screen, int id) {
        screen.findViewById(id).performClick();
        // Idles after the click so the toasts, dialogs and fragment changes it posts are in place
        // for the next check.
        shadowOf(getMainLooper()).idle();
    }

    /** Adds a line on the basic detail tab (type, amount, bill no) and waits for the claim detail tab. */
    private void addLine(CreateClaimRequestActivity form, String type, String amount, String billNo) {
        // Takes the view of whatever fragment the form shows at call time, which must be the basic
        // detail tab for the fields below to exist.
        View input = tab(form).getView();
        select(input, R.id.spnExpenseType, type);
        type(input, R.id.edtClaimAmount, amount);
        // A null bill number leaves the field untouched, for types such as Mobile recharge whose
        // line is accepted without one.
        if (billNo != null) {
            type(input, R.id.edtBillNo, billNo);
        }
        // tvGenerateReport is the line form's Add button; a line that passes validation moves the
        // form to the claim detail tab, which the wait below detects.
        tap(input, R.id.tvGenerateReport);
        waitUntil("the claim detail tab", () -> tab(form) instanceof ClaimRequestSelectedFragment);
    }

    /**
     * Attaches a photo to a slot of a line form: taps its picture, picks "Take Photo" and answers
     * the camera; waits for the upload to fill the slot (its remove button shows).
     */
    private void photo(Activity host, View form, int attachId, int removeId) throws Exception {
        tap(form, attachId);
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 is the "Take Photo" entry; the null view and zero position and id are enough for
        // performItemClick to reach the list's click listener.
        choice.getListView().performItemClick(null, 0, 0);
        shadowOf(getMainLooper()).idle();
        // takePhoto answers the camera request on the host activity, the one that started it and
        // so receives the result.
        takePhoto(host);
        // The slot's remove button becomes visible once the upload has filled the slot, so its
        // visibility marks completion.
        waitUntil("the photo's upload", () -> form.findViewById(removeId).getVisibility() == View.VISIBLE);
    }

    /**
     * Picks "Choose From Library" for a slot of a line form and answers with a picture from a
     * document provider: its bytes can be read, but the provider gives no MediaStore DATA path.
     */
    private static void pickWithoutPath(Activity host, View form, int attachId) {
        // Opens the slot's choice dialog; the next line picks its second entry, index 1.
        tap(form, attachId);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        shadowOf(getMainLooper()).idle();
        // The gallery request the dialog started; its intent is echoed in receiveResult so the
        // host matches the result to that request.
        ShadowActivity.IntentForResult gallery = shadowOf(host).getNextStartedActivityForResult();
        // A document-provider style content URI; the bytes behind it come only from the stream
        // registered below.
        Uri picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A42");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 40 by 30 bitmap compressed as JPEG at quality 90 gives real image bytes for the
        // resolver to serve.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // openInputStream(picked) now returns these bytes; a ByteArrayInputStream can be read
        // through only once, so each call builds a fresh one.
        shadowOf(host.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg.toByteArray()));
        // The result carries the picked URI as the intent's data, the way a gallery pick returns
        // it.
        shadowOf(host).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // Lets the host process the result and post its toast before the caller reads it.
        shadowOf(getMainLooper()).idle();
    }

    /** A new claim of one line of a type that needs no bill, saved (or submitted) from the list's add button. */
    private void draft(String title, String type, String amount, boolean submit) {
        // Row count before adding, so the wait below knows when the list shows one more claim.
        int before = rows().size();
        // fabCheckIn is the list's add button, which starts CreateClaimRequestActivity.
        tap(landing.findViewById(R.id.frameContent), R.id.fabCheckIn);
        CreateClaimRequestActivity form = next(landing, CreateClaimRequestActivity.class);
        addLine(form, type, amount, null);
        View detail = tab(form).getView();
        // The claim detail tab must hold exactly the one line just added, its amount shown as
        // typed (for example "299"), not formatted.
        assertEquals(List.of(type + "=" + amount), lines(detail.findViewById(R.id.rvSelectedItems)));
        type(detail, R.id.edtClaimTitle, title);
        // Save and continue submits the claim for approval, while Save keeps it as a draft; the
        // list rows checked after each call show "Pending for Approval" or "Pending for
        // Submission".
        tap(detail, submit ? R.id.tvSaveAndContinue : R.id.tvSave);
        // The form finishes with RESULT_OK; handing that result to landing lets the list react to
        // it before the wait below.
        returnToList(form);
        waitUntil("the new claim", () -> rows().size() == before + 1);
    }

    /**
     * Waits for an image view to show one of the stand-in's pictures (60 pixels wide), letting the
     * clock run: the image loader hands its results over in timed batches.
     */
    private static void waitForPicture(ImageView view) {
        // Real time bounds the wait to 10 seconds, while later(100) advances the app's clock 100
        // ms per pass so the image loader's timed batches come due.
        long deadline = System.currentTimeMillis() + 10_000;
        // The width test tells a loaded 60-pixel picture apart from any other bitmap the view may
        // show meanwhile.
        while (!(view.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == 60)) {
            // Fails with "no picture shown" once the deadline passes instead of looping forever.
            assertTrue("no picture shown", System.currentTimeMillis() < deadline);
            later(100);
        }
    }

    /** Taps Add on a line form and checks the message it shows. */
    private static void add(View form, String message) {
        tap(form, R.id.tvGenerateReport);
        // Only the latest toast is compared, so each call must come after the field it is meant to
        // test has been set.
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /** Picks a time in the time picker a view opens. */
    private static void pickTime(View form, int id, int hour, int minute) {
        tap(form, id);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime takes a 24-hour time: 18, 30 is shown in the form as "06:30 PM".
        picker.updateTime(hour, minute);
        // The positive button is what hands the chosen time to the form.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Marks a stored claim as sent back by the approver the given days ago. */
    private void sentBack(String docId, int daysAgo) {
        // get(0) throws when no stored claim has that DocId, so callers must pass the id of a
        // seeded claim.
        JsonObject claim = server.store.find("approvals", d -> Store.text(d, "DocId").equals(docId)).get(0);
        // Gives the claim the same status code "02" that the history entry below pairs with the
        // status "Sent Back".
        claim.addProperty("StatusCode", "02");
        JsonObject entry = new JsonObject();
        entry.addProperty("Stage", "1");
        entry.addProperty("StatusCode", "02");
        entry.addProperty("Status", "Sent Back");
        entry.addProperty("Remarks", "Please correct");
        // Example: daysAgo 2 gives the date two days before today as dd/MM/yyyy with " 10:00 AM"
        // appended; the last test varies this age to probe how long a sent-back claim stays
        // editable.
        entry.addProperty("ApprovalDateTime", LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + " 10:00 AM");
        entry.addProperty("Type", "H");
        // Appends to the claim's existing History array.
        claim.getAsJsonArray("History").add(entry);
    }

    /** The claim detail tab's lines as "type=amount". */
    private static List<String> lines(RecyclerView rv) {
        // Same layout step as rows(); with the adapter still null the result is an empty list.
        layout(rv);
        List<String> lines = new ArrayList<>();
        for (int i = 0; rv.getAdapter() != null && i < rv.getChildCount(); i++) {
            // The type is read from the row's tvDateTime and the amount from tvRemarks; example
            // "Food=120" for a line just typed as 120, "Food=400.00" for a line loaded from the
            // server.
            lines.add(text(rv.getChildAt(i), R.id.tvDateTime) + "=" + text(rv.getChildAt(i), R.id.tvRemarks));
        }
        return lines;
    }

    /** The stored claim (document of table approvals) of a number. */
    private JsonObject stored(String docNo) {
        // Matches on DocNo, whereas sentBack matches on DocId.
        List<JsonObject> found = server.store.find("approvals", d -> Store.text(d, "DocNo").equals(docNo));
        // Null when nothing matches, which the delete test uses to prove the claim has left the
        // store.
        return found.isEmpty() ? null : found.get(0);
    }

    private static String docNo(int number) {
        // Example: docNo(8) gives "CR/<current year>/0008"; the highest seeded number in the list
        // is 0007, so 8 is the number each test expects for its first new claim.
        return String.format("CR/%d/%04d", LocalDate.now().getYear(), number);
    }

    private static String today() {
        // The same pattern as the date in list rows; the month name follows the default locale.
        return LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMM yyyy"));
    }
    //endregion

    @Test
    public void claimListCreatesEditsAndDeletesADraft() {
        claims();
        // The two seeded claims, newest first; neither row ends in " | edit".
        assertEquals(List.of("Pending for Approval | Nashik customer visit | CR/2026/0007 - 10 Apr 2026 | 2350.00",
                "Approved | Pune market survey | CR/2026/0005 - 18 Mar 2026 | 1240.00"), rows());

        // create: a line whose type needs no bill, a title, saved for later
        draft("Phone bill", "Mobile recharge", "299", false);
        // The save toast names the number the new draft received.
        assertEquals("Claim request " + docNo(8) + " saved.", latestToast());
        // The new draft is on top and, unlike the seeded claims, ends with " | edit".
        assertEquals("Pending for Submission | Phone bill | " + docNo(8) + " - " + today() + " | 299.00 | edit", rows().get(0));

        // edit: the title changed on the claim's detail screen, saved again
        tapInRow(0, R.id.ivEdit);
        // Editing goes through a confirmation dialog with this title before the detail screen
        // opens.
        confirm("Edit claim request");
        ClaimRequestDetailActivity edit = next(landing, ClaimRequestDetailActivity.class);
        // The detail screen fills in the claim after it opens, so the title field is polled rather
        // than read at once.
        waitUntil("the claim", () -> text(edit, R.id.edtClaimTitle).equals("Phone bill"));
        type(edit, R.id.edtClaimTitle, "Phone bill April");
        click(edit, R.id.tvSave);
        returnToList(edit);
        waitUntil("the changed title", () -> rows().get(0).contains("Phone bill April"));
        // Reads the title back from the stored claim's Detail object as well, not just from the
        // list row.
        assertEquals("Phone bill April", Store.text(stored(docNo(8)).getAsJsonObject("Detail"), "ClaimTitle"));

        // delete: "0" is the delete call's success
        tapInRow(0, R.id.ivRemove);
        confirm("Delete claim request");
        // Two rows again means only the seeded claims remain.
        waitUntil("the list without it", () -> rows().size() == 2);
        assertEquals("Claim request deleted successfully.", latestToast());
        // stored returns null once the draft is gone from the server's store.
        assertNull(stored(docNo(8)));
    }

    /**
     * A draft whose only line was removed on the detail screen must still accept, show, total and
     * save a line added afterwards.
     */
    @Test
    public void draftWhoseOnlyLineWasRemovedTakesANewLine() {
        claims();
        draft("Phone bill", "Mobile recharge", "299", false);
        tapInRow(0, R.id.ivEdit);
        confirm("Edit claim request");
        ClaimRequestDetailActivity edit = next(landing, ClaimRequestDetailActivity.class);
        RecyclerView items = edit.findViewById(R.id.rvItem);
        // Loaded lines show two decimals ("299.00"); the wait covers the screen's loading of the
        // claim.
        waitUntil("the lines", () -> lines(items).equals(List.of("Mobile recharge=299.00")));
        items.getChildAt(0).findViewById(R.id.ivRemove).performClick();
        confirm("Remove item");
        // After the confirmed removal the line list is empty at once, without a reload.
        assertEquals(List.of(), lines(items));

        // the claim has no line left; the one added now is shown, totalled and saved
        click(edit, R.id.ibtnClaimDetail);
        // ibtnClaimDetail starts the line screen from the detail screen, not from the list.
        TransClaimRequestDetailActivity added = next(edit, TransClaimRequestDetailActivity.class);
        View addedForm = added.findViewById(android.R.id.content);
        select(addedForm, R.id.spnExpenseType, "Mobile recharge");
        type(addedForm, R.id.edtClaimAmount, "150");
        tap(addedForm, R.id.tvGenerateReport);
        // The line screen was started by edit, so its result goes back to edit rather than to
        // landing.
        returnOk(edit, added);
        // The new line shows as typed ("150") and the subtotal is recomputed from it as "150.00".
        assertEquals(List.of("Mobile recharge=150"), lines(items));
        assertEquals("150.00", text(edit, R.id.tvSubTotal));
        click(edit, R.id.tvSave);
        returnToList(edit);
        // The amount is matched with its column separators so "150.00" cannot match inside another
        // column.
        waitUntil("the saved claim", () -> rows().get(0).contains("| 150.00 |"));
        JsonArray stored = stored(docNo(8)).getAsJsonObject("Detail").getAsJsonArray("ClaimRequestTrans");
        // Exactly one stored line: the removed one is gone and the new one was not duplicated.
        assertEquals(1, stored.size());
        assertEquals("Mobile recharge 150.00", Store.text(stored.get(0).getAsJsonObject(), "Name") + " "
                + Store.text(stored.get(0).getAsJsonObject(), "BillAmount"));
    }

    @Test
    public void claimAndItsLinesAreViewedAndEdited() throws Exception {
        claims();
        // a claim begun and given up with the back key leaves no line behind
        tap(landing.findViewById(R.id.frameContent), R.id.fabCheckIn);
        CreateClaimRequestActivity abandoned = next(landing, CreateClaimRequestActivity.class);
        addLine(abandoned, "Mobile recharge", "99", null);
        // Back from a form that holds a line asks for confirmation; its positive button gives the
        // claim up.
        abandoned.onBackPressed();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // Later in this test the next draft still gets number 8, which shows the abandoned claim
        // was never stored.
        assertTrue(abandoned.isFinishing());

        // an approved claim: read only, with its lines, totals and approval trail
        tapInRow(1, R.id.relMain);
        // Tapping the row body (relMain) opens the claim without the confirmation that ivEdit asks
        // for.
        ClaimRequestDetailActivity approved = next(landing, ClaimRequestDetailActivity.class);
        waitUntil("the claim", () -> text(approved, R.id.tvDocType).equals("CR/2026/0005"));
        assertEquals("Pune market survey 18/03/2026 Approved Pune Sales", text(approved, R.id.edtClaimTitle) + " " + text(approved, R.id.tvDocDate)
                + " " + text(approved, R.id.tvRequestStatus) + " " + text(approved, R.id.tvPlant) + " " + text(approved, R.id.tvStore));
        RecyclerView items = approved.findViewById(R.id.rvItem);
        assertEquals(List.of("Local conveyance=840.00", "Food=400.00"), lines(items));
        // Subtotal, tax and total: 840.00 + 400.00 = 1240.00, with 0.00 tax.
        assertEquals("1240.00 0.00 1240.00", text(approved, R.id.tvSubTotal) + " " + text(approved, R.id.tvTotalTax) + " " + text(approved, R.id.tvTotalAmount));
        assertEquals(2, ((RecyclerView) approved.findViewById(R.id.rvApprovalDetail)).getAdapter().getItemCount());
        // Save and submit are hidden for the approved claim.
        assertEquals(View.GONE, approved.findViewById(R.id.layoutSaveSubmit).getVisibility());

        // a line in full, its KM photos loaded from the stand-in
        items.getChildAt(0).findViewById(R.id.relContent).performClick();
        ViewClaimRequestDetailActivity line = next(approved, ViewClaimRequestDetailActivity.class);
        // The distance reads 210.00 for the readings 15200 to 15410, and 210 at 4.00 per unit
        // gives the 840.00 shown.
        assertEquals("17/03/2026 840.00 Kothrud-Hadapsar 15200-15410 210.00 x 4.00 Three outlets", text(line, R.id.tvClaimDateValue) + " "
                + text(line, R.id.edtClaimAmount) + " " + text(line, R.id.edtFromPlace) + "-" + text(line, R.id.edtToPlace) + " "
                + text(line, R.id.edtOpeningKMReading) + "-" + text(line, R.id.edtClosingKMReading) + " " + text(line, R.id.edtTotalDistance)
                + " x " + text(line, R.id.edtRatePerUnit) + " " + text(line, R.id.edtRemarks));
        assertEquals("Local conveyance Market survey Two wheeler", text(line, R.id.spnExpenseType) + " " + text(line, R.id.spnPurpose)
                + " " + text(line, R.id.spnVehicleType));
        // This conveyance line has no bill section; its proof is the two KM photos awaited below.
        assertEquals(View.GONE, line.findViewById(R.id.layoutAttachBill).getVisibility());
        // The pictures arrive through the image loader, so waitForPicture lets the clock run
        // instead of checking at once.
        waitForPicture(line.findViewById(R.id.ivAttachOpeningKM));
        waitForPicture(line.findViewById(R.id.ivAttachClosingKM));

        // a draft edited: its line's amount changed, a line with a bill photo added, then submitted
        draft("Stationery", "Mobile recharge", "299", false);
        // The draft just created is row 0, above the seeded claims.
        tapInRow(0, R.id.ivEdit);
        confirm("Edit claim request");
        ClaimRequestDetailActivity edit = next(landing, ClaimRequestDetailActivity.class);
        RecyclerView editItems = edit.findViewById(R.id.rvItem);
        waitUntil("the lines", () -> lines(editItems).equals(List.of("Mobile recharge=299.00")));
        editItems.getChildAt(0).findViewById(R.id.ivEdit).performClick();
        TransClaimRequestDetailActivity changed = next(edit, TransClaimRequestDetailActivity.class);
        View changedForm = changed.findViewById(android.R.id.content);
        // The spinner is set after the line loads, so the test waits for the selection it expects
        // before reading the amount.
        waitUntil("the line's type", () -> ((Spinner) changed.findViewById(R.id.spnExpenseType)).getSelectedItemPosition() == 4);
        assertEquals("299.00", text(changed, R.id.edtClaimAmount));
        type(changedForm, R.id.edtClaimAmount, "349");
        tap(changedForm, R.id.tvGenerateReport);
        returnOk(edit, changed);
        // The edited line keeps its place and shows the amount as typed.
        assertEquals(List.of("Mobile recharge=349"), lines(editItems));
        // 349 alone gives the subtotal "349.00".
        assertEquals("349.00", text(edit, R.id.tvSubTotal));

        click(edit, R.id.ibtnClaimDetail);
        TransClaimRequestDetailActivity added = next(edit, TransClaimRequestDetailActivity.class);
        View addedForm = added.findViewById(android.R.id.content);
        select(addedForm, R.id.spnExpenseType, "Food");
        type(addedForm, R.id.edtClaimAmount, "120");
        type(addedForm, R.id.edtBillNo, "T-88");
        select(addedForm, R.id.spnPurpose, "Distributor meeting");
        // The photo is taken on the line screen, the activity that receives the camera result.
        photo(added, addedForm, R.id.ivAttachBill, R.id.ivCancel);
        tap(addedForm, R.id.tvGenerateReport);
        returnOk(edit, added);
        // The added line is listed first, before the edited one.
        assertEquals(List.of("Food=120", "Mobile recharge=349"), lines(editItems));
        // 120 + 349 = 469.00, and with no tax the total equals the subtotal.
        assertEquals("469.00 469.00", text(edit, R.id.tvSubTotal) + " " + text(edit, R.id.tvTotalAmount));
        // Removes the Mobile recharge line at position 1, leaving only 120.00.
        editItems.getChildAt(1).findViewById(R.id.ivRemove).performClick();
        confirm("Remove item");
        assertEquals(List.of("Food=120"), lines(editItems));
        assertEquals("120.00 120.00", text(edit, R.id.tvSubTotal) + " " + text(edit, R.id.tvTotalAmount));
        // Submit rather than Save, so the row below reads Pending for Approval.
        click(edit, R.id.tvSubmit);
        returnToList(edit);
        waitUntil("the submitted claim", () -> rows().get(0).startsWith("Pending for Approval | Stationery"));
        assertEquals("Pending for Approval | Stationery | " + docNo(8) + " - " + today() + " | 120.00", rows().get(0));
        JsonObject claim = stored(docNo(8));
        JsonArray stored = claim.getAsJsonObject("Detail").getAsJsonArray("ClaimRequestTrans");
        assertEquals(1, stored.size());
        assertEquals("Food 120.00 T-88 Distributor meeting", Store.text(stored.get(0).getAsJsonObject(), "Name") + " "
                + Store.text(stored.get(0).getAsJsonObject(), "BillAmount") + " " + Store.text(stored.get(0).getAsJsonObject(), "BillNo") + " "
                + Store.text(stored.get(0).getAsJsonObject(), "PurposeName"));
        // The Food line's Ath_Path must serve an uploaded file larger than 100 bytes.
        assertTrue(download(Store.text(stored.get(0).getAsJsonObject(), "Ath_Path")).length > 100);
        // TotBillAmount follows the one remaining line, 120.00.
        assertEquals("120.00", Store.text(claim.getAsJsonObject("Detail"), "TotBillAmount"));
    }

    @Test
    public void submittedClaimIsDecidedInTheApproversInboxAndShowsBack() {
        claims();
        // Submitted straight away (submit true), so it reaches the approver's inbox.
        draft("Dealer meet snacks", "Mobile recharge", "180", true);

        // the approver finds it in his inbox and sends it back with remarks
        LandingPageActivity admin = land(Robolectric.buildActivity(LoginActivity.class).setup().get(), "admin", "admin123");
        // The admin's landing screen comes from a second LoginActivity against the same server.
        RecyclerView dashboard = admin.findViewById(R.id.rvNeedYourAttention);
        row(dashboard, "Pending for approval").performClick();
        shadowOf(getMainLooper()).idle();
        // Two claims wait for the approver: the seeded one numbered 0007 and the one just
        // submitted.
        assertEquals("Claim Request=2", dashboardRows(dashboard).stream().filter(r -> r.startsWith("Claim")).findFirst().orElse(""));
        // Tapping the row's tvToday view opens the document list started below.
        row(dashboard, "Claim Request").findViewById(R.id.tvToday).performClick();
        DocumentListActivity inbox = next(admin, DocumentListActivity.class);
        RecyclerView documents = inbox.findViewById(R.id.rvCustomerList);
        waitUntil("the claims", () -> documents.getChildCount() == 2);
        // The new claim is row 1; row 0 holds the seeded 0007, used further below.
        assertEquals("Doc No : " + docNo(8), text(documents.getChildAt(1), R.id.tvDocNo));
        tapRow(documents, 1);
        ClaimRequestDetailActivity decide = next(inbox, ClaimRequestDetailActivity.class);
        waitUntil("the claim", () -> text(decide, R.id.tvDocType).equals(docNo(8)));
        assertEquals("E101 - Ravi Kumar", text(decide, R.id.tvCustomerName));
        click(decide, R.id.tvSendBack);
        confirmRemarks("Attach the shop's bill");
        // The decision screen closes once the send-back goes through; the stored status then reads
        // "02", the code sentBack also writes.
        waitUntil("the decision", decide::isFinishing);
        assertEquals("02", Store.text(stored(docNo(8)), "StatusCode"));

        // a claim approved elsewhere while its screen is open: Reject is refused with the
        // stand-in's message, and the screen stays open
        tapRow(documents, 0);
        ClaimRequestDetailActivity decided = next(inbox, ClaimRequestDetailActivity.class);
        waitUntil("the claim", () -> text(decided, R.id.tvDocType).equals("CR/2026/0007"));
        // Changes the stored status behind the open screen, so the server finds the claim no
        // longer pending when Reject arrives.
        stored("CR/2026/0007").addProperty("StatusCode", "01");
        click(decided, R.id.tvReject);
        confirmRemarks("Bills are missing");
        waitUntil("the reply", AppTestBase::noLoader);
        assertEquals("This document is not pending for approval.", latestToast());
        // A refused decision leaves the screen open.
        assertFalse(decided.isFinishing());

        // the salesman sees it sent back, editable again, with the approver's remarks
        claims(Robolectric.buildActivity(LoginActivity.class).setup().get());
        // Signing in again reassigns landing; the sent-back claim is on top and has its edit
        // suffix back.
        assertEquals("Sent Back | Dealer meet snacks | " + docNo(8) + " - " + today() + " | 180.00 | edit", rows().get(0));
        tapInRow(0, R.id.relMain);
        ClaimRequestDetailActivity mine = next(landing, ClaimRequestDetailActivity.class);
        RecyclerView trail = mine.findViewById(R.id.rvApprovalDetail);
        // The trail is filled after the screen opens; two entries are expected, the second
        // carrying the approver's remarks.
        waitUntil("the approval trail", () -> trail.getAdapter() != null && trail.getAdapter().getItemCount() == 2);
        assertEquals("Sent Back", text(mine, R.id.tvRequestStatus));
        // The trail must be laid out before its child at index 1 can be read.
        layout(trail);
        assertTrue(texts(trail.getChildAt(1)).contains("Attach the shop's bill"));

        // corrected and submitted again, it waits on the approver once more
        tapInRow(0, R.id.ivEdit);
        confirm("Edit claim request");
        ClaimRequestDetailActivity again = next(landing, ClaimRequestDetailActivity.class);
        waitUntil("the claim", () -> text(again, R.id.edtClaimTitle).equals("Dealer meet snacks"));
        type(again, R.id.edtClaimTitle, "Dealer meet snacks and tea");
        click(again, R.id.tvSubmit);
        returnToList(again);
        waitUntil("the claim submitted again", () -> rows().get(0).startsWith("Pending for Approval | Dealer meet snacks and tea"));
        // One more history entry than the two the trail showed after the send-back, added by the
        // second submission.
        assertEquals(3, stored(docNo(8)).getAsJsonArray("History").size());
    }

    @Test
    public void newClaimWithBillAndMileageLinesIsSubmitted() throws Exception {
        claims();
        tap(landing.findViewById(R.id.frameContent), R.id.fabCheckIn);
        CreateClaimRequestActivity form = next(landing, CreateClaimRequestActivity.class);

        // Food: bill number, bill photo and purpose
        View input = tab(form).getView();
        select(input, R.id.spnExpenseType, "Food");
        // Choosing Food shows the bill section and hides the KM readings.
        assertEquals(View.VISIBLE, input.findViewById(R.id.layoutAttachBill).getVisibility());
        assertEquals(View.GONE, input.findViewById(R.id.layoutKMReading).getVisibility());
        type(input, R.id.edtClaimAmount, "450");
        type(input, R.id.edtBillNo, "B-771");
        select(input, R.id.spnPurpose, "Customer visit");
        type(input, R.id.edtRemarks, "Dinner with the dealer");
        // The photo is answered on form, the activity that hosts the tab fragment.
        photo(form, input, R.id.ivAttachBill, R.id.ivCancel);
        tap(input, R.id.tvGenerateReport);
        waitUntil("the claim detail tab", () -> tab(form) instanceof ClaimRequestSelectedFragment);

        // Local conveyance: KM readings with their photos; the vehicle's rate gives the amount
        form.tabLayout.getTabAt(0).select();
        // After switching back to tab 0 the basic detail view is fetched again for the second
        // line.
        View conveyance = tab(form).getView();
        select(conveyance, R.id.spnExpenseType, "Local conveyance");
        assertEquals(View.VISIBLE, conveyance.findViewById(R.id.layoutKMReading).getVisibility());
        assertEquals(View.GONE, conveyance.findViewById(R.id.layoutAttachBill).getVisibility());
        type(conveyance, R.id.edtFromPlace, "Kothrud");
        type(conveyance, R.id.edtToPlace, "Wakad");
        type(conveyance, R.id.edtOpeningKMReading, "1200");
        type(conveyance, R.id.edtClosingKMReading, "1250.5");
        // 1250.5 − 1200 = 50.5, shown with two decimals.
        assertEquals("50.50", text(conveyance, R.id.edtTotalDistance));
        select(conveyance, R.id.spnVehicleType, "Two wheeler");
        // Two wheeler fills in a fixed rate of 4.00 as soon as it is selected.
        assertEquals("4.00", text(conveyance, R.id.edtRatePerUnit));
        // 50.50 × 4.00 = 202.00.
        assertEquals("202.00", text(conveyance, R.id.edtClaimAmount));
        select(conveyance, R.id.spnPurpose, "Market survey");
        photo(form, conveyance, R.id.ivAttachOpeningKM, R.id.ivCancelOpeningKM);
        photo(form, conveyance, R.id.ivAttachClosingKM, R.id.ivCancelClosingKM);
        tap(conveyance, R.id.tvGenerateReport);
        waitUntil("the claim detail tab", () -> tab(form) instanceof ClaimRequestSelectedFragment);

        View detail = tab(form).getView();
        RecyclerView added = detail.findViewById(R.id.rvSelectedItems);
        // Lines keep their order; Food shows as typed and the conveyance amount as computed.
        assertEquals(List.of("Food=450", "Local conveyance=202.00"), lines(added));
        // 450 + 202 = 652.00.
        assertEquals("652.00", text(detail, R.id.tvTotalAmountValue));

        // the mileage line corrected on its own screen: a new closing reading, and the amount follows
        added.getChildAt(1).findViewById(R.id.ivEdit).performClick();
        // The line screen is started by form, so its result goes back through returnOk(form, ...).
        TransClaimRequestDetailActivity mileage = next(form, TransClaimRequestDetailActivity.class);
        View mileageForm = mileage.findViewById(android.R.id.content);
        // Waits until the spinner holds the line's type before checking the loaded values.
        waitUntil("the line's type", () -> ((Spinner) mileage.findViewById(R.id.spnExpenseType)).getSelectedItemPosition() == 3);
        assertEquals("1250.5 50.50 4.00 202.00", text(mileage, R.id.edtClosingKMReading) + " " + text(mileage, R.id.edtTotalDistance) + " "
                + text(mileage, R.id.edtRatePerUnit) + " " + text(mileage, R.id.edtClaimAmount));
        type(mileageForm, R.id.edtClosingKMReading, "1260");
        // 1260 − 1200 = 60.00, and 60 × 4.00 = 240.00, recomputed as the reading is typed.
        assertEquals("60.00 240.00", text(mileage, R.id.edtTotalDistance) + " " + text(mileage, R.id.edtClaimAmount));
        tap(mileageForm, R.id.tvGenerateReport);
        returnOk(form, mileage);
        assertEquals(List.of("Food=450", "Local conveyance=240.00"), lines(added));
        // 450 + 240 = 690.00.
        assertEquals("690.00", text(detail, R.id.tvTotalAmountValue));
        type(detail, R.id.edtClaimTitle, "Nashik dealer visit");
        tap(detail, R.id.tvSaveAndContinue);
        returnToList(form);
        assertEquals("Claim request " + docNo(8) + " submitted for approval.", latestToast());
        // Three rows: the two seeded claims plus this one.
        waitUntil("the new claim", () -> rows().size() == 3);
        assertEquals("Pending for Approval | Nashik dealer visit | " + docNo(8) + " - " + today() + " | 690.00", rows().get(0));

        // what the stand-in keeps: the claim waiting for the approver, its lines and their photos
        JsonObject claim = stored(docNo(8));
        // The stored claim is expected to carry status code "05" and approver id "1" after
        // submission.
        assertEquals("05", Store.text(claim, "StatusCode"));
        assertEquals("1", Store.text(claim, "ApproverId"));
        // TotalAmount is stored as a number and compared within a small tolerance.
        assertEquals(690.0, claim.get("TotalAmount").getAsDouble(), 0.001);
        JsonObject food = claim.getAsJsonObject("Detail").getAsJsonArray("ClaimRequestTrans").get(0).getAsJsonObject();
        JsonObject ride = claim.getAsJsonObject("Detail").getAsJsonArray("ClaimRequestTrans").get(1).getAsJsonObject();
        assertEquals("B-771 Customer visit 450.00 Dinner with the dealer", Store.text(food, "BillNo") + " " + Store.text(food, "PurposeName")
                + " " + Store.text(food, "BillAmount") + " " + Store.text(food, "Remarks"));
        // The stored line keeps the corrected closing reading: 1200 to 1260, 60.00 km at 4.00,
        // 240.00.
        assertEquals("Kothrud-Wakad 1200-1260 60.00 km x 4.00 Two wheeler = 240.00", Store.text(ride, "FromPlace") + "-" + Store.text(ride, "ToPlace")
                + " " + Store.text(ride, "OpeningKM") + "-" + Store.text(ride, "ClosingKM") + " " + Store.text(ride, "TotalDistance") + " km x "
                + Store.text(ride, "RatePerUnit") + " " + Store.text(ride, "VehicleTypeName") + " = " + Store.text(ride, "BillAmount"));
        for (String path : new String[]{Store.text(food, "Ath_Path"), Store.text(ride, "OpeningKMFile"), Store.text(ride, "ClosingKMFile")}) {
            byte[] photo = download(path);
            // Each file must be over 100 bytes and begin with the JPEG start-of-image bytes 0xFF
            // 0xD8.
            assertTrue(path, photo.length > 100 && (photo[0] & 0xff) == 0xff && (photo[1] & 0xff) == 0xd8);
        }
    }

    //region rules and error paths

    @Test
    public void eachExpenseTypeAsksForItsOwnFieldsAndMileageGivesTheAmount() throws Exception {
        claims();
        tap(landing.findViewById(R.id.frameContent), R.id.fabCheckIn);
        CreateClaimRequestActivity form = next(landing, CreateClaimRequestActivity.class);
        View input = tab(form).getView();
        // "Select" leaves the expense type unset while the amount checks are traced.
        select(input, R.id.spnExpenseType, "Select");
        // With the amount empty, the amount error comes first; the type is checked only once the
        // amount is valid.
        add(input, "Please enter claim amount");
        type(input, R.id.edtClaimAmount, "0");
        // Zero is refused as an amount.
        add(input, "Please enter valid claim amount");
        type(input, R.id.edtClaimAmount, "100");
        add(input, "Please select expense type");

        // Food: bill number, bill photo, purpose
        select(input, R.id.spnExpenseType, "Food");
        // Food then asks in turn for the bill number, the bill photo and the purpose.
        add(input, "Please enter bill no.");
        type(input, R.id.edtBillNo, "B-1");
        add(input, "Please upload bill image");
        photo(form, input, R.id.ivAttachBill, R.id.ivCancel);
        add(input, "Please select purpose type");

        // Local conveyance: no bill; places, readings in order, their photos, purpose, vehicle
        select(input, R.id.spnExpenseType, "Local conveyance");
        // Switching to Local conveyance hides the bill number field.
        assertEquals(View.GONE, input.findViewById(R.id.layoutBillNo).getVisibility());
        add(input, "Please enter from place");
        type(input, R.id.edtFromPlace, "Baner");
        type(input, R.id.edtToPlace, "Hinjewadi");
        // With both places entered the check moves on to the readings.
        add(input, "Please enter opening km reading");
        type(input, R.id.edtOpeningKMReading, "1300");
        add(input, "Please enter closing km reading");
        type(input, R.id.edtClosingKMReading, "1250");
        // A closing reading below the opening one (1250 < 1300) is refused.
        add(input, "Please enter valid closing km reading");
        type(input, R.id.edtClosingKMReading, "1400");
        // 1400 − 1300 = 100.00.
        assertEquals("100.00", text(input, R.id.edtTotalDistance));
        add(input, "Please upload opening km reading image");
        photo(form, input, R.id.ivAttachOpeningKM, R.id.ivCancelOpeningKM);
        add(input, "Please upload closing km reading image");
        photo(form, input, R.id.ivAttachClosingKM, R.id.ivCancelClosingKM);
        add(input, "Please select purpose type");
        select(input, R.id.spnPurpose, "Customer visit");
        // The vehicle type is checked last, after the purpose.
        add(input, "Please select vehicle type");

        // a vehicle without a rate takes a typed one; one with a rate fixes it: distance x rate
        select(input, R.id.spnVehicleType, "Hired vehicle");
        // Hired vehicle leaves the rate field editable and then asks for a rate.
        assertTrue(input.findViewById(R.id.edtRatePerUnit).isEnabled());
        add(input, "Please enter rate per unit");
        type(input, R.id.edtRatePerUnit, "12");
        // 100 km × 12 = 1200.00.
        assertEquals("1200.00", text(input, R.id.edtClaimAmount));
        select(input, R.id.spnVehicleType, "Four wheeler");
        // Four wheeler fills in 9.50 and disables the field.
        assertEquals("9.50", text(input, R.id.edtRatePerUnit));
        assertFalse(input.findViewById(R.id.edtRatePerUnit).isEnabled());
        // 100 × 9.50 = 950.00, replacing the hired-vehicle amount.
        assertEquals("950.00", text(input, R.id.edtClaimAmount));
        tap(input, R.id.tvGenerateReport);
        waitUntil("the claim detail tab", () -> tab(form) instanceof ClaimRequestSelectedFragment);
        // Only the conveyance line was added; the earlier Food attempts never passed validation.
        assertEquals(List.of("Local conveyance=950.00"), lines(tab(form).getView().findViewById(R.id.rvSelectedItems)));
    }

    @Test
    public void aPickedImageThatCannotBeAttachedIsReportedAndTheSlotStaysEmpty() {
        claims();
        tap(landing.findViewById(R.id.frameContent), R.id.fabCheckIn);
        CreateClaimRequestActivity form = next(landing, CreateClaimRequestActivity.class);
        View input = tab(form).getView();
        // Food needs a bill photo, so a failed attachment shows up in validation.
        select(input, R.id.spnExpenseType, "Food");
        type(input, R.id.edtClaimAmount, "120");
        type(input, R.id.edtBillNo, "B-9");
        pickWithoutPath(form, input, R.id.ivAttachBill);
        // The failed pick is reported by a toast.
        assertEquals("This image could not be attached. Please pick another one.", latestToast());
        // The slot stayed empty, so Add still asks for the bill image.
        add(input, "Please upload bill image");

        // the same on a line's own screen
        addLine(form, "Mobile recharge", "99", null);
        // A Mobile recharge line needs no bill, so it is added despite the empty photo slot.
        RecyclerView added = tab(form).getView().findViewById(R.id.rvSelectedItems);
        assertEquals(List.of("Mobile recharge=99"), lines(added));
        added.getChildAt(0).findViewById(R.id.ivEdit).performClick();
        TransClaimRequestDetailActivity line = next(form, TransClaimRequestDetailActivity.class);
        View lineForm = line.findViewById(android.R.id.content);
        waitUntil("the line's type", () -> ((Spinner) line.findViewById(R.id.spnExpenseType)).getSelectedItemPosition() == 4);
        // Switching the line to Food brings its bill section onto the line screen.
        select(lineForm, R.id.spnExpenseType, "Food");
        type(lineForm, R.id.edtBillNo, "B-9");
        // The line screen is the host this time, since it receives the gallery result.
        pickWithoutPath(line, lineForm, R.id.ivAttachBill);
        assertEquals("This image could not be attached. Please pick another one.", latestToast());
        add(lineForm, "Please upload bill image");
    }

    @Test
    public void travelTimesAndTheClaimDateAreChecked() throws Exception {
        claims();
        tap(landing.findViewById(R.id.frameContent), R.id.fabCheckIn);
        CreateClaimRequestActivity form = next(landing, CreateClaimRequestActivity.class);
        View input = tab(form).getView();
        // Travel takes a bill and photo, departure and arrival dates and times, places and a
        // purpose.
        select(input, R.id.spnExpenseType, "Travel");
        type(input, R.id.edtClaimAmount, "850");
        type(input, R.id.edtBillNo, "PNR-4410");
        photo(form, input, R.id.ivAttachBill, R.id.ivCancel);
        // After the bill photo the departure date is checked next.
        add(input, "Please enter departure date");
        LocalDate today = LocalDate.now();
        pickDate(input.findViewById(R.id.tvDepartureDateValue), today);
        // the salesman has punched nothing today, so the stand-in says so and no departure time is filled in
        waitUntil("the punch lookup's answer", () -> !"Please enter departure date".equals(latestToast()));
        // The punch lookup filled in no departure time, so the field stays empty.
        assertEquals("", text(input, R.id.tvDepartureTimeValue));
        add(input, "Please enter departure time");
        // 18:30 is shown as "06:30 PM".
        pickTime(input, R.id.tvDepartureTimeValue, 18, 30);
        assertEquals("06:30 PM", text(input, R.id.tvDepartureTimeValue));
        add(input, "Please enter arrival date");
        pickDate(input.findViewById(R.id.tvArrivalDateValue), today);
        pickTime(input, R.id.tvArrivalTimeValue, 9, 15);
        // Arrival at 09:15 on the same day is before the 18:30 departure and is refused.
        add(input, "Please enter valid arrival and departure time");
        // 21:45 is after the departure, so the check moves on to the places.
        pickTime(input, R.id.tvArrivalTimeValue, 21, 45);
        add(input, "Please enter from place");
        type(input, R.id.edtFromPlace, "Pune");
        type(input, R.id.edtToPlace, "Nashik");
        select(input, R.id.spnPurpose, "Distributor meeting");

        // the company takes lines up to 30 days old
        pickDate(input.findViewById(R.id.tvClaimDateValue), today.minusDays(31));
        // 31 days back is one day past the limit; the message shows the limit as 30.0.
        add(input, "Max 30.0 days allowed in past\nPlease select valid claim date");
        // 30 days back is accepted, so the limit includes its last day.
        pickDate(input.findViewById(R.id.tvClaimDateValue), today.minusDays(30));
        tap(input, R.id.tvGenerateReport);
        waitUntil("the claim detail tab", () -> tab(form) instanceof ClaimRequestSelectedFragment);
        View detail = tab(form).getView();
        assertEquals(List.of("Travel=850"), lines(detail.findViewById(R.id.rvSelectedItems)));
        type(detail, R.id.edtClaimTitle, "Nashik distributor meet");
        tap(detail, R.id.tvSave);
        returnToList(form);
        JsonObject line = stored(docNo(8)).getAsJsonObject("Detail").getAsJsonArray("ClaimRequestTrans").get(0).getAsJsonObject();
        String day = today.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        // Departure and arrival dates are stored as dd/MM/yyyy with 24-hour times, while the claim
        // date is stored without leading zeros, as d/M/yyyy.
        assertEquals(day + " 18:30 " + day + " 21:45 " + today.minusDays(30).format(DateTimeFormatter.ofPattern("d/M/yyyy")),
                Store.text(line, "DepartureDate") + " " + Store.text(line, "DepartureTime") + " " + Store.text(line, "ArrivalDate") + " "
                        + Store.text(line, "ArrivalTime") + " " + Store.text(line, "ClaimDate"));
    }

    @Test
    public void refusedSavesDeletesAndAnExpiredSessionAreReported() {
        // The fragment is kept for the onRefresh call at the end.
        ClaimRequestListFragment fragment = claims();
        // the claim detail tab asks for a title, then for a line
        tap(landing.findViewById(R.id.frameContent), R.id.fabCheckIn);
        CreateClaimRequestActivity form = next(landing, CreateClaimRequestActivity.class);
        // Jumps to the claim detail tab with no line added.
        form.tabLayout.getTabAt(1).select();
        View detail = tab(form).getView();
        tap(detail, R.id.tvSave);
        // The title is checked before any line.
        assertEquals("Please enter claim title", latestToast());
        type(detail, R.id.edtClaimTitle, "Fuel");
        tap(detail, R.id.tvSaveAndContinue);
        // With a title but no line, the submit is refused.
        assertEquals("Please add claim first", latestToast());
        // tvPreview on this tab asks to cancel the creation; confirming it finishes the form.
        tap(detail, R.id.tvPreview);
        confirm("Cancel claim request creation");
        assertTrue(form.isFinishing());

        // a draft submitted meanwhile from elsewhere: the stand-in refuses its edit and its delete
        draft("Fuel", "Mobile recharge", "500", false);
        tapInRow(0, R.id.ivEdit);
        confirm("Edit claim request");
        ClaimRequestDetailActivity edit = next(landing, ClaimRequestDetailActivity.class);
        waitUntil("the claim", () -> text(edit, R.id.edtClaimTitle).equals("Fuel"));
        // "05" is the status a submitted claim holds in the earlier tests, so the server refuses
        // the save below.
        stored(docNo(8)).addProperty("StatusCode", "05");
        click(edit, R.id.tvSave);
        waitUntil("the refusal", () -> "This claim request can no longer be changed.".equals(latestToast()));
        // The edit screen stays open after the refusal.
        assertFalse(edit.isFinishing());
        tapInRow(0, R.id.ivRemove);
        confirm("Delete claim request");
        waitUntil("the refusal", () -> "Only a claim pending for submission or sent back can be deleted.".equals(latestToast()));
        // The claim is still in the store after the refused delete.
        assertNotNull(stored(docNo(8)));

        // an expired session sends the salesman back to sign in
        server.dropAllTokens();
        // Refreshing the list after every token is dropped makes the next request fail as an
        // expired session.
        fragment.onRefresh();
        waitUntil("the sign-in screen", landing::isFinishing);
        // backToSignIn checks the way back to the sign-in screen once landing has finished.
        backToSignIn(landing);
    }

    @Test
    public void sentBackClaimStaysEditableOnlyWithinTheCompanysLimit() {
        // the company keeps a sent back claim editable for 7 days
        sentBack("81", 2);
        // Ages of 2 and 8 days fall on either side of the 7-day limit.
        sentBack("82", 8);
        // The claims are changed before the list loads, so it shows them sent back from the start.
        claims();
        // Only the claim sent back 2 days ago keeps its edit suffix; the one 8 days old does not.
        assertEquals(List.of("Sent Back | Nashik customer visit | CR/2026/0007 - 10 Apr 2026 | 2350.00 | edit",
                "Sent Back | Pune market survey | CR/2026/0005 - 18 Mar 2026 | 1240.00"), rows());
    }
    //endregion
}
