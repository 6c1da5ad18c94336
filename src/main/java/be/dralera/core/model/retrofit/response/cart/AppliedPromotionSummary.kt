/*
 * Pairs a cart promotion result with how many times it was applied, parsed from JSON by Gson.
 */
package be.dralera.core.model.retrofit.response.cart

import be.dralera.data.cart.entity.promotion.PromotionResult

import com.google.gson.annotations.SerializedName

data class AppliedPromotionSummary(
    @SerializedName("promotionResult")
    val promotionResult: PromotionResult,
    @SerializedName("timesApplied")
    val timesApplied: Int
)
