/*
 * Checks the app's ad flow under Robolectric, where ad loads come back with no fill. The splash
 * must defer opening the main screen until its consent step and delay have passed, then open it
 * and finish, even though the open ad failed to load. It must also open main when a loaded open ad
 * fails to show. A third test checks that the app-open manager tries a load when the process comes
 * to the foreground. Outcomes are read from the log through logged.
 */
package com.soldanix.data.platyer.list.dailyupdate.recentmatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.soldanix.data.platyer.list.dailyupdate.recentmatch.activity.Cricket_MainActivity;
import com.soldanix.data.platyer.list.dailyupdate.recentmatch.activity.Cricket_SplashActivity;

import defpackage.AdShowError;
import defpackage.AppOpenAd;
import defpackage.FullScreenContentCallback;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Scans the log lines Robolectric has collected. It returns true on the first message starting
     * with prefix, and false if none does.
     */
    static boolean logged(String prefix) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void splashAsksForOpenAdAfterConsentAndDelayThenOpensMain() {
        Cricket_SplashActivity splash = Robolectric.buildActivity(Cricket_SplashActivity.class).setup().get();
        // Nothing has been started right after setup, so the move to main waits on the looper.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // 300 ms of looper time lets the consent step, the load attempt and the delay all run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(logged("onAdFailedToLoad: ===>No fill."));
        assertEquals(Cricket_MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** An open ad that loads but reports, as it is shown, that it could not be shown. */
    static class AdThatFailsToShow extends AppOpenAd {
        FullScreenContentCallback callback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            // With no callback set, show does nothing at all.
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdShowError("Not shown."));
            }
        }
    }

    @Test
    public void splashOpensMainWhenTheLoadedOpenAdFailsToShow() {
        Cricket_SplashActivity splash = Robolectric.buildActivity(Cricket_SplashActivity.class).setup().get();
        // The load is started, then openAdCallback is driven directly, so the failing ad is handed
        // over without any network.
        splash.loadAppOpenAd();
        splash.openAdCallback.onAdLoaded(new AdThatFailsToShow());
        assertEquals(Cricket_MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void appOpenManagerLoadsAnAdWhenTheAppComesToTheForeground() {
        // Runs the lifecycle-process provider so that ProcessLifecycleOwner sees the main screen
        // start and reports the app as in the foreground.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                ScreensTest.PACKAGE + ".lifecycle-process");
        Robolectric.buildActivity(Cricket_MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("onAdFailedToLoad: ===>No fill."));
    }
}
