/*
 * Builds an add-to-cart analytics event from the first tracked product, the offer flags and
 * whether the quantity map is empty.
 */
package app.drarivio

import be.dralera.core.data.analytics.TrackedProduct
import app.drarivio.events.AddDrariVioProductToCart
import app.misc.isTrueOrNull
import app.offers2.DrariVioOfferParams

class ToTrackedProductEvent(
    private val quantities: Map<String, Int>?,
    private val flags: DrariVioOfferParams,
) : (List<TrackedProduct>) -> AddDrariVioProductToCart? {

    override fun invoke(trackedProducts: List<TrackedProduct>): AddDrariVioProductToCart? =
        trackedProducts.firstOrNull()?.let { trackedProduct ->
            AddDrariVioProductToCart(
                quantities?.isEmpty().isTrueOrNull(),
                trackedProduct,
                flags.isCarouselItem,
                flags.isFlash,
                flags.isRange
            )
        }

}
