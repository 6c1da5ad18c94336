/*
 * Turns the earn-burn hub toggle into a destination: true yields BurnVouchers, false falls back to
 * Home2, with INSTANCE shared.
 */
package app.deeplink

import app.navigation16.BurnVouchers
import app.navigation16.Home2

class EarnBurnHubLinkMapper :
    Function1<Boolean, Any?> {
    override fun invoke(isEarnBurnHubToggleEnabled: Boolean): Any? {
        return if (isEarnBurnHubToggleEnabled) BurnVouchers() else Home2()
    }

    companion object {
        val INSTANCE = EarnBurnHubLinkMapper()
    }
}
