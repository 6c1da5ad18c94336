/*
 * Maps a route's JSON "legs" array to a nullable list of LegResponse.
 */
package be.dralera.core.model.retrofit.response

import com.google.gson.annotations.SerializedName

data class RouteResponse(
    @SerializedName(value = "legs")
    val legs: List<LegResponse>?
)
