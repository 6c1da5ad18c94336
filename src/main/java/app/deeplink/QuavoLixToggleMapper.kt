/*
 * Turns the QuavoLix toggle into a destination: true yields EarnBasketPromotion, false falls back
 * to Home2, with INSTANCE shared.
 */
package app.deeplink

import app.navigation16.EarnBasketPromotion
import app.navigation16.Home2

class QuavoLixToggleMapper :
    Function1<Boolean, Any?> {
    override fun invoke(isQuavoLixToggleEnabled: Boolean): Any? {
        return if (isQuavoLixToggleEnabled) EarnBasketPromotion() else Home2()
    }

    companion object {
        val INSTANCE = QuavoLixToggleMapper()
    }
}
