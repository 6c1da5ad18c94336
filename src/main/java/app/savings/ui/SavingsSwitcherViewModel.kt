/*
 * A view model for a savings screen with two tabs, "LastPurchase" and "LastMonths". Each tab loads
 * its data once and caches it in its own LiveData. On construction it fetches account details into
 * donutChartData and connects the retry error handler's callbacks to the error LiveData.
 * switchSavingsState either starts a first load through loadSavingsTabItems or reuses the tab's
 * cache, and both paths end in resolveSwitcherState, which picks a state that applyState turns
 * into visibility flags. donutData is derived from savingsData, so every write to savingsData also
 * updates the chart data.
 */
package app.savings.ui

import account.FullUserInfo
import app.navigation16.ErrorDialogPresenter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.feature.ibiza.savings.R
import a9.LoyaltyErrorHandler
import common.CommonUtils
import extensions.logTag
import app.di2.SavingsScreenUseCases
import savings3.DonutData
import savings3.SavingsData
import savings3.SavingsDataOfUser
import app.address.error.AppException
import app.misc.MiscUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import app.module.LogSink
import app.factory.misc.DonutChartMapper
import app.home.navigation.HomeNavigator
import app.platform.StringProvider
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import analytics.savings.LastPurchaseClicked
import analytics.savings.PastTwelveMonthsClicked
import utils.StringUtils
import javax.inject.Inject

/**
 * The logger only goes to BaseViewModel, and the mapper is only used to derive donutData.
 */
