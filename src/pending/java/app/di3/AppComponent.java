/*
 * Builds a dependency graph out of the source components given to the constructor and ends in a
 * view-model factory keyed by view-model class. The constructor creates providers in dependency
 * order: leaf providers that each read one object from a source, then mid-level factories that
 * combine them, then one provider per view model, each wrapped with ProviderUtils.cached and
 * registered in a ten-entry class map. The nested provider classes are those leaves; on every get
 * call each fetches one object from its source and passes it through StringUtils.checkNotNull.
 * Many providers, such as prefsProvider, cacheStore and errorDialog, are shared by several later
 * factories.
 */
package app.di3;

import account.AccountService;
import android.content.Context;
import android.os.Vibrator;
import androidx.lifecycle.ViewModelProvider;
import app.akamai.ServiceProviderFactory;
import app.barcode.DependencyFactory;
import app.burn.errors.ServiceFactory;
import app.cart4.CartManager;
import app.cart4.ConfigServiceProvider;
import app.catalog.CatalogFactory;
import app.charity.CharityDetailsViewModel;
import app.charity.CharityProviderFactory;
import donation.DonateToCharityViewModel;
import app.charity.search.AssociationsProviderFactory;
import charity.search.CharityAssociationsViewModel;
import app.charity.search.CharitySearchResultsViewModel;
import charity.search.CharitySearchViewModel;
import app.config.FeatureConfig;
import app.drarivio.activation.ViewModelProviderFactory;
import drarivio.ui.OffersOverviewViewModel;
import app.data2.ErrorMapper;
import app.data2.LegacyEventBus;
import app.delivery.DeliveryFactory;
import app.details.DetailsFactory;
import app.di.components.ConfigProvider;
import app.di.components.PermissionProvider;
import app.di.components.VibratorProvider;
import app.di.factory2.SwitchingFactory;
import app.di.factory6.ApiProviderFactory;
import app.di.factory7.FactoryProvider;
import app.di.factory7.PromotionIconMapper;
import app.di13.AppComponentProvider;
import app.di14.ErrorDialogFactory;
import app.di14.ErrorFlowFactory;
import app.di14.ErrorHandlerModuleFactory;
import app.di14.ErrorViewModelFactory;
import app.di14.SwitchingProvider;
import app.di14.SwitchingProviderFactory;
import app.di14.UseCaseFactory;
import app.di14.WiringFactory;
import app.donation.DonationProviderFactory;
import app.format.FormatterFactory;
import app.home.OverviewDependencies;
import app.injection2.SessionArgs;
import app.injection2.SessionServiceFactory;
import app.links.LinkFactory;
import app.mapping.MappingFactory;
import app.module.ModuleFactory;
import app.module.ModuleProvider;
import app.notifications.NotificationFactory;
import freedelivery.FreeDeliveryOfferDetailsViewModel;
import app.offers.source.OfferSource;
import app.offers.state.OfferState;
import app.offers.state.StateStore;
import app.orders.OrderFactory;
import app.overview.OverviewMapperFactory;
import app.overview.OverviewProviderFactory;
import app.overview.OverviewStateFactory;
import app.partner.PartnerProviderFactory;
import app.partners.PartnersProviderFactory;
import app.partners.activated.PartnersViewModel;
import app.telvivia.PaymentGatewayFactory;
import app.provider.LocaleRepository;
import app.routing.OffersRouter;
import app.routing.PartnerRouter;
import app.routing.PartnersRouter;
import app.search.SearchProviderFactory;
import app.settings.SettingsRepository;
import app.storage.StorageServiceFactory;
import app.stores.StoreService;
import app.ui.base.BaseViewModel;
import app.voucher.VoucherProviderFactory;
import be.dralera.core.platform.EnvironmentConfig;
import cart.data.CartData;
import cart.data.CartSync;
import cart.factory.CartComponent;
import cart.factory.CartInteractorFactory;
import cart.factory.CartSummaryFactory;
import cart.factory.CartUseCaseFactory;
import cart.factory.ListUtils;
import cart.options.CartOptions;
import cart.session.CartSession;
import checkout.CheckoutService;
import checkout.CheckoutState;
import collect.CollectionUtils;
import component.provider.ComponentProvider;
import app.datetime.SqlDatabase;
import features.FlagFactory;
import inject.DelegateProvider;
import inject.InstanceProvider;
import inject.ProviderMap;
import inject.ProviderMapFactory;
import inject.ProviderUtils;
import navigation.Navigator;
import navigation.OfferNavigatorFactory;
import navigation.RoutingFactory;
import network.HttpClient;
import offers.partner.PartnerOfferViewModel;
import prefs.PermissionSettings;
import prefs.PreferenceStore;
import pricing.PricingFactory;
import resources.BooleanReader;
import resources.BooleanReaderProvider;
import session.SessionInfo;
import settings.SettingsProvider;
import store.StoreProviderFactory;
import util.StringUtils;
import voucherdetails.VoucherDetailsViewModel;
import java.util.LinkedHashMap;

/**
 * Component implementation that builds the provider graph and exposes the factory for the
 * screens' view models.
 */
public final class AppComponent implements AppComponentApi {

