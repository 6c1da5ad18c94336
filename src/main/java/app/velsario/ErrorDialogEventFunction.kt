/*
 * Turns a failure into an ErrorDialogEvent: the error mapper converts the throwable to tracking
 * data, which is paired with the current campaign tracking data and sent to analytics.
 */
package app.velsario

import savingsevents.ErrorDialogEvent

class ErrorDialogEventFunction(private val presenter: CampaignDetailsViewModel) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        val trackingData = presenter.errorMessageMapper.map(p1)
        val campaignData = presenter.currentTrackingData()
        val event = ErrorDialogEvent(campaignData, trackingData)

        val trackError = presenter.analyticsTracker
        trackError.execute(event, null)
        return
    }
}
