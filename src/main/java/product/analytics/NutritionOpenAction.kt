/*
 * Tracking key for the nutrition event in the product_details area, carrying the product id and an
 * optional category; data-class equality compares both.
 */
package product.analytics

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedCategory

data class NutritionOpenAction(
    internal val productId: String,
    internal val category: TrackedCategory?
) : TrackingKeyProvider {
    override val trackedArea: String
        get() = "product_details"
    override val trackedEvent: String
        get() = "product_details_nutrition"
}
