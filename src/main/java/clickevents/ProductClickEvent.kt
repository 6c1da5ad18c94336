package clickevents

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedCategory

/**
 * A click on a product in a home carousel.
 */
data class ProductClickEvent(
    val productCode: String,
    val category: TrackedCategory,
    val isLoggedIn: Boolean
) : TrackingKeyProvider {
    override val trackedArea: String get() = "home"
    override val trackedEvent: String get() = "clicks on product"
}
