package com.gartetro.sfa;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import android.app.AlertDialog;

import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.common.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import erpstub.ErpServer;

/**
 * Runs the app as a user would: the stand-in ERP server in-process on 127.0.0.1, the sign-in
 * screen started, the server address typed into the app's own server-configuration dialog.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected ErpServer server;

    @Before
    public void startServer() throws Exception {
        server = new ErpServer(ErpServer.defaultDataFile()).start(0);
        // the app's static lists live as long as the process; a new run of the app starts without them
        new Utils().clearStaticData();
        // FileProvider keeps the roots of its authority from the first test; each test's app has a new data directory
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        // and Picasso keeps its singleton and its HTTP cache, both in the first test's app
        for (String[] field : new String[][]{{"com.squareup.picasso.Picasso", "singleton"},
                {"com.squareup.picasso.UrlConnectionDownloader", "cache"}}) {
            java.lang.reflect.Field f = Class.forName(field[0]).getDeclaredField(field[1]);
            f.setAccessible(true);
            f.set(null, null);
        }
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.INTERNET, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Idles the main looper (where Retrofit delivers replies) until the condition holds, at most 10 s. */
    protected void waitUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** The sign-in screen, with this test's server address saved through the first-launch dialog. */
    protected LoginActivity openLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.utils_edt_server_url)).setText(server.url());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        return login;
    }

    protected void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    protected String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Types the credentials into the sign-in screen and taps sign in. */
    protected void signIn(LoginActivity login, String user, String password) {
        type(login, R.id.edtEnterprise, "DEMO");
        type(login, R.id.edtUserId, user);
        type(login, R.id.edtPassword, password);
        click(login, R.id.relSignIn);
    }

    /** Waits for the activity to start the given screen, then starts it from that intent. */
    protected <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent[] started = new Intent[1];
        waitUntil(screen.getSimpleName() + " to start", () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, started[0]).setup().get();
    }
}
