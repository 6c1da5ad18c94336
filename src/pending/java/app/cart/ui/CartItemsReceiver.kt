package app.cart.ui

import app.analytics.MissingProductLog
import app.missingproducts.MissingProductsScreenEvent
import app.cart.model.ProductItemMarker
import app.checkout3.CartData

class CartItemsReceiver(
    private val viewModel: CartProductViewModel
) : Function1<CartData, Unit> {
    override fun invoke(p1: CartData) {
        viewModel.apply {
            val products = p1.products
            // Only ProductItemMarker entries with a missing product are logged. The event is
            // tracked even when that list is empty.
            val missingProducts = products.asSequence()
                .filterIsInstance<ProductItemMarker>()
                .mapNotNull {
                    val missingProduct = it.getMissingProduct()
                    if (missingProduct == null) null
                    else MissingProductLog(
                        ean = missingProduct.code,
                        productId = missingProduct.englishName
                    )
                }
                .toList()
            analytics.track(MissingProductsScreenEvent(missingProducts), null)

            // pending is cleared only after items and itemCount reflect the new products.
            items.value = products
            itemCount.value = products.size
            pending = false
        }
    }

}
