// Stand-in for the measurement SDK's bound service interface (not served).
package defpackage;

import android.os.RemoteException;

public interface ServiceClient {
    byte[] sendEvent(Event event, String packageName) throws RemoteException;
}
