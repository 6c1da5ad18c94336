/*
 * Builds a fixed dependency graph for the shopping-list, SelvaTro, DorbeRix, product-search and
 * shared-shopping view models in a single constructor. Each nested class adapts one getter of an
 * upstream component (AppNavigator, StorageComponent, SettingsComponent and others) into an
 * nv0.g_2 whose get() calls that getter each time and runs the result through
 * StringUtils.requireNonNull. The constructor wires these adapters into factories in dependency
 * order, since each factory takes objects built on earlier lines. At the end, five view-model
 * providers keyed by view-model class go to FeatureServiceFactory.forRequestId to produce
 * viewModelFactoryProvider.
 */
package synomex.di;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.drarivio.activation.ViewModelProviderFactory;
import dorberix.DorbeRixViewModel;
import dorberix.SharedShoppingViewModel;
import authorization.AuthCache;
import be.dralera.core.platform.EnvironmentConfig;
import be.dralera.feature.synomex.synomex_data.sources.remote.ShoppingListApi;
import be.dralera.products.repository.ProductRepositoryImpl;
import cart.factory.CartInteractorFactory;
import cart.factory.CartSummaryFactory;
import cart.factory.ListUtils;
import checkout.CheckoutServiceFactory;
import checks.StringUtils;
import collect.MapUtils;
import components.ConfigComponent;
import components.PermissionMediator;
import components.StorageComponent;
import components.TrackingComponent;
import app.cart4.ConfigServiceProvider;
import app.callables2.ConfigurationRepository;
import drarivio.DependencyFactory;
import app.data2.ErrorMapper;
import app.data2.LegacyEventBus;
import app.lists.ListsDialogPresenter;
import app.di14.CoreSwitchingProvider;
import app.di14.ErrorHandlerModuleFactory;
import app.di14.ErrorViewModelFactory;
import app.di14.ListsRequestErrorItem;
import app.di14.ListsServerErrorItem;
import app.di14.ListsTimeoutErrorItem;
import app.di14.NoConnectionErrorItem;
import app.di14.NoServerErrorItem;
import app.di14.ProcessErrorItem;
import app.di14.SwitchingProvider;
import app.di14.SwitchingProvider2;
import app.di14.UnifiedErrorHandlerFactory;
import app.cart.facade.CartRepository;
import factories.ProviderFactory;
import flags.FeatureServiceFactory;
import forms.FormServiceFactory;
import handlers.HandlerProviderFactory;
import app.cart.mapper.ProductDetailsMapper;
import maps.MapFactory;
import app.module.ModuleFactory;
import app.module.ModuleProvider;
import modules.DependencyModules;
import navigation.AppNavigator;
import app.offers.source.OfferSource;
import operations.ServiceProviderFactory;
import app.platform.StringProvider;
import app.navigation16.ErrorDialogPresenterImpl;
import app.navigation16.NavigatorImpl;
import products.ProductDetailsComponent;
import products.ProductsRepositoryComponent;
import feature.productsearch.ProductSearchViewModel;
import app.promo2.ProviderSupplier;
import app.di.provider.ProvidersFactory;
import refdata.RefDataSource;
import repositories.CompositeProviderFactory;
import services.ServiceFactory;
import settings.SettingsComponent;
import sharing.SharedDependencyFactory;
import shopping.CheckoutViewModel;
import shopping.ContentPersonalOffersBaseBinding;
import app.di.factory5.ShoppingListViewModel;
import shoppinglist.ShoppingListViewModelFactory;
import selvatro.ui.SelvaTroViewModel;
import shoppinglists.LocalStorageRepository;
import shoppinglists.ShoppingListRepository;
import shoppinglists.ShoppingListStorage;
import app.storage.KeyValueStorage;
import app.storage.StorageServiceFactory;
import app.navigation21.SwitchProviderFactory;
import tabs.TabStore;
import app.ui.base.BaseViewModel;
import w11.a0_2;
import pelmeto.WebNavigator;

import java.util.LinkedHashMap;

/**
 * Every intermediate factory is kept as a public final field, so each built object stays reachable
 * after construction and none is reassigned once the constructor returns.
 */
