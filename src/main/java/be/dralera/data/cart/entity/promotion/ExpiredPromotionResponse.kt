/*
 * Gson model of one expired code with its start and end dates kept as strings.
 */
package be.dralera.data.cart.entity.promotion

import com.google.gson.annotations.SerializedName

data class ExpiredPromotionResponse(
    @SerializedName("code") val code: String,
    @SerializedName("startDate") val startDate: String,
    @SerializedName("endDate") val endDate: String,
)
