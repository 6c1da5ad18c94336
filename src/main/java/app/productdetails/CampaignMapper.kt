/*
 * Adapts the view model's campaign offer mapper into a function, pairing each campaign wrapper
 * with the fixed campaignId.
 */
package app.productdetails

import app.campaign.CampaignWrapper

class CampaignMapper(
    val viewModel: CampaignOfferActions,
    val campaignId: String
) : (CampaignWrapper) -> Any {

    override fun invoke(campaignWrapper: CampaignWrapper): Any {
        return viewModel.productDetailsCampaignOfferMapper.map(
            CampaignOfferDetailsMapper.Params(campaignWrapper, campaignId)
        )
    }
}
