// Stand-in for the ad SDK's internal object-graph types (the component type and the inputs its
// caller makes), written from AppComponentImpl's calls only.
package defpackage;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

abstract class AppComponent {
    abstract Session buildSession();

    abstract AdRequestInfo getAdRequestInfo();

    abstract GroupRepository getRepository();

    abstract Messaging getMessaging();

    abstract Settings getSettings();

    abstract Preferences getAdConfig();

    abstract Collector getCollector();

    abstract AdsLoader getAdsLoader();

    abstract NetworkClient getNetworkClient();

    abstract UpdateManager getUpdateManager();

    abstract Snapshot getSnapshot();
}

/** A type only. */
interface ComponentScope { }

/** Holds a module's values by name; the caller may put its own before the graph reads them. */
class GraphModule {
    final Map<String, Object> values = new ConcurrentHashMap<>();

    Object get(String name, Supplier<Object> make) {
        return values.computeIfAbsent(name, n -> make.get());
    }

    InstanceProvider value(String name, Supplier<Object> make) {
        return () -> get(name, make);
    }

    InstanceProvider value(String name) {
        return value(name, GraphValue::new);
    }

    InstanceProvider binding(String name) {
        return value(name, Binding::new);
    }

    InstanceProvider set(String name) {
        return value(name, Collections::emptySet);
    }
}

final class AppModule extends GraphModule {
    final Context context;
    final ConfigModule config;

    AppModule(Context context, ConfigModule config) {
        this.context = context;
        this.config = config;
    }

    static InstanceProvider getContext(AppModule m) { return () -> m.context; }
    static InstanceProvider getUserAgent(AppModule m) { return m.value("userAgent"); }
    static InstanceProvider getHttpConfig(AppModule m) { return m.value("httpConfig"); }
    static InstanceProvider getDevice(AppModule m) { return m.value("device"); }
    static InstanceProvider getScreenConfig(AppModule m) { return m.value("screenConfig"); }
    static InstanceProvider getDatabaseConfig(AppModule m) { return m.value("databaseConfig"); }
    static InstanceProvider getFactory(AppModule m) { return m.value("factory"); }
    static InstanceProvider getFormatter(AppModule m) { return m.value("formatter"); }
    static InstanceProvider getQuery(AppModule m) { return m.value("query", Query::new); }
    static InstanceProvider getCacheConfig(AppModule m) {
        return m.value("cacheConfig", CacheConfig::new);
    }
    static InstanceProvider getSessionCredentials(AppModule m) {
        return m.value("sessionCredentials", SessionCredentials::new);
    }
    static GraphStorageFactory getStorageFactory(AppModule m) {
        return (GraphStorageFactory) m.get("storageFactory", GraphStorageFactory::new);
    }
    static Object getAppId(AppModule m) { return m.get("appId", GraphValue::new); }

    static InstanceProvider getLoader(AppModule m) { return m.binding("loader"); }
    static InstanceProvider getRefresher(AppModule m) { return m.binding("refresher"); }
    static InstanceProvider getNetwork(AppModule m) { return m.binding("network"); }
    static InstanceProvider getUploader(AppModule m) { return m.binding("uploader"); }
    static InstanceProvider getLog(AppModule m) { return m.binding("log"); }
    static InstanceProvider getRequest(AppModule m) { return m.binding("request"); }
    static InstanceProvider getStoreConfig(AppModule m) { return m.binding("storeConfig"); }
    static InstanceProvider getEncoder(AppModule m) { return m.binding("encoder"); }
    static InstanceProvider getDecoder(AppModule m) { return m.binding("decoder"); }
    static InstanceProvider getId(AppModule m) { return m.binding("id"); }

