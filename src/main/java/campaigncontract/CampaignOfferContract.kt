package campaigncontract

import app.campaign.model.CampaignOffer

/**
 * Clicks on a campaign offer row: the row itself and its activate or deactivate button.
 */
interface CampaignOfferContract {
    fun onOfferClicked(offer: CampaignOffer)
    fun onActivateOfferClicked(offer: CampaignOffer)
    fun onDeactivateOfferClicked(offer: CampaignOffer)
}
