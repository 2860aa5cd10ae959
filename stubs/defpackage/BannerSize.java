package defpackage;

/** Stand-in for the ad SDK's banner sizes. */
public enum BannerSize {
    SMART_BANNER
}
