package events

import analytics.core.TrackingKeyProvider

/**
 * A profile menu event whose name comes from the clicked entry.
 */
class StringTrackedEvent(override val trackedEvent: String) : TrackingKeyProvider {
    override val trackedArea: String = "profile_menu"
}
