package com.gartetro.sfa;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.activities.CompanyListActivity;
import com.gartetro.sfa.activities.DocumentListActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.fragments.HomeFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page: the company card and the approval dashboard, whose groups open the pending list.
 */
public class HomeTest extends AppTestBase {

    /**
     * Signs in on the sign-in screen given (the salesman, who works in two companies, picks the
     * first) and returns the landing page once its home page has its dashboard.
     */
    static LandingPageActivity land(AppTestBase test, LoginActivity login, String user, String password) {
        test.signIn(login, user, password);
        LandingPageActivity landing;
        if (user.equals("sales")) {
            CompanyListActivity companies = test.next(login, CompanyListActivity.class);
            RecyclerView rv = companies.findViewById(R.id.rvCustomerList);
            test.waitUntil("the companies", () -> rv.getChildCount() > 0);
            ApprovalTest.touch(rv, 0, false);
            ShadowDialog.getLatestDialog().findViewById(R.id.tvSubmit).performClick();
            landing = test.next(companies, LandingPageActivity.class);
        } else {
            landing = test.next(login, LandingPageActivity.class);
        }
        RecyclerView dashboard = landing.findViewById(R.id.rvNeedYourAttention);
        View card = landing.findViewById(R.id.cardNeedYourAttention);
        test.waitUntil("the dashboard", () -> dashboard.getChildCount() > 0 || card.getVisibility() == View.GONE);
        return landing;
    }

    /** The texts of the dashboard's rows (tvToday, tvTodayCount), groups and open children. */
    static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tvToday)).getText() + "=" + ((TextView) row.findViewById(R.id.tvTodayCount)).getText());
        }
        return rows;
    }

    static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tvToday)).getText().toString().equals(title)) {
                return row;
            }
        }
        throw new AssertionError("no row " + title + " in " + rows(list));
    }

    @Test
    public void homeShowsCompanyAndCountsAndOpensPendingList() {
        LandingPageActivity landing = land(this, openLogin(), "admin", "admin123");
        assertTrue(landing.getSupportFragmentManager().findFragmentById(R.id.frameContent) instanceof HomeFragment);
        assertEquals("Gartetro Trading", text(landing, R.id.tvCompanyName));
        assertEquals("12", text(landing, R.id.tvNeedYourAttentionCount));
        RecyclerView list = landing.findViewById(R.id.rvNeedYourAttention);
        assertEquals(List.of("Pending for approval=10", "Pending for submission=1", "Sent back=1"), rows(list));

        row(list, "Pending for approval").performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("Pending for approval=10", "Indent=2", "Payment Request=1", "Production Order=1",
                "Stock Transfer Request=1", "Purchase Requisition=1", "Sales Return=1", "Sales Order=1", "Claim Request=1",
                "Attendance Regularization=1", "Pending for submission=1", "Sent back=1"), rows(list));
        row(list, "Indent").findViewById(R.id.tvToday).performClick();
        DocumentListActivity documents = next(landing, DocumentListActivity.class);
        assertEquals("05", documents.getIntent().getStringExtra("status_code"));
        assertEquals("IND", documents.getIntent().getStringExtra("doc_type_code"));
        assertEquals("Indent", text(documents, R.id.tvTitle));
    }

    @Test
    public void salesmanWithNothingWaitingSeesNoAttentionCard() {
        LandingPageActivity landing = land(this, openLogin(), "sales", "sales123");
        assertEquals("Gartetro Trading", text(landing, R.id.tvCompanyName));
        assertEquals(View.GONE, landing.findViewById(R.id.cardNeedYourAttention).getVisibility());
    }

    @Test
    public void dashboardRefreshAsksForUpdateOrSignInAgain() {
        LandingPageActivity landing = land(this, openLogin(), "admin", "admin123");
        SwipeRefreshLayout.OnRefreshListener home = (HomeFragment) landing.getSupportFragmentManager().findFragmentById(R.id.frameContent);

        server.store.data.addProperty("MobileAppVersion", "95.0");
        home.onRefresh();
        waitUntil("the update request", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("A new version of the app is available. Please update the app.", latestToast());
        assertEquals("12", text(landing, R.id.tvNeedYourAttentionCount));

        server.store.data.addProperty("MobileAppVersion", "94.0");
        server.dropAllTokens();
        home.onRefresh();
        waitUntil("the sign-in screen", landing::isFinishing);
        Intent login = shadowOf(landing).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }
}
