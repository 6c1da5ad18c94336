/*
 * Runs the launch screen: loadInitialState syncs startup state and checks a cached maintenance
 * status, either posting a maintenance cart screen or continuing with fetchStartupData. That
 * method fetches device, loyalty, configuration and maintenance data in sequence, combines the
 * launch result with deep-link info, login state and the terms preference, and passes them to
 * handleNavigateTo, which routes by link type. Work is subscribed on the io scheduler and held in
 * the base class disposables; failures end in handleError.
 */
package app.di.providers3

import androidx.lifecycle.MutableLiveData
import app.address.error.AppException
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import authorization.UniqueIdProvider
import common.CommonUtils
import app.module.CrashReporter
import app.module.LogSink
import app.navigation13.HomeActivityScreen
import navigation7.AppNavigator
import app.navigation7.CreateAccountRoute
import accountnavigation.PersonalInfoIntentBuilder as PersonalInfoScreen
import app.ui.base.BaseViewModel
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.core.model.dto.home.DeeplinksConfigs
import be.dralera.core.model.dto.updatescreen.MaintenanceCartScreenDto
import app.navigation16.*
import be.dralera.feature.aws.model.MaintenanceStatusResponse
import deeplink.DeepLinkData
import ibiza.navigation.LoginIntent
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import navigation.screens.MyAccountScreen
import navigation.screens.TimeSlotReservationScreen
import tracking2.ParentEvent
import tracking2.TrackingUtils
import app.analytics.events8.PointsClick
import app.analytics.events8.PlusCardClick
import app.analytics.events8.ScannerEmptiesClick
import javax.inject.Inject

