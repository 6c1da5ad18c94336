/*
 * Holds one offer as Gson reads it from a JSON response, each property bound to the key named in
 * its @SerializedName. Every property is nullable, so a missing key or a JSON null leaves it null,
 * and callers must handle absent values. Products nest as ProductResponse objects.
 */
package be.dralera.data.offers.overview.data.model.response

import be.dralera.products.models.response.product.ProductResponse
import com.google.gson.annotations.SerializedName

/**
 * The class keeps the server's values unchanged: expirationDate stays a raw string, and no
 * property is checked against another, such as missingPointsToBurn against enoughPointsToBurn.
 */
data class OfferDataResponse(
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
    @SerializedName("products") val products: List<ProductResponse>?,
    @SerializedName("missingPointsToBurn") val missingPointsToBurn: Double?,
    @SerializedName("enoughPointsToBurn") val enoughPointsToBurn: Boolean?,
    @SerializedName("hasMoreProducts") val hasMoreProducts: Boolean?,
    @SerializedName("daysRemaining") val daysRemaining: Int?,
    @SerializedName("priceToBurn") val priceToBurn: Double?,
    @SerializedName("productRangeSize") val productRangeSize: Int?,
    @SerializedName("deactivationAllowed") val deactivationAllowed: Boolean?,
    @SerializedName("expirationDate") val expirationDate: String?
)
