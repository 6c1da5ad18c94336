/*
 * Wires a dependency graph by hand. The constructor takes component interfaces from other modules,
 * wraps each getter it needs in a small DelegateProvider adapter, and chains those adapters into
 * factories. Construction order matters: later factories take fields and locals built earlier, so
 * each one has to be assigned before it is passed on. The chain ends in screenStates, a
 * CachedProvider of BaseViewModel, and viewModelFactories, a ViewModelProvider.Factory built from
 * a one-entry map keyed by PlusCardViewModel. Each adapter calls its source only when get() runs,
 * and all of them except PushTokenProvider pass the result through StringUtils.checkNotNull.
 */
package app.di8;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import common.CommonUtils;
import common.ErrorDialogAlt;
import common.GenericErrorDialogAlt;

import app.account.UserRepository;
import app.akamai.ServiceProviderFactory;
import app.barcode.DependencyFactory;
import app.synorio.contract.ScreenDependencies;
import app.callables2.ConfigurationRepository;
import app.cart4.CartManager;
import app.core.repositories.UserProvider;
import app.data2.ErrorMapper;
import app.di.components.ConfigProvider;
import app.di.components.StorageProvider;
import app.di.provider.ProvidersFactory;
import app.di13.AppComponentProvider;
import app.di13.DataModuleFactory;
import app.di14.ClientValidationErrorDialogAlt2;
import app.di14.ErrorFlowFactory;
import app.di14.ErrorHandlerFactory;
import app.di14.NetworkConnectionErrorDialogAlt;
import app.di14.ServerErrorDialogAlt2;
import app.di14.SwitchingProvider;
import app.di14.SwitchingProvider2;
import app.di14.UnifiedErrorHandlerFactory;
import app.injection4.CardRepository;
import app.loyalty.card.CachedCardStore;
import app.module.ModuleFactory;
import app.module.ModuleProvider;
import app.module2.ComponentFactory;
import app.navigation16.ErrorDialogPresenterImpl;
import app.navigation16.NavigatorImpl;
import app.navigation21.SwitchProviderFactory;
import app.network.rx.ApiOperations;
import app.offers.source.OfferSource;
import app.telvivia.TelviviaFactory;
import app.platform.StringProvider;
import app.promo2.ProviderSupplier;
import app.recipes.toggle.MealRecipesToggleUseCaseImpl;
import app.session2.SessionSource;
import app.storage.KeyValueStorage;
import app.storage.StorageServiceFactory;
import app.ui.base.BaseViewModel;
import app.talsarel.PlusCardViewModel;
import drarivio.ui.ListsModuleFactory;
import address.manage.DeliveryInteractor;
import recipes.filter.contract.ComponentProvider;
import api.contract.DependencyProvider;
import analytics.core.AsyncAction;
import analytics.core.TrackingKeyProvider;
import authorization.AuthCache;
import be.dralera.core.platform.EnvironmentConfig;
import collections.MapUtils;
import factories.DelegatingFactory;
import repository.LoyaltyRepository;
import home.navigation.HomeNavigator;
import maps.MapHelper;
import preconditions.StringUtils;
import inject.CachedProvider;
import inject.DelegateProvider;
import refdata.RefDataSource;
import resources.BooleanReader;
import resources.BooleanReaderProvider;
import sdk.connection.SdkManager;
import store.StoreProviderFactory;
import network.NetworkClient;

import java.util.LinkedHashMap;

/**
 * The public final fields hold providers that the constructor builds for later factories. The
 * field names don't say what each provider yields; for example, navigator yields a NetworkClient
 * through AccountProvider. Go by each field's assignment in the constructor rather than by its
 * name.
 */
public final class AppDependencies implements DependencyGraph {
    /**
     * Holds the ConfigProvider argument as given; nothing else in the constructor reads it.
     */
    public final ConfigProvider appContext;

    public final ProviderSupplier analyticsTracker;

    public final AccountProvider navigator;

    public final app.bindings.ServiceFactory accountCache;

    public final DataModuleFactory orderService;

    public final ResultCacheProvider resultCacheProvider;

    /**
     * A cached provider around the ErrorFlowFactory built last in the constructor; it is also the
     * only value in the map behind viewModelFactories.
     */
    public final DelegateProvider<BaseViewModel> screenStates;

