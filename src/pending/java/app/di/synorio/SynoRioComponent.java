/*
 * Wires the SynoRio screen's objects from the app component and the other passed-in sources into a
 * graph of providers, ending in a map from view-model class to provider. The constructor runs in
 * dependency order: each provider is created before anything that takes it, so moving a statement
 * upward can hand null to a later constructor. The nested DelegateProvider classes each wrap one
 * source and, on get(), fetch one object from it and check it with Nulls.ensureNotNull. Two keyed
 * maps are built, one with integer keys 0 and 1 and one keyed by five view-model classes.
 */
package app.di.synorio;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.di13.AppComponentProvider;
import be.dralera.data.synorio.repository.SynoRioRepository;
import benefits.BenefitsRepository;
import binding.BindingServiceFactory;
import app.altania.SynoRioRepositoryProvider;
import categories.CategoriesProvider;
import app.module2.ComponentFactory;
import config.ConfigService;
import app.cart4.ConfigServiceProvider;
import app.synorio.contract.ScreenDependencies;
import coroutines.CoroutineDispatchers;
import app.coupons.CouponsViewModel;
import app.barcode.DependencyFactory;
import app.solnotor.SolnoTorViewModel;
import earnpoints.EarnPointsFactory;
import app.errorscreen.ErrorViewModel;
import earn.extra.points.ExtraPointsViewModel;
import app.inject.factories.SwitchingFactoryProvider;
import app.delivery.FeatureProvider;
import flags.ServiceFactory;
import app.di14.ErrorFlowFactory;
import flows.FlowSwitchingProvider;
import flows.SwitchingProvider;
import earnpoints2.GamesViewModel;
import inject.DelegateProvider;
import inject.DelegateProviders;
import inject.MapProviderFactory;
import inject.ProviderMap;
import app.injection4.ProviderFactory;
import repository.LoyaltyRepository;
import maps.LinkedMaps;
import synomex.SynoMexFactory;
import app.module.ModuleFactory;
import app.module.ModuleProvider;
import navigation.Navigator;
import app.points.screens.NavigatorProvider;
import network.NetworkClient;
import offers.Offer;
import offers.OfferStream;
import app.offers.source.OfferSource;
import app.welviVio.PointsFragmentProvider;
import preferences.PreferencesRepository;
import productdetails.ProductDetailsRepository;
import app.providers2.ServiceProvider;
import push.PushRepository;
import receipts.ReceiptsNavigation;
import repositories.RepositoryFactory;
import servicedata.ServiceDataSource;
import app.akamai.ServiceProviderFactory;
import app.session2.SessionSource;
import shared.ImageLoader;
import shared.NavigationRepository;
import storage.StorageService;
import app.storage.StorageServiceFactory;
import storageapi.StorageApi;
import store.StoreProviderFactory;
import app.cart.navigation.ModuleSwitchFactory;
import tracking.TrackingProvider;
import validation.Nulls;
import app.storage2.ValueSource;

import java.util.LinkedHashMap;

/**
 * Builds the SynoRio dependency graph eagerly in the constructor. The nested providers defer
 * each actual lookup until get() is called.
 */
