/*
 * Tracking event for the complete-your-info page opened after login; both keys can be overridden
 * through the constructor.
 */
package tracking.events

import analytics.core.TrackingKeyProvider

data class LoginCompleteYourInfo(
    override val trackedArea: String = "transition_flow",
    override val trackedEvent: String = "complete_your_info_opened_after_login",
) : TrackingKeyProvider {
}
