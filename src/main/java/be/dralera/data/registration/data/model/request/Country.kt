/*
 * Wraps a country code string as the isocode JSON field.
 */
package be.dralera.data.registration.data.model.request

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("isocode") val isocode: String
)
