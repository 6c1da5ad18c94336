/*
 * Builds the object graph for the offer fragment and injects it. The constructor wraps getters of
 * the app component and of the feature components passed in as DelegateProvider adapters, which
 * are the nested classes below. It then layers factories on those adapters in a fixed order,
 * ending in three view model providers that are put in a map keyed by view model class and wrapped
 * into viewModelFactoryProvider. onPaymentResult hands that factory, a logger and a navigation
 * holder to a DrariVioOfferFragment. Every field is final and set once in the constructor, so all
 * injections through one instance share the same graph.
 */
package app.di;

import android.content.Context;
import android.content.res.Resources;
import android.os.Vibrator;

import androidx.lifecycle.ViewModelProvider;

import app.account.UserRepository;
import app.analytics.mapper.EventFactory;
import app.api.ApiServiceFactory;
import app.binding.combine.CommonUtils;
import app.synorio.contract.ScreenDependencies;
import app.callables.SessionRepository;
import app.callables.SessionStorage;
import app.callables2.ConfigurationRepository;
import app.cart.facade.CartRepository;
import app.cart3.FetchCartProcessor;
import app.cart4.CartManager;
import app.checkout.CheckoutModuleProvider;
import app.collections.MapUtils;
import app.drarivio.DrariVioFactory;
import app.drarivio.activation.DealsViewModel;
import app.drarivio.activation.ViewModelProviderFactory;
import app.coupon.book.BottomSheetInfoViewModel;
import app.data2.ErrorMapper;
import app.data2.LegacyEventBus;
import app.delivery.FeatureProvider;
import app.dependencies.DependencyFactory;
import app.di.components.ConfigProvider;
import app.di.components.PermissionProvider;
import app.di.components.StorageProvider;
import app.di.components.TrackingProvider;
import app.di.components.VibratorProvider;
import app.di.factory2.SwitchingFactory;
import app.di.factory7.FactoryProvider;
import app.di.factory7.PromotionIconMapper;
import app.di.providers.SwitchingProvider;
import app.di13.AppComponentProvider;
import app.di14.ErrorViewModelFactory;
import app.di14.NavigatorSwitchingProvider;
import app.di14.SwitchingProvider2;
import app.di14.SwitchingProviderFactory;
import app.di14.UseCaseFactory;
import app.dispatch.DispatcherFactory;
import app.feedback.VibrationFeedbackFactory;
import app.grocery.GroceryDataSourceFactory;
import app.inject.factories.SwitchingFactoryProvider;
import app.injection4.ProviderFactory;
import app.lists.ListsDialogPresenter;
import app.lists.ListsPresenter;
import app.media.MediaRepositoryFactory;
import app.module.ModuleProvider;
import app.module.NoOpLogger;
import app.module2.ComponentFactory;
import app.modules.ModuleFactory;
import app.navigation.NestedNavigationHolder;
import app.navigation16.ErrorDialogPresenterImpl;
import app.navigation16.NavigatorImpl;
import app.navigation7.AuthNavigator;
import app.offers.source.OfferSource;
import app.telvivia.TelviviaProvider;
import app.platform.ColorResolver;
import app.platform.StringProvider;
import app.premium.AdvantagesPremiumBaseBinding;
import app.product.ProductFactory;
import app.promo2.ProviderSupplier;
import app.provider2.ComponentProvider;
import app.providers2.ServiceProvider;
import app.reference.RefDataFactory;
import providers2.RepositoryProviderFactory;
import app.screens.factory.ScreenComponent;
import app.screens.factory.ScreenInteractorFactory;
import app.services.ServiceProviderFactory;
import app.storage.KeyValueStorage;
import app.storage.StorageServiceFactory;
import app.system.SystemServiceFactory;
import app.toggles.FeatureToggleRepository;
import app.ui.base.BaseViewModel;
import app.usecases.CartStatusUseCaseFactory;
import app.web.WebNavigationFactory;
import authorization.AuthCache;
import analytics.core.AsyncAction;
import analytics.core.TrackingKeyProvider;
import be.dralera.core.platform.EnvironmentConfig;
import benefits2.LoyaltyBenefitsProvider;
import campaign.cart.CartUseCasesFactory;
import cart.engine.CartComponentEngineModule;
import cart.engine.ChangeCartStatusUseCaseProvider;
import cart.factory.CartComponent;
import cart.factory.CartInteractorFactory;
import cart.factory.CartStatusFactory;
import cart.factory.CartSummaryFactory;
import cart.factory.CartUseCaseFactory;
import cart.factory.ListUtils;
import cart2.ProposePackageDataProcessor;
import coupon.book.offer.DrariVioOfferFragment;
import coupon.book.offer.DrariVioViewModel;
import inject.DelegateProvider;
import inject.InstanceProvider;
import inject.ProviderMap;
import inject.SingleProvider;
import navigation3.NestedNavigationRouter;
import network.NetworkClient;
import pricing.PricingFactory;
import refdata.RefDataSource;
import settings.SettingsProvider;
import app.sms.verification3.VerificationRepository;
import util.StringUtils;
import pelmeto.WebNavigator;

import java.util.LinkedHashMap;

/**
 * Construction does all the wiring, so onPaymentResult only reads fields that are already set.
 */
