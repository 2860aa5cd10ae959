// Stand-in for the ad SDK's internal object-graph types (the factories and sources that build
// the graph's values), written from AppComponentImpl's calls only.
package defpackage;

import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import org.json.JSONObject;

/**
 * Shared base of the factories: get() resolves every provider among the inputs (other inputs are
 * taken as they are) and builds a new value from those values, in order.
 */
class GraphFactory<T> implements InstanceProvider<T> {
    private final Function<Object[], T> make;
    private final Object[] inputs;

    GraphFactory(Function<Object[], T> make, Object... inputs) {
        this.make = make;
        this.inputs = inputs;
    }

    @Override
    public T get() {
        Object[] values = inputs.clone();
        for (int i = 0; i < values.length; i++) {
            if (values[i] instanceof InstanceProvider) {
                values[i] = ((InstanceProvider<?>) values[i]).get();
            }
        }
        return make.apply(values);
    }

    /** Makes a value that holds the values it is built from. */
    static <V extends GraphValue> Function<Object[], V> hold(Supplier<V> make) {
        return values -> {
            V value = make.get();
            value.from = values;
            return value;
        };
    }

    /** A set contribution: one binding of the values. */
    static <B> Set<Binding<B>> set(Object[] values) {
        return Collections.singleton(new Binding<>(values));
    }

    static JSONObject json(Object[] values) {
        return new JSONObject(Collections.singletonMap("context", String.valueOf(values[0])));
    }
}

class SchedulerFactory extends GraphFactory<Scheduler> {
    private SchedulerFactory() { super(hold(Scheduler::new)); }

    static SchedulerFactory create() { return new SchedulerFactory(); }
}

// These read what the caller handed in: its config or its locator.
class ContextSource extends GraphFactory<ClientContext> {
    ContextSource(ClientConfig config) { super(v -> config.getContext(), config); }
}

class DeviceInfoSource extends GraphFactory<DeviceInfo> {
    DeviceInfoSource(ClientConfig config) { super(v -> config.getDeviceInfo(), config); }
}

class LocationSource extends GraphFactory<Location> {
    LocationSource(ClientConfig config) { super(hold(Location::new), config); }
}

class RootViewFactory extends GraphFactory<View> {
    RootViewFactory(ServiceLocator locator) { super(v -> locator.getView(), locator); }
}

class ContentViewFactory extends GraphFactory<View> {
    ContentViewFactory(ServiceLocator locator) { super(v -> locator.getView(), locator); }
}

class ExecutorFactory extends GraphFactory<GraphValue> {
    ExecutorFactory(InstanceProvider p0, InstanceProvider p1, InstanceProvider p2) {
        super(hold(GraphValue::new), p0, p1, p2);
    }
}

class HubFactory extends GraphFactory<Binding<Listener>> {
    HubFactory(EventHub hub, InstanceProvider p0) { super(Binding::new, hub, p0); }
}

class TimeFactory extends GraphFactory<Time> {
    TimeFactory(InstanceProvider p) { super(hold(Time::new), p); }
}

class JsonConfigFactory extends GraphFactory<JSONObject> {
    JsonConfigFactory(InstanceProvider p) { super(GraphFactory::json, p); }
}

class HttpClientFactory extends GraphFactory<HttpClient> {
    HttpClientFactory(InstanceProvider p0, InstanceProvider p1, InstanceProvider p2,
            InstanceProvider p3) {
        super(hold(HttpClient::new), p0, p1, p2, p3);
    }
}

class CacheFactory extends GraphFactory<Cache> {
    CacheFactory(InstanceProvider p0, InstanceProvider p1) { super(hold(Cache::new), p0, p1); }
}

class StorageFactory extends GraphFactory<Storage> {
    StorageFactory(InstanceProvider p0, InstanceProvider p1, InstanceProvider p2) {
        super(hold(Storage::new), p0, p1, p2);
    }
}

