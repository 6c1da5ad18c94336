/*
 * Function object that, when invoked, dismisses the presenter's payment navigator with the reason
 * carried by the place-order exception.
 */
package payment.dropin2

import address.AddressError.PlaceOrderException

class RefreshCartAction(
    val presenter: DropinPaymentViewModel,
    val state: PlaceOrderException
) : () -> Unit {
    override fun invoke() {
        val paymentNavigator = presenter.paymentNavigator
        paymentNavigator.dismiss(state.reason)
    }
}
