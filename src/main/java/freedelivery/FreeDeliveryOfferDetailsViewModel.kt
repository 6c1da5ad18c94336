/*
 * Holds the display state for the free delivery offer details screen as LiveData and decides how
 * errors are shown. The fragment must set initParams before it calls updateActivationState for a
 * non-activated offer or calls trackOpenFreeHdOfferDetails, because both read that lateinit field.
 * updateActivationState maps the activation flag and point balance to one of three button states.
 * The small handler classes in this package call back into it with activation results, errors and
 * loading starts. Activation errors with a listed reason get a tailored dialog, and every other
 * error goes to the shared error handler.
 */
package freedelivery

import offers.activation.FreeDeliveryOfferDependencies
import app.navigation16.ErrorDialogPresenter
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.feature.ibiza.offers_overview.R
import app.address.error.AppException
import app.scope.DateFormatting
import app.module.LogSink
import dagger.internal.Preconditions
import offers.overview.navigation.FreeDeliveryNavigator
import offers.OpenFreeDeliveryOfferDetailsEvent
import app.platform.StringProvider
import javax.inject.Inject

class FreeDeliveryOfferDetailsViewModel @Inject constructor(
    logger: LogSink,
    val stringRepository: StringProvider,
    private val timeFormatter: DateFormatting,
    internal val freeDeliveryOfferDetailsInteractor: FreeDeliveryOfferDependencies,
    private val unifierErrorHandler: UnifiedErrorHandler,
    private val alertMessageNavigator: ErrorDialogPresenter,
    private val freeDeliveryOfferDetailsNavigation: FreeDeliveryNavigator,
    internal val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseViewModel(logger) {

    /**
     * Written by the fragment from InitParams.name; name is the read-only view of it.
     */
    val mutableName = MutableLiveData<String>()
    val name: LiveData<String> = mutableName

    /**
     * Filled once at construction from a string resource, with no separate read-only view.
     */
    val boldSubtitle = MutableLiveData<String>(stringRepository.getString(R.string.points_free_delivery_offer_details_bold_subtitle_text))
    val mutableSubtitle = MutableLiveData<String>()
    val subtitle: LiveData<String> = mutableSubtitle

    private val mutableActivationState = MutableLiveData<ActivationState>()
    val activationState: LiveData<ActivationState> = mutableActivationState
    /**
     * Set to true by ActivationResultHandler when an activation result arrives; nothing in this
     * class reads it.
     */
    var activationRequested = false

    /**
     * Reading this before the fragment assigns it throws UninitializedPropertyAccessException, so
     * assignment must come before any non-activated state update or tracking call.
     */
    lateinit var initParams: InitParams

    val disclaimer = MutableLiveData<String>(
        stringRepository.getString(R.string.points_free_delivery_offer_details_disclaimer)
    )

    val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * Handles custom service exceptions.
     * Otherwise fallback to default error handling.
     */
    override fun handleError(throwable: Throwable) {
        // Only activation errors get custom dialogs; the reason string picks one of three dialog
        // layouts.
        if (throwable is AppException.BurnActivateOfferException) {
            // Reasons are matched exactly and case-sensitively, and any unlisted reason falls to
            // the else branch.
            when (throwable.reason) {
                "loyaltyAccountIsLocked",
                "loyaltyCardNotValidOrNotActive",
                "AccessDeniedError",
                "customerNotIbizaMember",
                "clpeNotEnoughPrivilege",
                "loyaltyCardIdNotEqualBonusCard" -> {
                    // Two-button dialog whose positive action calls customer support through
                    // onCallCustomerClick.
                    alertMessageNavigator.showCustomDialog(
                        title = throwable.title,
                        message = throwable.message,
                        positiveButtonText = R.string.points_offer_error_alert_call_customer_care_button_title,
                        negativeButtonText = R.string.points_offer_deactivation_confirmation_alert_dismiss_action,
                        positiveAction = ::onCallCustomerClick,
                    )
                }
                "selmeTroCannotBeActivated",
                "unknownIdentifier" -> {
                    // A single OK button that also tells the navigator the offer was updated.
                    alertMessageNavigator.showCustomDialog(
                        title = throwable.title,
                        message = throwable.message,
                        positiveButtonText = R.string.points_offer_error_alert_ok_button_title,
                        positiveAction = { freeDeliveryOfferDetailsNavigation.notifyUpdated() },
                    )
                }
                else -> {
                    // Dismiss-only dialog with no action attached.
                    alertMessageNavigator.showCustomDialog(
                        title = throwable.title,
                        message = throwable.message,
                        positiveButtonText = R.string.points_offer_error_alert_ok_button_title
                    )
                }
            }
        } else {
            // Every error that is not an activation error goes to the shared handler unchanged.
            unifierErrorHandler.onHandle(throwable)
        }
    }

    private fun onCallCustomerClick() {
        // Runs the support-number use case with a null argument, throws if it returns null, and
        // casts the result to String before handing it to the navigator.
        val phoneNumber = Preconditions.checkNotNullFromProvides(freeDeliveryOfferDetailsInteractor.getSupportPhoneNumberUseCase.execute(null)) as String
        freeDeliveryOfferDetailsNavigation.callSupportPhone(phoneNumber)
    }

    //region Action Button
    data class ActivationState(
        val activateButtonEnabled: Boolean,
        val activateButtonText: String,
        @DrawableRes val activateButtonBackground: Int,
        @DrawableRes val activateButtonTextColor: Int,
        val expirationTextVisible: Boolean,
        val offerExpirationText: String?
    )


    /**
     * Cases are checked in order, so activated wins over the point checks and an activated offer
     * shows its expiry even when enoughPointsToBurn is false. Example: isActivated false,
     * enoughPointsToBurn false, missingPoints "120" gives a disabled button whose text is
     * formatted with "120".
     */
    fun updateActivationState(isActivated: Boolean, activationValidityUtc: Long) {
        val activationState = when {
            isActivated -> {
                // Disabled button with visible expiry text; activationValidityUtc is formatted as
                // full month name, day and four-digit year before it goes into the expiry string.
                ActivationState(
                    activateButtonEnabled = false,
                    activateButtonText = stringRepository.getString(R.string.points_free_delivery_offer_details_activated_button),
                    activateButtonBackground = R.drawable.background_free_hd_button_activated,
                    activateButtonTextColor = R.drawable.btn_free_hd_activated_text,
                    expirationTextVisible = true,
                    offerExpirationText = stringRepository.getFormattedString(
                        R.string.points_free_delivery_offer_details_expiration_date,
                        timeFormatter.formatMillis("MMMM d, yyyy", 0, activationValidityUtc)
                    )
                )
            }
            // Enough points: an enabled button whose label includes the offer's point cost.
            initParams.enoughPointsToBurn -> {
                ActivationState(
                    activateButtonEnabled = true,
                    activateButtonText = stringRepository.getFormattedString(
                        R.string.points_free_delivery_offer_details_activate_button,
                        initParams.points
                    ),
                    activateButtonBackground = R.drawable.item_points_tile_btn_selector,
                    activateButtonTextColor = R.drawable.item_points_tile_text_selector,
                    expirationTextVisible = false,
                    offerExpirationText = null
                )
            }
            else -> {
                // Not enough points: a disabled button labelled with the points still missing,
                // with the same drawables as the enabled case.
                ActivationState(
                    activateButtonEnabled = false,
                    activateButtonText = stringRepository.getFormattedString(
                        R.string.points_free_delivery_offer_details_not_enough_points_button,
                        initParams.missingPoints
                    ),
                    activateButtonBackground = R.drawable.item_points_tile_btn_selector,
                    activateButtonTextColor = R.drawable.item_points_tile_text_selector,
                    expirationTextVisible = false,
                    offerExpirationText = null
                )
            }
        }

        /**
         * Setting value must happen on the main thread; each call replaces the whole state, and
         * the fragment observes it to animate the button area.
         */
        mutableActivationState.value = activationState
    }
    //endregion

    //region Analytics
    fun trackOpenFreeHdOfferDetails() {
        // Reports the flags from initParams as passed in at screen start, regardless of any later
        // activation; the second argument is passed as null.
        analyticsTracker.execute(
            OpenFreeDeliveryOfferDetailsEvent(
                initParams.isActivated, initParams.enoughPointsToBurn,
            ),
            null
        )
    }
    //endregion
}
