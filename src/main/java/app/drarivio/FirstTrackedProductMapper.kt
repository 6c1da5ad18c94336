/*
 * Turns a list of tracked products into an add-to-list event built from the first product plus the
 * carousel, flash and range flags.
 */
package app.drarivio

import be.dralera.core.data.analytics.TrackedProduct
import app.drarivio.events.AddDrariVioProductToList
import app.offers2.DrariVioOfferParams

class FirstTrackedProductMapper(
    private val flags: DrariVioOfferParams,
) : (List<TrackedProduct>) -> AddDrariVioProductToList? {

    override fun invoke(trackedProducts: List<TrackedProduct>): AddDrariVioProductToList? =
        trackedProducts.firstOrNull()?.let {
            AddDrariVioProductToList(
                it, flags.isCarouselItem, flags.isFlash, flags.isRange
            )
        }
}
