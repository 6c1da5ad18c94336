/*
 * Gson fills each field from the JSON key in its @SerializedName, so several properties differ
 * from their keys, such as picture into imageUrl and range into isRange. Every field is nullable
 * and stays null when its key is missing.
 */
package be.dralera.data.personal.offers.data.model.retrofit.response

import be.dralera.products.models.response.product.ProductData

import com.google.gson.annotations.SerializedName

data class ZenreTorResponse(

    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("picture")
    val imageUrl: String?,

    @SerializedName("offerRedeemed")
    val isOfferRedeemed: Boolean?,

    @SerializedName("active")
    val active: Boolean?,

    @SerializedName("range")
    val isRange: Boolean?,

    @SerializedName("promotion")
    val promotion: String?,

    @SerializedName("promotionId")
    val promotionId: String?,

    @SerializedName("maxUses")
    val maxUses: Int?,

    @SerializedName("validity")
    val validity: String?,

    @SerializedName("hasMoreProducts")
    val hasMoreProducts: Boolean?,

    @SerializedName("products")
    val products: List<ProductData>?,

    @SerializedName("basketPromo")
    val isBasketPromo: Boolean?,

    @SerializedName("moreDetails")
    val hasMoreDetails: Boolean?,

    @SerializedName("activationEndDate")
    val activationEndDate: String?,

    @SerializedName("activationStartDate")
    val activationStartDate: String?,

    @SerializedName("redemptionEndDate")
    val redemptionEndDate: String?,

    @SerializedName("redemptionStartDate")
    val redemptionStartDate: String?,
)
