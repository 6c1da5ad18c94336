/*
 * Gson wrapper whose expiredVouchersOrPromoCodes list is read into promotions.
 */
package be.dralera.data.cart.entity.promotion

import com.google.gson.annotations.SerializedName

data class ExpiredPromotionsResponse(
    @SerializedName("expiredVouchersOrPromoCodes") val promotions: List<ExpiredPromotionResponse>,
)
