/*
 * Drives the attendance screens end to end under Robolectric against a test server whose store
 * keeps what each call saved. Each test signs in through the inherited helpers, moves through
 * drawer items, report filters, dialogs and spinners, and waits on call counts, view visibility or
 * stored records before it asserts. It then checks both what the screens show and what the server
 * holds. Attendance settings live in a static flag on the landing activity, so a before-each hook
 * resets it. The today() helper re-reads the employee's day record so every assertion sees the
 * latest punches. GPS fixes and the address geocoder shadow supply the place each punch carries.
 */
package com.gartetro.sfa;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.activities.ARListActivity;
import com.gartetro.sfa.activities.AttendanceLogDetailActivity;
import com.gartetro.sfa.activities.CreateAttendanceActivity;
import com.gartetro.sfa.activities.CreateAttendanceRegularizationActivity;
import com.gartetro.sfa.activities.DailyActivityListActivity;
import com.gartetro.sfa.activities.EmployeeListActivity;
import com.gartetro.sfa.activities.InputDailyAttendanceReport;
import com.gartetro.sfa.activities.InputMyAttendance;
import com.gartetro.sfa.activities.ViewAttendanceDetailActivity;
import com.gartetro.sfa.fragments.CreateAttendanceFragment;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import erpstub.Store;

/**
 * Attendance as the salesman runs it: daily attendance from the drawer (the day's punches with
 * their place and photo, the log, a punch's detail), his team's days from the reports and a past
 * day opened from them, and his attendance regularization register with a new request; then the
 * rules these rest on (place and photo, the order of punches, today only, the request's period and
 * choices, an expired sign-in).
 */
@Config(shadows = AppTestBase.ShadowAddressGeocoder.class)
public class AttendanceTest extends AppTestBase {

    /**
     * Runs before every test: the flag is static and outlives an activity, so a true value left by
     * an earlier test would let openDailyAttendance stop waiting before this run's settings have
     * arrived.
     */
    @Before
    public void freshAttendanceSettings() {
        // a new run of the app has not loaded the attendance settings yet
        LandingPageActivity.isAttendanceSetting = false;
    }

    //region helpers

    /** The salesman's record of today on the stand-in. */
    private JsonObject today() {
        // Filters the attendanceDays table for employee 101 and today's ISO date
        // (LocalDate.toString gives yyyy-MM-dd), querying afresh on every call so callers always
        // see the punches stored so far.
        List<JsonObject> days = server.store.find("attendanceDays", d -> Store.text(d, "EmpId").equals("101")
                && Store.text(d, "Date").equals(LocalDate.now().toString()));
        // Returns null when nothing was stored for today, which the wait in punch checks before it
        // reads Punches and which the place-and-photo rule test asserts directly.
        return days.isEmpty() ? null : days.get(0);
    }

    /** Opens Daily attendance from the drawer and waits for today's log and the settings. */
    private LandingPageActivity openDailyAttendance(int company) {
        // The company index picks which company the salesman signs into; the tests use 0, whose
        // settings ask for photos, and 1, whose settings do not.
        LandingPageActivity landing = landAsSalesman(company);
        // Drawer position 4 is the Daily attendance entry; the check-in tests use position 1.
        openDrawerItem(landing, 4);
        // All three conditions must hold together: exactly one fetch of today's activity, the
        // settings flag set by this run, and no loader left showing.
        waitUntil("the day and the settings", () -> calls("GetTodaysActivity") == 1 && LandingPageActivity.isAttendanceSetting && noLoader());
        return landing;
    }

    /** Taps a punch button, confirms its dialog and waits for the stand-in's reply. */
    private void punch(LandingPageActivity landing, int button, String title, int punchesAfter) {
        // Shared by the punches that need no photo dialog, such as break start, break end and a
        // day start in the company that asks for no photos.
        click(landing, button);
        confirm(title);
        // Waits until the stored day holds punchesAfter punches and the tapped button has gone, so
        // the next punch starts from an updated screen. For example, break start is called with 2
        // because the day start already made 1.
        waitUntil(title + " punched", () -> today() != null && today().getAsJsonArray("Punches").size() == punchesAfter
                && landing.findViewById(button).getVisibility() == View.GONE);
    }
    //endregion