    /**
     * A cached ViewModelProvider.Factory created from the map that pairs PlusCardViewModel.class
     * with screenStates.
     */
    public final DelegateProvider<ViewModelProvider.Factory> viewModelFactories;

    public final TelviviaFactory promoStore;

    public final ErrorFlowFactory notificationStore;

    public final ProviderSupplier cartRepository;

    public final UserStateProvider userStateProvider;

    public final PushTokenProvider pushRegistry;

    public final ProfileServiceProvider preferencesStore;

    public final SessionRepositoryProvider deviceInfo;

    public final ListsModuleFactory checkoutStore;

    public final DeliveryInteractor featureFlags;

    public final SettingsStoreProvider networkMonitor;

    public final StorageServiceFactory httpClient;

    public final app.bindings.ServiceFactory geoCache;

    public final app.config.flags.ServiceFactory storeRepository;

    public final ComponentFactory sessionManager;

    public final PromoProvider profileStore;

    public final DependencyFactory locationProvider;

    public final app.checkout.summary.ServiceFactory configProvider;

    public final UnifiedErrorHandlerFactory appOpsProvider;

    public final NotificationProvider localeProvider;

    public final ServiceProviderFactory ratingsProvider;

    public final UserSessionProvider userRepository;

    public final AppStateServiceProvider appStateProvider;

    public final SwitchingProvider permissionStore;

    public final ErrorHandlerFactory sessionStore;

    public final ContextProvider contextProvider;

    public final app.checkout.summary.ServiceFactory tokenProvider;

