/*
 * Drives the app screen by screen under Robolectric against an in-process ErpServer that each test
 * starts fresh. Setup starts the server, clears static state the app and its libraries keep
 * between tests, and grants runtime permissions. Teardown lets outstanding HTTP calls finish
 * before stopping the server. waitUntil idles the main looper until a condition holds, and await
 * also advances the looper clock through settle. The sign-in, drawer, screen, view and list
 * helpers build on these two, so each step waits for the app's replies before acting. Screens
 * started with next() are remembered in callers so a result can be routed back, while Screen
 * objects carry the controller and opener for lifecycle-driven navigation.
 */
package com.gartetro.sfa;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.activities.CompanyListActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.common.Utils;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

import erpstub.ErpServer;
import io.github.yavski.fabspeeddial.FabSpeedDial;

/**
 * Runs the app as a user would: the stand-in ERP server in-process on 127.0.0.1, the sign-in
 * screen started, the server address typed into the app's own server-configuration dialog. The
 * helpers below are the steps the test classes share: signing in, the drawer, lists, spinners,
 * dialogs and pickers, screens handing their results back, and what the stand-in received.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Created and started anew before every test and stopped after it, so the helpers that count
     * received calls only ever see the current test's traffic.
     */
    protected ErpServer server;

    /** Each screen started with next() and the screen that started it, to hand its result back. */
    private final Map<Activity, Activity> callers = new HashMap<>();

    /**
     * Runs before every test, and its steps must finish before any screen is built: the app reads
     * the cleared statics and the granted permissions from its first screen on.
     */
    @Before
    public void startServer() throws Exception {
        // openLogin types server.url() into the app, so whatever address this start produces is
        // the one the app calls for the rest of the test.
        server = new ErpServer(ErpServer.defaultDataFile()).start(0);
        // the app's static lists live as long as the process; a new run of the app starts without them
        new Utils().clearStaticData();
        // FileProvider keeps the roots of its authority from the first test; each test's app has a new data directory
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // The field is private, so reflection needs setAccessible; clearing the map makes
        // FileProvider rebuild its roots from the current test's application the next time it
        // resolves a Uri.
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        // and Picasso keeps its singleton and its HTTP cache, both in the first test's app
        for (String[] field : new String[][]{{"com.squareup.picasso.Picasso", "singleton"},
                {"com.squareup.picasso.UrlConnectionDownloader", "cache"}}) {
            // Each pair is a class name and a static field name; nulling them makes Picasso build
            // a new singleton and cache for this test's application on next use.
            java.lang.reflect.Field f = Class.forName(field[0]).getDeclaredField(field[1]);
            f.setAccessible(true);
            f.set(null, null);
        }
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so permission checks pass at once and no permission request interrupts
        // the flows the tests drive.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.INTERNET, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Runs after every test: replies in flight are handled here, not in the next test.
     */
    @After
    public void stopServer() throws Exception {
        // calls still on their way are answered, and their replies handled, in the test that made them
        java.lang.reflect.Field client = Utils.class.getDeclaredField("retrofit");
        client.setAccessible(true);
        // Read from the private static field in Utils; it is null when the test made no call, and
        // then the wait is skipped.
        retrofit2.Retrofit retrofit = (retrofit2.Retrofit) client.get(null);
        if (retrofit != null) {
            // The call factory is cast to OkHttpClient because its dispatcher holds the running
            // and queued call counts.
            okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) retrofit.callFactory()).dispatcher();
            // Capped at 5 s of wall-clock time; after that the server is stopped even if calls
            // remain.
            long deadline = System.currentTimeMillis() + 5_000;
            while (calls.runningCallsCount() + calls.queuedCallsCount() > 0 && System.currentTimeMillis() < deadline) {
                Thread.sleep(10);
            }
        }
        // Replies posted to the main looper while waiting are handled here, before the server goes
        // away.
        shadowOf(getMainLooper()).idle();
        server.stop();
    }

    //region waiting

    /** Idles the main looper (where Retrofit delivers replies) until the condition holds, at most 10 s. */
    protected void waitUntil(String what, BooleanSupplier condition) {
        // The deadline uses the wall clock because idle() only runs tasks already due and does not
        // move the looper's clock; conditions that need delayed work must advance the clock
        // themselves, as await does.
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            // Idling before each check lets a reply already posted by an OkHttp thread be handled
            // first.
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The short sleep gives the network threads time to post their replies to the main
                // looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interruption becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Waits for the condition while the app runs, its clock included; a timeout names the last message shown. */
    protected void await(String what, BooleanSupplier condition) {
        try {
            // settle() inside the condition advances the looper clock by 100 ms on every poll, so
            // delayed posts and animations also complete while waiting.
            waitUntil(what, () -> {
                settle();
                return condition.getAsBoolean();
            });
        } catch (AssertionError e) {
            // The latest toast is appended so a timeout shows what the app last told the user; it
            // reads null when no toast has been shown.
            throw new AssertionError(e.getMessage() + " (last message: " + latestToast() + ")", e);
        }
    }

    /** Runs what is due on the main thread in the next 100 ms, frames included: the screens lay out what changed. */
    protected static void settle() {
        // 100 ms of looper time covers delayed layout passes and short animations posted by the
        // screens.
        later(100);
    }

    /** Lets the screens' delayed work run (forms preselect saved values, pickers close after a delay). */
    protected static void later(long millis) {
        // idleFor advances the paused looper's clock by the span and runs every task that falls
        // due within it, including delayed posts.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** No loader dialog (CustomLoaderDialog's plain Dialog) is showing: every reply has been handled. */
    protected static boolean noLoader() {
        // Matches the exact class Dialog, so an AlertDialog or DatePickerDialog showing at the
        // same time does not count as a loader.
        return ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d.getClass() == Dialog.class);
    }
    //endregion

    //region signing in

    /** The sign-in screen, with this test's server address saved through the first-launch dialog. */
    protected LoginActivity openLogin() {
        // setup() runs create, start and resume, so the first-launch dialog is already showing
        // when get() returns.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Cast to AlertDialog because its positive button is fetched below.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.utils_edt_server_url)).setText(server.url());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the dialog's click handler save the address before any credentials are typed.
        shadowOf(getMainLooper()).idle();
        return login;
    }

    /** Types the credentials into the sign-in screen and taps sign in. */
    protected void signIn(LoginActivity login, String user, String password) {
        // Uses the enterprise DEMO, the same default land() uses.
        signIn(login, "DEMO", user, password);
    }

    /** Types the enterprise and the credentials into the sign-in screen and taps sign in. */
    protected void signIn(LoginActivity login, String enterprise, String user, String password) {
        type(login, R.id.edtEnterprise, enterprise);
        type(login, R.id.edtUserId, user);
        type(login, R.id.edtPassword, password);
        // click idles the looper once, which only sends the request; callers wait for the reply
        // through next(), open() or await.
        click(login, R.id.relSignIn);
    }

    /** Signs the salesman in and picks the company of this row; returns the list that starts the landing page. */
    protected CompanyListActivity signInAsSalesman(LoginActivity login, int row) {
        // These credentials sign in the salesman, the one user whose sign-in leads to the company
        // list.
        signIn(login, "sales", "sales123");
        // Fails unless the company list is the screen sign-in starts.
        CompanyListActivity companies = next(login, CompanyListActivity.class);
        pickCompany(companies, row);
        return companies;
    }

    /** Taps the company of this row of the company list, once it is there, and confirms it. */
    protected void pickCompany(Activity companies, int row) {
        RecyclerView list = companies.findViewById(R.id.rvCustomerList);
        // layout() measures the list and returns the adapter count, so the wait ends once the
        // index exists; row 1 needs at least two companies.
        waitUntil("the companies", () -> layout(list) > row);
        tapRow(list, row);
        // The tap opens a confirmation dialog, and confirm() taps tvSubmit on the newest dialog.
        confirm();
    }

    /**
     * Signs in on the sign-in screen given (the salesman, who works in two companies, picks the
     * first) and returns the landing page once its drawer and its home page's dashboard are there.
     */
    protected LandingPageActivity land(LoginActivity login, String user, String password) {
        return land(login, "DEMO", user, password);
    }

    /** Like land(login, user, password), signed in to the enterprise given. */
    protected LandingPageActivity land(LoginActivity login, String enterprise, String user, String password) {
        signIn(login, enterprise, user, password);
        // Tracks which screen starts the landing page: the sign-in screen for most users, the
        // company list for the salesman.
        Activity signedIn = login;
        if (user.equals("sales")) {
            signedIn = next(login, CompanyListActivity.class);
            pickCompany(signedIn, 0);
        }
        LandingPageActivity landing = next(signedIn, LandingPageActivity.class);
        awaitMenu(landing);
        RecyclerView dashboard = landing.findViewById(R.id.rvNeedYourAttention);
        View card = landing.findViewById(R.id.cardNeedYourAttention);
        // Either dashboard rows have appeared or the app has hidden the card; both mean the home
        // page has handled its reply.
        waitUntil("the dashboard", () -> dashboard.getChildCount() > 0 || card.getVisibility() == View.GONE);
        return landing;
    }

    /** Signs the salesman in to the first company (or the second) and waits for his drawer. */
    protected LandingPageActivity landAsSalesman(int company) {
        // company is the row index in the company list: 0 for the first company, 1 for the second.
        LandingPageActivity landing = next(signInAsSalesman(openLogin(), company), LandingPageActivity.class);
        awaitMenu(landing);
        return landing;
    }

    /**
     * Signs the user in (the salesman into his first company) and opens the drawer item with this
     * id; the landing page is a screen run as Android runs it.
     */
    protected Screen<LandingPageActivity> landOn(String user, String password, int drawerItem) {
        LoginActivity login = openLogin();
        signIn(login, user, password);
        // The sign-in screen was built by openLogin without a kept controller, so its Screen has
        // no controller or opener and open() does not pause it.
        Screen<?> signedIn = new Screen<>(login, null, null, null);
        if (user.equals("sales")) {
            signedIn = open(signedIn, CompanyListActivity.class);
            pickCompany(signedIn.get(), 0);
        }
        Screen<LandingPageActivity> landing = open(signedIn, LandingPageActivity.class);
        // Waits through await for the item, so the access-rights reply that builds the drawer can
        // arrive first.
        openDrawerItem(landing.get(), drawerItem);
        return landing;
    }

    /** Signs the user in (the salesman into his first company) and opens Sales from the drawer. */
    protected Screen<LandingPageActivity> salesDashboard(String user, String password) {
        return landOn(user, password, 7);
    }

    /** Checks the screen sent the user back to the sign-in screen, in a new task. */
    protected void backToSignIn(Activity screen) {
        Intent[] started = new Intent[1];
        // The assignment inside the lambda keeps the intent for the asserts, since
        // getNextStartedActivity removes each intent it returns.
        waitUntil("the sign-in screen", () -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), started[0].getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK shows the back stack is dropped, so Back cannot return to the
        // signed-in screens.
        assertTrue((started[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
    //endregion

    //region the drawer and the home page

    /** Waits, at most 10 s and without failing, for the drawer built from the access rights: its Reports item (id 10). */
    protected static void awaitMenu(LandingPageActivity landing) {
        Menu menu = ((NavigationView) landing.findViewById(R.id.navigationView)).getMenu();
        long deadline = System.currentTimeMillis() + 10_000;
        // later(50) advances the clock so the reply that builds the menu is handled; unlike
        // waitUntil, this loop returns quietly at the deadline and leaves a missing menu for later
        // steps to report.
        while (menu.findItem(10) == null && System.currentTimeMillis() < deadline) {
            later(50);
        }
    }

    /** Taps the drawer item with this id, as a user does, once the drawer has it. */
    protected void openDrawerItem(LandingPageActivity landing, int id) {
        Menu menu = ((NavigationView) landing.findViewById(R.id.navigationView)).getMenu();
        await("item " + id + " in the drawer", () -> menu.findItem(id) != null);
        // performIdentifierAction goes through the menu's callback as a tap on the item would, so
        // the drawer's selection listener runs.
        menu.performIdentifierAction(id, 0);
        settle();
    }

    /** Drawer › Reports, then its Reports tab. */
    protected void openReportsTab(LandingPageActivity landing) {
        openDrawerItem(landing, 10);
        // Index 1 is the second tab; tabContainer is read from the activity's field rather than
        // looked up by view id.
        landing.tabContainer.getTabAt(1).select();
        settle();
    }

    /** Drawer › Reports, the Reports tab, then a report's card and the screen it starts. */
    protected <T extends Activity> T openReport(LandingPageActivity landing, int cardId, Class<T> screen) {
        openReportsTab(landing);
        click(landing, cardId);
        return next(landing, screen);
    }

    /** The texts of the home page's dashboard rows (tvToday=tvTodayCount), groups and open children. */
    protected static List<String> dashboardRows(RecyclerView dashboard) {
        List<String> rows = new ArrayList<>();
        // Only the rows attached as children are read, so rows outside the laid-out area are left
        // out; a row showing Orders with count 3 gives Orders=3.
        for (int i = 0; i < dashboard.getChildCount(); i++) {
            View row = dashboard.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tvToday)).getText() + "=" + ((TextView) row.findViewById(R.id.tvTodayCount)).getText());
        }
        return rows;
    }
    //endregion

    //region screens

    /** Waits for the activity to start the given screen, then starts it from that intent (its caller kept for returnResult). */
    protected <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent[] started = new Intent[1];
        // The first started intent is taken and removed; if a different screen was started first,
        // the assert below fails instead of skipping it.
        waitUntil(screen.getSimpleName() + " to start", () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        // Building from the captured intent gives the new screen the extras its caller sent.
        T activity = Robolectric.buildActivity(screen, started[0]).setup().get();
        // Keyed by the activity instance; JUnit makes a new test object per test, so the map never
        // outlives a test.
        callers.put(activity, from);
        return activity;
    }

    /** Starts a screen with the intent given, as the screen that sends it would. */
    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setClass overwrites any component the intent already names, and it changes the intent
        // passed in.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** Like next(), and waits for the screen's first replies (no loader left showing). */
    protected <T extends Activity> T open(Activity from, Class<T> screen) {
        T activity = next(from, screen);
        // Relies on the screen showing a loader while its first requests are out; a screen that
        // shows none passes this wait at once.
        waitUntil("the replies", AppTestBase::noLoader);
        return activity;
    }

    /** Waits for a screen to finish (pickers may wait a moment) and hands its result to the screen that started it. */
    protected void returnResult(Activity caller, Activity screen) {
        // isFinishing turns true once finish() is called; await keeps advancing the clock so
        // pickers that finish after a delay get there.
        await(screen.getClass().getSimpleName() + " to finish", screen::isFinishing);
        // Robolectric finds the request code from the intent the caller started, so the screen's
        // own start intent is passed as the request.
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // onActivityResult may post work of its own, which settle lets run.
        settle();
    }

    /** Like returnResult(caller, screen), for a screen started with next(): back to the screen that started it, which it gives. */
    protected Activity returnResult(Activity screen) {
        // Only screens started through next() are in the map.
        Activity caller = callers.get(screen);
        returnResult(caller, screen);
        return caller;
    }

    /** Waits for a screen to finish with RESULT_OK and hands the result to the screen that started it. */
    protected void returnOk(Activity caller, Activity screen) {
        await(screen.getClass().getSimpleName() + " to finish", screen::isFinishing);
        // A cancelled screen fails here with its result code in the message instead of passing on
        // an empty result.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        returnResult(caller, screen);
    }

    /** The next screen the activity starts for the action (null: a named screen), others started meanwhile skipped. */
    protected Intent awaitStarted(Activity activity, String action) {
        Intent[] found = new Intent[1];
        await(action, () -> {
            Intent next;
            // Drains the started intents in order; those with another action are discarded and
            // cannot be found later. With action null, the first intent without an action matches.
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                if (action == null ? next.getAction() == null : action.equals(next.getAction())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** A screen being run, and the screen (if any) that opened it and waits for its result. */
    protected static final class Screen<T extends Activity> {
        /**
         * The running activity that get() returns.
         */
        final T activity;
        /**
         * Null only for the sign-in screen that landOn wraps; open() checks for that before
         * pausing an opener.
         */
        final ActivityController<T> controller;
        /**
         * The Screen whose open() started this one; close() sends the result to it and resumes it.
         */
        final Screen<?> opener;
        /**
         * The intent this screen was started with, passed back as the request intent in close().
         */
        final Intent intent;

        Screen(T activity, ActivityController<T> controller, Screen<?> opener, Intent intent) {
            this.activity = activity;
            this.controller = controller;
            this.opener = opener;
            this.intent = intent;
        }

        T get() {
            return activity;
        }
    }

    /** Waits for the screen `from` starts (intents for other apps skipped), then runs it as Android would: `from` pauses meanwhile. */
    protected <T extends Activity> Screen<T> open(Screen<?> from, Class<T> screen) {
        Intent[] started = new Intent[1];
        await(screen.getSimpleName() + " to start", () -> {
            Intent next;
            // Unlike next(), intents without a component, such as implicit ones for other apps,
            // are dropped and the wait goes on.
            while ((next = shadowOf(from.get()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null) {
                    started[0] = next;
                    return true;
                }
            }
            return false;
        });
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        if (from.controller != null) {
            // The opener is paused before the new screen is built, so its onPause runs before the
            // new screen's onCreate, as on a device.
            from.controller.pause();
        }
        ActivityController<T> controller = Robolectric.buildActivity(screen, started[0]).setup();
        Screen<T> opened = new Screen<>(controller.get(), controller, from, started[0]);
        settle();
        return opened;
    }

    /** The screen has finished: its result goes to the screen that opened it, which resumes. */
    protected void close(Screen<?> screen) {
        await(screen.get().getClass().getSimpleName() + " to finish", () -> screen.get().isFinishing());
        // The result is delivered while the finished screen still exists, before it is torn down.
        shadowOf(screen.opener.get()).receiveResult(screen.intent, shadowOf(screen.get()).getResultCode(), shadowOf(screen.get()).getResultIntent());
        // The finished screen is driven through the rest of its lifecycle so its onStop and
        // onDestroy run.
        screen.controller.pause().stop().destroy();
        if (screen.opener.controller != null) {
            // The opener resumes only after receiving the result, matching the order in which
            // onActivityResult precedes onResume.
            screen.opener.controller.resume();
        }
        settle();
    }
    //endregion

    //region views

    protected void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // getResourceEntryName puts the id's name in the failure message, so a missing view fails
        // here instead of with a NullPointerException.
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        // Idling runs what the click handler posted now, but nothing delayed.
        shadowOf(getMainLooper()).idle();
    }

    protected String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected String latestToast() {
        // Null when no toast has been shown during the test.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the view of the screen and checks the message it shows. */
    protected void tapShows(Activity screen, int viewId, int message) {
        tapShows(screen.findViewById(viewId), message);
    }

    /** Taps the view of the dialog and checks the message it shows. */
    protected void tapShows(Dialog dialog, int viewId, int message) {
        tapShows(dialog.findViewById(viewId), message);
    }

    private void tapShows(View view, int message) {
        assertNotNull("no view to tap", view);
        view.performClick();
        shadowOf(getMainLooper()).idle();
        // The message id is resolved through string(), so the comparison is with the app's own
        // text.
        assertEquals(string(message), latestToast());
    }

    /** The first text view in a view tree that shows the text (blanks around it aside), or null. */
    protected static View findText(View root, String text) {
        // Compares after trim(), so spaces around the text do not matter; case does.
        if (root instanceof TextView && ((TextView) root).getText().toString().trim().equals(text)) {
            return root;
        }
        // Depth-first in child order, so the first match in drawing order wins: of two rows with
        // the same text, the earlier one is found.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = findText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts of a view and its children. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Every TextView subclass, such as EditText or CheckBox, counts as a leaf with a text;
        // other views that are not groups add nothing.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The visible, non-empty texts of a view and its children, each followed by "|". */
    protected static String visibleText(View view) {
        // A hidden view adds nothing, and the loop below stops at hidden groups, so visible
        // children inside them are skipped too.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            // Empty texts add nothing: a row showing Name, an empty field and 10 gives Name|10|. A
            // null view also gives an empty string.
            return ((TextView) view).getText().length() > 0 ? ((TextView) view).getText() + "|" : "";
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && view.getVisibility() == View.VISIBLE && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(visibleText(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    /** The first view of the type in a view tree, or null. */
    protected static <T extends View> T findView(View view, Class<T> type) {
        // Checks the view itself before its children, so a root of the type is returned as it is.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = findView(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The label/value rows (tvLabel, tvValue) of a detail screen's llDetail. */
    protected static Map<String, String> details(Activity activity) {
        // LinkedHashMap keeps the rows' order on screen; a repeated label keeps its first position
        // but takes the later value.
        Map<String, String> details = new LinkedHashMap<>();
        LinearLayout rows = activity.findViewById(R.id.llDetail);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Every child of llDetail must hold both tvLabel and tvValue.
            details.put(((TextView) rows.getChildAt(i).findViewById(R.id.tvLabel)).getText().toString(),
                    ((TextView) rows.getChildAt(i).findViewById(R.id.tvValue)).getText().toString());
        }
        return details;
    }

    /** Taps the confirming button (tvSubmit) of the dialog that is open. */
    protected static void confirm() {
        // Taps whatever dialog was shown last, so the dialog to confirm must be the newest one.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSubmit).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Confirms the open dialog_exit dialog, checking its title. */
    protected static void confirm(String title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Checking the title first keeps a different dialog from being confirmed by mistake.
        assertEquals(title, ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        confirm();
    }

    /** Types the remarks into the open remarks dialog of an approver's decision and taps its confirm button (tvApprove). */
    protected static void confirmRemarks(String remarks) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtRemarks)).setText(remarks);
        // Taps tvApprove after the remarks are typed, so the click handler reads them.
        dialog.findViewById(R.id.tvApprove).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Picks the date in the date picker the view opens. */
    protected static void pickDate(View dateView, LocalDate date) {
        dateView.performClick();
        shadowOf(getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so LocalDate's month is lowered by one: March, month 3,
        // becomes 2.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        // The positive button makes the picker hand the date to the app's listener.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // settle lets the listener's delayed updates run.
        settle();
    }

    /** Picks the date in the date picker the screen's view opens. */
    protected static void pickDate(Activity screen, int viewId, LocalDate date) {
        pickDate(screen.findViewById(viewId), date);
    }

    /** Selects the spinner entry whose row shows the text, once the spinner has it. */
    protected void select(Spinner spinner, String text) {
        waitUntil("a spinner entry " + text, () -> {
            // The adapter is checked on every pass because the spinner may be filled only after a
            // reply arrives.
            for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
                // getView builds a row for each entry, so entries the spinner has not displayed
                // can be searched too.
                if (findText(spinner.getAdapter().getView(i, null, spinner), text) != null) {
                    // Selecting inside the condition ends the wait at the first matching entry.
                    spinner.setSelection(i);
                    settle();
                    return true;
                }
            }
            return false;
        });
    }

    /** Selects the entry whose row shows the text in the screen's spinner, once the spinner has it. */
    protected void select(Activity activity, int spinnerId, String text) {
        select((Spinner) activity.findViewById(spinnerId), text);
    }

    /** Selects the entry at this position of the screen's spinner (the spinner of the tab shown now). */
    protected static void select(Activity activity, int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position, false);
        // The selection is made without animation; settle lets the selection listener's work run.
        settle();
    }

    /** How many entries the screen's spinner offers (0 while it has none or is not there). */
    protected static int spinnerCount(Activity activity, int spinnerId) {
        Spinner spinner = activity.findViewById(spinnerId);
        // Gives 0 instead of failing while the spinner is missing or not yet filled, so callers
        // can wait on the count.
        return spinner == null || spinner.getAdapter() == null ? 0 : spinner.getAdapter().getCount();
    }

    /** Selects a tab of the screen's tabLayout. */
    protected static void tab(Activity activity, int position) {
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(position).select();
        // Selecting the tab fires the tab listener; settle lets the shown page lay out.
        settle();
    }

    /** Opens a FabSpeedDial (unless open) and taps its item with this label. */
    protected static void dial(Activity activity, int dialId, int label) {
        String title = activity.getString(label);
        FabSpeedDial fab = activity.findViewById(dialId);
        // Child 1 is taken as the button that opens the menu and child 0 as the group of item
        // labels, the layout both speed-dial helpers rely on.
        if (!fab.isMenuOpen()) {
            fab.getChildAt(1).performClick();
        }
        ViewGroup items = (ViewGroup) fab.getChildAt(0);
        for (int i = 0; i < items.getChildCount(); i++) {
            // Each item is cast to TextView and compared with the label resolved from the
            // resource.
            if (((TextView) items.getChildAt(i)).getText().toString().equals(title)) {
                items.getChildAt(i).performClick();
                shadowOf(getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no item has the label; the closing of the menu is left to the app.
        throw new AssertionError("no item " + title + " in the speed dial");
    }

    /** The labels a FabSpeedDial offers when opened; it is closed again. */
    protected static List<String> speedDialLabels(Activity activity, int dialId) {
        FabSpeedDial fab = activity.findViewById(dialId);
        if (!fab.isMenuOpen()) {
            fab.openMenu();
        }
        // The labels are read while the menu is open, then the menu is closed so the screen is
        // left as it was.
        List<String> labels = texts(fab.getChildAt(0));
        fab.closeMenu();
        return labels;
    }
    //endregion

    //region lists

    /** Lays the list out now on a phone-sized screen, tall enough for its rows, and gives its row count. */
    protected static int layout(RecyclerView list) {
        // Lays out the list by hand at 480 wide with at most 8000 tall; AT_MOST lets a
        // wrap-content list take just the height its rows need, so many rows are attached at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        // The count comes from the adapter, not from attached children, so it includes rows that
        // did not fit.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The texts of one view of each row a list shows, once the screens settle and it is laid out; none while the list is not shown. */
    protected static List<String> rowTexts(RecyclerView list, int textId) {
        // settle first so replies already posted have filled the list before it is read.
        settle();
        List<String> texts = new ArrayList<>();
        // A missing, hidden or unfilled list gives an empty list instead of failing.
        if (list == null || list.getVisibility() != View.VISIBLE || list.getAdapter() == null) {
            return texts;
        }
        layout(list);
        // Only attached children are read, in layout order.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** The visible texts of a row, each followed by "|". */
    protected static String rowText(RecyclerView list, int position) {
        layout(list);
        // findViewByPosition is null for a position not laid out, and visibleText then gives an
        // empty string.
        return visibleText(list.getLayoutManager().findViewByPosition(position));
    }

    /** The row of a list that shows the text, scrolled to. */
    protected View row(RecyclerView list, String text) {
        waitUntil("a row " + text, () -> {
            // frame() runs in the loop condition so each scroll is laid out before findText looks
            // again; the loop stops as soon as the text appears or the positions run out.
            for (int i = 0; frame() && findText(list, text) == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
            }
            return findText(list, text) != null;
        });
        View row = findText(list, text);
        // Climbs from the matching text view to the list's direct child, so callers get the whole
        // row to tap or search.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Lets a frame pass (layout of changed lists); true, to run inside a wait's condition. */
    protected static boolean frame() {
        // 20 ms of looper time is enough for a layout pass to run.
        later(20);
        return true;
    }

    /** Taps a row of a list that reacts to touches (RecyclerTouchListener). */
    protected static void tapRow(RecyclerView list, int position) {
        // The row must be laid out, which rowAt checks before touching.
        touch(list, rowAt(list, position), false);
    }

    /** A press held past the long-press time on a row of a list that reacts to touches. */
    protected static void longPressRow(RecyclerView list, int position) {
        touch(list, rowAt(list, position), true);
    }

    /** Taps the row showing the text, with a touch on the list where the row is (lists that listen to touches). */
    protected void tapRow(RecyclerView list, String text) {
        touch(list, row(list, text), false);
    }

    /** Clicks the row showing the text (lists whose rows listen to clicks). */
    protected void clickRow(RecyclerView list, String text) {
        row(list, text).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Lays out the list first so the position has a view; a position past what fits fails the
     * assert.
     */
    private static View rowAt(RecyclerView list, int position) {
        layout(list);
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("no row " + position, row);
        return row;
    }

    private static void touch(RecyclerView list, View row, boolean longPress) {
        // Touches the centre of the row in the list's coordinates, since the row's left and top
        // are relative to the list: a row at top 120, height 80 and width 480 is touched at
        // 240,160.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // Down and up go through the list's dispatch, so a touch listener on the list sees them,
        // not a click listener on the row.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        if (longPress) {
            // Holding for 1000 ms of looper time goes past the platform's long-press timeout, so a
            // gesture detector reports the long press before the up arrives.
            later(1000);
        }
        // The up is stamped after the clock has moved, so the gap between down and up matches the
        // hold.
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis() + 10, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** Ticks the check box (cbSelected) of the row showing the name. */
    protected void tick(RecyclerView list, String name) {
        ((CheckBox) row(list, name).findViewById(R.id.cbSelected)).performClick();
        // performClick toggles the box and fires its listeners, as a tap does.
        shadowOf(getMainLooper()).idle();
    }

    /** Taps a multiple pick's add button and hands its result to the screen that opened it. */
    protected void confirmPicks(Activity caller, Activity picker) {
        click(picker, R.id.iBtnAdd);
        // 600 ms lets the picker's delayed finish run before returnOk checks its result.
        later(600);
        returnOk(caller, picker);
    }

    /** The names a screen shows ticked in one of its selection areas. */
    protected static List<String> ticked(Activity screen, int areaId) {
        List<String> names = new ArrayList<>();
        collectTicked(screen.findViewById(areaId), names);
        return names;
    }

    private static void collectTicked(View view, List<String> names) {
        // Checked boxes anywhere under the area add their own text; unchecked boxes and other
        // views add nothing.
        if (view instanceof CheckBox) {
            if (((CheckBox) view).isChecked()) {
                names.add(((CheckBox) view).getText().toString());
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTicked(((ViewGroup) view).getChildAt(i), names);
            }
        }
    }
    //endregion

    //region the device

    /** The device's reverse geocoding: every place is this street. */
    @Implements(Geocoder.class)
    public static class ShadowAddressGeocoder {
        /**
         * Returned for every location whatever the arguments, so tests can compare against one
         * fixed text.
         */
        static final String STREET = "14 Laxmi Road, Pune";

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // maxResults is ignored; the list always holds exactly one address.
            Address address = new Address(Locale.ENGLISH);
            address.setAddressLine(0, STREET);
            return Collections.singletonList(address);
        }
    }

    /** The device's GPS fix, as the framework's LocationManager delivers it. */
    protected static void gpsFix(double latitude, double longitude) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // GPS is enabled first so listeners registered for that provider receive the fix.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The fix carries the wall-clock time of its delivery.
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(location);
    }

    /** Answers the camera the activity started: a small photo written where EXTRA_OUTPUT asks. */
    protected static void takePhoto(Activity host) throws Exception {
        // Takes the next activity started for a result; it must be the camera intent.
        ShadowActivity.IntentForResult camera = shadowOf(host).getNextStartedActivityForResult();
        assertNotNull("no camera started", camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The Uri the app asked the camera to write to; writing through the content resolver puts
        // the photo where the app will read it.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xff3366cc);
        try (OutputStream out = host.getContentResolver().openOutputStream(output)) {
            // Quality 90 JPEG of a 40 by 30 bitmap keeps the file small.
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result data is null, so the app has to read the photo from the Uri it passed.
        shadowOf(host).receiveResult(camera.intent, Activity.RESULT_OK, null);
        shadowOf(getMainLooper()).idle();
    }

    /** The text of the one PDF the app downloaded (into its files, as on Android 10 and later). */
    protected static String savedPdfText(Activity activity) {
        // listFiles returns null when the directory does not exist, which the next assert reports
        // as no PDF saved.
        File[] files = new File(activity.getFilesDir(), "ZipSales/files/pdf").listFiles();
        assertNotNull("no PDF saved", files);
        // Exactly one file must be there, so a second download in the same test fails here.
        assertEquals(1, files.length);
        return pdfText(files[0]);
    }

    /** The text of a PDF file. */
    protected static String pdfText(File file) {
        // Read errors become assertion errors so callers need not declare IOException.
        try (PDDocument pdf = Loader.loadPDF(file)) {
            return new PDFTextStripper().getText(pdf);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of a PDF. */
    protected static String pdfText(byte[] bytes) {
        // Same as the file version, for a PDF already held in memory.
        try (PDDocument pdf = Loader.loadPDF(bytes)) {
            return new PDFTextStripper().getText(pdf);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** An app string. */
    protected static String string(int id, Object... args) {
        // Formats with the arguments as the app's getString does, so texts with placeholders can
        // be compared.
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    /** Today as the lists show a document date. */
    protected static String todayAsListed() {
        // Locale.US keeps the digits ASCII whatever the default locale; the date is zero-padded,
        // year first.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** The first year of the financial year (1 April - 31 March) that holds today, the stand-in's year. */
    protected static int financialYear() {
        // Subtracting three months maps April through December to the same year and January
        // through March to the year before: a day in February gives the previous year, a day in
        // May the current one.
        return LocalDate.now().minusMonths(3).getYear();
    }

    /** The number the stand-in gives a new document: code/yy-yy/nnnn of its year, after those seeded in 2026-27. */
    protected static String newDocNo(String code, int seeded) {
        int year = financialYear();
        // Both halves use two digits, and the counter goes past the seeded documents only in the
        // year compared against: code SO with seeded 5 gives a counter of 0006 in that year and
        // 0001 in any other.
        return String.format("%s/%02d-%02d/%04d", code, year % 100, (year + 1) % 100, (year == 2026 ? seeded : 0) + 1);
    }
    //endregion

    //region what the stand-in received and holds

    /** How many calls the app made to a path ending so. */
    protected int calls(String path) {
        // endsWith counts any call whose path has the given suffix, whatever comes before it.
        return (int) server.received.stream().filter(r -> r.path.endsWith(path)).count();
    }

    /** How many calls the app made to the paths under this part (the paths that contain it). */
    protected int callsUnder(String part) {
        // contains matches the part anywhere in the path, so it counts every path beneath a
        // prefix.
        return (int) server.received.stream().filter(r -> r.path.contains(part)).count();
    }

    /** The app's last call to a path ending so. */
    protected ErpServer.Request lastCall(String path) {
        ErpServer.Request last = null;
        // Scans every received call so the last match wins.
        for (ErpServer.Request r : server.received) {
            if (r.path.endsWith(path)) {
                last = r;
            }
        }
        // Fails with the path in the message when the app never called it.
        assertNotNull("no call " + path, last);
        return last;
    }

    /** A file the stand-in keeps, downloaded from it as the app does. */
    protected byte[] download(String path) throws IOException {
        // Fetched over HTTP from the server's own file URL, so the bytes are what it serves to the
        // app.
        try (InputStream in = new URL(server.fileUrl(path)).openStream()) {
            return in.readAllBytes();
        }
    }

    /** The newest row of a table of the stand-in. */
    protected JsonObject lastRow(String table) {
        JsonArray rows = server.store.table(table);
        // An empty table fails with an index error, since the index becomes -1.
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    /** The first record of a table of the stand-in whose key has the value (case aside); there must be one. */
    protected JsonObject record(String table, String key, String value) {
        JsonObject record = server.store.first(table, key, value);
        // Fails naming the table and value when no record matches.
        assertNotNull(table + " " + value, record);
        return record;
    }
    //endregion
}
