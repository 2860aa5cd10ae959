package defpackage;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's interstitial manager. The stand-in ad service has no ad to give (no
 * fill), so showAd always reports failure.
 */
public class AdManager {
    public final Activity activity;

    public AdManager(Activity activity) {
        this.activity = activity;
    }

    public void showAd(AdCallbackAdapter callback) {
        callback.onAdFailed();
    }
}
