/*
 * Pairs a promotion's description and Promotion data with the cart entries it consumed, each read
 * by Gson under its serialized name.
 */
package be.dralera.data.cart.entity.promotion

import be.dralera.core.model.retrofit.response.Promotion
import be.dralera.data.cart.entity.entry.ConsumedEntry

import com.google.gson.annotations.SerializedName

data class PromotionResult(
    @SerializedName("description") val description: String,
    @SerializedName("promotionData") val promotionData: Promotion,
    @SerializedName("consumedEntries") val consumedEntries: List<ConsumedEntry>
)
