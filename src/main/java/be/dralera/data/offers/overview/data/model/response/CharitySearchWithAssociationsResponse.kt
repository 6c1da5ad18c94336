/*
 * Pairs a city or postal code name with the associations listed under it in search JSON.
 */
package be.dralera.data.offers.overview.data.model.response

import com.google.gson.annotations.SerializedName

data class CharitySearchWithAssociationsResponse(
    @SerializedName("name") val name: String,
    @SerializedName("associations") val associations: List<CharityAssociationResponse>,
)