public final class SynoMexComponent implements SynoMexComponentContract {
    public final ConfigComponent configComponent;
    public final AppNavigator appNavigator;
    public final PermissionMediator permissionMediator;
    /**
     * First link of the shopping-list repository chain, fed by the a0_2 value that
     * CurrentUserProvider returns.
     */
    public final nv0.g_2<ShoppingListApi> shoppingListApiProvider;
    public final ContextProvider contextProvider;
    /**
     * Shared by most later factories; with storageProviderFactory and cartDependencyFactory it
     * forms an argument trio that recurs in ten constructions below.
     */
    public final nv0.g_2<ShoppingListRepository> shoppingListRepositoryProvider;
    public final ProvidersFactory repositoryProvidersFactory;
    public final nv0.g_2<ShoppingListStorage> shoppingListStorageProvider;
    public final SwitchProviderFactory storageSwitchProviderFactory;
    public final ProviderFactory storageProviderFactory;
    public final ConfigProvider settingsConfigProvider;
    public final CartInteractorFactory cartInteractorFactory;
    public final SessionProvider sessionProvider;
    public final FormServiceFactory timeZoneFactory;
    public final StorageServiceFactory contextStorageFactory;
    /**
     * Two-entry map under keys 0 and 1, wrapped in nv0.e_2 and consumed by
     * CheckoutServiceFactory.create.
     */
    public final nv0.e_2 providerMap;
    public final CheckoutServiceFactory checkoutServiceFactory;
    public final PreferencesProvider preferencesProvider;
    public final StorageServiceFactory sessionTypeFactory;
    public final FormServiceFactory promoRepositoryFactory;
    public final LegacyEventBus legacyEventBus;
    public final DependencyFactory cartDependencyFactory;
    public final DependencyFactory shoppingListDependencyFactory;
    public final nv0.g_2<LocalStorageRepository> localStorageRepositoryProvider;
    public final ProvidersFactory localStorageProvidersFactory;
    public final ProviderFactory localStorageProviderFactory;
    public final ServiceFactory searchRepositoryFactory;
    public final ProviderSupplier networkFacadeProviderSupplier;
    public final ConfigServiceProvider configServiceProvider;
    public final DispatcherProvider dispatcherProvider;
    public final HttpProvider httpProvider;
    public final RetrofitProvider retrofitProvider;
    public final SwitchingProvider switchingProvider;
    /**
     * This field and listsErrorSwitchingProvider share the same class, modules and common items,
     * and differ only in their three error items and a trailing 1 or 2.
     */
    public final CoreSwitchingProvider errorSwitchingProvider;
    public final ErrorHandlerModuleFactory errorHandlerModuleFactory;
    public final CoreSwitchingProvider listsErrorSwitchingProvider;
    public final ResourceProvider resourceProvider;
    public final SwitchingProvider2 unifiedSwitchingProvider;
    public final ShoppingListViewModelFactory shoppingListViewModelFactory;
    /**
     * Each of the five view-model provider fields ends up as one entry of the class-keyed map
     * built at the end of the constructor.
     */
    public final nv0.g_2<BaseViewModel> shoppingListViewModelProvider;
    public final ProviderFactory itemsProviderFactory;
    public final SwitchProviderFactory categoriesProviderFactory;
    public final ProviderSupplier repositoryProviderSupplier;
    public final ProviderFactory brandRepositoryProviderFactory;
    public final HandlerProviderFactory cardLinkingResultHandlerProviderFactory;
    public final ProviderSupplier cardFeatureProviderSupplier;
    public final DependencyFactory cardLinkingCallbackProviderFactory;
    public final HandlerProviderFactory navigatorHandlerProviderFactory;
    public final ProvidersFactory stateHolderProvidersFactory;
    public final ErrorViewModelFactory shoppingListUseCasesFactory;
    public final UnifiedErrorHandlerFactory selvaTroViewModelFactory;
    public final nv0.g_2<BaseViewModel> selvaTroViewModelProvider;
    public final ProviderSupplier navigationHandlerProviderSupplier;
    public final UnifiedErrorHandlerFactory dorbeRixViewModelFactory;
    public final nv0.g_2<BaseViewModel> dorbeRixViewModelProvider;
    public final ProductsRepositoryProvider productRepositoryProvider;
    public final EnvironmentConfigProvider environmentConfigProvider;
    public final ProviderSupplier productsProviderSupplier;
    public final ProviderFactory productsProviderFactory;
    public final SwitchProviderFactory cardLinkingSwitchProviderFactory;
    public final ViewModelProviderFactory productSearchViewModelFactory;
    public final nv0.g_2<BaseViewModel> productSearchViewModelProvider;
    public final nv0.g_2<BaseViewModel> sharedShoppingViewModelProvider;
    /**
     * End product of the graph, built from the class-keyed map of five view-model providers.
     */
    public final nv0.g_2<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Each argument is captured by reference in an adapter or factory; navigationComponentProvider
     * backs eleven of the eighteen nested adapters.
     */
    public SynoMexComponent(

            ListUtils listUtils,
            AppNavigator navigationComponentProvider,
            ConfigComponent configProvider,
            SettingsComponent settingsProvider,
            StorageComponent storageProvider,
            PermissionMediator permissionMediator,
            TrackingComponent trackingProvider,
            ProductDetailsComponent networkComponentProvider,
            ProductsRepositoryComponent productsRepositoryProvider,
            OfferSource offerSource) {


        // These three inputs are stored as given; configProvider also feeds StorageProvider, and
        // navigationComponentProvider feeds most adapters below.
        this.configComponent = configProvider;

        this.appNavigator = navigationComponentProvider;

        this.permissionMediator = permissionMediator;

        // The main network client from CurrentUserProvider goes through SwitchProviderFactory into
        // shoppingListApiProvider.
        CurrentUserProvider currentUserProvider = new CurrentUserProvider(navigationComponentProvider);
        this.shoppingListApiProvider = nv0.b_2.a(new SwitchProviderFactory(currentUserProvider, 13));
        this.contextProvider = new ContextProvider(navigationComponentProvider);
        // mobileProviderFactory depends on the Android Context from contextProvider; together with
        // MobileProvider's error handler and NetworkInfoProvider's checkout dependencies, it
        // supplies the other three inputs of the repository below.
        ProviderFactory mobileProviderFactory = new ProviderFactory(contextProvider, 26);
        MobileProvider mobileProvider = new MobileProvider(navigationComponentProvider);
        NetworkInfoProvider networkInfoProvider = new NetworkInfoProvider(networkComponentProvider);
        // Every later factory that needs the shopping-list repository takes this field, so it has
        // to be assigned before any of them.
        this.shoppingListRepositoryProvider = nv0.b_2.a(new CompositeProviderFactory(shoppingListApiProvider, mobileProviderFactory, mobileProvider, networkInfoProvider, 21));
        // Two layers: plusProviderFactory wraps the repository, and repositoryProvidersFactory
        // wraps that; the outer one goes to the shopping-list and DorbeRix factories.
        ProvidersFactory plusProviderFactory = new ProvidersFactory(shoppingListRepositoryProvider, 1);
        this.repositoryProvidersFactory = new ProvidersFactory(plusProviderFactory, 8);
        // Storage chain: Context goes through SwitchProviderFactory and ProviderFactory into
        // shoppingListStorageProvider, then into storageSwitchProviderFactory, which the
        // shopping-list, SelvaTro and product-search factories all take.
        SwitchProviderFactory navigatorProviderFactory = new SwitchProviderFactory(contextProvider, 14);
        this.shoppingListStorageProvider = nv0.b_2.a(new ProviderFactory(navigatorProviderFactory, 25));
        this.storageSwitchProviderFactory = new SwitchProviderFactory(shoppingListStorageProvider, 10);
        // storageProviderFactory wraps the AuthCache from StorageComponent.getStorage() and is the
        // first member of the repeated trio.
        StorageServiceFactory shoppingListRepoFactory = StorageServiceFactory.forStorage(new ApiProvider(storageProvider));
        this.storageProviderFactory = new ProviderFactory(shoppingListRepoFactory, 21);
        this.settingsConfigProvider = new ConfigProvider(settingsProvider);
        // Combines the caller's listUtils with the CartRepository from
        // SettingsComponent.getSettings(); settingsConfigProvider is reused by cartSummaryFactory.
        this.cartInteractorFactory = new CartInteractorFactory(listUtils, settingsConfigProvider, 1);
        this.sessionProvider = new SessionProvider(navigationComponentProvider);
        this.timeZoneFactory = FormServiceFactory.forTimeZone(contextProvider);
        this.contextStorageFactory = StorageServiceFactory.forContext(contextProvider);
        int mapFactoryConstant = nv0.e_2.b;
        // Keyed providers for the provider map: 0 and 1
        LinkedHashMap map = MapFactory.newLinkedHashMap(2);
        Integer firstKey = 0;
        FormServiceFactory firstProvider = timeZoneFactory;
        if (firstKey == null) {
            throw new NullPointerException("key");
        }
        // A null provider throws NullPointerException with message "provider" before insertion, so
        // the map never holds a null value.
        if (firstProvider == null) {
            throw new NullPointerException("provider");
        }
        // LinkedHashMap keeps insertion order, so key 0 (timeZoneFactory) comes before key 1
        // (contextStorageFactory) when iterated.
        map.put(firstKey, firstProvider);
        Integer secondKey = 1;
        StorageServiceFactory secondProvider = contextStorageFactory;
        if (secondKey == null) {
            throw new NullPointerException("key");
        }
        if (secondProvider == null) {
            throw new NullPointerException("provider");
        }
        map.put(secondKey, secondProvider);
        this.providerMap = new nv0.e_2<>(map);
        // The same providerMap reaches CheckoutServiceFactory.create twice: once through
        // DependencyModules.forProviderMap and once directly.
        this.checkoutServiceFactory = CheckoutServiceFactory.create(DependencyModules.forProviderMap(providerMap), providerMap);
        // Returns AppNavigator.getPushRepository(); besides feeding sessionTypeFactory here, it is
        // passed to most switching providers and view-model factories below.
        this.preferencesProvider = new PreferencesProvider(navigationComponentProvider);
        this.sessionTypeFactory = StorageServiceFactory.forPreferences(preferencesProvider);
        this.promoRepositoryFactory = FormServiceFactory.create();
        this.legacyEventBus = new LegacyEventBus();
        // Checkout operations combine checkoutServiceFactory with an error view-model factory
        // built from the session type, the promo repository and the event bus; the only user of
        // the result is cartSummaryFactory.
        ServiceProviderFactory checkoutOperationsProviderFactory = ServiceProviderFactory.create(checkoutServiceFactory,
                ErrorViewModelFactory.create(sessionTypeFactory,
                        promoRepositoryFactory,
                        legacyEventBus,
                        DependencyModules.forRepository(promoRepositoryFactory)));
        CartSummaryFactory cartSummaryFactory = new CartSummaryFactory(listUtils, settingsConfigProvider, sessionProvider,
                checkoutOperationsProviderFactory, 0);
        // cartDependencyFactory needs storage, cart interactor and cart summary, so those three
        // must exist first; it then becomes the second member of the repeated trio.
        this.cartDependencyFactory = new DependencyFactory(storageProviderFactory, cartInteractorFactory, cartSummaryFactory, 10);

        // From here the trio (storageProviderFactory, cartDependencyFactory,
        // shoppingListRepositoryProvider) recurs in DependencyFactory, ProviderSupplier and
        // HandlerProviderFactory. Identical trios differ only in their trailing integer, for
        // example 6 and 7 for the timer and auth factories.
        this.shoppingListDependencyFactory = new DependencyFactory(storageProviderFactory, cartDependencyFactory, shoppingListRepositoryProvider, 8);
        // Local storage chain: the KeyValueStorage from AppNavigator.getStorage() goes into
        // localStorageRepositoryProvider, which is then wrapped two ways for the shopping-list
        // factory.
        CacheProvider cacheProvider = new CacheProvider(navigationComponentProvider);
        this.localStorageRepositoryProvider = nv0.b_2.a(new SwitchProviderFactory(cacheProvider, 12));
        this.localStorageProvidersFactory = new ProvidersFactory(localStorageRepositoryProvider, 0);
        this.localStorageProviderFactory = new ProviderFactory(localStorageRepositoryProvider, 17);
        // searchRepositoryFactory pairs the WebNavigator from getChromeTabsHelper() with the
        // TabStore from ConfigComponent.getConfig().
        AnalyticsProvider analyticsProvider = new AnalyticsProvider(navigationComponentProvider);
        StorageProvider storageFacadeProvider = new StorageProvider(configProvider);
        this.searchRepositoryFactory = new ServiceFactory(analyticsProvider, storageFacadeProvider, 18);
        this.networkFacadeProviderSupplier = new ProviderSupplier(storageProviderFactory, cartDependencyFactory, shoppingListRepositoryProvider, 11);

        // ClockProvider returns AppNavigator.getConfigurationRepository(), which forTimerId wraps.
        FeatureServiceFactory timerRepositoryFactory = FeatureServiceFactory.forTimerId(new ClockProvider(navigationComponentProvider));
        ProviderFactory timerRepositoryProviderFactory = new ProviderFactory(timerRepositoryFactory, 18);
        DependencyFactory timerRequestModelFactory = new DependencyFactory(storageProviderFactory, cartDependencyFactory, shoppingListRepositoryProvider, 6);
        DependencyFactory authInteractorFactory = new DependencyFactory(storageProviderFactory, cartDependencyFactory, shoppingListRepositoryProvider, 7);
        // Gathers the network facade, timer repository, preferences, timer request and auth
        // factories; reused by the shopping-list, SelvaTro and DorbeRix factories.
        this.configServiceProvider = new ConfigServiceProvider(networkFacadeProviderSupplier, timerRepositoryProviderFactory, preferencesProvider, timerRequestModelFactory, authInteractorFactory, 11);

        // Dispatcher, HTTP and Retrofit adapters return, in that order, the ListsDialogPresenter
        // from getTrackingPrimary(), the ErrorDialogPresenterImpl from getImageLoader() and the
        // NavigatorImpl from getNavigationRepository().
        this.dispatcherProvider = new DispatcherProvider(trackingProvider);
        this.httpProvider = new HttpProvider(navigationComponentProvider);
        this.retrofitProvider = new RetrofitProvider(navigationComponentProvider);
        // Must come before both CoreSwitchingProviders, errorHandlerModuleFactory and
        // unifiedSwitchingProvider, since all of them take it.
        this.switchingProvider = SwitchingProvider.create(httpProvider, retrofitProvider, FeatureServiceFactory.forSessionId(preferencesProvider));
        // Shared instances read from holder classes; the same objects go into both
        // CoreSwitchingProviders, and moduleProvider also goes into every view-model factory.
        ModuleProvider moduleProvider = ModuleProvider.InstanceHolder.INSTANCE;
        ModuleFactory moduleFactory = ModuleFactory.InstanceHolder.INSTANCE;
        ProcessErrorItem processErrorItem = ProcessErrorItem.Holder.instance;
        NoServerErrorItem noServerErrorItem = NoServerErrorItem.Holder.instance;
        NoConnectionErrorItem noConnectionErrorItem = NoConnectionErrorItem.Holder.instance;
        ContentPersonalOffersBaseBinding contentSelviVikBinding = ContentPersonalOffersBaseBinding.Holder.instance;
        CheckoutViewModel checkoutViewModel = CheckoutViewModel.Holder.instance;
        // Uses the process, no-server and no-connection items with trailing 1; taken by the
        // shopping-list and DorbeRix factories.
        this.errorSwitchingProvider = new CoreSwitchingProvider(moduleProvider, moduleFactory,
                processErrorItem, noServerErrorItem,
                noConnectionErrorItem, contentSelviVikBinding, checkoutViewModel, switchingProvider, preferencesProvider, 1);
        this.errorHandlerModuleFactory = ErrorHandlerModuleFactory.create(httpProvider, switchingProvider, preferencesProvider);
        ListsRequestErrorItem listsRequestErrorItem = ListsRequestErrorItem.Holder.instance;
        ListsServerErrorItem listsServerErrorItem = ListsServerErrorItem.Holder.instance;
        ListsTimeoutErrorItem listsTimeoutErrorItem = ListsTimeoutErrorItem.Holder.instance;
        // Lists variant with the request, server and timeout items and trailing 2; taken by the
        // shopping-list and SelvaTro factories.
        this.listsErrorSwitchingProvider = new CoreSwitchingProvider(moduleProvider, moduleFactory,
                listsRequestErrorItem, listsServerErrorItem,
                listsTimeoutErrorItem, contentSelviVikBinding, checkoutViewModel, switchingProvider, preferencesProvider, 2);
        // Returns OfferSource.observeOffers(); taken by the shopping-list, SelvaTro and
        // product-search factories.
        this.resourceProvider = new ResourceProvider(offerSource);
        // Goes to all five view-model factories, including the shared-shopping one.
        this.unifiedSwitchingProvider = SwitchingProvider2.create(httpProvider, retrofitProvider, switchingProvider, preferencesProvider);
        // Takes sixteen dependencies plus a trailing 0, so every one of them has to be assigned
        // above this line; the factory is then passed to nv0.b_2.a for the field on the next line.
        this.shoppingListViewModelFactory = new ShoppingListViewModelFactory(moduleProvider,
                repositoryProvidersFactory, storageSwitchProviderFactory, shoppingListDependencyFactory, localStorageProvidersFactory,
                localStorageProviderFactory, searchRepositoryFactory, preferencesProvider, configServiceProvider, dispatcherProvider,
                httpProvider, errorSwitchingProvider, errorHandlerModuleFactory, listsErrorSwitchingProvider, resourceProvider,
                unifiedSwitchingProvider, 0);
        this.shoppingListViewModelProvider = nv0.b_2.a(shoppingListViewModelFactory);
        // All eight inputs of shoppingListUseCasesFactory are built from the shopping-list
        // repository, either directly or through the repeated trio.
        this.itemsProviderFactory = new ProviderFactory(shoppingListRepositoryProvider, 19);
        this.categoriesProviderFactory = new SwitchProviderFactory(itemsProviderFactory, 9);
        this.repositoryProviderSupplier = new ProviderSupplier(storageProviderFactory, cartDependencyFactory, shoppingListRepositoryProvider, 12);
        this.brandRepositoryProviderFactory = new ProviderFactory(shoppingListRepositoryProvider, 20);
        this.cardLinkingResultHandlerProviderFactory = new HandlerProviderFactory(storageProviderFactory, cartDependencyFactory, shoppingListRepositoryProvider, 7);
        this.cardFeatureProviderSupplier = new ProviderSupplier(storageProviderFactory, cartDependencyFactory, shoppingListRepositoryProvider, 13);
        this.cardLinkingCallbackProviderFactory = new DependencyFactory(storageProviderFactory, cartDependencyFactory, shoppingListRepositoryProvider, 9);
        this.navigatorHandlerProviderFactory = new HandlerProviderFactory(storageProviderFactory, cartDependencyFactory, shoppingListRepositoryProvider, 6);
        this.stateHolderProvidersFactory = new ProvidersFactory(shoppingListRepositoryProvider, 2);

        // Used only by selvaTroViewModelFactory.
        this.shoppingListUseCasesFactory = new ErrorViewModelFactory(categoriesProviderFactory,
                repositoryProviderSupplier, brandRepositoryProviderFactory,
                cardLinkingResultHandlerProviderFactory,
                cardFeatureProviderSupplier,
                cardLinkingCallbackProviderFactory,
                navigatorHandlerProviderFactory, stateHolderProvidersFactory, 8);

        // The SelvaTro factory reuses the shared providers and adds shoppingListUseCasesFactory
        // and storageSwitchProviderFactory.
        this.selvaTroViewModelFactory = new UnifiedErrorHandlerFactory(moduleProvider,
                shoppingListUseCasesFactory, storageSwitchProviderFactory, configServiceProvider, dispatcherProvider, httpProvider,
                searchRepositoryFactory, listsErrorSwitchingProvider,
                preferencesProvider, resourceProvider, unifiedSwitchingProvider, 7);
        this.selvaTroViewModelProvider = nv0.b_2.a(selvaTroViewModelFactory);
        // Trio built with trailing 10 and shared by the DorbeRix and product-search factories.
        this.navigationHandlerProviderSupplier = new ProviderSupplier(storageProviderFactory, cartDependencyFactory, shoppingListRepositoryProvider, 10);
        this.dorbeRixViewModelFactory = new UnifiedErrorHandlerFactory(moduleProvider, searchRepositoryFactory,
                configServiceProvider, repositoryProvidersFactory,
                shoppingListDependencyFactory, navigationHandlerProviderSupplier, httpProvider,
                errorSwitchingProvider, dispatcherProvider, preferencesProvider,
                unifiedSwitchingProvider, 6);
        this.dorbeRixViewModelProvider = nv0.b_2.a(dorbeRixViewModelFactory);
        // The ProductRepositoryImpl from ProductsRepositoryComponent and AppNavigator's
        // EnvironmentConfig combine with cartDependencyFactory into productsProviderSupplier.
        this.productRepositoryProvider = new ProductsRepositoryProvider(productsRepositoryProvider);
        this.environmentConfigProvider = new EnvironmentConfigProvider(navigationComponentProvider);
        this.productsProviderSupplier = new ProviderSupplier(cartDependencyFactory, productRepositoryProvider, environmentConfigProvider, 14);
        this.productsProviderFactory = new ProviderFactory(productsProviderSupplier, 27);
        // Reuses the callback factory already built for the use-cases factory.
        this.cardLinkingSwitchProviderFactory = new SwitchProviderFactory(cardLinkingCallbackProviderFactory, 8);
        this.productSearchViewModelFactory = new ViewModelProviderFactory(moduleProvider, searchRepositoryFactory,
                productsProviderFactory, navigationHandlerProviderSupplier, cardLinkingSwitchProviderFactory,
                storageSwitchProviderFactory, resourceProvider, unifiedSwitchingProvider, 6);
        this.productSearchViewModelProvider = nv0.b_2.a(productSearchViewModelFactory);
        // The shared-shopping view model needs only moduleProvider and unifiedSwitchingProvider.
        this.sharedShoppingViewModelProvider = nv0.b_2.a(new SharedDependencyFactory(moduleProvider, unifiedSwitchingProvider, 5));
        // Capacity five matches the five view-model providers; four are put here in insertion
        // order.
        LinkedHashMap viewModelProviders = MapFactory.newLinkedHashMap(5);
        nv0.g_2<BaseViewModel> shoppingListProvider = shoppingListViewModelProvider;
        // Each provider is null-checked before insertion and throws
        // NullPointerException("provider"), so a missing provider fails during construction.
        if (shoppingListProvider == null) {
            throw new NullPointerException("provider");
        }
        viewModelProviders.put(ShoppingListViewModel.class, shoppingListProvider);
        nv0.g_2<BaseViewModel> selvaTroProvider = selvaTroViewModelProvider;
        if (selvaTroProvider == null) {
            throw new NullPointerException("provider");
        }
        viewModelProviders.put(SelvaTroViewModel.class, selvaTroProvider);
        nv0.g_2<BaseViewModel> dorbeRixProvider = this.dorbeRixViewModelProvider;
        if (dorbeRixProvider == null) {
            throw new NullPointerException("provider");
        }
        viewModelProviders.put(DorbeRixViewModel.class, dorbeRixProvider);
        nv0.g_2<BaseViewModel> productSearchProvider = this.productSearchViewModelProvider;
        if (productSearchProvider == null) {
            throw new NullPointerException("provider");
        }
        viewModelProviders.put(ProductSearchViewModel.class, productSearchProvider);
        nv0.g_2<BaseViewModel> sharedShoppingProvider = this.sharedShoppingViewModelProvider;
        if (sharedShoppingProvider == null) {
            throw new NullPointerException("provider");
        }
        // The fifth entry, SharedShoppingViewModel, is not put directly; it is passed together
        // with the map to MapUtils.withEntry, and the result goes through
        // FeatureServiceFactory.forRequestId and nv0.b_2.a to give viewModelFactoryProvider.
        this.viewModelFactoryProvider = nv0.b_2.a(FeatureServiceFactory.forRequestId(
                MapUtils.withEntry(viewModelProviders, SharedShoppingViewModel.class, sharedShoppingProvider, viewModelProviders)));
    }


