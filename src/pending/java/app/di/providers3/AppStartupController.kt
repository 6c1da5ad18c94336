package app.di.providers3

import android.graphics.Bitmap
import app.loyalty14.LoyaltyCached
import be.dralera.core.model.dto.updatescreen.MaintenanceCartScreenDto
import be.dralera.core.platform.DisposeCallback
import be.dralera.feature.aws.model.MaintenanceStatusResponse
import bitmap.BitmapLoader
import callbacks.CapturedAction
import canary.GetCanaryModeUseCase
import cart.FetchCartHelper
import cartinit.CartInitErrorHandler
import cartinit.CartInitOnSubscribe
import cartinit.CartInitializer
import cleanup.DeleteOldDataRepository
import configuration.LoadConfigurationUseCase
import deeplink.DeepLinkInteractor
import deeplink.DeepLinkData
import errors.ErrorMapper
import app.misc.orFalse
import featuretoggle.GetCurrentFeatureToggleValueUseCase
import ibiza.ClearIbizaHeroCarouselUseCase
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import language.AppLanguageErrorHandler
import language.AppLanguageLoader
import language.AppLanguageMapper
import language.AppLanguageOnSubscribe
import loaders.ConfigsErrorHandler
import loaders.ConfigsLoader
import loaders.ConfigsOnSubscribe
import loaders.LoaderDisposeAction
import loaders.MaintenanceErrorHandler
import loaders.MaintenanceOnSubscribe
import loaders.MaintenanceStatusEmitter
import loaders.MaintenanceStatusLoader
import loaders.SubjectCompletionAction
import logging.Logger
import login.CheckLoginStateUseCase
import logout.LogoutUseCase
import loyalty.GetCachedLoyaltyCardInfoUseCase
import app.inject.factory.GetLoyaltyUseCase
import app.inject.factory.SaveLoyaltyUseCase
import loyaltycache.LoyaltyCacheRepository
import loyaltyonboarding.CheckLoyaltyOnboardingFinalizeStateUseCase
import navigation.ClearNavigationScreenUseCase
import navigation.GetNavigationScreenUseCase
import password.LoadPasswordValidationRulesUseCase
import recipes.GetMealRecipesToggleValueUseCase
import retalix.RetalixHttpErrorHandler
import rxutils.DisposableRefAction
import session.SessionUseCase
import shortcuts.GetShortcutsUseCase
import storage.LocalStorage
import strings.StringRepository
import sync.SyncDataUseCase
import toggles.FlowFeatureToggle
import toggles.StartupFeatureToggle
import transitionflow.GetIsTransitionFlowFinishedUseCase
import transitionflow.GetIsTransitionFlowSkippedUseCase
import transitionflow.GetTransitionFlowScreenUseCase
import onboarding.ResetTransitionFlowUseCase
import user.UserInfoRepository
import userinfo.SetGuestAccountUseCase
import userinfo.SetPreGuestAccountUseCase
import userinfo.UserInfoConfigErrorHandler
import userinfo.UserInfoConfigLoader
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
    val sessionUseCase: SessionUseCase,
    val syncDataUseCase: SyncDataUseCase,
    val fetchCartHelper: FetchCartHelper,
    val deleteOldDataRepository: DeleteOldDataRepository,
    val maintenanceStatusLoader: MaintenanceStatusLoader,
    val checkLoginStateUseCase: CheckLoginStateUseCase,
    val configsLoader: ConfigsLoader,
    val log: Logger,
    val deepLinkInteractor: DeepLinkInteractor,
    val getCurrentFeatureToggleValueUseCase: GetCurrentFeatureToggleValueUseCase,
    val getIsTransitionFlowSkippedUseCase: GetIsTransitionFlowSkippedUseCase,
    val getIsTransitionFlowFinishedUseCase: GetIsTransitionFlowFinishedUseCase,
    val getTransitionFlowScreenUseCase: GetTransitionFlowScreenUseCase,
    val appLanguageLoader: AppLanguageLoader,
    val loadPasswordValidationRulesUseCase: LoadPasswordValidationRulesUseCase,
    val userInfoConfigLoader: UserInfoConfigLoader,
    val clearIbizaHeroCarouselUseCase: ClearIbizaHeroCarouselUseCase,
    val resetTransitionFlowUseCase: ResetTransitionFlowUseCase,
    val localStorage: LocalStorage,
    val logoutUseCase: LogoutUseCase,
    val getShortcutsUseCase: GetShortcutsUseCase,
    val loadConfigurationUseCase: LoadConfigurationUseCase,
    val cartInitializer: CartInitializer,
    val getCanaryModeUseCase: GetCanaryModeUseCase,
    val getCachedLoyaltyCardInfoUseCase: GetCachedLoyaltyCardInfoUseCase,
    val stringRepository: StringRepository,
    val bitmapLoader: BitmapLoader?,
    val clearNavigationScreenUseCase: ClearNavigationScreenUseCase,
    val checkLoyaltyOnboardingFinalizeStateUseCase: CheckLoyaltyOnboardingFinalizeStateUseCase,
    val userInfoRepository: UserInfoRepository,
    val getMealRecipesToggleValueUseCase: GetMealRecipesToggleValueUseCase,
    val getNavigationScreenUseCase: GetNavigationScreenUseCase,
    val setGuestAccountUseCase: SetGuestAccountUseCase,
    val setPreGuestAccountUseCase: SetPreGuestAccountUseCase,
    val errorMapper: ErrorMapper,
    val loyaltyCacheRepository: LoyaltyCacheRepository,
    val saveLoyaltyUseCase: SaveLoyaltyUseCase,
    val getLoyaltyUseCase: GetLoyaltyUseCase,
    val retalixHttpErrorHandler: RetalixHttpErrorHandler,
) : LaunchInteractor {

    override fun goToMarketingScreen(): Completable = clearNavigationScreenUseCase.execute()

    // The subject is read when this method is called, not when its result is subscribed, so call
    // it after prepareDeviceId.
    override fun fetchDeviceId(): Completable = userInfoConfigLoader.loadUserInfoSubject.ignoreElements()

    fun getCanaryMode(): Single<Boolean> = getCanaryModeUseCase.execute()

    override fun fetchConfiguration(): Completable = configsLoader.loadConfigsSubject.ignoreElements()

    override fun getLoginState(): Single<Boolean> =
        getCurrentFeatureToggleValueUseCase.execute(StartupFeatureToggle)

    override fun syncStartupState(): Completable = appLanguageLoader.loadAppLanguageStatusSubject.ignoreElements()

    override fun fetchPersonalizedPromotions(): Completable = clearIbizaHeroCarouselUseCase.execute()

    fun loadPasswordValidationRules(): Completable {
        val rules = loadPasswordValidationRulesUseCase.execute()
        val completable = rules.ignoreElement()
        return completable.onErrorResumeNext(PasswordRulesErrorHandler(this))
    }

    // Reads initCartSubject at call time; call it after initCart so it is tied to the current run.
    fun observeCartInit() = cartInitializer.initCartSubject.hide()

    override fun extractDeepLinkInfo(deepLinkData: DeepLinkData) = run {
        val resolved = deepLinkInteractor.resolve(deepLinkData)
        val withSuccess = resolved.doOnError(DeepLinkSuccessHandler(this))
        withSuccess.onErrorResumeNext(DeepLinkErrorHandler(this))
    }

    override fun getMaintenanceCartScreen(response: MaintenanceStatusResponse): Single<MaintenanceCartScreenDto> =
        Single.zip(
            checkLoginStateUseCase.execute(),
            getCachedLoyaltyCardInfoUseCase.execute(),
            MaintenanceCartScreenCombiner(response, this),
        )

    // Returns nothing; the result reaches callers only through the loader's subject, so callers
    // should call getCachedMaintenanceStatus after this, not before.
    override fun prepareMaintenanceCheck() {
        val loader = maintenanceStatusLoader
        // a fresh subject for every load, so observers only see the latest run
        loader.loadMaintenanceStatusSubject = BehaviorSubject.create()
        val disposableRef = Ref.ObjectRef<Disposable>()
        val source = loader.preloadUseCase.execute()
            .andThen(loader.maintenanceStatusUseCase.execute())
            .subscribeOn(Schedulers.io())
        val subscribed = source.doOnSubscribe(MaintenanceOnSubscribe(disposableRef))
        val peeked = subscribed.doOnDispose(LoaderDisposeAction(0, disposableRef))
        val onSuccess = MaintenanceStatusEmitter(loader.loadMaintenanceStatusSubject)
        val onError = MaintenanceErrorHandler(loader)
        val onComplete = SubjectCompletionAction(loader.loadMaintenanceStatusSubject, 1)
        peeked.subscribe(onSuccess, onError, onComplete)
    }

    override fun prepareDeviceId() {
        val loader = userInfoConfigLoader
        loader.loadUserInfoSubject = BehaviorSubject.create()
        val disposableRef = Ref.ObjectRef<Disposable>()
        val userInfo = loader.getUserInfoUseCase.execute()
        val completable = userInfo.flatMapCompletable(UserInfoConfigMapper(loader)).subscribeOn(Schedulers.io())
        val peeked: Completable = completable.doOnDispose(DisposeCallback(1, disposableRef))
        val observer = peeked.subscribe(UserInfoLoadedAction(loader, 3), UserInfoConfigErrorHandler(loader))
        // The ref is filled with the observer only after subscribing, instead of by an
        // on-subscribe hook as in the other loaders; DisposeCallback holds this same ref.
        disposableRef.element = observer
    }

    override fun fetchLoyaltyPin() = checkLoginStateUseCase.execute().flatMapCompletable(LoginStateMapper(this))

    override fun prepareStartupScreen() {
        val loader = appLanguageLoader
        loader.loadAppLanguageStatusSubject = BehaviorSubject.create()
        val disposableRef = Ref.ObjectRef<Disposable>()
        loader.log.debug("SYDALIO INIT", null)
        val sydalioInit = loader.sydalioInitUseCase.execute()
        val languages = loader.languagesUseCase.execute()
        val appLanguage = sydalioInit.andThen(languages.ignoreElement())
            .andThen(loader.appLanguageUseCase.execute())
            .subscribeOn(Schedulers.io())
        val mapped = appLanguage.flatMapCompletable(AppLanguageMapper(loader))
        val subscribed = mapped.doOnSubscribe(AppLanguageOnSubscribe(disposableRef))
        val peeked: Completable = subscribed.doOnDispose(CapturedAction(28, disposableRef, loader))
        val onComplete = SubjectCompletionAction(loader.loadAppLanguageStatusSubject, 1)
        peeked.subscribe(onComplete, AppLanguageErrorHandler(loader))
    }

    fun checkEmptiesEnabled() = loadConfigurationUseCase.execute("feature.ibiza.empties.enabled").flatMapCompletable(EmptiesToggleMapper(this))

    // Built from the subject that is current at call time; a later prepareMaintenanceCheck replaces
    // that subject, and the value returned here stays tied to the old one.
    override fun getCachedMaintenanceStatus() = maintenanceStatusLoader.loadMaintenanceStatusSubject.firstElement()

    override fun prepareConfiguration() {
        val loader = configsLoader
        loader.loadConfigsSubject = BehaviorSubject.create()
        val disposableRef = Ref.ObjectRef<Disposable>()
        val completable = loader.loadConfigsUseCase.execute().subscribeOn(Schedulers.io())
        val subscribed = completable.doOnSubscribe(ConfigsOnSubscribe(disposableRef))
        val peeked: Completable = subscribed.doOnDispose(DisposableRefAction(disposableRef, 3))
        val onComplete = SubjectCompletionAction(loader.loadConfigsSubject, 0)
        val onError = ConfigsErrorHandler(loader.loadConfigsSubject)
        peeked.subscribe(onComplete, onError)
    }

    override fun shouldSkipToHome() = checkLoginStateUseCase.execute().flatMap(LoginStateFlatMapper(this))

    override fun getErrorItemFromResponseFlow() = deleteOldDataRepository.deleteOldData().flatMapCompletable(DeleteOldDataMapper(this))

    fun initCart() {
        val initializer = cartInitializer
        initializer.initCartSubject = BehaviorSubject.create()
        val disposableRef = Ref.ObjectRef<Disposable>()
        val cart = initializer.cartLoader.loadCart()
        val completable = cart.ignoreElement().subscribeOn(Schedulers.io())
        val subscribed = completable.doOnSubscribe(CartInitOnSubscribe(disposableRef))
        val peeked: Completable = subscribed.doOnDispose(LoaderDisposeAction(1, disposableRef))
        val onComplete = SubjectCompletionAction(initializer.initCartSubject, 0)
        val onError = CartInitErrorHandler(initializer.initCartSubject)
        peeked.subscribe(onComplete, onError)
    }

    override fun hasUserAcceptedTermsAndCondition() = getNavigationScreenUseCase.execute().flatMapCompletable(NavigationScreenMapper(this))

    override fun getBasketItemLocalIds(): Completable = Completable.mergeArray(
        sessionUseCase.execute(),
        fetchCartHelper.fetchCart(false),
        syncDataUseCase.execute(listOf(2, 3, 4, 5)),
    )

    override fun getOpenTCPreference() = getCurrentFeatureToggleValueUseCase.execute(FlowFeatureToggle).flatMap(FlowToggleFlatMapper(this))

    /**
     * A fresh status: starts a new load and observes it, while getCachedMaintenanceStatus observes
     * the load that prepareMaintenanceCheck started.
     */
    override fun fetchMaintenanceStatus(): Maybe<MaintenanceStatusResponse> {
        prepareMaintenanceCheck()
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

    class MaintenanceCartScreenCombiner(
        val response: MaintenanceStatusResponse,
        val controller: AppStartupController,
    ) : BiFunction<Boolean, LoyaltyCached, MaintenanceCartScreenDto> {

        override fun apply(
            first: Boolean,
            second: LoyaltyCached,
        ): MaintenanceCartScreenDto {

            val isLoyalty = first

            val loyaltyData = second

            // Status "2" and "-1" each add a fixed line under the server message; any other
            // status, including null, adds nothing.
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

            // Message and terminator are always joined by a line separator, even when either is
            // empty. For message "Back soon" and status "-1" this gives "Back soon", a separator,
            // then the maintenance card text; with a null message and status "5" it is just the
            // separator.
            val subTitleText = StringBuilder()
                .append(response.message.orEmpty())
                .append(System.lineSeparator())
                .append(subtitleTerminator)
                .toString()

            // Only status "2" gets the update button; "-1", null and every other status get the
            // maintenance button.
            val buttonTextId: Int = when (response.status) {
                "2" -> {
                    be.dralera.my.R.string.version_update_update_button_title
                }

                else -> be.dralera.my.R.string.maintenance_loyalty_card_button_title
            }

            // A bitmap is made only when the flag is true, the card number is non-empty and a
            // loader was injected; otherwise the DTO carries null. bitmapLoader is a val, which
            // lets the null check smart-cast it for the call below.
            val logoBitmap: Bitmap? = if (
                isLoyalty &&
                loyaltyData.cardNumber.isNotEmpty() &&
                controller.bitmapLoader != null
            ) {
                controller.bitmapLoader.createBitmap(loyaltyData.cardNumber)
            } else null

            // parseBoolean yields true only for "true" in any letter case; a missing (null) or any
            // other stored value yields false.
            val isRebrandingEnabled = java.lang.Boolean.parseBoolean(
                controller.localStorage.getValue("feature.loyalty.card.rebranding.on.registration.flow.enabled")
            )

            // A null title or status is passed on as an empty string; the argument order must
            // match the DTO constructor.
            return MaintenanceCartScreenDto(
                response.title.orEmpty(),
                subTitleText,
                loyaltyData.cardType,
                loyaltyData.cardNumber,
                isLoyalty,
                buttonTextId,
                logoBitmap,
                response.status.orEmpty(),
                isRebrandingEnabled.orFalse(),
            )
        }
    }
}
