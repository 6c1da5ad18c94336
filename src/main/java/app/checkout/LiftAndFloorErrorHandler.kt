/*
 * Handles flagged address errors by showing an alert with two choices: edit the flagged address,
 * or re-fetch the checkout defaults in the background. isRecoverable accepts only
 * FlaggedException, and the positive action casts the error to that type. Callers must therefore
 * check isRecoverable before onError, or the cast throws ClassCastException when the button is
 * tapped.
 */
package app.checkout

import app.address.routing.AddressNavigator
import app.navigation16.ErrorDialogPresenter
import a9.ErrorListener
import app.address.error.AppException
import be.dralera.feature.checkout.R
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/** Handles errors returned from the lift and floor's required update.  */
internal class LiftAndFloorErrorHandler @Inject constructor(
  private val alertMessageNavigator: ErrorDialogPresenter,
  private val addressNavigation: AddressNavigator,
  private val checkoutDefaultsHelper: CheckoutDefaultsHelper,
) : ErrorListener {

  override fun onError(error: Throwable) {
    alertMessageNavigator.showAlert(
      R.string.alert_lift_and_floor_missing_title,
      R.string.alert_lift_and_floor_missing_body,
      R.string.alert_lift_and_floor_missing_update_button,
      R.string.alert_lift_and_floor_missing_cancel_button,
      onPositiveClicked = {
        val addressException = (error as AppException.FlaggedException)
        addressNavigation.openEditAddress(
          preselectedDeliveryType = ADD_AND_FLOOR_SCREEN_ID,
          addressId = addressException.addressUid,
          ecomAddress = true,
          isDeliverable = false,
          isDefaultAddress = addressException.isFreeTypingAllowed
        )
      },
      onNegativeClicked = {
        checkoutDefaultsHelper.observeCheckoutDefaults()
          .subscribeOn(Schedulers.io())
          .subscribe({}, {})
      }
    )
  }

  override fun isRecoverable(error: Throwable) = error is AppException.FlaggedException
}

/**
 * Delivery type preselected in the edit-address screen opened from the alert.
 */
private const val ADD_AND_FLOOR_SCREEN_ID = 3