public final class DrariVioOfferComponent implements DrariVioOfferFragmentComponent {
    /**
     * Source for most adapters: network client, error handler, context, storage, strings,
     * environment, resources, cart manager, configuration, reference data, presenter, navigator
     * and web navigator. Each adapter keeps its own reference and queries it only inside get.
     */
    public final AppComponentProvider component;
    /**
     * Stored only so that onPaymentResult can call getConfig on it at injection time; the
     * constructor does nothing else with it.
     */
    public final ConfigProvider settingsModule;
    public final ServiceProviderFactory httpClientProvider;
    public final ContextProvider contextHolder;
    public final SystemServiceFactory contextServiceFactory;
    public final StorageServiceFactory contextStorageFactory;
    /**
     * Positional map from key 0 to the context-backed system-service factory and from key 1 to the
     * storage factory. It is passed to dependencies, moduleFactory, repositoryFactory,
     * productRepository and notificationModule, so the key order set in the constructor is what
     * each of them receives.
     */
    public final ProviderMap providerMap;
    public final DependencyFactory dependencies;
    public final ModuleFactory moduleFactory;
    public final StringProviderHolder stringProviderHolder;
    public final SwitchingProvider repositoryFactory;
    public final SwitchingFactoryProvider checkoutRepository;
    public final EnvironmentConfigProvider environmentProvider;
    public final ProviderFactory productRepository;
    public final app.burn.errors.ServiceFactory resourcesProvider;
    /**
     * Holds a CartManagerProvider, which reads getLoyaltyRepository from the app component; it
     * feeds orderService, locationProvider, deliveryModule and cartUseCasesFactory.
     */
    public final CartManagerProvider databaseProvider;
    public final app.di14.SwitchingProvider orderService;
    public final SwitchingFactory dispatcherProvider;
    public final app.productlisting.ServiceFactory schedulerProvider;
    public final ColorResolverProvider tokenProvider;
    public final DelegateProvider<PromotionIconMapper> workerProvider;
    public final ProviderFactory userProvider;
    public final SwitchingFactory sessionScopeProvider;
    public final TelviviaProvider analyticsProvider;
    public final ComponentFactory cartModule;
    public final ConfigurationRepositoryProvider configurationRepositoryProvider;
    public final SwitchingProvider locationProvider;
    public final app.productlisting.ServiceFactory clientSupplier;
    public final StorageServiceFactory serviceSupplier;
    public final MediaRepositoryFactory mediaRepository;
    public final ComponentFactory deliveryModule;
    public final app.forcepassword.DependencyFactory notificationModule;
    public final AsyncActionProvider loggerProvider;
    public final RefDataSourceProvider alarmProvider;
    public final StorageServiceFactory dataStoreProvider;
    public final SystemServiceFactory defaultServiceFactory;
    public final LegacyEventBus eventBus;
    public final RefDataFactory refDataFactory;
    public final NavigatorSwitchingProvider appScope;
    public final NestedNavigationRouterProvider screenFactory;
    /**
     * Holds an ErrorDialogPresenterImplProvider over getImageLoader. dealsViewModelProvider,
     * screenInteractorFactory and drariVioProvider use it directly. bottomSheetProvider reaches it
     * through authRepository, which is built from it.
     */
    public final ErrorDialogPresenterImplProvider vibratorProvider;
    /**
     * Holds a NavigatorProvider over getNavigationRepository; it is paired with vibratorProvider
     * in both navigationSwitch and authRepository.
     */
    public final NavigatorProvider audioProvider;
    public final SwitchingProvider2 authRepository;
    public final DelegateProvider<BaseViewModel> dealsViewModelProvider;
    /**
     * Holds a CartRepositoryProvider that reads settingsProvider.getSettings. Nine cart factories
     * take it: cartInteractorFactory, cartStatusFactory, secondaryCartStatusFactory,
     * cryptoProvider, repositoryFactoryA and B, and the three user-scope dependency factories.
     */
    public final CartRepositoryProvider imageLoaderProvider;
    public final CartInteractorFactory cartInteractorFactory;
    /**
     * Holds a SessionStorageProvider over cartComponent.getCampaignRepository; it feeds
     * buildConfigProvider and changeCartStatusUseCaseProvider.
     */
    public final SessionStorageProvider connectivityProvider;
    public final UseCaseFactory buildConfigProvider;
    public final CartSummaryFactory eventBusProvider;
    public final CartStatusFactory cartStatusFactory;
    /**
     * Holds a SessionRepositoryProvider over cartComponent.getTrackingRepository. It feeds
     * switchingProviderFactory2, changeCartStatusUseCaseProvider and the ServiceProviderFactory
     * passed to cartStatusUseCaseFactory.
     */
    public final SessionRepositoryProvider jsonProvider;
    public final SwitchingProviderFactory switchingProviderFactory2;
    public final ChangeCartStatusUseCaseProvider changeCartStatusUseCaseProvider;
    public final CartStatusUseCaseFactory cartStatusUseCaseFactory;
    public final app.inject.factory.DependencyFactory dependencyFactory;
    public final app.repositories.ServiceProviderFactory sageProvider;
    public final RepositoryProviderFactory repositoryFactoryA;
    public final RepositoryProviderFactory repositoryFactoryB;
    public final UseCaseFactory listUseCaseFactory;
    public final CartStatusFactory secondaryCartStatusFactory;
    public final CartUseCaseFactory cryptoProvider;
    public final app.inject.factory.DependencyFactory dependencyFactory2;
    public final app.inject.factory.DependencyFactory dependencyFactory3;
    public final CartUseCasesFactory cartUseCasesFactory;
    public final app.burn.errors.ServiceFactory errorServiceFactory;
    public final ListsDialogPresenterProvider listsDialogPresenterProvider;
    public final ListsPresenterProvider listsPresenterProvider;
    public final AuthNavigatorProvider authNavigatorProvider;
    public final DelegateProvider<BaseViewModel> drariVioProvider;
    public final DelegateProvider<BaseViewModel> bottomSheetProvider;
    /**
     * Final product of the constructor and the only graph field that onPaymentResult reads besides
     * settingsModule. It wraps the class-keyed map of the three view model providers.
     */
    public final DelegateProvider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Only component and settingsModule are stored as given; every other parameter is captured by
     * an adapter or factory built here. Statements run top to bottom. Java rejects a read of a
     * local, or of a final field by simple name, placed above its assignment, so moving a line too
     * early fails to compile.
     */
    public DrariVioOfferComponent(AdvantagesPremiumBaseBinding alpBasePremiumBinding, final ListUtils listUtils, ListUtils listUtils2, final CartComponentEngineModule cartComponentEngineModule, ScreenDependencies screenDependencies, AppComponentProvider component, final ConfigProvider settingsModule, final OfferSource manager, final PaymentStateProvider paymentStateProvider, TrackingProvider trackingProvider, ComponentProvider componentProvider, ScreenComponent screenComponent, ServiceProvider serviceProvider, StorageProvider storageApi, VibratorProvider vibratorApi, CartComponent cartComponent, final SettingsProvider settingsProvider, PermissionProvider permissionProvider) {
        this.component = component;
        this.settingsModule = settingsModule;
        // The network client adapter goes into ApiServiceFactory and is then combined with the
        // error handler adapter to form httpClientProvider. orderService, locationProvider and
        // deliveryModule reuse that one instance.
        RetrofitProvider retrofitProvider = new RetrofitProvider(component);
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(retrofitProvider, 3);
        ErrorMapperProvider errorMapperProvider = new ErrorMapperProvider(component);
        httpClientProvider = new ServiceProviderFactory(apiServiceFactory, errorMapperProvider, 11);
        // One ContextProvider is shared by the system-service and storage factories, so both reach
        // the Context through the same adapter.
        contextHolder = new ContextProvider(component);
        contextServiceFactory = SystemServiceFactory.fromContext(contextHolder);
        contextStorageFactory = StorageServiceFactory.forContext(contextHolder);
        int defaultSize = ProviderMap.DEFAULT_SIZE;
        // context-based providers keyed by position
        LinkedHashMap map = CommonUtils.newLinkedHashMapWithCapacity(2);
        // Key 0 maps to the system-service factory and key 1 to the storage factory. The map is
        // created with capacity 2 for these two entries and, being a LinkedHashMap, keeps this
        // insertion order.
        Integer firstKey = 0;
        SystemServiceFactory firstProvider = contextServiceFactory;
        // Each key and provider is checked before its put, so a missing entry fails with a
        // NullPointerException naming "key" or "provider" before the map is built.
        if (firstKey == null) {
            throw new NullPointerException("key");
        }
        if (firstProvider == null) {
            throw new NullPointerException("provider");
        }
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
        // providerMap must exist before dependencies and moduleFactory because both take it, and
        // dependencies is itself passed to ModuleFactory.create.
        providerMap = new ProviderMap<>(map);
        dependencies = DependencyFactory.ofModule(providerMap);
        moduleFactory = ModuleFactory.create(dependencies, providerMap);
        KeyValueStorageProvider keyValueStorageProvider = new KeyValueStorageProvider(component);
        stringProviderHolder = new StringProviderHolder(component);
        // Combines the module dependencies and providerMap with the key-value storage adapter and
        // the string adapter; the checkout, user, session-scope and analytics chains all build on
        // it.
        repositoryFactory = SwitchingProvider.create(dependencies, providerMap, keyValueStorageProvider, stringProviderHolder);
        // strings, moduleDependencies and modules are local aliases of the field instances, so the
        // checkout and product chains share them with the rest of the graph.
        StringProviderHolder strings = stringProviderHolder;
        FeatureProvider featureProvider = new FeatureProvider(strings, 18);
        DependencyFactory moduleDependencies = dependencies;
        ModuleFactory modules = moduleFactory;
        checkoutRepository = new SwitchingFactoryProvider(moduleDependencies, modules, repositoryFactory, strings, featureProvider, 6);
        environmentProvider = new EnvironmentConfigProvider(component);
        // The checkout chain (checkoutRepository, environment) and the product chain
        // (productRepository, resources) meet in checkoutWiring. checkoutWiring,
        // httpClientProvider and databaseProvider then form orderService.
        ProviderSupplier checkoutSupplier = new ProviderSupplier(checkoutRepository, environmentProvider, modules, 1);
        productRepository = new ProviderFactory(moduleDependencies, providerMap, strings, featureProvider, 15);
        ResourcesProvider resources = new ResourcesProvider(component);
        resourcesProvider = new app.burn.errors.ServiceFactory(resources, environmentProvider, 19);
        app.forcepassword.DependencyFactory productDependencies = new app.forcepassword.DependencyFactory(productRepository, resourcesProvider, modules, environmentProvider, 17);
        app.inject.wiring.ServiceFactory checkoutWiring = new app.inject.wiring.ServiceFactory(checkoutSupplier, productDependencies, strings, 23);
        databaseProvider = new CartManagerProvider(component);
        orderService = new app.di14.SwitchingProvider(httpClientProvider, checkoutWiring, databaseProvider, 21);
        // schedulerProvider is derived from dispatcherProvider, which is derived from the string
        // adapter, so these two lines must stay in this order.
        dispatcherProvider = SwitchingFactory.dispatcherProvider(strings);
        schedulerProvider = app.productlisting.ServiceFactory.dispatcherProvider(dispatcherProvider);
        // tokenProvider reads getPermissions from permissionProvider. userProvider and
        // sessionScopeProvider are both built from the same four inputs: repositoryFactory, the
        // string adapter, tokenProvider and workerProvider.
        tokenProvider = new ColorResolverProvider(permissionProvider);
        workerProvider = InstanceProvider.create(FactoryProvider.InstanceHolder.INSTANCE);
        userProvider = ProviderFactory.newFactory(repositoryFactory, stringProviderHolder, tokenProvider, workerProvider);
        sessionScopeProvider = SwitchingFactory.sessionScopeProvider(ProviderFactory.authProvider(repositoryFactory, stringProviderHolder, tokenProvider, workerProvider));
        analyticsProvider = TelviviaProvider.create(repositoryFactory, moduleFactory, dependencies, stringProviderHolder);
        // Collects the scheduler, user, session-scope, environment, analytics, dispatch, token and
        // dispatcher providers. This instance reaches the deals screen only through dealsSupplier,
        // locationProvider and appScope.
        ViewModelProviderFactory dealsFactory = ViewModelProviderFactory.create(schedulerProvider, userProvider, sessionScopeProvider, environmentProvider, analyticsProvider, DispatcherFactory.create(moduleFactory, dependencies), tokenProvider, dispatcherProvider);
        DependencyFactory cartDependencies = dependencies;
        ModuleFactory cartModules = moduleFactory;
        StringProviderHolder cartStringsSource = stringProviderHolder;
        // These locals alias shared instances. repositoryDependencies and
        // repositoryDependenciesCopy hold one object, and cartStrings is stringProviderHolder, so
        // cartWiring and cartModule use the same dependency and string sources as the rest of the
        // graph.
        app.forcepassword.DependencyFactory repositoryDependencies;
        app.forcepassword.DependencyFactory repositoryDependenciesCopy = repositoryDependencies = new app.forcepassword.DependencyFactory(cartDependencies, cartModules, repositoryFactory, cartStringsSource, 16);
        StringProviderHolder cartStrings;
        ComponentFactory dependencyComponent = new ComponentFactory(cartDependencies, cartStrings = cartStringsSource, 15);
        app.inject.wiring.ServiceFactory cartWiring = new app.inject.wiring.ServiceFactory(cartModules, repositoryDependenciesCopy, dependencyComponent, 24);
        cartModule = new ComponentFactory(cartWiring, cartStrings, 14);
        // dealsSupplier joins dealsFactory with resourcesProvider and cartModule. locationProvider
        // then adds the network, cart-manager and configuration adapters on top.
        ProviderSupplier dealsSupplier = new ProviderSupplier(dealsFactory, resourcesProvider, cartModule, 2);
        configurationRepositoryProvider = new ConfigurationRepositoryProvider(component);
        locationProvider = new SwitchingProvider(httpClientProvider, dealsSupplier, databaseProvider, configurationRepositoryProvider, 11);
        // clientSupplier combines the checkout-state benefits adapter with the user repository
        // adapter, and serviceSupplier wraps the auth-cache adapter. mediaRepository joins both.
        // serviceSupplier is reused later by errorServiceFactory.
        clientSupplier = app.productlisting.ServiceFactory.create(new LoyaltyBenefitsSource(paymentStateProvider), new UserRepositoryProvider(screenDependencies));
        serviceSupplier = StorageServiceFactory.forCacheKey(new AuthCacheProvider(storageApi));
        mediaRepository = MediaRepositoryFactory.create(clientSupplier, serviceSupplier);
        deliveryModule = new ComponentFactory(databaseProvider, httpClientProvider, 16);
        StringProviderHolder notificationStrings = stringProviderHolder;
        // featureProvider2 is a second FeatureProvider over the same strings as the one built
        // earlier, but created with 17 instead of 18. Only notificationModule uses it.
        FeatureProvider featureProvider2 = new FeatureProvider(notificationStrings, 17);
        notificationModule = new app.forcepassword.DependencyFactory(featureProvider2, dependencies, providerMap, notificationStrings, 18);
        // Wraps manager.observeOffers. The same loggerProvider goes into productWiring,
        // dealsViewModelProvider and screenInteractorFactory.
        loggerProvider = new AsyncActionProvider(manager);
        alarmProvider = new RefDataSourceProvider(component);
        dataStoreProvider = StorageServiceFactory.forAuth(notificationStrings);
        // defaultServiceFactory is passed to ErrorViewModelFactory.create twice, once directly and
        // once wrapped by DependencyFactory.fromFactory. eventBus is created here, so each
        // component instance gets its own LegacyEventBus.
        defaultServiceFactory = SystemServiceFactory.create();
        eventBus = new LegacyEventBus();
        refDataFactory = RefDataFactory.create(alarmProvider, ErrorViewModelFactory.create(dataStoreProvider, defaultServiceFactory, eventBus, DependencyFactory.fromFactory(defaultServiceFactory)));
        // productWiring joins loggerProvider, an event component built from refDataFactory and the
        // shared EventFactory instance, and the shared ProductFactory instance.
        EventFactory eventFactory = EventFactory.InstanceHolder.INSTANCE;
        ComponentFactory eventComponent = new ComponentFactory(refDataFactory, eventFactory, 17);
        ProductFactory productFactory = ProductFactory.InstanceHolder.INSTANCE;
        app.inject.wiring.ServiceFactory productWiring = new app.inject.wiring.ServiceFactory(loggerProvider, eventComponent, productFactory, 25);
        CheckoutModuleProvider checkoutModuleProvider = CheckoutModuleProvider.InstanceHolder.INSTANCE;
        // Aggregates ten providers: orderService, locationProvider, mediaRepository,
        // deliveryModule, checkoutRepository, productRepository, the shared checkout module
        // instance, cartModule, notificationModule and productWiring. It must follow all of them,
        // and both dealsViewModelProvider and drariVioProvider take it.
        appScope = new NavigatorSwitchingProvider(orderService, locationProvider, mediaRepository, deliveryModule, checkoutRepository, productRepository, checkoutModuleProvider, cartModule, notificationModule, productWiring, 1);
        screenFactory = new NestedNavigationRouterProvider(paymentStateProvider);
        vibratorProvider = new ErrorDialogPresenterImplProvider(component);
        audioProvider = new NavigatorProvider(component);
        // navigationSwitch pairs the presenter and navigator adapters with feature flags read from
        // the strings. authRepository then takes the same two adapters plus navigationSwitch and
        // the strings.
        app.di14.SwitchingProvider navigationSwitch = app.di14.SwitchingProvider.create(vibratorProvider, audioProvider, config.flags.ServiceFactory.featureFlags(stringProviderHolder));
        ModuleProvider moduleProvider = ModuleProvider.InstanceHolder.INSTANCE;
        authRepository = SwitchingProvider2.create(vibratorProvider, audioProvider, navigationSwitch, stringProviderHolder);
        PricingFactory pricingFactory = PricingFactory.InstanceHolder.INSTANCE;
        // The deals view model provider: a ViewModelProviderFactory over appScope, screenFactory,
        // the presenter adapter, pricing, loggerProvider and authRepository, wrapped by
        // SingleProvider.create.
        dealsViewModelProvider = SingleProvider.create(new ViewModelProviderFactory(moduleProvider, appScope, stringProviderHolder, screenFactory, vibratorProvider, pricingFactory, loggerProvider, authRepository, 0));
        imageLoaderProvider = new CartRepositoryProvider(settingsProvider);
        // Start of the cart chain. It mostly reads listUtils, imageLoaderProvider and the
        // cartComponent adapters, and everything in it converges in cartUseCasesFactory.
        cartInteractorFactory = CartInteractorFactory.create(listUtils, imageLoaderProvider, config.flags.ServiceFactory.forStrings(stringProviderHolder), stringProviderHolder);
        connectivityProvider = new SessionStorageProvider(cartComponent);
        buildConfigProvider = UseCaseFactory.createForEngine(cartComponentEngineModule, connectivityProvider);
        eventBusProvider = CartSummaryFactory.create(listUtils, new FetchCartProcessorProvider(cartComponent));
        cartStatusFactory = CartStatusFactory.create(listUtils, imageLoaderProvider);
        jsonProvider = new SessionRepositoryProvider(cartComponent);
        // switchingProviderFactory2 and changeCartStatusUseCaseProvider both use the engine module
        // and the session repository adapter. cartStatusUseCaseFactory needs both, so it must come
        // after them.
        switchingProviderFactory2 = SwitchingProviderFactory.create(cartComponentEngineModule, jsonProvider, moduleFactory);
        ErrorDialogFactoryProvider errorDialogFactoryProvider = new ErrorDialogFactoryProvider(cartComponent);
        SessionRepositoryProvider sessionRepositoryProvider = jsonProvider;
        changeCartStatusUseCaseProvider = new ChangeCartStatusUseCaseProvider(cartComponentEngineModule, sessionRepositoryProvider, connectivityProvider, moduleFactory, errorDialogFactoryProvider);
        cartStatusUseCaseFactory = CartStatusUseCaseFactory.create(switchingProviderFactory2, changeCartStatusUseCaseProvider, ServiceProviderFactory.forSessionRepository(sessionRepositoryProvider));
        dependencyFactory = app.inject.factory.DependencyFactory.userScope(imageLoaderProvider);
        // Wraps the adapter over screenComponent.screen through monthlyPaycheckFlow; this is the
        // only use of screenComponent.
        sageProvider = app.repositories.ServiceProviderFactory.monthlyPaycheckFlow(new ProposePackageDataProcessorProvider(screenComponent));
        repositoryFactoryA = RepositoryProviderFactory.create(imageLoaderProvider);
        repositoryFactoryB = RepositoryProviderFactory.createDefault(imageLoaderProvider);
        // The only use of listUtils2 and vibratorApi. The vibrator adapter feeds
        // VibrationFeedbackFactory, and that factory and listUtils2 together form the list
        // use-case factory.
        listUseCaseFactory = UseCaseFactory.createForList(listUtils2, VibrationFeedbackFactory.create(listUtils2, new VibratorSupplier(vibratorApi)));
        secondaryCartStatusFactory = CartStatusFactory.createSecondary(listUtils, imageLoaderProvider);
        cryptoProvider = CartUseCaseFactory.create(listUtils, imageLoaderProvider);
        dependencyFactory2 = app.inject.factory.DependencyFactory.create(imageLoaderProvider);
        dependencyFactory3 = app.inject.factory.DependencyFactory.createDefault(imageLoaderProvider);
        config.flags.ServiceFactory configurationFlags = config.flags.ServiceFactory.forConfiguration(configurationRepositoryProvider);
        // Gathers every cart-side factory built above, together with alpBasePremiumBinding,
        // databaseProvider, refDataFactory and configuration-backed flags. It is consumed by
        // cacheProvider and by screenInteractorFactory.
        cartUseCasesFactory = new CartUseCasesFactory(alpBasePremiumBinding, cartInteractorFactory, databaseProvider, buildConfigProvider, eventBusProvider, cartStatusFactory, cartStatusUseCaseFactory, dependencyFactory, sageProvider, repositoryFactoryA, repositoryFactoryB, refDataFactory, listUseCaseFactory, secondaryCartStatusFactory, cryptoProvider, dependencyFactory2, dependencyFactory3, configurationFlags);
        // Reuses serviceSupplier from the media chain and adds a grocery data source built over
        // serviceProvider.getRepository.
        errorServiceFactory = app.burn.errors.ServiceFactory.create(serviceSupplier, GroceryDataSourceFactory.groceryDataSource(new FeatureToggleRepositoryProvider(serviceProvider)));
        // Both list presenter adapters read from the same trackingProvider, using its primary and
        // secondary getters respectively.
        listsDialogPresenterProvider = new ListsDialogPresenterProvider(trackingProvider);
        listsPresenterProvider = new ListsPresenterProvider(trackingProvider);
        authNavigatorProvider = new AuthNavigatorProvider(componentProvider);
        app.repositories.ServiceProviderFactory cacheProvider = app.repositories.ServiceProviderFactory.canCache(cartUseCasesFactory);
        // screenInteractorFactory feeds only drariVioProvider. It depends on cartUseCasesFactory
        // both directly and through cacheProvider.
        ScreenInteractorFactory screenInteractorFactory = new ScreenInteractorFactory(alpBasePremiumBinding, cartUseCasesFactory, authRepository, errorServiceFactory, listsDialogPresenterProvider, listsPresenterProvider, authNavigatorProvider, loggerProvider, vibratorProvider, cacheProvider, 3);
        // The DrariVio view model provider. It shares moduleProvider, screenFactory, appScope,
        // strings, the presenter adapter and authRepository with the deals provider, but takes
        // screenInteractorFactory in place of the pricing and logger inputs.
        this.drariVioProvider = SingleProvider.create(new DrariVioFactory(moduleProvider, screenInteractorFactory, screenFactory, appScope, stringProviderHolder, vibratorProvider, authRepository, 2));
        // The web navigator adapter reads getChromeTabsHelper. It is used only by the bottom-sheet
        // view model provider, which also takes moduleProvider, strings and authRepository.
        WebNavigatorProvider webNavigatorProvider = new WebNavigatorProvider(component);
        WebNavigationFactory webNavigationFactory = new WebNavigationFactory(webNavigatorProvider, 2);
        this.bottomSheetProvider = SingleProvider.create(new app.forcepassword.DependencyFactory(moduleProvider, webNavigationFactory, stringProviderHolder, authRepository, 19));
        // view model providers keyed by view model class
        LinkedHashMap viewModelProviders = CommonUtils.newLinkedHashMapWithCapacity(3);
        // Each provider is copied to a local and null-checked before insertion, so the map holds
        // DealsViewModel and then DrariVioViewModel; capacity 3 also covers the bottom-sheet entry
        // added below.
        DelegateProvider<BaseViewModel> dealsProvider = dealsViewModelProvider;
        if (dealsProvider == null) {
            throw new NullPointerException("provider");
        }
        viewModelProviders.put(DealsViewModel.class, dealsProvider);
        DelegateProvider<BaseViewModel> drariVioViewModelProvider = this.drariVioProvider;
        if (drariVioViewModelProvider == null) {
            throw new NullPointerException("provider");
        }
        viewModelProviders.put(DrariVioViewModel.class, drariVioViewModelProvider);
        DelegateProvider<BaseViewModel> bottomSheetViewModelProvider = this.bottomSheetProvider;
        if (bottomSheetViewModelProvider == null) {
            throw new NullPointerException("provider");
        }
        // The BottomSheetInfoViewModel entry is not put directly: it is passed with the map to
        // MapUtils.withEntry. The result goes through config.flags.ServiceFactory.put and is
        // wrapped by SingleProvider.create.
        viewModelFactoryProvider = SingleProvider.create(config.flags.ServiceFactory.put(MapUtils.withEntry(viewModelProviders, BottomSheetInfoViewModel.class, bottomSheetViewModelProvider, viewModelProviders)));
    }

