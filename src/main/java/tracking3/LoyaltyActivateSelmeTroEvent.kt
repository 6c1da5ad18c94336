package tracking3

import analytics.core.TrackingKeyProvider

/**
 * Generated equality compares all five constructor properties, including the private tracking
 * keys.
 */
data class LoyaltyActivateSelmeTro(
    val selmeTroId: Long? = null,
    val products: String? = null,
    val name: String? = null,
    private val trackedArea: String? = null,
    private val trackedEvent: String? = null
) : TrackingKeyProvider {

    override fun getTrackedArea(): String? = trackedArea

    override fun getTrackedEvent(): String? = trackedEvent

    // hashing this event is not supported
    override fun hashCode(): Int = throw NullPointerException()
}
