package loginevents

import analytics.core.TrackingKeyProvider

/**
 * The begin-checkout login sheet was opened because the user was not signed in; type numbers the
 * entry point. The event name is not known in this version, so only the area is set.
 */
data class BeginCheckoutEvent(
    val type: Int
) : TrackingKeyProvider {
    override val trackedArea: String get() = "checkout"
    override val trackedEvent: String? get() = null
}
