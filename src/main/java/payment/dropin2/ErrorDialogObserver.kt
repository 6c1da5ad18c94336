/*
 * Shows an alert for a place-order failure when a boolean is emitted. The alert uses the error's
 * title and message and the create and cancel button labels, and the emitted boolean becomes the
 * retry flag of the attached add-address action.
 */
package payment.dropin2

import app.address.error.AppException
import be.dralera.feature.payment.R

internal class ErrorDialogObserver(private val viewModel: DropinPaymentViewModel, private val dialogParams: AppException.PlaceOrderException)
    : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        with(viewModel) {
            alertMessageNavigator.showAlert(
                    dialogParams.title,
                    dialogParams.message,
                    R.string.lifa_error_dialog_create_button_title,
                    R.string.lifa_error_dialog_cancel_button_title,
                    ToggleSelectionAction(this, it)
            )
        }
    }
}
