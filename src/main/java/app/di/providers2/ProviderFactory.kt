/*
 * Builds one of thirty object types from four injected providers, with an integer id fixed at
 * construction deciding which type. Each call to get reads the slot providers, casts their values
 * to the types the chosen branch expects, and constructs a new instance; nothing is cached between
 * calls. Ids 0 to 28 each have their own branch, and any other id falls through to the branch that
 * builds PotentialPromotionMapper. The companion creators bind four providers to id 28 or 29. In
 * the four view-model branches, the fourth provider is not a constructor argument; its value is
 * assigned to errorHandler after construction.
 */
package app.di.providers2

import app.account.UserRepository
import app.account.UserUpdateApi
import app.additionaldetails.AdditionalDetailsValidator
import app.additionaldetails.MergeAdditionalDetailsInvalidFieldsUseCase
import android.content.Context
import authorization.AuthCache
import app.home.mapping.ZenreTorBannerMapper
import be.dralera.authorization.network.AuthorizationApi
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.feature.map.interactor.GetAddressByLatLangUseCase
import be.dralera.feature.map.interactor.GetCurrentLocationAddressByLatLangUseCase
import be.dralera.feature.synomex.synomex_data.sources.remote.ShoppingListApi
import app.burn.errors.BurnErrorMapper
import calendar.CalendarSource
import card.fullscreen.CardFullscreenViewModel
import app.cart4.CartSource
import app.cart.facade.CartRepository
import app.cart.mapper.CartProductToEntityMapper
import app.cart.mapper.ProductDetailsMapper
import app.soltatro.CartItemMappers
import app.checkout.CheckoutAmountProvider
import com.google.gson.Gson
import app.validation2.CompanyNameValidationProvider
import app.config3.ConfigurationLoader
import app.callables2.ConfigurationRepository
import ixmenix.SelmeTroUiMapper
import ixmenix.RedirectButtonMapper
import app.criteo.banner.SendCriteoEventUseCase
import app.criteo.banner.CriteoCommonDataUseCase
import criteo2.CriteoBannersSource
import app.checkout2.CurrencyUseCase
import app.homedashboard2.WalletBalanceUseCase
import app.data2.ErrorMapper
import app.data2.JsonReader2
import app.aws.util.AwsApiUtil
import app.scope.DateFormatter
import app.scope.DateFormatting
import datetime.DateParser
import datetime.DateParserImpl
import javax.inject.Provider as DelegateProvider
import dagger.internal.Factory
import app.navigation16.ErrorDialogPresenterImpl
import app.envconfig.EnvironmentUseCases
import app.envconfig.EnvironmentViewModel
import app.fastdelivery.FastDeliveryDetailsViewModel
import zenretor.presentation.ZenreTorDataUseCase
import zenretor.presentation.ZenreTorMapper
import app.loyalty.fullscreen.FullscreenScreenContract
import app.geocoding.AddressUseCases
import app.map.GeoCodingPlaceMapper
import app.gift.mapper.GiftToEntityMapper
import home2.CountdownTimerUseCase
import home2.DrariVioBannerProvider
import app.homepage.api.HomepageDataSource
import javax.inject.Provider
import app.language.GetSelectedLanguageUseCase
import language.LanguageInteractor
import language.SelectLanguageViewModel
import app.legal2.LegalPageLoader
import app.module.LogSink
import app.lookup.LookupService
import app.inject.factory.GetLoyaltyUseCase
import app.inject.factory.SaveLoyaltyUseCase
import loyalty.boost.PrideRelBoostProvider
import loyalty.transition.LoyaltyTransitionDependencies
import app.aws.maintenance.AwsMaintenanceRepository
import be.dralera.feature.synomex.synomex_data.repository.SynomexShoppingListRepositoryImpl
import app.navigation10.Navigator
import app.network.rx.ApiOperations
import app.nutriscore.BetterValueBannerMapper
import app.nutriscore.NutriScoreProfileV2Mapper
import app.nutriscore.NutriScoreProgressV2Mapper
import app.nutriscore.NutriScoreStatusMapper
import app.nutriscore.TotalSavingsMapper
import app.module2.GetSelviVikWithLimitUseCase
import app.offers.repository.OffersRepository
import app.cytera.impl.ZenreTorRepository
import app.cytera.impl.SelmeTroRepository
import onboarding.FetchSessionUseCase
import onboarding.MarkTransitionFlowScreenShownUseCase
import app.offers.usecase.PartnerDetailsUseCase
import app.performance.trace.PerformanceTracer
import personal.offers.mapping.CartSelviVikUseCase
import personal.offers.mapping.SelmeTroMapper
import holders.singleton.PlaceAddressMapper
import app.places.PlacesRepositoryImpl
import app.platform.ColorResolver
import app.platform.StringProvider
import app.offers.points2.PointsOfferMapper
import pricing.NullableFormatter
import pricing.PriceFormatter
import app.di.instances.PotentialPromotionMapper
import app.di.instances.PromotionInfoToEntityMapper
import app.di.instances.PromotionListToInfoMapper
import app.di.factory7.PromotionIconMapper
import app.receipts.GeneralReceiptsMapper
import resources.BooleanReader
import app.callables.SessionExpiryUseCase
import app.list.query.ShoppingListDao
import app.navigation6.ShopNavigation
import app.checkout5.DeepRedirectionUseCase
import app.checkout5.MinimumSpendUseCase
import app.checkout5.RemainingAmountUseCase
import app.storage.KeyValueStorage
import store.StoreServicePanelFlag
import app.checkout.store.CheckoutStoreUseCase
import app.checkout.store.DismissStorePanelMapper
import app.checkout.store.StoreServicePanelDependencies
import checkout.timeslot.GetMovOnTimeslotSwitcherStateUseCase
import checkout.timeslot.GetAmountNotSpendInfoUseCase
import checkout.timeslot.RedirectionDependencies
import app.toggles.FeatureToggles
import app.user.GuestRegisterUseCase
import app.validation.VatValidationAction
import app.home.dashboard2.DigitalWalletSummaryMapper