    @Test
    public void salesmanPunchesHisDayWithPlaceAndPhoto() throws Exception {
        // Set before the screen opens so the first punch has a place; the stored Latitude
        // "18.5204" asserted below comes from this fix.
        gpsFix(18.5204, 73.8567);
        LandingPageActivity landing = openDailyAttendance(0);
        // Before any punch, only day start is offered and day end is hidden.
        assertEquals(View.VISIBLE, landing.findViewById(R.id.tvDayStart).getVisibility());
        assertEquals(View.GONE, landing.findViewById(R.id.tvDayEnd).getVisibility());

        // day start asks for a photo: taken with the camera, uploaded, then the punch
        click(landing, R.id.tvDayStart);
        confirm("Day start");
        // After the confirm, the photo dialog is the latest one shown, and the rest of the day
        // start runs inside it.
        Dialog photo = ShadowDialog.getLatestDialog();
        // Tapping the image area asks for a picture, which takePhoto then supplies through the
        // landing activity.
        photo.findViewById(R.id.ivImage).performClick();
        takePhoto(landing);
        // The cancel icon on the photo is the signal the test waits on before submitting, so the
        // punch is not sent ahead of the upload.
        waitUntil("the photo uploaded", () -> photo.findViewById(R.id.ivCancel).getVisibility() == View.VISIBLE);
        photo.findViewById(R.id.tvSubmit).performClick();
        // Break start becoming visible shows that the day start was stored and the buttons moved
        // on to the next allowed punch.
        waitUntil("the day started", () -> landing.findViewById(R.id.tvBreakStart).getVisibility() == View.VISIBLE);
        assertEquals("Your day has started.", latestToast());

        // The expected counts 2 and 3 follow from the single day start punch already stored.
        punch(landing, R.id.tvBreakStart, "Break start", 2);
        punch(landing, R.id.tvBreakEnd, "Break end", 3);
        // day end offers the photo but lets the salesman skip it
        click(landing, R.id.tvDayEnd);
        // The second confirm(), with no title, answers the photo offer without a picture, so this
        // punch is stored with an empty Image, asserted below.
        confirm("Day end");
        confirm();
        waitUntil("the day ended", () -> today().getAsJsonArray("Punches").size() == 4
                && landing.findViewById(R.id.tvDayEnd).getVisibility() == View.GONE);

        // the day's log, newest first, each with its place
        RecyclerView log = landing.findViewById(R.id.rvPunchLog);
        // The log fills after the day's data is reloaded, so the test waits for all four rows
        // before reading them.
        waitUntil("the log", () -> rowTexts(log, R.id.tvName).size() == 4);
        // Each row reads "label : time", e.g. "Day End : 06:00:00 PM"; stripping from " : " leaves
        // "Day End" so labels compare without clock times.
        List<String> labels = new ArrayList<>();
        for (String row : rowTexts(log, R.id.tvName)) {
            labels.add(row.replaceAll(" : .*", ""));
        }
        // Sorting makes the check independent of the order in which the rows are laid out.
        Collections.sort(labels);
        assertEquals(List.of("Break End", "Break Start", "Day End", "Day Start"), labels);
        // Every row shows the street from the geocoder shadow, because all four punches used the
        // same fix.
        assertEquals(Collections.nCopies(4, ShadowAddressGeocoder.STREET), rowTexts(log, R.id.tvDocNo));
        assertEquals(View.VISIBLE, landing.findViewById(R.id.cardSummary).getVisibility());

        // what the stand-in keeps: the punches with place and the day start photo
        JsonArray punches = today().getAsJsonArray("Punches");
        // Index 0 is the first punch stored, the day start; index 3 is the day end.
        JsonObject start = punches.get(0).getAsJsonObject();
        assertEquals("DayStart", Store.text(start, "Action"));
        assertEquals("18.5204", Store.text(start, "Latitude"));
        assertEquals(ShadowAddressGeocoder.STREET, Store.text(start, "Location"));
        // The image path is the one returned by the document upload, which is why it starts with
        // "Documents/".
        assertTrue(Store.text(start, "Image").startsWith("Documents/"));
        assertEquals("", Store.text(punches.get(3).getAsJsonObject(), "Image"));
        // Exactly one upload, because only the day start sent a photo.
        assertEquals(1, calls("ZipClaimRequest/UploadDocument"));

        // one punch's detail: the day start with its place and its photo
        int dayStart = rowTexts(log, R.id.tvName).indexOf(rowTexts(log, R.id.tvName).stream().filter(t -> t.startsWith("Day Start")).findFirst().get());
        log.getChildAt(dayStart).findViewById(R.id.layoutContent).performClick();
        AttendanceLogDetailActivity detail = next(landing, AttendanceLogDetailActivity.class);
        // The detail screen's heading follows the same "label : time" form as the log rows.
        assertTrue(text(detail, R.id.tvBasic).startsWith("Day Start : "));
        // the place is looked up a second after the screen opens
        later(1000);
        waitUntil("the place", () -> ShadowAddressGeocoder.STREET.equals(text(detail, R.id.tvLocation)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ivImage).getVisibility());
    }

