/*
 * Gson body for the V2 link call, carrying only the card number.
 */
package be.dralera.data.loyalty.entity.retrofit.request

import com.google.gson.annotations.SerializedName

data class LinkLoyaltyRequestV2(
    @SerializedName("loyaltyCardNumber")
    val loyaltyCardNumber: String
)
