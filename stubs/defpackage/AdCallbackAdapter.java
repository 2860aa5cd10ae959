package defpackage;

/**
 * Stand-in for the ad SDK's interstitial callback: what happens once a shown ad closes, or once
 * no ad could be shown. Subclasses override the pair they need.
 */
public class AdCallbackAdapter {
    public void onAdClosed() {
    }

    public void onAdFailed() {
    }
}
