/*
 * Builds a TrackedProduct from an AnalyticsProductData by copying seven fields one to one, with no
 * conversion; map only forwards to toTrackedProduct.
 */
package app.analytics.mapper

import be.dralera.core.data.analytics.AnalyticsProductData
import be.dralera.core.data.analytics.TrackedProduct
import javax.inject.Inject
import mapping.ListMapper

class AnalyticsProductMapper @Inject constructor(): ListMapper<AnalyticsProductData, TrackedProduct>() {

    override fun map(o: AnalyticsProductData): TrackedProduct {
        return toTrackedProduct(o)
    }

    /**
     * No field is checked or changed, so every value, nulls included, passes through as given.
     */
    internal fun toTrackedProduct(o: AnalyticsProductData): TrackedProduct {
        return TrackedProduct(
            productId = o.productId,
            name = o.name,
            quantity = o.quantity,
            price = o.price,
            currency = o.currency,
            promotions = o.promotions,
            hasImages = o.hasImages,
        )
    }
}
