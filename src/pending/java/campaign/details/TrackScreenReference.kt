package campaign.details

import app.campaign.CampaignWrapper
import campaign.analytics.CampaignCard
import campaign.analytics.ShareViaEmailEvent

class TrackScreenReference(private val viewModel: CampaignDetailsViewModel) : (CampaignWrapper) -> Unit {
    override fun invoke(campaign: CampaignWrapper) {
        // Stored before tracking so onPrevious can build its confirmation event. Each emission
        // overwrites it and tracks the screen again.
        viewModel.campaign = campaign
        viewModel.analyticsTracker.execute(
            ShareViaEmailEvent(
                CampaignCard(
                    id = campaign.campaign.id,
                    title = campaign.campaign.title,
                    status = campaign.campaign.status,
                    optIn = campaign.campaign.optedIn,
                    amountOfStamps = campaign.campaign.availableStamps
                )
            ),
            null
        )
    }
}
