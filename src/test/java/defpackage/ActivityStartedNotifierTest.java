/*
 * Checks that ActivityStartedNotifier reports the activity it was given to a lifecycle callback
 * through onActivityStarted, exactly once.
 */
package defpackage;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityStartedNotifierTest {
    @Test
    public void callbackGetsStartedWithTheNotifiersActivity() {
        // get without setup builds the activity without running its lifecycle, so the one start
        // recorded can only come from the notifier.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        final List<Activity> started = new ArrayList<>();
        new ActivityStartedNotifier(new NotifierFactory(), activity).notifyStarted(
                new Application.ActivityLifecycleCallbacks() {
                    // Only onActivityStarted records anything. The other callbacks do nothing, so
                    // calls to them leave the list unchanged.
                    @Override public void onActivityCreated(Activity a, Bundle state) { }
                    @Override public void onActivityStarted(Activity a) { started.add(a); }
                    @Override public void onActivityResumed(Activity a) { }
                    @Override public void onActivityPaused(Activity a) { }
                    @Override public void onActivityStopped(Activity a) { }
                    @Override public void onActivitySaveInstanceState(Activity a, Bundle state) { }
                    @Override public void onActivityDestroyed(Activity a) { }
                });
        // Equality with a one-element list of activity proves there was a single call, with that
        // exact instance.
        assertEquals(Collections.singletonList(activity), started);
    }
}