    /**
     * Uses the daily attendance report on a fixed day for the salesman's two reportees, then opens
     * one of those days read only.
     */
    @Test
    public void managerSeesHisTeamsDaysAndOpensOne() {
        LandingPageActivity landing = landAsSalesman(0);
        // The report is reached from a card on the landing page rather than from the drawer.
        InputDailyAttendanceReport filters = openReport(landing, R.id.cardDailyAttendance, InputDailyAttendanceReport.class);
        LocalDate day = LocalDate.of(2026, 4, 9);
        // From and to are the same day, so each reportee has one row in the result.
        pickDate(filters, R.id.tvFromDateValue, day);
        pickDate(filters, R.id.tvToDateValue, day);

        // his reportees, both ticked
        click(filters, R.id.iBtnPick1);
        // The employee picker lists his reportees by name in alphabetical order.
        EmployeeListActivity employees = next(filters, EmployeeListActivity.class);
        RecyclerView list = employees.findViewById(R.id.rvCustomerList);
        assertEquals(List.of("Anita Desai", "Suresh Patil"), rowTexts(list, R.id.tvCompanyName));
        // Each row's checkbox is ticked directly; tapping add then hands the ticked employees
        // back.
        for (int i = 0; i < 2; i++) {
            ((CheckBox) list.getChildAt(i).findViewById(R.id.cbSelected)).setChecked(true);
        }
        click(employees, R.id.iBtnAdd);
        // Delivers the picker's result to the filters screen, which shows the names joined with ",
        // ".
        returnResult(filters, employees);
        assertEquals("Anita Desai, Suresh Patil", text(filters, R.id.tvPick1Value));

        click(filters, R.id.tvGenerateReport);
        // Generating the report opens the day list, which loads asynchronously; the wait is for
        // its adapter to be set.
        DailyActivityListActivity days = next(filters, DailyActivityListActivity.class);
        RecyclerView rv = days.findViewById(R.id.rvCustomerList);
        waitUntil("the days", () -> rv.getAdapter() != null);
        // Rows show the employee id and name, and the day in the form "dd MMM yyyy : weekday".
        assertEquals(List.of("102 - Anita Desai", "103 - Suresh Patil"), rowTexts(rv, R.id.tvName));
        assertEquals(List.of("09 Apr 2026 : Thursday", "09 Apr 2026 : Thursday"), rowTexts(rv, R.id.tvDate));
        assertEquals(List.of("8 Hrs, 0 Min, 0 Sec", "4 Hrs, 0 Min, 0 Sec"), rowTexts(rv, R.id.tvWorkingTime));
        // The request carries the picked employees' ids, comma-joined in list order.
        assertEquals("102,103", lastCall("GetDailyActivityList").get("EmpId"));

        // Anita's day, read only: her punches, no punch buttons
        rv.getChildAt(0).findViewById(R.id.relMain).performClick();
        // Tapping a row opens the same screen used for punching, here showing someone else's past
        // day.
        CreateAttendanceActivity past = next(days, CreateAttendanceActivity.class);
        RecyclerView log = past.findViewById(R.id.rvPunchLog);
        waitUntil("her day", () -> rowTexts(log, R.id.tvName).size() == 4);
        assertEquals("102 - Anita Desai", text(past, R.id.tvTitle));
        assertEquals("09 Apr 2026 : Thursday", text(past, R.id.tvDate));
        // Thirty minutes is the gap between the break start at 01:15 PM and the break end at 01:45
        // PM in the rows below.
        assertEquals("0 Hrs, 30 Min, 0 Sec", text(past, R.id.tvBreakTime));
        // Newest first: the day end comes first and the day start last.
        assertEquals(List.of("Day End : 06:00:00 PM", "Break End : 01:45:00 PM", "Break Start : 01:15:00 PM", "Day Start : 09:30:00 AM"),
                rowTexts(log, R.id.tvName));
        // All four punch buttons are hidden, so a past day shown this way offers no punching.
        for (int button : new int[]{R.id.tvDayStart, R.id.tvBreakStart, R.id.tvBreakEnd, R.id.tvDayEnd}) {
            assertEquals(View.GONE, past.findViewById(button).getVisibility());
        }
        // The past day is fetched by its record Id, 3, not by date.
        assertEquals("3", lastCall("GetTodaysActivity").get("Id"));
    }

