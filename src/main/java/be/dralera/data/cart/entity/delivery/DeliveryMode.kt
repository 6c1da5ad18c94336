/*
 * Gson maps a delivery option's JSON fields (code, name, description and a BasePrice cost) onto
 * one immutable value.
 */
package be.dralera.data.cart.entity.delivery

import be.dralera.core.model.retrofit.response.payment.BasePrice
import com.google.gson.annotations.SerializedName

data class DeliveryMode(
    @SerializedName("code") val code: String,
    @SerializedName("deliveryCost") val deliveryCost: BasePrice,
    @SerializedName("description") val description: String,
    @SerializedName("name") val name: String
)
