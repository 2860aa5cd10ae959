// Stand-in for the measurement SDK's listener for a sent event's result (not served).
package defpackage;

public interface ResultListener {
    void onResult(byte[] result);
}