    /**
     * Files a regularization for yesterday and follows it into the approvals inbox, the register
     * and the request's detail.
     */
    @Test
    public void salesmanRequestsARegularizationThatWaitsForApproval() {
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // dd/MM/yyyy is the form both the screens and the stored request use for the day.
        String day = yesterday.format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        LandingPageActivity landing = landAsSalesman(0);
        InputMyAttendance filters = openReport(landing, R.id.cardMyAttendance, InputMyAttendance.class);
        assertEquals("My attendance", text(filters, R.id.tvTitle));
        pickDate(filters, R.id.tvFromDateValue, yesterday);
        click(filters, R.id.tvGenerateReport);
        ARListActivity register = next(filters, ARListActivity.class);
        // The register loads once and, with no requests yet, shows its no-data text.
        waitUntil("the register", () -> calls("GetEmpAttendanceRegList") == 1 && noLoader());
        assertEquals(View.VISIBLE, register.findViewById(R.id.tvNoDataFound).getVisibility());

        // a new request for yesterday, when he forgot to punch
        click(register, R.id.iBtnAdd);
        CreateAttendanceRegularizationActivity request = next(register, CreateAttendanceRegularizationActivity.class);
        // The submit rules need the attendance types and reasons, so the test waits for that one
        // fetch to finish first.
        waitUntil("the attendance types and reasons", () -> calls("GetAttendanceRegularizationReasonsAPI") == 1 && noLoader());
        // The request screen opens with yesterday as its from date; the to date is then picked to
        // match.
        assertEquals(day, text(request, R.id.tvFromDateValue));
        pickDate(request, R.id.tvToDateValue, yesterday);
        // Show days lists one row per day in the range, here a single day whose current status is
        // absent.
        click(request, R.id.tvShowDays);
        RecyclerView days = request.findViewById(R.id.rvDays);
        waitUntil("the day", () -> rowTexts(days, R.id.tvDate).size() == 1);
        assertEquals("Current : Absent", rowTexts(days, R.id.tvCurrent).get(0));
        ((Spinner) days.getChildAt(0).findViewById(R.id.spnAttendance)).setSelection(1);
        ((Spinner) days.getChildAt(0).findViewById(R.id.spnReason)).setSelection(1);
        // Spinner selection listeners run through the main looper, so idling it applies both
        // choices before submit reads them.
        shadowOf(getMainLooper()).idle();
        click(request, R.id.tvSubmit);
        // The screen finishes once the server has accepted the request.
        waitUntil("the request sent", request::isFinishing);
        // The document number comes from the server's sequence for this year and is repeated in
        // the lookup below.
        assertEquals("Attendance regularization request AR/" + LocalDate.now().getYear() + "/0003 submitted for approval.", latestToast());

        // it waits for the administrator's approval in the approvals inbox
        JsonObject doc = server.store.first("approvals", "DocNo", "AR/" + LocalDate.now().getYear() + "/0003");
        assertEquals("ESSAR", Store.text(doc, "DocTypeCode"));
        assertEquals("05", Store.text(doc, "StatusCode"));
        assertEquals("101", Store.text(doc, "EmpId"));
        assertEquals("1", Store.text(doc, "ApproverId"));
        // The first detail entry holds the regularized day and the choices made.
        JsonObject entry = doc.getAsJsonObject("Detail").getAsJsonArray("AttendanceRegularizationDetail").get(0).getAsJsonObject();
        assertEquals(day, Store.text(entry, "AttendanceRegularizationDate"));
        // Position 1 of the attendance spinner was stored as "Present" and position 1 of the
        // reasons as "Forgot to punch".
        assertEquals("Present", Store.text(entry, "NextAtttendanceStatus"));
        assertEquals("Forgot to punch", Store.text(entry, "Reason"));

        // the register shows it, and its detail the day and who it waits on
        returnResult(register, request);
        RecyclerView rv = register.findViewById(R.id.rvCustomerList);
        waitUntil("the request listed", () -> rowTexts(rv, R.id.tvRequestId).size() == 1);
        assertEquals("Pending for Approval", rowTexts(rv, R.id.tvApprovalStatus).get(0));
        // The period reads "from - to", both yesterday here.
        assertEquals(day + " - " + day, rowTexts(rv, R.id.tvFromToDate).get(0));
        tapRow(rv, 0);
        ViewAttendanceDetailActivity detail = next(register, ViewAttendanceDetailActivity.class);
        RecyclerView trail = detail.findViewById(R.id.rvApprovalDetail);
        // The detail is ready once the approval trail holds its two entries.
        waitUntil("the detail", () -> trail.getAdapter() != null && trail.getAdapter().getItemCount() == 2);
        assertEquals(List.of("Forgot to punch"), rowTexts(detail.findViewById(R.id.rvAttendanceRegularizationDetail), R.id.tvReason));
    }