    /**
     * Injects one fragment. The logger is a new NoOpLogger on each call. The factory comes from
     * viewModelFactoryProvider.get(). The navigation holder is read from settingsModule when this
     * runs, not when the component was built.
     */
    @Override
    public final void onPaymentResult(DrariVioOfferFragment target) {
        target.log = new NoOpLogger();
        target.viewModelFactory = viewModelFactoryProvider.get();
        NestedNavigationHolder holder = settingsModule.getConfig();
        // Only the holder is passed through StringUtils.requireNotNull before being stored; the
        // view model factory is stored exactly as get returned it.
        StringUtils.requireNotNull(holder);
        target.nestedNavigationHolder = holder;
    }

    /**
     * Adapter for component.getMainNetworkClient. ApiServiceFactory wraps it, so it reaches
     * httpClientProvider.
     */
    public static final class RetrofitProvider implements DelegateProvider {
        public final AppComponentProvider component;

        public RetrofitProvider(AppComponentProvider component) {
            this.component = component;
        }

        /**
         * Every adapter below follows this pattern: the upstream getter is called inside get on
         * each call, with nothing cached in the adapter. A value missing when the component is
         * built surfaces only when a downstream factory asks for it, after passing through
         * StringUtils.requireNotNull.
         */
        @Override
        public final Object get() {
            NetworkClient client = component.getMainNetworkClient();
            StringUtils.requireNotNull(client);
            return client;
        }
    }

