package com.gartetro.sfa;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.activities.CompanyListActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.common.SessionManager;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import erpstub.ErpServer;

/**
 * Sign-in through LoginActivity against the stand-in: the drawer each user's rights give, the
 * company choice of a user of several companies, the sign-in checks, logout and an expired
 * session. The helpers are shared with SettingsTest.
 */
public class SignInTest extends AppTestBase {

    private static final String LOGIN = "api/CommonAPI/ZIPSFA/SFALogin/Login";

    @Test
    public void adminLandsWithTheFixedMenu() {
        LoginActivity login = openLogin();
        signIn(login, "admin", "admin123");
        LandingPageActivity landing = next(login, LandingPageActivity.class);
        // no employee id: no check-ins, claim request or daily attendance; no rights are asked for
        assertEquals("Home,Customer,Item catalog,Sales,Inventory,CRM,Reports,Settings", menu(landing));
        assertEquals("Administrator", text(landing, R.id.tvUserName));
        assertTrue(server.received.stream().noneMatch(r -> r.path.endsWith("CheckUserPermission")));
        assertTrue(SessionManager.isLogin());
    }

    @Test
    public void salesmanPicksACompanyAndGetsTheMenuOfHisRights() {
        LoginActivity login = openLogin();
        signIn(login, "sales", "sales123");
        CompanyListActivity companies = next(login, CompanyListActivity.class);
        RecyclerView list = companies.findViewById(R.id.rvCustomerList);
        assertEquals("Gartetro Trading,Gartetro Distribution", rowTexts(list));

        tapRow(list, 1);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to login with Gartetro Distribution ?", ((TextView) confirm.findViewById(R.id.tvMsg)).getText().toString());
        confirm.findViewById(R.id.tvSubmit).performClick();
        LandingPageActivity landing = next(companies, LandingPageActivity.class);

        assertEquals("2", last(LOGIN).get("TenantId"));
        assertEquals("2", SessionManager.getTenantId());
        assertEquals("Gartetro Distribution", SessionManager.getTenantName());
        awaitMenu(landing);
        // employee 101 with CheckIn, ClaimRequest and DailyAttendance rights; GI and stock transfer
        // request without CanAdd: no Inventory
        assertEquals("Home,Check-ins,Claim request,Daily attendance,Customer,Item catalog,Sales,CRM,Reports,Settings", menu(landing));
        assertEquals("2", last("api/CommonAPI/ZIPSFA/SFALogin/CheckUserPermission").get("UserTableId"));
    }

    @Test
    public void eachBlankFieldShowsItsOwnMessage() {
        LoginActivity login = openLogin();
        signIn(login, " ", "sales", "sales123");
        assertEquals("Please enter enterprise", latestToast());
        signIn(login, "DEMO", "", "sales123");
        assertEquals("Please enter user ID", latestToast());
        signIn(login, "DEMO", "sales", "   ");
        assertEquals("Please enter password", latestToast());
        assertTrue(server.received.isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() {
        LoginActivity login = openLogin();
        signIn(login, "sales", "wrong");
        waitUntil("the reply", () -> "Invalid user id or password.".equals(latestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(SessionManager.isLogin());
    }

    @Test
    public void logoutReturnsToLoginWithTheSessionCleared() {
        LoginActivity login = openLogin();
        signIn(login, "admin", "admin123");
        LandingPageActivity landing = next(login, LandingPageActivity.class);
        String token = SessionManager.getAccessToken();

        click(landing, R.id.tvLogout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to logout?", ((TextView) dialog.findViewById(R.id.tvMsg)).getText().toString());
        dialog.findViewById(R.id.tvSubmit).performClick();
        next(landing, LoginActivity.class);

        assertTrue(landing.isFinishing());
        assertEquals(token, last("api/CommonAPI/ZIPSFA/SFALogin/Logout").get("AccessToken"));
        assertFalse(SessionManager.isLogin());
        assertEquals("", SessionManager.getAccessToken());
        assertEquals("", SessionManager.getUserId());
        assertEquals("", SessionManager.getTenantId());
        assertEquals(server.url(), SessionManager.getURL());
    }

    @Test
    public void expiredSessionReturnsToLogin() {
        LoginActivity login = openLogin();
        CompanyListActivity companies = signInAsSalesman(this, login, 0);
        waitUntil("the sign-in", SessionManager::isLogin);
        server.dropAllTokens();
        LandingPageActivity landing = next(companies, LandingPageActivity.class);
        // the access rights call, made with the dropped token, is answered "-333"
        next(landing, LoginActivity.class);
        assertTrue(landing.isFinishing());
        assertNotNull(last("api/CommonAPI/ZIPSFA/SFALogin/CheckUserPermission"));
        assertFalse(SessionManager.isLogin());
        assertEquals("", SessionManager.getAccessToken());
        assertEquals("", SessionManager.getEmployeeId());
    }

    //region helpers shared with SettingsTest

    private void signIn(LoginActivity login, String enterprise, String user, String password) {
        type(login, R.id.edtEnterprise, enterprise);
        type(login, R.id.edtUserId, user);
        type(login, R.id.edtPassword, password);
        click(login, R.id.relSignIn);
    }

    /** The form of the newest call to this path. */
    private java.util.Map<String, String> last(String path) {
        ErpServer.Request found = null;
        for (ErpServer.Request r : server.received) {
            if (r.path.equalsIgnoreCase(path)) {
                found = r;
            }
        }
        assertNotNull("no call to " + path, found);
        return found.form;
    }

    /** Signs the salesman in and picks the company of this row; returns the list that starts the landing page. */
    static CompanyListActivity signInAsSalesman(AppTestBase test, LoginActivity login, int row) {
        test.signIn(login, "sales", "sales123");
        CompanyListActivity companies = test.next(login, CompanyListActivity.class);
        tapRow(companies.findViewById(R.id.rvCustomerList), row);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSubmit).performClick();
        return companies;
    }

    /** Waits for the drawer built from the access rights (Settings comes with every menu). */
    static void awaitMenu(LandingPageActivity landing) {
        Menu menu = ((NavigationView) landing.findViewById(R.id.navigationView)).getMenu();
        long deadline = System.currentTimeMillis() + 10_000;
        while (menu.findItem(10) == null && System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The drawer's item titles, comma-joined. */
    static String menu(LandingPageActivity landing) {
        Menu menu = ((NavigationView) landing.findViewById(R.id.navigationView)).getMenu();
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            titles.append(i == 0 ? "" : ",").append(menu.getItem(i).getTitle());
        }
        return titles.toString();
    }

    /** Taps the drawer item with this id, as a user does. */
    static void openDrawerItem(LandingPageActivity landing, int id) {
        ((NavigationView) landing.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(id, 0);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Taps a row of a list that reacts to touches (RecyclerTouchListener). */
    static void tapRow(RecyclerView rv, int position) {
        layout(rv);
        View row = rv.getLayoutManager().findViewByPosition(position);
        assertNotNull("no row " + position, row);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idle();
    }

    /** The company names of the list's rows, comma-joined. */
    static String rowTexts(RecyclerView rv) {
        layout(rv);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            TextView name = rv.getLayoutManager().findViewByPosition(i).findViewById(R.id.tvCompanyName);
            names.append(i == 0 ? "" : ",").append(name.getText());
        }
        return names.toString();
    }

    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 480, rv.getMeasuredHeight());
    }
    //endregion
}
