/*
 * Wires a dependency graph of providers in one constructor and exposes its roots through the
 * accessor overrides. Inputs come from AppModule's static getters, ConfigModule getters on
 * appModule.config, the ClientConfig, the ServiceLocator and four helper objects created here.
 * Each factory takes earlier providers as inputs, so data flows up through chains such as binders
 * to preferences, loaders to events to tracker, and UI bindings to config, ending in the two app
 * runner providers. Several chains pass through SetBuilders sets that merge module contributions
 * with local ones. buildSession and getSnapshot run later and pull values from the finished graph
 * with get().
 */
package defpackage;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;

/**
 * Builds and holds the providers that make up the client's object graph.
 */
public final class AppComponentImpl extends AppComponent {
    /**
     * Also read after construction: buildSession reaches getSessionCredentials, getStorageFactory,
     * getAppId and the config time zone only through it, and getSnapshot reads the cache config
     * from it.
     */
    public final AppModule appModule;

    /**
     * Created once per component and passed to HubFactory, CacheLoaderFactory and
     * MediaLoaderFactory, so those three factories receive the same EventHub instance.
     */
    public final EventHub eventHub;

    /**
     * Created here and handed only to ObserversFactory, where it is combined with the auth-derived
     * session state.
     */
    public final LifecycleRegistry lifecycleRegistry;

    /**
     * Feeds ContextSource, DeviceInfoSource and LocationSource in the constructor, and
     * buildSession reads device info, context and app key from it directly.
     */
    public final ClientConfig clientConfig;

    /**
     * Same object as the constructor's locator argument; the constructor passes the parameter to
     * the factories, while buildSession reads this field for auth, account and tracker clients.
     */
    public final ServiceLocator serviceLocator;

    /**
     * Its only consumer is TimeKeeperFactory; requestQueue likewise goes only to
     * TimeSourceFactory.
     */
    public final SessionStore sessionStore;

    public final RequestQueue requestQueue;

    /**
     * Built straight from config with no Memoize wrapper and assigned before the factories that
     * take it, which include the executor, JSON config, HTTP client, SDK info, ad loader, screen,
     * database, sequence, tracker, profile, banner, file writer, group store, clock and time
     * source factories.
     */
    public final InstanceProvider<ClientContext> contextProvider;

    /**
     * Declared with a raw InstanceProvider type, so the compiler checks no element type where
     * HubFactory and CacheLoaderFactory receive it.
     */
    public final InstanceProvider executorProvider;

    public final InstanceProvider<Binding<Listener>> listenersProvider;

    public final InstanceProvider<Time> timeProvider;

    public final InstanceProvider<JSONObject> jsonConfigProvider;

    public final InstanceProvider<HttpClient> httpClientProvider;

    public final InstanceProvider<Cache> cacheProvider;

    public final InstanceProvider<Storage> storageProvider;

    /**
     * Shared by InterceptorsFactory, PollersFactory, MediaListFactory and GroupSetFactory, each of
     * which also gets an EmptyProvider and jsonConfigProvider, and by AppRunnerFactory.
     */
    public final InstanceProvider<Dispatcher> dispatcherProvider;

    public final InstanceProvider<Set<Binding<Listener>>> interceptorsProvider;

    public final InstanceProvider<Auth> authProvider;

    public final InstanceProvider<SessionState> sessionProvider;

    public final InstanceProvider<Binding<Listener>> observersProvider;

    /**
     * Merged set that feeds PreferencesFactory; the resulting preferences go on to
     * GroupCacheFactory, buildSession and getAdConfig.
     */
    public final InstanceProvider<Set<Binding<Listener>>> bindersProvider;

    public final InstanceProvider<Preferences> preferencesProvider;

    public final InstanceProvider<Scheduler> schedulerProvider;

    public final InstanceProvider<Binding<Signal>> signalsProvider;

    public final InstanceProvider<DeviceInfo> deviceInfoProvider;

    public final InstanceProvider<Location> locationProvider;

    public final InstanceProvider<SdkInfo> sdkInfoProvider;

    public final InstanceProvider<View> rootViewProvider;

    /**
     * Reused as the first input of AdLoaderFactoryImpl, RetrierFactory, QueueFactory,
     * CacheWriterFactory and AlarmHandlerFactory, and each of those is paired with its own
     * EmptyProvider.
     */
    public final InstanceProvider<AdLoader> adLoaderProvider;

    public final InstanceProvider<Binding<Signal>> adLoaderFactoryProvider;

    public final InstanceProvider<Screen> screenProvider;

    public final InstanceProvider<Database> databaseProvider;

    public final InstanceProvider<Binding<Loader>> loaderProvider;

    public final InstanceProvider<Binding<Loader>> refresherProvider;

    public final InstanceProvider<Binding<Timer>> timerProvider;

    public final InstanceProvider<Set<Binding<Timer>>> timersProvider;

    public final InstanceProvider<Sequence> sequenceProvider;

    public final InstanceProvider<Binding<Loader>> pollerProvider;

    public final InstanceProvider<Binding<Loader>> retrierProvider;

    public final InstanceProvider<Set<Binding<Loader>>> pollersProvider;

    public final InstanceProvider<Set<Binding<Loader>>> retriersProvider;

    public final InstanceProvider<Messaging> eventsProvider;

    /**
     * Feeds TrackersFactory, MenusFactory and AlarmSetFactory, and buildSession passes its value
     * to serviceLocator.withTrackers to obtain web clients.
     */
    public final InstanceProvider<Tracker> trackerProvider;

