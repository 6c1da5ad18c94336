/*
 * Turns the earn-burn hub toggle into a destination: true yields BurnFreeProducts, false falls
 * back to Home2, with INSTANCE shared.
 */
package app.deeplink

import app.navigation16.BurnFreeProducts
import app.navigation16.Home2

class EarnBurnHubFlagMapper :
    Function1<Boolean, Any?> {
    override fun invoke(isEarnBurnHubToggleEnabled: Boolean): Any? {
        return if (isEarnBurnHubToggleEnabled) BurnFreeProducts() else Home2()
    }

    companion object {
        val INSTANCE = EarnBurnHubFlagMapper()
    }
}
