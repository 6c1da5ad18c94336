package checkoutevents

import analytics.core.TrackingKeyProvider

/**
 * A tracked checkout step started from the cart; type numbers the step (2 a successful time slot
 * choice, 4 the legal-age check, 14 reopening an already chosen free gift). The event name is not
 * known in this version, so only the area is set.
 */
data class CheckoutTrackingEvent(
    val type: Int
) : TrackingKeyProvider {
    override val trackedArea: String get() = "checkout"
    override val trackedEvent: String? get() = null
}
