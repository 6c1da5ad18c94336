package tracking.events

import analytics.core.TrackingKeyProvider

/**
 * Defaults fix the keys, and as data class fields they also drive equality.
 */
data class OpenCreateAccountFromWelcome(
    private val trackedArea: String = "transition_flow",
    private val trackedEvent: String = "welcome_screen_create_account",
) : TrackingKeyProvider {
    override fun getTrackedArea(): String? = trackedArea
    override fun getTrackedEvent(): String? = trackedEvent

}
