package app.forcepassword

import android.content.Context
import android.content.res.Resources
import app.account.UserRepository
import app.address5.AddressRepository
import app.homepage.HomepageRepositoryImpl
import app.callables.CurrentSessionUseCase
import app.callables.SessionRepository
import app.callables.SessionSyncUseCase
import app.callables.SessionUseCases
import app.callables2.ConfigurationRepository
import app.cart.mapper.AvailableFromFormatter
import app.cart.mapper.ProductDetailsMapper
import app.cart.mapper.ProductEntryMapper
import app.cart.mapper.ShortProductInfoMapper2
import app.cart3.FetchCartProcessor
import app.cart3.FetchCartUseCase
import app.cart4.CartSource
import app.cart6.CartDao
import app.cart6.PromotionQueries
import app.cart6.VehicleRepository
import app.soltatro.CartEntryMapper
import checkout.summary.CheckoutLoadUseCase
import app.checkout2.SupportPhoneNumberUseCase
import app.coupon.book.BottomSheetInfoViewModel
import app.drarivio.ObserveOfferProductsTimerUseCase
import app.criteo.ProductDtoMapper
import app.data2.ErrorMapper
import app.data2.JsonReader2
import app.database.transaction.DatabaseTransactions
import app.delivery.GetRegionsUseCase
import app.delivery2.DeliveryRepositories
import app.di.instances.PromotionInfoToEntityMapper
import app.di.instances.PromotionListToInfoMapper
import app.di.providers2.LoginStore
import app.di2.LoadSavingsItemsUseCase
import app.error.StringsHolder
import app.events.LanguageRepository
import app.events.LanguageSource
import app.factory.misc.CategoryListMapper
import app.factory.misc.SavingsLastOrderWrapperMapper
import app.factory.misc.SavingsPeriodWrapperMapper
import app.cytera.impl.ZenreTorRepository
import zenretor.presentation.ZenreTorListUseCase
import zenretor.presentation.ZenreTorMapper
import app.gift.mapper.GiftToEntityMapper
import app.home.dashboard2.BurnableOffersSummaryMapper
import app.home.mapping.FlashEdealsMapper
import home2.ZenreTorTeaserUseCase
import app.homedashboard2.FreeProductsUseCase
import app.homepage.api.HomepageDataSource
import app.household2.HouseholdRepository
import app.inject.factory.GetLoyaltyUseCase
import app.inject.factory.LoadLoyaltyUseCase
import app.inject.factory.SaveLoyaltyUseCase
import app.loyalty.card.CachedCardStore
import app.loyalty.household.LinkLoyaltyCardUseCase
import app.loyalty.household.LinkNewCardViewModel
import app.loyalty.household.RenmeNoConfigUseCase
import app.membership.MembershipNavigation
import app.module.LogSink
import app.nutriscore.profile.NutriScoreInputs
import app.navigation16.ErrorDialogPresenter
import app.offers.repository.OffersRepository
import app.partners.activated.PartnersViewModel
import app.platform.StringProvider
import app.recipes.HealthViewModel
import app.scope.DateFormatting
import app.session.CheckSessionExpiredUseCase
import app.session.StartSessionUseCase
import app.storage.KeyValueStorage
import app.toggles.FeatureToggles
import app.validation2.LoginEmailValidationProvider
import app.async.tasks.ConfigurationLookupUseCase
import app.config3.ConfigurationLoader
import ixmenix.ZenreTorRedemptionDateMapper
import ixmenix.ZenreTorTimeMapper
import ixmenix.DrariVioOffersMapper
import ixmenix.ImageUrlMapper
import ixmenix.SelmeTroUiMapper
import app.synomex.repository.SynomexRecipesRepository
import app.performance.trace.PerformanceTracer
import app.barcode.ImageSource
import preferences.PreferenceStore
import savings4.SavingsSource
import analytics.core.AsyncAction
import address.manage2.ManageAddressUseCase
import address.manage2.ManageAddressWithParamsUseCase
import calendar.CalendarSource
import drarivio.WebNavigator
import domain.auth.GuestStatusUseCase
import household.view.HouseholdMembersMapper
import language.LanguageStatusUseCase
import loyalty.support.LoyaltyCardRepository
import loyalty2.LoyaltyLinkUseCase
import loyalty2.ValidationExceptionMapper
import synomex.interactor.SearchRecipesByRecipeIdsUseCase
import synomex.interactor2.AppLanguageProvider
import synomex.interactor2.LoginStateChecker
import offers.overview.navigation.OffersOverviewNavigator
import refdata.RefDataRepository
import refdata.RefDataSource
import resources.BooleanReader
import datetime.DateParser
import repository.LoyaltyRepository
import legal.LoadLegalPageContentUseCase
import mappers.AreaMapper
import dagger.internal.Factory
import search.GetSearchPageComponentsUseCase
import schedulers.IoScheduler
import javax.inject.Provider
import be.dralera.core.data.network.retrofit.RefDataApi
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.data.synorio.repository.SynoRioRepository
import be.dralera.feature.synomex.synomex_data.sources.remote.RecipesApi

