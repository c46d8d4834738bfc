/*
 * Signs a user in through the test base and drives the landing screen's home fragment, checking
 * the company card, the attention count and the dashboard rows that come from the test server.
 * Tapping a group expands it in place into one row per document type. Tapping a type's count opens
 * the document list, with that status and type passed in its intent. A pull-to-refresh runs the
 * version check and the session check again, so the last test changes the server's state between
 * two refreshes and checks the outcome of each.
 */
package com.gartetro.sfa;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.activities.DocumentListActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.fragments.HomeFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/**
 * The home page: the company card and the approval dashboard, whose groups open the pending list.
 */
public class HomeTest extends AppTestBase {

    @Test
    public void homeShowsCompanyAndCountsAndOpensPendingList() {
        LandingPageActivity landing = land(openLogin(), "admin", "admin123");
        assertTrue(landing.getSupportFragmentManager().findFragmentById(R.id.frameContent) instanceof HomeFragment);
        assertEquals("Gartetro Trading", text(landing, R.id.tvCompanyName));
        // 12 is the sum of the three groups listed below: 10 pending for approval, 1 pending for
        // submission and 1 sent back.
        assertEquals("12", text(landing, R.id.tvNeedYourAttentionCount));
        RecyclerView list = landing.findViewById(R.id.rvNeedYourAttention);
        assertEquals(List.of("Pending for approval=10", "Pending for submission=1", "Sent back=1"), dashboardRows(list));

        // The approval group stays in place and its nine document types are inserted right below
        // it. Their counts add up to the group's total (2 + 8 × 1 = 10), and the other two groups
        // follow unchanged.
        row(list, "Pending for approval").performClick();
        // Runs whatever the click queued on the main looper, so that the rows are read only after
        // the expansion has happened.
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("Pending for approval=10", "Indent=2", "Payment Request=1", "Production Order=1",
                "Stock Transfer Request=1", "Purchase Requisition=1", "Sales Return=1", "Sales Order=1", "Claim Request=1",
                "Attendance Regularization=1", "Pending for submission=1", "Sent back=1"), dashboardRows(list));
        // The tap goes to the row's count cell, not to the row itself; that cell is what opens the
        // list.
        row(list, "Indent").findViewById(R.id.tvToday).performClick();
        DocumentListActivity documents = next(landing, DocumentListActivity.class);
        // The list receives two extras: the status of the group the type sits under, and the
        // type's own code. It then titles itself with the type's name.
        assertEquals("05", documents.getIntent().getStringExtra("status_code"));
        assertEquals("IND", documents.getIntent().getStringExtra("doc_type_code"));
        assertEquals("Indent", text(documents, R.id.tvTitle));
    }

    @Test
    public void salesmanWithNothingWaitingSeesNoAttentionCard() {
        LandingPageActivity landing = land(openLogin(), "sales", "sales123");
        assertEquals("Gartetro Trading", text(landing, R.id.tvCompanyName));
        assertEquals(View.GONE, landing.findViewById(R.id.cardNeedYourAttention).getVisibility());
    }

    @Test
    public void dashboardRefreshAsksForUpdateOrSignInAgain() {
        LandingPageActivity landing = land(openLogin(), "admin", "admin123");
        // The fragment is used through its refresh listener, so the test triggers the same call
        // that a pull-down gesture would.
        SwipeRefreshLayout.OnRefreshListener home = (HomeFragment) landing.getSupportFragmentManager().findFragmentById(R.id.frameContent);

        // A server version above the app's own stops the refresh at an update dialog and a toast,
        // and the count already shown stays as it was.
        server.store.data.addProperty("MobileAppVersion", "95.0");
        home.onRefresh();
        waitUntil("the update request", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("A new version of the app is available. Please update the app.", latestToast());
        assertEquals("12", text(landing, R.id.tvNeedYourAttentionCount));

        // Restoring the version lets the refresh get past the version check. With every token
        // dropped, it then fails the session check: the landing screen finishes and starts the
        // sign-in screen.
        server.store.data.addProperty("MobileAppVersion", "94.0");
        server.dropAllTokens();
        home.onRefresh();
        waitUntil("the sign-in screen", landing::isFinishing);
        Intent login = shadowOf(landing).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }
}
