package id

import be.dralera.products.models.response.product.ProductResponse

import com.google.gson.annotations.SerializedName

/**
 * Represents an offer of a campaign.
 *
 * @param id The offer identifier.
 * @param name The offer name.
 * @param picture The offer picture path.
 * @param offerRedeemed Whether the offer is redeemed.
 * @param active If the offer is active.
 * @param promotion The label for the offer.
 * @param promotionId The label identifier.
 * @param promotionType The promotion type.
 * @param products List with the sale offer items.
 * @param missingPointsToBurn The amount of points still missing to redeem the offer.
 * @param enoughPointsToBurn Whether there're enough points to redeem the offer.
 * @param daysRemaining The amount of days remaining for the offer to expire.
 * @param priceToBurn The amount of points to redeem an incentive.
 * @param productRangeSize The product range size.
 * @param deactivationAllowed Whether the offer's deactivation is allowed.
 * @param expirationDate The offer's expiry date.
 * @param availableRedemptions The amount of available redemptions.
 * @param activationAllowed Whether the offer's activation is allowed.
 *
 * @see CampaignResponse
 */
data class CampaignOfferResponse(
    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("picture")
    val picture: String?,

    @SerializedName("offerRedeemed")
    val offerRedeemed: Boolean?,

    @SerializedName("active")
    val active: Boolean?,

    @SerializedName("range")
    val range: Boolean?,

    @SerializedName("promotion")
    val promotion: String?,

    @SerializedName("promotionId")
    val promotionId: String?,

    @SerializedName("promotionType")
    val promotionType: String?,

    @SerializedName("maxUses")
    val maxUses: Int?,

    @SerializedName("products")
    val products: List<ProductResponse>?,

    @SerializedName("missingPointsToBurn")
    val missingPointsToBurn: Double?,

    @SerializedName("enoughPointsToBurn")
    val enoughPointsToBurn: Boolean?,

    @SerializedName("hasMoreProducts")
    val hasMoreProducts: Boolean?,

    @SerializedName("daysRemaining")
    val daysRemaining: Int?,

    @SerializedName("priceToBurn")
    val priceToBurn: Double?,

    @SerializedName("productRangeSize")
    val productRangeSize: Int?,

    @SerializedName("deactivationAllowed")
    val deactivationAllowed: Boolean?,

    @SerializedName("expirationDate")
    val expirationDate: String?,

    @SerializedName("availableRedemptions")
    val availableRedemptions: Int,

    @SerializedName("onlineOffer")
    val onlineOffer: Boolean,

    @SerializedName("activationAllowed")
    val activationAllowed: Boolean
)
