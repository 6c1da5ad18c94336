package tracking.events

import analytics.core.TrackingKeyProvider

/**
 * Defaults fix the keys; as data class fields they take part in equals and hashCode.
 */
data class WelcomeTapSkipForNow(
    private val trackedArea: String = "transition_flow",
    private val trackedEvent: String = "welcome_page_skip_for_now_button",
) : TrackingKeyProvider {
    override fun getTrackedArea(): String? = trackedArea
    override fun getTrackedEvent(): String? = trackedEvent

}
