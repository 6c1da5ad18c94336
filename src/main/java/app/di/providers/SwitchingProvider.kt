/*
 * Builds any one of 28 objects from a single class: the index fixed at construction picks the
 * constructor that get() calls, and the four providers hand it that constructor's dependencies in
 * slot order. Indices 0 to 26 each name one constructor, and any other index builds an
 * EntityToPromotionInfoMapper. Because it implements Dagger's Factory, which extends
 * javax.inject.Provider, an instance can be used wherever a Provider of the built object is
 * expected. No result is kept between calls, so each get() resolves the providers again and
 * returns a new object. Callers must pair the index with providers whose results match that
 * branch's casts.
 */
package app.di.providers

import android.content.res.Resources

import be.dralera.core.data.network.retrofit.CheckoutApi
import be.dralera.core.data.network.retrofit.TimeSlotApi
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.data.synorio.repository.SynoRioRepository
import be.dralera.feature.address.network.AddressApi

import javax.inject.Provider as DelegateProvider
import dagger.internal.Factory

import app.checkout3.CrossSellCarouselUseCase
import app.checkout3.FreeGiftBannerUseCase
import checkout3.CheckoutService
import product.repository.ProductSearchRepository
import app.cart.mapper.ProductDetailsMapper
import app.callables2.ConfigurationRepository
import app.cart.facade.CartRepository
import resources.BooleanReader

import app.checkout4.SaveLastOrderTimestampUseCase
import app.checkout4.ClearRateAppIntervalUseCase
import app.checkout4.GetLastOrderTimestampUseCase
import app.checkout4.GetRateAppIntervalUseCase
import app.checkout4.GetShowRateAppUseCase

import app.cytera.impl.SelmeTroRepository

import app.scope.DateFormatter
import app.scope.DateFormatting

import app.receipts.IbizaReceiptsMapper
import receipts.DralaLorDataSource
import digital.receipts.DigitalReceiptsListUseCase

import app.module.LogSink
import app.module.CrashReporter

import app.velsario.mapper.ProductDetailMapper
import app.velsario.mapper.CampaignOfferListMapper
import app.velsario.mapper.VelsaRioCardMapper

import app.charity4.SearchCharitiesUseCase
import app.charity4.CharitySearchDependencies

import app.cart4.CartSource
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.soltatro.DraneLioBannerMapper
import app.soltatro.ProductCarouselMapper
import app.soltatro.CartEntryMapper

import datetime.DateParser
import app.offers.mapping.ZenreTorBannerImageUrlMapper
import app.offers.mapping.ZenreTorBannerMapper

import app.nutriscore.NutriScoreProgressMapper
import app.nutriscore.TotalSavingsMapper
import app.nutriscore.BetterValueBannerMapper
import app.nutriscore.NutriScoreStatusMapper
import app.nutriscore.NutriScoreProfileMapper

import app.data2.AreaMapperSet
import app.data2.ErrorMapper

import app.address5.AddressRepositoryImpl

import app.di.ports.ReplacementMapper
import app.alternatives.ReplacementSlotUseCase

import app.drarivio.GetOfferDetailsUseCase
import dallevex.DrariVioRepository
import ixmenix.OfferDetailsPagingMapper

import calmevo.CalmeVoUseCases
import a9.LoyaltyErrorHandler
import app.employee.discount.CalmeVoViewModel

import ibiza.home.carousel.NutriScoreSavingItemMapper
import ibiza.home.carousel.NutriScoreBalanceItemMapper
import ibiza.home.carousel.PointsItemMapper
import ibiza.home.carousel.NutriScoreBalanceItemMapperV2
import ibiza.home.carousel.LoyaltyCarouselMapper

import offers.overview.navigation.CharitySearchNavigator
import charity.search.CharitySearchViewModel

import app.homedashboard2.SelviVikUseCase
import app.home.dashboard2.SelviVikSummaryMapper
import app.homepage.api.HomepageDataSource
import app.toggles.FeatureToggles

import app.sortfilter.SortAndFilterUseCases
import app.sortfilter.FacetUseCaseFactory
import app.di4.ProductSearchUseCase
import app.di4.SearchResultStringMapper

