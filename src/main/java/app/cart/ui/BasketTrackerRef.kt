/*
 * Forwards a list of cart items to CartViewModel.trackCartProducts, casting the ProductCartView
 * receiver to CartViewModel.
 */
package app.cart.ui

import cart2.ProductCartView

class BasketTrackerRef(
    private val receiver: ProductCartView
) : (List<*>) -> Unit {

    override fun invoke(items: List<*>) {
        CartViewModel.trackCartProducts(
            receiver as CartViewModel,
            items
        )
    }
}
