/*
 * Runs the app's startup steps for LaunchInteractor by handing each one to an injected use case or
 * loader and reshaping its Rx result. The prepare methods and initCart put a new BehaviorSubject
 * on a loader, subscribe the load on the io scheduler, and send its completion or error to that
 * subject. The matching fetch and observe methods turn the loader's current subject into a
 * Completable or Maybe, so each prepare call has to come before its observer. The other methods
 * call a use case and pass the result to a small callable that is given this controller.
 * getMaintenanceCartScreen joins the login state and the cached loyalty data into the maintenance
 * screen model through MaintenanceCartScreenCombiner.
 */
package app.di.providers3

import app.aws.maintenance.MaintenanceStatusParser
import android.graphics.Bitmap
import app.loyalty14.LoyaltyCached
import be.dralera.core.model.dto.updatescreen.MaintenanceCartScreenDto
import be.dralera.feature.aws.model.MaintenanceStatusResponse
import app.barcode.ImageSource
import app.homepage.MultiActionRunnable
import app.settings.GetCanaryModeStateUseCase
import app.cart4.CartRefresher
import app.cart3.CartErrorHandler
import app.cart3.CartRequestHandler
import app.cart3.DisposableSetter
import storage.StorageCleanupApi
import app.config3.ConfigurationLoader
import app.injection5.OffersViewModelContract
import deeplink.DeepLinkData
import app.address.error.ErrorMapper
import app.misc.orFalse
import app.featuretoggles.FeatureToggleFlowByType
import ibiza.ClearIbizaHeroCarouselUseCase
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import app.async.tasks.DisposableRefAssigner
import language.LanguageFlowMapper
import language.LanguageInitializer
import language.LoadStatusErrorHandler
import app.async.tasks.DisposableRefSetter
import app.async.tasks.DisposeRunnable
import app.async.tasks.InitialConfigPresenter
import app.async.tasks.MaintenanceStatusErrorHandler
import app.async.tasks.MaintenanceStatusPresenter
import app.async.tasks.OnErrorReference
import app.async.tasks.OnNextReference
import loaders.SubjectCompletionAction
import app.module.LogSink
import domain.auth.GuestStatusUseCase
import logout.LogoutUseCase
import app.inject.factory.GetLoyaltyProfileUseCase
import app.inject.factory.GetLoyaltyUseCase
import app.inject.factory.SaveLoyaltyUseCase
import app.loyalty.card.CachedCardStore
import featuretoggle.usecase.FeatureToggleRepositoryUseCase
import app.navigation3.NavigationScreenFetcher
import app.navigation3.NavigationScreenOpener
import app.reference.ReferenceDataSource
import synomex.interactor.LoginStateObserver
import app.data2.RetalixErrorMapper
import app.session.StartSessionUseCase
import app.shortcuts.ShortcutSyncUseCase
import app.storage.KeyValueStorage
import app.platform.StringProvider
import app.callables.SessionSyncUseCase
import singletons.LoyaltyOnboarding
import singletons.SingletonT
import onboarding.ClearCacheUseCase
import onboarding.NavigationUseCase
import onboarding.WelcomeFlowUseCase
import onboarding.ResetTransitionFlowUseCase
import app.account.UserRepository
import app.user.TokenFlagClearer
import app.user.GetGeneralUserInfoUseCase
import app.user.TokenFlagSetter
import app.user.UserInfoLoader
import userinfo.UserInfoConfigErrorHandler
import userinfo.UserInfoConfigMapper
import javax.inject.Inject
import kotlin.jvm.internal.Ref

/**
 * Groups the startup steps behind LaunchInteractor. Every load method stores a new subject on
 * its loader before it subscribes, and every observe method reads the loader's subject at the
 * moment it is called. An observer taken before the matching load call therefore keeps the
 * previous subject and never sees the new run.
 */