    /**
     * Returns AppNavigator.getContext(); feeds the mobile, storage, time-zone and context-storage
     * factories.
     */
    public final static class ContextProvider implements nv0.g_2 {
        public final AppNavigator appComponent;

        public ContextProvider(AppNavigator appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Reads the value again on every call instead of keeping it.
         */
        @Override
        public final Object get() {
            Context context = appComponent.getContext();
            StringUtils.requireNonNull(context);
            return context;
        }
    }

    /**
     * Returns the a0_2 from AppNavigator.getMainNetworkClient(); it is used only for
     * shoppingListApiProvider.
     */
    public final static class CurrentUserProvider implements nv0.g_2 {
        public final AppNavigator userComponent;

        public CurrentUserProvider(AppNavigator userComponent) {
            this.userComponent = userComponent;
        }

        @Override
        public final Object get() {
            a0_2 retrofit = userComponent.getMainNetworkClient();
            StringUtils.requireNonNull(retrofit);
            return retrofit;
        }
    }

    /**
     * Returns the ErrorMapper from getErrorHandler(); it is used only by the shopping-list
     * repository factory.
     */
    public final static class MobileProvider implements nv0.g_2 {
        public final AppNavigator appComponent;

        public MobileProvider(AppNavigator appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            ErrorMapper errorHandler = appComponent.getErrorHandler();
            StringUtils.requireNonNull(errorHandler);
            return errorHandler;
        }
    }

