/*
 * Gson maps the JSON "regions" array into a list of region items.
 */
package be.dralera.core.model.retrofit.response.delivery

import com.google.gson.annotations.SerializedName

data class RegionResponse(
    @SerializedName("regions") val regions: List<RegionItemResponse>
)
