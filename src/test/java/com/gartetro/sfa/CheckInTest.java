/*
 * Drives the check-in screens under Robolectric against the same test server as the attendance
 * tests. Drawer item 1 opens today's list, and its add button opens the check-in screen, which
 * waits for its four type choices. A saved check-in is read back both from the server's checkIns
 * table and through the app: the list row, the screen in view mode, and each attachment
 * downloaded. A report card lists the check-ins of a period for one of three scopes. The rule
 * tests feed a location straight to the screen's callback and drop tokens to reach sign-in.
 */
package com.gartetro.sfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.activities.CheckInListActivity;
import com.gartetro.sfa.activities.CheckInsActivity;
import com.gartetro.sfa.activities.InputMyAttendance;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.common.SessionManager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import erpstub.Store;

/**
 * Check-ins from the drawer: today's list, a new check-in with its type, remarks, place and photos,
 * a saved one with its photos served back, the check-ins of a period (the salesman's own, his
 * team's, everyone's for the administrator), and the checks a check-in has to pass.
 */
@Config(shadows = AppTestBase.ShadowAddressGeocoder.class)
public class CheckInTest extends AppTestBase {

    /**
     * Every place asserted for a new check-in is this street from the geocoder shadow.
     */
    private static final String STREET = ShadowAddressGeocoder.STREET;

    //region helpers

    /** Opens Check-ins from the drawer and waits for today's list. */
    private LandingPageActivity openCheckIns() {
        LandingPageActivity landing = landAsSalesman(0);
        openDrawerItem(landing, 1);
        // Ready when the list has been fetched at least once, the add button shows and no loader
        // remains.
        waitUntil("today's check-ins", () -> calls("ZIPCheckInMaster/CheckInList") > 0
                && landing.findViewById(R.id.fabCheckIn).getVisibility() == View.VISIBLE
                && noLoader());
        return landing;
    }

    /** Taps the new check-in button and waits for the check-in types. */
    private CheckInsActivity newCheckIn(LandingPageActivity landing) {
        click(landing, R.id.fabCheckIn);
        CheckInsActivity checkIn = next(landing, CheckInsActivity.class);
        Spinner types = checkIn.findViewById(R.id.spnCheckInType);
        // The four type choices arrive asynchronously; waiting for them lets callers select a type
        // by position.
        waitUntil("the check-in types", () -> types.getAdapter() != null && types.getAdapter().getCount() == 4);
        return checkIn;
    }
    //endregion

