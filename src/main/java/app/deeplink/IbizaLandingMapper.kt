/*
 * Turns the isIbiza flag into a destination: true yields Health, false falls back to Home2, with
 * INSTANCE shared.
 */
package app.deeplink

import app.navigation16.Health
import app.navigation16.Home2

class IbizaLandingMapper :
    Function1<Boolean, Any?> {
    override fun invoke(isIbiza: Boolean): Any? {
        return if (isIbiza) Health() else Home2()
    }

    companion object {
        val INSTANCE = IbizaLandingMapper()
    }
}