    /**
     * Adapter for component.getErrorHandler; it is combined with the network adapter into
     * httpClientProvider.
     */
    public static final class ErrorMapperProvider implements DelegateProvider {
        public final AppComponentProvider component;

        public ErrorMapperProvider(AppComponentProvider component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            ErrorMapper errorMapper = component.getErrorHandler();
            StringUtils.requireNotNull(errorMapper);
            return errorMapper;
        }
    }

    /**
     * Adapter for component.getContext; the single contextHolder instance backs both entries of
     * providerMap.
     */
    public static final class ContextProvider implements DelegateProvider {
        public final AppComponentProvider component;

        public ContextProvider(AppComponentProvider component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            Context context = component.getContext();
            StringUtils.requireNotNull(context);
            return context;
        }
    }

    /**
     * Adapter for component.getStorage; only repositoryFactory takes it.
     */
    public static final class KeyValueStorageProvider implements DelegateProvider {
        public final AppComponentProvider component;

        public KeyValueStorageProvider(AppComponentProvider component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            KeyValueStorage storage = component.getStorage();
            StringUtils.requireNotNull(storage);
            return storage;
        }
    }

    /**
     * Returns component.getPushRepository typed as StringProvider. Its single instance,
     * stringProviderHolder, is the most widely shared input in the constructor.
     */
    public static final class StringProviderHolder implements DelegateProvider {
        public final AppComponentProvider component;

