package be.dralera.data.offers.overview.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one free-delivery offer that can be bought with loyalty points. It carries the
 * same keys as an offer, without the product list; any absent key is left null.
 */
data class HomeDeliveryResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("picture") val picture: String?,
    @SerializedName("offerRedeemed") val offerRedeemed: Boolean?,
    @SerializedName("active") val active: Boolean?,
    @SerializedName("range") val range: Boolean?,
    @SerializedName("promotion") val promotion: String?,
    @SerializedName("promotionId") val promotionId: String?,
    @SerializedName("promotionType") val promotionType: String?,
    @SerializedName("maxUses") val maxUses: Int?,
    @SerializedName("missingPointsToBurn") val missingPointsToBurn: Double?,
    @SerializedName("enoughPointsToBurn") val enoughPointsToBurn: Boolean?,
    @SerializedName("hasMoreProducts") val hasMoreProducts: Boolean?,
    @SerializedName("daysRemaining") val daysRemaining: Int?,
    @SerializedName("priceToBurn") val priceToBurn: Double?,
    @SerializedName("productRangeSize") val productRangeSize: Int?,
    @SerializedName("deactivationAllowed") val deactivationAllowed: Boolean?,
    @SerializedName("expirationDate") val expirationDate: String?
)
