/*
 * Runs ServiceEventTask directly on the test thread against a MeasurementService built around a
 * lambda ServiceClient, and checks three outcomes. When the client returns bytes, they reach the
 * listener, the connection is released and nothing is logged. With no client, or with a client
 * that throws RemoteException, one warning is logged and the listener still gets null. A client
 * that throws stays attached.
 */
package defpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ServiceEventTaskTest {
    /**
     * Collects what the listener receives. JUnit makes a new test instance for each test method,
     * so the list starts empty every time.
     */
    private final List<byte[]> results = new ArrayList<>();

    private MeasurementService run(ServiceClient client) {
        MeasurementService measurement = new MeasurementService(client);
        new ServiceEventTask(measurement, new Event(), "app", results::add).run();
        return measurement;
    }

    @Test
    public void boundClientResultGoesToListenerAndConnectionIsReleased() {
        byte[] bytes = {1, 2};
        // The client answers only for package "app", which is the name run passes, so a mismatched
        // package would show up as a null result rather than the bytes.
        MeasurementService measurement = run((event, packageName) -> "app".equals(packageName) ? bytes : null);
        assertEquals(Collections.singletonList(bytes), results);
        assertNull(MeasurementService.getService(measurement));
        assertEquals(0, measurement.getLogger().warning().messages.size());
    }

    @Test
    public void noClientBoundLogsWarningAndListenerGetsNull() {
        MeasurementService measurement = run(null);
        assertEquals(1, measurement.getLogger().warning().messages.size());
        assertEquals(1, results.size());
        assertNull(results.get(0));
    }

    @Test
    public void sendThrowingLogsWarningListenerGetsNullAndKeepsConnection() {
        ServiceClient client = (event, packageName) -> {
            throw new RemoteException("gone");
        };
        MeasurementService measurement = run(client);
        assertEquals(1, measurement.getLogger().warning().messages.size());
        assertEquals(1, results.size());
        assertNull(results.get(0));
        assertSame(client, MeasurementService.getService(measurement));
    }
}