    // region fields
    public final ConfigProvider sessionDeps;
    /**
     * The application-level source; most leaf providers below read their object from it, so a null
     * appCore surfaces as a NullPointerException the first time one of them is asked for a value.
     */
    public final AppComponentProvider coreApi;
    /**
     * Supplies the SessionInfo from the session cache component; only the overview view-model
     * factory takes it.
     */
    public final SessionInfoProvider dependencyFactory2;
    /**
     * Supplies the OffersRouter taken from the navigation routers; it is passed to the overview
     * and voucher-details factories.
     */
    public final OffersRouterProvider settingsProvider;
    /**
     * Supplies the CheckoutService from appCore and is the most widely shared leaf: the checkout
     * switch, the error flow, handler and dialog factories, the details wiring and most view-model
     * factories take it.
     */
    public final CheckoutServiceProvider dbProvider;
    /**
     * Supplies the CartManager from appCore; it feeds the overview bundle and the order, details,
     * free-delivery and charity-search chains.
     */
    public final CartManagerProvider rewardsSource;
    public final HttpClientProvider networkProvider1;
    /**
     * Built over the HTTP client provider; it is the first input of cacheStore.
     */
    public final app.bindings.ServiceFactory retryPolicy;
    public final ContextProvider contextProvider;
    /**
     * Shared base built from retryPolicy and a store/context factory; syncTask, reviewMapper,
     * trackingHub, the delivery, address, slot and email stores and the details and free-delivery
     * chains all take it.
     */
    public final DependencyFactory cacheStore;
    public final PreferenceStoreProvider prefsProvider;
    public final StorageServiceFactory clockProvider;
    public final app.provider.ServiceFactory addressProvider;
    /**
     * Wraps the two-entry integer-keyed map assembled in the constructor; together with
     * mapProvider it feeds repoFactory and featureFlags.
     */
    public final ProviderMap mapFactory;
    public final DependencyFactory mapProvider;
    public final LocaleRepositoryProvider localeProvider;
    /**
     * Built from the map, locale and preference providers; it is fed into syncTask, authStore,
     * httpCache, paymentGateway and the pricing-related factories that follow.
     */
    public final app.di.providers.SwitchingProvider repoFactory;
    public final SwitchingProvider syncTask;
    public final SwitchingFactory httpClient;
    public final productlisting.ServiceFactory sslPolicy;
    public final PermissionSettingsProvider tokenHolder;
    /**
     * Wraps the FactoryProvider singleton so it can be passed wherever a provider is expected.
     */
    public final DelegateProvider<PromotionIconMapper> eventSource;
    public final app.di.providers2.ProviderFactory authStore;
    public final SwitchingFactory httpCache;
    public final EnvironmentConfigProvider envProvider;
    public final app.checkout2.ServiceFactory featureFlags;
    public final PaymentGatewayFactory paymentGateway;
    public final ViewModelProviderFactory checkoutRepo;
    public final app.offers.points2.ProviderFactory basketRepo;
    public final ServiceProviderFactory productMapper;
    public final DependencyFactory priceStore;
    public final app.checkout2.ServiceFactory catalogStore;
    public final StoreServiceProvider storeProvider;
    public final ConfigServiceProvider searchRepo;
    public final SqlDatabaseProvider sqlProvider;
    public final app.provider.ServiceFactory userDataStore;
    public final StorageServiceFactory timeSource;
    /**
     * A fresh LegacyEventBus per component, passed only into the error view-model factory that
     * analyticsHub is built on.
     */
    public final LegacyEventBus pageTracker;
    public final app.analytics8.ProviderFactory analyticsHub;
    public final app.bindings.ServiceFactory ioScheduler;
    public final ServiceProviderFactory reviewMapper;
    public final app.analytics8.ProviderFactory trackingHub;
    public final ApiProviderFactory notifier;
    public final SwitchingProviderFactory vibrationProvider;
    public final SettingsRepositoryProvider bannerProvider;
    public final CartSummaryFactory shoppingListStore;
    public final CartUseCaseFactory wishlistStore;
    public final CartDataProvider cartStore;
    public final UseCaseFactory loyaltyStore;
    public final SessionServiceFactory appDepsHolder;
    public final SwitchingProviderFactory couponStore;
    public final CartInteractorFactory giftStore;
    public final app.config.flags.ServiceFactory locationStore;
    public final app.checkout2.ServiceFactory deliveryStore;
    public final ServiceFactory addressStore;
    public final SwitchingProvider slotStore;
    public final NotificationFactory notifyStore;
    public final NotificationFactory pushStore;
    public final app.di.providers2.ProviderFactory emailStore;
    /**
     * Bundle of 21 providers handed as one argument to both the overview and the partners
     * view-model factories.
     */
    public final OverviewDependencies overviewDependencies;
    public final AccountServiceProvider accountProvider;
    public final CheckoutStateProvider checkoutStateProvider;
    public final SwitchingProvider checkoutProvider;
    public final ErrorFlowFactory errorFlow;
    public final ErrorHandlerModuleFactory errorHandler;
    /**
     * Supplies the offer StateStore from imageSource; eight of the ten view-model factories and
     * the details and search chains take it.
     */
    public final StateStoreProvider stateStoreProvider;
    /**
     * Passed to every one of the ten view-model factories.
     */
    public final ErrorDialogFactory errorDialog;
    /**
     * Each DelegateProvider<BaseViewModel> field holds a factory wrapped with ProviderUtils.cached
     * and is later registered in the view-model map under one view-model class.
     */
    public final DelegateProvider<BaseViewModel> overviewViewModel;
    public final DelegateProvider<BaseViewModel> partnerOfferViewModel;
    public final DelegateProvider<BaseViewModel> partnersViewModel;
    public final DelegateProvider<BaseViewModel> voucherDetailsViewModel;
    public final NavigatorProvider navigatorProvider;
    public final WiringFactory detailsWiring;
    public final DelegateProvider<BaseViewModel> charityDetailsViewModel;
    public final DelegateProvider<BaseViewModel> donateViewModel;
    public final DelegateProvider<BaseViewModel> freeDeliveryViewModel;
    public final LinkFactory linkFactory;
    public final SearchProviderFactory charitySearchFactory;
    public final DelegateProvider<BaseViewModel> charitySearchViewModel;
    public final DelegateProvider<BaseViewModel> charityAssociationsViewModel;
    public final app.di.providers.SwitchingProvider searchResultsFactory;
    public final DelegateProvider<BaseViewModel> charitySearchResultsViewModel;
    /**
     * The end result of the constructor: a cached provider of the ViewModelProvider.Factory built
     * from the ten-entry class map.
     */
    public final DelegateProvider<ViewModelProvider.Factory> viewModelFactory;
    // endregion

