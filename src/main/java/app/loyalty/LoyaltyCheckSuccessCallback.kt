package app.loyalty

import app.loyalty14.LoyaltyCached
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty

/**
 * Acts on the loyalty check's state (login, or the loyalty row with the card), then stops the
 * "check_loyalty" trace as a success.
 */
internal class LoyaltyCheckSuccessCallback(private val owner: LoyaltyViewModel) : (Triple<Int, Loyalty?, LoyaltyCached?>) -> Unit {
    override fun invoke(result: Triple<Int, Loyalty?, LoyaltyCached?>) {
        LoyaltyResultHandler(owner).invoke(result)
        owner.performanceMonitor.stopTrace("check_loyalty", "success_type")
    }
}
