/*
 * Renders one TrackedProduct with buildProductKey and eVar92=unavailable, the form
 * BasketUnavailableItemsTracker uses for each product on its screen view.
 */
package app.analytics10

import app.misc.buildProductKey
import be.dralera.core.data.analytics.TrackedProduct

object UnavailableProductMapper : Function1<TrackedProduct, String> {
    override fun invoke(p1: TrackedProduct): String {
        return p1.buildProductKey(
            eVars = arrayOf("eVar92=unavailable")
        )
    }
}
