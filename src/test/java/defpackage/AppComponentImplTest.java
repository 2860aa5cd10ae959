/*
 * Checks how AppComponentImpl builds its object graph. Every getter must yield a GraphValue with
 * recorded inputs. Some getters are memoized and return one instance, while getSnapshot builds a
 * new one on each call. A session must carry the client context and the app key, and building one
 * without device info or a context must throw.
 */
package defpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Set;

import org.junit.Test;

public class AppComponentImplTest {
    private final ClientContext context = new ClientContext();

    /**
     * Builds a component from the given device info and context with the fixed app key "app-key",
     * passing null for the other constructor slots shown.
     */
    private AppComponentImpl component(DeviceInfo deviceInfo, ClientContext clientContext) {
        return new AppComponentImpl(new AppModule(null, new ConfigModule()),
                new ClientConfig(deviceInfo, clientContext, "app-key"),
                new ServiceLocator(new Auth(), new Account(), null), null);
    }

    @Test
    public void gettersReturnValuesBuiltFromTheGraph() {
        AppComponentImpl c = component(new DeviceInfo(), context);
        GraphValue[] values = {c.buildSession(), c.getAdRequestInfo(), c.getRepository(),
                c.getMessaging(), c.getSettings(), c.getAdConfig(), c.getCollector(),
                c.getAdsLoader(), c.getNetworkClient(), c.getUpdateManager(), c.getSnapshot()};
        for (GraphValue value : values) {
            // from holds the inputs each value was built from, so a non-empty array shows the
            // value was wired from the graph.
            assertNotEquals(0, value.from.length);
        }
        assertSame(c.getSettings(), c.getRepository().from[0]);
        // Five single bindings; the module's two sets are empty as none were given.
        assertEquals(5, ((Set<?>) c.getCollector().from[0]).size());
    }

    @Test
    public void memoizedGettersShareOneValueWhileSnapshotIsNewEachCall() {
        AppComponentImpl c = component(new DeviceInfo(), context);
        assertSame(c.getRepository(), c.getRepository());
        assertSame(c.getSettings(), c.getSettings());
        assertSame(c.getAdConfig(), c.getAdConfig());
        assertSame(c.getNetworkClient(), c.getNetworkClient());
        assertNotSame(c.getSnapshot(), c.getSnapshot());
        // Index 7 of every new snapshot is the memoized settings instance.
        assertSame(c.getSettings(), c.getSnapshot().from[7]);
    }

    @Test
    public void sessionHoldsConfigContextAndAppKey() {
        Session session = component(new DeviceInfo(), context).buildSession();
        assertSame(context, session.from[8]);
        // The session's first input is the ClientCore, and that core's sixth input is the
        // SessionInfo holding the context and the app key.
        SessionInfo info = (SessionInfo) ((ClientCore) session.from[0]).from[5];
        assertSame(context, info.from[0]);
        assertEquals("app-key", info.from[1]);
    }

    @Test
    public void sessionNeedsDeviceInfoAndContext() {
        for (AppComponentImpl c : new AppComponentImpl[] {component(null, context),
                component(new DeviceInfo(), null)}) {
            try {
                c.buildSession();
                // fail throws an AssertionError, which the catch below does not take, so a call
                // that returns normally fails the test.
                fail();
            } catch (NullPointerException expected) {
                // both are checked before use
            }
        }
    }
}
