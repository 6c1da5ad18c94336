/*
 * Gson model of one offer as the server sends it, with texts, banner images, flags, dates and a
 * points value.
 */
package be.dralera.data.drarivio.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and Gson leaves any key absent from the JSON as null, so readers must
 * check each field; dates stay unparsed strings.
 */
data class OfferResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("picture")
    val picture: String?,
    @SerializedName("promotion")
    val promotion: String?,
    @SerializedName("banners")
    val banners: List<Image>?,
    @SerializedName("offerRedeemed")
    val offerRedeemed: Boolean?,
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("range")
    val range: Boolean?,
    @SerializedName("activationEndDate")
    val activationEndDate: String?,
    @SerializedName("redemptionStartDate")
    val redemptionStartDate: String?,
    @SerializedName("redemptionEndDate")
    val redemptionEndDate: String?,
    @SerializedName("basketPromo")
    val basketPromo: Boolean?,
    @SerializedName("moreDetails")
    val moreDetails: Boolean?,
    @SerializedName("points")
    val points: Double?
)
