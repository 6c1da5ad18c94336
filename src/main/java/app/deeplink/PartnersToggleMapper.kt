/*
 * Turns the partners toggle into a destination: true yields EarnPartners, false falls back to
 * Home2, with INSTANCE shared.
 */
package app.deeplink

import app.navigation16.EarnPartners
import app.navigation16.Home2

class PartnersToggleMapper :
    Function1<Boolean, Any?> {
    override fun invoke(isPartnersToggleEnabled: Boolean): Any? {
        return if (isPartnersToggleEnabled) EarnPartners() else Home2()
    }

    companion object {
        val INSTANCE = PartnersToggleMapper()
    }
}
