package marketing.cloud

import analytics.core.TrackingKeyProvider

/**
 * Asks Marketing Cloud to show the in-app message bound to eventName.
 */
class InAppTriggerEvent(val eventName: String) : TrackingKeyProvider {
    override val trackedArea: String get() = "in_app"

    override val trackedEvent: String get() = "trigger_in_app"
}
