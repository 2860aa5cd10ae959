/*
 * Runs SdkInitializer as early as attachBaseContext. In onCreate it stores itself in a static
 * context and hooks one Cricket_AdMobAppOpenManager into both per-activity and process-wide
 * lifecycle events.
 */
package com.soldanix.data.platyer.list.dailyupdate.recentmatch.activity;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.soldanix.data.platyer.list.dailyupdate.recentmatch.mainfile.Cricket_AdMobAppOpenManager;

import defpackage.SdkInitializer;

public class Cricket_SmartApp extends Application {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        SdkInitializer.init(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        appContext = this;

        Cricket_AdMobAppOpenManager appOpenManager = new Cricket_AdMobAppOpenManager();
        appOpenManager.appContext = this;
        registerActivityLifecycleCallbacks(appOpenManager);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);
    }

    /**
     * Null until onCreate runs, so code reading it earlier, including attachBaseContext, sees
     * null.
     */
    public static Context appContext = null;

}
