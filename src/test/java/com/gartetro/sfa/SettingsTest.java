/*
 * Drives the session-related screens from the sign-in screen against a running ErpServer. These
 * are the server-address dialog, forgot password, changing the password, switching company, the
 * update prompt and the exit prompts. Each test reaches its screen through the shared sign-in and
 * navigation helpers, acts through real views and dialogs, and then checks two sides. One is what
 * the app shows and keeps in SessionManager. The other is what the server received or stored. The
 * private helpers at the end bundle the repeated steps; press and pressBack also drain the main
 * looper so posted work has run before the next assertion.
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
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.activities.ChangePasswordActivity;
import com.gartetro.sfa.activities.CompanyListActivity;
import com.gartetro.sfa.activities.ForgotPasswordActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.common.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import erpstub.ErpServer;
import erpstub.Store;

/**
 * The jobs around the session: the server address, forgot password, the drawer's Settings
 * (change password, switch company), the app-update dialog and leaving the app, each from the
 * sign-in screen against the stand-in.
 */
public class SettingsTest extends AppTestBase {

    /**
     * Path of the change-password request, counted when a refused form must not reach the server.
     */
    private static final String CHANGE_PASSWORD = "api/CommonAPI/ZIPSFA/SFALogin/ChangePassword";

    //region jobs
    @Test
    public void serverAddressFromTheLinkIsTheOneCalled() throws Exception {
        // The sign-in screen opens pointed at the default server, whose address the dialog must
        // show first.
        LoginActivity login = openLogin();
        ErpServer other = new ErpServer(ErpServer.defaultDataFile()).start(0);
        try {
            click(login, R.id.tvServerConfiguration);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            EditText url = dialog.findViewById(R.id.utils_edt_server_url);
            assertEquals(server.url(), url.getText().toString());
            url.setText(other.url().substring("http://".length(), other.url().length() - 1));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertFalse(dialog.isShowing());

            // Signing in proves the new address is used and not merely accepted by the dialog.
            signIn(login, "admin", "admin123");
            next(login, LandingPageActivity.class);
            assertEquals(other.url(), SessionManager.getURL());
            assertEquals("api/CommonAPI/ZIPSFA/SFALogin/Login", other.received.get(0).path);
            // Nothing reached the default server, so every call followed the edited address.
            assertTrue(server.received.isEmpty());
        } finally {
            // Stopped in finally so a failing assertion does not leave the second server running
            // into later tests.
            other.stop();
        }
    }

    @Test
    public void forgotPasswordOpensItsEmptyScreenAndBackLeavesIt() {
        LoginActivity login = openLogin();
        click(login, R.id.tvForgotPassword);
        ForgotPasswordActivity forgot = next(login, ForgotPasswordActivity.class);
        // the sign-in screen is closed behind it, and the screen sets no content
        assertTrue(login.isFinishing());
        // No child under the content frame means no layout was set on the screen.
        assertEquals(0, ((ViewGroup) forgot.findViewById(android.R.id.content)).getChildCount());
        pressBack(forgot);
        assertTrue(forgot.isFinishing());
        // Back only finishes the screen and starts nothing, so the user is not returned to
        // sign-in.
        assertNull(shadowOf(forgot).getNextStartedActivity());
    }

    @Test
    public void changedPasswordIsTheOneThatSignsIn() {
        LoginActivity login = openLogin();
        signIn(login, "admin", "admin123");
        ChangePasswordActivity change = openChangePassword(next(login, LandingPageActivity.class));
        changePassword(change, "admin123", "admin456", "admin456");
        // The change request is answered asynchronously, so the test waits for the screen to
        // finish before reading the toast.
        waitUntil("the change", change::isFinishing);
        assertEquals("Password changed successfully.", latestToast());
        // The row in the server's users table now holds the new password, not just the app's view
        // of it.
        assertEquals("admin456", Store.text(server.store.first("users", "UserId", "admin"), "Password"));

        // A fresh sign-in screen is built, since the first one was left behind when the landing
        // page opened.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        signIn(again, "admin", "admin123");
        // The old password is now refused with the server's message; the new one then signs in.
        waitUntil("the refusal", () -> "Invalid user id or password.".equals(latestToast()));
        signIn(again, "admin", "admin456");
        next(again, LandingPageActivity.class);
    }