public final class SynoRioComponent
implements SynoRioComponentApi {
    /**
     * The caller's components.ConfigProvider, stored as given; it is not the nested ConfigProvider
     * held in appConfigProvider.
     */
    public final components.ConfigProvider configProvider;
    public final ContextProvider contextProvider;
    public final AccountProvider accountProvider;
    public final AuthProvider authProvider;
    public final ConfigProvider appConfigProvider;
    public final ServiceFactory sessionServiceFactory;
    public final SwitchingProvider switchingProvider;
    public final ApplicationContextProvider applicationContextProvider;
    public final AnalyticsProvider analyticsProvider;
    public final ErrorFlowFactory errorFlowFactory;
    public final StorageProvider storageProvider;
    public final BindingServiceFactory bindingServiceFactory;
    public final DependencyFactory dependencyFactory;
    public final RepositoryFactory timeZoneServiceFactory;
    public final StorageServiceFactory storageServiceFactory;
    /**
     * Holds the two-entry map built in the constructor, keyed 0 for the time zone factory and 1
     * for the storage service factory.
     */
    public final ProviderMap providerMap;
    public final SwitchingProvider switchingProvider2;
    public final ResourcesProvider resourcesProvider;
    public final BindingServiceFactory bindingServiceFactory2;
    public final ApiProvider apiProvider;
    public final StorageServiceFactory storageServiceFactory2;
    public final ProviderFactory providerFactory;
    public final DelegateProvider<ValueSource> valueSourceProvider;
    public final RepositoryFactory repositoryServiceFactory;
    public final SessionProvider sessionProvider;
    public final EarnPointsFactory earnPointsFactory;
    public final ScopeProvider scopeProvider;
    public final DelegateProvider<PointsFragmentProvider> pointsFragmentProvider;
    public final ImageLoaderProvider imageLoaderProvider;
    public final ViewModelProviderFactory viewModelProviderFactory;
    public final ConfigServiceProvider configServiceProvider;
    public final SynoMexFactory synoMexFactory;
    public final CategoriesProvider categoriesProvider;
    public final SwitchingFactoryProvider switchingFactoryProvider;
    /**
     * Last field assigned; it can only be built once all five view-model providers exist.
     */
    public final DelegateProvider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * The nested providers built here only store their source and call it later, in get().
     */
    public SynoRioComponent(AppComponentProvider appComponentProvider, ScreenDependencies screenDependencies, components.ConfigProvider configProvider, ValueSupplier valueSupplier, ServiceProvider serviceProvider, NavigatorProvider navigatorProvider, SessionSource sessionSource, components.StorageProvider storageProvider, OfferSource offerSource, SynoRioRepositoryProvider synoRioRepositoryProvider) {
        this.configProvider = configProvider;
        // These four nested providers wrap the same app component; their get() return the image
        // loader, benefits repository, navigation repository and push repository.
        this.contextProvider = new ContextProvider(appComponentProvider);
        this.accountProvider = new AccountProvider(appComponentProvider);
        this.authProvider = new AuthProvider(appComponentProvider);
        this.appConfigProvider = new ConfigProvider(appComponentProvider);
        // Built from appConfigProvider, so that assignment must stay above this one.
        this.sessionServiceFactory = ServiceFactory.forSessionId(this.appConfigProvider);
        // Combines three providers built just above; this switchingProvider is reused by
        // errorFlowFactory and by the flow switching provider near the end.
        this.switchingProvider = SwitchingProvider.create(this.contextProvider, this.authProvider, this.sessionServiceFactory);
        this.applicationContextProvider = new ApplicationContextProvider(appComponentProvider);
        // Local factory from the application context, used only by errorFlowFactory; it is not the
        // dependencyFactory field assigned further down.
        DependencyFactory dependencyFactory = DependencyFactory.ofContext(this.applicationContextProvider);
        this.analyticsProvider = new AnalyticsProvider(appComponentProvider);
        // Needs six providers, so each of them must already be assigned; the result later goes to
        // viewModelProviderFactory.
        this.errorFlowFactory = ErrorFlowFactory.create(this.contextProvider, this.accountProvider, this.switchingProvider, dependencyFactory, this.appConfigProvider, this.analyticsProvider);
        this.storageProvider = new StorageProvider(appComponentProvider);
        // Local provider of the main network client whose only user is bindingServiceFactory.
        ClockProvider clockProvider = new ClockProvider(appComponentProvider);
        this.bindingServiceFactory = new BindingServiceFactory(clockProvider, 14);
        DependencyFactory dependencyFactory2 = DependencyFactory.ofStore(StoreProviderFactory.createFactory(), this.applicationContextProvider);
        // Shared instance from the nested InstanceHolder rather than a new object.
        ModuleFactory moduleFactory = ModuleFactory.InstanceHolder.INSTANCE;
        ServiceProviderFactory serviceProviderFactory = new ServiceProviderFactory(dependencyFactory2, moduleFactory, 7);
        // The dependencyFactory field wraps bindingServiceFactory and serviceProviderFactory and
        // later feeds switchingProvider2.
        this.dependencyFactory = new DependencyFactory(this.bindingServiceFactory, serviceProviderFactory, 28);
        // This factory and the next become the two entries of providerMap, under keys 0 and 1.
        this.timeZoneServiceFactory = RepositoryFactory.forTimeZone(this.applicationContextProvider);
        this.storageServiceFactory = StorageServiceFactory.fromContext(this.applicationContextProvider);
        int mapSize = ProviderMap.SIZE;
        // Insertion-ordered map sized for two entries, so iteration yields key 0 and then key 1.
        LinkedHashMap linkedHashMap = LinkedMaps.withCapacity(2);
        RepositoryFactory timeZoneFactory = this.timeZoneServiceFactory;
        Integer firstKey = 0;
        if (firstKey == null) {
            throw new NullPointerException("key");
        }
        // A null provider stops construction with a NullPointerException naming "provider" instead
        // of putting null into the map.
        if (timeZoneFactory == null) {
            throw new NullPointerException("provider");
        }
        linkedHashMap.put(firstKey, timeZoneFactory);
        StorageServiceFactory storageServiceFactory = this.storageServiceFactory;
        Integer secondKey = 1;
        if (secondKey == null) {
            throw new NullPointerException("key");
        }
        if (storageServiceFactory == null) {
            throw new NullPointerException("provider");
        }
        linkedHashMap.put(secondKey, storageServiceFactory);
        // providerMap reaches TrackingProvider twice, once directly and once through
        // DependencyFactory.ofProviderMap.
        this.providerMap = new ProviderMap<>(linkedHashMap);
        TrackingProvider trackingProvider = TrackingProvider.create(DependencyFactory.ofProviderMap(this.providerMap), this.providerMap, this.analyticsProvider, this.appConfigProvider);
        // Combines the dependency factory, the push repository provider and tracking; it is one of
        // the inputs to earnPointsFactory.
        this.switchingProvider2 = new SwitchingProvider(this.dependencyFactory, this.appConfigProvider, trackingProvider, 9);
        // resourcesProvider and the later preferencesProvider both wrap serviceProvider, one for
        // its data source and one for its preferences repository.
        this.resourcesProvider = new ResourcesProvider(serviceProvider);
        // Local provider of the session's LoyaltyRepository whose only user is
        // bindingServiceFactory2.
        ProfileProvider profileProvider = new ProfileProvider(sessionSource);
        this.bindingServiceFactory2 = new BindingServiceFactory(profileProvider, 15);
        // Here storageProvider is the constructor argument, not the field of the same name, which
        // holds the nested StorageProvider; apiProvider feeds storageServiceFactory2 and
        // providerFactory.
        this.apiProvider = new ApiProvider(storageProvider);
        this.storageServiceFactory2 = StorageServiceFactory.fromApi(this.apiProvider);
        // Local provider of the receipts navigation from the screen dependencies, used only by
        // providerFactory.
        LocaleProvider localeProvider = new LocaleProvider(screenDependencies);
        this.providerFactory = new ProviderFactory(localeProvider, this.apiProvider, 19);
        // The analytics-based factory is wrapped by DelegateProviders.of, and
        // repositoryServiceFactory is then built on that wrapper.
        this.valueSourceProvider = DelegateProviders.of(RepositoryFactory.fromAnalytics(this.analyticsProvider));
        this.repositoryServiceFactory = RepositoryFactory.fromValueSource(this.valueSourceProvider);
        // sessionProvider has two users, serviceFactory2 and the local storageServiceFactory2.
        this.sessionProvider = new SessionProvider(appComponentProvider);
        RepositoryFactory serviceFactory2 = RepositoryFactory.fromSession(this.sessionProvider);
        // The SynoRio repository reaches earnPointsFactory only through featureProvider.
        RepositoryProvider repositoryProvider = new RepositoryProvider(synoRioRepositoryProvider);
        FeatureProvider featureProvider = new FeatureProvider(repositoryProvider, 22);
        PreferencesProvider preferencesProvider = new PreferencesProvider(serviceProvider);
        ModuleSwitchFactory moduleSwitchFactory = new ModuleSwitchFactory(preferencesProvider, 10);
        // This local storageServiceFactory2 is separate from the field of the same name built from
        // apiProvider; earnPointsFactory receives both.
        StorageServiceFactory storageServiceFactory2 = new StorageServiceFactory(this.sessionProvider, 17);
        // Takes twelve providers by position; swapping two of the same type would still compile
        // but wire the wrong source. this.storageProvider here is the nested provider of the
        // ConfigService.
        this.earnPointsFactory = new EarnPointsFactory(this.storageProvider, this.switchingProvider2, this.sessionServiceFactory, this.resourcesProvider, this.bindingServiceFactory2, this.storageServiceFactory2, this.providerFactory, this.repositoryServiceFactory, serviceFactory2, featureProvider, moduleSwitchFactory, storageServiceFactory2, 0);
        // scopeProvider feeds componentFactory and four of the five view-model providers below.
        this.scopeProvider = new ScopeProvider(navigatorProvider);
        // Local provider of the CoroutineDispatchers from valueSupplier whose only user is
        // componentFactory.
        CoroutineProvider coroutineProvider = new CoroutineProvider(valueSupplier);
        ComponentFactory componentFactory = new ComponentFactory(this.scopeProvider, coroutineProvider, 19);
        this.pointsFragmentProvider = DelegateProviders.of(componentFactory);
        // get() of this provider returns the offer stream observed from offerSource.
        this.imageLoaderProvider = new ImageLoaderProvider(offerSource);
        // This local switchingProvider2 is a FlowSwitchingProvider and hides the field of the same
        // name; the five view-model providers below receive this local, not the field.
        FlowSwitchingProvider switchingProvider2 = FlowSwitchingProvider.create(this.contextProvider, this.authProvider, this.switchingProvider, this.appConfigProvider);
        ScopeProvider scopeProvider = this.scopeProvider;
        ImageLoaderProvider imageLoaderProvider = this.imageLoaderProvider;
        // One shared ModuleProvider instance is passed to all five view-model providers.
        ModuleProvider moduleProvider = ModuleProvider.InstanceHolder.INSTANCE;
        ViewModelProviderFactory viewModelProviderFactory = new ViewModelProviderFactory(this.errorFlowFactory, this.earnPointsFactory, this.contextProvider, scopeProvider, moduleProvider, this.pointsFragmentProvider, imageLoaderProvider, switchingProvider2, 1);
        this.viewModelProviderFactory = viewModelProviderFactory;
        ConfigProvider appConfigProvider = this.appConfigProvider;
        // ConfigServiceProvider and CategoriesProvider get identical arguments and differ only by
        // class and by the view-model key they are stored under.
        ConfigServiceProvider configServiceProvider = new ConfigServiceProvider(moduleProvider, scopeProvider, appConfigProvider, imageLoaderProvider, switchingProvider2, 6);
        this.configServiceProvider = configServiceProvider;
        SynoMexFactory synoMexFactory = new SynoMexFactory(moduleProvider, switchingProvider2, 19);
        this.synoMexFactory = synoMexFactory;
        CategoriesProvider categoriesProvider = new CategoriesProvider(moduleProvider, scopeProvider, appConfigProvider, imageLoaderProvider, switchingProvider2, 6);
        this.categoriesProvider = categoriesProvider;
        SwitchingFactoryProvider switchingFactoryProvider = new SwitchingFactoryProvider(moduleProvider, scopeProvider, appConfigProvider, imageLoaderProvider, switchingProvider2, 8);
        this.switchingFactoryProvider = switchingFactoryProvider;
        // Insertion-ordered map binding five view-model classes, each to one provider.
        LinkedHashMap linkedHashMap2 = LinkedMaps.withCapacity(5);
        ViewModelProviderFactory viewModelProviderFactory2 = this.viewModelProviderFactory;
        // Each provider field is re-read and null-checked before insertion, so an unassigned one
        // stops construction here instead of leaving a null entry for a later lookup.
        if (viewModelProviderFactory2 == null) {
            throw new NullPointerException("provider");
        }
        // The following puts bind GamesViewModel, ErrorViewModel, CouponsViewModel and
        // SolnoTorViewModel, in that order.
        linkedHashMap2.put(ExtraPointsViewModel.class, viewModelProviderFactory2);
        ConfigServiceProvider configServiceProvider2 = this.configServiceProvider;
        if (configServiceProvider2 == null) {
            throw new NullPointerException("provider");
        }
        linkedHashMap2.put(GamesViewModel.class, configServiceProvider2);
        SynoMexFactory synoMexFactory2 = this.synoMexFactory;
        if (synoMexFactory2 == null) {
            throw new NullPointerException("provider");
        }
        linkedHashMap2.put(ErrorViewModel.class, synoMexFactory2);
        CategoriesProvider categoriesProvider2 = this.categoriesProvider;
        if (categoriesProvider2 == null) {
            throw new NullPointerException("provider");
        }
        linkedHashMap2.put(CouponsViewModel.class, categoriesProvider2);
        SwitchingFactoryProvider switchingFactoryProvider2 = this.switchingFactoryProvider;
        if (switchingFactoryProvider2 == null) {
            throw new NullPointerException("provider");
        }
        linkedHashMap2.put(SolnoTorViewModel.class, switchingFactoryProvider2);
        // The class-keyed map is wrapped, adapted by ServiceFactory.forRequestId and then wrapped
        // by DelegateProviders.of to serve as the ViewModelProvider.Factory provider.
        MapProviderFactory mapProviderFactory = new MapProviderFactory<>(linkedHashMap2);
        this.viewModelFactoryProvider = DelegateProviders.of(ServiceFactory.forRequestId(mapProviderFactory));
    }

    /**
     * Fetches the BenefitsRepository from the app component on each get(); errorFlowFactory is its
     * only user.
     */
    public static final class AccountProvider
    implements DelegateProvider {
        public final AppComponentProvider appComponent;

        public AccountProvider(AppComponentProvider appComponentProvider) {
            this.appComponent = appComponentProvider;
        }

        @Override
        public final Object get() {
            BenefitsRepository benefitsRepository = this.appComponent.getBenefitsRepository();
            Nulls.ensureNotNull(benefitsRepository);
            return benefitsRepository;
        }
    }

    /**
     * Returns the app component's StorageService; it feeds errorFlowFactory, TrackingProvider and,
     * through RepositoryFactory.fromAnalytics, valueSourceProvider.
     */
    public static final class AnalyticsProvider
    implements DelegateProvider {
        public final AppComponentProvider appComponent;

        public AnalyticsProvider(AppComponentProvider appComponentProvider) {
            this.appComponent = appComponentProvider;
        }

        @Override
        public final Object get() {
            StorageService storageService = this.appComponent.getStorage();
            Nulls.ensureNotNull(storageService);
            return storageService;
        }
    }

    /**
     * Returns the StorageApi of the storage source passed to the component, not anything from the
     * app component.
     */
    public static final class ApiProvider
    implements DelegateProvider {
        public final components.StorageProvider storageSource;

        public ApiProvider(components.StorageProvider storageSource) {
            this.storageSource = storageSource;
        }

        @Override
        public final Object get() {
            StorageApi storageApi = this.storageSource.getStorage();
            Nulls.ensureNotNull(storageApi);
            return storageApi;
        }
    }

    /**
     * Returns the Android Context from the app component; both DependencyFactory locals and both
     * providerMap entries are built on it.
     */
    public static final class ApplicationContextProvider
    implements DelegateProvider {
        public final AppComponentProvider appComponent;

        public ApplicationContextProvider(AppComponentProvider appComponentProvider) {
            this.appComponent = appComponentProvider;
        }

        @Override
        public final Object get() {
            Context context = this.appComponent.getContext();
            Nulls.ensureNotNull(context);
            return context;
        }
    }

    /**
     * Returns the NavigationRepository; switchingProvider and the flow switching provider share
     * it.
     */
    public static final class AuthProvider
    implements DelegateProvider {
        public final AppComponentProvider appComponent;

        public AuthProvider(AppComponentProvider appComponentProvider) {
            this.appComponent = appComponentProvider;
        }

        @Override
        public final Object get() {
            NavigationRepository navigationRepository = this.appComponent.getNavigationRepository();
            Nulls.ensureNotNull(navigationRepository);
            return navigationRepository;
        }
    }

    /**
     * Returns the main NetworkClient, asking the app component again on each get() since nothing
     * is stored here.
     */
    public static final class ClockProvider
    implements DelegateProvider {
        public final AppComponentProvider appComponent;

        public ClockProvider(AppComponentProvider appComponentProvider) {
            this.appComponent = appComponentProvider;
        }

        @Override
        public final Object get() {
            NetworkClient networkClient = this.appComponent.getMainNetworkClient();
            Nulls.ensureNotNull(networkClient);
            return networkClient;
        }
    }

    /**
     * Returns the PushRepository; this nested type is distinct from components.ConfigProvider, the
     * type of the configProvider field.
     */
    public static final class ConfigProvider
    implements DelegateProvider {
        public final AppComponentProvider appComponent;

        public ConfigProvider(AppComponentProvider appComponentProvider) {
            this.appComponent = appComponentProvider;
        }

        @Override
        public final Object get() {
            PushRepository pushRepository = this.appComponent.getPushRepository();
            Nulls.ensureNotNull(pushRepository);
            return pushRepository;
        }
    }

    /**
     * Returns the ImageLoader; it reaches switchingProvider, errorFlowFactory, the flow switching
     * provider and viewModelProviderFactory.
     */
    public static final class ContextProvider
    implements DelegateProvider {
        public final AppComponentProvider appComponent;

        public ContextProvider(AppComponentProvider appComponentProvider) {
            this.appComponent = appComponentProvider;
        }

        @Override
        public final Object get() {
            ImageLoader imageLoader = this.appComponent.getImageLoader();
            Nulls.ensureNotNull(imageLoader);
            return imageLoader;
        }
    }

    /**
     * Reads the CoroutineDispatchers from the value supplier each time get() runs.
     */
    public static final class CoroutineProvider
    implements DelegateProvider {
        public final ValueSupplier valueSupplier;

        public CoroutineProvider(ValueSupplier valueSupplier) {
            this.valueSupplier = valueSupplier;
        }

        @Override
        public final Object get() {
            CoroutineDispatchers dispatchers = this.valueSupplier.getValue();
            Nulls.ensureNotNull(dispatchers);
            return dispatchers;
        }
    }

    /**
     * Calls observeOffers again on each get() rather than keeping one stream.
     */
    public static final class ImageLoaderProvider
    implements DelegateProvider {
        public final OfferSource offerSource;

        public ImageLoaderProvider(OfferSource offerSource) {
            this.offerSource = offerSource;
        }

        @Override
        public final Object get() {
            OfferStream<Offer> offers = this.offerSource.observeOffers();
            Nulls.ensureNotNull(offers);
            return offers;
        }
    }

    /**
     * Returns the ReceiptsNavigation from the screen dependencies; providerFactory is its only
     * user.
     */
    public static final class LocaleProvider
    implements DelegateProvider {
        public final ScreenDependencies screenDependencies;

        public LocaleProvider(ScreenDependencies screenDependencies) {
            this.screenDependencies = screenDependencies;
        }

        @Override
        public final Object get() {
            ReceiptsNavigation receiptsNavigation = this.screenDependencies.getReceiptsNavigation();
            Nulls.ensureNotNull(receiptsNavigation);
            return receiptsNavigation;
        }
    }

    /**
     * Returns the service provider's PreferencesRepository, used only through moduleSwitchFactory.
     */
    public static final class PreferencesProvider
    implements DelegateProvider {
        public final ServiceProvider serviceProvider;

        public PreferencesProvider(ServiceProvider serviceProvider) {
            this.serviceProvider = serviceProvider;
        }

        @Override
        public final Object get() {
            PreferencesRepository repository = this.serviceProvider.getRepository();
            Nulls.ensureNotNull(repository);
            return repository;
        }
    }

    /**
     * Returns the LoyaltyRepository given by sessionSource.getSession(), used only through
     * bindingServiceFactory2.
     */
    public static final class ProfileProvider
    implements DelegateProvider {
        public final SessionSource sessionSource;

        public ProfileProvider(SessionSource sessionSource) {
            this.sessionSource = sessionSource;
        }

        @Override
        public final Object get() {
            LoyaltyRepository loyaltyRepository = this.sessionSource.getSession();
            Nulls.ensureNotNull(loyaltyRepository);
            return loyaltyRepository;
        }
    }

    /**
     * Returns the SynoRioRepository from the given provider on each get().
     */
    public static final class RepositoryProvider
    implements DelegateProvider {
        public final SynoRioRepositoryProvider synoRioRepositoryProvider;

        public RepositoryProvider(SynoRioRepositoryProvider synoRioRepositoryProvider) {
            this.synoRioRepositoryProvider = synoRioRepositoryProvider;
        }

        @Override
        public final Object get() {
            // The repository is checked with Nulls.ensureNotNull before it is returned.
            SynoRioRepository repository = this.synoRioRepositoryProvider.getSynoRioRepository();
            Nulls.ensureNotNull(repository);
            return repository;
        }
    }

    /**
     * Returns the service provider's ServiceDataSource; earnPointsFactory is its only user.
     */
    public static final class ResourcesProvider
    implements DelegateProvider {
        public final ServiceProvider serviceProvider;

        public ResourcesProvider(ServiceProvider serviceProvider) {
            this.serviceProvider = serviceProvider;
        }

        @Override
        public final Object get() {
            ServiceDataSource dataSource = this.serviceProvider.getDataSource();
            Nulls.ensureNotNull(dataSource);
            return dataSource;
        }
    }

    /**
     * Returns the Navigator from the navigator provider on each get().
     */
    public static final class ScopeProvider
    implements DelegateProvider {
        public final NavigatorProvider navigatorProvider;

        public ScopeProvider(NavigatorProvider navigatorProvider) {
            this.navigatorProvider = navigatorProvider;
        }

        @Override
        public final Object get() {
            Navigator navigator = this.navigatorProvider.getNavigator();
            Nulls.ensureNotNull(navigator);
            return navigator;
        }
    }

    /**
     * Returns the ProductDetailsRepository from the app component.
     */
    public static final class SessionProvider
    implements DelegateProvider {
        public final AppComponentProvider appComponent;

        public SessionProvider(AppComponentProvider appComponentProvider) {
            this.appComponent = appComponentProvider;
        }

        @Override
        public final Object get() {
            ProductDetailsRepository productDetailsRepository = this.appComponent.getProductDetailsRepository();
            Nulls.ensureNotNull(productDetailsRepository);
            return productDetailsRepository;
        }
    }

    /**
     * Returns the ConfigService from the app component; it shares its simple name with
     * components.StorageProvider, the constructor argument given to ApiProvider.
     */
    public static final class StorageProvider
    implements DelegateProvider {
        public final AppComponentProvider appComponent;

        public StorageProvider(AppComponentProvider appComponentProvider) {
            this.appComponent = appComponentProvider;
        }

        @Override
        public final Object get() {
            ConfigService configService = this.appComponent.getConfigService();
            Nulls.ensureNotNull(configService);
            return configService;
        }
    }
}