class DispatcherFactory extends GraphFactory<Dispatcher> {
    DispatcherFactory(InstanceProvider p0, InstanceProvider p1, InstanceProvider p2,
            InstanceProvider p3, InstanceProvider p4) {
        super(hold(Dispatcher::new), p0, p1, p2, p3, p4);
    }
}

class InterceptorsFactory extends GraphFactory<Set<Binding<Listener>>> {
    InterceptorsFactory(InstanceProvider p0, InstanceProvider p1, InstanceProvider p2) {
        super(GraphFactory::set, p0, p1, p2);
    }
}

class AuthFactory extends GraphFactory<Auth> {
    AuthFactory(ServiceLocator locator) { super(hold(Auth::new), locator); }
}

class SessionStateFactory extends GraphFactory<SessionState> {
    SessionStateFactory(InstanceProvider p) { super(hold(SessionState::new), p); }
}

class ObserversFactory extends GraphFactory<Binding<Listener>> {
    ObserversFactory(LifecycleRegistry lifecycle, InstanceProvider p0) {
        super(Binding::new, lifecycle, p0);
    }
}

class PreferencesFactory extends GraphFactory<Preferences> {
    PreferencesFactory(InstanceProvider p) { super(hold(Preferences::new), p); }
}

class SignalsFactory extends GraphFactory<Binding<Signal>> {
    SignalsFactory(InstanceProvider p0, InstanceProvider p1) { super(Binding::new, p0, p1); }
}

class SdkInfoFactory extends GraphFactory<SdkInfo> {
    SdkInfoFactory(InstanceProvider p0, InstanceProvider p1, InstanceProvider p2,
            InstanceProvider p3) {
        super(hold(SdkInfo::new), p0, p1, p2, p3);
    }
}

class AdLoaderFactory extends GraphFactory<AdLoader> {
    AdLoaderFactory(InstanceProvider p0, InstanceProvider p1, InstanceProvider p2,
            InstanceProvider p3, InstanceProvider p4, InstanceProvider p5, InstanceProvider p6,
            InstanceProvider p7, InstanceProvider p8, InstanceProvider p9, InstanceProvider p10) {
        super(hold(AdLoader::new), p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10);
    }
}

class AdLoaderFactoryImpl extends GraphFactory<Binding<Signal>> {
    AdLoaderFactoryImpl(InstanceProvider p0, InstanceProvider p1) { super(Binding::new, p0, p1); }
}

class ScreenFactory extends GraphFactory<Screen> {
    ScreenFactory(InstanceProvider p0, InstanceProvider p1, InstanceProvider p2,
            InstanceProvider p3, InstanceProvider p4, InstanceProvider p5) {
        super(hold(Screen::new), p0, p1, p2, p3, p4, p5);
    }
}

class DatabaseFactory extends GraphFactory<Database> {
    DatabaseFactory(InstanceProvider p0, InstanceProvider p1, InstanceProvider p2,
            InstanceProvider p3, InstanceProvider p4, InstanceProvider p5, InstanceProvider p6) {
        super(hold(Database::new), p0, p1, p2, p3, p4, p5, p6);
    }
}

class LoaderFactory extends GraphFactory<Binding<Loader>> {
    LoaderFactory(InstanceProvider p0, InstanceProvider p1, InstanceProvider p2) {
        super(Binding::new, p0, p1, p2);
    }
}

class RefresherFactory extends GraphFactory<Binding<Loader>> {
    RefresherFactory(InstanceProvider p0, InstanceProvider p1) { super(Binding::new, p0, p1); }
}

class TimerFactory extends GraphFactory<Binding<Timer>> {
    TimerFactory(InstanceProvider p0, InstanceProvider p1) { super(Binding::new, p0, p1); }
}

class SequenceFactory extends GraphFactory<Sequence> {
    SequenceFactory(InstanceProvider p0, InstanceProvider p1) {
        super(hold(Sequence::new), p0, p1);
    }
}

class PollerFactory extends GraphFactory<Binding<Loader>> {
    PollerFactory(InstanceProvider p0, InstanceProvider p1) { super(Binding::new, p0, p1); }
}

