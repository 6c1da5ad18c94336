/*
 * Gson reads code, name and the JSON field value, the last into price; all three are nullable.
 */
package be.dralera.data.cart.entity.cart

import be.dralera.core.model.retrofit.response.payment.BasePrice
import com.google.gson.annotations.SerializedName

data class EmptiesResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val price: BasePrice?
)
