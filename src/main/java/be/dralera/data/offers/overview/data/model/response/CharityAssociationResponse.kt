/*
 * Pairs a charity association id with a name, both declared non-nullable, unlike the sibling
 * models.
 */
package be.dralera.data.offers.overview.data.model.response

import com.google.gson.annotations.SerializedName

data class CharityAssociationResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
