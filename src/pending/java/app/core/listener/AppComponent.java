/*
 * Builds the objects a CreateAccountFragment needs from the outside dependency interfaces passed
 * to the constructor. The constructor builds the whole graph once, in dependency order. Nested
 * provider classes each adapt one getter of an outside interface, these feed numbered factories,
 * and the chain ends in factoryProvider, which maps RegistrationViewModel.class to
 * checkoutProvider. onResult then fills a fragment's logger, view-model factory and navigation
 * holder from that graph. Every nested provider calls its delegate inside get(), never in its
 * constructor, and passes the result through mr0.b_2.n before returning it.
 */
package app.core.listener;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.account.UserRepository;
import app.adapter.Helpers;
import app.akamai.ServiceProviderFactory;
import app.auth.LoginDependencies;
import authorization.AuthCache;
import authorization.UniqueIdProvider;
import app.barcode.DependencyFactory;
import app.binding.combine.CommonUtils;
import app.synorio.contract.ScreenDependencies;
import app.callables2.ConfigurationRepository;
import app.cart.facade.CartRepository;
import app.cart.factory.LoyaltyRegistrationFactory;
import app.cart.factory.RegistrationFactory;
import app.cart.factory.RegistrationModule;
import app.cart.navigation.ModuleSwitchFactory;
import component.ComponentProvider;
import config.livedata.BaseLiveData;
import app.data2.ErrorMapper;
import app.data2.LegacyEventBus;
import app.di.factory6.ApiProviderFactory;
import app.di.providers.SwitchingProvider;
import app.di.providers2.AuthService;
import app.di.providers2.LoginStore;
import app.di.switching.SwitchingFactory;
import app.di13.AppComponentProvider;
import app.di14.ErrorHandlerModuleFactory;
import app.di14.ErrorViewModelFactory;
import app.di14.ServiceSwitchProvider;
import app.di14.SwitchingProvider2;
import app.events.LanguageSource;
import household.di.ViewHouseholdComponent;
import app.injection5.OffersViewModelContract;
import app.language.CombinedProviderFactory;
import app.module.ModuleProvider;
import app.module.NoOpLogger;
import app.module2.ComponentFactory;
import app.navigation.NestedNavigationHolder;
import app.navigation16.ErrorDialogPresenterImpl;
import app.navigation16.NavigatorImpl;
import app.offers.source.OfferSource;
import app.platform.StringProvider;
import app.provider.ServiceFactory;
import app.provider2.AuthCacheDependencies;
import app.provider2.ConfigProvider;
import app.provider2.SessionDependencies;
import refdata.RefDataSource;
import app.registration.flow.RegistrationNavigatorImpl;
import registration.form2.RegistrationFormSupplier;
import app.registration2.CreateAccountFragment;
import registration2.PasswordErrorsProvider;
import registration2.RegisterAndLoginUseCase;
import registration2.RegistrationUseCase;
import app.registration2.RegistrationViewModel;
import resources.BooleanReader;
import resources.BooleanReaderProvider;
import app.settings.SettingsComponent;
import app.storage.StorageServiceFactory;
import app.ui.base.BaseViewModel;
import app.validation.rules.DispatcherProvider;
import app.validation3.DefaultDispatchers;

import be.dralera.data.registration.data.network.retrofit.IbizaUserApi;

import java.util.LinkedHashMap;
import java.util.Map;

import w11.a0_2;

/**
 * The public final fields keep the built graph reachable after construction, so onResult can read
 * factoryProvider and sessionManager on each call.
 */
