package analytics

import analytics.core.TrackingKeyProvider

/**
 * Keys are fixed by defaults, so instances built with defaults compare equal.
 */
data class DeliveryPlusSettingsClick(
    private val trackedArea: String = "profile_menu",
    private val trackedEvent: String = "navigate to delivery plus settings"
) : TrackingKeyProvider {

    override fun getTrackedArea(): String = trackedArea

    override fun getTrackedEvent(): String = trackedEvent
}
