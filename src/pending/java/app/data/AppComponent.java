/*
 * Builds a graph of dependency providers in the constructor and uses it to fill a LoginFragment in
 * onResult. Each nested provider class wraps one getter of a constructor argument: its get() calls
 * that getter on every call, checks the value with StringUtils.checkNotNull and returns it. The
 * constructor creates these wrappers and then feeds them, in a fixed order, into composite
 * factories. Each later factory receives providers already held in fields or locals, so the order
 * of steps is a dependency order. onResult reads viewModelFactoryProvider and host, which the
 * constructor assigns, so it relies on a fully built instance.
 */
package app.data;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import be.dralera.core.platform.EnvironmentConfig;

import app.account.UserRepository;
import app.adapters.AdapterFactory;
import app.di.factory6.ApiProviderFactory;
import app.binding.combine.CommonUtils;
import app.bundle.TripleServiceFactory;
import app.loyalty.card.CachedCardStore;
import app.checkout.CheckoutDependencies;
import app.checkout.model.Checkout;
import app.collections.MapHelpers;
import app.di13.AppComponentProvider;
import app.component.HostConfigProvider;
import app.component.SessionDependencies;
import app.component.StorageDependencies;
import component.ComponentProvider;
import app.components.model.ComponentState;
import app.config.RemoteConfigProvider;
import app.config.model.LocalStore;
import app.config.model.RemoteConfig;
import app.callables2.ConfigurationRepository;
import app.coordinator.CoordinatorFactory;
import app.barcode.DependencyFactory;
import app.di.providers.SwitchingProvider;
import app.errors.ErrorHandler;
import app.data2.LegacyEventBus;
import app.factories.AnalyticsProviderFactory;
import app.di14.ErrorHandlerFactory;
import app.di14.ErrorHandlerModuleFactory;
import app.di14.ErrorViewModelFactory;
import app.di14.ServiceSwitchProvider;
import app.di14.SwitchingProvider2;
import app.di14.SwitchingProviderFactory;
import app.di14.UseCaseFactory;
import app.di14.ValidationRuleProvider;
import app.factory.ServiceFactory;
import app.cart4.ConfigServiceProvider;
import resources.BooleanReader;
import resources.BooleanReaderProvider;
import app.form.FormFragment;
import app.inject.CachedProvider;
import app.inject.DelegateProvider;
import app.inject.ProviderMap;
import app.storage.KeyValueStorage;
import app.storage.StorageServiceFactory;
import config.livedata.BaseLiveData;
import app.lists.AddToListViewModel;
import app.login.ui.LoginFragment;
import app.login.ui.LoginViewModel;
import app.loyalty.login.LoginDependencies;
import app.merge.PairServiceFactory;
import app.module.ModuleFactory;
import app.module.ModuleProvider;
import app.module.NoOpLogger;
import app.navigation.ImageLoader;
import app.navigation16.NavigatorImpl;
import app.navigation.nested.NestedNavigationHolder;
import app.offers.source.OfferSource;
import app.pricing.PricingFactory;
import app.products.ProductRepository;
import app.providers.ProviderFactory;
import app.push.PushRepository;
import app.synorio.contract.ScreenDependencies;
import app.repository.StorageProviderFactory;
import app.providers2.ServiceProvider;
import app.services.data.ServiceDataSource;
import app.session2.SessionSource;
import app.session.model.SessionInfo;
import app.sessions.SessionServiceFactory;
import settings.SettingsProvider;
import app.settings.model.Settings;
import app.source.SourceData;
import app.storage.SessionState;
import app.storage.StorageService;
import store.StoreProviderFactory;
import app.stream.OfferState;
import app.stream.ValueStream;
import app.sync.ServiceProviderFactory;
import app.util.StringUtils;
import app.ui.base.BaseViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Implements ResultCallback so onResult can be called with a LoginFragment; every field is final
 * and set once in the constructor, so the wiring never changes after construction.
 */
public final class AppComponent implements ResultCallback {
	public final FrProvider frProvider;
	public final LoginDependencies managerProvider;
	public final ApiProvider apiProvider;
	public final StorageProvider storageProvider;

