/*
 * Data event carrying a tracked product, a basket-empty flag and a nutriScoreLetter, with
 * nutriscore area and event names as overridable defaults.
 */
package app.analytics.product

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedProduct

data class AddNutriProductToBasketAnalyticsEvent(
    val product: TrackedProduct,
    val isBasketEmpty: Boolean,
    val nutriScoreLetter: String,
    override val trackedArea: String = "nutriscore",
    override val trackedEvent: String = "add_product_to_empty_basket"
) : TrackingKeyProvider
