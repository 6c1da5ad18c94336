/*
 * Gson model carrying only a total count, which is null when the key is absent.
 */
package be.dralera.data.offers.overview.data.model.response

import com.google.gson.annotations.SerializedName

data class BurnableOffersSummaryResponse(
    @SerializedName("totalCount")
    val totalCount: Int?
)
