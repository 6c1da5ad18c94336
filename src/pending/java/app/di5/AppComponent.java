/*
 * Builds the application's object graph in one constructor pass: each getter of the upstream
 * inputs is wrapped in a small nested provider, and factories are then built from those providers
 * and from each other, with the results kept in public final fields. Each nested provider's get()
 * calls one getter on its source, passes the result through mr0.b_2.n and returns it without
 * storing it, so every call reads the source again. The constructor statements run in dependency
 * order, because each factory receives earlier fields or locals as arguments. Two LinkedHashMaps
 * are assembled: one keyed by the integers 0 and 1 feeds the database and tracking factories, and
 * one keyed by view-model classes ends in bindHomeViewModelFactory. Every field is assigned
 * exactly once, in the constructor.
 */
package app.di5;

import android.content.Context;
import android.os.Vibrator;

import androidx.lifecycle.ViewModelProvider;

import be.dralera.core.platform.EnvironmentConfig;

import java.util.LinkedHashMap;

import account.UserRepository;
import app.adapter.Helpers;
import advantages.AdvantagesPremiumBaseBinding;
import analytics.core.AsyncAction;
import analytics.core.TrackingKeyProvider;
import app.di13.AppComponentProvider;
import app.navigation7.AuthNavigator;
import authorization.AuthCache;
import app.ui.base.BaseViewModel;
import benefits2.LoyaltyBenefitsProvider;
import bindings.BindingFactory;
import app.callables.SessionRepository;
import app.callables.SessionStorage;
import app.cart4.CartManager;
import cartdi.CartBindingFactory;
import app.cart.facade.CartRepository;
import cart.factory.CartComponent;
import cart.factory.CartInteractorFactory;
import cart.factory.CartStatusFactory;
import cart.factory.CartSummaryFactory;
import cart.factory.CartUseCaseFactory;
import cart.factory.ListUtils;
import app.cart3.FetchCartProcessor;
import campaign.cart.CartUseCasesFactory;
import checkout.CheckoutTrackerFactory;
import app.binding.combine.CommonUtils;
import app.di.components.ConfigProvider;
import app.di.components.PermissionProvider;
import app.callables2.ConfigurationRepository;
import consent.ConsentStatusFactory;
import consent.SchedulersFactory;
import drarivio.RatingDependencyFactory;
import data.ErrorMapper;
import app.data2.LegacyEventBus;
import database.DatabaseFactory;
import dependencies.ComponentProvider;
import dialogs.DefaultErrorFormatter;
import dialogs.DefaultErrorMapper;
import errordialog.ErrorDialogFactory;
import app.di14.ErrorViewModelFactory;
import errormessages.ErrorMessageMapper;
import errormessages.ErrorTitleMapper;
import errors.CheckoutNavigatorFactory;
import errors.ClientValidationErrorDialog;
import app.di14.ErrorHandlerFactory;
import app.di14.ErrorHandlerModuleFactory;
import errors.NetworkConnectionErrorDialog;
import errors.RecipeClickWorkerFactory;
import errors.RequestBuilderFactory;
import errors.ServerErrorDialog;
import app.di14.SwitchingProviderFactory;
import app.di14.UseCaseFactory;
import app.errorscreen.ErrorViewModel;
import factories.BindingsFactory;
import features.FeatureFlagFactory;
import app.di.factory3.FeatureSwitchFactory;
import featureswitch.FeatureSwitchOwner;
import app.cytera.impl.ZenreTorRepository;
import app.cytera.impl.GroupedProvider;
import helpers.ProductHelper;
import app.home.navigation2.HomeNavigatorImpl;
import icons.IconProviderFactory;
import app.injection2.SessionArgs;
import app.injection2.SessionServiceFactory;
import app.screens.factory.ScreenInteractorFactory;
import legacy.LegacyRequestFactory;
import lifecycle.LifecycleTrackerFactory;
import listing.ListingProviderFactory;
import app.lists.ListsDialogPresenter;
import app.lists.ListsPresenter;
import repository.LoyaltyRepository;
import app.module2.AppComponentFactory;
import module.ComponentFactory;
import offeractions.OfferActionsFactory;
import offermappers.OfferDetailsMapper;
import offermappers.OfferMapper;
import app.offers.navigation.BasketPromoNavigatorImpl;
import app.offers.navigation.OffersNavigatorImpl;
import app.offers.source.OfferSource;
import offertracking.OfferTrackingFactory;
import cart2.ProposePackageDataProcessor;
import telvivia.TelviviaStatusWorkerFactory;
import payment.PaymentProcessorFactory;
import selvivik.SelviVikViewModel;
import app.platform.ColorResolver;
import app.platform.StringProvider;
import preferences.PreferencesStorageFactory;
import productlisting.ListingFactory;
import app.di.factory7.FactoryProvider;
import app.di.factory7.PromotionIconMapper;
import provider.ProviderFactories;
import providers.AuthRepositoryFactory;
import providers.PaymentWorkerFactory;
import refdata.RefDataSource;
import refinements.RefinementsFactory;
import resources.BooleanReader;
import app.synorio.contract.ScreenDependencies;
import app.session2.SessionSource;
import settings.SettingsProvider;
import app.storage.KeyValueStorage;
import app.storage.StorageServiceFactory;
import tracking.TrackingRepositoryFactory;
import urls.UrlConfigFactory;
import app.userprefs.LoadSelroRelUseCase;
import app.storage2.ValueSource;
import vat.VatBreakdownFactory;
import vibration.VibrationUseCaseFactory;
import viewmodels.PersonalOffersViewModelFactory;

/**
 * Implements ComponentContract by exposing what it builds as public final fields, so callers read
 * the built providers and factories directly rather than through accessor methods.
 */
public final class AppComponent implements ComponentContract {
  public final ConfigProvider appModule;

  public final SessionProvider sessionProvider;

  public final BindingFactory customerRepository;

  public final UserProfileProvider userProfileProvider;

  public final ApiClientProvider apiClient;

  public final StorageServiceFactory apiClientLazy;

  public final PreferencesProvider preferencesProvider;

  public final CartBindingFactory preferencesCache;