public final class AppComponent implements ResultListener {
    /**
     * The same AppComponentProvider object is wrapped by many nested providers, including
     * SessionProvider, StorageProvider and ContextProvider.
     */
    public final AppComponentProvider appComponentProvider;
    /**
     * Holds the ConfigProvider argument. onResult reads getConfig() from it for every fragment.
     */
    public final ConfigProvider sessionManager;
    /**
     * Wraps RegistrationFormHolder.INSTANCE through nv0.b_2.a. retryPolicy is its only direct
     * consumer.
     */
    public final nv0.g_2<Map<String, BaseLiveData<?, ?>>> providerMap;
    public final app.melnolio.di.ServiceFactory retryPolicy;
    /**
     * A SessionProvider handed to many factories below, so it is set before the first of them is
     * built.
     */
    public final SessionProvider repository;
    public final StorageProvider storageProvider;
    public final SwitchingProvider scheduler;
    public final AuthProvider authProvider;
    public final nv0.g_2<PasswordErrorsProvider> ibizaSettings;
    public final app.burn.errors.ServiceFactory networkInterceptor;
    public final app.checkout.summary.ServiceFactory dispatcherProvider;
    public final ModuleSwitchFactory clockProvider;
    public final nv0.g_2<IbizaUserApi> userApi;
    public final ComponentFactory userRepository;
    public final DataStoreProvider dataStore;
    public final KeyProvider keyProvider;
    public final PreferenceProvider preferenceStore;
    public final TokenProvider tokenProvider;
    public final LocaleProvider localeProvider;
    public final ContextProvider contextProvider;
    public final ServiceFactory contextHolder;
    public final StorageServiceFactory sharedPrefsHolder;
    public final nv0.e_2 viewModelFactoryMap;
    public final app.checkout2.ServiceFactory viewModelFactory;
    public final StorageServiceFactory sharedPrefs2Holder;
    public final ServiceFactory lazyHolder;
    public final LegacyEventBus eventBus;
    public final ServiceProviderFactory analyticsTracker;
    public final BootstrapProvider bootstrapper;
    public final PaymentProvider paymentStore;
    public final nv0.g_2<RegistrationUseCase> checkoutProviderA;
    public final nv0.g_2<RegisterAndLoginUseCase> checkoutProviderB;
    public final CombinedProviderFactory scheduler0;
    public final ErrorViewModelFactory navigation;
    public final BasketProvider basketStore;
    public final OrderProvider orderStore;
    public final app.di14.SwitchingProvider priceProvider;
    public final ErrorHandlerModuleFactory discountProvider;
    public final MediaProvider mediaCache;
    public final FraudProvider fraudChecker;
    public final nv0.g_2<BaseViewModel> checkoutProvider;
    public final nv0.g_2<ViewModelProvider.Factory> factoryProvider;