    /**
     * Returns the ProductDetailsMapper from getCheckoutDependencies(); it is used only by the
     * shopping-list repository factory.
     */
    public final static class NetworkInfoProvider implements nv0.g_2 {
        public final ProductDetailsComponent networkComponent;

        public NetworkInfoProvider(ProductDetailsComponent networkComponent) {
            this.networkComponent = networkComponent;
        }

        @Override
        public final Object get() {
            ProductDetailsMapper checkoutDependencies = networkComponent.getCheckoutDependencies();
            StringUtils.requireNonNull(checkoutDependencies);
            return checkoutDependencies;
        }
    }

    /**
     * Returns the AuthCache from StorageComponent.getStorage(); it is used only for
     * storageProviderFactory.
     */
    public final static class ApiProvider implements nv0.g_2 {
        public final StorageComponent apiComponent;

        public ApiProvider(StorageComponent apiComponent) {
            this.apiComponent = apiComponent;
        }

        @Override
        public final Object get() {
            AuthCache storage = apiComponent.getStorage();
            StringUtils.requireNonNull(storage);
            return storage;
        }
    }

    /**
     * Returns the CartRepository from SettingsComponent.getSettings(); it is used by the cart
     * interactor and cart summary factories.
     */
    public final static class ConfigProvider implements nv0.g_2 {
        public final SettingsComponent configComponent;

