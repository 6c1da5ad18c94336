/*
 * Zero-argument callback that delegates to the cart navigator's openCartScreen.
 */
package payment.dropin2

import app.checkout7.CartNavigator

internal class OpenCartReference(private val cartNavigator: CartNavigator) : Function0<Unit> {
    override fun invoke() = cartNavigator.openCartScreen()
}
