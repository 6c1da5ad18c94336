package appcomponent;

import a9.ErrorActionDispatcher;
import a9.ErrorCodeResolver;
import a9.ErrorMessageKeyResolver;
import a9.LoyaltyErrorHandler;
import address.manage.EditAddressFragment;
import altalio.LoyaltyCardScreenTracker;
import altalio.LoyaltyScreenTracker;
import analytics.core.AppLifecycleHandler;
import analytics.core.AsyncAction;
import analytics.core.TrackingKeyProvider;
import analytics.events2.BaseAnalyticsDataEventWrapper;
import analytics.household.HouseholdPageTracker;
import analytics.household.LinkCardTracker;
import analytics.nutriscore.NutriscoreTracker;
import analytics.performance.PerformanceTrackingHandler;
import analytics.performance.UserIdentificationTracker;
import analytics.tracking.AnalyticsTracker;
import analytics.tracking2.TrackingEventHandler;
import analytics.tracking3.CanaryModeTracker;
import analytics.tracking3.CartTracker;
import analytics.tracking3.LoginTracker;
import analytics.tracking3.LoyaltyTracker;
import analytics.tracking3.NoOpTracker;
import analytics.tracking3.OfferTracker;
import analytics.tracking3.PaymentTracker;
import analytics.tracking3.PlusCardTracker;
import analytics.tracking3.PointsTabTracker;
import analytics.tracking3.SearchTracker;
import analytics.tracking3.SignUpTracker;
import analytics.tracking3.ViewItemListTracker;
import analytics.tracking3.WishlistTracker;
import analytics.wifi.WifiDeletedTracker;
import analytics4.EventTrackerDispatcher;
import analytics5.AnalyticsDataMapper;
import analytics6.FlashEdealsAnalyticsTracker;
import analytics7.DigitalWalletAnalyticsTracker;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Vibrator;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.RoomDatabase;
import apimodules.ApiModule;
import app.account.GuestDataRepository;
import app.account.GuestDataRepositoryImpl;
import app.account.UserInfoRemoteSource;
import app.account.UserRemoteRepository;
import app.account.UserRepository;
import app.account.UserRepositoryImpl;
import app.account.UserSessionRepository;
import app.account.UserUpdateApi;
import app.account2.AccountFlowRepository;
import app.account2.EmailRepository;
import app.account2.FlowStateSource;
import app.address.add.AddAddressFragment;
import app.address.routing.AddressNavigatorImpl;
import app.address5.AddressRepository;
import app.address5.AddressRepositoryImpl;
import app.advertisement.AdvertisementAccountFlagUseCase;
import app.advertisement.AdvertisementDebugUseCase;
import app.advertisement.AdvertisementEnabledUseCase;
import app.advertisement.UserAccountFetchUseCase;
import app.akamai.AkamaiBotProtectionManager;
import app.akamai.AkamaiBotProtectionManagerImpl;
import app.analytics.HomepageAnalyticsTracker;
import app.analytics.events4.FacebookAddToCartTracker;
import app.analytics.events4.FacebookCheckoutTracker;
import app.analytics.events4.FacebookOrderPlacedTracker;
import app.analytics.events4.FacebookPointsTabTracker;
import app.analytics.events4.FacebookRegistrationTracker;
import app.analytics.events4.FacebookSubscriptionTracker;
import app.analytics.events5.HomepageClickTracker;
import app.analytics.events5.MyHubTracker;
import app.analytics.events5.PointsHistoryTracker;
import app.analytics.marketing.EmptiesAnalyticsTracker;
import app.analytics.offers.SelviVikTracker;
import app.analytics.verification.SmsEmailVerificationTracker;
import app.analytics10.AccountDetailsTracker;
import app.analytics10.AccountTracker;
import app.analytics10.AddressEventTracker;
import app.analytics10.AddressPageTracker;
import app.analytics10.AdobeEventTracker;
import app.analytics10.AlternativeItemsTracker;
import app.analytics10.AppLinkClickTracker;
import app.analytics10.BasketUnavailableItemsTracker;
import app.analytics10.BottomTabTracker;
import app.analytics10.CartAnalyticsTracker;
import app.analytics10.ContentPageTracker;
import app.analytics10.CategoryTracker;
import app.analytics10.CheckoutBasketTracker;
import app.analytics10.CheckoutOrderAnalyticsTracker;
import app.analytics10.DefaultEventTracker;
import app.analytics10.DeliveryAnalyticsTracker;
import app.analytics10.FilterAnalyticsTracker;
import app.analytics10.GuestCheckoutAnalyticsTracker;
import app.analytics10.HelpAnalyticsTracker;
import app.analytics10.ListEventTracker;
import app.analytics10.OrderTracker;
import app.analytics10.OverlayEventTracker;
import app.analytics10.PaymentCardsTracker;
import app.analytics10.ProductDetailsTracker;
import app.analytics10.ProductsListTracker;
import app.analytics10.RegistrationAnalyticsTracker;
import app.analytics10.ScannerAnalyticsTracker;
import app.analytics10.SearchEventTracker;
import app.analytics10.SelviVikAnalyticsTracker;
import app.analytics10.TelviviaTracker;
import app.analytics10.ThreeDTouchMenuTracker;
import app.analytics3.ReceiptsAnalyticsTracker;
import app.analytics4.AdobeAnalyticsTracker;
import app.analytics5.AnalyticsEventTracker;
import app.analytics7.ListPageTracker;
import app.analytics7.RecipeAnalyticsTracker;
import app.analytics7.RecipeIngredientsTracker;
import app.analytics7.RecipeInspirationTracker;
import app.analytics7.RecipeTracker;
import app.analytics7.ScanSearchAnalyticsTracker;
import app.analytics7.SearchAnalyticsTracker;
import app.analytics8.AnalyticsInitializer;
import app.analytics8.MidInterceptor;
import app.api.digitalstamps.DigitalStampsApi;
import app.async.tasks.ConfigurationLookupUseCase;
import app.async.tasks.InitialConfigPresenter;
import app.async.tasks.LoadInitialConfigUseCase;
import app.async.tasks.MaintenanceStatusPresenter;
import app.async.tasks.PromotionsCategoryVisibleUseCase;
import app.auth2.TokenAuthInterceptor;
import app.aws.maintenance.AwsMaintenanceRepository;
import app.aws.maintenance.AwsStatusUseCase;
import app.aws.maintenance.MaintenanceRepository;
import app.aws.util.AwsApiUtil;
import app.barcode.BarcodeGenerator;
import app.barcode.ImageSource;
import app.barcode.LoyaltyBarcodeRenderer;
import app.bindings.CartCountObservable;
import app.bindings.FastDeliveryCartItemsUseCase;
import app.bindings.FastDeliveryEligibilityUseCase;
import app.callables.SessionConfigProvider;
import app.callables.SessionRepository;
import app.callables.SessionRepositoryImpl;
import app.callables.SessionStorage;
import app.callables2.ConfigurationRemoteSource;
import app.callables2.ConfigurationRepository;
import app.callables2.ConfigurationRepositoryImpl;
import app.callables2.ConfigurationCacheImpl;
import app.cardscan.ScanCardNavigatorImpl;
import app.cart.entry.CartSummaryMapper;
import app.cart.entry.PromoCodeListMapper;
import app.cart.entry.PlaceholderProductMapper;
import app.cart.entry.PromotionPriceMapper;
import app.cart.facade.CartRepositoryFacade;
import app.cart.mapper.AvailableFromFormatter;
import app.cart.mapper.ProductDetailsMapper;
import app.cart.mapper.ProductWithPromotionsMapper;
import app.cart.mapper.ShortProductInfoMapper;
import app.cart.mapper.WarrantyDescriptionMapper;
import app.cart.navigation.CartNavigator;
import app.cart.navigation.CartNavigatorImpl;
import app.cart3.AddToCartUseCase;
import app.cart3.CartClearMapper;
import app.cart3.CartCodeLoader;
import app.cart3.CartDataRequest;
import app.cart3.CartRequestHandler;
import app.cart3.CartLookupUseCase;
import app.cart3.FetchCartFlow;
import app.cart3.FetchCartProcessor;
import app.cart3.FetchCartUseCase;
import app.cart4.CartRefresher;
import app.cart4.CartSource;
import app.cart5.AddressInfoMapper;
import app.cart6.CartDao;
import app.cart6.CartDao2;
import app.cart6.CartDaoImpl;
import app.cart6.CartEntryDao;
import app.cart6.CartEntryDiffDao;
import app.cart6.CartEntryDiffStore;
import app.cart6.CategoryDaoImpl;
import app.cart6.HomeCmsDao;
import app.cart6.ProductDaoImpl;
import app.cart6.ProductDataSource;
import app.cart6.PromotionDaoImpl;
import app.cart6.PromotionQueries;
import app.cart6.SortAndFilterCacheDao;
import app.cart6.VehicleRepository;
import app.cart6.ZenreTorDao;
import app.cart6.ZenreTorDaoImpl;
import app.cartedit.EditModeMapper;
import app.cartedit.VibrationFlowMapper;
import app.categories.UserCartCategoriesLoader;
import app.categories2.CategoryLocalDataSourceImpl;
import app.categories2.CategoryRemoteDataSource;
import app.categories2.CategoryRepository;
import app.categories2.CategoryRepositoryImpl;
import app.categories2.CategoryTreeTracker;
import app.category.mapping.CategoryMapper;
import app.charity.navigation.ResultSenderImpl;
import app.checkout.CheckoutAmountProvider;
import app.checkout.delivery.OrderDetailsFragment;
import app.checkout2.CurrencyUseCase;
import app.checkout2.SupportPhoneNumberUseCase;
import app.checkout3.CartPriceLabelUseCase;
import app.checkout5.CheckoutRedirectUseCase;
import app.checkout5.MinimumSpendUseCase;
import app.checkout5.RemainingAmountUseCase;
import app.component.impl.GsonProvider;
import app.components.EarnComponent;
import app.config.flags.FeatureFlagRepository;
import app.config3.ConfigurationLoader;
import app.criteo.CriteoBannerMapper;
import app.criteo.ProductDtoMapper;
import app.criteo.banner.BeaconAnalyticsUseCase;
import app.criteo.banner.CriteoBannerUseCase;
import app.criteo.banner.SendCriteoEventUseCase;
import app.criteo.banner.ProductListUseCase;
import app.cytera.impl.SelmeTroRemoteSourceImpl;
import app.cytera.impl.SelmeTroRepository;
import app.cytera.impl.SelmeTroRepositoryImpl;
import app.cytera.impl.ZenreTorFactories;
import app.cytera.impl.ZenreTorLocalSourceImpl;
import app.cytera.impl.ZenreTorRepository;
import app.cytera.impl.ZenreTorRepositoryImpl;
import app.data2.AreaMapperSet;
import app.data2.CountryListMapper;
import app.data2.CountryMapper;
import app.data2.CurrencyMapper;
import app.data2.JsonReader2;
import app.data2.LanguageMapper;
import app.data2.LocaleMappings;
import app.data2.PhoneNumberItemMapper;
import app.data2.PhonePrefixListMapper;
import app.data2.RefDataItemsMapper;
import app.data2.RetalixErrorMapper;
import app.data2.TaggedLogger;
import app.data2.TitleMapper;
import app.database.transaction.AppDatabaseTransactions;
import app.database.transaction.DatabaseTransactions;
import app.datetime.DateFieldMapper;
import app.deeplink.DeepLinkMatcher;
import app.deeplink.DeepLinkResolver;
import app.deeplink2.DeepLinkHandler;
import app.deeplink2.DeepLinkRouter;
import app.delivery.GetAddressesUseCase;
import app.delivery2.DeliveryRepositories;
import app.delivery2.LocalDeliveryRepository;
import app.delivery2.LocalDeliveryRepositoryImpl;
import app.delivery2.RemoteDeliveryRepository;
import app.delivery2.RemoteDeliveryRepositoryImpl;
import app.di.factories.PromoDataSource;
import app.di.factories.PromoRepository;
import app.di.factory7.PromotionIconMapper;
import app.di.instances.EntityToPromotionInfoMapper;
import app.di.instances.PotentialPromotionMapper;
import app.di.instances.PromotionListToInfoMapper;
import app.di.instances.PromotionParamToEntityListMapper;
import app.di.instances.PromotionParamToEntityMapper;
import app.di.instances.PromotionParamsToInfoListMapper;
import app.di.instances.ZenreTorParamsFactory;
import app.di.ports.CartSlotMapper;
import app.di.providers.CheckoutRemoteDataSource;
import app.di.providers.CheckoutRepositoryImpl;
import app.di.providers.TimeSlotRepositoryImpl;
import app.di.providers2.AuthService;
import app.di.providers2.LoginRepository;
import app.di.providers2.LoginStore;
import app.di.providers3.AppStartupController;
import app.di.providers3.LaunchInteractor;
import app.di.providers3.MaintenanceStatusFetcher;
import app.di.providers3.SplashViewModel;
import app.di.service.DeeplinkParamsMapper;
import app.di13.AppComponent;
import app.di13.AppViewModelFactory;
import app.di13.DraleraViewModelFactory;
import app.di14.AlertErrorItemCopyFunction;
import app.di14.ContextHolder;
import app.di14.NetworkComponentFactory;
import app.di14.NetworkModule;
import app.di14.VersionProvider;
import app.digitalwallet.DigitalWalletApi;
import app.display.ScreenWidthProvider;
import app.display.SystemServiceRepository;
import app.dropin.logging.ClearDropinLogsUseCase;
import app.dropin.logging.DropinLogger;
import app.dropin.logging.DropinLogsManager;
import app.dropin.logging.LoadDropinLogsUseCase;
import app.dropin.logging.SaveDropinLogsUseCase;
import app.earnpoints.data.EarnPointsRepository;
import app.earnpoints.data.EarnPointsRepositoryImpl;
import app.earnpoints2.EarnPointsActionConfigLoader;
import app.events.LanguageRepository;
import app.events.LanguageSource;
import app.events.StorageResourceHolder;
import app.factory.ConsentBinding;
import app.factory.core.ImageSizeMapper;
import app.factory.core.SynoRioComponentListMapper;
import app.factory.singleton.PaginationMapper;
import app.factory.singleton.SortAndFilterCache;
import app.factory.singleton.SortAndFilterRequestDeserializer;
import app.factory.singleton.SortAndFilterRequestSerializer;
import app.factory.singleton.SortFilterRepositoryImpl;
import app.factory.singleton.SortOptionMapper;
import app.feature.sms.SmsVerificationPresenter;
import app.featuretoggles.FeatureToggleFlowByType;
import app.featuretoggles.ToggleCombinedFlowMapper;
import app.featuretoggles.ToggleCombinedFlowSource;
import app.forcepassword.ForcePasswordChangeHandler;
import app.garnorex.ProductNavigation;
import app.garnorex.ProductNavigator;
import app.gift.mapper.GiftEntityMapper;
import app.home.dashboard2.BurnableOffersItemMapper;
import app.home.dashboard2.BurnableOffersSummaryMapper;
import app.home.dashboard2.DigitalWalletSummaryMapper;
import app.home.mapping.CarouselComponentMapper;
import app.home.mapping.CarouselSkeletonMapper;
import app.home.mapping.CompleteMyProfileMapper;
import app.home.mapping.DeliveryServiceMapper;
import app.home.mapping.ExtendedStaticComponentMapper;
import app.home.mapping.StaticComponentMapper;
import app.home.mapping.StaticComponentMapper2;
import app.homepage.CompositeHomepageRepository;
import app.homepage.HomepageRepositoryImpl;
import app.homepage.api.HomepageDataSource;
import app.homepage.api.HomepageDataSourceV2;
import app.identity2.UserIdProvider;
import app.inject.factory.ClearLoyaltyCacheUseCase;
import app.inject.factory.GetCachedLoyaltyUseCase;
import app.inject.factory.GetLoyaltyProfileUseCase;
import app.inject.factory.GetLoyaltyUseCase;
import app.inject.factory.LoadLoyaltyUseCase;
import app.inject.factory.SaveLoyaltyUseCase;
import app.injection10.StateCache;
import app.injection4.CardRepository;
import app.injection4.SavedCardRepository;
import app.injection5.DeepLinkNavigationHandler;
import app.injection5.OffersViewModelContract;
import app.language.GetSelectedLanguageUseCase;
import app.language.UpdateLanguagesUseCase;
import app.lists.ListsDialogPresenter;
import app.lists.ListsPresenter;
import app.lists2.ListDetailsUseCase;
import app.lists2.UserListMapper;
import app.lists2.UserListsLoader;
import app.loyalty.card.CachedCardStore;
import app.loyalty.card.CardCacheStore;
import app.loyalty.onboarding.OnboardingRepository;
import app.loyalty.onboarding.OnboardingRepositoryImpl;
import app.menu.MenuProvider;
import app.menu.MenuProviderImpl;
import app.misc.InstalledSplitsConfigLoader;
import app.misc.MiscUtils;
import app.module.CrashReporter;
import app.module.CrashlyticsLogger;
import app.module.LogSink;
import app.module.NoOpLogger;
import app.monitoring.PerformanceMonitorFactory;
import app.navigation.tabs.BottomTabsPresenter;
import app.navigation16.ApplicationContextHolder;
import app.navigation16.ErrorDialogPresenter;
import app.navigation16.ErrorDialogPresenterImpl;
import app.navigation16.Navigator;
import app.navigation3.NavigationScreenFetcher;
import app.navigation3.NavigationScreenOpener;
import app.navigation7.AuthNavigator;
import app.network.interceptor.CanaryCookieInterceptor;
import app.network.interceptor.ContentEncodingInterceptor;
import app.network.interceptor.LanguageHeaderInterceptor;
import app.network.interceptor.PerformanceTrackingInterceptor;
import app.network.interceptor.TimeoutInterceptor;
import app.network.interceptor.UserAgentInterceptor;
import app.network.rx.ApiOperations;
import app.network.rx.ApiRepository;
import app.nutriscore.profile.IxvoRioV2SwitcherStateUseCase;
import app.nutriscore.profile.NutriScoreInputs;
import app.offers.mapping.ZenreTorBannerImageUrlMapper;
import app.offers.mapping.ZenreTorTeaserMapper;
import app.offers.navigation.BasketPromoNavigatorImpl;
import app.offers.navigation.OffersNavigatorImpl;
import app.offers.repository.OffersRepository;
import app.offers.repository.PointsOffersRepositoryImpl;
import app.params.CustomizedParamsConverter;
import app.payment.adyen.AdyenCardRepository;
import app.payment.navigation.PaymentRouter;
import app.payment.validation.OlpRequestHandler;
import app.performance.trace.PerformanceTraceManager;
import app.performance.trace.PerformanceTracer;
import app.platform.ColorResolver;
import app.platform.EnvironmentConfigStore;
import app.platform.ResourceStringProvider;
import app.platform.StringProvider;
import app.product.ProductRepository;
import app.product.mapper.TrackedCategoryMapper;
import app.productdetails.navigation.ProductDetailsNavigation;
import app.productdetails.navigation.ProductDetailsNavigator;
import app.profile.ProfileNavigator;
import app.profile.navigation.ProfileActionNavigator;
import app.profile.navigation.ProfileHouseholdNavigator;
import app.profile.navigation.ProfileNotificationNavigator;
import app.profile.navigation.ProfileScreenNavigator;
import app.profile.navigation.ProfileShareNavigator;
import app.profile2.ProfileViewModel;
import app.promo.AutoAddProductsUseCase;
import app.promo.PromoWidgetLoader;
import app.promo.PromoWidgetStateMapper;
import app.recipes.HealthViewModel;
import app.recipes.toggle.MealRecipesToggleUseCaseImpl;
import app.recipes.toggle.MealRecipesToggleUseCases;
import app.reference.ReferenceDataSource;
import app.registration.flow.RegistrationNavigatorImpl;
import app.remote.ProductRemoteSource;
import app.remote.SearchRemoteSource;
import app.resources.AndroidColorProvider;
import app.routing.DefaultRouteProvider;
import app.routing.RouteProvider;
import app.scope.DateFormatter;
import app.scope.DateFormatting;
import app.selection.SelectionRepository;
import app.selection.SelectionRepositoryImpl;
import app.selection2.ProductSelectionStore;
import app.selection2.ProductSelectionStoreImpl;
import app.session.CheckSessionExpiredUseCase;
import app.session.StartSessionUseCase;
import app.session.StringToSessionMapper;
import app.settings.GetCanaryModeStateUseCase;
import app.shop.ShopInteractor;
import app.shop.ShopViewModel;
import app.shop.home.CategoriesFragment;
import app.shortcut2.ShortcutDependencies;
import app.shortcuts.ShortcutSyncUseCase;
import app.sms.verification.CheckVerificationTokenUseCase;
import app.sms.verification.VerificationResponseUseCase;
import app.sms.verification3.LocalVerificationStorage;
import app.sms.verification3.VerificationRepository;
import app.sms.verification3.VerificationRepositoryImpl;
import app.sms2.SmsVerificationErrorMapper;
import app.sortfilter.FacetMapper;
import app.sortfilter.FacetOrderComparator;
import app.sortfilter.FacetValueMapper;
import app.sortfilter.QuickFilterComparator;
import app.sortfilter.QuickFilterMapper;
import app.sortfilter.SearchQueryParser;
import app.state4.StateFlags;
import app.storage.ConsentQuery;
import app.storage.ConsentRepository;
import app.storage.KeyValueStorage;
import app.storage2.PreferenceValueSource;
import app.tokens.TokenInvalidator;
import app.storage2.ValueSource;
import app.support.SupportContactImpl;
import app.support.navigation.SupportNavigator;
import app.support2.SupportCallerImpl;
import app.synomex.RemoteConfigTogglesRepository;
import app.synomex.SynoMexSettings;
import app.synorio.NetworkSynoRioRepository;
import app.taldezo.CampaignAnalyticsTracker;
import app.taldezo.TaldeZoAnalytics;
import app.taldezo.TaldeZoAnalyticsTracker;
import app.taldezo.TaldeZoManager;
import app.taldezo.TaldeZoRepository;
import app.taldezo.TaldeZoTracker;
import app.taldezo.TaldeZoTrigger;
import app.taldezo.TaldeZoTriggerImpl;
import app.toggles.FeatureToggleRepository;
import app.toggles.FeatureToggles;
import app.tracking2.MyHubAnalyticsTracker;
import app.ui.base.BaseActivity;
import app.ui.base.BaseBottomSheetFragment;
import app.ui.base.BaseDataBindingFragment;
import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;
import app.ui.callbacks2.StatusListener;
import app.user.GetGeneralUserInfoUseCase;
import app.user.GetUserInfoCompletableUseCase;
import app.user.GetUserInfoSingleUseCase;
import app.user.GetVerificationStatusUseCase;
import app.user.TokenFlagClearer;
import app.user.TokenFlagSetter;
import app.user.UserInfoUpdateCheckUseCase;
import app.userprefs.LoadSelroRelUseCase;
import app.velsario.mapper.CampaignOfferListMapper;
import appmodules.AppModule;
import assurance.bridge.DetailsResultHandler;
import assurance.bridge.ItemResultProcessor;
import assurance.bridge.ParamsResultHandler;
import assurance.bridge.SummaryResultHandler;
import authentication2.UidExistsApi;
import authorization.AuthCache;
import authorization.AuthCacheImpl;
import authorization.AuthorizationInvalidator;
import authorization.UniqueIdProvider;
import authorization.UniqueIdSingleFactory;
import autosuggest.AutoSuggestRepository;
import autosuggest.AutosuggestViewModel;
import autosuggest.ProductsSearchFragment;
import autosuggest.SearchRepositoryImpl;
import autosuggest.SearchViewModel;
import be.dralera.DraleraGlideModule;
import be.dralera.authorization.network.AuthorizationApi;
import be.dralera.core.data.network.interceptor.http.errors.logging.HttpErrorsLoggingInterceptor;
import be.dralera.core.data.network.retrofit.CheckoutApi;
import be.dralera.core.data.network.retrofit.DeliveryApi;
import be.dralera.core.data.network.retrofit.HomepageApi;
import be.dralera.core.data.network.retrofit.InitialInfoApi;
import be.dralera.core.data.network.retrofit.PromoApi;
import be.dralera.core.data.network.retrofit.RefDataApi;
import be.dralera.core.data.network.retrofit.SearchApi;
import be.dralera.core.data.network.retrofit.ShopApi;
import be.dralera.core.data.network.retrofit.TimeSlotApi;
import be.dralera.core.data.repository.homepage.RemoteHomepageRepository;
import be.dralera.core.errors.UnifiedErrorHandler;
import be.dralera.core.model.retrofit.response.configuration.ConfigurationApi;
import be.dralera.core.platform.ActivityLivecycleTracker;
import be.dralera.core.platform.DraleraApplication;
import be.dralera.core.platform.DraleraApplication_MembersInjector;
import be.dralera.core.platform.EnvironmentConfig;
import be.dralera.core.platform.FragmentsLifecycleTracker;
import be.dralera.core.service.AppInitialDataJobIntentService;
import be.dralera.core.service.DraleraFirebaseMessagingService;
import be.dralera.core.service.SyncDataJobIntentService;
import be.dralera.core.utils.root.RootDetector;
import be.dralera.data.cart.repository.remote.CartApi;
import be.dralera.data.comm.pref.data.network.SelroRelApi;
import be.dralera.data.comm.pref.data.repository.SelroRelRepository;
import be.dralera.data.loyalty.entity.retrofit.api.LoyaltyApi;
import be.dralera.data.offers.overview.data.network.retrofit.IbizaPointsApi;
import be.dralera.data.personal.offers.data.network.CyteRaApi;
import be.dralera.data.personal.offers.data.network.SelviVikApi;
import be.dralera.data.synorio.repository.SynoRioRepository;
import be.dralera.database.AppDatabase;
import be.dralera.feature.address.add.AddAddressActivity;
import be.dralera.feature.address.edit.EditAddressActivity;
import be.dralera.feature.address.network.AddressApi;
import be.dralera.feature.alternatives.FindAlternativesActivity;
import be.dralera.feature.cart.CartActivity;
import be.dralera.feature.criteo.data.model.ZenreTorBannerImageFormatHelper;
import be.dralera.feature.criteo.data.retrofit.CriteoBannersApi;
import be.dralera.feature.criteo.data.retrofit.CriteoBeaconAnalyticsApi;
import be.dralera.feature.home.HomeActivity;
import be.dralera.feature.lists.repository.ListsApi;
import be.dralera.feature.myaccount.details.MyAccountDetailsActivity;
import be.dralera.feature.relatedproducts.RelatedProductsActivity;
import be.dralera.feature.sms.verification.network.SmsAndEmailVerificationApi;
import be.dralera.feature.splashscreen.SplashScreenActivity;
import be.dralera.feature.user.model.response.mapper.FullUserResponseToFullInfoMapper;
import be.dralera.feature.user.model.response.mapper.UpdateUserToRequestMapper;
import be.dralera.feature.user.network.UserApi;
import be.dralera.feature.user.network.UserInfoApi;
import be.dralera.feature.widget.LoyaltyCardWidgetService;
import be.dralera.products.repository.ProductApi;
import be.dralera.products.repository.ProductRepositoryImpl;
import benefits.BenefitAvailabilityChecker;
import benefits.BenefitAvailabilityUseCase;
import benefits2.CachedLoyaltyBenefitsProvider;
import benefits2.LoyaltyBenefitsProvider;
import browse.categories.BrowseCategoriesFragment;
import calendar.CalendarProvider;
import calendar.CalendarSource;
import cart.di.CartRepositoryImpl;
import cart.navigation.CartCiceroneNavigation;
import cart.repository.RemoteCartRepository;
import cart2.CartObservableUseCase;
import cart2.FetchProposePackageDataUseCase;
import cart2.ProductCatalogUseCase;
import cart2.ProposePackageCartUseCase;
import cart2.ProposePackageDataProcessor;
import cart2.ProposePackageDataUseCase;
import cart2.ProposePackageListUseCase;
import cart3.CartViewModel;
import cart3.MiniBasketInteractorImpl;
import checkout.delivery.DeliveryTypeIdMapper;
import checkout3.CheckoutService;
import com.apollographql.apollo3.ApolloClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;
import common.CommonUtils;
import coremodules.CoreModule;
import createlist.CreateListUseCase;
import criteo2.AnalyticsSender;
import criteo2.ContentBuilder;
import criteo2.CriteoBannersSender;
import criteo2.CriteoBannersSource;
import criteo2.CriteoBeaconAnalyticsSender;
import dagger.internal.DoubleCheck;
import data.local.LocalDataSource;
import data.local.LocalDataSourceImpl;
import datamodules.DataModule;
import datetime.DateParser;
import datetime.DateParserImpl;
import deeplink2.ContextLinkResolver;
import deeplink2.LinkResolver;
import domain.auth.GuestStatusUseCase;
import domain.auth.ClearTokenUseCase;
import drarador.CheckoutNavigatorImpl;
import drarivio.ui.OffersViewModel;
import errorcontainer.ErrorContainerNavigation;
import feature.switching.CompositeAnalyticsTracker;
import feature.switching.CompositeNotificationHandler;
import feature.switching.EventTracker;
import featuremodules.FeatureModule;
import featuretoggle.usecase.FeatureToggleRepositoryUseCase;
import flags.BooleanSource;
import flags.BooleanSourceImpl;
import gambit2.CacheGambitBannerUseCase;
import gambit2.ClearCacheGambitBannerUseCase;
import gambit2.GetCachedGambitBannerUseCase;
import home.HomeFragment;
import home.balance.NutriScoreBalanceUseCase;
import home.navigation.HomeNavigator;
import home2.CompleteProfileBannerUseCase;
import home2.ContactVerificationBannerLoader;
import home2.HomePageComponentsUseCase;
import home2.FetchProfileCompletionStateUseCase;
import home2.TaldeZoLoginGate;
import home2.UserInfoLoader;
import home2.VerificationStatusUseCase;
import homepage.CampaignToStaticComponentMapper;
import homepage.CurrentTimeSlotMapper;
import homepage.HomePageCampaignMapper;
import homepage.HomePageStaticComponentMapper;
import homepage.LastActiveOrderMapper;
import homepage.OrderDeliveryStatusMapper;
import homepage.OrderStatusDateTextMapper;
import homepage.VerificationTileMapper;
import household.ui.HouseholdViewModel;
import ibiza.ClearIbizaHeroCarouselUseCase;
import ibiza.home.carousel.CompleteMyProfileBannerMapper;
import ibiza.home.carousel.IxvoRioBalanceMapper;
import ibiza.home.carousel.NutriScoreBalanceItemMapper;
import ibiza.home.carousel.NutriScoreBalanceItemMapperV2;
import ibiza.home.carousel.NutriScoreBalanceMapper;
import ibiza.home.carousel.NutriScoreSavingItemMapper;
import initialinfo.InitialInfoRepository;
import initialinfo.InitialInfoRepositoryImpl;
import injection.DigitalReceiptComponent;
import io.reactivex.schedulers.Schedulers;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import javax.inject.Provider;
import language.CategoriesRefreshUseCase;
import language.LanguageInitializer;
import language.LanguageListUseCase;
import language.LanguageStatusUseCase;
import lanmetra.FeatureProvider;
import lanmetra.FeatureProviderImpl;
import lists.repository.ListsRepository;
import logout.LogoutUseCase;
import lists.repository.ListsRepositoryImpl;
import localcontext.LocalContext;
import loyalty.support.LoyaltyHelper;
import loyalty.support.TransferPointsMapper;
import loyalty.support.ValidateLoyaltyMapper;
import loyalty.widget.ApplicationSessionCleaner;
import mappers.AreaMapper;
import mappers.CityMapper;
import marketing.cloud.InAppTriggerEventHandler;
import marketing.cloud.UserHashTagHandler;
import nav.routing.HealthRouterImpl;
import nav.routing.HomeRouterImpl;
import nav.routing.RecipesRouterImpl;
import nav.routing.ShopRouterImpl;
import navigation.link.NavigationHandler;
import navigation.link.NavigationHandlerImpl;
import navigation.screens.MainNavigatorImpl;
import navigation3.NestedNavigationRouter;
import navigation6.NestedRouterNavigator;
import navigation7.AppNavigator;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import onboarding.ClearCacheUseCase;
import onboarding.NavigationUseCase;
import onboarding.ResetTransitionFlowUseCase;
import onboarding.WelcomeFlowUseCase;
import payment.checkout.BooleanHolder;
import payment.checkout.BooleanHolderImpl;
import payment.checkout.DropinSessionRepository;
import payment.checkout.DropinSessionRepositoryImpl;
import payment.checkout.ErrorHolder;
import payment.checkout.ErrorHolderImpl;
import payment.mapping.BooleanToStatusMapper;
import payment.mapping.CardBrandNameMapper;
import payment.mapping.CardTypeMapper;
import payment.mapping.ValidationResultAltCodeMapper;
import payment.mapping.ValidationResultCodeMapper;
import payment.offline.OfflineMobilePaymentApi;
import pelmeto.CustomTabsConfig;
import pelmeto.WebNavigator;
import points.PointsNavigationImpl;
import points.history.PointsHistoryNavigatorImpl;
import points.navigation.PointsOfferNavigator;
import preferences.PreferenceStore;
import pricing.LocalizedPriceFormatter;
import pricing.NullableFormatter;
import pricing.PriceFormatter;
import pricing.RoundDownFormatter;
import product.QuantityCalculator;
import product.repository.ProductDataSources;
import product.repository.ProductSearchRepository;
import product2.ProductFetcher;
import productlisting.ProductIndexProvider;
import productlisting.ProductListViewModel;
import productlisting.ProductListingFragment;
import productlisting.ProductListingSource;
import productlisting.ProductListingViewModel;
import productlisting.ProductSearchUseCase;
import profilemenu.TaldeZoCoordinator;
import receipts.ReceiptsComponent;
import receiptscache.ReceiptsCache;
import refdata.RefDataRepository;
import refdata.RefDataSource;
import rename.RenameListUseCase;
import repository.LoyaltyRepository;
import repository.LoyaltyRepositoryImpl;
import resources.BooleanReader;
import resources.ResourcesBooleanReader;
import retrofit2.Retrofit;
import routing.RouterNavigator;
import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import rx.AddProductToListUseCase;
import rx.ListsUseCases;
import salesforce.SalesforceEmptyListener;
import salesforce.SalesforceEventRouter;
import salesforce.SalesforceInitializer;
import sdk.connection.SdkManager;
import sdk.connection.SdkSession;
import search.suggest.AutoSuggestUseCase;
import search.suggest.RecentSearchUseCase;
import search.suggest.SaveRecentSearchItemUseCase;
import search.suggest.SearchInteractor;
import selrorel.repository.SelroRelRepositoryImpl;
import servicemodules.ServiceModule;
import shop.category.CategoriesByParamsUseCase;
import shop.category.CategoryListFragment;
import shop.navigation.NestedShopNavigator;
import shop.navigation.ShopNavigation;
import shop.navigation2.NestedShopRouter;
import startup.StartupModule;
import storage.StorageCleanupApi;
import storage.StorageCleanupImpl;
import synomex.interactor.LoginStateObserver;
import tabs.TabSelector;
import tabs.TabStore;
import tabs.TabStoreImpl;
import timeslot.CheckoutFetchFunction;
import tracking4.CardRegistrationTracker;
import tracking4.RegistrationFlowTracker;
import uimodules.UiModule;
import userdata.FullUserDataMapper;
import velsario.analytics.VelsaRioTracker;

/**
 * The application's component, written by hand in the shape Dagger would generate: each binding
 * has a provider field and an accessor, and the view-model factory maps the start path's view
 * models to their providers. Every binding except the view models is created once, on first use,
 * and then shared. A binding whose class does not exist yet throws UnsupportedOperationException
 * when it is first needed, naming the class.
 */
public final class DaggerAppComponent implements AppComponent {

    // Not final: the binding fields below read them from lambdas written before the constructor
    // body assigns them, which a blank final field does not allow.
    private ContextHolder contextHolder;
    private AppModule appModule;
    private CoreModule coreModule;
    private ApiModule apiModule;

    /**
     * Takes the modules in the order DraleraApplication passes them. Only the context holder and
     * the first app, core and API module are read; the other instances carry no state.
     */
    public DaggerAppComponent(ContextHolder contextHolder, NetworkModule networkModule,
            MiscUtils miscUtils, CoreModule coreModule, DataModule dataModule,
            DataModule dataModule2, CoreModule coreModule2, DataModule dataModule3,
            FeatureModule featureModule, UiModule uiModule, CoreModule coreModule3,
            CommonUtils commonUtils, ServiceModule serviceModule, CommonUtils commonUtils2,
            FeatureModule featureModule2, ApiModule apiModule, CoreModule coreModule4,
            FeatureModule featureModule3, MiscUtils miscUtils2, ServiceModule serviceModule2,
            MiscUtils miscUtils3, StartupModule startupModule, FeatureModule featureModule4,
            FeatureModule featureModule5, AppModule appModule, CommonUtils commonUtils3,
            FeatureModule featureModule6) {
        this.contextHolder = contextHolder;
        this.coreModule = coreModule;
        this.apiModule = apiModule;
        this.appModule = appModule;
    }

    // Wraps a factory so that it runs once and its result is shared, as a scoped binding is.
    private static <T> Provider<T> single(Provider<T> factory) {
        return DoubleCheck.provider(factory);
    }

    // Stands in for a dependency whose class is not in the tree yet; it fails when first needed.
    private static <T> T notWired(String what) {
        throw new UnsupportedOperationException(what + " is not wired yet");
    }

    // Passes a binding to a parameter whose type is still written under a library's renamed name.
    @SuppressWarnings("unchecked")
    private static <T> T renamedType(Object binding) {
        return (T) binding;
    }

    // A view model's error handler is a field of BaseViewModel, filled after construction.
    private <T extends BaseViewModel> T withErrorHandler(T viewModel) {
        viewModel.setErrorHandler(unifiedErrorHandler());
        return viewModel;
    }

    // ---- Bindings

    private final Provider<LogSink> logSink = single(() -> new NoOpLogger());
    private LogSink logSink() { return logSink.get(); }

    private final Provider<UniqueIdProvider> uniqueIdProvider = single(() -> new UserIdProvider());
    private UniqueIdProvider uniqueIdProvider() { return uniqueIdProvider.get(); }

    private final Provider<Context> context = single(() -> contextHolder.getContext());
    private Context context() { return context.get(); }

    private final Provider<KeyValueStorage> keyValueStorage = single(
            () -> appModule.provideKeyValueStorage(context()));
    private KeyValueStorage keyValueStorage() { return keyValueStorage.get(); }

    private final Provider<AuthCacheImpl> authCacheImpl = single(
            () -> new AuthCacheImpl(keyValueStorage()));
    private AuthCacheImpl authCacheImpl() { return authCacheImpl.get(); }
    private AuthCache authCache() { return authCacheImpl(); }

    private final Provider<Gson> gson = single(() -> new GsonProvider().get());
    private Gson gson() { return gson.get(); }

    private final Provider<Resources> resources = single(() -> context().getResources());
    private Resources resources() { return resources.get(); }

    private final Provider<JsonReader2> jsonReader2 = single(
            () -> new JsonReader2(gson(), resources()));
    private JsonReader2 jsonReader2() { return jsonReader2.get(); }

    private final Provider<EnvironmentConfigStore> environmentConfigStore = single(
            () -> new EnvironmentConfigStore(keyValueStorage(), jsonReader2()));
    private EnvironmentConfigStore environmentConfigStore() { return environmentConfigStore.get(); }

    private final Provider<EnvironmentConfig> environmentConfig = single(
            () -> environmentConfigStore().getEnvironment());
    private EnvironmentConfig environmentConfig() { return environmentConfig.get(); }

    private final Provider<CrashReporter> crashReporter = single(() -> new CrashlyticsLogger());
    private CrashReporter crashReporter() { return crashReporter.get(); }

    private final Provider<StorageResourceHolder> storageResourceHolder = single(
            () -> new StorageResourceHolder(keyValueStorage(), resources()));
    private StorageResourceHolder storageResourceHolder() { return storageResourceHolder.get(); }

    private final Provider<String> userAgent = single(() -> appModule.provideUserAgent(context()));
    private String userAgent() { return userAgent.get(); }

    private final Provider<MidInterceptor> midInterceptor = single(
            () -> new MidInterceptor(crashReporter()));
    private MidInterceptor midInterceptor() { return midInterceptor.get(); }

    private final Provider<PerformanceTraceManager> performanceTraceManager = single(
            () -> new PerformanceTraceManager());
    private PerformanceTraceManager performanceTraceManager() {
        return performanceTraceManager.get();
    }
    private PerformanceTracer performanceTracer() { return performanceTraceManager(); }

    private final Provider<PerformanceMonitorFactory> performanceMonitorFactory = single(
            () -> new PerformanceMonitorFactory(performanceTracer()));
    private PerformanceMonitorFactory performanceMonitorFactory() {
        return performanceMonitorFactory.get();
    }

    private final Provider<GuestStatusUseCase> guestStatusUseCase = single(
            () -> new GuestStatusUseCase(authCache()));
    private GuestStatusUseCase guestStatusUseCase() { return guestStatusUseCase.get(); }

    private final Provider<HttpErrorsLoggingInterceptor> httpErrorsLoggingInterceptor = single(
            () -> new HttpErrorsLoggingInterceptor(
                    crashReporter(),
                    guestStatusUseCase(),
                    jsonReader2(),
                    logSink()));
    private HttpErrorsLoggingInterceptor httpErrorsLoggingInterceptor() {
        return httpErrorsLoggingInterceptor.get();
    }

    private final Provider<OkHttpClient> okHttpClient = single(
            () -> withSessionRenewal(apiModule.provideOkHttpClient(
                    new ContentEncodingInterceptor(),
                    apiModule.provideCache(context()),
                    new TokenAuthInterceptor(
                            environmentConfig().getBaseUrl(),
                            jsonReader2(),
                            authCache(),
                            uniqueIdProvider(),
                            crashReporter()),
                    new LanguageHeaderInterceptor(storageResourceHolder()),
                    new UserAgentInterceptor(userAgent()),
                    midInterceptor(),
                    new CanaryCookieInterceptor(keyValueStorage()),
                    new PerformanceTrackingInterceptor(performanceTracer()),
                    new NetworkComponentFactory(NetworkModule.INSTANCE, 0).get(),
                    CookieJar.NO_COOKIES,
                    performanceMonitorFactory(),
                    httpErrorsLoggingInterceptor(),
                    new TimeoutInterceptor(keyValueStorage()))));
    private OkHttpClient okHttpClient() { return okHttpClient.get(); }

    private final Provider<Retrofit> mainRetrofit = single(
            () -> apiModule.provideMainRetrofit(okHttpClient(), environmentConfig(), gson()));
    private Retrofit mainRetrofit() { return mainRetrofit.get(); }

    private final Provider<UserInfoApi> userInfoApi = single(
            () -> mainRetrofit().create(UserInfoApi.class));
    private UserInfoApi userInfoApi() { return userInfoApi.get(); }

    private final Provider<UserInfoRemoteSource> userInfoRemoteSource = single(
            () -> new UserInfoRemoteSource(userInfoApi()));
    private UserInfoRemoteSource userInfoRemoteSource() { return userInfoRemoteSource.get(); }
    private UserRepository.UserRemoteSource userRemoteSource() { return userInfoRemoteSource(); }

    private final Provider<UserSessionRepository> userSessionRepository = single(
            () -> new UserSessionRepository(keyValueStorage(), jsonReader2()));
    private UserSessionRepository userSessionRepository() { return userSessionRepository.get(); }
    private UserRepository.UserLocalSource userLocalSource() { return userSessionRepository(); }

    private final Provider<RetalixErrorMapper> retalixErrorMapper = single(
            () -> new RetalixErrorMapper(jsonReader2(), crashReporter()));
    private RetalixErrorMapper retalixErrorMapper() { return retalixErrorMapper.get(); }

    private final Provider<UserRepositoryImpl> userRepositoryImpl = single(
            () -> new UserRepositoryImpl(
                    userRemoteSource(),
                    userLocalSource(),
                    retalixErrorMapper()));
    private UserRepositoryImpl userRepositoryImpl() { return userRepositoryImpl.get(); }
    private UserRepository userRepository() { return userRepositoryImpl(); }

    private final Provider<ResourceStringProvider> resourceStringProvider = single(
            () -> new ResourceStringProvider(resources()));
    private ResourceStringProvider resourceStringProvider() { return resourceStringProvider.get(); }
    private StringProvider stringProvider() { return resourceStringProvider(); }

    private final Provider<DateFieldMapper> dateFieldMapper = single(() -> new DateFieldMapper());
    private DateFieldMapper dateFieldMapper() { return dateFieldMapper.get(); }

    private final Provider<Map<Integer, TimeZone>> timeZones = single(
            () -> appModule.provideTimeZones(context()));
    private Map<Integer, TimeZone> timeZones() { return timeZones.get(); }

    private final Provider<CalendarProvider> calendarProvider = single(
            () -> new CalendarProvider(dateFieldMapper(), timeZones()));
    private CalendarProvider calendarProvider() { return calendarProvider.get(); }
    private CalendarSource calendarSource() { return calendarProvider(); }

    private final Provider<DateFormatter> dateFormatter = single(
            () -> new DateFormatter(
                    calendarSource(),
                    timeZones(),
                    keyValueStorage(),
                    stringProvider()));
    private DateFormatter dateFormatter() { return dateFormatter.get(); }
    private DateFormatting dateFormatting() { return dateFormatter(); }

    private final Provider<FullUserResponseToFullInfoMapper> fullUserResponseToFullInfoMapper = single(
            () -> new FullUserResponseToFullInfoMapper(stringProvider(), dateFormatting()));
    private FullUserResponseToFullInfoMapper fullUserResponseToFullInfoMapper() {
        return fullUserResponseToFullInfoMapper.get();
    }

    private final Provider<UniqueIdSingleFactory> uniqueIdSingleFactory = single(
            () -> new UniqueIdSingleFactory(uniqueIdProvider()));
    private UniqueIdSingleFactory uniqueIdSingleFactory() { return uniqueIdSingleFactory.get(); }

    private final Provider<PreferenceStore> preferenceStore = single(
            () -> appModule.provideUnsecuredStore(context()));
    private PreferenceStore preferenceStore() { return preferenceStore.get(); }

    private final Provider<ConsentRepository> consentRepository = single(
            () -> new ConsentRepository(preferenceStore()));
    private ConsentRepository consentRepository() { return consentRepository.get(); }

    private final Provider<ConsentQuery> consentQuery = single(
            () -> new ConsentQuery(consentRepository()));
    private ConsentQuery consentQuery() { return consentQuery.get(); }

    private final Provider<AnalyticsDataMapper> analyticsDataMapper = single(
            () -> new AnalyticsDataMapper());
    private AnalyticsDataMapper analyticsDataMapper() { return analyticsDataMapper.get(); }

    private final Provider<FirebaseAnalytics> firebaseAnalytics = single(
            () -> FirebaseAnalytics.getInstance(context()));
    private FirebaseAnalytics firebaseAnalytics() { return firebaseAnalytics.get(); }

    private final Provider<String> appVersion = single(
            () -> appModule.provideAppVersion(contextHolder));
    private String appVersion() { return appVersion.get(); }

    // Adobe: one tracker per app area, all on the common analytics data mapper.
    private final Provider<app.analytics8.AnalyticsEventRouter> adobeEventRouter = single(
            () -> new app.analytics8.AnalyticsEventRouter(
                    new ScannerAnalyticsTracker(renamedType(analyticsDataMapper())),
                    new RegistrationAnalyticsTracker(renamedType(analyticsDataMapper())),
                    new ListEventTracker(renamedType(analyticsDataMapper())),
                    new CartAnalyticsTracker(renamedType(analyticsDataMapper())),
                    new FilterAnalyticsTracker(renamedType(analyticsDataMapper())),
                    new LoyaltyScreenTracker(renamedType(analyticsDataMapper())),
                    new SelviVikTracker(renamedType(analyticsDataMapper())),
                    new DefaultEventTracker(renamedType(analyticsDataMapper())),
                    new app.analytics10.CheckoutTracker(renamedType(analyticsDataMapper())),
                    new ContentPageTracker(renamedType(analyticsDataMapper())),
                    new AdobeEventTracker(renamedType(analyticsDataMapper())),
                    new PaymentCardsTracker(renamedType(analyticsDataMapper())),
                    new ProductsListTracker(renamedType(analyticsDataMapper())),
                    new ProductDetailsTracker(renamedType(analyticsDataMapper())),
                    new HelpAnalyticsTracker(renamedType(analyticsDataMapper())),
                    new SearchEventTracker(renamedType(analyticsDataMapper())),
                    new HouseholdPageTracker(renamedType(analyticsDataMapper())),
                    new MyHubAnalyticsTracker(renamedType(analyticsDataMapper())),
                    new AnalyticsEventTracker(renamedType(analyticsDataMapper())),
                    new WifiDeletedTracker(renamedType(analyticsDataMapper())),
                    new app.loyalty.analytics.AltaLioTracker(renamedType(analyticsDataMapper())),
                    new NutriscoreTracker(renamedType(analyticsDataMapper())),
                    new RegistrationFlowTracker(renamedType(analyticsDataMapper())),
                    new ThreeDTouchMenuTracker(renamedType(analyticsDataMapper())),
                    new SmsEmailVerificationTracker(renamedType(analyticsDataMapper())),
                    new LinkCardTracker(renamedType(analyticsDataMapper())),
                    new AnalyticsTracker(renamedType(analyticsDataMapper())),
                    new TrackingEventHandler(renamedType(analyticsDataMapper())),
                    new CardRegistrationTracker(renamedType(analyticsDataMapper())),
                    new ReceiptsAnalyticsTracker(renamedType(analyticsDataMapper())),
                    new AdobeAnalyticsTracker(renamedType(analyticsDataMapper())),
                    new HomepageAnalyticsTracker(renamedType(analyticsDataMapper())),
                    new DigitalWalletAnalyticsTracker(renamedType(analyticsDataMapper())),
                    new EmptiesAnalyticsTracker(renamedType(analyticsDataMapper())),
                    new BottomTabTracker(renamedType(analyticsDataMapper())),
                    new CategoryTracker(renamedType(analyticsDataMapper())),
                    new CheckoutOrderAnalyticsTracker(renamedType(analyticsDataMapper())),
                    new VelsaRioTracker(renamedType(analyticsDataMapper())),
                    new OrderTracker(renamedType(analyticsDataMapper())),
                    new app.analytics11.AltaLioTracker(renamedType(analyticsDataMapper())),
                    new FlashEdealsAnalyticsTracker(renamedType(analyticsDataMapper())),
                    new app.analytics.adobe.AdobeAnalyticsTracker(renamedType(analyticsDataMapper())),
                    new OverlayEventTracker(renamedType(analyticsDataMapper())),
                    new CheckoutBasketTracker(renamedType(analyticsDataMapper())),
                    new BasketUnavailableItemsTracker(renamedType(analyticsDataMapper())),
                    new AlternativeItemsTracker(renamedType(analyticsDataMapper())),
                    new AppLinkClickTracker(),
                    new app.analytics10.NoOpAnalyticsTracker(),
                    new LoyaltyCardScreenTracker(renamedType(analyticsDataMapper())),
                    new SelviVikAnalyticsTracker(renamedType(analyticsDataMapper())),
                    new DeliveryAnalyticsTracker(renamedType(analyticsDataMapper())),
                    new MyHubTracker(renamedType(analyticsDataMapper())),
                    new HomepageClickTracker(renamedType(analyticsDataMapper())),
                    new PointsHistoryTracker(renamedType(analyticsDataMapper())),
                    new AccountDetailsTracker(renamedType(analyticsDataMapper())),
                    new AccountTracker(renamedType(analyticsDataMapper())),
                    new RecipeTracker(renamedType(analyticsDataMapper())),
                    new RecipeIngredientsTracker(renamedType(analyticsDataMapper())),
                    new RecipeAnalyticsTracker(renamedType(analyticsDataMapper())),
                    new SearchAnalyticsTracker(renamedType(analyticsDataMapper())),
                    new ListPageTracker(renamedType(analyticsDataMapper())),
                    new ScanSearchAnalyticsTracker(renamedType(analyticsDataMapper())),
                    new RecipeInspirationTracker(renamedType(analyticsDataMapper())),
                    new TelviviaTracker(renamedType(analyticsDataMapper())),
                    new GuestCheckoutAnalyticsTracker(renamedType(analyticsDataMapper())),
                    new AddressEventTracker(renamedType(analyticsDataMapper())),
                    new AddressPageTracker(renamedType(analyticsDataMapper()))));
    private AsyncAction<BaseAnalyticsDataEventWrapper> adobeEventRouter() {
        return adobeEventRouter.get();
    }

    // Firebase Analytics.
    private final Provider<app.analytics6.AnalyticsEventRouter> firebaseEventRouter = single(
            () -> new app.analytics6.AnalyticsEventRouter(
                    new PaymentTracker(firebaseAnalytics()),
                    new analytics.tracking3.CheckoutTracker(firebaseAnalytics()),
                    new LoginTracker(firebaseAnalytics()),
                    new SignUpTracker(firebaseAnalytics()),
                    new OfferTracker(firebaseAnalytics()),
                    new SearchTracker(firebaseAnalytics()),
                    new ViewItemListTracker(firebaseAnalytics()),
                    new NoOpTracker(),
                    new WishlistTracker(firebaseAnalytics()),
                    new CartTracker(firebaseAnalytics()),
                    new LoyaltyTracker(firebaseAnalytics()),
                    new PlusCardTracker(firebaseAnalytics()),
                    new PointsTabTracker(firebaseAnalytics()),
                    new CanaryModeTracker(firebaseAnalytics())));
    private AsyncAction<BaseAnalyticsDataEventWrapper> firebaseEventRouter() {
        return firebaseEventRouter.get();
    }

    // Salesforce Marketing Cloud.
    private final Provider<SalesforceEventRouter> salesforceEventRouter = single(
            () -> new SalesforceEventRouter(
                    new UserHashTagHandler(appVersion()),
                    new InAppTriggerEventHandler()));
    private AsyncAction<BaseAnalyticsDataEventWrapper> salesforceEventRouter() {
        return salesforceEventRouter.get();
    }

    // Facebook app events.
    private final Provider<EventTrackerDispatcher> facebookEventRouter = single(
            () -> new EventTrackerDispatcher(
                    new app.analytics.events4.NoOpAnalyticsTracker(),
                    new FacebookAddToCartTracker(context()),
                    new FacebookCheckoutTracker(context()),
                    new FacebookRegistrationTracker(context()),
                    new FacebookOrderPlacedTracker(context()),
                    new FacebookSubscriptionTracker(context()),
                    new FacebookPointsTabTracker(context())));
    private AsyncAction<BaseAnalyticsDataEventWrapper> facebookEventRouter() {
        return facebookEventRouter.get();
    }

    // User identification and performance events.
    private final Provider<app.init.AnalyticsEventRouter> userEventRouter = single(
            () -> new app.init.AnalyticsEventRouter(
                    new UserIdentificationTracker(),
                    new PerformanceTrackingHandler(logSink())));
    private AsyncAction<BaseAnalyticsDataEventWrapper> userEventRouter() {
        return userEventRouter.get();
    }

    // Every analytics event goes to each of these routers, which pick the tracker by area.
    private final Provider<Set<AsyncAction<BaseAnalyticsDataEventWrapper>>> analyticsTrackers = single(
            () -> new LinkedHashSet<AsyncAction<BaseAnalyticsDataEventWrapper>>(Arrays.asList(
                    adobeEventRouter(),
                    firebaseEventRouter(),
                    salesforceEventRouter(),
                    facebookEventRouter(),
                    userEventRouter())));
    private Set<AsyncAction<BaseAnalyticsDataEventWrapper>> analyticsTrackers() {
        return analyticsTrackers.get();
    }

    private final Provider<EventTracker> eventTracker = single(
            () -> new EventTracker(
                    analyticsTrackers(),
                    authCache(),
                    userRepository(),
                    fullUserResponseToFullInfoMapper(),
                    uniqueIdSingleFactory(),
                    consentQuery()));
    private EventTracker eventTracker() { return eventTracker.get(); }
    private AsyncAction asyncAction() { return eventTracker(); }

    private final Provider<app.init.AppInitializer> appInitializer = single(
            () -> new app.init.AppInitializer(uniqueIdProvider(), asyncAction()));
    private app.init.AppInitializer appInitializer() { return appInitializer.get(); }

    private final Provider<AnalyticsInitializer> analyticsInitializer = single(
            () -> new AnalyticsInitializer(logSink(), keyValueStorage()));
    private AnalyticsInitializer analyticsInitializer() { return analyticsInitializer.get(); }

    private final Provider<DeeplinkParamsMapper> deeplinkParamsMapper = single(
            () -> new DeeplinkParamsMapper(gson(), crashReporter(), logSink()));
    private DeeplinkParamsMapper deeplinkParamsMapper() { return deeplinkParamsMapper.get(); }

    private final Provider<SalesforceInitializer> salesforceInitializer = single(
            () -> new SalesforceInitializer(logSink(), deeplinkParamsMapper()));
    private SalesforceInitializer salesforceInitializer() { return salesforceInitializer.get(); }

    private final Provider<AppLifecycleHandler> appLifecycleHandler = single(
            () -> new CompositeAnalyticsTracker(
                    new LinkedHashSet<AppLifecycleHandler>(Arrays.asList(appInitializer(), analyticsInitializer(), salesforceInitializer()))));
    private AppLifecycleHandler appLifecycleHandler() { return appLifecycleHandler.get(); }

    private final Provider<analytics.core.AppInitializer> appInitializerCore = single(
            () -> new CompositeNotificationHandler(
                    new LinkedHashSet<analytics.core.AppInitializer>(Arrays.asList(new SalesforceEmptyListener()))));
    private analytics.core.AppInitializer appInitializerCore() { return appInitializerCore.get(); }

    private final Provider<AwsMaintenanceRepository> awsMaintenanceRepository = single(
            () -> new AwsMaintenanceRepository(
                    performanceTracer(),
                    new AwsApiUtil(),
                    gson(),
                    context()));
    private AwsMaintenanceRepository awsMaintenanceRepository() {
        return awsMaintenanceRepository.get();
    }
    private MaintenanceRepository maintenanceRepository() { return awsMaintenanceRepository(); }

    private final Provider<MaintenanceStatusFetcher> maintenanceStatusFetcher = single(
            () -> new MaintenanceStatusFetcher(maintenanceRepository()));
    private MaintenanceStatusFetcher maintenanceStatusFetcher() {
        return maintenanceStatusFetcher.get();
    }

    private final Provider<LanguageRepository> languageRepository = single(
            () -> new LanguageRepository(
                    keyValueStorage(),
                    preferenceStore(),
                    resources(),
                    context()));
    private LanguageRepository languageRepository() { return languageRepository.get(); }
    private LanguageSource languageSource() { return languageRepository(); }

    private final Provider<AwsStatusUseCase> awsStatusUseCase = single(
            () -> new AwsStatusUseCase(
                    maintenanceRepository(),
                    languageSource(),
                    stringProvider()));
    private AwsStatusUseCase awsStatusUseCase() { return awsStatusUseCase.get(); }

    private final Provider<MaintenanceStatusPresenter> maintenanceStatusPresenter = single(
            () -> new MaintenanceStatusPresenter(
                    maintenanceStatusFetcher(),
                    awsStatusUseCase(),
                    errorMapperError()));
    private MaintenanceStatusPresenter maintenanceStatusPresenter() {
        return maintenanceStatusPresenter.get();
    }

    private final Provider<InitialInfoApi> initialInfoApi = single(
            () -> mainRetrofit().create(InitialInfoApi.class));
    private InitialInfoApi initialInfoApi() { return initialInfoApi.get(); }

    private final Provider<LocalDeliveryRepositoryImpl> localDeliveryRepositoryImpl = single(
            () -> new LocalDeliveryRepositoryImpl(keyValueStorage(), jsonReader2()));
    private LocalDeliveryRepositoryImpl localDeliveryRepositoryImpl() {
        return localDeliveryRepositoryImpl.get();
    }
    private LocalDeliveryRepository localDeliveryRepository() {
        return localDeliveryRepositoryImpl();
    }

    private final Provider<EarnPointsRepositoryImpl> earnPointsRepositoryImpl = single(
            () -> new EarnPointsRepositoryImpl(keyValueStorage(), jsonReader2()));
    private EarnPointsRepositoryImpl earnPointsRepositoryImpl() {
        return earnPointsRepositoryImpl.get();
    }
    private EarnPointsRepository earnPointsRepository() { return earnPointsRepositoryImpl(); }

    private final Provider<InitialInfoRepositoryImpl> initialInfoRepositoryImpl = single(
            () -> new InitialInfoRepositoryImpl(
                    initialInfoApi(),
                    keyValueStorage(),
                    jsonReader2(),
                    localDeliveryRepository(),
                    performanceTracer(),
                    context(),
                    dateFormatting(),
                    earnPointsRepository()));
    private InitialInfoRepositoryImpl initialInfoRepositoryImpl() {
        return initialInfoRepositoryImpl.get();
    }
    private InitialInfoRepository initialInfoRepository() { return initialInfoRepositoryImpl(); }

    private final Provider<LoadInitialConfigUseCase> loadInitialConfigUseCase = single(
            () -> new LoadInitialConfigUseCase(
                    initialInfoRepository(),
                    errorMapperError()));
    private LoadInitialConfigUseCase loadInitialConfigUseCase() {
        return loadInitialConfigUseCase.get();
    }

    private final Provider<InitialConfigPresenter> initialConfigPresenter = single(
            () -> new InitialConfigPresenter(loadInitialConfigUseCase()));
    private InitialConfigPresenter initialConfigPresenter() { return initialConfigPresenter.get(); }

    private final Provider<GetSelectedLanguageUseCase> getSelectedLanguageUseCase = single(
            () -> new GetSelectedLanguageUseCase(languageSource()));
    private GetSelectedLanguageUseCase getSelectedLanguageUseCase() {
        return getSelectedLanguageUseCase.get();
    }

    private final Provider<SessionRepositoryImpl> sessionRepositoryImpl = single(
            () -> new SessionRepositoryImpl(context(), keyValueStorage()));
    private SessionRepositoryImpl sessionRepositoryImpl() { return sessionRepositoryImpl.get(); }
    private SessionRepository sessionRepository() { return sessionRepositoryImpl(); }

    private final Provider<CyteRaApi> cyteRaApi = single(
            () -> mainRetrofit().create(CyteRaApi.class));
    private CyteRaApi cyteRaApi() { return cyteRaApi.get(); }

    private final Provider<AppDatabase> appDatabase = single(
            () -> appModule.provideDatabase(context()));
    private AppDatabase appDatabase() { return appDatabase.get(); }

    // The basket's line tiles with their promotion and points warning (checkout summary and missing products).
    private app.checkout.summary.CartItemPromoMapper cartItemPromoMapper() {
        return new app.checkout.summary.CartItemPromoMapper(
                new app.checkout.summary.ProductTileMapper(availableFromFormatter(), stringProvider(), nullableFormatter()),
                new app.di.factory7.PromotionRepositoryHolder(colorResolver()),
                new app.checkout.summary.PointsWarningMapper(stringProvider(), nullableFormatter()));
    }

    private final Provider<RoomDatabase> roomDatabase = single(() -> appDatabase());
    private RoomDatabase roomDatabase() { return roomDatabase.get(); }

    private final Provider<ZenreTorDaoImpl> zenreTorDaoImpl = single(
            () -> new ZenreTorDaoImpl(roomDatabase()));
    private ZenreTorDaoImpl zenreTorDaoImpl() { return zenreTorDaoImpl.get(); }
    private ZenreTorDao zenreTorDao() { return zenreTorDaoImpl(); }

    private final Provider<AppDatabaseTransactions> appDatabaseTransactions = single(
            () -> new AppDatabaseTransactions(appDatabase()));
    private AppDatabaseTransactions appDatabaseTransactions() {
        return appDatabaseTransactions.get();
    }
    private DatabaseTransactions databaseTransactions() { return appDatabaseTransactions(); }

    private final Provider<ZenreTorLocalSourceImpl> zenreTorLocalSourceImpl = single(
            () -> new ZenreTorLocalSourceImpl(zenreTorDao(), databaseTransactions()));
    private ZenreTorLocalSourceImpl zenreTorLocalSourceImpl() {
        return zenreTorLocalSourceImpl.get();
    }
    private ZenreTorRepository.ZenreTorLocalSource zenreTorLocalSource() {
        return zenreTorLocalSourceImpl();
    }

    private final Provider<app.data2.ErrorMapper> errorMapperData2 = single(
            () -> new app.data2.ErrorMapper(jsonReader2(), crashReporter()));
    private app.data2.ErrorMapper errorMapperData2() { return errorMapperData2.get(); }

    private final Provider<DateParserImpl> dateParserImpl = single(
            () -> new DateParserImpl(calendarSource(), timeZones(), dateFieldMapper()));
    private DateParserImpl dateParserImpl() { return dateParserImpl.get(); }
    private DateParser dateParser() { return dateParserImpl(); }

    private final Provider<ZenreTorBannerImageFormatHelper> zenreTorBannerImageFormatHelper = single(
            () -> new ZenreTorBannerImageFormatHelper(resources()));
    private ZenreTorBannerImageFormatHelper zenreTorBannerImageFormatHelper() {
        return zenreTorBannerImageFormatHelper.get();
    }

    private final Provider<ZenreTorBannerImageUrlMapper> zenreTorBannerImageUrlMapper = single(
            () -> new ZenreTorBannerImageUrlMapper(
                    zenreTorBannerImageFormatHelper(),
                    environmentConfig()));
    private ZenreTorBannerImageUrlMapper zenreTorBannerImageUrlMapper() {
        return zenreTorBannerImageUrlMapper.get();
    }

    private final Provider<app.offers.mapping.ZenreTorBannerMapper> zenreTorBannerMapper = single(
            () -> new app.offers.mapping.ZenreTorBannerMapper(
                    dateParser(),
                    calendarSource(),
                    timeZones(),
                    zenreTorBannerImageUrlMapper()));
    private app.offers.mapping.ZenreTorBannerMapper zenreTorBannerMapper() {
        return zenreTorBannerMapper.get();
    }

    private final Provider<ZenreTorTeaserMapper> zenreTorTeaserMapper = single(
            () -> new ZenreTorTeaserMapper(dateParser()));
    private ZenreTorTeaserMapper zenreTorTeaserMapper() { return zenreTorTeaserMapper.get(); }

    private final Provider<ZenreTorRepositoryImpl> zenreTorRepositoryImpl = single(
            () -> new ZenreTorRepositoryImpl(
                    cyteRaApi(),
                    zenreTorLocalSource(),
                    errorMapperData2(),
                    zenreTorBannerMapper(),
                    zenreTorTeaserMapper()));
    private ZenreTorRepositoryImpl zenreTorRepositoryImpl() { return zenreTorRepositoryImpl.get(); }
    private ZenreTorRepository zenreTorRepository() { return zenreTorRepositoryImpl(); }

    private final Provider<HomepageRepositoryImpl> homepageRepositoryImpl = single(
            () -> new HomepageRepositoryImpl(
                    cartDao(),
                    vehicleRepository(),
                    promotionQueries(),
                    databaseTransactions()));
    private HomepageRepositoryImpl homepageRepositoryImpl() { return homepageRepositoryImpl.get(); }
    private HomepageDataSourceV2 homepageDataSourceV2() { return homepageRepositoryImpl(); }

    private final Provider<HomepageApi> homepageApi = single(
            () -> mainRetrofit().create(HomepageApi.class));
    private HomepageApi homepageApi() { return homepageApi.get(); }

    private final Provider<RemoteHomepageRepository> remoteHomepageRepository = single(
            () -> new RemoteHomepageRepository(homepageApi()));
    private RemoteHomepageRepository remoteHomepageRepository() {
        return remoteHomepageRepository.get();
    }

    // The stored home page comes from the database and the rest from the backend.
    private final Provider<CompositeHomepageRepository> compositeHomepageRepository = single(
            () -> new CompositeHomepageRepository(
                    homepageDataSourceV2(),
                    remoteHomepageRepository(),
                    errorMapperData2()));
    private CompositeHomepageRepository compositeHomepageRepository() {
        return compositeHomepageRepository.get();
    }
    private HomepageDataSource homepageDataSource() { return compositeHomepageRepository(); }

    private final Provider<LanguageStatusUseCase> languageStatusUseCase = single(
            () -> new LanguageStatusUseCase(
                    languageSource(),
                    sessionRepository(),
                    homepageDataSource(),
                    zenreTorRepository()));
    private LanguageStatusUseCase languageStatusUseCase() { return languageStatusUseCase.get(); }

    private final Provider<LanguageListUseCase> languageListUseCase = single(
            () -> new LanguageListUseCase(languageSource()));
    private LanguageListUseCase languageListUseCase() { return languageListUseCase.get(); }

    private final Provider<UpdateLanguagesUseCase> updateLanguagesUseCase = single(
            () -> new UpdateLanguagesUseCase(languageSource(), performanceTracer()));
    private UpdateLanguagesUseCase updateLanguagesUseCase() { return updateLanguagesUseCase.get(); }

    private final Provider<CategoryDaoImpl> categoryDaoImpl = single(
            () -> new CategoryDaoImpl(roomDatabase()));
    private CategoryDaoImpl categoryDaoImpl() { return categoryDaoImpl.get(); }
    private app.cart6.CartRepository cartRepository() { return categoryDaoImpl(); }

    private final Provider<CategoryLocalDataSourceImpl> categoryLocalDataSourceImpl = single(
            () -> new CategoryLocalDataSourceImpl(
                    keyValueStorage(),
                    dateFormatting(),
                    resources(),
                    databaseTransactions(),
                    cartRepository()));
    private CategoryLocalDataSourceImpl categoryLocalDataSourceImpl() {
        return categoryLocalDataSourceImpl.get();
    }
    private CategoryRepository.CategoryLocalDataSource categoryLocalDataSource() {
        return categoryLocalDataSourceImpl();
    }

    private final Provider<ShopApi> shopApi = single(() -> mainRetrofit().create(ShopApi.class));
    private ShopApi shopApi() { return shopApi.get(); }

    private final Provider<CategoryRemoteDataSource> categoryRemoteDataSourceImpl = single(
            () -> new CategoryRemoteDataSource(shopApi()));
    private CategoryRepository.CategoryRemoteDataSource categoryRemoteDataSource() {
        return categoryRemoteDataSourceImpl.get();
    }

    private final Provider<CategoryRepositoryImpl> categoryRepositoryImpl = single(
            () -> new CategoryRepositoryImpl(
                    categoryRemoteDataSource(),
                    categoryLocalDataSource(),
                    dateFormatting(),
                    performanceTracer()));
    private CategoryRepositoryImpl categoryRepositoryImpl() { return categoryRepositoryImpl.get(); }
    private CategoryRepository categoryRepository() { return categoryRepositoryImpl(); }

    private final Provider<RefDataApi> refDataApi = single(
            () -> mainRetrofit().create(RefDataApi.class));
    private RefDataApi refDataApi() { return refDataApi.get(); }

    private final Provider<RefDataRepository> refDataRepository = single(
            () -> new RefDataRepository(
                    refDataApi(),
                    keyValueStorage(),
                    jsonReader2(),
                    performanceTracer()));
    private RefDataRepository refDataRepository() { return refDataRepository.get(); }
    private RefDataSource refDataSource() { return refDataRepository(); }

    private final Provider<CategoriesRefreshUseCase> categoriesRefreshUseCase = single(
            () -> new CategoriesRefreshUseCase(categoryRepository(), refDataSource()));
    private CategoriesRefreshUseCase categoriesRefreshUseCase() {
        return categoriesRefreshUseCase.get();
    }

    private final Provider<app.callables.SessionSyncUseCase> sessionSyncUseCase = single(
            () -> new app.callables.SessionSyncUseCase(sessionRepository(), logSink()));
    private app.callables.SessionSyncUseCase sessionSyncUseCase() {
        return sessionSyncUseCase.get();
    }

    private final Provider<CardCacheStore> cardCacheStore = single(
            () -> new CardCacheStore(context(), logSink(), keyValueStorage()));
    private CardCacheStore cardCacheStore() { return cardCacheStore.get(); }
    private CachedCardStore cachedCardStore() { return cardCacheStore(); }

    private final Provider<LoyaltyBarcodeRenderer> loyaltyBarcodeRenderer = single(
            () -> new LoyaltyBarcodeRenderer(
                    new BarcodeGenerator(),
                    context()));
    private LoyaltyBarcodeRenderer loyaltyBarcodeRenderer() { return loyaltyBarcodeRenderer.get(); }
    private ImageSource imageSource() { return loyaltyBarcodeRenderer(); }

    private final Provider<app.address.error.ErrorMapper> errorMapperError = single(
            () -> new app.address.error.ErrorMapper(
                    coreModule.provideScreenErrorItems().get(0),
                    coreModule.provideScreenErrorItems().get(1),
                    coreModule.provideScreenErrorItems().get(2),
                    cachedCardStore(),
                    imageSource(),
                    keyValueStorage(),
                    stringProvider(),
                    crashReporter()));
    private app.address.error.ErrorMapper errorMapperError() { return errorMapperError.get(); }

    private final Provider<LanguageInitializer> languageInitializer = single(
            () -> new LanguageInitializer(
                    getSelectedLanguageUseCase(),
                    languageStatusUseCase(),
                    languageListUseCase(),
                    performanceTracer(),
                    updateLanguagesUseCase(),
                    categoriesRefreshUseCase(),
                    sessionSyncUseCase(),
                    errorMapperError()));
    private LanguageInitializer languageInitializer() { return languageInitializer.get(); }

    private final Provider<app.cart4.CartManager> cartManager = single(
            () -> new app.cart4.CartManager(
                    new CartLookupUseCase(cartRepository2()),
                    new CartCodeLoader(
                            cartRepository2(),
                            refDataSource(),
                            new PlaceholderProductMapper(dateParser(), localeMappings())),
                    guestStatusUseCase(),
                    new CartDataRequest(cartRepository2()),
                    new ClearTokenUseCase(authCache())));
    private app.cart4.CartManager cartManager() { return cartManager.get(); }

    private final Provider<app.cart4.CartRepository> cartRepositoryCart4 = single(
            () -> new app.cart4.CartRepository(
                    cartManager(),
                    fetchCartUseCaseCart3()));
    private app.cart4.CartRepository cartRepositoryCart4() { return cartRepositoryCart4.get(); }
    private CartSource cartSource() { return cartRepositoryCart4(); }

    private final Provider<CartRequestHandler> cartRequestHandler = single(
            () -> new CartRequestHandler(cartSource()));
    private CartRequestHandler cartRequestHandler() { return cartRequestHandler.get(); }

    private final Provider<UserInfoLoader> userInfoLoader = single(
            () -> new UserInfoLoader(userRepository()));
    private UserInfoLoader userInfoLoader() { return userInfoLoader.get(); }

    // In-app messages: the trigger and the analytics tracker both use the SDK's single instance.
    private final Provider<FirebaseInAppMessaging> firebaseInAppMessaging = single(
            () -> FirebaseInAppMessaging.getInstance());
    private FirebaseInAppMessaging firebaseInAppMessaging() { return firebaseInAppMessaging.get(); }

    private final Provider<TaldeZoTriggerImpl> taldeZoTriggerImpl = single(
            () -> new TaldeZoTriggerImpl(firebaseInAppMessaging()));
    private TaldeZoTriggerImpl taldeZoTriggerImpl() { return taldeZoTriggerImpl.get(); }
    private TaldeZoTrigger taldeZoTrigger() { return taldeZoTriggerImpl(); }

    private final Provider<CampaignAnalyticsTracker> campaignAnalyticsTracker = single(
            () -> new CampaignAnalyticsTracker(asyncAction()));
    private CampaignAnalyticsTracker campaignAnalyticsTracker() {
        return campaignAnalyticsTracker.get();
    }
    private TaldeZoTracker taldeZoTracker() { return campaignAnalyticsTracker(); }

    private final Provider<TaldeZoAnalyticsTracker> taldeZoAnalyticsTracker = single(
            () -> new TaldeZoAnalyticsTracker(taldeZoTracker(), firebaseInAppMessaging()));
    private TaldeZoAnalyticsTracker taldeZoAnalyticsTracker() {
        return taldeZoAnalyticsTracker.get();
    }
    private TaldeZoAnalytics taldeZoAnalytics() { return taldeZoAnalyticsTracker(); }

    private final Provider<TaldeZoRepository> taldeZoRepository = single(
            () -> new TaldeZoRepository(
                    taldeZoTrigger(),
                    taldeZoAnalytics(),
                    languageSource(),
                    context().getFilesDir()));
    private TaldeZoRepository taldeZoRepository() { return taldeZoRepository.get(); }
    private TaldeZoManager taldeZoManager() { return taldeZoRepository(); }

    private final Provider<FeatureProviderImpl> featureProviderImpl = single(
            () -> new FeatureProviderImpl(
                    new InstalledSplitsConfigLoader(context()),
                    crashReporter(),
                    logSink()));
    private FeatureProviderImpl featureProviderImpl() { return featureProviderImpl.get(); }
    private FeatureProvider featureProvider() { return featureProviderImpl(); }

    private final Provider<RootDetector> rootDetector = single(
            () -> new RootDetector(crashReporter()));
    private RootDetector rootDetector() { return rootDetector.get(); }
    private StateFlags stateFlags() { return rootDetector(); }

    private final Provider<AkamaiBotProtectionManager> akamaiBotProtectionManager = single(
            () -> new AkamaiBotProtectionManagerImpl());
    private AkamaiBotProtectionManager akamaiBotProtectionManager() {
        return akamaiBotProtectionManager.get();
    }

    private final Provider<DropinSessionRepositoryImpl> dropinSessionRepositoryImpl = single(
            () -> new DropinSessionRepositoryImpl(keyValueStorage(), jsonReader2()));
    private DropinSessionRepositoryImpl dropinSessionRepositoryImpl() {
        return dropinSessionRepositoryImpl.get();
    }
    private DropinSessionRepository dropinSessionRepository() {
        return dropinSessionRepositoryImpl();
    }

    private final Provider<SaveDropinLogsUseCase> saveDropinLogsUseCase = single(
            () -> new SaveDropinLogsUseCase(dropinSessionRepository()));
    private SaveDropinLogsUseCase saveDropinLogsUseCase() { return saveDropinLogsUseCase.get(); }

    private final Provider<LoadDropinLogsUseCase> loadDropinLogsUseCase = single(
            () -> new LoadDropinLogsUseCase(dropinSessionRepository()));
    private LoadDropinLogsUseCase loadDropinLogsUseCase() { return loadDropinLogsUseCase.get(); }

    private final Provider<DropinLogsManager> dropinLogsManager = single(
            () -> new DropinLogsManager(
                    saveDropinLogsUseCase(),
                    loadDropinLogsUseCase(),
                    new ClearDropinLogsUseCase(dropinSessionRepository()),
                    gson(),
                    dateFormatting(),
                    new ConsentBinding(),
                    crashReporter()));
    private DropinLogsManager dropinLogsManager() { return dropinLogsManager.get(); }

    private final Provider<DropinLogger> dropinLogger = single(
            () -> new DropinLogger(dropinLogsManager(), dateFormatting()));
    private DropinLogger dropinLogger() { return dropinLogger.get(); }

    private final Provider<FragmentsLifecycleTracker> fragmentsLifecycleTracker = single(
            () -> new FragmentsLifecycleTracker(
                    dropinLogger(),
                    crashReporter()));
    private FragmentsLifecycleTracker fragmentsLifecycleTracker() {
        return fragmentsLifecycleTracker.get();
    }

    private final Provider<ActivityLivecycleTracker> activityLivecycleTracker = single(
            () -> new ActivityLivecycleTracker(
                    crashReporter(),
                    fragmentsLifecycleTracker(),
                    dropinLogger(),
                    dateFormatting()));
    private ActivityLivecycleTracker activityLivecycleTracker() {
        return activityLivecycleTracker.get();
    }

    private final Provider<TaggedLogger> taggedLogger = single(() -> new TaggedLogger(logSink()));
    private TaggedLogger taggedLogger() { return taggedLogger.get(); }

    private final Provider<CustomTabsConfig> customTabsConfig = single(
            () -> new CustomTabsConfig(context(), taggedLogger()));
    private CustomTabsConfig customTabsConfig() { return customTabsConfig.get(); }

    private final Provider<TabStoreImpl> tabStoreImpl = single(
            () -> new TabStoreImpl(customTabsConfig()));
    private TabStoreImpl tabStoreImpl() { return tabStoreImpl.get(); }
    private TabStore tabStore() { return tabStoreImpl(); }

    private final Provider<Navigator> navigator = single(
            () -> (Navigator) new VersionProvider(contextHolder, 1).get());
    private Navigator navigator() { return navigator.get(); }

    private final Provider<DeepLinkRouter> deepLinkRouter = single(
            () -> new DeepLinkRouter(stringProvider()));
    private DeepLinkRouter deepLinkRouter() { return deepLinkRouter.get(); }
    private DeepLinkHandler deepLinkHandler() { return deepLinkRouter(); }

    private final Provider<AccountFlowRepository> accountFlowRepository = single(
            () -> new AccountFlowRepository(keyValueStorage()));
    private AccountFlowRepository accountFlowRepository() { return accountFlowRepository.get(); }
    private FlowStateSource flowStateSource() { return accountFlowRepository(); }

    private final Provider<ResetTransitionFlowUseCase> resetTransitionFlowUseCase = single(
            () -> new ResetTransitionFlowUseCase(flowStateSource()));
    private ResetTransitionFlowUseCase resetTransitionFlowUseCase() {
        return resetTransitionFlowUseCase.get();
    }

    private final Provider<ConfigurationApi> configurationApi = single(
            () -> mainRetrofit().create(ConfigurationApi.class));
    private ConfigurationApi configurationApi() { return configurationApi.get(); }

    private final Provider<ConfigurationRemoteSource> configurationRemoteSource = single(
            () -> new ConfigurationRemoteSource(configurationApi()));
    private ConfigurationRemoteSource configurationRemoteSource() {
        return configurationRemoteSource.get();
    }
    private ConfigurationRepository.ConfigurationRemote configurationRemote() {
        return configurationRemoteSource();
    }

    private final Provider<ConfigurationCacheImpl> configurationCacheImpl = single(
            () -> new ConfigurationCacheImpl(keyValueStorage(), dateFormatting()));
    private ConfigurationCacheImpl configurationCacheImpl() {
        return configurationCacheImpl.get();
    }
    private ConfigurationRepository.ConfigurationCache configurationCache() {
        return configurationCacheImpl();
    }

    private final Provider<ConfigurationRepositoryImpl> configurationRepositoryImpl = single(
            () -> new ConfigurationRepositoryImpl(configurationRemote(), configurationCache()));
    private ConfigurationRepositoryImpl configurationRepositoryImpl() {
        return configurationRepositoryImpl.get();
    }

    private final Provider<SessionConfigProvider> sessionConfigProvider = single(
            () -> new SessionConfigProvider(
                    sessionSyncUseCaseSession(),
                    configurationRepositoryImpl()));
    private SessionConfigProvider sessionConfigProvider() { return sessionConfigProvider.get(); }

    private final Provider<FeatureFlagRepository> featureFlagRepository = single(
            () -> new FeatureFlagRepository(sessionConfigProvider()));
    private FeatureFlagRepository featureFlagRepository() { return featureFlagRepository.get(); }
    private ConfigurationRepository configurationRepository() { return featureFlagRepository(); }

    private final Provider<SaveLoyaltyUseCase> saveLoyaltyUseCase = single(
            () -> new SaveLoyaltyUseCase(
                    cachedCardStore(),
                    environmentConfig(),
                    logSink(),
                    keyValueStorage(),
                    configurationRepository()));
    private SaveLoyaltyUseCase saveLoyaltyUseCase() { return saveLoyaltyUseCase.get(); }

    private final Provider<LoyaltyApi> loyaltyApi = single(
            () -> mainRetrofit().create(LoyaltyApi.class));
    private LoyaltyApi loyaltyApi() { return loyaltyApi.get(); }

    private final Provider<ValidateLoyaltyMapper> validateLoyaltyMapper = single(
            () -> new ValidateLoyaltyMapper());
    private ValidateLoyaltyMapper validateLoyaltyMapper() { return validateLoyaltyMapper.get(); }

    private final Provider<LoyaltyHelper> loyaltyHelper = single(() -> new LoyaltyHelper());
    private LoyaltyHelper loyaltyHelper() { return loyaltyHelper.get(); }

    private final Provider<TransferPointsMapper> transferPointsMapper = single(
            () -> new TransferPointsMapper());
    private TransferPointsMapper transferPointsMapper() { return transferPointsMapper.get(); }

    private final Provider<LoyaltyRepositoryImpl> loyaltyRepositoryImpl = single(
            () -> new LoyaltyRepositoryImpl(
                    loyaltyApi(),
                    keyValueStorage(),
                    validateLoyaltyMapper(),
                    loyaltyHelper(),
                    transferPointsMapper(),
                    retalixErrorMapper()));
    private LoyaltyRepositoryImpl loyaltyRepositoryImpl() { return loyaltyRepositoryImpl.get(); }
    private LoyaltyRepository loyaltyRepository() { return loyaltyRepositoryImpl(); }

    private final Provider<GetLoyaltyUseCase> getLoyaltyUseCase = single(
            () -> new GetLoyaltyUseCase(loyaltyRepository()));
    private GetLoyaltyUseCase getLoyaltyUseCase() { return getLoyaltyUseCase.get(); }

    private final Provider<StorageCleanupImpl> storageCleanupImpl = single(
            () -> new StorageCleanupImpl(context(), keyValueStorage()));
    private StorageCleanupApi storageCleanupApi() { return storageCleanupImpl.get(); }

    private final Provider<ReferenceDataSource> referenceDataSource = single(
            () -> new ReferenceDataSource(refDataSource()));
    private ReferenceDataSource referenceDataSource() { return referenceDataSource.get(); }

    private final Provider<UserInfoUpdateCheckUseCase> userInfoUpdateCheckUseCase = single(
            () -> new UserInfoUpdateCheckUseCase(userRepository()));
    private UserInfoUpdateCheckUseCase userInfoUpdateCheckUseCase() {
        return userInfoUpdateCheckUseCase.get();
    }

    private final Provider<app.user.UserInfoLoader> userInfoLoaderUser = single(
            () -> new app.user.UserInfoLoader(
                    getGeneralUserInfoUseCase(),
                    guestStatusUseCase(),
                    new app.configuration.GetBooleanConfigUseCase(booleanReader()),
                    userInfoUpdateCheckUseCase(),
                    keyValueStorage(),
                    errorMapperError()));
    private app.user.UserInfoLoader userInfoLoaderUser() { return userInfoLoaderUser.get(); }

    private final Provider<ClearIbizaHeroCarouselUseCase> clearIbizaHeroCarouselUseCase = single(
            () -> new ClearIbizaHeroCarouselUseCase(cartDao()));
    private ClearIbizaHeroCarouselUseCase clearIbizaHeroCarouselUseCase() {
        return clearIbizaHeroCarouselUseCase.get();
    }

    private final Provider<BooleanSourceImpl> booleanSourceImpl = single(
            () -> new BooleanSourceImpl());
    private BooleanSource booleanSource() { return booleanSourceImpl.get(); }

    private final Provider<ShortcutDependencies> shortcutDependencies = single(
            () -> new ShortcutDependencies(new app.shortcut.ShortcutRepository(), stringProvider(), context()));
    private ShortcutDependencies shortcutDependencies() { return shortcutDependencies.get(); }

    private final Provider<ShortcutSyncUseCase> shortcutSyncUseCase = single(
            () -> new ShortcutSyncUseCase(shortcutDependencies()));
    private ShortcutSyncUseCase shortcutSyncUseCase() { return shortcutSyncUseCase.get(); }

    private final Provider<LocalDataSourceImpl> localDataSourceImpl = single(
            () -> new LocalDataSourceImpl(keyValueStorage()));
    private LocalDataSource localDataSource() { return localDataSourceImpl.get(); }

    private final Provider<GetCanaryModeStateUseCase> getCanaryModeStateUseCase = single(
            () -> new GetCanaryModeStateUseCase(localDataSource()));
    private GetCanaryModeStateUseCase getCanaryModeStateUseCase() {
        return getCanaryModeStateUseCase.get();
    }

    private final Provider<TokenFlagClearer> tokenFlagClearer = single(
            () -> new TokenFlagClearer(authCache()));
    private TokenFlagClearer tokenFlagClearer() { return tokenFlagClearer.get(); }

    private final Provider<TokenFlagSetter> tokenFlagSetter = single(
            () -> new TokenFlagSetter(authCache()));
    private TokenFlagSetter tokenFlagSetter() { return tokenFlagSetter.get(); }

    // The arguments follow the AppStartupController constructor. Its factory,
    private final Provider<AuthorizationApi> authorizationApi = single(
            () -> mainRetrofit().create(AuthorizationApi.class));
    private TokenInvalidator tokenInvalidator() {
        return new AuthorizationInvalidator(authorizationApi.get());
    }

    // The one logout of the app; the code reaches it as CustomizedParamsConverter as well.
    private final Provider<LogoutUseCase> logoutUseCase = single(
            () -> new LogoutUseCase(
                    tokenInvalidator(),
                    authCache(),
                    loginStore(),
                    featureToggles(),
                    booleanReader(),
                    webNavigator()));
    private LogoutUseCase logoutUseCase() { return logoutUseCase.get(); }

    // app.di.providers3.ComponentProvider, names other types in slots 17, 20, 33 and 34.
    private final Provider<AppStartupController> appStartupController = single(
            () -> new AppStartupController(
                    startSessionUseCase(),
                    sessionSyncUseCase(),
                    cartRefresher(),
                    storageCleanupApi(),
                    maintenanceStatusPresenter(),
                    guestStatusUseCase(),
                    initialConfigPresenter(),
                    logSink(),
                    offersViewModelContract(),
                    featureToggleFlowByType(),
                    clearCacheUseCase(),
                    welcomeFlowUseCase(),
                    navigationUseCase(),
                    languageInitializer(),
                    referenceDataSource(),
                    userInfoLoaderUser(),
                    clearIbizaHeroCarouselUseCase(),
                    resetTransitionFlowUseCase(),
                    keyValueStorage(),
                    logoutUseCase(),
                    shortcutSyncUseCase(),
                    configurationLoader(),
                    cartRequestHandler(),
                    getCanaryModeStateUseCase(),
                    getLoyaltyProfileUseCase(),
                    stringProvider(),
                    imageSource(),
                    navigationScreenFetcher(),
                    featureToggleRepositoryUseCase(),
                    userRepository(),
                    loginStateObserver(),
                    navigationScreenOpener(),
                    tokenFlagClearer(),
                    tokenFlagSetter(),
                    errorMapperError(),
                    cachedCardStore(),
                    saveLoyaltyUseCase(),
                    getLoyaltyUseCase(),
                    retalixErrorMapper()));
    private AppStartupController appStartupController() { return appStartupController.get(); }
    private LaunchInteractor launchInteractor() { return appStartupController(); }

    private final Provider<Cicerone<WebNavigator>> cicerone = single(
            () -> coreModule.provideCicerone(customTabsConfig()));
    private Cicerone<WebNavigator> cicerone() { return cicerone.get(); }

    private final Provider<WebNavigator> webNavigator = single(() -> cicerone().getRouter());
    private WebNavigator webNavigator() { return webNavigator.get(); }

    private final Provider<ErrorDialogPresenterImpl> errorDialogPresenterImpl = single(
            () -> new ErrorDialogPresenterImpl(stringProvider(), webNavigator(), crashReporter()));
    private ErrorDialogPresenterImpl errorDialogPresenterImpl() {
        return errorDialogPresenterImpl.get();
    }

    private final Provider<AppNavigator> appNavigator = single(
            () -> new AppNavigator(webNavigator()));
    private AppNavigator appNavigator() { return appNavigator.get(); }

    private final Provider<ErrorContainerNavigation> errorContainerNavigation = single(
            () -> new ErrorContainerNavigation());
    private ErrorContainerNavigation errorContainerNavigation() {
        return errorContainerNavigation.get();
    }

    private final Provider<RemoteConfigTogglesRepository> remoteConfigTogglesRepository = single(
            () -> new RemoteConfigTogglesRepository(configurationCache()));
    private RemoteConfigTogglesRepository remoteConfigTogglesRepository() {
        return remoteConfigTogglesRepository.get();
    }

    private final Provider<SynoMexSettings> synoMexSettings = single(
            () -> new SynoMexSettings(
                    booleanReader(),
                    remoteConfigTogglesRepository()));
    private SynoMexSettings synoMexSettings() { return synoMexSettings.get(); }

    private final Provider<MealRecipesToggleUseCaseImpl> mealRecipesToggleUseCaseImpl = single(
            () -> new MealRecipesToggleUseCaseImpl(synoMexSettings()));
    private MealRecipesToggleUseCaseImpl mealRecipesToggleUseCaseImpl() {
        return mealRecipesToggleUseCaseImpl.get();
    }
    private LoginStateObserver loginStateObserver() { return mealRecipesToggleUseCaseImpl(); }

    private final Provider<MealRecipesToggleUseCases> mealRecipesToggleUseCases = single(
            () -> new MealRecipesToggleUseCases(guestStatusUseCase(), loginStateObserver()));
    private MealRecipesToggleUseCases mealRecipesToggleUseCases() {
        return mealRecipesToggleUseCases.get();
    }

    private final Provider<SplashViewModel> splashViewModel =
            () -> withErrorHandler(
                    new SplashViewModel(
                            launchInteractor(),
                            crashReporter(),
                            errorDialogPresenterImpl(),
                            appNavigator(),
                            errorContainerNavigation(),
                            asyncAction(),
                            uniqueIdProvider(),
                            mealRecipesToggleUseCases(),
                            logSink()));
    private SplashViewModel splashViewModel() { return splashViewModel.get(); }

    private final Provider<ProductDetailsNavigator> productDetailsNavigator = single(
            () -> new ProductDetailsNavigator(tabStore()));
    private ProductDetailsNavigator productDetailsNavigator() {
        return productDetailsNavigator.get();
    }
    private ProductDetailsNavigation productDetailsNavigation() {
        return productDetailsNavigator();
    }

    private final Provider<SdkManager.SdkComponent> wifiConnectorComponent = single(
            () -> appModule.provideWifiConnectorComponent(this, logSink()));
    private SdkManager.SdkComponent wifiConnectorComponent() {
        return wifiConnectorComponent.get();
    }

    private final Provider<SdkManager> sdkManager =
            () -> wifiConnectorComponent(
                    ) == null ? null : wifiConnectorComponent().getSdkManager();
    private SdkManager sdkManager() { return sdkManager.get(); }

    private final Provider<TaldeZoLoginGate> taldeZoLoginGate = single(
            () -> new TaldeZoLoginGate(taldeZoManager(), sdkManager(), guestStatusUseCase()));
    private TaldeZoLoginGate taldeZoLoginGate() { return taldeZoLoginGate.get(); }

    private final Provider<SdkSession> sdkSession =
            () -> wifiConnectorComponent(
                    ) == null ? null : wifiConnectorComponent().getSdkSession();
    private SdkSession sdkSession() { return sdkSession.get(); }

    private final Provider<home.HomeViewModel> homeViewModel =
            () -> withErrorHandler(
                    new home.HomeViewModel(
                            asyncAction(),
                            productDetailsNavigation(),
                            taldeZoLoginGate(),
                            sdkSession(),
                            logSink()));
    private home.HomeViewModel homeViewModel() { return homeViewModel.get(); }

    // The home shell's view model (the app's MainViewModel); its WiFi connector is null unless the
    // wifi auto-connect module is installed. It navigates through the home page's navigator.
    private final Provider<home3.HomeViewModel> homeViewModelHome3 =
            () -> withErrorHandler(
                    new home3.HomeViewModel(
                            productSelectionStore(),
                            sdkManager(),
                            userRepository(),
                            logSink(),
                            fastDeliveryCheckout(),
                            homePageNavigator()));
    private home3.HomeViewModel homeViewModelHome3() { return homeViewModelHome3.get(); }

    // The fast delivery booking that the home shell offers; it books the first free time slot for
    // the cart. Its use cases read the checkout state and the cart, so each view model gets its own.
    private app.cart5.FastDeliveryCheckout fastDeliveryCheckout() {
        return new app.cart5.FastDeliveryCheckout(
                guestStatusUseCase(),
                cartRefresher(),
                checkoutDefaultsHelper(),
                getAddressesUseCase(),
                new address4.StringResourceFlowUseCase(stringProvider()),
                new app.checkout.delivery.CheckoutStatusUseCase(checkoutService(), cartRepository2()),
                new app.checkout2.AddressFreeTypingUseCase(
                        checkoutService(), selectionRepository(), configurationRepository()),
                new app.cart5.AddressUidUseCase(cartRepository2()),
                new checkout.timeslot.TimeSlotDaysUseCase(
                        checkoutService(),
                        new app.timeslot2.SlotDayMapper(
                                dateFormatting(), new app.timeslot2.SlotTimeMapper(stringProvider())),
                        checkoutDefaultsHelper(),
                        featureToggleFlowByType(),
                        booleanReader(),
                        configurationRepository(),
                        cartRepository2(),
                        new checkout.timeslot.GetMovOnTimeslotSwitcherStateUseCase(
                                configurationRepository(), booleanReader())),
                new timeslot.SlotNotSelectedErrorMapper(stringProvider(), checkoutService()),
                new checkout.timeslot.UpdateSlotAvailabilityUseCase(checkoutService()),
                new checkout.timeslot.TimeSlotSelectionUseCase(
                        checkoutService(), cartDataSource(), stringProvider(), selectionRepository()),
                fetchCartUseCaseCart3(),
                cartDataSource(),
                cartCountObservable(),
                fastDeliveryCartItemsUseCase(),
                new app.checkout2.CheckoutUseCase(checkoutService()),
                new app.cart5.SaveStorageValueUseCase(keyValueStorage()),
                new app.cart5.GetStorageDataUseCase(keyValueStorage()),
                checkoutFetchFunction(),
                new app.checkout2.CartLookupUseCase(cartRepository2()),
                new app.async.tasks.AtpEnabledUseCase(configurationRepository()));
    }

    private app.checkout.CheckoutDefaultsHelper checkoutDefaultsHelper() {
        return new app.checkout.CheckoutDefaultsHelper(
                cartSource(), new app.checkout5.CartSummaryUseCase(checkoutService()), checkoutRedirectUseCase());
    }

    private final Provider<OrderDeliveryStatusMapper> orderDeliveryStatusMapper = single(
            () -> new OrderDeliveryStatusMapper(stringProvider(), dateFormatting()));
    private OrderDeliveryStatusMapper orderDeliveryStatusMapper() {
        return orderDeliveryStatusMapper.get();
    }

    private final Provider<OrderStatusDateTextMapper> orderStatusDateTextMapper = single(
            () -> new OrderStatusDateTextMapper(orderDeliveryStatusMapper()));
    private OrderStatusDateTextMapper orderStatusDateTextMapper() {
        return orderStatusDateTextMapper.get();
    }

    private final Provider<LastActiveOrderMapper> lastActiveOrderMapper = single(
            () -> new LastActiveOrderMapper(
                    dateFormatting(),
                    stringProvider(),
                    orderStatusDateTextMapper()));
    private LastActiveOrderMapper lastActiveOrderMapper() { return lastActiveOrderMapper.get(); }

    private final Provider<CurrentTimeSlotMapper> currentTimeSlotMapper = single(
            () -> new CurrentTimeSlotMapper(stringProvider(), dateFormatting()));
    private CurrentTimeSlotMapper currentTimeSlotMapper() { return currentTimeSlotMapper.get(); }

    private final Provider<CampaignToStaticComponentMapper> campaignToStaticComponentMapper = single(
            () -> new CampaignToStaticComponentMapper(
                    stringProvider(),
                    environmentConfig(),
                    dateFormatting()));
    private CampaignToStaticComponentMapper campaignToStaticComponentMapper() {
        return campaignToStaticComponentMapper.get();
    }

    private final Provider<HomePageCampaignMapper> homePageCampaignMapper = single(
            () -> new HomePageCampaignMapper(campaignToStaticComponentMapper()));
    private HomePageCampaignMapper homePageCampaignMapper() { return homePageCampaignMapper.get(); }

    private final Provider<HomePageStaticComponentMapper> homePageStaticComponentMapper = single(
            () -> new HomePageStaticComponentMapper(
                    lastActiveOrderMapper(),
                    currentTimeSlotMapper(),
                    homePageCampaignMapper()));
    private HomePageStaticComponentMapper homePageStaticComponentMapper() {
        return homePageStaticComponentMapper.get();
    }

    private final Provider<ResourcesBooleanReader> resourcesBooleanReader = single(
            () -> new ResourcesBooleanReader(resources()));
    private ResourcesBooleanReader resourcesBooleanReader() { return resourcesBooleanReader.get(); }
    private BooleanReader booleanReader() { return resourcesBooleanReader(); }

    private final Provider<CheckoutApi> checkoutApi = single(
            () -> mainRetrofit().create(CheckoutApi.class));
    private CheckoutApi checkoutApi() { return checkoutApi.get(); }

    private final Provider<TimeSlotApi> timeSlotApi = single(
            () -> mainRetrofit().create(TimeSlotApi.class));
    private TimeSlotApi timeSlotApi() { return timeSlotApi.get(); }

    private final Provider<AreaMapper> areaMapper = single(() -> new AreaMapper());
    private AreaMapper areaMapper() { return areaMapper.get(); }

    private final Provider<CityMapper> cityMapper = single(() -> new CityMapper());
    private CityMapper cityMapper() { return cityMapper.get(); }

    private final Provider<AreaMapperSet> areaMapperSet = single(
            () -> new AreaMapperSet(areaMapper(), cityMapper()));
    private AreaMapperSet areaMapperSet() { return areaMapperSet.get(); }

    private final Provider<CheckoutRemoteDataSource> checkoutRemoteDataSource = single(
            () -> new CheckoutRemoteDataSource(
                    checkoutApi(),
                    timeSlotApi(),
                    areaMapperSet(),
                    authCache()));
    private CheckoutRemoteDataSource checkoutRemoteDataSource() {
        return checkoutRemoteDataSource.get();
    }
    private CheckoutService.CheckoutQueries checkoutQueries() { return checkoutRemoteDataSource(); }

    private final Provider<CartEntryDao> cartEntryDao = single(
            () -> new CartEntryDao(roomDatabase()));
    private CartEntryDao cartEntryDao() { return cartEntryDao.get(); }
    private CartDao2 cartDao2() { return cartEntryDao(); }

    private final Provider<CartEntryDiffStore> cartEntryDiffStore = single(
            () -> new CartEntryDiffStore(roomDatabase()));
    private CartEntryDiffStore cartEntryDiffStore() { return cartEntryDiffStore.get(); }
    private CartEntryDiffDao cartEntryDiffDao() { return cartEntryDiffStore(); }

    private final Provider<ProductDaoImpl> productDaoImpl = single(
            () -> new ProductDaoImpl(roomDatabase()));
    private ProductDaoImpl productDaoImpl() { return productDaoImpl.get(); }
    private PromotionQueries promotionQueries() { return productDaoImpl(); }

    private final Provider<CartDaoImpl> cartDaoImpl = single(() -> new CartDaoImpl(roomDatabase()));
    private CartDaoImpl cartDaoImpl() { return cartDaoImpl.get(); }
    private app.cart6.CartManager cartManagerCart6() { return cartDaoImpl(); }

    private final Provider<CartSlotMapper> cartSlotMapper = single(() -> new CartSlotMapper());
    private CartSlotMapper cartSlotMapper() { return cartSlotMapper.get(); }

    private final Provider<TimeSlotRepositoryImpl> timeSlotRepositoryImpl = single(
            () -> new TimeSlotRepositoryImpl(
                    appDatabase().getProductDao(),
                    cartDao2(),
                    cartEntryDiffDao(),
                    promotionQueries(),
                    cartManagerCart6(),
                    databaseTransactions(),
                    cartSlotMapper(),
                    dateParser(),
                    vehicleRepository()));
    private TimeSlotRepositoryImpl timeSlotRepositoryImpl() { return timeSlotRepositoryImpl.get(); }
    private CheckoutService.CheckoutActions checkoutActions() { return timeSlotRepositoryImpl(); }

    private final Provider<CheckoutRepositoryImpl> checkoutRepositoryImpl = single(
            () -> new CheckoutRepositoryImpl(
                    checkoutQueries(),
                    checkoutActions(),
                    errorMapperData2()));
    private CheckoutRepositoryImpl checkoutRepositoryImpl() { return checkoutRepositoryImpl.get(); }
    private CheckoutService checkoutService() { return checkoutRepositoryImpl(); }

    private final Provider<GetUserInfoCompletableUseCase> getUserInfoCompletableUseCase = single(
            () -> new GetUserInfoCompletableUseCase(userRepository()));
    private GetUserInfoCompletableUseCase getUserInfoCompletableUseCase() {
        return getUserInfoCompletableUseCase.get();
    }

    // One repository holds the visible-banner cache that the gambit use cases share.
    private final Provider<repository.AdvertisementRepository> advertisementRepository = single(
            () -> new repository.AdvertisementRepository());
    private repository.AdvertisementRepository advertisementRepository() {
        return advertisementRepository.get();
    }

    private final Provider<AdvertisementEnabledUseCase> advertisementEnabledUseCase = single(
            () -> new AdvertisementEnabledUseCase(configurationRepository(), booleanReader()));
    private AdvertisementEnabledUseCase advertisementEnabledUseCase() {
        return advertisementEnabledUseCase.get();
    }

    private final Provider<AdvertisementDebugUseCase> advertisementDebugUseCase = single(
            () -> new AdvertisementDebugUseCase(configurationRepository()));
    private AdvertisementDebugUseCase advertisementDebugUseCase() {
        return advertisementDebugUseCase.get();
    }

    private final Provider<AdvertisementAccountFlagUseCase> advertisementAccountFlagUseCase = single(
            () -> new AdvertisementAccountFlagUseCase(configurationRepository()));
    private AdvertisementAccountFlagUseCase advertisementAccountFlagUseCase() {
        return advertisementAccountFlagUseCase.get();
    }

    private final Provider<UserAccountFetchUseCase> userAccountFetchUseCase = single(
            () -> new UserAccountFetchUseCase(userRepository()));
    private UserAccountFetchUseCase userAccountFetchUseCase() {
        return userAccountFetchUseCase.get();
    }

    private final Provider<CacheGambitBannerUseCase> cacheGambitBannerUseCase = single(
            () -> new CacheGambitBannerUseCase(advertisementRepository()));
    private CacheGambitBannerUseCase cacheGambitBannerUseCase() {
        return cacheGambitBannerUseCase.get();
    }

    private final Provider<GetCachedGambitBannerUseCase> getCachedGambitBannerUseCase = single(
            () -> new GetCachedGambitBannerUseCase(advertisementRepository()));
    private GetCachedGambitBannerUseCase getCachedGambitBannerUseCase() {
        return getCachedGambitBannerUseCase.get();
    }

    private final Provider<ClearCacheGambitBannerUseCase> clearCacheGambitBannerUseCase = single(
            () -> new ClearCacheGambitBannerUseCase(
                    advertisementRepository()));
    private ClearCacheGambitBannerUseCase clearCacheGambitBannerUseCase() {
        return clearCacheGambitBannerUseCase.get();
    }

    private final Provider<ConfigurationLoader> configurationLoader = single(
            () -> new ConfigurationLoader(configurationRepository()));
    private ConfigurationLoader configurationLoader() { return configurationLoader.get(); }

    private final Provider<app.home.mapping.ZenreTorBannerMapper> zenreTorBannerMapperMapping = single(
            () -> new app.home.mapping.ZenreTorBannerMapper(stringProvider()));
    private app.home.mapping.ZenreTorBannerMapper zenreTorBannerMapperMapping() {
        return zenreTorBannerMapperMapping.get();
    }

    private final Provider<Retrofit> criteoRetrofit = single(
            () -> apiModule.provideCriteoRetrofit(okHttpClient(), gson()));
    private Retrofit criteoRetrofit() { return criteoRetrofit.get(); }

    private final Provider<CriteoBannersApi> criteoBannersApi = single(
            () -> criteoRetrofit().create(CriteoBannersApi.class));
    private CriteoBannersApi criteoBannersApi() { return criteoBannersApi.get(); }

    private final Provider<CriteoBannersSender> criteoBannersSender = single(
            () -> new CriteoBannersSender(criteoBannersApi()));
    private CriteoBannersSender criteoBannersSender() { return criteoBannersSender.get(); }
    private CriteoBannersSource criteoBannersSource() { return criteoBannersSender(); }

    private final Provider<CriteoBannerMapper> criteoBannerMapper = single(
            () -> new CriteoBannerMapper());
    private CriteoBannerMapper criteoBannerMapper() { return criteoBannerMapper.get(); }

    private final Provider<CriteoBannerUseCase> criteoBannerUseCase = single(
            () -> new CriteoBannerUseCase(
                    criteoBannersSource(),
                    userRepository(),
                    criteoBannerMapper(),
                    uniqueIdProvider(),
                    getSelectedLanguageUseCase()));
    private CriteoBannerUseCase criteoBannerUseCase() { return criteoBannerUseCase.get(); }

    private final Provider<FeatureToggleRepository> featureToggleRepository = single(
            () -> new FeatureToggleRepository(
                    keyValueStorage(),
                    configurationCache(),
                    booleanReader()));
    private FeatureToggleRepository featureToggleRepository() {
        return featureToggleRepository.get();
    }
    private FeatureToggles featureToggles() { return featureToggleRepository(); }

    private final Provider<FeatureToggleFlowByType> featureToggleFlowByType = single(
            () -> new FeatureToggleFlowByType(featureToggles()));
    private FeatureToggleFlowByType featureToggleFlowByType() {
        return featureToggleFlowByType.get();
    }

    private final Provider<AndroidColorProvider> androidColorProvider = single(
            () -> new AndroidColorProvider(context()));
    private AndroidColorProvider androidColorProvider() { return androidColorProvider.get(); }
    private ColorResolver colorResolver() { return androidColorProvider(); }

    private final Provider<PromotionIconMapper> promotionIconMapper = single(
            () -> new PromotionIconMapper());
    private PromotionIconMapper promotionIconMapper() { return promotionIconMapper.get(); }

    private final Provider<EntityToPromotionInfoMapper> entityToPromotionInfoMapper = single(
            () -> new EntityToPromotionInfoMapper(
                    dateFormatting(),
                    stringProvider(),
                    colorResolver(),
                    promotionIconMapper()));
    private EntityToPromotionInfoMapper entityToPromotionInfoMapper() {
        return entityToPromotionInfoMapper.get();
    }

    private final Provider<GiftEntityMapper> giftEntityMapper = single(
            () -> new GiftEntityMapper());
    private GiftEntityMapper giftEntityMapper() { return giftEntityMapper.get(); }

    private final Provider<AvailableFromFormatter> availableFromFormatter = single(
            () -> new AvailableFromFormatter(
                    stringProvider(),
                    dateFormatting(),
                    dateParser(),
                    calendarSource()));
    private AvailableFromFormatter availableFromFormatter() { return availableFromFormatter.get(); }

    private final Provider<ZenreTorParamsFactory> zenreTorParamsFactory = single(
            () -> new ZenreTorParamsFactory(dateParser(), calendarSource()));
    private ZenreTorParamsFactory zenreTorParamsFactory() { return zenreTorParamsFactory.get(); }

    private final Provider<ProductWithPromotionsMapper> productWithPromotionsMapper = single(
            () -> new ProductWithPromotionsMapper(
                    entityToPromotionInfoMapper(),
                    giftEntityMapper(),
                    shortProductInfoMapper(),
                    availableFromFormatter(),
                    colorResolver(),
                    zenreTorParamsFactory()));
    private ProductWithPromotionsMapper productWithPromotionsMapper() {
        return productWithPromotionsMapper.get();
    }

    private final Provider<CarouselSkeletonMapper> carouselSkeletonMapper = single(
            () -> new CarouselSkeletonMapper());
    private CarouselSkeletonMapper carouselSkeletonMapper() { return carouselSkeletonMapper.get(); }

    private final Provider<CarouselComponentMapper> carouselComponentMapper = single(
            () -> new CarouselComponentMapper(
                    productWithPromotionsMapper(),
                    carouselSkeletonMapper()));
    private CarouselComponentMapper carouselComponentMapper() {
        return carouselComponentMapper.get();
    }

    private final Provider<NutriScoreSavingItemMapper> nutriScoreSavingItemMapper = single(
            () -> new NutriScoreSavingItemMapper(stringProvider()));
    private NutriScoreSavingItemMapper nutriScoreSavingItemMapper() {
        return nutriScoreSavingItemMapper.get();
    }

    private final Provider<NutriScoreBalanceItemMapper> nutriScoreBalanceItemMapper = single(
            () -> new NutriScoreBalanceItemMapper(stringProvider()));
    private NutriScoreBalanceItemMapper nutriScoreBalanceItemMapper() {
        return nutriScoreBalanceItemMapper.get();
    }

    private final Provider<ibiza.home.carousel.PointsItemMapper> pointsItemMapper = single(
            () -> new ibiza.home.carousel.PointsItemMapper(stringProvider()));
    private ibiza.home.carousel.PointsItemMapper pointsItemMapper() {
        return pointsItemMapper.get();
    }

    private final Provider<NutriScoreBalanceItemMapperV2> nutriScoreBalanceItemMapperV2 = single(
            () -> new NutriScoreBalanceItemMapperV2());
    private NutriScoreBalanceItemMapperV2 nutriScoreBalanceItemMapperV2() {
        return nutriScoreBalanceItemMapperV2.get();
    }

    private final Provider<app.home.dashboard2.PointsItemMapper> pointsItemMapperDashboard2 = single(
            () -> new app.home.dashboard2.PointsItemMapper(stringProvider()));
    private app.home.dashboard2.PointsItemMapper pointsItemMapperDashboard2() {
        return pointsItemMapperDashboard2.get();
    }

    private final Provider<BurnableOffersItemMapper> burnableOffersItemMapper = single(
            () -> new BurnableOffersItemMapper(stringProvider()));
    private BurnableOffersItemMapper burnableOffersItemMapper() {
        return burnableOffersItemMapper.get();
    }

    private final Provider<StaticComponentMapper> staticComponentMapper = single(
            () -> new StaticComponentMapper(colorResolver()));
    private StaticComponentMapper staticComponentMapper() { return staticComponentMapper.get(); }

    private final Provider<ExtendedStaticComponentMapper> extendedStaticComponentMapper = single(
            () -> new ExtendedStaticComponentMapper(colorResolver()));
    private ExtendedStaticComponentMapper extendedStaticComponentMapper() {
        return extendedStaticComponentMapper.get();
    }

    private final Provider<StateCache> stateCache = single(() -> new StateCache());
    private StateCache stateCache() { return stateCache.get(); }
    private ReceiptsComponent receiptsComponentReceipts() { return stateCache(); }

    private final Provider<CheckoutFetchFunction> checkoutFetchFunction = single(
            () -> new CheckoutFetchFunction(checkoutService()));
    private CheckoutFetchFunction checkoutFetchFunction() { return checkoutFetchFunction.get(); }

    private final Provider<DeliveryTypeIdMapper> deliveryTypeIdMapper = single(
            () -> new DeliveryTypeIdMapper(stringProvider()));
    private DeliveryTypeIdMapper deliveryTypeIdMapper() { return deliveryTypeIdMapper.get(); }

    private final Provider<DeliveryServiceMapper> deliveryServiceMapper = single(
            () -> new DeliveryServiceMapper());
    private DeliveryServiceMapper deliveryServiceMapper() { return deliveryServiceMapper.get(); }

    private final Provider<HomePageComponentsUseCase> homePageComponentsUseCase = single(
            () -> new HomePageComponentsUseCase(
                    homepageDataSource(),
                    staticComponentMapper2(),
                    extendedStaticComponentMapper(),
                    staticComponentMapper(),
                    receiptsComponentReceipts(),
                    checkoutFetchFunction(),
                    deliveryTypeIdMapper(),
                    deliveryServiceMapper(),
                    new app.checkout3.CheckFastDeliveryLimitsUseCase(stringProvider(), configurationRepository(), cartRepository2())));
    private HomePageComponentsUseCase homePageComponentsUseCase() {
        return homePageComponentsUseCase.get();
    }

    private final Provider<CheckSessionExpiredUseCase> checkSessionExpiredUseCase = single(
            () -> new CheckSessionExpiredUseCase(sessionRepository(), dateParser()));
    private CheckSessionExpiredUseCase checkSessionExpiredUseCase() {
        return checkSessionExpiredUseCase.get();
    }

    private final Provider<ProductRepository> productRepository = single(
            () -> new ProductRepository(logSink()));
    private ProductRepository productRepository() { return productRepository.get(); }
    private SessionStorage sessionStorage() { return productRepository(); }

    private final Provider<StartSessionUseCase> startSessionUseCase = single(
            () -> new StartSessionUseCase(
                    sessionRepository(),
                    sessionStorage(),
                    dateParser(),
                    verificationRepositoryVerification3()));
    private StartSessionUseCase startSessionUseCase() { return startSessionUseCase.get(); }

    private final Provider<app.session.SessionSyncUseCase> sessionSyncUseCaseSession = single(
            () -> new app.session.SessionSyncUseCase(
                    checkSessionExpiredUseCase(),
                    startSessionUseCase(),
                    new app.callables.SyncDataUseCase(sessionRepository())));
    private app.session.SessionSyncUseCase sessionSyncUseCaseSession() {
        return sessionSyncUseCaseSession.get();
    }

    private final Provider<CartApi> cartApi = single(() -> mainRetrofit().create(CartApi.class));
    private CartApi cartApi() { return cartApi.get(); }

    private final Provider<CartRepositoryImpl> cartRepositoryImpl = single(
            () -> new CartRepositoryImpl(cartApi()));
    private CartRepositoryImpl cartRepositoryImpl() { return cartRepositoryImpl.get(); }
    private app.cart.facade.CartRepository.CartRemoteSource cartRemoteSource() {
        return cartRepositoryImpl();
    }

    // The cart as stored on the device (Room), under the facade and the fast-delivery check.
    private final Provider<app.cart.data.CartRepositoryImpl> cartDataSource = single(
            () -> new app.cart.data.CartRepositoryImpl(
                    cartManagerCart6(),
                    new app.cart6.CartEmptiesStore(roomDatabase()),
                    cartDao2(),
                    promotionQueries(),
                    vehicleRepository(),
                    new app.cart6.FreeGiftDaoImpl(roomDatabase()),
                    databaseTransactions(),
                    cartSummaryMapper(),
                    new app.cart.entry.CartSessionMapper(),
                    new app.cart.entry.CartEntryMapper(
                            promotionParamToEntityMapper(),
                            new app.cart.entry.PromotionDetailMapper(),
                            new app.cart.mapper.ProductUiMapper(environmentConfig(), warrantyDescriptionMapper()),
                            new app.cart.entry.MissingEntryMapper(),
                            new app.cart.entry.AppliedPromotionMapper(dateParser()),
                            dateParser(),
                            environmentConfig()),
                    promotionPriceMapper(),
                    new app.cart.entry.CartItemMapper(dateParser()),
                    new app.di.instances.PromotionInfoToEntityMapper(dateParser()),
                    promoCodeListMapper(),
                    new app.cart.entry.OrderSummaryMapper(),
                    new app.cart.entry.CartDataMapper(),
                    new app.cart.entry.DeliverySubscriptionMapper(environmentConfig(), promotionParamToEntityMapper()),
                    promotionParamToEntityListMapper(),
                    new app.di.instances.PromoCodeMapper(),
                    logSink(),
                    configurationCache(),
                    userLocalSource(),
                    new dao.CartProductWriterImpl(roomDatabase()),
                    new app.cart6.GiftDaoImpl(roomDatabase()),
                    cartEntryDiffDao()));
    private app.cart.facade.CartRepository.CartDataSource cartDataSource() { return cartDataSource.get(); }

    private final Provider<CartRepositoryFacade> cartRepositoryFacade = single(
            () -> new CartRepositoryFacade(
                    cartRemoteSource(),
                    cartDataSource(),
                    errorMapperData2(),
                    logSink()));
    private CartRepositoryFacade cartRepositoryFacade() { return cartRepositoryFacade.get(); }
    private app.cart.facade.CartRepository cartRepository2() { return cartRepositoryFacade(); }

    private final Provider<CartClearMapper> cartClearMapper = single(
            () -> new CartClearMapper(cartRepository2()));
    private CartClearMapper cartClearMapper() { return cartClearMapper.get(); }

    private final Provider<CartObservableUseCase> cartObservableUseCase = single(
            () -> new CartObservableUseCase(cartRepository2()));
    private CartObservableUseCase cartObservableUseCase() { return cartObservableUseCase.get(); }

    private final Provider<LocalizedPriceFormatter> localizedPriceFormatter = single(
            () -> new LocalizedPriceFormatter(stringProvider()));
    private LocalizedPriceFormatter localizedPriceFormatter() {
        return localizedPriceFormatter.get();
    }
    private PriceFormatter priceFormatter() { return localizedPriceFormatter(); }

    private final Provider<AddToCartUseCase> addToCartUseCase = single(
            () -> new AddToCartUseCase(cartRepository2(), priceFormatter(), stringProvider()));
    private AddToCartUseCase addToCartUseCase() { return addToCartUseCase.get(); }

    private final Provider<StringToSessionMapper> stringToSessionMapper = single(
            () -> new StringToSessionMapper(sessionStorage()));
    private StringToSessionMapper stringToSessionMapper() { return stringToSessionMapper.get(); }
    private CartRefresher cartRefresher() { return cartRepositoryCart4(); }

    private final Provider<HomeCmsDao> homeCmsDao = single(() -> new HomeCmsDao(roomDatabase()));
    private HomeCmsDao homeCmsDao() { return homeCmsDao.get(); }
    private CartDao cartDao() { return homeCmsDao(); }

    private final Provider<PromotionDaoImpl> promotionDaoImpl = single(
            () -> new PromotionDaoImpl(roomDatabase()));
    private PromotionDaoImpl promotionDaoImpl() { return promotionDaoImpl.get(); }
    private VehicleRepository vehicleRepository() { return promotionDaoImpl(); }

    private final Provider<ProductDataSources> productDataSources = single(
            () -> new ProductDataSources(
                    cartDao(),
                    vehicleRepository(),
                    promotionQueries(),
                    databaseTransactions()));
    private ProductDataSources productDataSources() { return productDataSources.get(); }

    private final Provider<ProductApi> productApi = single(
            () -> mainRetrofit().create(ProductApi.class));
    private ProductApi productApi() { return productApi.get(); }

    private final Provider<ProductRepositoryImpl> productRepositoryImpl = single(
            () -> new ProductRepositoryImpl(
                    productDataSources(),
                    productApi(),
                    keyValueStorage(),
                    errorMapperData2()));
    private ProductRepositoryImpl productRepositoryImpl() { return productRepositoryImpl.get(); }
    private ProductSearchRepository productSearchRepository() { return productRepositoryImpl(); }

    private final Provider<PromotionParamToEntityMapper> promotionParamToEntityMapper = single(
            () -> new PromotionParamToEntityMapper(dateParser()));
    private PromotionParamToEntityMapper promotionParamToEntityMapper() {
        return promotionParamToEntityMapper.get();
    }

    private final Provider<PromotionParamToEntityListMapper> promotionParamToEntityListMapper = single(
            () -> new PromotionParamToEntityListMapper(promotionParamToEntityMapper()));
    private PromotionParamToEntityListMapper promotionParamToEntityListMapper() {
        return promotionParamToEntityListMapper.get();
    }

    private final Provider<WarrantyDescriptionMapper> warrantyDescriptionMapper = single(
            () -> new WarrantyDescriptionMapper(stringProvider()));
    private WarrantyDescriptionMapper warrantyDescriptionMapper() {
        return warrantyDescriptionMapper.get();
    }

    private final Provider<PaginationMapper> paginationMapper = single(
            () -> new PaginationMapper());
    private PaginationMapper paginationMapper() { return paginationMapper.get(); }

    private final Provider<SearchQueryParser> searchQueryParser = single(
            () -> new SearchQueryParser());
    private SearchQueryParser searchQueryParser() { return searchQueryParser.get(); }

    private final Provider<ToggleCombinedFlowSource> toggleCombinedFlowSource = single(
            () -> new ToggleCombinedFlowSource(featureToggles()));
    private ToggleCombinedFlowSource toggleCombinedFlowSource() {
        return toggleCombinedFlowSource.get();
    }

    private final Provider<DeliveryApi> deliveryApi = single(
            () -> mainRetrofit().create(DeliveryApi.class));
    private DeliveryApi deliveryApi() { return deliveryApi.get(); }

    private final Provider<RemoteDeliveryRepositoryImpl> remoteDeliveryRepositoryImpl = single(
            () -> new RemoteDeliveryRepositoryImpl(deliveryApi()));
    private RemoteDeliveryRepositoryImpl remoteDeliveryRepositoryImpl() {
        return remoteDeliveryRepositoryImpl.get();
    }
    private RemoteDeliveryRepository remoteDeliveryRepository() {
        return remoteDeliveryRepositoryImpl();
    }

    private final Provider<DeliveryRepositories> deliveryRepositories = single(
            () -> new DeliveryRepositories(remoteDeliveryRepository(), localDeliveryRepository()));
    private DeliveryRepositories deliveryRepositories() { return deliveryRepositories.get(); }

    private final Provider<FastDeliveryEligibilityUseCase> fastDeliveryEligibilityUseCase = single(
            () -> new FastDeliveryEligibilityUseCase(
                    cartDataSource(),
                    sessionRepository(),
                    sessionStorage(),
                    configurationRepository(),
                    deliveryRepositories()));
    private FastDeliveryEligibilityUseCase fastDeliveryEligibilityUseCase() {
        return fastDeliveryEligibilityUseCase.get();
    }

    private final Provider<FetchCartUseCase> fetchCartUseCaseCart3 = single(
            () -> new FetchCartUseCase(cartRepository2(), configurationRepository()));
    private FetchCartUseCase fetchCartUseCaseCart3() { return fetchCartUseCaseCart3.get(); }

    private final Provider<FetchCartProcessor> fetchCartProcessor = single(
            () -> new FetchCartProcessor(
                    fetchCartUseCaseCart3(),
                    Schedulers.single(),
                    Schedulers.computation(),
                    cartSource(),
                    logSink(),
                    performanceTracer()));
    private FetchCartProcessor fetchCartProcessor() { return fetchCartProcessor.get(); }

    private final Provider<FetchCartFlow> fetchCartFlow = single(
            () -> new FetchCartFlow(fetchCartProcessor(), cartRepository2()));
    private FetchCartFlow fetchCartFlow() { return fetchCartFlow.get(); }

    private final Provider<ProductCatalogUseCase> productCatalogUseCase = single(
            () -> new ProductCatalogUseCase(productSearchRepository()));
    private ProductCatalogUseCase productCatalogUseCase() { return productCatalogUseCase.get(); }

    private final Provider<ProposePackageDataProcessor> proposePackageDataProcessor = single(
            () -> new ProposePackageDataProcessor(
                    new cart2.QuantityChangeAction(new product.repository.ProductDetailRepositoryImpl(productApi(), errorMapperData2()), cartSource()),
                    Schedulers.single(),
                    logSink(),
                    productCatalogUseCase()));
    private ProposePackageDataProcessor proposePackageDataProcessor() {
        return proposePackageDataProcessor.get();
    }

    private final Provider<ProposePackageListUseCase> proposePackageListUseCase = single(
            () -> new ProposePackageListUseCase(proposePackageDataProcessor()));
    private ProposePackageListUseCase proposePackageListUseCase() {
        return proposePackageListUseCase.get();
    }

    private final Provider<ProposePackageDataUseCase> proposePackageDataUseCase = single(
            () -> new ProposePackageDataUseCase(proposePackageDataProcessor()));
    private ProposePackageDataUseCase proposePackageDataUseCase() {
        return proposePackageDataUseCase.get();
    }

    private final Provider<FetchProposePackageDataUseCase> fetchProposePackageDataUseCase = single(
            () -> new FetchProposePackageDataUseCase(proposePackageDataProcessor()));
    private FetchProposePackageDataUseCase fetchProposePackageDataUseCase() {
        return fetchProposePackageDataUseCase.get();
    }

    private final Provider<ProposePackageCartUseCase> proposePackageCartUseCase = single(
            () -> new ProposePackageCartUseCase(proposePackageDataProcessor()));
    private ProposePackageCartUseCase proposePackageCartUseCase() {
        return proposePackageCartUseCase.get();
    }

    private final Provider<ContextLinkResolver> contextLinkResolver = single(
            () -> new ContextLinkResolver(context()));
    private ContextLinkResolver contextLinkResolver() { return contextLinkResolver.get(); }
    private LinkResolver linkResolver() { return contextLinkResolver(); }

    private final Provider<PromotionsCategoryVisibleUseCase> promotionsCategoryVisibleUseCase = single(
            () -> new PromotionsCategoryVisibleUseCase(configurationRepository()));
    private PromotionsCategoryVisibleUseCase promotionsCategoryVisibleUseCase() {
        return promotionsCategoryVisibleUseCase.get();
    }

    private final Provider<DeepLinkResolver> deepLinkResolver = single(
            () -> new DeepLinkResolver(
                    logSink(),
                    stringProvider(),
                    promotionsCategoryVisibleUseCase(),
                    guestStatusUseCase(),
                    featureToggleFlowByType(),
                    booleanReader()));
    private DeepLinkResolver deepLinkResolver() { return deepLinkResolver.get(); }

    private final Provider<DeepLinkMatcher> deepLinkMatcher = single(
            () -> new DeepLinkMatcher(logSink(), stringProvider()));
    private DeepLinkMatcher deepLinkMatcher() { return deepLinkMatcher.get(); }

    private final Provider<ClearCacheUseCase> clearCacheUseCase = single(
            () -> new ClearCacheUseCase(flowStateSource()));
    private ClearCacheUseCase clearCacheUseCase() { return clearCacheUseCase.get(); }

    private final Provider<LoginRepository> loginRepository = single(
            () -> new LoginRepository(logSink(), keyValueStorage()));
    private LoginStore loginStore() { return loginRepository.get(); }

    private final Provider<WelcomeFlowUseCase> welcomeFlowUseCase = single(
            () -> new WelcomeFlowUseCase(
                    flowStateSource(),
                    userRepository(),
                    loginStore()));
    private WelcomeFlowUseCase welcomeFlowUseCase() { return welcomeFlowUseCase.get(); }

    private final Provider<NavigationUseCase> navigationUseCase = single(
            () -> new NavigationUseCase(
                    flowStateSource(),
                    userRepository(),
                    loginStore()));
    private NavigationUseCase navigationUseCase() { return navigationUseCase.get(); }

    private final Provider<NavigationHandlerImpl> navigationHandlerImpl = single(
            () -> new NavigationHandlerImpl());
    private NavigationHandlerImpl navigationHandlerImpl() { return navigationHandlerImpl.get(); }
    private NavigationHandler navigationHandler() { return navigationHandlerImpl(); }

    private final Provider<SummaryResultHandler> summaryResultHandler = single(
            () -> new SummaryResultHandler(navigationHandler()));
    private SummaryResultHandler summaryResultHandler() { return summaryResultHandler.get(); }

    private final Provider<ParamsResultHandler> paramsResultHandler = single(
            () -> new ParamsResultHandler(navigationHandler()));
    private ParamsResultHandler paramsResultHandler() { return paramsResultHandler.get(); }

    private final Provider<DetailsResultHandler> detailsResultHandler = single(
            () -> new DetailsResultHandler(navigationHandler()));
    private DetailsResultHandler detailsResultHandler() { return detailsResultHandler.get(); }

    private final Provider<ItemResultProcessor> itemResultProcessor = single(
            () -> new ItemResultProcessor(navigationHandler()));
    private ItemResultProcessor itemResultProcessor() { return itemResultProcessor.get(); }

    private final Provider<DeepLinkNavigationHandler> deepLinkNavigationHandler = single(
            () -> new DeepLinkNavigationHandler(
                    shellFirebaseLinkResolver(),
                    linkResolver(),
                    deepLinkResolver(),
                    deepLinkMatcher(),
                    featureToggleFlowByType(),
                    clearCacheUseCase(),
                    welcomeFlowUseCase(),
                    navigationUseCase(),
                    summaryResultHandler(),
                    paramsResultHandler(),
                    detailsResultHandler(),
                    itemResultProcessor(),
                    asyncAction(),
                    stringProvider()));
    private DeepLinkNavigationHandler deepLinkNavigationHandler() {
        return deepLinkNavigationHandler.get();
    }
    private OffersViewModelContract offersViewModelContract() {
        return deepLinkNavigationHandler();
    }

    private final Provider<LanguageMapper> languageMapper = single(
            () -> new LanguageMapper(stringProvider()));
    private LanguageMapper languageMapper() { return languageMapper.get(); }

    private final Provider<CurrencyMapper> currencyMapper = single(() -> new CurrencyMapper());
    private CurrencyMapper currencyMapper() { return currencyMapper.get(); }

    private final Provider<TitleMapper> titleMapper = single(() -> new TitleMapper());
    private TitleMapper titleMapper() { return titleMapper.get(); }

    private final Provider<PhoneNumberItemMapper> phoneNumberItemMapper = single(
            () -> new PhoneNumberItemMapper());
    private PhoneNumberItemMapper phoneNumberItemMapper() { return phoneNumberItemMapper.get(); }

    private final Provider<PhonePrefixListMapper> phonePrefixListMapper = single(
            () -> new PhonePrefixListMapper(phoneNumberItemMapper()));
    private PhonePrefixListMapper phonePrefixListMapper() { return phonePrefixListMapper.get(); }

    private final Provider<CountryMapper> countryMapper = single(() -> new CountryMapper());
    private CountryMapper countryMapper() { return countryMapper.get(); }

    private final Provider<CountryListMapper> countryListMapper = single(
            () -> new CountryListMapper(countryMapper()));
    private CountryListMapper countryListMapper() { return countryListMapper.get(); }

    private final Provider<RefDataItemsMapper> refDataItemsMapper = single(
            () -> new RefDataItemsMapper(phonePrefixListMapper(), titleMapper()));
    private RefDataItemsMapper refDataItemsMapper() { return refDataItemsMapper.get(); }

    private final Provider<LocaleMappings> localeMappings = single(
            () -> new LocaleMappings(
                    languageMapper(),
                    currencyMapper(),
                    titleMapper(),
                    phoneNumberItemMapper(),
                    phonePrefixListMapper(),
                    countryMapper(),
                    countryListMapper(),
                    refDataItemsMapper()));
    private LocaleMappings localeMappings() { return localeMappings.get(); }

    private final Provider<CurrencyUseCase> currencyUseCase = single(
            () -> new CurrencyUseCase(refDataSource(), localeMappings()));
    private CurrencyUseCase currencyUseCase() { return currencyUseCase.get(); }

    private final Provider<UserCartCategoriesLoader> userCartCategoriesLoader = single(
            () -> new UserCartCategoriesLoader(categoryRepository()));
    private UserCartCategoriesLoader userCartCategoriesLoader() {
        return userCartCategoriesLoader.get();
    }

    private final Provider<Vibrator> vibrator = single(
            () -> (Vibrator) context().getSystemService("vibrator"));
    private Vibrator vibrator() { return vibrator.get(); }

    private final Provider<VibrationFlowMapper> vibrationFlowMapper = single(
            () -> new VibrationFlowMapper(vibrator()));
    private VibrationFlowMapper vibrationFlowMapper() { return vibrationFlowMapper.get(); }

    private final Provider<EditModeMapper> editModeMapper = single(
            () -> new EditModeMapper(vibrationFlowMapper()));
    private EditModeMapper editModeMapper() { return editModeMapper.get(); }

    private final Provider<MenuProviderImpl> menuProviderImpl = single(
            () -> new MenuProviderImpl(keyValueStorage()));
    private MenuProviderImpl menuProviderImpl() { return menuProviderImpl.get(); }
    private MenuProvider menuProvider() { return menuProviderImpl(); }

    private final Provider<PreferenceValueSource> preferenceValueSource = single(
            () -> new PreferenceValueSource(keyValueStorage()));
    private ValueSource valueSource() { return preferenceValueSource.get(); }

    private final Provider<NavigationScreenOpener> navigationScreenOpener = single(
            () -> new NavigationScreenOpener(valueSource()));
    private NavigationScreenOpener navigationScreenOpener() { return navigationScreenOpener.get(); }

    private final Provider<NavigationScreenFetcher> navigationScreenFetcher = single(
            () -> new NavigationScreenFetcher(valueSource()));
    private NavigationScreenFetcher navigationScreenFetcher() {
        return navigationScreenFetcher.get();
    }

    private final Provider<IxvoRioBalanceMapper> ixvoRioBalanceMapper = single(
            () -> new IxvoRioBalanceMapper());
    private IxvoRioBalanceMapper ixvoRioBalanceMapper() { return ixvoRioBalanceMapper.get(); }

    private final Provider<NutriScoreBalanceMapper> nutriScoreBalanceMapper = single(
            () -> new NutriScoreBalanceMapper(stringProvider()));
    private NutriScoreBalanceMapper nutriScoreBalanceMapper() {
        return nutriScoreBalanceMapper.get();
    }

    private final Provider<NutriScoreBalanceUseCase> nutriScoreBalanceUseCase = single(
            () -> new NutriScoreBalanceUseCase(
                    homepageDataSource(),
                    ixvoRioBalanceMapper(),
                    nutriScoreBalanceMapper()));
    private NutriScoreBalanceUseCase nutriScoreBalanceUseCase() {
        return nutriScoreBalanceUseCase.get();
    }

    private final Provider<UserApi> userApi = single(() -> mainRetrofit().create(UserApi.class));
    private UserApi userApi() { return userApi.get(); }

    private final Provider<UserRemoteRepository> userRemoteRepository = single(
            () -> new UserRemoteRepository(userApi(), errorMapperData2(), jsonReader2()));
    private UserRemoteRepository userRemoteRepository() { return userRemoteRepository.get(); }
    private UserUpdateApi userUpdateApi() { return userRemoteRepository(); }

    private final Provider<UpdateUserToRequestMapper> updateUserToRequestMapper = single(
            () -> new UpdateUserToRequestMapper(dateFormatting()));
    private UpdateUserToRequestMapper updateUserToRequestMapper() {
        return updateUserToRequestMapper.get();
    }

    private final Provider<SmsAndEmailVerificationApi> smsAndEmailVerificationApi = single(
            () -> mainRetrofit().create(SmsAndEmailVerificationApi.class));
    private SmsAndEmailVerificationApi smsAndEmailVerificationApi() {
        return smsAndEmailVerificationApi.get();
    }

    private final Provider<SmsVerificationErrorMapper> smsVerificationErrorMapper = single(
            () -> new SmsVerificationErrorMapper(jsonReader2(), crashReporter()));
    private SmsVerificationErrorMapper smsVerificationErrorMapper() {
        return smsVerificationErrorMapper.get();
    }

    private final Provider<LocalVerificationStorage> localVerificationStorage = single(
            () -> new LocalVerificationStorage());
    private LocalVerificationStorage localVerificationStorage() {
        return localVerificationStorage.get();
    }
    private VerificationRepository.LocalStorage localStorageVerificationRepository() {
        return localVerificationStorage();
    }

    private final Provider<VerificationRepositoryImpl> verificationRepositoryImpl = single(
            () -> new VerificationRepositoryImpl(
                    smsAndEmailVerificationApi(),
                    smsVerificationErrorMapper(),
                    localStorageVerificationRepository()));
    private VerificationRepositoryImpl verificationRepositoryImpl() {
        return verificationRepositoryImpl.get();
    }
    private VerificationRepository verificationRepositoryVerification3() {
        return verificationRepositoryImpl();
    }

    private final Provider<VerificationResponseUseCase> verificationResponseUseCase = single(
            () -> new VerificationResponseUseCase(verificationRepositoryVerification3()));
    private VerificationResponseUseCase verificationResponseUseCase() {
        return verificationResponseUseCase.get();
    }

    private final Provider<CachedLoyaltyBenefitsProvider> cachedLoyaltyBenefitsProvider = single(
            () -> new CachedLoyaltyBenefitsProvider(
                    keyValueStorage(),
                    jsonReader2()));
    private CachedLoyaltyBenefitsProvider cachedLoyaltyBenefitsProvider() {
        return cachedLoyaltyBenefitsProvider.get();
    }
    private LoyaltyBenefitsProvider loyaltyBenefitsProvider() {
        return cachedLoyaltyBenefitsProvider();
    }

    private final Provider<BenefitAvailabilityUseCase> benefitAvailabilityUseCase = single(
            () -> new BenefitAvailabilityUseCase(loyaltyBenefitsProvider(), userRepository()));
    private BenefitAvailabilityUseCase benefitAvailabilityUseCase() {
        return benefitAvailabilityUseCase.get();
    }

    private final Provider<FullUserDataMapper> fullUserDataMapper = single(
            () -> new FullUserDataMapper(stringProvider()));
    private FullUserDataMapper fullUserDataMapper() { return fullUserDataMapper.get(); }

    private final Provider<GetGeneralUserInfoUseCase> getGeneralUserInfoUseCase = single(
            () -> new GetGeneralUserInfoUseCase(userRepository(), fullUserDataMapper()));
    private GetGeneralUserInfoUseCase getGeneralUserInfoUseCase() {
        return getGeneralUserInfoUseCase.get();
    }

    private final Provider<ApplicationSessionCleaner> applicationSessionCleaner = single(
            () -> new ApplicationSessionCleaner(sessionRepository()));
    private ApplicationSessionCleaner applicationSessionCleaner() {
        return applicationSessionCleaner.get();
    }

    private final Provider<GetCachedLoyaltyUseCase> getCachedLoyaltyUseCase = single(
            () -> new GetCachedLoyaltyUseCase(cachedCardStore()));
    private GetCachedLoyaltyUseCase getCachedLoyaltyUseCase() {
        return getCachedLoyaltyUseCase.get();
    }

    private final Provider<DigitalStampsApi> digitalStampsApi = single(
            () -> mainRetrofit().create(DigitalStampsApi.class));
    private DigitalStampsApi digitalStampsApi() { return digitalStampsApi.get(); }

    private final Provider<RemoteCartRepository> remoteCartRepository = single(
            () -> new RemoteCartRepository(digitalStampsApi(), errorMapperData2()));
    private RemoteCartRepository remoteCartRepository() { return remoteCartRepository.get(); }
    private cart.repository.CartRepository cartRepositoryRepository() {
        return remoteCartRepository();
    }

    private final Provider<TrackedCategoryMapper> trackedCategoryMapper = single(
            () -> new TrackedCategoryMapper());
    private TrackedCategoryMapper trackedCategoryMapper() { return trackedCategoryMapper.get(); }

    private final Provider<ShortProductInfoMapper> shortProductInfoMapper = single(
            () -> new ShortProductInfoMapper());
    private ShortProductInfoMapper shortProductInfoMapper() { return shortProductInfoMapper.get(); }

    private final Provider<PromotionListToInfoMapper> promotionListToInfoMapper = single(
            () -> new PromotionListToInfoMapper(
                    dateFormatting(),
                    stringProvider(),
                    colorResolver(),
                    promotionIconMapper()));
    private PromotionListToInfoMapper promotionListToInfoMapper() {
        return promotionListToInfoMapper.get();
    }

    private final Provider<PotentialPromotionMapper> potentialPromotionMapper = single(
            () -> new PotentialPromotionMapper(
                    dateFormatting(),
                    stringProvider(),
                    colorResolver(),
                    promotionIconMapper()));
    private PotentialPromotionMapper potentialPromotionMapper() {
        return potentialPromotionMapper.get();
    }

    private final Provider<PromotionParamsToInfoListMapper> promotionParamsToInfoListMapper = single(
            () -> new PromotionParamsToInfoListMapper(potentialPromotionMapper()));
    private PromotionParamsToInfoListMapper promotionParamsToInfoListMapper() {
        return promotionParamsToInfoListMapper.get();
    }

    private final Provider<ProductDetailsMapper> productDetailsMapper = single(
            () -> new ProductDetailsMapper(
                    new app.cart.mapper.MainDataToShortProductInfoMapper(trackedCategoryMapper(), warrantyDescriptionMapper()),
                    promotionListToInfoMapper(),
                    promotionParamsToInfoListMapper(),
                    environmentConfig(),
                    availableFromFormatter(),
                    zenreTorParamsFactory(),
                    colorResolver(),
                    warrantyDescriptionMapper()));
    private ProductDetailsMapper productDetailsMapper() { return productDetailsMapper.get(); }

    private final Provider<RoundDownFormatter> roundDownFormatter = single(
            () -> new RoundDownFormatter());
    private RoundDownFormatter roundDownFormatter() { return roundDownFormatter.get(); }
    private NullableFormatter nullableFormatter() { return roundDownFormatter(); }

    private final Provider<CampaignOfferListMapper> campaignOfferListMapper = single(
            () -> new CampaignOfferListMapper(
                    environmentConfig(),
                    stringProvider(),
                    productDetailsMapper(),
                    nullableFormatter(),
                    dateFormatting()));
    private CampaignOfferListMapper campaignOfferListMapper() {
        return campaignOfferListMapper.get();
    }

    private final Provider<ClearLoyaltyCacheUseCase> clearLoyaltyCacheUseCase = single(
            () -> new ClearLoyaltyCacheUseCase(cachedCardStore()));
    private ClearLoyaltyCacheUseCase clearLoyaltyCacheUseCase() {
        return clearLoyaltyCacheUseCase.get();
    }

    private final Provider<GetVerificationStatusUseCase> getVerificationStatusUseCase = single(
            () -> new GetVerificationStatusUseCase(userRepository()));
    private GetVerificationStatusUseCase getVerificationStatusUseCase() {
        return getVerificationStatusUseCase.get();
    }

    private final Provider<ibiza.home.carousel.SavingsBannerMapper> savingsBannerMapper = single(
            () -> new ibiza.home.carousel.SavingsBannerMapper(stringProvider()));
    private ibiza.home.carousel.SavingsBannerMapper savingsBannerMapper() {
        return savingsBannerMapper.get();
    }

    private final Provider<app.home.mapping.SavingsBannerMapper> savingsBannerMapperMapping = single(
            () -> new app.home.mapping.SavingsBannerMapper(stringProvider()));
    private app.home.mapping.SavingsBannerMapper savingsBannerMapperMapping() {
        return savingsBannerMapperMapping.get();
    }

    private final Provider<ToggleCombinedFlowMapper> toggleCombinedFlowMapper = single(
            () -> new ToggleCombinedFlowMapper(featureToggles()));
    private ToggleCombinedFlowMapper toggleCombinedFlowMapper() {
        return toggleCombinedFlowMapper.get();
    }

    private final Provider<FastDeliveryCartItemsUseCase> fastDeliveryCartItemsUseCase = single(
            () -> new FastDeliveryCartItemsUseCase(cartRepository2()));
    private FastDeliveryCartItemsUseCase fastDeliveryCartItemsUseCase() {
        return fastDeliveryCartItemsUseCase.get();
    }

    private final Provider<CartCountObservable> cartCountObservable = single(
            () -> new CartCountObservable(cartRepository2()));
    private CartCountObservable cartCountObservable() { return cartCountObservable.get(); }

    private final Provider<CriteoBeaconAnalyticsApi> criteoBeaconAnalyticsApi = single(
            () -> criteoRetrofit().create(CriteoBeaconAnalyticsApi.class));
    private CriteoBeaconAnalyticsApi criteoBeaconAnalyticsApi() {
        return criteoBeaconAnalyticsApi.get();
    }

    private final Provider<CriteoBeaconAnalyticsSender> criteoBeaconAnalyticsSender = single(
            () -> new CriteoBeaconAnalyticsSender(criteoBeaconAnalyticsApi()));
    private CriteoBeaconAnalyticsSender criteoBeaconAnalyticsSender() {
        return criteoBeaconAnalyticsSender.get();
    }
    private AnalyticsSender analyticsSender() { return criteoBeaconAnalyticsSender(); }

    private final Provider<BeaconAnalyticsUseCase> beaconAnalyticsUseCase = single(
            () -> new BeaconAnalyticsUseCase(analyticsSender()));
    private BeaconAnalyticsUseCase beaconAnalyticsUseCase() { return beaconAnalyticsUseCase.get(); }

    private final Provider<GetUserInfoSingleUseCase> getUserInfoSingleUseCase = single(
            () -> new GetUserInfoSingleUseCase(userRepository()));
    private GetUserInfoSingleUseCase getUserInfoSingleUseCase() {
        return getUserInfoSingleUseCase.get();
    }

    private final Provider<CompleteMyProfileBannerMapper> completeMyProfileBannerMapper = single(
            () -> new CompleteMyProfileBannerMapper());
    private CompleteMyProfileBannerMapper completeMyProfileBannerMapper() {
        return completeMyProfileBannerMapper.get();
    }

    private final Provider<CompleteMyProfileMapper> completeMyProfileMapper = single(
            () -> new CompleteMyProfileMapper());
    private CompleteMyProfileMapper completeMyProfileMapper() {
        return completeMyProfileMapper.get();
    }

    private final Provider<CompleteProfileBannerUseCase> completeProfileBannerUseCase = single(
            () -> new CompleteProfileBannerUseCase(
                    homepageDataSource(),
                    completeMyProfileMapper(),
                    featureToggleFlowByType()));
    private CompleteProfileBannerUseCase completeProfileBannerUseCase() {
        return completeProfileBannerUseCase.get();
    }

    private final Provider<VerificationTileMapper> verificationTileMapper = single(
            () -> new VerificationTileMapper(stringProvider()));
    private VerificationTileMapper verificationTileMapper() { return verificationTileMapper.get(); }

    private final Provider<StaticComponentMapper2> staticComponentMapper2 = single(
            () -> new StaticComponentMapper2());
    private StaticComponentMapper2 staticComponentMapper2() { return staticComponentMapper2.get(); }

    private final Provider<VerificationStatusUseCase> verificationStatusUseCase = single(
            () -> new VerificationStatusUseCase(
                    configurationRepository(),
                    verificationTileMapper(),
                    staticComponentMapper2(),
                    extendedStaticComponentMapper(),
                    userRepository()));
    private VerificationStatusUseCase verificationStatusUseCase() {
        return verificationStatusUseCase.get();
    }

    private final Provider<ContactVerificationBannerLoader> contactVerificationBannerLoader = single(
            () -> new ContactVerificationBannerLoader(verificationStatusUseCase()));
    private ContactVerificationBannerLoader contactVerificationBannerLoader() {
        return contactVerificationBannerLoader.get();
    }

    private final Provider<GetLoyaltyProfileUseCase> getLoyaltyProfileUseCase = single(
            () -> new GetLoyaltyProfileUseCase(cachedCardStore()));
    private GetLoyaltyProfileUseCase getLoyaltyProfileUseCase() {
        return getLoyaltyProfileUseCase.get();
    }

    private final Provider<SelroRelApi> selroRelApi = single(
            () -> mainRetrofit().create(SelroRelApi.class));
    private SelroRelApi selroRelApi() { return selroRelApi.get(); }

    private final Provider<SelroRelRepositoryImpl> selroRelRepositoryImpl = single(
            () -> new SelroRelRepositoryImpl(selroRelApi(), errorMapperData2()));
    private SelroRelRepositoryImpl selroRelRepositoryImpl() { return selroRelRepositoryImpl.get(); }
    private SelroRelRepository selroRelRepository() { return selroRelRepositoryImpl(); }

    private final Provider<LoadSelroRelUseCase> loadSelroRelUseCase = single(
            () -> new LoadSelroRelUseCase(authCache(), selroRelRepository()));
    private LoadSelroRelUseCase loadSelroRelUseCase() { return loadSelroRelUseCase.get(); }

    private final Provider<OnboardingRepositoryImpl> onboardingRepositoryImpl = single(
            () -> new OnboardingRepositoryImpl(keyValueStorage(), jsonReader2()));
    private OnboardingRepositoryImpl onboardingRepositoryImpl() {
        return onboardingRepositoryImpl.get();
    }
    private OnboardingRepository onboardingRepository() { return onboardingRepositoryImpl(); }

    private final Provider<FeatureToggleRepositoryUseCase> featureToggleRepositoryUseCase = single(
            () -> new FeatureToggleRepositoryUseCase(onboardingRepository()));
    private FeatureToggleRepositoryUseCase featureToggleRepositoryUseCase() {
        return featureToggleRepositoryUseCase.get();
    }

    private final Provider<EarnPointsActionConfigLoader> earnPointsActionConfigLoader = single(
            () -> new EarnPointsActionConfigLoader(earnPointsRepository()));
    private EarnPointsActionConfigLoader earnPointsActionConfigLoader() {
        return earnPointsActionConfigLoader.get();
    }

    private final Provider<CheckVerificationTokenUseCase> checkVerificationTokenUseCase = single(
            () -> new CheckVerificationTokenUseCase(verificationRepositoryVerification3()));
    private CheckVerificationTokenUseCase checkVerificationTokenUseCase() {
        return checkVerificationTokenUseCase.get();
    }

    private final Provider<AddressApi> addressApi = single(
            () -> mainRetrofit().create(AddressApi.class));
    private AddressApi addressApi() { return addressApi.get(); }

    private final Provider<AddressRepositoryImpl> addressRepositoryImpl = single(
            () -> new AddressRepositoryImpl(
                    addressApi(),
                    logSink(),
                    errorMapperData2(),
                    resources()));
    private AddressRepositoryImpl addressRepositoryImpl() { return addressRepositoryImpl.get(); }
    private AddressRepository addressRepository() { return addressRepositoryImpl(); }

    private final Provider<GetAddressesUseCase> getAddressesUseCase = single(
            () -> new GetAddressesUseCase(
                    addressRepository(),
                    new mappers.AddressInfoMapper(),
                    errorMapperError()));
    private GetAddressesUseCase getAddressesUseCase() { return getAddressesUseCase.get(); }

    private final Provider<FetchProfileCompletionStateUseCase> fetchProfileCompletionStateUseCase = single(
            () -> new FetchProfileCompletionStateUseCase(getAddressesUseCase(), userRepository()));
    private FetchProfileCompletionStateUseCase fetchProfileCompletionStateUseCase() {
        return fetchProfileCompletionStateUseCase.get();
    }

    private final Provider<SelviVikApi> selviVikApi = single(
            () -> mainRetrofit().create(SelviVikApi.class));
    private SelviVikApi selviVikApi() { return selviVikApi.get(); }

    private final Provider<SelmeTroRemoteSourceImpl> selmeTroRemoteSourceImpl = single(
            () -> new SelmeTroRemoteSourceImpl(selviVikApi()));
    private SelmeTroRemoteSourceImpl selmeTroRemoteSourceImpl() {
        return selmeTroRemoteSourceImpl.get();
    }
    private SelmeTroRepository.SelmeTroRemoteSource selmeTroRemoteSource() {
        return selmeTroRemoteSourceImpl();
    }

    private final Provider<ZenreTorFactories> zenreTorFactories = single(
            () -> new ZenreTorFactories());
    private ZenreTorFactories zenreTorFactories() { return zenreTorFactories.get(); }
    private SelmeTroRepository.SelmeTroLocalSource selmeTroLocalSource() {
        return zenreTorFactories();
    }

    private final Provider<SelmeTroRepositoryImpl> selmeTroRepositoryImpl = single(
            () -> new SelmeTroRepositoryImpl(
                    selmeTroRemoteSource(),
                    selmeTroLocalSource(),
                    errorMapperData2()));
    private SelmeTroRepositoryImpl selmeTroRepositoryImpl() { return selmeTroRepositoryImpl.get(); }
    private SelmeTroRepository selmeTroRepository() { return selmeTroRepositoryImpl(); }

    private final Provider<IbizaPointsApi> ibizaPointsApi = single(
            () -> mainRetrofit().create(IbizaPointsApi.class));
    private IbizaPointsApi ibizaPointsApi() { return ibizaPointsApi.get(); }

    private final Provider<PointsOffersRepositoryImpl> pointsOffersRepositoryImpl = single(
            () -> new PointsOffersRepositoryImpl(ibizaPointsApi(), retalixErrorMapper()));
    private PointsOffersRepositoryImpl pointsOffersRepositoryImpl() {
        return pointsOffersRepositoryImpl.get();
    }
    private OffersRepository offersRepository() { return pointsOffersRepositoryImpl(); }

    private final Provider<BurnableOffersSummaryMapper> burnableOffersSummaryMapper = single(
            () -> new BurnableOffersSummaryMapper());
    private BurnableOffersSummaryMapper burnableOffersSummaryMapper() {
        return burnableOffersSummaryMapper.get();
    }

    private final Provider<DigitalWalletApi> digitalWalletApi = single(
            () -> mainRetrofit().create(DigitalWalletApi.class));
    private DigitalWalletApi digitalWalletApi() { return digitalWalletApi.get(); }

    private final Provider<ApiRepository> apiRepository = single(
            () -> new ApiRepository(digitalWalletApi(), retalixErrorMapper()));
    private ApiRepository apiRepository() { return apiRepository.get(); }
    private ApiOperations apiOperations() { return apiRepository(); }

    private final Provider<DigitalWalletSummaryMapper> digitalWalletSummaryMapper = single(
            () -> new DigitalWalletSummaryMapper());
    private DigitalWalletSummaryMapper digitalWalletSummaryMapper() {
        return digitalWalletSummaryMapper.get();
    }

    private final Provider<CheckoutRedirectUseCase> checkoutRedirectUseCase = single(
            () -> new CheckoutRedirectUseCase(checkoutService()));
    private CheckoutRedirectUseCase checkoutRedirectUseCase() {
        return checkoutRedirectUseCase.get();
    }

    private final Provider<ApolloClient> apolloClient = single(
            () -> (ApolloClient) apiModule.provideApolloClient(okHttpClient(), environmentConfig()));
    private ApolloClient apolloClient() { return apolloClient.get(); }

    private final Provider<ScreenWidthProvider> screenWidthProvider = single(
            () -> new ScreenWidthProvider(context()));
    private SystemServiceRepository systemServiceRepository() { return screenWidthProvider.get(); }

    private final Provider<ImageSizeMapper> imageSizeMapper = single(
            () -> new ImageSizeMapper(systemServiceRepository()));
    private ImageSizeMapper imageSizeMapper() { return imageSizeMapper.get(); }

    private final Provider<SynoRioComponentListMapper> synoRioComponentListMapper = single(
            () -> new SynoRioComponentListMapper(gson(), imageSizeMapper()));
    private SynoRioComponentListMapper synoRioComponentListMapper() {
        return synoRioComponentListMapper.get();
    }

    private final Provider<NetworkSynoRioRepository> networkSynoRioRepository = single(
            () -> new NetworkSynoRioRepository(
                    renamedType(apolloClient()),
                    errorMapperData2(),
                    synoRioComponentListMapper()));
    private NetworkSynoRioRepository networkSynoRioRepository() {
        return networkSynoRioRepository.get();
    }
    private SynoRioRepository synoRioRepository() { return networkSynoRioRepository(); }

    private final Provider<IxvoRioV2SwitcherStateUseCase> ixvoRioV2SwitcherStateUseCase = single(
            () -> new IxvoRioV2SwitcherStateUseCase(configurationRepository(), booleanReader()));
    private IxvoRioV2SwitcherStateUseCase ixvoRioV2SwitcherStateUseCase() {
        return ixvoRioV2SwitcherStateUseCase.get();
    }

    private final Provider<SendCriteoEventUseCase> sendCriteoEventUseCase = single(
            () -> new SendCriteoEventUseCase(
                    criteoBannersSource(),
                    new app.criteo.banner.CriteoCommonDataUseCase(userRepository(), uniqueIdProvider(), getSelectedLanguageUseCase()),
                    configurationRepository(),
                    booleanReader()));
    private SendCriteoEventUseCase sendCriteoEventUseCase() { return sendCriteoEventUseCase.get(); }

    private final Provider<ProductNavigator> productNavigator = single(
            () -> new ProductNavigator(tabStore()));
    private ProductNavigator productNavigator() { return productNavigator.get(); }
    private ProductNavigation productNavigation() { return productNavigator(); }

    private final Provider<ShopInteractor> shopInteractor = single(
            () -> new ShopInteractor(featureToggleFlowByType(), taldeZoManager()));
    private ShopInteractor shopInteractor() { return shopInteractor.get(); }

    private final Provider<ShopViewModel> shopViewModel =
            () -> withErrorHandler(
                    new ShopViewModel(
                            asyncAction(),
                            productNavigation(),
                            shopInteractor(),
                            logSink()));
    private ShopViewModel shopViewModel() { return shopViewModel.get(); }

    private final Provider<HouseholdViewModel> householdViewModel =
            () -> withErrorHandler(new HouseholdViewModel(logSink()));
    private HouseholdViewModel householdViewModel() { return householdViewModel.get(); }

    private final Provider<OffersViewModel> offersViewModel =
            () -> withErrorHandler(
                    new OffersViewModel(
                            new app.navigation12.TaldeZoProvider(taldeZoManager()),
                            logSink()));
    private OffersViewModel offersViewModel() { return offersViewModel.get(); }

    private final Provider<BenefitAvailabilityChecker> benefitAvailabilityChecker = single(
            () -> new BenefitAvailabilityChecker(
                    benefitAvailabilityUseCase(),
                    guestStatusUseCase()));
    private BenefitAvailabilityChecker benefitAvailabilityChecker() {
        return benefitAvailabilityChecker.get();
    }

    private final Provider<NutriScoreInputs> nutriScoreInputs = single(
            () -> new NutriScoreInputs(
                    benefitAvailabilityChecker(),
                    taldeZoManager(),
                    getSelectedLanguageUseCase()));
    private NutriScoreInputs nutriScoreInputs() { return nutriScoreInputs.get(); }

    private final Provider<HealthViewModel> healthViewModel =
            () -> withErrorHandler(
                    new HealthViewModel(nutriScoreInputs(), logSink(), asyncAction()));
    private HealthViewModel healthViewModel() { return healthViewModel.get(); }

    private final Provider<TaldeZoCoordinator> taldeZoCoordinator = single(
            () -> new TaldeZoCoordinator(taldeZoManager()));
    private TaldeZoCoordinator taldeZoCoordinator() { return taldeZoCoordinator.get(); }

    private final Provider<ProfileViewModel> profileViewModel =
            () -> withErrorHandler(new ProfileViewModel(taldeZoCoordinator(), logSink()));
    private ProfileViewModel profileViewModel() { return profileViewModel.get(); }
    private ErrorDialogPresenter errorDialogPresenter() { return errorDialogPresenterImpl(); }

    private final Provider<ErrorCodeResolver> errorCodeResolver = single(
            () -> new ErrorCodeResolver());
    private ErrorCodeResolver errorCodeResolver() { return errorCodeResolver.get(); }

    private final Provider<ErrorMessageKeyResolver> errorMessageKeyResolver = single(
            () -> new ErrorMessageKeyResolver());
    private ErrorMessageKeyResolver errorMessageKeyResolver() {
        return errorMessageKeyResolver.get();
    }

    private final Provider<app.navigation16.NavigatorImpl> navigatorImpl = single(
            () -> new app.navigation16.NavigatorImpl(webNavigator()));
    private app.navigation16.NavigatorImpl navigatorImpl() { return navigatorImpl.get(); }
    private StatusListener statusListener() { return navigatorImpl(); }

    private final Provider<SupportPhoneNumberUseCase> supportPhoneNumberUseCase = single(
            () -> new SupportPhoneNumberUseCase(stringProvider()));
    private SupportPhoneNumberUseCase supportPhoneNumberUseCase() {
        return supportPhoneNumberUseCase.get();
    }

    private final Provider<ErrorActionDispatcher> errorActionDispatcher = single(
            () -> coreModule.provideErrorActionDispatcher(
                    errorDialogPresenter(),
                    statusListener(),
                    supportPhoneNumberUseCase()));
    private ErrorActionDispatcher errorActionDispatcher() { return errorActionDispatcher.get(); }

    private final Provider<UnifiedErrorHandler> unifiedErrorHandler = single(
            () -> coreModule.provideUnifiedErrorHandler(
                    logSink(),
                    crashReporter(),
                    errorDialogPresenter(),
                    errorCodeResolver(),
                    errorMessageKeyResolver(),
                    errorActionDispatcher(),
                    stringProvider()));
    private UnifiedErrorHandler unifiedErrorHandler() { return unifiedErrorHandler.get(); }

    private final Provider<Retrofit> directionsRetrofit = single(
            () -> apiModule.provideDirectionsRetrofit(okHttpClient(), gson()));
    private Retrofit directionsRetrofit() { return directionsRetrofit.get(); }

    private final Provider<NavigatorHolder> navigatorHolder = single(
            () -> cicerone().getNavigatorHolder());
    @Override
    public NavigatorHolder navigatorHolder() { return navigatorHolder.get(); }
    private TabSelector tabSelector() { return tabStoreImpl(); }

    private final Provider<AddressNavigatorImpl> addressNavigatorImpl = single(
            () -> new AddressNavigatorImpl(webNavigator(), stringProvider()));
    private AddressNavigatorImpl addressNavigatorImpl() { return addressNavigatorImpl.get(); }

    private final Provider<AuthNavigator> authNavigator = single(
            () -> new AuthNavigator(webNavigator(), stringProvider()));
    private AuthNavigator authNavigator() { return authNavigator.get(); }

    private final Provider<MinimumSpendUseCase> minimumSpendUseCase = single(
            () -> new MinimumSpendUseCase(checkoutService()));
    private MinimumSpendUseCase minimumSpendUseCase() { return minimumSpendUseCase.get(); }

    private final Provider<RemainingAmountUseCase> remainingAmountUseCase = single(
            () -> new RemainingAmountUseCase(checkoutService()));
    private RemainingAmountUseCase remainingAmountUseCase() { return remainingAmountUseCase.get(); }

    private final Provider<CheckoutAmountProvider> checkoutAmountProvider = single(
            () -> new CheckoutAmountProvider(
                    cartSource(),
                    currencyUseCase(),
                    minimumSpendUseCase(),
                    remainingAmountUseCase()));
    private CheckoutAmountProvider checkoutAmountProvider() { return checkoutAmountProvider.get(); }

    private final Provider<CardTypeMapper> cardTypeMapper = single(() -> new CardTypeMapper());
    private CardTypeMapper cardTypeMapper() { return cardTypeMapper.get(); }

    private final Provider<ValidationResultCodeMapper> validationResultCodeMapper = single(
            () -> new ValidationResultCodeMapper());
    private ValidationResultCodeMapper validationResultCodeMapper() {
        return validationResultCodeMapper.get();
    }

    private final Provider<ValidationResultAltCodeMapper> validationResultAltCodeMapper = single(
            () -> new ValidationResultAltCodeMapper());
    private ValidationResultAltCodeMapper validationResultAltCodeMapper() {
        return validationResultAltCodeMapper.get();
    }

    private final Provider<BooleanToStatusMapper> booleanToStatusMapper = single(
            () -> new BooleanToStatusMapper());
    private BooleanToStatusMapper booleanToStatusMapper() { return booleanToStatusMapper.get(); }

    private final Provider<AdyenCardRepository> adyenCardRepository = single(
            () -> new AdyenCardRepository(
                    cardTypeMapper(),
                    validationResultCodeMapper(),
                    validationResultAltCodeMapper(),
                    booleanToStatusMapper()));
    private AdyenCardRepository adyenCardRepository() { return adyenCardRepository.get(); }
    private SearchRemoteSource searchRemoteSource() { return adyenCardRepository(); }

    private final Provider<OlpRequestHandler> olpRequestHandler = single(
            () -> new OlpRequestHandler(searchRemoteSource()));
    private OlpRequestHandler olpRequestHandler() { return olpRequestHandler.get(); }
    private ProductRemoteSource productRemoteSource() { return adyenCardRepository(); }

    private final Provider<CardBrandNameMapper> cardBrandNameMapper = single(
            () -> new CardBrandNameMapper());
    private CardBrandNameMapper cardBrandNameMapper() { return cardBrandNameMapper.get(); }

    private final Provider<ErrorHolderImpl> errorHolderImpl = single(() -> new ErrorHolderImpl());
    private ErrorHolderImpl errorHolderImpl() { return errorHolderImpl.get(); }
    private ErrorHolder errorHolder() { return errorHolderImpl(); }

    private final Provider<DefaultRouteProvider> defaultRouteProvider = single(
            () -> new DefaultRouteProvider());
    private DefaultRouteProvider defaultRouteProvider() { return defaultRouteProvider.get(); }
    private RouteProvider routeProvider() { return defaultRouteProvider(); }

    private final Provider<ApplicationContextHolder> applicationContextHolder = single(
            () -> new ApplicationContextHolder(context()));
    private ApplicationContextHolder applicationContextHolder() {
        return applicationContextHolder.get();
    }

    private final Provider<CheckoutNavigatorImpl> checkoutNavigatorImpl = single(
            () -> new CheckoutNavigatorImpl(webNavigator(), applicationContextHolder()));
    private CheckoutNavigatorImpl checkoutNavigatorImpl() { return checkoutNavigatorImpl.get(); }

    private final Provider<BooleanHolderImpl> booleanHolderImpl = single(
            () -> new BooleanHolderImpl());
    private BooleanHolderImpl booleanHolderImpl() { return booleanHolderImpl.get(); }
    private BooleanHolder booleanHolder() { return booleanHolderImpl(); }

    private final Provider<RegistrationNavigatorImpl> registrationNavigatorImpl = single(
            () -> new RegistrationNavigatorImpl(tabStore()));
    private RegistrationNavigatorImpl registrationNavigatorImpl() {
        return registrationNavigatorImpl.get();
    }

    private final Provider<SupportNavigator> supportNavigator = single(
            () -> new SupportNavigator(webNavigator()));
    private SupportNavigator supportNavigator() { return supportNavigator.get(); }

    private final Provider<ResultSenderImpl> resultSenderImpl = single(
            () -> new ResultSenderImpl(webNavigator()));
    private ResultSenderImpl resultSenderImpl() { return resultSenderImpl.get(); }

    private final Provider<ProductSelectionStoreImpl> productSelectionStoreImpl = single(
            () -> new ProductSelectionStoreImpl());
    private ProductSelectionStoreImpl productSelectionStoreImpl() {
        return productSelectionStoreImpl.get();
    }
    private ProductSelectionStore productSelectionStore() { return productSelectionStoreImpl(); }

    private final Provider<BottomTabsPresenter> bottomTabsPresenter = single(
            () -> new BottomTabsPresenter(webNavigator(), tabStore(), productSelectionStore()));
    private BottomTabsPresenter bottomTabsPresenter() { return bottomTabsPresenter.get(); }

    private final Provider<PointsNavigationImpl> pointsNavigationImpl = single(
            () -> new PointsNavigationImpl(tabStore()));
    private PointsNavigationImpl pointsNavigationImpl() { return pointsNavigationImpl.get(); }

    private final Provider<PointsHistoryNavigatorImpl> pointsHistoryNavigatorImpl = single(
            () -> new PointsHistoryNavigatorImpl(tabStore()));
    private PointsHistoryNavigatorImpl pointsHistoryNavigatorImpl() {
        return pointsHistoryNavigatorImpl.get();
    }

    private final Provider<PointsOfferNavigator> pointsOfferNavigator = single(
            () -> new PointsOfferNavigator(tabStore()));
    private PointsOfferNavigator pointsOfferNavigator() { return pointsOfferNavigator.get(); }

    private final Provider<SupportContactImpl> supportContactImpl = single(
            () -> new SupportContactImpl(webNavigator()));
    private SupportContactImpl supportContactImpl() { return supportContactImpl.get(); }

    private final Provider<SupportCallerImpl> supportCallerImpl = single(
            () -> new SupportCallerImpl(webNavigator()));
    private SupportCallerImpl supportCallerImpl() { return supportCallerImpl.get(); }

    private final Provider<ProfileShareNavigator> profileShareNavigator = single(
            () -> new ProfileShareNavigator(tabStore()));
    private ProfileShareNavigator profileShareNavigator() { return profileShareNavigator.get(); }

    private final Provider<ProfileActionNavigator> profileActionNavigator = single(
            () -> new ProfileActionNavigator(tabStore()));
    private ProfileActionNavigator profileActionNavigator() { return profileActionNavigator.get(); }

    private final Provider<ProfileScreenNavigator> profileScreenNavigator = single(
            () -> new ProfileScreenNavigator(tabStore()));
    private ProfileScreenNavigator profileScreenNavigator() { return profileScreenNavigator.get(); }

    private final Provider<ProfileHouseholdNavigator> profileHouseholdNavigator = single(
            () -> new ProfileHouseholdNavigator(tabStore()));
    private ProfileHouseholdNavigator profileHouseholdNavigator() {
        return profileHouseholdNavigator.get();
    }

    private final Provider<ProfileNotificationNavigator> profileNotificationNavigator = single(
            () -> new ProfileNotificationNavigator(tabStore()));
    private ProfileNotificationNavigator profileNotificationNavigator() {
        return profileNotificationNavigator.get();
    }

    private final Provider<NestedShopRouter> nestedShopRouter = single(
            () -> new NestedShopRouter(tabStore()));
    private NestedShopRouter nestedShopRouter() { return nestedShopRouter.get(); }

    private final Provider<HealthRouterImpl> healthRouterImpl = single(
            () -> new HealthRouterImpl(tabStore()));
    private HealthRouterImpl healthRouterImpl() { return healthRouterImpl.get(); }

    private final Provider<ShopRouterImpl> shopRouterImpl = single(
            () -> new ShopRouterImpl(tabStore(), productSelectionStore()));
    private ShopRouterImpl shopRouterImpl() { return shopRouterImpl.get(); }

    private final Provider<RecipesRouterImpl> recipesRouterImpl = single(
            () -> new RecipesRouterImpl(tabStore()));
    private RecipesRouterImpl recipesRouterImpl() { return recipesRouterImpl.get(); }

    private final Provider<HomeRouterImpl> homeRouterImpl = single(
            () -> new HomeRouterImpl(tabStore(), productSelectionStore()));
    private HomeRouterImpl homeRouterImpl() { return homeRouterImpl.get(); }

    private final Provider<HomeNavigator> homeNavigator = single(
            () -> new HomeNavigator(webNavigator(), tabStore(), productSelectionStore()));
    private HomeNavigator homeNavigator() { return homeNavigator.get(); }

    private final Provider<app.home.navigation.HomeNavigatorImpl> homeNavigatorImpl = single(
            () -> new app.home.navigation.HomeNavigatorImpl(
                    tabStore(),
                    webNavigator(),
                    productSelectionStore(),
                    stringProvider()));
    private app.home.navigation.HomeNavigatorImpl homeNavigatorImpl() {
        return homeNavigatorImpl.get();
    }

    private final Provider<NestedRouterNavigator> nestedRouterNavigator = single(
            () -> new NestedRouterNavigator(tabStore()));
    private NestedRouterNavigator nestedRouterNavigator() { return nestedRouterNavigator.get(); }

    private final Provider<SmsVerificationPresenter> smsVerificationPresenter = single(
            () -> new SmsVerificationPresenter(webNavigator()));
    private SmsVerificationPresenter smsVerificationPresenter() {
        return smsVerificationPresenter.get();
    }

    private final Provider<ListsDialogPresenter> listsDialogPresenter = single(
            () -> new ListsDialogPresenter(stringProvider(), tabStore(), webNavigator()));
    private ListsDialogPresenter listsDialogPresenter() { return listsDialogPresenter.get(); }

    private final Provider<ListsPresenter> listsPresenter = single(
            () -> new ListsPresenter(tabStore(), webNavigator()));
    private ListsPresenter listsPresenter() { return listsPresenter.get(); }

    private final Provider<ProfileNavigator> profileNavigator = single(
            () -> new ProfileNavigator(tabStore()));
    private ProfileNavigator profileNavigator() { return profileNavigator.get(); }

    private final Provider<app.navigation14.NavigatorImpl> navigatorImplNavigation14 = single(
            () -> new app.navigation14.NavigatorImpl(tabStore(), webNavigator()));
    private app.navigation14.NavigatorImpl navigatorImplNavigation14() {
        return navigatorImplNavigation14.get();
    }

    private final Provider<ScanCardNavigatorImpl> scanCardNavigatorImpl = single(
            () -> new ScanCardNavigatorImpl(webNavigator()));
    private ScanCardNavigatorImpl scanCardNavigatorImpl() { return scanCardNavigatorImpl.get(); }

    private final Provider<SelectionRepositoryImpl> selectionRepositoryImpl = single(
            () -> new SelectionRepositoryImpl(logSink(), keyValueStorage()));
    private SelectionRepositoryImpl selectionRepositoryImpl() {
        return selectionRepositoryImpl.get();
    }
    private SelectionRepository selectionRepository() { return selectionRepositoryImpl(); }

    private final Provider<AppOpsManager> appOpsManager = single(
            () -> (AppOpsManager) context().getSystemService("appops"));
    private AppOpsManager appOpsManager() { return appOpsManager.get(); }

    private final Provider<NestedNavigationRouter> nestedNavigationRouter = single(
            () -> new NestedNavigationRouter(tabStore(), webNavigator()));
    private NestedNavigationRouter nestedRouter() { return nestedNavigationRouter.get(); }

    private final Provider<CartCiceroneNavigation> cartCiceroneNavigation = single(
            () -> new CartCiceroneNavigation(webNavigator()));
    private CartCiceroneNavigation cartCiceroneNavigation() { return cartCiceroneNavigation.get(); }

    private final Provider<OffersNavigatorImpl> offersNavigatorImpl = single(
            () -> new OffersNavigatorImpl(tabStore(), webNavigator()));
    private OffersNavigatorImpl offersNavigatorImpl() { return offersNavigatorImpl.get(); }

    private final Provider<app.home.navigation2.HomeNavigatorImpl> homeNavigatorImplNavigation2 = single(
            () -> new app.home.navigation2.HomeNavigatorImpl(tabStore(), productSelectionStore()));
    private app.home.navigation2.HomeNavigatorImpl homeNavigatorImplNavigation2() {
        return homeNavigatorImplNavigation2.get();
    }

    private final Provider<BasketPromoNavigatorImpl> basketPromoNavigatorImpl = single(
            () -> new BasketPromoNavigatorImpl(tabStore()));
    private BasketPromoNavigatorImpl basketPromoNavigatorImpl() {
        return basketPromoNavigatorImpl.get();
    }

    private final Provider<MainNavigatorImpl> mainNavigatorImpl = single(
            () -> new MainNavigatorImpl(stringProvider(), tabStore(), webNavigator()));
    private MainNavigatorImpl mainNavigatorImpl() { return mainNavigatorImpl.get(); }

    private final Provider<SearchApi> searchApi = single(
            () -> mainRetrofit().create(SearchApi.class));
    private SearchApi searchApi() { return searchApi.get(); }

    private final Provider<SearchRepositoryImpl> searchRepositoryImpl = single(
            () -> new SearchRepositoryImpl(searchApi(), keyValueStorage(), jsonReader2()));
    private SearchRepositoryImpl searchRepositoryImpl() { return searchRepositoryImpl.get(); }
    private AutoSuggestRepository autoSuggestRepository() { return searchRepositoryImpl(); }

    private final Provider<AutoSuggestUseCase> autoSuggestUseCase = single(
            () -> new AutoSuggestUseCase(autoSuggestRepository(), environmentConfig()));
    private AutoSuggestUseCase autoSuggestUseCase() { return autoSuggestUseCase.get(); }

    private final Provider<RecentSearchUseCase> recentSearchUseCase = single(
            () -> new RecentSearchUseCase(autoSuggestRepository()));
    private RecentSearchUseCase recentSearchUseCase() { return recentSearchUseCase.get(); }

    private final Provider<SaveRecentSearchItemUseCase> saveRecentSearchItemUseCase = single(
            () -> new SaveRecentSearchItemUseCase(autoSuggestRepository()));
    private SaveRecentSearchItemUseCase saveRecentSearchItemUseCase() {
        return saveRecentSearchItemUseCase.get();
    }

    private final Provider<SearchInteractor> searchInteractor = single(
            () -> new SearchInteractor(
                    autoSuggestUseCase(),
                    recentSearchUseCase(),
                    saveRecentSearchItemUseCase()));
    private SearchInteractor searchInteractor() { return searchInteractor.get(); }

    private final Provider<PaymentRouter> paymentRouter = single(
            () -> new PaymentRouter(tabStore(), webNavigator()));
    private PaymentRouter paymentRouter() { return paymentRouter.get(); }

    private final Provider<OfflineMobilePaymentApi> offlineMobilePaymentApi = single(
            () -> mainRetrofit().create(OfflineMobilePaymentApi.class));
    private OfflineMobilePaymentApi offlineMobilePaymentApi() {
        return offlineMobilePaymentApi.get();
    }

    private final Provider<SavedCardRepository> savedCardRepository = single(
            () -> new SavedCardRepository(offlineMobilePaymentApi(), retalixErrorMapper()));
    private SavedCardRepository savedCardRepository() { return savedCardRepository.get(); }
    private CardRepository cardRepository() { return savedCardRepository(); }

    private final Provider<RouterNavigator> routerNavigator = single(
            () -> new RouterNavigator(webNavigator()));
    private RouterNavigator routerNavigator() { return routerNavigator.get(); }

    private final Provider<GuestDataRepositoryImpl> guestDataRepositoryImpl = single(
            () -> new GuestDataRepositoryImpl());
    private GuestDataRepositoryImpl guestDataRepositoryImpl() {
        return guestDataRepositoryImpl.get();
    }
    private GuestDataRepository guestDataRepository() { return guestDataRepositoryImpl(); }

    private final Provider<UidExistsApi> uidExistsApi = single(
            () -> mainRetrofit().create(UidExistsApi.class));
    private UidExistsApi uidExistsApi() { return uidExistsApi.get(); }

    private final Provider<EmailRepository> emailRepository = single(
            () -> new EmailRepository(uidExistsApi(), errorMapperData2()));
    private EmailRepository emailRepository() { return emailRepository.get(); }

    // ---- Product search and product listing

    private final Provider<navigation.AppNavigator> appNavigatorNavigation = single(
            () -> new navigation.AppNavigator(tabStore(), webNavigator()));
    private navigation.Navigator searchNavigator() { return appNavigatorNavigation.get(); }

    private final Provider<SearchViewModel> searchViewModel =
            () -> withErrorHandler(
                    new SearchViewModel(
                            logSink(),
                            searchInteractor(),
                            searchNavigator(),
                            asyncAction(),
                            performanceTracer()));
    private SearchViewModel searchViewModel() { return searchViewModel.get(); }

    private final Provider<AutosuggestViewModel> autosuggestViewModel =
            () -> withErrorHandler(
                    new AutosuggestViewModel(
                            saveRecentSearchItemUseCase(),
                            performanceTracer(),
                            logSink(),
                            asyncAction(),
                            searchNavigator()));
    private AutosuggestViewModel autosuggestViewModel() { return autosuggestViewModel.get(); }

    private final Provider<SortOptionMapper> sortOptionMapper = single(
            () -> new SortOptionMapper());
    private SortOptionMapper sortOptionMapper() { return sortOptionMapper.get(); }

    private final Provider<FacetValueMapper> facetValueMapper = single(
            () -> new FacetValueMapper(searchQueryParser(), stringProvider()));
    private FacetValueMapper facetValueMapper() { return facetValueMapper.get(); }

    private final Provider<FacetOrderComparator> facetOrderComparator = single(
            () -> new FacetOrderComparator());
    private FacetOrderComparator facetOrderComparator() { return facetOrderComparator.get(); }

    private final Provider<FacetMapper> facetMapper = single(
            () -> new FacetMapper(facetValueMapper(), stringProvider(), facetOrderComparator()));
    private FacetMapper facetMapper() { return facetMapper.get(); }

    private final Provider<QuickFilterComparator> quickFilterComparator = single(
            () -> new QuickFilterComparator());
    private QuickFilterComparator quickFilterComparator() { return quickFilterComparator.get(); }

    private final Provider<QuickFilterMapper> quickFilterMapper = single(
            () -> new QuickFilterMapper(stringProvider(), quickFilterComparator()));
    private QuickFilterMapper quickFilterMapper() { return quickFilterMapper.get(); }

    private final Provider<analytics3.TrackedCategoryMapper> trackedCategoryMapperAnalytics3 = single(
            () -> new analytics3.TrackedCategoryMapper());
    private analytics3.TrackedCategoryMapper trackedCategoryMapperAnalytics3() {
        return trackedCategoryMapperAnalytics3.get();
    }

    private final Provider<CategoryTreeTracker> categoryTreeTracker = single(
            () -> new CategoryTreeTracker(categoryRepository(), trackedCategoryMapperAnalytics3()));
    private CategoryTreeTracker categoryTreeTracker() { return categoryTreeTracker.get(); }

    private final Provider<ProductSearchUseCase> productSearchUseCase = single(
            () -> new ProductSearchUseCase(
                    productSearchRepository(),
                    productSearchRepository(),
                    configurationRepository(),
                    featureToggles(),
                    sortOptionMapper(),
                    facetMapper(),
                    productDetailsMapper(),
                    quickFilterMapper(),
                    searchQueryParser(),
                    paginationMapper(),
                    categoryTreeTracker()));
    private ProductSearchUseCase productSearchUseCase() { return productSearchUseCase.get(); }

    private final Provider<ProductListingSource> productListingSource = single(
            () -> new ProductListingSource(productSearchRepository()));
    private ProductListingSource productListingSource() { return productListingSource.get(); }

    private final Provider<ProductIndexProvider> productIndexProvider = single(
            () -> new ProductIndexProvider(productSearchRepository()));
    private ProductIndexProvider productIndexProvider() { return productIndexProvider.get(); }

    private final Provider<ProductFetcher> productFetcher = single(
            () -> new ProductFetcher(productSearchRepository()));
    private ProductFetcher productFetcher() { return productFetcher.get(); }

    private final Provider<CategoryMapper> categoryMapper = single(() -> new CategoryMapper());
    private CategoryMapper categoryMapper() { return categoryMapper.get(); }

    private final Provider<CategoriesByParamsUseCase> categoriesByParamsUseCase = single(
            () -> new CategoriesByParamsUseCase(categoryRepository(), categoryMapper()));
    private CategoriesByParamsUseCase categoriesByParamsUseCase() {
        return categoriesByParamsUseCase.get();
    }

    private final Provider<PromoApi> promoApi = single(
            () -> mainRetrofit().create(PromoApi.class));
    private PromoApi promoApi() { return promoApi.get(); }

    private final Provider<CartSummaryMapper> cartSummaryMapper = single(
            () -> new CartSummaryMapper(dateParser()));
    private CartSummaryMapper cartSummaryMapper() { return cartSummaryMapper.get(); }

    private final Provider<PromoCodeListMapper> promoCodeListMapper = single(
            () -> new PromoCodeListMapper());
    private PromoCodeListMapper promoCodeListMapper() { return promoCodeListMapper.get(); }

    private final Provider<PromotionPriceMapper> promotionPriceMapper = single(
            () -> new PromotionPriceMapper());
    private PromotionPriceMapper promotionPriceMapper() { return promotionPriceMapper.get(); }

    private final Provider<PromoRepository> promoRepository = single(
            () -> new PromoRepository(
                    promoApi(),
                    cartSummaryMapper(),
                    promoCodeListMapper(),
                    promotionPriceMapper(),
                    errorMapperData2(),
                    databaseTransactions(),
                    cartManagerCart6()));
    private PromoDataSource promoDataSource() { return promoRepository.get(); }

    private final Provider<AutoAddProductsUseCase> autoAddProductsUseCase = single(
            () -> new AutoAddProductsUseCase(promoDataSource(), configurationRepository()));
    private AutoAddProductsUseCase autoAddProductsUseCase() { return autoAddProductsUseCase.get(); }

    private final Provider<PromoWidgetStateMapper> promoWidgetStateMapper = single(
            () -> new PromoWidgetStateMapper());
    private PromoWidgetStateMapper promoWidgetStateMapper() { return promoWidgetStateMapper.get(); }

    private final Provider<PromoWidgetLoader> promoWidgetLoader = single(
            () -> new PromoWidgetLoader(
                    promoDataSource(),
                    cartRepository2(),
                    promoWidgetStateMapper()));
    private PromoWidgetLoader promoWidgetLoader() { return promoWidgetLoader.get(); }

    private final Provider<ProductDtoMapper> productDtoMapper = single(
            () -> new ProductDtoMapper(
                    new app.cart.mapper.MainDataToShortProductInfoMapper(trackedCategoryMapper(), warrantyDescriptionMapper()),
                    promotionListToInfoMapper(),
                    environmentConfig(),
                    availableFromFormatter()));
    private ProductDtoMapper productDtoMapper() { return productDtoMapper.get(); }

    private final Provider<ProductListUseCase> productListUseCase = single(
            () -> new ProductListUseCase(
                    criteoBannersSource(),
                    userRepository(),
                    uniqueIdProvider(),
                    getSelectedLanguageUseCase(),
                    productSearchRepository(),
                    cartSource(),
                    productDtoMapper(),
                    configurationRepository(),
                    criteoBannerMapper()));
    private ProductListUseCase productListUseCase() { return productListUseCase.get(); }

    private final Provider<LoadLoyaltyUseCase> loadLoyaltyUseCase = single(
            () -> new LoadLoyaltyUseCase(
                    guestStatusUseCase(),
                    cachedCardStore(),
                    getLoyaltyUseCase(),
                    saveLoyaltyUseCase()));
    private LoadLoyaltyUseCase loadLoyaltyUseCase() { return loadLoyaltyUseCase.get(); }

    // The listing's product interactor keeps the state of one screen, so each view model gets
    // its own.
    private final Provider<ProductListViewModel> productListViewModel =
            () -> new ProductListViewModel(
                    cartClearMapper(),
                    productSearchUseCase(),
                    productListingSource(),
                    productIndexProvider(),
                    addToCartUseCase(),
                    stringToSessionMapper(),
                    new productlisting.SearchResultTitleFormatter(),
                    productFetcher(),
                    cartRefresher(),
                    fetchCartUseCaseCart3(),
                    sessionSyncUseCaseSession(),
                    categoriesByParamsUseCase(),
                    autoAddProductsUseCase(),
                    promoWidgetLoader(),
                    fetchCartFlow(),
                    proposePackageCartUseCase(),
                    cartObservableUseCase(),
                    proposePackageListUseCase(),
                    proposePackageDataUseCase(),
                    fetchProposePackageDataUseCase(),
                    editModeMapper(),
                    fastDeliveryCartItemsUseCase(),
                    configurationRepository(),
                    productListUseCase(),
                    criteoBannerUseCase(),
                    beaconAnalyticsUseCase(),
                    offersViewModelContract(),
                    cartCountObservable(),
                    featureToggleFlowByType(),
                    loadLoyaltyUseCase(),
                    configurationLoader(),
                    guestStatusUseCase(),
                    getSelectedLanguageUseCase(),
                    sendCriteoEventUseCase(),
                    accountDetailsInteractor());
    private ProductListViewModel productListViewModel() { return productListViewModel.get(); }

    // The account details use cases, settings and SMS token service, as the account details
    // screen reads them; the listing view model is handed the same interactor.
    private accountdetails.AccountDetailsInteractor accountDetailsInteractor() {
        app.user.UpdateUserUseCase updateUserUseCase = new app.user.UpdateUserUseCase(
                userUpdateApi(),
                stringProvider(),
                userSessionRepository(),
                updateUserToRequestMapper(),
                new userdata.FullUserDataMerger(),
                new userdata.ProfileFactory());
        app.user.FullUserInfoUseCase fullUserInfoUseCase =
                new app.user.FullUserInfoUseCase(userRepository(), fullUserResponseToFullInfoMapper());
        accountdetails.AccountDetailsUseCases useCases = new accountdetails.AccountDetailsUseCases(
                new refdata2.ReferenceDataLoader(refDataSource(), localeMappings(), errorMapperError()),
                fullUserInfoUseCase,
                getGeneralUserInfoUseCase(),
                updateUserUseCase,
                configurationLookupUseCase(),
                new app.validation.VatValidator(userUpdateApi()),
                new app.di.factory2.ValidationErrorMapper(stringProvider()),
                new app.datetime.FormattedTimeUseCase(stringProvider(), dateParser()),
                new app.configuration.GetBooleanConfigUseCase(booleanReader()),
                configurationLoader(),
                new app.user.MobileNumberConfirmationUseCase(configurationRepository()),
                new app.sms.verification.VerificationCodeUseCase(verificationRepositoryVerification3()),
                verificationResponseUseCase());
        app.sms.verification.SmsVerificationController smsVerificationController =
                new app.sms.verification.SmsVerificationController(
                        new app.sms.verification.VerificationTokenUseCase(verificationRepositoryVerification3()),
                        new app.sms.verification.ConfirmPhoneNumberUseCase(verificationRepositoryVerification3()),
                        new app.sms.verification.VerifyPhoneNumberUseCase(verificationRepositoryVerification3()),
                        supportPhoneNumberUseCase(),
                        new app.sms.verification.BlockedTimeMessageFormatter(stringProvider()),
                        new app.sms.verification.LockDurationUseCase(
                                verificationRepositoryVerification3(), configurationRepository()),
                        new app.sms.verification.VerificationStatusUseCase(verificationRepositoryVerification3()),
                        new app.sms.verification.SubmitVerificationUseCase(verificationRepositoryVerification3()),
                        verificationResponseUseCase(),
                        featureToggleFlowByType(),
                        updateUserUseCase,
                        fullUserInfoUseCase,
                        new userdata.UserFactory());
        return new accountdetails.AccountDetailsInteractor(
                useCases, configurationRepository(), smsVerificationController);
    }

    private final Provider<ListsApi> listsApi = single(
            () -> mainRetrofit().create(ListsApi.class));
    private ListsApi listsApi() { return listsApi.get(); }

    private final Provider<ListsRepositoryImpl> listsRepositoryImpl = single(
            () -> new ListsRepositoryImpl(listsApi(), errorMapperData2()));
    private ListsRepository listsRepository() { return listsRepositoryImpl.get(); }

    private final Provider<UserListMapper> userListMapper = single(() -> new UserListMapper());
    private UserListMapper userListMapper() { return userListMapper.get(); }

    private final Provider<UserListsLoader> userListsLoader = single(
            () -> new UserListsLoader(
                    listsRepository(),
                    cartSource(),
                    userListMapper(),
                    errorMapperError()));
    private UserListsLoader userListsLoader() { return userListsLoader.get(); }

    private final Provider<ListDetailsUseCase> listDetailsUseCase = single(
            () -> new ListDetailsUseCase(listsRepository()));
    private ListDetailsUseCase listDetailsUseCase() { return listDetailsUseCase.get(); }

    private final Provider<AddProductToListUseCase> addProductToListUseCase = single(
            () -> new AddProductToListUseCase(listsRepository()));
    private AddProductToListUseCase addProductToListUseCase() {
        return addProductToListUseCase.get();
    }

    private final Provider<CreateListUseCase> createListUseCase = single(
            () -> new CreateListUseCase(listsRepository(), stringProvider()));
    private CreateListUseCase createListUseCase() { return createListUseCase.get(); }

    private final Provider<RenameListUseCase> renameListUseCase = single(
            () -> new RenameListUseCase(listsRepository(), stringProvider()));
    private RenameListUseCase renameListUseCase() { return renameListUseCase.get(); }

    private final Provider<ConfigurationLookupUseCase> configurationLookupUseCase = single(
            () -> new ConfigurationLookupUseCase(configurationRepository()));
    private ConfigurationLookupUseCase configurationLookupUseCase() {
        return configurationLookupUseCase.get();
    }

    private final Provider<ListsUseCases> listsUseCases = single(
            () -> new ListsUseCases(
                    guestStatusUseCase(),
                    userListsLoader(),
                    listDetailsUseCase(),
                    addProductToListUseCase(),
                    cartSource(),
                    createListUseCase(),
                    renameListUseCase(),
                    new validation.ListNameFieldValidationFactory(stringProvider(), configurationRepository()),
                    configurationLookupUseCase(),
                    currencyUseCase(),
                    new app.featuretoggles.IbizaActiveUseCase(featureToggles()),
                    featureToggleFlowByType()));
    private ListsUseCases listsUseCases() { return listsUseCases.get(); }

    private final Provider<QuantityCalculator> quantityCalculator = single(
            () -> new QuantityCalculator());
    private QuantityCalculator quantityCalculator() { return quantityCalculator.get(); }

    // Built as the first branch of app.di14.ErrorFlowFactory builds it, with the retry-screen
    // error items. It keeps retry state, so each view model gets its own.
    private final Provider<LoyaltyErrorHandler> loyaltyErrorHandler =
            () -> new LoyaltyErrorHandler(
                    logSink(),
                    crashReporter(),
                    new AlertErrorItemCopyFunction(errorDialogPresenter()),
                    errorCodeResolver(),
                    coreModule.provideScreenErrorItems().get(0),
                    coreModule.provideScreenErrorItems().get(1),
                    coreModule.provideScreenErrorItems().get(2),
                    cachedCardStore(),
                    imageSource(),
                    errorMessageKeyResolver(),
                    errorActionDispatcher(),
                    stringProvider(),
                    keyValueStorage());
    private LoyaltyErrorHandler loyaltyErrorHandler() { return loyaltyErrorHandler.get(); }

    private final Provider<NestedShopNavigator> nestedShopNavigator = single(
            () -> new NestedShopNavigator(tabStore(), webNavigator()));
    private ShopNavigation shopNavigation() { return nestedShopNavigator.get(); }

    private final Provider<CartNavigatorImpl> cartNavigatorImpl = single(
            () -> new CartNavigatorImpl(tabStore()));
    private CartNavigator cartNavigator() { return cartNavigatorImpl.get(); }

    private final Provider<SortAndFilterCacheDao> sortAndFilterCacheDao = single(
            () -> new SortAndFilterCacheDao(roomDatabase()));
    private ProductDataSource productDataSource() { return sortAndFilterCacheDao.get(); }

    private final Provider<SortFilterRepositoryImpl> sortFilterRepositoryImpl = single(
            () -> new SortFilterRepositoryImpl(
                    new SortAndFilterRequestDeserializer(gson()),
                    new SortAndFilterRequestSerializer(gson()),
                    productDataSource()));
    private SortAndFilterCache sortAndFilterCache() { return sortFilterRepositoryImpl.get(); }

    private final Provider<CartPriceLabelUseCase> cartPriceLabelUseCase = single(
            () -> new CartPriceLabelUseCase(cartRepository2(), priceFormatter(), stringProvider()));
    private CartPriceLabelUseCase cartPriceLabelUseCase() { return cartPriceLabelUseCase.get(); }

    private final Provider<MiniBasketInteractorImpl> miniBasketInteractorImpl = single(
            () -> new MiniBasketInteractorImpl(
                    cartPriceLabelUseCase(),
                    fetchCartFlow(),
                    featureToggleFlowByType(),
                    new app.cart3.CartRepositoryInteractor(cartRepository2()),
                    configurationLoader()));
    private MiniBasketInteractorImpl miniBasketInteractorImpl() {
        return miniBasketInteractorImpl.get();
    }

    // The basket badge of the toolbar screens, shared by the fragments of one activity.
    private final Provider<CartViewModel> cartViewModel =
            () -> withErrorHandler(
                    new CartViewModel(
                            miniBasketInteractorImpl(),
                            crashReporter(),
                            logSink(),
                            cartCiceroneNavigation()));
    private CartViewModel cartViewModel() { return cartViewModel.get(); }

    private final Provider<ProductListingViewModel> productListingViewModel =
            () -> withErrorHandler(
                    new ProductListingViewModel(
                            productListViewModel(),
                            authNavigator(),
                            listsDialogPresenter(),
                            listsUseCases(),
                            quantityCalculator(),
                            crashReporter(),
                            loyaltyErrorHandler(),
                            logSink(),
                            errorDialogPresenter(),
                            shopNavigation(),
                            homeNavigatorImplNavigation2(),
                            cartNavigator(),
                            sortAndFilterCache(),
                            beaconAnalyticsUseCase(),
                            asyncAction(),
                            performanceTracer()));
    private ProductListingViewModel productListingViewModel() {
        return productListingViewModel.get();
    }

    // ---- View models of the feature screens, handed out by the feature components' inject()

    private final Provider<points.history4.PointsHistoryRepositoryImpl> pointsHistoryRepository = single(
            () -> new points.history4.PointsHistoryRepositoryImpl(
                    mainRetrofit().create(
                            be.dralera.data.points.history.data.network.retrofit.PointsBalanceHistoryApi.class),
                    errorMapperData2()));

    // The history and expiration lists share one holder of the cart and both use cases.
    private app.points.PointsDependencies pointsDependencies() {
        return new app.points.PointsDependencies(
                cartSource(),
                new points.history.usecase.PointsHistoryUseCase(
                        pointsHistoryRepository.get(),
                        stringProvider(),
                        new points.history5.PointsBalanceMapper(environmentConfig())),
                new points.history.usecase.PointsHistoryExpirationUseCase(
                        pointsHistoryRepository.get(),
                        stringProvider(),
                        new points.history5.PointsExpirationMapper()));
    }

    private final Provider<employee.discount.CalmeVoRepository> calmeVoRepository = single(
            () -> new employee.discount.DefaultCalmeVoRepository(
                    new employee.discount.CalmeVoRemoteSourceImpl(
                            mainRetrofit().create(employee.discount.CalmeVoApi.class)),
                    errorMapperData2()));

    private calmevo.CalmeVoUseCases calmeVoUseCases() {
        return new calmevo.CalmeVoUseCases(
                new calmevo.GetCalmeVoInfoUseCase(calmeVoRepository.get(), new calmevo.CalmeVoMapper(stringProvider())),
                new legal.LoadLegalPageContentUseCase(refDataSource(), stringProvider()));
    }

    private app.digitalwallet.usecase.DigitalWalletUseCases digitalWalletUseCases() {
        return new app.digitalwallet.usecase.DigitalWalletUseCases(
                new app.digitalwallet.usecase.GetDigitalWalletHistoryUseCase(
                        apiOperations(), new app.digitalwallet2.DigitalWalletHistoryMapper(environmentConfig())),
                new app.digitalwallet.usecase.GetDigitalWalletBalanceInfoUseCase(
                        apiOperations(), new app.digitalwallet2.DigitalWalletBalanceMapper(stringProvider())),
                new legal.LoadLegalPageContentUseCase(refDataSource(), stringProvider()));
    }

    // ---- The offers overview tab (drarivio.ui.OffersOverviewFragment2): the points balance, the
    // offers grid and the partner offers, all read from the points offers repository.

    private app.burn.errors.BurnErrorMapper burnErrorMapper() {
        return new app.burn.errors.BurnErrorMapper(stringProvider());
    }

    private app.offers.points2.PointsOfferMapper pointsOfferMapper() {
        return new app.offers.points2.PointsOfferMapper(
                stringProvider(),
                environmentConfig(),
                dateFormatting(),
                nullableFormatter(),
                new app.offers.points2.DisclaimerMapper(stringProvider()),
                dateParser());
    }

    private app.offers.points2.PointsOverviewMapper pointsOverviewMapper() {
        return new app.offers.points2.PointsOverviewMapper(
                productDetailsMapper(),
                stringProvider(),
                environmentConfig(),
                pointsOfferMapper(),
                new app.offers.points2.CampaignBannerMapper(stringProvider(), environmentConfig()),
                new app.offers.points2.CharityMapper(stringProvider(), environmentConfig()),
                new app.offers.points2.VoucherMapperDeps(stringProvider(), environmentConfig(), nullableFormatter()),
                new app.offers.points2.HomeDeliveryMapper(
                        environmentConfig(), stringProvider(), nullableFormatter(), dateFormatting(), dateParser()),
                dateFormatting(),
                nullableFormatter());
    }

    // The overview's use cases; the copy confirmation is the add-to-cart vibration.
    private app.points3.OfferUseCases offerUseCases() {
        return new app.points3.OfferUseCases(
                cartSource(),
                new app.points3.PointsBalanceProvider(offersRepository(), stringProvider(), dateFormatting()),
                new app.points3.PointsUseCase(
                        offersRepository(), pointsOverviewMapper(), configurationRepository(), stringProvider(),
                        booleanReader()),
                currencyUseCase(),
                new app.points3.GeneralBurnPointsUseCase(burnErrorMapper(), offersRepository()),
                new app.points3.GeneralBurnOfferUseCase(burnErrorMapper(), offersRepository()),
                editModeMapper(),
                addToCartUseCase(),
                new app.cart3.EnqueueCartFetchUseCase(fetchCartProcessor()),
                checkSessionExpiredUseCase(),
                startSessionUseCase(),
                stringToSessionMapper(),
                cartClearMapper(),
                supportPhoneNumberUseCase(),
                new app.offers.usecase.ActivatedPartnersUseCase(offersRepository(), pointsOfferMapper(), burnErrorMapper()),
                new app.offers.usecase.PointsBurnUseCase(burnErrorMapper(), offersRepository()),
                new app.offers.usecase.PartnerOfferActivationUseCase(
                        offersRepository(), pointsOfferMapper(), burnErrorMapper()),
                new app.clipboard.ClipboardTextSource(
                        (android.content.ClipboardManager) context().getSystemService("clipboard")),
                new app.cartedit.VoidToProviderMapper(vibrationFlowMapper()),
                new app.offers.usecase.PartnerDetailsUseCase(
                        burnErrorMapper(), offersRepository(), pointsOfferMapper(), stringProvider()),
                configurationLoader());
    }

    // ---- The product details pager (app.productdetails.ProductDetailsFragment)

    private app.productdetails.ProductDetailsMapper productDetailsItemsMapper() {
        return new app.productdetails.ProductDetailsMapper(
                stringProvider(),
                environmentConfig(),
                new app.cart.mapper.MainDataToShortProductInfoMapper(trackedCategoryMapper(), warrantyDescriptionMapper()),
                promotionParamsToInfoListMapper(),
                new html.HtmlUtils(),
                availableFromFormatter(),
                zenreTorParamsFactory(),
                warrantyDescriptionMapper());
    }

    // Each pager page loads its product through this factory's data sources.
    private holders.shared.ProductDetailsDataSourceFactory productDetailsDataSourceFactory() {
        app.productdetails.ProductDetailsMapper itemsMapper = productDetailsItemsMapper();
        return new holders.shared.ProductDetailsDataSourceFactory(
                new holders.shared.LoopPageIndexer(),
                new app.productdetails.ProductDetailsRequestUseCase(
                        new product.repository.ProductDetailRepositoryImpl(productApi(), errorMapperData2()),
                        configurationRepository(),
                        featureToggles(),
                        itemsMapper,
                        categoryTreeTracker()),
                featureToggles(),
                cartSource(),
                itemsMapper,
                configurationRepository(),
                errorDialogPresenterImpl(),
                asyncAction(),
                categoryTreeTracker());
    }

    private app.productdetails.CampaignOfferActions campaignOfferActions() {
        return new app.productdetails.CampaignOfferActions(
                cartClearMapper(),
                addToCartUseCase(),
                stringToSessionMapper(),
                fastDeliveryEligibilityUseCase(),
                checkSessionExpiredUseCase(),
                startSessionUseCase(),
                new app.cart3.EnqueueCartFetchUseCase(fetchCartProcessor()),
                cartSource(),
                new legal.LoadLegalPageContentUseCase(refDataSource(), stringProvider()),
                fetchCartFlow(),
                cartObservableUseCase(),
                proposePackageDataUseCase(),
                proposePackageCartUseCase(),
                fetchProposePackageDataUseCase(),
                proposePackageListUseCase(),
                currencyUseCase(),
                editModeMapper(),
                new campaign.cart.ObserveCartUseCase(stringProvider(), cartRepositoryRepository()),
                new campaign.cart.CampaignOfferActionUseCase(stringProvider(), cartRepositoryRepository()),
                fastDeliveryCartItemsUseCase(),
                guestStatusUseCase(),
                configurationLoader(),
                new campaign.cart.CampaignDataUseCase(
                        cartRepositoryRepository(),
                        new app.velsario.mapper.ProductDetailMapper(
                                environmentConfig(),
                                dateFormatting(),
                                campaignOfferListMapper(),
                                new app.velsario.mapper.VelsaRioCardMapper(
                                        colorResolver(), stringProvider(), dateFormatting())),
                        configurationRepository()),
                new app.productdetails.CampaignOfferDetailsMapper(
                        stringProvider(), new app.velsario.mapper.ProductItemCopier()),
                sendCriteoEventUseCase(),
                new app.cart3.FetchCartRequest(fetchCartProcessor()));
    }

    // ---- The recipes screens: search, filters, favourites and the recipe links. They navigate in
    // the "Recipes_nested" tab.

    private app.recipes.navigation.RecipesNavigation recipesNavigation() {
        return new app.recipes.navigation.RecipesNavigator(recipesTabStore());
    }

    /**
     * The tab whose stack the recipes screens open on, as the first commit's tab routers choose it
     * (RecipesRouterImpl): the recipes stack of the Health tab (the recipes tab), else the current
     * tab's own (a recipe link's screens on the Home tab open their filters and recipes there too).
     */
    private TabStore recipesTabStore() {
        final TabStore store = tabStore();
        if (store.getCurrentTab().equals("Health")) return store;
        return new TabStore() {
            @Override public java.util.List<String> getTabs() { return store.getTabs(); }
            @Override public app.navigation.ValueHolder<pelmeto.WebNavigator> getCurrentTabState() { return store.getCurrentTabState(); }
            @Override public String getCurrentTab() { return store.getCurrentTab(); }
            @Override public app.navigation.ValueHolder<pelmeto.WebNavigator> getTabState(String tab) { return store.getCurrentTabState(); }
            @Override public void refresh() { store.refresh(); }
        };
    }

    private synomex.interactor2.LoginStateChecker recipesLoginStateChecker() {
        return new synomex.interactor2.LoginStateChecker(guestStatusUseCase());
    }

    private recipes.RecipeRepository favoriteRecipeRepository() {
        return new app.synomex.repository.FavoriteRepositoryImpl(
                mainRetrofit().create(be.dralera.feature.synomex.synomex_data.sources.remote.FavoriteApi.class),
                errorMapperData2(),
                environmentConfig());
    }

    private synomex.repository.RecipeSearchRepository recipeSearchRepository() {
        return new app.synomex.repository.SynomexRecipesRepository(
                mainRetrofit().create(be.dralera.feature.synomex.synomex_data.sources.remote.RecipesApi.class),
                errorMapperData2(),
                environmentConfig(),
                productDetailsMapper());
    }

    // ---- The personal offers (SelviVik) list of the loyalty tab

    private app.module2.SelviVikUseCases selviVikUseCases() {
        personal.offers.mapping.ActivatedOfferMapper activatedOfferMapper =
                new personal.offers.mapping.ActivatedOfferMapper(stringProvider(), colorResolver());
        return new app.module2.SelviVikUseCases(
                getLoyaltyUseCase(),
                loadSelroRelUseCase(),
                configurationLoader(),
                new loyalty.support.OptGroupMapper(new app.prefs.mapping.OptMapper(stringProvider())),
                new app.module2.GetSelviVikSkeletonUseCase(selmeTroRepository()),
                cartSource(),
                new personal.offers.mapping.CartSelviVikUseCase(
                        stringProvider(),
                        configurationRepository(),
                        new personal.offers.mapping.SelmeTroMapper(
                                environmentConfig(), stringProvider(), productDetailsMapper(), colorResolver()),
                        selmeTroRepository()),
                new app.module2.ActivateSelmeTroUseCase(selmeTroRepository(), stringProvider()),
                currencyUseCase(),
                userRepository(),
                benefitAvailabilityChecker(),
                featureToggleFlowByType(),
                new app.module2.MarkSelmeTroActivatedUseCase(activatedOfferMapper),
                new app.module2.GetProductPotentialPromotionsUseCase(
                        new product.repository.ProductDetailRepositoryImpl(productApi(), errorMapperData2()),
                        cartSource()),
                fastDeliveryCartItemsUseCase(),
                new app.module2.ActivateAllSelviVikUseCase(selmeTroRepository(), stringProvider()),
                new app.module2.MarkAllSelviVikActivatedUseCase(activatedOfferMapper),
                new app.navigation3.NavigationScreenLookup(valueSource()));
    }

    // ---- The address search (feature.places.search): Google Places suggestions and the geocoding
    // of map positions, which goes to the Google Maps client.

    private places.entrypoints.PlacesEntryPointsDependencies placesEntryPointsDependencies() {
        // The repository gets its Places client once the keys repository has set Places up.
        app.places.PlacesRepositoryImpl placesRepository = new app.places.PlacesRepositoryImpl(
                new holders.singleton.PlaceAddressMapper(), stringProvider(), context(),
                getSelectedLanguageUseCase());
        return new places.entrypoints.PlacesEntryPointsDependencies(
                new app.di.places.PlacesClientSetup(
                        new be.dralera.feature.places.data.NativePlacesKeysRepository(context()), placesRepository),
                placesRepository,
                new places.entrypoints.GetLocationEntryPointsUseCase(stringProvider(), configurationRepository()),
                new app.restart.RestartCounterFactory(keyValueStorage()),
                updateLanguagesUseCase(),
                new app.feature.location.LocationMapFeatureToggle(configurationRepository()));
    }

    private app.geocoding.AddressUseCases geocodingAddressUseCases() {
        be.dralera.feature.map.data.retrofit.GeocodingApi geocodingApi =
                directionsRetrofit().create(be.dralera.feature.map.data.retrofit.GeocodingApi.class);
        return new app.geocoding.AddressUseCases(
                new be.dralera.feature.map.interactor.GetAddressByLatLangUseCase(geocodingApi),
                new be.dralera.feature.map.interactor.GetCurrentLocationAddressByLatLangUseCase(geocodingApi),
                new app.map.GeoCodingPlaceMapper(),
                getSelectedLanguageUseCase());
    }

    // The charity details screen that the offers overview opens; the view model and its donation
    // presenter navigate through one navigator.
    private app.charity.CharityDetailsViewModel charityDetailsViewModel() {
        app.charity.mapping.CharityDonationValueFormatter valueFormatter =
                new app.charity.mapping.CharityDonationValueFormatter();
        app.charity.mapping.CharityDonationSectionMapper donationSectionMapper =
                new app.charity.mapping.CharityDonationSectionMapper(stringProvider(), valueFormatter);
        offers.overview.navigation.CharityDetailsNavigator navigator =
                new offers.overview.navigation.CharityDetailsNavigatorImpl(tabStore(), webNavigator());
        return new app.charity.CharityDetailsViewModel(
                logSink(),
                new app.charity4.CharityDetailsDependencies(
                        new app.charity4.LoadCharityDetailsUseCase(
                                offersRepository(),
                                new app.charity.mapping.CharityDetailsMapper(
                                        new app.charity.mapping.CharityHeaderMapper(stringProvider(), environmentConfig()),
                                        new app.charity.mapping.CharityOfferMapper(stringProvider(), valueFormatter),
                                        donationSectionMapper,
                                        new app.charity.mapping.CharityDisclaimerMapper(stringProvider()),
                                        new app.charity.mapping.CharityDetailsSearchMapper(stringProvider())),
                                cartSource()),
                        new app.points3.PointsBalanceProvider(offersRepository(), stringProvider(), dateFormatting()),
                        cartSource()),
                new app.charity.donation.CharityDonationPresenter(
                        donationSectionMapper,
                        new app.charity4.DonateToCharityUseCase(offersRepository(), cartSource()),
                        supportPhoneNumberUseCase(),
                        stringProvider(),
                        valueFormatter,
                        errorDialogPresenter(),
                        navigator,
                        unifiedErrorHandler(),
                        asyncAction()),
                loyaltyErrorHandler(),
                errorDialogPresenter(),
                navigator,
                stringProvider(),
                asyncAction());
    }

    // ---- The login screen (be.dralera.feature.login.LoginActivity and its login.LoginFragment)

    // The password grant goes through the authorization API; the user is then read and the
    // basket restored before the session counts as logged in.
    private app.loyalty.login.LoyaltyLoginUseCase loyaltyLoginUseCase() {
        return new app.loyalty.login.LoyaltyLoginUseCase(
                new app.di.providers2.AuthServiceImpl(
                        authorizationApi.get(), jsonReader2(), keyValueStorage(), errorMapperData2()),
                loginStore(),
                stringProvider(),
                configurationCache(),
                refDataSource(),
                authCache(),
                uniqueIdProvider(),
                errorMapperData2(),
                new PlaceholderProductMapper(dateParser(), localeMappings()),
                cartRepository2(),
                booleanReader(),
                userRepository());
    }

    // The form fields "uid" and "password" come from the login branch of StorageServiceFactory,
    // whose email placeholder follows the email-or-phone setting.
    @SuppressWarnings("unchecked")
    private login.LoginViewModel loginViewModel() {
        return new login.LoginViewModel(
                new login.form.LoginForm((Map<String, config.livedata.BaseLiveData<?, ?>>)
                        new app.storage.StorageServiceFactory(() -> configurationRepository(), 3).get()),
                new login.LoginDependencies(
                        loyaltyLoginUseCase(),
                        sessionSyncUseCase(),
                        getLoyaltyUseCase(),
                        saveLoyaltyUseCase(),
                        userRepository(),
                        retalixErrorMapper()),
                new login.form.LoginFormValidation(
                        new login.form.LoginFieldValidationFactory(stringProvider(), configurationRepository()),
                        passwordRuleProvider()),
                logSink(),
                unifiedErrorHandler(),
                authNavigator(),
                errorDialogPresenter(),
                supportPhoneNumberUseCase(),
                new app.navigation11.RouterNavigator(webNavigator()),
                forcePasswordChangeHandler(),
                asyncAction(),
                listsDialogPresenter(),
                uniqueIdProvider(),
                offersViewModelContract());
    }

    private void putFeatureViewModels(Map<Class<? extends ViewModel>, Provider<BaseViewModel>> map) {
        // The legacy login screen; its fragment shares the activity's view model.
        map.put(login.LoginViewModel.class, () -> withErrorHandler(loginViewModel()));
        // The offers overview tab; it navigates through the points offer navigator.
        map.put(drarivio.ui.OffersOverviewViewModel.class,
                () -> withErrorHandler(new drarivio.ui.OffersOverviewViewModel(
                        logSink(),
                        productSelectionStore(),
                        pointsOfferNavigator(),
                        errorDialogPresenter(),
                        offerUseCases(),
                        loyaltyErrorHandler(),
                        unifiedErrorHandler(),
                        stringProvider(),
                        quantityCalculator(),
                        new app.analytics.mapper.TrackedProductFactory(),
                        asyncAction())));
        // The screens that the offers overview opens: a partner's offer and a voucher's details.
        map.put(offers.partner.PartnerOfferViewModel.class,
                () -> withErrorHandler(new offers.partner.PartnerOfferViewModel(
                        logSink(),
                        offerUseCases(),
                        unifiedErrorHandler(),
                        loyaltyErrorHandler(),
                        errorDialogPresenter(),
                        supportContactImpl(),
                        asyncAction(),
                        crashReporter())));
        map.put(voucherdetails.VoucherDetailsViewModel.class,
                () -> withErrorHandler(new voucherdetails.VoucherDetailsViewModel(
                        logSink(),
                        new offers.voucher.burn.VoucherUseCases(
                                cartSource(),
                                new offers.voucher.burn.GetVoucherDetailsListUseCase(
                                        new app.offers.points2.PointsVoucherDetailsMapper(
                                                stringProvider(), nullableFormatter())),
                                new offers.voucher.burn.ActivateBurnVoucherUseCase(
                                        burnErrorMapper(), stringProvider(), offersRepository()),
                                supportPhoneNumberUseCase(),
                                new offers.voucher.burn.MarkVoucherActivatedUseCase(
                                        new offers.voucher.burn.VoucherActivatedMapper(stringProvider()))),
                        unifiedErrorHandler(),
                        errorDialogPresenter(),
                        supportCallerImpl(),
                        asyncAction())));
        map.put(app.charity.CharityDetailsViewModel.class,
                () -> withErrorHandler(charityDetailsViewModel()));
        // The product details pager; lists open through the lists dialog and sign-in through the
        // auth navigator.
        map.put(productdetails.ProductDetailsViewModel.class,
                () -> withErrorHandler(new productdetails.ProductDetailsViewModel(
                        productDetailsDataSourceFactory(),
                        campaignOfferActions(),
                        listsDialogPresenter(),
                        quantityCalculator(),
                        asyncAction(),
                        crashReporter(),
                        logSink(),
                        unifiedErrorHandler(),
                        loyaltyErrorHandler(),
                        unifiedErrorHandler(),
                        authNavigator(),
                        listsUseCases(),
                        new app.analytics.mapper.AnalyticsProductMapper(),
                        new app.product.navigation.ProductDetailsNavigator(tabStore(), webNavigator()),
                        errorDialogPresenter(),
                        new app.selection.SelectionStore(selectionRepository()),
                        new snackbar.SnackbarMessageViewModel(logSink()),
                        new app.velsario.mapper.ErrorMessageMapper(),
                        new app.analytics.mapper.TrackedProductFactory(),
                        stringProvider(),
                        fastDeliveryCheckout(),
                        errorContainerNavigation(),
                        mealRecipesToggleUseCases())));
        map.put(app.loyalty11.LoyaltyCardViewModel.class,
                () -> withErrorHandler(new app.loyalty11.LoyaltyCardViewModel(
                        logSink(), errorContainerNavigation(), mealRecipesToggleUseCases(), asyncAction())));
        // The Payconiq pop-up; it navigates through the payment router.
        map.put(app.telvivia.activation.TelviviaBottomSheetViewModel.class,
                () -> withErrorHandler(new app.telvivia.activation.TelviviaBottomSheetViewModel(
                        logSink(),
                        paymentRouter(),
                        new dratenia.LansaRioDependencies(
                                new dratenia.GetTelviviaActivateSwitcherStateUseCase(
                                        configurationRepository(), booleanReader()),
                                new app.telvivia.popup.TelviviaPopupMapper(stringProvider())),
                        asyncAction())));
        map.put(recipes.navigation.ui.RecipeSynoRioNavigationModel.class,
                () -> withErrorHandler(new recipes.navigation.ui.RecipeSynoRioNavigationModel(
                        logSink(),
                        recipesNavigation(),
                        new synomex.interactor2.ScreenNavigationLinkProvider(offersViewModelContract()))));
        map.put(recipes.filter.viewmodel.RecipeFiltersViewModel.class,
                () -> withErrorHandler(new recipes.filter.viewmodel.RecipeFiltersViewModel(
                        logSink(),
                        recipesNavigation(),
                        new app.recipes.filter.ShowResultsTextBuilder(
                                new app.recipes.filter.ShowResultsStringProvider(stringProvider()),
                                colorResolver(),
                                new synomex.interactor.RecipesRawSearchUseCase(
                                        recipesLoginStateChecker(), recipeSearchRepository())))));
        map.put(viewmodel.RecipesSearchViewModel.class,
                () -> withErrorHandler(new viewmodel.RecipesSearchViewModel(
                        logSink(),
                        recipesNavigation(),
                        new recipes.search2.LoadRecipesUseCase(
                                new synomex.interactor.RecipesSearchUseCase(
                                        recipesLoginStateChecker(), recipeSearchRepository()),
                                new synomex.pagecomponents.GetSearchPageComponentsUseCase(
                                        synoRioRepository(), recipesLoginStateChecker(), getSelectedLanguageUseCase())),
                        new recipes.search2.SwitchFavouriteStatusUseCase(
                                recipesLoginStateChecker(),
                                new synomex.interactor.FavouriteToggleUseCase(favoriteRecipeRepository())))));
        map.put(synomex.favorites.ui.FavoriteRecipesViewModel.class,
                () -> withErrorHandler(new synomex.favorites.ui.FavoriteRecipesViewModel(
                        logSink(),
                        recipesNavigation(),
                        new favoriterecipes.FavoriteRecipesInteractor(
                                new synomex.interactor.LoginGatedRepositoryHolder(
                                        recipesLoginStateChecker(), favoriteRecipeRepository()),
                                new synomex.interactor.FavouriteToggleUseCase(favoriteRecipeRepository())),
                        stringProvider())));
        // The ingredient scanner of the recipes tab.
        map.put(synomex.scanning.ScanningViewModel.class,
                () -> withErrorHandler(new synomex.scanning.ScanningViewModel(
                        recipesNavigation(),
                        new app.recipes.ingredients.GetIngredientByEanUseCase(
                                recipesLoginStateChecker(),
                                mainRetrofit().create(
                                        be.dralera.feature.synomex.synomex_data.sources.remote.RecipesApi.class)),
                        errorDialogPresenter(),
                        asyncAction(),
                        new app.barcode.scanner.BarcodeScannerPresenterFactory(
                                context(), new app.barcode.scanner.BarcodeValueMapper()),
                        stringProvider(),
                        logSink())));
        // The in-store wifi screen; its generic error is the screen error the lists tab uses too.
        map.put(zalvonex.ZalvoNexViewModel.class,
                () -> withErrorHandler(new zalvonex.ZalvoNexViewModel(
                        new app.loyalty10.PermissionDependencies(
                                new app.loyalty10.WifiPermissionChecker(
                                        (android.app.AppOpsManager) context().getSystemService("appops"), context()),
                                new app.loyalty10.WifiPermissionMessageFormatter(stringProvider())),
                        sdkSession(),
                        errorDialogPresenter(),
                        new app.fenvorix.FenvoRixNavigatorImpl(tabStore(), webNavigator()),
                        stringProvider(),
                        coreModule.provideScreenErrorItems().get(0),
                        asyncAction(),
                        logSink())));
        map.put(app.loyalty11.SelviVikViewModel.class,
                () -> withErrorHandler(new app.loyalty11.SelviVikViewModel(
                        logSink(),
                        selviVikUseCases(),
                        offersNavigatorImpl(),
                        loyaltyNavigator(),
                        unifiedErrorHandler())));
        map.put(feature.places.search.PlacesAutocompleteViewModel.class,
                () -> withErrorHandler(new feature.places.search.PlacesAutocompleteViewModel(
                        logSink(),
                        placesEntryPointsDependencies(),
                        new app.di.switching.PlacesNavigator(webNavigator()),
                        new cart.navigation.AddressNavigator(webNavigator()),
                        errorDialogPresenter(),
                        performanceTracer(),
                        geocodingAddressUseCases(),
                        asyncAction(),
                        loyaltyErrorHandler(),
                        loyaltyErrorHandler())));
        map.put(tallerio.TallerioViewModel.class,
                () -> withErrorHandler(new tallerio.TallerioViewModel(
                        new app.tallerio.TallerioInteractor(
                                new app.tallerio.GetSynoRioTallerioUseCase(synoRioRepository()),
                                guestStatusUseCase(),
                                getSelectedLanguageUseCase()),
                        unifiedErrorHandler(),
                        new app.navigation21.NestedNavigator(tabStore()),
                        errorDialogPresenter(),
                        logSink())));
        // The wallet screen navigates through the bottom tabs; both error handlers are the shared one.
        map.put(digitalwallet.DigitalWalletViewModel.class,
                () -> withErrorHandler(new digitalwallet.DigitalWalletViewModel(
                        logSink(),
                        digitalWalletUseCases(),
                        bottomTabsPresenter(),
                        unifiedErrorHandler(),
                        unifiedErrorHandler(),
                        asyncAction())));
        map.put(charity.search.CharityAssociationsViewModel.class,
                () -> withErrorHandler(new charity.search.CharityAssociationsViewModel(logSink())));
        map.put(charity.search.CharitySearchViewModel.class,
                () -> withErrorHandler(new charity.search.CharitySearchViewModel(
                        logSink(),
                        new offers.overview.navigation.CharitySearchNavigatorImpl(webNavigator()),
                        asyncAction())));
        map.put(app.webview3.WebViewViewModel.class,
                () -> withErrorHandler(new app.webview3.WebViewViewModel(logSink())));
        map.put(app.employee.discount.CalmeVoViewModel.class,
                () -> withErrorHandler(new app.employee.discount.CalmeVoViewModel(
                        calmeVoUseCases(), loyaltyErrorHandler(), logSink())));
        map.put(points.history2.PointsHistoryTabsViewModel.class,
                () -> withErrorHandler(new points.history2.PointsHistoryTabsViewModel(logSink())));
        // Screens whose view models hold only screen state.
        map.put(app.calnoro.CalnoRoViewModel.class,
                () -> withErrorHandler(new app.calnoro.CalnoRoViewModel(logSink())));
        map.put(app.cyvavia.CyvaViaViewModel.class,
                () -> withErrorHandler(new app.cyvavia.CyvaViaViewModel(logSink())));
        map.put(app.deeplink.LinkViewModel.class,
                () -> withErrorHandler(new app.deeplink.LinkViewModel(logSink())));
        map.put(app.errorscreen.ErrorViewModel.class,
                () -> withErrorHandler(new app.errorscreen.ErrorViewModel(logSink())));
        map.put(app.orders.OrderViewModel.class,
                () -> withErrorHandler(new app.orders.OrderViewModel(logSink())));
        map.put(app.productdetails.otherinfo.OtherInfoViewModel.class,
                () -> withErrorHandler(new app.productdetails.otherinfo.OtherInfoViewModel(logSink())));
        map.put(app.productdetails2.ProductImagesViewModel.class,
                () -> withErrorHandler(new app.productdetails2.ProductImagesViewModel(logSink())));
        map.put(drarivio.ui.ListsBaseViewModel.class,
                () -> withErrorHandler(new drarivio.ui.ListsBaseViewModel(logSink())));
        map.put(empties.ChooseEmptiesViewModel.class,
                () -> withErrorHandler(new empties.ChooseEmptiesViewModel(logSink())));
        map.put(empties.EmptiesDetailViewModel.class,
                () -> withErrorHandler(new empties.EmptiesDetailViewModel(logSink())));
        map.put(empties.EmptiesDialogViewModel.class,
                () -> withErrorHandler(new empties.EmptiesDialogViewModel(logSink())));
        map.put(recipe.search.viewmodel.PendingSelectionStore.class,
                () -> withErrorHandler(new recipe.search.viewmodel.PendingSelectionStore(logSink())));
        map.put(recipe.search.viewmodel.RecipeFilterController.class,
                () -> withErrorHandler(new recipe.search.viewmodel.RecipeFilterController(logSink())));
        map.put(fenrarex.CampaignOfferActivationViewModel.class,
                () -> withErrorHandler(new fenrarex.CampaignOfferActivationViewModel(logSink(), stringProvider())));
        // The lists tab (guest tab 3) checks the login state before showing the lists.
        map.put(app.lists2.ListsLoadingViewModel.class,
                () -> withErrorHandler(new app.lists2.ListsLoadingViewModel(listsUseCases(), logSink())));
        map.put(allergens.AllergensViewModel.class,
                () -> withErrorHandler(new allergens.AllergensViewModel(
                        new allergens.AllergensRepository(stringProvider(), colorResolver()), logSink())));
        map.put(nutrition.NutritionViewModel.class,
                () -> withErrorHandler(new nutrition.NutritionViewModel(
                        new nutrition.LoadNutritionUseCase(new html.HtmlUtils()), logSink())));
        map.put(app.logout.LogoutViewModel.class,
                () -> withErrorHandler(new app.logout.LogoutViewModel(
                        new app.logout.LogoutInteractor(logoutUseCase()), logSink())));
        map.put(app.partners.activated.PartnersViewModel.class,
                () -> withErrorHandler(new app.partners.activated.PartnersViewModel(
                        pointsOfferNavigator(), asyncAction(), logSink())));
        map.put(app.loyalty6.LoyaltyViewModel.class,
                () -> withErrorHandler(new app.loyalty6.LoyaltyViewModel(
                        new app.loyalty6.LoyaltyRulesInteractor(configurationLookupUseCase()),
                        asyncAction(),
                        logSink(),
                        loyaltyNavigator())));
        map.put(shop.category.CategoriesViewModel.class,
                () -> withErrorHandler(new shop.category.CategoriesViewModel(
                        categoriesInteractor(),
                        sessionUseCases(),
                        logSink(),
                        homeNavigatorImplNavigation2(),
                        asyncAction())));
        // The shop tab's first screen; its rows are the shop's static components of the home page.
        map.put(app.shop.home.ShopHomeViewModel.class,
                () -> withErrorHandler(new app.shop.home.ShopHomeViewModel(
                        homeNavigatorImplNavigation2(),
                        homeUseCases(),
                        asyncAction(),
                        logSink(),
                        fastDeliveryCheckout())));
        // The fast-delivery pages open their details through the application router.
        map.put(app.fastdelivery.FastDeliveryStatusViewModel.class,
                () -> withErrorHandler(new app.fastdelivery.FastDeliveryStatusViewModel(
                        new app.navigation10.RouterNavigator(webNavigator()), logSink())));
        map.put(app.fastdelivery.FastDeliveryDetailsViewModel.class,
                () -> withErrorHandler(new app.fastdelivery.FastDeliveryDetailsViewModel(
                        new app.navigation10.RouterNavigator(webNavigator()),
                        new app.legal2.LegalPageLoader(
                                new legal.LoadLegalPageContentUseCase(refDataSource(), stringProvider())),
                        logSink())));
        // Help and support: its menu, the support phone number and the legal pages; links and
        // calls leave the app through the router.
        map.put(app.helpandsupport.HelpAndSupportViewModel.class,
                () -> withErrorHandler(new app.helpandsupport.HelpAndSupportViewModel(
                        new app.helpandsupport.HelpAndSupportInteractor(
                                new app.helpandsupport.GetHelpAndSupportMenuUseCase(menuProvider()),
                                new app.helpandsupport.GetSupportPhoneNumberUseCase(stringProvider()),
                                new legal.LoadLegalPageContentUseCase(refDataSource(), stringProvider())),
                        asyncAction(),
                        new navigation2.RouterNavigator(webNavigator()),
                        logSink())));
        map.put(app.coupon.book.BottomSheetInfoViewModel.class,
                () -> withErrorHandler(new app.coupon.book.BottomSheetInfoViewModel(
                        logSink(), new drarivio.WebNavigatorImpl(webNavigator()), stringProvider())));
        map.put(app.transfer.oldcard.TransferOldCardViewModel.class,
                () -> withErrorHandler(new app.transfer.oldcard.TransferOldCardViewModel(
                        logSink(), new app.actions.ActionDispatcher(webNavigator()), asyncAction())));
        // The communication preferences of the loyalty flow.
        map.put(app.selrorel.JalreNoViewModel.class,
                () -> withErrorHandler(new app.selrorel.JalreNoViewModel(
                        logSink(),
                        new selrorel.flow.SelroRelDependencies(
                                loadSelroRelUseCase(),
                                configurationLoader(),
                                new jalreno.JalreNoMapper(new app.prefs.mapping.OptMapper(stringProvider())),
                                new app.userprefs.UpdateSelroRelUseCase(selroRelRepository()),
                                getUserInfoSingleUseCase(),
                                new app.userprefs.FullUserPrefsUseCase()),
                        navigatorImplNavigation14(),
                        loyaltyErrorHandler(),
                        asyncAction())));
        map.put(app.factory.singleton.SortFilterViewModel.class,
                () -> withErrorHandler(new app.factory.singleton.SortFilterViewModel(
                        sortAndFilterInteractor(),
                        unifiedErrorHandler(),
                        new app.navigation9.NestedNavigator(tabStore(), webNavigator()),
                        logSink())));
        map.put(app.factory.singleton.SortFilterStateViewModel.class,
                () -> withErrorHandler(new app.factory.singleton.SortFilterStateViewModel(
                        new app.factory.singleton.SortFilterUiState(),
                        sortAndFilterInteractor(),
                        unifiedErrorHandler(),
                        asyncAction(),
                        new app.navigation9.NestedNavigator(tabStore(), webNavigator()),
                        logSink())));
        // The profile menu with its logout action.
        map.put(account2.LogoutViewModel.class,
                () -> withErrorHandler(new account2.LogoutViewModel(
                        logSink(),
                        new profilemenu.ProfileMenuInteractor(
                                guestStatusUseCase(),
                                new profilemenu.GetProfileMenuUseCase(
                                        new profilemenu.ProfileMenuBuilder(booleanReader()),
                                        userRepository(),
                                        stringProvider(),
                                        configurationRepository()),
                                new app.user.FetchUserInfoUseCase(userRepository()),
                                logoutUseCase(),
                                benefitAvailabilityChecker(),
                                new legal.LoadLegalPageContentUseCase(refDataSource(), stringProvider()),
                                configurationLoader()),
                        nestedRouterNavigator(),
                        asyncAction(),
                        logoutUseCase(),
                        productSelectionStore(),
                        sdkSession(),
                        errorDialogPresenter(),
                        stringProvider())));
        // The end of the loyalty transition flow.
        map.put(app.congratulations.CongratulationsViewModel.class,
                () -> withErrorHandler(new app.congratulations.CongratulationsViewModel(
                        logSink(),
                        stringProvider(),
                        new app.navigation.flows.AnalyticsTrackerImpl(webNavigator()),
                        new loyalty.transition.LoyaltyTransitionDependencies(
                                new onboarding.MarkTransitionFlowScreenShownUseCase(flowStateSource()),
                                new onboarding.FetchSessionUseCase(flowStateSource()),
                                saveLoyaltyUseCase(),
                                getLoyaltyUseCase()),
                        asyncAction())));
        map.put(browse.categories.BrowseCategoriesViewModel.class,
                () -> withErrorHandler(new browse.categories.BrowseCategoriesViewModel(
                        categoriesInteractor(),
                        sessionUseCases(),
                        new navigation.nested.NestedNavigationBinder(tabStore()),
                        logSink(),
                        homeNavigatorImplNavigation2(),
                        asyncAction())));
        // The lists tab (a guest's "Lists"); its four error handlers are the shared one and its
        // generic error is the screen error that the loyalty error handler starts from. It gets its
        // own lists presenter, made when the screen asks for its view model: the presenter opens a
        // list in the tab that is current when it is made (the Lists tab), where the shared one
        // routes to the tab of its first use.
        map.put(lists.ListsViewModel.class,
                () -> withErrorHandler(new lists.ListsViewModel(
                        listsUseCases(),
                        beaconAnalyticsUseCase(),
                        authNavigator(),
                        new ListsDialogPresenter(stringProvider(), tabStore(), webNavigator()),
                        unifiedErrorHandler(),
                        coreModule.provideScreenErrorItems().get(0),
                        unifiedErrorHandler(),
                        unifiedErrorHandler(),
                        unifiedErrorHandler(),
                        asyncAction(),
                        logSink(),
                        performanceTracer(),
                        new app.analytics.mapper.ProductMapperConsumer(new app.analytics.mapper.AnalyticsProductMapper()),
                        new app.analytics.mapper.ProductMapperHolder(new app.analytics.mapper.AnalyticsProductMapper()),
                        errorDialogPresenter(),
                        loginStateObserver())));
        // The cookie consent screen; its status check reads the choice this view model stores.
        map.put(consent.ConsentViewModel.class,
                () -> withErrorHandler(new consent.ConsentViewModel(
                        logSink(),
                        new app.consent.status.ConsentStatusUseCase(consentRepository(), calendarSource()),
                        consentRepository(),
                        calendarSource())));
        map.put(selvivik.consent.SelviVikConsentViewModel.class,
                () -> withErrorHandler(new selvivik.consent.SelviVikConsentViewModel(
                        new selvivik.consent.SelviVikInteractor(
                                new app.userprefs.UpdateSelroRelUseCase(selroRelRepository()),
                                new app.user.GetUserInfoObservableUseCase(userRepository())),
                        offersNavigatorImpl(),
                        unifiedErrorHandler(),
                        asyncAction(),
                        logSink())));
        map.put(points.history2.PointsHistoryExpirationViewModel.class,
                () -> withErrorHandler(new points.history2.PointsHistoryExpirationViewModel(
                        pointsDependencies(), pointsHistoryNavigatorImpl(), loyaltyErrorHandler(), logSink())));
        // The Payconiq activation screen; it navigates through the payment router and reads the
        // saved cards.
        map.put(app.telvivia.activation.TelviviaActivationViewModel.class,
                () -> withErrorHandler(new app.telvivia.activation.TelviviaActivationViewModel(
                        logSink(),
                        paymentRouter(),
                        errorDialogPresenter(),
                        unifiedErrorHandler(),
                        new app.telvivia.TelviviaUseCases(
                                new app.telvivia.ActivateTelviviaUseCase(cardRepository()),
                                new app.telvivia.CheckTelviviaActivatedUseCase(cardRepository()),
                                new app.telvivia.GetNotificationsFlagUseCase(keyValueStorage()),
                                new app.telvivia.SetNotificationsFlagUseCase(keyValueStorage())),
                        asyncAction())));
    }

    // ---- The home page (homepage.HomeFragment) and its presenter

    private final Provider<navigation.BottomTabState> bottomTabState = single(
            () -> new navigation.BottomTabState());

    private final Provider<home3.HomePageInteractor> homePageInteractor = single(
            () -> new home3.HomePageInteractor(
                    guestStatusUseCase(),
                    userRepository(),
                    configurationRepository(),
                    homepageDataSource(),
                    homePageComponentsUseCase(),
                    cartRepositoryFacade(),
                    fetchCartFlow(),
                    new app.inject.factory.JoinLoyaltyUseCase(loyaltyRepository()),
                    beaconAnalyticsUseCase(),
                    homeUseCases(),
                    cartRefresher(),
                    getSelectedLanguageUseCase(),
                    new home2.SynoRioContentUseCase(synoRioRepository(), homepageDataSourceV2(),
                            new app.factory.core.SynoRioComponentMapper(new app.factory.core.SynoRioParamsMapper(),
                                    new app.factory.core.ImageComponentMapper(), new app.factory.core.ProductCarouselMapper())),
                    new home2.FenriVexUseCase(homepageDataSource(), homeHeroMapper(), userRepository()),
                    new home2.LoadProductPageUseCase(productSearchRepository(), homepageDataSource(), configurationRepository(),
                            new app.factory2.ProductMappers(promotionParamToEntityListMapper(),
                                    new app.cart.mapper.ProductUiMapper(environmentConfig(), warrantyDescriptionMapper()),
                                    new app.factory2.ProductStockMapper(), paginationMapper(), new app.di.instances.PromoCodeMapper()),
                            resources(), searchQueryParser()),
                    carouselComponentMapper()));

    // The home hero's mapper: the Ibiza carousel, the dashboard tiles and the plain hero image.
    private app.home.mapping.HomeHeroMapper homeHeroMapper() {
        return new app.home.mapping.HomeHeroMapper(
                new ibiza.home.carousel.LoyaltyCarouselMapper(new ibiza.home.carousel.NutriScoreSavingItemMapper(stringProvider()),
                        new ibiza.home.carousel.NutriScoreBalanceItemMapper(stringProvider()), pointsItemMapper(),
                        new ibiza.home.carousel.NutriScoreBalanceItemMapperV2()),
                stringProvider(),
                new app.home.dashboard2.HomeDashboardMapper(stringProvider(), pointsItemMapperDashboard2(),
                        new app.home.dashboard2.SelviVikItemMapper(stringProvider()),
                        new app.home.dashboard2.BurnableOffersItemMapper(stringProvider()),
                        new app.home.dashboard2.AbPlusWalletItemMapper(stringProvider()),
                        new app.home.dashboard2.SavingsItemMapper(stringProvider())));
    }

    private app.loyalty.navigation.LoyaltyNavigator loyaltyNavigator() {
        return new app.loyalty.navigation.DefaultLoyaltyNavigator(webNavigator(), tabStore(), productSelectionStore());
    }

    // ---- The shop tab's category list

    // The home page's use cases that the shop tab's first screen reads its rows and state from.
    private app.home.HomeUseCases homeUseCases() {
        return new app.home.HomeUseCases(
                featureToggleFlowByType(),
                guestStatusUseCase(),
                new app.home.HomePageComponentsUseCase(
                        homepageDataSource(),
                        staticComponentMapper2(),
                        extendedStaticComponentMapper(),
                        checkoutFetchFunction(),
                        deliveryTypeIdMapper(),
                        deliveryServiceMapper(),
                        new app.checkout3.GetCartUseCase(cartRepository2())),
                cartRefresher(),
                new home2.HomePageLoader(
                        homepageDataSource(),
                        errorMapperError(),
                        authCache(),
                        homePageStaticComponentMapper(),
                        booleanReader(),
                        configurationRepository(),
                        new app.checkout5.CartQuoteUseCase(checkoutService()),
                        getUserInfoCompletableUseCase()),
                sessionSyncUseCaseSession(),
                cartCountObservable(),
                new app.checkout.delivery.DeliveryTypesSource(deliveryRepositories()),
                configurationLoader());
    }

    private shop.category.CategoriesInteractor categoriesInteractor() {
        return new shop.category.CategoriesInteractor(
                new shop.category.ObserveCategoriesUseCase(
                        stringProvider(),
                        categoryRepository(),
                        environmentConfig(),
                        guestStatusUseCase(),
                        booleanReader(),
                        promotionsCategoryVisibleUseCase(),
                        benefitAvailabilityChecker(),
                        userRepository(),
                        featureToggleFlowByType(),
                        categoryTreeTracker(),
                        configurationLoader()),
                featureToggleFlowByType(),
                checkoutFetchFunction(),
                fastDeliveryCartItemsUseCase(),
                cartRefresher(),
                userCartCategoriesLoader());
    }

    // The sort and filter screen's data: the search's facets and sort options, and the cached
    // requests.
    private app.factory.singleton.SortAndFilterInteractor sortAndFilterInteractor() {
        return new app.factory.singleton.SortAndFilterInteractor(
                new app.di4.ProductSearchUseCase(
                        productSearchRepository(), searchQueryParser(), facetMapper(), sortOptionMapper(),
                        quickFilterMapper()),
                new app.di4.SearchResultStringMapper(stringProvider()),
                cartSource(),
                new app.sortfilter.CategoryLoader(categoryRepository()),
                new app.di4.SortAndFilterRequestStream(sortAndFilterCache()),
                new app.di4.SortAndFilterRequestLoader(sortAndFilterCache()),
                new app.di4.SortAndFilterClearer(sortAndFilterCache()));
    }

    private app.callables.SessionUseCases sessionUseCases() {
        return new app.callables.SessionUseCases(
                startSessionUseCase(),
                checkSessionExpiredUseCase(),
                new app.callables.CurrentSessionUseCase(sessionRepository()),
                sessionSyncUseCase());
    }

    private home3.HomePageNavigator homePageNavigator() {
        return new home3.HomePageNavigator(webNavigator(), tabSelector());
    }

    private home3.HomePresenter homePresenter() {
        home3.HomePageNavigator navigator = homePageNavigator();
        return new home3.HomePresenter(
                homePageInteractor.get(),
                bottomTabState.get(),
                new quantity.QuantityLimitHandler(),
                navigator,
                navigator,
                navigator,
                navigator,
                new home3.HomeListsInteractor(guestStatusUseCase()),
                new logging.RemoteLogger(crashReporter()),
                loyaltyNavigator(),
                asyncAction(),
                new products.AddToCartEventFactory(),
                navigator,
                navigator,
                new logging.Logger(),
                new home3.HomeAlertMessageNavigator(errorDialogPresenter()),
                new cart.ProductInCartManagementHandler(),
                new staticcomponents.HomeStaticComponentsMediator(),
                new home3.HomeCompleteProfileNavigator(webNavigator()),
                new strings.StringRepository(context()),
                new home3.PhoneVerifiedNotificationTextProvision(),
                new home3.MembershipChangedNotificationTextProvision(),
                new home3.HomeTimeSlotBookingInteractor(cartSource(), checkoutService()),
                unifiedErrorHandler());
    }

    // Fills homepage.HomeFragment's own fields, after the BaseFragment ones.
    private void injectHomePage(homepage.HomeFragment fragment) {
        fragment.imageSizeProvider = new app.data2.ImageSizeProvider(systemServiceRepository());
        fragment.placeholderProvider = new app.data2.PlaceholderProvider(systemServiceRepository());
        fragment.defaultsProvider = new app.data2.DefaultsProvider();
        fragment.zenreTorBannerImageSizeHelper = new be.dralera.feature.criteo.data.model.ZenreTorBannerImageSizeHelper(
                systemServiceRepository(), zenreTorBannerImageFormatHelper());
        fragment.emptyInjectable = new app.inject.EmptyInjectable();
        fragment.linkProvider = new synomex.interactor2.ScreenNavigationLinkProvider(offersViewModelContract());
    }

    @Override
    public void inject(homepage.HomeFragment fragment) {
        inject((BaseFragment) fragment);
    }

    // The card type of a typed card number, named by the card brand mapper.
    private final Provider<app.payment.usecases.GetPaymentCardTypeUseCase> getPaymentCardTypeUseCase = single(
            () -> new app.payment.usecases.GetPaymentCardTypeUseCase(
                    productRemoteSource(), cardType -> cardBrandNameMapper().map(cardType)));

    // The current user's cart, for the payment graph's 3-D Secure flow.
    @Override
    public CartSource getUserCartSource() {
        return cartSource();
    }

    // View models that extend ViewModel (presenters) rather than BaseViewModel.
    private void putPresenters(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        map.put(home3.HomePresenter.class, () -> homePresenter());
    }

    // ---- View models of the start path

    /**
     * The view models that the splash screen, the home shell and the five tabs ask for. A view
     * model that is not listed makes the factory throw IllegalArgumentException.
     */
    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> viewModelProviders() {
        Map<Class<? extends ViewModel>, Provider<BaseViewModel>> map = new LinkedHashMap<>();
        map.put(SplashViewModel.class, () -> splashViewModel());
        map.put(home.HomeViewModel.class, () -> homeViewModel());
        map.put(ShopViewModel.class, () -> shopViewModel());
        map.put(HouseholdViewModel.class, () -> householdViewModel());
        map.put(OffersViewModel.class, () -> offersViewModel());
        map.put(HealthViewModel.class, () -> healthViewModel());
        map.put(ProfileViewModel.class, () -> profileViewModel());
        map.put(home3.HomeViewModel.class, () -> homeViewModelHome3());
        map.put(SearchViewModel.class, () -> searchViewModel());
        map.put(AutosuggestViewModel.class, () -> autosuggestViewModel());
        map.put(ProductListingViewModel.class, () -> productListingViewModel());
        map.put(CartViewModel.class, () -> cartViewModel());
        putFeatureViewModels(map);
        return map;
    }

    // The screens' factory holds the BaseViewModel map and the presenters that extend ViewModel directly.
    private final Provider<ViewModelProvider.Factory> viewModelFactory =
            single(() -> appViewModelFactory());

    private ViewModelProvider.Factory viewModelFactory() {
        return viewModelFactory.get();
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory();
    }

    private AppViewModelFactory appViewModelFactory() {
        Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new LinkedHashMap<>();
        viewModelProviders().forEach((modelClass, provider) -> map.put(modelClass, provider::get));
        putPresenters(map);
        putShellViewModels(map);
        putSearchViewModels(map);
        putBasketViewModels(map);
        putCheckoutViewModels(map);
        putOrdersViewModels(map);
        putLoyaltyViewModels(map);
        putEDealsViewModels(map);
        putAccountViewModels(map);
        putRecipesViewModels(map);
        putDetailsViewModels(map);
        return new AppViewModelFactory(map);
    }

    // The wifi auto-connect module's component, for callers that cannot do without it.
    private SdkManager.SdkComponent wifiModuleComponent() {
        SdkManager.SdkComponent component = wifiConnectorComponent();
        if (component == null) {
            throw new IllegalStateException("The wifi auto-connect module is not installed");
        }
        return component;
    }

    // ---- Members injection

    @Override
    public void injectDraleraApplication(DraleraApplication app) {
        DraleraApplication_MembersInjector.injectLogger(app, logSink());
        DraleraApplication_MembersInjector.injectAnalytics(app, appLifecycleHandler());
        DraleraApplication_MembersInjector.injectNotifications(app, appInitializerCore());
        DraleraApplication_MembersInjector.injectMaintenanceStatusLoader(app, maintenanceStatusPresenter());
        DraleraApplication_MembersInjector.injectConfigsLoader(app, initialConfigPresenter());
        DraleraApplication_MembersInjector.injectAppLanguageLoader(app, languageInitializer());
        DraleraApplication_MembersInjector.injectCartInitializer(app, cartRequestHandler());
        DraleraApplication_MembersInjector.injectUserInfoConfigLoader(app, userInfoLoader());
        DraleraApplication_MembersInjector.injectLocalStorage(app, keyValueStorage());
        DraleraApplication_MembersInjector.injectContext(app, context());
        DraleraApplication_MembersInjector.injectTaldeZoManager(app, taldeZoManager());
        DraleraApplication_MembersInjector.injectModuleInstaller(app, featureProvider());
        DraleraApplication_MembersInjector.injectRemoteLog(app, crashReporter());
        DraleraApplication_MembersInjector.injectRootDetector(app, stateFlags());
        DraleraApplication_MembersInjector.injectAkamaiBotProtectionManager(app, akamaiBotProtectionManager());
        DraleraApplication_MembersInjector.injectDropinLoggingInteractor(app, dropinLogger());
        DraleraApplication_MembersInjector.injectLiveCycleTracker(app, activityLivecycleTracker());
        // Null unless the wifi auto-connect module is installed.
        DraleraApplication_MembersInjector.injectSetWifiAutoConnectorInteractor(app, sdkSession());
    }

    // Activities inject themselves through this overload whatever their class, so an activity with
    // a navigator field of its own gets it here too.
    @Override
    public void inject(BaseActivity activity) {
        activity.setEventTracker(logSink());
        activity.setViewModelFactory(viewModelFactory());
        activity.setNavigatorHolder(navigatorHolder());
        if (activity instanceof CartActivity) {
            ((CartActivity) activity).homeNavigatorDelegate = navigator();
        } else if (activity instanceof RelatedProductsActivity) {
            ((RelatedProductsActivity) activity).homeNavigationDelegate = navigator();
        } else if (activity instanceof FindAlternativesActivity) {
            ((FindAlternativesActivity) activity).homeNavigationDelegate = navigator();
        } else if (activity instanceof MyAccountDetailsActivity) {
            ((MyAccountDetailsActivity) activity).homeNavigationDelegate = navigator();
        } else if (activity instanceof EditAddressActivity) {
            ((EditAddressActivity) activity).setFragmentProvider(new app.manageaddress.AddressDeleteDependency() { });
        } else if (activity instanceof AddAddressActivity) {
            ((AddAddressActivity) activity).setFragmentProvider(new app.manageaddress.AddressDeleteDependency() { });
        }
    }

    // BaseFragment injects itself through this overload whatever its class, so a fragment with
    // fields of its own gets them here too.
    @Override
    public void inject(BaseFragment fragment) {
        fragment.setViewModelFactory(viewModelFactory());
        fragment.setNestedNavigationHolder(tabStore());
        fragment.setLog(logSink());
        if (fragment instanceof homepage.HomeFragment) {
            injectHomePage((homepage.HomeFragment) fragment);
        }
    }

    @Override
    public void inject(BaseBottomSheetFragment fragment) {
        fragment.setViewModelFactory(viewModelFactory());
    }

    @Override
    public Gson getGson() {
        return gson();
    }

    @Override
    public void inject(BaseDataBindingFragment fragment) {
        fragment.setNavigationHelper(appViewModelFactory());
    }

    @Override
    public void inject(SplashScreenActivity activity) {
        injectSplashScreenActivity(activity);
    }

    @Override
    public void injectSplashScreenActivity(SplashScreenActivity activity) {
        inject((BaseActivity) activity);
        activity.setHomeNavigationDelegate(navigator());
        activity.setDeepLinkHandler(deepLinkHandler());
    }

    @Override
    public void inject(HomeActivity activity) {
        injectHomeActivity(activity);
    }

    @Override
    public void injectHomeActivity(HomeActivity activity) {
        inject((BaseActivity) activity);
        activity.setHomeNavigationDelegate(navigator());
        activity.setTabSelector(tabSelector());
        activity.setReviewManager(shellReviewManager.get());
    }

    // HomeFragment declares no fields of its own; it gets the BaseFragment ones.
    @Override
    public void inject(HomeFragment fragment) {
        inject((BaseFragment) fragment);
    }

    // Off the start path: these fill no fields yet and say so when called.
    // The push handler set holds the default handler, the only one the app has.
    private final Provider<app.di.service.NotificationHandler> notificationHandler = single(
            () -> new app.di.service.NotificationHandlerComposite(
                    new LinkedHashSet<app.di.service.NotificationHandler>(
                            Arrays.asList(new app.di.service.DefaultNotificationHandler()))));

    @Override
    public void injectFirebaseMessagingService(DraleraFirebaseMessagingService service) {
        service.setLocalServiceRepository(new app.preferences.ConsentStateProvider(keyValueStorage()));
        service.setLogger(logSink());
        service.setRemoteLogger(crashReporter());
        service.setNotificationHelper(new app.data2.AppContextWrapper(context()));
        service.setPreferences(keyValueStorage());
        service.setNotificationDataMapper(deeplinkParamsMapper());
        service.setNotificationHandler(notificationHandler.get());
        service.setNotifications(appInitializerCore());
    }

    @Override
    public void injectSyncDataJobService(SyncDataJobIntentService service) {
        service.setCategoryRepository(categoryRepository());
        service.setConfigurationRepository(configurationRepository());
        service.setReferenceDataRepository(refDataSource());
        service.setLogger(logSink());
        service.setUserCartHelper(cartRefresher());
        service.setUpdateTranslationsUseCase(updateLanguagesUseCase());
        service.setLoyaltyCacheRepository(cachedCardStore());
        service.setSaveLoyaltyUseCase(saveLoyaltyUseCase());
        service.setCheckLoginStateUseCase(guestStatusUseCase());
        service.setGetLoyaltyUseCase(getLoyaltyUseCase());
        service.setGetBooleanConfigUseCase(new app.configuration.GetBooleanConfigUseCase(booleanReader()));
        service.setFetchEmployeeFlagUseCase(userInfoUpdateCheckUseCase());
    }

    @Override
    public void injectAppInitialDataJobService(AppInitialDataJobIntentService service) {
        service.setLogger(logSink());
        service.setRepository(keyValueStorage());
        service.setHelper(dateFormatting());
    }

    @Override
    public void injectRelatedProductsActivity(RelatedProductsActivity activity) {
        inject((BaseActivity) activity);
    }

    @Override
    public void injectFindAlternativesActivity(FindAlternativesActivity activity) {
        inject((BaseActivity) activity);
    }

    @Override
    public void injectMyAccountDetailsActivity(MyAccountDetailsActivity activity) {
        inject((BaseActivity) activity);
    }

    @Override
    public void injectCartActivity(CartActivity activity) {
        inject((BaseActivity) activity);
    }

    @Override
    public void injectAddAddressActivity(AddAddressActivity activity) {
        inject((BaseActivity) activity);
    }

    @Override
    public void injectEditAddressActivity(EditAddressActivity activity) {
        inject((BaseActivity) activity);
    }

    @Override
    public void injectLoyaltyCardWidgetService(LoyaltyCardWidgetService service) {
        service.setLogger(logSink());
        service.setCheckLoginStateUseCase(guestStatusUseCase());
        service.setLoyaltyCacheRepository(cachedCardStore());
        service.setStringRepository(stringProvider());
    }

    // Images are fetched with a client of their own, without the API client's cookies and
    // interceptors; the user agent is added by the module's loader.
    private final Provider<OkHttpClient> glideOkHttpClient = single(() -> new OkHttpClient.Builder().build());

    @Override
    public void injectDraleraGlideModule(DraleraGlideModule module) {
        module.setUserAgent(userAgent());
        module.setOkHttpClient(glideOkHttpClient.get());
    }

    @Override
    public void inject(DraleraGlideModule module) {
        injectDraleraGlideModule(module);
    }

    @Override
    public void inject(SyncDataJobIntentService service) {
        injectSyncDataJobService(service);
    }

    @Override
    public void inject(AppInitialDataJobIntentService service) {
        injectAppInitialDataJobService(service);
    }

    @Override
    public void inject(DraleraFirebaseMessagingService service) {
        injectFirebaseMessagingService(service);
    }

    @Override
    public void inject(LoyaltyCardWidgetService service) {
        injectLoyaltyCardWidgetService(service);
    }

    @Override
    public void inject(ProductsSearchFragment fragment) {
        inject((BaseFragment) fragment);
        fragment.setPerformanceMonitor(performanceTracer());
    }

    // The shop tab's screens declare no fields of their own; they get the BaseFragment ones.
    @Override
    public void inject(CategoriesFragment fragment) {
        inject((BaseFragment) fragment);
    }

    @Override
    public void inject(CategoryListFragment fragment) {
        inject((BaseFragment) fragment);
    }

    @Override
    public void inject(AddAddressFragment fragment) {
        inject((BaseFragment) fragment);
        // The form's extra fields (floor, box, lift, instructions) are bound when the screen has this holder.
        fragment.setFieldsUiBinder(new app.form.binder.BindingHolderType<app.manageaddress.ManageAddressFormViewModel,
                app.ui.binding2.ManageAddressFormBinding>() { });
    }

    @Override
    public void inject(ProductListingFragment fragment) {
        inject((BaseFragment) fragment);
    }

    @Override
    public void inject(EditAddressFragment fragment) {
        inject((BaseFragment) fragment);
    }

    @Override
    public void inject(BrowseCategoriesFragment fragment) {
        inject((BaseFragment) fragment);
    }

    // The checkout's delivery pager looks its time-slot view model's factory up by class; every
    // view model comes from the application's factory.
    @Override
    public void inject(OrderDetailsFragment fragment) {
        inject((BaseFragment) fragment);
        Map<Class<? extends ViewModel>, Provider<ViewModelProvider.Factory>> factories = new LinkedHashMap<>();
        factories.put(timeslot.TimeSlotReservationViewModel.class, viewModelFactory);
        fragment.viewModelFactoryProvider = new app.di13.ViewModelFactoriesHolder(factories);
    }

    // ---- Provision methods

    @Override
    public app.cart4.CartManager getCartManager() {
        return cartManager();
    }

    @Override
    public StringProvider getPushRepository() {
        return stringProvider();
    }

    @Override
    public RefDataSource getProductRepository() {
        return refDataSource();
    }

    @Override
    public PerformanceTracer getLocationRepository() {
        return performanceTracer();
    }

    @Override
    public AddressNavigatorImpl getCartRepositoryProvider() {
        return addressNavigatorImpl();
    }

    @Override
    public AuthNavigator getLoyaltyRepository() {
        return authNavigator();
    }

    @Override
    public app.navigation16.NavigatorImpl getNavigationRepository() {
        return navigatorImpl();
    }

    @Override
    public Navigator getOrderRepository() {
        return navigator();
    }

    @Override
    public ConfigurationRepository getConfigurationRepository() {
        return configurationRepository();
    }

    @Override
    public CachedCardStore getBenefitsRepository() {
        return cachedCardStore();
    }

    @Override
    public LanguageSource getProductDetailsRepository() {
        return languageSource();
    }

    @Override
    public CustomizedParamsConverter getPreferencesRepository() {
        return logoutUseCase();
    }

    @Override
    public CheckoutAmountProvider getUserCartRepository() {
        return checkoutAmountProvider();
    }

    @Override
    public app.callables.SessionSyncUseCase getSessionSyncUseCase() {
        return sessionSyncUseCase();
    }

    @Override
    public Context getContext() {
        return context();
    }

    @Override
    public app.data2.ErrorMapper getErrorHandler() {
        return errorMapperData2();
    }

    @Override
    public KeyValueStorage getStorage() {
        return keyValueStorage();
    }

    @Override
    public EnvironmentConfig getEnvironmentConfig() {
        return environmentConfig();
    }

    @Override
    public ErrorDialogPresenterImpl getImageLoader() {
        return errorDialogPresenterImpl();
    }

    @Override
    public WebNavigator getChromeTabsHelper() {
        return webNavigator();
    }

    @Override
    public Resources getResources() {
        return resources();
    }

    @Override
    public Retrofit getMainNetworkClient() {
        return mainRetrofit();
    }

    @Override
    public Retrofit getCriteoNetworkClient() {
        return criteoRetrofit();
    }

    @Override
    public Retrofit getDirectionsNetworkClient() {
        return directionsRetrofit();
    }

    @Override
    public NavigatorHolder getAnalyticsTracker() {
        return navigatorHolder();
    }

    @Override
    public SearchRemoteSource getSearchRemoteSource() {
        return searchRemoteSource();
    }

    @Override
    public OlpRequestHandler getOlpRequestHandler() {
        return olpRequestHandler();
    }

    @Override
    public ProductRemoteSource getProductRemoteSource() {
        return productRemoteSource();
    }

    @Override
    public CardBrandNameMapper getStringProvider() {
        return cardBrandNameMapper();
    }

    @Override
    public UserUpdateApi getReceiptsConfig() {
        return userUpdateApi();
    }

    @Override
    public UserRepository getReceiptsNavigation() {
        return userRepository();
    }

    @Override
    public TabStore getConfig() {
        return tabStore();
    }

    @Override
    public TabStore nestedNavigationRouter() {
        return tabStore();
    }

    @Override
    public TabStore getTapPurchaseConfig() {
        return tabStore();
    }

    @Override
    public TabStore nestedNavigationHolder() {
        return tabStore();
    }

    @Override
    public DropinSessionRepository getNetwork() {
        return dropinSessionRepository();
    }

    @Override
    public ConfigurationRepository.ConfigurationCache getAuth() {
        return configurationCache();
    }

    @Override
    public ErrorHolder getCache() {
        return errorHolder();
    }

    @Override
    public RouteProvider getRouteProvider() {
        return routeProvider();
    }

    @Override
    public CheckoutNavigatorImpl getCheckoutNavigator() {
        return checkoutNavigatorImpl();
    }

    @Override
    public BooleanHolder getBooleanHolder() {
        return booleanHolder();
    }

    @Override
    public AuthService getRemoteConfig() {
        throw new UnsupportedOperationException("getRemoteConfig: not wired, no caller on the start path");
    }

    @Override
    public LoginStore getLocalStore() {
        return loginStore();
    }

    @Override
    public ConfigurationRepository.ConfigurationCache getSubcomponentBuilder() {
        return configurationCache();
    }

    @Override
    public RegistrationNavigatorImpl getHouseholdApi() {
        return registrationNavigatorImpl();
    }

    @Override
    public AuthCache getAuthCache() {
        return authCache();
    }

    @Override
    public ForcePasswordChangeHandler getCheckout() {
        throw new UnsupportedOperationException("getCheckout: not wired, no caller on the start path");
    }

    @Override
    public SupportNavigator getData() {
        return supportNavigator();
    }

    @Override
    public DigitalReceiptComponent getDigitalReceiptComponent() {
        throw new UnsupportedOperationException("getDigitalReceiptComponent: not wired, no caller on the start path");
    }

    @Override
    public ResultSenderImpl getCart() {
        return resultSenderImpl();
    }

    @Override
    public app.cart.facade.CartRepository getSettings() {
        return cartRepository2();
    }

    @Override
    public app.cart.facade.CartRepository.CartDataSource getSettingsBuilder() {
        throw new UnsupportedOperationException("getSettingsBuilder: not wired, no caller on the start path");
    }

    @Override
    public LoyaltyRepository getSession() {
        return loyaltyRepository();
    }

    @Override
    public ApiOperations getApiOperations() {
        return apiOperations();
    }

    @Override
    public BottomTabsPresenter getBottomTabsPresenter() {
        return bottomTabsPresenter();
    }

    @Override
    public PointsNavigationImpl getProductDetails() {
        return pointsNavigationImpl();
    }

    @Override
    public PointsHistoryNavigatorImpl getSource() {
        return pointsHistoryNavigatorImpl();
    }

    @Override
    public PointsOfferNavigator getHomeRouter() {
        return pointsOfferNavigator();
    }

    @Override
    public SupportContactImpl getProfileRouter() {
        return supportContactImpl();
    }

    @Override
    public SupportCallerImpl getTransferRouter() {
        return supportCallerImpl();
    }

    @Override
    public AsyncAction<TrackingKeyProvider> observeOffers() {
        return asyncAction();
    }

    @Override
    public ProfileShareNavigator getCartRepository() {
        return profileShareNavigator();
    }

    @Override
    public ProfileActionNavigator getStatusRepository() {
        return profileActionNavigator();
    }

    @Override
    public ProfileScreenNavigator getNetworkService() {
        return profileScreenNavigator();
    }

    @Override
    public ProfileHouseholdNavigator getSessionStore() {
        return profileHouseholdNavigator();
    }

    @Override
    public ProfileNotificationNavigator getConfigStore() {
        return profileNotificationNavigator();
    }

    @Override
    public NestedShopRouter getNestedShopRouter() {
        return nestedShopRouter();
    }

    @Override
    public ColorResolver getPermissions() {
        return colorResolver();
    }

    @Override
    public ConfigurationRepository.ConfigurationCache getCopyState() {
        return configurationCache();
    }

    @Override
    public HealthRouterImpl getOffer() {
        return healthRouterImpl();
    }

    @Override
    public ShopRouterImpl getNavigation() {
        return shopRouterImpl();
    }

    @Override
    public RecipesRouterImpl getRecipesRouter() {
        return recipesRouterImpl();
    }

    @Override
    public HomeRouterImpl getLinks() {
        return homeRouterImpl();
    }

    @Override
    public ProductSelectionStore provideComponent() {
        return productSelectionStore();
    }

    @Override
    public HomeNavigator getFeature() {
        return homeNavigator();
    }

    @Override
    public app.home.navigation.HomeNavigatorImpl getNavigator() {
        return homeNavigatorImpl();
    }

    // The offers navigator that the earn-points screens' graph is handed.
    @Override
    public app.offers.navigation.OffersNavigator getValue() {
        return offersNavigatorImpl();
    }

    @Override
    public SessionRepository getTrackingRepository() {
        return sessionRepository();
    }

    @Override
    public SessionStorage getCampaignRepository() {
        return sessionStorage();
    }

    @Override
    public FetchCartProcessor getCartUseCase() {
        return fetchCartProcessor();
    }

    @Override
    public VerificationRepository.ErrorDialogFactory getErrorDialogFactory() {
        throw new UnsupportedOperationException("getErrorDialogFactory: not wired, no caller on the start path");
    }

    @Override
    public NestedRouterNavigator getCardStore() {
        return nestedRouterNavigator();
    }

    @Override
    public UniqueIdProvider getUniqueIdProvider() {
        return uniqueIdProvider();
    }

    @Override
    public VerificationRepository getContentState() {
        return verificationRepositoryVerification3();
    }

    @Override
    public SmsVerificationPresenter getContentDetails() {
        return smsVerificationPresenter();
    }

    @Override
    public ListsDialogPresenter getTrackingPrimary() {
        return listsDialogPresenter();
    }

    @Override
    public ListsPresenter getTrackingSecondary() {
        return listsPresenter();
    }

    @Override
    public AuthNavigator getClient() {
        return authNavigator();
    }

    @Override
    public AsyncAction<TrackingKeyProvider> getStore() {
        return asyncAction();
    }

    @Override
    public ProposePackageDataProcessor getTheme() {
        return proposePackageDataProcessor();
    }

    @Override
    public Vibrator getVibrator() {
        return vibrator();
    }

    @Override
    public ProfileNavigator getProfileNavigator() {
        return profileNavigator();
    }

    @Override
    public app.navigation14.NavigatorImpl getNavigatorImpl() {
        return navigatorImplNavigation14();
    }

    @Override
    public ScanCardNavigatorImpl getBinding() {
        return scanCardNavigatorImpl();
    }

    @Override
    public BooleanReader getBooleanReader() {
        return booleanReader();
    }

    @Override
    public ConfigurationRepository.ConfigurationCache getStateHolder() {
        return configurationCache();
    }

    @Override
    public OffersViewModelContract getComponent() {
        return offersViewModelContract();
    }

    @Override
    public SelectionRepository getRemoteStore() {
        return selectionRepository();
    }

    @Override
    public FeatureToggleFlowByType getDataSource() {
        return featureToggleFlowByType();
    }

    @Override
    public FeatureToggleRepository getRepository() {
        return featureToggleRepository();
    }

    @Override
    public SdkSession getSdkSession() {
        return wifiModuleComponent().getSdkSession();
    }

    @Override
    public SdkManager getSdkManager() {
        return wifiModuleComponent().getSdkManager();
    }

    @Override
    public EarnComponent getEarnComponent() {
        throw new UnsupportedOperationException("getEarnComponent: not wired, no caller on the start path");
    }

    @Override
    public AppOpsManager getAppOpsManager() {
        return appOpsManager();
    }

    @Override
    public SelectionRepository getDataStore() {
        return selectionRepository();
    }

    @Override
    public ContentBuilder getContent() {
        throw new UnsupportedOperationException("getContent: not wired, no caller on the start path");
    }

    @Override
    public ProposePackageDataProcessor screen() {
        return proposePackageDataProcessor();
    }

    @Override
    public LoyaltyBenefitsProvider getCheckoutState() {
        return loyaltyBenefitsProvider();
    }

    @Override
    public NestedNavigationRouter getPaymentMethodState() {
        return nestedRouter();
    }

    @Override
    public MiniBasketInteractorImpl miniBasketInteractor() {
        return miniBasketInteractorImpl();
    }

    @Override
    public CartCiceroneNavigation getCartNavigation() {
        return cartCiceroneNavigation();
    }

    @Override
    public LoyaltyBenefitsProvider getDatabase() {
        return loyaltyBenefitsProvider();
    }

    @Override
    public ZenreTorRepository getPreferences() {
        return zenreTorRepository();
    }

    @Override
    public LoadSelroRelUseCase getLoadSelroRelUseCase() {
        return loadSelroRelUseCase();
    }

    @Override
    public OffersNavigatorImpl getRouter() {
        return offersNavigatorImpl();
    }

    @Override
    public app.home.navigation2.HomeNavigatorImpl getDispatchers() {
        return homeNavigatorImplNavigation2();
    }

    @Override
    public BooleanReader getLogger() {
        return booleanReader();
    }

    @Override
    public ListsDialogPresenter getTracker() {
        return listsDialogPresenter();
    }

    @Override
    public ListsPresenter getAnalytics() {
        return listsPresenter();
    }

    @Override
    public ConfigurationRepository.ConfigurationCache getConverterFactory() {
        return configurationCache();
    }

    @Override
    public ProposePackageDataProcessor getSessionManager() {
        return proposePackageDataProcessor();
    }

    @Override
    public BasketPromoNavigatorImpl getBasketPromoNavigator() {
        return basketPromoNavigatorImpl();
    }

    @Override
    public ValueSource getScanner() {
        return valueSource();
    }

    @Override
    public MainNavigatorImpl getFeatureNavigator() {
        return mainNavigatorImpl();
    }

    @Override
    public RemoteDeliveryRepository getPrimaryService() {
        return remoteDeliveryRepository();
    }

    @Override
    public LocalDeliveryRepository getSecondaryService() {
        return localDeliveryRepository();
    }

    @Override
    public ReceiptsCache getReceiptsCache() {
        throw new UnsupportedOperationException("getReceiptsCache: not wired, no caller on the start path");
    }

    @Override
    public ProductDetailsMapper getCheckoutDependencies() {
        return productDetailsMapper();
    }

    @Override
    public SearchInteractor getFeatureFlags() {
        return searchInteractor();
    }

    @Override
    public MealRecipesToggleUseCaseImpl getService() {
        return mealRecipesToggleUseCaseImpl();
    }

    @Override
    public SynoRioRepository getSynoRioRepository() {
        return synoRioRepository();
    }

    @Override
    public ProductRepositoryImpl getProductsRepository() {
        return productRepositoryImpl();
    }

    @Override
    public PaymentRouter getAuthRepository() {
        return paymentRouter();
    }

    @Override
    public LoyaltyBenefitsProvider getBenefitsProvider() {
        return loyaltyBenefitsProvider();
    }

    @Override
    public CheckoutService.CheckoutActions getCheckoutActions() {
        return checkoutActions();
    }

    @Override
    public CheckoutService getCheckoutService() {
        return checkoutService();
    }

    @Override
    public LocalContext getLocalContext() {
        throw new UnsupportedOperationException("getLocalContext: not wired, no caller on the start path");
    }

    @Override
    public CardRepository getUserRepository() {
        return cardRepository();
    }

    @Override
    public UserRepository.UserLocalSource getLocalSource() {
        return userLocalSource();
    }

    @Override
    public ZenreTorRepository.ZenreTorLocalSource getZenreTorLocalSource() {
        return zenreTorLocalSource();
    }

    @Override
    public ReceiptsComponent receiptsComponent() {
        return receiptsComponentReceipts();
    }

    @Override
    public RouterNavigator getState() {
        return routerNavigator();
    }

    @Override
    public EmailRepository getEmailRepository() {
        return emailRepository();
    }

    @Override
    public GuestDataRepository getGuestDataRepository() {
        return guestDataRepository();
    }

    // The view models and presenters of shell, home and the bottom tabs; the providers they need follow this method.
    private void putShellViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        // The home shell's view model with what its bottom bar reads: the Ibiza toggle with the
        // login state, the earn-and-burn hub, the meal-recipes toggle and the bar's menu.
        map.put(home3.HomeViewModel.class, () -> {
            home3.HomeViewModel shell =
                        new home3.HomeViewModel(
                                productSelectionStore(),
                                sdkManager(),
                                userRepository(),
                                logSink(),
                                fastDeliveryCheckout(),
                                homePageNavigator(),
                                shellIbizaToggle(),
                                guestStatusUseCase().execute(null),
                                featureToggles().earnBurnHubActive(),
                                loginStateObserver().observe(synomex.interactor.LoginStateQuery.INSTANCE),
                                new menu.usecase.BottomMenuUseCase(menuProvider()));
            // The order survey that home shows after an order.
            shell.stringRepository = stringProvider();
            shell.getLastOrderSurveyDataUseCase = new home3.StoredDataSource(keyValueStorage());
            shell.saveLastOrderSurveyShownUseCase = new home2.SurveyShownChecker(keyValueStorage());
            shell.getAppLanguageUseCase = new app.language.GetSelectedLanguageUseCase(languageSource());
            return withErrorHandler(shell);
        });
        // The More tab's first screen (the guest's fifth item).
        map.put(app.loyalty.LoyaltyViewModel.class,
                () -> withErrorHandler(
                        new app.loyalty.LoyaltyViewModel(
                                shellMoreMenuDependencies(),
                                new company.data2.CompanyNavigator(webNavigator()),
                                new app.more.navigation.MoreNavigatorImpl(tabStore(), productSelectionStore()),
                                loyaltyNavigator(),
                                authNavigator(),
                                loginStore(),
                                logSink(),
                                performanceTracer(),
                                unifiedErrorHandler(),
                                errorDialogPresenter(),
                                fastDeliveryCheckout())));
        // The Points page (the points link's, PointsScreen): its tab fetches the "on_points" in-app
        // messages, and its first screen (PointsBindingFragment) tracks the page with the currency.
        map.put(app.points2.PointsViewModel.class,
                () -> withErrorHandler(new app.points2.PointsViewModel(new app.navigation12.TaldeZoProvider(taldeZoManager()), logSink())));
        map.put(app.points2.PointsDetailViewModel.class,
                () -> withErrorHandler(new app.points2.PointsDetailViewModel(
                        logSink(),
                        pointsNavigationImpl(),
                        stringProvider(),
                        new app.navigation12.NavigationStartupHelper(new app.navigation3.NavigationScreenLookup(valueSource()), currencyUseCase()),
                        asyncAction())));
    }

    // Play's in-app review manager that home asks for a rating, built as the first commit's
    // FeatureProvider (case 21) builds it.
    private final Provider<com.google.android.play.core.review.ReviewManager> shellReviewManager = single(
            () -> (com.google.android.play.core.review.ReviewManager) new app.delivery.FeatureProvider(this::context, 21).get());

    // The Ibiza look's toggle, combined as ToggleCombinedFlowSource combines it (that use case's
    // execute refuses the null that its callers pass as its absent parameter).
    private io.reactivex.Single<Boolean> shellIbizaToggle() {
        return io.reactivex.Single.zip(
                featureToggles().observeIbizaState(), featureToggles().ibizaActive(), new app.cart.ui.CartSummaryCombiner());
    }

    // The Firebase resolver of the app's short links (linking_host_main, e.g. an app shortcut's
    // link): the Dynamic Links lookup, and where the lookup fails, as it does at once while the
    // FirebaseApp has no Dynamic Links component (the manifest registers Installations only), the
    // resolver's own fallback for a link that is no dynamic link (its "link" parameter, else the link itself).
    private LinkResolver shellFirebaseLinkResolver() {
        deeplink2.FragmentLinkResolver resolver = new deeplink2.FragmentLinkResolver();
        return link -> resolver.resolveLink(link).onErrorResumeNext(error -> io.reactivex.rxjava3.core.Single.create(
                emitter -> new deeplink2.ParseLinkLambda(resolver, emitter, link).invoke(null)));
    }

    // What the More menu reads: the login state, the menu rows for it, the loyalty card and the
    // account details.
    private app.loyalty.MoreMenuDependencies shellMoreMenuDependencies() {
        return new app.loyalty.MoreMenuDependencies(
                guestStatusUseCase(),
                new app.loyalty.MoreMenuUseCase(
                        menuProvider(), userRepository(), guestStatusUseCase(), booleanReader(), featureToggles()),
                getLoyaltyUseCase(),
                featureToggleFlowByType(),
                clearLoyaltyCacheUseCase(),
                new app.featuretoggles.IbizaActiveUseCase(featureToggles()),
                cartCountObservable(),
                getLoyaltyProfileUseCase(),
                new app.navigation3.NavigationScreenLookup(valueSource()),
                new app.user.FullUserInfoUseCase(userRepository(), fullUserResponseToFullInfoMapper()));
    }

    // The view models and presenters of search, shop, listing and product details; the providers they need follow this method.
    private void putSearchViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        // The barcode scanner (ScannerActivity): a product's EAN is looked up against the cart, an
        // empties QR code goes to the empties identification; the result goes back through the
        // activity's router.
        map.put(empties2.ScannerViewModel.class,
                () -> withErrorHandler(new empties2.ScannerViewModel(
                        new app.navigation.NavigatorImpl(webNavigator()),
                        errorDialogPresenter(),
                        asyncAction(),
                        new app.barcode.scanner.BarcodeScannerPresenterFactory(
                                context(), new app.barcode.scanner.BarcodeValueMapper()),
                        searchEmptiesInteractors(),
                        stringProvider(),
                        logSink())));
        // The empties result screen (ScanVellaDexFragment, which the scanner opens once the stand-in
        // identified or refused a TOMRA voucher): the result counts down, then the card scan navigator goes on.
        map.put(app.scan.velladex.ScanVellaDexViewModel.class,
                () -> withErrorHandler(new app.scan.velladex.ScanVellaDexViewModel(
                        logSink(),
                        new velladex.ResultScreenUseCaseHolder(new velladex.ResultScreenUseCase(
                                new velladex.ResultScreenMapper(stringProvider()))),
                        scanCardNavigatorImpl(),
                        asyncAction())));
        // Find alternatives (FindAlternativesActivity): the stand-in's alternatives of a product,
        // and the product's cart line when the basket holds it.
        map.put(app.alternatives.CartProductsViewModel.class,
                () -> withErrorHandler(new app.alternatives.CartProductsViewModel(
                        searchFindAlternativesInteractor(),
                        asyncAction(),
                        new app.analytics.mapper.AnalyticsProductMapper(),
                        new alternatives.nav.AlternativesNavigatorImpl(webNavigator()),
                        logSink(),
                        unifiedErrorHandler(),
                        loyaltyErrorHandler(),
                        errorDialogPresenter(),
                        authNavigator(),
                        listsDialogPresenter(),
                        listsUseCases(),
                        quantityCalculator(),
                        crashReporter(),
                        shopNavigation())));
        // A leaflet folder (BraveriaFragment): a product picked in its page opens on the current tab;
        // the page's PDF is read and downloaded through the app's HTTP client and the download manager.
        map.put(braveria.viewer.BraveriaViewModel.class, () -> {
            app.publication.DownloadPdfSource pdfSource = new app.publication.DownloadPdfSource(
                    (android.app.DownloadManager) context().getSystemService(Context.DOWNLOAD_SERVICE), okHttpClient());
            return withErrorHandler(new braveria.viewer.BraveriaViewModel(
                    logSink(),
                    new shop.navigation2.NestedShopRouter(tabStore()),
                    new braveria.BraveriaPdfUseCases(
                            new braveria.BraveriaDownloadPdfUseCase(pdfSource), new braveria.LoadBraveriaPdfDataUseCase(pdfSource)),
                    errorDialogPresenter(),
                    coreModule.provideScreenErrorItems().get(0)));
        });
        // One facet's values on the sort and filter screen (app.sortfilter.SortAndFilterFragment): a
        // tapped value runs the search again with its query.
        map.put(app.sortfilter.FacetFilterViewModel.class,
                () -> withErrorHandler(new app.sortfilter.FacetFilterViewModel(
                        new app.sortfilter.SortAndFilterUseCases(
                                cartSource(),
                                new app.di4.ProductSearchUseCase(
                                        productSearchRepository(), searchQueryParser(), facetMapper(), sortOptionMapper(),
                                        quickFilterMapper()),
                                new app.di4.SearchResultStringMapper(stringProvider()),
                                new app.sortfilter.FacetUseCaseFactory()),
                        unifiedErrorHandler(),
                        asyncAction(),
                        logSink())));
    }

    private empties4.EmptiesInteractors searchEmptiesInteractors() {
        return new empties4.EmptiesInteractors(
                new velladex.EmptiesRequestUseCase(
                        new empties3.EmptiesRepository(
                                mainRetrofit().create(
                                        be.dralera.feature.ibiza.empties.data.network.retrofit.IbizaEmptiesApi.class),
                                errorMapperData2()),
                        cartRepositoryCart4()),
                new app.home.ProductDetailsUseCase(productSearchRepository(), cartSource(), stringProvider()),
                featureToggleFlowByType());
    }

    private app.alternatives.FindAlternativesViewModelBase searchFindAlternativesInteractor() {
        app.soltatro.CartEntryMapper entryMapper = new app.soltatro.CartEntryMapper(
                dateParser(), new app.cart.mapper.ProductEntryMapper(),
                new app.di.instances.PromotionInfoToEntityMapper(dateParser()), new app.gift.mapper.GiftToEntityMapper());
        return new app.alternatives.FindAlternativesViewModelBase(
                new app.alternatives.GetProductAlternativesUseCase(
                        productSearchRepository(), configurationRepository(), productDetailsMapper()),
                new app.alternatives.CartProductsUseCase(cartRepository2(),
                        new app.cart.mapper.FullProductEntityToProductMapper(
                                entityToPromotionInfoMapper(), giftEntityMapper(), shortProductInfoMapper())),
                new app.alternatives.AddAlternativeProductToBasketUseCase(cartRepository2(),
                        new app.soltatro.CartItemMappers(
                                dateParser(), new app.cart.mapper.CartProductToEntityMapper(),
                                new app.di.instances.PromotionInfoToEntityMapper(dateParser()), new app.gift.mapper.GiftToEntityMapper())),
                new app.alternatives.ReplacementSlotUseCase(
                        checkoutService(), new app.di.ports.ReplacementMapper(), cartRepository2(), entryMapper),
                currencyUseCase(),
                productFetcher(),
                productIndexProvider(),
                cartRefresher(),
                new app.alternatives.ReplaceCartProductUseCase(cartRepository2(), entryMapper),
                addToCartUseCase(),
                sessionSyncUseCaseSession(),
                stringToSessionMapper(),
                fetchProposePackageDataUseCase(),
                cartClearMapper(),
                cartObservableUseCase(),
                fetchCartFlow(),
                proposePackageDataUseCase(),
                proposePackageCartUseCase(),
                proposePackageListUseCase(),
                editModeMapper(),
                fastDeliveryCartItemsUseCase(),
                configurationRepository());
    }

    // The view models and presenters of the basket and delivery time slots; the providers they need follow this method.
    private void putBasketViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        map.put(app.cart.ui.CartViewModel.class, () -> withErrorHandler(basketCartViewModel()));
        // The missing products (MissingProductsFragment, opened by the basket's missing-products
        // banner): the cart's unavailable lines as rows with their keep and alternatives actions.
        map.put(app.cart.ui.CartSnackbarViewModel.class,
                () -> withErrorHandler(new app.cart.ui.CartSnackbarViewModel(
                        new cart.navigation.ExtendedCartNavigator(cartCiceroneNavigation(), webNavigator()),
                        basketProductViewModel("missing products"),
                        new app.relatedproducts2.RelatedProductsNavigatorImpl(tabStore(), webNavigator()),
                        new app.checkout3.CartProductsUseCases(
                                new app.checkout3.CartHomePageUseCase(homepageDataSource(), cartRepository2(),
                                        new app.cart.mapper.ProductListMapper(
                                                new app.cart.mapper.FullProductEntityToProductMapper(
                                                        entityToPromotionInfoMapper(), giftEntityMapper(), shortProductInfoMapper()),
                                                new app.cart.mapper.GiveAwayProductMapper(entityToPromotionInfoMapper(), shortProductInfoMapper()),
                                                stringProvider())),
                                checkoutDefaultsHelper(),
                                cartItemPromoMapper(),
                                new app.checkout3.CartRefreshUseCase(cartRepository2()),
                                productFetcher(),
                                new app.alternatives.ClearCartUseCase(cartRepository2()),
                                guestStatusUseCase()),
                        new snackbar.SnackbarMessageViewModel(logSink()),
                        stringProvider(),
                        asyncAction(),
                        logSink())));
        // The time-slot reservation (TimeSlotReservationActivity): its page stack opens the
        // service page or the slot page that the cart's checkout defaults point to.
        map.put(timeslot.TimeSlotReservationViewModel.class,
                () -> withErrorHandler(new timeslot.TimeSlotReservationViewModel(
                        new checkout.timeslot.RedirectionDependencies(
                                cartSource(),
                                reservationRedirection(),
                                reservationRedirection(),
                                new app.callables.SessionExpiryUseCase(sessionRepository())),
                        new app.checkout.RecentPageStack(),
                        logSink(),
                        unifiedErrorHandler(),
                        mainNavigatorImpl(),
                        new be.dralera.feature.timeslot.TimeSlotReservationNavigator(webNavigator()))));
        // The reservation's slot page (SlotSelectionFragment) and its day pages (DayTimeSlotsFragment2).
        map.put(timeslot.TimeSlotSelectionViewModel3.class,
                () -> withErrorHandler(new timeslot.TimeSlotSelectionViewModel3(
                        timeSlotInteractor(reservationRedirection()),
                        asyncAction(),
                        logSink(),
                        unifiedErrorHandler(),
                        liftAndFloorErrorHandler(),
                        errorDialogPresenter(),
                        mainNavigatorImpl(),
                        new be.dralera.feature.timeslot.TimeSlotReservationNavigator(webNavigator()),
                        cartRepository2(),
                        new snackbar.SnackbarMessageViewModel(logSink()))));
        map.put(timeslot.TimeSlotViewModel.class,
                () -> withErrorHandler(new timeslot.TimeSlotViewModel(
                        new checkout.timeslot.MissingItemsViewUseCases(
                                new timeslot.MissingItemsBannerMapper(stringProvider(), checkoutService()),
                                new checkout.timeslot.SlotEntryLoader(
                                        checkoutService(),
                                        new app.cart.mapper.FullProductEntityToProductMapper(
                                                entityToPromotionInfoMapper(), giftEntityMapper(), shortProductInfoMapper()),
                                        new app.checkout.summary.ProductTileMapper(availableFromFormatter(), stringProvider(), nullableFormatter()),
                                        checkoutDefaultsHelper(),
                                        homepageDataSourceV2()),
                                new timeslot.SlotNotSelectedErrorMapper(stringProvider(), checkoutService()),
                                new checkout.timeslot.SlotReservationFunction(checkoutService()),
                                new checkout.timeslot.CheckoutCartUseCase(checkoutService(), cartRepository2()),
                                new checkout.timeslot.UpdateSlotAvailabilityUseCase(checkoutService()),
                                cartRefresher(),
                                fetchCartUseCaseCart3(),
                                currencyUseCase(),
                                new app.configuration.GetBooleanConfigUseCase(booleanReader()),
                                new app.async.tasks.AtpEnabledUseCase(configurationRepository()),
                                new app.async.tasks.CheckoutAtpEligibilityUseCase()),
                        logSink(),
                        authNavigator(),
                        listsUseCases(),
                        listsDialogPresenter(),
                        new promocode.PromoCodeNavigator(webNavigator()),
                        errorDialogPresenter(),
                        mainNavigatorImpl(),
                        cartRepository2())));
    }

    /**
     * The reservation's pages: the service (with its address or postcode) while it is not set,
     * then the slot page.
     */
    private app.checkout5.DeepRedirectionUseCase reservationRedirection() {
        return new app.checkout5.DeepRedirectionUseCase(
                new app.checkout.RedirectionChain(
                        java.util.Collections.singletonList(new app.inject.instances.ContentMatcher()),
                        new app.checkout.CodeRedirectRule(0, 1)),
                checkoutService());
    }

    // The basket screen's view model: the checkout interactor that the cart and the checkout share,
    // the cart screen's product actions and the navigators of the screens the basket opens.
    private app.cart.ui.CartViewModel basketCartViewModel() {
        return new app.cart.ui.CartViewModel(
                basketCheckoutInteractor(),
                mainNavigatorImpl(),
                asyncAction(),
                new company.data2.CompanyNavigator(webNavigator()),
                logSink(),
                loyaltyErrorHandler(),
                unifiedErrorHandler(),
                crashReporter(),
                authNavigator(),
                basketProductViewModel("cart"),
                quantityCalculator(),
                new app.relatedproducts2.RelatedProductsNavigatorImpl(tabStore(), webNavigator()),
                new app.analytics.mapper.AnalyticsProductMapper(),
                errorDialogPresenter(),
                cartCiceroneNavigation(),
                new app.selection.SelectionStore(selectionRepository()),
                new snackbar.SnackbarMessageViewModel(logSink()),
                stringProvider(),
                fastDeliveryCheckout(),
                errorContainerNavigation(),
                mealRecipesToggleUseCases());
    }

    // The product actions of a screen that shows basket lines, named by the screen's tracking name.
    private cart2.CartProductViewModel basketProductViewModel(String screenName) {
        return basketProductViewModel(screenName, listsPresenter());
    }

    // The same, with the lists presenter that opens the screen's list picker.
    private cart2.CartProductViewModel basketProductViewModel(String screenName, ListsPresenter listsPresenter) {
        cart2.ProductInCartManager manager = basketProductInCartManager();
        return new cart2.CartProductViewModel(
                manager,
                quantityCalculator(),
                unifiedErrorHandler(),
                logSink(),
                new cart2.LoginStateChecker(guestStatusUseCase(), new app.featuretoggles.IbizaActiveUseCase(featureToggles())),
                listsDialogPresenter(),
                listsPresenter,
                authNavigator(),
                asyncAction(),
                screenName,
                errorDialogPresenter(),
                new cart2.CartItemUpdaterImpl(manager),
                new cart2.ProductListActions(addProductToListUseCase(), listsRepository(), cartSource()));
    }

    private final Provider<cart2.ProductInCartManager> basketProductInCartManager = single(
            () -> new cart2.ProductInCartManager(
                    addToCartUseCase(),
                    cartSource(),
                    stringToSessionMapper(),
                    new app.cart3.EnqueueCartFetchUseCase(fetchCartProcessor()),
                    cartClearMapper(),
                    sessionSyncUseCaseSession(),
                    cartObservableUseCase(),
                    fetchProposePackageDataUseCase(),
                    new cart2.RemoveTemporaryFromCartUseCase(cartRepository2()),
                    new cart2.CartProductMapper(cartRepository2()),
                    currencyUseCase(),
                    editModeMapper(),
                    new app.cart3.BatchCartFetch(cartRepository2()),
                    new app.cart3.CartParamsMapper(cartRepository2()),
                    new app.criteo.banner.CriteoCommonDataUseCase(
                            userRepository(), uniqueIdProvider(), getSelectedLanguageUseCase()),
                    new cart2.CartItemLookupMapper(cartRepository2()),
                    false,
                    new app.async.tasks.AtpEnabledUseCase(configurationRepository()),
                    new app.async.tasks.CheckoutAtpEligibilityUseCase()));
    private cart2.ProductInCartManager basketProductInCartManager() { return basketProductInCartManager.get(); }

    // The basket's interactor (cart lines, totals, minimum spend, promotions, free gift, checkout
    // start), one per screen like the view model that holds it.
    private app.checkout3.CheckoutCompanyDetailsViewModel basketCheckoutInteractor() {
        harvest.HarvestRepositoryImpl harvestRepository = new harvest.HarvestRepositoryImpl(
                new harvest.HarvestRemoteImpl(mainRetrofit().create(harvest.HarvestApi.class)),
                new data.errors.UserDataErrorMapper(jsonReader2(), crashReporter()));
        app.checkout.CheckoutDefaultsHelper defaultsHelper = checkoutDefaultsHelper();
        return new app.checkout3.CheckoutCompanyDetailsViewModel(
                new app.cart.usecases.FreeGiftUseCase(
                        cartRepository2(), configurationRepository(), new app.dranelio.DraneLioMapper(colorResolver())),
                new app.additionaldetails.SubmitAdditionalDetailsUseCase(checkoutService()),
                guestStatusUseCase(),
                new data.harvesting.HarvestRulesFetcher(harvestRepository, configurationRepository()),
                new app.checkout3.MissingItemsUseCase(cartRepository2(), stringProvider()),
                new app.checkout3.CheckMinimumAmountSpendUseCase(cartSource(), cartRepository2(), minimumSpendUseCase()),
                new app.checkout3.CartMaxLiquidVolumeObserver(
                        cartRepository2(),
                        new app.cart.mapper.CartItemsListMapper(
                                new app.cart.mapper.FullProductEntityToProductMapper(
                                        entityToPromotionInfoMapper(), giftEntityMapper(), shortProductInfoMapper()),
                                new app.cart.mapper.GiveAwayProductMapper(entityToPromotionInfoMapper(), shortProductInfoMapper()),
                                stringProvider()),
                        configurationRepository()),
                new app.cart3.EnqueueCartFetchUseCase(fetchCartProcessor()),
                new app.alternatives.ClearCartUseCase(cartRepository2()),
                new app.cart3.FastDeliveryBannerUseCase(stringProvider(), configurationRepository(), cartRepository2()),
                new app.checkout3.ProductCountUseCase(cartRepository2()),
                new app.checkout3.PaymentSummaryUseCase(
                        cartRepository2(),
                        refDataSource(),
                        new cart.paymentsummary.DefaultDiscountSectionMapper(
                                new cart.paymentsummary.PaymentFeeMapper(stringProvider()),
                                new cart.paymentsummary.PromotionSummaryMapper(
                                        new cart.paymentsummary.EmptiesSectionMapper(stringProvider()), stringProvider()),
                                new cart.paymentsummary.SubTotalMapper(),
                                new cart.paymentsummary.PlusPointsMapper(stringProvider()),
                                new cart.paymentsummary.SpecialActionsMapper(stringProvider()),
                                new app.checkout.summary.NutriBalanceMapper(stringProvider(), priceFormatter()),
                                new app.checkout.summary.FreeGiftLabelMapper(stringProvider()),
                                new app.checkout.summary.SuperPlusCreditMapper(stringProvider(), priceFormatter()),
                                new app.checkout.summary.SgrFeeSummaryMapper(stringProvider())),
                        new loyalty.LoyaltyPointsConfigurationLoader(configurationRepository()),
                        localeMappings(),
                        new app.inject.factories.DiscountMapper(stringProvider()),
                        featureToggleFlowByType()),
                new data.harvesting.HarvestDataUseCase(harvestRepository, configurationRepository()),
                cartSource(),
                currencyUseCase(),
                // The registered customer's checkout goes through the order details step; the
                // guest's passes the time slot on to the details a guest still has to fill in.
                new app.checkout5.DeepRedirectionUseCase(
                        new app.checkout.RedirectionChain(
                                java.util.Collections.singletonList(new app.inject.instances.ContentMatcher()),
                                new app.checkout.CodeRedirectRule(0, 1)),
                        checkoutService()),
                new common.CommonUtils().provideDeepRedirectionUseCase(
                        new app.inject.instances.ContentMatcher(), new app.checkout.DefaultRedirectionRule(), checkoutService()),
                minimumSpendUseCase(),
                fetchCartFlow(),
                fetchCartUseCaseCart3(),
                new app.validation.rules.EmailValidationRules(stringProvider(), configurationRepository()),
                new app.validation.StringRule("password", new app.validation3.NotBlankRule(
                        stringProvider().getString(be.dralera.my.R.string.sign_in_password_missed_error))),
                new app.cart3.FetchCartRequest(fetchCartProcessor()),
                loyaltyLoginUseCase(),
                proposePackageDataUseCase(),
                new app.cart3.CartClearRequest(cartRepository2()),
                new app.checkout3.CartRefreshUseCase(cartRepository2()),
                cartItemPromoMapper(),
                new app.checkout5.CheckoutStepUseCase(checkoutService()),
                editModeMapper(),
                new app.checkout3.CheckFastDeliveryLimitsUseCase(stringProvider(), configurationRepository(), cartRepository2()),
                defaultsHelper,
                benefitAvailabilityChecker(),
                cartPriceLabelUseCase(),
                new app.checkout3.CartGiftBannerUseCase(cartRepository2(), new app.gift.mapper.GiftDomainMapper()),
                new app.checkout3.CartByIdUseCase(cartRepository2()),
                new app.checkout3.CartMapperLoader(
                        cartRepository2(), new timeslot2.TimeSlotBannerMapper(stringProvider(), dateFormatting())),
                fastDeliveryCartItemsUseCase(),
                configurationLoader(),
                new app.checkout3.FreeGiftBannerUseCase(
                        cartRepository2(), new app.soltatro.DraneLioBannerMapper(stringProvider()), booleanReader(),
                        configurationRepository()),
                new app.cart.usecases.SubscriptionProgramUseCase(cartRepository2(), configurationRepository()),
                new app.cart.usecases.CartContentsUseCase(cartRepository2()),
                new app.cart.usecases.UpdateDraneLioStatusUseCase(cartRepository2()),
                new app.loyalty10.DigitalWalletUseCase(apiOperations(), stringProvider()),
                featureToggleFlowByType(),
                new app.user.ClearLoginStateUseCase(userRepository(), authCache()),
                new app.checkout3.LiquidVolumeLimitUseCase(stringProvider(), configurationRepository(), cartRepository2()),
                new app.cart3.FetchCartMapper(fetchCartProcessor()),
                new app.cart3.CartIdRequest(cartRepository2()),
                sendCriteoEventUseCase(),
                ixvoRioV2SwitcherStateUseCase(),
                new app.nutriscore.profile.NutriProfileByIdUseCase(nutriScoreRepository()),
                new app.cart3.OrderCartFetch(cartRepository2()),
                new app.checkout3.EmptyMovOrderInfoUseCase(),
                new app.async.tasks.AtpEnabledUseCase(configurationRepository()),
                new app.async.tasks.CheckoutAtpEligibilityUseCase(),
                new app.checkout.GuestCheckoutEnabledUseCase(configurationRepository(), booleanReader()),
                tokenFlagClearer(),
                new app.checkout3.CrossSellCarouselUseCase(
                        productSearchRepository(), configurationRepository(), productDetailsMapper(),
                        new app.soltatro.ProductCarouselMapper(carouselSkeletonMapper(), resourceStringProvider())));
    }

    // The view models and presenters of checkout and payment; the providers they need follow this method.
    private void putCheckoutViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        // The checkout screen's own view model: the page stack and the redirects between its steps.
        map.put(checkout4.CheckoutViewModel.class,
                () -> withErrorHandler(new checkout4.CheckoutViewModel(
                        new app.checkout5.CheckoutUseCases(
                                cartSource(),
                                minimumSpendUseCase(),
                                checkoutRedirection(),
                                checkoutRedirection(),
                                currencyUseCase()),
                        new app.checkout.RecentPageStack(),
                        mainNavigatorImpl(),
                        errorDialogPresenter(),
                        logSink(),
                        unifiedErrorHandler())));
        // The order-details step: journey 2 (delivery type with the address) and journeys 1 and 3
        // (the delivery method chooser); a missing lift and floor is the error they recover from.
        map.put(app.checkout.delivery.DeliveryTypeViewModel.class,
                () -> withErrorHandler(new app.checkout.delivery.DeliveryTypeViewModel(
                        orderDetailsInteractor(),
                        addressNavigatorImpl(),
                        logSink(),
                        unifiedErrorHandler(),
                        liftAndFloorErrorHandler(),
                        asyncAction(),
                        errorDialogPresenter(),
                        new app.navigation10.RouterNavigator(webNavigator()),
                        mainNavigatorImpl(),
                        unifiedErrorHandler())));
        map.put(app.deliverymethod.viewmodel.ChooseDeliveryMethodViewModel.class,
                () -> withErrorHandler(new app.deliverymethod.viewmodel.ChooseDeliveryMethodViewModel(
                        orderDetailsInteractor(),
                        logSink(),
                        unifiedErrorHandler(),
                        unifiedErrorHandler(),
                        liftAndFloorErrorHandler(),
                        asyncAction(),
                        errorDialogPresenter(),
                        new app.navigation10.RouterNavigator(webNavigator()),
                        mainNavigatorImpl(),
                        unifiedErrorHandler())));
        // The checkout's time-slot step (the slot selection screen inside the checkout screen).
        map.put(timeslot.TimeSlotSelectionViewModel.class,
                () -> withErrorHandler(new timeslot.TimeSlotSelectionViewModel(
                        timeSlotInteractor(checkoutRedirection()),
                        asyncAction(),
                        logSink(),
                        unifiedErrorHandler(),
                        liftAndFloorErrorHandler(),
                        errorDialogPresenter(),
                        mainNavigatorImpl(),
                        new snackbar.SnackbarMessageViewModel(logSink()),
                        stringProvider())));
        // The pickup page of the order-details step: the stores found for the typed text, page by
        // page; the pages are fetched off the main thread and handed to the list on it.
        map.put(app.checkout.store.SearchStoreViewModel.class,
                () -> withErrorHandler(new app.checkout.store.SearchStoreViewModel(
                        new app.checkout.store.StoreServicePanelDependencies(
                                cartSource(),
                                new app.checkout.store.CheckoutStoreUseCase(
                                        checkoutService(), checkoutStoreRepository(), new store.StoreMapper(environmentConfig())),
                                new app.checkout.store.DismissStorePanelMapper(checkoutStoreRepository()),
                                new store.StoreServicePanelFlag(checkoutStoreRepository())),
                        new app.checkout.store.StorePagingDataSourceFactory(
                                new app.checkout.store.SearchStoreResultsUseCase(
                                        new app.checkout.store.SearchStoresUseCase(
                                                checkoutStoreRepository(),
                                                new store.StoreSearchMapper(new store.StoreMapper(environmentConfig())))),
                                logSink(),
                                unifiedErrorHandler()),
                        command -> new android.os.Handler(android.os.Looper.getMainLooper()).post(command),
                        storeSearchExecutor,
                        logSink())));
        // The home-delivery page of the order-details step lists the customer's addresses.
        map.put(address4.AddressViewModel.class,
                () -> withErrorHandler(new address4.AddressViewModel(
                        new address4.AddressUseCases(
                                getAddressesUseCase(),
                                new address4.ManageAddressUseCase(addressRepository()),
                                new address4.SetDefaultBillingAddressUseCase(addressRepository()),
                                new app.manageaddress.MaxAddressLimitUseCase(configurationRepository()),
                                guestStatusUseCase(),
                                new address4.AddressFetchUseCase(addressRepository()),
                                new app.feature.location.LocationMapFeatureToggle(configurationRepository()),
                                configurationLoader()),
                        addressNavigatorImpl(),
                        new cart.navigation.AddressNavigator(webNavigator()),
                        asyncAction(),
                        logSink())));
        // The order-summary step (checkout step 3): its sections, promo codes, totals and the
        // phone and password fields; its button goes on to the payment screen.
        map.put(checkout2.OrderSummaryViewModel.class,
                () -> withErrorHandler(new checkout2.OrderSummaryViewModel(
                        new checkout2.SummaryFormState(java.util.Collections.singletonMap(
                                "password", new be.dralera.tool.ui.fields.base.TextUiField<String, String>())),
                        orderSummaryInteractor(),
                        addressNavigatorImpl(),
                        logSink(),
                        unifiedErrorHandler(),
                        unifiedErrorHandler(),
                        unifiedErrorHandler(),
                        liftAndFloorErrorHandler(),
                        smsVerificationPresenter(),
                        new app.promotion.PromoNavigator(webNavigator()),
                        new a9.SmsVerificationErrorHandler(smsVerificationPresenter()),
                        mainNavigatorImpl(),
                        authNavigator(),
                        errorDialogPresenter(),
                        asyncAction())));
        // The payment screen (PaymentActivity, opened from the order summary): the cart's payment
        // methods, then the payment form, which places the order and opens the confirmed order.
        map.put(payment.ui.PaymentViewModel.class,
                () -> withErrorHandler(new payment.ui.PaymentViewModel(
                        new app.orderconfirmation.CheckoutDependencies(
                                cartSource(),
                                new app.checkout4.GetCheckoutDataUseCase(
                                        paymentRepository(), userRepository(), checkoutViewStateMapper(), configurationRepository()),
                                new checkout.errors.ErrorDialogMapper(stringProvider()),
                                olpRequestHandler(),
                                updateLanguagesUseCase(),
                                new app.restart.RestartCounterFactory(keyValueStorage())),
                        checkoutNavigatorImpl(),
                        errorDialogPresenter(),
                        unifiedErrorHandler(),
                        performanceTracer(),
                        asyncAction(),
                        logSink())));
        map.put(payment.dropin2.DefaultDropinPaymentViewModel.class,
                () -> withErrorHandler(new payment.dropin2.DefaultDropinPaymentViewModel(
                        paymentForm(),
                        paymentUseCases(),
                        paymentValidator(),
                        checkoutNavigatorImpl(),
                        authNavigator(),
                        addressNavigatorImpl(),
                        errorDialogPresenter(),
                        asyncAction(),
                        new app.dropin.logging.GetDropinErrorsUseCase(errorHolder()),
                        new app.dropin.logging.ClearDropinErrorTask(errorHolder()),
                        new app.dropin.logging.SetInvoiceStateUseCase(booleanHolder()),
                        unifiedErrorHandler(),
                        new app.cart3.CartCodeRequest(cartRepository2()),
                        logSink(),
                        new app.dropin.logging.SaveClientInfoUseCase(new app.injection.StorageJsonHolder(keyValueStorage(), jsonReader2()), userAgent()))));
        // The confirmed order (GuestOrderConfirmedFragment, which OrderConfirmedScreen opens after payment):
        // its delivery and order rows, the order survey and the calendar event.
        map.put(payment.dropin2.PaymentViewModel.class,
                () -> withErrorHandler(new payment.dropin2.PaymentViewModel(
                        checkoutNavigatorImpl(),
                        new payment.mapper.DateFormatter(dateFormatting()),
                        stringProvider(),
                        new app.orderconfirmation.LastOrderSurveyShownUseCase(keyValueStorage()),
                        new app.survey.OrderSurveyInteractor(
                                new app.callables.SyncDataUseCase(sessionRepository()),
                                logoutUseCase(),
                                cartSource(),
                                getSavedCardsUseCase(paymentApiRepository()),
                                sendCriteoEventUseCase(),
                                new app.orderconfirmation.OrderConfirmedItemsUseCase(stringProvider(), configurationRepository()),
                                new app.orderconfirmation.DeliveryItemsUseCase(stringProvider(), configurationRepository()),
                                new app.orderconfirmation.CalendarEventUseCase(
                                        dateParser(), stringProvider(), new app.deeplink.StringRepositoryHolder(stringProvider()))),
                        errorDialogPresenter(),
                        asyncAction(),
                        logSink())));
        // The customer's saved payment cards (MyPaymentCardsFragment, the account menu's cards row):
        // the list, and a card deleted after the alert's confirm.
        map.put(checkout.paymentmethods.PaymentMethodsPresenter.class,
                () -> {
                    app.inject.wiring.PaymentApiRepository cards = paymentApiRepository();
                    return withErrorHandler(new checkout.paymentmethods.PaymentMethodsPresenter(
                            new app.di.factory.RouterStoreActions(webNavigator()),
                            new checkout.paymentmethods.PaymentCardsUseCases(
                                    getSavedCardsUseCase(cards),
                                    new checkout.payment.mappers.SavedCardPaymentMapper(cards),
                                    new checkout.paymentmethods.SavedCardByIdUseCase(cards),
                                    new checkout.payment.mappers.PaymentSelectionMapper(stringProvider()),
                                    cartSource()),
                            unifiedErrorHandler(),
                            unifiedErrorHandler(),
                            asyncAction(),
                            logSink(),
                            errorDialogPresenter()));
                });
        // The add-card screen (GarviTecActivity, which the cards screen opens): the cart's card
        // methods and the provider's key, the form's checks, the card encrypted and saved.
        map.put(garvitec.GarviTecViewModel.class,
                () -> withErrorHandler(new garvitec.GarviTecViewModel(
                        garviTecInteractor(),
                        new app.navigation.GarviTecNavigator(webNavigator()),
                        unifiedErrorHandler(),
                        loyaltyErrorHandler(),
                        asyncAction(),
                        logSink(),
                        new home3.HomeAlertMessageNavigator(errorDialogPresenter()),
                        errorContainerNavigation(),
                        mealRecipesToggleUseCases())));
        // The delivery options compared on the USP screen, which the order-details step's link opens.
        map.put(app.usp.UspViewModel.class,
                () -> withErrorHandler(new app.usp.UspViewModel(
                        logSink(),
                        new app.delivery.nav.DeliveryNavigator(webNavigator()),
                        fastDeliveryCheckout(),
                        errorDialogPresenter(),
                        unifiedErrorHandler(),
                        asyncAction())));
    }

    /** The payment provider's side of the backend (saved cards, payment methods), a new instance per call. */
    private app.inject.wiring.PaymentApiRepository paymentApiRepository() {
        return new app.inject.wiring.PaymentApiRepository(mainRetrofit().create(app.inject.wiring.PaymentRetrofitApi.class));
    }

    /** The customer's saved cards from {@code cards}, as the order survey and the cards screen read them. */
    private checkout.paymentmethods.GetSavedCardsUseCase getSavedCardsUseCase(app.inject.wiring.PaymentApiRepository cards) {
        return new checkout.paymentmethods.GetSavedCardsUseCase(cards,
                new payment.savedcards.SavedCardPaymentMapper(stringProvider(), environmentConfig()));
    }

    /** The last order's storage and the backend's payment calls (checkout/webmobile, place order). */
    private final Provider<payment.checkout.PaymentRepositoryImpl> paymentRepository = single(
            () -> new payment.checkout.PaymentRepositoryImpl(
                    errorMapperData2(),
                    new payment.checkout.PaymentRemoteRepositoryImpl(
                            mainRetrofit().create(be.dralera.feature.payment.data.PaymentApi.class)),
                    keyValueStorage(),
                    routeProvider()));
    private payment.checkout.PaymentRepository paymentRepository() { return paymentRepository.get(); }

    /** The checkout's payment answer as the payment screen shows it: cart, methods, saved cards, key. */
    private payment.mapper.CheckoutViewStateMapper checkoutViewStateMapper() {
        return new payment.mapper.CheckoutViewStateMapper(
                new payment.mapper.CartDataMapper(),
                new app.checkout6.PartialCartPriceMapper(),
                new app.checkout6.PaymentMethodMapper(stringProvider()),
                new app.checkout6.SavedCardMapper(),
                new payment.mapper.OnlinePaymentMapper(environmentConfig()),
                new payment.mapper.OrderDependencies(environmentConfig(), stringProvider(), new app.scope.ExpiryDateValidator()),
                new payment.mapper.EncryptionKeyMapper(),
                new payment.mapper.OfflinePaymentMapper(environmentConfig()),
                booleanReader(),
                gson());
    }

    /** The payment form: one map of fields shared by the form and its online and offline parts. */
    private app.payment.form.CreditCardPaymentForm paymentForm() {
        java.util.Map<String, config.livedata.BaseLiveData<?, ?>> fields = new java.util.LinkedHashMap<>();
        fields.put("cardNumber", new config.livedata.ConfigLiveData<String, String>());
        for (String key : new String[] {"cardHolderName", "cvc", "expirationDate", "savedCardCvc"}) {
            fields.put(key, new be.dralera.tool.ui.fields.base.TextUiField<String, String>());
        }
        fields.put("privacy_policy", new config.livedata.BooleanStateHolder());
        fields.put("substitution_allow", new config.livedata.StringBooleanLiveData());
        fields.put("substitution_deny", new config.livedata.StringBooleanLiveData());
        return new app.payment.form.CreditCardPaymentForm(fields,
                new app.payment.form.OnlinePaymentHolder(fields), new app.payment.form.OfflinePaymentHolder(fields), stringProvider());
    }

    /** What the payment form does: the order placed with the chosen payment, the drop-in's log, the rate-app prompt. */
    public app.checkout4.CheckoutUseCases paymentUseCases() {
        payment.checkout.PaymentRepository payments = paymentRepository();
        return new app.checkout4.CheckoutUseCases(
                dropinLogger(),
                new legal.LoadLegalPageContentUseCase(refDataSource(), stringProvider()),
                new app.checkout4.PlaceOrderUseCase(
                        new payment.mapper.PlaceOrderMapper(), payment.card.ExpiryDateParser.INSTANCE, searchRemoteSource()),
                new app.checkout4.SubmitOrderUseCase(
                        payments, new checkout.errors.ErrorDialogMapper(stringProvider()), errorMapperData2(),
                        new payment.mapper.MelnolioMapper(), cartRepository2()),
                cartSource(),
                getPreferencesRepository(),
                sessionSyncUseCase(),
                checkoutAmountProvider(),
                new app.checkout4.CheckPaymentMethodIsSelectedUseCase(stringProvider()),
                currencyUseCase(),
                new app.cart3.CartClearRequest(cartRepository2()),
                new app.cart3.CartCodeRequest(cartRepository2()),
                new app.checkout4.GetShowRateAppUseCase(
                        new app.checkout4.GetRateAppIntervalUseCase(configurationCache()),
                        new app.checkout4.GetLastOrderTimestampUseCase(payments, routeProvider()),
                        new app.checkout4.ClearRateAppIntervalUseCase(payments),
                        new app.checkout4.SaveLastOrderTimestampUseCase(payments)),
                getPaymentCardTypeUseCase.get(),
                new app.payment.usecases.MaskDateUseCase(),
                new app.cart3.PreviousOrderCodeRequest(cartRepository2()),
                new ClearTokenUseCase(authCache()),
                new app.checkout4.CleanCompanyDataUseCase(checkoutService()),
                featureToggleFlowByType(),
                new app.dropin.logging.GetClientInfoUseCase(new app.injection.StorageJsonHolder(keyValueStorage(), jsonReader2())),
                new app.dropin.logging.LogDropinErrorUseCase(errorHolder()),
                configurationLoader());
    }

    /** The add-card form's use cases: the card methods and key, the card checks, the saved card. */
    @SuppressWarnings("unchecked")
    private garvitec.GarviTecInteractor garviTecInteractor() {
        return new garvitec.GarviTecInteractor(
                cartSource(),
                paymentApiRepository(),
                new mapper.payment.PaymentMethodMapper(environmentConfig()),
                new payment.mapper.EncryptionKeyMapper(),
                searchRemoteSource(),
                (mapping.Mapper<Integer, String>) (mapping.Mapper<?, ?>) cardBrandNameMapper(),
                cardNumberValidator(),
                cardHolderNameValidator(),
                expirationDateValidator(),
                securityCodeValidator("cvc"),
                new paymentcard.PaymentCardRepositoryImpl(new paymentcard.PaymentCardRemoteSourceImpl(
                        mainRetrofit().create(be.dralera.core.data.repository.checkout.payments.PaymentCardApi.class))),
                new app.payment.usecases.MaskDateUseCase());
    }

    // The card form's field checks, shared by the payment form and the add-card form.
    private app.payment.validation.CardNumberValidator cardNumberValidator() {
        StringProvider strings = stringProvider();
        return new app.payment.validation.CardNumberValidator(
                strings.getString(be.dralera.my.R.string.add_new_card_card_number_empty_error_message),
                strings.getString(be.dralera.my.R.string.add_new_card_card_number_invalid_error_message),
                strings.getString(be.dralera.my.R.string.add_new_card_unsupported_card_type_error_message),
                cardType -> cardBrandNameMapper().map(cardType),
                productRemoteSource());
    }

    private app.payment.validation.CardHolderNameValidator cardHolderNameValidator() {
        StringProvider strings = stringProvider();
        return new app.payment.validation.CardHolderNameValidator(
                strings.getString(be.dralera.my.R.string.add_new_card_name_on_card_empty_error_message),
                strings.getString(be.dralera.my.R.string.add_new_card_card_holder_name_invalid_error_message),
                productRemoteSource());
    }

    private app.payment.validation.ExpirationDateValidator expirationDateValidator() {
        StringProvider strings = stringProvider();
        return new app.payment.validation.ExpirationDateValidator(
                strings.getString(be.dralera.my.R.string.add_new_card_expiry_date_empty_error_message),
                strings.getString(be.dralera.my.R.string.add_new_card_date_invalid_error_message),
                payment.card.ExpiryDateParser.INSTANCE,
                productRemoteSource());
    }

    /** The CVC check of the form field [field]. */
    private app.payment.validation.SecurityCodeValidator securityCodeValidator(String field) {
        StringProvider strings = stringProvider();
        return new app.payment.validation.SecurityCodeValidator(
                new validation.fields.InvalidField(field, strings.getString(be.dralera.my.R.string.add_new_card_cvc_empty_error_message), 1),
                new validation.fields.InvalidField(field, strings.getString(be.dralera.my.R.string.add_new_card_cvc_invalid_error_message), 1),
                productRemoteSource());
    }

    /** The payment form's checks: saved-card and new-card CVC, card number, holder, expiry, the terms. */
    private payment.dropin2.PaymentValidator paymentValidator() {
        StringProvider strings = stringProvider();
        return new payment.dropin2.PaymentValidator(
                securityCodeValidator("savedCardCvc"),
                securityCodeValidator("cvc"),
                cardNumberValidator(),
                cardHolderNameValidator(),
                expirationDateValidator(),
                new app.validation.rules.PrivacyPolicyRuleProvider(strings, booleanReader()));
    }

    /** The slot days and slots, the booking and the next step, after the given redirection (the checkout's slot step or the basket's reservation). */
    private timeslot.TimeSlotInteractor timeSlotInteractor(app.checkout5.DeepRedirectionUseCase redirection) {
        return new timeslot.TimeSlotInteractor(
                new checkout.timeslot.TimeSlotDaysUseCase(
                        checkoutService(),
                        new app.timeslot2.SlotDayMapper(
                                dateFormatting(),
                                new app.timeslot2.SlotTimeMapper(
                                        stringProvider())),
                        checkoutDefaultsHelper(),
                        featureToggleFlowByType(),
                        booleanReader(),
                        configurationRepository(),
                        cartRepository2(),
                        new checkout.timeslot.GetMovOnTimeslotSwitcherStateUseCase(
                                configurationRepository(),
                                booleanReader())),
                new checkout.timeslot.TimeSlotSelectionUseCase(
                        checkoutService(),
                        cartDataSource(),
                        stringProvider(),
                        selectionRepository()),
                redirection,
                redirection,
                new checkout.timeslot.MissingItemsBannerTextMapper(
                        stringProvider()),
                cartRefresher(),
                new timeslot2.SlotDayMapper(),
                checkoutDefaultsHelper(),
                checkoutAmountProvider(),
                new checkout.timeslot.SetSlotDayUseCase(
                        checkoutService()),
                fetchCartUseCaseCart3(),
                new app.checkout5.CartQuoteUseCase(
                        checkoutService()),
                new timeslot.SlotNotSelectedErrorMapper(
                        stringProvider(),
                        checkoutService()),
                new checkout.timeslot.UpdateSlotAvailabilityUseCase(
                        checkoutService()),
                new checkout.timeslot.SlotBannerUseCase(
                        stringProvider()),
                new app.checkout5.DeliveryAddressUseCase(
                        cartRepository2()),
                new checkout.timeslot.CartSummaryUseCase(
                        cartRepository2(),
                        new timeslot2.TimeSlotBannerMapper(
                                stringProvider(),
                                dateFormatting())),
                new app.configuration.GetBooleanConfigUseCase(
                        booleanReader()),
                new checkout.timeslot.GetAmountNotSpendInfoUseCase(
                        cartRepository2(),
                        checkoutAmountProvider(),
                        new checkout.timeslot.GetMovOnTimeslotSwitcherStateUseCase(
                                configurationRepository(),
                                booleanReader()),
                        priceFormatter()),
                new app.async.tasks.AtpEnabledUseCase(
                        configurationRepository()),
                new app.async.tasks.CheckoutAtpEligibilityUseCase(),
                new domain.auth.ResetTokenUseCase(
                        authCache()));
    }

    /** What the order summary reads and changes: the cart's sections, promo codes, user data and checks. */
    private checkout2.CheckoutViewModel orderSummaryInteractor() {
        app.validation3.NotBlankRule promoCodeRule = new app.validation3.NotBlankRule(
                stringProvider().getString(be.dralera.my.R.string.order_summary_promo_code_empty_error));
        return new checkout2.CheckoutViewModel(
                fetchCartUseCaseCart3(),
                new app.promo2.ManagePromoUseCase(promoDataSource(), cartRepository2(), cartSource()),
                new checkout2.CartSectionUseCase(cartRepository2(), new orderdetails3.OrderDetailsMapper(stringProvider())),
                getGeneralUserInfoUseCase(),
                new app.cart3.CartRepositoryInteractor(cartRepository2()),
                new app.checkout3.PromoCodesUseCase(cartRepository2()),
                new app.checkout3.CartProductsUseCase(cartRepository2(), new app.cart.mapper.CartEntryMapper(
                        new app.cart.mapper.FullProductEntityToProductMapper(
                                entityToPromotionInfoMapper(), giftEntityMapper(), shortProductInfoMapper()),
                        new app.cart.mapper.GiveAwayProductMapper(entityToPromotionInfoMapper(), shortProductInfoMapper()))),
                new app.checkout3.PaymentSummaryUseCase(
                        cartRepository2(),
                        refDataSource(),
                        new cart.paymentsummary.DefaultDiscountSectionMapper(
                                new cart.paymentsummary.PaymentFeeMapper(stringProvider()),
                                new cart.paymentsummary.PromotionSummaryMapper(
                                        new cart.paymentsummary.EmptiesSectionMapper(stringProvider()), stringProvider()),
                                new cart.paymentsummary.SubTotalMapper(),
                                new cart.paymentsummary.PlusPointsMapper(stringProvider()),
                                new cart.paymentsummary.SpecialActionsMapper(stringProvider()),
                                new app.checkout.summary.NutriBalanceMapper(stringProvider(), priceFormatter()),
                                new app.checkout.summary.FreeGiftLabelMapper(stringProvider()),
                                new app.checkout.summary.SuperPlusCreditMapper(stringProvider(), priceFormatter()),
                                new app.checkout.summary.SgrFeeSummaryMapper(stringProvider())),
                        new loyalty.LoyaltyPointsConfigurationLoader(configurationRepository()),
                        localeMappings(),
                        new app.inject.factories.DiscountMapper(stringProvider()),
                        featureToggleFlowByType()),
                new app.promo2.ApplyPromoUseCase(promoDataSource(), stringProvider(), promoCodeRule),
                cartPriceLabelUseCase(),
                new app.validation.PhoneNumberPrefixValidator(
                        refDataSource(),
                        localeMappings(),
                        new app.validation3.NotBlankRule(stringProvider().getString(be.dralera.my.R.string.order_summary_phone_missed_error)),
                        new app.validation3.PasswordValidator(),
                        stringProvider().getString(be.dralera.my.R.string.order_summary_phone_invalid_error),
                        "mobileTelephone"),
                new refdata2.ReferenceDataLoader(refDataSource(), localeMappings(), errorMapperError()),
                logoutUseCase(),
                startSessionUseCase(),
                sessionSyncUseCase(),
                cartSource(),
                checkoutAmountProvider(),
                new app.configuration.GetBooleanConfigUseCase(booleanReader()),
                configurationLoader(),
                new app.sms.verification.VerificationCodeUseCase(verificationRepositoryVerification3()),
                verificationResponseUseCase(),
                new app.user.MobileNumberConfirmationUseCase(configurationRepository()),
                passwordRuleProvider(),
                new checkout2.ValidationMessageMapper(stringProvider()),
                stringProvider(),
                new app.cart3.CartClearRequest(cartRepository2()),
                currencyUseCase(),
                new data.harvesting.HarvestDataUseCase(
                        new harvest.HarvestRepositoryImpl(
                                new harvest.HarvestRemoteImpl(mainRetrofit().create(harvest.HarvestApi.class)),
                                new data.errors.UserDataErrorMapper(jsonReader2(), crashReporter())),
                        configurationRepository()),
                new app.checkout3.CheckFastDeliveryLimitsUseCase(stringProvider(), configurationRepository(), cartRepository2()),
                benefitAvailabilityChecker(),
                new app.emptyresult.EmptyResultFactory(),
                new checkout.timeslot.EditSlotButtonUseCase(
                        cartRepository2(), new timeslot2.TimeSlotBannerMapper(stringProvider(), dateFormatting())),
                new app.promo2.ExpiredPromoCodesUseCase(
                        promoDataSource(), cartRepository2(), configurationRepository(),
                        new app.soltatro.ExpiredPromotionMapper(), cartSource(), stringProvider()),
                new app.promo2.ManagePromoListUseCase(promoDataSource(), cartRepository2(), cartSource()),
                new app.user.ClearLoginStateUseCase(userRepository(), authCache()),
                guestStatusUseCase(),
                featureToggleFlowByType(),
                new app.checkout3.LiquidVolumeLimitUseCase(stringProvider(), configurationRepository(), cartRepository2()),
                new app.checkout3.CartItemsUseCase(cartRepository2()),
                ixvoRioV2SwitcherStateUseCase(),
                new app.cart5.SaveStorageValueUseCase(keyValueStorage()),
                configurationRepository(),
                new app.checkout3.EmptyMovOrderInfoUseCase(),
                new app.async.tasks.AtpEnabledUseCase(configurationRepository()),
                new app.async.tasks.CheckoutAtpEligibilityUseCase(),
                new ClearTokenUseCase(authCache()),
                new app.promo2.GuestPromoApplicableUseCase(promoDataSource(), configurationRepository()),
                new app.checkout3.CartRefreshUseCaseImpl(cartRepository2()),
                checkoutDefaultsHelper());
    }

    /**
     * The registered customer's checkout steps, checked in this order: order details, the time
     * slot (always opened), the order summary; a passed check goes on to the summary (step 3).
     */
    private app.checkout5.DeepRedirectionUseCase checkoutRedirection() {
        return new app.checkout5.DeepRedirectionUseCase(
                new app.checkout.RedirectionChain(
                        java.util.Arrays.asList(
                                new app.checkout.DefaultRedirectionPolicy(),
                                new app.checkout.ForceOpenRedirectionRule(),
                                new app.checkout.ForcedRedirectionPolicy()),
                        new app.checkout.CodeRedirectRule(1, 3)),
                checkoutService());
    }

    private final java.util.concurrent.Executor storeSearchExecutor = java.util.concurrent.Executors.newCachedThreadPool();

    private final Provider<app.store.storage.StoreRepositoryImpl> checkoutStoreRepository = single(
            () -> new app.store.storage.StoreRepositoryImpl(
                    mainRetrofit().create(be.dralera.core.data.network.retrofit.StoreApi.class), keyValueStorage()));
    private app.store.storage.StoreRepositoryImpl checkoutStoreRepository() { return checkoutStoreRepository.get(); }

    private app.checkout.LiftAndFloorErrorHandler liftAndFloorErrorHandler() {
        return new app.checkout.LiftAndFloorErrorHandler(errorDialogPresenter(), addressNavigatorImpl(), checkoutDefaultsHelper());
    }

    /** Everything the order-details step reads and changes: delivery types, addresses, postcode, slots. */
    private app.checkout.delivery.CheckoutRepository orderDetailsInteractor() {
        return new app.checkout.delivery.CheckoutRepository(
                new app.checkout.delivery.CheckoutStatusUseCase(checkoutService(), cartRepository2()),
                new app.checkout.store.SaveOrderStoreUseCase(checkoutService(), stringProvider(), selectionRepository()),
                new address4.StringResourceFlowUseCase(stringProvider()),
                getAddressesUseCase(),
                cartSource(),
                new app.checkout2.AddressFreeTypingUseCase(checkoutService(), selectionRepository(), configurationRepository()),
                new mivetro.MiveTroUseCase(
                        checkoutService(),
                        stringProvider(),
                        new app.validation3.NotBlankRule(
                                stringProvider().getString(be.dralera.my.R.string.time_slot_reservation_postcode_error_massage))),
                new app.referencedata.ReferenceDataCountriesRepository(refDataSource(), localeMappings()),
                new app.delivery.DefaultAddressUseCase(addressRepository()),
                new app.checkout.delivery.ValidatePostalCodeUseCase(
                        stringProvider().getString(be.dralera.my.R.string.time_slot_reservation_postcode_invalid_error)),
                checkoutRedirection(),
                checkoutRedirection(),
                checkoutDefaultsHelper(),
                checkoutAmountProvider(),
                new app.checkout.delivery.DeliveryTypesSource(deliveryRepositories()),
                deliveryTypeIdMapper(),
                new app.delivery.GetDefaultShippingAddressUseCase(addressRepository()),
                new app.delivery.GetRegionsUseCase(deliveryRepositories(), refDataSource(), booleanReader(), areaMapper()),
                new app.delivery.GetCitiesUseCase(deliveryRepositories(), refDataSource(), cityMapper()),
                new addressselection.LoadCheckoutUseCase(checkoutService()),
                new addressselection.LoadPaymentUseCase(checkoutService()),
                new app.checkout.delivery.FastDeliverySnackbarTimeoutProvider(configurationRepository()),
                guestStatusUseCase(),
                new app.checkout5.DeliveryAddressUseCase(cartRepository2()),
                new app.checkout.summary.DeliveryAddressMapper(stringProvider()),
                new timeslot.SlotNotSelectedErrorMapper(stringProvider(), checkoutService()),
                new checkout.timeslot.TimeSlotDaysUseCase(
                        checkoutService(),
                        new app.timeslot2.SlotDayMapper(dateFormatting(), new app.timeslot2.SlotTimeMapper(stringProvider())),
                        checkoutDefaultsHelper(),
                        featureToggleFlowByType(),
                        booleanReader(),
                        configurationRepository(),
                        cartRepository2(),
                        new checkout.timeslot.GetMovOnTimeslotSwitcherStateUseCase(configurationRepository(), booleanReader())),
                new checkout.timeslot.UpdateSlotAvailabilityUseCase(checkoutService()),
                new checkout.timeslot.TimeSlotSelectionUseCase(checkoutService(), cartDataSource(), stringProvider(), selectionRepository()),
                fetchCartUseCaseCart3(),
                new app.checkout5.CartQuoteUseCase(checkoutService()),
                cartRefresher(),
                stringProvider(),
                checkoutFetchFunction(),
                new app.checkout2.CheckoutUseCase(checkoutService()),
                configurationLoader());
    }

    // The view models and presenters of orders, shopping lists and recipes; the providers they need follow this method.
    private void putOrdersViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        // The orders tab's first screen.
        map.put(orders.OrdersViewModel.class,
                () -> withErrorHandler(new orders.OrdersViewModel(
                        logSink(),
                        ordersInteractorApp(),
                        new orders.OrderLists(),
                        new orders2.NestedOrdersNavigator(tabStore()),
                        authNavigator(),
                        loginStore(),
                        performanceTracer(),
                        loyaltyErrorHandler(),
                        asyncAction(),
                        errorContainerNavigation(),
                        mealRecipesToggleUseCases())));
        // The details of an order of the history (orderdetails2.ErrorBindingFragment).
        map.put(orderdetails2.OrderDetailsViewModel.class,
                () -> withErrorHandler(new orderdetails2.OrderDetailsViewModel(
                        new orders.OrdersInteractor(ordersInteractorApp()),
                        ordersProductViewModel(new ListsPresenter(tabStore(), webNavigator())),
                        quantityCalculator(),
                        asyncAction(),
                        crashReporter(),
                        logSink(),
                        unifiedErrorHandler(),
                        loyaltyErrorHandler(),
                        cartCiceroneNavigation(),
                        performanceTracer(),
                        new app.analytics.mapper.AnalyticsProductMapper(),
                        new ordernav.HistoryOrderDetailsNavigator(
                                new orders2.NestedOrdersNavigator(tabStore()),
                                new app.relatedproducts2.RelatedProductsNavigatorImpl(tabStore(), webNavigator())),
                        errorDialogPresenter(),
                        new timeslot.TimeSlotDeliveryTypeStateHandler(selectionRepository()),
                        errorContainerNavigation(),
                        mealRecipesToggleUseCases())));
        // The products of one shopping list (listdetails.ListDetailsFragment).
        map.put(listdetails.ListDetailsViewModel.class, () -> {
            ListsPresenter presenter = new ListsPresenter(tabStore(), webNavigator());
            return withErrorHandler(new listdetails.ListDetailsViewModel(
                        listDetailsUseCases(),
                        ordersProductViewModel(presenter),
                        quantityCalculator(),
                        unifiedErrorHandler(),
                        crashReporter(),
                        presenter,
                        logSink(),
                        stringProvider(),
                        asyncAction(),
                        performanceTracer(),
                        new app.analytics.mapper.AnalyticsProductMapper(),
                        errorDialogPresenter(),
                        new app.selection.SelectionStore(selectionRepository()),
                        productSelectionStore()));
        });
        // The meal shopping lists ("My shopping lists", app.di.factory5.ShoppingListFragment), built as
        // the first commit's factory builds them (app/di/factory5/DependencyFactory, id 0). Their
        // screens open on the recipes tab's stack, where the landing's tile opens the overview.
        map.put(app.di.factory5.ShoppingListViewModel.class, () -> {
            app.provider.LocalStorageRepository offlineCard = new app.provider.LocalStorageRepository(keyValueStorage());
            return withErrorHandler(new app.di.factory5.ShoppingListViewModel(
                        logSink(),
                        new app.shoppinglist.ShoppingListsHolder(new app.di.provider.GetShoppingListsUseCase(shoppingListRepository())),
                        shoppingListNetworkStatUseCase(),
                        new app.di.provider.SyncShoppingListsUseCase(
                                recipesLoginStateChecker(), userCartProvider(), shoppingListRepository()),
                        new app.di.provider.GetOfflineCardShowUseCase(offlineCard),
                        new app.di.provider.CloseOfflineCardShowUseCase(offlineCard),
                        new navigation.ShoppingListNavigator(recipesNavigation().getRouter()),
                        stringProvider(),
                        shoppingListInteractor(),
                        listsDialogPresenter(),
                        errorDialogPresenter(),
                        unifiedErrorHandler(),
                        unifiedErrorHandler(),
                        unifiedErrorHandler(),
                        asyncAction()));
        });
        // One meal shopping list with its items (selvatro.ui.SelvaTroFragment), as the first
        // commit's factory builds it (app/di14/UnifiedErrorHandlerFactory, id 7).
        map.put(selvatro.ui.SelvaTroViewModel.class, () -> withErrorHandler(new selvatro.ui.SelvaTroViewModel(
                logSink(),
                new app.di.provider.SelvaTroUseCase(
                        new app.di.provider.GetShoppingListUseCase(shoppingListRepository()),
                        new app.di.provider.RemoveItemFromShoppingListUseCase(
                                recipesLoginStateChecker(), userCartProvider(), shoppingListRepository()),
                        new app.di.provider.ToggleItemShoppingListUseCase(shoppingListRepository()),
                        new app.di.provider.RemoveAllItemsFromShoppingListUseCase(
                                recipesLoginStateChecker(), userCartProvider(), shoppingListRepository()),
                        shoppingListFreeTextUseCase(),
                        new app.di.provider.UncheckAllProductsInListShoppingListUseCase(shoppingListRepository())),
                shoppingListNetworkStatUseCase(),
                shoppingListInteractor(),
                listsDialogPresenter(),
                errorDialogPresenter(),
                new navigation.ShoppingListNavigator(recipesNavigation().getRouter()),
                unifiedErrorHandler(),
                stringProvider(),
                asyncAction())));
        // The product search that adds to a meal shopping list (feature.productsearch.ProductSearchFragment).
        map.put(feature.productsearch.ProductSearchViewModel.class, () -> withErrorHandler(new feature.productsearch.ProductSearchViewModel(
                logSink(),
                new navigation.ShoppingListNavigator(recipesNavigation().getRouter()),
                new search.suggest2.GetSuggestedProductsUseCase(new search.suggest2.ProductSearchUseCase(
                        userCartProvider(), productSearchRepository(), environmentConfig())),
                new app.di.provider.AddProductsToShoppingListUseCase(
                        recipesLoginStateChecker(), userCartProvider(), shoppingListRepository()),
                new app.di.provider.UpdateShoppingFreeTextFactory(shoppingListFreeTextUseCase()),
                shoppingListNetworkStatUseCase(),
                asyncAction())));
    }

    private app.di.provider.UpdateShoppingFreeTextUseCase shoppingListFreeTextUseCase() {
        return new app.di.provider.UpdateShoppingFreeTextUseCase(
                recipesLoginStateChecker(), userCartProvider(), shoppingListRepository());
    }

    private app.di.provider.GetNetworkStatUseCase shoppingListNetworkStatUseCase() {
        return new app.di.provider.GetNetworkStatUseCase(new app.synomex.repository.NetworkStatRepositoryImpl(
                (android.net.ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)));
    }

    private app.shoppinglist.ShoppingListInteractor shoppingListInteractor() {
        return new app.shoppinglist.ShoppingListInteractor(
                new app.di.provider.CreateShoppingListUseCase(
                        recipesLoginStateChecker(), userCartProvider(), shoppingListRepository()),
                new app.di.provider.ShoppingListRulesFactory(configurationLookupUseCase()),
                stringProvider(),
                new app.di.provider.DeleteShoppingListUseCase(
                        recipesLoginStateChecker(), userCartProvider(), shoppingListRepository()),
                new usecase.RenameShoppingListUseCase(
                        recipesLoginStateChecker(), userCartProvider(), shoppingListRepository()));
    }

    // The meal shopping lists' repository: the backend's lists through ShoppingListApi, kept in the
    // Room database "list" (ShoppingListDataBase), from the first commit's providers
    // (app/di/providers2/ProviderFactory 21 over app/di/factory4/ProviderFactory 26).
    private final Provider<repository.ShoppingListRepository> shoppingListRepository = single(
            () -> (repository.ShoppingListRepository) new app.di.providers2.ProviderFactory(
                    () -> mainRetrofit().create(be.dralera.feature.synomex.synomex_data.sources.remote.ShoppingListApi.class),
                    () -> new app.di.factory4.ProviderFactory(() -> context(), 26).get(),
                    () -> errorMapperData2(),
                    () -> productDetailsMapper(),
                    21).get());
    private repository.ShoppingListRepository shoppingListRepository() { return shoppingListRepository.get(); }

    // The customer's cart, which the recipe ingredients' and the meal shopping lists' requests name.
    private synomex.interactor2.UserCartProvider userCartProvider() {
        return new synomex.interactor2.UserCartProvider(
                recipesLoginStateChecker(),
                new CartLookupUseCase(cartRepository2()),
                new CartCodeLoader(cartRepository2(), refDataSource(),
                        new PlaceholderProductMapper(dateParser(), localeMappings())));
    }

    private listdetails.ListDetailsUseCases listDetailsUseCases() {
        return new listdetails.ListDetailsUseCases(
                new listdetails.ListDetailsUseCase(listsRepository(),
                        new listdetails.ProductMapperHolder(productDetailsMapper()), configurationRepository()),
                cartClearMapper(),
                cartSource(),
                new app.cart3.EnqueueCartFetchUseCase(fetchCartProcessor()),
                new cart2.CartProductsUseCase(cartRepository2(), priceFormatter(), stringProvider()),
                sessionSyncUseCase(),
                stringToSessionMapper(),
                checkSessionExpiredUseCase(),
                startSessionUseCase(),
                quantityCalculator(),
                guestStatusUseCase(),
                new listdetails.ListActionUseCase(listsRepository(), cartSource()),
                fetchCartFlow(),
                proposePackageCartUseCase(),
                proposePackageListUseCase(),
                proposePackageDataUseCase(),
                featureToggleFlowByType(),
                fastDeliveryCartItemsUseCase(),
                configurationLoader(),
                fastDeliveryEligibilityUseCase(),
                cartCountObservable());
    }

    // The product actions of the order and list details screens: the basket part's, under their
    // own tracking name, with a lists presenter made with the screen, so that the list picker opens
    // in the screen's tab (the shared presenter keeps the tab that was current when it was first
    // made, which for a customer signed in at start is none).
    private cart2.CartProductViewModel ordersProductViewModel(ListsPresenter presenter) {
        return basketProductViewModel("order details", presenter);
    }

    private final Provider<be.dralera.core.data.repository.orders.OrdersRepository> ordersRepository = single(
            () -> new app.events2.OrdersRepositoryImpl(
                    mainRetrofit().create(be.dralera.core.data.network.retrofit.OrdersApi.class), errorMapperData2()));
    private be.dralera.core.data.repository.orders.OrdersRepository ordersRepository() { return ordersRepository.get(); }

    // The driver's last position and route, shared by the tracking use cases of one order screen.
    private final Provider<app.events2.TrackingRepository> trackingRepository = single(
            () -> new app.events2.TrackingRepository());
    private app.events2.TrackingRepository trackingRepository() { return trackingRepository.get(); }

    // The Directions service is reached through the main address, which points at the stand-in.
    // Its key comes from a native library, loaded when a route is first asked for.
    private final Provider<app.events2.DirectionsRepository> networkDirectionsRepository = single(
            () -> new be.dralera.core.data.repository.orders.NetworkDirectionsRepository(
                    mainRetrofit().create(be.dralera.core.data.network.retrofit.DirectionsApi.class)));

    private app.order.MapRefreshIntervalLoader mapRefreshIntervalLoader() {
        return new app.order.MapRefreshIntervalLoader(configurationCache());
    }

    private app.inject.factories.OrderDetailsSectionMapper orderDetailsSectionMapper() {
        return new app.inject.factories.OrderDetailsSectionMapper(
                new app.inject.factories.OrderDetailsMapper(stringProvider()),
                new app.cart.entry.PromotionPriceMapper(),
                new orderdetails2.OrderDetailsMapper(
                        dateFormatting(),
                        stringProvider(),
                        productDetailsMapper(),
                        new app.order.mapping.ProductDetailsMappers(
                                new app.cart.mapper.MainDataToShortProductInfoMapper(trackedCategoryMapper(), warrantyDescriptionMapper()),
                                new app.di.instances.PromotionListToInfoMapper(
                                        dateFormatting(), stringProvider(), colorResolver(), promotionIconMapper()),
                                environmentConfig()),
                        colorResolver(),
                        new orderdetails2.OrderStatusDateMapper(
                                new app.order.mapping.OrderDeliveryStatusMapper(stringProvider(), dateFormatting()))),
                new cart.paymentsummary.DefaultDiscountSectionMapper(
                        new cart.paymentsummary.PaymentFeeMapper(stringProvider()),
                        new cart.paymentsummary.PromotionSummaryMapper(
                                new cart.paymentsummary.EmptiesSectionMapper(stringProvider()), stringProvider()),
                        new cart.paymentsummary.SubTotalMapper(),
                        new cart.paymentsummary.PlusPointsMapper(stringProvider()),
                        new cart.paymentsummary.SpecialActionsMapper(stringProvider()),
                        new app.checkout.summary.NutriBalanceMapper(stringProvider(), priceFormatter()),
                        new app.checkout.summary.FreeGiftLabelMapper(stringProvider()),
                        new app.checkout.summary.SuperPlusCreditMapper(stringProvider(), priceFormatter()),
                        new app.checkout.summary.SgrFeeSummaryMapper(stringProvider())),
                new app.order.mapping.PaymentSummaryMapper(stringProvider()));
    }

    // The orders screens' use cases (the app's OrdersViewModel calls them its orders interactor).
    private app.orders.OrderDetailsViewModel ordersInteractorApp() {
        return new app.orders.OrderDetailsViewModel(
                guestStatusUseCase(),
                new app.order.GetOrdersUseCase(ordersRepository(),
                        new orders.OrdersResponseMapper(new orders.OrderHistoryMapper(stringProvider()))),
                new app.order.OrderDetailsUseCase(
                        ordersRepository(),
                        refDataSource(),
                        orderDetailsSectionMapper(),
                        configurationRepository(),
                        new loyalty.LoyaltyPointsConfigurationLoader(configurationRepository()),
                        configurationLoader(),
                        localeMappings(),
                        new app.inject.factories.DiscountMapper(stringProvider()),
                        cartSource()),
                new app.order.CancelOrderUseCase(ordersRepository(), stringProvider(), cartSource()),
                new app.order.AmendOrderUseCase(ordersRepository(), stringProvider(), cartRepository2()),
                new app.orders.ReorderPreviousOrderUseCase(ordersRepository(), cartRepository2(),
                        new app.cart.mapper.FullProductEntityToProductMapper(
                                entityToPromotionInfoMapper(), giftEntityMapper(), shortProductInfoMapper())),
                new legal.LoadLegalPageContentUseCase(refDataSource(), stringProvider()),
                fetchCartFlow(),
                proposePackageCartUseCase(),
                proposePackageListUseCase(),
                proposePackageDataUseCase(),
                currencyUseCase(),
                featureToggleFlowByType(),
                new app.order.TrackTraceUseCase(
                        new app.events2.OrdersGraphQlRepositoryImpl(apolloClient(), errorMapperData2()),
                        mapRefreshIntervalLoader(),
                        new app.inject.factories.TrackTraceMapper()),
                new app.order.DirectionsRouteLoader(
                        request -> networkDirectionsRepository.get().getDirections(request), trackingRepository(),
                        new app.inject.factories.RouteMapper()),
                new app.order.DirectionsLocationLoader(trackingRepository()),
                configurationLoader(),
                new app.order.CarPathUseCase(trackingRepository(),
                        new app.maps.route.NearestPointFinderImpl(
                                new route.DistanceSegmenterImpl(new app.order.DistanceCalculator())),
                        new app.di.cache.CarRouteUpdater()),
                new app.order.LocalDirectionsLocationLoader(trackingRepository()),
                new app.order.LocalDirectionsClearLoader(trackingRepository()),
                mapRefreshIntervalLoader(),
                new app.inject.factories.OrderDetailsRouteMapper(),
                fastDeliveryCartItemsUseCase(),
                new app.user.ClearLoginStateUseCase(userRepository(), authCache()),
                ixvoRioV2SwitcherStateUseCase(),
                criteoBannerUseCase());
    }

    // The view models and presenters of loyalty, points, offers and receipts; the providers they need follow this method.
    // The e-deals list (selvivik.CyteRaFragment, which SelviVikScreen opens from the Shop tab's
    // "E-deals" row): the personal offers and the flash offers of the customer's cart, their
    // activation, and the basket-promo sheet that a basket promo's tile opens.
    private void putEDealsViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        map.put(selvivik.CyteRaViewModel.class, () -> {
            zenretor.presentation.ZenreTorMapper flashOfferMapper = new zenretor.presentation.ZenreTorMapper(
                    environmentConfig(), stringProvider(), productDetailsMapper(), colorResolver(),
                    dateFormatting(), dateParser(), calendarSource(), timeZones());
            return withErrorHandler(new selvivik.CyteRaViewModel(
                    offersNavigatorImpl(),
                    selviVikUseCases(),
                    errorDialogPresenter(),
                    unifiedErrorHandler(),
                    unifiedErrorHandler(),
                    homeNavigatorImplNavigation2(),
                    logSink(),
                    asyncAction(),
                    new app.analytics.mapper.AnalyticsProductMapper(),
                    basketProductViewModel("personal_offers"),
                    stringProvider(),
                    new cytera.ZenreTorDependencies(
                            cartSource(),
                            new zenretor.presentation.ZenreTorListUseCase(
                                    stringProvider(), configurationRepository(), flashOfferMapper, zenreTorRepository()),
                            new zenretor.presentation.ActivateZenreTorUseCase(
                                    zenreTorRepository(), cartSource(), stringProvider()),
                            new cytera.MarkZenreTorActivatedUseCase(
                                    new zenretor.presentation.MarkZenreTorActiveMapper(colorResolver(), stringProvider(), dateFormatting())),
                            configurationLoader()),
                    quantityCalculator(),
                    new app.analytics.mapper.TrackedProductFactory(),
                    basketPromoNavigatorImpl()));
        });
    }

    private void putLoyaltyViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        // A points range offer's products (ProductRangeOfferFragment, opened by the hub's range tile):
        // its action button activates the offer with points, and its products go to the basket.
        map.put(app.offers.points.PointsOfferViewModel.class,
                () -> withErrorHandler(new app.offers.points.PointsOfferViewModel(
                        new app.cart2.CartManager(addToCartUseCase(), cartRefresher(), sessionSyncUseCaseSession(),
                                stringToSessionMapper(), fetchProposePackageDataUseCase(), cartClearMapper(),
                                cartObservableUseCase(), fetchCartFlow(), proposePackageDataUseCase(),
                                proposePackageCartUseCase(), proposePackageListUseCase(), editModeMapper(),
                                fastDeliveryCartItemsUseCase(), configurationRepository()),
                        offerUseCases(),
                        pointsOfferNavigator(),
                        authNavigator(),
                        listsDialogPresenter(),
                        listsUseCases(),
                        quantityCalculator(),
                        crashReporter(),
                        loyaltyErrorHandler(),
                        logSink(),
                        errorDialogPresenter(),
                        shopNavigation(),
                        errorContainerNavigation(),
                        mealRecipesToggleUseCases(),
                        asyncAction())));
        // The free-delivery offer's details (FreeDeliveryOfferDetailsActivity, the points hub's
        // home-delivery tile): the offer that the tile hands on, and its activation with points.
        map.put(freedelivery.FreeDeliveryOfferDetailsViewModel.class, () -> {
            app.burn.errors.ServerErrorAwareMapper activationErrors =
                    new app.burn.errors.ServerErrorAwareMapper(burnErrorMapper(), stringProvider());
            return withErrorHandler(new freedelivery.FreeDeliveryOfferDetailsViewModel(
                    logSink(),
                    stringProvider(),
                    dateFormatting(),
                    new offers.activation.FreeDeliveryOfferDependencies(
                            new offers.activation.ActivateFreeDeliveryOfferUseCase(offersRepository(), activationErrors),
                            new app.points3.GeneralBurnOfferProvider(cartSource(), offersRepository(),
                                    new app.offers.points2.BurnOfferMapper(dateParser(), environmentConfig())),
                            new SupportPhoneNumberUseCase(stringProvider()),
                            activationErrors,
                            cartSource()),
                    unifiedErrorHandler(),
                    errorDialogPresenter(),
                    new offers.overview.navigation.FreeDeliveryNavigatorImpl(webNavigator()),
                    asyncAction()));
        });
        // The card scanner (ScanCardActivity's ScanCardFragment, which the stamp campaign's share
        // dialog opens): the camera's decoded card number goes back to the screen that opened it.
        map.put(ibiza.scanner.ScanCardViewModel.class,
                () -> withErrorHandler(new ibiza.scanner.ScanCardViewModel(
                        logSink(),
                        new app.barcode.scanner.BarcodeScannerPresenterFactory(
                                context(), new app.barcode.scanner.BarcodeValueMapper()),
                        new app.scan.ScanCardNavigator(webNavigator()),
                        errorDialogPresenter())));
        // The household's card request (app.household.HouseholdRequestCardFragment, the household's
        // "Request a card" row): the customer with her default billing address, and the request.
        map.put(app.household.RequestLoyaltyCardViewModel.class,
                () -> withErrorHandler(new app.household.RequestLoyaltyCardViewModel(
                        profileHouseholdNavigator(),
                        new app.loyalty.household.RequestNewHouseholdCardViewModel(
                                new app.delivery.GetDefaultBillingAddressUseCase(addressRepository()),
                                new app.loyalty.household.LoadLoyaltyStatusUseCase(loyaltyRepository()),
                                new app.loyalty.household.GetCardRequestMessageLabelUseCase(),
                                new app.helpandsupport.GetSupportPhoneNumberUseCase(stringProvider()),
                                new legal.LoadLegalPageContentUseCase(refDataSource(), stringProvider()),
                                new app.user.FullUserInfoUseCase(userRepository(), fullUserResponseToFullInfoMapper())),
                        logSink(),
                        errorDialogPresenter(),
                        loyaltyErrorHandler(),
                        asyncAction())));
        // My advantages (advantages2.TelleNoFragment, the profile menu's row 15): the membership
        // levels, the customer's level from her details, and the choice of another level.
        map.put(advantages2.TelleNoViewModel.class,
                () -> withErrorHandler(new advantages2.TelleNoViewModel(
                        logSink(),
                        new forgotpassword.navigation.NestedNavigator(tabStore(), webNavigator()),
                        new app.loyalty12.LoyaltyUseCases(
                                new app.inject.factory.JoinLoyaltyUseCase(loyaltyRepository()),
                                new SupportPhoneNumberUseCase(stringProvider()),
                                new app.loyalty4.LoyaltyProfileSource(userRepository()),
                                new app.user.GetUserInfoObservableUseCase(userRepository()),
                                new app.inject.factory.UpdateLoyaltyLevelUseCase(loyaltyRepository())),
                        unifiedErrorHandler(),
                        asyncAction(),
                        new featuremodules.FeatureModule())));
        // The charity search (CharitySearchActivity, from a trooper charity's search row): the
        // associations, cities and postal codes that CharitySearchApi finds for the typed query.
        map.put(charity.search.CharitySearchViewModel2.class,
                () -> withErrorHandler(new charity.search.CharitySearchViewModel2(
                        logSink(),
                        new app.charity4.CharitySearchDependencies(
                                new app.charity4.SearchCharitiesUseCase(
                                        new app.offers.repository.CharitySearchRepository(
                                                mainRetrofit().create(app.charity3.CharitySearchApi.class), errorMapperData2()),
                                        new app.charity.mapping.CharitySearchMapper(stringProvider())),
                                cartSource(),
                                stringProvider(),
                                asyncAction()),
                        loyaltyErrorHandler(),
                        new offers.overview.navigation.CharitySearchNavigatorImpl(webNavigator()),
                        stringProvider(),
                        asyncAction())));
        // The donation sheet that a charity's offer opens.
        map.put(donation.DonateToCharityViewModel.class,
                () -> withErrorHandler(new donation.DonateToCharityViewModel(logSink(), charityDonationPresenter())));
        // The History tab of the points history.
        map.put(points.history2.PointsHistoryViewModel.class,
                () -> withErrorHandler(new points.history2.PointsHistoryViewModel(pointsDependencies(), logSink())));
        // The digital receipts: the list paged by period, one receipt with its image, and the
        // paper-or-digital choice.
        map.put(app.receipts.details.ReceiptsOverviewViewModel.class,
                () -> withErrorHandler(new app.receipts.details.ReceiptsOverviewViewModel(
                        dralaLorUseCases(),
                        new app.navigation17.CiceroneNavigator(tabStore(), webNavigator()),
                        errorDialogPresenter(),
                        productSelectionStore(),
                        unifiedErrorHandler(),
                        asyncAction(),
                        new app.receipts.ReceiptHeaderMapper(stringProvider()),
                        calendarSource(),
                        timeZones(),
                        logSink())));
        map.put(app.receipts.details.ReceiptImageViewModel.class,
                () -> withErrorHandler(new app.receipts.details.ReceiptImageViewModel(
                        dralaLorUseCases(),
                        unifiedErrorHandler(),
                        new app.navigation17.CiceroneNavigator(tabStore(), webNavigator()),
                        errorDialogPresenter(),
                        asyncAction(),
                        logSink())));
        map.put(app.receipts.details.DigitalReceiptViewModel.class,
                () -> withErrorHandler(new app.receipts.details.DigitalReceiptViewModel(
                        dralaLorUseCases(),
                        stringProvider(),
                        new app.navigation17.CiceroneNavigator(tabStore(), webNavigator()),
                        unifiedErrorHandler(),
                        unifiedErrorHandler(),
                        errorDialogPresenter(),
                        asyncAction(),
                        logSink())));
        // My savings (app.savings.ui.SavingsFragment, the profile menu's savings row): the last
        // order's and the last months' savings from SavingsApi.
        map.put(app.savings.ui.SavingsViewModel.class,
                () -> withErrorHandler(new app.savings.ui.SavingsViewModel(
                        logSink(),
                        new app.di2.SavingsScreenUseCases(
                                new app.di2.LoadSavingsItemsUseCase(
                                        new savings4.SavingsRepository(
                                                mainRetrofit().create(be.dralera.data.savings.data.network.retrofit.SavingsApi.class),
                                                new ag.SavingsErrorHandler(jsonReader2(), crashReporter())),
                                        new app.factory.misc.SavingsPeriodWrapperMapper(stringProvider(), environmentConfig()),
                                        new app.factory.misc.SavingsLastOrderWrapperMapper(stringProvider(),
                                                new app.factory.misc.SavingsLastOrderResponseMapper(dateFormatting()), environmentConfig()),
                                        new app.factory.misc.CategoryListMapper(stringProvider(), environmentConfig())),
                                new app.user.FullUserInfoUseCase(userRepository(), fullUserResponseToFullInfoMapper()),
                                new app.di2.GetSupportPhoneNumberUseCase(stringProvider()),
                                benefitAvailabilityChecker(),
                                new app.loyalty4.LoyaltyProfileSource(userRepository()),
                                new app.navigation3.NavigationScreenLookup(valueSource()),
                                configurationLoader(),
                                loadSelroRelUseCase(),
                                new loyalty.support.OptGroupMapper(new app.prefs.mapping.OptMapper(stringProvider()))),
                        homeNavigatorImpl(),
                        stringProvider(),
                        errorDialogPresenter(),
                        unifiedErrorHandler(),
                        loyaltyErrorHandler(),
                        new app.factory.misc.DonutChartMapper(new app.factory.misc.SavingsItemToDonutEntryMapper()),
                        asyncAction())));
        // My household (app.renmeno.RenmeNoFragment, the profile menu's "My card" row): the
        // members from IbizaRenmeNoApi, and the removal of one.
        map.put(app.renmeno.RenmeNoViewModel.class,
                () -> withErrorHandler(new app.renmeno.RenmeNoViewModel(
                        profileScreenNavigator(),
                        new app.renmeno.RenmeNoInteractor(
                                new app.loyalty.household.RenmeNoConfigUseCase(householdRepository(), userRepository(),
                                        configurationLoader(), new household.view.HouseholdMembersMapper(stringProvider())),
                                new app.loyalty.household.BuildCardParamsUseCase(),
                                new legal.LoadLegalPageContentUseCase(refDataSource(), stringProvider()),
                                getLoyaltyUseCase(),
                                new app.loyalty.household.RemoveHouseholdMemberUseCase(householdRepository(), stringProvider(), userRepository()),
                                configurationLoader()),
                        errorDialogPresenter(),
                        loyaltyErrorHandler(),
                        // The error dialogs' action opens the profile menu: the Profile tab's root.
                        () -> profileScreenNavigator().getRouter().popToRoot(),
                        logSink(),
                        unifiedErrorHandler(),
                        asyncAction())));
        // Leaving the household (prilador.PrilaDorFragment, a member's "Leave" in My household): what
        // leaving means, and the leave; once she has left, the Profile tab's root opens.
        map.put(prilador.PrilaDorViewModel.class,
                () -> withErrorHandler(new prilador.PrilaDorViewModel(
                        profileScreenNavigator(),
                        (app.loyalty.household.PrilaDorViewModel) new app.di14.SwitchingProvider(
                                () -> new app.loyalty.household.PrilaDorContentUseCase(stringProvider()),
                                () -> new app.loyalty.household.PrilaDorUseCase(householdRepository(), userRepository()),
                                () -> new legal.LoadLegalPageContentUseCase(refDataSource(), stringProvider()),
                                28).get(),
                        logSink(),
                        errorDialogPresenter(),
                        // A null screen takes the Profile tab back to its root, the profile menu.
                        () -> profileScreenNavigator().getRouter().openOverlay(null),
                        asyncAction())));
        // The coupon book (app.drarivio.activation.DrariVioFragment, the profile menu's "My deals"
        // row): the flash offers and coupons from DrariVioApi, and their activation.
        map.put(app.drarivio.activation.DealsViewModel.class,
                () -> withErrorHandler(new app.drarivio.activation.DealsViewModel(
                        logSink(),
                        drariVioDependencies(),
                        stringProvider(),
                        nestedRouter(),
                        errorDialogPresenter(),
                        nullableFormatter(),
                        asyncAction())));
        // A coupon's page (DrariVioOfferFragment in DrariVioActivity): its products and details.
        map.put(coupon.book.offer.DrariVioViewModel.class,
                () -> withErrorHandler(new coupon.book.offer.DrariVioViewModel(
                        logSink(),
                        basketProductViewModel("Coupon book offer"),
                        nestedRouter(),
                        drariVioDependencies(),
                        stringProvider(),
                        errorDialogPresenter())));
        // A stamp campaign (velsario.CampaignDetailsFragment, the points hub's campaign row): the
        // campaign, its offers and the received stamps from DigitalStampsApi.
        map.put(app.velsario.CampaignDetailsViewModel.class,
                () -> withErrorHandler(new app.velsario.CampaignDetailsViewModel(
                        logSink(),
                        new campaigndetails.navigation.CampaignDetailsNavigatorImpl(tabStore()),
                        offersViewModelContract(),
                        errorDialogPresenter(),
                        cartCampaignUseCases(),
                        stringProvider(),
                        quantityCalculator(),
                        unifiedErrorHandler(),
                        loyaltyErrorHandler(),
                        new app.velsario.mapper.ProductItemCopier(),
                        asyncAction(),
                        new app.analytics.mapper.TrackedProductFactory(),
                        new app.velsario.mapper.ErrorMessageMapper())));
        // My Plus card (app.talsarel.PlusCardFragment, the `/my-account/loyalty/cards` link): the
        // active card with its barcode, the points and wallet balances and the coupon book's count.
        map.put(app.talsarel.PlusCardViewModel.class,
                () -> withErrorHandler(new app.talsarel.PlusCardViewModel(
                        logSink(),
                        new app.talsarel.LoyaltyCardMapper(stringProvider(), environmentConfig()),
                        homeNavigator(),
                        new app.loyalty10.HomeDependencies(
                                new legal.LoadLegalPageContentUseCase(refDataSource(), stringProvider()),
                                new app.loyalty10.DigitalWalletUseCase(apiOperations(), stringProvider()),
                                new app.loyalty10.PointsBalanceUseCase(offersRepository(), stringProvider(), retalixErrorMapper()),
                                cartSource(),
                                configurationLoader(),
                                new app.inject.factory.GetBarcodeUseCase(imageSource()),
                                new app.inject.factory.GetBarcodeImageUseCase(imageSource()),
                                new app.user.ClearLoginStateUseCase(userRepository(), authCache()),
                                stringProvider(),
                                new app.loyalty10.DrariVioOffersUseCase(cartSource(), new dallevex.DrariVioRepositoryImpl(
                                        mainRetrofit().create(dallevex.DrariVioApi.class), errorMapperData2()), retalixErrorMapper()),
                                new dratenia.GetTelviviaActivateSwitcherStateUseCase(configurationRepository(), booleanReader()),
                                getLoyaltyUseCase()),
                        sdkSession(),
                        unifiedErrorHandler(),
                        unifiedErrorHandler(),
                        loyaltyErrorHandler(),
                        asyncAction(),
                        stringProvider(),
                        loginStateObserver(),
                        new app.telvivia.TelviviaUseCases(
                                new app.telvivia.ActivateTelviviaUseCase(cardRepository()),
                                new app.telvivia.CheckTelviviaActivatedUseCase(cardRepository()),
                                new app.telvivia.GetNotificationsFlagUseCase(keyValueStorage()),
                                new app.telvivia.SetNotificationsFlagUseCase(keyValueStorage())))));
        // Link an old card (selnodor.LinkOldLoyaltyCardFragment, the household's "link" row): the
        // card number checked against the stand-in's card rules, and the info pages.
        map.put(selnodor.LinkOldLoyaltyCardViewModel.class,
                () -> withErrorHandler(new selnodor.LinkOldLoyaltyCardViewModel(
                        loyaltyCardFormState(),
                        loyaltyCardFieldValidationProvider(),
                        new app.navigation20.RegistrationNavigator(profileActionNavigator().getRouter()),
                        new loyalty2.LoyaltyLinkingInteractor(
                                supportPhoneNumberUseCase(),
                                new loyalty2.LoyaltyLinkUseCase(loyaltyRepository(),
                                        new loyalty2.ValidationExceptionMapper(stringProvider()), keyValueStorage(), configurationRepository()),
                                configurationLookupUseCase(),
                                new loyalty2.TransferPointsUseCase(loyaltyRepository(), keyValueStorage(),
                                        new loyalty2.ValidationExceptionMapper(stringProvider())),
                                new app.loyalty4.LoyaltyProfileSource(userRepository())),
                        profileActionNavigator(),
                        new app.legal.page.LegalPageInteractor(new legal.LoadLegalPageContentUseCase(refDataSource(), stringProvider())),
                        logSink())));
        // Replace the physical card (loyalty.link.LinkNewCardFragment, the household's "request" row
        // when replacement is on): the new card's number, checked and linked at the stand-in.
        map.put(loyalty.link.LoyaltyLinkViewModel.class,
                () -> withErrorHandler(new loyalty.link.LoyaltyLinkViewModel(
                        loyaltyCardFormState(),
                        loyaltyCardFieldValidationProvider(),
                        profileActionNavigator(),
                        new app.loyalty.household.LinkNewCardViewModel(
                                configurationLookupUseCase(),
                                new app.helpandsupport.GetSupportPhoneNumberUseCase(stringProvider()),
                                new legal.LoadLegalPageContentUseCase(refDataSource(), stringProvider())),
                        logSink(),
                        asyncAction())));
        // Send stamps by e-mail (campaign.details.CampaignDetailsFragment in CampaignGiftStickersActivity,
        // the campaign's share dialog): the recipient's address, checked by the configuration's e-mail
        // rules, and the transfer through DigitalStampsApi; its dialogs and the confirmation screen go
        // through the application's router, which the activity's navigator serves.
        map.put(campaign.details.CampaignDetailsViewModel.class,
                () -> withErrorHandler(new campaign.details.CampaignDetailsViewModel(
                        logSink(),
                        campaignShareStampsDependencies(),
                        unifiedErrorHandler(),
                        stampsRecipientForm(),
                        new campaign.validation.FormValidator(
                                new app.validation.rules.EmailValidationRules(stringProvider(), configurationRepository())),
                        new app.dialog.AppDialogNavigator(webNavigator()),
                        stringProvider(),
                        cartCampaignUseCases(),
                        asyncAction())));
        // Send stamps to another card (campaign.CampaignGiftStickersCardFragment in CampaignGiftStickersActivity,
        // opened with the number the share dialog's card scanner read): the card number, checked by the
        // configuration's card rules, and the transfer through DigitalStampsApi.
        map.put(campaign.StampTransferPresenter.class,
                () -> withErrorHandler(new campaign.StampTransferPresenter(
                        logSink(),
                        campaignShareStampsDependencies(),
                        unifiedErrorHandler(),
                        new state.LoyaltyCardHolder(),
                        new app.loyalty.validation.LoyaltyCardFieldValidationProvider(
                                new app.loyalty.validation.LoyaltyCardFieldValidatorFactory(stringProvider(), configurationRepository())),
                        new app.dialog.AppDialogNavigator(webNavigator()),
                        stringProvider(),
                        cartCampaignUseCases(),
                        asyncAction())));
        // The stamps sent (campaign.stickers.CampaignGiftStickersFragment): how many, for the campaign.
        map.put(campaign.stickers.CampaignDetailsViewModel.class,
                () -> withErrorHandler(new campaign.stickers.CampaignDetailsViewModel(
                        new app.dialog.AppDialogNavigator(webNavigator()),
                        cartCampaignUseCases(),
                        asyncAction(),
                        logSink())));
        // The digital card request (prirotro.DigitalCardFragment, OfferListScreen: the Plus card page's
        // opt-in row): the newsletters to tick, the privacy check under its "Loyaltyprivacy_policy"
        // rule (FieldErrorSwitchProvider's recipe 1), the request, then the new card fetched and saved.
        map.put(prirotro.LoyaltyCardRequestViewModel.class,
                () -> withErrorHandler(new prirotro.LoyaltyCardRequestViewModel(
                        new prirotro.DigitalCardUseCases(
                                configurationLookupUseCase(),
                                loadSelroRelUseCase(),
                                new loyalty.support.OptGroupMapper(new app.prefs.mapping.OptMapper(stringProvider())),
                                configurationLoader(),
                                new app.loyalty6.RequestDigitalCardUseCase(loyaltyRepository(), stringProvider()),
                                new legal.LoadLegalPageContentUseCase(refDataSource(), stringProvider()),
                                (app.validation.PrivacyPolicyRule) new app.di14.FieldErrorSwitchProvider(
                                        new MiscUtils(), this::stringProvider, 1).get(),
                                getLoyaltyUseCase(),
                                new app.helpandsupport.GetSupportPhoneNumberUseCase(stringProvider()),
                                new app.user.FullUserInfoUseCase(userRepository(), fullUserResponseToFullInfoMapper()),
                                saveLoyaltyUseCase()),
                        loyaltyNavigator(),
                        asyncAction(),
                        logSink(),
                        unifiedErrorHandler(),
                        errorDialogPresenter(),
                        performanceTracer())));
        // The loyalty root (loyalty.link2.LoyaltyLinkFragment, LoyaltyHomeScreen: DefaultLoyaltyNavigator.openLoyaltyRoot,
        // which the digital card request's "already exists" dialog opens): a card linked by its number.
        map.put(loyalty.link2.LoyaltyLinkViewModel.class,
                () -> withErrorHandler(new loyalty.link2.LoyaltyLinkPresenter(
                        new loyalty.link2.LoyaltyLinkUseCases(
                                new app.validation2.LoyaltyCardValidationProvider(stringProvider(), configurationRepository()),
                                configurationLookupUseCase(),
                                loadSelroRelUseCase(),
                                configurationLoader(),
                                new loyalty.support.OptGroupMapper(new app.prefs.mapping.OptMapper(stringProvider())),
                                new loyalty.link2.LinkLoyaltyUseCase(loyaltyRepository(),
                                        new loyalty.link2.ErrorMessageResolver(stringProvider()), sessionRepository()),
                                (app.validation.PrivacyPolicyRule) new app.di14.FieldErrorSwitchProvider(
                                        new MiscUtils(), this::stringProvider, 1).get(),
                                new app.helpandsupport.GetSupportPhoneNumberUseCase(stringProvider()),
                                new legal.LoadLegalPageContentUseCase(refDataSource(), stringProvider()),
                                getLoyaltyUseCase(),
                                new app.user.FullUserInfoUseCase(userRepository(), fullUserResponseToFullInfoMapper()),
                                saveLoyaltyUseCase()),
                        stringProvider(),
                        asyncAction(),
                        logSink(),
                        unifiedErrorHandler(),
                        loyaltyNavigator(),
                        errorDialogPresenter())));
        // The card check (app.loyalty7.LoyaltyCardValidationFragment, ValidationScreen), which the link presenter
        // opens when the stand-in asks to validate the typed card: its form, and the link presenter it asks for too.
        map.put(loyalty.link2.LoyaltyLinkPresenter.class, map.get(loyalty.link2.LoyaltyLinkViewModel.class));
        map.put(app.loyalty7.LoyaltyCardViewModel.class,
                () -> withErrorHandler(new app.loyalty7.LoyaltyCardViewModel(
                        new app.loyalty7.LoyaltyFormFieldsProvider(
                                new refdata2.ReferenceDataLoader(refDataSource(), localeMappings(), errorMapperError()),
                                new app.validation.rules.EmailValidationRules(stringProvider(), configurationRepository()),
                                new app.validation.rules.DateOfBirthRules(stringProvider(), configurationRepository()),
                                new app.validation.rules.HouseNumberValidator(stringProvider(), configurationRepository()),
                                new app.loyalty7.ValidateLoyaltyUseCase(loyaltyRepository(), stringProvider(),
                                        new app.loyalty7.ValidateLoyaltyCardRequestMapper(dateFormatting())),
                                new app.validation.PhoneNumberPrefixValidator(refDataSource(), localeMappings(),
                                        new app.validation3.NotBlankRule(stringProvider().getString(
                                                be.dralera.my.R.string.loyalty_card_validation_phone_number_missing_error)),
                                        new app.validation3.PasswordValidator(),
                                        stringProvider().getString(be.dralera.my.R.string.loyalty_card_validation_phone_number_invalid_error),
                                        "mobileTel"),
                                new app.validation.PhoneNumberValidator(refDataSource(), localeMappings(),
                                        new app.validation3.NotBlankRule(stringProvider().getString(
                                                be.dralera.my.R.string.loyalty_card_validation_home_phone_number_missing_error)),
                                        new app.validation3.PasswordValidator(),
                                        stringProvider().getString(be.dralera.my.R.string.loyalty_card_validation_home_phone_number_invalid_error),
                                        "homeTelephone"),
                                new app.loyalty7.PostcodeValidator(new app.validation3.NotBlankRule(stringProvider().getString(
                                        be.dralera.my.R.string.loyalty_card_validation_zipcode_missing_error)), stringProvider()),
                                new app.helpandsupport.GetSupportPhoneNumberUseCase(stringProvider()),
                                new app.loyalty7.CountriesLoader(
                                        new app.referencedata.ReferenceDataCountriesRepository(refDataSource(), localeMappings())),
                                new app.datetime.FormattedTimeUseCase(stringProvider(), dateParser()),
                                getLoyaltyUseCase()),
                        dateParser(),
                        dateFormatting(),
                        errorDialogPresenter(),
                        logSink(),
                        loyaltyNavigator(),
                        unifiedErrorHandler())));
    }

    private campaign.cart.CampaignShareStampsDependencies campaignShareStampsDependencies() {
        return new campaign.cart.CampaignShareStampsDependencies(
                cartSource(),
                new campaign.cart.CampaignShareStampsViaEmailUseCase(cartRepositoryRepository(), userRepository(), stringProvider()),
                new campaign.cart.CampaignShareStampsViaCardUseCase(cartRepositoryRepository(), userRepository(), stringProvider()));
    }

    // The stamps recipient's form: its one field, the e-mail address ("uid"), with its hint.
    private app.forms.ContactForm stampsRecipientForm() {
        java.util.Map<String, config.livedata.BaseLiveData<?, ?>> fields = new java.util.LinkedHashMap<>();
        fields.put("uid", new config.livedata.ConfigLiveData<String, String>(
                null, null, be.dralera.my.R.string.velsario_share_body_input_label_email));
        return new app.forms.ContactForm(fields);
    }

    // The loyalty card number form: one field, which the card rules from the configuration fill.
    private loyaltycard.LoyaltyCardFormState loyaltyCardFormState() {
        java.util.Map<String, config.livedata.BaseLiveData<?, ?>> fields = new java.util.LinkedHashMap<>();
        fields.put("loyaltyCardNumber", new config.livedata.ConfigLiveData<String, String>());
        return new loyaltycard.LoyaltyCardFormState(fields);
    }

    private loyaltycard.LoyaltyCardFieldValidationProvider loyaltyCardFieldValidationProvider() {
        return new loyaltycard.LoyaltyCardFieldValidationProvider(
                new loyaltycard.LoyaltyCardFieldValidations(stringProvider(), configurationRepository()));
    }

    private campaign.cart.CartCampaignUseCases cartCampaignUseCases() {
        app.velsario.mapper.ProductDetailMapper mapper = new app.velsario.mapper.ProductDetailMapper(
                environmentConfig(), dateFormatting(), campaignOfferListMapper(),
                new app.velsario.mapper.VelsaRioCardMapper(colorResolver(), stringProvider(), dateFormatting()));
        return new campaign.cart.CartCampaignUseCases(
                cartSource(),
                new campaign.cart.CampaignDataUseCase(cartRepositoryRepository(), mapper, configurationRepository()),
                getSelectedLanguageUseCase(),
                new campaign.cart.MaxTotalQuantityUseCase(cartRepositoryRepository(), mapper, configurationRepository()),
                new campaign.cart.MaxItemQuantityUseCase(cartRepositoryRepository(), mapper, configurationRepository()),
                guestStatusUseCase(),
                new campaign.cart.ObserveCartUseCase(stringProvider(), cartRepositoryRepository()),
                new campaign.cart.CampaignOfferActionUseCase(stringProvider(), cartRepositoryRepository()),
                cartClearMapper(),
                editModeMapper(),
                addToCartUseCase(),
                checkSessionExpiredUseCase(),
                fetchCartUseCaseCart3(),
                startSessionUseCase(),
                stringToSessionMapper(),
                new campaign.cart.TransferredStampsUseCase(cartRepositoryRepository(), userRepository(),
                        new app.velsario.mapper.ReceivedStampsTopMessageMapper(stringProvider())),
                new campaign.cart.UserInfoUseCase(cartRepositoryRepository(), userRepository()),
                currencyUseCase(),
                fetchCartFlow());
    }

    private app.drarivio.DrariVioDependencies drariVioDependencies() {
        dallevex.DrariVioRepository repository = new dallevex.DrariVioRepositoryImpl(
                mainRetrofit().create(dallevex.DrariVioApi.class), errorMapperData2());
        ixmenix.RedirectButtonMapper redirectButtonMapper = new ixmenix.RedirectButtonMapper(stringProvider());
        ixmenix.ZenreTorUiMapper zenreTorUiMapper = new ixmenix.ZenreTorUiMapper(
                calendarSource(), dateParser(), dateFormatting(), stringProvider(), redirectButtonMapper);
        ixmenix.SelmeTroUiMapper selmeTroUiMapper = new ixmenix.SelmeTroUiMapper(
                calendarSource(), timeZones(), stringProvider(), redirectButtonMapper);
        ixmenix.ImageUrlMapper imageUrlMapper = new ixmenix.ImageUrlMapper(resources(), environmentConfig());
        ixmenix.OfferDetailsListMapper offerDetailsListMapper = new ixmenix.OfferDetailsListMapper(
                new ixmenix.ZenreTorDetailsMapper(dateParser(),
                        new ixmenix.ZenreTorRedemptionDateMapper(stringProvider(), dateFormatting(), dateParser(), calendarSource()),
                        new ixmenix.ExpiryTextMapper(calendarSource(), stringProvider())),
                stringProvider());
        return new app.drarivio.DrariVioDependencies(
                new app.drarivio.GetDrariVioListUseCase(repository,
                        new ixmenix.DrariVioListInfoMapper(
                                new ixmenix.ZenreTorDomainMapper(zenreTorUiMapper, environmentConfig(), dateParser()),
                                new ixmenix.DrariVioOffersMapper(selmeTroUiMapper, imageUrlMapper, dateParser(), environmentConfig()),
                                stringProvider()),
                        cartSource()),
                new app.drarivio.GetOfferDetailsUseCase(repository,
                        new ixmenix.OfferDetailsPagingMapper(productDetailsMapper(), imageUrlMapper, offerDetailsListMapper),
                        cartSource(), configurationRepository()),
                benefitAvailabilityChecker(),
                new app.drarivio.DrariVioCartUseCase(cartSource(), repository),
                zenreTorUiMapper,
                selmeTroUiMapper,
                new app.drarivio.DefaultEmptyUseCase(),
                offerDetailsListMapper,
                new app.drarivio.ObserveOfferProductsTimerUseCase(
                        new ixmenix.ZenreTorTimeMapper(stringProvider()), calendarSource(), timeZones(), stringProvider()),
                new app.drarivio.ProductAnalyticsUseCase(asyncAction(),
                        new app.drarivio.TrackedProductsUseCase(currencyUseCase(), new app.analytics.mapper.TrackedProductFactory()),
                        quantityCalculator()));
    }

    private app.household2.HouseholdRepository householdRepository() {
        return new app.household2.IbizaHouseholdRepository(
                mainRetrofit().create(be.dralera.feature.ibiza.viewhousehold.data.network.retrofit.IbizaRenmeNoApi.class),
                new app.household2.RenmeNoErrorMapper(jsonReader2(), crashReporter()));
    }

    // The donation of points to a charity's offer, as the charity details screen's presenter makes it.
    private app.charity.donation.CharityDonationPresenter charityDonationPresenter() {
        app.charity.mapping.CharityDonationValueFormatter valueFormatter =
                new app.charity.mapping.CharityDonationValueFormatter();
        return new app.charity.donation.CharityDonationPresenter(
                new app.charity.mapping.CharityDonationSectionMapper(stringProvider(), valueFormatter),
                new app.charity4.DonateToCharityUseCase(offersRepository(), cartSource()),
                supportPhoneNumberUseCase(),
                stringProvider(),
                valueFormatter,
                errorDialogPresenter(),
                new offers.overview.navigation.CharityDetailsNavigatorImpl(tabStore(), webNavigator()),
                unifiedErrorHandler(),
                asyncAction());
    }

    private receipts.DralaLorDataSource dralaLorDataSource() {
        return new receipts.DralaLorDataSourceImpl(
                mainRetrofit().create(be.dralera.data.digital.receipts.data.network.MyDralaLorApi.class),
                errorMapperData2());
    }

    private app.dralalor.DralaLorUseCases dralaLorUseCases() {
        receipts.DralaLorDataSource dataSource = dralaLorDataSource();
        return new app.dralalor.DralaLorUseCases(
                new digital.receipts.DigitalReceiptsListUseCase(
                        dataSource,
                        new app.receipts.IbizaReceiptsMapper(dateParserImpl(), dateFormatter(), stringProvider()),
                        dateFormatting(),
                        crashReporter()),
                new app.receipts3.GetMyReceiptsUseCase(
                        dataSource,
                        new app.receipts.GeneralReceiptsMapper(
                                dateParserImpl(), dateFormatter(), nullableFormatter(), stringProvider())),
                new app.dralalor.GetMyDigitalReceiptImageUseCase(dataSource),
                supportPhoneNumberUseCase(),
                new app.dralalor.SaveBitmapToAndroidMediaStoreUseCase(
                        new app.image.ImageSaverImpl(context(), errorMapperData2())),
                new app.dralalor.DralaLorOnlyUseCase(configurationCache()),
                new app.user.GetUserInfoSingleUseCase(userRepository()),
                featureToggleFlowByType(),
                new digital.receipts.ReceiptsStreamUseCase(dataSource),
                new digital.receipts.SwitchReceiptsUseCase(dataSource),
                dateFormatting());
    }

    // The view models and presenters of account, addresses, registration and login; the providers they need follow this method.
    private void putAccountViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        // The registration container (be.dralera.feature.registration.container.CreateAccountActivity)
        // loads the reference data; each of its two pages is an app.registration2.CreateAccountFragment.
        map.put(app.createaccount2.CreateAccountViewModel.class,
                () -> withErrorHandler(new app.createaccount2.CreateAccountViewModel(logSink(),
                        new app.createaccount2.CreateAccountUseCases(
                                new refdata2.ReferenceDataLoader(refDataSource(), localeMappings(), errorMapperError()),
                                referenceDataSource(),
                                new app.async.tasks.GetSubscriptionsUseCase(configurationRepository(), authCache(),
                                        selroRelRepository(), new app.prefs.mapping.OptMapper(stringProvider()), stringProvider()),
                                configurationLookupUseCase(),
                                java.util.Collections.emptyList()))));
        map.put(app.registration2.RegistrationViewModel.class, () -> withErrorHandler(registrationViewModel()));
        // The personal details that follow a new registration (PersonalInfoActivity's AccountFragment).
        map.put(personalinfo2.PersonalInfoViewModel.class, () -> withErrorHandler(personalInfoViewModel()));
        // The V2 login form (LoginActivityV2 and its app.login.ui.LoginFragment).
        map.put(app.login.ui.LoginViewModel.class, () -> withErrorHandler(loginViewModelV2()));
        // The welcome screen (WelcomeActivity): the e-mail is checked by the form, then the V2 login opens with it.
        map.put(welcome3.WelcomeViewModel.class, () -> withErrorHandler(welcomeViewModel()));
        // The updated terms (LoginActivityV2's terms screen, UpdateTermsFragment): the terms page opens in the browser.
        map.put(updateterms.UpdateTermsViewModel.class, () -> withErrorHandler(new updateterms.UpdateTermsViewModel(logSink(),
                new app.terms.TermsUseCases(new app.terms.ConfirmTermsUseCase(new app.di.providers2.AuthServiceImpl(
                        authorizationApi.get(), jsonReader2(), keyValueStorage(), errorMapperData2())),
                        new legal.LoadLegalPageContentUseCase(refDataSource(), stringProvider()),
                        new onboarding.MarkTransitionFlowScreenShownUseCase(flowStateSource())),
                new pagenav.RouterPresenter(webNavigator()), unifiedErrorHandler(), asyncAction())));
        // Forgot password (ForgotPasswordActivity, from the legacy login form's forgot-password button).
        // The account menu (MyAccountFragment), which the More menu's account row opens for a
        // signed-in customer: details, e-mail, password, cards, addresses, preferences, logout.
        map.put(app.account.menu.MyAccountViewModel.class,
                () -> withErrorHandler(new app.account.menu.MyAccountViewModel(
                        new app.account.menu.AccountInteractor(
                                new app.account.menu.AccountMenuUseCase(menuProvider(), paymentApiRepository(), cartSource()),
                                getGeneralUserInfoUseCase(),
                                logoutUseCase(),
                                new app.user.ClearLoginStateUseCase(userRepository(), authCache()),
                                new app.navigation3.NavigationScreenLookup(valueSource()),
                                featureToggleFlowByType()),
                        new app.navigation4.SectionNavigator(tabStore(), webNavigator()),
                        asyncAction(),
                        uniqueIdProvider(),
                        logSink(),
                        unifiedErrorHandler())));
        // Change password (ChangePasswordFragment, the account menu's password row): the password
        // policy's rules, the current password and the confirmation are checked before the request.
        map.put(changepassword.ChangePasswordViewModel.class,
                () -> withErrorHandler(new changepassword.ChangePasswordViewModel(
                        changePasswordValidator(),
                        logSink(),
                        unifiedErrorHandler(),
                        errorDialogPresenter(),
                        new app.navigation8.CiceroneNavigator(tabStore(), webNavigator()))));
        // Settings and privacy (the More menu's settings row): its menu, the app version, the
        // canary mode and the legal pages.
        map.put(app.settings.SettingsAndPrivacyViewModel.class,
                () -> withErrorHandler(new app.settings.SettingsAndPrivacyViewModel(
                        new app.settings.SettingsAndPrivacyInteractor(
                                new app.settings.GetSettingsAndPrivacyMenuUseCase(menuProvider()),
                                new app.settings.GetVersionUseCase(stringProvider()),
                                guestStatusUseCase(),
                                getSelectedLanguageUseCase(),
                                new language.LoadLanguagesUseCase(refDataSource(), localeMappings()),
                                new legal.LoadLegalPageContentUseCase(refDataSource(), stringProvider()),
                                featureToggleFlowByType(),
                                new app.user.GetUserLanguageUseCase(userRepository(), languageMapper()),
                                getCanaryModeStateUseCase(),
                                new app.settings.UpdateCanaryModeUseCase(localDataSource()),
                                new app.consent.status.CountryCheck(),
                                null),
                        new nav.nested.NestedNavigator(tabStore()),
                        errorDialogPresenter(),
                        asyncAction(),
                        null,
                        logSink())));
        // The personal details (MyAccountDetailsActivity, the account menu's details row): the
        // saved details in the form, saved with the phone number's verification token.
        map.put(accountdetails.AccountDetailsViewModel.class, () -> withErrorHandler(accountDetailsViewModel()));
        // Change the e-mail (ChangeEmailFragment, the account menu's e-mail row): the new e-mail, its
        // confirmation and the password are checked, then saved, and the session ends.
        map.put(changeemail.ChangeEmailViewModel.class, () -> withErrorHandler(changeEmailViewModel()));
        map.put(address.manage.ManageAddressViewModel.class, () -> withErrorHandler(manageAddressViewModel()));
        map.put(app.address.add.AddAddressPresenter.class, () -> withErrorHandler(addAddressPresenter()));
        // The communication language (settings' language row, LanguageSelectFragment of type 1):
        // the languages of the configuration, the customer's language, and its change at the server.
        map.put(language.SelectLanguageViewModel.class,
                () -> withErrorHandler(new language.SelectLanguageViewModel(languageInteractor(),
                        new app.navigation6.NestedNavigator(tabStore(), webNavigator()),
                        logSink())));
        // The app language (settings' language row, LanguageSelectFragment of type 0): the app's
        // languages; a change reloads the translations and data and recreates the home screen.
        map.put(language.LanguageViewModel.class,
                () -> withErrorHandler(new language.LanguageViewModel(languageInteractor(),
                        new app.navigation6.NestedNavigator(tabStore(), webNavigator()),
                        logSink())));
        // The SMS code screen (SmsVerificationActivity, opened when a new mobile number needs its
        // verification): the code sent to the number, typed or read by the SMS Retriever, confirmed.
        map.put(app.smsverification.SmsVerificationViewModel2.class,
                () -> withErrorHandler(new app.smsverification.SmsVerificationViewModel2(
                        unifiedErrorHandler(),
                        accountDetailsInteractor().getSmsVerificationRepository(),
                        stringProvider(),
                        smsVerificationPresenter(),
                        new app.sms.validation.SmsVerificationCodeForm((Map) new app.di.factory4.SmsVerificationFields().get(), stringProvider()),
                        new app.smsverification.SmsVerificationCodeValidator(
                                new app.sms.validation.SmsVerificationRules(stringProvider(), configurationRepository())),
                        logSink(),
                        dateParser(),
                        asyncAction())));
        map.put(forgotpassword.ForgotPasswordViewModel.class,
                () -> withErrorHandler(new forgotpassword.ForgotPasswordViewModel(
                        new forgotpassword.ForgotPasswordValidation(
                                configurationRepository(),
                                stringProvider(),
                                new app.password.ValidateResetTokenUseCase(userUpdateApi()),
                                new app.sms.verification.MobileNumberVerificationUseCase(configurationRepository()),
                                addressRepository(),
                                refDataSource()),
                        logSink(),
                        unifiedErrorHandler(),
                        new app.navigation11.RouterNavigator(webNavigator()),
                        smsVerificationPresenter(),
                        errorDialogPresenter())));
        // The new password after a reset by SMS (ResetPasswordFragment, opened on the forgot-password
        // screen with the verified number's token): the reset token, the policy and the new password.
        app.validation3.PasswordValidator resetRuleMatcher = new app.validation3.PasswordValidator();
        map.put(app.resetpassword.ui.ResetPasswordViewModel.class,
                () -> withErrorHandler(new app.resetpassword.ui.ResetPasswordViewModel(
                        new app.resetpassword.ui.ResetPasswordInteractor(
                                passwordRuleProvider(),
                                new app.password.ResetPasswordViaMobileUseCase(userUpdateApi(), new app.password.PasswordValidationMessages(stringProvider())),
                                new app.password.RequestPasswordResetUseCase(userUpdateApi()),
                                new app.validation3.PasswordRulesUseCase(refDataSource(), resetRuleMatcher),
                                new app.reference.ReferenceDataSource(refDataSource()),
                                new app.validation.PasswordValidator(refDataSource(), resetRuleMatcher, new app.validation3.NotBlankRule(),
                                        stringProvider().getString(be.dralera.my.R.string.create_account_password_missed_error),
                                        stringProvider().getString(be.dralera.my.R.string.change_password_new_password_invalid)),
                                new app.validation.LanguagePairRule("confirmPassword", (data.Validator) new app.validation3.StringPairRule(
                                        stringProvider().getString(be.dralera.my.R.string.change_password_confirm_new_password_invalid))),
                                new app.helpandsupport.GetSupportPhoneNumberUseCase(stringProvider())),
                        unifiedErrorHandler(),
                        unifiedErrorHandler(),
                        new app.navigation11.RouterNavigator(webNavigator()),
                        logSink(),
                        errorContainerNavigation(),
                        mealRecipesToggleUseCases(),
                        asyncAction())));
        // The communication preferences (newsletters) of the account menu's row (SelroRelFragment):
        // the configured views' newsletters, the ticked ones saved, then back home.
        map.put(communication.preferences.SelroRelViewModel.class,
                () -> withErrorHandler(new communication.preferences.SelroRelViewModel(
                        logSink(),
                        new communication.preferences.SelroRelInteractor(
                                loadSelroRelUseCase(),
                                configurationLoader(),
                                new app.prefs.mapping.JalreNoResponseMapper(new app.prefs.mapping.OptMapper(stringProvider())),
                                new app.userprefs.UpdateSelroRelUseCase(selroRelRepository()),
                                new app.user.GetUserInfoObservableUseCase(userRepository())),
                        loyaltyErrorHandler(),
                        errorDialogPresenter(),
                        new navigation5.RouterNavigator(tabStore(), webNavigator()),
                        errorContainerNavigation(),
                        mealRecipesToggleUseCases(),
                        asyncAction())));
    }

    // The account part: the app's and the communication language use cases of the language screen.
    private language.LanguageInteractor languageInteractor() {
        return new language.LanguageInteractor(
                new language.LoadLanguagesUseCase(refDataSource(), localeMappings()),
                getSelectedLanguageUseCase(),
                languageStatusUseCase(),
                categoriesRefreshUseCase(),
                sessionSyncUseCase(),
                updateLanguagesUseCase(),
                new app.language.GetRefDataLanguagesUseCase(refDataSource(), localeMappings(), configurationCache()),
                new app.user.GetUserLanguageUseCase(userRepository(), languageMapper()),
                new app.user.UpdateUserLanguageUseCase(userUpdateApi()));
    }

    // The account part: the personal details form, its field rules and its navigators. Nothing on
    // this screen sets its profile-completion flow (isNextFlow), so that navigator is never asked.
    @SuppressWarnings("unchecked")
    private accountdetails.AccountDetailsViewModel2 accountDetailsViewModel() {
        return new accountdetails.AccountDetailsViewModel2(
                accountDetailsInteractor(),
                new accountdetails.AccountDetailsHolder((Map<String, config.livedata.BaseLiveData<?, ?>>)
                        app.di13.AccountFieldMap.SingletonHolder.INSTANCE.get()),
                new accountdetails.AccountDetailsValidators(
                        new app.validation.rules.VatNumberRules(stringProvider(), configurationRepository()),
                        new app.validation.rules.TitleCodeValidator(stringProvider(), configurationRepository()),
                        new app.validation.rules.FirstNameValidationRules(stringProvider(), configurationRepository()),
                        new app.validation.rules.LastNameValidationRules(stringProvider(), configurationRepository()),
                        new app.validation.rules.DateOfBirthRules(stringProvider(), configurationRepository()),
                        new app.validation.rules.MobileTelephoneRuleProvider(configurationRepository(), stringProvider(),
                                refDataSource(), new app.validation3.PasswordValidator(), localeMappings()),
                        new app.validation2.CompanyNameValidationProvider(stringProvider(), configurationRepository()),
                        passwordRuleProvider(),
                        new app.validation2.HomeNumberValidationProvider(stringProvider(), configurationRepository()),
                        new app.validation.PhoneNumberPrefixValidator(refDataSource(), localeMappings(),
                                new app.validation3.NotBlankRule(stringProvider().getString(be.dralera.my.R.string.my_account_details_mobile_number_missed_error)),
                                new app.validation3.PasswordValidator(),
                                stringProvider().getString(be.dralera.my.R.string.my_account_details_invalid_format_error),
                                "mobileTelephone"),
                        new app.validation.PhoneNumberValidator(refDataSource(), localeMappings(), null,
                                new app.validation3.PasswordValidator(),
                                stringProvider().getString(be.dralera.my.R.string.my_account_details_fix_number_invalid_error),
                                "homeNumber")),
                stringProvider(),
                dateParser(),
                dateFormatting(),
                new changeemail.AlertFieldErrorNotifier(errorDialogPresenter()),
                smsVerificationPresenter(),
                logSink(),
                unifiedErrorHandler(),
                new a9.SmsVerificationErrorHandler(smsVerificationPresenter()),
                new app.navigation.debug.DebugNavigatorImpl(webNavigator()),
                new app.profile.steps.ProfileCompletionStepNavigator((state, step, onComplete, onError) -> {
                    throw new UnsupportedOperationException("No profile completion from the personal details");
                }),
                asyncAction());
    }

    // The account part: the change-e-mail form's rules, its save and the logout that follows it.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private changeemail.ChangeEmailViewModel changeEmailViewModel() {
        return new changeemail.ChangeEmailViewModel(
                new changeemail.ChangeEmailInteractor(
                        new app.validation.rules.EmailValidationRules(stringProvider(), configurationRepository()),
                        new app.validation2.ConfirmEmailValidationProvider(stringProvider(), configurationRepository()),
                        passwordRuleProvider(),
                        new changeemail.SaveEmailUseCase(userUpdateApi(), new changeemail.ValidationErrorHandler(stringProvider()),
                                stringProvider()),
                        logoutUseCase(),
                        new app.validation.CountryPairRule("confirmEmail", (data.Validator) new app.validation3.StringPairRule(
                                stringProvider().getString(be.dralera.my.R.string.change_email_not_match)))),
                new changeemail.AlertFieldErrorNotifier(errorDialogPresenter()),
                logSink(),
                unifiedErrorHandler(),
                errorDialogPresenter());
    }

    // The password policy's rules (the sign-in, registration and change-password forms check them).
    private app.validation.rules.PasswordRuleProvider passwordRuleProvider() {
        return new app.validation.rules.PasswordRuleProvider(configurationRepository(), stringProvider(), refDataSource());
    }

    // The account part: the edit-address screen (EditAddressActivity, from the address book's
    // edit button): the saved address in the address form, saved or deleted at the server.
    private address.manage.ManageAddressViewModel manageAddressViewModel() {
        app.validation3.NotBlankRule postcodeRule = new app.validation3.NotBlankRule();
        return new address.manage.ManageAddressViewModel(
                manageAddressFormViewModel(),
                new address.manage.EditAddressInteractor(
                        new address.manage.AddressLoadUseCase(refDataSource(), addressRepository(),
                                new address.manage.AddressFullInfoMapper(localeMappings(), new mappers.AddressInfoMapper())),
                        new address.manage.DeleteAddressInteractor(addressRepository()),
                        new address.manage.ManageAddressUseCase(addressRepository(),
                                new app.error.StringsHolder(stringProvider()), stringProvider()),
                        new app.referencedata.ReferenceDataCountriesRepository(refDataSource(), localeMappings()),
                        new app.delivery.DefaultAddressUseCase(addressRepository()),
                        new app.manageaddress.AddressPostalCodeChecker(addressRepository(), postcodeRule),
                        getGeneralUserInfoUseCase(),
                        configurationLookupUseCase(),
                        new app.delivery.GetRegionsUseCase(deliveryRepositories(), refDataSource(), booleanReader(), areaMapper()),
                        new app.delivery.GetCitiesUseCase(deliveryRepositories(), refDataSource(), cityMapper()),
                        java.util.Collections.emptyList(),
                        cartSource(),
                        new app.checkout5.CartQuoteUseCase(checkoutService()),
                        new app.feature.location.LocationMapFeatureToggle(configurationRepository())),
                addressFormValidator(postcodeRule),
                logSink(),
                addressNavigatorImpl(),
                new cart.navigation.AddressNavigator(webNavigator()),
                unifiedErrorHandler(),
                errorDialogPresenter(),
                asyncAction(),
                stringProvider());
    }

    // The address form's fields, as the add and edit screens bind and submit them.
    private app.manageaddress.ManageAddressFormViewModel manageAddressFormViewModel() {
        java.util.Map<String, config.livedata.BaseLiveData<?, ?>> fields = new java.util.LinkedHashMap<>();
        for (String key : new String[] {"postalCode", "firstName", "lastName", "streetName", "houseNumberName", "town",
                "addressNickName", "companyName", "deliveryInstructions", "floor", "box"}) {
            fields.put(key, new config.livedata.ConfigLiveData<String, String>());
        }
        fields.put("billingAddress", new config.livedata.BooleanStateHolder());
        fields.put("shippingAddress", new config.livedata.BooleanStateHolder());
        fields.put("liftAvailable", new config.livedata.SelectableListLiveData<String, app.torteto.TorteToItem>());
        return new app.manageaddress.ManageAddressFormViewModel(fields, stringProvider());
    }

    // The rules of the address form's fields; the postcode must not be blank.
    private app.manageaddress.AddressFormValidator addressFormValidator(app.validation3.NotBlankRule postcodeRule) {
        return new app.manageaddress.AddressFormValidator(
                new app.validation.rules.FirstNameValidationRules(stringProvider(), configurationRepository()),
                new app.validation.rules.LastNameValidationRules(stringProvider(), configurationRepository()),
                new app.validation2.AddressNicknameValidationProvider(stringProvider(), configurationRepository()),
                new app.validation.rules.StreetNameValidator(stringProvider(), configurationRepository()),
                new app.validation.rules.HouseNumberValidator(stringProvider(), configurationRepository()),
                new app.validation.rules.BoxRules(stringProvider(), configurationRepository()),
                new app.validation.rules.FloorValidationRules(stringProvider(), configurationRepository()),
                new app.validation.rules.LiftAvailableRuleProvider(stringProvider(), configurationRepository()),
                new app.validation.rules.TownRules(stringProvider(), configurationRepository()),
                new app.validation2.DeliveryInstructionsValidationProvider(stringProvider(), configurationRepository()),
                new app.validation2.CompanyNameValidationProvider(stringProvider(), configurationRepository()),
                new app.manageaddress.PostalCodeValidator(postcodeRule, stringProvider()));
    }

    // The account part: the add-address screen (AddAddressActivity, from the address book's add
    // row): the customer's name in the form, the postcode's coverage checked, the address created.
    private app.address.add.AddAddressPresenter addAddressPresenter() {
        app.validation3.NotBlankRule postcodeRule = new app.validation3.NotBlankRule();
        return new app.address.add.AddAddressPresenter(
                new app.address.add.ManageAddressInteractor(
                        new app.address.add.ManageAddressUseCase(addressRepository(),
                                new app.error.StringsHolder(stringProvider()), stringProvider(), checkoutService(),
                                configurationRepository()),
                        new app.referencedata.ReferenceDataCountriesRepository(refDataSource(), localeMappings()),
                        new app.delivery.DefaultAddressUseCase(addressRepository()),
                        new app.manageaddress.AddressPostalCodeChecker(addressRepository(), postcodeRule),
                        getGeneralUserInfoUseCase(),
                        configurationLookupUseCase(),
                        new app.delivery.GetRegionsUseCase(deliveryRepositories(), refDataSource(), booleanReader(), areaMapper()),
                        new app.delivery.GetCitiesUseCase(deliveryRepositories(), refDataSource(), cityMapper()),
                        java.util.Collections.emptyList(),
                        new app.feature.location.LocationMapFeatureToggle(configurationRepository())),
                manageAddressFormViewModel(),
                addressFormValidator(postcodeRule),
                logSink(),
                addressNavigatorImpl(),
                new cart.navigation.AddressNavigator(webNavigator()),
                unifiedErrorHandler(),
                unifiedErrorHandler(),
                errorDialogPresenter(),
                asyncAction(),
                stringProvider());
    }

    // The account part: the change-password form's rules, request and validators.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private changepassword.ChangePasswordValidator changePasswordValidator() {
        app.validation3.PasswordValidator ruleMatcher = new app.validation3.PasswordValidator();
        return new changepassword.ChangePasswordValidator(
                passwordRuleProvider(),
                new changepassword.ChangePasswordUseCase(userUpdateApi(), new changepassword.ErrorMessageResolver(stringProvider())),
                new app.validation3.PasswordRulesUseCase(refDataSource(), ruleMatcher),
                new app.reference.ReferenceDataSource(refDataSource()),
                logoutUseCase(),
                new app.validation.PasswordValidator(refDataSource(), ruleMatcher, new app.validation3.NotBlankRule(),
                        stringProvider().getString(be.dralera.my.R.string.create_account_password_missed_error),
                        stringProvider().getString(be.dralera.my.R.string.change_password_new_password_invalid)),
                new app.validation.LanguagePairRule("confirmPassword", (data.Validator) new app.validation3.StringPairRule(
                        stringProvider().getString(be.dralera.my.R.string.change_password_confirm_new_password_invalid))));
    }

    // The account part: the personal details form after registration (title, names, birth date, mobile number).
    @SuppressWarnings("unchecked")
    private personalinfo2.PersonalInfoViewModel personalInfoViewModel() {
        registration.RegistrationRepositoryImpl repository = new registration.RegistrationRepositoryImpl(
                ibizaUserApi.get(), errorMapperData2());
        app.di.providers2.AuthServiceImpl authService = new app.di.providers2.AuthServiceImpl(
                authorizationApi.get(), jsonReader2(), keyValueStorage(), errorMapperData2());
        app.validation3.PasswordValidator passwordValidator = new app.validation3.PasswordValidator();
        app.navigation3.NavigationScreenLookup navigationScreenLookup = new app.navigation3.NavigationScreenLookup(valueSource());
        account3.AccountUseCases useCases = new account3.AccountUseCases(
                new refdata2.ReferenceDataLoader(refDataSource(), localeMappings(), errorMapperError()),
                new app.user.FullUserInfoUseCase(userRepository(), fullUserResponseToFullInfoMapper()),
                getGeneralUserInfoUseCase(),
                new app.user.UpdateUserUseCase(userUpdateApi(), stringProvider(), userSessionRepository(),
                        updateUserToRequestMapper(), new userdata.FullUserDataMerger(), new userdata.ProfileFactory()),
                configurationLookupUseCase(),
                new app.di.factory2.ValidationErrorMapper(stringProvider()),
                new app.datetime.FormattedTimeUseCase(stringProvider(), dateParser()),
                configurationLoader(),
                new app.user.MobileNumberConfirmationUseCase(configurationRepository()),
                loginStore(),
                new onboarding.MarkTransitionFlowScreenShownUseCase(flowStateSource()),
                new onboarding.ResetFlagUseCase(flowStateSource()),
                new onboarding.FetchConfigUseCase(flowStateSource()),
                new app.sms.verification.VerificationCodeUseCase(verificationRepositoryVerification3()),
                verificationResponseUseCase(),
                logoutUseCase(),
                tokenFlagSetter(),
                navigationScreenLookup,
                new registration2.GuestRegistrationUseCase(stringProvider(), repository, authService,
                        new app.registration.mapper.ConvertGuestToRegisteredRequestMapper(), authCache(), userRepository(),
                        cartRepository2(), refDataSource(), new PlaceholderProductMapper(dateParser(), localeMappings()),
                        loginStore(), configurationCache(), uniqueIdProvider(), guestDataRepository()),
                new app.guest.GuestSessionUseCase(guestDataRepository()),
                referenceDataSource(),
                new onboarding.CheckIfUidExistsUseCase(emailRepository(), new product.mapping.ItemMapper(),
                        new welcome2.ServerErrorMessageResolver(stringProvider())),
                new registration2.CreateAccountUseCase(stringProvider(), authService,
                        new app.registration.mapper.RegistrationRequestMapper(), authCache(), userRepository(),
                        cartRepository2(), refDataSource(), new PlaceholderProductMapper(dateParser(), localeMappings()),
                        loginStore(), configurationCache(), uniqueIdProvider(), guestDataRepository()),
                navigationScreenLookup,
                resetTransitionFlowUseCase(),
                new legal.LoadLegalPageContentUseCase(refDataSource(), stringProvider()),
                new account3.VatNumberValidator(userUpdateApi()),
                getAddressesUseCase(),
                new app.di15.CacheStoreProvider(new userdata.ManageAddressRequestMapper()));
        return new personalinfo2.PersonalInfoViewModel(
                logSink(),
                new app.feature.personalinfo.PersonalInfoFormFields((Map) app.di.factory4.PersonalInfoFields.InstanceHolder.INSTANCE.get()),
                new personalinfo2.AccountValidationProvider(
                        new app.validation.rules.TitleCodeValidator(stringProvider(), configurationRepository()),
                        new app.validation.rules.FirstNameValidationRules(stringProvider(), configurationRepository()),
                        new app.validation.rules.DateOfBirthRules(stringProvider(), configurationRepository()),
                        new app.validation.rules.LastNameValidationRules(stringProvider(), configurationRepository()),
                        new app.validation.rules.MobileNumberRuleProvider(configurationRepository(), stringProvider(),
                                refDataSource(), passwordValidator, localeMappings())),
                dateParser(),
                dateFormatting(),
                useCases,
                new app.inject2.Gateway(),
                new ibiza.analytics.list.ObneTiaTracker(webNavigator()),
                stringProvider(),
                unifiedErrorHandler(),
                new a9.SmsVerificationErrorHandler(smsVerificationPresenter()),
                asyncAction());
    }

    @SuppressWarnings("unchecked")
    private app.registration2.RegistrationViewModel registrationViewModel() {
        registration.RegistrationRepositoryImpl repository = new registration.RegistrationRepositoryImpl(
                ibizaUserApi.get(), errorMapperData2());
        app.di.providers2.AuthServiceImpl authService = new app.di.providers2.AuthServiceImpl(
                authorizationApi.get(), jsonReader2(), keyValueStorage(), errorMapperData2());
        app.validation3.PasswordValidator passwordValidator = new app.validation3.PasswordValidator();
        return new app.registration2.RegistrationViewModel(
                new registration.form.IbizaRegistrationForm((Map<String, config.livedata.BaseLiveData<?, ?>>)
                        registration.form2.RegistrationFormSupplier.RegistrationFormHolder.INSTANCE.get()),
                new registration.form.RegistrationFormValidator(
                        new app.validation.rules.EmailValidationRules(stringProvider(), configurationRepository()),
                        passwordRuleProvider(),
                        new app.validation.rules.JallaLinRules(stringProvider()),
                        new app.validation.rules.PrivacyPolicyRuleProvider(stringProvider(), booleanReader())),
                registrationNavigatorImpl(),
                new registration2.RegistrationDependencies(
                        new registration2.PasswordErrorsProvider(refDataSource(), passwordValidator,
                                new app.validation3.NotBlankRule(),
                                stringProvider().getString(be.dralera.my.R.string.create_account_password_missed_error),
                                stringProvider().getString(be.dralera.my.R.string.create_account_password_error)),
                        new registration2.PasswordRulesProvider(refDataSource(), passwordValidator),
                        new legal.LoadLegalPageContentUseCase(refDataSource(), stringProvider()),
                        referenceDataSource(),
                        new registration2.RegistrationUseCase(stringProvider(), repository, authService,
                                new app.registration.mapper.IbizaRegistrationRequestMapper(), authCache(), userRepository(),
                                cartRepository2(), refDataSource(),
                                new PlaceholderProductMapper(dateParser(), localeMappings()), loginStore(),
                                configurationCache(), uniqueIdProvider()),
                        new registration2.RegisterAndLoginUseCase(stringProvider(), repository, authService,
                                new app.registration.mapper.LoyaltyProgramRegistrationRequestMapper(),
                                new app.registration.mapper.IbizaRegistrationRequestMapper(), authCache(), userRepository(),
                                cartRepository2(), refDataSource(),
                                new PlaceholderProductMapper(dateParser(), localeMappings()), loginStore(),
                                configurationCache(), uniqueIdProvider()),
                        new app.language.GetCommunicationLanguagesUseCase(configurationCache(),
                                new app.data2.LanguageNameMapper(stringProvider())),
                        getSelectedLanguageUseCase()),
                unifiedErrorHandler(),
                asyncAction(),
                uniqueIdProvider(),
                offersViewModelContract(),
                logSink());
    }

    // The V2 form: the same password grant and loyalty step as the legacy form, with its own navigator.
    @SuppressWarnings("unchecked")
    private app.login.ui.LoginViewModel loginViewModelV2() {
        return new app.login.ui.LoginViewModel(
                new login.form.LoginForm((Map<String, config.livedata.BaseLiveData<?, ?>>)
                        new app.storage.StorageServiceFactory(() -> configurationRepository(), 3).get()),
                new app.login.ui.LoginNavigatorImpl(webNavigator()),
                new login.form.LoginFormValidation(
                        new login.form.LoginFieldValidationFactory(stringProvider(), configurationRepository()),
                        passwordRuleProvider()),
                new app.loyalty.login.LoyaltyLoginUseCases(
                        loyaltyLoginUseCase(),
                        supportPhoneNumberUseCase(),
                        getLoyaltyUseCase(),
                        saveLoyaltyUseCase(),
                        new onboarding.MarkWelcomeScreenShownUseCase(flowStateSource()),
                        navigationScreenFetcher(),
                        new featuretoggle.usecase.FeatureToggleCheckUseCase(onboardingRepository(), featureToggleFlowByType()),
                        featureToggleFlowByType(),
                        tokenFlagClearer(),
                        retalixErrorMapper()),
                logSink(),
                unifiedErrorHandler(),
                forcePasswordChangeHandler(),
                asyncAction(),
                uniqueIdProvider(),
                offersViewModelContract());
    }

    // The forced password change after a sign-in whose password no longer meets the policy.
    private app.forcepassword.ForcePasswordChangeHandler forcePasswordChangeHandler() {
        return new app.forcepassword.ForcePasswordChangeHandler(
                errorDialogPresenter(),
                new app.membership.MembershipNavigator(webNavigator()),
                new checkout.summary.CheckoutLoadUseCase(
                        authCache(),
                        cartDataSource(),
                        checkoutActions(),
                        userLocalSource(),
                        homepageDataSourceV2(),
                        zenreTorLocalSource(),
                        receiptsComponentReceipts()),
                loginStore());
    }

    @SuppressWarnings("unchecked")
    private welcome3.WelcomeViewModel welcomeViewModel() {
        return new welcome3.WelcomeViewModel(
                new app.login.LoginForm((Map<String, config.livedata.BaseLiveData<?, ?>>)
                        new app.storage.StorageServiceFactory(() -> configurationRepository(), 3).get()),
                new app.login.LoginFieldValidator(
                        new app.validation.rules.EmailValidationRules(stringProvider(), configurationRepository())),
                new ibiza.navigation.AuthNavigatorImpl(webNavigator()),
                new onboarding.OnboardingUseCases(
                        new onboarding.MarkWelcomeScreenShownUseCase(flowStateSource()),
                        new onboarding.MarkTransitionFlowScreenShownUseCase(flowStateSource()),
                        resetTransitionFlowUseCase(),
                        navigationScreenFetcher(),
                        new onboarding.CheckIfEmailExistsUseCase(emailRepository()),
                        new onboarding.CheckIfUidExistsUseCase(emailRepository(), new product.mapping.ItemMapper(),
                                new welcome2.ServerErrorMessageResolver(stringProvider())),
                        new legal.LoadLegalPageContentUseCase(refDataSource(), stringProvider()),
                        taldeZoManager(),
                        new featuretoggle.usecase.FeatureToggleCheckUseCase(onboardingRepository(), featureToggleFlowByType())),
                unifiedErrorHandler(),
                asyncAction(),
                logSink());
    }

    // The session renewal of the app's HTTP client: a refused access token is renewed with the
    // refresh token (TokenAuthenticator), and a refused refresh ends the session. The authenticator
    // is made on the first refusal, since its token calls go through this same client.
    private OkHttpClient withSessionRenewal(OkHttpClient client) {
        return client.newBuilder()
                .authenticator((route, response) -> tokenAuthenticator.get().authenticate(route, response))
                .build();
    }

    private final Provider<authentication.TokenAuthenticator> tokenAuthenticator = single(() -> {
        authorization.AuthorizationRepositoryImpl repository =
                new authorization.AuthorizationRepositoryImpl(authorizationApi.get());
        return new authentication.TokenAuthenticator(
                authCache(),
                logoutUseCase(),
                new authorization.RefreshTokenUseCase(configurationCache(), repository, uniqueIdProvider()),
                new authorization.ClientCredentialsTokenUseCase(configurationCache(), repository, uniqueIdProvider()),
                logSink(),
                jsonReader2(),
                crashReporter());
    });

    private final Provider<be.dralera.data.registration.data.network.retrofit.IbizaUserApi> ibizaUserApi = single(
            () -> mainRetrofit().create(be.dralera.data.registration.data.network.retrofit.IbizaUserApi.class));

    // The view models of recipes and meals; the providers they need follow this method.
    private void putRecipesViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        // The recipes landing page: the dashboard tiles for the signed-in customer, the favourite
        // toggle of its carousels, and the recipes screens' navigators.
        map.put(recipes.landing.MealRecipesViewModel.class,
                () -> withErrorHandler(new recipes.landing.MealRecipesViewModel(
                        logSink(),
                        new recipes.dashboard.RecipesInteractor(
                                recipesDashboardComponentUseCase(),
                                new synomex.interactor.FavouriteToggleUseCase(favoriteRecipeRepository())),
                        new app.recipes.navigation.RecipesNavigationEventsImpl(new RecipesRouterImpl(tabStore())),
                        recipesNavigation(),
                        recipesLoginStateChecker(),
                        asyncAction())));
        // The recipe suggestions while typing: recipes matching the query from the search, and
        // the recent recipe searches kept on the device.
        map.put(app.recipesearch.RecipeSuggestionSearchViewModel.class,
                () -> withErrorHandler(new app.recipesearch.RecipeSuggestionSearchViewModel(
                        logSink(),
                        new interactor.RecipeSearchInteractor(
                                new synomex.interactor.RecipesRawSearchUseCase(
                                        recipesLoginStateChecker(), recipeSearchRepository()),
                                new recipes.search2.SwitchFavouriteStatusUseCase(
                                        recipesLoginStateChecker(),
                                        new synomex.interactor.FavouriteToggleUseCase(favoriteRecipeRepository())),
                                keyValueStorage()),
                        recipesLoginStateChecker(),
                        recipesNavigation(),
                        asyncAction())));
        // A recipe's details: its header, its ingredients and instructions tabs, the favourite
        // toggle and the nutrition legal page.
        map.put(app.recipe.detail.RecipeDetailViewModel.class,
                () -> withErrorHandler(new app.recipe.detail.RecipeDetailViewModel(
                        logSink(),
                        recipesNavigation(),
                        new recipe.RecipeDetailDependencies(recipeDetailUseCase()),
                        new recipe.FavouriteToggleDependencies(
                                recipesLoginStateChecker(),
                                new synomex.interactor.FavouriteToggleUseCase(favoriteRecipeRepository())),
                        recipesLoginStateChecker(),
                        new recipe.LegalPageDependencies(new synomex.interactor2.LegalPageContentProvider(
                                new legal.LoadLegalPageContentUseCase(refDataSource(), stringProvider()))),
                        asyncAction())));
        map.put(dorberix.SharedShoppingViewModel.class, dorberix.SharedShoppingViewModel::new);
        // The shopping lists that a recipe's products go to (dorberix.DorbeRixFragment, from the add
        // panel's add-to-list button): the customer's lists from the app's Room copy, synced from the
        // stand-in; the screens it leaves are on the recipes tab's stack.
        map.put(dorberix.DorbeRixViewModel.class, () -> withErrorHandler(new dorberix.DorbeRixViewModel(
                logSink(),
                new navigation.ShoppingListNavigator(recipesNavigation().getRouter()),
                shoppingListInteractor(),
                new app.shoppinglist.ShoppingListsHolder(new app.di.provider.GetShoppingListsUseCase(shoppingListRepository())),
                new app.di.provider.SyncShoppingListsUseCase(
                        recipesLoginStateChecker(), userCartProvider(), shoppingListRepository()),
                new app.di.provider.AddProductsToShoppingListUseCase(
                        recipesLoginStateChecker(), userCartProvider(), shoppingListRepository()),
                errorDialogPresenter(),
                unifiedErrorHandler(),
                listsDialogPresenter(),
                stringProvider())));
        map.put(ingredients.viewmodel.IngredientsViewModel.class,
                () -> withErrorHandler(new ingredients.viewmodel.IngredientsViewModel(
                        logSink(),
                        new app.recipes.ingredients.RecipeIngredientsInteractor(
                                new synomex.interactor.GetRecipeIngredientsUseCase(
                                        recipesLoginStateChecker(), recipeSearchRepository())),
                        stringProvider(),
                        recipesNavigation(),
                        analyticsDetailRecipeInteractor(),
                        asyncAction())));
        // The products of a recipe's ingredients for the chosen servings (the details' add to
        // basket button): the checked products go into the customer's basket.
        map.put(addingredients.ui.AddIngredientsViewModel.class,
                () -> withErrorHandler(new addingredients.ui.AddIngredientsViewModel(
                        logSink(),
                        recipesNavigation(),
                        stringProvider(),
                        ingredientsProductInteractor(),
                        basketProductViewModel("Recipe ingredients"),
                        recipesLoginStateChecker(),
                        asyncAction(),
                        analyticsDetailRecipeInteractor())));
        map.put(recipes.instruction.InstructionViewModel.class,
                () -> withErrorHandler(new recipes.instruction.InstructionViewModel(
                        logSink(),
                        new app.recipes.ingredients.LoadAnalyticsDetailRecipeUseCase(recipeDetailUseCase()),
                        asyncAction())));
        // The scanned ingredients and the count of recipes with all of them (the recipe scanner's result).
        map.put(app.scanningresult.ScanningResultViewModel.class,
                () -> withErrorHandler(new app.scanningresult.ScanningResultViewModel(
                        recipesNavigation(),
                        new usecase.GetRecipesUseCase(new synomex.interactor.RecipesSearchUseCase(
                                recipesLoginStateChecker(), recipeSearchRepository())),
                        logSink(),
                        asyncAction())));
    }

    // The recipe analytics of the ingredients screens, from the recipe's details.
    private app.recipes.ingredients.AnalyticsDetailRecipeInteractor analyticsDetailRecipeInteractor() {
        return new app.recipes.ingredients.AnalyticsDetailRecipeInteractor(recipeDetailUseCase());
    }

    // The recipe ingredients' products as the servings need them, and their way into the basket.
    private ingredients.IngredientsProductInteractor ingredientsProductInteractor() {
        return new ingredients.IngredientsProductInteractor(
                new app.synomex.intermediate.IntermediateProductsDependencies(
                        recipesLoginStateChecker(),
                        userCartProvider(),
                        recipeSearchRepository()),
                cartClearMapper(),
                quantityCalculator(),
                new cart2.CartProductsUseCase(cartRepository2(), priceFormatter(), stringProvider()),
                cartSource(),
                new app.cart3.EnqueueCartFetchUseCase(fetchCartProcessor()),
                checkSessionExpiredUseCase(),
                stringToSessionMapper(),
                startSessionUseCase(),
                sessionSyncUseCase(),
                new app.synomex.intermediate.IntermediateSortingDependencies(
                        recipesLoginStateChecker(), recipeSearchRepository()));
    }

    private synomex.interactor.GetRecipeDetailUseCase recipeDetailUseCase() {
        return new synomex.interactor.GetRecipeDetailUseCase(recipesLoginStateChecker(), recipeSearchRepository());
    }

    // The landing page's dashboard: its tiles and the nutrition-profile card of the signed-in
    // customer.
    private recipes.dashboard.ProvideRecipesDashboardComponentUseCase recipesDashboardComponentUseCase() {
        return new recipes.dashboard.ProvideRecipesDashboardComponentUseCase(
                new ixvorio.dashboard.IxvoRioDashboardMapper(stringProvider(), colorResolver()),
                nutriScoreRepository(),
                recipesLoginStateChecker(),
                new synomex.interactor2.IxvoRioV2SwitcherStateChecker(ixvoRioV2SwitcherStateUseCase()),
                new synomex.interactor2.BenefitAvailabilityChecker(benefitAvailabilityUseCase()));
    }

    // The view models of product details and Health / Nutri-Score; the providers they need follow this method.
    private void putDetailsViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        // A promotion's products (app.relatedproducts.RelatedProductsFragment), opened from the
        // promotion's message: the stand-in's products of the promotion code, for the user's cart.
        map.put(app.relatedproducts.RelatedProductsViewModel.class,
                () -> withErrorHandler(new app.relatedproducts.RelatedProductsViewModel(
                        new app.cart.ProductListViewModel(
                                new cart2.PromoCodeUseCase(productSearchRepository(), configurationRepository(), productDetailsMapper()),
                                cartRefresher(),
                                fastDeliveryEligibilityUseCase(),
                                productFetcher(),
                                addToCartUseCase(),
                                sessionSyncUseCaseSession(),
                                stringToSessionMapper(),
                                fetchProposePackageDataUseCase(),
                                cartClearMapper(),
                                cartObservableUseCase(),
                                fetchCartFlow(),
                                proposePackageDataUseCase(),
                                proposePackageCartUseCase(),
                                proposePackageListUseCase(),
                                editModeMapper(),
                                fastDeliveryCartItemsUseCase(),
                                configurationRepository()),
                        authNavigator(),
                        listsDialogPresenter(),
                        listsUseCases(),
                        quantityCalculator(),
                        crashReporter(),
                        loyaltyErrorHandler(),
                        logSink(),
                        new app.relatedproducts2.RelatedProductsNavigatorImpl(tabStore(), webNavigator()),
                        errorDialogPresenter(),
                        shopNavigation(),
                        errorContainerNavigation(),
                        mealRecipesToggleUseCases(),
                        asyncAction())));
        // The healthier alternatives of a bought product (NutriScoreAlternativesFragment), opened from
        // the profile's swap: the stand-in's better-scored products, which go to the basket.
        map.put(app.nutriscore.alternatives.NutriScoreAlternativesViewModel.class,
                () -> withErrorHandler(new app.nutriscore.alternatives.NutriScoreAlternativesViewModel(
                        new app.nutriscore.profile.AlternativesUseCaseHolder(new app.nutriscore.profile.LoadAlternativesUseCase(
                                nutriScoreRepository(),
                                configurationRepository(),
                                new app.nutriscore.ProductMapperBundle(
                                        new app.cart.mapper.MainDataToShortProductInfoMapper(trackedCategoryMapper(), warrantyDescriptionMapper()),
                                        promotionListToInfoMapper(),
                                        promotionParamsToInfoListMapper(),
                                        environmentConfig(),
                                        availableFromFormatter(),
                                        colorResolver()))),
                        loyaltyErrorHandler(),
                        errorDialogPresenter(),
                        new ShopRouterImpl(tabStore(), productSelectionStore()),
                        basketProductViewModel("Nutri-Score alternatives"),
                        quantityCalculator(),
                        asyncAction(),
                        new app.selection.SelectionStore(selectionRepository()),
                        logSink(),
                        errorContainerNavigation(),
                        mealRecipesToggleUseCases())));
        // The Nutri-Score summary (NutriScoreProfileFragment, the health root): last month's purchases
        // counted per letter; a letter opens its products (NutriScoreProductFragment).
        map.put(app.nutriscore.profile2.NutriScoreSummaryViewModel.class,
                () -> withErrorHandler(new app.nutriscore.profile2.NutriScoreSummaryViewModel(
                        new HomeRouterImpl(tabStore(), productSelectionStore()),
                        new app.nutriscore.profile.ProfileSummaryUseCases(
                                new legal.LoadLegalPageContentUseCase(refDataSource(), stringProvider()),
                                new app.nutriscore.profile.NutriProfileSummaryUseCase(nutriScoreRepository(),
                                        new app.nutriscore.ScoreSummaryMapper(
                                                new app.nutriscore.NutriScoreCategoryImageMapper(), new app.nutriscore.NutriScoreColorMapper())),
                                new app.nutriscore.profile.MonthNameProvider(stringProvider())),
                        loyaltyErrorHandler(),
                        errorDialogPresenter(),
                        asyncAction(),
                        logSink(),
                        errorContainerNavigation(),
                        mealRecipesToggleUseCases())));
        map.put(app.nutriscore.products.NutriScoreProductsViewModel.class,
                () -> withErrorHandler(new app.nutriscore.products.NutriScoreProductsViewModel(
                        new app.nutriscore.profile.NutriScoreProductsUseCases(
                                new app.nutriscore.profile.NutriScoreLookupUseCase(
                                        new app.nutriscore.ProductTypeMapper(stringProvider(), new app.nutriscore.NutriScoreIconMapper())),
                                new app.nutriscore.profile.NutriProductsUseCase(nutriScoreRepository(),
                                        new app.nutriscore.ProductSummaryMapper(environmentConfig()))),
                        loyaltyErrorHandler(),
                        new HealthRouterImpl(tabStore()),
                        errorDialogPresenter(),
                        asyncAction(),
                        logSink(),
                        errorContainerNavigation(),
                        mealRecipesToggleUseCases())));
        // The Health tab's profile (app.recipes.HealthFragment2): the signed-in customer's Nutri-Score
        // profile when the loyalty profile has the NUTRISCORE_PROFILE benefit, else the wrong-profile screen.
        map.put(app.recipes.NutriScoreProfileViewModel.class,
                () -> withErrorHandler(new app.recipes.NutriScoreProfileViewModel(
                        new app.nutriscore.profile.NutriScoreScreenUseCases(
                                guestStatusUseCase(),
                                new app.navigation3.NavigationScreenLookup(valueSource()),
                                new app.nutriscore.profile.NutriScoreProfileStateUseCase(
                                        userRepository(),
                                        new app.nutriscore.profile.NutriScoreProfileCombiner(
                                                nutriScoreRepository(),
                                                new app.nutriscore.NutriScoreProfileMapper(
                                                        new app.nutriscore.NutriScoreProgressMapper(stringProvider()),
                                                        new app.nutriscore.TotalSavingsMapper(stringProvider()),
                                                        new app.nutriscore.BetterValueBannerMapper(),
                                                        new app.nutriscore.NutriScoreStatusMapper(stringProvider(), environmentConfig())),
                                                new app.nutriscore.NutriScoreProfileV2Mapper(
                                                        new app.nutriscore.NutriScoreProgressV2Mapper(stringProvider()),
                                                        new app.nutriscore.TotalSavingsMapper(stringProvider()),
                                                        new app.nutriscore.BetterValueBannerMapper(),
                                                        new app.nutriscore.NutriScoreStatusMapper(stringProvider(), environmentConfig())),
                                                new app.nutriscore.profile.PermissionStateUseCase(),
                                                nutriScoreSwapMapper(),
                                                new app.nutriscore.profile.NutriScoreDisclaimerUseCase(),
                                                new app.nutriscore.profile.IxvoRioNextMonthSwitcherStateUseCase(configurationRepository(), booleanReader()),
                                                nutriScoreProfileBalanceMapper()),
                                        new app.nutriscore.profile.NutriScoreProfileFactory(
                                                new app.nutriscore.profile.ProfilePermissionTextMapper(stringProvider()),
                                                new app.nutriscore.profile.NutriScoreDisclaimerUseCase(),
                                                nutriScoreProfileBalanceMapper()),
                                        ixvoRioStateFactory(),
                                        benefitAvailabilityUseCase()),
                                ixvoRioStateFactory(),
                                benefitAvailabilityChecker(),
                                new app.loyalty4.LoyaltyProfileSource(userRepository()),
                                ixvoRioV2SwitcherStateUseCase()),
                        loyaltyErrorHandler(),
                        errorDialogPresenter(),
                        logSink(),
                        new RecipesRouterImpl(tabStore()),
                        stringProvider(),
                        asyncAction(),
                        errorContainerNavigation(),
                        mealRecipesToggleUseCases())));
    }

    // The Nutri-Score API's repository, for the Health profile, the recipes dashboard and the cart's profile lookup.
    private app.presenters.NutriScoreRepositoryImpl nutriScoreRepository() {
        return new app.presenters.NutriScoreRepositoryImpl(
                new app.presenters.NutriScoreRemoteApiImpl(mainRetrofit().create(nutriscoreapi.FeatureApi.class)),
                errorMapperData2());
    }

    private app.nutriscore.profile.NutriScoreBalanceMapper nutriScoreProfileBalanceMapper() {
        return new app.nutriscore.profile.NutriScoreBalanceMapper(
                new app.nutriscore.HealthHeaderMapper(stringProvider()), new app.nutriscore.ProfileHeaderMapper(stringProvider()));
    }

    private app.nutriscore.NutriScoreSwapMapper nutriScoreSwapMapper() {
        return new app.nutriscore.NutriScoreSwapMapper(environmentConfig(), new app.nutriscore.NutriScoreIconMapper(),
                stringProvider(), new app.nutriscore.profile.ProfilePermissionTextMapper(stringProvider()));
    }

    private app.nutriscore.profile.IxvoRioStateFactory ixvoRioStateFactory() {
        return new app.nutriscore.profile.IxvoRioStateFactory(
                new app.nutriscore.profile.ProfilePermissionTextMapper(stringProvider()),
                nutriScoreProfileBalanceMapper(),
                new app.nutriscore.profile.NutriScoreDisclaimerUseCase(),
                new app.nutriscore.profile.PermissionStateUseCase());
    }

}
