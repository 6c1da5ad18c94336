/*
 * Gson maps the isEligibleForFastDelivery JSON field into this single-flag response.
 */
package be.dralera.feature.address.model.retrofit.response

import com.google.gson.annotations.SerializedName

data class FDAddressValidationResponse(
    @SerializedName("isEligibleForFastDelivery") val isEligibleForFastDelivery: Boolean
)
