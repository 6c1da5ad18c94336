/*
 * Returned by AddressApi.validatePostcode, pairing a postcode with its delivery availability flag.
 */
package be.dralera.feature.address.model.retrofit.response

import com.google.gson.annotations.SerializedName

data class MiveTroResponse(
    @SerializedName("deliveryAvailable") val deliveryAvailable: Boolean,
    @SerializedName("postcode") val postcode: String
)