class RetrierFactory extends GraphFactory<Binding<Loader>> {
    RetrierFactory(InstanceProvider p0, InstanceProvider p1) { super(Binding::new, p0, p1); }
}

class PollersFactory extends GraphFactory<Set<Binding<Loader>>> {
    PollersFactory(InstanceProvider p0, InstanceProvider p1, InstanceProvider p2) {
        super(GraphFactory::set, p0, p1, p2);
    }
}

class EventsFactory extends GraphFactory<Messaging> {
    EventsFactory(InstanceProvider p) { super(hold(Messaging::new), p); }
}

class TrackerFactory extends GraphFactory<Tracker> {
    TrackerFactory(InstanceProvider p0, InstanceProvider p1, InstanceProvider p2,
            InstanceProvider p3) {
        super(hold(Tracker::new), p0, p1, p2, p3);
    }
}

class TrackersFactory extends GraphFactory<Set<Binding<Signal>>> {
    TrackersFactory(ServiceLocator locator, InstanceProvider p0) {
        super(GraphFactory::set, locator, p0);
    }
}

class GroupFactoryInputFactory extends GraphFactory<GroupFactoryInput> {
    GroupFactoryInputFactory(ServiceLocator locator, InstanceProvider p0, InstanceProvider p1) {
        super(hold(GroupFactoryInput::new), locator, p0, p1);
    }
}

class ViewFactory extends GraphFactory<ContentFactory> {
    ViewFactory(InstanceProvider p0, InstanceProvider p1, InstanceProvider p2, InstanceProvider p3,
            InstanceProvider p4) {
        super(hold(ContentFactory::new), p0, p1, p2, p3, p4);
    }
}

class UiFactory extends GraphFactory<Binding<Signal>> {
    UiFactory(ServiceLocator locator, InstanceProvider p0, InstanceProvider p1) {
        super(Binding::new, locator, p0, p1);
    }
}

class ConfigFactory extends GraphFactory<AdRequestInfo> {
    ConfigFactory(InstanceProvider p) { super(hold(AdRequestInfo::new), p); }
}

class OutboxFactory extends GraphFactory<Binding<Mail>> {
    OutboxFactory(InstanceProvider p0, InstanceProvider p1, InstanceProvider p2) {
        super(Binding::new, p0, p1, p2);
    }
}

class InboxFactory extends GraphFactory<Binding<Mail>> {
    InboxFactory(InstanceProvider p0, InstanceProvider p1) { super(Binding::new, p0, p1); }
}

class QueueFactory extends GraphFactory<Binding<Mail>> {
    QueueFactory(InstanceProvider p0, InstanceProvider p1) { super(Binding::new, p0, p1); }
}

class LoggerFactory extends GraphFactory<Collector> {
    LoggerFactory(InstanceProvider p) { super(hold(Collector::new), p); }
}

class ProfileFactory extends GraphFactory<Profile> {
    ProfileFactory(InstanceProvider p0, InstanceProvider p1) { super(hold(Profile::new), p0, p1); }
}

class ProfilesFactory extends GraphFactory<Binding<Profile>> {
    ProfilesFactory(InstanceProvider p0, InstanceProvider p1) { super(Binding::new, p0, p1); }
}

class StoreFactory extends GraphFactory<Store> {
    StoreFactory(InstanceProvider p) { super(hold(Store::new), p); }
}

class CacheLoaderFactory extends GraphFactory<Binding<FileHandle>> {
    CacheLoaderFactory(EventHub hub, InstanceProvider p0) { super(Binding::new, hub, p0); }
}

class CacheWriterFactory extends GraphFactory<Binding<FileHandle>> {
    CacheWriterFactory(InstanceProvider p0, InstanceProvider p1) { super(Binding::new, p0, p1); }
}

class BannerFactory extends GraphFactory<Banner> {
    BannerFactory(InstanceProvider p0, InstanceProvider p1, InstanceProvider p2,
            InstanceProvider p3, InstanceProvider p4) {
        super(hold(Banner::new), p0, p1, p2, p3, p4);
    }
}