	public final ClientProvider clientProvider;
	public final CookieProvider cookieProvider;
	public final LocaleProvider localeProvider;
	public final ConfigProvider configProvider;
	public final SessionProvider sessionProvider;
	public final ProfileProvider profileProvider;

	public final StorageServiceFactory storeProvider;
	/**
	 * One ProviderMap instance with two Integer keys; DependencyFactory.ofModule13,
	 * CoordinatorFactory.create and SwitchingProvider.create all receive this same instance.
	 */
	public final ProviderMap factoryMap;
	public final DependencyFactory repositoryProvider;
	public final CoordinatorFactory coordinatorProvider;
	public final StorageServiceFactory sinkProvider;
	public final ServiceFactory holderProvider;
	/**
	 * A single LegacyEventBus created in the constructor; in the constructor it goes only into
	 * ErrorViewModelFactory.create for syncProvider.
	 */
	public final LegacyEventBus clockHolder;
	public final ServiceProviderFactory syncProvider;

	/**
	 * Read by onResult on each injection; assigned last because it wraps pageProvider, which
	 * itself depends on most other fields.
	 */
	public final DelegateProvider<ViewModelProvider.Factory> viewModelFactoryProvider;
	/**
	 * Passed to MapHelpers.withEntry with the LoginViewModel class as the entry for the view model
	 * map.
	 */
	public final DelegateProvider<BaseViewModel> pageProvider;
	/**
	 * Built from addToListViewModel and in the constructor consumed only by mapWrapper, which in
	 * turn goes into pageProvider.
	 */
	public final DelegateProvider<Map<String, BaseLiveData<?, ?>>> mapFactory;
	public final StoreProviderFactory mapWrapper;
	/**
	 * Combines keyStoreProvider with a SwitchingProvider over repositoryProvider, factoryMap,
	 * keyStoreProvider and profileProvider; in the constructor it goes only to managerProvider.
	 */
	public final DelegateProvider<ConfigurationRepository.ConfigurationCache> sessionStatusProvider;
	public final ServiceSwitchProvider presenterProvider;
	public final QueueProvider queueProvider;
	public final TimerProvider timerProvider;
	public final PricingFactory pricingProvider;
	public final HostConfigProvider host;
	public final AppComponentProvider appComponent;
	public final ErrorHandlerModuleFactory trackerProvider;
	public final AnalyticsProviderFactory analyticsProvider;
	public final LicenseProvider licenseProvider;
	public final CrashProvider crashProvider;
	public final NetworkProvider networkProvider;
	public final PermissionProvider permissionProvider;
	public final PreferenceProvider preferenceProvider;
	public final ContextProvider contextProvider;
	public final ServiceFactory cacheProvider;

	public final ConfigServiceProvider filterProvider;
	public final SwitchingProviderFactory dispatcherProvider;
	public final StorageServiceFactory binderProvider;
	public final KeyStoreProvider keyStoreProvider;
	public final SessionServiceFactory eventBusProvider;
	public final AdapterFactory adapterProvider;

