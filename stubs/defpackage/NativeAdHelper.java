package defpackage;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK's native ad loader. The stand-in ad service has no ad to give (no
 * fill), so the attached container stays empty.
 */
public class NativeAdHelper {
    public final Activity activity;
    public ViewGroup container;

    public NativeAdHelper(Activity activity) {
        this.activity = activity;
    }

    public void attach(ViewGroup container) {
        this.container = container;
    }

    public void load() {
    }
}
