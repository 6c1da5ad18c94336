/*
 * Turns the coupons toggle into a destination: true yields EarnCoupons, false falls back to Home2,
 * with INSTANCE shared.
 */
package app.deeplink

import app.navigation16.EarnCoupons
import app.navigation16.Home2

class CouponsToggleMapper :
    Function1<Boolean, Any?> {
    override fun invoke(isCouponsToggleEnabled: Boolean): Any? {
        return if (isCouponsToggleEnabled) EarnCoupons() else Home2()
    }

    companion object {
        val INSTANCE = CouponsToggleMapper()
    }
}
