/*
 * Routes states the same way as LoyaltyResultHandler but passes no cached value, then ends the
 * check_loyalty trace as success_type.
 */
package app.loyalty

import be.dralera.data.loyalty.entity.retrofit.response.Loyalty

internal class LoyaltyResultLogger(private val owner: LoyaltyViewModel) : Function1<Pair<Int, Loyalty?>, Unit> {
    override fun invoke(pair: Pair<Int, Loyalty?>) {
        val loyalty = pair.second
        when (pair.first) {
            1 -> owner.openLogin(false)
            3 -> owner.onLoyaltyClicked(3, loyalty, null)
            else -> owner.onLoyaltyClicked(2, loyalty, null)
        }
        // The trace stops after every branch, including the one that opens login.
        owner.performanceMonitor.stopTrace("check_loyalty", "success_type")
    }
}
