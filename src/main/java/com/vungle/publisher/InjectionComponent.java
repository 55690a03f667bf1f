/*
 * Builds one object graph for the SDK and uses it to fill the injected fields of activities,
 * views, controllers and stores that are handed in from outside. The private constructor and its
 * two helpers create a provider and, for most types, a MembersInjector, in an order where every
 * argument already exists. Each public injectMembers overload then passes its target to one of
 * these prepared injectors. Most providers are wrapped in DoubleCheck, so one instance is shared
 * per component, while unwrapped factories are not cached at this level. Placeholders are handed
 * out before the provider they stand for exists, so the statement order across all three methods
 * must be kept.
 */
package com.vungle.publisher;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import com.vungle.publisher.env.AndroidDevice;
import com.vungle.publisher.env.WrapperFramework;
import com.vungle.publisher.image.BitmapFactory;
import com.vungle.publisher.inject.EndpointModule;

import dagger.MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

// Dagger component; cyclic dependencies are wired through delegate providers that are filled in later.
public final class InjectionComponent implements Injector {

    /**
     * Starts construction by returning a Builder through its package-private byte constructor. The
     * Builder's three public module fields are null until the caller assigns them. The component
     * constructor reads coreModule, endpointModule and deviceModule straight from it, so they must
     * be set before the Builder is passed to the public two-argument constructor.
     */
    public static InjectionComponent.Builder builder() {
        return new InjectionComponent.Builder((byte) 0);
    }

