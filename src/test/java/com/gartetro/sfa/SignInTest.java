/*
 * Drives sign-in through LoginActivity against a running ErpServer and checks both the screens
 * reached and the requests the server recorded. The cases are an admin landing directly, a
 * salesman choosing a company, the local field checks, a server refusal, logout and an expired
 * session. The drawer is read back as a comma-joined list of titles, so one string comparison
 * checks both which items are present and their order. SessionManager is inspected after each path
 * to confirm what is kept or cleared.
 */
package com.gartetro.sfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.Menu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.activities.CompanyListActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.common.SessionManager;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sign-in through LoginActivity against the stand-in: the drawer each user's rights give, the
 * company choice of a user of several companies, the sign-in checks, logout and an expired
 * session.
 */
public class SignInTest extends AppTestBase {

    /**
     * Path of the sign-in request, used to read the tenant that was sent.
     */
    private static final String LOGIN = "api/CommonAPI/ZIPSFA/SFALogin/Login";

    @Test
    public void adminLandsWithTheFixedMenu() {
        LoginActivity login = openLogin();
        signIn(login, "admin", "admin123");
        LandingPageActivity landing = next(login, LandingPageActivity.class);
        // no employee id: no check-ins, claim request or daily attendance; no rights are asked for
        assertEquals("Home,Customer,Item catalog,Sales,Inventory,CRM,Reports,Settings", menu(landing));
        assertEquals("Administrator", text(landing, R.id.tvUserName));
        // The admin's menu is fixed, so no permission request is made.
        assertEquals(0, calls("CheckUserPermission"));
        assertTrue(SessionManager.isLogin());
    }

    @Test
    public void salesmanPicksACompanyAndGetsTheMenuOfHisRights() {
        LoginActivity login = openLogin();
        signIn(login, "sales", "sales123");
        CompanyListActivity companies = next(login, CompanyListActivity.class);
        RecyclerView list = companies.findViewById(R.id.rvCustomerList);
        assertEquals("Gartetro Trading,Gartetro Distribution", String.join(",", rowTexts(list, R.id.tvCompanyName)));

        // Row 1 is "Gartetro Distribution"; tapping it asks for confirmation before signing in.
        tapRow(list, 1);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to login with Gartetro Distribution ?", ((TextView) confirm.findViewById(R.id.tvMsg)).getText().toString());
        confirm.findViewById(R.id.tvSubmit).performClick();
        LandingPageActivity landing = next(companies, LandingPageActivity.class);

        // The chosen company goes to the server as TenantId "2" and is kept in the session.
        assertEquals("2", lastCall(LOGIN).get("TenantId"));
        assertEquals("2", SessionManager.getTenantId());
        assertEquals("Gartetro Distribution", SessionManager.getTenantName());
        // The menu is filled only after the permission reply, so the test waits for it before
        // reading.
        awaitMenu(landing);
        // employee 101 with CheckIn, ClaimRequest and DailyAttendance rights; GI and stock transfer
        // request without CanAdd: no Inventory
        assertEquals("Home,Check-ins,Claim request,Daily attendance,Customer,Item catalog,Sales,CRM,Reports,Settings", menu(landing));
        // The permission request carries the user table id "2".
        assertEquals("2", lastCall("api/CommonAPI/ZIPSFA/SFALogin/CheckUserPermission").get("UserTableId"));
    }

    @Test
    public void eachBlankFieldShowsItsOwnMessage() {
        LoginActivity login = openLogin();
        // The four-argument form also sets the enterprise field; each call blanks one field,
        // whitespace included.
        signIn(login, " ", "sales", "sales123");
        assertEquals("Please enter enterprise", latestToast());
        signIn(login, "DEMO", "", "sales123");
        assertEquals("Please enter user ID", latestToast());
        signIn(login, "DEMO", "sales", "   ");
        assertEquals("Please enter password", latestToast());
        // None of the blank-field attempts reached the server.
        assertTrue(server.received.isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() {
        LoginActivity login = openLogin();
        signIn(login, "sales", "wrong");
        waitUntil("the reply", () -> "Invalid user id or password.".equals(latestToast()));
        // No screen was started, and the user is not signed in.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(SessionManager.isLogin());
    }

    @Test
    public void logoutReturnsToLoginWithTheSessionCleared() {
        LoginActivity login = openLogin();
        signIn(login, "admin", "admin123");
        LandingPageActivity landing = next(login, LandingPageActivity.class);
        // The token is read before logout, because logout clears it while the logout request must
        // still carry it.
        String token = SessionManager.getAccessToken();

        click(landing, R.id.tvLogout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to logout?", ((TextView) dialog.findViewById(R.id.tvMsg)).getText().toString());
        dialog.findViewById(R.id.tvSubmit).performClick();
        next(landing, LoginActivity.class);

        assertTrue(landing.isFinishing());
        assertEquals(token, lastCall("api/CommonAPI/ZIPSFA/SFALogin/Logout").get("AccessToken"));
        assertFalse(SessionManager.isLogin());
        assertEquals("", SessionManager.getAccessToken());
        assertEquals("", SessionManager.getUserId());
        assertEquals("", SessionManager.getTenantId());
        // The server address survives logout, so the next sign-in needs no reconfiguration.
        assertEquals(server.url(), SessionManager.getURL());
    }

    @Test
    public void expiredSessionReturnsToLogin() {
        LoginActivity login = openLogin();
        // Tokens are dropped after sign-in succeeds but before the landing page asks for rights,
        // so that request is the one that finds the session expired.
        CompanyListActivity companies = signInAsSalesman(login, 0);
        waitUntil("the sign-in", SessionManager::isLogin);
        server.dropAllTokens();
        LandingPageActivity landing = next(companies, LandingPageActivity.class);
        // the access rights call, made with the dropped token, is answered "-333"
        next(landing, LoginActivity.class);
        assertTrue(landing.isFinishing());
        assertNotNull(lastCall("api/CommonAPI/ZIPSFA/SFALogin/CheckUserPermission"));
        // The expired session is cleared, the employee id included.
        assertFalse(SessionManager.isLogin());
        assertEquals("", SessionManager.getAccessToken());
        assertEquals("", SessionManager.getEmployeeId());
    }

    //region helpers

    /** The drawer's item titles, comma-joined. */
    private static String menu(LandingPageActivity landing) {
        // Reads the items from the NavigationView's menu in drawer order.
        Menu menu = ((NavigationView) landing.findViewById(R.id.navigationView)).getMenu();
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            // The comma goes before every title but the first, so "Home" alone yields no
            // separator.
            titles.append(i == 0 ? "" : ",").append(menu.getItem(i).getTitle());
        }
        return titles.toString();
    }
    //endregion
}