  public final LocationProvider locationProvider;

  public final ProductCatalogProvider productCatalogProvider;

  public final GroupedProvider catalogRepository;

  public final BindingFactory catalogRepositoryLazy;

  public final StorageProvider storageProvider;

  public final EnvironmentConfigProvider environmentConfigProvider;

  public final ListingFactory dataStore;

  public final ListingProviderFactory dataStoreProvider;

  public final ContextProvider contextProvider;

  public final ProviderFactories contextHolder;

  public final StorageServiceFactory applicationContext;

  /**
   * Wraps the two-entry map of context-based providers, keys 0 and 1. This single instance is
   * shared by databaseFactory, authRepository, trackingRepository and the local
   * paymentWorkerFactory.
   */
  public final nv0.e_2 providerMap;

  public final DatabaseFactory databaseFactory;

  public final AnalyticsProvider analyticsProvider;

  public final AuthRepositoryFactory authRepository;

  public final FeatureFlagsProvider featureFlags;

  /**
   * Built from the FactoryProvider singleton through nv0.j_2.a. The same object goes to both
   * promotion icon factories, so they share one mapper source.
   */
  public final nv0.g_2<PromotionIconMapper> promoIcon;

  public final IconProviderFactory nativeBrowserPromotionIcon;

  public final ListingFactory promotionIcon;

  public final TrackingRepositoryFactory trackingRepository;

  public final TelviviaStatusWorkerFactory telviviaStatusWorker;

  public final PaymentProcessorFactory telviviaPaymentProcessor;

  public final IconProviderFactory telviviaWorkerFactory;

  public final ComponentFactory synoRioClient;

  public final DatabaseProvider synoRioWishlistRepository;

  public final StorageServiceFactory mobileDeviceInfoRepository;

  public final ProviderFactories boomerangsDataSource;

  /**
   * A plain LegacyEventBus instance, not a provider. It is created once per component and passed
   * only into the request builder behind legacyRequestFactory.
   */
  public final LegacyEventBus trackingInteractor;

  public final LegacyRequestFactory legacyRequestFactory;

  public final LocaleProvider synoMexRepository;

  public final ListingProviderFactory errorViewModelFactory;

  public final StorageServiceFactory dispatchersProvider;

  public final RefinementsFactory refinementsFactory;

  public final FeatureSwitchFactory urlConfig;

  public final SwitchingProviderFactory proposePackageDataProcessor;

  public final BindingFactory guestPackageProvider;

  public final PreferencesStorageFactory customerPreferencesStorage;

  public final ImageLoaderProvider imageLoader;

  public final BindingsFactory calendarExporter;

  public final LifecycleTrackerFactory lifecycleTracker;

  public final FeatureFlagFactory featureFlagProvider;

  /**
   * Wraps the analytics storage through nv0.b_2.a. It reaches appComponentFactory only through the
   * local ProviderFactories.forValues wrapper.
   */
  public final nv0.g_2<ValueSource> valueSource;

  public final AppComponentFactory appComponentFactory;

  public final RouterProvider navigationRepository;

  public final NavigatorProvider baseUrlProvider;

  public final CheckoutNavigatorFactory checkoutNavigator;

  public final ErrorHandlerFactory errorHandlerFactory;

  public final ErrorHandlerModuleFactory replaceStackUseCase;

  public final WishlistProvider router;

  public final PaymentProvider observeOffers;

  public final CartSummaryFactory cartRefreshUseCase;

  public final OrderProvider campaignRepository;

  public final SwitchingProviderFactory cartManipulationUseCase;

  public final CartUseCaseFactory refreshCartUseCase;

  public final CartInteractorFactory trackAbandonedBasketUseCase;

  public final BasketProvider trackingRepository2;

  public final UseCaseFactory cartEmptyViewInteractor;

  public final SessionServiceFactory reviewInteractor;

  public final VatBreakdownFactory submitVatBreakdownUseCase;

  public final FeatureFlagFactory trackingInteractor2;

  public final SchedulersFactory schedulersProvider;

  public final ConsentStatusFactory getConsentStatusUseCase;

  public final ConsentStatusFactory getConsentStatusUseCase2;

  public final SwitchingProviderFactory proposePackageUseCase;

  public final CartInteractorFactory reportCartDimensionsUseCase;

  public final CartStatusFactory refreshCartInteractor;

  public final FeatureFlagFactory cartDataStore;

  public final FeatureFlagFactory checkoutRepository;

  public final CartUseCasesFactory cartService;

  public final RecipeClickWorkerFactory recipeResultClickWorker;

  public final PreferencesStorageFactory botSessionManager;

  public final PushProvider trackingRepository3;

  public final NotificationChannelProvider notificationTracker;

  public final LoyaltyProvider client;

  public final ScreenInteractorFactory purchaseEventInteractor;

  public final SearchProvider preferences;

  public final RatingDependencyFactory synorioOffsetStorage;

  public final CheckoutNavigatorFactory recipeResultViewEventWorker;

  /**
   * Holds the wrapped PersonalOffersViewModelFactory, which the view-model map stores under
   * SelviVikViewModel.class.
   */
  public final nv0.g_2<BaseViewModel> viewModelProvider;

  public final nv0.g_2<BaseViewModel> viewModelProvider2;

  /**
   * The final product of the constructor: the view-model map with both entries, passed through
   * Helpers.putAndWrap, BindingsFactory.wrap and nv0.b_2.a.
   */
  public final nv0.g_2<ViewModelProvider.Factory> bindHomeViewModelFactory;

