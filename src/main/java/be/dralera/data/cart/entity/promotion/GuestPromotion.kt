/*
 * Gson model of a guest promotion code and its value, both nullable strings.
 */
package be.dralera.data.cart.entity.promotion

import com.google.gson.annotations.SerializedName

data class GuestPromotion(
    @SerializedName("promotionCode") val promotionCode: String?,
    @SerializedName("promotionValue") val promotionValue: String?,
)
