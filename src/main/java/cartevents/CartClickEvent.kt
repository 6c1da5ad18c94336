package cartevents

import analytics.core.TrackingKeyProvider

/**
 * A click on the cart screen; type numbers the clicked element (3 is the time slot retry, 17 the
 * free gift selection). The event name is not known in this version, so only the area is set.
 */
data class CartClickEvent(
    val type: Int
) : TrackingKeyProvider {
    override val trackedArea: String get() = "cart"
    override val trackedEvent: String? get() = null
}