  /**
   * The parameters are upstream components and sources that the nested providers read lazily. No
   * statement below may move above the one that builds its inputs, because each factory takes
   * earlier fields or locals directly.
   */
  public AppComponent(ListUtils listUtils, AdvantagesPremiumBaseBinding drawerRouter,
      FeatureSwitchOwner customerPreferencesVersionProvider, ListUtils feedbackUtils, SessionArgs fallback1,
      AppComponentProvider appComponentProvider, ConfigProvider appModule,
      PermissionProvider permissionProvider, OfferSource offerSource,
      DependencyGraph dependencyGraph, ScreenDependencies screenDependencies,
      SettingsProvider settingsProvider, SessionSource sessionSource,
      components.VibratorProvider sensorProvider, CartComponent cartComponent,
      ComponentProvider componentProvider, NavigatorDependencies navigatorDependencies) {
    this.appModule = appModule;
    // sessionProvider has exactly one consumer, PersonalOffersViewModelFactory, near the end of
    // the constructor.
    this.sessionProvider = new SessionProvider(dependencyGraph);
    // The session-backed provider is wrapped by BindingFactory.create, and only the wrapped form
    // is kept. It goes to appComponentFactory.
    this.customerRepository = BindingFactory.create(new CustomerRepositoryProvider(sessionSource));
    this.userProfileProvider = new UserProfileProvider(dependencyGraph);
    this.apiClient = new ApiClientProvider(appComponentProvider);
    // apiClient and this wrapper hold the same provider. The raw one feeds telviviaWorkerFactory,
    // configurationBinding and synorioOffsetStorage, while the wrapped one feeds
    // appComponentFactory and offerActions.
    this.apiClientLazy = StorageServiceFactory.forConfiguration(apiClient);
    this.preferencesProvider = new PreferencesProvider(appComponentProvider);
    // preferencesCache is two CartBindingFactory layers over preferencesProvider. The inner layer
    // stays a local, and only the outer layer is stored.
    CartBindingFactory stringsBinding = new CartBindingFactory(preferencesProvider, 1);
    this.preferencesCache = new CartBindingFactory(stringsBinding, 8);
    this.locationProvider = new LocationProvider(appComponentProvider);
    // Location chain: locationProvider is wrapped by a BindingFactory and then a
    // CartBindingFactory, and the result is paired with productCatalogProvider to form
    // catalogRepository. locationProvider is also used on its own later, for locationListing.
    BindingFactory locationBinding = new BindingFactory(locationProvider, 22);
    CartBindingFactory locationCartBinding = new CartBindingFactory(locationBinding, 21);
    this.productCatalogProvider = new ProductCatalogProvider(appComponentProvider);
    // catalogRepository is reused by telviviaWorkerFactory, synoRioClient and lifecycleTracker,
    // so all three share one instance.
    this.catalogRepository = new GroupedProvider(locationCartBinding, productCatalogProvider);
    // A BindingFactory over catalogRepository. Only appComponentFactory receives this wrapped
    // form; the other consumers take catalogRepository itself.
    this.catalogRepositoryLazy = new BindingFactory(catalogRepository, 23);
    this.storageProvider = new StorageProvider(appComponentProvider);
    this.environmentConfigProvider = new EnvironmentConfigProvider(appComponentProvider);
    // dataStore and dataStoreProvider are both handed to telviviaPaymentProcessor.
    this.dataStore = ListingFactory.create(preferencesProvider);
    this.dataStoreProvider = ListingProviderFactory.create(dataStore);
    // One context provider is adapted two ways, as ProviderFactories.forContext and as
    // StorageServiceFactory.forContext. Both adaptations become the two entries of the
    // integer-keyed map.
    this.contextProvider = new ContextProvider(appComponentProvider);
    this.contextHolder = ProviderFactories.forContext(contextProvider);
    this.applicationContext = StorageServiceFactory.forContext(contextProvider);
    // Static field read kept from the generated code; the value is not used.
    int mapFactoryMarker = nv0.e_2.b;
    // A LinkedHashMap keeps insertion order, so key 0 (contextHolder) comes before key 1
    // (applicationContext). The map is sized for exactly these two entries.
    LinkedHashMap contextProviders = CommonUtils.newLinkedHashMapWithCapacity(2);
    Integer firstKey = 0;
    ProviderFactories firstProvider = contextHolder;
    if (firstKey == null) {
      throw new NullPointerException("key");
    }
    // A null provider throws NullPointerException with the message "provider" before anything is
    // put, so the map never holds a null value.
    if (firstProvider == null) {
      throw new NullPointerException("provider");
    }
    contextProviders.put(firstKey, firstProvider);
    Integer secondKey = 1;
    StorageServiceFactory secondProvider = applicationContext;
    if (secondKey == null) {
      throw new NullPointerException("key");
    }
    if (secondProvider == null) {
      throw new NullPointerException("provider");
    }
    contextProviders.put(secondKey, secondProvider);
    // The map is wrapped only after both entries are in, so databaseFactory and every later
    // consumer see it complete.
    this.providerMap = new nv0.e_2<>(contextProviders);
    this.databaseFactory = DatabaseFactory.create(providerMap);
    this.analyticsProvider = new AnalyticsProvider(appComponentProvider);
    // authRepository combines the shared database factory, the context map, key-value storage and
    // the string provider. Its consumers are the icon factories, telviviaStatusWorker,
    // paymentWorkerFactory and offerTracking.
    this.authRepository = AuthRepositoryFactory.create(databaseFactory, providerMap, analyticsProvider,
        preferencesProvider);
    this.featureFlags = new FeatureFlagsProvider(permissionProvider);
    this.promoIcon = nv0.j_2.a(FactoryProvider.InstanceHolder.INSTANCE);
    // Both icon factories take the same four inputs. This one comes from create, and the next
    // comes from createUnscoped wrapped in ListingFactory.createForIcons; both are passed to
    // telviviaPaymentProcessor.
    this.nativeBrowserPromotionIcon = IconProviderFactory.create(authRepository,
        preferencesProvider, featureFlags, promoIcon);
    this.promotionIcon = ListingFactory.createForIcons(IconProviderFactory.createUnscoped(authRepository,
        preferencesProvider, featureFlags, promoIcon));
    // trackingRepository shares databaseFactory and providerMap with authRepository. Its consumers
    // include the telvivia chain, the checkout tracker, two cart use cases and
    // paymentWorkerFactory.
    this.trackingRepository = TrackingRepositoryFactory.create(databaseFactory, providerMap);
    this.telviviaStatusWorker = TelviviaStatusWorkerFactory.create(authRepository, trackingRepository,
        databaseFactory, preferencesProvider);
    // This depends on telviviaStatusWorker and both icon factories, so it must follow them. Its
    // result feeds paymentWorker and paymentWorkerFactory.
    this.telviviaPaymentProcessor = PaymentProcessorFactory.create(dataStoreProvider,
        nativeBrowserPromotionIcon, promotionIcon, environmentConfigProvider, telviviaStatusWorker,
        CheckoutTrackerFactory.create(trackingRepository, databaseFactory), featureFlags, dataStore);
    // strings, and later strings2 and strings3, are local aliases of the same preferencesProvider
    // object, not new instances.
    PreferencesProvider strings = preferencesProvider;
    // paymentWorker is used only as an input to telviviaWorkerFactory.
    IconProviderFactory paymentWorker = new IconProviderFactory(environmentConfigProvider, strings,
        telviviaPaymentProcessor, featureFlags, 5);
    GroupedProvider groupedProvider = catalogRepository;
    // telviviaWorkerFactory sits on top of the telvivia chain: it takes catalogRepository, the
    // string provider, apiClient and paymentWorker, which itself wraps telviviaPaymentProcessor.
    this.telviviaWorkerFactory = new IconProviderFactory(groupedProvider, strings, apiClient,
        paymentWorker, 4);
    this.synoRioClient = new ComponentFactory(groupedProvider, strings, 0);
    this.synoRioWishlistRepository = new DatabaseProvider(appComponentProvider);
    this.mobileDeviceInfoRepository = StorageServiceFactory.forStrings(strings);
    // This one instance is passed to the request builder in two ways: directly, and through
    // DatabaseFactory.createFrom. Both paths therefore share it.
    this.boomerangsDataSource = ProviderFactories.create();
    this.trackingInteractor = new LegacyEventBus();
    // legacyRequestFactory joins the product-repository provider with a request builder assembled
    // from device-info storage, the shared data source and the event bus. It feeds
    // appComponentFactory and cartService.
    this.legacyRequestFactory = LegacyRequestFactory.create(synoRioWishlistRepository,
        RequestBuilderFactory.create(mobileDeviceInfoRepository, boomerangsDataSource, trackingInteractor,
            DatabaseFactory.createFrom(boomerangsDataSource)));
    // synoMexRepository goes into errorViewModelFactory and appComponentFactory, so both share
    // one provider.
    this.synoMexRepository = new LocaleProvider(screenDependencies);
    this.errorViewModelFactory = ListingProviderFactory.createWithDependencies(
        new ThemeProvider(dependencyGraph), synoMexRepository);
    // dispatchersProvider wraps the AuthCache provider and is shared by refinementsFactory and
    // botSessionManager.
    this.dispatchersProvider = StorageServiceFactory.forAuthCache(new NetworkProvider(dependencyGraph));
    this.refinementsFactory = RefinementsFactory.create(errorViewModelFactory, dispatchersProvider);
    // These two providers are locals whose only consumer is urlConfig, so they are not kept as
    // fields.
    ConfigBuilderProvider converterProvider = new ConfigBuilderProvider(dependencyGraph);
    NotificationProvider loggerProvider = new NotificationProvider(dependencyGraph);
    // urlConfig and proposePackageDataProcessor both take customerPreferencesVersionProvider.
    // urlConfig is reused later through UrlConfigFactory.create for botSessionManager.
    this.urlConfig = new FeatureSwitchFactory(customerPreferencesVersionProvider, analyticsProvider,
        converterProvider, loggerProvider);
    this.proposePackageDataProcessor = new SwitchingProviderFactory(customerPreferencesVersionProvider,
        urlConfig, 10);
    PreferencesProvider strings2 = preferencesProvider;
    // resourceTracker is one local shared by guestPackageProvider and featureFlagProvider, so both
    // wrap the same tracker.
    LifecycleTrackerFactory resourceTracker = new LifecycleTrackerFactory(strings2, featureFlags, 18);
    this.guestPackageProvider = new BindingFactory(resourceTracker, 24);
    // The local refinements is a separate RefinementsFactory from the refinementsFactory field. It
    // pairs the location listing with productCatalogProvider and ends in
    // customerPreferencesStorage.
    ListingFactory locationListing = new ListingFactory(locationProvider, 4);
    RefinementsFactory refinements = new RefinementsFactory(locationListing, productCatalogProvider, 27);
    this.customerPreferencesStorage = new PreferencesStorageFactory(refinements, storageProvider, 4);
    // imageLoader wraps settingsProvider. Its first consumer is calendarExporter, and later almost
    // every cart factory takes it.
    this.imageLoader = new ImageLoaderProvider(settingsProvider);
    this.calendarExporter = new BindingsFactory(imageLoader, 25);
    this.lifecycleTracker = new LifecycleTrackerFactory(catalogRepository, strings2, 19);
    this.featureFlagProvider = new FeatureFlagFactory(resourceTracker, 9);
    // valueSource is stored as a field, but appComponentFactory receives the forValues wrapper
    // built from it.
    this.valueSource = nv0.b_2.a(ProviderFactories.forStorage(analyticsProvider));
    ProviderFactories valueSourceFactory = ProviderFactories.forValues(valueSource);
    // appComponentFactory gathers most providers built so far, so it must stay after all of them.
    // Its only consumer is PersonalOffersViewModelFactory.
    this.appComponentFactory = new AppComponentFactory(customerRepository, userProfileProvider,
        apiClientLazy, preferencesCache, catalogRepositoryLazy, storageProvider, telviviaWorkerFactory,
        synoRioClient, legacyRequestFactory, synoMexRepository, refinementsFactory,
        proposePackageDataProcessor, guestPackageProvider, customerPreferencesStorage, calendarExporter,
        lifecycleTracker, featureFlagProvider, valueSourceFactory);
    // Both navigation providers read appComponentProvider. Together they feed checkoutNavigator,
    // errorHandlerFactory and recipeResultClickWorker.
    this.navigationRepository = new RouterProvider(appComponentProvider);
    this.baseUrlProvider = new NavigatorProvider(appComponentProvider);
    this.checkoutNavigator = CheckoutNavigatorFactory.create(navigationRepository, baseUrlProvider,
        BindingsFactory.create(preferencesProvider));
    // These error mappers and dialogs are shared singletons read from their InstanceHolder.
    // defaultErrorMapper is also passed later to both view-model factories.
    DefaultErrorMapper defaultErrorMapper = DefaultErrorMapper.InstanceHolder.INSTANCE;
    DefaultErrorFormatter defaultErrorFormatter = DefaultErrorFormatter.InstanceHolder.INSTANCE;
    NetworkConnectionErrorDialog networkErrorDialog = NetworkConnectionErrorDialog.InstanceHolder.INSTANCE;
    ClientValidationErrorDialog clientErrorDialog = ClientValidationErrorDialog.InstanceHolder.INSTANCE;
    ServerErrorDialog serverErrorDialog = ServerErrorDialog.InstanceHolder.INSTANCE;
    ErrorMessageMapper errorMessageMapper = ErrorMessageMapper.InstanceHolder.INSTANCE;
    ErrorTitleMapper errorTitleMapper = ErrorTitleMapper.InstanceHolder.INSTANCE;
    this.errorHandlerFactory = new ErrorHandlerFactory(defaultErrorMapper, defaultErrorFormatter,
        navigationRepository, baseUrlProvider, networkErrorDialog, clientErrorDialog, serverErrorDialog,
        errorMessageMapper, errorTitleMapper, checkoutNavigator, preferencesProvider, 1);
    // replaceStackUseCase reuses navigationRepository, checkoutNavigator and preferencesProvider,
    // the same objects given to errorHandlerFactory.
    this.replaceStackUseCase = ErrorHandlerModuleFactory.create(navigationRepository,
        checkoutNavigator, preferencesProvider);
    this.router = new WishlistProvider(dependencyGraph);
    this.observeOffers = new PaymentProvider(offerSource);
    // The cart section draws on three inputs: listUtils, fallback1 and cartComponent, each read
    // through several factories or nested providers.
    this.cartRefreshUseCase = CartSummaryFactory.create(listUtils, imageLoader,
        BindingsFactory.createForSummary(preferencesProvider), preferencesProvider);
    // campaignRepository is shared by cartManipulationUseCase and reviewInteractor.
    this.campaignRepository = new OrderProvider(cartComponent);
    this.cartManipulationUseCase = SwitchingProviderFactory.forStockOptimization(fallback1,
        campaignRepository);
    this.refreshCartUseCase = CartUseCaseFactory.create(listUtils, new CheckoutProvider(cartComponent));
    this.trackAbandonedBasketUseCase = CartInteractorFactory.create(listUtils, imageLoader);
    // One BasketProvider, also held in the local alias basket, goes to cartEmptyViewInteractor,
    // reviewInteractor and the LifecycleTrackerFactory inside submitVatBreakdownUseCase.
    this.trackingRepository2 = new BasketProvider(cartComponent);
    this.cartEmptyViewInteractor = UseCaseFactory.create(fallback1, this.trackingRepository2,
        trackingRepository);
    CouponProvider couponProvider = new CouponProvider(cartComponent);
    BasketProvider basket = this.trackingRepository2;
    this.reviewInteractor = new SessionServiceFactory(fallback1, basket, campaignRepository,
        trackingRepository, couponProvider);
    // submitVatBreakdownUseCase therefore needs cartEmptyViewInteractor and reviewInteractor built
    // first.
    this.submitVatBreakdownUseCase = VatBreakdownFactory.create(cartEmptyViewInteractor,
        reviewInteractor, LifecycleTrackerFactory.create(basket));
    this.trackingInteractor2 = FeatureFlagFactory.createTracking(imageLoader);
    this.schedulersProvider = SchedulersFactory.create(new TrackingProvider(dependencyGraph));
    this.getConsentStatusUseCase = ConsentStatusFactory.create(imageLoader);
    this.getConsentStatusUseCase2 = ConsentStatusFactory.createSecond(imageLoader);
    // The unqualified VibratorProvider here is the nested class, which wraps the
    // components.VibratorProvider parameter. feedbackUtils is passed both to the vibration use
    // case and to its wrapper.
    this.proposePackageUseCase = SwitchingProviderFactory.forVibrationUseCase(feedbackUtils,
        VibrationUseCaseFactory.create(feedbackUtils, new VibratorProvider(sensorProvider)));
    this.reportCartDimensionsUseCase = CartInteractorFactory.createAlternate(listUtils, imageLoader);
    this.refreshCartInteractor = CartStatusFactory.create(listUtils, imageLoader);
    this.cartDataStore = FeatureFlagFactory.create(imageLoader);
    this.checkoutRepository = FeatureFlagFactory.createCheckout(imageLoader);
    // configurationBinding is a local whose only consumer is cartService.
    BindingsFactory configurationBinding = BindingsFactory.createForConfiguration(apiClient);
    // cartService collects the cart use cases, storage, consent and legacy request pieces. It is
    // used raw by purchaseEventInteractor and wrapped by SchedulersFactory.forCartService.
    this.cartService = new CartUseCasesFactory(drawerRouter, cartRefreshUseCase, storageProvider,
        cartManipulationUseCase, refreshCartUseCase, trackAbandonedBasketUseCase,
        submitVatBreakdownUseCase, trackingInteractor2, schedulersProvider, getConsentStatusUseCase,
        getConsentStatusUseCase2, legacyRequestFactory, proposePackageUseCase,
        reportCartDimensionsUseCase, refreshCartInteractor, cartDataStore, checkoutRepository,
        configurationBinding);
    // recipeResultClickWorker takes the same navigation inputs as errorHandlerFactory. It is
    // consumed by purchaseEventInteractor, PersonalOffersViewModelFactory and
    // ErrorViewModelFactory.
    this.recipeResultClickWorker = RecipeClickWorkerFactory.create(navigationRepository, baseUrlProvider,
        checkoutNavigator, preferencesProvider);
    this.botSessionManager = PreferencesStorageFactory.create(dispatchersProvider,
        UrlConfigFactory.create(urlConfig));
    // trackingRepository3, notificationTracker and client are each passed only to
    // purchaseEventInteractor.
    this.trackingRepository3 = new PushProvider(dependencyGraph);
    this.notificationTracker = new NotificationChannelProvider(dependencyGraph);
    this.client = new LoyaltyProvider(componentProvider);
    SchedulersFactory cartServiceSchedulers = SchedulersFactory.forCartService(cartService);
    // productHelper is read here but first used by PersonalOffersViewModelFactory.
    ProductHelper productHelper = ProductHelper.InstanceHolder.INSTANCE;
    this.purchaseEventInteractor = new ScreenInteractorFactory(drawerRouter, cartService,
        recipeResultClickWorker, botSessionManager, trackingRepository3, notificationTracker, client,
        observeOffers, navigationRepository, cartServiceSchedulers, 3);
    this.preferences = new SearchProvider(dependencyGraph);
    // This takes the inputs of the telvivia chain plus providerMap, and only
    // synorioOffsetStorage uses it.
    PaymentWorkerFactory paymentWorkerFactory = new PaymentWorkerFactory(environmentConfigProvider,
        preferencesProvider, telviviaPaymentProcessor, featureFlags, authRepository, trackingRepository,
        databaseFactory, providerMap, 2);
    SearchProvider searchProvider = preferences;
    PreferencesProvider strings3 = preferencesProvider;
    // synorioOffsetStorage and recipeResultViewEventWorker share searchProvider and strings3. Both
    // feed offerActions.
    this.synorioOffsetStorage = new RatingDependencyFactory(searchProvider, strings3, apiClient,
        paymentWorkerFactory, 13);
    this.recipeResultViewEventWorker = new CheckoutNavigatorFactory(searchProvider, storageProvider,
        strings3, 11);
    // offerTracking is wrapped in a CartBindingFactory, and only that wrapper reaches
    // offerActions.
    OfferTrackingFactory offerTracking = new OfferTrackingFactory(preferencesProvider, featureFlags,
        authRepository, 10);
    CartBindingFactory offerTrackingBinding = new CartBindingFactory(offerTracking, 20);
    OfferActionsFactory offerActions = new OfferActionsFactory(storageProvider, synorioOffsetStorage,
        recipeResultViewEventWorker, offerTrackingBinding, apiClientLazy, 3);
    // reviewProvider and the two offer mappers are used only by PersonalOffersViewModelFactory.
    ReviewProvider reviewProvider = new ReviewProvider(navigatorDependencies);
    OfferMapper offerMapper = OfferMapper.InstanceHolder.INSTANCE;
    OfferDetailsMapper offerDetailsMapper = OfferDetailsMapper.InstanceHolder.INSTANCE;
    // The view-model factory is wrapped by nv0.b_2.a before it is stored. The map below keys this
    // provider under SelviVikViewModel.class.
    this.viewModelProvider = nv0.b_2.a(new PersonalOffersViewModelFactory(sessionProvider,
        appComponentFactory, navigationRepository, errorHandlerFactory, replaceStackUseCase, router,
        defaultErrorMapper, observeOffers, offerMapper, purchaseEventInteractor, preferencesProvider,
        offerActions, productHelper, offerDetailsMapper, reviewProvider, recipeResultClickWorker, 1));
    // The error view-model factory takes only the default error mapper and
    // recipeResultClickWorker, and it is wrapped the same way.
    this.viewModelProvider2 = nv0.b_2.a(new ErrorViewModelFactory(defaultErrorMapper,
        recipeResultClickWorker, 19));
    // A second insertion-ordered map sized for two entries, keyed by view-model class. The
    // SelviVikViewModel entry is inserted first.
    LinkedHashMap viewModelProviders = CommonUtils.newLinkedHashMapWithCapacity(2);
    nv0.g_2<BaseViewModel> selviVikProvider = viewModelProvider;
    // A null provider throws NullPointerException with the message "provider", so no null value is
    // inserted.
    if (selviVikProvider == null) {
      throw new NullPointerException("provider");
    }
    viewModelProviders.put(SelviVikViewModel.class, selviVikProvider);
    nv0.g_2<BaseViewModel> errorProvider = viewModelProvider2;
    if (errorProvider == null) {
      throw new NullPointerException("provider");
    }
    // Only the SelviVikViewModel entry is put directly. The ErrorViewModel class and its
    // provider go to Helpers.putAndWrap along with the map, which is passed twice.
    this.bindHomeViewModelFactory = nv0.b_2.a(BindingsFactory.wrap(Helpers.putAndWrap(
        viewModelProviders, ErrorViewModel.class, errorProvider, viewModelProviders)));
  }

