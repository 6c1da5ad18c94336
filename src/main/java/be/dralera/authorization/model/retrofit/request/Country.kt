/*
 * Gson wrapper that sends a country code under the JSON key "isocode".
 */
package be.dralera.authorization.model.retrofit.request

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("isocode")
    val isocode: String? = null,
)
