package defpackage;

/** Stand-in for the ad SDK's error when an ad fails to load; c() gives its message. */
public class LoadAdError {
    public final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }
}
