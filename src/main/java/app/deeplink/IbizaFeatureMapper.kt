/*
 * Turns the isIbiza flag into a destination: true yields Points, false falls back to Home2, with
 * INSTANCE shared.
 */
package app.deeplink

import app.navigation16.Home2
import app.navigation16.Points

class IbizaFeatureMapper :
    Function1<Boolean, Any?> {
    override fun invoke(isIbiza: Boolean): Any? {
        return if (isIbiza) Points() else Home2()
    }

    companion object {
        val INSTANCE = IbizaFeatureMapper()
    }
}
