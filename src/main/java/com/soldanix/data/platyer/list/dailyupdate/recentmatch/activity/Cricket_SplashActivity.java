/*
 * Splash screen that waits for a consent step and a 300 ms delay, then either shows an app-open ad
 * or goes straight to Cricket_MainActivity, depending on the remote flag "splash_open_ad". The ad
 * is loaded with the unit id held under the remote config key "AdmobOpenAds" and is shown as soon
 * as it loads. Load failure, show failure and dismissal each start the main screen and finish the
 * splash.
 */
package com.soldanix.data.platyer.list.dailyupdate.recentmatch.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.soldanix.data.platyer.list.dailyupdate.recentmatch.R;

import defpackage.AdRequest;
import defpackage.AdShowError;
import defpackage.AppOpenAd;
import defpackage.BaseActivity;
import defpackage.ConsentHelper;
import defpackage.FullScreenContentCallback;
import defpackage.InitCallback;
import defpackage.LoadAdError;
import defpackage.RemoteConfig;

import java.util.Date;

public class Cricket_SplashActivity extends BaseActivity {
    /**
     * Stays null until onAdLoaded runs; while it is null, isAdAvailable is false and loadAppOpenAd
     * goes on to request an ad.
     */
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback openAdCallback;
    /**
     * Epoch milliseconds from Date.getTime of the last successful load; with the starting 0, the
     * gap to now is far larger than four hours, so the freshness check fails.
     */
    public long lastAdLoadTime = 0; // Track last ad load time

    public void loadAppOpenAd() {
        // A held ad under four hours old stops the method here, before any callback is built or
        // request sent.
        if (isAdAvailable()) {
            return;
        }

        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Once a shown ad is dismissed, the splash moves on; if the ad shows but is
                        // never dismissed, the user stays here.
                        startActivity(new Intent(Cricket_SplashActivity.this, Cricket_MainActivity.class));
                        finish();
                        Log.e("TAG", "onAdDismissedFullScreenContent:====> dismiss ");
                    }
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdShowError error) {
                        // An ad that can't be shown must not hold the user on the splash.
                        Log.e("LOG_TAG", error.c());
                        startActivity(new Intent(Cricket_SplashActivity.this, Cricket_MainActivity.class));
                        finish();
                    }
                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("TAG", "onAdDismissedFullScreenContent:====> show ");
                    }
                };

        openAdCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // A failed load takes the same exit as the no-ad flag path, so the user
                        // does not wait on a missing ad.
                        startActivity(new Intent(Cricket_SplashActivity.this, Cricket_MainActivity.class));
                        finish();
                        Log.e("TAG", "onAdFailedToLoad: ===>" + loadAdError.c());
                    }

                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        // The content callback is set before the ad is shown, so a failure to show
                        // reaches it.
                        ad.setFullScreenContentCallback(fullScreenContentCallback);
                        ad.show(Cricket_SplashActivity.this);
                        // Stored after show, so isAdAvailable reports true from this point for
                        // four hours.
                        appOpenAd = ad;
                        lastAdLoadTime = new Date().getTime();
                    }
                };
        AdRequest request = createAdRequest();
        AppOpenAd.load(
                this,
                RemoteConfig.getString("AdmobOpenAds"),
                request,
                1,
                openAdCallback);
    }
    public final AdRequest createAdRequest() {
        // A default request with no extra options; each load call builds a new one.
        return new AdRequest.AdRequestBuilder().build();
    }

    public final void initAdsThenLoad(){
        ConsentHelper.start(this, new InitCallback() {
            @Override
            public void onComplete() {
                // Posted on the main looper, so the flag check, ad load and startActivity all run
                // on the UI thread 300 ms after consent completes.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (RemoteConfig.getBoolean("splash_open_ad")){
                            loadAppOpenAd();
                        }else {
                            startActivity(new Intent(Cricket_SplashActivity.this, Cricket_MainActivity.class));
                            finish();
                        }
                    }
                },300);
            }
        });
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && isLoadedWithinHours(4);
    }

    public final boolean isLoadedWithinHours(long hours) {
        // For hours = 4 this is 4 × 3,600,000 = 14,400,000 ms; an ad loaded at time T counts as
        // fresh until just before T + 14,400,000.
        long hoursInMillis = hours * 3600000L; // Convert hours to milliseconds
        return (new Date().getTime() - lastAdLoadTime) < hoursInMillis;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cricket_splash);
        // Every path out of the splash starts here; each finishes the splash as it opens the main
        // screen, so back from there never returns to it.
        initAdsThenLoad();
    }


}
