/*
 * Maps a tracked order product to its product id, used as a joinToString transform.
 */
package app.analytics.events4

import be.dralera.core.data.analytics.TrackedProduct

internal object OrderItemIdMapper: (TrackedProduct) -> String {
    override fun invoke(trackedProduct: TrackedProduct): String {
        return trackedProduct.productId
    }
}
