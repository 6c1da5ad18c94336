package tracking

import analytics.core.TrackingKeyProvider

/**
 * Reports the device's unique id after a login, so the analytics session is tied to it.
 */
data class UniqueIdEvent(
    val uniqueId: String,
    override val trackedArea: String = "login",
    override val trackedEvent: String = "unique_id",
) : TrackingKeyProvider
