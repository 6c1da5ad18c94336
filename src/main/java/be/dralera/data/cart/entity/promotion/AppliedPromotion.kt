/*
 * Gson model pairing a promotion result with the number of times it was applied.
 */
package be.dralera.data.cart.entity.promotion

import com.google.gson.annotations.SerializedName

data class AppliedPromotion(
    @SerializedName("promotionResult") val promotionResult: PromotionResult,
    @SerializedName("timesApplied") val timesApplied: Int,
)
