package defpackage;

/** Stand-in for the ad SDK's callback on a full-screen ad's show, failure and dismissal. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdShowError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
