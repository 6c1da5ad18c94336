/*
 * Address model that Gson converts to JSON using SerializedName keys equal to the property names,
 * so renaming a property leaves the JSON keys unchanged.
 */
package be.dralera.data.registration.data.model.request

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("postalCode") val postalCode: String,
    @SerializedName("country") val country: Country,
    @SerializedName("addressUid") val addressUid: String,
    @SerializedName("streetName") val streetName: String,
    @SerializedName("houseNumberName") val houseNumberName: String,
    @SerializedName("town") val town: String,
    @SerializedName("floor") val floor: String,
    @SerializedName("companyName") val companyName: String? = null,
)