    //region rules and error paths

    @Test
    public void dayStartNeedsAPlaceAndThePhotoTheSettingsAskFor() {
        // No gpsFix comes before this, so the screen has no location when day start is tapped.
        LandingPageActivity landing = openDailyAttendance(0);
        // no fix from the device yet
        click(landing, R.id.tvDayStart);
        // The punch is refused before any confirm dialog.
        assertEquals("Unable to get your location. Please try again.", latestToast());

        // the fused location provider's update reaches the screen's own callback
        Location fix = new Location("fused");
        fix.setLatitude(18.5204);
        fix.setLongitude(73.8567);
        // The fix is handed to the attendance fragment found among the landing page's fragments,
        // rather than through a location provider.
        for (androidx.fragment.app.Fragment f : landing.getSupportFragmentManager().getFragments()) {
            if (f instanceof CreateAttendanceFragment) {
                ((CreateAttendanceFragment) f).onLocationChanged(fix);
            }
        }
        click(landing, R.id.tvDayStart);
        confirm("Day start");
        Dialog photo = ShadowDialog.getLatestDialog();
        // Company 0's settings ask for a photo, so confirming day start opens the upload dialog.
        assertEquals("Upload image", ((TextView) photo.findViewById(R.id.tvTitle)).getText().toString());
        // Submitting without a picture is refused, and the dialog stays open.
        photo.findViewById(R.id.tvSubmit).performClick();
        assertEquals("Please upload image", latestToast());
        assertTrue(photo.isShowing());
        photo.findViewById(R.id.tvCancel).performClick();
        // Cancelling leaves day start tappable, and nothing reached the insert call or the store.
        assertTrue(landing.findViewById(R.id.tvDayStart).isClickable());
        assertEquals(0, calls("InsertDayActivity"));
        assertEquals(null, today());
    }