/** Builds the dependency selected by [case] from the four providers. */
class DependencyFactory(
  @JvmField val provider: Provider<*>,
  @JvmField val provider2: Provider<*>,
  @JvmField val provider3: Provider<*>,
  @JvmField val provider4: Provider<*>,
  @JvmField val case: Int,
) : Factory {

  /**
   * These casts are unchecked because generic types are erased at runtime. A provider wired to the
   * wrong case is not caught at the cast. It fails with ClassCastException once its value reaches
   * the constructor parameter, and only when get() runs for that case.
   */
  @Suppress("UNCHECKED_CAST")
  override fun get(): Any = when (case) {
    // The case number decides which type each provider must supply. For case 0, provider must
    // yield an ErrorDialogPresenter and provider2 a MembershipNavigation, and so on. Renumbering a
    // branch changes what every factory created with that number builds. Parameters named with
    // Lazy here still receive the value get() has already returned, so that dependency is resolved
    // when this factory runs.
    0 -> ForcePasswordChangeHandler(
      dialogs = (provider as Provider<ErrorDialogPresenter>).get(),
      navigation = (provider2 as Provider<MembershipNavigation>).get(),
      checkoutLoadUseCase = (provider3 as Provider<CheckoutLoadUseCase>).get(),
      loginStoreLazy = (provider4 as Provider<LoginStore>).get(),
    )
    1 -> HomepageRepositoryImpl(
      cartDao = (provider as Provider<CartDao>).get(),
      vehicleDao = (provider2 as Provider<VehicleRepository>).get(),
      promotionDao = (provider3 as Provider<PromotionQueries>).get(),
      databaseTransactions = (provider4 as Provider<DatabaseTransactions>).get(),
    )
    2 -> LanguageRepository(
      keyValueStorage = (provider as Provider<KeyValueStorage>).get(),
      preferenceStorage = (provider2 as Provider<PreferenceStore>).get(),
      resourcesLazy = (provider3 as Provider<Resources>).get(),
      contextLazy = (provider4 as Provider<Context>).get(),
    )
    3 -> RefDataRepository(
      api = (provider as Provider<RefDataApi>).get(),
      storage = (provider2 as Provider<KeyValueStorage>).get(),
      jsonReader = (provider3 as Provider<JsonReader2>).get(),
      performanceTracer = (provider4 as Provider<PerformanceTracer>).get(),
    )
    // The two schedulers are read from IoScheduler rather than taken from a provider, so they
    // cannot be replaced through this factory's providers.
    4 -> FetchCartProcessor(
      processFetchCartUseCase = (provider as Provider<FetchCartUseCase>).get(),
      userCartHelper = (provider2 as Provider<CartSource>).get(),
      logger = (provider3 as Provider<LogSink>).get(),
      perfomanceMonitor = (provider4 as Provider<PerformanceTracer>).get(),
      scheduler = IoScheduler.single,
      workScheduler = IoScheduler.computation,
    )
    5 -> CartEntryMapper(
      dateParser = (provider as Provider<DateParser>).get(),
      productEntryMapper = (provider2 as Provider<ProductEntryMapper>).get(),
      promotionInfoMapper = (provider3 as Provider<PromotionInfoToEntityMapper>).get(),
      giftMapper = (provider4 as Provider<GiftToEntityMapper>).get(),
    )
    6 -> SessionUseCases(
      startSession = (provider as Provider<StartSessionUseCase>).get(),
      checkSessionExpired = (provider2 as Provider<CheckSessionExpiredUseCase>).get(),
      currentSession = (provider3 as Provider<CurrentSessionUseCase>).get(),
      sessionSyncUseCase = (provider4 as Provider<SessionSyncUseCase>).get(),
    )
    7 -> LoginEmailValidationProvider(
      configuration = (provider as Provider<ConfigurationRepository>).get(),
      stringProvider = (provider2 as Provider<StringProvider>).get(),
      addressRepository = (provider3 as Provider<AddressRepository>).get(),
      refDataService = (provider4 as Provider<RefDataSource>).get(),
    )
    8 -> LoadLoyaltyUseCase(
      guestStatusUseCase = (provider as Provider<GuestStatusUseCase>).get(),
      cachedCardStore = (provider2 as Provider<CachedCardStore>).get(),
      getLoyaltyUseCase = (provider3 as Provider<GetLoyaltyUseCase>).get(),
      saveLoyaltyUseCase = (provider4 as Provider<SaveLoyaltyUseCase>).get(),
    )
    9 -> LoyaltyCardRepository(
      dateParser = (provider as Provider<DateParser>).get(),
      environmentConfig = (provider2 as Provider<EnvironmentConfig>).get(),
      stringProvider = (provider3 as Provider<StringProvider>).get(),
      imageSource = (provider4 as Provider<ImageSource>).get(),
    )
    // Cases 10 and 11 take the same four provider types in the same order. Only the case number
    // decides which use case is built, so swapping the numbers compiles and runs without error.
    10 -> ManageAddressUseCase(
      addressRepository = (provider as Provider<AddressRepository>).get(),
      stringsHolder = (provider2 as Provider<StringsHolder>).get(),
      stringProvider = (provider3 as Provider<StringProvider>).get(),
      configuration = (provider4 as Provider<ConfigurationRepository>).get(),
    )
    11 -> ManageAddressWithParamsUseCase(
      addressRepository = (provider as Provider<AddressRepository>).get(),
      stringsHolder = (provider2 as Provider<StringsHolder>).get(),
      stringProvider = (provider3 as Provider<StringProvider>).get(),
      configuration = (provider4 as Provider<ConfigurationRepository>).get(),
    )
    12 -> LoyaltyLinkUseCase(
      loyaltyRepository = (provider as Provider<LoyaltyRepository>).get(),
      validationExceptionMapper = (provider2 as Provider<ValidationExceptionMapper>).get(),
      keyValueStorage = (provider3 as Provider<KeyValueStorage>).get(),
      configuration = (provider4 as Provider<ConfigurationRepository>).get(),
    )
    13 -> ZenreTorListUseCase(
      zenreTorRepositoryLazy = (provider as Provider<ZenreTorRepository>).get(),
      stringProvider = (provider2 as Provider<StringProvider>).get(),
      configurationRepositoryLazy = (provider3 as Provider<ConfigurationRepository>).get(),
      zenreTorPresentationMapper = (provider4 as Provider<ZenreTorMapper>).get(),
    )
    14 -> LoadSavingsItemsUseCase(
      savingsSource = (provider as Provider<SavingsSource>).get(),
      savingsPeriodWrapperMapper = (provider2 as Provider<SavingsPeriodWrapperMapper>).get(),
      savingsLastOrderWrapperMapper = (provider3 as Provider<SavingsLastOrderWrapperMapper>).get(),
      categoryListMapper = (provider4 as Provider<CategoryListMapper>).get(),
    )
    15 -> GetRegionsUseCase(
      deliveryRepositories = (provider as Provider<DeliveryRepositories>).get(),
      refDataService = (provider2 as Provider<RefDataSource>).get(),
      booleanReader = (provider3 as Provider<BooleanReader>).get(),
      areaMapper = (provider4 as Provider<AreaMapper>).get(),
    )
    16 -> ZenreTorRedemptionDateMapper(
      calendarSource = (provider as Provider<CalendarSource>).get(),
      dateParser = (provider2 as Provider<DateParser>).get(),
      dateFormatting = (provider3 as Provider<DateFormatting>).get(),
      stringProvider = (provider4 as Provider<StringProvider>).get(),
    )
    17 -> DrariVioOffersMapper(
      offerMapper = (provider as Provider<SelmeTroUiMapper>).get(),
      imageUrlMapper = (provider2 as Provider<ImageUrlMapper>).get(),
      dateParser = (provider3 as Provider<DateParser>).get(),
      environmentConfig = (provider4 as Provider<EnvironmentConfig>).get(),
    )
    // Only Map<*, *> is asserted here. The map's key and value types are not checked, so entries
    // of the wrong type fail later, wherever they are read.
    18 -> ObserveOfferProductsTimerUseCase(
      zenreTorTimeMapper = (provider as Provider<ZenreTorTimeMapper>).get(),
      calendarSource = (provider2 as Provider<CalendarSource>).get(),
      dateFormatterMap = (provider3 as Provider<Map<*, *>>).get(),
      stringProvider = (provider4 as Provider<StringProvider>).get(),
    )
    19 -> BottomSheetInfoViewModel(
      logSink = (provider as Provider<LogSink>).get(),
      webNavigator = (provider2 as Provider<WebNavigator>).get(),
      stringProvider = (provider3 as Provider<StringProvider>).get(),
    ).apply {
      // errorHandler is assigned by apply after the constructor returns. It is therefore not yet
      // set while the view model's own initializers run, and provider4 is resolved after the other
      // three.
      errorHandler = (provider4 as Provider<UnifiedErrorHandler>).get()
    }
    20 -> ProductDtoMapper(
      productMapper = (provider as Provider<ShortProductInfoMapper2>).get(),
      promotionsMapper = (provider2 as Provider<PromotionListToInfoMapper>).get(),
      environmentConfig = (provider3 as Provider<EnvironmentConfig>).get(),
      availableFromFormatter = (provider4 as Provider<AvailableFromFormatter>).get(),
    )
    // As in case 18, only the outer Map type is asserted. Its entries are not checked here.
    21 -> ZenreTorTeaserUseCase(
      zenreTorRepositoryLazy = (provider as Provider<ZenreTorRepository>).get(),
      calendarSource = (provider2 as Provider<CalendarSource>).get(),
      dateFormatterMap = (provider3 as Provider<Map<*, *>>).get(),
      zenreTorPresentationMapper = (provider4 as Provider<FlashEdealsMapper>).get(),
    )
    22 -> HealthViewModel(
      nutriScoreInputs = (provider as Provider<NutriScoreInputs>).get(),
      logSink = (provider2 as Provider<LogSink>).get(),
      asyncAction = (provider3 as Provider<AsyncAction>).get(),
    ).apply {
      // As in case 19, errorHandler is assigned only after construction has finished.
      errorHandler = (provider4 as Provider<UnifiedErrorHandler>).get()
    }
    23 -> PartnersViewModel(
      offersOverviewNavigator = (provider as Provider<OffersOverviewNavigator>).get(),
      asyncAction = (provider2 as Provider<AsyncAction>).get(),
      logSink = (provider3 as Provider<LogSink>).get(),
    ).apply {
      // As in case 19, errorHandler is assigned only after construction has finished.
      errorHandler = (provider4 as Provider<UnifiedErrorHandler>).get()
    }
    24 -> RenmeNoConfigUseCase(
      householdRepository = (provider as Provider<HouseholdRepository>).get(),
      householdMembersMapper = (provider2 as Provider<HouseholdMembersMapper>).get(),
      userRepository = (provider3 as Provider<UserRepository>).get(),
      configurationLoader = (provider4 as Provider<ConfigurationLoader>).get(),
    )
    25 -> LinkNewCardViewModel(
      supportPhoneNumberUseCase = (provider as Provider<SupportPhoneNumberUseCase>).get(),
      configurationLookupUseCase = (provider2 as Provider<ConfigurationLookupUseCase>).get(),
      loadLegalPageContentUseCase = (provider3 as Provider<LoadLegalPageContentUseCase>).get(),
      linkLoyaltyCardUseCase = (provider4 as Provider<LinkLoyaltyCardUseCase>).get(),
    )
    26 -> GetSearchPageComponentsUseCase(
      bloomRepository = (provider as Provider<SynoRioRepository>).get(),
      checkLoginStateUseCase = (provider2 as Provider<LoginStateChecker>).get(),
      getAppLanguageUseCase = (provider3 as Provider<AppLanguageProvider>).get(),
      searchRecipesByRecipeIdsUseCase = (provider4 as Provider<SearchRecipesByRecipeIdsUseCase>).get(),
    )
    // This is the only branch where provider2 must supply an ErrorMapper. Reusing another case's
    // provider order here would fail at this argument.
    27 -> SynomexRecipesRepository(
      recipesApi = (provider as Provider<RecipesApi>).get(),
      errorHandler = (provider2 as Provider<ErrorMapper>).get(),
      envConfig = (provider3 as Provider<EnvironmentConfig>).get(),
      productResponseToDtoMapper = (provider4 as Provider<ProductDetailsMapper>).get(),
    )
    // Case 28 is the last numbered branch. Any other value, including negative numbers and numbers
    // above 28, builds FreeProductsUseCase in the else branch below instead of failing. A mistyped
    // case therefore yields a FreeProductsUseCase, or a ClassCastException if the providers do not
    // match its types.
    28 -> LanguageStatusUseCase(
      languageSource = (provider as Provider<LanguageSource>).get(),
      sessionRepository = (provider2 as Provider<SessionRepository>).get(),
      homepageDataSourceProvider = (provider3 as Provider<HomepageDataSource>).get(),
      zenreTorRepositorProvider = (provider4 as Provider<ZenreTorRepository>).get(),
    )
    else -> FreeProductsUseCase(
      offersRepository = (provider as Provider<OffersRepository>).get(),
      homepageDataSource = (provider2 as Provider<HomepageDataSource>).get(),
      burnableOffersSummaryMapper = (provider3 as Provider<BurnableOffersSummaryMapper>).get(),
      featureToggles = (provider4 as Provider<FeatureToggles>).get(),
    )
  }
}
