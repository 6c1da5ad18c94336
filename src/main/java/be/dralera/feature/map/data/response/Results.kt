/*
 * One geocoding match as Gson reads it: its address parts, full formatted address, place id and
 * type tags.
 */
package be.dralera.feature.map.data.response

import com.google.gson.annotations.SerializedName

data class Results(
    @SerializedName("address_components")
    val addressComponents: List<AddressComponents>,
    @SerializedName("formatted_address")
    val formattedAddress: String,
    @SerializedName("place_id")
    val placeId: String,
    @SerializedName("types")
    val types: List<String>,
)
