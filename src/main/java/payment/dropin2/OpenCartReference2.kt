/*
 * Opens the cart screen through the cart navigator each time it is invoked.
 */
package payment.dropin2

import app.checkout7.CartNavigator

internal class OpenCartReference2(private val cartNavigator: CartNavigator) : Function0<Unit> {
    override fun invoke() = cartNavigator.openCartScreen()
}