        public StringProviderHolder(AppComponentProvider component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            StringProvider stringProvider = component.getPushRepository();
            StringUtils.requireNotNull(stringProvider);
            return stringProvider;
        }
    }

    /**
     * Adapter for component.getEnvironmentConfig; it feeds the checkout supplier,
     * resourcesProvider, the product dependencies and dealsFactory.
     */
    public static final class EnvironmentConfigProvider implements DelegateProvider {
        public final AppComponentProvider component;

        public EnvironmentConfigProvider(AppComponentProvider component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            EnvironmentConfig config = component.getEnvironmentConfig();
            StringUtils.requireNotNull(config);
            return config;
        }
    }

    /**
     * Adapter for component.getResources; only resourcesProvider wraps it, and resourcesProvider
     * reaches both the product chain and dealsSupplier.
     */
    public static final class ResourcesProvider implements DelegateProvider {
        public final AppComponentProvider component;

        public ResourcesProvider(AppComponentProvider component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            Resources resources = component.getResources();
            StringUtils.requireNotNull(resources);
            return resources;
        }
    }

    /**
     * Returns component.getLoyaltyRepository typed as CartManager.
     */
    public static final class CartManagerProvider implements DelegateProvider {
        public final AppComponentProvider component;

        public CartManagerProvider(AppComponentProvider component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            CartManager cartManager = component.getLoyaltyRepository();
            StringUtils.requireNotNull(cartManager);
            return cartManager;
        }
    }

