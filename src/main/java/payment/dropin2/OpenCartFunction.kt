/*
 * A no-argument callback that opens the cart screen through the navigator.
 */
package payment.dropin2

import app.checkout7.CartNavigator

class OpenCartFunction(private val cartNavigator: CartNavigator) : () -> Unit {

    override fun invoke() {
        cartNavigator.openCartScreen()
    }
}