    public final InstanceProvider<Set<Binding<Signal>>> trackersProvider;

    public final InstanceProvider<GroupFactoryInput> groupFactoryInputProvider;

    public final InstanceProvider<View> contentViewProvider;

    public final InstanceProvider<ContentFactory> viewProvider;

    public final InstanceProvider<Binding<Signal>> uiProvider;

    public final InstanceProvider<Set<Binding<Signal>>> uisProvider;

    /**
     * Central node built from uisProvider, and read by MediaFactory, GroupStoreFactory, both app
     * runner factories, getAdRequestInfo and getSnapshot.
     */
    public final InstanceProvider<AdRequestInfo> configProvider;

    public final InstanceProvider<Binding<Mail>> outboxProvider;

    public final InstanceProvider<Binding<Mail>> inboxProvider;

    public final InstanceProvider<Binding<Mail>> queueProvider;

    public final InstanceProvider<Set<Binding<Mail>>> queuesProvider;

    /**
     * Built from queuesProvider; both app runner factories, getCollector and getSnapshot read it.
     */
    public final InstanceProvider<Collector> loggerProvider;

    public final InstanceProvider<Profile> profileProvider;

    public final InstanceProvider<Binding<Profile>> profilesProvider;

    public final InstanceProvider<Set<Binding<Profile>>> profileSetProvider;

    public final InstanceProvider<Store> storeProvider;

    public final InstanceProvider<Binding<FileHandle>> cacheLoaderProvider;

    public final InstanceProvider<Binding<FileHandle>> cacheWriterProvider;

    public final InstanceProvider<Banner> bannerProvider;

    public final InstanceProvider<Binding<FileHandle>> fileProvider;

    public final InstanceProvider<Binding<FileHandle>> fileWriterProvider;

    public final InstanceProvider<Set<Binding<FileHandle>>> fileSetProvider;

    public final InstanceProvider<Validator> validatorProvider;

    public final InstanceProvider<Media> mediaProvider;

    public final InstanceProvider<Binding<MediaLoader>> mediaLoaderProvider;

    public final InstanceProvider<Binding<MediaLoader>> mediaSaverProvider;

    public final InstanceProvider<Set<Binding<MediaLoader>>> mediaListProvider;

    public final InstanceProvider<Binding<MediaLoader>> mediaCacheProvider;

    public final InstanceProvider<Set<Binding<MediaLoader>>> mediaSetProvider;

    /**
     * Settings built from mediaSetProvider; they feed GroupRepositoryFactory, both app runner
     * factories, getSettings and getSnapshot.
     */
    public final InstanceProvider<Settings> mediaSourceProvider;

    public final InstanceProvider<Set<Binding<Mediator.Callback>>> mediaSourcesProvider;

    public final InstanceProvider<MediaHelper> mediaHelperProvider;

    public final InstanceProvider<Binding<MenuItem>> menuProvider;

    public final InstanceProvider<Set<Binding<MenuItem>>> menusProvider;

    public final InstanceProvider<Set<Binding<MenuItem>>> menuSetProvider;

    /**
     * Holds the AlarmHolder that MenuSetFactory builds from menuSetProvider; it is the last of the
     * ten inputs shared by AppRunnerFactoryImpl and getSnapshot.
     */
    public final InstanceProvider<AlarmHolder> alarmProvider;

    public final InstanceProvider<Binding<Alarm>> alarmsProvider;

    public final InstanceProvider<Binding<Alarm>> alarmHandlerProvider;

    public final InstanceProvider<Set<Binding<Alarm>>> alarmSetProvider;

    public final InstanceProvider<Set<Binding<Alarm>>> alarmSetsProvider;

    public final InstanceProvider<AlarmGroup> alarmGroupProvider;

    public final InstanceProvider<Binding<Group>> groupProvider;

    public final InstanceProvider<Set<Binding<Group>>> groupSetProvider;

    public final InstanceProvider<Groups> groupsProvider;

    public final InstanceProvider<GroupCache> groupCacheProvider;

    public final InstanceProvider<Set<Binding<GroupCache>>> groupLoaderProvider;

    public final InstanceProvider<Set<Binding<GroupCache>>> groupLoadersProvider;

    public final InstanceProvider<GroupSource> groupSourceProvider;

    public final InstanceProvider<GroupRepository> groupRepositoryProvider;

    public final InstanceProvider<GroupStore> groupStoreProvider;

    public final InstanceProvider<Binding<GroupSink>> groupSinkProvider;

    public final InstanceProvider<Set<Binding<GroupSink>>> groupSinksProvider;

    public final InstanceProvider<AdsLoader> groupFactoryProvider;

    public final InstanceProvider<Set<Binding<GroupFactoryItem>>> groupFactorySetProvider;

    public final InstanceProvider<Set<Binding<GroupFactoryItem>>> groupSetsProvider;

    public final InstanceProvider<Clock> clockProvider;

    public final InstanceProvider<TimeSource> timeSourceProvider;

    public final InstanceProvider<TimeKeeper> timeKeeperProvider;

    public final InstanceProvider<Binding<TimeItem>> timeListProvider;

    public final InstanceProvider<Set<Binding<TimeItem>>> timeSetProvider;

    public final InstanceProvider<TimeMeter> timeMeterProvider;

    /**
     * Roots of the graph: no other provider here is built from these two, and only
     * getNetworkClient and getUpdateManager read them.
     */
    public final InstanceProvider<NetworkClient> appRunnerProvider;