    public AppDependencies(final CommonUtils util,
                           final AppComponentProvider appComponentProvider,
                           final ConfigProvider configProvider,
                           final FeatureProvider featureProvider,
                           final SessionSource sessionSource,
                           final ComponentProvider componentProvider,
                           final OfferSource offerSource,
                           final ScreenDependencies screenDependencies,
                           final StorageProvider storageProvider,
                           final SdkManager.SdkComponent sdkComponent,
                           final DependencyProvider dependencyProvider,
                           final BooleanReaderProvider booleanReaderProvider,
                           final UserProvider userProvider) {
        // Only stored; every other provider below is built from appComponentProvider and the other
        // arguments.
        this.appContext = configProvider;
        // Built first because sessionManager, configProvider, tokenProvider and most later
        // factories take it; it yields the StringProvider from getPushRepository.
        this.preferencesStore = new ProfileServiceProvider(appComponentProvider);
        // Combines the EnvironmentConfig adapter with preferencesStore; sessionManager is used
        // only as an input to screenStates.
        this.sessionManager = new ComponentFactory(new EnvironmentConfigProvider(appComponentProvider), this.preferencesStore, 28);
        // Wraps the HomeNavigator from featureProvider; it feeds only screenStates.
        this.userRepository = new UserSessionProvider(featureProvider);
        // Built through the static create, from the RefDataSource adapter and preferencesStore;
        // featureFlags is its only consumer.
        this.configProvider = app.checkout.summary.ServiceFactory.create(new ShopRegistryProvider(appComponentProvider), this.preferencesStore);
        // Shares preferencesStore with configProvider but draws its ApiOperations from
        // componentProvider rather than the app component; it also goes to featureFlags.
        this.tokenProvider = new app.checkout.summary.ServiceFactory(new DeviceRegistryProvider(componentProvider), this.preferencesStore, 16);
        // Must exist before accountCache and the local serviceFactory, because both wrap this
        // NetworkClient adapter.
        this.navigator = new AccountProvider(appComponentProvider);
        this.accountCache = new app.bindings.ServiceFactory(this.navigator, 14);
        // This factory has no dependencies and is only used to build dependencyFactory below.
        final StoreProviderFactory storeProviderFactory = StoreProviderFactory.createFactory();
        // Created before dependencyFactory because both dependencyFactory and locationProvider
        // take this Context adapter.
        this.contextProvider = new ContextProvider(appComponentProvider);
        final DependencyFactory dependencyFactory = DependencyFactory.ofModule5(storeProviderFactory, this.contextProvider);
        // ratingsProvider is shared by three consumers: dependencyFactory0, analyticsTracker and
        // cartRepository. So it has to be built ahead of all of them.
        this.ratingsProvider = new ServiceProviderFactory(dependencyFactory, ModuleFactory.InstanceHolder.INSTANCE, 7);
        final DependencyFactory dependencyFactory0 = new DependencyFactory(this.accountCache, this.ratingsProvider, 28);
        // Combines accountCache (through dependencyFactory0), preferencesStore and
        // ratingsProvider.
        this.analyticsTracker = new ProviderSupplier(dependencyFactory0, this.preferencesStore, this.ratingsProvider, 4);
        // Yields the CartManager from getLoyaltyRepository; both cartRepository and featureFlags
        // take it.
        this.networkMonitor = new SettingsStoreProvider(appComponentProvider);
        // Yields the ConfigurationRepository; httpClient and checkoutStore are both built from it,
        // so it precedes them.
        this.deviceInfo = new SessionRepositoryProvider(appComponentProvider);
        this.httpClient = StorageServiceFactory.ofFifteen(this.deviceInfo);
        // Built from contextProvider; geoCache, storeRepository and later notificationStore all
        // depend on it.
        this.locationProvider = DependencyFactory.ofModule0(this.contextProvider);
        this.geoCache = new app.bindings.ServiceFactory(this.locationProvider, 9);
        this.storeRepository = new app.config.flags.ServiceFactory(this.locationProvider, 29);
        // checkoutProvider and cartStoreProvider adapt screenDependencies and storageProvider, and
        // they are combined with util into orderService.
        final CheckoutProvider checkoutProvider = new CheckoutProvider(screenDependencies);
        final CartStoreProvider cartStoreProvider = new CartStoreProvider(storageProvider);
        this.orderService = new DataModuleFactory(util, checkoutProvider, cartStoreProvider, 4);
        // A second ServiceFactory over navigator, separate from accountCache; it pairs with the
        // ErrorMapper adapter into serviceProviderFactory for cartRepository.
        final app.bindings.ServiceFactory serviceFactory = new app.bindings.ServiceFactory(this.navigator, 3);
        final LocaleServiceProvider localeServiceProvider = new LocaleServiceProvider(appComponentProvider);
        final ServiceProviderFactory serviceProviderFactory = new ServiceProviderFactory(serviceFactory, localeServiceProvider, 11);
        // Reuses ratingsProvider, so cartRepository and analyticsTracker both draw on the same
        // rating chain.
        this.cartRepository = new ProviderSupplier(this.networkMonitor, serviceProviderFactory, this.ratingsProvider, 3);
        final ConsentProvider consentProvider = new ConsentProvider(booleanReaderProvider);
        // Combines the BooleanReader adapter with deviceInfo.
        this.checkoutStore = new ListsModuleFactory(consentProvider, this.deviceInfo, 20);
        final FeatureConfigProvider featureConfigProvider = new FeatureConfigProvider(sessionSource);
        // Gathers twelve providers: the ten fields built above, preferencesStore, and the
        // LoyaltyRepository adapter passed through create2. All of them must be assigned before
        // this call.
        this.featureFlags = new DeliveryInteractor(
                this.configProvider,
                this.tokenProvider,
                this.analyticsTracker,
                this.networkMonitor,
                this.httpClient,
                this.geoCache,
                this.storeRepository,
                this.orderService,
                this.preferencesStore,
                this.cartRepository,
                this.checkoutStore,
                app.bindings.ServiceFactory.create2(featureConfigProvider),
                4);
        // Wraps sdkComponent.getComponent(), whose result is returned as is, without a null check.
        this.pushRegistry = new PushTokenProvider(sdkComponent);
        this.appStateProvider = new AppStateServiceProvider(appComponentProvider);
        this.userStateProvider = new UserStateProvider(appComponentProvider);
        // appStateProvider, userStateProvider and permissionStore come before the two error
        // handler factories, because both take all three.
        this.permissionStore = SwitchingProvider.create(this.appStateProvider, this.userStateProvider, app.config.flags.ServiceFactory.forSessionId(this.preferencesStore));
        // Gets the same eleven leading arguments as sessionStore below. Only the factory class and
        // the trailing integer differ.
        this.appOpsProvider = new UnifiedErrorHandlerFactory(
                ModuleProvider.InstanceHolder.INSTANCE,
                ModuleFactory.InstanceHolder.INSTANCE,
                this.appStateProvider,
                this.userStateProvider,
                ClientValidationErrorDialogAlt2.Holder.instance,
                ServerErrorDialogAlt2.Holder.instance,
                NetworkConnectionErrorDialogAlt.Holder.instance,
                GenericErrorDialogAlt.Holder.instance,
                ErrorDialogAlt.Holder.instance,
                this.permissionStore,
                this.preferencesStore,
                2);
        this.sessionStore = new ErrorHandlerFactory(
                ModuleProvider.InstanceHolder.INSTANCE,
                ModuleFactory.InstanceHolder.INSTANCE,
                this.appStateProvider,
                this.userStateProvider,
                ClientValidationErrorDialogAlt2.Holder.instance,
                ServerErrorDialogAlt2.Holder.instance,
                NetworkConnectionErrorDialogAlt.Holder.instance,
                GenericErrorDialogAlt.Holder.instance,
                ErrorDialogAlt.Holder.instance,
                this.permissionStore,
                this.preferencesStore,
                0);
        // trackingProvider (CachedCardStore) and profileStore (KeyValueStorage) must exist before
        // notificationStore, which takes both along with locationProvider.
        final TrackingProvider trackingProvider = new TrackingProvider(appComponentProvider);
        this.profileStore = new PromoProvider(appComponentProvider);
        this.notificationStore = ErrorFlowFactory.create(this.appStateProvider, trackingProvider, this.permissionStore, this.locationProvider, this.preferencesStore, this.profileStore);
        this.resultCacheProvider = new ResultCacheProvider(offerSource);
        this.localeProvider = new NotificationProvider(dependencyProvider);
        // permissionProvider feeds both dependencyFactory1 and switchProviderFactory; profileStore
        // is reused as promoProvider for the other two inputs of promoStore.
        final PermissionProvider permissionProvider = new PermissionProvider(userProvider);
        final DelegatingFactory dependencyFactory1 = new DelegatingFactory(permissionProvider, 14);
        final SwitchProviderFactory switchProviderFactory = new SwitchProviderFactory(permissionProvider, 21);
        final PromoProvider promoProvider = this.profileStore;
        final DelegatingFactory dependencyFactory2 = new DelegatingFactory(promoProvider, 15);
        final ProvidersFactory providersFactory = new ProvidersFactory(promoProvider, 19);
        this.promoStore = new TelviviaFactory(dependencyFactory1, switchProviderFactory, dependencyFactory2, providersFactory, 0);
        // Takes the same four providers as permissionStore's inputs plus permissionStore itself;
        // it is used only by screenStates.
        final SwitchingProvider2 switchingProvider2 =
                SwitchingProvider2.create(this.appStateProvider, this.userStateProvider, this.permissionStore, this.preferencesStore);
        // Almost every field built above goes into this ErrorFlowFactory, which makes it the
        // reason for the constructor's ordering; CachedProvider.of wraps the result.
        this.screenStates =
                CachedProvider.<BaseViewModel>of(new ErrorFlowFactory(
                        ModuleProvider.InstanceHolder.INSTANCE,
                        this.sessionManager,
                        this.userRepository, this.featureFlags,
                        this.pushRegistry,
                        this.appOpsProvider,
                        this.sessionStore,
                        this.notificationStore,
                        this.resultCacheProvider,
                        this.preferencesStore,
                        this.localeProvider,
                        this.promoStore,
                        switchingProvider2,
                        2));
        // View model class to provider map backing the factory.
        final LinkedHashMap map = MapUtils.newLinkedHashMap(1);
        // Copied into a local so the same reference is both null-checked and passed to
        // MapHelper.withEntry as the value for PlusCardViewModel.class.
        final DelegateProvider<BaseViewModel> screenProvider = this.screenStates;
        if (screenProvider == null) {
            throw new NullPointerException("provider");
        }
        // The map built by MapHelper.withEntry goes to fromProviders, and CachedProvider.of wraps
        // the resulting Factory.
        this.viewModelFactories =
                CachedProvider.<ViewModelProvider.Factory>of(app.config.flags.ServiceFactory.fromProviders(MapHelper.withEntry(map, PlusCardViewModel.class, screenProvider, map)));
    }

