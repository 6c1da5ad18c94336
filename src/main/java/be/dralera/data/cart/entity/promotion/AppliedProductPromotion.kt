/*
 * Gson model tying a core Promotion to an optional description and the cart entries it consumed.
 */
package be.dralera.data.cart.entity.promotion

import be.dralera.core.model.retrofit.response.Promotion
import be.dralera.data.cart.entity.entry.ConsumedEntry

import com.google.gson.annotations.SerializedName

/**
 * The JSON key promotion is read into promotionData.
 */
data class AppliedProductPromotion(
    @SerializedName("description") val description: String?,
    @SerializedName("promotion") val promotionData: Promotion,
    @SerializedName("consumedEntries") val consumedEntries: List<ConsumedEntry>,
)
