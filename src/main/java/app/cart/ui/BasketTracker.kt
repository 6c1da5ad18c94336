/*
 * Passes a list of cart items to CartViewModel.trackCartProducts; the receiver must be a
 * CartViewModel.
 */
package app.cart.ui

import cart2.ProductCartView

class BasketTracker(
    private val receiver: ProductCartView
) : (List<*>) -> Unit {

    override fun invoke(items: List<*>) {
        CartViewModel.trackCartProducts(
            receiver as CartViewModel,
            items
        )
    }
}
