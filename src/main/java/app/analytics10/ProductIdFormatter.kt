/*
 * Formats a tracked product as its product ID preceded by a semicolon.
 */
package app.analytics10

import be.dralera.core.data.analytics.TrackedProduct

object ProductIdFormatter: Function1<TrackedProduct, String> {
    override fun invoke(product: TrackedProduct): String {
        return ";${product.productId}"
    }
}
