/*
 * Keeps at most one app-open ad loaded and shows it when the observed lifecycle reaches ON_START.
 * loadAd fetches an ad asynchronously unless a fresh one is already held, and the load callback
 * stores the ad together with its load time, which isAdAvailable checks against a four-hour
 * window. The activity lifecycle callbacks track the foreground activity in currentActivity, and
 * showAdIfAvailable uses it as the host for display. The static isShowingAd flag is set when the
 * ad appears and cleared on dismissal, which blocks a second show while one is on screen. After a
 * dismissal or a failed show the ad is dropped and a new load starts.
 */
package com.soldanix.data.platyer.list.dailyupdate.recentmatch.mainfile;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.soldanix.data.platyer.list.dailyupdate.recentmatch.activity.Cricket_SmartApp;

import defpackage.AdRequest;
import defpackage.AdShowError;
import defpackage.AppOpenAd;
import defpackage.FullScreenContentCallback;
import defpackage.LoadAdError;
import defpackage.RemoteConfig;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Date;

public class Cricket_AdMobAppOpenManager implements LifecycleObserver,
        Application.ActivityLifecycleCallbacks {

    /**
     * Static, so every instance shares it; showAdIfAvailable reads it before showing.
     */
    public static boolean isShowingAd = false;
    /**
     * Null means no ad is held. Only onAdLoaded sets it, and it is cleared after a dismissal or a
     * failed show.
     */
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /**
     * Holds the activity seen on the latest start or resume and is set to null on any destroy, so
     * it can be null until the next start.
     */
    public Activity currentActivity;

    /**
     * Passed as the context to AppOpenAd.load and never assigned in this class.
     */
    public Cricket_SmartApp appContext;
    /**
     * Epoch milliseconds of the last successful load. It stays 0 until the first load, but
     * appOpenAd is null then, so the age check does not matter.
     */
    public long loadTime = 0;

    public void loadAd() {
        // Do not load ad if there is an unused, unexpired ad.
        if (isAdAvailable()) {
            return;
        }

        // Each call builds a new callback. A failed load only logs and leaves appOpenAd null, so
        // the next showAdIfAvailable call tries to load again.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.e("TAG", "onAdFailedToLoad: ===>"+loadAdError.c());
                    }
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        Cricket_AdMobAppOpenManager.this.appOpenAd = ad;
                        // The time is stamped when loading completes, not when it was requested,
                        // so the four-hour window counts from arrival.
                        Cricket_AdMobAppOpenManager.this.loadTime = (new Date()).getTime();
                    }
                };
        // The ad unit id is read from remote config under the key "AdmobOpenAds".
        AdRequest request = buildAdRequest();
        // 1 = portrait orientation
        AppOpenAd.load(
                appContext, RemoteConfig.getString("AdmobOpenAds"), request,
                1, loadCallback);
    }
    public final AdRequest buildAdRequest() {
        return new AdRequest.AdRequestBuilder().build();
    }

    public boolean isAdAvailable() {
        // An ad loaded 3 hours ago gives 10800000 < 14400000, so it is available. At exactly 4
        // hours the difference equals the limit and the check fails, so the ad counts as expired
        // and a reload is triggered.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    public void showAdIfAvailable() {
        // The else branch also runs while an ad is on screen. loadAd then returns early because
        // the held ad is still fresh.
        if (!Cricket_AdMobAppOpenManager.isShowingAd && isAdAvailable()) {
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // appOpenAd must be cleared before loadAd, because loadAd returns
                            // early while isAdAvailable is still true.
                            Cricket_AdMobAppOpenManager.this.appOpenAd = null;
                            Cricket_AdMobAppOpenManager.isShowingAd = false;
                            loadAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdShowError adError) {
                            Log.e("AppOpenManager", adError.c());
                            // An ad that failed to show is dropped and a new one fetched, as after
                            // a dismissal.
                            Cricket_AdMobAppOpenManager.this.appOpenAd = null;
                            loadAd();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Cricket_AdMobAppOpenManager.isShowingAd = true;
                        }
                    };
            // The callback is attached before show so the shown, dismissed and failed events reach
            // it.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);

        } else {
            loadAd();
        }
    }

    /**
     * Runs showAdIfAvailable on ON_START of whichever lifecycle this observer is registered with.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
    }

    public final boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // loadTime is subtracted from the current time, so the result is the ad's age in
        // milliseconds.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityStarted(Activity activity) {
        // Start and resume both record the activity, so the host is current before ON_START fires.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }
}