    public final InstanceProvider<UpdateManager> appRunnerFactoryProvider;

    public AppComponentImpl(AppModule appModule, ClientConfig config,
            ServiceLocator locator, ComponentScope scope) {
        // Assignments follow dependency order. Each blank final field must be definitely assigned
        // before the constructor reads it by name, so moving a factory above a provider it takes
        // fails to compile.
        this.appModule = appModule;
        this.eventHub = new EventHub();
        this.lifecycleRegistry = new LifecycleRegistry();
        this.clientConfig = config;
        this.serviceLocator = locator;
        this.sessionStore = new SessionStore();
        this.requestQueue = new RequestQueue();
        this.contextProvider = new ContextSource(config);
        // Module-supplied context, distinct from contextProvider built from config;
        // ExecutorFactory takes both, plus the config network status.
        InstanceProvider contextLocal = AppModule.getContext(appModule);
        InstanceProvider networkStatusLocal =
                ConfigModule.getNetworkStatus(appModule.config);
        // Memoize.of wraps most factories here; every factory that takes the locator, and the
        // auth, session-state and observer factories, are assigned without it.
        this.executorProvider = Memoize.of(
                new ExecutorFactory(contextLocal, contextProvider,
                        networkStatusLocal));
        this.listenersProvider =
                Memoize.of(new HubFactory(eventHub, executorProvider));
        InstanceProvider prefsLocal =
                ConfigModule.getPrefs(appModule.config);
        this.timeProvider =
                Memoize.of(new TimeFactory(prefsLocal));
        this.jsonConfigProvider = Memoize
                .of(new JsonConfigFactory(contextProvider));
        InstanceProvider defaultsLocal =
                ConfigModule.getDefaults(appModule.config);
        InstanceProvider userAgentLocal =
                AppModule.getUserAgent(appModule);
        this.httpClientProvider =
                Memoize.of(new HttpClientFactory(contextProvider,
                        defaultsLocal, jsonConfigProvider,
                        userAgentLocal));
        InstanceProvider httpConfigLocal =
                AppModule.getHttpConfig(appModule);
        this.cacheProvider = Memoize.of(
                new CacheFactory(httpConfigLocal, httpClientProvider));
        // StorageFactory is the only consumer given NullProvider.instance(); the other placeholder
        // inputs below use EmptyProvider.instance(), each cast to the raw InstanceProvider type.
        NullProvider emptyCacheLocal = NullProvider.instance();
        this.storageProvider = Memoize.of(
                new StorageFactory(httpClientProvider,
                        timeProvider, (InstanceProvider) emptyCacheLocal));
        // Config scheduler and retry policy join the time, cache and storage providers, so
        // dispatcherProvider sits on top of the HTTP chain built just before it.
        InstanceProvider schedulerLocal =
                ConfigModule.getScheduler(appModule.config);
        InstanceProvider retryLocal =
                ConfigModule.getRetryPolicy(appModule.config);
        this.dispatcherProvider = Memoize.of(
                new DispatcherFactory(timeProvider,
                        cacheProvider, schedulerLocal,
                        storageProvider, retryLocal));
        EmptyProvider emptyInterceptorsLocal = EmptyProvider.instance();
        this.interceptorsProvider =
                Memoize.of(
                        new InterceptorsFactory(dispatcherProvider,
                                (InstanceProvider) emptyInterceptorsLocal,
                                jsonConfigProvider));
        // Auth chain: authProvider from the locator feeds SessionStateFactory, whose result
        // ObserversFactory combines with lifecycleRegistry; BannerFactory later reuses
        // authProvider.
        this.authProvider = new AuthFactory(locator);
        this.sessionProvider =
                new SessionStateFactory(authProvider);
        this.observersProvider =
                new ObserversFactory(lifecycleRegistry, sessionProvider);
        // SetBuilders.builder takes the number of addProvider calls and then the number of
        // addCollection calls: here (2, 3) counts listenersProvider and observersProvider, then
        // the observer set, the binder set and interceptorsProvider. Every builder in this
        // constructor keeps those counts matched, so adding a contribution means raising the
        // matching count.
        this.bindersProvider = SetBuilders.builder(2, 3)
                .addCollection(AppModule.getObserverSet(appModule))
                .addCollection(AppModule.getBinderSet(appModule))
                .addProvider(listenersProvider)
                .addCollection(interceptorsProvider)
                .addProvider(observersProvider).build();
        this.preferencesProvider =
                Memoize.of(new PreferencesFactory(bindersProvider));
        // The one factory here built with no inputs.
        this.schedulerProvider = Memoize.of(
                SchedulerFactory.create());
        // getScheduler is called again for each consumer instead of reusing schedulerLocal.
        // SignalsFactory, RefresherFactory, TimerFactory, InboxFactory, MediaSaverFactory and
        // AlarmsFactory all pair schedulerProvider with such a freshly fetched config scheduler.
        InstanceProvider schedulerLocal2 =
                ConfigModule.getScheduler(appModule.config);
        this.signalsProvider =
                Memoize.of(new SignalsFactory(schedulerProvider,
                        schedulerLocal2));
        this.deviceInfoProvider = new DeviceInfoSource(config);
        this.locationProvider = new LocationSource(config);
        InstanceProvider adSettingsLocal =
                ConfigModule.getAdSettings(appModule.config);
        InstanceProvider urlLocal = ConfigModule.getUrl(appModule.config);
        this.sdkInfoProvider = Memoize.of(
                new SdkInfoFactory(adSettingsLocal, urlLocal,
                        contextProvider, locationProvider));
        this.rootViewProvider = new RootViewFactory(locator);
        InstanceProvider httpConfigLocal2 =
                AppModule.getHttpConfig(appModule);
        EmptyProvider emptyHttpCacheLocal = EmptyProvider.instance();
        InstanceProvider headerLocal =
                ConfigModule.getHeader(appModule.config);
        InstanceProvider deviceLocal = AppModule.getDevice(appModule);
        InstanceProvider timestampLocal =
                ConfigModule.getTimestamp(appModule.config);
        InstanceProvider screenConfigLocal =
                AppModule.getScreenConfig(appModule);
        InstanceProvider connectionLocal =
                ConfigModule.getConnection(appModule.config);
        // Eleven positional inputs, many of them raw InstanceProvider locals, so swapping two of
        // them still compiles; the order must line up with AdLoaderFactory's constructor by hand.
        this.adLoaderProvider = Memoize
                .of(new AdLoaderFactory(httpConfigLocal2,
                        (InstanceProvider) emptyHttpCacheLocal, headerLocal,
                        deviceInfoProvider, contextProvider,
                        deviceLocal, sdkInfoProvider,
                        rootViewProvider, timestampLocal,
                        screenConfigLocal, connectionLocal));
        EmptyProvider emptyAdLoaderLocal = EmptyProvider.instance();
        this.adLoaderFactoryProvider =
                new AdLoaderFactoryImpl(adLoaderProvider,
                        (InstanceProvider) emptyAdLoaderLocal);
        InstanceProvider httpConfigLocal3 =
                AppModule.getHttpConfig(appModule);
        InstanceProvider requestTimeoutLocal =
                ConfigModule.getRequestTimeout(appModule.config);
        InstanceProvider cacheSizeLocal =
                ConfigModule.getCacheSize(appModule.config);
        InstanceProvider adSettingsLocal2 =
                ConfigModule.getAdSettings(appModule.config);
        // screenProvider and databaseProvider draw on the same HTTP config, request timeout,
        // device info, context and ad settings, each fetched into its own local. The screen also
        // takes cache size, and the database takes debug and database config.
        this.screenProvider = Memoize
                .of(new ScreenFactory(httpConfigLocal3,
                        requestTimeoutLocal, cacheSizeLocal,
                        deviceInfoProvider, contextProvider,
                        adSettingsLocal2));
        InstanceProvider httpConfigLocal4 =
                AppModule.getHttpConfig(appModule);
        InstanceProvider requestTimeoutLocal2 =
                ConfigModule.getRequestTimeout(appModule.config);
        InstanceProvider adSettingsLocal3 =
                ConfigModule.getAdSettings(appModule.config);
        InstanceProvider debugLocal =
                ConfigModule.getDebug(appModule.config);
        InstanceProvider databaseConfigLocal =
                AppModule.getDatabaseConfig(appModule);
        this.databaseProvider =
                Memoize.of(
                        new DatabaseFactory(httpConfigLocal4,
                                requestTimeoutLocal2,
                                deviceInfoProvider,
                                contextProvider,
                                adSettingsLocal3,
                                debugLocal,
                                databaseConfigLocal));
        EmptyProvider emptyLoaderLocal = EmptyProvider.instance();
        // LoaderFactory, OutboxFactory, MenuFactory and GroupFactory share one shape:
        // screenProvider, an EmptyProvider, then databaseProvider.
        this.loaderProvider =
                Memoize.of(
                        new LoaderFactory(screenProvider,
                                (InstanceProvider) emptyLoaderLocal,
                                databaseProvider));
        InstanceProvider schedulerLocal3 =
                ConfigModule.getScheduler(appModule.config);
        this.refresherProvider =
                Memoize.of(new RefresherFactory(schedulerProvider,
                        schedulerLocal3));
        InstanceProvider schedulerLocal4 =
                ConfigModule.getScheduler(appModule.config);
        this.timerProvider =
                Memoize.of(new TimerFactory(schedulerProvider,
                        schedulerLocal4));
        // Timer chain: timersProvider feeds SequenceFactory, sequenceProvider feeds PollerFactory,
        // and pollerProvider joins retriersProvider below.
        this.timersProvider = SetBuilders.builder(1, 1)
                .addCollection(AppModule.getTimerSet(appModule))
                .addProvider(timerProvider).build();
        this.sequenceProvider =
                Memoize.of(new SequenceFactory(timersProvider,
                        contextProvider));
        EmptyProvider emptyLoaderLocal2 = EmptyProvider.instance();
        this.pollerProvider =
                new PollerFactory(sequenceProvider,
                        (InstanceProvider) emptyLoaderLocal2);
        EmptyProvider emptyLoaderLocal3 = EmptyProvider.instance();
        this.retrierProvider =
                new RetrierFactory(adLoaderProvider,
                        (InstanceProvider) emptyLoaderLocal3);
        EmptyProvider emptyLoadersLocal = EmptyProvider.instance();
        this.pollersProvider =
                Memoize.of(
                        new PollersFactory(dispatcherProvider,
                                (InstanceProvider) emptyLoadersLocal,
                                jsonConfigProvider));
        // Largest loader set, (6, 3). The six single providers are the module's loader and
        // refresher plus loaderProvider, refresherProvider, pollerProvider and retrierProvider.
        // The three collections are the module's poller and retrier sets and pollersProvider. The
        // result flows through EventsFactory into eventsProvider and from there into
        // TrackerFactory.
        this.retriersProvider = SetBuilders.builder(6, 3)
                .addProvider(AppModule.getLoader(appModule))
                .addProvider(AppModule.getRefresher(appModule))
                .addCollection(AppModule.getPollerSet(appModule))
                .addCollection(AppModule.getRetrierSet(appModule))
                .addProvider(loaderProvider)
                .addProvider(refresherProvider)
                .addProvider(pollerProvider)
                .addProvider(retrierProvider)
                .addCollection(pollersProvider).build();
        this.eventsProvider =
                Memoize.of(new EventsFactory(retriersProvider));
        InstanceProvider headerLocal2 =
                ConfigModule.getHeader(appModule.config);
        EmptyProvider emptyMeteringLocal = EmptyProvider.instance();
        this.trackerProvider =
                Memoize.of(new TrackerFactory(eventsProvider,
                        contextProvider,
                        headerLocal2,
                        (InstanceProvider) emptyMeteringLocal));
        this.trackersProvider =
                new TrackersFactory(locator, trackerProvider);
        InstanceProvider httpConfigLocal5 =
                AppModule.getHttpConfig(appModule);
        InstanceProvider factoryLocal = AppModule.getFactory(appModule);
        // groupFactoryInputProvider and contentViewProvider, both built from the locator, become
        // inputs of ViewFactory, whose value buildSession wraps with ContentBindings.of.
        this.groupFactoryInputProvider =
                new GroupFactoryInputFactory(locator,
                        httpConfigLocal5,
                        factoryLocal);
        this.contentViewProvider = new ContentViewFactory(locator);
        InstanceProvider httpConfigLocal6 =
                AppModule.getHttpConfig(appModule);
        InstanceProvider backoffLocal =
                ConfigModule.getBackoff(appModule.config);
        InstanceProvider formatterLocal =
                AppModule.getFormatter(appModule);
        this.viewProvider =
                Memoize.of(new ViewFactory(groupFactoryInputProvider,
                        httpConfigLocal6,
                        backoffLocal,
                        contentViewProvider,
                        formatterLocal));
        EmptyProvider emptyUiLocal = EmptyProvider.instance();
        this.uiProvider =
                new UiFactory(locator,
                        viewProvider, (InstanceProvider) emptyUiLocal);
        // Counts (5, 3): the module's network, sync, scheduler-set and uploader contributions
        // combined with the signals, ad loader factory, trackers and UI bindings. ConfigFactory
        // turns the set into configProvider.
        this.uisProvider = SetBuilders.builder(5, 3)
                .addProvider(AppModule.getNetwork(appModule))
                .addCollection(AppModule.getSync(appModule))
                .addCollection(AppModule.getSchedulerSet(appModule))
                .addProvider(AppModule.getUploader(appModule))
                .addProvider(signalsProvider)
                .addProvider(adLoaderFactoryProvider)
                .addCollection(trackersProvider)
                .addProvider(uiProvider).build();
        this.configProvider =
                Memoize.of(new ConfigFactory(uisProvider));
        EmptyProvider emptyMailsLocal = EmptyProvider.instance();
        this.outboxProvider =
                Memoize.of(
                        new OutboxFactory(screenProvider,
                                (InstanceProvider) emptyMailsLocal,
                                databaseProvider));
        InstanceProvider schedulerLocal5 =
                ConfigModule.getScheduler(appModule.config);
        this.inboxProvider =
                Memoize.of(new InboxFactory(schedulerProvider,
                        schedulerLocal5));
        EmptyProvider emptyQueueLocal = EmptyProvider.instance();
        this.queueProvider =
                new QueueFactory(adLoaderProvider,
                        (InstanceProvider) emptyQueueLocal);
        // Counts (5, 2): the module's log, request, media config and client contributions plus the
        // outbox, inbox and queue bindings, which LoggerFactory turns into loggerProvider.
        this.queuesProvider =
                SetBuilders.builder(5, 2)
                        .addProvider(AppModule.getLog(appModule))
                        .addProvider(AppModule.getRequest(appModule))
                        .addCollection(AppModule.getMediaConfig(appModule))
                        .addCollection(AppModule.getClient(appModule))
                        .addProvider(outboxProvider)
                        .addProvider(inboxProvider)
                        .addProvider(queueProvider).build();
        this.loggerProvider = Memoize
                .of(new LoggerFactory(queuesProvider));
        InstanceProvider urlLocal2 = ConfigModule.getUrl(appModule.config);
        this.profileProvider =
                Memoize.of(new ProfileFactory(contextProvider, urlLocal2));
        EmptyProvider emptyProfilesLocal = EmptyProvider.instance();
        this.profilesProvider =
                new ProfilesFactory(profileProvider,
                        (InstanceProvider) emptyProfilesLocal);
        this.profileSetProvider = SetBuilders.builder(1, 1)
                .addCollection(AppModule.getRequestFactory(appModule))
                .addProvider(profilesProvider).build();
        this.storeProvider =
                Memoize.of(new StoreFactory(profileSetProvider));
        // Takes the same eventHub and executorProvider pair as listenersProvider.
        this.cacheLoaderProvider = Memoize.of(
                new CacheLoaderFactory(eventHub, executorProvider));
        EmptyProvider emptyHandleLocal = EmptyProvider.instance();
        this.cacheWriterProvider =
                new CacheWriterFactory(adLoaderProvider,
                        (InstanceProvider) emptyHandleLocal);
        InstanceProvider httpConfigLocal7 =
                AppModule.getHttpConfig(appModule);
        InstanceProvider defaultsLocal2 =
                ConfigModule.getDefaults(appModule.config);
        InstanceProvider formatterLocal2 =
                AppModule.getFormatter(appModule);
        this.bannerProvider =
                Memoize.of(new BannerFactory(httpConfigLocal7,
                        authProvider,
                        contextProvider,
                        defaultsLocal2,
                        formatterLocal2));
        this.fileProvider = new FileFactory(locator, bannerProvider);
        InstanceProvider contextLocal2 = AppModule.getContext(appModule);
        InstanceProvider defaultsLocal3 =
                ConfigModule.getDefaults(appModule.config);
        InstanceProvider factoryLocal2 = AppModule.getFactory(appModule);
        this.fileWriterProvider =
                new FileWriterFactory(locator,
                        contextLocal2, defaultsLocal3,
                        contextProvider, factoryLocal2);
        // Counts (9, 3): five module single providers (config path, store config, encoder,
        // decoder, id), the four local cache and file bindings, and three module collections.
        // ValidatorFactory consumes the set.
        this.fileSetProvider = SetBuilders.builder(9, 3)
                .addProvider(ConfigModule.getPath(appModule.config))
                .addProvider(AppModule.getStoreConfig(appModule))
                .addProvider(AppModule.getEncoder(appModule))
                .addProvider(AppModule.getDecoder(appModule))
                .addCollection(AppModule.getMetrics(appModule))
                .addCollection(AppModule.getReader(appModule))
                .addCollection(AppModule.getEvents(appModule))
                .addProvider(AppModule.getId(appModule))
                .addProvider(cacheLoaderProvider)
                .addProvider(cacheWriterProvider)
                .addProvider(fileProvider)
                .addProvider(fileWriterProvider).build();
        this.validatorProvider =
                Memoize.of(new ValidatorFactory(fileSetProvider));
        // mediaProvider depends on configProvider, so the whole uisProvider chain lies upstream of
        // media, the media loader and mediaSourceProvider.
        this.mediaProvider =
                Memoize.of(new MediaFactory(configProvider));
        this.mediaLoaderProvider =
                new MediaLoaderFactory(eventHub, mediaProvider);
        InstanceProvider schedulerLocal6 =
                ConfigModule.getScheduler(appModule.config);
        this.mediaSaverProvider =
                Memoize.of(new MediaSaverFactory(schedulerProvider,
                        schedulerLocal6));
        EmptyProvider emptyMediasLocal = EmptyProvider.instance();
        this.mediaListProvider =
                Memoize.of(
                        new MediaListFactory(dispatcherProvider,
                                (InstanceProvider) emptyMediasLocal,
                                jsonConfigProvider));
        this.mediaCacheProvider =
                new MediaCacheFactory(locator, bannerProvider);
        this.mediaSetProvider = SetBuilders.builder(3, 2)
                .addCollection(AppModule.getLocale(appModule))
                .addProvider(mediaLoaderProvider)
                .addProvider(mediaSaverProvider)
                .addCollection(mediaListProvider)
                .addProvider(mediaCacheProvider).build();
        this.mediaSourceProvider =
                Memoize.of(new MediaSourceFactory(mediaSetProvider));
        // Built from a single module collection only, hence (0, 1).
        this.mediaSourcesProvider = SetBuilders.builder(0, 1)
                .addCollection(AppModule.getSubscription(appModule))
                .build();
        this.mediaHelperProvider =
                Memoize.of(new MediaHelperFactory(mediaSourcesProvider));
        EmptyProvider emptyMenuLocal = EmptyProvider.instance();
        this.menuProvider =
                Memoize.of(
                        new MenuFactory(screenProvider,
                                (InstanceProvider) emptyMenuLocal,
                                databaseProvider));
        this.menusProvider = new MenusFactory(locator, trackerProvider);
        this.menuSetProvider = SetBuilders.builder(1, 1)
                .addProvider(menuProvider)
                .addCollection(menusProvider).build();
        // alarmProvider holds what MenuSetFactory builds from menuSetProvider; it is separate from
        // alarmGroupProvider, which comes from alarmSetsProvider.
        this.alarmProvider =
                Memoize.of(new MenuSetFactory(menuSetProvider));
        InstanceProvider schedulerLocal7 =
                ConfigModule.getScheduler(appModule.config);
        this.alarmsProvider =
                Memoize.of(new AlarmsFactory(schedulerProvider,
                        schedulerLocal7));
        EmptyProvider emptyAlarmsLocal = EmptyProvider.instance();
        this.alarmHandlerProvider =
                new AlarmHandlerFactory(adLoaderProvider,
                        (InstanceProvider) emptyAlarmsLocal);
        this.alarmSetProvider =
                new AlarmSetFactory(locator, trackerProvider);
        this.alarmSetsProvider = SetBuilders.builder(2, 2)
                .addCollection(AppModule.getExpiry(appModule))
                .addProvider(alarmsProvider)
                .addProvider(alarmHandlerProvider)
                .addCollection(alarmSetProvider).build();
        this.alarmGroupProvider =
                new AlarmGroupFactory(alarmSetsProvider);
        EmptyProvider emptyGroupLocal = EmptyProvider.instance();
        this.groupProvider =
                Memoize.of(
                        new GroupFactory(screenProvider,
                                (InstanceProvider) emptyGroupLocal,
                                databaseProvider));
        this.groupSetProvider = SetBuilders.builder(1, 0)
                .addProvider(groupProvider).build();
        EmptyProvider emptyGroupsLocal = EmptyProvider.instance();
        // Joins the alarm group with the single-provider groupSetProvider and an EmptyProvider;
        // buildSession and getSnapshot both read the result.
        this.groupsProvider =
                Memoize.of(new GroupsFactory(alarmGroupProvider,
                        groupSetProvider,
                        (InstanceProvider) emptyGroupsLocal));
        // Depends on preferencesProvider, which links the binders set to groupSourceProvider and
        // then to groupRepositoryProvider.
        this.groupCacheProvider =
                Memoize.of(new GroupCacheFactory(preferencesProvider));
        this.groupLoaderProvider =
                new GroupLoaderFactory(groupCacheProvider);
        this.groupLoadersProvider = SetBuilders.builder(0, 1)
                .addCollection(groupLoaderProvider)
                .build();
        this.groupSourceProvider =
                Memoize.of(new GroupSourceFactory(groupLoadersProvider));
        this.groupRepositoryProvider =
                Memoize.of(new GroupRepositoryFactory(mediaSourceProvider,
                        groupSourceProvider));
        this.groupStoreProvider =
                Memoize.of(new GroupStoreFactory(configProvider,
                        contextProvider));
        this.groupSinkProvider =
                new GroupSinkFactory(locator, groupStoreProvider);
        this.groupSinksProvider = SetBuilders.builder(1, 0)
                .addProvider(groupSinkProvider).build();
        // The AdsLoader returned by getAdsLoader comes from the one group sink, which the
        // locator-based GroupSinkFactory builds over groupStoreProvider.
        this.groupFactoryProvider =
                Memoize.of(new GroupFactoryCollector(groupSinksProvider));
        EmptyProvider emptyGroupFactoryLocal = EmptyProvider.instance();
        this.groupFactorySetProvider =
                Memoize.of(
                        new GroupSetFactory(dispatcherProvider,
                                (InstanceProvider) emptyGroupFactoryLocal,
                                jsonConfigProvider));
        this.groupSetsProvider = SetBuilders.builder(0, 2)
                .addCollection(AppModule.getRetry(appModule))
                .addCollection(groupFactorySetProvider)
                .build();
        InstanceProvider contextLocal3 = AppModule.getContext(appModule);
        this.clockProvider = Memoize
                .of(new ClockFactory(contextLocal3,
                        groupSetsProvider, contextProvider));
        InstanceProvider contextLocal4 = AppModule.getContext(appModule);
        InstanceProvider defaultsLocal4 =
                ConfigModule.getDefaults(appModule.config);
        InstanceProvider queueSizeLocal =
                ConfigModule.getQueueSize(appModule.config);
        // timeSourceProvider uses requestQueue and feeds TimeKeeperFactory, which adds
        // sessionStore; both time providers and timeMeterProvider go to AppRunnerFactory.
        this.timeSourceProvider = Memoize
                .of(new TimeSourceFactory(requestQueue, contextLocal4,
                        defaultsLocal4,
                        contextProvider,
                        queueSizeLocal));
        InstanceProvider contextLocal5 = AppModule.getContext(appModule);
        this.timeKeeperProvider =
                Memoize.of(
                        new TimeKeeperFactory(sessionStore,
                                contextLocal5,
                                timeSourceProvider));
        InstanceProvider schedulerLocal8 =
                ConfigModule.getScheduler(appModule.config);
        this.timeListProvider =
                new TimeListFactory(locator, schedulerLocal8);
        this.timeSetProvider = SetBuilders.builder(1, 1)
                .addCollection(AppModule.getSigner(appModule))
                .addProvider(timeListProvider).build();
        this.timeMeterProvider =
                Memoize.of(new TimeMeterFactory(timeSetProvider));
        InstanceProvider queryLocal = AppModule.getQuery(appModule);
        InstanceProvider cacheConfigLocal =
                AppModule.getCacheConfig(appModule);
        InstanceProvider schedulerLocal9 =
                ConfigModule.getScheduler(appModule.config);
        InstanceProvider timestampLocal2 =
                ConfigModule.getTimestamp(appModule.config);
        InstanceProvider adSettingsLocal4 =
                ConfigModule.getAdSettings(appModule.config);
        InstanceProvider urlLocal3 = ConfigModule.getUrl(appModule.config);
        InstanceProvider cacheSizeLocal2 =
                ConfigModule.getCacheSize(appModule.config);
        InstanceProvider debugLocal2 =
                ConfigModule.getDebug(appModule.config);
        // Sixteen positional inputs, several of them raw locals, so argument order is not checked
        // by type; nothing in this class builds on the result.
        this.appRunnerProvider =
                Memoize.of(new AppRunnerFactory(loggerProvider, configProvider,
                        queryLocal,
                        mediaSourceProvider,
                        cacheConfigLocal,
                        schedulerLocal9, clockProvider,
                        dispatcherProvider,
                        timeKeeperProvider,
                        timeSourceProvider,
                        timestampLocal2,
                        timeMeterProvider,
                        adSettingsLocal4, urlLocal3,
                        cacheSizeLocal2, debugLocal2));
        InstanceProvider cacheConfigLocal2 =
                AppModule.getCacheConfig(appModule);
        // Takes the same ten inputs, in the same order, that getSnapshot resolves with get(); a
        // change to one list needs the same change in the other.
        this.appRunnerFactoryProvider =
                Memoize.of(new AppRunnerFactoryImpl(loggerProvider, eventsProvider,
                        configProvider,
                        validatorProvider,
                        groupsProvider,
                        cacheConfigLocal2,
                        mediaHelperProvider,
                        mediaSourceProvider,
                        groupFactoryProvider,
                        alarmProvider));
    }

