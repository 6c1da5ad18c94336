/*
 * Holds one address part from a geocoding reply, mapped by Gson from its snake_case JSON keys.
 */
package be.dralera.feature.map.data.response

import com.google.gson.annotations.SerializedName

data class AddressComponents(
    @SerializedName("long_name")
    val longName: String,
    @SerializedName("short_name")
    val shortName: String,
    @SerializedName("types")
    val types: List<String>,
)