    /**
     * Statements run in dependency order: each field or local is assigned before a later line
     * reads it. Moving a line means checking every later use of what it sets. Constructor
     * arguments below are positional, so swapping two of the same type compiles but wires the
     * wrong objects.
     */
    public AppComponent(RegistrationModule registrationModule, AppComponentProvider appComponentProvider,
            ConfigProvider configProvider, ViewHouseholdComponent viewHouseholdComponent,
            LoginDependencies loginDependencies, AuthCacheDependencies authCacheDependencies,
            ScreenDependencies screenDependencies, SettingsComponent settingsComponent, OfferSource offerSource,
            SessionDependencies sessionDependencies, BooleanReaderProvider booleanReaderProvider,
            ComponentProvider componentProvider) {
        this.appComponentProvider = appComponentProvider;
        this.sessionManager = configProvider;
        this.providerMap = nv0.b_2.a(RegistrationFormSupplier.RegistrationFormHolder.INSTANCE);
        this.retryPolicy = new app.melnolio.di.ServiceFactory(this.providerMap, 24);
        // Kept local. It is read only by productListingFactory and tallerioFactory.
        StatsProvider sessionStore = new StatsProvider(appComponentProvider);
        this.repository = new SessionProvider(appComponentProvider);
        productlisting.ServiceFactory productListingFactory = new productlisting.ServiceFactory(sessionStore, this.repository, 14);
        this.storageProvider = new StorageProvider(appComponentProvider);
        app.tallerio.ServiceProviderFactory tallerioFactory = new app.tallerio.ServiceProviderFactory(sessionStore, this.repository, this.storageProvider, 15);
        SwitchingFactory switchingFactory = new SwitchingFactory(this.repository, 29);
        // The BooleanReader adapter goes only into the DispatcherProvider below, which becomes
        // part of scheduler.
        AnalyticsProvider analyticsProvider = new AnalyticsProvider(booleanReaderProvider);
        DispatcherProvider dispatcher = new DispatcherProvider(this.repository, analyticsProvider, 3);
        // Combines the product-listing, tallerio, switching and dispatcher factories. It is
        // consumed by checkoutProvider.
        this.scheduler = new SwitchingProvider(productListingFactory, tallerioFactory, switchingFactory, dispatcher, 17);
        this.authProvider = new AuthProvider(viewHouseholdComponent);
        // Wraps a charity.search.ServiceFactory built from storage and repository. The result
        // feeds navigation.
        this.ibizaSettings = nv0.b_2.a(new charity.search.ServiceFactory(this.storageProvider, this.repository, 4));
        StorageProvider storage = this.storageProvider;
        // A shared singleton that only networkInterceptor receives.
        DefaultDispatchers dispatchers = DefaultDispatchers.InstanceHolder.INSTANCE;
        this.networkInterceptor = new app.burn.errors.ServiceFactory(storage, dispatchers, 5);
        this.dispatcherProvider = app.checkout.summary.ServiceFactory.create(storage, this.repository);
        this.clockProvider = new ModuleSwitchFactory(this.storageProvider, 12);
        // Supplies the a0_2 client to ApiProviderFactory. userApi then feeds userRepository, which
        // both registration factories take.
        UserProvider userProvider = new UserProvider(appComponentProvider);
        this.userApi = nv0.b_2.a(new ApiProviderFactory(registrationModule, userProvider, 2));
        ProfileProvider profileProvider = new ProfileProvider(appComponentProvider);
        this.userRepository = new ComponentFactory(this.userApi, profileProvider, 2);
        // These four providers, plus localeProvider, go into both registration factories at the
        // same argument positions.
        this.dataStore = new DataStoreProvider(loginDependencies);
        this.keyProvider = new KeyProvider(authCacheDependencies);
        this.preferenceStore = new PreferenceProvider(loginDependencies);
        this.tokenProvider = new TokenProvider(screenDependencies);
        this.localeProvider = new LocaleProvider(settingsComponent);
        // contextProvider is the sole input of contextHolder (forTimeZone) and sharedPrefsHolder
        // (ofSix), which become the two map entries below.
        this.contextProvider = new ContextProvider(appComponentProvider);
        this.contextHolder = ServiceFactory.forTimeZone(this.contextProvider);
        this.sharedPrefsHolder = StorageServiceFactory.ofSix(this.contextProvider);
        // Static read kept for its class-loading effect; the value is unused.
        int ignored = nv0.e_2.b;
        // A LinkedHashMap keeps insertion order, so key 0 (contextHolder) comes before key 1
        // (sharedPrefsHolder) when the map is iterated.
        LinkedHashMap providerEntries = CommonUtils.newLinkedHashMapWithCapacity(2);
        Integer firstKey = 0;
        ServiceFactory firstProvider = this.contextHolder;
        // Each key and provider is checked before insertion. If contextHolder or sharedPrefsHolder
        // were null, construction would stop with a NullPointerException whose message names "key"
        // or "provider".
        if (firstKey == null) {
            throw new NullPointerException("key");
        }
        if (firstProvider == null) {
            throw new NullPointerException("provider");
        }
        providerEntries.put(firstKey, firstProvider);
        Integer secondKey = 1;
        StorageServiceFactory secondProvider = this.sharedPrefsHolder;
        if (secondKey == null) {
            throw new NullPointerException("key");
        }
        if (secondProvider == null) {
            throw new NullPointerException("provider");
        }
        providerEntries.put(secondKey, secondProvider);
        // The two-entry map is wrapped once and then used twice by viewModelFactory: directly and
        // through DependencyFactory.ofModule13.
        this.viewModelFactoryMap = new nv0.e_2<>(providerEntries);
        this.viewModelFactory = app.checkout2.ServiceFactory.create(DependencyFactory.ofModule13(this.viewModelFactoryMap), this.viewModelFactoryMap);
        this.sharedPrefs2Holder = StorageServiceFactory.ofTwentyEight(this.repository);
        this.lazyHolder = ServiceFactory.forRepository26();
        // A fresh LegacyEventBus owned by this component. Its only consumer is the
        // ErrorViewModelFactory.create call that feeds analyticsTracker.
        this.eventBus = new LegacyEventBus();
        // analyticsTracker joins viewModelFactory with an error view-model factory built from
        // sharedPrefs2Holder, lazyHolder, eventBus and ofModule15(lazyHolder). lazyHolder is
        // passed twice.
        this.analyticsTracker = ServiceProviderFactory.create(this.viewModelFactory, ErrorViewModelFactory.create(this.sharedPrefs2Holder, this.lazyHolder, this.eventBus, DependencyFactory.ofModule15(this.lazyHolder)));
        // bootstrapper and paymentStore both go into the registration factories. bootstrapper also
        // feeds scheduler0, and paymentStore also feeds checkoutProvider.
        this.bootstrapper = new BootstrapProvider(viewHouseholdComponent);
        this.paymentStore = new PaymentProvider(sessionDependencies);
        // checkoutProviderA and checkoutProviderB take the same twelve arguments in the same
        // order; only the factory class differs. A change to one argument list usually needs the
        // same change in the other.
        this.checkoutProviderA = nv0.b_2.a(new RegistrationFactory(registrationModule, this.userRepository, this.dataStore, this.keyProvider, this.preferenceStore, this.tokenProvider, this.repository, this.localeProvider, this.storageProvider, this.analyticsTracker, this.bootstrapper, this.paymentStore));
        this.checkoutProviderB = nv0.b_2.a(new LoyaltyRegistrationFactory(registrationModule, this.userRepository, this.dataStore, this.keyProvider, this.preferenceStore, this.tokenProvider, this.repository, this.localeProvider, this.storageProvider, this.analyticsTracker, this.bootstrapper, this.paymentStore));
        // Kept local. Only scheduler0 uses it.
        ServiceFactory sessionFactory = new ServiceFactory(this.repository, 25);
        this.scheduler0 = new CombinedProviderFactory(this.bootstrapper, sessionFactory);
        // Wraps the LanguageSource from SettingsProvider. It is read only by navigation, as the
        // last object argument.
        ServiceFactory languageSourceFactory = ServiceFactory.forRepository20(new SettingsProvider(appComponentProvider));
        // Collects the settings, interceptor, dispatcher and clock providers, both registration
        // providers, scheduler0 and the language source. The trailing int 2 is passed unchanged.
        this.navigation = new ErrorViewModelFactory(this.ibizaSettings, this.networkInterceptor, this.dispatcherProvider, this.clockProvider, this.checkoutProviderA, this.checkoutProviderB, this.scheduler0, languageSourceFactory, 2);
        this.basketStore = new BasketProvider(appComponentProvider);
        this.orderStore = new OrderProvider(appComponentProvider);
        // priceProvider is built from basketStore, orderStore and a session-id factory on
        // repository. It must exist before discountProvider, which takes it.
        this.priceProvider = app.di14.SwitchingProvider.create(this.basketStore, this.orderStore, app.config.flags.ServiceFactory.forSessionId(this.repository));
        // A singleton whose only consumer is checkoutProvider.
        ModuleProvider moduleProvider = ModuleProvider.InstanceHolder.INSTANCE;
        this.discountProvider = ErrorHandlerModuleFactory.create(this.basketStore, this.priceProvider, this.repository);
        this.mediaCache = new MediaProvider(offerSource);
        this.fraudChecker = new FraudProvider(componentProvider);
        // The same basket, order, price and repository inputs as above, combined into one more
        // argument for checkoutProvider.
        SwitchingProvider2 switchingProvider2 = SwitchingProvider2.create(this.basketStore, this.orderStore, this.priceProvider, this.repository);
        // The view-model provider at the end of the chain, built from ten objects plus the int 4.
        // Every field it reads is set above, so this line must stay after them.
        this.checkoutProvider = nv0.b_2.a(new ServiceSwitchProvider(this.retryPolicy, this.scheduler, this.authProvider, this.navigation, this.discountProvider, this.mediaCache, this.paymentStore, this.fraudChecker, moduleProvider, switchingProvider2, 4));
        // Capacity 1 matches the single entry: RegistrationViewModel.class mapped to
        // checkoutProvider.
        LinkedHashMap viewModelEntries = CommonUtils.newLinkedHashMapWithCapacity(1);
        nv0.g_2<BaseViewModel> viewModelProvider = this.checkoutProvider;
        // Guards the one entry. A null checkoutProvider stops construction with a
        // NullPointerException whose message is "provider".
        if (viewModelProvider == null) {
            throw new NullPointerException("provider");
        }
        // Helpers.putAndWrap receives the map as its first and last argument with the
        // class-to-provider pair in between. Its result is passed through forRequestId and then
        // nv0.b_2.a to form the provider onResult uses.
        this.factoryProvider = nv0.b_2.a(app.config.flags.ServiceFactory.forRequestId(Helpers.putAndWrap(viewModelEntries, RegistrationViewModel.class, viewModelProvider, viewModelEntries)));
    }

