/*
 * Top-level Gson model of a products response, holding a page identifier, a status string and a
 * nullable list of placements.
 */
package be.dralera.feature.criteo.data.model.response

import com.google.gson.annotations.SerializedName

data class CriteoProductsResponse(
    @SerializedName("page-uid")
    val pageUid: String?,
    @SerializedName("placements")
    val placements: List<CriteoPlacement?>?,
    @SerializedName("status")
    val status: String?
)
