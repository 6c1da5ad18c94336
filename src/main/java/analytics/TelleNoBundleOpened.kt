package analytics

import analytics.core.TrackingKeyProvider

/**
 * Carries no payload; area and event strings come from constructor defaults.
 */
data class TelleNoBundleOpened(
    private val trackedArea: String = "profile_menu",
    private val trackedEvent: String = "my advantages bundle screen opened"
) : TrackingKeyProvider {

    override fun getTrackedArea(): String {
        return trackedArea
    }

    override fun getTrackedEvent(): String {
        return trackedEvent
    }
}
