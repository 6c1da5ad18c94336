/*
 * Tracking event for tapping the request-password button; callers may override either default key.
 */
package tracking.events

import analytics.core.TrackingKeyProvider

data class TapRequestPassword(
    override val trackedArea: String = "transition_flow",
    override val trackedEvent: String = "request_password_button_tap",
) : TrackingKeyProvider {
}
