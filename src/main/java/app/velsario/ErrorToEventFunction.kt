/*
 * Sends an OptInConfirmEvent carrying the mapped error data for a failure;
 * CampaignLoadedEventFunction sends the same event with null error data instead.
 */
package app.velsario

import savingsevents.OptInConfirmEvent

class ErrorToEventFunction(private val presenter: CampaignDetailsViewModel) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        val trackingData = presenter.errorMessageMapper.map(p1)
        val campaignData = presenter.currentTrackingData()
        val event = OptInConfirmEvent(campaignData, trackingData)

        val trackError = presenter.analyticsTracker
        trackError.execute(event, null)
        return
    }
}