open class SavingsSwitcherViewModel @Inject constructor(
    logger: LogSink,
    internal val interactor: SavingsScreenUseCases,
    @JvmField internal val navigator: HomeNavigator,
    internal val stringRepository: StringProvider,
    private val alertMessageNavigator: ErrorDialogPresenter,
    private val savingsErrorHandler: UnifiedErrorHandler,
    private val retryErrorHandler: LoyaltyErrorHandler,
    savingsDataToDonutDataMapper: DonutChartMapper,
    internal val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseViewModel(logger) {

    /**
     * Written at the end of switchSavingsState, after a first-load request has started but before
     * its data arrives.
     */
    private var switcherState: String? = null

    /** The switcher state last switched to; null before the first switch. */
    val savingsState: String? get() = switcherState
    /**
     * Each tab flag is set to true before its request runs. Any later switch to that tab takes the
     * cached path, even while the first request is still pending or after it failed, and then
     * resolves with a total of 0.0 if the cache is null.
     */
    internal var lastPurchaseLoaded = false
    internal var lastMonthsLoaded = false
    /**
     * Holds the result of the last successful "SAVINGS_COUNTER" availability check and is false
     * before any load succeeds. Cached tab switches reuse it instead of checking again.
     */
    internal var hasSavings = false

    val errorItem = MutableLiveData<ErrorItem>()
    val isErrorShown = MutableLiveData<Boolean>()

    val showDonutHint = MutableLiveData(false)
    val showSwitcher = MutableLiveData(false)
    val showEmptyState = MutableLiveData(false)
    val showContent = MutableLiveData(false)
    val showButtonA = MutableLiveData(false)
    val showButtonB = MutableLiveData(false)
    val showButtonC = MutableLiveData(false)
    val showButtonD = MutableLiveData(false)

    /**
     * Starts as NonZeroProgress before any data has been resolved, and only applyState changes it
     * afterwards.
     */
    val switcherStateLiveData = MutableLiveData<SavingsSwitcherState>(SavingsSwitcherState.NonZeroProgress)

    val switcherTitle = MutableLiveData<String?>()
    @JvmField val savingsData = MutableLiveData<SavingsData?>()
    val donutData: LiveData<DonutData?> = savingsData.map(savingsDataToDonutDataMapper::map)

    // The layout's names for the state flags above, read as fields by SavingsOverviewBindingImpl.
    // The filter group is the switcher; the receipt action shows with the hint, which needs a
    // known transaction; title and footer are the NoProgress texts; the amount and last-purchase
    // label belong to a non-zero total, the amount label to a zero total, the last-months label
    // to both.
    @JvmField val filterVisible: LiveData<Boolean> = showSwitcher
    @JvmField val actionButtonVisible: LiveData<Boolean> = showDonutHint
    @JvmField val titleVisible: LiveData<Boolean> = showEmptyState
    @JvmField val footerVisible: LiveData<Boolean> = showContent
    @JvmField val savingsAmountVisible: LiveData<Boolean> = showButtonA
    @JvmField val lastPurchaseLabelVisible: LiveData<Boolean> = showButtonB
    @JvmField val amountLabelVisible: LiveData<Boolean> = showButtonC
    @JvmField val lastMonthsLabelVisible: LiveData<Boolean> = showButtonD
    @JvmField val error: LiveData<ErrorItem> = errorItem
    @JvmField val showError: MutableLiveData<Boolean> = isErrorShown

    /**
     * Per-tab caches, passed to loadSavingsTabItems as the target to fill.
     */
    val lastPurchaseItems = MutableLiveData<SavingsData?>()
    val lastMonthsItems = MutableLiveData<SavingsData?>()
    /**
     * Account details read by resolveSwitcherState through safe calls; it is empty until the
     * request made in init succeeds.
     */
    val donutChartData = MutableLiveData<FullUserInfo>()

    init {

        // The request runs on the io scheduler and delivers on the main thread, so the plain value
        // assignment below happens on the main thread.
        val singleResult: Single<FullUserInfo> =
                interactor.getAccountDetailsUseCase.execute(1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

        val disposable = singleResult
                .subscribe({ donutChartData.value = it }, { savingsErrorHandler.onHandle(it) })
        disposables.add(
            disposable
        )

        // postValue lets this callback run from any thread; loading is hidden while the error flag
        // is true and shown when it is false.
        retryErrorHandler.onLoadingChanged = { newValue: Boolean ->
            isErrorShown.postValue(newValue)
            if (newValue) hideLoading() else showLoading()
        }
        // This uses setValue, so the handler must invoke it on the main thread.
        retryErrorHandler.onErrorItem = { newValue: ErrorItem -> errorItem.value = newValue }
    }

    /**
     * Checks run in order. A SavingsException whose reason matches neither string, and any other
     * throwable, goes to savingsErrorHandler.
     */
    override fun handleError(throwable: Throwable) {
        when {
            throwable is AppException.FeatureIbizaDisabled -> {
                // The OK button only dismisses. The support button also clears isLoading before
                // dismissing and then opens a support call with the number from the use case.
                alertMessageNavigator.showCustomDialog(
                        title = R.string.ibiza_savings_alert_feature_disabled_title,
                        message = R.string.ibiza_savings_alert_feature_disabled_body,
                        positiveButtonText = R.string.ibiza_savings_alert_positive_button_ok,
                        negativeButtonText = R.string.ibiza_savings_alert_negative_button_call_customer_service,
                        positiveAction = { navigator.dismiss() },
                        negativeAction = {
                            isLoading.value = false
                            navigator.dismiss()
                            navigator.openSupportCall(interactor.getSupportPhoneNumberUseCase.execute(null))
                        }
                )
            }
            throwable is AppException.SavingsException && throwable.reason == "noLinkedPrideRel" -> {
                // Unlike the feature-disabled dialog, OK resets to home, and support opens the
                // support call screen without dismissing first.
                alertMessageNavigator.showCustomDialog(
                        title = R.string.ibiza_savings_alert_feature_disabled_title,
                        message = R.string.ibiza_savings_alert_no_linked_loyalty_cards_body,
                        positiveButtonText = R.string.ibiza_savings_alert_positive_button_ok,
                        negativeButtonText = R.string.ibiza_savings_alert_negative_button_call_customer_service,
                        positiveAction = { navigator.resetToHome() },
                        negativeAction = { navigator.openSupportCallScreen(interactor.getSupportPhoneNumberUseCase.execute(null)) }
                )
            }
            throwable is AppException.SavingsException && throwable.reason == "invalidSavingsData" -> {
                // Only a positive button is given here, so the dialog offers no support action.
                alertMessageNavigator.showCustomDialog(
                        title = R.string.error_dialog_client_validation_exception_title,
                        message = R.string.error_dialog_client_validation_exception_body,
                        positiveButtonText = R.string.application_error_dialog_positive_button_title,
                        positiveAction = { navigator.dismiss() }
                )
            }
            else -> {
                savingsErrorHandler.onHandle(throwable)
            }
        }
    }

    /**
     * Only a new loyalty member with hasSavings true and a non-empty loyalty profile gets a
     * progress state. For example, a total of 0.0 gives ZeroProgress and 3.5 gives
     * NonZeroProgress, while hasSavings false gives NoProgress. The comparison with 0.0 is exact,
     * so 0.001 counts as non-zero.
     */
    open fun resolveSwitcherState(savingsAmount: Double, hasSavings: Boolean) {
        val state = if (MiscUtils.isTrue(donutChartData.value?.isNewLoyaltyMember) && hasSavings) {
            if (StringUtils.isNotNullOrEmpty(donutChartData.value?.ibizaLoyaltyProfile)) {
                if (savingsAmount == 0.0) SavingsSwitcherState.ZeroProgress else SavingsSwitcherState.NonZeroProgress
            } else {
                SavingsSwitcherState.NoProgress
            }
        } else {
            SavingsSwitcherState.NoProgress
        }
        applyState(state)
    }

    /**
     * "LastPurchase" reads savingsData at call time. Any other name throws IllegalStateException
     * through error().
     */
    open fun getSwitcherTitle(name: String?): String? = when(name) {
        "LastPurchase" -> savingsData.value?.lastOrderDate
        "LastMonths" -> stringRepository.getString(R.string.ibiza_savings_last_months_donut)
        else -> error("Illegal savings switcher switcherState: $name")
    }

    fun loadSavingsTabItems(tabName: String?, savingsTabItems: MutableLiveData<SavingsData?>) {
        // An error from the availability check becomes false, so only a failure of the items
        // request fails the zip. doOnEvent clears loading once the zip ends either way.
        val getSavingsTabItemsRequest =
            CommonUtils.retryWithErrorHandler(Single.zip(
                interactor.benefitChecker.checkAvailability("SAVINGS_COUNTER").onErrorReturn { false },
                interactor.loadSavingsItemsUseCase.execute(tabName.orEmpty()),
                BiFunction { first: Boolean, second: SavingsData -> SavingsDataOfUser(first, second) }
            )
                .doOnEvent { _, _ -> isLoading.postValue(false) }, retryErrorHandler, ::handleError)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }

        // On failure savingsData is cleared, which also pushes null into donutData.
        val disposable = getSavingsTabItemsRequest
                .doOnSuccess { isErrorShown.value = false }
                .doOnError { savingsData.value = null }
                .subscribe({
                    // hasSavings and savingsData are written before resolving, because
                    // resolveSwitcherState uses hasSavings and applyState reads savingsData to
                    // decide the hint. A null total resolves as 0.0.
                    hasSavings = it.isAllowedForUser
                    savingsData.value = it.savingsData
                    savingsTabItems.value = it.savingsData
                    resolveSwitcherState(savingsTabItems.value?.totalSavingsAmount ?: 0.0, hasSavings)
                }, { handleError(it) })
        disposables.add(
            disposable
        )
    }

    /**
     * Any state other than the two tab names throws before the stored state, the title or the
     * tracking are touched.
     */
    fun switchSavingsState(switcherState: String?, isTrackingRequired: Boolean) {
        when (switcherState) {
            "LastPurchase" ->
                when {
                    !lastPurchaseLoaded -> {
                        lastPurchaseLoaded = true
                        loadSavingsTabItems("LastPurchase", lastPurchaseItems)
                    }
                    else -> {
                        // The cached path hides the error, restores this tab's data into
                        // savingsData and re-resolves synchronously with the hasSavings from the
                        // last successful load.
                        isErrorShown.value = false
                        savingsData.value = lastPurchaseItems.value
                        val savingsAmount: Double = lastPurchaseItems.value?.totalSavingsAmount ?: 0.0
                        resolveSwitcherState(savingsAmount, hasSavings)
                    }
                }
            "LastMonths" -> {
                when {
                    !lastMonthsLoaded -> {
                        lastMonthsLoaded = true
                        loadSavingsTabItems("LastMonths", lastMonthsItems)
                    }
                    else -> {
                        isErrorShown.value = false
                        savingsData.value = lastMonthsItems.value
                        val savingsAmount: Double = lastMonthsItems.value?.totalSavingsAmount ?: 0.0
                        resolveSwitcherState(savingsAmount, hasSavings)
                    }
                }
                // For a cached switch this runs after the synchronous applyState, so any hint it
                // set is cleared. After a first load, the later asynchronous applyState can still
                // set the hint.
                showDonutHint.value = false
            }
            else -> error("Illegal switcher state: $switcherState")
        }
        // Stored after the branch has run, so a first load records the state while its request is
        // still in flight.
        this.switcherState = switcherState
        switcherTitle.value = getSwitcherTitle(switcherState)

        // Any state that reaches this point is one of the two tab names, so the else branch always
        // tracks a LastPurchase click.
        if (isTrackingRequired) {
            if (switcherState == "LastMonths") {
                analyticsTracker.execute(PastTwelveMonthsClicked(), null)
            } else analyticsTracker.execute(LastPurchaseClicked(), null)
        }
    }

    /** A tap on a filter radio switches to that tab. */
    fun onFilterSelected(switcherState: String?, isTrackingRequired: Boolean) = switchSavingsState(switcherState, isTrackingRequired)

    /**
     * Sets every visibility flag for the given state and publishes the state last, so observers of
     * switcherStateLiveData see the flags already updated.
     */
    fun applyState(state: SavingsSwitcherState) {
        log.d(logTag(this))
        when (state) {
            // Shows the switcher and the amount, last-purchase and last-months labels. The hint is
            // only ever set to true here, so a hint already shown stays on.
            SavingsSwitcherState.NonZeroProgress -> {
                showSwitcher.value = true
                showEmptyState.value = false
                showContent.value = false
                showButtonC.value = false
                showButtonA.value = true
                showButtonB.value = true
                showButtonD.value = true
                // The hint is shown only for a known transaction id other than 0
                if (savingsData.value?.orderTransaction?.transactionId != 0
                        && savingsData.value?.orderTransaction?.transactionId != null) {
                            showDonutHint.value = true
                        }
            }
            // Hides all labels and the hint and clears savingsData, which also clears donutData.
            // The per-tab caches keep their values.
            SavingsSwitcherState.NoProgress -> {
                showSwitcher.value = false
                showEmptyState.value = true
                showContent.value = true
                showButtonC.value = false
                showButtonA.value = false
                showButtonB.value = false
                showButtonD.value = false
                showDonutHint.value = false
                savingsData.value = null
            }
            // Same as NonZeroProgress except that the amount label for a zero total replaces the
            // amount and last-purchase labels.
            SavingsSwitcherState.ZeroProgress -> {
                showSwitcher.value = true
                showEmptyState.value = false
                showContent.value = false
                showButtonC.value = true
                showButtonA.value = false
                showButtonB.value = false
                showButtonD.value = true
                if (savingsData.value?.orderTransaction?.transactionId != 0
                        && savingsData.value?.orderTransaction?.transactionId != null) {
                            showDonutHint.value = true
                        }
            }
        }
        switcherStateLiveData.value = state
    }
}
