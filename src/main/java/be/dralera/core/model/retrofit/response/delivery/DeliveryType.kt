/*
 * Holds a delivery option's code, name and selected flag, all defaulting to null.
 */
package be.dralera.core.model.retrofit.response.delivery

import com.google.gson.annotations.SerializedName

data class DeliveryType(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("selected")
    val selected: Boolean? = null
)
