package tracking.events

import analytics.core.TrackingKeyProvider

/**
 * Keys are constructor defaults, so a caller may pass replacement values.
 */
data class TapRequestPassword(
    private val trackedArea: String = "transition_flow",
    private val trackedEvent: String = "request_password_button_tap",
) : TrackingKeyProvider {
    override fun getTrackedArea(): String? = trackedArea
    override fun getTrackedEvent(): String? = trackedEvent

}