	/**
	 * The constructor body calls no getter on its arguments directly; it hands them to the nested
	 * providers and to factories, and each assignment needs every provider it mentions to be
	 * assigned earlier.
	 */
	public AppComponent(
		FormFragment formFragment,
		AddToListViewModel addToListViewModel,
		AppComponentProvider appComponent,
		ScreenDependencies screenDependencies,
		HostConfigProvider host,
		RemoteConfigProvider remoteConfigProvider,
		StorageDependencies storageDependencies,
		CheckoutDependencies checkoutDependencies,
		SettingsProvider settingsProvider,
		SupportNavigatorProvider dataSource,
		OfferSource offerSource,
		SessionDependencies sessionDependencies,
		SessionSource sessionSource,
		BooleanReaderProvider booleanReaderProvider,
		ComponentProvider componentProvider,
		ServiceProvider serviceProvider
	) {
		// host is kept because onResult reads its navigation holder on every injection.
		this.appComponent = appComponent;
		this.host = host;

		// mapWrapper on the next step takes this provider, so mapFactory must be assigned first;
		// the trailing integers passed to factories throughout this constructor are handed over
		// unchanged.
		mapFactory = CachedProvider.of(new ValidationRuleProvider(addToListViewModel, 3));

		mapWrapper = new StoreProviderFactory(mapFactory, 29);
		// frProvider reads SourceData from dataSource; in the constructor its only consumer is
		// pageProvider's ErrorHandlerFactory.
		this.frProvider = new FrProvider(dataSource);

		// sessionProvider and profileProvider must exist before the two combined factories below
		// take them; configProvider is added only to the triple variant, so it is created between
		// them.
		this.sessionProvider = new SessionProvider(appComponent);
		this.profileProvider = new ProfileProvider(appComponent);
		PairServiceFactory switchedProviderFactory = new PairServiceFactory(this.sessionProvider, this.profileProvider, 15);
		this.configProvider = new ConfigProvider(appComponent);
		TripleServiceFactory switchedProviderFactory2 = new TripleServiceFactory(this.sessionProvider, this.profileProvider, this.configProvider, 15);
		// pricingProvider holds both combined factories and is later passed to pageProvider.
		pricingProvider = new PricingFactory(switchedProviderFactory, switchedProviderFactory2, 28);

		// apiProvider and clientProvider wrap the same RemoteConfigProvider but return different
		// values: RemoteConfig and LocalStore respectively.
		this.apiProvider = new ApiProvider(remoteConfigProvider);

		this.storageProvider = new StorageProvider(storageDependencies);

		this.clientProvider = new ClientProvider(remoteConfigProvider);

		// cookieProvider returns the UserRepository given by
		// screenDependencies.getReceiptsNavigation.
		cookieProvider = new CookieProvider(screenDependencies);

		localeProvider = new LocaleProvider(settingsProvider);

		// contextProvider must be assigned before cacheProvider, storeProvider and
		// switchedProviderFactory4, all of which are derived from it.
		this.contextProvider = new ContextProvider(appComponent);

		cacheProvider = ServiceFactory.forTimeZone(this.contextProvider);

		this.storeProvider = StorageServiceFactory.ofSix(this.contextProvider);

		// Keyed provider map: 0 -> cache provider, 1 -> store provider
		LinkedHashMap map = CommonUtils.newLinkedHashMapWithCapacity(2);
		// The key is a boxed constant, and the entry is checked for null, so a missing cache
		// provider stops construction with a NullPointerException whose message is provider before
		// anything is put.
		Integer cacheKey = 0;
		ServiceFactory cacheEntry = cacheProvider;
		if (cacheKey == null) {
			throw new NullPointerException("key");
		}
		if (cacheEntry == null) {
			throw new NullPointerException("provider");
		}
		// Because the map is a LinkedHashMap, iteration follows insertion order: key 0, then key
		// 1.
		map.put(cacheKey, cacheEntry);
		Integer storeKey = 1;
		StorageServiceFactory storeEntry = storeProvider;
		if (storeKey == null) {
			throw new NullPointerException("key");
		}
		// Same guard as for the cache entry: a null store provider fails here, before the second
		// put, so no partial map reaches ProviderMap.
		if (storeEntry == null) {
			throw new NullPointerException("provider");
		}
		map.put(storeKey, storeEntry);
		// The map is wrapped once; repositoryProvider, coordinatorProvider and
		// sessionStatusProvider's SwitchingProvider all read this one ProviderMap, so they see the
		// same two entries.
		this.factoryMap = new ProviderMap<>(map);

		repositoryProvider = DependencyFactory.ofModule13(this.factoryMap);

		coordinatorProvider = CoordinatorFactory.create(repositoryProvider, this.factoryMap);
		// sinkProvider derives from profileProvider and feeds the error view model factory inside
		// syncProvider.
		sinkProvider = StorageServiceFactory.ofTwentyEight(this.profileProvider);

		holderProvider = ServiceFactory.forRepository26();

		clockHolder = new LegacyEventBus();
		// The same holderProvider instance reaches ErrorViewModelFactory.create twice, directly
		// and through DependencyFactory.ofModule15; syncProvider is then a required input of
		// managerProvider.
		syncProvider = ServiceProviderFactory.create(coordinatorProvider, ErrorViewModelFactory.create(sinkProvider, holderProvider, clockHolder, DependencyFactory.ofModule15(holderProvider)));

		queueProvider = new QueueProvider(appComponent);

		this.keyStoreProvider = new KeyStoreProvider(appComponent);

		// keyStoreProvider must be assigned first because it is used twice here: as the first
		// DependencyFactory argument and inside SwitchingProvider.create.
		sessionStatusProvider = CachedProvider.of(new DependencyFactory(this.keyStoreProvider, SwitchingProvider.create(repositoryProvider, factoryMap, keyStoreProvider, this.profileProvider), 1));

		timerProvider = new TimerProvider(sessionDependencies);
		// managerProvider needs api, storage, client, cookie, locale, config, profile, sync,
		// queue, session status and timer providers, so it is built only after all of them; the
		// BundleProvider is created inline and held in no field.
		managerProvider = new LoginDependencies(this.apiProvider, this.storageProvider, this.clientProvider, this.cookieProvider, this.localeProvider, this.configProvider, this.profileProvider, syncProvider, this.queueProvider, this.sessionStatusProvider, timerProvider, new BundleProvider(booleanReaderProvider));
		// eventBusProvider derives from profileProvider and is later passed to both
		// presenterProvider and analyticsProvider.
		eventBusProvider = SessionServiceFactory.forSessionId(this.profileProvider);
		// The EventProvider is created inline as adapterProvider's only input, reading SessionInfo
		// from sessionSource.
		adapterProvider = AdapterFactory.create(new EventProvider(sessionSource));

		// These two locals exist only to be passed to filterProvider on the next steps.
		SearchProvider delegateProvider = new SearchProvider(appComponent);
		EnvironmentConfigProvider delegateProvider2 = new EnvironmentConfigProvider(appComponent);

		// The same ModuleProvider instance goes to filterProvider here and to pageProvider later.
		ModuleProvider delegateProvider3 = ModuleProvider.InstanceHolder.INSTANCE;
		filterProvider = new ConfigServiceProvider(delegateProvider, delegateProvider2, delegateProvider3, keyStoreProvider, sessionProvider, 2);

		// formFragment feeds dispatcherProvider, the ApiProviderFactory inside it, the
		// ProviderFactory inside binderProvider and useCaseFactory; the two inner factories take
		// keyStoreProvider alongside it.
		dispatcherProvider = new SwitchingProviderFactory(formFragment, new ApiProviderFactory(formFragment, keyStoreProvider, 1), 1);
		binderProvider = new StorageServiceFactory(new ProviderFactory(formFragment, keyStoreProvider, 3), 21);
		// switchedProviderFactory4 is shared by useCaseFactory and a chain: 5 wraps it with
		// keyStoreProvider, then 6 wraps 5 with clockProvider.
		DependencyFactory switchedProviderFactory4 = DependencyFactory.ofModule5(StoreProviderFactory.createFactory(), contextProvider);

		DependencyFactory switchedProviderFactory5 = new DependencyFactory(keyStoreProvider, switchedProviderFactory4, 25);
		// One ClockProvider instance reaches presenterProvider twice: directly and inside
		// switchedProviderFactory6.
		ClockProvider clockProvider = new ClockProvider(serviceProvider);
		DependencyFactory switchedProviderFactory6 = new DependencyFactory(switchedProviderFactory5, clockProvider, 24);

		// switchedProviderFactory7 derives from storageProvider, so that field must already be
		// assigned.
		StorageProviderFactory switchedProviderFactory7 = new StorageProviderFactory(this.storageProvider, 19);

		ModuleFactory switchedProviderFactory8 = ModuleFactory.InstanceHolder.INSTANCE;
		UseCaseFactory useCaseFactory = new UseCaseFactory(formFragment, switchedProviderFactory4, switchedProviderFactory8, 3);
		// presenterProvider collects managerProvider, eventBusProvider, adapterProvider,
		// filterProvider, dispatcherProvider, binderProvider and the local factories, so it must
		// follow all of them; pageProvider consumes it.
		presenterProvider = new ServiceSwitchProvider(managerProvider, eventBusProvider, adapterProvider, filterProvider, dispatcherProvider, binderProvider, switchedProviderFactory6, clockProvider, switchedProviderFactory7, useCaseFactory, 1);

		licenseProvider = new LicenseProvider(appComponent);
		crashProvider = new CrashProvider(appComponent);
		// analyticsProvider needs licenseProvider, crashProvider and eventBusProvider;
		// trackerProvider then needs analyticsProvider, so these three lines must stay in this
		// order.
		analyticsProvider = AnalyticsProviderFactory.create(licenseProvider, crashProvider, eventBusProvider);

		trackerProvider = ErrorHandlerModuleFactory.create(licenseProvider, analyticsProvider, this.profileProvider);

		// These three wrap checkout, offer and component sources and in the constructor are
		// consumed only by pageProvider.
		permissionProvider = new PermissionProvider(checkoutDependencies);
		preferenceProvider = new PreferenceProvider(offerSource);
		networkProvider = new NetworkProvider(componentProvider);

		// pageProvider is the widest node: mapWrapper, frProvider, pricingProvider,
		// presenterProvider, the ModuleProvider instance, trackerProvider, the permission,
		// preference, timer and network providers, plus a SwitchingProvider2 over license, crash,
		// analytics and profile providers.
		pageProvider = CachedProvider.of(new ErrorHandlerFactory(mapWrapper, this.frProvider, pricingProvider, presenterProvider, delegateProvider3, trackerProvider, permissionProvider, preferenceProvider, timerProvider, networkProvider, SwitchingProvider2.create(licenseProvider, crashProvider, analyticsProvider, this.profileProvider), 3));

		// Capacity 1 matches the single LoginViewModel entry added below.
		LinkedHashMap viewModelMap = CommonUtils.newLinkedHashMapWithCapacity(1);
		DelegateProvider<BaseViewModel> loginViewModelProvider = pageProvider;
		// A null pageProvider throws NullPointerException with message provider before any entry
		// is added to viewModelMap.
		if (loginViewModelProvider == null) {
			throw new NullPointerException("provider");
		}
		// MapHelpers.withEntry receives viewModelMap, LoginViewModel.class and pageProvider; its
		// result goes to SessionServiceFactory.forRequestId, and that factory wrapped by
		// CachedProvider.of is what onResult gives the fragment.
		viewModelFactoryProvider = CachedProvider.of(SessionServiceFactory.forRequestId(MapHelpers.withEntry(viewModelMap, LoginViewModel.class, loginViewModelProvider, viewModelMap)));
	}