class FileFactory extends GraphFactory<Binding<FileHandle>> {
    FileFactory(ServiceLocator locator, InstanceProvider p0) { super(Binding::new, locator, p0); }
}

class FileWriterFactory extends GraphFactory<Binding<FileHandle>> {
    FileWriterFactory(ServiceLocator locator, InstanceProvider p0, InstanceProvider p1,
            InstanceProvider p2, InstanceProvider p3) {
        super(Binding::new, locator, p0, p1, p2, p3);
    }
}

class ValidatorFactory extends GraphFactory<Validator> {
    ValidatorFactory(InstanceProvider p) { super(hold(Validator::new), p); }
}

class MediaFactory extends GraphFactory<Media> {
    MediaFactory(InstanceProvider p) { super(hold(Media::new), p); }
}

class MediaLoaderFactory extends GraphFactory<Binding<MediaLoader>> {
    MediaLoaderFactory(EventHub hub, InstanceProvider p0) { super(Binding::new, hub, p0); }
}

class MediaSaverFactory extends GraphFactory<Binding<MediaLoader>> {
    MediaSaverFactory(InstanceProvider p0, InstanceProvider p1) { super(Binding::new, p0, p1); }
}

class MediaListFactory extends GraphFactory<Set<Binding<MediaLoader>>> {
    MediaListFactory(InstanceProvider p0, InstanceProvider p1, InstanceProvider p2) {
        super(GraphFactory::set, p0, p1, p2);
    }
}

class MediaCacheFactory extends GraphFactory<Binding<MediaLoader>> {
    MediaCacheFactory(ServiceLocator locator, InstanceProvider p0) {
        super(Binding::new, locator, p0);
    }
}

class MediaSourceFactory extends GraphFactory<Settings> {
    MediaSourceFactory(InstanceProvider p) { super(hold(Settings::new), p); }
}

class MediaHelperFactory extends GraphFactory<MediaHelper> {
    MediaHelperFactory(InstanceProvider p) { super(hold(MediaHelper::new), p); }
}

class MenuFactory extends GraphFactory<Binding<MenuItem>> {
    MenuFactory(InstanceProvider p0, InstanceProvider p1, InstanceProvider p2) {
        super(Binding::new, p0, p1, p2);
    }
}

class MenusFactory extends GraphFactory<Set<Binding<MenuItem>>> {
    MenusFactory(ServiceLocator locator, InstanceProvider p0) {
        super(GraphFactory::set, locator, p0);
    }
}

class MenuSetFactory extends GraphFactory<AlarmHolder> {
    MenuSetFactory(InstanceProvider p) { super(hold(AlarmHolder::new), p); }
}

class AlarmsFactory extends GraphFactory<Binding<Alarm>> {
    AlarmsFactory(InstanceProvider p0, InstanceProvider p1) { super(Binding::new, p0, p1); }
}

class AlarmHandlerFactory extends GraphFactory<Binding<Alarm>> {
    AlarmHandlerFactory(InstanceProvider p0, InstanceProvider p1) { super(Binding::new, p0, p1); }
}

class AlarmSetFactory extends GraphFactory<Set<Binding<Alarm>>> {
    AlarmSetFactory(ServiceLocator locator, InstanceProvider p0) {
        super(GraphFactory::set, locator, p0);
    }
}

class AlarmGroupFactory extends GraphFactory<AlarmGroup> {
    AlarmGroupFactory(InstanceProvider p) { super(hold(AlarmGroup::new), p); }
}

class GroupFactory extends GraphFactory<Binding<Group>> {
    GroupFactory(InstanceProvider p0, InstanceProvider p1, InstanceProvider p2) {
        super(Binding::new, p0, p1, p2);
    }
}

class GroupsFactory extends GraphFactory<Groups> {
    GroupsFactory(InstanceProvider p0, InstanceProvider p1, InstanceProvider p2) {
        super(hold(Groups::new), p0, p1, p2);
    }
}