    /**
     * Returns permissionProvider.getPermissions typed as ColorResolver. As tokenProvider it feeds
     * userProvider, sessionScopeProvider and dealsFactory.
     */
    public static final class ColorResolverProvider implements DelegateProvider {
        public final PermissionProvider permissionProvider;

        public ColorResolverProvider(PermissionProvider permissionProvider) {
            this.permissionProvider = permissionProvider;
        }

        @Override
        public final Object get() {
            ColorResolver colorResolver = permissionProvider.getPermissions();
            StringUtils.requireNotNull(colorResolver);
            return colorResolver;
        }
    }

    /**
     * Adapter for component.getConfigurationRepository; it is used by locationProvider and by the
     * configuration flags passed to cartUseCasesFactory.
     */
    public static final class ConfigurationRepositoryProvider implements DelegateProvider {
        public final AppComponentProvider component;

        public ConfigurationRepositoryProvider(AppComponentProvider component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            ConfigurationRepository repository = component.getConfigurationRepository();
            StringUtils.requireNotNull(repository);
            return repository;
        }
    }

    /**
     * Returns paymentStateProvider.getCheckoutState typed as LoyaltyBenefitsProvider, for
     * clientSupplier.
     */
    public static final class LoyaltyBenefitsSource implements DelegateProvider {
        public final PaymentStateProvider paymentStateProvider;

