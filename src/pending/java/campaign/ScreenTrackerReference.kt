package campaign

import events.CampaignCard
import events.ShareViaCardScreenEvent
import app.campaign.CampaignWrapper

class ScreenTrackerReference(private val ref: StampTransferPresenter) : (CampaignWrapper) -> Unit {
    override fun invoke(p1: CampaignWrapper) {
        // Stores the campaign before tracking so that onPrevious can use it later.
        ref.campaign = p1
        ref.analyticsTracker.execute(
            ShareViaCardScreenEvent(
                CampaignCard(
                    campaignId = p1.campaign.id,
                    campaignTitle = p1.campaign.title,
                    campaignState = p1.campaign.status,
                    availableStamps = p1.campaign.availableStamps,
                    optedIn = p1.campaign.optedIn
                )
            ),
            null
        )
    }
}
