/*
 * Gson model that maps the JSON keys lat and lng onto latitude and longitude; either may be null.
 */
package be.dralera.core.model.retrofit.response

import com.google.gson.annotations.SerializedName

data class LocationCoordinatesResponse(
    @SerializedName("lat") val latitude: Double?,
    @SerializedName("lng") val longitude: Double?
)
