/*
 * Renders one TrackedProduct through buildProductKey with no arguments; AddedProductMapper and
 * UnavailableProductMapper differ by passing event36 or eVar92=unavailable.
 */
package app.analytics10

import app.misc.buildProductKey
import be.dralera.core.data.analytics.TrackedProduct

object ProductMapper : Function1<TrackedProduct, String> {
    override fun invoke(p1: TrackedProduct): String {
        return p1.buildProductKey()
    }
}
