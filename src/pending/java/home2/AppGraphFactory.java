/*
 * Builds a HomeViewModel by asking each stored provider for one value and passing the values by
 * position to its constructor. The constructor casts binding objects of many unrelated declared
 * types into javax.inject Providers of each field's value type. Five slots take a static INSTANCE
 * instead of a parameter; three of them are the small factories beside this one, which build a new
 * object per call. get() caches nothing: each call resolves every provider again and returns a new
 * HomeViewModel. Field declarations, constructor assignments and get() arguments share one order,
 * so a change to one must be mirrored in the other two.
 */
package home2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * All state is in the final fields, which only the constructor writes, and get() only reads them.
 * One instance can therefore serve repeated get() calls. Each call produces a separate
 * HomeViewModel, made from whatever the providers hand out at that moment.
 */
public final class AppGraphFactory implements Factory<HomeViewModel> {
  /**
   * Each field is a javax.inject Provider whose get() runs once per HomeViewModel built. The
   * fields are public, so any code holding this factory can also call a provider directly, outside
   * the sequence that get() follows.
   */
  public final Provider<HomePageLoader> homePageLoaderProvider;

  public final Provider<HomeSectionsAssembler> homeSectionsAssemblerProvider;

  public final Provider<SessionRefreshUseCase> sessionRefreshUseCaseProvider;

  /**
   * fenriVexUseCaseProvider arrives as app.di14.SwitchingProvider, the same declared type as
   * completeProfileBannerUseCaseProvider. app.di2.SwitchingProvider and
   * app.di.providers.SwitchingProvider, which fill homePageComponentsUseCaseProvider and
   * selviVikUseCaseProvider, are different types despite the shared simple name.
   */
  public final Provider<FenriVexUseCase> fenriVexUseCaseProvider;

  public final Provider<HomePageComponentsUseCase> homePageComponentsUseCaseProvider;

  /**
   * Types from other packages are written fully qualified, and only Factory and Provider are
   * imported. Unqualified names such as HomePageLoader or CheckoutViewModel therefore resolve
   * within package home2.
   */
  public final Provider<app.session.SessionSyncUseCase> sessionSyncUseCaseProvider;

  public final Provider<DrariVioViewModel> drariVioViewModelProvider;

  public final Provider<app.cart3.CartClearMapper> cartClearMapperProvider;

  /**
   * cartObservableUseCaseProvider and proposePackageDataUseCaseProvider both arrive as
   * app.inject.factory.DependencyFactory, so only their position in the constructor call tells
   * them apart.
   */
  public final Provider<cart2.CartObservableUseCase> cartObservableUseCaseProvider;

  public final Provider<app.cart3.AddToCartUseCase> addToCartUseCaseProvider;

  public final Provider<app.session.StringToSessionMapper> stringToSessionMapperProvider;

  public final Provider<app.cart4.CartRefresher> cartRefresherProvider;

  /**
   * loadProductPageUseCaseProvider and updateUserUseCaseProvider share the declared parameter type
   * feature.switching.SwitchFactory. A swap between the two compiles and shows only when a stored
   * provider's value is used.
   */
  public final Provider<LoadProductPageUseCase> loadProductPageUseCaseProvider;

  public final Provider<CarouselsUseCase> carouselsUseCaseProvider;

  public final Provider<HomeFeaturedUseCase> homeFeaturedUseCaseProvider;

  public final Provider<app.featuretoggles.ToggleCombinedFlowSource> toggleCombinedFlowSourceProvider;

  public final Provider<app.bindings.FastDeliveryEligibilityUseCase> fastDeliveryEligibilityUseCaseProvider;

  public final Provider<app.cart3.FetchCartFlow> fetchCartFlowProvider;

  /**
   * proposePackageListUseCaseProvider, fetchProposePackageDataUseCaseProvider and
   * bottomMenuUseCaseProvider are each passed in as factories.ServiceProviderFactory, so the
   * compiler accepts any order among those three positions.
   */
  public final Provider<cart2.ProposePackageListUseCase> proposePackageListUseCaseProvider;

  public final Provider<cart2.ProposePackageDataUseCase> proposePackageDataUseCaseProvider;

  public final Provider<cart2.FetchProposePackageDataUseCase> fetchProposePackageDataUseCaseProvider;

  public final Provider<cart2.ProposePackageCartUseCase> proposePackageCartUseCaseProvider;

  public final Provider<app.inject.factory.GetLoyaltyUseCase> getLoyaltyUseCaseProvider;

  /**
   * Not set from a parameter. The constructor fills it with app.module.ModuleProvider's static
   * INSTANCE, so every AppGraphFactory holds that same provider object here and callers cannot
   * substitute another.
   */
  public final Provider<app.module.LogSink> logSinkProvider;

  public final Provider<app.injection5.OffersViewModelContract> offersViewModelContractProvider;

  public final Provider<app.checkout2.CurrencyUseCase> currencyUseCaseProvider;

  public final Provider<app.categories.UserCartCategoriesLoader> userCartCategoriesLoaderProvider;

  public final Provider<app.cartedit.EditModeMapper> editModeMapperProvider;

  public final Provider<menu.usecase.BottomMenuUseCase> bottomMenuUseCaseProvider;

  public final Provider<app.navigation3.NavigationScreenOpener> navigationScreenOpenerProvider;

  public final Provider<app.navigation3.NavigationScreenFetcher> navigationScreenFetcherProvider;

  public final Provider<home.balance.NutriScoreBalanceUseCase> nutriScoreBalanceUseCaseProvider;

  /**
   * Holds home.balance.PointsBalanceUseCase. dashboardPointsBalanceUseCaseProvider holds
   * app.homedashboard2.PointsBalanceUseCase, a separate type with the same simple name, and get()
   * passes both to HomeViewModel at different positions.
   */
  public final Provider<home.balance.PointsBalanceUseCase> pointsBalanceUseCaseProvider;

  public final Provider<home.balance.TotalSavingsUseCase> totalSavingsUseCaseProvider;

  public final Provider<orders.OrderPreferences> orderPreferencesProvider;

  public final Provider<app.user.FullUserInfoUseCase> fullUserInfoUseCaseProvider;

  public final Provider<app.user.UpdateUserUseCase> updateUserUseCaseProvider;

  /**
   * Another slot fixed in the constructor, here from userdata.UserFactoryModule's static INSTANCE
   * rather than from any argument.
   */
  public final Provider<userdata.UserFactory> userFactoryProvider;

