/*
 * Builds the RxJava streams behind the home screen from a large set of injected use cases,
 * returning streams rather than finished results. Most methods start from the login state, combine
 * it with toggles, configuration or cart data, and hand the value to a small mapper object. Many
 * of those mappers are constructed with this view model, so they can call back into its fields.
 * The class keeps no mutable state of its own; its fields are only the injected references. The
 * companion functions build the top CMS parameters and chain a session check, a cart refresh and a
 * reload decision, while the nested data classes carry flags between these steps.
 */
package home2

import userdata.UserFactory
import actions.HomeAction
import home.balance.NutriScoreBalanceUseCase
import home.balance.PointsBalanceUseCase
import home.balance.TotalSavingsUseCase
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.dto.home.mykonos.HomeDashboardConfigs
import benefits.BenefitAvailabilityUseCase
import ibiza.ClearIbizaHeroCarouselUseCase
import app.loyalty11.BoostConnectInfoUseCase
import app.loyalty11.BoostConnectSectionMapper
import app.loyalty11.BoostConnectSwitcher
import app.loyalty11.ConnectHistoryFeatureChecker
import campaign.cart.CampaignDataUseCase
import app.cart3.AddToCartUseCase
import app.cart3.CartClearMapper
import app.cart3.FetchCartFlow
import app.cart3.FetchCartRequest
import app.categories.UserCartCategoriesLoader
import app.checkout.CheckoutDefaultsHelper
import app.dropin.logging.SaveClientInfoUseCase
import combine.ComponentsCombiner
import common.CommonUtils
import app.userprefs.LoadSelroRelUseCase
import singletons.SingletonBase
import singletons.SingletonT
import app.configuration.GetBooleanConfigUseCase
import app.config3.ConfigurationLoader
import app.criteo.banner.BeaconAnalyticsUseCase
import app.criteo.banner.SendCriteoEventUseCase
import app.homedashboard2.FreeProductsUseCase
import app.homedashboard2.SelviVikUseCase
import app.homedashboard2.SavingsUseCase
import app.homedashboard2.WalletBalanceUseCase
import app.injection5.OffersViewModelContract
import app.checkout.delivery.DeliveryTypesSource
import timeslot.CheckoutFetchFunction
import app.earnpoints2.EarnPointsActionConfigLoader
import app.language.GetSelectedLanguageUseCase
import app.language.UpdateLanguagesUseCase
import app.module.LogSink
import domain.auth.GuestStatusUseCase
import app.params.CustomizedParamsConverter
import app.inject.factory.ClearLoyaltyCacheUseCase
import app.inject.factory.GetCachedLoyaltyUseCase
import app.inject.factory.GetLoyaltyProfileUseCase
import app.inject.factory.GetLoyaltyUseCase
import loyalty.support.OptGroupMapper
import synomex.interactor.LoginStateObserver
import synomex.interactor.LoginStateQuery
import menu.usecase.BottomMenuUseCase
import app.navigation3.NavigationScreenFetcher
import app.navigation3.NavigationScreenLookup
import app.navigation3.NavigationScreenOpener
import app.nutriscore.profile.MonthNameProvider
import app.nutriscore.profile.IxvoRioV2SwitcherStateUseCase
import featuretoggle.usecase.FeatureToggleRepositoryUseCase
import app.offers.usecase.PartnerDetailsUseCase
import cart2.CartObservableUseCase
import cart2.FetchProposePackageDataUseCase
import cart2.ProposePackageCartUseCase
import cart2.ProposePackageDataUseCase
import cart2.ProposePackageListUseCase
import app.restart.RestartCounterFactory
import app.session.SessionSyncUseCase
import app.session.StringToSessionMapper
import app.checkout2.CurrencyUseCase
import app.checkout2.FeatureTogglesUseCase
import app.platform.StringProvider
import home3.StoredDataSource
import app.bindings.CartCountObservable
import app.bindings.FastDeliveryCartItemsUseCase
import app.bindings.FastDeliveryEligibilityUseCase
import app.featuretoggles.FeatureToggleFlowByType
import app.featuretoggles.ToggleCombinedFlowMapper
import app.featuretoggles.ToggleCombinedFlowSource
import onboarding.ClearCacheUseCase
import onboarding.WelcomeFlowUseCase
import usecase.UseCases
import app.user.FullUserInfoUseCase
import app.user.GetGeneralUserInfoUseCase
import app.user.GetUserInfoSingleUseCase
import app.user.GetVerificationStatusUseCase
import app.user.LocalUserClearFetch
import app.user.UpdateUserUseCase
import app.user.UserInfoLocalFetch
import app.user.UserLocalFlagFetch
import app.cart4.CartRefresher
import app.account.UserRepository
import app.sms.verification.CheckVerificationTokenUseCase
import app.sms.verification.VerificationResponseUseCase
import app.cartedit.EditModeMapper
import loyalty.widget.ApplicationSessionCleaner
import listitem.ListItem2
import javax.inject.Inject

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * Every dependency arrives through the javax.inject constructor and is kept as a public val, so
 * the mapper objects that receive this view model can reach any use case. Field names often differ
 * from their types, so look up the type before changing a call. The class holds nothing that
 * changes after construction.
 */
