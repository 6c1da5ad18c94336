package payment.dropin2

import app.cart.navigation.CartNavigator

/**
 * Binds CartNavigator.openMyAccountDetails as a no-argument function value.
 */
class OpenMyAccountDetailsFunction(private val receiver: CartNavigator) : () -> Unit {
    override fun invoke() {
        receiver.openMyAccountDetails()
    }
}