    /**
     * Fills an activity's injected fields through fullScreenAdActivityMembersInjector, the last
     * injector built in initializeViewProviders, so it works only on a fully constructed
     * component. That injector takes the app environment, scheduler, executor source, status,
     * dialog creator, session, sheet factory, screen factory and timer source providers. Calling
     * it resolves whichever of those the activity's fields need.
     */
    @Override
    public final void injectMembers(FullScreenAdActivity activity) {
        fullScreenAdActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Delegates to viewControllerMembersInjector, which was handed viewControllerProviderB while
     * that field still held a placeholder. The placeholder was pointed at the memoized
     * ViewController.Factory provider before construction finished, so an injected controller
     * reaches the shared factory through it.
     */
    @Override
    public final void injectMembers(ViewController viewController) {
        viewControllerMembersInjector.injectMembers(viewController);
    }

    /**
     * Delegates to activityViewMembersInjector. The same injector is also given to
     * ActivityView_Factory, so a view injected here and one built by activityViewProvider receive
     * their fields from the same providers.
     */
    @Override
    public final void injectMembers(ActivityView activityView) {
        activityViewMembersInjector.injectMembers(activityView);
    }

    /**
     * Uses webClientMembersInjectorB, the injector typed for WebController.
     * webClientMembersInjector is a different, raw-typed injector for the web client, built from
     * the context, app, scheduler and string cache providers, so the two must not be swapped.
     */
    @Override
    public final void injectMembers(WebController webController) {
        webClientMembersInjectorB.injectMembers(webController);
    }

    /**
     * Uses pubBaseMembersInjector, the final assignment in the constructor. It takes fourteen
     * providers, including the controller and initialization-listener providers, so a base object
     * injected here sees every placeholder already filled.
     */
    @Override
    public final void injectMembers(VunglePubBase base) {
        pubBaseMembersInjector.injectMembers(base);
    }

    /**
     * Uses prefsMembersInjector, which needs only contextProvider. Prefs_Factory receives the same
     * injector, and its provider feeds the prefs store behind Settings, so injected and provided
     * Prefs objects are filled alike.
     */
    @Override
    public final void injectMembers(Prefs prefs) {
        prefsMembersInjector.injectMembers(prefs);
    }

    /**
     * Uses androidDeviceMembersInjector, built near the end of initializeCoreProviders from the
     * session, window manager, context, scheduler, shared preferences and device-id strategy
     * providers. The same injector backs androidDeviceProvider, which in turn produces the app
     * environment.
     */
    @Override
    public final void injectMembers(AndroidDevice device) {
        androidDeviceMembersInjector.injectMembers(device);
    }

    /**
     * Uses settingsMembersInjector, whose only input is the prefs store provider from CoreModule.
     * The memoized settingsProvider built on the same injector is what the file store provider
     * reads.
     */
    @Override
    public final void injectMembers(Settings settings) {
        settingsMembersInjector.injectMembers(settings);
    }

    /**
     * Uses deviceInfoMembersInjector, which kept networkInfoProvider as it was when that injector
     * was created. At that point the field held a placeholder, which was later pointed at the
     * memoized NetworkState provider. A DeviceInfo injected here therefore reaches the same
     * NetworkState that the wifi chain builds.
     */
    @Override
    public final void injectMembers(DeviceInfo deviceInfo) {
        deviceInfoMembersInjector.injectMembers(deviceInfo);
    }

    /**
     * Uses jsonMembersInjector, built in initializeViewProviders from contextProvider alone. The
     * same injector backs jsonProviderB, the only input of the bitmap factory provider besides the
     * module.
     */
    @Override
    public final void injectMembers(JsonStore jsonStore) {
        jsonMembersInjector.injectMembers(jsonStore);
    }

    /**
     * Wires the whole graph in one pass, and each statement must run after those that write its
     * inputs. The first part builds everything up to the Delay injector. initializeCoreProviders
     * then closes most long-open placeholders, and initializeViewProviders builds the view layer.
     * The tail finishes the shared-request, page, touch, initialization-listener and pub-base
     * chains. That tail reads fields the helpers write, such as sharedMembersInjectorB,
     * tokenProviderC, executorServiceProvider and timerFactoryProviderB, so moving any of it above
     * the helper calls would pass null into a factory. The constructor itself calls get() on no
     * provider.
     */
    private InjectionComponent(InjectionComponent.Builder builder) {
        // The assert runs only when Java assertions are enabled. Otherwise a null builder fails
        // with a NullPointerException as soon as modules.coreModule is read a few statements
        // below.
        assert builder != null;
        // modules and self are plain aliases of builder and this. moduleSet, current, instance and
        // target further down are the same kind of alias, so a write through any of them sets the
        // single field of this component.
        InjectionComponent.Builder modules = builder;
        InjectionComponent self = this;
        // Not wrapped in DoubleCheck, so nothing is cached at this level. Every provider that
        // needs a Context, from the audio manager to the JSON store, is built on this one.
        contextProvider = CoreModule_ProvideContextFactory.create(modules.coreModule);
        // The memoized audio manager is the only input of the Session injector. Session is in turn
        // shared by the Android device, view session, session store and activity injectors.
        self.audioManagerProvider = DoubleCheck.provider(CoreModule_ProvideAudioManagerFactory.create(modules.coreModule, self.contextProvider));
        // Shows the shape used for most types below. The type's MembersInjector is built first and
        // given to its factory, so the factory can fill the fields of each instance it creates.
        // DoubleCheck then keeps the first instance for the life of the component.
        self.sessionMembersInjector = Session_MembersInjector.create(self.audioManagerProvider);
        self.sessionProvider = DoubleCheck.provider(Session_Factory.create(self.sessionMembersInjector));
        // The window manager provider is unmemoized; its one consumer is the AndroidDevice
        // injector built in initializeCoreProviders.
        self.windowManagerProvider = CoreModule_ProvideWindowManagerFactory.create(modules.coreModule, self.contextProvider);
        // Scheduler has no inputs. Wrapping it in DoubleCheck makes the many injectors below that
        // take schedulerProvider share one instance.
        self.schedulerProvider = DoubleCheck.provider(Scheduler_Factory.create());
        // Shared preferences are provided unmemoized from the module and context, and are read by
        // the bundle holder, status, view factory and Android device injectors.
        self.sharedPreferencesProvider = CoreModule_ProvideSharedPreferencesFactory.create(modules.coreModule, self.contextProvider);
        // stringProvider and secondStringProvider are both Provider<String> built from the same
        // module and context, so the compiler cannot catch them being swapped.
        // Config_MembersInjector takes them in this order, and stringProvider alone is later
        // passed to the worker factory and callback factory injectors.
        self.stringProvider = CoreModule_ProvideStringFactory.create(modules.coreModule, self.contextProvider);
        self.secondStringProvider = CoreModule_ProvideSecondStringFactory.create(modules.coreModule, self.contextProvider);
        self.configMembersInjector = Config_MembersInjector.create(self.stringProvider, self.secondStringProvider);
        self.configProvider = DoubleCheck.provider(Config_Factory.create(self.configMembersInjector));
        // Not memoized. It is read by the device provider and by every endpoint wrapper injector,
        // each of which takes it as the fifth argument.
        self.wrapperFrameworkProvider = CoreModule_ProvideWrapperFrameworkFactory.create(modules.coreModule);
        // The memoized device combines the context with the wrapper framework and is passed to the
        // config loader, request factories, endpoint wrappers and cache manager.
        self.deviceProvider = DoubleCheck.provider(CoreModule_ProvideDeviceFactory.create(modules.coreModule, self.contextProvider, self.wrapperFrameworkProvider));
        // Creates the first placeholder. projectProvider is handed to the Ad injector and many
        // later ones while still empty. It is pointed at the real Project provider only near the
        // end of initializeCoreProviders, once the sheet factory it depends on exists. A get() on
        // it before then would throw IllegalStateException from DelegateFactory.
        self.projectProvider = new DelegateFactory<>();
        self.adMembersInjector = Ad_MembersInjector.create(self.configProvider, self.schedulerProvider, self.deviceProvider, self.projectProvider);
        // adProvider is the most widely shared provider here; a large share of the injectors below
        // take it as their first argument. Its factory also receives contextProvider directly,
        // besides the injector.
        self.adProvider = DoubleCheck.provider(Ad_Factory.create(self.adMembersInjector, self.contextProvider));
        // Opens the Report cycle: Report needs a Report.Factory, and the factory needs Report. The
        // placeholder lets reportMembersInjector be built before the factory exists.
        self.listenerAdapterProvider = new DelegateFactory<>();
        self.reportMembersInjector = Report_MembersInjector.create(self.adProvider, self.listenerAdapterProvider);
        // reportProvider is not memoized, so each get() goes back through Report_Factory; only the
        // Report.Factory built from it is shared.
        self.reportProvider = Report_Factory.create(self.reportMembersInjector);
        // Listener.Factory has no inputs and is the third input of the Report.Factory injector.
        self.listenerProvider = DoubleCheck.provider(Listener_Factory_Factory.create());
        self.listenerMembersInjector = Report_Factory_MembersInjector.create(self.adProvider, self.reportProvider, self.listenerProvider);
        // The placeholder must be captured before the next statement overwrites
        // listenerAdapterProvider. After that the field holds the DoubleCheck provider, and only
        // reportMembersInjector still refers to the DelegateFactory. The trace runs as follows:
        // reportMembersInjector holds the placeholder; the following two statements build the
        // memoized factory and make the placeholder forward to it. Report instances and direct
        // users therefore see the same Report.Factory.
        DelegateFactory listenerAdapterDelegate = (DelegateFactory) self.listenerAdapterProvider;
        self.listenerAdapterProvider = DoubleCheck.provider(Report_Factory_Factory.create(self.listenerMembersInjector));
        // setDelegatedProvider may run once per placeholder; a second call throws
        // IllegalStateException. From here on, get() on the placeholder forwards to the memoized
        // provider.
        listenerAdapterDelegate.setDelegatedProvider(self.listenerAdapterProvider);
        // Follows the same sequence as the Report cycle for Tracker and Tracker.Factory: open the
        // placeholder, build the injectors, capture the placeholder, replace the field, then fill
        // the placeholder.
        self.trackerListenerProvider = new DelegateFactory<>();
        self.trackerMembersInjector = Tracker_MembersInjector.create(self.adProvider, self.trackerListenerProvider);
        self.trackerProvider = Tracker_Factory.create(self.trackerMembersInjector);
        self.trackerListenerMembersInjector = Tracker_Factory_MembersInjector.create(self.adProvider, self.trackerProvider);
        DelegateFactory trackerListenerDelegate = (DelegateFactory) self.trackerListenerProvider;
        self.trackerListenerProvider = DoubleCheck.provider(Tracker_Factory_Factory.create(self.trackerListenerMembersInjector));
        trackerListenerDelegate.setDelegatedProvider(self.trackerListenerProvider);
        // Clock has no inputs and is shared; it feeds timers, view builders, payloads, dispatchers
        // and many factories below.
        self.clockProvider = DoubleCheck.provider(Clock_Factory.create());
        // The sheet factory placeholder is handed out here and read by dozens of injectors across
        // all three methods. It is filled only in initializeCoreProviders, after the view factory
        // that its own injector needs has become real.
        self.sheetProviderB = new DelegateFactory<>();
        // The WebViewHolder.Factory injector sees only the sheet placeholder; the memoized factory
        // built on it is passed to the file entry, player, view builder, reporter and codec
        // injectors.
        self.webViewMembersInjector = WebViewHolder_Factory_MembersInjector.create(self.sheetProviderB);
        self.webViewProvider = DoubleCheck.provider(WebViewHolder_Factory_Factory.create(self.webViewMembersInjector));
        // Network, Connection.Factory and Url.Factory are independent of each other. The
        // Connection and Url injectors are built from supertype injectors rather than from
        // providers of this component, and all three feed the Request injector.
        self.networkProvider = DoubleCheck.provider(Network_Factory.create());
        self.connectionMembersInjector = Connection_Factory_MembersInjector.create(Connection_Factory_SupertypeInjector.create());
        self.connectionProvider = DoubleCheck.provider(Connection_Factory_Factory.create(self.connectionMembersInjector));
        self.urlMembersInjector = Url_Factory_MembersInjector.create(Url_Factory_SupertypeInjector.create());
        self.urlProvider = DoubleCheck.provider(Url_Factory_Factory.create(self.urlMembersInjector));
        self.requestMembersInjector = Request_MembersInjector.create(self.networkProvider, self.connectionProvider, self.urlProvider);
        self.requestProvider = DoubleCheck.provider(Request_Factory.create(self.requestMembersInjector));
        // httpClientProvider is left unmemoized. It is the first argument of the audio, SDK
        // endpoint, notifier, message sender, buffer, traversal, optional value, delay policy,
        // backoff, database, page result and gesture injectors.
        self.responseMembersInjector = HttpTransport_MembersInjector.create(self.requestProvider);
        self.httpClientProvider = HttpTransport_Factory.create(self.responseMembersInjector);
        // Creates the app environment placeholder. The cookie, config, request factory and
        // endpoint wrapper injectors take it now. It is filled at the very end of
        // initializeCoreProviders, once androidDeviceProvider exists.
        self.appProvider = new DelegateFactory<>();
        self.cookieMembersInjector = Cookie_MembersInjector.create(self.appProvider);
        self.cookieProvider = DoubleCheck.provider(Cookie_Factory.create(self.cookieMembersInjector));
        // Opens four nested cycles that close from the inside out: the file placeholder first,
        // then the page loader, then the session store, and finally the session manager
        // (Cache.Factory). Each inner cycle closes before the injector that needs its real
        // provider is built. As a result the Cache.Factory injector receives memoized file and
        // session store providers rather than placeholders.
        self.sessionManagerProvider = new DelegateFactory<>();
        self.cacheMembersInjector = Cache_MembersInjector.create(self.adProvider, self.schedulerProvider, self.sessionManagerProvider);
        // Unmemoized Cache provider; only the session manager built from it is shared.
        self.cacheProvider = Cache_Factory.create(self.cacheMembersInjector);
        self.fileProvider = new DelegateFactory<>();
        self.downloadMembersInjector = Download_MembersInjector.create(self.adProvider, self.sessionManagerProvider, self.fileProvider);
        self.downloadProvider = Download_Factory.create(self.downloadMembersInjector);
        // FileEntry's injector needs the Download provider, and Download needs the file
        // placeholder, which is why that placeholder is opened before Download is built.
        self.fileMembersInjector = FileEntry_MembersInjector.create(self.adProvider, self.webViewProvider, self.downloadProvider);
        DelegateFactory fileDelegate = (DelegateFactory) self.fileProvider;
        self.fileProvider = DoubleCheck.provider(FileEntry_Factory.create(self.fileMembersInjector));
        fileDelegate.setDelegatedProvider(self.fileProvider);
        // Storage needs the session store factory, which in turn needs Storage and the page
        // loader. The page loader cycle inside it is closed first.
        self.sessionStoreProvider = new DelegateFactory<>();
        self.storageMembersInjector = Storage_MembersInjector.create(self.sessionStoreProvider);
        self.storageProvider = Storage_Factory.create(self.storageMembersInjector);
        self.pageLoaderProvider = new DelegateFactory<>();
        self.pageMembersInjector = Page_MembersInjector.create(self.adProvider, self.pageLoaderProvider);
        self.pageProvider = Page_Factory.create(self.pageMembersInjector);
        self.pageLoaderMembersInjector = PageLoader_MembersInjector.create(self.adProvider, self.pageProvider);
        DelegateFactory pageLoaderDelegate = (DelegateFactory) self.pageLoaderProvider;
        self.pageLoaderProvider = DoubleCheck.provider(PageLoader_Factory.create(self.pageLoaderMembersInjector));
        pageLoaderDelegate.setDelegatedProvider(self.pageLoaderProvider);
        // Receives the page loader provider that was filled just above, together with the
        // unmemoized Storage provider.
        self.sessionStoreMembersInjector = Storage_Factory_MembersInjector.create(self.storageProvider, self.pageLoaderProvider);
        DelegateFactory sessionStoreDelegate = (DelegateFactory) self.sessionStoreProvider;
        self.sessionStoreProvider = DoubleCheck.provider(Storage_Factory_Factory.create(self.sessionStoreMembersInjector));
        sessionStoreDelegate.setDelegatedProvider(self.sessionStoreProvider);
        self.sessionManagerMembersInjector = Cache_Factory_MembersInjector.create(self.adProvider, self.schedulerProvider, self.clockProvider, self.cacheProvider, self.fileProvider, self.sessionStoreProvider);
        DelegateFactory sessionManagerDelegate = (DelegateFactory) self.sessionManagerProvider;
        self.sessionManagerProvider = DoubleCheck.provider(Cache_Factory_Factory.create(self.sessionManagerMembersInjector));
        sessionManagerDelegate.setDelegatedProvider(self.sessionManagerProvider);
        // EventHub's factory gets MembersInjectors.injectMembers() instead of a type-specific
        // injector, so no provider of this component reaches its fields. The same form is used
        // below for types such as the thread pool, JSON format, codec, cipher, parser, hash,
        // digest, host and ticker.
        self.eventBusProvider = EventHub_Factory.create(MembersInjectors.injectMembers());
        self.eventBusMembersInjector = EventHub_Factory_MembersInjector.create(self.eventBusProvider);
        self.eventBusFactoryProvider = DoubleCheck.provider(EventHub_Factory_Factory.create(self.eventBusMembersInjector));
        // The worker placeholder (AdRequest.Factory) is given to the AdRequest and AdLoader
        // injectors now. It is closed after its twelve-input injector is assembled further down,
        // once the player, reporter, log and job factories are real.
        self.workerProvider = new DelegateFactory<>();
        self.adRequestMembersInjector = AdRequest_MembersInjector.create(self.adProvider, self.workerProvider, self.eventBusFactoryProvider);
        self.adRequestProvider = AdRequest_Factory.create(self.adRequestMembersInjector);
        // Opens the player cycle. The exception placeholder created just below stays empty until
        // initializeCoreProviders, so the player graph is complete only after that helper has run.
        self.playerProvider = new DelegateFactory<>();
        self.adLoaderMembersInjector = AdLoader_MembersInjector.create(self.adProvider, self.workerProvider, self.playerProvider);
        self.adLoaderProvider = AdLoader_Factory.create(self.adLoaderMembersInjector);
        // Opens the AdStore cycle and closes it right away. Its factory injector also takes the
        // sheet factory placeholder, which is still empty at that point.
        self.adStoreProvider = new DelegateFactory<>();
        self.adCacheMembersInjector = AdCache_MembersInjector.create(self.adProvider, self.adStoreProvider);
        self.adCacheProvider = AdCache_Factory.create(self.adCacheMembersInjector);
        self.adStoreMembersInjector = AdCache_Factory_MembersInjector.create(self.adProvider, self.sheetProviderB, self.adCacheProvider);
        DelegateFactory adStoreDelegate = (DelegateFactory) self.adStoreProvider;
        self.adStoreProvider = DoubleCheck.provider(AdCache_Factory_Factory.create(self.adStoreMembersInjector));
        adStoreDelegate.setDelegatedProvider(self.adStoreProvider);
        // exceptionProvider is shared by the player, reporter factory, banner view and event
        // listener factory injectors while it is still a placeholder. It is filled in
        // initializeCoreProviders from the error and sound providers.
        self.exceptionProvider = new DelegateFactory<>();
        self.playerMembersInjector = Player_MembersInjector.create(self.adProvider, self.webViewProvider, self.adLoaderProvider, self.exceptionProvider, self.adStoreProvider);
        DelegateFactory playerDelegate = (DelegateFactory) self.playerProvider;
        self.playerProvider = DoubleCheck.provider(Player_Factory.create(self.playerMembersInjector));
        playerDelegate.setDelegatedProvider(self.playerProvider);
        // The view builder gathers the ad, web view, sheet and clock providers. Its memoized
        // provider feeds ActivityRecord, Timer, Processor and the AdView creator.
        self.viewMembersInjector = AdView_Builder_MembersInjector.create(self.adProvider, self.webViewProvider, self.sheetProviderB, self.clockProvider);
        self.viewProvider = DoubleCheck.provider(AdView_Builder_Factory.create(self.viewMembersInjector));
        self.activityMembersInjector = ActivityRecord_MembersInjector.create(self.adProvider, self.viewProvider, self.clockProvider);
        self.activityProvider = ActivityRecord_Factory.create(self.activityMembersInjector);
        self.intentMembersInjector = ActivityRecord_Factory_MembersInjector.create(self.activityProvider);
        self.intentProvider = DoubleCheck.provider(ActivityRecord_Factory_Factory.create(self.intentMembersInjector));
        // Receiver cycle: Receiver needs Receiver.Factory, and the factory needs Receiver. The
        // factory is memoized; the Receiver provider is not.
        self.serviceProvider = new DelegateFactory<>();
        self.receiverMembersInjector = Receiver_MembersInjector.create(self.adProvider, self.serviceProvider);
        self.receiverProvider = Receiver_Factory.create(self.receiverMembersInjector);
        self.serviceMembersInjector = Receiver_Factory_MembersInjector.create(self.adProvider, self.receiverProvider);
        DelegateFactory serviceDelegate = (DelegateFactory) self.serviceProvider;
        self.serviceProvider = DoubleCheck.provider(Receiver_Factory_Factory.create(self.serviceMembersInjector));
        serviceDelegate.setDelegatedProvider(self.serviceProvider);
        // Two placeholders are opened together. The reporter factory is closed a few statements
        // on. The error placeholder stays open until initializeCoreProviders, where it is pointed
        // at an unmemoized ErrorReport factory.
        self.errorProvider = new DelegateFactory<>();
        self.reporterFactoryProvider = new DelegateFactory<>();
        // Reporter takes six providers. Four of them (sheet factory, error, worker and reporter
        // factory) are still placeholders at this moment.
        self.reporterMembersInjector = Reporter_MembersInjector.create(self.adProvider, self.sheetProviderB, self.serviceProvider, self.errorProvider, self.workerProvider, self.reporterFactoryProvider);
        self.reporterProvider = Reporter_Factory.create(self.reporterMembersInjector);
        self.reporterFactoryMembersInjector = Reporter_Factory_MembersInjector.create(self.adProvider, self.webViewProvider, self.exceptionProvider, self.reporterProvider);
        DelegateFactory reporterFactoryDelegate = (DelegateFactory) self.reporterFactoryProvider;
        self.reporterFactoryProvider = DoubleCheck.provider(Reporter_Factory_Factory.create(self.reporterFactoryMembersInjector));
        reporterFactoryDelegate.setDelegatedProvider(self.reporterFactoryProvider);
        // The LogEntry and Job cycles follow the same capture-and-fill sequence. The Job factory
        // injector takes the real log factory, so the log cycle must close first.
        self.logFactoryProvider = new DelegateFactory<>();
        self.logMembersInjector = LogEntry_MembersInjector.create(self.adProvider, self.logFactoryProvider);
        self.logProvider = LogEntry_Factory.create(self.logMembersInjector);
        self.logFactoryMembersInjector = LogEntry_Factory_MembersInjector.create(self.adProvider, self.logProvider);
        DelegateFactory logFactoryDelegate = (DelegateFactory) self.logFactoryProvider;
        self.logFactoryProvider = DoubleCheck.provider(LogEntry_Factory_Factory.create(self.logFactoryMembersInjector));
        logFactoryDelegate.setDelegatedProvider(self.logFactoryProvider);
        self.jobFactoryProvider = new DelegateFactory<>();
        self.jobMembersInjector = Job_MembersInjector.create(self.jobFactoryProvider);
        self.jobProvider = Job_Factory.create(self.jobMembersInjector);
        self.jobFactoryMembersInjector = Job_Factory_MembersInjector.create(self.jobProvider, self.logFactoryProvider);
        DelegateFactory jobFactoryDelegate = (DelegateFactory) self.jobFactoryProvider;
        self.jobFactoryProvider = DoubleCheck.provider(Job_Factory_Factory.create(self.jobFactoryMembersInjector));
        jobFactoryDelegate.setDelegatedProvider(self.jobFactoryProvider);
        // executorFactoryProvider holds a MembersInjector, not a provider; it is the injector for
        // TaskExecutor.Factory. executorProviderB is the memoized provider built on it.
        self.executorFactoryProvider = TaskExecutor_Factory_MembersInjector.create(TaskExecutor_Factory_SupertypeInjector.create());
        self.executorProviderB = DoubleCheck.provider(TaskExecutor_Factory_Factory.create(self.executorFactoryProvider));
        // Passes twelve inputs in the order the AdRequest.Factory injector expects. stringProvider
        // sits in sixth position and is a Provider<String> like several others, so a swap there
        // would still compile.
        self.workerMembersInjector = AdRequest_Factory_MembersInjector.create(self.adProvider, self.schedulerProvider, self.clockProvider, self.adRequestProvider, self.playerProvider, self.stringProvider, self.intentProvider, self.reporterFactoryProvider, self.logFactoryProvider, self.jobFactoryProvider, self.adStoreProvider, self.executorProviderB);
        // Closing the worker placeholder here also completes what the AdRequest, AdLoader,
        // reporter and dialog injectors hold, since each was built with the placeholder.
        DelegateFactory workerDelegate = (DelegateFactory) self.workerProvider;
        self.workerProvider = DoubleCheck.provider(AdRequest_Factory_Factory.create(self.workerMembersInjector));
        workerDelegate.setDelegatedProvider(self.workerProvider);
        // ThreadPool.Factory is built from an unmemoized ThreadPool provider, and only the factory
        // is shared. It reaches the event handler injector here and the player host creator in
        // initializeViewProviders.
        self.threadPoolProvider = ThreadPool_Factory.create(MembersInjectors.injectMembers());
        self.threadPoolMembersInjector = ThreadPool_Factory_MembersInjector.create(self.threadPoolProvider);
        self.threadPoolFactoryProvider = DoubleCheck.provider(ThreadPool_Factory_Factory.create(self.threadPoolMembersInjector));
        // Opens the EventHandler cycle. The callback factory placeholder closes only after the
        // Timer.Factory it also needs is built.
        self.callbackProvider = new DelegateFactory<>();
        self.handlerMembersInjector = EventHandler_MembersInjector.create(self.adProvider, self.callbackProvider, self.threadPoolFactoryProvider);
        self.handlerProvider = EventHandler_Factory.create(self.handlerMembersInjector);
        self.timerMembersInjector = Timer_MembersInjector.create(self.adProvider, self.viewProvider, self.clockProvider);
        self.timerProvider = DoubleCheck.provider(Timer_Factory.create(self.timerMembersInjector));
        // moduleSet and current re-alias builder and this. The unprefixed
        // timerFactoryMembersInjector assignment below writes the same field that
        // current.timerFactoryMembersInjector reads.
        InjectionComponent.Builder moduleSet = builder;
        InjectionComponent current = this;
        timerFactoryMembersInjector = Timer_Factory_MembersInjector.create(timerProvider);
        current.timerFactoryProvider = DoubleCheck.provider(Timer_Factory_Factory.create(current.timerFactoryMembersInjector));
        current.callbackMembersInjector = EventHandler_Factory_MembersInjector.create(current.adProvider, current.schedulerProvider, current.clockProvider, current.handlerProvider, current.timerFactoryProvider);
        DelegateFactory callbackDelegate = (DelegateFactory) current.callbackProvider;
        current.callbackProvider = DoubleCheck.provider(EventHandler_Factory_Factory.create(current.callbackMembersInjector));
        callbackDelegate.setDelegatedProvider(current.callbackProvider);
        // responseProvider (AdCallback.Factory) is one of the longest-open placeholders. The
        // dialog, banner, task scheduler, event listener, AdCallback and payload factory injectors
        // take it while it is empty. It is filled in initializeCoreProviders only after its
        // twelve-input injector exists, which needs the video, banner view, processor, executor
        // and loop runner factories.
        current.responseProvider = new DelegateFactory<>();
        current.dialogMembersInjector = Dialog_Creator_MembersInjector.create(current.responseProvider, current.sessionManagerProvider, current.workerProvider, current.callbackProvider);
        current.dialogProvider = DoubleCheck.provider(Dialog_Creator_Factory.create(current.dialogMembersInjector));
        // Banner cycle: Banner needs the banner view placeholder, and the banner view injector
        // needs Banner plus the still-open exception placeholder.
        current.bannerViewProvider = new DelegateFactory<>();
        current.bannerMembersInjector = Banner_MembersInjector.create(current.adProvider, current.responseProvider, current.bannerViewProvider);
        current.bannerProvider = Banner_Factory.create(current.bannerMembersInjector);
        current.bannerViewMembersInjector = BannerView_MembersInjector.create(current.adProvider, current.webViewProvider, current.bannerProvider, current.exceptionProvider);
        DelegateFactory bannerViewDelegate = (DelegateFactory) current.bannerViewProvider;
        current.bannerViewProvider = DoubleCheck.provider(BannerView_Factory.create(current.bannerViewMembersInjector));
        bannerViewDelegate.setDelegatedProvider(current.bannerViewProvider);
        // The event listener placeholder goes into the Video creator injector now. It is filled in
        // initializeCoreProviders once the error and exception providers are real.
        current.eventListenerProvider = new DelegateFactory<>();
        current.videoMembersInjector = Video_Creator_MembersInjector.create(current.adProvider, current.playerProvider, current.reporterFactoryProvider, current.eventListenerProvider, current.bannerViewProvider);
        current.videoProvider = DoubleCheck.provider(Video_Creator_Factory.create(current.videoMembersInjector));
        // Media takes the sheet factory and project placeholders along with the real scheduler,
        // dialog creator and video creator providers. The MediaPlayback provider built on it is
        // the third input of Audio.
        current.mediaMembersInjector = Media_MembersInjector.create(current.sheetProviderB, current.projectProvider, current.schedulerProvider, current.dialogProvider, current.videoProvider);
        current.mediaProvider = Media_Factory.create(current.mediaMembersInjector);
        current.mediaPlayerMembersInjector = MediaPlayback_MembersInjector.create(current.mediaProvider);
        current.mediaPlayerProvider = DoubleCheck.provider(MediaPlayback_Factory.create(current.mediaPlayerMembersInjector));
        // Audio combines the unmemoized HTTP transport, the cookie provider (which still waits on
        // the app placeholder) and media playback. Sound builds on Audio and is what the error and
        // exception reports use.
        current.audioMembersInjector = Audio_MembersInjector.create(current.httpClientProvider, current.cookieProvider, current.mediaPlayerProvider);
        current.audioProvider = DoubleCheck.provider(Audio_Factory.create(current.audioMembersInjector));
        current.soundMembersInjector = Sound_MembersInjector.create(current.audioProvider, current.sheetProviderB, current.projectProvider);
        current.soundProvider = DoubleCheck.provider(Sound_Factory.create(current.soundMembersInjector));
        // CacheManager and Image are memoized with no placeholders; both become inputs of the
        // Status injector in initializeCoreProviders.
        current.cacheManagerMembersInjector = CacheManager_MembersInjector.create(current.contextProvider, current.adProvider, current.deviceProvider);
        current.cacheManagerProvider = DoubleCheck.provider(CacheManager_Factory.create(current.cacheManagerMembersInjector));
        current.imageMembersInjector = Image_MembersInjector.create(current.contextProvider, current.schedulerProvider);
        current.imageProvider = DoubleCheck.provider(Image_Factory.create(current.imageMembersInjector));
        current.connectivityManagerProvider = CoreModule_ProvideConnectivityManagerFactory.create(moduleSet.coreModule, current.contextProvider);
        current.telephonyManagerProvider = CoreModule_ProvideTelephonyManagerFactory.create(moduleSet.coreModule, current.contextProvider);
        // Device info cycle: DeviceInfo needs NetworkState, NetworkState needs the wifi provider,
        // and the wifi provider is built from DeviceInfo. The placeholder lets DeviceInfo's
        // injector exist first. It is closed once the NetworkState injector holds the real wifi
        // provider.
        current.networkInfoProvider = new DelegateFactory<>();
        current.deviceInfoMembersInjector = DeviceInfo_MembersInjector.create(current.connectivityManagerProvider, current.networkInfoProvider, current.telephonyManagerProvider);
        current.deviceInfoProvider = DoubleCheck.provider(DeviceInfo_Factory.create(current.deviceInfoMembersInjector));
        current.wifiProvider = DoubleCheck.provider(CoreModule_ProvideWifiFactory.create(moduleSet.coreModule, current.deviceInfoProvider));
        current.networkInfoMembersInjector = NetworkState_MembersInjector.create(current.contextProvider, current.wifiProvider, current.schedulerProvider);
        DelegateFactory networkInfoDelegate = (DelegateFactory) current.networkInfoProvider;
        current.networkInfoProvider = DoubleCheck.provider(NetworkState_Factory.create(current.networkInfoMembersInjector));
        networkInfoDelegate.setDelegatedProvider(current.networkInfoProvider);
        // The vibrator helper is an input only of BundleHolder, which also takes the project
        // placeholder and shared preferences and is shared by the status, worker thread,
        // controller and pub-base injectors.
        current.vibratorMembersInjector = VibratorHelper_MembersInjector.create(current.schedulerProvider);
        current.vibratorProvider = DoubleCheck.provider(VibratorHelper_Factory.create(current.vibratorMembersInjector));
        current.bundleMembersInjector = BundleHolder_MembersInjector.create(current.schedulerProvider, current.projectProvider, current.vibratorProvider, current.sharedPreferencesProvider);
        current.bundleProvider = DoubleCheck.provider(BundleHolder_Factory.create(current.bundleMembersInjector));
        // Prefs, prefs store, Settings and file store form a straight chain with no placeholder;
        // each provider is built on the one before. The memoized file store is then read by the
        // advertising id injector and by every endpoint wrapper.
        current.prefsMembersInjector = Prefs_MembersInjector.create(current.contextProvider);
        current.prefsProvider = Prefs_Factory.create(current.prefsMembersInjector);
        current.prefsFactoryProvider = CoreModule_ProvidePrefsStoreFactory.create(moduleSet.coreModule, current.prefsProvider);
        current.settingsMembersInjector = Settings_MembersInjector.create(current.prefsFactoryProvider);
        current.settingsProvider = DoubleCheck.provider(Settings_Factory.create(current.settingsMembersInjector));
        current.fileStoreProvider = DoubleCheck.provider(CoreModule_ProvideFileStoreFactory.create(moduleSet.coreModule, current.settingsProvider));
        // appIdProvider comes from endpointModule and appNameProvider from coreModule. Both are
        // Provider<String>, and every wrapper injector below takes them in fourth and sixth
        // position, on either side of the wrapper-framework provider.
        current.appIdProvider = EndpointModule_ProvideAppIdFactory.create(moduleSet.endpointModule);
        current.appNameProvider = CoreModule_ProvideAppNameFactory.create(moduleSet.coreModule);
        // Demographic and advertising id feed RequestInfo, whose memoized provider is the first
        // argument of every request factory injector below.
        current.demographicProvider = DoubleCheck.provider(Demographic_Factory.create());
        current.advertisingIdMembersInjector = AdvertisingId_MembersInjector.create(current.fileStoreProvider);
        current.advertisingIdProvider = DoubleCheck.provider(AdvertisingId_Factory.create(current.advertisingIdMembersInjector));
        current.infoMembersInjector = RequestInfo_MembersInjector.create(current.contextProvider, current.demographicProvider, current.advertisingIdProvider);
        current.infoProvider = DoubleCheck.provider(RequestInfo_Factory.create(current.infoMembersInjector));
        // AdConfig has no inputs. Besides the config loader, it feeds the timer source and the
        // pub-base injector.
        current.adConfigProvider = DoubleCheck.provider(AdConfig_Factory.create());
        // ConfigSource and ConfigLoader both take the app environment placeholder. The loader also
        // takes the wifi provider from the device info cycle closed just above, as well as the
        // device provider.
        current.configMembersInjectorB = ConfigSource_MembersInjector.create(current.appProvider);
        current.configProviderB = DoubleCheck.provider(ConfigSource_Factory.create(current.configMembersInjectorB));
        current.configLoaderMembersInjector = ConfigLoader_MembersInjector.create(current.adConfigProvider, current.appProvider, current.configProviderB, current.wifiProvider, current.deviceProvider);
        current.configLoaderProvider = DoubleCheck.provider(ConfigLoader_Factory.create(current.configLoaderMembersInjector));
        // jsonProvider here is the memoized JsonFormat provider; it is not the JsonStore provider
        // jsonProviderB built in initializeViewProviders.
        current.jsonProvider = DoubleCheck.provider(JsonFormat_Factory.create(MembersInjectors.injectMembers()));
        current.gsonProvider = DoubleCheck.provider(JsonCodec_Factory.create(MembersInjectors.injectMembers()));
        current.gsonMembersInjector = JsonCodecFactory_MembersInjector.create(current.gsonProvider);
        current.gsonFactoryProvider = DoubleCheck.provider(JsonCodecFactory_Factory.create(current.gsonMembersInjector));
        // The view factory placeholder goes into every request factory injector below as the third
        // argument. It is filled in initializeCoreProviders from the native bridge factory,
        // context and shared preferences.
        current.viewFactoryProvider = new DelegateFactory<>();
        // The campaign, feed, placement, token and review factories share one argument prefix:
        // request info, app environment, view factory, config loader, device and JSON format. They
        // differ only in what follows: the codec factory for campaigns, nothing for feeds, cipher
        // and feed for placements, parser for tokens, and resource holder for reviews.
        current.campaignMembersInjector = Campaign_Factory_MembersInjector.create(current.infoProvider, current.appProvider, current.viewFactoryProvider, current.configLoaderProvider, current.deviceProvider, current.jsonProvider, current.gsonFactoryProvider);
        current.campaignProvider = DoubleCheck.provider(Campaign_Factory_Factory.create(current.campaignMembersInjector));
        // Each endpoint wrapper, here and further on, takes the same six leading providers (app,
        // file store, device, app id, wrapper framework, app name) and then one factory. The
        // pairings here are Asset with campaigns, Bid with placements, Mraid with tokens and Tag
        // with reviews.
        current.assetMembersInjector = Asset_MembersInjector.create(current.appProvider, current.fileStoreProvider, current.deviceProvider, current.appIdProvider, current.wrapperFrameworkProvider, current.appNameProvider, current.campaignProvider);
        current.assetProvider = DoubleCheck.provider(Asset_Factory.create(current.assetMembersInjector));
        current.cipherFactoryProvider = DoubleCheck.provider(CipherConfig_Factory.create(MembersInjectors.injectMembers()));
        current.cipherMembersInjector = CipherHolder_MembersInjector.create(current.cipherFactoryProvider);
        current.cipherProvider = DoubleCheck.provider(CipherHolder_Factory.create(current.cipherMembersInjector));
        current.feedMembersInjector = Feed_Factory_MembersInjector.create(current.infoProvider, current.appProvider, current.viewFactoryProvider, current.configLoaderProvider, current.deviceProvider, current.jsonProvider);
        current.feedProvider = DoubleCheck.provider(Feed_Factory_Factory.create(current.feedMembersInjector));
        current.placementMembersInjector = Placement_Factory_MembersInjector.create(current.infoProvider, current.appProvider, current.viewFactoryProvider, current.configLoaderProvider, current.deviceProvider, current.jsonProvider, current.cipherProvider, current.feedProvider);
        current.placementProvider = DoubleCheck.provider(Placement_Factory_Factory.create(current.placementMembersInjector));
        current.bidMembersInjector = Bid_MembersInjector.create(current.appProvider, current.fileStoreProvider, current.deviceProvider, current.appIdProvider, current.wrapperFrameworkProvider, current.appNameProvider, current.placementProvider);
        current.bidProvider = DoubleCheck.provider(Bid_Factory.create(current.bidMembersInjector));
        current.parserFactoryProvider = DoubleCheck.provider(ParserSpec_Factory.create(MembersInjectors.injectMembers()));
        current.parserMembersInjector = ParserHolder_MembersInjector.create(current.parserFactoryProvider);
        current.parserProvider = DoubleCheck.provider(ParserHolder_Factory.create(current.parserMembersInjector));
        current.tokenMembersInjector = Token_Factory_MembersInjector.create(current.infoProvider, current.appProvider, current.viewFactoryProvider, current.configLoaderProvider, current.deviceProvider, current.jsonProvider, current.parserProvider);
        current.tokenProvider = DoubleCheck.provider(Token_Factory_Factory.create(current.tokenMembersInjector));
        current.mraidMembersInjector = Mraid_MembersInjector.create(current.appProvider, current.fileStoreProvider, current.deviceProvider, current.appIdProvider, current.wrapperFrameworkProvider, current.appNameProvider, current.tokenProvider);
        current.mraidProvider = DoubleCheck.provider(Mraid_Factory.create(current.mraidMembersInjector));
        current.resourceFactoryProvider = DoubleCheck.provider(ResourceSpec_Factory.create(MembersInjectors.injectMembers()));
        current.resourceMembersInjector = ResourceHolder_MembersInjector.create(current.resourceFactoryProvider);
        current.resourceProvider = DoubleCheck.provider(ResourceHolder_Factory.create(current.resourceMembersInjector));
        current.reviewMembersInjector = Review_Factory_MembersInjector.create(current.infoProvider, current.appProvider, current.viewFactoryProvider, current.configLoaderProvider, current.deviceProvider, current.jsonProvider, current.resourceProvider);
        current.reviewProvider = DoubleCheck.provider(Review_Factory_Factory.create(current.reviewMembersInjector));
        current.tagMembersInjector = Tag_MembersInjector.create(current.appProvider, current.fileStoreProvider, current.deviceProvider, current.appIdProvider, current.wrapperFrameworkProvider, current.appNameProvider, current.reviewProvider);
        current.tagProvider = DoubleCheck.provider(Tag_Factory.create(current.tagMembersInjector));
        // The AdService creator gathers the four wrappers. sdkMembersInjectorB later passes it to
        // the SDK endpoint together with the HTTP transport.
        current.serviceMembersInjectorB = AdService_Creator_MembersInjector.create(current.assetProvider, current.bidProvider, current.mraidProvider, current.tagProvider);
        current.serviceProviderB = DoubleCheck.provider(AdService_Creator_Factory.create(current.serviceMembersInjectorB));
        // Nested Gate and ContextEntry cycles. The inner context entry factory placeholder is
        // closed first, so the Gate.Factory injector receives the real memoized provider for it.
        current.eventProvider = new DelegateFactory<>();
        current.gateMembersInjector = Gate_MembersInjector.create(current.adProvider, current.eventProvider);
        current.gateProvider = Gate_Factory.create(current.gateMembersInjector);
        current.contextFactoryProviderB = new DelegateFactory<>();
        current.contextMembersInjector = ContextEntry_MembersInjector.create(current.adProvider, current.contextFactoryProviderB);
        current.contextFactoryProvider = ContextEntry_Factory.create(current.contextMembersInjector);
        current.contextFactoryMembersInjector = ContextEntry_Factory_MembersInjector.create(current.adProvider, current.contextFactoryProvider);
        DelegateFactory contextFactoryDelegate = (DelegateFactory) current.contextFactoryProviderB;
        current.contextFactoryProviderB = DoubleCheck.provider(ContextEntry_Factory_Factory.create(current.contextFactoryMembersInjector));
        contextFactoryDelegate.setDelegatedProvider(current.contextFactoryProviderB);
        current.eventMembersInjector = Gate_Factory_MembersInjector.create(current.adProvider, current.gateProvider, current.contextFactoryProviderB);
        DelegateFactory eventDelegate = (DelegateFactory) current.eventProvider;
        current.eventProvider = DoubleCheck.provider(Gate_Factory_Factory.create(current.eventMembersInjector));
        eventDelegate.setDelegatedProvider(current.eventProvider);
        // The command placeholder (Dispatcher.Factory) is handed to the Dispatcher injector. It is
        // closed once its seven-input injector, including the real gate factory and the log
        // command provider, is ready. The event recorder and body creator use it afterwards.
        current.commandProvider = new DelegateFactory<>();
        current.dispatcherMembersInjector = Dispatcher_MembersInjector.create(current.adProvider, current.listenerAdapterProvider, current.clockProvider, current.commandProvider);
        current.dispatcherProvider = Dispatcher_Factory.create(current.dispatcherMembersInjector);
        // logCommandFactory holds the LogCommand injector built from its supertype injector. The
        // memoized logCommandProvider is also passed to the payload factory injector.
        current.logCommandFactory = LogCommand_MembersInjector.create(LogCommand_SupertypeInjector.create());
        current.logCommandProvider = DoubleCheck.provider(LogCommand_Factory.create(current.logCommandFactory));
        current.commandMembersInjector = Dispatcher_Factory_MembersInjector.create(current.adProvider, current.listenerAdapterProvider, current.trackerListenerProvider, current.workerProvider, current.eventProvider, current.dispatcherProvider, current.logCommandProvider);
        DelegateFactory commandDelegate = (DelegateFactory) current.commandProvider;
        current.commandProvider = DoubleCheck.provider(Dispatcher_Factory_Factory.create(current.commandMembersInjector));
        commandDelegate.setDelegatedProvider(current.commandProvider);
        InjectionComponent instance = this;
        // The Item and ItemList cycles nest. The item list builder placeholder closes first, and
        // its real provider goes into the Item.Factory injector before the outer data placeholder
        // is filled.
        this.dataProvider = new DelegateFactory<>();
        instance.itemMembersInjector = Item_MembersInjector.create(instance.adProvider, instance.dataProvider);
        instance.itemProvider = Item_Factory.create(instance.itemMembersInjector);
        instance.itemListBuilderProvider = new DelegateFactory<>();
        instance.itemListMembersInjector = ItemList_MembersInjector.create(instance.adProvider, instance.itemListBuilderProvider);
        instance.itemListProvider = ItemList_Factory.create(instance.itemListMembersInjector);
        instance.itemListBuilderMembersInjector = ItemList_Factory_MembersInjector.create(instance.adProvider, instance.itemListProvider);
        DelegateFactory itemListBuilderDelegate = (DelegateFactory) instance.itemListBuilderProvider;
        instance.itemListBuilderProvider = DoubleCheck.provider(ItemList_Factory_Factory.create(instance.itemListBuilderMembersInjector));
        itemListBuilderDelegate.setDelegatedProvider(instance.itemListBuilderProvider);
        instance.itemBuilderMembersInjector = Item_Factory_MembersInjector.create(instance.adProvider, instance.itemProvider, instance.itemListBuilderProvider);
        DelegateFactory dataDelegate = (DelegateFactory) instance.dataProvider;
        instance.dataProvider = DoubleCheck.provider(Item_Factory_Factory.create(instance.itemBuilderMembersInjector));
        dataDelegate.setDelegatedProvider(instance.dataProvider);
        // The Data.Factory injector takes six providers, including the callback factory, the real
        // Item.Factory and the unmemoized Data provider. It is filled straight after, so the event
        // recorder receives a closed cycle.
        instance.dataStoreProvider = new DelegateFactory<>();
        instance.dataFactoryMembersInjector = Data_MembersInjector.create(instance.adProvider, instance.listenerAdapterProvider, instance.clockProvider, instance.dataStoreProvider);
        instance.dataFactoryProvider = Data_Factory.create(instance.dataFactoryMembersInjector);
        instance.dataStoreMembersInjector = Data_Factory_MembersInjector.create(instance.adProvider, instance.listenerAdapterProvider, instance.trackerListenerProvider, instance.callbackProvider, instance.dataProvider, instance.dataFactoryProvider);
        DelegateFactory dataStoreDelegate = (DelegateFactory) instance.dataStoreProvider;
        instance.dataStoreProvider = DoubleCheck.provider(Data_Factory_Factory.create(instance.dataStoreMembersInjector));
        dataStoreDelegate.setDelegatedProvider(instance.dataStoreProvider);
        // Opens two overlapping data-source placeholders. dataSourceProvider (a DataStoreFactory
        // provider) is closed first. dataSourceProviderB (a DataRepository provider) follows,
        // because its injector needs the real first one and the unmemoized DataSource provider.
        instance.dataSourceProviderB = new DelegateFactory<>();
        instance.dataSourceMembersInjector = DataSource_MembersInjector.create(instance.adProvider, instance.dataSourceProviderB);
        instance.dataSourceFactoryProvider = DataSource_Factory.create(instance.dataSourceMembersInjector);
        instance.dataSourceProvider = new DelegateFactory<>();
        instance.dataReaderMembersInjectorB = DataReader_MembersInjector.create(instance.adProvider, instance.dataSourceProvider);
        instance.dataReaderFactoryProvider = DataReader_Factory.create(instance.dataReaderMembersInjectorB);
        instance.dataStoreFactoryMembersInjector = DataStoreFactory_MembersInjector.create(instance.adProvider, instance.dataReaderFactoryProvider);
        DelegateFactory dataSourceDelegate = (DelegateFactory) instance.dataSourceProvider;
        instance.dataSourceProvider = DoubleCheck.provider(DataStoreFactory_Factory.create(instance.dataStoreFactoryMembersInjector));
        dataSourceDelegate.setDelegatedProvider(instance.dataSourceProvider);
        instance.dataStoreMembersInjectorB = DataRepository_MembersInjector.create(instance.adProvider, instance.dataSourceFactoryProvider, instance.dataSourceProvider);
        DelegateFactory dataSourceDelegateB = (DelegateFactory) instance.dataSourceProviderB;
        instance.dataSourceProviderB = DoubleCheck.provider(DataRepository_Factory.create(instance.dataStoreMembersInjectorB));
        dataSourceDelegateB.setDelegatedProvider(instance.dataSourceProviderB);
        // Despite its name, dataReaderProvider provides DataWriter.Factory. Its injector takes the
        // real data repository provider and the session manager, and the event recorder and body
        // creator read it.
        instance.dataReaderProvider = new DelegateFactory<>();
        instance.dataWriterMembersInjectorB = DataWriter_MembersInjector.create(instance.adProvider, instance.listenerAdapterProvider, instance.clockProvider, instance.dataReaderProvider, instance.dataSourceProviderB);
        instance.dataWriterProviderB = DataWriter_Factory.create(instance.dataWriterMembersInjectorB);
        instance.dataWriterFactoryMembersInjector = DataWriter_Factory_MembersInjector.create(instance.adProvider, instance.listenerAdapterProvider, instance.trackerListenerProvider, instance.dataSourceProviderB, instance.sessionManagerProvider, instance.dataWriterProviderB);
        DelegateFactory dataReaderDelegate = (DelegateFactory) instance.dataReaderProvider;
        instance.dataReaderProvider = DoubleCheck.provider(DataWriter_Factory_Factory.create(instance.dataWriterFactoryMembersInjector));
        dataReaderDelegate.setDelegatedProvider(instance.dataReaderProvider);
        // Opens four placeholders together because the event recorder needs all of them now. The
        // body and payload factory placeholders are filled in initializeCoreProviders from the
        // header and payload chains, and the work and status placeholders from the task pipeline.
        // Until then the recorder's injector holds only forwarding wrappers.
        instance.bodyProvider = new DelegateFactory<>();
        instance.payloadProviderB = new DelegateFactory<>();
        instance.workProvider = new DelegateFactory<>();
        instance.statusProvider = new DelegateFactory<>();
        instance.dataWriterMembersInjector = EventRecorder_MembersInjector.create(instance.schedulerProvider, instance.bodyProvider, instance.payloadProviderB, instance.commandProvider, instance.dataStoreProvider, instance.workProvider, instance.statusProvider, instance.dataReaderProvider, instance.sheetProviderB);
        // dataWriterProvider is the memoized EventRecorder provider. It is read by the SDK
        // request, initialization listener, event logger and media event injectors.
        instance.dataWriterProvider = DoubleCheck.provider(EventRecorder_Factory.create(instance.dataWriterMembersInjector));
        instance.sdkMembersInjector = SdkRequest_MembersInjector.create(instance.sheetProviderB, instance.projectProvider, instance.dataWriterProvider);
        instance.sdkFactoryProvider = SdkRequest_Factory.create(instance.sdkMembersInjector);
        // The SDK endpoint joins the HTTP transport, the AdService creator and the unmemoized
        // SdkRequest provider. It becomes one of the fourteen inputs of the Work injector.
        instance.sdkMembersInjectorB = SdkEndpoint_MembersInjector.create(instance.httpClientProvider, instance.serviceProviderB, instance.sdkFactoryProvider);
        instance.sdkProvider = DoubleCheck.provider(SdkEndpoint_Factory.create(instance.sdkMembersInjectorB));
        // The crash request factory takes the six wrapper providers followed by the request logger
        // and log sink. The notifier then combines it with the HTTP transport and the unmemoized
        // Alarm provider.
        instance.loggerProvider = DoubleCheck.provider(RequestLogger_Factory.create(MembersInjectors.injectMembers()));
        instance.loggerMembersInjector = LogSink_MembersInjector.create(instance.appProvider, instance.deviceProvider);
        instance.loggerFactoryProvider = DoubleCheck.provider(LogSink_Factory.create(instance.loggerMembersInjector));
        instance.crashMembersInjector = RequestLogger_Factory_MembersInjector.create(instance.appProvider, instance.fileStoreProvider, instance.deviceProvider, instance.appIdProvider, instance.wrapperFrameworkProvider, instance.appNameProvider, instance.loggerProvider, instance.loggerFactoryProvider);
        instance.crashProvider = DoubleCheck.provider(RequestLogger_Factory_Factory.create(instance.crashMembersInjector));
        // Broadcast depends on a receiver factory whose only input is the work placeholder. The
        // broadcast and alarm chain is therefore complete only after initializeCoreProviders fills
        // work.
        instance.crashReporterProvider = DoubleCheck.provider(CrashReporter_Factory_Factory.create(MembersInjectors.injectMembers()));
        instance.receiverFactoryMembersInjector = ReceiverFactory_MembersInjector.create(instance.workProvider);
        instance.receiverFactoryProvider = DoubleCheck.provider(ReceiverFactory_Factory.create(instance.receiverFactoryMembersInjector));
        instance.broadcastMembersInjector = Broadcast_MembersInjector.create(instance.projectProvider, instance.receiverFactoryProvider);
        instance.broadcastProvider = DoubleCheck.provider(Broadcast_Factory.create(instance.broadcastMembersInjector));
        instance.alarmMembersInjector = Alarm_MembersInjector.create(instance.sheetProviderB, instance.projectProvider, instance.crashReporterProvider, instance.viewFactoryProvider, instance.schedulerProvider, instance.broadcastProvider);
        instance.alarmProvider = Alarm_Factory.create(instance.alarmMembersInjector);
        instance.notifierMembersInjector = Notifier_MembersInjector.create(instance.httpClientProvider, instance.crashProvider, instance.alarmProvider);
        instance.notifierProvider = DoubleCheck.provider(Notifier_Factory.create(instance.notifierMembersInjector));
        // Opens the Fetch cycle and closes it in place. The fetch factory then becomes the sixth
        // input of the client request factory injector.
        instance.fetchFactoryProvider = new DelegateFactory<>();
        instance.fetchMembersInjector = Fetch_MembersInjector.create(instance.adProvider, instance.fetchFactoryProvider);
        instance.fetchProvider = Fetch_Factory.create(instance.fetchMembersInjector);
        instance.fetchFactoryMembersInjector = Fetch_Factory_MembersInjector.create(instance.adProvider, instance.fetchProvider);
        DelegateFactory fetchFactoryDelegate = (DelegateFactory) instance.fetchFactoryProvider;
        instance.fetchFactoryProvider = DoubleCheck.provider(Fetch_Factory_Factory.create(instance.fetchFactoryMembersInjector));
        fetchFactoryDelegate.setDelegatedProvider(instance.fetchFactoryProvider);
        instance.clientProvider = DoubleCheck.provider(Client_Factory.create(MembersInjectors.injectMembers()));
        // ClientRequest.Factory also takes the status placeholder. The session client, timeout and
        // retry wrappers all wrap this one factory.
        instance.clientMembersInjector = ClientRequest_Factory_MembersInjector.create(instance.infoProvider, instance.appProvider, instance.viewFactoryProvider, instance.configLoaderProvider, instance.deviceProvider, instance.fetchFactoryProvider, instance.clientProvider, instance.statusProvider);
        instance.clientProviderB = DoubleCheck.provider(ClientRequest_Factory_Factory.create(instance.clientMembersInjector));
        instance.sessionClientMembersInjector = SessionClient_Factory_MembersInjector.create(instance.appProvider, instance.fileStoreProvider, instance.deviceProvider, instance.appIdProvider, instance.wrapperFrameworkProvider, instance.appNameProvider, instance.clientProviderB);
        instance.sessionClientProvider = DoubleCheck.provider(SessionClient_Factory_Factory.create(instance.sessionClientMembersInjector));
        // The UUID source, input, hash, digest, encoder, decoder, random sources, host and
        // connector providers below need no placeholders. Their relative order only has to keep
        // each injector after the providers it takes.
        instance.uuidProvider = DoubleCheck.provider(UuidSource_Factory.create());
        instance.inputMembersInjector = Input_Factory_MembersInjector.create(instance.webViewProvider, instance.clockProvider);
        instance.inputProvider = DoubleCheck.provider(Input_Factory_Factory.create(instance.inputMembersInjector));
        instance.hashProvider = DoubleCheck.provider(Hash_Factory.create(MembersInjectors.injectMembers()));
        instance.digestProvider = DoubleCheck.provider(Digest_Factory.create(MembersInjectors.injectMembers()));
        instance.digestMembersInjector = DigestHolder_MembersInjector.create(instance.digestProvider);
        instance.digestProviderB = DoubleCheck.provider(DigestHolder_Factory.create(instance.digestMembersInjector));
        instance.encoderMembersInjector = Encoder_Factory_MembersInjector.create(instance.webViewProvider, instance.hashProvider, instance.clockProvider, instance.digestProviderB);
        instance.encoderProvider = DoubleCheck.provider(Encoder_Factory_Factory.create(instance.encoderMembersInjector));
        instance.decoderMembersInjector = Decoder_Factory_MembersInjector.create(instance.webViewProvider, instance.clockProvider, instance.sheetProviderB);
        instance.decoderProvider = DoubleCheck.provider(Decoder_Factory_Factory.create(instance.decoderMembersInjector));
        instance.randomProvider = DoubleCheck.provider(RandomSource_Factory_Factory.create(MembersInjectors.injectMembers()));
        instance.secureRandomProvider = DoubleCheck.provider(SecureRandomSource_Factory_Factory.create(MembersInjectors.injectMembers()));
        instance.hostProvider = Host_Factory.create(MembersInjectors.injectMembers());
        instance.hostMembersInjector = HostHolder_MembersInjector.create(instance.hostProvider);
        instance.hostProviderB = DoubleCheck.provider(HostHolder_Factory.create(instance.hostMembersInjector));
        instance.socketMembersInjector = Connector_Factory_MembersInjector.create(instance.webViewProvider, instance.clockProvider, instance.randomProvider, instance.secureRandomProvider, instance.hostProviderB);
        instance.socketProvider = DoubleCheck.provider(Connector_Factory_Factory.create(instance.socketMembersInjector));
        // The controller placeholder goes into the worker thread injector here and into the pager,
        // page tracker, native bridge, initialization-listener and pub-base injectors. It is
        // filled near the end of initializeCoreProviders from a twenty-input injector.
        instance.vungleProvider = new DelegateFactory<>();
        // WorkerThread takes eleven providers. The sheet factory, project, controller and status
        // providers are still placeholders here, while the input, encoder, decoder and connector
        // factories were built just above.
        instance.threadMembersInjector = WorkerThread_MembersInjector.create(instance.sheetProviderB, instance.projectProvider, instance.uuidProvider, instance.schedulerProvider, instance.vungleProvider, instance.statusProvider, instance.inputProvider, instance.encoderProvider, instance.decoderProvider, instance.socketProvider, instance.bundleProvider);
        instance.threadProvider = DoubleCheck.provider(WorkerThread_Factory.create(instance.threadMembersInjector));
        // The message sender pairs the HTTP transport with the session client wrapper and the
        // worker thread; it is another input of the Work injector.
        instance.messageMembersInjector = MessageSender_MembersInjector.create(instance.httpClientProvider, instance.sessionClientProvider, instance.threadProvider);
        instance.messageProvider = DoubleCheck.provider(MessageSender_Factory.create(instance.messageMembersInjector));
        // Stream, pipe, task queue and data buffer form the next endpoint. The Stream wrapper
        // takes the six leading providers plus the feed factory, and the buffer joins it with the
        // queue and the HTTP transport.
        instance.streamMembersInjector = Stream_Factory_MembersInjector.create(instance.appProvider, instance.fileStoreProvider, instance.deviceProvider, instance.appIdProvider, instance.wrapperFrameworkProvider, instance.appNameProvider, instance.feedProvider);
        instance.streamProvider = DoubleCheck.provider(Stream_Factory_Factory.create(instance.streamMembersInjector));
        instance.pipeMembersInjector = Pipe_Factory_MembersInjector.create(instance.webViewProvider, instance.hashProvider, instance.clockProvider, instance.digestProviderB);
        instance.pipeProvider = DoubleCheck.provider(Pipe_Factory_Factory.create(instance.pipeMembersInjector));
        instance.queueMembersInjector = TaskQueue_MembersInjector.create(instance.sheetProviderB, instance.projectProvider, instance.schedulerProvider, instance.pipeProvider, instance.decoderProvider, instance.inputProvider);
        instance.queueProvider = DoubleCheck.provider(TaskQueue_Factory.create(instance.queueMembersInjector));
        instance.bufferMembersInjector = DataBuffer_MembersInjector.create(instance.httpClientProvider, instance.streamProvider, instance.queueProvider);
        instance.bufferProvider = DoubleCheck.provider(DataBuffer_Factory.create(instance.bufferMembersInjector));
        // CallStack.Factory feeds two wrappers: Mapping, which the Listing wrapper takes, and
        // ArrayHolder directly. Traversal and OptionalValue then pair each of these with the HTTP
        // transport and the unmemoized Collector provider.
        instance.stackMembersInjector = CallStack_Factory_MembersInjector.create(instance.appProvider, instance.deviceProvider);
        instance.stackProvider = DoubleCheck.provider(CallStack_Factory_Factory.create(instance.stackMembersInjector));
        instance.mapMembersInjector = Mapping_Factory_MembersInjector.create(instance.stackProvider);
        instance.mapProvider = DoubleCheck.provider(Mapping_Factory_Factory.create(instance.mapMembersInjector));
        instance.listMembersInjector = Listing_Factory_MembersInjector.create(instance.appProvider, instance.fileStoreProvider, instance.deviceProvider, instance.appIdProvider, instance.wrapperFrameworkProvider, instance.appNameProvider, instance.mapProvider);
        instance.listProvider = DoubleCheck.provider(Listing_Factory_Factory.create(instance.listMembersInjector));
        instance.setFactory = Collector_MembersInjector.create(instance.sheetProviderB, instance.projectProvider);
        instance.setProvider = Collector_Factory.create(instance.setFactory);
        instance.iteratorMembersInjector = Traversal_MembersInjector.create(instance.httpClientProvider, instance.listProvider, instance.setProvider);
        instance.iteratorProvider = DoubleCheck.provider(Traversal_Factory.create(instance.iteratorMembersInjector));
        instance.arrayMembersInjector = ArrayHolder_Factory_MembersInjector.create(instance.appProvider, instance.fileStoreProvider, instance.deviceProvider, instance.appIdProvider, instance.wrapperFrameworkProvider, instance.appNameProvider, instance.stackProvider);
        instance.arrayProvider = DoubleCheck.provider(ArrayHolder_Factory_Factory.create(instance.arrayMembersInjector));
        instance.optionalMembersInjector = OptionalValue_MembersInjector.create(instance.httpClientProvider, instance.arrayProvider, instance.setProvider);
        instance.optionalProvider = DoubleCheck.provider(OptionalValue_Factory.create(instance.optionalMembersInjector));
        // The timeout wrapper reuses the client request factory. The delay policy built at the
        // start of initializeCoreProviders reads it, together with the delay provider.
        instance.timeoutMembersInjector = Timeout_Factory_MembersInjector.create(instance.appProvider, instance.fileStoreProvider, instance.deviceProvider, instance.appIdProvider, instance.wrapperFrameworkProvider, instance.appNameProvider, instance.clientProviderB);
        instance.timeoutProvider = DoubleCheck.provider(Timeout_Factory_Factory.create(instance.timeoutMembersInjector));
        // Only the Delay injector is built here. Its memoized provider is created by the first
        // statement of initializeCoreProviders, which therefore has to run after this statement.
        instance.delayMembersInjector = Delay_MembersInjector.create(instance.sheetProviderB, instance.projectProvider, instance.statusProvider);
        // The helpers must run in this order. initializeViewProviders reads
        // executorServiceProvider and timerFactoryProviderB, which only initializeCoreProviders
        // sets. The statements after both calls read tokenProviderC, sharedProvider and
        // sharedMembersInjectorB, which only initializeViewProviders sets.
        initializeCoreProviders(builder);
        initializeViewProviders(builder);
        InjectionComponent target = this;
        // Reads sharedMembersInjectorB from initializeViewProviders; if this statement ran before
        // that call, the factory would receive null.
        sharedProviderB = DoubleCheck.provider(SharedRequest_Factory_Factory.create(sharedMembersInjectorB));
        // The SharedResponse factory injector takes the app environment, the endpoint token
        // string, the memoized shared request factory and the unmemoized SharedResponse provider.
        target.sharedFactoryProvider = SharedResponse_Factory.create(MembersInjectors.injectMembers());
        target.sharedFactoryMembersInjector = SharedResponse_Factory_MembersInjector.create(target.appProvider, target.tokenProviderC, target.sharedProviderB, target.sharedFactoryProvider);
        target.sharedFactoryProviderB = DoubleCheck.provider(SharedResponse_Factory_Factory.create(target.sharedFactoryMembersInjector));
        // PageLoad, PageResult, Touch, TouchHandler and Gesture build up the page result and
        // gesture providers that ViewBinder combines. ViewBinder is left unmemoized and is read by
        // the close handler and dispatch injectors.
        target.pageLoadMembersInjector = PageLoad_MembersInjector.create(target.sheetProviderB, target.projectProvider);
        target.pageLoadProvider = PageLoad_Factory.create(target.pageLoadMembersInjector);
        target.pageLoadMembersInjectorB = PageLoad_Factory_MembersInjector.create(target.pageLoadProvider);
        target.pageLoadProviderB = DoubleCheck.provider(PageLoad_Factory_Factory.create(target.pageLoadMembersInjectorB));
        target.pageMembersInjectorC = PageResult_MembersInjector.create(target.httpClientProvider, target.sharedFactoryProviderB, target.pageLoadProviderB);
        target.pageProviderC = DoubleCheck.provider(PageResult_Factory.create(target.pageMembersInjectorC));
        target.touchProvider = Touch_Factory.create(MembersInjectors.injectMembers());
        target.touchMembersInjector = Touch_Factory_MembersInjector.create(target.appProvider, target.tokenProviderC, target.touchProvider);
        target.touchProviderB = DoubleCheck.provider(Touch_Factory_Factory.create(target.touchMembersInjector));
        target.touchMembersInjectorB = TouchHandler_MembersInjector.create(target.sheetProviderB, target.projectProvider, target.viewFactoryProvider, target.clockProvider);
        target.touchProviderC = DoubleCheck.provider(TouchHandler_Factory.create(target.touchMembersInjectorB));
        target.gestureMembersInjector = Gesture_MembersInjector.create(target.httpClientProvider, target.touchProviderB, target.touchProviderC);
        target.gestureProvider = DoubleCheck.provider(Gesture_Factory.create(target.gestureMembersInjector));
        target.viewHolderMembersInjector = ViewBinder_MembersInjector.create(target.pageProviderC, target.gestureProvider, target.sheetProviderB, target.projectProvider);
        target.viewHolderProvider = ViewBinder_Factory.create(target.viewHolderMembersInjector);
        target.closeMembersInjector = CloseHandler_MembersInjector.create(target.viewHolderProvider, target.viewFactoryProvider, target.sheetProviderB);
        target.closeProvider = DoubleCheck.provider(CloseHandler_Factory.create(target.closeMembersInjector));
        // The initial-config listener and the global listener each take the scheduler plus one
        // chain: the close handler for the first and the dispatch provider for the second. Both
        // feed the nine-input InitializationEventListener injector.
        target.initMembersInjector = InitializationEventListener_InitialConfigUpdatedEventListener_MembersInjector.create(target.schedulerProvider, target.closeProvider);
        target.initProvider = DoubleCheck.provider(InitializationEventListener_InitialConfigUpdatedEventListener_Factory.create(target.initMembersInjector));
        target.sourceProvider = Source_Factory.create(MembersInjectors.injectMembers());
        // Source.Factory takes the app, clock, context and unmemoized Source providers. The
        // dispatch injector then combines it with the view factory, clock, view binder, project
        // and sheet factory.
        target.sourceMembersInjector = Source_Factory_MembersInjector.create(target.appProvider, target.clockProvider, target.contextProvider, target.sourceProvider);
        target.sourceProviderB = DoubleCheck.provider(Source_Factory_Factory.create(target.sourceMembersInjector));
        target.dispatchMembersInjector = Dispatch_MembersInjector.create(target.viewFactoryProvider, target.clockProvider, target.sourceProviderB, target.viewHolderProvider, target.projectProvider, target.sheetProviderB);
        target.dispatchProvider = DoubleCheck.provider(Dispatch_Factory.create(target.dispatchMembersInjector));
        target.globalMembersInjector = InitializationEventListener_GlobalEventListener_MembersInjector.create(target.schedulerProvider, target.dispatchProvider);
        target.globalProvider = DoubleCheck.provider(InitializationEventListener_GlobalEventListener_Factory.create(target.globalMembersInjector));
        target.listenerMembersInjectorC = InitializationEventListener_MembersInjector.create(target.schedulerProvider, target.vungleProvider, target.projectProvider, target.workProvider, target.dataWriterProvider, target.initProvider,
                target.globalProvider, target.statusProvider, target.appProvider);
        target.listenerProviderC = DoubleCheck.provider(InitializationEventListener_Factory.create(target.listenerMembersInjectorC));
        // Reads executorServiceProvider, which is set only at the end of initializeCoreProviders.
        target.callMembersInjector = Call_Factory_MembersInjector.create(target.schedulerProvider, target.appProvider, target.executorServiceProvider);
        target.callProvider = DoubleCheck.provider(Call_Factory_Factory.create(target.callMembersInjector));
        // This is the last statement. The pub-base injector takes the controller, initialization
        // listener, config, ad, demographic, app, scheduler, ad config, timer source, view
        // factory, status, bundle, context and call factory providers, in this order, and every
        // placeholder among them has been filled by now.
        target.pubBaseMembersInjector = VunglePubBase_MembersInjector.create(target.vungleProvider, target.listenerProviderC, target.configProvider, target.adProvider, target.demographicProvider, target.appProvider, target.schedulerProvider, target.adConfigProvider,
                target.timerFactoryProviderB, target.viewFactoryProvider, target.statusProvider, target.bundleProvider, target.contextProvider, target.callProvider);
    }

    /**
     * Continues the constructor's wiring and closes most of the long-open placeholders: work,
     * status, error, exception, event listener, response, body, payload factory, controller, view
     * factory, sheet factory, project and app environment. Each is filled only after every real
     * provider its injector needs exists, so the fills run in dependency order, with project and
     * app environment last. The method must be called after the constructor has built the Delay
     * injector and before initializeViewProviders.
     */
    private void initializeCoreProviders(InjectionComponent.Builder builder) {
        // delayMembersInjector was set by the constructor. The delay policy then pairs the
        // resulting provider with the HTTP transport and the timeout wrapper.
        delayProvider = DoubleCheck.provider(Delay_Factory.create(delayMembersInjector));
        delayMembersInjectorB = DelayPolicy_MembersInjector.create(httpClientProvider, timeoutProvider, delayProvider);
        delayProviderB = DoubleCheck.provider(DelayPolicy_Factory.create(delayMembersInjectorB));
        // The retry wrapper follows the shared six-provider prefix and wraps the client request
        // factory, like the session client and timeout wrappers. Backoff then adds the HTTP
        // transport and the Collector provider.
        retryMembersInjector = Retry_Factory_MembersInjector.create(this.appProvider, fileStoreProvider, deviceProvider, appIdProvider, wrapperFrameworkProvider, appNameProvider, clientProviderB);
        retryProvider = DoubleCheck.provider(Retry_Factory_Factory.create(retryMembersInjector));
        backoffMembersInjector = Backoff_MembersInjector.create(httpClientProvider, retryProvider, setProvider);
        backoffProvider = DoubleCheck.provider(Backoff_Factory.create(backoffMembersInjector));
        // The AdFactory placeholder is needed by the task scheduler and listener factory injectors
        // before AdFactory's own injector can be built, because that injector takes the adapter
        // and observer providers.
        this.factoryProvider = new DelegateFactory<>();
        schedulerMembersInjector = TaskScheduler_MembersInjector.create(schedulerProvider, this.responseProvider, workerProvider, callbackProvider, this.factoryProvider, this.workProvider);
        schedulerFactoryProvider = DoubleCheck.provider(TaskScheduler_Factory.create(schedulerMembersInjector));
        // Work gathers fourteen providers, including the SDK endpoint, notifier, message sender,
        // data buffer, traversal, optional value, delay policy and backoff built earlier. Its
        // status, sheet factory and project inputs are still placeholders at this point.
        workMembersInjector = Work_MembersInjector.create(schedulerProvider, this.statusProvider, sdkProvider, notifierProvider, messageProvider, bufferProvider, iteratorProvider, optionalProvider, delayProviderB, backoffProvider, uuidProvider, schedulerFactoryProvider, this.sheetProviderB, this.projectProvider);
        // Filling work now also completes the receiver factory, event recorder and task scheduler
        // injectors that were built with the placeholder.
        DelegateFactory workDelegate = (DelegateFactory) this.workProvider;
        this.workProvider = DoubleCheck.provider(Work_Factory.create(workMembersInjector));
        workDelegate.setDelegatedProvider(this.workProvider);
        // Status takes twelve providers, among them the work provider just filled and the
        // still-open app, project and sheet factory placeholders.
        statusMembersInjector = Status_MembersInjector.create(contextProvider, clockProvider, cacheManagerProvider, this.appProvider, schedulerProvider, imageProvider, networkInfoProvider, this.projectProvider, bundleProvider, this.workProvider, this.sheetProviderB, sharedPreferencesProvider);
        DelegateFactory statusDelegate = (DelegateFactory) this.statusProvider;
        this.statusProvider = DoubleCheck.provider(Status_Factory.create(statusMembersInjector));
        statusDelegate.setDelegatedProvider(this.statusProvider);
        errorMembersInjector = ErrorReport_MembersInjector.create(soundProvider, this.appProvider, this.statusProvider);
        // The error placeholder is pointed at an ErrorReport factory without DoubleCheck, so each
        // get() through errorProvider or its placeholder goes back to the factory rather than
        // returning a cached instance. The old value of errorProvider is captured first, exactly
        // as in the memoized cycles.
        DelegateFactory errorDelegate = (DelegateFactory) errorProvider;
        errorProvider = ErrorReport_Factory.create(errorMembersInjector);
        errorDelegate.setDelegatedProvider(errorProvider);
        // ExceptionReport is built on the unmemoized error provider and on Sound. Filling its
        // placeholder completes the player, reporter factory and banner view injectors created
        // earlier.
        exceptionMembersInjector = ExceptionReport_MembersInjector.create(errorProvider, soundProvider);
        DelegateFactory exceptionDelegate = (DelegateFactory) this.exceptionProvider;
        this.exceptionProvider = DoubleCheck.provider(ExceptionReport_Factory.create(exceptionMembersInjector));
        exceptionDelegate.setDelegatedProvider(this.exceptionProvider);
        // Event listener cycle: AdEventListener needs the event listener factory placeholder plus
        // the error, response and event hub providers. The factory injector then takes the
        // exception provider, which is now real.
        eventListenerMembersInjector = AdEventListener_MembersInjector.create(adProvider, this.sheetProviderB, serviceProvider, errorProvider, this.responseProvider, this.eventListenerProvider, eventBusFactoryProvider);
        eventListenerFactoryProvider = AdEventListener_Factory.create(eventListenerMembersInjector);
        eventListenerMembersInjectorB = AdEventListener_Factory_MembersInjector.create(adProvider, webViewProvider, this.exceptionProvider, eventListenerFactoryProvider);
        DelegateFactory eventListenerDelegate = (DelegateFactory) this.eventListenerProvider;
        this.eventListenerProvider = DoubleCheck.provider(AdEventListener_Factory_Factory.create(eventListenerMembersInjectorB));
        eventListenerDelegate.setDelegatedProvider(this.eventListenerProvider);
        // AdCallback, Processor, LoopRunner, Courier and BundleFactory are the remaining inputs of
        // the response injector. The loop-runner and bundle-factory cycles close inner-first, so
        // the LoopRunner.Factory injector gets the real bundle factory.
        callbackMembersInjectorB = AdCallback_MembersInjector.create(adProvider, schedulerProvider, this.responseProvider);
        callbackProviderB = AdCallback_Factory.create(callbackMembersInjectorB);
        handlerMembersInjectorB = Processor_MembersInjector.create(adProvider, viewProvider, clockProvider);
        handlerProviderB = DoubleCheck.provider(Processor_Factory.create(handlerMembersInjectorB));
        handlerFactoryMembersInjector = Processor_Factory_MembersInjector.create(handlerProviderB);
        handlerFactoryProvider = DoubleCheck.provider(Processor_Factory_Factory.create(handlerFactoryMembersInjector));
        this.resultProvider = new DelegateFactory<>();
        looperMembersInjector = LoopRunner_MembersInjector.create(this.resultProvider);
        looperProvider = LoopRunner_Factory.create(looperMembersInjector);
        bundleFactoryProvider = new DelegateFactory<>();
        messengerMembersInjector = Courier_MembersInjector.create(adProvider, bundleFactoryProvider);
        messengerProvider = Courier_Factory.create(messengerMembersInjector);
        bundleFactoryMembersInjector = BundleFactory_MembersInjector.create(adProvider, messengerProvider);
        DelegateFactory bundleFactoryDelegate = (DelegateFactory) bundleFactoryProvider;
        bundleFactoryProvider = DoubleCheck.provider(BundleFactory_Factory.create(bundleFactoryMembersInjector));
        bundleFactoryDelegate.setDelegatedProvider(bundleFactoryProvider);
        resultMembersInjector = LoopRunner_Factory_MembersInjector.create(looperProvider, bundleFactoryProvider);
        DelegateFactory resultDelegate = (DelegateFactory) this.resultProvider;
        this.resultProvider = DoubleCheck.provider(LoopRunner_Factory_Factory.create(resultMembersInjector));
        resultDelegate.setDelegatedProvider(this.resultProvider);
        // With all twelve inputs ready, the AdCallback.Factory injector is built and the response
        // placeholder is closed. The dialog, banner, event listener, task scheduler and payload
        // injectors that hold the placeholder now forward to this memoized provider.
        responseMembersInjectorB = AdCallback_Factory_MembersInjector.create(adProvider, schedulerProvider, clockProvider, stringProvider, this.eventListenerProvider, videoProvider, callbackProviderB, bannerViewProvider, this.projectProvider, handlerFactoryProvider, executorProviderB, this.resultProvider);
        DelegateFactory responseDelegate = (DelegateFactory) this.responseProvider;
        this.responseProvider = DoubleCheck.provider(AdCallback_Factory_Factory.create(responseMembersInjectorB));
        responseDelegate.setDelegatedProvider(this.responseProvider);
        // Header and link cycles: Submission needs the header placeholder, and Link needs the link
        // factory placeholder. The link factory closes first because the Header injector needs its
        // real provider.
        this.headerProvider = new DelegateFactory<>();
        requestMembersInjectorB = Submission_MembersInjector.create(adProvider, this.headerProvider);
        requestProviderB = Submission_Factory.create(requestMembersInjectorB);
        this.urlFactoryProvider = new DelegateFactory<>();
        uriMembersInjector = Link_MembersInjector.create(adProvider, this.urlFactoryProvider);
        uriProvider = Link_Factory.create(uriMembersInjector);
        urlFactoryMembersInjector = LinkFactory_MembersInjector.create(adProvider, uriProvider);
        DelegateFactory urlFactoryDelegate = (DelegateFactory) this.urlFactoryProvider;
        this.urlFactoryProvider = DoubleCheck.provider(LinkFactory_Factory.create(urlFactoryMembersInjector));
        urlFactoryDelegate.setDelegatedProvider(this.urlFactoryProvider);
        headerMembersInjector = Header_MembersInjector.create(adProvider, requestProviderB, this.urlFactoryProvider);
        DelegateFactory headerDelegate = (DelegateFactory) this.headerProvider;
        this.headerProvider = DoubleCheck.provider(Header_Factory.create(headerMembersInjector));
        headerDelegate.setDelegatedProvider(this.headerProvider);
        // The payload factory injector takes the now-real header and response providers and the
        // log command provider. Closing it fills the payload placeholder that the event recorder
        // holds.
        payloadMembersInjector = Payload_MembersInjector.create(adProvider, listenerAdapterProvider, clockProvider, this.payloadProviderB, this.headerProvider);
        payloadProvider = Payload_Factory.create(payloadMembersInjector);
        payloadMembersInjectorB = Payload_Factory_MembersInjector.create(adProvider, listenerAdapterProvider, trackerListenerProvider, this.responseProvider, this.headerProvider, payloadProvider, logCommandProvider);
        DelegateFactory payloadDelegate = (DelegateFactory) this.payloadProviderB;
        this.payloadProviderB = DoubleCheck.provider(Payload_Factory_Factory.create(payloadMembersInjectorB));
        payloadDelegate.setDelegatedProvider(this.payloadProviderB);
        // Body is the last placeholder the event recorder was waiting on. Its creator injector
        // takes the payload factory, the DataWriter.Factory provider, the command factory and the
        // Data.Factory provider.
        bodyMembersInjector = Body_Creator_MembersInjector.create(adProvider, this.payloadProviderB, dataReaderProvider, commandProvider, dataStoreProvider);
        DelegateFactory bodyDelegate = (DelegateFactory) this.bodyProvider;
        this.bodyProvider = DoubleCheck.provider(Body_Creator_Factory.create(bodyMembersInjector));
        bodyDelegate.setDelegatedProvider(this.bodyProvider);
        // SessionBinding, Adapter, ListenerFactory and AdObserver are the inputs of the AdFactory
        // injector. The observer reads the work and status providers, which are filled by now.
        sessionFactoryMembersInjector = SessionBinding_MembersInjector.create(schedulerProvider, this.sheetProviderB);
        sessionFactoryProvider = SessionBinding_Factory.create(sessionFactoryMembersInjector);
        sessionFactoryMembersInjectorB = SessionBinding_Factory_MembersInjector.create(sessionFactoryProvider);
        sessionFactoryProviderB = DoubleCheck.provider(SessionBinding_Factory_Factory.create(sessionFactoryMembersInjectorB));
        // EmptyValue has no inputs and is passed as the sixth argument of the Adapter injector.
        nullProvider = DoubleCheck.provider(EmptyValue_Factory.create());
        adapterMembersInjector = Adapter_MembersInjector.create(schedulerProvider, this.bodyProvider, dialogProvider, this.projectProvider, sessionFactoryProviderB, nullProvider, this.sheetProviderB);
        adapterProvider = Adapter_Factory.create(adapterMembersInjector);
        adapterMembersInjectorB = Adapter_Factory_MembersInjector.create(adapterProvider);
        adapterProviderB = DoubleCheck.provider(Adapter_Factory_Factory.create(adapterMembersInjectorB));
        listenerFactoryMembersInjector = ListenerFactory_MembersInjector.create(schedulerProvider, this.projectProvider, sessionFactoryProviderB, this.factoryProvider);
        listenerFactoryProvider = DoubleCheck.provider(ListenerFactory_Factory.create(listenerFactoryMembersInjector));
        observerMembersInjector = AdObserver_MembersInjector.create(schedulerProvider, this.workProvider, this.statusProvider);
        observerProvider = DoubleCheck.provider(AdObserver_Factory.create(observerMembersInjector));
        factoryMembersInjector = AdFactory_MembersInjector.create(adapterProviderB, listenerFactoryProvider, this.projectProvider, observerProvider);
        DelegateFactory factoryDelegate = (DelegateFactory) this.factoryProvider;
        this.factoryProvider = DoubleCheck.provider(AdFactory_Factory.create(factoryMembersInjector));
        factoryDelegate.setDelegatedProvider(this.factoryProvider);
        // classProvider and classProviderB are both Provider<Class> from coreModule, so the
        // compiler cannot tell their fifth and sixth positions in the controller injector apart.
        classProvider = CoreModule_ProvideClassFactory.create(builder.coreModule);
        classProviderB = CoreModule_ProvideSecondClassFactory.create(builder.coreModule);
        // Pager and PageTracker take the controller placeholder, and PagerFactory takes the
        // session manager. Together with the timer source and AdView creator, they complete the
        // twenty inputs of the controller injector.
        pagerMembersInjector = Pager_MembersInjector.create(schedulerProvider, this.vungleProvider, this.sheetProviderB);
        pagerProvider = DoubleCheck.provider(Pager_Factory.create(pagerMembersInjector));
        pagerMembersInjectorB = PageTracker_MembersInjector.create(schedulerProvider, this.vungleProvider);
        pagerProviderB = DoubleCheck.provider(PageTracker_Factory.create(pagerMembersInjectorB));
        pagerFactoryMembersInjector = PagerFactory_MembersInjector.create(schedulerProvider, sessionManagerProvider);
        pagerFactoryProvider = PagerFactory_Factory.create(pagerFactoryMembersInjector);
        timerFactoryMembersInjectorB = TimerSource_MembersInjector.create(adConfigProvider);
        timerFactoryProviderB = DoubleCheck.provider(TimerSource_Factory.create(timerFactoryMembersInjectorB));
        cacheFactoryMembersInjector = AdView_Creator_MembersInjector.create(adProvider, webViewProvider, dialogProvider, this.sheetProviderB, activityProvider, handlerProviderB, viewProvider);
        cacheFactoryProvider = DoubleCheck.provider(AdView_Creator_Factory.create(cacheFactoryMembersInjector));
        vungleMembersInjector = VungleController_MembersInjector.create(this.factoryProvider, contextProvider, this.appProvider, schedulerProvider, classProvider, classProviderB, this.projectProvider, wifiProvider, pagerProvider, pagerProviderB, pagerFactoryProvider, this.workProvider, this.viewFactoryProvider, sessionManagerProvider, videoProvider,
                timerFactoryProviderB, bundleProvider, this.sheetProviderB, dialogProvider, cacheFactoryProvider);
        // Closing the controller placeholder completes the worker thread injector built in the
        // constructor. The native bridge below then receives the real controller provider.
        DelegateFactory vungleDelegate = (DelegateFactory) this.vungleProvider;
        this.vungleProvider = DoubleCheck.provider(VungleController_Factory.create(vungleMembersInjector));
        vungleDelegate.setDelegatedProvider(this.vungleProvider);
        // The native bridge factory is the first input of the view factory injector, so the view
        // factory placeholder can be filled only after this chain.
        nativeMembersInjector = NativeBridge_MembersInjector.create(schedulerProvider, this.projectProvider, this.vungleProvider);
        nativeProvider = NativeBridge_Factory.create(nativeMembersInjector);
        nativeMembersInjectorB = NativeBridge_Factory_MembersInjector.create(nativeProvider);
        nativeProviderB = DoubleCheck.provider(NativeBridge_Factory_Factory.create(nativeMembersInjectorB));
        viewFactoryMembersInjector = ViewFactory_MembersInjector.create(nativeProviderB, contextProvider, sharedPreferencesProvider);
        DelegateFactory viewFactoryDelegate = (DelegateFactory) this.viewFactoryProvider;
        this.viewFactoryProvider = DoubleCheck.provider(ViewFactory_Factory.create(viewFactoryMembersInjector));
        viewFactoryDelegate.setDelegatedProvider(this.viewFactoryProvider);
        // The sheet factory is closed after the view factory because its injector takes the real
        // view factory provider. It still takes the app environment placeholder, which is filled
        // last.
        sheetMembersInjector = Sheet_MembersInjector.create(adProvider, this.sheetProviderB);
        sheetProvider = Sheet_Factory.create(sheetMembersInjector);
        sheetMembersInjectorB = Sheet_Factory_MembersInjector.create(adProvider, this.appProvider, this.viewFactoryProvider, sheetProvider);
        DelegateFactory sheetDelegate = (DelegateFactory) this.sheetProviderB;
        this.sheetProviderB = DoubleCheck.provider(Sheet_Factory_Factory.create(sheetMembersInjectorB));
        sheetDelegate.setDelegatedProvider(this.sheetProviderB);
        // Project takes the real sheet factory and the clock. Filling project here completes every
        // injector that has held the project placeholder since the Ad injector early in the
        // constructor.
        projectMembersInjector = Project_MembersInjector.create(this.sheetProviderB, clockProvider);
        DelegateFactory projectDelegate = (DelegateFactory) this.projectProvider;
        this.projectProvider = DoubleCheck.provider(Project_Factory.create(projectMembersInjector));
        projectDelegate.setDelegatedProvider(this.projectProvider);
        // deviceModule is read only in this helper, for the wifi manager and the device-id
        // strategy. The strategy is built from WifiHelper, and AndroidDevice from the strategy
        // plus the session, window manager, context, scheduler and shared preferences.
        wifiManagerProvider = DeviceModule_ProvideWifiManagerFactory.create(builder.deviceModule, contextProvider);
        wifiMembersInjector = WifiHelper_MembersInjector.create(contextProvider, schedulerProvider, this.projectProvider, wifiManagerProvider);
        wifiProviderB = DoubleCheck.provider(WifiHelper_Factory.create(wifiMembersInjector));
        deviceIdStrategyProvider = DoubleCheck.provider(DeviceModule_ProvideDeviceIdStrategyFactory.create(builder.deviceModule, wifiProviderB));
        androidDeviceMembersInjector = AndroidDevice_MembersInjector.create(sessionProvider, windowManagerProvider, contextProvider, schedulerProvider, sharedPreferencesProvider, deviceIdStrategyProvider);
        androidDeviceProvider = DoubleCheck.provider(AndroidDevice_Factory.create(androidDeviceMembersInjector));
        // The app environment is the last placeholder this helper closes. It is produced by
        // CoreModule from the memoized AndroidDevice, so every earlier holder of appProvider now
        // reaches one shared environment.
        DelegateFactory appDelegate = (DelegateFactory) this.appProvider;
        this.appProvider = DoubleCheck.provider(CoreModule_ProvideAppEnvironmentFactory.create(builder.coreModule, androidDeviceProvider));
        appDelegate.setDelegatedProvider(this.appProvider);
        // Nothing in this helper needs the executor source. The constructor tail and
        // initializeViewProviders read executorServiceProvider, so this helper must run before
        // both.
        executorServiceProvider = DoubleCheck.provider(ExecutorSource_Factory.create());
    }

    /**
     * Builds the view-layer providers: preference store, web client chain, image and cookie
     * caches, database and event logger, JSON store and bitmap factory, view controller, player
     * host, overlays, routing, toolbar and activity view. It ends with the injectors for the
     * full-screen activity and shared requests. The only placeholder opened here is for
     * ViewController.Factory. It reads many fields set by the two earlier stages, including
     * executorServiceProvider and timerFactoryProviderB, so it must run after
     * initializeCoreProviders.
     */
    private void initializeViewProviders(InjectionComponent.Builder builder) {
        // The PreferenceStore provider has no inputs; it is read by the web client controller and
        // overlay window injectors.
        preferencesProvider = DoubleCheck.provider(PreferenceStore_Factory.create());
        // The prefs-named fields here hold WebClientController.Factory and its creator, both built
        // only on the scheduler. The creator is an input of the web client controller injector.
        prefsMembersInjectorB = WebClientController_Factory_MembersInjector.create(schedulerProvider);
        prefsProviderB = DoubleCheck.provider(WebClientController_Factory_Factory.create(prefsMembersInjectorB));
        prefsFactoryMembersInjectorB = WebClientController_Factory_Creator_MembersInjector.create(prefsProviderB);
        prefsFactoryProviderB = DoubleCheck.provider(WebClientController_Factory_Creator_Factory.create(prefsFactoryMembersInjectorB));
        // ImageSource.Factory needs only the app environment. The unmemoized CookieCache joins it,
        // the HTTP transport and the Collector in the Database injector, and Table is then built
        // on the database and project.
        imageFactoryMembersInjector = ImageSource_Factory_MembersInjector.create(appProvider);
        imageFactoryProvider = DoubleCheck.provider(ImageSource_Factory_Factory.create(imageFactoryMembersInjector));
        cookieStoreMembersInjector = CookieCache_MembersInjector.create(sheetProviderB, projectProvider);
        cookieStoreProvider = CookieCache_Factory.create(cookieStoreMembersInjector);
        dbMembersInjector = Database_MembersInjector.create(httpClientProvider, imageFactoryProvider, cookieStoreProvider, setProvider);
        dbProvider = DoubleCheck.provider(Database_Factory.create(dbMembersInjector));
        tableMembersInjector = Table_MembersInjector.create(dbProvider, projectProvider);
        tableProvider = Table_Factory.create(tableMembersInjector);
        // EventLogger takes the scheduler, body creator, sheet factory, event recorder and Table.
        // Its memoized factory is read by the web client controller injector.
        eventLoggerMembersInjector = EventLogger_MembersInjector.create(schedulerProvider, bodyProvider, sheetProviderB, dataWriterProvider, tableProvider);
        eventLoggerProvider = DoubleCheck.provider(EventLogger_Factory.create(eventLoggerMembersInjector));
        eventLoggerMembersInjectorB = EventLogger_Factory_MembersInjector.create(eventLoggerProvider);
        eventLoggerProviderB = DoubleCheck.provider(EventLogger_Factory_Factory.create(eventLoggerMembersInjectorB));
        // jsonProviderB is the memoized JsonStore provider, distinct from jsonProvider above. The
        // bitmap factory from CoreModule is built on it and used by the image fetcher, view
        // controller, web controller and activity view injectors.
        jsonMembersInjector = JsonStore_MembersInjector.create(contextProvider);
        jsonProviderB = DoubleCheck.provider(JsonStore_Factory.create(jsonMembersInjector));
        bitmapFactoryProvider = DoubleCheck.provider(CoreModule_ProvideBitmapFactoryFactory.create(builder.coreModule, jsonProviderB));
        mapperProvider = DoubleCheck.provider(Mapper_Factory.create());
        mapperMembersInjector = ViewMapper_MembersInjector.create(contextProvider);
        mapperProviderB = DoubleCheck.provider(ViewMapper_Factory.create(mapperMembersInjector));
        imageLoaderMembersInjector = ImageFetcher_MembersInjector.create(bitmapFactoryProvider, sheetProviderB);
        imageLoaderProvider = DoubleCheck.provider(ImageFetcher_Factory.create(imageLoaderMembersInjector));
        // ViewCache, ViewToken, ViewSession, SessionStore and NetworkStatus feed the view
        // controller injector. Several of them share the session and image fetcher providers built
        // just above.
        viewCacheMembersInjector = ViewCache_Factory_MembersInjector.create(imageLoaderProvider, schedulerProvider);
        viewCacheProvider = DoubleCheck.provider(ViewCache_Factory_Factory.create(viewCacheMembersInjector));
        tokenMembersInjectorB = ViewToken_Factory_MembersInjector.create(contextProvider, mapperProviderB);
        tokenProviderB = DoubleCheck.provider(ViewToken_Factory_Factory.create(tokenMembersInjectorB));
        sessionMembersInjectorB = ViewSession_Factory_MembersInjector.create(contextProvider, imageLoaderProvider, sessionProvider, schedulerProvider);
        sessionProviderB = DoubleCheck.provider(ViewSession_Factory_Factory.create(sessionMembersInjectorB));
        sessionStoreMembersInjectorB = SessionStore_Factory_MembersInjector.create(sessionProvider);
        sessionStoreProviderB = DoubleCheck.provider(SessionStore_Factory_Factory.create(sessionStoreMembersInjectorB));
        sessionStoreFactoryMembersInjector = SessionStoreFactory_MembersInjector.create(sessionProvider, sessionStoreProviderB, schedulerProvider, contextProvider);
        sessionStoreFactoryProvider = DoubleCheck.provider(SessionStoreFactory_Factory.create(sessionStoreFactoryMembersInjector));
        networkStatusFactory = NetworkStatus_MembersInjector.create(schedulerProvider);
        networkStatusProvider = DoubleCheck.provider(NetworkStatus_Factory.create(networkStatusFactory));
        networkStatusMembersInjector = NetworkStatusMonitor_MembersInjector.create(networkStatusProvider);
        networkStatusProviderB = DoubleCheck.provider(NetworkStatusMonitor_Factory.create(networkStatusMembersInjector));
        // ViewController's injector needs the controller's own factory, so the factory placeholder
        // is passed in and closed after ViewController_Factory exists. The injector takes fourteen
        // providers, with sessionProvider passed directly as the last one besides reaching it
        // through the view session factory.
        this.viewControllerProviderB = new DelegateFactory<>();
        viewControllerMembersInjector = ViewController_MembersInjector.create(sheetProviderB, bitmapFactoryProvider, mapperProvider, mapperProviderB, schedulerProvider, this.viewControllerProviderB, viewCacheProvider, tokenProviderB, sessionProviderB, appProvider, imageLoaderProvider, sessionStoreFactoryProvider, networkStatusProviderB, sessionProvider);
        viewControllerProvider = ViewController_Factory.create(viewControllerMembersInjector);
        viewControllerMembersInjectorB = ViewController_Factory_MembersInjector.create(viewControllerProvider);
        DelegateFactory viewControllerDelegate = (DelegateFactory) this.viewControllerProviderB;
        this.viewControllerProviderB = DoubleCheck.provider(ViewController_Factory_Factory.create(viewControllerMembersInjectorB));
        viewControllerDelegate.setDelegatedProvider(this.viewControllerProviderB);
        // PlayerHost.Creator takes the event hub factory and the thread pool factory from the
        // constructor. It is read by the web controller and activity view injectors.
        playerFactoryMembersInjector = PlayerHost_Creator_MembersInjector.create(eventBusFactoryProvider, threadPoolFactoryProvider);
        playerFactoryProvider = DoubleCheck.provider(PlayerHost_Creator_Factory.create(playerFactoryMembersInjector));
        stringCacheProvider = DoubleCheck.provider(StringCache_Factory.create(MembersInjectors.injectMembers()));
        stringCacheMembersInjector = StringTable_MembersInjector.create(schedulerProvider, stringCacheProvider);
        stringCacheProviderB = DoubleCheck.provider(StringTable_Factory.create(stringCacheMembersInjector));
        stringCacheFactoryMembersInjector = StringResolver_MembersInjector.create(schedulerProvider);
        stringCacheFactoryProvider = DoubleCheck.provider(StringResolver_Factory.create(stringCacheFactoryMembersInjector));
        // The raw webClientProvider is memoized on the string table and string resolver chain. The
        // WebController injector takes it as its last argument, after the player host creator and
        // context.
        webClientMembersInjector = WebClient_MembersInjector.create(contextProvider, appProvider, schedulerProvider, stringCacheProviderB, stringCacheFactoryProvider);
        webClientProvider = DoubleCheck.provider(WebClient_Factory.create(webClientMembersInjector));
        webClientMembersInjectorB = WebController_MembersInjector.create(sheetProviderB, bitmapFactoryProvider, mapperProvider, appProvider, schedulerProvider, playerFactoryProvider, contextProvider, webClientProvider);
        webClientProviderB = WebController_Factory.create(webClientMembersInjectorB);
        webClientFactoryMembersInjector = WebController_Factory_MembersInjector.create(webClientProviderB);
        webClientFactoryProvider = DoubleCheck.provider(WebController_Factory_Factory.create(webClientFactoryMembersInjector));
        // WebClientController takes eight providers, including the ViewController.Factory that is
        // filled by now. It is left unmemoized, and its only consumer is the screen factory
        // injector.
        webViewClientMembersInjector = WebClientController_MembersInjector.create(schedulerProvider, sheetProviderB, preferencesProvider, appProvider, prefsFactoryProviderB, eventLoggerProviderB, this.viewControllerProviderB, webClientFactoryProvider);
        webViewClientProvider = WebClientController_Factory.create(webViewClientMembersInjector);
        // MediaEvent takes the event logger's inputs plus the tracker factory. Overlay.Factory and
        // its creator are built next, and both feed the overlay window injector.
        mediaFactoryMembersInjector = MediaEvent_MembersInjector.create(schedulerProvider, bodyProvider, sheetProviderB, dataWriterProvider, tableProvider, trackerListenerProvider);
        mediaFactoryProvider = MediaEvent_Factory.create(mediaFactoryMembersInjector);
        mediaFactoryMembersInjectorB = MediaEvent_Factory_MembersInjector.create(mediaFactoryProvider);
        mediaFactoryProviderB = DoubleCheck.provider(MediaEvent_Factory_Factory.create(mediaFactoryMembersInjectorB));
        overlayMembersInjector = Overlay_Factory_MembersInjector.create(schedulerProvider, sheetProviderB, trackerListenerProvider, appProvider);
        overlayProvider = DoubleCheck.provider(Overlay_Factory_Factory.create(overlayMembersInjector));
        overlayMembersInjectorB = Overlay_Factory_Creator_MembersInjector.create(overlayProvider);
        overlayProviderB = DoubleCheck.provider(Overlay_Factory_Creator_Factory.create(overlayMembersInjectorB));
        // UrlEncoding, LinkBuilder, Router, Route.Factory and Navigator form the routing chain.
        // Router stays unmemoized and is read by the navigator, view state and activity view
        // injectors.
        urlEncoderProvider = DoubleCheck.provider(UrlEncoding_Factory.create());
        uriFactoryMembersInjector = LinkBuilder_MembersInjector.create(mapperProviderB);
        uriFactoryProvider = LinkBuilder_Factory.create(uriFactoryMembersInjector);
        uriFactoryMembersInjectorB = LinkBuilder_Factory_MembersInjector.create(uriFactoryProvider);
        uriFactoryProviderB = DoubleCheck.provider(LinkBuilder_Factory_Factory.create(uriFactoryMembersInjectorB));
        routerMembersInjector = Router_MembersInjector.create(mapperProviderB, sheetProviderB, urlEncoderProvider, uriFactoryProviderB);
        routerProvider = Router_Factory.create(routerMembersInjector);
        routerProviderB = DoubleCheck.provider(Route_Factory_Factory.create());
        routerFactoryMembersInjector = Navigator_MembersInjector.create(sheetProviderB, schedulerProvider, routerProvider, routerProviderB, executorServiceProvider, appProvider);
        routerFactoryProvider = Navigator_Factory.create(routerFactoryMembersInjector);
        viewStateMembersInjector = Navigator_Factory_MembersInjector.create(routerFactoryProvider, adStoreProvider);
        viewStateProvider = DoubleCheck.provider(Navigator_Factory_Factory.create(viewStateMembersInjector));
        // clockProviderB is an unmemoized Ticker provider; its one consumer is the view state
        // factory injector.
        clockProviderB = Ticker_Factory.create(MembersInjectors.injectMembers());
        stateMembersInjector = ViewState_Factory_MembersInjector.create(contextProvider, appProvider, schedulerProvider, viewStateProvider, clockProviderB, routerProvider);
        stateProvider = DoubleCheck.provider(ViewState_Factory_Factory.create(stateMembersInjector));
        // The toolbar factory, prompt factory and view state factory complete the thirteen inputs
        // of the ActivityView injector, which also backs injectMembers(ActivityView).
        toolbarMembersInjector = ActivityView_Toolbar_MembersInjector.create(schedulerProvider);
        toolbarProvider = DoubleCheck.provider(ActivityView_Toolbar_Factory.create(toolbarMembersInjector));
        toolbarMembersInjectorB = ActivityView_Toolbar_Factory_MembersInjector.create(toolbarProvider);
        toolbarProviderB = DoubleCheck.provider(ActivityView_Toolbar_Factory_Factory.create(toolbarMembersInjectorB));
        dialogFactoryMembersInjector = Prompt_Factory_MembersInjector.create(contextProvider, mapperProviderB, imageLoaderProvider);
        dialogFactoryProvider = DoubleCheck.provider(Prompt_Factory_Factory.create(dialogFactoryMembersInjector));
        activityViewMembersInjector = ActivityView_MembersInjector.create(sheetProviderB, bitmapFactoryProvider, mapperProvider, appProvider, schedulerProvider, playerFactoryProvider, contextProvider, stateProvider, toolbarProviderB, routerProvider, mapperProviderB, dialogFactoryProvider, viewCacheProvider);
        activityViewProvider = ActivityView_Factory.create(activityViewMembersInjector);
        activityViewMembersInjectorB = ActivityView_Factory_MembersInjector.create(activityViewProvider);
        activityViewProviderB = DoubleCheck.provider(ActivityView_Factory_Factory.create(activityViewMembersInjectorB));
        // The overlay window joins the media event factory, the overlay creator and the activity
        // view factory. Screen.Factory pairs it with the web client controller and is the screen
        // input of the activity injector.
        windowMembersInjector = Overlay_MembersInjector.create(schedulerProvider, sheetProviderB, preferencesProvider, appProvider, mediaFactoryProviderB, overlayProviderB, activityViewProviderB);
        windowProvider = Overlay_Factory.create(windowMembersInjector);
        screenMembersInjector = Screen_Factory_MembersInjector.create(webViewClientProvider, windowProvider);
        screenProvider = DoubleCheck.provider(Screen_Factory_Factory.create(screenMembersInjector));
        // The activity injector is built last in the view chain because it needs the screen
        // factory, plus executorServiceProvider and timerFactoryProviderB from
        // initializeCoreProviders.
        fullScreenAdActivityMembersInjector = FullScreenAdActivity_MembersInjector.create(appProvider, schedulerProvider, executorServiceProvider, statusProvider, dialogProvider, sessionProvider, sheetProviderB, screenProvider, timerFactoryProviderB);
        // These assignments are read by the constructor right after this helper returns.
        // tokenProviderC comes from endpointModule, which otherwise is read only for
        // appIdProvider.
        tokenProviderC = EndpointModule_ProvideTokenFactory.create(builder.endpointModule);
        sharedMembersInjector = SharedRequest_MembersInjector.create(appProvider, deviceProvider);
        sharedProvider = SharedRequest_Factory.create(sharedMembersInjector);
        sharedMembersInjectorB = SharedRequest_Factory_MembersInjector.create(sharedProvider);
    }

    /**
     * The only non-private constructor. The byte marker is ignored and construction goes straight
     * to the private constructor. Callers obtain a Builder from builder(), set its modules and
     * pass it here.
     */
    public InjectionComponent(InjectionComponent.Builder builder, byte marker) {
        this(builder);
    }

    /**
     * The root Context provider from CoreModule, unmemoized; every Android service provider in the
     * graph is derived from it.
     */
    private Provider<Context> contextProvider;
    private Provider<AudioManager> audioManagerProvider;
    private MembersInjector<Session> sessionMembersInjector;
    private Provider<Session> sessionProvider;
    private MembersInjector<VungleController> vungleMembersInjector;
    private Provider<VungleController> vungleProvider;
    private Provider<WindowManager> windowManagerProvider;
    private Provider<Scheduler> schedulerProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<String> stringProvider;
    private Provider<String> secondStringProvider;
    private MembersInjector<Config> configMembersInjector;
    private Provider<Config> configProvider;
    private Provider<WrapperFramework> wrapperFrameworkProvider;
    private Provider<Device> deviceProvider;
    private MembersInjector<Ad> adMembersInjector;
    private Provider<Ad> adProvider;
    private MembersInjector<Report> reportMembersInjector;
    private Provider<Report> reportProvider;
    private Provider<Listener.Factory> listenerProvider;
    private MembersInjector<Report.Factory> listenerMembersInjector;
    /**
     * Holds the Report.Factory placeholder until that cycle closes, then the memoized provider.
     * Injectors built before the swap keep the placeholder, which forwards to the same provider.
     */
    private Provider<Report.Factory> listenerAdapterProvider;
    private MembersInjector<Tracker> trackerMembersInjector;
    private Provider<Tracker> trackerProvider;
    private MembersInjector<Tracker.Factory> trackerListenerMembersInjector;
    private Provider<Tracker.Factory> trackerListenerProvider;
    private Provider<Clock> clockProvider;
    private MembersInjector<WebViewHolder.Factory> webViewMembersInjector;
    private Provider<WebViewHolder.Factory> webViewProvider;
    private Provider<Network> networkProvider;
    private MembersInjector<Connection.Factory> connectionMembersInjector;
    private Provider<Connection.Factory> connectionProvider;
    private MembersInjector<Url.Factory> urlMembersInjector;
    private Provider<Url.Factory> urlProvider;
    private MembersInjector<Request> requestMembersInjector;
    private Provider<Request> requestProvider;
    private MembersInjector<HttpTransport> responseMembersInjector;
    private Provider<HttpTransport> httpClientProvider;
    /**
     * Raw-typed fields such as this one carry no element type, so the compiler does not check
     * which provider or injector is stored in them or what their get() returns.
     */
    private MembersInjector cookieMembersInjector;
    private Provider cookieProvider;
    private MembersInjector<Cache> cacheMembersInjector;
    private Provider<Cache> cacheProvider;
    private MembersInjector<Download> downloadMembersInjector;
    private Provider<Download> downloadProvider;
    private MembersInjector fileMembersInjector;
    private Provider fileProvider;
    private MembersInjector<Storage> storageMembersInjector;
    private Provider<Storage> storageProvider;
    private MembersInjector<Page> pageMembersInjector;
    private Provider<Page> pageProvider;
    private MembersInjector pageLoaderMembersInjector;
    private Provider pageLoaderProvider;
    private MembersInjector<Storage.Factory> sessionStoreMembersInjector;
    private Provider<Storage.Factory> sessionStoreProvider;
    private MembersInjector<Cache.Factory> sessionManagerMembersInjector;
    private Provider<Cache.Factory> sessionManagerProvider;
    private Provider<EventHub> eventBusProvider;
    private MembersInjector<EventHub.Factory> eventBusMembersInjector;
    private Provider<EventHub.Factory> eventBusFactoryProvider;
    private MembersInjector<AdRequest> adRequestMembersInjector;
    private Provider<AdRequest> adRequestProvider;
    private MembersInjector<AdLoader> adLoaderMembersInjector;
    private Provider<AdLoader> adLoaderProvider;
    private MembersInjector<AdCache> adCacheMembersInjector;
    private Provider<AdCache> adCacheProvider;
    private MembersInjector<AdCache.Factory> adStoreMembersInjector;
    private Provider<AdCache.Factory> adStoreProvider;
    private MembersInjector playerMembersInjector;
    private Provider playerProvider;
    private MembersInjector<AdView.Builder> viewMembersInjector;
    private Provider<AdView.Builder> viewProvider;
    private MembersInjector<ActivityRecord> activityMembersInjector;
    private Provider<ActivityRecord> activityProvider;
    private MembersInjector<ActivityRecord.Factory> intentMembersInjector;
    private Provider<ActivityRecord.Factory> intentProvider;
    private MembersInjector<Receiver> receiverMembersInjector;
    private Provider<Receiver> receiverProvider;
    private MembersInjector<Receiver.Factory> serviceMembersInjector;
    private Provider<Receiver.Factory> serviceProvider;
    private MembersInjector<Reporter> reporterMembersInjector;
    private Provider<Reporter> reporterProvider;
    private MembersInjector<Reporter.Factory> reporterFactoryMembersInjector;
    private Provider<Reporter.Factory> reporterFactoryProvider;
    private MembersInjector<LogEntry> logMembersInjector;
    private Provider<LogEntry> logProvider;
    private MembersInjector<LogEntry.Factory> logFactoryMembersInjector;
    private Provider<LogEntry.Factory> logFactoryProvider;
    private MembersInjector<Job> jobMembersInjector;
    private Provider<Job> jobProvider;
    private MembersInjector<Job.Factory> jobFactoryMembersInjector;
    private Provider<Job.Factory> jobFactoryProvider;
    /**
     * Named like a provider but typed as the MembersInjector for TaskExecutor.Factory;
     * executorProviderB is the provider built on it.
     */
    private MembersInjector<TaskExecutor.Factory> executorFactoryProvider;
    private Provider<TaskExecutor.Factory> executorProviderB;
    private MembersInjector<AdRequest.Factory> workerMembersInjector;
    private Provider<AdRequest.Factory> workerProvider;
    private Provider<ThreadPool> threadPoolProvider;
    private MembersInjector<ThreadPool.Factory> threadPoolMembersInjector;
    private Provider<ThreadPool.Factory> threadPoolFactoryProvider;
    private MembersInjector<EventHandler> handlerMembersInjector;
    private Provider<EventHandler> handlerProvider;
    private MembersInjector<Timer> timerMembersInjector;
    private Provider<Timer> timerProvider;
    private MembersInjector<Timer.Factory> timerFactoryMembersInjector;
    private Provider<Timer.Factory> timerFactoryProvider;
    private MembersInjector<EventHandler.Factory> callbackMembersInjector;
    private Provider<EventHandler.Factory> callbackProvider;
    private MembersInjector<Dialog.Creator> dialogMembersInjector;
    private Provider<Dialog.Creator> dialogProvider;
    private MembersInjector<Banner> bannerMembersInjector;
    private Provider<Banner> bannerProvider;
    private MembersInjector bannerViewMembersInjector;
    private Provider bannerViewProvider;
    private MembersInjector<Video.Creator> videoMembersInjector;
    private Provider<Video.Creator> videoProvider;
    private MembersInjector<Media> mediaMembersInjector;
    private Provider<Media> mediaProvider;
    private MembersInjector mediaPlayerMembersInjector;
    private Provider mediaPlayerProvider;
    private MembersInjector<Audio> audioMembersInjector;
    private Provider<Audio> audioProvider;
    private MembersInjector<Sound> soundMembersInjector;
    private Provider<Sound> soundProvider;
    private MembersInjector<CacheManager> cacheManagerMembersInjector;
    private Provider<CacheManager> cacheManagerProvider;
    private MembersInjector<Image> imageMembersInjector;
    private Provider<Image> imageProvider;
    private Provider<ConnectivityManager> connectivityManagerProvider;
    private Provider<TelephonyManager> telephonyManagerProvider;
    private MembersInjector<DeviceInfo> deviceInfoMembersInjector;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<Wifi> wifiProvider;
    private MembersInjector<NetworkState> networkInfoMembersInjector;
    private Provider<NetworkState> networkInfoProvider;
    private MembersInjector vibratorMembersInjector;
    private Provider vibratorProvider;
    private MembersInjector<BundleHolder> bundleMembersInjector;
    private Provider<BundleHolder> bundleProvider;
    private MembersInjector<Prefs> prefsMembersInjector;
    private Provider<Prefs> prefsProvider;
    private Provider<PrefsStore> prefsFactoryProvider;
    private MembersInjector<Settings> settingsMembersInjector;
    private Provider<Settings> settingsProvider;
    private Provider<FileStore> fileStoreProvider;
    private Provider<String> appIdProvider;
    private Provider<String> appNameProvider;
    private Provider<Demographic> demographicProvider;
    private MembersInjector advertisingIdMembersInjector;
    private Provider advertisingIdProvider;
    private MembersInjector infoMembersInjector;
    private Provider infoProvider;
    private Provider<AdConfig> adConfigProvider;
    private MembersInjector configMembersInjectorB;
    private Provider configProviderB;
    private MembersInjector configLoaderMembersInjector;
    private Provider configLoaderProvider;
    private Provider jsonProvider;
    private Provider gsonProvider;
    private MembersInjector gsonMembersInjector;
    private Provider gsonFactoryProvider;
    private MembersInjector<Campaign.Factory> campaignMembersInjector;
    private Provider<Campaign.Factory> campaignProvider;
    private MembersInjector assetMembersInjector;
    private Provider assetProvider;
    private Provider cipherFactoryProvider;
    private MembersInjector cipherMembersInjector;
    private Provider cipherProvider;
    private MembersInjector<Feed.Factory> feedMembersInjector;
    private Provider<Feed.Factory> feedProvider;
    private MembersInjector<Placement.Factory> placementMembersInjector;
    private Provider<Placement.Factory> placementProvider;
    private MembersInjector bidMembersInjector;
    private Provider bidProvider;
    private Provider parserFactoryProvider;
    private MembersInjector parserMembersInjector;
    private Provider parserProvider;
    private MembersInjector<Token.Factory> tokenMembersInjector;
    private Provider<Token.Factory> tokenProvider;
    private MembersInjector mraidMembersInjector;
    private Provider mraidProvider;
    private Provider resourceFactoryProvider;
    private MembersInjector resourceMembersInjector;
    private Provider resourceProvider;
    private MembersInjector<Review.Factory> reviewMembersInjector;
    private Provider<Review.Factory> reviewProvider;
    private MembersInjector tagMembersInjector;
    private Provider tagProvider;
    private MembersInjector<AdService.Creator> serviceMembersInjectorB;
    private Provider<AdService.Creator> serviceProviderB;
    private MembersInjector<Gate> gateMembersInjector;
    private Provider<Gate> gateProvider;
    private MembersInjector<ContextEntry> contextMembersInjector;
    private Provider<ContextEntry> contextFactoryProvider;
    private MembersInjector<ContextEntry.Factory> contextFactoryMembersInjector;
    private Provider<ContextEntry.Factory> contextFactoryProviderB;
    private MembersInjector<Gate.Factory> eventMembersInjector;
    private Provider<Gate.Factory> eventProvider;
    private MembersInjector<Dispatcher> dispatcherMembersInjector;
    private Provider<Dispatcher> dispatcherProvider;
    private MembersInjector logCommandFactory;
    private Provider logCommandProvider;
    private MembersInjector<Dispatcher.Factory> commandMembersInjector;
    private Provider<Dispatcher.Factory> commandProvider;
    private MembersInjector<Item> itemMembersInjector;
    private Provider<Item> itemProvider;
    private MembersInjector<ItemList> itemListMembersInjector;
    private Provider<ItemList> itemListProvider;
    private MembersInjector<ItemList.Factory> itemListBuilderMembersInjector;
    private Provider<ItemList.Factory> itemListBuilderProvider;
    private MembersInjector<Item.Factory> itemBuilderMembersInjector;
    private Provider<Item.Factory> dataProvider;
    private MembersInjector<Data> dataFactoryMembersInjector;
    private Provider<Data> dataFactoryProvider;
    private MembersInjector<Data.Factory> dataStoreMembersInjector;
    private Provider<Data.Factory> dataStoreProvider;
    private MembersInjector<DataSource> dataSourceMembersInjector;
    private Provider<DataSource> dataSourceFactoryProvider;
    private MembersInjector<DataReader> dataReaderMembersInjectorB;
    private Provider<DataReader> dataReaderFactoryProvider;
    private MembersInjector dataStoreFactoryMembersInjector;
    private Provider dataSourceProvider;
    private MembersInjector dataStoreMembersInjectorB;
    private Provider dataSourceProviderB;
    private MembersInjector<DataWriter> dataWriterMembersInjectorB;
    private Provider<DataWriter> dataWriterProviderB;
    private MembersInjector<DataWriter.Factory> dataWriterFactoryMembersInjector;
    /**
     * Provides DataWriter.Factory despite its name. The dataWriter-named fields below hold the
     * EventRecorder injector and provider.
     */
    private Provider<DataWriter.Factory> dataReaderProvider;
    private MembersInjector<EventRecorder> dataWriterMembersInjector;
    private Provider<EventRecorder> dataWriterProvider;
    private MembersInjector<SdkRequest> sdkMembersInjector;
    private Provider<SdkRequest> sdkFactoryProvider;
    private MembersInjector<SdkEndpoint> sdkMembersInjectorB;
    private Provider<SdkEndpoint> sdkProvider;
    private Provider<RequestLogger> loggerProvider;
    private MembersInjector<LogSink> loggerMembersInjector;
    private Provider<LogSink> loggerFactoryProvider;
    private MembersInjector<RequestLogger.Factory> crashMembersInjector;
    private Provider<RequestLogger.Factory> crashProvider;
    private Provider<CrashReporter.Factory> crashReporterProvider;
    private MembersInjector receiverFactoryMembersInjector;
    private Provider receiverFactoryProvider;
    private MembersInjector<Broadcast> broadcastMembersInjector;
    private Provider<Broadcast> broadcastProvider;
    private MembersInjector<Alarm> alarmMembersInjector;
    private Provider<Alarm> alarmProvider;
    private MembersInjector<Notifier> notifierMembersInjector;
    private Provider<Notifier> notifierProvider;
    private MembersInjector<Fetch> fetchMembersInjector;
    private Provider<Fetch> fetchProvider;
    private MembersInjector<Fetch.Factory> fetchFactoryMembersInjector;
    private Provider<Fetch.Factory> fetchFactoryProvider;
    private Provider clientProvider;
    private MembersInjector<ClientRequest.Factory> clientMembersInjector;
    private Provider<ClientRequest.Factory> clientProviderB;
    private MembersInjector<SessionClient.Factory> sessionClientMembersInjector;
    private Provider<SessionClient.Factory> sessionClientProvider;
    private Provider<UuidSource> uuidProvider;
    private MembersInjector<Input.Factory> inputMembersInjector;
    private Provider<Input.Factory> inputProvider;
    private Provider hashProvider;
    private Provider digestProvider;
    private MembersInjector digestMembersInjector;
    private Provider digestProviderB;
    private MembersInjector<Encoder.Factory> encoderMembersInjector;
    private Provider<Encoder.Factory> encoderProvider;
    private MembersInjector<Decoder.Factory> decoderMembersInjector;
    private Provider<Decoder.Factory> decoderProvider;
    private Provider<RandomSource.Factory> randomProvider;
    private Provider<SecureRandomSource.Factory> secureRandomProvider;
    private Provider<Host> hostProvider;
    private MembersInjector hostMembersInjector;
    private Provider hostProviderB;
    private MembersInjector<Connector.Factory> socketMembersInjector;
    private Provider<Connector.Factory> socketProvider;
    private MembersInjector<WorkerThread> threadMembersInjector;
    private Provider<WorkerThread> threadProvider;
    private MembersInjector<MessageSender> messageMembersInjector;
    private Provider<MessageSender> messageProvider;
    private MembersInjector<Stream.Factory> streamMembersInjector;
    private Provider<Stream.Factory> streamProvider;
    private MembersInjector<Pipe.Factory> pipeMembersInjector;
    private Provider<Pipe.Factory> pipeProvider;
    private MembersInjector<TaskQueue> queueMembersInjector;
    private Provider<TaskQueue> queueProvider;
    private MembersInjector<DataBuffer> bufferMembersInjector;
    private Provider<DataBuffer> bufferProvider;
    private MembersInjector<CallStack.Factory> stackMembersInjector;
    private Provider<CallStack.Factory> stackProvider;
    private MembersInjector<Mapping.Factory> mapMembersInjector;
    private Provider<Mapping.Factory> mapProvider;
    private MembersInjector<Listing.Factory> listMembersInjector;
    private Provider<Listing.Factory> listProvider;
    private MembersInjector<Collector> setFactory;
    private Provider<Collector> setProvider;
    private MembersInjector<Traversal> iteratorMembersInjector;
    private Provider<Traversal> iteratorProvider;
    private MembersInjector<ArrayHolder.Factory> arrayMembersInjector;
    private Provider<ArrayHolder.Factory> arrayProvider;
    private MembersInjector<OptionalValue> optionalMembersInjector;
    private Provider<OptionalValue> optionalProvider;
    private MembersInjector<Timeout.Factory> timeoutMembersInjector;
    private Provider<Timeout.Factory> timeoutProvider;
    private MembersInjector<Delay> delayMembersInjector;
    private Provider<Delay> delayProvider;
    private MembersInjector<DelayPolicy> delayMembersInjectorB;
    private Provider<DelayPolicy> delayProviderB;
    private MembersInjector<Retry.Factory> retryMembersInjector;
    private Provider<Retry.Factory> retryProvider;
    private MembersInjector<Backoff> backoffMembersInjector;
    private Provider<Backoff> backoffProvider;
    private MembersInjector<TaskScheduler> schedulerMembersInjector;
    private Provider<TaskScheduler> schedulerFactoryProvider;
    private MembersInjector<Work> workMembersInjector;
    /**
     * A placeholder from the constructor until initializeCoreProviders fills it; read by the
     * receiver factory, event recorder, task scheduler, status, observer and controller injectors.
     */
    private Provider<Work> workProvider;
    private MembersInjector<Status> statusMembersInjector;
    /**
     * A placeholder from the constructor until initializeCoreProviders fills it; read by the
     * client request, worker thread, pub-base and activity injectors.
     */
    private Provider<Status> statusProvider;
    private MembersInjector errorMembersInjector;
    /**
     * After construction this holds an ErrorReport provider without DoubleCheck, so it caches
     * nothing.
     */
    private Provider errorProvider;
    private MembersInjector exceptionMembersInjector;
    private Provider exceptionProvider;
    private MembersInjector<AdEventListener> eventListenerMembersInjector;
    private Provider<AdEventListener> eventListenerFactoryProvider;
    private MembersInjector<AdEventListener.Factory> eventListenerMembersInjectorB;
    private Provider<AdEventListener.Factory> eventListenerProvider;
    private MembersInjector<AdCallback> callbackMembersInjectorB;
    private Provider<AdCallback> callbackProviderB;
    private MembersInjector<Processor> handlerMembersInjectorB;
    private Provider<Processor> handlerProviderB;
    private MembersInjector<Processor.Factory> handlerFactoryMembersInjector;
    private Provider<Processor.Factory> handlerFactoryProvider;
    private MembersInjector<LoopRunner> looperMembersInjector;
    private Provider<LoopRunner> looperProvider;
    private MembersInjector<Courier> messengerMembersInjector;
    private Provider<Courier> messengerProvider;
    private MembersInjector bundleFactoryMembersInjector;
    private Provider bundleFactoryProvider;
    private MembersInjector<LoopRunner.Factory> resultMembersInjector;
    private Provider<LoopRunner.Factory> resultProvider;
    private MembersInjector<AdCallback.Factory> responseMembersInjectorB;
    private Provider<AdCallback.Factory> responseProvider;
    private MembersInjector<Submission> requestMembersInjectorB;
    private Provider<Submission> requestProviderB;
    private MembersInjector<Link> uriMembersInjector;
    private Provider<Link> uriProvider;
    private MembersInjector urlFactoryMembersInjector;
    private Provider urlFactoryProvider;
    private MembersInjector headerMembersInjector;
    private Provider headerProvider;
    private MembersInjector<Payload> payloadMembersInjector;
    private Provider<Payload> payloadProvider;
    private MembersInjector<Payload.Factory> payloadMembersInjectorB;
    private Provider<Payload.Factory> payloadProviderB;
    private MembersInjector<Body.Creator> bodyMembersInjector;
    private Provider<Body.Creator> bodyProvider;
    private MembersInjector<SessionBinding> sessionFactoryMembersInjector;
    private Provider<SessionBinding> sessionFactoryProvider;
    private MembersInjector<SessionBinding.Factory> sessionFactoryMembersInjectorB;
    private Provider<SessionBinding.Factory> sessionFactoryProviderB;
    private Provider nullProvider;
    private MembersInjector<Adapter> adapterMembersInjector;
    private Provider<Adapter> adapterProvider;
    private MembersInjector<Adapter.Factory> adapterMembersInjectorB;
    private Provider<Adapter.Factory> adapterProviderB;
    private MembersInjector listenerFactoryMembersInjector;
    private Provider listenerFactoryProvider;
    private MembersInjector<AdObserver> observerMembersInjector;
    private Provider<AdObserver> observerProvider;
    private MembersInjector<AdFactory> factoryMembersInjector;
    private Provider<AdFactory> factoryProvider;
    private Provider<Class> classProvider;
    private Provider<Class> classProviderB;
    private MembersInjector pagerMembersInjector;
    private Provider pagerProvider;
    private MembersInjector pagerMembersInjectorB;
    private Provider pagerProviderB;
    private MembersInjector pagerFactoryMembersInjector;
    private Provider pagerFactoryProvider;
    private MembersInjector<TimerSource> timerFactoryMembersInjectorB;
    private Provider<TimerSource> timerFactoryProviderB;
    private MembersInjector<AdView.Creator> cacheFactoryMembersInjector;
    private Provider<AdView.Creator> cacheFactoryProvider;
    private MembersInjector<NativeBridge> nativeMembersInjector;
    private Provider<NativeBridge> nativeProvider;
    private MembersInjector<NativeBridge.Factory> nativeMembersInjectorB;
    private Provider<NativeBridge.Factory> nativeProviderB;
    private MembersInjector<ViewFactory> viewFactoryMembersInjector;
    private Provider<ViewFactory> viewFactoryProvider;
    private MembersInjector<Sheet> sheetMembersInjector;
    private Provider<Sheet> sheetProvider;
    private MembersInjector<Sheet.Factory> sheetMembersInjectorB;
    /**
     * A placeholder passed to most injectors until initializeCoreProviders replaces it with the
     * memoized Sheet.Factory provider.
     */
    private Provider<Sheet.Factory> sheetProviderB;
    private MembersInjector<Project> projectMembersInjector;
    /**
     * A placeholder from the Ad injector onward; it is filled after the sheet factory, near the
     * end of initializeCoreProviders.
     */
    private Provider<Project> projectProvider;
    private Provider<WifiManager> wifiManagerProvider;
    private MembersInjector<WifiHelper> wifiMembersInjector;
    private Provider<WifiHelper> wifiProviderB;
    private Provider<AndroidDevice.DeviceIdStrategy> deviceIdStrategyProvider;
    private MembersInjector<AndroidDevice> androidDeviceMembersInjector;
    private Provider<AndroidDevice> androidDeviceProvider;
    /**
     * The app environment from CoreModule over the memoized AndroidDevice; filled last among the
     * placeholders that initializeCoreProviders closes.
     */
    private Provider<AppEnvironment> appProvider;
    private Provider<ExecutorSource> executorServiceProvider;
    private Provider<PreferenceStore> preferencesProvider;
    private MembersInjector<WebClientController.Factory> prefsMembersInjectorB;
    private Provider<WebClientController.Factory> prefsProviderB;
    private MembersInjector<WebClientController.Factory.Creator> prefsFactoryMembersInjectorB;
    private Provider<WebClientController.Factory.Creator> prefsFactoryProviderB;
    private MembersInjector<ImageSource.Factory> imageFactoryMembersInjector;
    private Provider<ImageSource.Factory> imageFactoryProvider;
    private MembersInjector<CookieCache> cookieStoreMembersInjector;
    private Provider<CookieCache> cookieStoreProvider;
    private MembersInjector<Database> dbMembersInjector;
    private Provider<Database> dbProvider;
    private MembersInjector<Table> tableMembersInjector;
    private Provider<Table> tableProvider;
    private MembersInjector<EventLogger> eventLoggerMembersInjector;
    private Provider<EventLogger> eventLoggerProvider;
    private MembersInjector<EventLogger.Factory> eventLoggerMembersInjectorB;
    private Provider<EventLogger.Factory> eventLoggerProviderB;
    private MembersInjector<JsonStore> jsonMembersInjector;
    private Provider<JsonStore> jsonProviderB;
    private Provider<BitmapFactory> bitmapFactoryProvider;
    private Provider<Mapper> mapperProvider;
    private MembersInjector<ViewMapper> mapperMembersInjector;
    private Provider<ViewMapper> mapperProviderB;
    private MembersInjector<ImageFetcher> imageLoaderMembersInjector;
    private Provider<ImageFetcher> imageLoaderProvider;
    private MembersInjector<ViewCache.Factory> viewCacheMembersInjector;
    private Provider<ViewCache.Factory> viewCacheProvider;
    private MembersInjector<ViewToken.Factory> tokenMembersInjectorB;
    private Provider<ViewToken.Factory> tokenProviderB;
    private MembersInjector<ViewSession.Factory> sessionMembersInjectorB;
    private Provider<ViewSession.Factory> sessionProviderB;
    private MembersInjector<SessionStore.Factory> sessionStoreMembersInjectorB;
    private Provider<SessionStore.Factory> sessionStoreProviderB;
    private MembersInjector<SessionStoreFactory> sessionStoreFactoryMembersInjector;
    private Provider<SessionStoreFactory> sessionStoreFactoryProvider;
    private MembersInjector networkStatusFactory;
    private Provider networkStatusProvider;
    private MembersInjector networkStatusMembersInjector;
    private Provider networkStatusProviderB;
    private MembersInjector<ViewController> viewControllerMembersInjector;
    private Provider<ViewController> viewControllerProvider;
    private MembersInjector<ViewController.Factory> viewControllerMembersInjectorB;
    private Provider<ViewController.Factory> viewControllerProviderB;
    private MembersInjector<PlayerHost.Creator> playerFactoryMembersInjector;
    private Provider<PlayerHost.Creator> playerFactoryProvider;
    private Provider<StringCache> stringCacheProvider;
    private MembersInjector<StringTable> stringCacheMembersInjector;
    private Provider<StringTable> stringCacheProviderB;
    private MembersInjector<StringResolver> stringCacheFactoryMembersInjector;
    private Provider<StringResolver> stringCacheFactoryProvider;
    private MembersInjector webClientMembersInjector;
    private Provider webClientProvider;
    private MembersInjector<WebController> webClientMembersInjectorB;
    private Provider<WebController> webClientProviderB;
    private MembersInjector<WebController.Factory> webClientFactoryMembersInjector;
    private Provider<WebController.Factory> webClientFactoryProvider;
    private MembersInjector<WebClientController> webViewClientMembersInjector;
    private Provider<WebClientController> webViewClientProvider;
    private MembersInjector<MediaEvent> mediaFactoryMembersInjector;
    private Provider<MediaEvent> mediaFactoryProvider;
    private MembersInjector<MediaEvent.Factory> mediaFactoryMembersInjectorB;
    private Provider<MediaEvent.Factory> mediaFactoryProviderB;
    private MembersInjector<Overlay.Factory> overlayMembersInjector;
    private Provider<Overlay.Factory> overlayProvider;
    private MembersInjector<Overlay.Factory.Creator> overlayMembersInjectorB;
    private Provider<Overlay.Factory.Creator> overlayProviderB;
    private Provider<UrlEncoding> urlEncoderProvider;
    private MembersInjector<LinkBuilder> uriFactoryMembersInjector;
    private Provider<LinkBuilder> uriFactoryProvider;
    private MembersInjector<LinkBuilder.Factory> uriFactoryMembersInjectorB;
    private Provider<LinkBuilder.Factory> uriFactoryProviderB;
    private MembersInjector<Router> routerMembersInjector;
    private Provider<Router> routerProvider;
    private Provider<Route.Factory> routerProviderB;
    private MembersInjector<Navigator> routerFactoryMembersInjector;
    private Provider<Navigator> routerFactoryProvider;
    private MembersInjector<Navigator.Factory> viewStateMembersInjector;
    private Provider<Navigator.Factory> viewStateProvider;
    private Provider<Ticker> clockProviderB;
    private MembersInjector<ViewState.Factory> stateMembersInjector;
    private Provider<ViewState.Factory> stateProvider;
    private MembersInjector<ActivityView.Toolbar> toolbarMembersInjector;
    private Provider<ActivityView.Toolbar> toolbarProvider;
    private MembersInjector<ActivityView.Toolbar.Factory> toolbarMembersInjectorB;
    private Provider<ActivityView.Toolbar.Factory> toolbarProviderB;
    private MembersInjector<Prompt.Factory> dialogFactoryMembersInjector;
    private Provider<Prompt.Factory> dialogFactoryProvider;
    private MembersInjector<ActivityView> activityViewMembersInjector;
    private Provider<ActivityView> activityViewProvider;
    private MembersInjector<ActivityView.Factory> activityViewMembersInjectorB;
    private Provider<ActivityView.Factory> activityViewProviderB;
    private MembersInjector<Overlay> windowMembersInjector;
    private Provider<Overlay> windowProvider;
    private MembersInjector<Screen.Factory> screenMembersInjector;
    private Provider<Screen.Factory> screenProvider;
    private MembersInjector<FullScreenAdActivity> fullScreenAdActivityMembersInjector;
    /**
     * The endpoint token string from endpointModule, a Provider<String> like appIdProvider and
     * appNameProvider, so argument positions are the only thing that keeps them apart.
     */
    private Provider<String> tokenProviderC;
    private MembersInjector<SharedRequest> sharedMembersInjector;
    private Provider<SharedRequest> sharedProvider;
    private MembersInjector<SharedRequest.Factory> sharedMembersInjectorB;
    private Provider<SharedRequest.Factory> sharedProviderB;
    private Provider<SharedResponse> sharedFactoryProvider;
    private MembersInjector<SharedResponse.Factory> sharedFactoryMembersInjector;
    private Provider<SharedResponse.Factory> sharedFactoryProviderB;
    private MembersInjector<PageLoad> pageLoadMembersInjector;
    private Provider<PageLoad> pageLoadProvider;
    private MembersInjector<PageLoad.Factory> pageLoadMembersInjectorB;
    private Provider<PageLoad.Factory> pageLoadProviderB;
    private MembersInjector<PageResult> pageMembersInjectorC;
    private Provider<PageResult> pageProviderC;
    private Provider<Touch> touchProvider;
    private MembersInjector<Touch.Factory> touchMembersInjector;
    private Provider<Touch.Factory> touchProviderB;
    private MembersInjector<TouchHandler> touchMembersInjectorB;
    private Provider<TouchHandler> touchProviderC;
    private MembersInjector<Gesture> gestureMembersInjector;
    private Provider<Gesture> gestureProvider;
    private MembersInjector<ViewBinder> viewHolderMembersInjector;
    private Provider<ViewBinder> viewHolderProvider;
    private MembersInjector<CloseHandler> closeMembersInjector;
    private Provider<CloseHandler> closeProvider;
    private MembersInjector initMembersInjector;
    private Provider initProvider;
    private Provider<Source> sourceProvider;
    private MembersInjector<Source.Factory> sourceMembersInjector;
    private Provider<Source.Factory> sourceProviderB;
    private MembersInjector<Dispatch> dispatchMembersInjector;
    private Provider<Dispatch> dispatchProvider;
    private MembersInjector globalMembersInjector;
    private Provider globalProvider;
    private MembersInjector<InitializationEventListener> listenerMembersInjectorC;
    private Provider<InitializationEventListener> listenerProviderC;
    private MembersInjector<Call.Factory> callMembersInjector;
    private Provider<Call.Factory> callProvider;
    private MembersInjector<VunglePubBase> pubBaseMembersInjector;

    /**
     * Carries the three modules into the constructor. The fields are public and unchecked;
     * coreModule is read throughout construction, endpointModule for the app id and token, and
     * deviceModule for the wifi manager and device-id strategy.
     */
    public static final class Builder {
        public CoreModule coreModule;
        public EndpointModule endpointModule;
        public DeviceModule deviceModule;

        /**
         * Reachable only through the byte constructor that builder() calls.
         */
        private Builder() {
        }

        /**
         * The byte marker is ignored; this exists so builder() can reach the private no-argument
         * constructor.
         */
        Builder(byte marker) {
            this();
        }
    }
}