class GroupCacheFactory extends GraphFactory<GroupCache> {
    GroupCacheFactory(InstanceProvider p) { super(hold(GroupCache::new), p); }
}

class GroupLoaderFactory extends GraphFactory<Set<Binding<GroupCache>>> {
    GroupLoaderFactory(InstanceProvider p) { super(GraphFactory::set, p); }
}

class GroupSourceFactory extends GraphFactory<GroupSource> {
    GroupSourceFactory(InstanceProvider p) { super(hold(GroupSource::new), p); }
}

class GroupRepositoryFactory extends GraphFactory<GroupRepository> {
    GroupRepositoryFactory(InstanceProvider p0, InstanceProvider p1) {
        super(hold(GroupRepository::new), p0, p1);
    }
}

class GroupStoreFactory extends GraphFactory<GroupStore> {
    GroupStoreFactory(InstanceProvider p0, InstanceProvider p1) {
        super(hold(GroupStore::new), p0, p1);
    }
}

class GroupSinkFactory extends GraphFactory<Binding<GroupSink>> {
    GroupSinkFactory(ServiceLocator locator, InstanceProvider p0) {
        super(Binding::new, locator, p0);
    }
}

class GroupFactoryCollector extends GraphFactory<AdsLoader> {
    GroupFactoryCollector(InstanceProvider p) { super(hold(AdsLoader::new), p); }
}

class GroupSetFactory extends GraphFactory<Set<Binding<GroupFactoryItem>>> {
    GroupSetFactory(InstanceProvider p0, InstanceProvider p1, InstanceProvider p2) {
        super(GraphFactory::set, p0, p1, p2);
    }
}

class ClockFactory extends GraphFactory<Clock> {
    ClockFactory(InstanceProvider p0, InstanceProvider p1, InstanceProvider p2) {
        super(hold(Clock::new), p0, p1, p2);
    }
}

class TimeSourceFactory extends GraphFactory<TimeSource> {
    TimeSourceFactory(RequestQueue queue, InstanceProvider p0, InstanceProvider p1,
            InstanceProvider p2, InstanceProvider p3) {
        super(hold(TimeSource::new), queue, p0, p1, p2, p3);
    }
}

class TimeKeeperFactory extends GraphFactory<TimeKeeper> {
    TimeKeeperFactory(SessionStore store, InstanceProvider p0, InstanceProvider p1) {
        super(hold(TimeKeeper::new), store, p0, p1);
    }
}

class TimeListFactory extends GraphFactory<Binding<TimeItem>> {
    TimeListFactory(ServiceLocator locator, InstanceProvider p0) {
        super(Binding::new, locator, p0);
    }
}

class TimeMeterFactory extends GraphFactory<TimeMeter> {
    TimeMeterFactory(InstanceProvider p) { super(hold(TimeMeter::new), p); }
}

class AppRunnerFactory extends GraphFactory<NetworkClient> {
    AppRunnerFactory(InstanceProvider p0, InstanceProvider p1, InstanceProvider p2,
            InstanceProvider p3, InstanceProvider p4, InstanceProvider p5, InstanceProvider p6,
            InstanceProvider p7, InstanceProvider p8, InstanceProvider p9, InstanceProvider p10,
            InstanceProvider p11, InstanceProvider p12, InstanceProvider p13, InstanceProvider p14,
            InstanceProvider p15) {
        super(hold(NetworkClient::new), p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13,
                p14, p15);
    }
}

class AppRunnerFactoryImpl extends GraphFactory<UpdateManager> {
    AppRunnerFactoryImpl(InstanceProvider p0, InstanceProvider p1, InstanceProvider p2,
            InstanceProvider p3, InstanceProvider p4, InstanceProvider p5, InstanceProvider p6,
            InstanceProvider p7, InstanceProvider p8, InstanceProvider p9) {
        super(hold(UpdateManager::new), p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }
}
