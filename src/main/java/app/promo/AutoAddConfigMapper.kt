/*
 * Decides whether the auto-add flow runs by reading a config string and the promotion and card
 * state carried in params.
 */
package app.promo

import app.platform.TaskCallable
import app.promo.AutoAddProductsUseCase.Params
import io.reactivex.Maybe

class AutoAddConfigMapper(val params: Params) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val configValue = p1 as String
        // toBoolean is true only for "true", ignoring case; any other text disables the flow.
        val enabled = configValue.toBoolean()
        val promotion = params.potentialPromotion
        val addPromotionMember = promotion?.redemptionLevel != "MEMBER"

        // Example: enabled, card not linked and level MEMBER gives an empty Maybe; with a linked
        // card it gives the TaskCallable result.
        return if (enabled && (params.loyaltyCardLinked || addPromotionMember)) {
            Maybe.fromCallable(TaskCallable(params, 6))
        } else {
            Maybe.empty()
        }
    }
}
