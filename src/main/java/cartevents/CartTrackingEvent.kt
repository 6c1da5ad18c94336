package cartevents

import analytics.core.TrackingKeyProvider

/**
 * A tracked step on the cart screen; type numbers the step (3 is a refresh of the time slot
 * banner, 16 the free gift info popup). The event name is not known in this version, so only the
 * area is set.
 */
data class CartTrackingEvent(
    val type: Int
) : TrackingKeyProvider {
    override val trackedArea: String get() = "cart"
    override val trackedEvent: String? get() = null
}
