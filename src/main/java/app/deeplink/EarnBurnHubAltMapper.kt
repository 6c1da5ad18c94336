/*
 * Turns the earn-burn hub toggle into a destination: true yields BurnPartnersScreen, false falls
 * back to Home2, with INSTANCE shared.
 */
package app.deeplink

import app.navigation16.BurnPartnersScreen
import app.navigation16.Home2

class EarnBurnHubAltMapper :
    Function1<Boolean, Any?> {
    override fun invoke(isEarnBurnHubToggleEnabled: Boolean): Any? {
        return if (isEarnBurnHubToggleEnabled) BurnPartnersScreen() else Home2()
    }

    companion object {
        val INSTANCE = EarnBurnHubAltMapper()
    }
}
