/*
 * Checks AdLoadCallbackProxy's calls into a remote binder, each of which must be sent under the
 * expected interface descriptor. A failure goes out as transaction 1 with nothing after the token.
 * A loaded response goes out as transaction 2, with an int followed by the parceled AdResponse.
 */
package defpackage;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdLoadCallbackProxyTest {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IAdLoadCallback";

    @Test
    public void remoteGetsFailureAndLoadedResponseUnderDescriptor() throws Exception {
        final List<String> received = new ArrayList<>();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws if the token the proxy wrote is not DESCRIPTOR, so a
                // wrong descriptor fails the test.
                data.enforceInterface(DESCRIPTOR);
                String body = data.dataAvail() == 0 ? "empty"
                        : data.readInt() + AdResponse.CREATOR.createFromParcel(data).body;
                received.add(code + ":" + body);
                reply.writeNoException();
                return true;
            }
        };
        AdLoadCallbackProxy proxy = new AdLoadCallbackProxy(remote);
        proxy.onAdFailedToLoad();
        proxy.onAdLoaded(new AdResponse("ok"));
        // "2:1ok" is transaction code 2, then the int 1 read before the parcel, then the response
        // body "ok".
        assertEquals(Arrays.asList("1:empty", "2:1ok"), received);
    }
}
