/*
 * Wraps the delivery types list found under the JSON key deliveryTypes.
 */
package be.dralera.core.model.retrofit.response.delivery

import com.google.gson.annotations.SerializedName

data class DeliveryTypesResponse(
    @SerializedName("deliveryTypes")
    val deliveryTypes: List<DeliveryType>
)