    /**
     * Constructs the dependency graph and connects the layers
     */
    public AppComponent(
            final ListUtils contributesSummaryRetention,
            final ListUtils vBucketRetention,
            final SessionArgs contributesInstagramRetention,
            final ListUtils contributesPrcRetention,
            final AppComponentProvider appCore,
            final NavigationRouters settingsSource,
            final ConfigProvider sessionSource,
            final PermissionProvider deviceSource,
            final SettingsProvider pushSource,
            final CartComponent networkSource,
            final OfferSource imageSource,
            final VibratorProvider vibrationSource,
            final BooleanReaderProvider dataSource,
            final ComponentProvider sessionCache
            ) {

        // The parameter sessionSource is used once more further down, to build
        // FeatureConfigProvider for the routing factory.
        this.sessionDeps = sessionSource;
        this.coreApi = appCore;
        // Java rejects reading a final field by its simple name before it is assigned, so each
        // provider has to be created before any later line that passes it on; reordering these
        // steps must keep every input above its consumer.
        dependencyFactory2 = new SessionInfoProvider(sessionCache);
        settingsProvider = new OffersRouterProvider(settingsSource);
        dbProvider = new CheckoutServiceProvider(appCore);
        rewardsSource = new CartManagerProvider(appCore);
        networkProvider1 = new HttpClientProvider(appCore);
        // networkProvider1 is reused later by the charity-search client factory as well.
        retryPolicy = new app.bindings.ServiceFactory(networkProvider1, 14);
        // storeProviderFactory and contextProvider are combined by ofModule5 into a local that is
        // only used to build cacheStore.
        StoreProviderFactory storeProviderFactory = StoreProviderFactory.createFactory();
        contextProvider = new ContextProvider(appCore);
        DependencyFactory dependencyFactory = DependencyFactory.ofModule5(storeProviderFactory, contextProvider);
        // The moduleFactory singleton also goes to the partners view-model factory.
        ModuleFactory moduleFactory = ModuleFactory.InstanceHolder.INSTANCE;
        cacheStore = new DependencyFactory(retryPolicy, new ServiceProviderFactory(dependencyFactory, moduleFactory, 7), 28);
        prefsProvider = new PreferenceStoreProvider(appCore);
        // clockProvider and addressProvider both depend only on contextProvider and become the two
        // entries of the map below.
        clockProvider = StorageServiceFactory.ofFour(contextProvider);
        addressProvider = app.provider.ServiceFactory.forCreditCardState(contextProvider);
        int initialSize = ProviderMap.initialSize;
        // Provider map keyed by integers: 0 and 1
        LinkedHashMap map = CollectionUtils.newLinkedHashMap(2);
        // Key 0 maps to clockProvider and key 1 to addressProvider, and the LinkedHashMap keeps
        // that insertion order. The checks throw NullPointerException with the message "key" or
        // "provider" before the put, so a factory method that returned null fails here at
        // construction rather than at lookup; the keys are boxed literals, so in practice only the
        // provider checks can trip.
        Integer clockKey = 0;
        StorageServiceFactory clockEntry = clockProvider;
        if (clockKey == null) {
            throw new NullPointerException("key");
        }
        if (clockEntry == null) {
            throw new NullPointerException("provider");
        }
        map.put(clockKey, clockEntry);
        // Same two checks for the second entry; if one throws, the constructor aborts with only
        // key 0 in the map.
        Integer addressKey = 1;
        app.provider.ServiceFactory addressEntry = addressProvider;
        if (addressKey == null) {
            throw new NullPointerException("key");
        }
        if (addressEntry == null) {
            throw new NullPointerException("provider");
        }
        map.put(addressKey, addressEntry);
        // mapFactory and mapProvider are passed together to repoFactory and featureFlags;
        // mapProvider alone also reaches paymentGateway and FlagFactory.
        mapFactory = new ProviderMap<>(map);
        mapProvider = DependencyFactory.ofModule13(mapFactory);
        localeProvider = new LocaleRepositoryProvider(appCore);
        repoFactory = app.di.providers.SwitchingProvider.create(mapProvider, mapFactory, localeProvider, prefsProvider);
        // prefsProvider2 and the later prefsProvider3 to prefsProvider7 are plain local aliases of
        // the same prefsProvider object, as are cacheStore2 and cacheStore3, rewardsSource2 and
        // rewardsSource3, dbProvider2 and stateStoreProvider2; they create no new instances.
        PreferenceStoreProvider prefsProvider2 = prefsProvider;
        // syncTask reuses cacheStore and repoFactory; it later goes into the overview bundle and
        // the charity details switch.
        syncTask = new SwitchingProvider(cacheStore, prefsProvider2, repoFactory, 9);
        httpClient = SwitchingFactory.ofType6(prefsProvider2);
        sslPolicy = productlisting.ServiceFactory.createWithDefaults(httpClient);
        // tokenHolder pulls permission settings from deviceSource, the only use of that
        // constructor argument.
        tokenHolder = new PermissionSettingsProvider(deviceSource);
        eventSource = InstanceProvider.of(FactoryProvider.InstanceHolder.INSTANCE);
        // authStore and httpCache are built from the same four inputs through two different
        // factory methods, and httpCache is additionally wrapped by SwitchingFactory.ofType8; both
        // feed checkoutRepo.
        authStore = app.di.providers2.ProviderFactory.createFactory28(repoFactory, prefsProvider, tokenHolder, eventSource);
        httpCache = SwitchingFactory.ofType8(app.di.providers2.ProviderFactory.createFactory29(repoFactory, prefsProvider, tokenHolder, eventSource));
        envProvider = new EnvironmentConfigProvider(appCore);
        // featureFlags is shared widely: paymentGateway, FlagFactory, basketRepo,
        // configServiceProvider, loyaltyStore, the session service factory and the free-delivery
        // flags factory take it.
        featureFlags = app.checkout2.ServiceFactory.create(mapProvider, mapFactory);
        paymentGateway = PaymentGatewayFactory.create(repoFactory, featureFlags, mapProvider, prefsProvider);
        // checkoutRepo collects eight inputs, including a FlagFactory built inline and not stored,
        // and it feeds only the local error-handler module factory below.
        checkoutRepo = ViewModelProviderFactory.create(sslPolicy, authStore, httpCache, envProvider, paymentGateway, FlagFactory.create(featureFlags, mapProvider), tokenHolder, httpClient);
        PreferenceStoreProvider prefsProvider3 = prefsProvider;
        app.bindings.ServiceFactory serviceFactory = new app.bindings.ServiceFactory(prefsProvider3, 13);
        EnvironmentConfigProvider configProvider = envProvider;
        // The PricingFactory singleton is shared by basketRepo, catalogStore,
        // configServiceProvider, the error-handler module factory and the order chain's pricing
        // provider.
        PricingFactory singletonPricingFactory = PricingFactory.InstanceHolder.INSTANCE;
        basketRepo = new app.offers.points2.ProviderFactory(prefsProvider3, configProvider, repoFactory, singletonPricingFactory, serviceFactory, featureFlags, 0);
        productMapper = new ServiceProviderFactory(configProvider, prefsProvider3, 13);
        priceStore = new DependencyFactory(configProvider, prefsProvider3, 26);
        catalogStore = new app.checkout2.ServiceFactory(prefsProvider3, configProvider, singletonPricingFactory, 15);
        // configServiceProvider is a local used only as an input to the module factory on the next
        // line.
        ConfigServiceProvider configServiceProvider = new ConfigServiceProvider(envProvider, prefsProvider, singletonPricingFactory, repoFactory, featureFlags, 3);
        // This local ErrorHandlerModuleFactory is a different instance from the errorHandler field
        // created later by ErrorHandlerModuleFactory.create; it takes eleven arguments and reaches
        // only searchRepo.
        ErrorHandlerModuleFactory errorHandlerModuleFactory = new ErrorHandlerModuleFactory(checkoutRepo, prefsProvider, envProvider, basketRepo, productMapper, priceStore, catalogStore, configServiceProvider, repoFactory, singletonPricingFactory, 3);
        storeProvider = new StoreServiceProvider(appCore);
        // readerProvider is the only consumer of dataSource, and it flows only into searchRepo.
        ReaderProvider readerProvider = new ReaderProvider(dataSource);
        searchRepo = new ConfigServiceProvider(cacheStore, errorHandlerModuleFactory, storeProvider, prefsProvider, readerProvider, 5);
        sqlProvider = new SqlDatabaseProvider(appCore);
        userDataStore = app.provider.ServiceFactory.forPreferences(prefsProvider);
        timeSource = StorageServiceFactory.create();
        // A new LegacyEventBus is made for each AppComponent, so every component built by this
        // constructor gets its own.
        pageTracker = new LegacyEventBus();
        // analyticsHub combines the database provider with an error view-model factory built
        // inline from userDataStore, timeSource, the event bus and a factory over timeSource, so
        // timeSource reaches it twice.
        analyticsHub = app.analytics8.ProviderFactory.create(sqlProvider, ErrorViewModelFactory.create(userDataStore, timeSource, pageTracker, DependencyFactory.ofModule15(timeSource)));
        // ioScheduler is built from prefsProvider and reused by reviewMapper, trackingHub, the
        // delivery, address, slot and email stores, and the order and free-delivery chains.
        ioScheduler = new app.bindings.ServiceFactory(prefsProvider, 16);
        reviewMapper = new ServiceProviderFactory(ioScheduler, cacheStore, 17);
        trackingHub = new app.analytics8.ProviderFactory(ioScheduler, cacheStore, 28);
        // notifier is shared: vibrationProvider and pushStore both take it, each paired with the
        // same contributesSummaryRetention value.
        notifier = ApiProviderFactory.create5(contributesSummaryRetention, new DeviceVibratorProvider(vibrationSource));
        vibrationProvider = SwitchingProviderFactory.forVibrationUseCase(contributesSummaryRetention, notifier);
        bannerProvider = new SettingsRepositoryProvider(pushSource);
        // The four retention arguments split the consumers: vBucketRetention goes to the
        // shopping-list, wishlist and gift stores; contributesInstagramRetention to the loyalty,
        // session-service and coupon stores; contributesPrcRetention to the notify side;
        // contributesSummaryRetention to the notifier, vibration and push stores.
        shoppingListStore = CartSummaryFactory.create(vBucketRetention, bannerProvider, app.config.flags.ServiceFactory.forPlacesId(prefsProvider), prefsProvider);
        wishlistStore = CartUseCaseFactory.create(vBucketRetention, new CartSessionProvider(networkSource));
        // Four leaf providers read from networkSource: cart session, data, sync and options;
        // cartStore is kept as a field while the sync and options providers stay local.
        cartStore = new CartDataProvider(networkSource);
        loyaltyStore = UseCaseFactory.create(contributesInstagramRetention, cartStore, featureFlags);
        CartSyncProvider cartSyncProvider = new CartSyncProvider(networkSource);
        CartOptionsProvider cartOptionsProvider = new CartOptionsProvider(networkSource);
        SessionServiceFactory sessionServiceFactory;
        // The session service factory is assigned to a local first and then to appDepsHolder; it
        // shares its retention value, cartStore and featureFlags with loyaltyStore and adds the
        // sync and options providers.
        sessionServiceFactory = new SessionServiceFactory(contributesInstagramRetention, cartStore, cartSyncProvider, featureFlags, cartOptionsProvider);
        appDepsHolder = sessionServiceFactory;
        // couponStore shares cartSyncProvider with the session service factory.
        couponStore = SwitchingProviderFactory.forStockOptimization(contributesInstagramRetention, cartSyncProvider);
        giftStore = CartInteractorFactory.create(vBucketRetention, bannerProvider);
        // locationStore, built from prefsProvider, is the same object later named sessionIdFactory
        // and passed to the overview bundle, the checkout switch, the order chain, the details
        // wiring and the free-delivery config.
        locationStore = app.config.flags.ServiceFactory.forSessionId(prefsProvider);
        deliveryStore = new app.checkout2.ServiceFactory(cacheStore, basketRepo, ioScheduler, 16);
        addressStore = new ServiceFactory(ioScheduler, cacheStore, 2);
        slotStore = new SwitchingProvider(cacheStore, basketRepo, ioScheduler, 10);
        SwitchingProviderFactory switchingProviderFactory = new SwitchingProviderFactory(contributesPrcRetention, contextProvider, 5);
        // notifyStore is built over a context-based switching factory, whereas pushStore reuses
        // notifier; both are NotificationFactory instances with different inputs.
        notifyStore = new NotificationFactory(contributesPrcRetention, switchingProviderFactory, 5);
        pushStore = new NotificationFactory(contributesSummaryRetention, notifier, 10);
        emailStore = new app.di.providers2.ProviderFactory(ioScheduler, cacheStore, basketRepo, prefsProvider, 3);
        app.provider.ServiceFactory storeServiceFactory = app.provider.ServiceFactory.forStore(storeProvider);
        app.config.flags.ServiceFactory sessionIdFactory = locationStore;
        // Several arguments share a type, for example syncTask and slotStore are both
        // SwitchingProvider and notifyStore and pushStore are both NotificationFactory, so the
        // position of each argument, not its type, decides which store lands in which slot of the
        // bundle.
        overviewDependencies = new OverviewDependencies(rewardsSource, syncTask, searchRepo, analyticsHub, reviewMapper, trackingHub, vibrationProvider, shoppingListStore, wishlistStore,
                loyaltyStore, appDepsHolder, couponStore, giftStore, sessionIdFactory, deliveryStore, addressStore, slotStore, notifyStore, pushStore, emailStore, storeServiceFactory);
        accountProvider = new AccountServiceProvider(appCore);
        checkoutStateProvider = new CheckoutStateProvider(appCore);
        // checkoutProvider combines the checkout service, checkout state and session-id factory;
        // the error flow, handler and dialog built next all take it.
        checkoutProvider = SwitchingProvider.forCheckout(dbProvider, checkoutStateProvider, sessionIdFactory);
        DependencyFactory contextDependency = DependencyFactory.ofContext(contextProvider);
        // The moduleProvider singleton is passed to all ten view-model factories.
        ModuleProvider moduleProvider = ModuleProvider.InstanceHolder.INSTANCE;
        // errorFlow, errorHandler and errorDialog are built once and shared across the view-model
        // factories rather than created per screen.
        errorFlow = ErrorFlowFactory.create(dbProvider, accountProvider, checkoutProvider, contextDependency, prefsProvider, localeProvider);
        errorHandler = ErrorHandlerModuleFactory.create(dbProvider, checkoutProvider, prefsProvider);
        // stateStoreProvider must exist before the view-model factories because eight of them take
        // it.
        this.stateStoreProvider = new StateStoreProvider(imageSource);
        errorDialog = ErrorDialogFactory.create(dbProvider, checkoutStateProvider, checkoutProvider, prefsProvider);
        OverviewMapperFactory overviewMapperFactory = OverviewMapperFactory.InstanceHolder.INSTANCE;
        OverviewStateFactory overviewStateFactory = OverviewStateFactory.InstanceHolder.INSTANCE;
        // Each view-model factory receives its dependencies as providers and is wrapped with
        // ProviderUtils.cached before being stored in its field.
        overviewViewModel = ProviderUtils.cached(new OverviewProviderFactory(moduleProvider, dependencyFactory2, settingsProvider, dbProvider, overviewDependencies, errorFlow, errorHandler,
                prefsProvider, overviewMapperFactory, overviewStateFactory, this.stateStoreProvider, errorDialog, 2));
        PreferenceStoreProvider prefsProvider4 = prefsProvider;
        // Partner-offer chain: a pricing provider and service, a scheduler factory and a
        // catalog-to-delivery factory are combined into orderFactory together with the cart
        // manager and locationStore.
        app.analytics8.ProviderFactory pricingProvider = new app.analytics8.ProviderFactory(prefsProvider4, singletonPricingFactory, 25);
        app.bindings.ServiceFactory pricingService = new app.bindings.ServiceFactory(pricingProvider, 18);
        app.checkout2.ServiceFactory schedulerFactory = new app.checkout2.ServiceFactory(ioScheduler, prefsProvider4, cacheStore, 17);
        CatalogFactory catalogFactory = new CatalogFactory(prefsProvider4, 12);
        DeliveryFactory deliveryFactory = new DeliveryFactory(catalogFactory, 3);
        OrderFactory orderFactory = new OrderFactory(rewardsSource, pricingService, schedulerFactory, locationStore, deliveryFactory, 3);
        // Each router provider reads a different router from settingsSource; the partner and
        // partners routers are built just before the single factory that uses each.
        PartnerRouterProvider partnerRouterProvider = new PartnerRouterProvider(settingsSource);
        partnerOfferViewModel = ProviderUtils.cached(new PartnerProviderFactory(moduleProvider, orderFactory, errorHandler, dbProvider, partnerRouterProvider, this.stateStoreProvider, errorDialog, 2));
        PartnersRouterProvider partnersRouterProvider = new PartnersRouterProvider(settingsSource);
        partnersViewModel = ProviderUtils.cached(new PartnersProviderFactory(moduleProvider, overviewDependencies, errorHandler, errorFlow, dbProvider, partnersRouterProvider,
                this.stateStoreProvider, moduleFactory, errorDialog, 3));
        // The voucher-details factory reuses settingsProvider, the same offers-router provider the
        // overview factory takes.
        voucherDetailsViewModel = ProviderUtils.cached(new VoucherProviderFactory(settingsProvider, this.stateStoreProvider, moduleProvider, errorDialog, 23));
        PreferenceStoreProvider prefsProvider5 = prefsProvider;
        // Charity-details chain: configuration, formatter and catalog factories are combined into
        // mappingFactory, then into detailsFactory, which detailsSwitch pairs with syncTask and
        // the cart manager.
        app.analytics8.ProviderFactory configStore = new app.analytics8.ProviderFactory(envProvider, prefsProvider5, 26);
        FormatterFactory formatterFactory = FormatterFactory.InstanceHolder.INSTANCE;
        ServiceProviderFactory formatterProvider = new ServiceProviderFactory(prefsProvider5, formatterFactory, 15);
        app.analytics8.ProviderFactory formattedStore = new app.analytics8.ProviderFactory(prefsProvider5, formatterFactory, 27);
        // catalogFactory2 and catalogFactory3 share prefsProvider and differ only in their integer
        // argument, 10 versus 11.
        CatalogFactory catalogFactory2 = new CatalogFactory(prefsProvider5, 10);
        CatalogFactory catalogFactory3 = new CatalogFactory(prefsProvider5, 11);
        MappingFactory mappingFactory = new MappingFactory(configStore, formatterProvider, formattedStore, catalogFactory2, catalogFactory3, 1);
        DependencyFactory cacheStore2 = cacheStore;
        CartManagerProvider rewardsSource2 = rewardsSource;
        DetailsFactory detailsFactory = new DetailsFactory(cacheStore2, mappingFactory, rewardsSource2, 8);
        SwitchingProvider detailsSwitch = new SwitchingProvider(detailsFactory, syncTask, rewardsSource2, 7);
        DependencyFactory cartDependency = new DependencyFactory(cacheStore2, rewardsSource2, 29);
        // navigatorProvider is shared by the routing factory, the free-delivery offer navigator
        // and linkFactory.
        navigatorProvider = new NavigatorProvider(appCore);
        // FeatureConfigProvider reads the feature config from sessionSource; routingFactory
        // combines it with the navigator provider.
        FeatureConfigProvider featureConfigProvider = new FeatureConfigProvider(sessionSource);
        RoutingFactory routingFactory = new RoutingFactory(navigatorProvider, featureConfigProvider, 29);
        CheckoutServiceProvider dbProvider2 = dbProvider;
        StateStoreProvider stateStoreProvider2 = this.stateStoreProvider;
        // detailsWiring is shared: the charity-details factory and the donation factory both take
        // it.
        detailsWiring = new WiringFactory(formattedStore, cartDependency, locationStore, prefsProvider5, formatterFactory, dbProvider2, routingFactory, errorHandler, stateStoreProvider2, 6);
        charityDetailsViewModel = ProviderUtils.cached(new CharityProviderFactory(moduleProvider, detailsSwitch, detailsWiring, errorFlow, dbProvider2, routingFactory, prefsProvider5,
                stateStoreProvider2, errorDialog, 11));
        // The donation factory takes only moduleProvider, detailsWiring and errorDialog.
        donateViewModel = ProviderUtils.cached(new DonationProviderFactory(moduleProvider, detailsWiring, errorDialog, 5));
        PreferenceStoreProvider prefsProvider6 = prefsProvider;
        // ioCacheFactory is used twice, once inside cacheFactory and once directly as an argument
        // of freeDeliveryConfig.
        ServiceFactory ioCacheFactory = new ServiceFactory(ioScheduler, prefsProvider6, 0);
        DependencyFactory cacheStore3 = cacheStore;
        ServiceFactory cacheFactory = new ServiceFactory(cacheStore3, ioCacheFactory, 1);
        // flagsFactory combines featureFlags with envProvider, and cartSwitch joins it with the
        // cart manager and cacheStore.
        ServiceProviderFactory flagsFactory = new ServiceProviderFactory(featureFlags, envProvider, 14);
        CartManagerProvider rewardsSource3 = rewardsSource;
        SwitchingProvider cartSwitch = new SwitchingProvider(rewardsSource3, cacheStore3, flagsFactory, 8);
        ConfigServiceProvider freeDeliveryConfig = new ConfigServiceProvider(cacheFactory, cartSwitch, locationStore, ioCacheFactory, rewardsSource3, 4);
        OfferNavigatorFactory offerNavigatorFactory = new OfferNavigatorFactory(navigatorProvider);
        // The free-delivery view model comes from a WiringFactory, the same class as
        // detailsWiring, but built with view-model level inputs such as moduleProvider and
        // errorDialog.
        freeDeliveryViewModel = ProviderUtils.cached(new WiringFactory(moduleProvider, prefsProvider6, repoFactory, freeDeliveryConfig, errorHandler, dbProvider, offerNavigatorFactory,
                this.stateStoreProvider, errorDialog, 7));
        // Charity-search chain: a delivery factory over the HTTP client and an error mapper
        // provider form errorDependency, which with a preferences-based factory becomes
        // searchDependency and then searchSwitch.
        DeliveryFactory clientFactory = new DeliveryFactory(networkProvider1, 2);
        ErrorMapperProvider errorMapperProvider = new ErrorMapperProvider(appCore);
        DependencyFactory errorDependency = new DependencyFactory(clientFactory, errorMapperProvider, 27);
        PreferenceStoreProvider prefsProvider7 = prefsProvider;
        DeliveryFactory prefsFactory = new DeliveryFactory(prefsProvider7, 1);
        ServiceProviderFactory searchDependency = new ServiceProviderFactory(errorDependency, prefsFactory, 16);
        app.di.providers.SwitchingProvider searchSwitch = new app.di.providers.SwitchingProvider(searchDependency, rewardsSource, prefsProvider7, this.stateStoreProvider, 6);
        // linkFactory is shared by the charity-search factory and the search-results factory.
        linkFactory = new LinkFactory(navigatorProvider, 20);
        charitySearchFactory = new SearchProviderFactory(moduleProvider, searchSwitch, errorFlow, linkFactory, prefsProvider, this.stateStoreProvider, errorDialog, 5);
        // charitySearchFactory stays in its field uncached, while the cached wrapper goes in
        // charitySearchViewModel; only the wrapper is registered in the map.
        charitySearchViewModel = ProviderUtils.cached(charitySearchFactory);
        // The associations factory needs only moduleProvider and errorDialog.
        charityAssociationsViewModel = ProviderUtils.cached(new AssociationsProviderFactory(moduleProvider, errorDialog, 0));
        searchResultsFactory = new app.di.providers.SwitchingProvider(moduleProvider, linkFactory, this.stateStoreProvider, errorDialog, 14);
        charitySearchResultsViewModel = ProviderUtils.cached(searchResultsFactory);
        // The builder capacity of 10 matches the ten entries put below; a new view model needs its
        // own put here under its class, plus the provider field that backs it.
        ProviderMapFactory.Builder builder = new ProviderMapFactory.Builder<>(10);
        builder.put(OffersOverviewViewModel.class, overviewViewModel);
        builder.put(PartnerOfferViewModel.class, partnerOfferViewModel);
        builder.put(PartnersViewModel.class, partnersViewModel);
        builder.put(VoucherDetailsViewModel.class, voucherDetailsViewModel);
        builder.put(CharityDetailsViewModel.class, charityDetailsViewModel);
        builder.put(DonateToCharityViewModel.class, donateViewModel);
        builder.put(FreeDeliveryOfferDetailsViewModel.class, freeDeliveryViewModel);
        builder.put(CharitySearchViewModel.class, charitySearchViewModel);
        builder.put(CharityAssociationsViewModel.class, charityAssociationsViewModel);
        builder.put(CharitySearchResultsViewModel.class, charitySearchResultsViewModel);
        // The finished class map is turned into the view-model factory and wrapped once more with
        // ProviderUtils.cached, so callers reach it through viewModelFactory.
        viewModelFactory = ProviderUtils.cached(app.config.flags.ServiceFactory.forViewModelFactory(builder.build()));
    }

