package contract

import app.campaign.model.CampaignDetail

/**
 * Clicks on the single-offer row of a campaign: the row itself and its activate or deactivate
 * button.
 */
interface CampaignDetailContract {
    fun onDetailClicked(detail: CampaignDetail)
    fun onActivateDetailClicked(detail: CampaignDetail)
    fun onDeactivateDetailClicked(detail: CampaignDetail)
}
