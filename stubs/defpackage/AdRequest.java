package defpackage;

/** Stand-in for the ad SDK's ad request and its builder. */
public class AdRequest {
    public static class AdRequestBuilder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