    static InstanceProvider getObserverSet(AppModule m) { return m.set("observerSet"); }
    static InstanceProvider getBinderSet(AppModule m) { return m.set("binderSet"); }
    static InstanceProvider getTimerSet(AppModule m) { return m.set("timerSet"); }
    static InstanceProvider getPollerSet(AppModule m) { return m.set("pollerSet"); }
    static InstanceProvider getRetrierSet(AppModule m) { return m.set("retrierSet"); }
    static InstanceProvider getSync(AppModule m) { return m.set("sync"); }
    static InstanceProvider getSchedulerSet(AppModule m) { return m.set("schedulerSet"); }
    static InstanceProvider getMediaConfig(AppModule m) { return m.set("mediaConfig"); }
    static InstanceProvider getClient(AppModule m) { return m.set("client"); }
    static InstanceProvider getRequestFactory(AppModule m) { return m.set("requestFactory"); }
    static InstanceProvider getMetrics(AppModule m) { return m.set("metrics"); }
    static InstanceProvider getReader(AppModule m) { return m.set("reader"); }
    static InstanceProvider getEvents(AppModule m) { return m.set("events"); }
    static InstanceProvider getLocale(AppModule m) { return m.set("locale"); }
    static InstanceProvider getSubscription(AppModule m) { return m.set("subscription"); }
    static InstanceProvider getExpiry(AppModule m) { return m.set("expiry"); }
    static InstanceProvider getRetry(AppModule m) { return m.set("retry"); }
    static InstanceProvider getSigner(AppModule m) { return m.set("signer"); }
}

final class ConfigModule extends GraphModule {
    static InstanceProvider getNetworkStatus(ConfigModule m) { return m.value("networkStatus"); }
    static InstanceProvider getPrefs(ConfigModule m) { return m.value("prefs"); }
    static InstanceProvider getDefaults(ConfigModule m) { return m.value("defaults"); }
    static InstanceProvider getScheduler(ConfigModule m) {
        return m.value("scheduler", Scheduler::new);
    }
    static InstanceProvider getRetryPolicy(ConfigModule m) { return m.value("retryPolicy"); }
    static InstanceProvider getAdSettings(ConfigModule m) { return m.value("adSettings"); }
    static InstanceProvider getUrl(ConfigModule m) { return m.value("url"); }
    static InstanceProvider getHeader(ConfigModule m) { return m.value("header"); }
    static InstanceProvider getTimestamp(ConfigModule m) { return m.value("timestamp"); }
    static InstanceProvider getConnection(ConfigModule m) { return m.value("connection"); }
    static InstanceProvider getRequestTimeout(ConfigModule m) { return m.value("requestTimeout"); }
    static InstanceProvider getCacheSize(ConfigModule m) { return m.value("cacheSize"); }
    static InstanceProvider getDebug(ConfigModule m) { return m.value("debug"); }
    static InstanceProvider getBackoff(ConfigModule m) { return m.value("backoff"); }
    static InstanceProvider getQueueSize(ConfigModule m) { return m.value("queueSize"); }
    static InstanceProvider getTimeZone(ConfigModule m) { return m.value("timeZone", Zone::new); }
    static InstanceProvider getPath(ConfigModule m) { return m.binding("path"); }
}

/** The module's storage factory: a new StorageAccess on each create(). */
final class GraphStorageFactory extends GraphValue {
    StorageAccess create() {
        return new StorageAccess(this);
    }
}

final class ClientConfig {
    private final DeviceInfo deviceInfo;
    private final ClientContext context;
    private final String appKey;

    ClientConfig(DeviceInfo deviceInfo, ClientContext context, String appKey) {
        this.deviceInfo = deviceInfo;
        this.context = context;
        this.appKey = appKey;
    }

    DeviceInfo getDeviceInfo() { return deviceInfo; }
    ClientContext getContext() { return context; }
    String getAppKey() { return appKey; }
}

final class ServiceLocator {
    private final Auth auth;
    private final Account account;
    private final View view;

    ServiceLocator(Auth auth, Account account, View view) {
        this.auth = auth;
        this.account = account;
        this.view = view;
    }

    Auth getAuth() { return auth; }
    Account getAccount() { return account; }
    /** The view RootViewFactory and ContentViewFactory hand out. */
    View getView() { return view; }

    Set<Binding<WebClient>> withTrackers(Tracker tracker) {
        return Collections.singleton(new Binding<>(this, tracker));
    }
}
