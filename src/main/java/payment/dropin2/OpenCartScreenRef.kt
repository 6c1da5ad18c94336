/*
 * No-argument function object that asks the cart navigator to open the cart screen.
 */
package payment.dropin2

import app.checkout7.CartNavigator

class OpenCartScreenRef(
    private val navigator: CartNavigator
) : () -> Unit {
    override fun invoke() {
        navigator.openCartScreen()
    }
}