open class LaunchViewModel @Inject constructor(
    val interactor: LaunchInteractor,
    val remoteLogger: CrashReporter,
    val alertMessageNavigator: ErrorDialogPresenterImpl,
    val splashNavigation: AppNavigator,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    val uniqueIdProvider: UniqueIdProvider,
    logger: LogSink
) : BaseViewModel(logger) {
    /**
     * Deep-link input read when fetchStartupData builds its chain, so it must be assigned before
     * that call; later changes do not affect a run already started.
     */
    var uiState: DeepLinkData = DeepLinkData("")
    /**
     * Error item to show, null for none. handleError sets it with postValue, so it may run off the
     * main thread; loadInitialState and the error-flow subscription reset it to null.
     */
    val errorLiveData: MutableLiveData<ErrorItem?> = MutableLiveData()
    val maintenanceLiveData = MutableLiveData<MaintenanceCartScreenDto?>()

    /**
     * At construction, reads the unique id on the io scheduler and sets it as the crash reporter's
     * user id, then starts the terms sync.
     */
    init {
        disposables.add(
            Single.fromCallable { uniqueIdProvider.getUniqueId() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ uniqueId -> remoteLogger.setUserId(uniqueId) }, { handleError(it) })
        )

        syncTermsAndConditions()
    }

    /**
     * The emitted value is ignored; only a failure has an effect, through handleError.
     */
    private fun syncTermsAndConditions() {
        disposables.add(
            interactor.hasUserAcceptedTermsAndCondition()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, this::handleError)
        )
    }

    /**
     * Called from loadInitialState when no cached maintenance status is found. The prepare calls
     * run synchronously while the chain is built; everything else waits for the final subscribe.
     */
    fun fetchStartupData() {
        interactor.prepareDeviceId()
        val deviceIdCompletable = interactor.fetchDeviceId()
            .andThen(interactor.fetchLoyaltyPin().andThen(interactor.fetchPersonalizedPromotions()))
        interactor.prepareConfiguration()
        // Runs device data, configuration and the maintenance check one after another; the first
        // error skips the rest and fails the zip below, so no navigation happens and handleError
        // gets it.
        val fetchDataCompletables = Completable.concatArray(
            deviceIdCompletable,
            interactor.fetchConfiguration(),
            checkMaintenanceWindow()
        )

        // Emits shouldSkipToHome unchanged after the data and basket ids: the error-item flow runs
        // in between, and if it completes, toSingleDefault passes the flag on (true in, true out);
        // if it errors, the launch fails into handleError.
        val launchAppCompletable = fetchDataCompletables.andThen(interactor.getBasketItemLocalIds())
            .andThen(interactor.shouldSkipToHome())
            .flatMap { shouldSkipToHome ->
                interactor.getErrorItemFromResponseFlow()
                    .doOnSubscribe { errorLiveData.postValue(null) }
                    .toSingleDefault(shouldSkipToHome)
                    .doOnSuccess {
                        // Closes the perf trace opened with enter_action in loadInitialState.
                        TrackingUtils.trackActionSimple(
                            analyticsTracker,
                            "[PERF] HTTP: Launch the app",
                            "[PERF] Overall: Launch the app",
                            "leave_action"
                        )
                    }
            }

        // Zip waits for all four and fails when any one does. A null deep-link result becomes an
        // IllegalStateException, which handleError reports to the crash reporter. The values are
        // packed into DeeplinksConfigs and destructured in its component order below.
        val loginAndDeepLinkInfo = Single.zip(
            launchAppCompletable,
            interactor.extractDeepLinkInfo(uiState)
                .flatMap { it?.let { Single.just(it) } ?: Single.error(IllegalStateException("Link navigations list is empty!")) },
            interactor.getLoginState(),
            interactor.getOpenTCPreference()
        ) { first: Boolean, second: LinkNavigation, third: Boolean, fourth: Int ->
            DeeplinksConfigs(first, second, third, fourth)
        }

        // observeOn puts the callbacks, and so navigation, on the main thread.
        disposables.add(
            loginAndDeepLinkInfo.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (isLoggedIn, deepLink, skipHomeScreen, openTC) ->
                    publishShortcuts()
                    // publishShortcuts only starts its own subscription; navigation does not wait
                    // for it.
                    handleNavigateTo(isLoggedIn, deepLink, skipHomeScreen, openTC)
                }, { error ->
                    log.e(CommonUtils.getSimpleClassName(this))
                    handleError(error)
                }
                )
        )
    }

    /**
     * Publishes the app shortcuts once the configuration is loaded (the empties setting decides on
     * the empties scanner's shortcut); a failure is only logged and does not hold up the start.
     */
    private fun publishShortcuts() {
        val startup = interactor as? AppStartupController ?: return
        // Without observeOn, both callbacks run on the io scheduler.
        disposables.add(
            startup.checkEmptiesEnabled()
                .subscribeOn(Schedulers.io())
                .subscribe({}, { log.e(CommonUtils.getSimpleClassName(this), it.message) })
        )
    }

    fun loadInitialState() {
        TrackingUtils.trackActionSimple(
            analyticsTracker,
            "[PERF] HTTP: Launch the app",
            "[PERF] Overall: Launch the app",
            "enter_action"
        )

        // Direct value assignment needs the main thread, so this method must be called there.
        errorLiveData.value = null
        maintenanceLiveData.value = null

        disposables.add(
            interactor.goToMarketingScreen()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { handleError(it) })
        )

        interactor.prepareStartupScreen()
        val startupCompletable = interactor.syncStartupState()
        interactor.prepareMaintenanceCheck()
        // Exactly one callback fires. A cached status is mapped to a cart screen, tracked and
        // shown, and fetchStartupData is not called; an empty cache completes and calls
        // fetchStartupData; an error goes to handleError and ends the launch there. A cached
        // status of "1" whose UI model fails still yields a screen, since mapMaintenanceStatus
        // swallows that error.
        disposables.add(
            startupCompletable.andThen(interactor.getCachedMaintenanceStatus())
                .flatMap { response: MaintenanceStatusResponse ->
                    mapMaintenanceStatus(interactor.fetchMaintenanceUiModel(response), response)
                }
                .flatMapSingleElement { response -> interactor.getMaintenanceCartScreen(response) }
                .flatMap { screen -> interactor.trackMaintenanceScreen(screen).andThen(Maybe.just(screen)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { screen -> maintenanceLiveData.value = screen },
                    { handleError(it) },
                    { fetchStartupData() }
                )
        )
    }

    /**
     * Error-screen exceptions are shown through errorLiveData and not reported; any other
     * throwable only reaches the crash reporter and nothing is shown.
     */
    final override fun handleError(throwable: Throwable) {
        if (throwable is AppException.ErrorScreenException) {
            errorLiveData.postValue(throwable.errorItem)
        } else {
            remoteLogger.logException(throwable)
        }
    }

    /**
     * The response only feeds the UI model and is then dropped, so this completes, or fails the
     * startup concat when the UI model fails and the status is not "1", "2" or "-1".
     */
    private fun checkMaintenanceWindow(): Completable {
        return interactor.fetchMaintenanceStatus().flatMapCompletable { response ->
            mapMaintenanceStatus(interactor.fetchMaintenanceUiModel(response), response).ignoreElement()
        }
    }

    fun handleNavigateTo(isLoggedIn: Boolean, navigation: LinkNavigation, skipHomeScreen: Boolean, openTC: Int) {
        analyticsTracker.execute(ParentEvent("[PERF] Overall: Launch the app", "leave_action"), null)
        // Links behind login mostly follow one pattern: logged in opens the link, logged out with
        // skipHomeScreen goes to marketing with it, otherwise login is pushed with it. Unlisted
        // types reach else and are only logged.
        when (navigation) {
            is Landing -> splashNavigation.goToMarketingScreen(null)
            is TransitionFlowAccountScreen -> splashNavigation.router.openFragment(PersonalInfoScreen("PersonalInfoAccount"))
            is IndividualDetailsScreen -> splashNavigation.router.openFragment(PersonalInfoScreen("Individual"))
            is CompanyDetailsScreen -> splashNavigation.router.openFragment(PersonalInfoScreen("Company"))
            is TransitionFlowCardScreen -> splashNavigation.router.openFragment(PersonalInfoScreen("PersonalInfoCard"))
            is ChooseCardScreen -> splashNavigation.router.openFragment(PersonalInfoScreen("PersonalInfoChooseCard"))
            is MyAccount -> splashNavigation.router.openFragment(MyAccountScreen(4))
            is TransitionFlowTermsAndConditions -> splashNavigation.router.openFragment(LoginIntent(navigation.isNewLoyaltyMember))
            is HomeTab -> splashNavigation.popToHomeScreen(4)
            is app.navigation16.TimeSlotReservationScreen -> splashNavigation.router.resetToFragments(HomeActivityScreen(), TimeSlotReservationScreen())
            is LoginScreen -> if (isLoggedIn) {
                splashNavigation.popToHomeScreen(-1)
            } else if (skipHomeScreen) {
                splashNavigation.goToMarketingScreen(null)
            } else {
                splashNavigation.pushLoginScreen(null)
            }

            is Registration -> if (isLoggedIn) {
                splashNavigation.popToHomeScreen(-1)
            } else if (skipHomeScreen) {
                splashNavigation.goToMarketingScreen(null)
            } else {
                splashNavigation.router.resetToFragments(HomeActivityScreen(), CreateAccountRoute())
            }

            is Health, is WebViewScreen -> if (isLoggedIn) {
                splashNavigation.openDeepLink(navigation)
            } else if (skipHomeScreen) {
                splashNavigation.goToMarketingScreen(navigation)
            } else {
                splashNavigation.pushLoginScreen(navigation)
            }

            is DigitalWallet2 -> if (isLoggedIn) {
                // No login fallback here: logged out always goes to marketing with the link,
                // whatever skipHomeScreen is.
                splashNavigation.openDeepLink(navigation)
            } else {
                splashNavigation.goToMarketingScreen(navigation)
            }

            is EmailVerification,
            is Home,
            is Home2,
            is ForgottenPassword,
            is DigitalReceiptPreferenceScreen,
            is VerificationScreen -> if (skipHomeScreen && isLoggedIn) {
                // skipHomeScreen decides first: only when set does login state choose between the
                // link and marketing; unset, the user goes home and the link is not opened.
                splashNavigation.openDeepLink(navigation)
            } else if (skipHomeScreen && !isLoggedIn) {
                splashNavigation.goToMarketingScreen(navigation)
            } else {
                splashNavigation.popToHomeScreen(-1)
            }

            is HelpAndSupport -> if (skipHomeScreen) {
                // Login state is ignored; skipHomeScreen alone decides.
                splashNavigation.openDeepLink(navigation)
            } else {
                splashNavigation.popToHomeScreen(-1)
            }

            is PasswordReset -> if (skipHomeScreen && !isLoggedIn) {
                // Opened only for a logged-out user with skipHomeScreen set; otherwise home.
                splashNavigation.openDeepLink(navigation)
            } else {
                splashNavigation.popToHomeScreen(-1)
            }

            is PhoneNumberVerification -> if (isLoggedIn) {
                splashNavigation.openDeepLink(navigation)
            } else if (skipHomeScreen) {
                splashNavigation.goToMarketingScreen(navigation)
            } else {
                splashNavigation.pushLoginScreen(navigation)
            }

            is ScannerEmptiesScreen,
            is SearchScreen,
            is ProductDetails2,
            is CategoryScreen,
            is BoostSearch,
            is Basket,
            is Scanner,
            is Points,
            is CampaignDetailsScreen,
            is LinkPlusCard,
            is EmptiesOverviewScreen -> splashNavigation.openDeepLink(navigation)

            is HealthOverview, is PlusCard -> if (isLoggedIn) {
                splashNavigation.openDeepLink(navigation)
            } else if (skipHomeScreen) {
                splashNavigation.goToMarketingScreen(navigation)
            } else {
                splashNavigation.pushLoginScreen(navigation)
            }

            is PartnerDetails, is CharityDetailsScreen -> if (isLoggedIn) {
                splashNavigation.openDeepLink(navigation)
            } else if (skipHomeScreen) {
                splashNavigation.goToMarketingScreen(navigation)
            } else {
                splashNavigation.pushLoginScreen(navigation)
            }

            is PersonalizedOffers -> if (isLoggedIn) {
                splashNavigation.openDeepLink(navigation)
            } else if (skipHomeScreen) {
                splashNavigation.goToMarketingScreen(navigation)
            } else {
                splashNavigation.pushLoginScreen(navigation)
            }

            is AppShortcutNavigation -> {
                // Unknown screen strings give null, so no click event is sent.
                val event = when (navigation.screen) {
                    "plus-card" -> PlusCardClick()
                    "points" -> PointsClick()
                    "scanner-empties" -> ScannerEmptiesClick()
                    else -> null
                }
                event?.let { analyticsTracker.execute(it, null) }
                // Recurses with the wrapped link and the same flags, so a shortcut routes like its
                // link.
                handleNavigateTo(isLoggedIn, navigation.linkNavigation, skipHomeScreen, openTC)
            }

            is ShopScreen,
            is WebPageScreen,
            is OrderDetailsScreen,
            is RecipeDetailsScreen,
            is RecipeScanningScreen,
            is RecipeSearchScreen,
            is RecipeOverviewScreen,
            is MyReceiptsScreen,
            is LeafletFolders -> splashNavigation.openDeepLink(navigation)

            else -> log.e(CommonUtils.getSimpleClassName(splashNavigation))
        }
    }

    // Known maintenance statuses swallow the error so that the response is still emitted.
    fun mapMaintenanceStatus(
        completable: Completable,
        response: MaintenanceStatusResponse
    ): Maybe<MaintenanceStatusResponse> {
        // The status, not the error, decides: "1", "2" or "-1" turn a failure into completion,
        // anything else rethrows it. Otherwise toSingleDefault emits the response, so the Maybe is
        // never empty; status "0" with a failing completable yields that error.
        return completable.onErrorResumeNext { throwable: Throwable ->
            when (response.status) {
                "1",
                "2",
                "-1" -> Completable.complete()
                else -> Completable.error(throwable)
            }
        }.toSingleDefault(response).toMaybe()
    }
}
