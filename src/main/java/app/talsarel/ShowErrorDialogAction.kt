/*
 * Ignores the error's details and asks the navigator's setupPayment for a dialog built from two
 * string resources, with NoOpAction as its callback.
 */
package app.talsarel

import be.dralera.feature.ibiza.fenvorix.R

/**
 * Shows the general error dialog.
 */
class ShowErrorDialogAction(private val viewModel: PlusCardViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.navigator.setupPayment(
            null,
            R.string.telvivia_message_alert_android,
            R.string.my_plus_card_general_error_dialog_action,
            null,
            false,
            NoOpAction
        )
    }
}
