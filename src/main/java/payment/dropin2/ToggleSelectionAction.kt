/*
 * Opens the add-address screen with two fixed flags and the inverse of canRetry as the third.
 */
package payment.dropin2

import app.address.routing.AddressNavigator

internal class ToggleSelectionAction(
        private val viewModel: DropinPaymentViewModel,
        private val canRetry: Boolean
) : () -> Unit {

    override fun invoke() {
        viewModel.addressNavigation.openAddAddress(false, true, canRetry.not())
    }
}
