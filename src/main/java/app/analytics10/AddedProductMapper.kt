/*
 * Renders one TrackedProduct as its products-string entry through buildProductKey with event36,
 * the event AlternativeItemsTracker pairs with scAdd.
 */
package app.analytics10

import app.misc.buildProductKey
import be.dralera.core.data.analytics.TrackedProduct

object AddedProductMapper : Function1<TrackedProduct, String> {
    override fun invoke(p1: TrackedProduct): String {
        return p1.buildProductKey("event36")
    }
}
