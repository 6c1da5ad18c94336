/*
 * Gson body for replacing a physical card; it sends the card number and customer uid under the
 * same JSON keys.
 */
package be.dralera.data.loyalty.entity.retrofit.request

import com.google.gson.annotations.SerializedName

data class ReplacePhysicalCardRequest(
    @SerializedName("loyaltyCardNumber")
    val loyaltyCardNumber: String,
    @SerializedName("customerUid")
    val customerUid: String
)