  public final Provider<app.sms.verification.VerificationResponseUseCase> verificationResponseUseCaseProvider;

  public final Provider<benefits.BenefitAvailabilityUseCase> benefitAvailabilityUseCaseProvider;

  public final Provider<app.user.GetGeneralUserInfoUseCase> getGeneralUserInfoUseCaseProvider;

  public final Provider<app.checkout2.FeatureTogglesUseCase> featureTogglesUseCaseProvider;

  public final Provider<loyalty.widget.ApplicationSessionCleaner> applicationSessionCleanerProvider;

  /**
   * errorMapperProvider, carouselsUseCaseProvider and boostConnectSwitcherProvider all come in as
   * app.checkout.summary.ServiceFactory, so the constructor's signature alone cannot keep them
   * from being passed in swapped order.
   */
  public final Provider<ErrorMapper> errorMapperProvider;

  /**
   * getCachedLoyaltyUseCaseProvider, clearLoyaltyCacheUseCaseProvider,
   * getLoyaltyProfileUseCaseProvider and optGroupMapperProvider share the declared parameter type
   * cart.di.ServiceFactory, so a mix-up among these four positions still compiles.
   */
  public final Provider<app.inject.factory.GetCachedLoyaltyUseCase> getCachedLoyaltyUseCaseProvider;

  public final Provider<app.language.UpdateLanguagesUseCase> updateLanguagesUseCaseProvider;

  public final Provider<onboarding.ClearCacheUseCase> clearCacheUseCaseProvider;

  public final Provider<onboarding.WelcomeFlowUseCase> welcomeFlowUseCaseProvider;

  public final Provider<campaign.cart.CampaignDataUseCase> campaignDataUseCaseProvider;

  public final Provider<app.inject.factory.ClearLoyaltyCacheUseCase> clearLoyaltyCacheUseCaseProvider;

  public final Provider<app.language.GetSelectedLanguageUseCase> getSelectedLanguageUseCaseProvider;

  public final Provider<home3.StoredDataSource> storedDataSourceProvider;

  /**
   * Five parameters are all passed in as store.StoreProviderFactory: surveyShownCheckerProvider,
   * zenreTorUseCaseProvider, beaconAnalyticsUseCaseProvider, userInfoLoaderProvider and
   * baseActivityProvider.
   */
  public final Provider<SurveyShownChecker> surveyShownCheckerProvider;

  public final Provider<ZenreTorTeaserUseCase> zenreTorTeaserUseCaseProvider;

  public final Provider<app.config3.ConfigurationLoader> configurationLoaderProvider;

  public final Provider<ZenreTorUseCase> zenreTorUseCaseProvider;

  /**
   * zenreTorLoaderProvider, drariVioViewModelProvider and contactVerificationBannerLoaderProvider
   * share app.melnolio.di.ServiceFactory as their declared parameter type.
   */
  public final Provider<ZenreTorLoader> zenreTorLoaderProvider;

  /**
   * getVerificationStatusUseCaseProvider, verificationResponseUseCaseProvider,
   * toggleCombinedFlowMapperProvider and checkoutFetchFunctionProvider all arrive as
   * app.di4.ProviderFactory.
   */
  public final Provider<app.user.GetVerificationStatusUseCase> getVerificationStatusUseCaseProvider;

  public final Provider<app.user.UserInfoLocalFetch> userInfoLocalFetchProvider;

  /**
   * userHomePageUseCaseProvider, observeSavingsBannersProvider and fetchCartFlowProvider are all
   * declared app.module2.ComponentFactory in the constructor.
   */
  public final Provider<UserHomePageUseCase> userHomePageUseCaseProvider;

  public final Provider<ObserveSavingsBanners> observeSavingsBannersProvider;

  public final Provider<app.featuretoggles.ToggleCombinedFlowMapper> toggleCombinedFlowMapperProvider;

  /**
   * fastDeliveryCartItemsUseCaseProvider, navigationScreenOpenerProvider and
   * restartCounterFactoryProvider share the declared parameter type
   * app.config.flags.ServiceFactory.
   */
  public final Provider<app.bindings.FastDeliveryCartItemsUseCase> fastDeliveryCartItemsUseCaseProvider;

  /**
   * cartCountObservableProvider, getLoyaltyUseCaseProvider and
   * featureToggleRepositoryUseCaseProvider share app.bindings.ServiceFactory.
   * fastDeliveryEligibilityUseCaseProvider comes from the separate type app.bindings.StoreFactory.
   */
  public final Provider<app.bindings.CartCountObservable> cartCountObservableProvider;

  public final Provider<app.criteo.banner.BeaconAnalyticsUseCase> beaconAnalyticsUseCaseProvider;

  public final Provider<app.restart.RestartCounterFactory> restartCounterFactoryProvider;

  public final Provider<app.user.GetUserInfoSingleUseCase> getUserInfoSingleUseCaseProvider;

  public final Provider<HomePageUseCase> homePageUseCaseProvider;

  public final Provider<CompleteProfileBannerUseCase> completeProfileBannerUseCaseProvider;

  public final Provider<ContactVerificationBannerLoader> contactVerificationBannerLoaderProvider;

  public final Provider<app.featuretoggles.FeatureToggleFlowByType> featureToggleFlowByTypeProvider;

  /**
   * guestStatusUseCaseProvider, navigationScreenFetcherProvider and configurationLoaderProvider
   * all arrive as app.storage.StorageServiceFactory.
   */
  public final Provider<domain.auth.GuestStatusUseCase> guestStatusUseCaseProvider;

  public final Provider<app.inject.factory.GetLoyaltyProfileUseCase> getLoyaltyProfileUseCaseProvider;

  /**
   * navigationScreenLookupProvider, featureTogglesUseCaseProvider,
   * getSelectedLanguageUseCaseProvider and earnPointsActionConfigLoaderProvider are passed in as
   * app.provider.ServiceFactory.
   */
  public final Provider<app.navigation3.NavigationScreenLookup> navigationScreenLookupProvider;

  /**
   * Six parameters are declared as raw dagger.internal.Provider: stringProviderProvider,
   * userRepositoryProvider, monthNameProviderProvider, offersViewModelContractProvider,
   * fetchCartRequestProvider and saveClientInfoUseCaseProvider. Any such provider fits those
   * parameters, whatever it yields.
   */
  public final Provider<app.platform.StringProvider> stringProviderProvider;

  public final Provider<app.account.UserRepository> userRepositoryProvider;