        public LoyaltyBenefitsSource(PaymentStateProvider paymentStateProvider) {
            this.paymentStateProvider = paymentStateProvider;
        }

        @Override
        public final Object get() {
            LoyaltyBenefitsProvider benefitsProvider = paymentStateProvider.getCheckoutState();
            StringUtils.requireNotNull(benefitsProvider);
            return benefitsProvider;
        }
    }

    /**
     * Returns screenDependencies.getReceiptsNavigation typed as UserRepository; this is the only
     * use of screenDependencies.
     */
    public static final class UserRepositoryProvider implements DelegateProvider {
        public final ScreenDependencies screenDependencies;

        public UserRepositoryProvider(ScreenDependencies screenDependencies) {
            this.screenDependencies = screenDependencies;
        }

        @Override
        public final Object get() {
            UserRepository userRepository = screenDependencies.getReceiptsNavigation();
            StringUtils.requireNotNull(userRepository);
            return userRepository;
        }
    }

    /**
     * Returns storageProvider.getStorage typed as AuthCache; serviceSupplier is built on it.
     */
    public static final class AuthCacheProvider implements DelegateProvider {
        public final StorageProvider storageProvider;

        public AuthCacheProvider(StorageProvider storageProvider) {
            this.storageProvider = storageProvider;
        }

        @Override
        public final Object get() {
            AuthCache authCache = storageProvider.getStorage();
            StringUtils.requireNotNull(authCache);
            return authCache;
        }
    }

    /**
     * Returns offerSource.observeOffers, an AsyncAction of TrackingKeyProvider. Each get calls
     * observeOffers again.
     */
    public static final class AsyncActionProvider implements DelegateProvider {
        public final OfferSource offerSource;

        public AsyncActionProvider(OfferSource offerSource) {
            this.offerSource = offerSource;
        }

        @Override
        public final Object get() {
            AsyncAction<TrackingKeyProvider> action = offerSource.observeOffers();
            StringUtils.requireNotNull(action);
            return action;
        }
    }

    /**
     * Returns component.getProductRepository typed as RefDataSource; it sits under refDataFactory.
     */
    public static final class RefDataSourceProvider implements DelegateProvider {
        public final AppComponentProvider component;

        public RefDataSourceProvider(AppComponentProvider component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            RefDataSource refDataSource = component.getProductRepository();
            StringUtils.requireNotNull(refDataSource);
            return refDataSource;
        }
    }

    /**
     * Returns paymentStateProvider.getPaymentMethodState typed as NestedNavigationRouter; as
     * screenFactory it is passed to the deals and DrariVio view model providers.
     */
    public static final class NestedNavigationRouterProvider implements DelegateProvider {
        public final PaymentStateProvider paymentStateProvider;

        public NestedNavigationRouterProvider(PaymentStateProvider paymentStateProvider) {
            this.paymentStateProvider = paymentStateProvider;
        }

        @Override
        public final Object get() {
            NestedNavigationRouter router = paymentStateProvider.getPaymentMethodState();
            StringUtils.requireNotNull(router);
            return router;
        }
    }

    /**
     * Returns component.getImageLoader typed as ErrorDialogPresenterImpl.
     */
    public static final class ErrorDialogPresenterImplProvider implements DelegateProvider {
        public final AppComponentProvider component;

        public ErrorDialogPresenterImplProvider(AppComponentProvider component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            ErrorDialogPresenterImpl presenter = component.getImageLoader();
            StringUtils.requireNotNull(presenter);
            return presenter;
        }
    }

    /**
     * Returns component.getNavigationRepository typed as NavigatorImpl.
     */
    public static final class NavigatorProvider implements DelegateProvider {
        public final AppComponentProvider component;

        public NavigatorProvider(AppComponentProvider component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            NavigatorImpl navigator = component.getNavigationRepository();
            StringUtils.requireNotNull(navigator);
            return navigator;
        }
    }

    /**
     * Returns settingsProvider.getSettings typed as CartRepository; this is the only use of
     * settingsProvider.
     */
    public static final class CartRepositoryProvider implements DelegateProvider {
        public final SettingsProvider settingsProvider;

        public CartRepositoryProvider(SettingsProvider settingsProvider) {
            this.settingsProvider = settingsProvider;
        }

        @Override
        public final Object get() {
            CartRepository cartRepository = settingsProvider.getSettings();
            StringUtils.requireNotNull(cartRepository);
            return cartRepository;
        }
    }