/**
 * The four slots are untyped Provider<*> so that one class can serve every branch. The values are
 * fetched on each get, not when the factory is built. If a provider returns a value that does not
 * match the cast in the selected branch, get throws ClassCastException at that cast, before the
 * object is created.
 */
class ProviderFactory(
  val p1: Provider<*>, val p2: Provider<*>,
  val p3: Provider<*>, val p4: Provider<*>,
  val id: Int
) : Factory<Any> {

  /**
   * The suppression covers casts that the runtime cannot fully check. In branch 15, for example,
   * only the Map part of Map<Int, TimeZone> is verified, so a wrong key or value type would only
   * fail later, when entries are read.
   */
  @Suppress("UNCHECKED_CAST")
  override fun get(): Any = when (id) {
    // Like most branches, this one reads p1 to p4 in order before constructing. Each provider is
    // therefore called once per get, and a throwing provider or a failed cast aborts the call
    // before any object exists.
    0 -> {
      // Here and below, the cast type, not the local name, tells what each slot has to supply.
      val animationMode = p1.get() as be.dralera.authorization.network.AuthorizationApi
      val postService = p2.get() as JsonReader2
      val credentialAdapter = p3.get() as KeyValueStorage
      val productCache = p4.get() as ErrorMapper
      // Arguments reach the constructor in slot order, p1 to p4.
      AuthServiceImpl(animationMode, postService, credentialAdapter, productCache)
    }
    1 -> {
      val dateParser = p1.get() as DateParser
      val categoriesRepository = p2.get() as CartProductToEntityMapper
      val factory3 = p3.get() as PromotionInfoToEntityMapper
      val productCache = p4.get() as GiftToEntityMapper
      // Slot order is kept: DateParser, then the cart product, promotion and gift entity mappers.
      CartItemMappers(dateParser, categoriesRepository, factory3, productCache)
    }
    2 -> {
      // This slot must supply the concrete DateParserImpl, unlike branch 1, which accepts any
      // DateParser. A provider bound to another DateParser implementation fails here.
      val limitUseCase = p1.get() as DateParserImpl
      val factory = p2.get() as DateFormatter
      val charMapper = p3.get() as NullableFormatter
      val dateUtils = p4.get() as StringProvider
      GeneralReceiptsMapper(limitUseCase, factory, charMapper, dateUtils)
    }
    3 -> {
      val animationMode = p1.get() as BurnErrorMapper
      val remoteSource = p2.get() as OffersRepository
      val factory = p3.get() as PointsOfferMapper
      val propertiesProvider = p4.get() as StringProvider
      // Arguments follow slot order, p1 to p4.
      PartnerDetailsUseCase(
        animationMode,
        remoteSource,
        factory,
        propertiesProvider
      )
    }
    4 -> {
      val bottomBarConfigRepository = p1.get() as SelmeTroRepository
      val limitRepository = p2.get() as StringProvider
      val appExpirationUseCase = p3.get() as ConfigurationRepository
      val productDetailsMapper = p4.get() as SelmeTroMapper
      // The arguments are passed in a different order from the slots: p1 (SelmeTroRepository)
      // goes last. Keep this mapping when reordering either the slots or the constructor.
      CartSelviVikUseCase(
        limitRepository,
        appExpirationUseCase,
        productDetailsMapper,
        bottomBarConfigRepository
      )
    }
    // The SelmeTroMapper built here is the same type that branches 4 and 7 read from one of their
    // slots.
    5 -> {
      val deviceInfoUseCase = p1.get() as EnvironmentConfig
      val dateProvider = p2.get() as StringProvider
      val factory4 = p3.get() as ProductDetailsMapper
      val factory2 = p4.get() as ColorResolver
      SelmeTroMapper(
        deviceInfoUseCase,
        dateProvider,
        factory4,
        factory2
      )
    }
    6 -> {
      val polygonRepository = p1.get() as ConfigurationRepository
      val zenreTorRepository = p2.get() as ZenreTorRepository
      val factory4 = p3.get() as ZenreTorMapper
      val apiReachabilityChecker = p4.get() as StringProvider
      // The constructor receives the slots in the order p4, p1, p3, p2. The StringProvider from
      // slot 4 is the first argument, and the ZenreTorRepository from slot 2 is the last.
      ZenreTorDataUseCase(
        apiReachabilityChecker,
        polygonRepository,
        factory4,
        zenreTorRepository
      )
    }
    7 -> {
      val migrationPreferences =
        p1.get() as ConfigurationRepository
      val factor1 = p2.get() as SelmeTroRepository
      val categoriesRepository = p3.get() as SelmeTroMapper
      val categoryRepository = p4.get() as StringProvider
      // Arguments use the same permutation as branch 6, p4, p1, p3, p2. The StringProvider from
      // slot 4 leads, and the SelmeTroRepository from slot 2 comes last.
      GetSelviVikWithLimitUseCase(
        categoryRepository,
        migrationPreferences,
        categoriesRepository,
        factor1
      )
    }
    8 -> {
      val calculateDurationMsUseCase = p1.get() as NutriScoreProgressV2Mapper
      val integer = p2.get() as TotalSavingsMapper
      val applyToEntityUseCase = p3.get() as BetterValueBannerMapper
      val rowCellFactory = p4.get() as NutriScoreStatusMapper
      // The four nutrition mappers are passed in slot order.
      NutriScoreProfileV2Mapper(
        calculateDurationMsUseCase,
        integer,
        applyToEntityUseCase, rowCellFactory
      )
    }
    9 -> {
      val companyValidationProvider =
        p1.get() as CompanyNameValidationProvider
      val lookupService = p2.get() as LookupService
      val vatValidationAction = p3.get() as VatValidationAction
      val mergeInvalidFieldsUseCase =
        p4.get() as MergeAdditionalDetailsInvalidFieldsUseCase
      // The validator receives its four collaborators in slot order.
      AdditionalDetailsValidator(
        companyValidationProvider, lookupService, vatValidationAction, mergeInvalidFieldsUseCase
      )
    }
    10 -> {
      val animationMode = p1.get() as PerformanceTracer
      val listPhoneNumberMapper = p2.get() as AwsApiUtil
      val jsonReader = p3.get() as Gson
      val productCache = p4.get() as Context
      // Slots 3 and 4 must supply a Gson and an Android Context, in slot order after the tracer
      // and the AWS helper.
      AwsMaintenanceRepository(animationMode, listPhoneNumberMapper, jsonReader, productCache)
    }
    11 -> {
      val autoStartGuardHandler = p1.get() as LogSink
      val appUpdatesInteractor = p2.get() as PrideRelBoostProvider
      val ref = p3.get() as FullscreenScreenContract
      // The view-model is built from the first three slots only; p4 has not been read yet.
      val lateinitPaymentDelegate = CardFullscreenViewModel(
        autoStartGuardHandler, appUpdatesInteractor, ref
      )
      // errorHandler is assigned only after the constructor returns, so any code that runs during
      // construction sees it unassigned. p4 is fetched only if p1 to p3 and the constructor
      // succeeded, and the object is returned only after the assignment.
      lateinitPaymentDelegate.errorHandler = p4.get() as UnifiedErrorHandler
      lateinitPaymentDelegate
    }
    12 -> {
      val view = p1.get() as CartSource
      val appFeatureItem = p2.get() as CurrencyUseCase
      val recogniseLongTapUseCase = p3.get() as MinimumSpendUseCase
      val targetState = p4.get() as RemainingAmountUseCase
      // The CheckoutAmountProvider built here is the type that branch 25 reads from its second
      // slot.
      CheckoutAmountProvider(view, appFeatureItem, recogniseLongTapUseCase, targetState)
    }
    13 -> {
      val chart = p1.get() as Navigator
      val arr = p2.get() as LegalPageLoader
      // This local id shadows the factory's id property. The when subject was already evaluated,
      // so branch selection is unaffected, but inside this branch id means the LogSink.
      val id = p3.get() as LogSink
      val lateinitPaymentDelegate = FastDeliveryDetailsViewModel(
        chart, arr, id
      )
      // This branch uses the same construct-then-assign order as branch 11, so errorHandler is set
      // before the view-model is handed out.
      lateinitPaymentDelegate.errorHandler = p4.get() as UnifiedErrorHandler
      lateinitPaymentDelegate
    }
    14 -> {
      val cartSource = p1.get() as CartSource
      val reasonMapper = p2.get() as CheckoutStoreUseCase
      val windowBuilder = p3.get() as DismissStorePanelMapper
      val storePickupFlag = p4.get() as StoreServicePanelFlag
      // All four slot values are passed in slot order.
      StoreServicePanelDependencies(
        cartSource, reasonMapper, windowBuilder, storePickupFlag
      )
    }
    15 -> {
      val source = p1.get() as CalendarSource
      // Only the Map type is checked at runtime. A provider giving a map with other key or value
      // types passes this cast, and fails later when the mapper reads an entry.
      val barChartGenerator = p2.get() as Map<Int, java.util.TimeZone>
      val factory2 = p3.get() as StringProvider
      val btnStyle = p4.get() as RedirectButtonMapper
      SelmeTroUiMapper(
        source, barChartGenerator, factory2, btnStyle
      )
    }
    16 -> {
      val iClassFrame = p1.get() as CriteoBannersSource
      val criteoEnvParamsProvider = p2.get() as CriteoCommonDataUseCase
      val config = p3.get() as ConfigurationRepository
      val popUpInMin = p4.get() as BooleanReader
      // The Criteo source, common data use case, configuration and boolean reader are passed in
      // slot order.
      SendCriteoEventUseCase(
        iClassFrame, criteoEnvParamsProvider, config, popUpInMin
      )
    }
    17 -> {
      val interactor = p1.get() as EnvironmentUseCases
      val lightweightRequestManager = p2.get() as ErrorDialogPresenterImpl
      val resourceProvider = p3.get() as LogSink
      val lateinitPaymentDelegate = EnvironmentViewModel(
        interactor, lightweightRequestManager, resourceProvider
      )
      // The view-model gets its errorHandler after construction, as in branches 11 and 13.
      lateinitPaymentDelegate.errorHandler = p4.get() as UnifiedErrorHandler
      lateinitPaymentDelegate
    }
    18 -> {
      val animationMode = p1.get() as ZenreTorRepository
      val home = p2.get() as CountdownTimerUseCase
      val widgetMapper = p3.get() as ZenreTorBannerMapper
      val configurationLoader = p4.get() as ConfigurationLoader
      // The four collaborators go to the banner provider in slot order.
      DrariVioBannerProvider(
        animationMode,
        home,
        widgetMapper,
        configurationLoader
      )
    }
    19 -> {
      val markTransitionFlowScreenShownUseCase =
        p1.get() as MarkTransitionFlowScreenShownUseCase
      val fetchSessionUseCase = p2.get() as FetchSessionUseCase
      val prefsProvider = p3.get() as SaveLoyaltyUseCase
      val getLoyaltyUseCase = p4.get() as GetLoyaltyUseCase
      // The four loyalty and onboarding use cases are passed in slot order.
      LoyaltyTransitionDependencies(
        markTransitionFlowScreenShownUseCase,
        fetchSessionUseCase,
        prefsProvider,
        getLoyaltyUseCase
      )
    }
    20 -> {
      val getAddressByLatLangUseCase = p1.get() as GetAddressByLatLangUseCase
      val getCurrentLocationAddressByLatLangUseCase =
        p2.get() as GetCurrentLocationAddressByLatLangUseCase
      val countryMapper = p3.get() as GeoCodingPlaceMapper
      val factory4 = p4.get() as GetSelectedLanguageUseCase
      // The two lat/long address use cases come first, followed by the place mapper and the
      // selected-language use case, all in slot order.
      AddressUseCases(
        getAddressByLatLangUseCase,
        getCurrentLocationAddressByLatLangUseCase,
        countryMapper,
        factory4
      )
    }
    21 -> {
      val shoppingListApi = p1.get() as ShoppingListApi
      val shoppingListDao = p2.get() as ShoppingListDao
      val errorUtils = p3.get() as ErrorMapper
      val productDetailsMapper = p4.get() as ProductDetailsMapper
      // The repository receives the remote API, the local DAO, the error mapper and the product
      // mapper, in slot order.
      SynomexShoppingListRepositoryImpl(
        shoppingListApi, shoppingListDao, errorUtils, productDetailsMapper
      )
    }
    22 -> {
      val faultPayloadBuilder = p1.get() as LanguageInteractor
      val component = p2.get() as ShopNavigation
      val logSink = p3.get() as LogSink
      val lateinitPaymentDelegate = SelectLanguageViewModel(
        faultPayloadBuilder, component, logSink
      )
      // As in the other view-model branches, errorHandler is assigned after construction, and p4
      // is read last.
      lateinitPaymentDelegate.errorHandler = p4.get() as UnifiedErrorHandler
      lateinitPaymentDelegate
    }
    23 -> {
      val featureToggles = p1.get() as ApiOperations
      val logger = p2.get() as HomepageDataSource
      val factory = p3.get() as DigitalWalletSummaryMapper
      val appUpdatesInteractor = p4.get() as FeatureToggles
      // Arguments follow slot order. The FeatureToggles from slot 4 is the last argument.
      WalletBalanceUseCase(featureToggles, logger, factory, appUpdatesInteractor)
    }
    24 -> {
      val shareLocationWithService = p1.get() as PlaceAddressMapper
      val phoneParser = p2.get() as StringProvider
      val context = p3.get() as Context
      val countryHost = p4.get() as GetSelectedLanguageUseCase
      // Slot 3 must supply an Android Context. It is passed third, between the StringProvider and
      // the language use case.
      PlacesRepositoryImpl(
        shareLocationWithService, phoneParser, context, countryHost
      )
    }
    25 -> {
      val repository = p1.get() as CartRepository
      // Slot 2 must supply a CheckoutAmountProvider, the type built by branch 12.
      val cartProductToCheckoutMapper = p2.get() as CheckoutAmountProvider
      val useCase = p3.get() as GetMovOnTimeslotSwitcherStateUseCase
      val priceFormatter = p4.get() as PriceFormatter
      GetAmountNotSpendInfoUseCase(
        repository, cartProductToCheckoutMapper, useCase, priceFormatter
      )
    }
    26 -> {
      val cartSource = p1.get() as CartSource
      // Slots 2 and 3 must both supply a DeepRedirectionUseCase, and they are passed as separate
      // arguments. Nothing here makes them the same instance or different instances; that depends
      // only on how the two providers are wired.
      val newMinSpendsUseCase = p2.get() as DeepRedirectionUseCase
      val minSpendsUseCase = p3.get() as DeepRedirectionUseCase
      val sessionExpiryUseCase = p4.get() as SessionExpiryUseCase
      RedirectionDependencies(
        cartSource,
        newMinSpendsUseCase,
        minSpendsUseCase,
        sessionExpiryUseCase
      )
    }
    27 -> {
      val sessionUseCase = p1.get() as UserUpdateApi
      val timerStrategy = p2.get() as CartSource
      val bindFunction = p3.get() as AuthCache
      val repository = p4.get() as UserRepository
      // The four collaborators are passed in slot order.
      GuestRegisterUseCase(
        sessionUseCase,
        timerStrategy,
        bindFunction,
        repository
      )
    }
    // Branch 28 and the fallback read the same four slot types in the same order, so identical
    // providers can feed either one. Only the id decides which mapper is built.
    28 -> {
      val dateUseCases = p1.get() as DateFormatting
      val animationMode = p2.get() as StringProvider
      val factory = p3.get() as ColorResolver
      val checkValue = p4.get() as PromotionIconMapper
      PromotionListToInfoMapper(
        dateUseCases, animationMode, factory, checkValue
      )
    }
    else -> {
      // This branch is reached for id 29 and for any id outside 0 to 28, including negative
      // values. An unexpected id therefore still produces a PotentialPromotionMapper, as long as
      // the slots match these types.
      val dateUseCases = p1.get() as DateFormatting
      val productCache = p2.get() as StringProvider
      val factory3 = p3.get() as ColorResolver
      val cartUtils = p4.get() as PromotionIconMapper
      PotentialPromotionMapper(
        dateUseCases,
        productCache,
        factory3,
        cartUtils
      )
    }
  }

  companion object {
    @JvmStatic
  fun createFactory28(
      p1: DelegateProvider<*>,
      p2: DelegateProvider<*>,
      p3: DelegateProvider<*>,
      p4: DelegateProvider<*>
    ): ProviderFactory{
      // Id 28 selects the PromotionListToInfoMapper branch of get.
      return ProviderFactory(p1, p2, p3, p4, 28)
    }

    @JvmStatic
  fun createFactory29(
      p1: DelegateProvider<*>,
      p2: DelegateProvider<*>,
      p3: DelegateProvider<*>,
      p4: DelegateProvider<*>
    ): ProviderFactory{
      // Id 29 has no branch of its own in get, so it falls through to the else branch and builds a
      // PotentialPromotionMapper.
      return ProviderFactory(p1, p2, p3, p4, 29)
    }
  }
}
