/*
 * Gson maps the totalCount and activatedCount JSON keys here; each is null when its key is absent.
 */
package be.dralera.data.personal.offers.data.model.retrofit.response

import com.google.gson.annotations.SerializedName

data class SelviVikSummaryResponse(
    @SerializedName("totalCount") val totalCount: Int?,
    @SerializedName("activatedCount") val activatedCount: Int?,
)