  /**
   * Supplies the OffersNavigatorImpl from the DependencyGraph's getRouter(), for sessionProvider.
   */
  public static final class SessionProvider implements nv0.g_2 {
    public final DependencyGraph source;

    public SessionProvider(DependencyGraph source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      OffersNavigatorImpl navigator = source.getRouter();
      mr0.b_2.n(navigator);
      return navigator;
    }
  }

  /**
   * Supplies the LoyaltyRepository from SessionSource.getSession(). BindingFactory.create wraps
   * this provider into customerRepository.
   */
  public static final class CustomerRepositoryProvider implements nv0.g_2 {
    public final SessionSource source;

    public CustomerRepositoryProvider(SessionSource source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      LoyaltyRepository repository = source.getSession();
      mr0.b_2.n(repository);
      return repository;
    }
  }

  /**
   * Yields the LoadSelroRelUseCase from getImageLoader().
   */
  public static final class UserProfileProvider implements nv0.g_2 {
    public final DependencyGraph source;

    public UserProfileProvider(DependencyGraph source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      // The use case goes through mr0.b_2.n and is returned without being kept, so each get() asks
      // the DependencyGraph again. This provider feeds appComponentFactory.
      LoadSelroRelUseCase useCase = source.getImageLoader();
      mr0.b_2.n(useCase);
      return useCase;
    }
  }

