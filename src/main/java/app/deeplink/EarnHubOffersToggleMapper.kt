/*
 * Turns its toggle into a destination: true yields PersonalizedOffers, false falls back to Home2,
 * with a fresh object built per call.
 */
package app.deeplink

import app.navigation16.Home2
import app.navigation16.PersonalizedOffers

class EarnHubOffersToggleMapper :
    Function1<Boolean, Any?> {
    override fun invoke(isEarnHubSelviVikToggleEnabled: Boolean): Any? {
        return if (isEarnHubSelviVikToggleEnabled) PersonalizedOffers() else Home2()
    }

    companion object {
        val INSTANCE = EarnHubOffersToggleMapper()
    }
}
