/*
 * Binder proxy for the ad-load callback interface: each callback becomes one transaction on the
 * wrapped IBinder, code 1 for a failed load and code 2 for a loaded response.
 */
package defpackage;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdLoadCallbackProxy extends ProxyBase implements AdLoadCallback {
    public AdLoadCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    @Override
    public final void onAdFailedToLoad() throws RemoteException {
        transact(1, obtainParcel());
    }

    @Override
    public final void onAdLoaded(AdResponse adResponse) throws RemoteException {
        Parcel data = obtainParcel();
        // Only the success path carries a payload; the failure transaction sends an unfilled
        // parcel.
        Parcels.writeTo(data, adResponse);
        transact(2, data);
    }
}