  /**
   * Supplies the ConfigurationRepository from the app component provider, for apiClient and its
   * wrappers.
   */
  public static final class ApiClientProvider implements nv0.g_2 {
    public final AppComponentProvider source;

    public ApiClientProvider(AppComponentProvider source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      ConfigurationRepository repository = source.getConfigurationRepository();
      mr0.b_2.n(repository);
      return repository;
    }
  }

  /**
   * Supplies the StringProvider returned by getPushRepository(). This provider has more consumers
   * than any other value in the constructor.
   */
  public static final class PreferencesProvider implements nv0.g_2 {
    public final AppComponentProvider source;

    public PreferencesProvider(AppComponentProvider source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      StringProvider stringProvider = source.getPushRepository();
      mr0.b_2.n(stringProvider);
      return stringProvider;
    }
  }

  /**
   * Supplies the w11.a0_2 returned by getMainNetworkClient(). It is the base of both the location
   * binding chain and the location listing.
   */
  public static final class LocationProvider implements nv0.g_2 {
    public final AppComponentProvider source;

    public LocationProvider(AppComponentProvider source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      w11.a0_2 client = source.getMainNetworkClient();
      mr0.b_2.n(client);
      return client;
    }
  }

  /**
   * Supplies the ErrorMapper from getErrorHandler(). It is used by catalogRepository and by the
   * local refinements factory.
   */
  public static final class ProductCatalogProvider implements nv0.g_2 {
    public final AppComponentProvider source;