    /**
     * Covers two refusals: a break after the day was ended elsewhere, and a punch on a past day.
     */
    @Test
    public void punchesFollowTheDaysOrderAndOnlyToday() {
        // the second company asks for no photos
        gpsFix(23.0225, 72.5714);
        // Company 1 asks for no photo, so a single confirm starts the day without a dialog.
        LandingPageActivity landing = openDailyAttendance(1);
        click(landing, R.id.tvDayStart);
        confirm("Day start");
        waitUntil("the day started", () -> landing.findViewById(R.id.tvBreakStart).getVisibility() == View.VISIBLE);
        // The record is stored under tenant "2" for the second company.
        assertEquals("2", Store.text(today(), "TenantId"));

        // meanwhile the day was ended from another device: a break can no longer start
        JsonObject end = today().getAsJsonArray("Punches").get(0).getAsJsonObject().deepCopy();
        end.addProperty("Action", "DayEnd");
        today().getAsJsonArray("Punches").add(end);
        click(landing, R.id.tvBreakStart);
        confirm("Break start");
        waitUntil("the refusal", () -> "Your day has already ended.".equals(latestToast()));
        // The refused break added no punch, and the button stays tappable for another try.
        assertEquals(2, today().getAsJsonArray("Punches").size());
        assertTrue(landing.findViewById(R.id.tvBreakStart).isClickable());

        // a past day that was never ended, opened from the team list, takes no punch
        Intent past = new Intent(landing, CreateAttendanceActivity.class).putExtra("from", "view").putExtra("Id", "5");
        CreateAttendanceActivity day = start(CreateAttendanceActivity.class, past);
        // Day end is visible because that past day was never ended.
        waitUntil("the day", () -> day.findViewById(R.id.tvDayEnd).getVisibility() == View.VISIBLE);
        click(day, R.id.tvDayEnd);
        click(day, R.id.tvDayEnd);
        confirm("Day end");
        waitUntil("the refusal", () -> "Attendance can be marked only for today.".equals(latestToast()));
        // Record 5 still holds its single punch, so the refused day end stored nothing.
        assertEquals(1, server.store.first("attendanceDays", "Id", "5").getAsJsonArray("Punches").size());
    }

    @Test
    public void expiredSessionReturnsFromDailyAttendanceToSignIn() {
        // Drops all tokens after sign-in, so the day fetch is the first call to fail.
        LandingPageActivity landing = landAsSalesman(0);
        server.dropAllTokens();
        openDrawerItem(landing, 4);
        next(landing, LoginActivity.class);
        assertTrue(landing.isFinishing());
        // The fetch was made once and the app went to sign-in; the stored employee id was cleared
        // to an empty string.
        assertEquals(1, calls("GetTodaysActivity"));
        assertEquals("", com.gartetro.sfa.common.SessionManager.getEmployeeId());
    }

