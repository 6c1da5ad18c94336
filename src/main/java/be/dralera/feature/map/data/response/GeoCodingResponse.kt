/*
 * Gson fills this top-level geocoding reply with the matched results and the status string.
 */
package be.dralera.feature.map.data.response

import com.google.gson.annotations.SerializedName

data class GeoCodingResponse(
    @SerializedName("results")
    val results: List<Results>,
    @SerializedName("status")
    val status: String
)