    @Test
    public void switchCompanyLandsInTheChosenCompany() {
        // The salesman belongs to two companies, which is what makes Switch company available.
        LandingPageActivity landing = salesmanSettings();
        click(landing, R.id.tvSwitchCompany);
        // Switching first asks for the password again; a correct one opens the company list and
        // closes the landing page.
        enterPassword("sales123");
        CompanyListActivity companies = next(landing, CompanyListActivity.class);
        assertTrue(landing.isFinishing());
        RecyclerView list = companies.findViewById(R.id.rvCustomerList);
        assertEquals("Gartetro Trading,Gartetro Distribution", String.join(",", rowTexts(list, R.id.tvCompanyName)));

        // Index 1 is the second row, "Gartetro Distribution", whose tenant id is "2".
        pickCompany(companies, 1);
        LandingPageActivity switched = next(companies, LandingPageActivity.class);
        awaitMenu(switched);
        assertEquals("2", SessionManager.getTenantId());
        assertEquals("Gartetro Distribution", SessionManager.getTenantName());
        assertEquals("Rs", SessionManager.getCurrencySymbol());
        // Switching re-sends Login with the chosen tenant and the password typed in the dialog,
        // rather than reusing the stored session.
        ErpServer.Request login = lastCall("SFALogin/Login");
        assertEquals("2", login.get("TenantId"));
        assertEquals("sales123", login.get("Password"));
    }

    @Test
    public void outdatedAppIsAskedToUpdate() {
        // Set before the sign-in screen opens, so the login reply carries this app version and
        // triggers the update prompt.
        server.store.data.addProperty("MobileAppVersion", "95.0");
        LoginActivity login = openLogin();
        signIn(login, "admin", "admin123");
        // The dialog appears only after the reply arrives, so the test polls on its title.
        waitUntil("the update dialog", () -> "Update available".equals(String.valueOf(shadowOf(ShadowDialog.getLatestDialog()).getTitle())));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("A new version of the app is available. Please update the app.", latestToast());
        assertFalse(shadowOf(dialog).isCancelable());
        // The user is left signed out while the update is pending, and the dialog cannot be
        // dismissed.
        assertFalse(SessionManager.isLogin());

        // OK opens the store page for the app's package through an ACTION_VIEW intent.
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.gartetro.sfa", store.getDataString());
    }

    @Test
    public void backOnTheFirstScreensAsksBeforeLeaving() {
        LoginActivity login = openLogin();
        pressBack(login);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to exit?", shadowOf(ask).getMessage().toString());
        // No closes only the dialog; the sign-in screen stays open.
        press(ask, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ask.isShowing());
        assertFalse(login.isFinishing());

        signIn(login, "admin", "admin123");
        LandingPageActivity landing = next(login, LandingPageActivity.class);
        pressBack(landing);
        // Back on the landing page does not finish it at once but raises an "Exit" dialog, and
        // only its positive button finishes the screen.
        assertFalse(landing.isFinishing());
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Exit", shadowOf(ask).getTitle().toString());
        press(ask, DialogInterface.BUTTON_POSITIVE);
        assertTrue(landing.isFinishing());
    }
    //endregion

    //region rules and error paths
    @Test
    public void serverAddressMustBeGivenOnFirstLaunch() {
        // Built directly rather than through openLogin, so the first-launch server-address dialog
        // shows and cannot be cancelled.
        Robolectric.buildActivity(LoginActivity.class).setup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        ((EditText) dialog.findViewById(R.id.utils_edt_server_url)).setText("  ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Please enter server URL", latestToast());
        assertTrue(dialog.isShowing());
        // an address that is still no URL with http:// before it is refused the same way
        ((EditText) dialog.findViewById(R.id.utils_edt_server_url)).setText("127.0.0.1 8080");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(dialog.isShowing());
        // Neither attempt was accepted, so the app still counts this as its first launch.
        assertTrue(SessionManager.isFirstTime());
    }

    @Test
    public void changePasswordChecksEachFieldBeforeSending() {
        LoginActivity login = openLogin();
        signIn(login, "admin", "admin123");
        ChangePasswordActivity change = openChangePassword(next(login, LandingPageActivity.class));
        // The fields are checked in order: a blank old password is reported first, and each later
        // call fills the earlier fields so the next check is reached.
        changePassword(change, " ", "admin456", "admin456");
        assertEquals("Please enter old password", latestToast());
        changePassword(change, "admin123", "", "admin456");
        assertEquals("Please enter new password", latestToast());
        changePassword(change, "admin123", "admin456", "");
        assertEquals("Please confirm the new password", latestToast());
        changePassword(change, "admin123", "admin456", "admin457");
        assertEquals("Passwords do not match", latestToast());
        // None of the refused forms produced a request, and the screen stayed open.
        assertEquals(0, calls(CHANGE_PASSWORD));
        assertFalse(change.isFinishing());
    }

