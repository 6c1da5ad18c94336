/*
 * Sends two analytics events for the given user id: first a UserIdEvent carrying it, then
 * LoyaltyTrackedEvent(17), each with a null second argument.
 */
package app.di.providers3

import analytics.events2.LoyaltyTrackedEvent
import app.analytics.user.UserIdEvent

internal class SaveLastUserId(private val maintenanceViewModel: LaunchViewModel) : (String) -> Unit {
    override fun invoke(userId: String) {
        maintenanceViewModel.apply {
            analyticsTracker.track(UserIdEvent(userId), null)
            analyticsTracker.track(LoyaltyTrackedEvent(17), null)
        }
    }
}