    // Injects the fragment's dependencies.
    @Override
    public final void onResult(CreateAccountFragment fragment) {
        // Each call creates its own NoOpLogger, so fragments never share a logger instance.
        fragment.log = new NoOpLogger();
        // factoryProvider.get() runs on every injection, not once at construction.
        fragment.viewModelFactory = this.factoryProvider.get();
        NestedNavigationHolder nestedNavigationHolder = this.sessionManager.getConfig();
        // The holder goes through mr0.b_2.n before assignment, the same step every nested provider
        // applies.
        mr0.b_2.n(nestedNavigationHolder);
        fragment.nestedNavigationHolder = nestedNavigationHolder;
    }

    /**
     * Adapts ViewHouseholdComponent.getHouseholdApi(), which returns a RegistrationNavigatorImpl.
     * As authProvider it goes only into checkoutProvider.
     */
    public static final class AuthProvider implements nv0.g_2 {
        public final ViewHouseholdComponent delegate;

        public AuthProvider(ViewHouseholdComponent delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object get() {
            RegistrationNavigatorImpl householdApi = this.delegate.getHouseholdApi();
            mr0.b_2.n(householdApi);
            return householdApi;
        }
    }

    /**
     * Adapts BooleanReaderProvider.getBooleanReader(). It is used only by the DispatcherProvider
     * inside scheduler.
     */
    public static final class AnalyticsProvider implements nv0.g_2 {
        public final BooleanReaderProvider delegate;