    /**
     * Yields the app component's EnvironmentConfig; sessionManager is its only user.
     */
    public static final class EnvironmentConfigProvider implements DelegateProvider {
        public final AppComponentProvider source;

        public EnvironmentConfigProvider(AppComponentProvider source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            EnvironmentConfig config = source.getEnvironmentConfig();
            StringUtils.checkNotNull(config);
            return config;
        }
    }

    /**
     * Backs preferencesStore. It returns the StringProvider from getPushRepository, the same call
     * that ProfileProvider makes.
     */
    public static final class ProfileServiceProvider implements DelegateProvider {
        public final AppComponentProvider source;

        public ProfileServiceProvider(AppComponentProvider source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            StringProvider strings = source.getPushRepository();
            StringUtils.checkNotNull(strings);
            return strings;
        }
    }

    /**
     * Yields the HomeNavigator from featureProvider.getFeature() and backs userRepository.
     */
    public static final class UserSessionProvider implements DelegateProvider {
        public final FeatureProvider source;

        public UserSessionProvider(FeatureProvider source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            HomeNavigator navigator = source.getFeature();
            StringUtils.checkNotNull(navigator);
            return navigator;
        }
    }

    /**
     * Yields the RefDataSource from getProductRepository and is an input only to configProvider.
     */
    public static final class ShopRegistryProvider implements DelegateProvider {
        public final AppComponentProvider source;

