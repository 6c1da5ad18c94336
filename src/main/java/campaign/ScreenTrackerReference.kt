/*
 * Stores a loaded campaign on the presenter, then sends a ShareViaCardScreenEvent built from its
 * id, title, status, available stamps and opt-in flag through the presenter's analytics tracker.
 */
package campaign

import savingsevents.CampaignCard
import savingsevents.ShareViaCardScreenEvent
import app.campaign.CampaignWrapper

class ScreenTrackerReference(private val ref: StampTransferPresenter) : (CampaignWrapper) -> Unit {
    override fun invoke(p1: CampaignWrapper) {
        // Stored first, so onPrevious can later track and share this campaign.
        ref.campaign = p1
        ref.analyticsTracker.execute(
            ShareViaCardScreenEvent(
                CampaignCard(
                    campaignId = p1.campaign.id,
                    campaignName = p1.campaign.title,
                    campaignStatus = p1.campaign.status,
                    nbStickers = p1.campaign.availableStamps,
                    stickersOptedIn = p1.campaign.optedIn
                )
            ),
            null
        )
    }
}
