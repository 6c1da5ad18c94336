package tracking.events

import analytics.core.TrackingKeyProvider

/**
 * Defaults set the keys; as data class fields they appear in toString and equality.
 */
data class OpenWelcome(
    private val trackedArea: String = "transition_flow",
    private val trackedEvent: String = "welcome_page_opened",
) : TrackingKeyProvider {
    override fun getTrackedArea(): String? = trackedArea
    override fun getTrackedEvent(): String? = trackedEvent

}