class HomeViewModel @Inject constructor(
    val loadHomePageGeneralInfoUseCase: HomePageLoader,
    val homeBottomCmsInteractor: HomeSectionsAssembler,
    val checkIfHomepageNeedToBeReloadedUseCase: SessionRefreshUseCase,
    val observeTopCmsContentUseCase: FenriVexUseCase,
    val observeStaticComponentUseCase: HomePageComponentsUseCase,
    val expirationSessionHelper: SessionSyncUseCase,
    val cleanLastHomepageSyncSessionIdUseCase: SessionLogoutUseCase,
    val observeProductsQuantityInCartUseCase: CartClearMapper,
    val observeProductsPackageInCartUseCase: CartObservableUseCase,
    val updateProductQuantityInCartUseCase: AddToCartUseCase,
    val saveLocallyAddedProductUseCase: StringToSessionMapper,
    val userCartHelper: CartRefresher,
    val loadCarouselProductsUseCase: LoadProductPageUseCase,
    val getCarouselDataUseCase: CarouselsUseCase,
    val clearCmsContentUseCase: ClearIbizaHeroCarouselUseCase,
    val getIbizaAndLoyaltyProgramToggleUseCase: ToggleCombinedFlowSource,
    val checkIfTimeslotReservationToLaunchUseCase: FastDeliveryEligibilityUseCase,
    val observeFetchCartStateUseCase: FetchCartFlow,
    val observeProductsForGetDataListUseCase: ProposePackageListUseCase,
    val fetchProposePackageDataUseCase: ProposePackageDataUseCase,
    val addProductIdToListForGettingDataUseCase: FetchProposePackageDataUseCase,
    val observeFetchProposePackageStateUseCase: ProposePackageCartUseCase,
    val getLoyaltyUseCase: GetLoyaltyUseCase,
    val log: LogSink,
    val deepLinkInteractor: OffersViewModelContract,
    val getCurrentCurrencyUseCase: CurrencyUseCase,
    val refreshCategoriesUseCase: UserCartCategoriesLoader,
    val vibrationUseCase: EditModeMapper,
    val getBottomNavigationMenuUseCase: BottomMenuUseCase,
    val getNavigationScreenUseCase: NavigationScreenOpener,
    val clearNavigationScreenUseCase: NavigationScreenFetcher,
    val loadNutriScoreBalanceUseCase: NutriScoreBalanceUseCase,
    val loadPointsUseCase: PointsBalanceUseCase,
    val loadTotalSavingsUseCase: TotalSavingsUseCase,
    val logoutUseCase: CustomizedParamsConverter,
    val getAccountDetailsUseCase: FullUserInfoUseCase,
    val saveAccountUseCase: UpdateUserUseCase,
    val accountFormDataWithUpdateUserUpdater: UserFactory,
    val getVerificationResultForPhoneIfExistUseCase: VerificationResponseUseCase,
    val benefitAvailableUseCase: BenefitAvailabilityUseCase,
    val getGeneralUserInfo: GetGeneralUserInfoUseCase,
    val homeLoyaltyCardEnableUseCase: FeatureTogglesUseCase,
    val syncWidgetDataUseCase: ApplicationSessionCleaner,
    val getHomePageRequestDataUseCase: UserCartResetter,
    val observeCachedLoyaltyUseCase: GetCachedLoyaltyUseCase,
    val updateTranslationsUseCase: UpdateLanguagesUseCase,
    val getIsTransitionFlowSkippedUseCase: ClearCacheUseCase,
    val getIsTransitionFlowFinishedUseCase: WelcomeFlowUseCase,
    val getCampaignUseCase: CampaignDataUseCase,
    val clearLoyaltyCacheUseCase: ClearLoyaltyCacheUseCase,
    val getAppLanguageUseCase: GetSelectedLanguageUseCase,
    val getLastOrderSurveyDataUseCase: StoredDataSource,
    val saveLastOrderSurveyShownUseCase: SurveyShownChecker,
    val observeZenreTorTeaserComponentUseCase: ZenreTorTeaserUseCase,
    val loadConfigurationUseCase: ConfigurationLoader,
    val loadZenreTorBannerUseCase: ZenreTorUseCase,
    val loadZenreTorTeaserUseCase: ZenreTorLoader,
    val getPhoneEmailVerificationNeededUseCase: GetVerificationStatusUseCase,
    val observeFullUserInfoUseCase: UserInfoLocalFetch,
    val saveSavingsBannerUseCase: UserHomePageUseCase,
    val observeSavingsBannerComponentUseCase: ObserveSavingsBanners,
    val getCurrentFeatureValueEnabledUseCase: ToggleCombinedFlowMapper,
    val observeFastDeliveryServiceUseCase: FastDeliveryCartItemsUseCase,
    val checkDispatchEmptyTypeUseCase: CartCountObservable,
    val criteoAnalyticsUseCase: BeaconAnalyticsUseCase,
    val appRestartUseCase: RestartCounterFactory,
    val getNetworkFullUserDataUseCase: GetUserInfoSingleUseCase,
    val saveCompleteMyProfileBannerUseCase: HomePageUseCase,
    val observeCompleteMyProfileBannerComponentUseCase: CompleteProfileBannerUseCase,
    val provideCompleteProfileBannerUseCase: ContactVerificationBannerLoader,
    val fetchLoyaltyProgramToggleValueUseCase: FeatureToggleFlowByType,
    val checkLoginStateUseCase: GuestStatusUseCase,
    val getCachedLoyaltyCardUseCase: GetLoyaltyProfileUseCase,
    val saveNavigationScreenUseCase: NavigationScreenLookup,
    val stringRepository: StringProvider,
    val userInfoRepository: UserRepository,
    val getMonthForProfileSummaryUseCase: MonthNameProvider,
    val loadBoostConnectInfoUseCase: BoostConnectInfoUseCase,
    val getSelroRelUseCase: LoadSelroRelUseCase,
    val loyaltyPrefsMapper: OptGroupMapper,
    val getSelviVikOptInUseCase: UserInfoLoader,
    val boostConnectInfoMapper: BoostConnectSectionMapper,
    val getHomeBoostInfoErrorUseCase: EmptyCarouselsUseCase,
    val getHomeComponentSkeletonUseCase: HomeSkeletonUseCase,
    val getBoostConnectSwitcherStateUseCase: BoostConnectSwitcher,
    val reloadDralaLorTeaserUseCase: DralaLorTeaserUseCase,
    val checkLoyaltyOnboardingFinalizeStateUseCase: FeatureToggleRepositoryUseCase,
    val getEarnPointsActionConfigUseCase: EarnPointsActionConfigLoader,
    val verifyEmailWithTokenUseCase: CheckVerificationTokenUseCase,
    val popPendingProfileCompletedEventUseCase: UserLocalFlagFetch,
    val fetchProfileCompletionStateUseCase: FetchProfileCompletionStateUseCase,
    val rememberPendingProfileCompletedEventUseCase: LocalUserClearFetch,
    val loadHomeDashboardPointsTileUseCase: app.homedashboard2.PointsBalanceUseCase,
    val loadHomeDashboardSelviVikTileUseCase: SelviVikUseCase,
    val loadHomeDashboardBurnableOffersTileUseCase: FreeProductsUseCase,
    val loadHomeDashboardMyDigitalWalletTileUseCase: WalletBalanceUseCase,
    val loadHomeDashboardSavingsTileUseCase: SavingsUseCase,
    val getDeliveryTypesUseCase: DeliveryTypesSource,
    val checkoutDefaultsHelper: CheckoutDefaultsHelper,
    val getBooleanConfigUseCase: GetBooleanConfigUseCase,
    val loadSynoRioCmsPageUseCase: SynoRioContentUseCase,
    val getIxvoRioV2SwitcherStateUseCase: IxvoRioV2SwitcherStateUseCase,
    observeSelectedDeliveryTypeUseCase: CheckoutFetchFunction,
    val clearCmsCarouselProductInfoUseCase: HomePageDataUseCase,
    val getPartnerDetailsUseCase: PartnerDetailsUseCase,
    val getSelviVikNavigationPageUseCase: ShopNameProvider,
    val getMealRecipesToggleValueUseCase: LoginStateObserver,
    val sendCriteoEventUseCase: SendCriteoEventUseCase,
    val getHistoryPointsSwitcherStateUseCase: ConnectHistoryFeatureChecker,
    val observeAmendCartStateUseCase: FetchCartRequest,
    val updateClientInfoUseCase: SaveClientInfoUseCase,
) {

    // The login state is mapped with access to this view model, and then converted into the result
    // type by EmptyResultOnError.
    fun observeLoggedInState() = isLoggedIn().flatMap(LoginStateMapper(this)::invoke).onErrorResumeNext(
        EmptyResultOnError::invoke,
    )

    // Values that BottomCmsFilter rejects never reach BottomCmsMapper, which is given this view
    // model so it can use its other fields.
    fun loadBottomCmsContent() = homeBottomCmsInteractor.loadBottomCms().filter(BottomCmsFilter::invoke).flatMap(
        BottomCmsMapper(this)::invoke,
    )

    // This reads the same login use case as isLoggedIn, with the same unchecked cast, but maps the
    // result through LoyaltyGate instead of a filter.
    fun observeLoyaltyState() = (UseCases.execute(checkLoginStateUseCase) as Single<Boolean>).flatMap(
        LoyaltyGate(this)::invoke,
    )

    // loadStaticComponents calls this twice, once with null and once with SingletonT. Both calls
    // go to fetchLoyaltyToggle on the same interactor, so the two flags differ only by the type
    // argument.
    fun isComponentEnabled(type: SingletonBase?): Single<Boolean> =
        homeBottomCmsInteractor.fetchLoyaltyToggle(type)

    // Both Singles are subscribed together and CriteoAndIbizaCombiner merges their two values into
    // one. If either source fails, the zipped Single fails. When BooleanPassthrough rejects the
    // combined value, the filtered stream completes without emitting anything.
    fun observeIbizaToggle() = Single.zip(
            UseCases.execute(getIbizaAndLoyaltyProgramToggleUseCase) as Single<Boolean>,
            isLoggedIn(),
            CriteoAndIbizaCombiner
        ).filter(
        BooleanPassthrough::invoke,
    )

    // Each call runs the login use case again and returns a new Single. observeLoggedInState,
    // runIfLoggedIn, observeIbizaToggle, loadStaticComponents and loadLoyaltyAction all build on
    // this method.
    fun isLoggedIn(): Single<Boolean> = UseCases.execute(checkLoginStateUseCase) as Single<Boolean>

    // The stream comes from the field named for meal recipes, observed with the LoginStateQuery
    // object as its argument.
    fun isMealRecipesEnabled(): Single<Boolean> = getMealRecipesToggleValueUseCase.observe(LoginStateQuery)

    // The action is evaluated against the login stream, and LoggedInHomeSelector decides what runs
    // for each state.
    fun runIfLoggedIn(action: HomeAction) = isLoggedIn().flatMapCompletable(LoggedInHomeSelector(this, action)::invoke)

    // Six inputs are gathered into one value, and StaticComponentsMapper turns that value into a
    // Flowable through flatMapPublisher, so subscribers may receive more than one emission. If any
    // one of the six inputs fails, the whole result fails and the mapper is never called.
    fun loadStaticComponents() = run {
        // A null type here asks fetchLoyaltyToggle for the general component flag, as opposed to
        // the SingletonT flag two lines below.
        val homeComponentEnabled = isComponentEnabled(null)
        // This is a separate login Single from the one created inside any other method, because
        // isLoggedIn executes the use case on each call.
        val loggedIn = isLoggedIn()
        // This uses the same toggle lookup as the first flag, with SingletonT instead of null as
        // the type argument.
        val singletonEnabled = isComponentEnabled(SingletonT)
        // The delivery types reach the combiner as a SingleSource with an unknown element type, so
        // the combiner must accept any value in that position.
        val deliveryTypes = UseCases.execute(getDeliveryTypesUseCase) as SingleSource<*>
        // Checkout defaults are filtered before mapping, so only values accepted by
        // NotTypeThreeFilter reach the combiner.
        val checkoutDefaults = checkoutDefaultsHelper.observeLocalCheckoutInfo().map(NotTypeThreeFilter::invoke).flatMap(
            BooleanWrapper::invoke,
        )
        // The configuration value under this key is read and then passed to ParseBooleanFunction,
        // so the combiner receives a Boolean rather than the raw setting. A different key string
        // would silently read another setting.
        val uspEnabled = loadConfigurationUseCase.execute("feature.usp.mobile.enabled").map(
            ParseBooleanFunction::invoke,
        )
        // A new combiner is created on every call, so separate subscriptions to
        // loadStaticComponents never share one combiner instance.
        val combiner = ComponentsCombiner()
        // The six sources are passed in a fixed order, and the combiner receives their values in
        // that same order. Reordering this list without changing the combiner swaps values of the
        // same type, such as the Boolean flags, and still compiles. zip rejects a null source
        // before anything is subscribed.
        Single.zip(
                homeComponentEnabled,
                loggedIn,
                singletonEnabled,
                deliveryTypes,
                checkoutDefaults,
                uspEnabled,
                combiner
            ).flatMapPublisher(
            StaticComponentsMapper(this)::invoke,
        )
    }

    // The login state and the given action code go to LoyaltyActionMapper, and LoyaltyActionFilter
    // then maps the result. An error at any of these steps, including the login lookup, is
    // replaced by whatever LoyaltyActionResultMapper returns. Subscribers therefore get a mapped
    // fallback instead of an error signal.
    fun loadLoyaltyAction(action: Int) = isLoggedIn().flatMap(LoyaltyActionMapper(this, action)::invoke).map(
            LoyaltyActionFilter::invoke,
        ).onErrorResumeNext(
        LoyaltyActionResultMapper::invoke,
    )

    // Two Completables are built here, one that prepares the home page request data and one that
    // loads the products for the carousel. Both go to the session helper as a pair.
    fun loadCarouselProducts(carouselId: String, query: String, category: String) = run {
        // ignoreElement keeps only success or failure, so the value produced by
        // HomePageRequestMapper is discarded once it exists.
        val requestData = (UseCases.execute(getHomePageRequestDataUseCase) as Single<*>).flatMap(
                HomePageRequestMapper(this)::invoke,
            ).ignoreElement()
        // Each cart value is turned into a request that carries carouselId, query and category.
        // The adapter then passes that request to loadCarouselProductsUseCase, and the chain
        // completes when that load completes.
        val carouselProducts = userCartHelper.observeCart().map(LoadCarouselRequestMapper(carouselId, query, category)::invoke).flatMapCompletable(
            LoadCarouselRequestAdapter(loadCarouselProductsUseCase)::invoke,
        )
        // Neither Completable has been subscribed at this point. expirationSessionHelper.execute
        // receives both, and its return value is the result of this method.
        expirationSessionHelper.execute(requestData, carouselProducts)
    }

    // Each carousel from the list is mapped to a Completable, and concatMapCompletable runs them
    // strictly one after another. For three carousels, the second starts only after the first
    // completes, and an error in the first stops the other two from running.
    fun loadCarousels() = run {
        // The single list result is spread into an Observable that emits one element per item,
        // using CarouselListMapper to extract the items.
        val carousels = (UseCases.execute(getCarouselDataUseCase) as Single<*>).flattenAsObservable(
            CarouselListMapper::invoke,
        )
        // One mapper instance is created before the loop and serves every carousel in the list.
        val carouselMapper = CarouselDataMapper(this)
        carousels.concatMapCompletable(carouselMapper::invoke)
    }

    // @JvmStatic lets Java code call these functions directly on HomeViewModel, without going
    // through the Companion instance.
    companion object {
        /**
         * Copies the TopCmsContentParams flags and configs into FenriVexUseCase.Params, adding the
         * component list and the SelviVik opt-in and first name from the BoostConnectParam. The
         * arguments are passed by position, so their order must match the Params constructor.
         * Swapping two of the Boolean arguments would still compile but would feed the wrong
         * flags.
         */
        @JvmStatic
        fun createTopCmsContent(
            viewModel: HomeViewModel,
            param: BoostConnectParam,
            components: List<ListItem2>,
        ): FenriVexUseCase.Params {
            // Most of the arguments below come from this nested object. Only components,
            // selviVikOptIn and firstName come from elsewhere.
            val contentParams = param.topCmsContentParams
            // isIbiza is the only nullable flag, so Params must accept a null value in its first
            // position.
            return FenriVexUseCase.Params(
                contentParams.isIbiza,
                contentParams.isLoggedIn,
                contentParams.isSavingsAvailable,
                contentParams.isNutriScoreAvailable,
                contentParams.isBoostConnectAvailable,
                contentParams.loyaltyAction,
                components,
                param.selviVikOptIn,
                param.firstName,
                contentParams.homeDashboardConfigs,
                contentParams.nutriV2Enabled,
            )
        }

        // Checks the session, refreshes the cart and reloads the home page if needed
        @JvmStatic
        fun reloadCart(viewModel: HomeViewModel, cart: UserCart) = run {
            // Nothing below starts until this session check completes, because every later step is
            // chained after it with andThen. If the check fails, the cart is not refreshed.
            val sessionCheck: Completable = viewModel.expirationSessionHelper.execute()
            // The same cart helper is used both to refresh the cart and to observe it, so the
            // observed cart is read only after the refresh has finished.
            val cartHelper = viewModel.userCartHelper
            // refreshCart is called with false, and observeCart is subscribed only after the
            // refresh completes. HomePageRequestMapper then receives the refreshed cart.
            val cartSession = sessionCheck.andThen(cartHelper.refreshCart(false)).andThen(cartHelper.observeCart()).flatMap(
                HomePageRequestMapper(viewModel)::invoke,
            )
            // The cart counts refresh, which also receives the given cart, is paired with the
            // check for whether the home page needs reloading. HomeReloadMapper sees the combined
            // result of the two.
            val reloadCheck = CommonUtils.zipWithSingle(
                cartSession.flatMap(CartCountsRefresher(viewModel, cart)::invoke),
                UseCases.execute(viewModel.checkIfHomepageNeedToBeReloadedUseCase) as Single<Any>,
            )
            // An error at any step, from the session check through the reload decision, is passed
            // to ErrorResultMapper, which receives the view model and supplies the value that
            // replaces the error.
            reloadCheck.flatMap(HomeReloadMapper(viewModel)::invoke).onErrorResumeNext(
                ErrorResultMapper(viewModel)::invoke,
            )
        }
    }

    // This is the input to createTopCmsContent. selviVikOptIn and firstName are copied into Params
    // beside the flags taken from topCmsContentParams.
    data class BoostConnectParam(
        val topCmsContentParams: TopCmsContentParams,
        val selviVikOptIn: Boolean,
        val firstName: String,
    )

    // Because this is a data class, two states are equal only when both of their flags match.
    data class TimeslotState(
        val isNeedLaunch: Boolean,
        val isDispatchTypeEmpty: Boolean,
    )

    // These are the flags and configs copied into FenriVexUseCase.Params. isIbiza may be
    // null, while all the other flags are always set.
    data class TopCmsContentParams(
        val isIbiza: Boolean?,
        val isLoggedIn: Boolean,
        val isSavingsAvailable: Boolean,
        val isNutriScoreAvailable: Boolean,
        val isBoostConnectAvailable: Boolean,
        val loyaltyAction: Int,
        val homeDashboardConfigs: HomeDashboardConfigs,
        val nutriV2Enabled: Boolean,
    )

    // Because this is a data class, equality and copy cover both firstName and isOptedIn.
    data class UserInfoParams(
        val firstName: String,
        val isOptedIn: Boolean,
    )
}