    /**
     * Assembles a new Session on each call from config values, provider results and locator
     * results, in the order SessionFactory.build expects.
     */
    @Override
    public final Session buildSession() {
        // Device info, each context read, the account and the tracker clients go through
        // NullChecks.checkNotNull before they are used.
        DeviceInfo deviceInfo = clientConfig.getDeviceInfo();
        NullChecks.checkNotNull(deviceInfo);
        ClientContext clientContext = clientConfig.getContext();
        NullChecks.checkNotNull(clientContext);
        Preferences preferences = preferencesProvider.get();
        Validator validator = validatorProvider.get();
        // The module's storage factory is used twice: create() here for StorageAccess, and again
        // through Headers.create for the client metadata.
        StorageAccess storageAccess =
                AppModule.getStorageFactory(appModule).create();
        // getContext is read three separate times, for ClientCore, SessionInfo and SessionFactory,
        // and each read has its own null check.
        ClientContext sessionContext = clientConfig.getContext();
        NullChecks.checkNotNull(sessionContext);
        String appKey = clientConfig.getAppKey();
        // The module provider is raw, so get() returns Object and the cast settles the type at
        // runtime; a mismatched value throws ClassCastException here. The Context, Query and Zone
        // reads below work the same way.
        SessionCredentials credentials = (SessionCredentials) AppModule
                .getSessionCredentials(appModule).get();
        SessionInfo sessionInfo =
                new SessionInfo(sessionContext, appKey, credentials);
        Scheduler scheduler = schedulerProvider.get();
        // The client metadata is header entries built from the storage factory plus the module's
        // app id, wrapped by ClientMetaFactory.
        FixedSetBuilder metaBuilder = FixedSet.builder(2);
        metaBuilder.addAll(Headers.create(
                AppModule.getStorageFactory(appModule)));
        metaBuilder.add(AppModule.getAppId(appModule));
        ClientMeta clientMeta =
                ClientMetaFactory.create(metaBuilder.build());
        ClientCore clientCore = new ClientCore(deviceInfo, clientContext,
                preferences, validator, storageAccess, sessionInfo,
                scheduler, clientMeta);
        Context context = (Context) AppModule.getContext(appModule).get();
        Auth auth = serviceLocator.getAuth();
        Account account = serviceLocator.getAccount();
        NullChecks.checkNotNull(account);
        // The request clients combine the web clients the locator derives from trackerProvider's
        // value with one content binding over viewProvider's value; Requester is built over that
        // set.
        FixedSetBuilder clientsBuilder = FixedSet.builder(2);
        Set<Binding<WebClient>> trackerClients =
                serviceLocator.withTrackers(trackerProvider.get());
        NullChecks.checkNotNull(trackerClients);
        clientsBuilder.addAll(trackerClients);
        clientsBuilder.add(ContentBindings.of(viewProvider.get()));
        FixedSet clients = clientsBuilder.build();
        Requester requester = new Requester(clients);
        Groups groups = groupsProvider.get();
        Query query = (Query) AppModule.getQuery(appModule).get();
        Media media = mediaProvider.get();
        ClientContext requestContext = clientConfig.getContext();
        NullChecks.checkNotNull(requestContext);
        // The time zone comes last, read from the config module's raw provider and cast to Zone.
        return SessionFactory
                .build(clientCore, context, auth,
                        account, requester,
                        groups,
                        query,
                        media,
                        requestContext,
                        (Zone) ConfigModule.getTimeZone(appModule.config)
                                .get());
    }

