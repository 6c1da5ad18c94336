/*
 * Builds the whole campaign screen model from one campaign response in a single pass. The result
 * holds a CampaignDto with resolved image URLs and reformatted dates, the cards from the sticker
 * mapper, a grid of stamp slots for the current card, and the offer rows from
 * CampaignOfferListMapper. The offer-list parameters are read straight from the raw response, not
 * from the built CampaignDto.
 */
package app.velsario.mapper

import app.misc.isTrue

import app.campaign.CampaignWrapper
import app.campaign.model.CampaignDto
import app.campaign.model.CampaignSticker
import app.misc.MiscUtils
import app.scope.DateFormatting
import app.util.hasText
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.data.digital.stamps.R
import mapping.Mapper
import javax.inject.Inject

class ProductDetailMapper @Inject constructor(
    private val envConfig: EnvironmentConfig,
    private val timeFormatter: DateFormatting,
    private val campaignOffersDataMapper: CampaignOfferListMapper,
    private val campaignStickersDataMapper: VelsaRioCardMapper
) :
    Mapper<SavingsCardMapperParams, CampaignWrapper> {

    override fun map(param: SavingsCardMapperParams): CampaignWrapper {
        val campaignDetails = param.response

        // Nullable response fields collapse here: strings become empty, counts go through int(),
        // flags through isTrue(), and image URLs are resolved against the environment config.
        val campaign = CampaignDto(
            id = campaignDetails.id.orEmpty(),
            bannerImage = MiscUtils.resolveImageUrl(envConfig, campaignDetails.bannerImage?.url).orEmpty(),
            logoImage = MiscUtils.resolveImageUrl(envConfig, campaignDetails.logoImage?.url).orEmpty(),
            title = campaignDetails.title.orEmpty(),
            description = campaignDetails.description.orEmpty(),
            color = campaignDetails.color.orEmpty(),
            optedIn = campaignDetails.optedIn.isTrue(),
            availableStamps = campaignDetails.availableStamps.int(),
            status = campaignDetails.status.orEmpty(),
            redeemEndDate = campaignDetails.redeemEndDate.orEmpty().formatDate(),
            redeemStartDate = campaignDetails.redeemStartDate.orEmpty().formatDate(),
            earnStartDate = campaignDetails.earnStartDate.orEmpty().formatDate(),
            earnEndDate = campaignDetails.earnEndDate.orEmpty().formatDate(),
            startDate = campaignDetails.startDate.orEmpty().formatDate(),
            endDate = campaignDetails.endDate.orEmpty().formatDate(),
            stampsPerCard = campaignDetails.stampsPerCard.int(),
            availableFullCards = campaignDetails.availableFullCards.int(),
            stampsInCurrentCard = campaignDetails.stampsInCurrentCard.int(),
            stampsPerRow = campaignDetails.stampsPerRow.int(),
            mobileStampsPerRow = campaignDetails.mobileStampsPerRow.int(),
            stampsToNextCard = campaignDetails.stampsToNextCard.int(),
            stampImage = MiscUtils.resolveImageUrl(envConfig, campaignDetails.stampImage?.url).orEmpty(),
            stampPlaceholderImage = MiscUtils.resolveImageUrl(envConfig, campaignDetails.stampPlaceholderImage?.url).orEmpty(),
            disclaimer = campaignDetails.disclaimer.orEmpty(),
            disclaimerLink = campaignDetails.disclaimerLink.orEmpty(),
            pointsRedemptionEnabled = campaignDetails.pointsRedemptionEnabled.isTrue(),
            pointsRedemptionRate = campaignDetails.pointsRedemptionRate.int(),
            stampsTransferEnabled = campaignDetails.stampsTransferEnabled.isTrue(),
            transferableStamps = campaignDetails.transferableStamps.int(),
            freeStamps = campaignDetails.freeStamps.int()
        )

        // The offer list receives the raw campaign color, so a missing color reaches
        // CampaignOfferListMapper as null and falls back to its default button colour. The
        // more-info link is shown only when disclaimerLink has text.
        return CampaignWrapper(
            campaign,
            campaignStickersDataMapper.map(campaignDetails),
            mutableListOf<CampaignSticker>()
                .apply {
                    // One slot per stamp on a card. Slots up to stampsInCurrentCard show the stamp
                    // image with no label, and the rest show the placeholder with their position
                    // number. Example: stampsPerCard 10 and stampsInCurrentCard 3 give 3 filled
                    // slots and 7 placeholders labelled 4 to 10. A stampsPerCard of 0 or less
                    // gives an empty grid, and more stamps than slots fill every slot.
                    for (i in 1..campaign.stampsPerCard) {
                        this += if (i > campaign.stampsInCurrentCard) {
                            CampaignSticker(
                                image = campaign.stampPlaceholderImage,
                                count = i.toString(),
                                defImage = R.drawable.ic_default_campaign_placeholder
                            )
                        } else {
                            CampaignSticker(
                                image = campaign.stampImage,
                                count = "",
                                defImage = R.drawable.ic_default_campaign_sticker
                            )
                        }
                    }
                },
            campaignOffersDataMapper.map(
                OffersMapperParams(
                    customerId = param.customerId,
                    maxQuantity = param.maxQuantity,
                    actionButtonColor = param.response.color,
                    response = param.response.offers,
                    status = param.response.status,
                    optIn = param.response.optedIn.isTrue(),
                    disclaimer = param.response.disclaimer.orEmpty(),
                    isMoreInfoVisible = param.response.disclaimerLink.hasText(),
                    stampsTransferEnabled = param.response.stampsTransferEnabled.isTrue(),
                    transferableStamps = param.response.transferableStamps.int()
                )
            )
        )
    }

    /**
     * Reads dates written as "dd/MM/yyyy HH:mm:ss" and rewrites them as "d MMMM yyyy"; absent
     * dates reach it as empty strings because of orEmpty.
     */
    private fun String.formatDate() = timeFormatter.convertDate(1, 0, currentDate = this, currentFormat = "dd/MM/yyyy HH:mm:ss", toPattern = "d MMMM yyyy")
}