    public ProductCatalogProvider(AppComponentProvider source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      ErrorMapper errorMapper = source.getErrorHandler();
      mr0.b_2.n(errorMapper);
      return errorMapper;
    }
  }

  /**
   * Supplies the CartManager from getLoyaltyRepository(), for storageProvider and its five
   * consumers.
   */
  public static final class StorageProvider implements nv0.g_2 {
    public final AppComponentProvider source;

    public StorageProvider(AppComponentProvider source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      CartManager cartManager = source.getLoyaltyRepository();
      mr0.b_2.n(cartManager);
      return cartManager;
    }
  }

  /**
   * Supplies the EnvironmentConfig from the app component provider. It is used by the telvivia
   * payment processor and both payment worker factories.
   */
  public static final class EnvironmentConfigProvider implements nv0.g_2 {
    public final AppComponentProvider source;

    public EnvironmentConfigProvider(AppComponentProvider source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      EnvironmentConfig config = source.getEnvironmentConfig();
      mr0.b_2.n(config);
      return config;
    }
  }

  /**
   * Supplies the Android Context from the app component provider. Both entries of the
   * integer-keyed map are built from it.
   */
  public static final class ContextProvider implements nv0.g_2 {
    public final AppComponentProvider source;

    public ContextProvider(AppComponentProvider source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      Context context = source.getContext();
      mr0.b_2.n(context);
      return context;
    }
  }

