package tracking3

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedProduct

/**
 * Generated equality compares all five constructor properties, including the private tracking
 * keys.
 */
data class LoyaltyActivateSelmeTro(
    val selmeTroId: Long? = null,
    val products: String? = null,
    val name: String? = null,
    override val trackedArea: String? = null,
    override val trackedEvent: String? = null,
    // The activated offers' products, for the loyalty screen tracker's products string.
    val selviVikList: List<TrackedProduct> = emptyList()
) : TrackingKeyProvider {

    // hashing covers the same properties the generated equality compares
    override fun hashCode(): Int =
        listOf(selmeTroId, products, name, trackedArea, trackedEvent, selviVikList).hashCode()
}