    @Test
    public void salesmanChecksInWithPhotosAndOpensItFromTodaysList() throws Exception {
        // Set before the screen opens so the submit has a place; the stored Latitude 18.5167 comes
        // from this fix.
        gpsFix(18.5167, 73.8563);
        LandingPageActivity landing = openCheckIns();
        assertEquals(View.VISIBLE, landing.findViewById(R.id.tvNoDataFound).getVisibility());

        CheckInsActivity checkIn = newCheckIn(landing);
        ((Spinner) checkIn.findViewById(R.id.spnCheckInType)).setSelection(1);
        type(checkIn, R.id.edtRemarks, "Met the owner, new order due Friday");
        for (int i = 0; i < 2; i++) {
            click(checkIn, R.id.ivPhoto);
            takePhoto(checkIn);
            // Copied into a new variable because the lambda can only capture an effectively final
            // value; each pass waits until the grid shows that many photos.
            int photos = i + 1;
            RecyclerView grid = checkIn.findViewById(R.id.rvPhoto);
            waitUntil("photo " + photos, () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == photos);
        }
        click(checkIn, R.id.relSubmit);
        waitUntil("the check-in saved", checkIn::isFinishing);
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        // The message carries today's date in dd/MM/yyyy form, and the screen finishes with
        // RESULT_OK.
        assertEquals("Checked in successfully on " + today + ".", latestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(checkIn).getResultCode());

        // what the stand-in keeps: the check-in with its place and both photos
        JsonObject saved = server.store.first("checkIns", "Note", "Met the owner, new order due Friday");
        assertEquals("101", Store.text(saved, "EmpId"));
        assertEquals("1", Store.text(saved, "CheckInTypeID"));
        assertEquals(STREET, Store.text(saved, "Location"));
        // A delta of 0 requires the exact latitude sent from the fix.
        assertEquals(18.5167, saved.get("Latitude").getAsDouble(), 0);
        assertEquals("Ravi Kumar", Store.text(saved, "CreatedBy"));
        // Both photos are kept as attachment paths on the record.
        assertEquals(2, saved.getAsJsonArray("Attachments").size());

        // today's list shows it; opened, it shows its remarks, place and the photos served back
        returnResult(landing, checkIn);
        RecyclerView list = landing.findViewById(R.id.rvCustomerList);
        waitUntil("the list", () -> rowTexts(list, R.id.tvRemarks).size() == 1);
        assertEquals("Met the owner, new order due Friday", rowTexts(list, R.id.tvRemarks).get(0));
        // The row counts the photos, and its time starts with today's date.
        assertEquals("2", rowTexts(list, R.id.tvAttachmentCount).get(0));
        assertTrue(rowTexts(list, R.id.tvDateTime).get(0).startsWith(today));
        // he has a team in this company: the link to their check-ins shows
        assertEquals(View.VISIBLE, landing.findViewById(R.id.tvMyTeamCheckIn).getVisibility());

        list.getChildAt(0).findViewById(R.id.relContent).performClick();
        CheckInsActivity view = next(landing, CheckInsActivity.class);
        RecyclerView photos = view.findViewById(R.id.rvPhoto);
        waitUntil("the photos", () -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 2);
        assertEquals("Met the owner, new order due Friday", text(view, R.id.edtRemarks));
        // In view mode the remarks are read only, submit is hidden and the saved type is selected.
        assertFalse(view.findViewById(R.id.edtRemarks).isEnabled());
        assertEquals(STREET, text(view, R.id.tvLocation));
        assertEquals(View.GONE, view.findViewById(R.id.relSubmit).getVisibility());
        assertEquals(1, ((Spinner) view.findViewById(R.id.spnCheckInType)).getSelectedItemPosition());
        // The attachment fetch is made with the saved record's Id.
        JsonObject attachments = Store.record(lastCall("CheckInAttachmentFromId"));
        assertEquals(Store.text(saved, "Id"), Store.text(attachments, "Id"));
        // Each stored path serves back a non-empty download.
        for (com.google.gson.JsonElement path : saved.getAsJsonArray("Attachments")) {
            assertTrue(download(path.getAsString()).length > 0);
        }
    }

    @Test
    public void salesmanListsHisAndHisTeamsCheckInsOfAPeriod() {
        LandingPageActivity landing = landAsSalesman(0);
        InputMyAttendance filters = openReport(landing, R.id.cardCheckIn, InputMyAttendance.class);
        assertEquals("Check-in history", text(filters, R.id.tvTitle));
        // The all option is hidden for a salesman.
        assertEquals(View.GONE, filters.findViewById(R.id.rbAllCheckIn).getVisibility());
        pickDate(filters, R.id.tvFromDateValue, LocalDate.of(2026, 4, 8));
        pickDate(filters, R.id.tvToDateValue, LocalDate.of(2026, 4, 9));

        click(filters, R.id.tvGenerateReport);
        // The default scope is his own check-ins over the two picked days.
        CheckInListActivity mine = next(filters, CheckInListActivity.class);
        RecyclerView rows = mine.findViewById(R.id.rvCustomerList);
        waitUntil("his check-ins", () -> rows.getAdapter() != null);
        assertEquals("My check-ins", text(mine, R.id.tvTitle));
        assertEquals(List.of("Took the April order"), rowTexts(rows, R.id.tvRemarks));
        assertEquals(List.of("08/04/2026 11:20 AM"), rowTexts(rows, R.id.tvDateTime));

        // Choosing the team option and generating again opens a second list for his reportees.
        filters.findViewById(R.id.rbMyTeamCheckIn).performClick();
        click(filters, R.id.tvGenerateReport);
        CheckInListActivity team = next(filters, CheckInListActivity.class);
        RecyclerView teamRows = team.findViewById(R.id.rvCustomerList);
        waitUntil("his team's check-ins", () -> teamRows.getAdapter() != null);
        assertEquals("My team check-ins", text(team, R.id.tvTitle));
        // Anita's and Suresh's, newest first; Farhan reports to him in the other company
        assertEquals(List.of("Competitor prices", "Deccan Supermart shelf check"), rowTexts(teamRows, R.id.tvRemarks));

        // a team check-in opens in view mode
        teamRows.getChildAt(0).findViewById(R.id.relContent).performClick();
        CheckInsActivity view = next(team, CheckInsActivity.class);
        assertEquals("Competitor prices", text(view, R.id.edtRemarks));
        // The place shown is the one stored on that check-in, not the geocoder street.
        assertEquals("Pimpri, Pune", text(view, R.id.tvLocation));
    }

