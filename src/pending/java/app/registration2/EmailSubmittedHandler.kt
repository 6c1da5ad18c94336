/*
 * Tracks two analytics events when an email is submitted.
 */
package app.registration2

import analytics.email.EmailSubmittedEvent
import analytics.events2.LoyaltyTrackedEvent

class EmailSubmittedHandler(val viewModel: RegistrationViewModel) : (String?) -> Unit {
    override fun invoke(email: String?) {
        viewModel.analyticsTracker.track(LoyaltyTrackedEvent(17), null)
        // A null email throws here, after the first event has already been tracked.
        val event = EmailSubmittedEvent(email!!)
        viewModel.analyticsTracker.track(event, null)
    }
}
