/*
 * Sends an OptInConfirmEvent built from the presenter's current tracking data with no error data;
 * the CampaignWrapper passed in is not read.
 */
package app.velsario

import app.campaign.CampaignWrapper
import savingsevents.OptInConfirmEvent

class CampaignLoadedEventFunction(private val presenter: CampaignDetailsViewModel) : Function1<CampaignWrapper, Unit> {
    override fun invoke(p1: CampaignWrapper) {
        val campaignData = presenter.currentTrackingData()
        val event = OptInConfirmEvent(campaignData, null)

        val trackError = presenter.analyticsTracker
        trackError.execute(event, null)
        return
    }
}
