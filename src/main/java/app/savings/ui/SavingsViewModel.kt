/*
 * Drives the savings screen on top of SavingsSwitcherViewModel. It passes every constructor
 * dependency to the base class and keeps private references to the ones its own methods use.
 * Fragment clicks arrive here and become HomeNavigator calls. resolveSwitcherState reads the donut
 * chart data held by the base class, picks a SavingsSwitcherState and hands it to applyState.
 * Errors go either to fixed dialogs, chosen by type and reason, or to UnifiedErrorHandler.
 */
package app.savings.ui

import app.address.error.AppException
import app.di2.SavingsScreenUseCases
import app.factory.misc.DonutChartMapper
import app.home.navigation.HomeNavigator
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.platform.StringProvider
import a9.LoyaltyErrorHandler
import app.misc.isTrue
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.feature.ibiza.savings.R
import javax.inject.Inject

class SavingsViewModel @Inject constructor(
    logger: LogSink,
    interactor: SavingsScreenUseCases,
    navigator: HomeNavigator,
    stringRepository: StringProvider,
    alertMessageNavigator: ErrorDialogPresenter,
    savingsErrorHandler: UnifiedErrorHandler,
    retryErrorHandler: LoyaltyErrorHandler,
    savingsDataToDonutDataMapper: DonutChartMapper,
    analyticsTracker: AsyncAction<TrackingKeyProvider>
) : SavingsSwitcherViewModel(
    logger,
    interactor,
    navigator,
    stringRepository,
    alertMessageNavigator,
    savingsErrorHandler,
    retryErrorHandler,
    savingsDataToDonutDataMapper,
    analyticsTracker
) {

    /**
     * Plain constructor parameters cannot be referenced inside member functions, so these
     * properties are how the methods below reach those dependencies.
     */
    private val savingsNavigator: HomeNavigator = navigator
    private val savingsStringRepository: StringProvider = stringRepository
    private val savingsAlertNavigator: ErrorDialogPresenter = alertMessageNavigator
    private val savingsErrorHandler: UnifiedErrorHandler = savingsErrorHandler
    private val savingsAnalyticsTracker: AsyncAction<TrackingKeyProvider> = analyticsTracker

    /**
     * The highlighted part of the disclaimer opens the same savings information page as the info
     * icon of the toolbar.
     */
    fun onDisclaimerClick() {
        savingsNavigator.openWebPage(
            R.string.ibiza_savings_web_view_info_title,
            savingsStringRepository.getString(R.string.ibiza_savings_info_button_link)
        )
    }

    fun onAllowAnalyzeDataClick() {
        // The three flags are cleared before the dashboard opens, so they read false when this
        // screen is next used.
        hasSavings = false
        lastMonthsLoaded = false
        lastPurchaseLoaded = false
        savingsNavigator.openDashboard()
    }

    override fun resolveSwitcherState(savingsAmount: Double, currentProgress: Boolean) {
        // A progress state is possible only for a new loyalty member who also has current
        // progress; every other case ends in NoProgress.
        val isMembersOnly = (donutChartData.value?.isNewLoyaltyMember.isTrue()) && currentProgress
        val state = if (isMembersOnly) {
            // With a non-empty ibizaLoyaltyProfile, an amount of 0.00 gives ZeroProgress and 12.50
            // gives NonZeroProgress; a null or empty profile gives NoProgress, even for a member.
            donutChartData.value?.ibizaLoyaltyProfile.isNullOrEmpty().not().let {
                when {
                    it -> when (savingsAmount) {
                        CURRENCY_ZERO -> SavingsSwitcherState.ZeroProgress
                        else -> SavingsSwitcherState.NonZeroProgress
                    }
                    else -> SavingsSwitcherState.NoProgress
                }
            }
        } else {
            SavingsSwitcherState.NoProgress
        }
        applyState(state)
    }

    /**
     * LastPurchase yields the last order date, or null while no savings data is loaded. Any key
     * other than the two handled here, null included, throws.
     */
    override fun getSwitcherTitle(switcherState: String?): String? =
        when (switcherState) {
            "LastPurchase" -> savingsData.value?.lastOrderDate
            "LastMonths" -> stringRepository.getString(R.string.ibiza_savings_last_months_donut)
            else -> throw IllegalStateException("Illegal savings switcher switcherState: $switcherState")
        }

    /**
     * Feature-disabled errors and two known SavingsException reasons get fixed dialogs; every
     * other reason and every other throwable goes to UnifiedErrorHandler.
     */
    override fun handleError(throwable: Throwable) {
        // Inside the dialog actions, navigator, interactor and isLoading are not this class's
        // constructor parameters but inherited members. The support number comes from running the
        // use case with a null argument.
        when (throwable) {
            is AppException.FeatureIbizaDisabled -> savingsAlertNavigator.showCustomDialog(
                title = R.string.ibiza_savings_alert_feature_disabled_title,
                message = R.string.ibiza_savings_alert_feature_disabled_body,
                positiveButtonText = R.string.ibiza_savings_alert_positive_button_ok,
                negativeButtonText = R.string.ibiza_savings_alert_negative_button_call_customer_service,
                positiveAction = { savingsNavigator.dismiss() },
                negativeAction = {
                    isLoading.value = false
                    savingsNavigator.dismiss()
                    navigator.openSupportCall(interactor.getSupportPhoneNumberUseCase.execute(null))
                }
            )
            is AppException.SavingsException -> when (throwable.reason) {
                // OK resets to home here instead of only dismissing, and the second button opens
                // the support call screen.
                NO_LINKED_LOYALTY_CARDS -> savingsAlertNavigator.showCustomDialog(
                    title = R.string.ibiza_savings_alert_feature_disabled_title,
                    message = R.string.ibiza_savings_alert_no_linked_loyalty_cards_body,
                    positiveButtonText = R.string.ibiza_savings_alert_positive_button_ok,
                    negativeButtonText = R.string.ibiza_savings_alert_negative_button_call_customer_service,
                    positiveAction = { savingsNavigator.resetToHome() },
                    negativeAction = { navigator.openSupportCallScreen(interactor.getSupportPhoneNumberUseCase.execute(null)) }
                )
                // Only one button is offered, and it dismisses.
                INVALID_SAVINGS_DATA -> savingsAlertNavigator.showCustomDialog(
                    title = R.string.error_dialog_client_validation_exception_title,
                    message = R.string.error_dialog_client_validation_exception_body,
                    positiveButtonText = R.string.application_error_dialog_positive_button_title,
                    positiveAction = { savingsNavigator.dismiss() }
                )
                else -> savingsErrorHandler.onHandle(throwable)
            }
            else -> savingsErrorHandler.onHandle(throwable)
        }
    }

    companion object {
        /**
         * Compared with SavingsException.reason; any other reason goes to the generic handler.
         */
        private const val NO_LINKED_LOYALTY_CARDS = "noLinkedPrideRel"
        private const val INVALID_SAVINGS_DATA = "invalidSavingsData"
        /**
         * Compared by value with the savings amount in resolveSwitcherState.
         */
        private const val CURRENCY_ZERO = 0.00
    }
}
