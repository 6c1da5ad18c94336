/*
 * Shows a custom dialog with a fixed title, message and two button strings. It attaches a
 * ToggleFlagAction built from the received flag, which opens the add-address screen with that flag
 * negated.
 */
package app.checkout.delivery

import be.dralera.my.R

class ShowErrorDialogLambda(@JvmField val viewModel: DeliveryTypeViewModel) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        val enabled = p1
        val deliveryViewModel = viewModel
        deliveryViewModel.alertMessageNavigator.showCustomDialog(R.string.lifa_error_dialog_title, R.string.lifa_error_dialog_message, R.string.lifa_error_dialog_create_button_title, R.string.lifa_error_dialog_cancel_button_title, ToggleFlagAction(deliveryViewModel, enabled))
    }
}