  public final Provider<app.nutriscore.profile.MonthNameProvider> monthNameProviderProvider;

  public final Provider<app.loyalty11.BoostConnectInfoUseCase> boostConnectInfoUseCaseProvider;

  public final Provider<app.userprefs.LoadSelroRelUseCase> loadSelroRelUseCaseProvider;

  public final Provider<loyalty.support.OptGroupMapper> optGroupMapperProvider;

  public final Provider<UserInfoLoader> userInfoLoaderProvider;

  public final Provider<app.loyalty11.BoostConnectSectionMapper> boostConnectSectionMapperProvider;

  /**
   * Always EmptyCarouselsUseCaseFactory.INSTANCE, whose get() constructs a new
   * EmptyCarouselsUseCase on each call, so every HomeViewModel built here receives its own
   * instance.
   */
  public final Provider<EmptyCarouselsUseCase> emptyCarouselsUseCaseProvider;

  /**
   * Likewise fixed to HomeSkeletonUseCaseFactory.INSTANCE, so each HomeViewModel gets a freshly
   * constructed HomeSkeletonUseCase.
   */
  public final Provider<HomeSkeletonUseCase> homeSkeletonUseCaseProvider;

  public final Provider<app.loyalty11.BoostConnectSwitcher> boostConnectSwitcherProvider;

  public final Provider<ChangePasswordBindingBase> changePasswordBindingBaseProvider;

  public final Provider<featuretoggle.usecase.FeatureToggleRepositoryUseCase> featureToggleRepositoryUseCaseProvider;

  public final Provider<app.earnpoints2.EarnPointsActionConfigLoader> earnPointsActionConfigLoaderProvider;

  /**
   * checkVerificationTokenUseCaseProvider and userCartCategoriesLoaderProvider both arrive as
   * app.di.switching.SwitchingFactory.
   */
  public final Provider<app.sms.verification.CheckVerificationTokenUseCase> checkVerificationTokenUseCaseProvider;

  public final Provider<app.user.UserLocalFlagFetch> userLocalFlagFetchProvider;

  public final Provider<CheckoutProvider> checkoutProviderProvider;

  public final Provider<app.user.LocalUserClearFetch> localUserClearFetchProvider;

  public final Provider<app.homedashboard2.PointsBalanceUseCase> dashboardPointsBalanceUseCaseProvider;

  public final Provider<app.homedashboard2.SelviVikUseCase> selviVikUseCaseProvider;

  /**
   * freeProductsUseCaseProvider and zenreTorTeaserUseCaseProvider are both declared
   * app.forcepassword.DependencyFactory.
   */
  public final Provider<app.homedashboard2.FreeProductsUseCase> freeProductsUseCaseProvider;

  /**
   * walletBalanceUseCaseProvider, partnerDetailsUseCaseProvider and criteoBannerUseCase2Provider
   * share app.di.providers2.ProviderFactory. That is a different type from
   * app.analytics8.ProviderFactory, app.di4.ProviderFactory and the other ProviderFactory classes
   * in the parameter list.
   */
  public final Provider<app.homedashboard2.WalletBalanceUseCase> walletBalanceUseCaseProvider;

  public final Provider<app.homedashboard2.SavingsUseCase> savingsUseCaseProvider;

  /**
   * deliveryTypesSourceProvider and proposePackageCartUseCaseProvider both arrive as
   * providers2.RepositoryProviderFactory.
   */
  public final Provider<app.checkout.delivery.DeliveryTypesSource> deliveryTypesSourceProvider;

  /**
   * checkoutDefaultsHelperProvider and nutriScoreBalanceUseCaseProvider share
   * app.inject.wiring.ServiceFactory as their declared parameter type.
   */
  public final Provider<app.checkout.CheckoutDefaultsHelper> checkoutDefaultsHelperProvider;

  public final Provider<config.GetBooleanConfigUseCase> getBooleanConfigUseCaseProvider;

  /**
   * Its get() in turn calls the three providers held by that SynoRioFactory. One HomeViewModel
   * build therefore reaches them right after getBooleanConfigUseCaseProvider and before
   * ixvoRioV2SwitcherStateUseCaseProvider.
   */
  public final Provider<SynoRioContentUseCase> synoRioContentUseCaseProvider;

  public final Provider<app.nutriscore.profile.IxvoRioV2SwitcherStateUseCase> ixvoRioV2SwitcherStateUseCaseProvider;

  public final Provider<timeslot.CheckoutFetchFunction> checkoutFetchFunctionProvider;

  public final Provider<BaseActivity> baseActivityProvider;

  public final Provider<app.offers.usecase.PartnerDetailsUseCase> partnerDetailsUseCaseProvider;

  /**
   * Fixed to ShopNameProviderFactory.INSTANCE. That factory's get() constructs a new
   * ShopNameProvider each time and never reuses one.
   */
  public final Provider<ShopNameProvider> shopNameProviderProvider;

  public final Provider<synomex.interactor.LoginStateObserver> loginStateObserverProvider;

  /**
   * The value type is app.criteo.banner.SendCriteoEventUseCase, from the same package as
   * beaconAnalyticsUseCaseProvider's type, and both are assigned through a raw Provider cast.
   */
  public final Provider<app.criteo.banner.SendCriteoEventUseCase> criteoBannerUseCase2Provider;

  public final Provider<app.loyalty11.ConnectHistoryFeatureChecker> connectHistoryFeatureCheckerProvider;

  public final Provider<app.cart3.FetchCartRequest> fetchCartRequestProvider;

  public final Provider<app.dropin.logging.SaveClientInfoUseCase> saveClientInfoUseCaseProvider;

