/*
 * Boots the application under Robolectric with native graphics, resolves the launcher activity
 * from the package manager's launch intent, drives it to its resumed state and renders its decor
 * view into a PNG.
 */
package com.gartetro.sfa;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: launches the app in Robolectric, its host, as Android would — the application class
 * and the LAUNCHER activity come from the manifest — and saves the first screen to
 * target/start-screen.png. Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no LAUNCHER activity,
        // and the next line then fails with a NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible, so the window is attached
        // and laid out before it is measured.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs the tasks that startup posted to the main looper, so that views they add or change
        // are in the drawn screen.
        shadowOf(getMainLooper()).idle();
        View root = activity.getWindow().getDecorView().getRootView();
        // The root must already have a nonzero size, because createBitmap throws for a width or
        // height of zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, so a target folder must
        // already exist there or the stream cannot be opened.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + app.getClass().getName() + " and " + launcher.getName()
                + "; first screen saved to target/start-screen.png");
    }
}