  /**
   * Supplies the KeyValueStorage from getStorage(). It is used by authRepository, urlConfig and
   * valueSource.
   */
  public static final class AnalyticsProvider implements nv0.g_2 {
    public final AppComponentProvider source;

    public AnalyticsProvider(AppComponentProvider source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      KeyValueStorage storage = source.getStorage();
      mr0.b_2.n(storage);
      return storage;
    }
  }

  /**
   * Supplies the ColorResolver from PermissionProvider.getPermissions(). It is the only nested
   * provider that reads the PermissionProvider input.
   */
  public static final class FeatureFlagsProvider implements nv0.g_2 {
    public final PermissionProvider source;

    public FeatureFlagsProvider(PermissionProvider source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      ColorResolver colorResolver = source.getPermissions();
      mr0.b_2.n(colorResolver);
      return colorResolver;
    }
  }

  /**
   * Supplies the RefDataSource from getProductRepository(), for synoRioWishlistRepository and then
   * legacyRequestFactory.
   */
  public static final class DatabaseProvider implements nv0.g_2 {
    public final AppComponentProvider source;

    public DatabaseProvider(AppComponentProvider source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      RefDataSource dataSource = source.getProductRepository();
      mr0.b_2.n(dataSource);
      return dataSource;
    }
  }

  /**
   * Supplies the UserRepository from ScreenDependencies.getReceiptsNavigation(). One instance is
   * shared through synoMexRepository.
   */
  public static final class LocaleProvider implements nv0.g_2 {
    public final ScreenDependencies source;

    public LocaleProvider(ScreenDependencies source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      UserRepository repository = source.getReceiptsNavigation();
      mr0.b_2.n(repository);
      return repository;
    }
  }

  /**
   * Supplies the LoyaltyBenefitsProvider from getDatabase(). It is created inline and passed only
   * to errorViewModelFactory.
   */
  public static final class ThemeProvider implements nv0.g_2 {
    public final DependencyGraph source;

    public ThemeProvider(DependencyGraph source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      LoyaltyBenefitsProvider benefitsProvider = source.getDatabase();
      mr0.b_2.n(benefitsProvider);
      return benefitsProvider;
    }
  }

  /**
   * Supplies the AuthCache from getConfig(). StorageServiceFactory.forAuthCache wraps it into
   * dispatchersProvider.
   */
  public static final class NetworkProvider implements nv0.g_2 {
    public final DependencyGraph source;

    public NetworkProvider(DependencyGraph source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      AuthCache authCache = source.getConfig();
      mr0.b_2.n(authCache);
      return authCache;
    }
  }

  /**
   * Supplies the ConfigurationCache from getConverterFactory(), as one of urlConfig's inputs.
   */
  public static final class ConfigBuilderProvider implements nv0.g_2 {
    public final DependencyGraph source;

    public ConfigBuilderProvider(DependencyGraph source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      ConfigurationRepository.ConfigurationCache cache = source.getConverterFactory();
      mr0.b_2.n(cache);
      return cache;
    }
  }

  /**
   * Supplies the BooleanReader from getLogger(), as one of urlConfig's inputs.
   */
  public static final class NotificationProvider implements nv0.g_2 {
    public final DependencyGraph source;

    public NotificationProvider(DependencyGraph source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      BooleanReader reader = source.getLogger();
      mr0.b_2.n(reader);
      return reader;
    }
  }

  /**
   * Supplies the CartRepository from SettingsProvider.getSettings(), for imageLoader.
   */
  public static final class ImageLoaderProvider implements nv0.g_2 {
    public final SettingsProvider source;

    public ImageLoaderProvider(SettingsProvider source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      CartRepository repository = source.getSettings();
      mr0.b_2.n(repository);
      return repository;
    }
  }