	/**
	 * Fills the fragment's fields in place and returns nothing; log and viewModelFactory are set
	 * before the navigation holder is checked, so if that check throws the first two fields are
	 * already replaced.
	 */
	@Override
	public final void onResult(LoginFragment pageDependencies_pageAnnotationInject) {
		// Each call installs a new NoOpLogger, so no logger instance is shared between injected
		// fragments.
		pageDependencies_pageAnnotationInject.log = new NoOpLogger();
		// viewModelFactoryProvider.get() runs on every injection; whether the same factory comes
		// back each time depends on the CachedProvider wrapper.
		pageDependencies_pageAnnotationInject.viewModelFactory = viewModelFactoryProvider.get();
		// host.getConfig() is called on every injection, so each fragment gets the holder host
		// returns at that moment.
		NestedNavigationHolder navigationHolder = host.getConfig();
		StringUtils.checkNotNull(navigationHolder);
		pageDependencies_pageAnnotationInject.nestedNavigationHolder = navigationHolder;
	}

	/**
	 * Returns the SourceData from dataSource; it stores nothing else, so each get() asks
	 * dataSource again.
	 */
	public static final class FrProvider implements DelegateProvider {
		public final SupportNavigatorProvider dataSource;

		public FrProvider(SupportNavigatorProvider dataSource) {
			this.dataSource = dataSource;
		}

