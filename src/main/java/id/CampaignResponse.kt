package id

import be.dralera.products.models.response.image.Image

import com.google.gson.annotations.SerializedName

/**
 * Represents a campaign.
 *
 * @param id The campaign identifier.
 * @param bannerImage A [Image] instance with the campaign's banner information.
 * @param logoImage A [Image] instance with the logo information.
 * @param title The campaign's title.
 * @param description The campaign's description.
 * @param color The banner's background color.
 * @param availableStamps The amount of available stickers to collect.
 * @param optedIn Whether the user has opted in.
 * @param status The campaign's status.
 * @param redeemEndDate The campaign's redeem end date.
 * @param redeemStartDate The campaign's redeem start date.
 * @param earnStartDate The campaign's earn start date.
 * @param earnEndDate The campaign's earn end date.
 * @param startDate The campaign's start date.
 * @param endDate The campaign's end date.
 * @param stampsInCurrentCard The amount of stickers in the current card.
 * @param stampsToNextCard The amount of stickers remaining before collecting a new card.
 * @param stampsPerRow The amount of stickers per row.
 * @param mobileStampsPerRow The amount of stickers per row on handheld devices.
 * @param stampImage A [Image] instance with the sticker's image information.
 * @param stampPlaceholderImage A [Image] instance with the sticker's placeholder information.
 * @param disclaimer A generic disclaimer associated with the campaign.
 * @param disclaimerLink An URL for the disclaimer's underlying resource.
 * @param pointsRedemptionEnabled Whether the redeem of points is enabled.
 * @param pointsRedemptionRate The points redemption rate.
 * @param stampsTransferEnabled Whether the transfer of stickers is enabled.
 * @param transferableStamps The amount of stickers that can be transferred.
 * @param freeStamps The amount of free stickers.
 * @param offers List with the campaign's offers.
 * @param showStickerCardVisualization Whether the view must show a visual card of stickers.
 *
 * @see CampaignOfferResponse
 */
data class CampaignResponse(
    @SerializedName("id")
    val id: String?,

    @SerializedName("bannerImage")
    val bannerImage: Image?,

    @SerializedName("logoImage")
    val logoImage: Image?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("color")
    val color: String?,

    @SerializedName("availableStamps")
    val availableStamps: Int?,

    @SerializedName("optedIn")
    val optedIn: Boolean?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("redeemEndDate")
    val redeemEndDate: String?,

    @SerializedName("redeemStartDate")
    val redeemStartDate: String?,

    @SerializedName("earnStartDate")
    val earnStartDate: String?,

    @SerializedName("earnEndDate")
    val earnEndDate: String?,

    @SerializedName("startDate")
    val startDate: String?,

    @SerializedName("endDate")
    val endDate: String?,

    @SerializedName("stampsPerCard")
    val stampsPerCard: Int?,

    @SerializedName("availableFullCards")
    val availableFullCards: Int?,

    @SerializedName("stampsInCurrentCard")
    val stampsInCurrentCard: Int?,

    @SerializedName("stampsToNextCard")
    val stampsToNextCard: Int?,

    @SerializedName("stampsPerRow")
    val stampsPerRow: Int?,

    @SerializedName("mobileStampsPerRow")
    val mobileStampsPerRow: Int?,

    @SerializedName("stampImage")
    val stampImage: Image?,

    @SerializedName("stampPlaceholderImage")
    val stampPlaceholderImage: Image?,

    @SerializedName("disclaimer")
    val disclaimer: String?,

    @SerializedName("disclaimerLink")
    val disclaimerLink: String?,

    @SerializedName("pointsRedemptionEnabled")
    val pointsRedemptionEnabled: Boolean?,

    @SerializedName("pointsRedemptionRate")
    val pointsRedemptionRate: Int?,

    @SerializedName("stampsTransferEnabled")
    val stampsTransferEnabled: Boolean?,

    @SerializedName("transferableStamps")
    val transferableStamps: Int?,

    @SerializedName("freeStamps")
    val freeStamps: Int?,

    @SerializedName("offers")
    val offers: List<CampaignOfferResponse>,

    @SerializedName("showStickerCardVisualization")
    val showStickerCardVisualization: Boolean?
)
