/*
 * Maps a cart product to its analytics record through the view model's toTrackedProduct, using the
 * product's count as quantity.
 */
package app.cart.ui

import app.cart.gift.CartProduct2
import be.dralera.core.data.analytics.TrackedProduct

internal class ProductTrackingMapper(
    private val viewModel: CartProductViewModel,
) : (CartProduct2) -> TrackedProduct {

    override fun invoke(product: CartProduct2) = with(viewModel) {
        product.toTrackedProduct(product.count)
    }
}