        public ConfigProvider(SettingsComponent configComponent) {
            this.configComponent = configComponent;
        }

        @Override
        public final Object get() {
            CartRepository settings = configComponent.getSettings();
            StringUtils.requireNonNull(settings);
            return settings;
        }
    }

    /**
     * Returns the RefDataSource from getProductRepository(); cartSummaryFactory is its only user.
     */
    public final static class SessionProvider implements nv0.g_2 {
        public final AppNavigator appComponent;

        public SessionProvider(AppNavigator appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            RefDataSource productRepository = appComponent.getProductRepository();
            StringUtils.requireNonNull(productRepository);
            return productRepository;
        }
    }

    /**
     * Returns the StringProvider from getPushRepository(); among the adapters, it has the most
     * users.
     */
    public final static class PreferencesProvider implements nv0.g_2 {
        public final AppNavigator appComponent;

        public PreferencesProvider(AppNavigator appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            StringProvider pushRepository = appComponent.getPushRepository();
            StringUtils.requireNonNull(pushRepository);
            return pushRepository;
        }
    }

    /**
     * Returns the KeyValueStorage from getStorage(); it is used only for
     * localStorageRepositoryProvider.
     */
    public final static class CacheProvider implements nv0.g_2 {
        public final AppNavigator appComponent;