    /**
     * Walks through each period rule and choice rule in turn, then a refusal from the server for a
     * day that already has a pending request.
     */
    @Test
    public void regularizationKeepsToItsPeriodAndNeedsEachDaysChoice() {
        LocalDate today = LocalDate.now();
        String yesterday = today.minusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        LandingPageActivity landing = landAsSalesman(0);
        InputMyAttendance filters = openReport(landing, R.id.cardMyAttendance, InputMyAttendance.class);
        click(filters, R.id.tvGenerateReport);
        ARListActivity register = next(filters, ARListActivity.class);
        click(register, R.id.iBtnAdd);
        CreateAttendanceRegularizationActivity request = next(register, CreateAttendanceRegularizationActivity.class);
        waitUntil("the settings", () -> calls("GetAttendanceRegularizationReasonsAPI") == 1 && noLoader());

        // Thirty-one days back is over the 30-day limit.
        pickDate(request, R.id.tvFromDateValue, today.minusDays(31));
        click(request, R.id.tvShowDays);
        assertEquals("Max 30 days allowed in past", latestToast());
        pickDate(request, R.id.tvFromDateValue, today);
        // Tomorrow as the to date counts as a future day.
        pickDate(request, R.id.tvToDateValue, today.plusDays(1));
        click(request, R.id.tvShowDays);
        assertEquals("Attendance of future days can't be regularized", latestToast());
        // A to date before the from date is invalid.
        pickDate(request, R.id.tvToDateValue, today.minusDays(1));
        click(request, R.id.tvShowDays);
        assertEquals("Please select valid date", latestToast());
        // Submitting before any days are shown is refused, and nothing is sent.
        click(request, R.id.tvSubmit);
        assertEquals("Please show the days to regularize", latestToast());
        assertEquals(0, calls("AddDateWiseARData"));

        // A single valid day: yesterday to yesterday.
        pickDate(request, R.id.tvFromDateValue, today.minusDays(1));
        click(request, R.id.tvShowDays);
        RecyclerView days = request.findViewById(R.id.rvDays);
        waitUntil("the day", () -> rowTexts(days, R.id.tvDate).size() == 1);
        // The day has no attendance choice yet, so submit names that day in its refusal.
        click(request, R.id.tvSubmit);
        assertEquals("Please select the attendance for " + yesterday, latestToast());
        ((Spinner) days.getChildAt(0).findViewById(R.id.spnAttendance)).setSelection(4);
        shadowOf(getMainLooper()).idle();
        click(request, R.id.tvSubmit);
        assertEquals("Please select the reason for " + yesterday, latestToast());
        // Neither refused submit reached the request call.
        assertEquals(0, calls("GetAttendanceRegularizationRequestAPI"));

        // a request for the day already waits for approval: the stand-in refuses a second one
        JsonObject pending = server.store.first("approvals", "DocId", "91").deepCopy();
        pending.addProperty("DocId", "95");
        pending.getAsJsonObject("Detail").getAsJsonArray("AttendanceRegularizationDetail").get(0).getAsJsonObject()
                .addProperty("AttendanceRegularizationDate", yesterday);
        server.store.table("approvals").add(pending);
        ((Spinner) days.getChildAt(0).findViewById(R.id.spnReason)).setSelection(2);
        shadowOf(getMainLooper()).idle();
        // Both choices are now made, so the request is sent and the server refuses it as a
        // duplicate.
        click(request, R.id.tvSubmit);
        waitUntil("the refusal", () -> ("A regularization request for " + yesterday + " is already pending.").equals(latestToast()));
        // The day details are sent as a JSON string; parsing it shows the first entry's code is
        // "OD".
        assertEquals("OD", com.google.gson.JsonParser.parseString(lastCall("GetAttendanceRegularizationRequestAPI")
                .get("StringAttendanceRegularizationDetails")).getAsJsonArray().get(0).getAsJsonObject().get("NextAttendanceCode").getAsString());
        // The screen stays open after the refusal.
        assertFalse(request.isFinishing());
    }
    //endregion
}
