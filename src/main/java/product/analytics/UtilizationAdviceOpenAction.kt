/*
 * Tracking key for the utilization advice event in product_details, carrying the product id and an
 * optional category; data-class equality compares both.
 */
package product.analytics

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedCategory

data class UtilizationAdviceOpenAction(
    internal val productId: String,
    internal val category: TrackedCategory?
) : TrackingKeyProvider {
    override val trackedArea: String
        get() = "product_details"
    override val trackedEvent: String
        get() = "product_details_utilization_advice"
}