  /**
   * Each parameter name gives the field it fills. The declared type is the binding class that
   * produces the value and does not match the field type. Arguments are positional. Several
   * parameters share a declared type, so the compiler will not catch two of them passed in swapped
   * order. For example, sessionRefreshUseCaseProvider, homeFeaturedUseCaseProvider and
   * boostConnectInfoUseCaseProvider are all CheckoutViewModel. pointsBalanceUseCaseProvider,
   * totalSavingsUseCaseProvider, homePageUseCaseProvider, checkoutProviderProvider and
   * ixvoRioV2SwitcherStateUseCaseProvider are all app.burn.errors.ServiceFactory. No parameter
   * exists for logSink, userFactory, emptyCarousels, homeSkeleton or shopName; those fields are
   * fixed in the body.
   */
  public AppGraphFactory(app.di.providers.ImageCacheSpec homePageLoaderProvider,
          address.manage.AddressModule homeSectionsAssemblerProvider, CheckoutViewModel sessionRefreshUseCaseProvider,
          app.di14.SwitchingProvider fenriVexUseCaseProvider, app.di2.SwitchingProvider homePageComponentsUseCaseProvider,
          app.tallerio.ServiceProviderFactory sessionSyncUseCaseProvider, app.melnolio.di.ServiceFactory drariVioViewModelProvider,
          cart.factory.CartInteractorFactory cartClearMapperProvider,
          app.inject.factory.DependencyFactory cartObservableUseCaseProvider, cart.factory.CartSummaryFactory addToCartUseCaseProvider,
          app.di14.SwitchingProviderFactory stringToSessionMapperProvider, app.di14.CartHelperFactory cartRefresherProvider,
          feature.switching.SwitchFactory loadProductPageUseCaseProvider, app.checkout.summary.ServiceFactory carouselsUseCaseProvider,
          CheckoutViewModel homeFeaturedUseCaseProvider, app.di.factory3.FeatureTogglesFactory toggleCombinedFlowSourceProvider,
          app.bindings.StoreFactory fastDeliveryEligibilityUseCaseProvider, app.module2.ComponentFactory fetchCartFlowProvider,
          factories.ServiceProviderFactory proposePackageListUseCaseProvider, app.inject.factory.DependencyFactory proposePackageDataUseCaseProvider,
          factories.ServiceProviderFactory fetchProposePackageDataUseCaseProvider, providers2.RepositoryProviderFactory proposePackageCartUseCaseProvider,
          app.bindings.ServiceFactory getLoyaltyUseCaseProvider, dagger.internal.Provider offersViewModelContractProvider,
          app.analytics8.ProviderFactory currencyUseCaseProvider, app.di.switching.SwitchingFactory userCartCategoriesLoaderProvider,
          app.di14.SwitchingProviderFactory editModeMapperProvider, factories.ServiceProviderFactory bottomMenuUseCaseProvider,
          app.config.flags.ServiceFactory navigationScreenOpenerProvider, app.storage.StorageServiceFactory navigationScreenFetcherProvider,
          app.inject.wiring.ServiceFactory nutriScoreBalanceUseCaseProvider, app.burn.errors.ServiceFactory pointsBalanceUseCaseProvider,
          app.burn.errors.ServiceFactory totalSavingsUseCaseProvider, orders.OrderPreferencesFactory orderPreferencesProvider,
          synomex.interactor.LoginStateFactory fullUserInfoUseCaseProvider, feature.switching.SwitchFactory updateUserUseCaseProvider,
          app.di4.ProviderFactory verificationResponseUseCaseProvider, productlisting.ServiceFactory benefitAvailabilityUseCaseProvider,
          app.injection4.ProviderFactory getGeneralUserInfoUseCaseProvider, app.provider.ServiceFactory featureTogglesUseCaseProvider,
          app.di.factory2.SwitchingFactory applicationSessionCleanerProvider, app.checkout.summary.ServiceFactory errorMapperProvider,
          cart.di.ServiceFactory getCachedLoyaltyUseCaseProvider, app.akamai.ServiceProviderFactory updateLanguagesUseCaseProvider,
          app.di.cytera.RepositoryFactory clearCacheUseCaseProvider, app.di14.CheckoutRepositoryFactory welcomeFlowUseCaseProvider,
          app.di14.MultiFactory campaignDataUseCaseProvider, cart.di.ServiceFactory clearLoyaltyCacheUseCaseProvider,
          app.provider.ServiceFactory getSelectedLanguageUseCaseProvider, app.delivery.FeatureProvider storedDataSourceProvider,
          store.StoreProviderFactory surveyShownCheckerProvider, app.forcepassword.DependencyFactory zenreTorTeaserUseCaseProvider,
          app.storage.StorageServiceFactory configurationLoaderProvider, store.StoreProviderFactory zenreTorUseCaseProvider,
          app.melnolio.di.ServiceFactory zenreTorLoaderProvider, app.di4.ProviderFactory getVerificationStatusUseCaseProvider,
          app.cart.navigation.ModuleSwitchFactory userInfoLocalFetchProvider, app.module2.ComponentFactory userHomePageUseCaseProvider,
          app.module2.ComponentFactory observeSavingsBannersProvider, app.di4.ProviderFactory toggleCombinedFlowMapperProvider,
          app.config.flags.ServiceFactory fastDeliveryCartItemsUseCaseProvider, app.bindings.ServiceFactory cartCountObservableProvider,
          store.StoreProviderFactory beaconAnalyticsUseCaseProvider, app.config.flags.ServiceFactory restartCounterFactoryProvider,
          app.cart.navigation.ModuleSwitchFactory getUserInfoSingleUseCaseProvider, app.burn.errors.ServiceFactory homePageUseCaseProvider,
          app.di14.SwitchingProvider completeProfileBannerUseCaseProvider, app.melnolio.di.ServiceFactory contactVerificationBannerLoaderProvider,
          app.di14.SwitchingProviderFactory featureToggleFlowByTypeProvider, app.storage.StorageServiceFactory guestStatusUseCaseProvider,
          cart.di.ServiceFactory getLoyaltyProfileUseCaseProvider, app.provider.ServiceFactory navigationScreenLookupProvider,
          dagger.internal.Provider stringProviderProvider, dagger.internal.Provider userRepositoryProvider,
          dagger.internal.Provider monthNameProviderProvider, CheckoutViewModel boostConnectInfoUseCaseProvider,
          app.di13.ModuleFactory loadSelroRelUseCaseProvider, cart.di.ServiceFactory optGroupMapperProvider,
          store.StoreProviderFactory userInfoLoaderProvider, charity.search.ServiceFactory boostConnectSectionMapperProvider,
          app.checkout.summary.ServiceFactory boostConnectSwitcherProvider, app.offers.points2.ProviderFactory changePasswordBindingBaseProvider,
          app.bindings.ServiceFactory featureToggleRepositoryUseCaseProvider, app.provider.ServiceFactory earnPointsActionConfigLoaderProvider,
          app.di.switching.SwitchingFactory checkVerificationTokenUseCaseProvider, app.user.UserDetailsFactory userLocalFlagFetchProvider,
          app.burn.errors.ServiceFactory checkoutProviderProvider, app.user.FeatureFlags localUserClearFetchProvider,
          app.promo2.ProviderSupplier dashboardPointsBalanceUseCaseProvider, app.di.providers.SwitchingProvider selviVikUseCaseProvider,
          app.forcepassword.DependencyFactory freeProductsUseCaseProvider, app.di.providers2.ProviderFactory walletBalanceUseCaseProvider,
          drarivio.ui.DependencyFactory savingsUseCaseProvider, providers2.RepositoryProviderFactory deliveryTypesSourceProvider,
          app.inject.wiring.ServiceFactory checkoutDefaultsHelperProvider, app.di14.SwitchingProviderFactory getBooleanConfigUseCaseProvider,
          SynoRioFactory synoRioContentUseCaseProvider, app.burn.errors.ServiceFactory ixvoRioV2SwitcherStateUseCaseProvider,
          app.di4.ProviderFactory checkoutFetchFunctionProvider, store.StoreProviderFactory baseActivityProvider,
          app.di.providers2.ProviderFactory partnerDetailsUseCaseProvider, app.di.factory4.ProviderFactory loginStateObserverProvider,
          app.di.providers2.ProviderFactory criteoBannerUseCase2Provider, drarivio.ui.ListsModuleFactory connectHistoryFeatureCheckerProvider,
          dagger.internal.Provider fetchCartRequestProvider, dagger.internal.Provider saveClientInfoUseCaseProvider) {
    // Each assignment casts to a javax.inject Provider of the field's value type. At runtime the
    // JVM checks only that the argument implements Provider; an object that does not throws
    // ClassCastException here, and no factory is built. The type argument is erased, so a provider
    // of the wrong value type passes this line and fails only once its result is used after get().
    // A null argument passes the cast and is stored as null.
    this.homePageLoaderProvider = (Provider<home2.HomePageLoader>) homePageLoaderProvider;
    this.homeSectionsAssemblerProvider = (Provider<home2.HomeSectionsAssembler>) homeSectionsAssemblerProvider;
    this.sessionRefreshUseCaseProvider = (Provider<home2.SessionRefreshUseCase>) sessionRefreshUseCaseProvider;
    this.fenriVexUseCaseProvider = (Provider<home2.FenriVexUseCase>) fenriVexUseCaseProvider;
    this.homePageComponentsUseCaseProvider = (Provider<home2.HomePageComponentsUseCase>) homePageComponentsUseCaseProvider;
    this.sessionSyncUseCaseProvider = (Provider<app.session.SessionSyncUseCase>) sessionSyncUseCaseProvider;
    this.drariVioViewModelProvider = (Provider<home2.DrariVioViewModel>) drariVioViewModelProvider;
    this.cartClearMapperProvider = (Provider<app.cart3.CartClearMapper>) cartClearMapperProvider;
    this.cartObservableUseCaseProvider = (Provider<cart2.CartObservableUseCase>) cartObservableUseCaseProvider;
    this.addToCartUseCaseProvider = (Provider<app.cart3.AddToCartUseCase>) addToCartUseCaseProvider;
    // stringToSessionMapperProvider, editModeMapperProvider, featureToggleFlowByTypeProvider and
    // getBooleanConfigUseCaseProvider all come in as app.di14.SwitchingProviderFactory. Only their
    // position in the call keeps them apart.
    this.stringToSessionMapperProvider = (Provider<app.session.StringToSessionMapper>) stringToSessionMapperProvider;
    this.cartRefresherProvider = (Provider<app.cart4.CartRefresher>) cartRefresherProvider;
    this.loadProductPageUseCaseProvider = (Provider<home2.LoadProductPageUseCase>) loadProductPageUseCaseProvider;
    this.carouselsUseCaseProvider = (Provider<home2.CarouselsUseCase>) carouselsUseCaseProvider;
    this.homeFeaturedUseCaseProvider = (Provider<home2.HomeFeaturedUseCase>) homeFeaturedUseCaseProvider;
    this.toggleCombinedFlowSourceProvider = (Provider<app.featuretoggles.ToggleCombinedFlowSource>) toggleCombinedFlowSourceProvider;
    this.fastDeliveryEligibilityUseCaseProvider = (Provider<app.bindings.FastDeliveryEligibilityUseCase>) fastDeliveryEligibilityUseCaseProvider;
    this.fetchCartFlowProvider = (Provider<app.cart3.FetchCartFlow>) fetchCartFlowProvider;
    this.proposePackageListUseCaseProvider = (Provider<cart2.ProposePackageListUseCase>) proposePackageListUseCaseProvider;
    this.proposePackageDataUseCaseProvider = (Provider<cart2.ProposePackageDataUseCase>) proposePackageDataUseCaseProvider;
    this.fetchProposePackageDataUseCaseProvider = (Provider<cart2.FetchProposePackageDataUseCase>) fetchProposePackageDataUseCaseProvider;
    this.proposePackageCartUseCaseProvider = (Provider<cart2.ProposePackageCartUseCase>) proposePackageCartUseCaseProvider;
    this.getLoyaltyUseCaseProvider = (Provider<app.inject.factory.GetLoyaltyUseCase>) getLoyaltyUseCaseProvider;
    // The intermediate raw (Provider) cast makes the conversion to Provider<LogSink> unchecked, so
    // it compiles whatever type argument that INSTANCE is declared with. Only the Provider
    // interface itself is verified at runtime.
    this.logSinkProvider = (Provider<app.module.LogSink>) (Provider) app.module.ModuleProvider.InstanceHolder.INSTANCE;
    // The argument is declared as dagger.internal.Provider but stored as a javax.inject Provider.
    // That holds only if the passed object implements the latter; otherwise this line throws
    // ClassCastException.
    this.offersViewModelContractProvider = (Provider<app.injection5.OffersViewModelContract>) offersViewModelContractProvider;
    this.currencyUseCaseProvider = (Provider<app.checkout2.CurrencyUseCase>) currencyUseCaseProvider;
    this.userCartCategoriesLoaderProvider = (Provider<app.categories.UserCartCategoriesLoader>) userCartCategoriesLoaderProvider;
    this.editModeMapperProvider = (Provider<app.cartedit.EditModeMapper>) editModeMapperProvider;
    this.bottomMenuUseCaseProvider = (Provider<menu.usecase.BottomMenuUseCase>) bottomMenuUseCaseProvider;
    this.navigationScreenOpenerProvider = (Provider<app.navigation3.NavigationScreenOpener>) navigationScreenOpenerProvider;
    this.navigationScreenFetcherProvider = (Provider<app.navigation3.NavigationScreenFetcher>) navigationScreenFetcherProvider;
    this.nutriScoreBalanceUseCaseProvider = (Provider<home.balance.NutriScoreBalanceUseCase>) nutriScoreBalanceUseCaseProvider;
    this.pointsBalanceUseCaseProvider = (Provider<home.balance.PointsBalanceUseCase>) pointsBalanceUseCaseProvider;
    this.totalSavingsUseCaseProvider = (Provider<home.balance.TotalSavingsUseCase>) totalSavingsUseCaseProvider;
    this.orderPreferencesProvider = (Provider<orders.OrderPreferences>) orderPreferencesProvider;
    this.fullUserInfoUseCaseProvider = (Provider<app.user.FullUserInfoUseCase>) fullUserInfoUseCaseProvider;
    this.updateUserUseCaseProvider = (Provider<app.user.UpdateUserUseCase>) updateUserUseCaseProvider;
    // Same raw double cast as for logSinkProvider, applied to userdata.UserFactoryModule's
    // INSTANCE, so no constructor argument reaches this field.
    this.userFactoryProvider = (Provider<userdata.UserFactory>) (Provider) userdata.UserFactoryModule.InstanceHolder.INSTANCE;
    this.verificationResponseUseCaseProvider = (Provider<app.sms.verification.VerificationResponseUseCase>) verificationResponseUseCaseProvider;
    this.benefitAvailabilityUseCaseProvider = (Provider<benefits.BenefitAvailabilityUseCase>) benefitAvailabilityUseCaseProvider;
    this.getGeneralUserInfoUseCaseProvider = (Provider<app.user.GetGeneralUserInfoUseCase>) getGeneralUserInfoUseCaseProvider;
    this.featureTogglesUseCaseProvider = (Provider<app.checkout2.FeatureTogglesUseCase>) featureTogglesUseCaseProvider;
    this.applicationSessionCleanerProvider = (Provider<loyalty.widget.ApplicationSessionCleaner>) applicationSessionCleanerProvider;
    this.errorMapperProvider = (Provider<home2.ErrorMapper>) errorMapperProvider;
    this.getCachedLoyaltyUseCaseProvider = (Provider<app.inject.factory.GetCachedLoyaltyUseCase>) getCachedLoyaltyUseCaseProvider;
    this.updateLanguagesUseCaseProvider = (Provider<app.language.UpdateLanguagesUseCase>) updateLanguagesUseCaseProvider;
    this.clearCacheUseCaseProvider = (Provider<onboarding.ClearCacheUseCase>) clearCacheUseCaseProvider;
    this.welcomeFlowUseCaseProvider = (Provider<onboarding.WelcomeFlowUseCase>) welcomeFlowUseCaseProvider;
    this.campaignDataUseCaseProvider = (Provider<campaign.cart.CampaignDataUseCase>) campaignDataUseCaseProvider;
    this.clearLoyaltyCacheUseCaseProvider = (Provider<app.inject.factory.ClearLoyaltyCacheUseCase>) clearLoyaltyCacheUseCaseProvider;
    this.getSelectedLanguageUseCaseProvider = (Provider<app.language.GetSelectedLanguageUseCase>) getSelectedLanguageUseCaseProvider;
    this.storedDataSourceProvider = (Provider<home3.StoredDataSource>) storedDataSourceProvider;
    this.surveyShownCheckerProvider = (Provider<home2.SurveyShownChecker>) surveyShownCheckerProvider;
    this.zenreTorTeaserUseCaseProvider = (Provider<home2.ZenreTorTeaserUseCase>) zenreTorTeaserUseCaseProvider;
    this.configurationLoaderProvider = (Provider<app.config3.ConfigurationLoader>) configurationLoaderProvider;
    this.zenreTorUseCaseProvider = (Provider<home2.ZenreTorUseCase>) zenreTorUseCaseProvider;
    this.zenreTorLoaderProvider = (Provider<home2.ZenreTorLoader>) zenreTorLoaderProvider;
    this.getVerificationStatusUseCaseProvider = (Provider<app.user.GetVerificationStatusUseCase>) getVerificationStatusUseCaseProvider;
    this.userInfoLocalFetchProvider = (Provider<app.user.UserInfoLocalFetch>) userInfoLocalFetchProvider;
    // Adjacent parameters of the same declared type: swapping userHomePageUseCaseProvider and
    // observeSavingsBannersProvider at the call site compiles and is caught only when a value is
    // used.
    this.userHomePageUseCaseProvider = (Provider<home2.UserHomePageUseCase>) userHomePageUseCaseProvider;
    this.observeSavingsBannersProvider = (Provider<home2.ObserveSavingsBanners>) observeSavingsBannersProvider;
    this.toggleCombinedFlowMapperProvider = (Provider<app.featuretoggles.ToggleCombinedFlowMapper>) toggleCombinedFlowMapperProvider;
    this.fastDeliveryCartItemsUseCaseProvider = (Provider<app.bindings.FastDeliveryCartItemsUseCase>) fastDeliveryCartItemsUseCaseProvider;
    this.cartCountObservableProvider = (Provider<app.bindings.CartCountObservable>) cartCountObservableProvider;
    // Cast through raw Provider, while surveyShownCheckerProvider, with the same declared
    // parameter type, is cast directly. Either way the value type stays unchecked until the
    // provider's result is used.
    this.beaconAnalyticsUseCaseProvider = (Provider<app.criteo.banner.BeaconAnalyticsUseCase>) (Provider) beaconAnalyticsUseCaseProvider;
    this.restartCounterFactoryProvider = (Provider<app.restart.RestartCounterFactory>) restartCounterFactoryProvider;
    this.getUserInfoSingleUseCaseProvider = (Provider<app.user.GetUserInfoSingleUseCase>) getUserInfoSingleUseCaseProvider;
    this.homePageUseCaseProvider = (Provider<home2.HomePageUseCase>) homePageUseCaseProvider;
    this.completeProfileBannerUseCaseProvider = (Provider<home2.CompleteProfileBannerUseCase>) completeProfileBannerUseCaseProvider;
    this.contactVerificationBannerLoaderProvider = (Provider<home2.ContactVerificationBannerLoader>) contactVerificationBannerLoaderProvider;
    this.featureToggleFlowByTypeProvider = (Provider<app.featuretoggles.FeatureToggleFlowByType>) featureToggleFlowByTypeProvider;
    this.guestStatusUseCaseProvider = (Provider<domain.auth.GuestStatusUseCase>) guestStatusUseCaseProvider;
    this.getLoyaltyProfileUseCaseProvider = (Provider<app.inject.factory.GetLoyaltyProfileUseCase>) getLoyaltyProfileUseCaseProvider;
    this.navigationScreenLookupProvider = (Provider<app.navigation3.NavigationScreenLookup>) navigationScreenLookupProvider;
    // Three raw dagger.internal.Provider parameters in a row. Any provider fits each of them, so
    // their order rests on the caller alone.
    this.stringProviderProvider = (Provider<app.platform.StringProvider>) stringProviderProvider;
    this.userRepositoryProvider = (Provider<app.account.UserRepository>) userRepositoryProvider;
    this.monthNameProviderProvider = (Provider<app.nutriscore.profile.MonthNameProvider>) monthNameProviderProvider;
    this.boostConnectInfoUseCaseProvider = (Provider<app.loyalty11.BoostConnectInfoUseCase>) boostConnectInfoUseCaseProvider;
    this.loadSelroRelUseCaseProvider = (Provider<app.userprefs.LoadSelroRelUseCase>) loadSelroRelUseCaseProvider;
    this.optGroupMapperProvider = (Provider<loyalty.support.OptGroupMapper>) optGroupMapperProvider;
    this.userInfoLoaderProvider = (Provider<home2.UserInfoLoader>) userInfoLoaderProvider;
    this.boostConnectSectionMapperProvider = (Provider<app.loyalty11.BoostConnectSectionMapper>) boostConnectSectionMapperProvider;
    // Needs no cast, since EmptyCarouselsUseCaseFactory is a Factory<EmptyCarouselsUseCase> and
    // the compiler accepts it as the field's Provider type as it stands.
    this.emptyCarouselsUseCaseProvider = EmptyCarouselsUseCaseFactory.InstanceHolder.INSTANCE;
    this.homeSkeletonUseCaseProvider = HomeSkeletonUseCaseFactory.InstanceHolder.INSTANCE;
    this.boostConnectSwitcherProvider = (Provider<app.loyalty11.BoostConnectSwitcher>) boostConnectSwitcherProvider;
    this.changePasswordBindingBaseProvider = (Provider<home2.ChangePasswordBindingBase>) changePasswordBindingBaseProvider;
    this.featureToggleRepositoryUseCaseProvider = (Provider<featuretoggle.usecase.FeatureToggleRepositoryUseCase>) featureToggleRepositoryUseCaseProvider;
    this.earnPointsActionConfigLoaderProvider = (Provider<app.earnpoints2.EarnPointsActionConfigLoader>) earnPointsActionConfigLoaderProvider;
    this.checkVerificationTokenUseCaseProvider = (Provider<app.sms.verification.CheckVerificationTokenUseCase>) checkVerificationTokenUseCaseProvider;
    this.userLocalFlagFetchProvider = (Provider<app.user.UserLocalFlagFetch>) userLocalFlagFetchProvider;
    this.checkoutProviderProvider = (Provider<home2.CheckoutProvider>) checkoutProviderProvider;
    this.localUserClearFetchProvider = (Provider<app.user.LocalUserClearFetch>) localUserClearFetchProvider;
    this.dashboardPointsBalanceUseCaseProvider = (Provider<app.homedashboard2.PointsBalanceUseCase>) dashboardPointsBalanceUseCaseProvider;
    this.selviVikUseCaseProvider = (Provider<app.homedashboard2.SelviVikUseCase>) selviVikUseCaseProvider;
    this.freeProductsUseCaseProvider = (Provider<app.homedashboard2.FreeProductsUseCase>) freeProductsUseCaseProvider;
    this.walletBalanceUseCaseProvider = (Provider<app.homedashboard2.WalletBalanceUseCase>) walletBalanceUseCaseProvider;
    this.savingsUseCaseProvider = (Provider<app.homedashboard2.SavingsUseCase>) savingsUseCaseProvider;
    this.deliveryTypesSourceProvider = (Provider<app.checkout.delivery.DeliveryTypesSource>) deliveryTypesSourceProvider;
    this.checkoutDefaultsHelperProvider = (Provider<app.checkout.CheckoutDefaultsHelper>) checkoutDefaultsHelperProvider;
    this.getBooleanConfigUseCaseProvider = (Provider<config.GetBooleanConfigUseCase>) getBooleanConfigUseCaseProvider;
    // The argument is a SynoRioFactory, so each get() builds a new SynoRioContentUseCase
    // from its three providers. The raw hop lets the cast compile.
    this.synoRioContentUseCaseProvider = (Provider<home2.SynoRioContentUseCase>) (Provider) synoRioContentUseCaseProvider;
    this.ixvoRioV2SwitcherStateUseCaseProvider = (Provider<app.nutriscore.profile.IxvoRioV2SwitcherStateUseCase>) ixvoRioV2SwitcherStateUseCaseProvider;
    this.checkoutFetchFunctionProvider = (Provider<timeslot.CheckoutFetchFunction>) checkoutFetchFunctionProvider;
    this.baseActivityProvider = (Provider<home2.BaseActivity>) baseActivityProvider;
    this.partnerDetailsUseCaseProvider = (Provider<app.offers.usecase.PartnerDetailsUseCase>) partnerDetailsUseCaseProvider;
    // Raw double cast of the shared ShopNameProviderFactory.INSTANCE, so the conversion to
    // Provider<ShopNameProvider> is unchecked.
    this.shopNameProviderProvider = (Provider<home2.ShopNameProvider>) (Provider) ShopNameProviderFactory.InstanceHolder.INSTANCE;
    this.loginStateObserverProvider = (Provider<synomex.interactor.LoginStateObserver>) loginStateObserverProvider;
    // Goes through a raw cast, while walletBalanceUseCaseProvider and
    // partnerDetailsUseCaseProvider, declared with the same app.di.providers2.ProviderFactory
    // type, are cast directly.
    this.criteoBannerUseCase2Provider = (Provider<app.criteo.banner.SendCriteoEventUseCase>) (Provider) criteoBannerUseCase2Provider;
    this.connectHistoryFeatureCheckerProvider = (Provider<app.loyalty11.ConnectHistoryFeatureChecker>) connectHistoryFeatureCheckerProvider;
    this.fetchCartRequestProvider = (Provider<app.cart3.FetchCartRequest>) fetchCartRequestProvider;
    this.saveClientInfoUseCaseProvider = (Provider<app.dropin.logging.SaveClientInfoUseCase>) saveClientInfoUseCaseProvider;
  }