class AppStartupController @Inject constructor(
    val sessionUseCase: StartSessionUseCase,
    val syncDataUseCase: SessionSyncUseCase,
    val fetchCartHelper: CartRefresher,
    val deleteOldDataRepository: StorageCleanupApi,
    val maintenanceStatusLoader: MaintenanceStatusPresenter,
    val checkLoginStateUseCase: GuestStatusUseCase,
    val configsLoader: InitialConfigPresenter,
    val log: LogSink,
    val deepLinkInteractor: OffersViewModelContract,
    val getCurrentFeatureToggleValueUseCase: FeatureToggleFlowByType,
    val getIsTransitionFlowSkippedUseCase: ClearCacheUseCase,
    val getIsTransitionFlowFinishedUseCase: WelcomeFlowUseCase,
    val getTransitionFlowScreenUseCase: NavigationUseCase,
    val appLanguageLoader: LanguageInitializer,
    val loadPasswordValidationRulesUseCase: ReferenceDataSource,
    val userInfoConfigLoader: UserInfoLoader,
    val clearIbizaHeroCarouselUseCase: ClearIbizaHeroCarouselUseCase,
    val resetTransitionFlowUseCase: ResetTransitionFlowUseCase,
    val localStorage: KeyValueStorage,
    val logoutUseCase: LogoutUseCase,
    val getShortcutsUseCase: ShortcutSyncUseCase,
    val loadConfigurationUseCase: ConfigurationLoader,
    val cartInitializer: CartRequestHandler,
    val getCanaryModeUseCase: GetCanaryModeStateUseCase,
    val getCachedLoyaltyCardInfoUseCase: GetLoyaltyProfileUseCase,
    val stringRepository: StringProvider,
    val bitmapLoader: ImageSource?,
    val clearNavigationScreenUseCase: NavigationScreenFetcher,
    val checkLoyaltyOnboardingFinalizeStateUseCase: FeatureToggleRepositoryUseCase,
    val userInfoRepository: UserRepository,
    val getMealRecipesToggleValueUseCase: LoginStateObserver,
    val getNavigationScreenUseCase: NavigationScreenOpener,
    val setGuestAccountUseCase: TokenFlagClearer,
    val setPreGuestAccountUseCase: TokenFlagSetter,
    val errorMapper: ErrorMapper,
    val loyaltyCacheRepository: CachedCardStore,
    val saveLoyaltyUseCase: SaveLoyaltyUseCase,
    val getLoyaltyUseCase: GetLoyaltyUseCase,
    val retalixHttpErrorHandler: RetalixErrorMapper,
) : LaunchInteractor {

    // Hands the whole step to the navigation-screen use case with a null argument; nothing is
    // added here.
    override fun goToMarketingScreen(): Completable = clearNavigationScreenUseCase.execute(null)

    // The subject is read when this method is called, not when its result is subscribed, so call
    // it after prepareDeviceId.
    override fun fetchDeviceId(): Completable = userInfoConfigLoader.loadUserInfoSubject.ignoreElements()

    // Passes the canary-mode use case's Single through unchanged.
    fun getCanaryMode(): Single<Boolean> = getCanaryModeUseCase.execute(null)

    // ignoreElements drops the subject's values and keeps only its end. A BehaviorSubject repeats
    // its terminal event to late subscribers, so if prepareConfiguration has already finished, the
    // Completable completes at once.
    override fun fetchConfiguration(): Completable = configsLoader.configSubject.ignoreElements()

    // Emits whatever the toggle use case returns for SingletonT.
    override fun getLoginState(): Single<Boolean> =
        getCurrentFeatureToggleValueUseCase.execute(SingletonT)

    // Ends when the language subject set by prepareStartupScreen ends, and repeats that end to
    // late subscribers in the same way as fetchConfiguration.
    override fun syncStartupState(): Completable = appLanguageLoader.loadAppLanguageStatusSubject.ignoreElements()

    // Returns the carousel use case's Completable unchanged.
    override fun fetchPersonalizedPromotions(): Completable = clearIbizaHeroCarouselUseCase.execute()

    // The loaded rules are never used: ignoreElement keeps only success or failure.
    fun loadPasswordValidationRules(): Completable {
        val rules = loadPasswordValidationRulesUseCase.execute(null)
        val completable = rules.ignoreElement()
        // A failure is not passed straight on. onErrorResumeNext gives each error to
        // MapMaintenanceError, and the Completable it returns decides how this step ends.
        return completable.onErrorResumeNext(MapMaintenanceError(this)::invoke)
    }

    // Reads errorSubject at call time; call it after initCart so it is tied to the current run.
    fun observeCartInit() = cartInitializer.errorSubject?.hide()

    // Inside run, this is still the controller, so both error callables get the controller.
    override fun extractDeepLinkInfo(deepLinkData: DeepLinkData) = run {
        val resolved = deepLinkInteractor.loadOffer(deepLinkData)
        // doOnError sees each failure before onErrorResumeNext replaces it, so the side effect
        // runs even when the fallback then succeeds.
        val withSuccess = resolved.doOnError(LogMaintenanceError(this))
        withSuccess.onErrorResumeNext(FetchIbizaAfterError(this))
    }

    // zip subscribes to both sources and calls the combiner only once both succeed. If either
    // fails, the Single fails and no screen model is built.
    override fun getMaintenanceCartScreen(response: MaintenanceStatusResponse): Single<MaintenanceCartScreenDto> =
        Single.zip(
            checkLoginStateUseCase.execute(null),
            getCachedLoyaltyCardInfoUseCase.execute(null),
            MaintenanceCartScreenCombiner(response, this),
        )

    // Returns nothing; the result reaches callers only through the loader's subject, so callers
    // should call getCachedMaintenanceStatus after this, not before.
    override fun prepareMaintenanceCheck() {
        val loader = maintenanceStatusLoader
        // a fresh subject for every load, so observers only see the latest run
        loader.loadMaintenanceStatusSubject = BehaviorSubject.create()
        // This ref is shared by the on-subscribe hook that fills it and the on-dispose action, so
        // both work with the same Disposable.
        val disposableRef = Ref.ObjectRef<Disposable?>()
        // andThen subscribes to the status request only after AWS initialisation completes. If
        // initialisation fails, the status is never requested and the error goes to onError.
        val source = loader.initializeAwsUseCase.execute(null)
            .andThen(loader.getMaintenanceStatusUseCase.execute(null).map(MaintenanceStatusParser()))
            .subscribeOn(Schedulers.io())
        val subscribed = source.doOnSubscribe(DisposableRefSetter(disposableRef)::invoke)
        val peeked = subscribed.doOnDispose(DisposeRunnable(0, disposableRef))
        // The success and completion handlers hold the subject created above, so this run's
        // results go to its own subject even if a later call replaces the loader's subject.
        val onSuccess = OnNextReference(loader.loadMaintenanceStatusSubject)
        // Unlike the handlers above, the error handler is given the loader itself and not this
        // run's subject.
        val onError = MaintenanceStatusErrorHandler(loader)
        val onComplete = SubjectCompletionAction(loader.loadMaintenanceStatusSubject, 1)
        // The returned Disposable is dropped; the subscription can be reached only through
        // disposableRef.
        peeked.subscribe(onSuccess, onError, onComplete)
    }

    override fun prepareDeviceId() {
        val loader = userInfoConfigLoader
        loader.loadUserInfoSubject = BehaviorSubject.create()
        val disposableRef = Ref.ObjectRef<Disposable?>()
        // The use case's result is mapped by UserInfoConfigMapper into the Completable that the
        // loader's subject follows.
        val userInfo = loader.getUserInfoUseCase.execute(GetGeneralUserInfoUseCase.Params(0))
        val completable = userInfo.flatMapCompletable(UserInfoConfigMapper(loader)).subscribeOn(Schedulers.io())
        val peeked: Completable = completable.doOnDispose(DisposeRunnable(1, disposableRef))
        // SwitchRunnable is the completion action and UserInfoConfigHandler-style error handling
        // is done by UserInfoConfigErrorHandler; both are given the loader, not the subject
        // created above.
        val observer = peeked.subscribe(SwitchRunnable(loader, 3), UserInfoConfigErrorHandler(loader))
        // The ref is filled with the observer only after subscribing, instead of by an
        // on-subscribe hook as in the other loaders; DisposeRunnable holds this same ref.
        disposableRef.element = observer
    }

    // The login-state flag picks the Completable that LoginStateHandler returns.
    override fun fetchLoyaltyPin() = checkLoginStateUseCase.execute(null).flatMapCompletable(LoginStateHandler(this))

    override fun prepareStartupScreen() {
        val loader = appLanguageLoader
        loader.loadAppLanguageStatusSubject = BehaviorSubject.create()
        val disposableRef = Ref.ObjectRef<Disposable?>()
        // The trace starts before the chain is even built, so it also covers the subscription
        // setup.
        loader.performanceMonitor.startTrace("SYDALIO INIT", null)
        val sydalioInit = loader.initializeSydalioUseCase.execute(null)
        val languages = loader.updateTranslationsUseCase.execute(null)
        // The steps run strictly in order: Sydalio init, then the translation update (its value is
        // dropped), then the app language. A failure at any step stops the rest. subscribeOn moves
        // the whole chain onto the io scheduler.
        val appLanguage = sydalioInit.andThen(languages.ignoreElement())
            .andThen(loader.getAppLanguageUseCase.execute(null))
            .subscribeOn(Schedulers.io())
        // The resolved language becomes a Completable through LanguageFlowMapper, which holds the
        // loader.
        val mapped = appLanguage.flatMapCompletable(LanguageFlowMapper(loader))
        val subscribed = mapped.doOnSubscribe(DisposableRefAssigner(disposableRef))
        // Unlike the other loaders, the dispose action here is given both the ref and the loader.
        val peeked: Completable = subscribed.doOnDispose(MultiActionRunnable(28, disposableRef, loader))
        // Completion is bound to this run's subject, while LoadStatusErrorHandler below is given
        // the loader itself.
        val onComplete = SubjectCompletionAction(loader.loadAppLanguageStatusSubject, 1)
        peeked.subscribe(onComplete, LoadStatusErrorHandler(loader))
    }

    // Reads the "feature.ibiza.empties.enabled" configuration value and lets IbizaFlagMapper turn
    // it into a Completable.
    fun checkEmptiesEnabled() = loadConfigurationUseCase.execute("feature.ibiza.empties.enabled").flatMapCompletable(IbizaFlagMapper(this))

    // Built from the subject that is current at call time; a later prepareMaintenanceCheck replaces
    // that subject, and the value returned here stays tied to the old one. Only the statuses that
    // load the maintenance screen ("-1" maintenance, "2" forced update, as HandleMaintenanceStatusRef
    // decides) are passed on; any other status leaves it empty, so startup goes on.
    override fun getCachedMaintenanceStatus() = maintenanceStatusLoader.loadMaintenanceStatusSubject.firstElement()
        .filter { response -> response.status == "-1" || response.status == "2" }

    override fun prepareConfiguration() {
        val loader = configsLoader
        // The subject stays in a local, so both handlers below write to this run's subject and not
        // to whatever the loader holds later.
        val configSubject = BehaviorSubject.create<Any>()
        loader.configSubject = configSubject
        val disposableRef = Ref.ObjectRef<Disposable?>()
        val completable = loader.loadInitialConfigUseCase.execute(null).subscribeOn(Schedulers.io())
        val subscribed = completable.doOnSubscribe(DisposableRefSetter(disposableRef))
        val peeked: Completable = subscribed.doOnDispose(DisposeRunnable(3, disposableRef))
        val onComplete = SubjectCompletionAction(configSubject, 0)
        // Errors also go to the same subject, so a fetchConfiguration subscriber ends with this
        // run's failure instead of waiting forever.
        val onError = OnErrorReference(configSubject)
        peeked.subscribe(onComplete, onError)
    }

    // The login-state flag is mapped into another Single by ProcessLoginStateFunction.
    override fun shouldSkipToHome() = checkLoginStateUseCase.execute(null).flatMap(ProcessLoginStateFunction(this))

    // Clearing old data runs first; its result then picks the Completable that ClearAppDataAction
    // returns.
    override fun getErrorItemFromResponseFlow() = deleteOldDataRepository.clearAll().flatMapCompletable(ClearAppDataAction(this))

    fun initCart() {
        val initializer = cartInitializer
        val initCartSubject = BehaviorSubject.create<Any>()
        initializer.errorSubject = initCartSubject
        val disposableRef = Ref.ObjectRef<Disposable?>()
        // Only whether the cart loads matters; ignoreElement drops the cart itself.
        val cart = initializer.userCartHelper.observeCart()
        val completable = cart.ignoreElement().subscribeOn(Schedulers.io())
        val subscribed = completable.doOnSubscribe(DisposableSetter(disposableRef))
        val peeked: Completable = subscribed.doOnDispose(DisposeRunnable(1, disposableRef))
        val onComplete = SubjectCompletionAction(initCartSubject, 0)
        // Cart errors go to this run's subject, which observeCartInit then exposes.
        val onError = CartErrorHandler(initCartSubject)
        peeked.subscribe(onComplete, onError)
    }

    // The navigation screen result picks the Completable that GuestNavigationFunction returns.
    override fun hasUserAcceptedTermsAndCondition() = getNavigationScreenUseCase.execute(null).flatMapCompletable(GuestNavigationFunction(this))

    // mergeArray starts all three at once and completes only when every one completes. The first
    // error fails the whole step and disposes the other two.
    override fun getBasketItemLocalIds(): Completable = Completable.mergeArray(
        sessionUseCase.execute(null),
        fetchCartHelper.fetchCart(false),
        syncDataUseCase.execute(listOf(2, 3, 4, 5)),
    )

    // The LoyaltyOnboarding toggle value is passed to FetchFeatureIfEnabled, which returns the
    // Single emitted here.
    override fun getOpenTCPreference() = getCurrentFeatureToggleValueUseCase.execute(LoyaltyOnboarding).flatMap(FetchFeatureIfEnabled(this))

    /**
     * A fresh status: starts a new load and observes it, while getCachedMaintenanceStatus observes
     * the load that prepareMaintenanceCheck started.
     */
    override fun fetchMaintenanceStatus(): Maybe<MaintenanceStatusResponse> {
        prepareMaintenanceCheck()
        // Because the new subject is already in place, the Maybe is built on it. If the status
        // arrives before subscription, the BehaviorSubject still hands over its latest value.
        return getCachedMaintenanceStatus()
    }

    /**
     * Nothing here turns a status into an error, so every status passes; LaunchViewModel decides
     * from the status code alone.
     */
    override fun fetchMaintenanceUiModel(response: MaintenanceStatusResponse): Completable = Completable.complete()

    /**
     * This controller has no tracker, so showing the maintenance screen records nothing.
     */
    override fun trackMaintenanceScreen(screen: MaintenanceCartScreenDto): Completable = Completable.complete()

    // Used as the zip function in getMaintenanceCartScreen. It holds the status response, and the
    // controller gives it access to strings, the bitmap loader and local storage.
    class MaintenanceCartScreenCombiner(
        val response: MaintenanceStatusResponse,
        val controller: AppStartupController,
    ) : BiFunction<Boolean, LoyaltyCached, MaintenanceCartScreenDto> {

        override fun apply(
            first: Boolean,
            second: LoyaltyCached,
        ): MaintenanceCartScreenDto {

            // The first value is the flag from checkLoginStateUseCase; it controls both the
            // loyalty flag in the model and whether a logo is loaded.
            val isLoyalty = first

            val loyaltyData = second

            // Status "2" and "-1" each add a loyalty card message; any other status adds an empty
            // string.
            val subtitleTerminator = when (response.status) {
                "2" -> {
                    controller.stringRepository.getString(
                        be.dralera.my.R.string.force_update_loyalty_card_message
                    )
                }

                "-1" -> {
                    controller.stringRepository.getString(
                        be.dralera.my.R.string.maintenance_loyalty_card_message
                    )
                }

                else -> ""
            }

            // Worked example: a message of "Back soon" with status "-1" gives "Back soon", a line
            // separator, then the maintenance message. A null message with an unknown status
            // leaves only the separator.
            val subTitleText = StringBuilder()
                .append(response.message.orEmpty())
                .append(System.lineSeparator())
                .append(subtitleTerminator)
                .toString()

            // Only status "2" gets the update button title; "-1" and every other status get the
            // maintenance button title.
            val buttonTextId: Int = when (response.status) {
                "2" -> {
                    be.dralera.my.R.string.version_update_update_button_title
                }

                else -> be.dralera.my.R.string.maintenance_loyalty_card_button_title
            }

            // A logo is loaded only when the flag is true, a card id exists and a bitmap loader
            // was injected; otherwise it stays null.
            val logoBitmap: Bitmap? = if (
                isLoyalty &&
                loyaltyData.cardId.isNotEmpty() &&
                controller.bitmapLoader != null
            ) {
                controller.bitmapLoader.loadBitmap(loyaltyData.cardId)
            } else null

            // parseBoolean gives true only for "true" in any letter case, so a missing or other
            // stored value turns the rebranding off.
            val isRebrandingEnabled = java.lang.Boolean.parseBoolean(
                controller.localStorage.getValue("feature.loyalty.card.rebranding.on.registration.flow.enabled")
            )

            // A null title or status becomes an empty string, while the barcode URL and card id
            // are passed as they are.
            return MaintenanceCartScreenDto(
                response.title.orEmpty(),
                subTitleText,
                loyaltyData.barcodeUrl,
                loyaltyData.cardId,
                isLoyalty,
                buttonTextId,
                logoBitmap,
                response.status.orEmpty(),
                isRebrandingEnabled.orFalse(),
            )
        }
    }
}
