// Stand-in for the library's interface that delivers an activity's start to lifecycle callbacks (not served).
package defpackage;

import android.app.Application;

public interface ActivityCallbacks {
    void notifyStarted(Application.ActivityLifecycleCallbacks callback);
}
