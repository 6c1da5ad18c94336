/*
 * Maps one entry of the "selmeTroList" JSON array through Gson, one nullable property per key,
 * with products parsed as a list of ProductData.
 */
package be.dralera.data.personal.offers.data.model.retrofit.response

import be.dralera.products.models.response.product.ProductData
import com.google.gson.annotations.SerializedName

/**
 * Several JSON keys are renamed here, such as picture to imageUrl and moreDetails to
 * hasMoreDetails, so match fields by their SerializedName value.
 */
data class SelmeTroResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("picture") val imageUrl: String?,
    @SerializedName("offerRedeemed") val isOfferRedeemed: Boolean?,
    @SerializedName("active") val active: Boolean?,
    @SerializedName("range") val isRange: Boolean?,
    @SerializedName("promotion") val promotion: String?,
    @SerializedName("promotionId") val promotionId: String?,
    @SerializedName("validity") val validity: String?,
    @SerializedName("maxUses") val maxUses: Int?,
    @SerializedName("hasMoreProducts") val hasMoreProducts: Boolean?,
    @SerializedName("products") val products: List<ProductData>?,
    @SerializedName("basketPromo") val isBasketPromo: Boolean?,
    @SerializedName("moreDetails") val hasMoreDetails: Boolean?,
)
