/*
 * Adapts CartNavigator.openCartScreen to a no-argument function value.
 */
package payment.dropin2

import app.checkout7.CartNavigator

class OpenCartScreenFunction(private val receiver: CartNavigator) : () -> Unit {
    override fun invoke() {
        receiver.openCartScreen()
    }
}
