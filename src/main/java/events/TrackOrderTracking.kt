package events

import analytics.core.TrackingKeyProvider

/**
 * Sent when order tracking is offered for an order; status and dispatch type are "" when unknown.
 */
class TrackOrderTracking(val status: String, val dispatchType: String) : TrackingKeyProvider {
    override val trackedArea: String get() = "order_details"
    override val trackedEvent: String get() = "order_tracking"
}
