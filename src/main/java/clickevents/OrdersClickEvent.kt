package clickevents

import analytics.core.TrackingKeyProvider

/**
 * A click on the orders row; segment and loyalty status describe the user, null when unknown.
 */
data class OrdersClickEvent(
    val segment: String?,
    val loyaltyStatus: String?
) : TrackingKeyProvider {
    override val trackedArea: String get() = "home"
    override val trackedEvent: String get() = "clicks on orders"
}