import app.recipes.navigation.RecipesNavigation
import app.recipes.filter.ShowResultsTextBuilder
import recipes.filter.viewmodel.RecipeFiltersViewModel
import app.recipes.ingredients.AnalyticsDetailRecipeInteractor
import recipes.instruction.InstructionViewModel

import app.loyalty9.LoyaltyCardUseCases
import app.loyalty9.RequestPriroTroCardUseCase
import app.loyalty4.LoyaltyProfileSource
import app.async.tasks.ConfigurationLookupUseCase
import app.checkout2.SupportPhoneNumberUseCase

import loyalty.support.LoyaltyCardRepository

import app.validation.rules.EmailValidationRules
import app.validation.rules.PasswordRuleProvider
import app.validation.rules.JallaLinRules
import app.validation.rules.PrivacyPolicyRuleProvider
import registration.form.RegistrationFormValidator

import language.LanguageInteractor
import language.LanguageViewModel
import app.navigation6.ShopNavigation

import app.address.error.ErrorMapper as ErrorMapperAlias

import app.lists2.UserListsLoader
import app.lists2.UserListMapper
import lists.repository.ListsRepository

import app.transfer.oldcard.TransferOldCardViewModel
import obnetia.ObneTiaListener

import app.barcode.ImageSource
import app.storage.KeyValueStorage
import app.platform.StringProvider
import app.platform.ColorResolver

import app.di.factory7.PromotionIconMapper

import calendar.CalendarSource

import authorization.AuthCache

import synomex.interactor.SearchRecipesByRecipeIdsUseCase
import synomex.interactor2.LoginStateChecker
import synomex.interactor2.AppLanguageProvider

import app.di.instances.EntityToPromotionInfoMapper

import app.synorio.SynoRioRecipesUseCase

import javax.inject.Provider

