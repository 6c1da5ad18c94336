/*
 * Turns the personalized offers flag into a destination: true yields PersonalizedOffers, false
 * falls back to Home2, with INSTANCE shared.
 */
package app.deeplink

import app.navigation16.Home2
import app.navigation16.PersonalizedOffers

class PersonalizedOffersToggleMapper :
    Function1<Boolean, Any?> {
    override fun invoke(personalizedOffersEnabled: Boolean): Any? {
        return if (personalizedOffersEnabled) PersonalizedOffers() else Home2()
    }

    companion object {
        val INSTANCE = PersonalizedOffersToggleMapper()
    }
}
