package analytics

import analytics.core.TrackingKeyProvider

/**
 * Both keys are constructor defaults, so a caller may override either one.
 */
data class JalreNoOpened(
    private val trackedArea: String = "profile_menu",
    private val trackedEvent: String = "communication preferences opened"
) : TrackingKeyProvider {

    override fun getTrackedArea() = trackedArea

    override fun getTrackedEvent() = trackedEvent
}
