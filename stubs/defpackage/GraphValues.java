// Stand-in for the ad SDK's internal object-graph types (the values the graph builds), written
// from AppComponentImpl's calls only.
package defpackage;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

/** A plain holder of the values it was built from, in the order they were given. */
class GraphValue {
    Object[] from;

    GraphValue(Object... from) {
        this.from = from;
    }
}

// Type arguments of the bindings only.
interface Listener { }
interface Signal { }
interface Loader { }
interface Timer { }
interface Mail { }
interface FileHandle { }
interface MediaLoader { }
interface MenuItem { }
interface Alarm { }
interface Group { }
interface GroupSink { }
interface GroupFactoryItem { }
interface TimeItem { }
interface WebClient { }
final class Mediator { interface Callback { } }

// One per component, made by AppComponentImpl.
final class EventHub { }
final class LifecycleRegistry { }
final class SessionStore { }
final class RequestQueue { }

class Binding<T> extends GraphValue { Binding(Object... from) { super(from); } }
class Account extends GraphValue { }
class AdLoader extends GraphValue { }
class AdRequestInfo extends GraphValue { }
class AdsLoader extends GraphValue { }
class AlarmGroup extends GraphValue { }
class AlarmHolder extends GraphValue { }
class Auth extends GraphValue { }
class Banner extends GraphValue { }
class Cache extends GraphValue { }
class CacheConfig extends GraphValue { }
class ClientContext extends GraphValue { }
class ClientMeta extends GraphValue { ClientMeta(Object... from) { super(from); } }
class Clock extends GraphValue { }
class Collector extends GraphValue { }
class ContentFactory extends GraphValue { }
class Database extends GraphValue { }
class DeviceInfo extends GraphValue { }
class Dispatcher extends GraphValue { }
class GroupCache extends GraphValue { }
class GroupFactoryInput extends GraphValue { }
class GroupRepository extends GraphValue { }
class Groups extends GraphValue { }
class GroupSource extends GraphValue { }
class GroupStore extends GraphValue { }
class HttpClient extends GraphValue { }
class Location extends GraphValue { }
class Media extends GraphValue { }
class MediaHelper extends GraphValue { }
class Messaging extends GraphValue { }
class NetworkClient extends GraphValue { }
class Preferences extends GraphValue { }
class Profile extends GraphValue { }
class Query extends GraphValue { }
class Scheduler extends GraphValue { }
class Screen extends GraphValue { }
class SdkInfo extends GraphValue { }
class Sequence extends GraphValue { }
class Session extends GraphValue { Session(Object... from) { super(from); } }
class SessionCredentials extends GraphValue { }
class SessionState extends GraphValue { }
class Settings extends GraphValue { }
class Storage extends GraphValue { }
class StorageAccess extends GraphValue { StorageAccess(Object... from) { super(from); } }
class Store extends GraphValue { }
class Time extends GraphValue { }
class TimeKeeper extends GraphValue { }
class TimeMeter extends GraphValue { }
class TimeSource extends GraphValue { }
class Tracker extends GraphValue { }
class UpdateManager extends GraphValue { }
class Validator extends GraphValue { }
class Zone extends GraphValue { }

final class SessionInfo extends GraphValue {
    SessionInfo(ClientContext context, String appKey, SessionCredentials credentials) {
        super(context, appKey, credentials);
    }
}

final class ClientCore extends GraphValue {
    ClientCore(DeviceInfo deviceInfo, ClientContext context, Preferences preferences,
            Validator validator, StorageAccess storage, SessionInfo info, Scheduler scheduler,
            ClientMeta meta) {
        super(deviceInfo, context, preferences, validator, storage, info, scheduler, meta);
    }
}

final class Requester extends GraphValue {
    Requester(FixedSet clients) {
        super(clients);
    }
}

final class Snapshot extends GraphValue {
    Snapshot(Collector collector, Messaging messaging, AdRequestInfo info, Validator validator,
            Groups groups, CacheConfig cacheConfig, MediaHelper mediaHelper, Settings settings,
            AdsLoader adsLoader, AlarmHolder alarms) {
        super(collector, messaging, info, validator, groups, cacheConfig, mediaHelper, settings,
                adsLoader, alarms);
    }
}

/** The headers derived from a storage factory. */
final class Headers extends GraphValue {
    private Headers(GraphStorageFactory factory) {
        super(factory);
    }

    static Set<Headers> create(GraphStorageFactory factory) {
        return Collections.singleton(new Headers(factory));
    }
}

final class ClientMetaFactory {
    private ClientMetaFactory() { }

    static ClientMeta create(FixedSet meta) {
        return new ClientMeta(meta);
    }
}

final class ContentBindings {
    private ContentBindings() { }

    static Binding<WebClient> of(ContentFactory content) {
        return new Binding<>(content);
    }
}

final class SessionFactory {
    private SessionFactory() { }

    static Session build(ClientCore core, Context context, Auth auth, Account account,
            Requester requester, Groups groups, Query query, Media media,
            ClientContext clientContext, Zone zone) {
        return new Session(core, context, auth, account, requester, groups, query, media,
                clientContext, zone);
    }
}