/** Builds the binding selected by [index] from the four given providers. */
class SwitchingProvider(
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val thirdProvider: Provider<*>,
    val fourthProvider: Provider<*>,
    val index: Int,
) : Factory<Any> {

    /**
     * Within one call, providers are resolved in slot order, first to fourth, and each one once.
     * If a provider throws, get() throws as well and builds nothing, but the providers before it
     * have already been called. In the view model branches the fourth provider is called only
     * after the constructor returns, so it is never reached if that constructor throws.
     */
    override fun get(): Any {
        // The index is a val, so a given instance always builds the same kind of object. For
        // example, an instance created with index 9 returns a new AddressRepositoryImpl on every
        // get() and never anything else.
        when (index) {
            0 -> {
                // Each cast checks the provider's result at runtime against a non-null type. A
                // provider placed in the wrong slot, or one that returns null, therefore makes
                // get() throw on this line and not when this class is constructed. No branch
                // repeats a type across its four slots, so swapping two providers fails at a cast
                // and cannot quietly build a miswired object.
                val checkoutApi: CheckoutApi = firstProvider.get() as CheckoutApi
                val timeSlotApi: TimeSlotApi = secondProvider.get() as TimeSlotApi
                val areaMapperSet: AreaMapperSet = thirdProvider.get() as AreaMapperSet
                val authCache: AuthCache = fourthProvider.get() as AuthCache
                // CheckoutRemoteDataSource takes all four dependencies through its constructor. The view
                // models at indices 12, 14, 16, 21, 25 and 26 instead get their fourth slot
                // assigned after construction.
                return CheckoutRemoteDataSource(
                    checkoutApi,
                    timeSlotApi,
                    areaMapperSet,
                    authCache
                )
            }

            // ConfigurationRepository comes from the second slot here, but from the fourth slot in
            // indices 2 and 11. One ConfigurationRepository provider must therefore be placed in
            // different positions depending on the index.
            1 -> {
                val productSearchRepository: ProductSearchRepository =
                    firstProvider.get() as ProductSearchRepository
                val configurationRepository: ConfigurationRepository =
                    secondProvider.get() as ConfigurationRepository
                val productDetailsMapper: ProductDetailsMapper =
                    thirdProvider.get() as ProductDetailsMapper
                val productCarouselMapper: ProductCarouselMapper =
                    fourthProvider.get() as ProductCarouselMapper
                return CrossSellCarouselUseCase(
                    productSearchRepository,
                    configurationRepository,
                    productDetailsMapper,
                    productCarouselMapper
                )
            }

            2 -> {
                val cartRepository: CartRepository = firstProvider.get() as CartRepository
                val draneLioBannerMapper: DraneLioBannerMapper =
                    secondProvider.get() as DraneLioBannerMapper
                // The BooleanReader from the third slot becomes FreeGiftBannerUseCase's third
                // argument. The variable's name has no effect on what is built.
                val baseCheckoutActivity: BooleanReader =
                    thirdProvider.get() as BooleanReader
                val configurationRepository2: ConfigurationRepository =
                    fourthProvider.get() as ConfigurationRepository
                return FreeGiftBannerUseCase(
                    cartRepository,
                    draneLioBannerMapper,
                    baseCheckoutActivity,
                    configurationRepository2
                )
            }

            // The create factory below fixes this branch. Its slots must be CalendarSource, the
            // Int-to-TimeZone map, KeyValueStorage and StringProvider, in that order.
            3 -> {
                val calendarSource: CalendarSource = firstProvider.get() as CalendarSource
                // Only the Map interface is checked at runtime. The Int and TimeZone type
                // arguments are erased, so a map with other key or value types passes this cast
                // unchecked.
                val map: Map<Int, java.util.TimeZone> = secondProvider.get() as Map<Int, java.util.TimeZone>
                val keyValueStorage: KeyValueStorage =
                    thirdProvider.get() as KeyValueStorage
                val stringProvider: StringProvider = fourthProvider.get() as StringProvider
                // Argument order matches slot order. Index 7 takes the same CalendarSource and map
                // as well, but in its second and third slots, after a DateParser.
                return DateFormatter(calendarSource, map, keyValueStorage, stringProvider)
            }

            4 -> {
                val dralaLorDataSource: DralaLorDataSource =
                    firstProvider.get() as DralaLorDataSource
                val ibizaReceiptsMapper2: IbizaReceiptsMapper =
                    secondProvider.get() as IbizaReceiptsMapper
                // DateFormatting is taken here as the interface type. Whichever object its
                // provider returns is used, regardless of what index 3 builds.
                val dateFormatting: DateFormatting = thirdProvider.get() as DateFormatting
                val crashReporter: CrashReporter = fourthProvider.get() as CrashReporter
                return DigitalReceiptsListUseCase(
                    dralaLorDataSource,
                    ibizaReceiptsMapper2,
                    dateFormatting,
                    crashReporter
                )
            }

            // The result is app.velsario.mapper.ProductDetailMapper. This is a different type from
            // the ProductDetailsMapper that index 1 receives as a dependency, even though the
            // names differ by a single letter.
            5 -> {
                val environmentConfig: EnvironmentConfig = firstProvider.get() as EnvironmentConfig
                val dateFormatting2: DateFormatting = secondProvider.get() as DateFormatting
                val campaignOfferListMapper: CampaignOfferListMapper =
                    thirdProvider.get() as CampaignOfferListMapper
                val velsaRioCardMapper: VelsaRioCardMapper =
                    fourthProvider.get() as VelsaRioCardMapper
                return ProductDetailMapper(
                    environmentConfig,
                    dateFormatting2,
                    campaignOfferListMapper,
                    velsaRioCardMapper
                )
            }

            6 -> {
                val searchCharitiesUseCase: SearchCharitiesUseCase =
                    firstProvider.get() as SearchCharitiesUseCase
                val cartSource: CartSource = secondProvider.get() as CartSource
                val stringProvider2: StringProvider = thirdProvider.get() as StringProvider
                // As with the Map casts, only AsyncAction itself is verified at runtime. The
                // TrackingKeyProvider type argument is erased, and the same holds for the
                // AsyncAction casts in indices 14, 16 and 26.
                val asyncAction: AsyncAction<TrackingKeyProvider> = fourthProvider.get() as AsyncAction<TrackingKeyProvider>
                return CharitySearchDependencies(
                    searchCharitiesUseCase,
                    cartSource,
                    stringProvider2,
                    asyncAction
                )
            }

            7 -> {
                val dateParser: DateParser = firstProvider.get() as DateParser
                val calendarSource2: CalendarSource = secondProvider.get() as CalendarSource
                // In this branch the map sits in the third slot. A provider list copied from index
                // 3, where the map is second, would fail the cast on the line above.
                val map2: Map<Int, java.util.TimeZone> = thirdProvider.get() as Map<Int, java.util.TimeZone>
                val zenreTorBannerImageUrlMapper: ZenreTorBannerImageUrlMapper =
                    fourthProvider.get() as ZenreTorBannerImageUrlMapper
                return ZenreTorBannerMapper(
                    dateParser,
                    calendarSource2,
                    map2,
                    zenreTorBannerImageUrlMapper
                )
            }

            8 -> {
                val nutriScoreProgressMapper: NutriScoreProgressMapper =
                    firstProvider.get() as NutriScoreProgressMapper
                val totalSavingsMapper2: TotalSavingsMapper =
                    secondProvider.get() as TotalSavingsMapper
                val betterValueBannerMapper: BetterValueBannerMapper =
                    thirdProvider.get() as BetterValueBannerMapper
                val nutriScoreStatusMapper: NutriScoreStatusMapper =
                    fourthProvider.get() as NutriScoreStatusMapper
                return NutriScoreProfileMapper(
                    nutriScoreProgressMapper,
                    totalSavingsMapper2,
                    betterValueBannerMapper,
                    nutriScoreStatusMapper
                )
            }

            9 -> {
                val addressApi: AddressApi = firstProvider.get() as AddressApi
                val logSink: LogSink = secondProvider.get() as LogSink
                // This is app.data2.ErrorMapper. Index 18 uses the unrelated
                // app.address.error.ErrorMapper through the ErrorMapperAlias import, so one
                // provider cannot serve both branches.
                val errorMapper: ErrorMapper = thirdProvider.get() as ErrorMapper
                // Android Resources are obtained through a provider like any other dependency.
                // They are resolved at build time and passed on unchanged.
                val resources: Resources = fourthProvider.get() as Resources
                return AddressRepositoryImpl(addressApi, logSink, errorMapper, resources)
            }

            10 -> {
                val checkoutService: CheckoutService = firstProvider.get() as CheckoutService
                val replacementMapper: ReplacementMapper =
                    secondProvider.get() as ReplacementMapper
                // CartRepository is the third slot here, while index 2 takes it first. The same
                // provider must again be positioned per branch.
                val cartRepository2: CartRepository = thirdProvider.get() as CartRepository
                val cartEntryMapper: CartEntryMapper = fourthProvider.get() as CartEntryMapper
                return ReplacementSlotUseCase(
                    checkoutService,
                    replacementMapper,
                    cartRepository2,
                    cartEntryMapper
                )
            }

            11 -> {
                val drariVioRepository: DrariVioRepository =
                    firstProvider.get() as DrariVioRepository
                val offerDetailsPagingMapper: OfferDetailsPagingMapper =
                    secondProvider.get() as OfferDetailsPagingMapper
                val cartSource2: CartSource = thirdProvider.get() as CartSource
                val configurationRepository3: ConfigurationRepository =
                    fourthProvider.get() as ConfigurationRepository
                return GetOfferDetailsUseCase(
                    drariVioRepository,
                    offerDetailsPagingMapper,
                    cartSource2,
                    configurationRepository3
                )
            }

            // Only the first three slots feed the constructor. The fourth supplies errorHandler
            // afterwards, so code in CalmeVoViewModel's constructor or init blocks runs before
            // that property is assigned.
            12 -> {
                val calmeVoUseCases: CalmeVoUseCases =
                    firstProvider.get() as CalmeVoUseCases
                val loyaltyErrorHandler: LoyaltyErrorHandler =
                    secondProvider.get() as LoyaltyErrorHandler
                val logSink2: LogSink = thirdProvider.get() as LogSink
                return CalmeVoViewModel(
                    calmeVoUseCases,
                    loyaltyErrorHandler,
                    logSink2
                ).also {
                    // Inside also, the assignment happens after construction but before get()
                    // returns. Callers therefore always receive the view model with errorHandler
                    // already set from the fourth provider.
                    it.errorHandler = fourthProvider.get() as UnifiedErrorHandler
                }
            }

            13 -> {
                val nutriScoreSavingItemMapper: NutriScoreSavingItemMapper =
                    firstProvider.get() as NutriScoreSavingItemMapper
                val nutriScoreBalanceItemMapper: NutriScoreBalanceItemMapper =
                    secondProvider.get() as NutriScoreBalanceItemMapper
                val pointsItemMapper: PointsItemMapper =
                    thirdProvider.get() as PointsItemMapper
                val nutriScoreBalanceItemMapperV2: NutriScoreBalanceItemMapperV2 =
                    fourthProvider.get() as NutriScoreBalanceItemMapperV2
                return LoyaltyCarouselMapper(
                    nutriScoreSavingItemMapper,
                    nutriScoreBalanceItemMapper,
                    pointsItemMapper,
                    nutriScoreBalanceItemMapperV2
                )
            }

            // This follows the same pattern as index 12: LogSink, navigator and AsyncAction go to
            // the constructor, then errorHandler is assigned. Here the LogSink is the first slot,
            // whereas index 12 takes it third.
            14 -> {
                val logSink3: LogSink = firstProvider.get() as LogSink
                val charitySearchNavigator: CharitySearchNavigator =
                    secondProvider.get() as CharitySearchNavigator
                val asyncAction2: AsyncAction<TrackingKeyProvider> = thirdProvider.get() as AsyncAction<TrackingKeyProvider>
                return CharitySearchViewModel(
                    logSink3,
                    charitySearchNavigator,
                    asyncAction2
                ).also {
                    it.errorHandler = fourthProvider.get() as UnifiedErrorHandler
                }
            }

            15 -> {
                val configurationLookupUseCase: ConfigurationLookupUseCase =
                    firstProvider.get() as ConfigurationLookupUseCase
                val supportPhoneNumberUseCase: SupportPhoneNumberUseCase =
                    secondProvider.get() as SupportPhoneNumberUseCase
                val requestPriroTroCardUseCase: RequestPriroTroCardUseCase =
                    thirdProvider.get() as RequestPriroTroCardUseCase
                val loyaltyProfileSource: LoyaltyProfileSource =
                    fourthProvider.get() as LoyaltyProfileSource
                return LoyaltyCardUseCases(
                    configurationLookupUseCase,
                    supportPhoneNumberUseCase,
                    requestPriroTroCardUseCase,
                    loyaltyProfileSource
                )
            }

            16 -> {
                val logSink4: LogSink = firstProvider.get() as LogSink
                // The second slot is a ObneTiaListener; only the third provider supplies the
                // AsyncAction.
                val asyncAction3: ObneTiaListener =
                    secondProvider.get() as ObneTiaListener
                val asyncAction4: AsyncAction<TrackingKeyProvider> = thirdProvider.get() as AsyncAction<TrackingKeyProvider>
                // Constructor arguments follow slots one to three in order: LogSink,
                // ObneTiaListener, then AsyncAction. The fourth slot is used only for
                // errorHandler.
                return TransferOldCardViewModel(logSink4, asyncAction3, asyncAction4).also {
                    it.errorHandler = fourthProvider.get() as UnifiedErrorHandler
                }
            }

            // All four rule sources are resolved before the validator exists. A provider that
            // throws therefore stops the build, and no partially configured
            // RegistrationFormValidator is returned.
            17 -> {
                val emailValidationRules: EmailValidationRules =
                    firstProvider.get() as EmailValidationRules
                val passwordRuleProvider: PasswordRuleProvider =
                    secondProvider.get() as PasswordRuleProvider
                val jallaLinRules: JallaLinRules =
                    thirdProvider.get() as JallaLinRules
                val privacyPolicyRuleProvider: PrivacyPolicyRuleProvider =
                    fourthProvider.get() as PrivacyPolicyRuleProvider
                return RegistrationFormValidator(
                    emailValidationRules,
                    passwordRuleProvider,
                    jallaLinRules,
                    privacyPolicyRuleProvider
                )
            }

            18 -> {
                val listsRepository: ListsRepository = firstProvider.get() as ListsRepository
                val cartSource3: CartSource = secondProvider.get() as CartSource
                val userListMapper: UserListMapper = thirdProvider.get() as UserListMapper
                // ErrorMapperAlias refers to app.address.error.ErrorMapper, not the
                // app.data2.ErrorMapper from index 9. Both are imported under the same simple
                // name, and the alias is what keeps them apart.
                val errorMapper2: ErrorMapperAlias = fourthProvider.get() as ErrorMapperAlias
                return UserListsLoader(listsRepository, cartSource3, userListMapper, errorMapper2)
            }

            19 -> {
                val dateParser2: DateParser = firstProvider.get() as DateParser
                val environmentConfig2: EnvironmentConfig = secondProvider.get() as EnvironmentConfig
                val stringProvider3: StringProvider = thirdProvider.get() as StringProvider
                val imageSource: ImageSource = fourthProvider.get() as ImageSource
                // DateParser is first here, as in index 7, while EnvironmentConfig is second
                // rather than first as in index 5.
                return LoyaltyCardRepository(dateParser2, environmentConfig2, stringProvider3, imageSource)
            }

            20 -> {
                val synoRioRepository: SynoRioRepository =
                    firstProvider.get() as SynoRioRepository
                val loginStateChecker: LoginStateChecker =
                    secondProvider.get() as LoginStateChecker
                val appLanguageProvider: AppLanguageProvider =
                    thirdProvider.get() as AppLanguageProvider
                val searchRecipesByRecipeIdsUseCase: SearchRecipesByRecipeIdsUseCase =
                    fourthProvider.get() as SearchRecipesByRecipeIdsUseCase
                return SynoRioRecipesUseCase(
                    synoRioRepository,
                    loginStateChecker,
                    appLanguageProvider,
                    searchRecipesByRecipeIdsUseCase
                )
            }

            21 -> {
                val languageInteractor: LanguageInteractor =
                    firstProvider.get() as LanguageInteractor
                val shopNavigation: ShopNavigation = secondProvider.get() as ShopNavigation
                val logSink5: LogSink = thirdProvider.get() as LogSink
                return LanguageViewModel(languageInteractor, shopNavigation, logSink5).also {
                    it.errorHandler = fourthProvider.get() as UnifiedErrorHandler
                }
            }

            22 -> {
                val selmeTroRepository: SelmeTroRepository =
                    firstProvider.get() as SelmeTroRepository
                val homepageDataSource: HomepageDataSource =
                    secondProvider.get() as HomepageDataSource
                val selviVikSummaryMapper: SelviVikSummaryMapper =
                    thirdProvider.get() as SelviVikSummaryMapper
                // FeatureToggles is resolved at build time together with the other three
                // dependencies, in the fourth position.
                val featureToggles: FeatureToggles = fourthProvider.get() as FeatureToggles
                return SelviVikUseCase(
                    selmeTroRepository,
                    homepageDataSource,
                    selviVikSummaryMapper,
                    featureToggles
                )
            }

            23 -> {
                val getRateAppIntervalUseCase: GetRateAppIntervalUseCase =
                    firstProvider.get() as GetRateAppIntervalUseCase
                val getLastOrderTimestampUseCase: GetLastOrderTimestampUseCase =
                    secondProvider.get() as GetLastOrderTimestampUseCase
                val clearRateAppIntervalUseCase: ClearRateAppIntervalUseCase =
                    thirdProvider.get() as ClearRateAppIntervalUseCase
                // The two getter use cases take slots one and two, and the clear and save use
                // cases take slots three and four. Because each slot has its own type, a
                // misordered provider list throws at one of these casts.
                val saveLastOrderTimestampUseCase: SaveLastOrderTimestampUseCase =
                    fourthProvider.get() as SaveLastOrderTimestampUseCase
                return GetShowRateAppUseCase(
                    getRateAppIntervalUseCase,
                    getLastOrderTimestampUseCase,
                    clearRateAppIntervalUseCase,
                    saveLastOrderTimestampUseCase
                )
            }

            24 -> {
                // CartSource is the first slot here, the second in indices 6 and 18, and the third
                // in index 11.
                val cartSource4: CartSource = firstProvider.get() as CartSource
                val productSearchUseCase: ProductSearchUseCase =
                    secondProvider.get() as ProductSearchUseCase
                val searchResultStringMapper: SearchResultStringMapper =
                    thirdProvider.get() as SearchResultStringMapper
                val facetUseCaseFactory: FacetUseCaseFactory =
                    fourthProvider.get() as FacetUseCaseFactory
                return SortAndFilterUseCases(
                    cartSource4,
                    productSearchUseCase,
                    searchResultStringMapper,
                    facetUseCaseFactory
                )
            }

            // As in the other view model branches, the first three slots go to the constructor and
            // the fourth supplies errorHandler once the object exists.
            25 -> {
                val logSink6: LogSink = firstProvider.get() as LogSink
                val recipesNavigation: RecipesNavigation =
                    secondProvider.get() as RecipesNavigation
                val showResultsTextBuilder: ShowResultsTextBuilder =
                    thirdProvider.get() as ShowResultsTextBuilder
                return RecipeFiltersViewModel(
                    logSink6,
                    recipesNavigation,
                    showResultsTextBuilder
                ).also {
                    it.errorHandler = fourthProvider.get() as UnifiedErrorHandler
                }
            }

            // LogSink, AnalyticsDetailRecipeInteractor and AsyncAction fill the constructor in
            // slot order. The fourth slot again supplies errorHandler after construction.
            26 -> {
                val logSink7: LogSink = firstProvider.get() as LogSink
                val analyticsDetailRecipeInteractor: AnalyticsDetailRecipeInteractor =
                    secondProvider.get() as AnalyticsDetailRecipeInteractor
                val asyncAction5: AsyncAction<TrackingKeyProvider> = thirdProvider.get() as AsyncAction<TrackingKeyProvider>
                return InstructionViewModel(
                    logSink7,
                    analyticsDetailRecipeInteractor,
                    asyncAction5
                ).also {
                    it.errorHandler = fourthProvider.get() as UnifiedErrorHandler
                }
            }

            else -> {}
        }
        // This code runs only for an index outside 0 to 26, such as 27 or -1, because every listed
        // branch returns. Any such index yields an EntityToPromotionInfoMapper built from
        // DateFormatting, StringProvider, ColorResolver and PromotionIconMapper, in slot order.
        val argument: DateFormatting = firstProvider.get() as DateFormatting
        val stringProvider4: StringProvider = secondProvider.get() as StringProvider
        val colorResolver: ColorResolver = thirdProvider.get() as ColorResolver
        val promotionIconMapper: PromotionIconMapper = fourthProvider.get() as PromotionIconMapper
        return EntityToPromotionInfoMapper(
            argument,
            stringProvider4,
            colorResolver,
            promotionIconMapper
        )
    }

    /**
     * DelegateProvider is javax.inject.Provider under another name, which is the same type as the
     * constructor parameters. The four providers are therefore passed through as they are.
     */
    companion object {

        /** Creates the provider for the [DateFormatter] binding (index 3). */
        @JvmStatic
        fun create(
            firstProvider: DelegateProvider<*>,
            secondProvider: DelegateProvider<*>,
            thirdProvider: DelegateProvider<*>,
            fourthProvider: DelegateProvider<*>,
        ): SwitchingProvider {
            // The index is fixed at 3, so callers must pass providers in DateFormatter's slot
            // order. Providers meant for another branch fail the casts in branch 3 when get()
            // runs, unless their results happen to fit those types. Being @JvmStatic, create can
            // be called from Java as a static method.
            return SwitchingProvider(
                firstProvider,
                secondProvider,
                thirdProvider,
                fourthProvider,
                3
            )
        }
    }
}
