/*
 * Adapts CartNavigator.openMyAccountDetails to a no-argument function value.
 */
package payment.dropin2

import app.checkout7.CartNavigator

class OpenMyAccountDetailsFunction(private val receiver: CartNavigator) : () -> Unit {
    override fun invoke() {
        receiver.openMyAccountDetails()
    }
}
