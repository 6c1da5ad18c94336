/*
 * Zero-argument callback that asks the cart navigator to finish the current activity.
 */
package payment.dropin2

import app.checkout7.CartNavigator

internal class FinishActivityReference(private val cartNavigator: CartNavigator) : Function0<Unit> {
    override fun invoke() = cartNavigator.finishCurrentActivity()
}
