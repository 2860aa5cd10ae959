// Stand-in for the ads SDK's ad-load callback interface (not served).
package defpackage;

import android.os.RemoteException;

public interface AdLoadCallback {
    void onAdFailedToLoad() throws RemoteException;

    void onAdLoaded(AdResponse adResponse) throws RemoteException;
}
