/*
 * Turns the savings toggle into a destination: true yields Savings, false falls back to Home2,
 * with INSTANCE shared.
 */
package app.deeplink

import app.navigation16.Home2
import app.navigation16.Savings

class SavingsToggleMapper :
    Function1<Boolean, Any?> {
    override fun invoke(isSavingsToggleEnabled: Boolean): Any? {
        return if (isSavingsToggleEnabled) Savings() else Home2()
    }

    companion object {
        val INSTANCE = SavingsToggleMapper()
    }
}
