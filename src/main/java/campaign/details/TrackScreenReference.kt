/*
 * Handles a loaded campaign by storing it on the view model, so that onPrevious can later report
 * it, then sends a share-via-email analytics event. The event carries the campaign's id, title,
 * status, opt-in state and available stamps. No completion callback is given.
 */
package campaign.details

import app.campaign.CampaignWrapper
import savingsevents.CampaignCard
import savingsevents.ShareViaEmailEvent

class TrackScreenReference(private val viewModel: CampaignDetailsViewModel) : (CampaignWrapper) -> Unit {
    override fun invoke(campaign: CampaignWrapper) {
        viewModel.campaign = campaign
        viewModel.analyticsTracker.execute(
            ShareViaEmailEvent(
                CampaignCard(
                    campaignId = campaign.campaign.id,
                    campaignName = campaign.campaign.title,
                    campaignStatus = campaign.campaign.status,
                    stickersOptedIn = campaign.campaign.optedIn,
                    nbStickers = campaign.campaign.availableStamps
                )
            ),
            null
        )
    }
}
