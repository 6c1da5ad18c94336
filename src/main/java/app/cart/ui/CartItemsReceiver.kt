package app.cart.ui

import app.missingproducts.MissingProductsScreenEvent
import app.checkout3.CartData
import be.dralera.core.data.analytics.TrackedProduct
import cart.rows.UnavailableProduct

class CartItemsReceiver(
    private val viewModel: CartSnackbarViewModel
) : Function1<CartData, Unit> {
    override fun invoke(p1: CartData) {
        viewModel.apply {
            val products = p1.products
            // Only the unavailable product rows are logged, each by its code and name. The event is
            // tracked even when that list is empty.
            val missingProducts = products.asSequence()
                .filterIsInstance<UnavailableProduct>()
                .map { missingProduct ->
                    TrackedProduct(
                        productId = missingProduct.mainData.code,
                        name = missingProduct.name
                    )
                }
                .toList()
            analyticsTracker.track(MissingProductsScreenEvent(missingProducts), null)

            // pending is cleared only after items and itemCount reflect the new products.
            items.value = products
            itemCount.value = products.size
            pending = false
        }
    }

}