		@Override
		public final Object get() {
			SourceData data = dataSource.getData();
			StringUtils.checkNotNull(data);
			return data;
		}
	}

	/**
	 * Returns the ConfigurationRepository; in the constructor it goes to both combined pricing
	 * factories and to filterProvider.
	 */
	public static final class SessionProvider implements DelegateProvider {
		public final AppComponentProvider appComponentProvider;

		public SessionProvider(AppComponentProvider appComponentProvider) {
			this.appComponentProvider = appComponentProvider;
		}

		@Override
		public final Object get() {
			ConfigurationRepository repository = appComponentProvider.getConfigurationRepository();
			StringUtils.checkNotNull(repository);
			return repository;
		}
	}

	/**
	 * Returns the PushRepository; the most shared provider here, passed to the pair and triple
	 * factories, sinkProvider, SwitchingProvider, managerProvider, eventBusProvider,
	 * trackerProvider and SwitchingProvider2.
	 */
	public static final class ProfileProvider implements DelegateProvider {
		public final AppComponentProvider appComponentProvider;

		public ProfileProvider(AppComponentProvider appComponentProvider) {
			this.appComponentProvider = appComponentProvider;
		}

		@Override
		public final Object get() {
			PushRepository repository = appComponentProvider.getPushRepository();
			StringUtils.checkNotNull(repository);
			return repository;
		}
	}

