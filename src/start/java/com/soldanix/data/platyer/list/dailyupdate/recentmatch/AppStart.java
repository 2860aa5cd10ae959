/*
 * Runs the app end to end against a stub server and prints what the first real screen shows. It
 * starts the stub API server as a separate Java process and points ApiClient at it. It then
 * launches the splash with a launcher intent and advances the main looper until the splash starts
 * another screen. That screen is built from the same intent, and its name and visible texts are
 * printed. The server process is destroyed however the run ends.
 */
package com.soldanix.data.platyer.list.dailyupdate.recentmatch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.soldanix.data.platyer.list.dailyupdate.recentmatch.activity.Cricket_SplashActivity;

import defpackage.ApiClient;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part of starting the app: the stub API server on this machine, the app's API setting
 * pointed at it, the splash launched as the launcher would, then the screen it moves on to printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // The port defaults to 8080. It is passed both to the server process and into the base
        // URL, so the two sides agree.
        String port = System.getProperty("api.port", "8080");
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/server/CricketApiServer.java", "stubs/server/matches.json", port).start();
        try {
            // readLine blocks until the server prints its first line, so the app sends no requests
            // before the server has written anything. That line is echoed.
            System.out.println(new BufferedReader(new InputStreamReader(server.getInputStream())).readLine());
            ApiClient.baseUrl = "http://127.0.0.1:" + port + "/";
            // Runs the lifecycle-process provider by hand under the app's authority, so process
            // lifecycle callbacks fire during the run.
            Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                    "com.soldanix.data.platyer.list.dailyupdate.recentmatch.lifecycle-process");
            Activity splash = Robolectric.buildActivity(Cricket_SplashActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
            Intent next = null;
            while (next == null) {
                // Each pass advances the paused main looper's clock by 50 ms, which runs any
                // delayed posts from the splash. It then checks whether the splash has started a
                // screen.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                next = shadowOf(splash).getNextStartedActivity();
            }
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity shown = Robolectric.buildActivity(screen, next).setup().get();
            System.out.println("Screen: " + screen.getSimpleName());
            printTexts(shown.getWindow().getDecorView());
        } finally {
            server.destroy();
        }
    }

    static void printTexts(View view) {
        // Visibility is checked only on the TextView itself. A ViewGroup's children are visited in
        // order whatever the group's own visibility.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
