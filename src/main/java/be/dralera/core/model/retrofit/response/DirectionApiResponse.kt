/*
 * Decodes a directions reply, whose routes list is null when the JSON omits it.
 */
package be.dralera.core.model.retrofit.response

import com.google.gson.annotations.SerializedName

data class DirectionApiResponse(
    @SerializedName("routes")
    val routes: List<RouteResponse>?
)