	/**
	 * Returns the ProductRepository; in the constructor it goes to the triple factory and
	 * managerProvider.
	 */
	public static final class ConfigProvider implements DelegateProvider {
		public final AppComponentProvider appComponentProvider;

		public ConfigProvider(AppComponentProvider appComponentProvider) {
			this.appComponentProvider = appComponentProvider;
		}

		@Override
		public final Object get() {
			ProductRepository repository = appComponentProvider.getProductRepository();
			StringUtils.checkNotNull(repository);
			return repository;
		}
	}

	/**
	 * Returns RemoteConfig; in the constructor it goes only to managerProvider.
	 */
	public static final class ApiProvider implements DelegateProvider {
		public final RemoteConfigProvider appConfigProvider;

		public ApiProvider(RemoteConfigProvider appConfigProvider) {
			this.appConfigProvider = appConfigProvider;
		}

		@Override
		public final Object get() {
			RemoteConfig remoteConfig = appConfigProvider.getRemoteConfig();
			StringUtils.checkNotNull(remoteConfig);
			return remoteConfig;
		}
	}

	/**
	 * Returns the StorageService; in the constructor it goes to managerProvider and
	 * switchedProviderFactory7.
	 */
	public static final class StorageProvider implements DelegateProvider {
		public final StorageDependencies storageProvider;

		public StorageProvider(StorageDependencies storageProvider) {
			this.storageProvider = storageProvider;
		}

		@Override
		public final Object get() {
			StorageService storage = storageProvider.getStorage();
			StringUtils.checkNotNull(storage);
			return storage;
		}
	}

	/**
	 * Returns LocalStore from the same RemoteConfigProvider that ApiProvider reads; in the
	 * constructor it goes only to managerProvider.
	 */
	public static final class ClientProvider implements DelegateProvider {
		public final RemoteConfigProvider appConfigProvider;

		public ClientProvider(RemoteConfigProvider appConfigProvider) {
			this.appConfigProvider = appConfigProvider;
		}

		@Override
		public final Object get() {
			LocalStore localStore = appConfigProvider.getLocalStore();
			StringUtils.checkNotNull(localStore);
			return localStore;
		}
	}

	/**
	 * Returns the UserRepository from getReceiptsNavigation; in the constructor it goes only to
	 * managerProvider.
	 */
	public static final class CookieProvider implements DelegateProvider {
		public final ScreenDependencies screenDependencies;

		public CookieProvider(ScreenDependencies screenDependencies) {
			this.screenDependencies = screenDependencies;
		}