    @Test
    public void administratorListsEveryonesCheckIns() {
        // Signs in as the administrator, whose filters offer the all option.
        LoginActivity login = openLogin();
        signIn(login, "admin", "admin123");
        LandingPageActivity landing = next(login, LandingPageActivity.class);
        InputMyAttendance filters = openReport(landing, R.id.cardCheckIn, InputMyAttendance.class);
        pickDate(filters, R.id.tvFromDateValue, LocalDate.of(2026, 4, 1));
        filters.findViewById(R.id.rbAllCheckIn).performClick();
        click(filters, R.id.tvGenerateReport);
        CheckInListActivity all = next(filters, CheckInListActivity.class);
        RecyclerView rows = all.findViewById(R.id.rvCustomerList);
        waitUntil("the check-ins", () -> rows.getAdapter() != null);
        assertEquals("All check-ins", text(all, R.id.tvTitle));
        // the company's: every employee's, not the other company's
        assertEquals(List.of("Competitor prices", "Deccan Supermart shelf check", "Took the April order"),
                rowTexts(rows, R.id.tvRemarks));
    }

    //region rules and error paths

    @Test
    public void checkInNeedsAPlaceAndAType() {
        LandingPageActivity landing = openCheckIns();
        CheckInsActivity checkIn = newCheckIn(landing);
        // no fix from the device yet
        click(checkIn, R.id.relSubmit);
        assertEquals("Unable to get your location. Please try again.", latestToast());

        // the fused location provider's update reaches the screen's own callback
        android.location.Location fix = new android.location.Location("fused");
        fix.setLatitude(18.5167);
        fix.setLongitude(73.8563);
        // The fix goes straight to the screen's own callback.
        checkIn.onLocationChanged(fix);
        click(checkIn, R.id.relSubmit);
        // With a place but no type, the check-in is refused, nothing is inserted and the screen
        // stays open.
        assertEquals("Please select check-in type", latestToast());
        assertEquals(0, calls("InsertCheckInData"));
        assertFalse(checkIn.isFinishing());
    }

    @Test
    public void expiredSessionSendsTheCheckInBackToSignIn() {
        gpsFix(18.5167, 73.8563);
        LandingPageActivity landing = openCheckIns();
        CheckInsActivity checkIn = newCheckIn(landing);
        ((Spinner) checkIn.findViewById(R.id.spnCheckInType)).setSelection(2);
        // With no valid token, the submit sends the app to sign-in, closes the check-in screen and
        // clears the login state.
        server.dropAllTokens();
        click(checkIn, R.id.relSubmit);
        next(checkIn, LoginActivity.class);
        assertTrue(checkIn.isFinishing());
        assertFalse(SessionManager.isLogin());
        // The table keeps its 4 rows, so nothing was inserted.
        assertEquals(4, server.store.table("checkIns").size());
    }
    //endregion
}