        public AnalyticsProvider(BooleanReaderProvider delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object get() {
            BooleanReader booleanReader = this.delegate.getBooleanReader();
            mr0.b_2.n(booleanReader);
            return booleanReader;
        }
    }

    /**
     * Adapts AppComponentProvider.getImageLoader(), which returns an ErrorDialogPresenterImpl. As
     * basketStore it feeds priceProvider, discountProvider and switchingProvider2.
     */
    public static final class BasketProvider implements nv0.g_2 {
        public final AppComponentProvider delegate;

        public BasketProvider(AppComponentProvider delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object get() {
            ErrorDialogPresenterImpl imageLoader = this.delegate.getImageLoader();
            mr0.b_2.n(imageLoader);
            return imageLoader;
        }
    }

    /**
     * Adapts ViewHouseholdComponent.getSubcomponentBuilder(), which returns a
     * ConfigurationRepository.ConfigurationCache. It feeds both registration factories and
     * scheduler0.
     */
    public static final class BootstrapProvider implements nv0.g_2 {
        public final ViewHouseholdComponent delegate;

        public BootstrapProvider(ViewHouseholdComponent delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object get() {
            ConfigurationRepository.ConfigurationCache subcomponentBuilder = this.delegate.getSubcomponentBuilder();
            mr0.b_2.n(subcomponentBuilder);
            return subcomponentBuilder;
        }
    }