		@Override
		public final Object get() {
			UserRepository repository = screenDependencies.getReceiptsNavigation();
			StringUtils.checkNotNull(repository);
			return repository;
		}
	}

	/**
	 * Returns Settings from settingsProvider; in the constructor it goes only to managerProvider.
	 */
	public static final class LocaleProvider implements DelegateProvider {
		public final SettingsProvider settingsProvider;

		public LocaleProvider(SettingsProvider settingsProvider) {
			this.settingsProvider = settingsProvider;
		}

		@Override
		public final Object get() {
			Settings settings = settingsProvider.getSettings();
			StringUtils.checkNotNull(settings);
			return settings;
		}
	}

	/**
	 * Returns the Android Context; it is the base of cacheProvider, storeProvider and
	 * switchedProviderFactory4.
	 */
	public static final class ContextProvider implements DelegateProvider {
		public final AppComponentProvider appComponentProvider;

		public ContextProvider(AppComponentProvider appComponentProvider) {
			this.appComponentProvider = appComponentProvider;
		}

		@Override
		public final Object get() {
			Context context = appComponentProvider.getContext();
			StringUtils.checkNotNull(context);
			return context;
		}
	}

	/**
	 * Returns the ErrorHandler; in the constructor it goes only to managerProvider.
	 */
	public static final class QueueProvider implements DelegateProvider {
		public final AppComponentProvider appComponentProvider;

		public QueueProvider(AppComponentProvider appComponentProvider) {
			this.appComponentProvider = appComponentProvider;
		}

		@Override
		public final Object get() {
			ErrorHandler errorHandler = appComponentProvider.getErrorHandler();
			StringUtils.checkNotNull(errorHandler);
			return errorHandler;
		}
	}

	/**
	 * Returns KeyValueStorage; shared by sessionStatusProvider, filterProvider, the form-fragment
	 * factories and switchedProviderFactory5.
	 */
	public static final class KeyStoreProvider implements DelegateProvider {
		public final AppComponentProvider appComponentProvider;

		public KeyStoreProvider(AppComponentProvider appComponentProvider) {
			this.appComponentProvider = appComponentProvider;
		}

		@Override
		public final Object get() {
			KeyValueStorage storage = appComponentProvider.getStorage();
			StringUtils.checkNotNull(storage);
			return storage;
		}
	}

	/**
	 * Returns SessionState from sessionDependencies; in the constructor it goes to managerProvider
	 * and pageProvider.
	 */
	public static final class TimerProvider implements DelegateProvider {
		public final SessionDependencies sessionProvider;

		public TimerProvider(SessionDependencies sessionProvider) {
			this.sessionProvider = sessionProvider;
		}

		@Override
		public final Object get() {
			SessionState session = sessionProvider.getSession();
			StringUtils.checkNotNull(session);
			return session;
		}
	}

	/**
	 * Returns the BooleanReader; created inline for managerProvider and held in no field.
	 */
	public static final class BundleProvider implements DelegateProvider {
		public final BooleanReaderProvider booleanReaderProvider;

		public BundleProvider(BooleanReaderProvider booleanReaderProvider) {
			this.booleanReaderProvider = booleanReaderProvider;
		}

		@Override
		public final Object get() {
			BooleanReader booleanReader = booleanReaderProvider.getBooleanReader();
			StringUtils.checkNotNull(booleanReader);
			return booleanReader;
		}
	}

	/**
	 * Returns SessionInfo from sessionSource; created inline as the only input of adapterProvider.
	 */
	public static final class EventProvider implements DelegateProvider {
		public final SessionSource sessionSource;

		public EventProvider(SessionSource sessionSource) {
			this.sessionSource = sessionSource;
		}

		@Override
		public final Object get() {
			SessionInfo session = sessionSource.getSession();
			StringUtils.checkNotNull(session);
			return session;
		}
	}

	/**
	 * Returns the CachedCardStore from getBenefitsRepository; held only by filterProvider.
	 */
	public static final class SearchProvider implements DelegateProvider {
		public final AppComponentProvider appComponentProvider;

