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
    override val trackedArea: String? = null,
    override val trackedEvent: String? = null
) : TrackingKeyProvider {

    // hashing this event is not supported
    override fun hashCode(): Int = throw NullPointerException()
}