    /**
     * Returns the Android Context from AppComponentProvider.getContext(). It is the only source
     * for contextHolder and sharedPrefsHolder.
     */
    public static final class ContextProvider implements nv0.g_2 {
        public final AppComponentProvider delegate;

        public ContextProvider(AppComponentProvider delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object get() {
            Context context = this.delegate.getContext();
            mr0.b_2.n(context);
            return context;
        }
    }

    /**
     * Adapts LoginDependencies.getRemoteConfig(), which returns an AuthService. As dataStore it is
     * the third argument of both registration factories.
     */
    public static final class DataStoreProvider implements nv0.g_2 {
        public final LoginDependencies delegate;

        public DataStoreProvider(LoginDependencies delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object get() {
            AuthService remoteConfig = this.delegate.getRemoteConfig();
            mr0.b_2.n(remoteConfig);
            return remoteConfig;
        }
    }

    /**
     * Adapts ComponentProvider.getComponent(), which returns an OffersViewModelContract. As
     * fraudChecker it goes only into checkoutProvider.
     */
    public static final class FraudProvider implements nv0.g_2 {
        public final ComponentProvider delegate;

        public FraudProvider(ComponentProvider delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object get() {
            OffersViewModelContract component = this.delegate.getComponent();
            mr0.b_2.n(component);
            return component;
        }
    }

    /**
     * Adapts AuthCacheDependencies.getStorage(), which returns an AuthCache. Both registration
     * factories take it.
     */
    public static final class KeyProvider implements nv0.g_2 {
        public final AuthCacheDependencies delegate;

        public KeyProvider(AuthCacheDependencies delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object get() {
            AuthCache storage = this.delegate.getStorage();
            mr0.b_2.n(storage);
            return storage;
        }
    }

    /**
     * Adapts SettingsComponent.getSettings(), which returns a CartRepository. Both registration
     * factories take it.
     */
    public static final class LocaleProvider implements nv0.g_2 {
        public final SettingsComponent delegate;

        public LocaleProvider(SettingsComponent delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object get() {
            CartRepository settings = this.delegate.getSettings();
            mr0.b_2.n(settings);
            return settings;
        }
    }

    /**
     * Calls observeOffers() on every get() and keeps nothing, so each call hands out whatever the
     * OfferSource returns at that moment.
     */
    public static final class MediaProvider implements nv0.g_2 {
        public final OfferSource delegate;

        public MediaProvider(OfferSource delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object get() {
            r3.c_2<r3.b_2> offers = this.delegate.observeOffers();
            mr0.b_2.n(offers);
            return offers;
        }
    }

    /**
     * Adapts AppComponentProvider.getNavigationRepository(), which returns a NavigatorImpl. As
     * orderStore it feeds priceProvider and switchingProvider2.
     */
    public static final class OrderProvider implements nv0.g_2 {
        public final AppComponentProvider delegate;

        public OrderProvider(AppComponentProvider delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object get() {
            NavigatorImpl navigationRepository = this.delegate.getNavigationRepository();
            mr0.b_2.n(navigationRepository);
            return navigationRepository;
        }
    }

    /**
     * Adapts SessionDependencies.getSession(), which returns a UniqueIdProvider. It is shared by
     * both registration factories and checkoutProvider.
     */
    public static final class PaymentProvider implements nv0.g_2 {
        public final SessionDependencies delegate;