		public SearchProvider(AppComponentProvider appComponentProvider) {
			this.appComponentProvider = appComponentProvider;
		}

		@Override
		public final Object get() {
			CachedCardStore cardStore = appComponentProvider.getBenefitsRepository();
			StringUtils.checkNotNull(cardStore);
			return cardStore;
		}
	}

	/**
	 * Returns the EnvironmentConfig; held only by filterProvider.
	 */
	public static final class EnvironmentConfigProvider implements DelegateProvider {
		public final AppComponentProvider appComponentProvider;

		public EnvironmentConfigProvider(AppComponentProvider appComponentProvider) {
			this.appComponentProvider = appComponentProvider;
		}

		@Override
		public final Object get() {
			EnvironmentConfig config = appComponentProvider.getEnvironmentConfig();
			StringUtils.checkNotNull(config);
			return config;
		}
	}

	/**
	 * Returns the ServiceDataSource; reaches presenterProvider both directly and through
	 * switchedProviderFactory6.
	 */
	public static final class ClockProvider implements DelegateProvider {
		public final ServiceProvider serviceProvider;

		public ClockProvider(ServiceProvider serviceProvider) {
			this.serviceProvider = serviceProvider;
		}

		@Override
		public final Object get() {
			ServiceDataSource dataSource = serviceProvider.getDataSource();
			StringUtils.checkNotNull(dataSource);
			return dataSource;
		}
	}

	/**
	 * Returns the ImageLoader; passed to analyticsProvider, trackerProvider and
	 * SwitchingProvider2.
	 */
	public static final class LicenseProvider implements DelegateProvider {
		public final AppComponentProvider appComponentProvider;

		public LicenseProvider(AppComponentProvider appComponentProvider) {
			this.appComponentProvider = appComponentProvider;
		}

		@Override
		public final Object get() {
			ImageLoader imageLoader = appComponentProvider.getImageLoader();
			StringUtils.checkNotNull(imageLoader);
			return imageLoader;
		}
	}

	/**
	 * Returns the NavigatorImpl from getNavigationRepository; passed to analyticsProvider and
	 * SwitchingProvider2.
	 */
	public static final class CrashProvider implements DelegateProvider {
		public final AppComponentProvider appComponentProvider;

		public CrashProvider(AppComponentProvider appComponentProvider) {
			this.appComponentProvider = appComponentProvider;
		}

		@Override
		public final Object get() {
			NavigatorImpl navigator = appComponentProvider.getNavigationRepository();
			StringUtils.checkNotNull(navigator);
			return navigator;
		}
	}

	/**
	 * Returns the Checkout from its CheckoutDependencies; in the constructor it goes only to
	 * pageProvider.
	 */
	public static final class PermissionProvider implements DelegateProvider {
		public final CheckoutDependencies clientProvider;

		public PermissionProvider(CheckoutDependencies clientProvider) {
			this.clientProvider = clientProvider;
		}

		@Override
		public final Object get() {
			Checkout checkout = clientProvider.getCheckout();
			StringUtils.checkNotNull(checkout);
			return checkout;
		}
	}

	/**
	 * Returns the ValueStream object from observeOffers rather than a current OfferState value; in
	 * the constructor it goes only to pageProvider.
	 */
	public static final class PreferenceProvider implements DelegateProvider {
		public final OfferSource offerSource;

		public PreferenceProvider(OfferSource offerSource) {
			this.offerSource = offerSource;
		}

		@Override
		public final Object get() {
			ValueStream<OfferState> offers = offerSource.observeOffers();
			StringUtils.checkNotNull(offers);
			return offers;
		}
	}

	/**
	 * Returns the ComponentState from componentProvider; in the constructor it goes only to
	 * pageProvider.
	 */
	public static final class NetworkProvider implements DelegateProvider {
		public final ComponentProvider componentProvider;

		public NetworkProvider(ComponentProvider componentProvider) {
			this.componentProvider = componentProvider;
		}

		@Override
		public final Object get() {
			ComponentState component = componentProvider.getComponent();
			StringUtils.checkNotNull(component);
			return component;
		}
	}
}