  /**
   * Supplies the ErrorDialogPresenterImpl from the app component provider's getImageLoader(), for
   * navigationRepository.
   */
  public static final class RouterProvider implements nv0.g_2 {
    public final AppComponentProvider source;

    public RouterProvider(AppComponentProvider source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      ErrorDialogPresenterImpl presenter = source.getImageLoader();
      mr0.b_2.n(presenter);
      return presenter;
    }
  }

  /**
   * Supplies the NavigatorImpl from getNavigationRepository(), for baseUrlProvider.
   */
  public static final class NavigatorProvider implements nv0.g_2 {
    public final AppComponentProvider source;

    public NavigatorProvider(AppComponentProvider source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      NavigatorImpl navigator = source.getNavigationRepository();
      mr0.b_2.n(navigator);
      return navigator;
    }
  }

  /**
   * Supplies the HomeNavigatorImpl from getDispatchers(). It reaches
   * PersonalOffersViewModelFactory through the router field.
   */
  public static final class WishlistProvider implements nv0.g_2 {
    public final DependencyGraph source;

    public WishlistProvider(DependencyGraph source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      HomeNavigatorImpl navigator = source.getDispatchers();
      mr0.b_2.n(navigator);
      return navigator;
    }
  }

  /**
   * Returns the AsyncAction itself from observeOffers(), not a value taken from it. Each get()
   * call asks OfferSource for it again.
   */
  public static final class PaymentProvider implements nv0.g_2 {
    public final OfferSource source;

    public PaymentProvider(OfferSource source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      AsyncAction<TrackingKeyProvider> offers = source.observeOffers();
      mr0.b_2.n(offers);
      return offers;
    }
  }

  /**
   * Supplies the SessionStorage from CartComponent.getCampaignRepository(), for
   * campaignRepository.
   */
  public static final class OrderProvider implements nv0.g_2 {
    public final CartComponent source;

    public OrderProvider(CartComponent source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      SessionStorage storage = source.getCampaignRepository();
      mr0.b_2.n(storage);
      return storage;
    }
  }

  /**
   * Supplies the FetchCartProcessor from getCartUseCase(). It is created inline for
   * refreshCartUseCase only.
   */
  public static final class CheckoutProvider implements nv0.g_2 {
    public final CartComponent source;

    public CheckoutProvider(CartComponent source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      FetchCartProcessor processor = source.getCartUseCase();
      mr0.b_2.n(processor);
      return processor;
    }
  }

  /**
   * Supplies the SessionRepository from CartComponent.getTrackingRepository(), for the
   * trackingRepository2 field.
   */
  public static final class BasketProvider implements nv0.g_2 {
    public final CartComponent source;

    public BasketProvider(CartComponent source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      SessionRepository repository = source.getTrackingRepository();
      mr0.b_2.n(repository);
      return repository;
    }
  }

  /**
   * Supplies the ErrorDialogFactory.Holder from the cart component. It is passed only to
   * reviewInteractor.
   */
  public static final class CouponProvider implements nv0.g_2 {
    public final CartComponent source;

    public CouponProvider(CartComponent source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      ErrorDialogFactory.Holder holder = source.getErrorDialogFactory();
      mr0.b_2.n(holder);
      return holder;
    }
  }

  /**
   * Supplies the ProposePackageDataProcessor from getSessionManager(), for schedulersProvider.
   */
  public static final class TrackingProvider implements nv0.g_2 {
    public final DependencyGraph source;

    public TrackingProvider(DependencyGraph source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      ProposePackageDataProcessor processor = source.getSessionManager();
      mr0.b_2.n(processor);
      return processor;
    }
  }

  /**
   * Supplies the Android Vibrator from the components.VibratorProvider input. The source type is
   * written fully qualified because this nested class has the same simple name.
   */
  public static final class VibratorProvider implements nv0.g_2 {
    public final components.VibratorProvider source;

    public VibratorProvider(components.VibratorProvider source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      Vibrator vibrator = source.getVibrator();
      mr0.b_2.n(vibrator);
      return vibrator;
    }
  }

  /**
   * Supplies the ListsDialogPresenter from getTracker(), for trackingRepository3.
   */
  public static final class PushProvider implements nv0.g_2 {
    public final DependencyGraph source;

    public PushProvider(DependencyGraph source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      ListsDialogPresenter presenter = source.getTracker();
      mr0.b_2.n(presenter);
      return presenter;
    }
  }

  /**
   * Supplies the ListsPresenter from getAnalytics(), for notificationTracker.
   */
  public static final class NotificationChannelProvider implements nv0.g_2 {
    public final DependencyGraph source;

    public NotificationChannelProvider(DependencyGraph source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      ListsPresenter presenter = source.getAnalytics();
      mr0.b_2.n(presenter);
      return presenter;
    }
  }

  /**
   * Supplies the AuthNavigator from ComponentProvider.getClient(), for the client field.
   */
  public static final class LoyaltyProvider implements nv0.g_2 {
    public final ComponentProvider source;

    public LoyaltyProvider(ComponentProvider source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      AuthNavigator navigator = source.getClient();
      mr0.b_2.n(navigator);
      return navigator;
    }
  }

  /**
   * Yields the ZenreTorRepository from getPreferences().
   */
  public static final class SearchProvider implements nv0.g_2 {
    public final DependencyGraph source;

    public SearchProvider(DependencyGraph source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      // The repository goes through mr0.b_2.n and is not kept. The single SearchProvider instance
      // is shared by synorioOffsetStorage and recipeResultViewEventWorker.
      ZenreTorRepository repository = source.getPreferences();
      mr0.b_2.n(repository);
      return repository;
    }
  }

  /**
   * Supplies the BasketPromoNavigatorImpl from NavigatorDependencies.getComponent(). It is used
   * only by PersonalOffersViewModelFactory.
   */
  public static final class ReviewProvider implements nv0.g_2 {
    public final NavigatorDependencies source;

    public ReviewProvider(NavigatorDependencies source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      BasketPromoNavigatorImpl navigator = source.getComponent();
      mr0.b_2.n(navigator);
      return navigator;
    }
  }
}