        public CacheProvider(AppNavigator appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            KeyValueStorage storage = appComponent.getStorage();
            StringUtils.requireNonNull(storage);
            return storage;
        }
    }

    /**
     * Returns the WebNavigator from getChromeTabsHelper(); searchRepositoryFactory is its only
     * user.
     */
    public final static class AnalyticsProvider implements nv0.g_2 {
        public final AppNavigator appComponent;

        public AnalyticsProvider(AppNavigator appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            WebNavigator chromeTabsHelper = appComponent.getChromeTabsHelper();
            StringUtils.requireNonNull(chromeTabsHelper);
            return chromeTabsHelper;
        }
    }

    /**
     * Returns the TabStore from ConfigComponent.getConfig(); searchRepositoryFactory is its only
     * user.
     */
    public final static class StorageProvider implements nv0.g_2 {
        public final ConfigComponent storageComponent;

        public StorageProvider(ConfigComponent storageComponent) {
            this.storageComponent = storageComponent;
        }

        @Override
        public final Object get() {
            TabStore config = storageComponent.getConfig();
            StringUtils.requireNonNull(config);
            return config;
        }
    }

    /**
     * Returns the ConfigurationRepository; it is used only for the timer repository factory.
     */
    public final static class ClockProvider implements nv0.g_2 {
        public final AppNavigator appComponent;

