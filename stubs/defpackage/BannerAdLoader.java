package defpackage;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK's banner loader. The stand-in ad service has no ad to give (no fill),
 * so the container stays empty.
 */
public class BannerAdLoader {
    public final Activity activity;

    public BannerAdLoader(Activity activity) {
        this.activity = activity;
    }

    public void load(ViewGroup container, BannerSize size) {
    }
}