        public ShopRegistryProvider(AppComponentProvider source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            RefDataSource refData = source.getProductRepository();
            StringUtils.checkNotNull(refData);
            return refData;
        }
    }

    /**
     * Yields the ApiOperations from componentProvider.getComponent() and is an input only to
     * tokenProvider.
     */
    public static final class DeviceRegistryProvider implements DelegateProvider {
        public final ComponentProvider source;

        public DeviceRegistryProvider(ComponentProvider source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            ApiOperations operations = source.getComponent();
            StringUtils.checkNotNull(operations);
            return operations;
        }
    }

    /**
     * Backs navigator with the NetworkClient from getMainNetworkClient; accountCache and the local
     * serviceFactory both wrap it.
     */
    public static final class AccountProvider implements DelegateProvider {
        public final AppComponentProvider source;

        public AccountProvider(AppComponentProvider source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            NetworkClient client = source.getMainNetworkClient();
            StringUtils.checkNotNull(client);
            return client;
        }
    }

    /**
     * Yields the app Context, as AppContextProvider does; both dependencyFactory and
     * locationProvider are built from it.
     */
    public static final class ContextProvider implements DelegateProvider {
        public final AppComponentProvider source;

        public ContextProvider(AppComponentProvider source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            Context context = source.getContext();
            StringUtils.checkNotNull(context);
            return context;
        }
    }

    /**
     * Backs networkMonitor with the CartManager returned by getLoyaltyRepository.
     */
    public static final class SettingsStoreProvider implements DelegateProvider {
        public final AppComponentProvider source;

        public SettingsStoreProvider(AppComponentProvider source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            CartManager cartManager = source.getLoyaltyRepository();
            StringUtils.checkNotNull(cartManager);
            return cartManager;
        }
    }

    /**
     * Backs deviceInfo with the ConfigurationRepository; httpClient and checkoutStore are built
     * from it.
     */
    public static final class SessionRepositoryProvider implements DelegateProvider {
        public final AppComponentProvider source;

