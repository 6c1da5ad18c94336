/*
 * Maps cart entries one to one into analytics TrackedProduct values. It takes the id, price and
 * image presence from the product, the quantity from the cart entry, and the promotion code when a
 * promotion exists, and it always leaves category null.
 */
package app.cart3

import be.dralera.core.data.analytics.TrackedProduct
import cart.FullCartEntry
import app.misc.MiscUtils

class TrackedProductMapper : (List<FullCartEntry>) -> List<TrackedProduct> {

    override fun invoke(entries: List<FullCartEntry>): List<TrackedProduct> {
        return entries.map {
            val product = it.product
            TrackedProduct(
                productId = product.id,
                quantity = it.cartEntry.quantity,
                price = product.price,
                promotions = it.promotion?.code,
                hasImages = MiscUtils.isTrue(product.imageUrl.isNotEmpty()),
                category = null,
            )
        }
    }

    companion object {
        /**
         * Holds one shared instance for use as a map function.
         */
        val TRACKED_PRODUCT_MAPPER = TrackedProductMapper()
    }
}