    // Providers that hand out a dependency taken from a source component and check it is not null.

    public static final class SessionInfoProvider implements DelegateProvider {
        /**
         * The source is stored as given; a null source is not checked here and only fails, with a
         * NullPointerException, when get calls into it.
         */
        public final ComponentProvider source;

        public SessionInfoProvider(ComponentProvider source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            // The value is read from the source on every get call and never stored in this
            // provider, so each call returns whatever the source hands out at that moment.
            SessionInfo sessionInfo = source.getSessionInfo();
            // The result is returned as Object because the class implements the raw
            // DelegateProvider type; consumers get an untyped value.
            StringUtils.checkNotNull(sessionInfo);
            return sessionInfo;
        }
    }

    /**
     * Reads the offers router from the navigation routers; used as settingsProvider by the
     * overview and voucher-details factories.
     */
    public static final class OffersRouterProvider implements DelegateProvider {
        public final NavigationRouters source;

        public OffersRouterProvider(NavigationRouters source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            OffersRouter router = source.getOffersRouter();
            StringUtils.checkNotNull(router);
            return router;
        }
    }

    /**
     * Reads the checkout service from appCore; kept as dbProvider.
     */
    public static final class CheckoutServiceProvider implements DelegateProvider {
        public final AppComponentProvider source;