        public SessionRepositoryProvider(AppComponentProvider source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            ConfigurationRepository repository = source.getConfigurationRepository();
            StringUtils.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * Yields the UserRepository from getReceiptsNavigation and is used only to build orderService.
     */
    public static final class CheckoutProvider implements DelegateProvider {
        public final ScreenDependencies source;

        public CheckoutProvider(ScreenDependencies source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            UserRepository repository = source.getReceiptsNavigation();
            StringUtils.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * Yields the AuthCache from storageProvider.getStorage() and is used only to build
     * orderService.
     */
    public static final class CartStoreProvider implements DelegateProvider {
        public final StorageProvider source;

        public CartStoreProvider(StorageProvider source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            AuthCache cache = source.getStorage();
            StringUtils.checkNotNull(cache);
            return cache;
        }
    }

    /**
     * Yields the ErrorMapper from getErrorHandler; it reaches cartRepository through
     * serviceProviderFactory.
     */
    public static final class LocaleServiceProvider implements DelegateProvider {
        public final AppComponentProvider source;

        public LocaleServiceProvider(AppComponentProvider source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            ErrorMapper mapper = source.getErrorHandler();
            StringUtils.checkNotNull(mapper);
            return mapper;
        }
    }

    /**
     * Yields the BooleanReader from booleanReaderProvider and is combined with deviceInfo into
     * checkoutStore.
     */
    public static final class ConsentProvider implements DelegateProvider {
        public final BooleanReaderProvider source;

        public ConsentProvider(BooleanReaderProvider source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            BooleanReader reader = source.getBooleanReader();
            StringUtils.checkNotNull(reader);
            return reader;
        }
    }

    /**
     * Yields the LoyaltyRepository from sessionSource.getSession(), which reaches featureFlags
     * through ServiceFactory.create2.
     */
    public static final class FeatureConfigProvider implements DelegateProvider {
        public final SessionSource source;

        public FeatureConfigProvider(SessionSource source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            LoyaltyRepository repository = source.getSession();
            StringUtils.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * This is the only adapter here without a checkNotNull call, so a null from getComponent() is
     * handed on to its consumers.
     */
    public static final class PushTokenProvider implements DelegateProvider {
        public final SdkManager.SdkComponent source;

        public PushTokenProvider(SdkManager.SdkComponent source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            return source.getComponent();
        }
    }

    /**
     * Yields the ErrorDialogPresenterImpl from getImageLoader, the same call that
     * ConfigRepositoryProvider makes. It feeds permissionStore, both error handler factories,
     * notificationStore and switchingProvider2.
     */
    public static final class AppStateServiceProvider implements DelegateProvider {
        public final AppComponentProvider source;

        public AppStateServiceProvider(AppComponentProvider source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            ErrorDialogPresenterImpl presenter = source.getImageLoader();
            StringUtils.checkNotNull(presenter);
            return presenter;
        }
    }

    /**
     * Yields the NavigatorImpl from getNavigationRepository, as SettingsProvider does, and is used
     * alongside appStateProvider everywhere that one is.
     */
    public static final class UserStateProvider implements DelegateProvider {
        public final AppComponentProvider source;

        public UserStateProvider(AppComponentProvider source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            NavigatorImpl navigator = source.getNavigationRepository();
            StringUtils.checkNotNull(navigator);
            return navigator;
        }
    }

    /**
     * Yields the CachedCardStore from getBenefitsRepository; notificationStore is its only user.
     */
    public static final class TrackingProvider implements DelegateProvider {
        public final AppComponentProvider source;

        public TrackingProvider(AppComponentProvider source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            CachedCardStore store = source.getBenefitsRepository();
            StringUtils.checkNotNull(store);
            return store;
        }
    }

    /**
     * Backs profileStore with the KeyValueStorage from getStorage; the same instance also goes
     * into notificationStore and two of promoStore's inputs.
     */
    public static final class PromoProvider implements DelegateProvider {
        public final AppComponentProvider source;

        public PromoProvider(AppComponentProvider source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            KeyValueStorage storage = source.getStorage();
            StringUtils.checkNotNull(storage);
            return storage;
        }
    }

    /**
     * Yields the result of offerSource.observeOffers(), as ResultCacheFactory does, and backs
     * resultCacheProvider.
     */
    public static final class ResultCacheProvider implements DelegateProvider {
        public final OfferSource source;

        public ResultCacheProvider(OfferSource source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            AsyncAction<TrackingKeyProvider> offers = source.observeOffers();
            StringUtils.checkNotNull(offers);
            return offers;
        }
    }

    /**
     * Backs localeProvider with the MealRecipesToggleUseCaseImpl from
     * dependencyProvider.getService().
     */
    public static final class NotificationProvider implements DelegateProvider {
        public final DependencyProvider source;

        public NotificationProvider(DependencyProvider source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            MealRecipesToggleUseCaseImpl useCase = source.getService();
            StringUtils.checkNotNull(useCase);
            return useCase;
        }
    }

    /**
     * Yields the CardRepository from userProvider.getUserRepository(); two of promoStore's four
     * inputs wrap it.
     */
    public static final class PermissionProvider implements DelegateProvider {
        public final UserProvider source;

        public PermissionProvider(UserProvider source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            CardRepository repository = source.getUserRepository();
            StringUtils.checkNotNull(repository);
            return repository;
        }
    }
}
