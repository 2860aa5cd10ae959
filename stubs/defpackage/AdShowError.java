package defpackage;

/** Stand-in for the ad SDK's error when an ad fails to show; c() gives its message. */
public class AdShowError {
    public final String message;

    public AdShowError(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }
}
