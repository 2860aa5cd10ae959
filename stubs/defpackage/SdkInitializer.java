package defpackage;

import android.app.Application;

/** Stand-in for the ad SDK's start-up; the stand-in ad service needs nothing set up. */
public class SdkInitializer {
    public static void init(Application application) {
    }
}
