/*
 * Holds an Activity and reports it as started to whatever lifecycle callback is handed in, by
 * calling onActivityStarted with that stored activity.
 */
package defpackage;

import android.app.Activity;
import android.app.Application;

public final class ActivityStartedNotifier implements ActivityCallbacks {
    public final Activity activity;

    public ActivityStartedNotifier(NotifierFactory notifierFactory, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void notifyStarted(Application.ActivityLifecycleCallbacks callback) {
        callback.onActivityStarted(this.activity);
    }
}