    /**
     * Each accessor below returns one provider's current get() result, and every provider returned
     * this way is one the constructor wrapped in Memoize.of.
     */
    @Override
    public final AdRequestInfo getAdRequestInfo() {
        return configProvider.get();
    }

    @Override
    public final GroupRepository getRepository() {
        return groupRepositoryProvider.get();
    }

    @Override
    public final Messaging getMessaging() {
        return eventsProvider.get();
    }

    @Override
    public final Settings getSettings() {
        return mediaSourceProvider.get();
    }

    @Override
    public final Preferences getAdConfig() {
        return preferencesProvider.get();
    }

    @Override
    public final Collector getCollector() {
        return loggerProvider.get();
    }

    @Override
    public final AdsLoader getAdsLoader() {
        return groupFactoryProvider.get();
    }

    @Override
    public final NetworkClient getNetworkClient() {
        return appRunnerProvider.get();
    }

    @Override
    public final UpdateManager getUpdateManager() {
        return appRunnerFactoryProvider.get();
    }

    /**
     * Builds a new Snapshot per call from the same ten sources given to AppRunnerFactoryImpl, with
     * the cache config read from the module and cast.
     */
    @Override
    public final Snapshot getSnapshot() {
        return new Snapshot(loggerProvider.get(),
                        eventsProvider.get(),
                        configProvider.get(),
                        validatorProvider.get(),
                        groupsProvider.get(),
                        (CacheConfig) AppModule.getCacheConfig(appModule).get(),
                        mediaHelperProvider.get(),
                        mediaSourceProvider.get(),
                        groupFactoryProvider.get(),
                        alarmProvider.get());
    }
}
