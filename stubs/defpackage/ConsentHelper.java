package defpackage;

import android.app.Activity;

/**
 * Stand-in for the consent service. It has no consent form to show, so consent is complete at
 * once.
 */
public class ConsentHelper {
    public static void start(Activity activity, InitCallback callback) {
        callback.onComplete();
    }
}