  /**
   * A caller that needs one HomeViewModel must keep the returned object, because calling get()
   * twice builds two. For the slots fed by EmptyCarouselsUseCaseFactory,
   * HomeSkeletonUseCaseFactory, ShopNameProviderFactory and SynoRioFactory, the two also receive
   * different objects.
   */
  @Override
  public final HomeViewModel get
          () {
    // Java evaluates these arguments left to right, so the providers run in field order from
    // homePageLoaderProvider to saveClientInfoUseCaseProvider. If one throws, or a field holds
    // null, the exception leaves get() with no HomeViewModel built, after the earlier providers
    // have already run. The compiler checks each argument only against the HomeViewModel parameter
    // at the same slot, so moving a line here still compiles whenever both slots accept the same
    // type.
    return new HomeViewModel(
            homePageLoaderProvider.get(),
            homeSectionsAssemblerProvider.get(),
            sessionRefreshUseCaseProvider.get(),
            fenriVexUseCaseProvider.get(),
            homePageComponentsUseCaseProvider.get(),
            sessionSyncUseCaseProvider.get(),
            drariVioViewModelProvider.get(),
            cartClearMapperProvider.get(),
            cartObservableUseCaseProvider.get(),
            addToCartUseCaseProvider.get(),
            stringToSessionMapperProvider.get(),
            cartRefresherProvider.get(),
            loadProductPageUseCaseProvider.get(),
            carouselsUseCaseProvider.get(),
            homeFeaturedUseCaseProvider.get(),
            toggleCombinedFlowSourceProvider.get(),
            fastDeliveryEligibilityUseCaseProvider.get(),
            fetchCartFlowProvider.get(),
            proposePackageListUseCaseProvider.get(),
            proposePackageDataUseCaseProvider.get(),
            fetchProposePackageDataUseCaseProvider.get(),
            proposePackageCartUseCaseProvider.get(),
            getLoyaltyUseCaseProvider.get(),
            logSinkProvider.get(),
            offersViewModelContractProvider.get(),
            currencyUseCaseProvider.get(),
            userCartCategoriesLoaderProvider.get(),
            editModeMapperProvider.get(),
            bottomMenuUseCaseProvider.get(),
            navigationScreenOpenerProvider.get(),
            navigationScreenFetcherProvider.get(),
            nutriScoreBalanceUseCaseProvider.get(),
            pointsBalanceUseCaseProvider.get(),
            totalSavingsUseCaseProvider.get(),
            orderPreferencesProvider.get(),
            fullUserInfoUseCaseProvider.get(),
            updateUserUseCaseProvider.get(),
            userFactoryProvider.get(),
            verificationResponseUseCaseProvider.get(),
            benefitAvailabilityUseCaseProvider.get(),
            getGeneralUserInfoUseCaseProvider.get(),
            featureTogglesUseCaseProvider.get(),
            applicationSessionCleanerProvider.get(),
            errorMapperProvider.get(),
            getCachedLoyaltyUseCaseProvider.get(),
            updateLanguagesUseCaseProvider.get(),
            clearCacheUseCaseProvider.get(),
            welcomeFlowUseCaseProvider.get(),
            campaignDataUseCaseProvider.get(),
            clearLoyaltyCacheUseCaseProvider.get(),
            getSelectedLanguageUseCaseProvider.get(),
            storedDataSourceProvider.get(),
            surveyShownCheckerProvider.get(),
            zenreTorTeaserUseCaseProvider.get(),
            configurationLoaderProvider.get(),
            zenreTorUseCaseProvider.get(),
            zenreTorLoaderProvider.get(),
            getVerificationStatusUseCaseProvider.get(),
            userInfoLocalFetchProvider.get(),
            userHomePageUseCaseProvider.get(),
            observeSavingsBannersProvider.get(),
            toggleCombinedFlowMapperProvider.get(),
            fastDeliveryCartItemsUseCaseProvider.get(),
            cartCountObservableProvider.get(),
            beaconAnalyticsUseCaseProvider.get(),
            restartCounterFactoryProvider.get(),
            getUserInfoSingleUseCaseProvider.get(),
            homePageUseCaseProvider.get(),
            completeProfileBannerUseCaseProvider.get(),
            contactVerificationBannerLoaderProvider.get(),
            featureToggleFlowByTypeProvider.get(),
            guestStatusUseCaseProvider.get(),
            getLoyaltyProfileUseCaseProvider.get(),
            navigationScreenLookupProvider.get(),
            stringProviderProvider.get(),
            userRepositoryProvider.get(),
            monthNameProviderProvider.get(),
            boostConnectInfoUseCaseProvider.get(),
            loadSelroRelUseCaseProvider.get(),
            optGroupMapperProvider.get(),
            userInfoLoaderProvider.get(),
            boostConnectSectionMapperProvider.get(),
            emptyCarouselsUseCaseProvider.get(),
            homeSkeletonUseCaseProvider.get(),
            boostConnectSwitcherProvider.get(),
            changePasswordBindingBaseProvider.get(),
            featureToggleRepositoryUseCaseProvider.get(),
            earnPointsActionConfigLoaderProvider.get(),
            checkVerificationTokenUseCaseProvider.get(),
            userLocalFlagFetchProvider.get(),
            checkoutProviderProvider.get(),
            localUserClearFetchProvider.get(),
            dashboardPointsBalanceUseCaseProvider.get(),
            selviVikUseCaseProvider.get(),
            freeProductsUseCaseProvider.get(),
            walletBalanceUseCaseProvider.get(),
            savingsUseCaseProvider.get(),
            deliveryTypesSourceProvider.get(),
            checkoutDefaultsHelperProvider.get(),
            getBooleanConfigUseCaseProvider.get(),
            synoRioContentUseCaseProvider.get(),
            ixvoRioV2SwitcherStateUseCaseProvider.get(),
            checkoutFetchFunctionProvider.get(),
            baseActivityProvider.get(),
            partnerDetailsUseCaseProvider.get(),
            shopNameProviderProvider.get(),
            loginStateObserverProvider.get(),
            criteoBannerUseCase2Provider.get(),
            connectHistoryFeatureCheckerProvider.get(),
            fetchCartRequestProvider.get(),
            saveClientInfoUseCaseProvider.get());
  }
}
