package defpackage;

/** Stand-in for the consent service's completion callback. */
public interface InitCallback {
    void onComplete();
}
