/*
 * Groups charity search results into direct association matches, plus matches grouped by city and
 * by postal code.
 */
package be.dralera.data.offers.overview.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Cities and postal codes share one response type, each entry carrying its own association list.
 */
data class CharitySearchResponse(
    @SerializedName("associations") val associations: List<CharityAssociationResponse>,
    @SerializedName("cities") val cities: List<CharitySearchWithAssociationsResponse>,
    @SerializedName("postalCodes") val postalCodes: List<CharitySearchWithAssociationsResponse>
)