        public PaymentProvider(SessionDependencies delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object get() {
            UniqueIdProvider session = this.delegate.getSession();
            mr0.b_2.n(session);
            return session;
        }
    }

    /**
     * Reads the same LoginDependencies as DataStoreProvider but calls getLocalStore(), which
     * returns a LoginStore.
     */
    public static final class PreferenceProvider implements nv0.g_2 {
        public final LoginDependencies delegate;

        public PreferenceProvider(LoginDependencies delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object get() {
            LoginStore localStore = this.delegate.getLocalStore();
            mr0.b_2.n(localStore);
            return localStore;
        }
    }

    /**
     * Adapts AppComponentProvider.getErrorHandler(), which returns an ErrorMapper. It is read only
     * by userRepository.
     */
    public static final class ProfileProvider implements nv0.g_2 {
        public final AppComponentProvider delegate;

        public ProfileProvider(AppComponentProvider delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object get() {
            ErrorMapper errorHandler = this.delegate.getErrorHandler();
            mr0.b_2.n(errorHandler);
            return errorHandler;
        }
    }

    /**
     * Adapts AppComponentProvider.getPushRepository(), which returns a StringProvider. This is the
     * repository field that many factories above share.
     */
    public static final class SessionProvider implements nv0.g_2 {
        public final AppComponentProvider delegate;

        public SessionProvider(AppComponentProvider delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object get() {
            StringProvider pushRepository = this.delegate.getPushRepository();
            mr0.b_2.n(pushRepository);
            return pushRepository;
        }
    }

    /**
     * Adapts AppComponentProvider.getProductDetailsRepository(), which returns a LanguageSource.
     * It reaches navigation through languageSourceFactory.
     */
    public static final class SettingsProvider implements nv0.g_2 {
        public final AppComponentProvider delegate;

        public SettingsProvider(AppComponentProvider delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object get() {
            LanguageSource productDetailsRepository = this.delegate.getProductDetailsRepository();
            mr0.b_2.n(productDetailsRepository);
            return productDetailsRepository;
        }
    }

    /**
     * Adapts AppComponentProvider.getConfigurationRepository(). It is read by
     * productListingFactory and tallerioFactory.
     */
    public static final class StatsProvider implements nv0.g_2 {
        public final AppComponentProvider delegate;

        public StatsProvider(AppComponentProvider delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object get() {
            ConfigurationRepository configurationRepository = this.delegate.getConfigurationRepository();
            mr0.b_2.n(configurationRepository);
            return configurationRepository;
        }
    }

    /**
     * Adapts AppComponentProvider.getProductRepository(), which returns a RefDataSource. It feeds
     * several factories, including ibizaSettings, networkInterceptor, dispatcherProvider and
     * clockProvider.
     */
    public static final class StorageProvider implements nv0.g_2 {
        public final AppComponentProvider delegate;

        public StorageProvider(AppComponentProvider delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object get() {
            RefDataSource productRepository = this.delegate.getProductRepository();
            mr0.b_2.n(productRepository);
            return productRepository;
        }
    }

    /**
     * Adapts ScreenDependencies.getReceiptsNavigation(), which returns a UserRepository. Both
     * registration factories take it.
     */
    public static final class TokenProvider implements nv0.g_2 {
        public final ScreenDependencies delegate;

        public TokenProvider(ScreenDependencies delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object get() {
            UserRepository receiptsNavigation = this.delegate.getReceiptsNavigation();
            mr0.b_2.n(receiptsNavigation);
            return receiptsNavigation;
        }
    }

    /**
     * Adapts AppComponentProvider.getMainNetworkClient(), which returns an a0_2. It is read only
     * by the ApiProviderFactory behind userApi.
     */
    public static final class UserProvider implements nv0.g_2 {
        public final AppComponentProvider delegate;

        public UserProvider(AppComponentProvider delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object get() {
            a0_2 mainNetworkClient = this.delegate.getMainNetworkClient();
            mr0.b_2.n(mainNetworkClient);
            return mainNetworkClient;
        }
    }

}
