/*
 * Holds the shared logic of the membership screens. It loads the current profile level into button
 * state, maps profile keys to pages, and turns loyalty errors into dialogs. loadStatus runs the
 * profile-type use case on the io scheduler and shows loading around it. It then passes a level to
 * handleSuccessLevel or a failure to handleError. Subclasses supply page display, dialogs,
 * navigation, tracking and onPageLoaded. The error dialogs' positive button reloads the support
 * phone number and passes it to onPageLoaded.
 */
package membership.choose

import analytics.TelleNoBundleProfileSelected
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.address.error.AppException
import app.checkout.delivery.LambdaAdapter
import app.loyalty12.LoyaltyUseCases
import app.module.LogSink
import app.legal.page.RxCallbackAdapter
import featuremodules.FeatureModule
import app.ui.base.BaseViewModel
import utils.StringUtils
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.feature.membership.details.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import membership.state.MembershipButtonState

/**
 * Base view model for the membership screens.
 */
abstract class MembershipBaseViewModel(
    log: LogSink,
    protected val interactor: LoyaltyUseCases,
    private val unifiedErrorHandler: UnifiedErrorHandler,
    private val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    protected val membershipAppNavigator: FeatureModule
) : BaseViewModel(log) {

    abstract fun showPageOne()

    abstract fun showPageTwo()

    abstract fun showPageThree()

    abstract fun trackScreenEvent(type: String?, screen: ScreenType)

    /**
     * Stored once so every loyalty error dialog receives the same callback, which re-reads the
     * support phone number each time it runs.
     */
    private val retryAction = { this.retryLoadInAppSupportAvailability() }
    /**
     * Used by the basic dialog's positive button; it always tracks with type "P1" and the screen
     * type the dialog was opened for.
     */
    private val screenTypeAction: (ScreenType) -> Unit = { this.trackScreenEvent("P1", it) }

    /**
     * Called only through retryAction, from the positive button of the loyalty error dialogs.
     */
    private fun retryLoadInAppSupportAvailability() {
        // Without a support number the page loads with an empty one.
        val item: String = StringUtils.resolve(interactor.getSupportPhoneNumberUseCase).orEmpty()
        onPageLoaded(item)
    }

    /**
     * Implementations receive the support phone number, possibly empty, each time a loyalty error
     * dialog's positive button is pressed.
     */
    protected abstract fun onPageLoaded(phoneNumber: String)

    /**Current enabled state of the membership buttons*/
    val membershipState: MutableLiveData<MembershipButtonState> = MutableLiveData(
        MembershipButtonState()
    )

    /**This will update its value when level gets fetched*/
    private fun handleSuccessLevel(level: String) {
        // Each known level replaces the whole state with exactly one flag set to true. For
        // example, "P2" gives MembershipButtonState(isSilverEnabled = true) with the other fields
        // at their defaults. "NONE" resets to all defaults, and any other string leaves the
        // current value unchanged.
        when (level) {
            "P1" ->
                membershipState.value = MembershipButtonState(
                    isGoldEnabled = true
                )

            "P2" ->
                membershipState.value = MembershipButtonState(
                    isSilverEnabled = true
                )

            "P3" ->
                membershipState.value = MembershipButtonState(
                    isBasicEnabled = true
                )

            "NONE" ->
                membershipState.value = MembershipButtonState()
        }
    }

    /**
     * Fetches the current profile type through [LoyaltyUseCases]
     * and updates [membershipState]
     * */
    fun loadStatus(status: Int) {
        // The status goes straight to the use case. Loading is shown on subscribe and hidden by
        // doOnEvent, which fires when the call finishes with a value or an error. The subscription
        // is kept in disposables.
        interactor.getCurrentProfileTypeUseCase.execute(status)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(LambdaAdapter(29) { showLoading() })
            .doOnEvent { _, _ -> hideLoading() }
            .subscribe(
                { item -> handleSuccessLevel(item) },
                { error -> handleError(error) }
            ).also { disposables.add(it) }
    }

    /**Shows the page that matches the given profile key*/
    fun showPageByKey(key: String) {
        // Keys other than "P1", "P2" and "P3" show no page.
        when (key) {
            "P1" -> showPageOne()
            "P2" -> showPageTwo()
            "P3" -> showPageThree()
        }
    }

    /**
     * This is common handler for specific error cases.
     * */
    override fun handleError(throwable: Throwable) {
        return when {
            // Only loyalty level errors are handled here: their reason picks the dialog, and an
            // unrecognised reason shows nothing. Every other throwable goes to the unified error
            // handler.
            throwable is AppException.LoyaltyLevelException ->
                when (throwable.reason) {
                    "masterContactNotPresent" -> {
                        // The first three dialogs share the customer service and cancel buttons,
                        // and pressing the positive one runs retryAction.
                        showDialog(
                            R.string.choose_membership_error_alert_salesforce_contact_title,
                            R.string.choose_membership_error_alert_salesforce_contact_message,
                            R.string.choose_membership_error_alert_call_customer_service_button_title,
                            R.string.choose_membership_error_alert_cancel_button_title,
                            positiveClicked = retryAction
                        )
                    }

                    "marketingCommunicationBlocked" -> {
                        showDialog(
                            R.string.choose_membership_error_alert_marketing_blocked_title,
                            R.string.choose_membership_error_alert_marketing_blocked_message,
                            R.string.choose_membership_error_alert_call_customer_service_button_title,
                            R.string.choose_membership_error_alert_cancel_button_title,
                            positiveClicked = retryAction
                        )
                    }

                    "generalSalesforceError" -> {
                        showDialog(
                            R.string.choose_membership_error_alert_salesforce_communication_title,
                            R.string.choose_membership_error_alert_salesforce_communication_message,
                            R.string.choose_membership_error_alert_call_customer_service_button_title,
                            R.string.choose_membership_error_alert_cancel_button_title,
                            positiveClicked = retryAction
                        )
                    }

                    "gracePeriodExpired" -> {
                        // Shows only a positive button and keeps the default no-op click
                        // callbacks.
                        showDialog(
                            R.string.loyaltyprofileblock_popup_title,
                            R.string.loyaltyprofileblock_popup_body,
                            R.string.loyaltyprofileblock_popup_button
                        )
                    }

                    else -> {}
                }


            else ->
                unifiedErrorHandler.onHandle(throwable)
        }
    }

    /**
     * Only title and positive are required. The callbacks default to doing nothing, and the dialog
     * is neither cancelable nor closed by an outside touch unless the caller says otherwise.
     */
    abstract fun showDialog(
        @StringRes title: Int,
        @StringRes message: Int?,
        @StringRes positive: Int,
        @StringRes negative: Int? = null,
        @StringRes neutral: Int? = null,
        positiveClicked: () -> Unit = { },
        negativeClicked: () -> Unit = { },
        cancelable: Boolean = false,
        canceledOnTouchOutside: Boolean = false
    )

    /**
     * The analytics event is sent when the dialog opens, before the user picks; trackScreenEvent
     * runs only if the positive button is pressed.
     */
    fun showBasicDialog(screenType: ScreenType) {
        //Tracks an analytics event when a profile(P1) is clicked
        analyticsTracker.execute(TelleNoBundleProfileSelected("P1"), null)

        showDialog(
            title = R.string.choose_membership_basic_dialog_title_text,
            message = R.string.choose_membership_basic_dialog_body_text,
            positive = R.string.choose_membership_basic_dialog_positive_text,
            negative = R.string.choose_membership_basic_dialog_negative_text,
            positiveClicked = {
                screenTypeAction(screenType)
            }
        )
    }

    /**
     * Called by handleChosenPremium when the premium choice is declined.
     */
    abstract fun navigateBack()

    /** The membership details bindings read the button state under this name. */
    val buttonState: LiveData<MembershipButtonState>
        get() = membershipState

    /** The choose button of a membership details page joins that level, as trackScreenEvent does. */
    fun onMembershipClicked(type: String?, screen: ScreenType) = trackScreenEvent(type, screen)

    /**
     * The choose button of the premium details page. Choosing joins the premium profile ("P3";
     * "P1" is the basic one) as picked from the details screen; not choosing leaves the page.
     */
    fun handleChosenPremium(isChosen: Boolean) {
        // For example, true tracks ("P3", MEMBERSHIP_DETAILS) through trackScreenEvent, and false
        // calls navigateBack.
        if (isChosen) trackScreenEvent("P3", ScreenType.MEMBERSHIP_DETAILS) else navigateBack()
    }
}