    @Test
    public void changePasswordRefusedByTheServerOrTheSession() {
        LoginActivity login = openLogin();
        signIn(login, "admin", "admin123");
        ChangePasswordActivity change = openChangePassword(next(login, LandingPageActivity.class));
        // a wrong old password: the server's message, the fields emptied, the screen stays
        changePassword(change, "admin999", "admin456", "admin456");
        waitUntil("the refusal", () -> "Old password is not correct.".equals(latestToast()));
        // Concatenating the three fields gives "" only if all of them were emptied.
        assertEquals("", text(change, R.id.edtOldPassword) + text(change, R.id.edtNewPassword) + text(change, R.id.edtConfirmNewPassword));
        assertFalse(change.isFinishing());

        // an expired session ("-333"): back to sign-in, signed out
        server.dropAllTokens();
        changePassword(change, "admin123", "admin456", "admin456");
        // The expired-session reply sends the user to sign-in and clears the token.
        next(change, LoginActivity.class);
        assertTrue(change.isFinishing());
        assertFalse(SessionManager.isLogin());
        assertEquals("", SessionManager.getAccessToken());
        // The password in the server store is unchanged, so the request was refused rather than
        // applied.
        assertEquals("admin123", Store.text(server.store.first("users", "UserId", "admin"), "Password"));
    }

    @Test
    public void switchCompanyAsksThePasswordAndIsOfferedOnlyToAUserOfSeveralCompanies() {
        LandingPageActivity landing = salesmanSettings();
        View switchCompany = landing.findViewById(R.id.tvSwitchCompany);
        assertEquals(View.VISIBLE, switchCompany.getVisibility());
        switchCompany.performClick();
        // A whitespace password is refused locally and the dialog stays open for another try.
        enterPassword(" ");
        assertEquals("Please enter password", latestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        enterPassword("sales123");

        // back from the list opened in settings returns to a landing page
        CompanyListActivity companies = next(landing, CompanyListActivity.class);
        // Back from a company list opened in Settings starts a landing page instead of leaving the
        // app.
        pressBack(companies);
        landing = next(companies, LandingPageActivity.class);

        // after logout, a user of one company is not offered the former user's companies
        click(landing, R.id.tvLogout);
        // Logging out clears the salesman's session, so the admin who signs in next sees only his
        // own rights.
        confirm();
        LoginActivity login = next(landing, LoginActivity.class);
        signIn(login, "admin", "admin123");
        LandingPageActivity admin = next(login, LandingPageActivity.class);
        openDrawerItem(admin, 11);
        // The admin has a single company, so the entry is hidden, not just disabled.
        assertEquals(View.GONE, admin.findViewById(R.id.tvSwitchCompany).getVisibility());
    }
    //endregion

    //region helpers
    /** The salesman signed in to his first company, at Settings in the drawer. */
    private LandingPageActivity salesmanSettings() {
        // Signs in as the salesman with the first company and opens the same drawer item used for
        // Settings elsewhere.
        LandingPageActivity landing = landAsSalesman(0);
        openDrawerItem(landing, 11);
        return landing;
    }

    private ChangePasswordActivity openChangePassword(LandingPageActivity landing) {
        openDrawerItem(landing, 11);
        click(landing, R.id.tvChangePassword);
        return next(landing, ChangePasswordActivity.class);
    }

    /**
     * Each call overwrites all three fields before submitting, so repeated calls on one screen do
     * not carry text over.
     */
    private void changePassword(ChangePasswordActivity change, String old, String password, String confirm) {
        type(change, R.id.edtOldPassword, old);
        type(change, R.id.edtNewPassword, password);
        type(change, R.id.edtConfirmNewPassword, confirm);
        click(change, R.id.relChangePassword);
    }

    /** Types into the switch-company password dialog and taps OK. */
    private void enterPassword(String password) {
        // The switch-company prompt is an appcompat AlertDialog, unlike the framework dialogs
        // handled by press, so it needs this cast.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The password box is found as the EditText under the dialog's decor view.
        findView(dialog.getWindow().getDecorView(), EditText.class).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Taps a button of an alert dialog (its click is handed on through the main looper). */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling runs the posted click handling, so its effects are visible to the next assertion.
        shadowOf(getMainLooper()).idle();
    }

    /** The back key, pressed and released. */
    private static void pressBack(Activity activity) {
        // Both key events are sent because the back action is taken on release; idling afterwards
        // lets any dialog or finish take effect.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(getMainLooper()).idle();
    }
    //endregion
}
