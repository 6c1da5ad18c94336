/*
 * Handles a failed coupon activation: it clears isFetching, picks the alert body by error type and
 * shows an alert whose close button resets the screen through ResetAction.
 */
package coupon.book.offer

import app.address.error.ApiException
import app.offers2.DrariVioOfferDetails
import be.dralera.feature.coupon.book.R

class ActivationErrorHandler(private val viewModel: DrariVioViewModel, private val coupon: DrariVioOfferDetails): (Throwable) -> Unit {
	override fun invoke(p1: Throwable) {
		val promotion = coupon.promotion
		viewModel.isFetching.value = false
		// An ApiException gets the activation message formatted with the promotion, and any other
		// error gets the generic validation text.
		val errorMessage = if (p1 is ApiException) viewModel.stringRepository.getFormattedString(R.string.coupon_book_activation_error_snackbar_message, promotion)
		else viewModel.stringRepository.getString(R.string.error_screen_client_validation_exception_body)
		viewModel.alertMessageNavigator.showAlertDialog(
			alertTitle = viewModel.stringRepository.getString(R.string.coupon_book_activation_error_alert_title),
			alertBody = errorMessage,
			closeButtonText = R.string.coupon_book_activation_error_alert_close_button_text,
			closeAction = ResetAction(viewModel)
		)
	}
}