        public CheckoutServiceProvider(AppComponentProvider source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            CheckoutService service = source.getCheckoutService();
            StringUtils.checkNotNull(service);
            return service;
        }
    }

    /**
     * Reads the cart manager from appCore; kept as rewardsSource.
     */
    public static final class CartManagerProvider implements DelegateProvider {
        public final AppComponentProvider source;

        public CartManagerProvider(AppComponentProvider source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            CartManager manager = source.getCartManager();
            StringUtils.checkNotNull(manager);
            return manager;
        }
    }

    /**
     * Reads the HTTP client from appCore; kept as networkProvider1, feeding retryPolicy and the
     * charity-search client factory.
     */
    public static final class HttpClientProvider implements DelegateProvider {
        public final AppComponentProvider source;

        public HttpClientProvider(AppComponentProvider source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            HttpClient client = source.getHttpClient();
            StringUtils.checkNotNull(client);
            return client;
        }
    }

    /**
     * Reads the Android Context from appCore; it feeds dependencyFactory, both map entries, the
     * notify-side switching factory and contextDependency.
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
     * Reads the preference store from appCore; the most reused leaf, passed to most mid-level
     * factories directly or through a local alias.
     */
    public static final class PreferenceStoreProvider implements DelegateProvider {
        public final AppComponentProvider source;

