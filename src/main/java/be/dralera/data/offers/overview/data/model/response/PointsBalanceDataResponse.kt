/*
 * Carries a points balance plus an expiry amount and date, decoded from JSON, with every field
 * nullable.
 */
package be.dralera.data.offers.overview.data.model.response

import com.google.gson.annotations.SerializedName

data class PointsBalanceDataResponse(
    @SerializedName("currentPointsBalance") val currentPointsBalance: Int?,
    @SerializedName("expirationAmount") val expirationAmount: Int?,
    @SerializedName("expirationDate") val expirationDate: String?
)
