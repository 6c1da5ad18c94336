/*
 * Sends an ErrorDialogEvent with the current campaign tracking data and null error data; the
 * CampaignWrapper it receives is not read.
 */
package app.velsario

import app.campaign.CampaignWrapper
import savingsevents.ErrorDialogEvent

class ResetDialogEventFunction(private val presenter: CampaignDetailsViewModel) : Function1<CampaignWrapper, Unit> {
    override fun invoke(p1: CampaignWrapper) {
        val campaignData = presenter.currentTrackingData()
        val event = ErrorDialogEvent(campaignData, null)

        val trackError = presenter.analyticsTracker
        trackError.execute(event, null)
        return
    }
}