        public PreferenceStoreProvider(AppComponentProvider source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            PreferenceStore store = source.getPreferenceStore();
            StringUtils.checkNotNull(store);
            return store;
        }
    }

    /**
     * Reads the locale repository from appCore; used by repoFactory and errorFlow.
     */
    public static final class LocaleRepositoryProvider implements DelegateProvider {
        public final AppComponentProvider source;

        public LocaleRepositoryProvider(AppComponentProvider source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            LocaleRepository repository = source.getLocaleRepository();
            StringUtils.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * Reads permission settings from deviceSource; kept as tokenHolder and fed into authStore,
     * httpCache and checkoutRepo.
     */
    public static final class PermissionSettingsProvider implements DelegateProvider {
        public final PermissionProvider source;

        public PermissionSettingsProvider(PermissionProvider source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            PermissionSettings settings = source.getPermissionSettings();
            StringUtils.checkNotNull(settings);
            return settings;
        }
    }

    /**
     * Reads the environment config from appCore; kept as envProvider.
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
     * Reads the store service from appCore; used by searchRepo and the store service factory in
     * the overview bundle.
     */
    public static final class StoreServiceProvider implements DelegateProvider {
        public final AppComponentProvider source;

        public StoreServiceProvider(AppComponentProvider source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            StoreService service = source.getStoreService();
            StringUtils.checkNotNull(service);
            return service;
        }
    }

    /**
     * Reads the boolean reader from dataSource; reaches only searchRepo.
     */
    public static final class ReaderProvider implements DelegateProvider {
        public final BooleanReaderProvider source;

        public ReaderProvider(BooleanReaderProvider source) {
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
     * Reads the SQL database from appCore; used only by analyticsHub.
     */
    public static final class SqlDatabaseProvider implements DelegateProvider {
        public final AppComponentProvider source;

        public SqlDatabaseProvider(AppComponentProvider source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            SqlDatabase database = source.getSqlDatabase();
            StringUtils.checkNotNull(database);
            return database;
        }
    }

    /**
     * Reads the Android Vibrator from vibrationSource; used only to build notifier.
     */
    public static final class DeviceVibratorProvider implements DelegateProvider {
        public final VibratorProvider source;

        public DeviceVibratorProvider(VibratorProvider source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            Vibrator vibrator = source.getVibrator();
            StringUtils.checkNotNull(vibrator);
            return vibrator;
        }
    }

    /**
     * Reads the settings repository from pushSource; kept as bannerProvider and fed into the
     * shopping-list and gift stores.
     */
    public static final class SettingsRepositoryProvider implements DelegateProvider {
        public final SettingsProvider source;

        public SettingsRepositoryProvider(SettingsProvider source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            SettingsRepository repository = source.getSettingsRepository();
            StringUtils.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * Reads the cart session from networkSource; used only by wishlistStore.
     */
    public static final class CartSessionProvider implements DelegateProvider {
        public final CartComponent source;

        public CartSessionProvider(CartComponent source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            CartSession session = source.getCartSession();
            StringUtils.checkNotNull(session);
            return session;
        }
    }

    /**
     * Reads the cart data from networkSource; kept as cartStore for the loyalty store and session
     * service factory.
     */
    public static final class CartDataProvider implements DelegateProvider {
        public final CartComponent source;

        public CartDataProvider(CartComponent source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            CartData data = source.getCartData();
            StringUtils.checkNotNull(data);
            return data;
        }
    }

    /**
     * Reads the cart sync object from networkSource; shared by the session service factory and
     * couponStore.
     */
    public static final class CartSyncProvider implements DelegateProvider {
        public final CartComponent source;

        public CartSyncProvider(CartComponent source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            CartSync sync = source.getCartSync();
            StringUtils.checkNotNull(sync);
            return sync;
        }
    }

    public static final class CartOptionsProvider implements DelegateProvider {
        public final CartComponent source;

        public CartOptionsProvider(CartComponent source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            // getCartOptions returns a CartOptions.Selection, so consumers of this provider
            // receive that selection type rather than a CartOptions object.
            CartOptions.Selection selection = source.getCartOptions();
            StringUtils.checkNotNull(selection);
            return selection;
        }
    }

    /**
     * Reads the account service from appCore; used only by errorFlow.
     */
    public static final class AccountServiceProvider implements DelegateProvider {
        public final AppComponentProvider source;

        public AccountServiceProvider(AppComponentProvider source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            AccountService service = source.getAccountService();
            StringUtils.checkNotNull(service);
            return service;
        }
    }

    /**
     * Reads the checkout state from appCore; used by checkoutProvider and errorDialog.
     */
    public static final class CheckoutStateProvider implements DelegateProvider {
        public final AppComponentProvider source;

        public CheckoutStateProvider(AppComponentProvider source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            CheckoutState state = source.getCheckoutState();
            StringUtils.checkNotNull(state);
            return state;
        }
    }

    /**
     * Reads the StateStore<OfferState> from imageSource; kept as the shared stateStoreProvider
     * field.
     */
    public static final class StateStoreProvider implements DelegateProvider {
        public final OfferSource source;

        public StateStoreProvider(OfferSource source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            StateStore<OfferState> store = source.getStateStore();
            StringUtils.checkNotNull(store);
            return store;
        }
    }

    /**
     * Reads the partner router; used only by the partner-offer view-model factory.
     */
    public static final class PartnerRouterProvider implements DelegateProvider {
        public final NavigationRouters source;

        public PartnerRouterProvider(NavigationRouters source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            PartnerRouter router = source.getPartnerRouter();
            StringUtils.checkNotNull(router);
            return router;
        }
    }

    /**
     * Reads the partners router; used only by the partners view-model factory.
     */
    public static final class PartnersRouterProvider implements DelegateProvider {
        public final NavigationRouters source;

        public PartnersRouterProvider(NavigationRouters source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            PartnersRouter router = source.getPartnersRouter();
            StringUtils.checkNotNull(router);
            return router;
        }
    }

    /**
     * Reads the navigator from appCore; kept as navigatorProvider for routing, the offer navigator
     * and linkFactory.
     */
    public static final class NavigatorProvider implements DelegateProvider {
        public final AppComponentProvider source;

        public NavigatorProvider(AppComponentProvider source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            Navigator navigator = source.getNavigator();
            StringUtils.checkNotNull(navigator);
            return navigator;
        }
    }

    /**
     * Reads the feature config from sessionSource; used only by routingFactory.
     */
    public static final class FeatureConfigProvider implements DelegateProvider {
        public final ConfigProvider source;

        public FeatureConfigProvider(ConfigProvider source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            FeatureConfig config = source.getFeatureConfig();
            StringUtils.checkNotNull(config);
            return config;
        }
    }

    /**
     * Reads the error mapper from appCore; used only to build errorDependency in the
     * charity-search chain.
     */
    public static final class ErrorMapperProvider implements DelegateProvider {
        public final AppComponentProvider source;

        public ErrorMapperProvider(AppComponentProvider source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            ErrorMapper mapper = source.getErrorMapper();
            StringUtils.checkNotNull(mapper);
            return mapper;
        }
    }
}