        public ClockProvider(AppNavigator appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            ConfigurationRepository configurationRepository = appComponent.getConfigurationRepository();
            StringUtils.requireNonNull(configurationRepository);
            return configurationRepository;
        }
    }

    /**
     * Returns the ListsDialogPresenter from TrackingComponent.getTrackingPrimary(); taken by the
     * shopping-list, SelvaTro and DorbeRix factories.
     */
    public final static class DispatcherProvider implements nv0.g_2 {
        public final TrackingComponent dispatcherComponent;

        public DispatcherProvider(TrackingComponent dispatcherComponent) {
            this.dispatcherComponent = dispatcherComponent;
        }

        @Override
        public final Object get() {
            ListsDialogPresenter trackingPrimary = dispatcherComponent.getTrackingPrimary();
            StringUtils.requireNonNull(trackingPrimary);
            return trackingPrimary;
        }
    }

    /**
     * Returns the ErrorDialogPresenterImpl from getImageLoader(); passed to the switching
     * providers, errorHandlerModuleFactory and three view-model factories.
     */
    public final static class HttpProvider implements nv0.g_2 {
        public final AppNavigator appComponent;

        public HttpProvider(AppNavigator appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            ErrorDialogPresenterImpl imageLoader = appComponent.getImageLoader();
            StringUtils.requireNonNull(imageLoader);
            return imageLoader;
        }
    }

