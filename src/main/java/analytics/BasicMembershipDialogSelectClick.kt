package analytics

import analytics.core.TrackingKeyProvider

/**
 * Both tracking keys come from defaults; data class equality compares them.
 */
data class BasicMembershipDialogSelectClick(
    private val trackedArea: String = "profile_menu",
    private val trackedEvent: String = "comm pref basic membership select clicked"
) : TrackingKeyProvider {

    override fun getTrackedArea() = trackedArea

    override fun getTrackedEvent() = trackedEvent
}
