package payment.dropin2

import app.cart.navigation.CartNavigator

/**
 * This wraps opening the cart screen as a plain no-argument callback.
 */
class OpenCartFunction(private val cartNavigator: CartNavigator) : () -> Unit {

    override fun invoke() {
        cartNavigator.openCartScreen()
    }
}