    /**
     * Returns the NavigatorImpl from getNavigationRepository(); taken by switchingProvider and
     * unifiedSwitchingProvider.
     */
    public final static class RetrofitProvider implements nv0.g_2 {
        public final AppNavigator appComponent;

        public RetrofitProvider(AppNavigator appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            NavigatorImpl navigationRepository = appComponent.getNavigationRepository();
            StringUtils.requireNonNull(navigationRepository);
            return navigationRepository;
        }
    }

    /**
     * Returns the r3.c_2 value from observeOffers() each time get() is called.
     */
    public final static class ResourceProvider implements nv0.g_2 {
        public final OfferSource resourceComponent;

        public ResourceProvider(OfferSource resourceComponent) {
            this.resourceComponent = resourceComponent;
        }

        @Override
        public final Object get() {
            r3.c_2<r3.b_2> observeOffers = resourceComponent.observeOffers();
            StringUtils.requireNonNull(observeOffers);
            return observeOffers;
        }
    }

    /**
     * Returns the ProductRepositoryImpl from getProductsRepository(); it is used only by
     * productsProviderSupplier.
     */
    public final static class ProductsRepositoryProvider implements nv0.g_2 {
        public final ProductsRepositoryComponent productsComponent;

        public ProductsRepositoryProvider(ProductsRepositoryComponent productsComponent) {
            this.productsComponent = productsComponent;
        }

        @Override
        public final Object get() {
            ProductRepositoryImpl productsRepository = productsComponent.getProductsRepository();
            StringUtils.requireNonNull(productsRepository);
            return productsRepository;
        }
    }

    /**
     * Returns the EnvironmentConfig from AppNavigator; it is used only by
     * productsProviderSupplier.
     */
    public final static class EnvironmentConfigProvider implements nv0.g_2 {
        public final AppNavigator appComponent;

        public EnvironmentConfigProvider(AppNavigator appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            EnvironmentConfig environmentConfig = appComponent.getEnvironmentConfig();
            StringUtils.requireNonNull(environmentConfig);
            return environmentConfig;
        }
    }

}
