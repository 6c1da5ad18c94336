package events

import analytics.core.TrackingKeyProvider

/**
 * Sent when the order details show the delivery map; dispatch type is "" when unknown.
 */
class TrackMapTracking(val dispatchType: String) : TrackingKeyProvider {
    override val trackedArea: String get() = "order_details"
    override val trackedEvent: String get() = "map_tracking"
}