    /**
     * Returns cartComponent.getCampaignRepository typed as SessionStorage.
     */
    public static final class SessionStorageProvider implements DelegateProvider {
        public final CartComponent cartComponent;

        public SessionStorageProvider(CartComponent cartComponent) {
            this.cartComponent = cartComponent;
        }

        @Override
        public final Object get() {
            SessionStorage sessionStorage = cartComponent.getCampaignRepository();
            StringUtils.requireNotNull(sessionStorage);
            return sessionStorage;
        }
    }

    /**
     * Returns cartComponent.getCartUseCase typed as FetchCartProcessor; it is built inline for
     * eventBusProvider only.
     */
    public static final class FetchCartProcessorProvider implements DelegateProvider {
        public final CartComponent cartComponent;

        public FetchCartProcessorProvider(CartComponent cartComponent) {
            this.cartComponent = cartComponent;
        }

        @Override
        public final Object get() {
            FetchCartProcessor processor = cartComponent.getCartUseCase();
            StringUtils.requireNotNull(processor);
            return processor;
        }
    }

    /**
     * Returns cartComponent.getTrackingRepository typed as SessionRepository.
     */
    public static final class SessionRepositoryProvider implements DelegateProvider {
        public final CartComponent cartComponent;

        public SessionRepositoryProvider(CartComponent cartComponent) {
            this.cartComponent = cartComponent;
        }

        @Override
        public final Object get() {
            SessionRepository sessionRepository = cartComponent.getTrackingRepository();
            StringUtils.requireNotNull(sessionRepository);
            return sessionRepository;
        }
    }

    /**
     * Returns cartComponent.getErrorDialogFactory; only changeCartStatusUseCaseProvider takes it.
     */
    public static final class ErrorDialogFactoryProvider implements DelegateProvider {
        public final CartComponent cartComponent;

        public ErrorDialogFactoryProvider(CartComponent cartComponent) {
            this.cartComponent = cartComponent;
        }

        @Override
        public final Object get() {
            VerificationRepository.ErrorDialogFactory errorDialogFactory = cartComponent.getErrorDialogFactory();
            StringUtils.requireNotNull(errorDialogFactory);
            return errorDialogFactory;
        }
    }

    /**
     * Returns screenComponent.screen typed as ProposePackageDataProcessor.
     */
    public static final class ProposePackageDataProcessorProvider implements DelegateProvider {
        public final ScreenComponent screenComponent;

        public ProposePackageDataProcessorProvider(ScreenComponent screenComponent) {
            this.screenComponent = screenComponent;
        }

        @Override
        public final Object get() {
            ProposePackageDataProcessor processor = screenComponent.screen();
            StringUtils.requireNotNull(processor);
            return processor;
        }
    }

    /**
     * Returns the platform Vibrator from vibratorProvider.getVibrator, for the vibration feedback
     * factory.
     */
    public static final class VibratorSupplier implements DelegateProvider {
        public final VibratorProvider vibratorProvider;

        public VibratorSupplier(VibratorProvider vibratorProvider) {
            this.vibratorProvider = vibratorProvider;
        }

        @Override
        public final Object get() {
            Vibrator vibrator = vibratorProvider.getVibrator();
            StringUtils.requireNotNull(vibrator);
            return vibrator;
        }
    }

    /**
     * Returns serviceProvider.getRepository typed as FeatureToggleRepository; it is used only for
     * the grocery data source inside errorServiceFactory.
     */
    public static final class FeatureToggleRepositoryProvider implements DelegateProvider {
        public final ServiceProvider serviceProvider;

        public FeatureToggleRepositoryProvider(ServiceProvider serviceProvider) {
            this.serviceProvider = serviceProvider;
        }

        @Override
        public final Object get() {
            FeatureToggleRepository repository = serviceProvider.getRepository();
            StringUtils.requireNotNull(repository);
            return repository;
        }
    }

    /**
     * Returns trackingProvider.getTrackingPrimary typed as ListsDialogPresenter.
     */
    public static final class ListsDialogPresenterProvider implements DelegateProvider {
        public final TrackingProvider trackingProvider;

        public ListsDialogPresenterProvider(TrackingProvider trackingProvider) {
            this.trackingProvider = trackingProvider;
        }

        @Override
        public final Object get() {
            ListsDialogPresenter presenter = trackingProvider.getTrackingPrimary();
            StringUtils.requireNotNull(presenter);
            return presenter;
        }
    }

    /**
     * Returns trackingProvider.getTrackingSecondary typed as ListsPresenter.
     */
    public static final class ListsPresenterProvider implements DelegateProvider {
        public final TrackingProvider trackingProvider;

        public ListsPresenterProvider(TrackingProvider trackingProvider) {
            this.trackingProvider = trackingProvider;
        }

        @Override
        public final Object get() {
            ListsPresenter presenter = trackingProvider.getTrackingSecondary();
            StringUtils.requireNotNull(presenter);
            return presenter;
        }
    }

    /**
     * Returns componentProvider.getClient typed as AuthNavigator; this is the only use of
     * componentProvider.
     */
    public static final class AuthNavigatorProvider implements DelegateProvider {
        public final ComponentProvider componentProvider;

        public AuthNavigatorProvider(ComponentProvider componentProvider) {
            this.componentProvider = componentProvider;
        }

        @Override
        public final Object get() {
            AuthNavigator navigator = componentProvider.getClient();
            StringUtils.requireNotNull(navigator);
            return navigator;
        }
    }

    /**
     * Returns component.getChromeTabsHelper typed as WebNavigator; it is reached only through
     * webNavigationFactory.
     */
    public static final class WebNavigatorProvider implements DelegateProvider {
        public final AppComponentProvider component;

        public WebNavigatorProvider(AppComponentProvider component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            WebNavigator webNavigator = component.getChromeTabsHelper();
            StringUtils.requireNotNull(webNavigator);
            return webNavigator;
        }
    }
}
