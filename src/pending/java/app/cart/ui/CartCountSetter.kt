/*
 * Copies each received count into the adapter's state.count.
 */
package app.cart.ui

import app.checkout.product.ProductPurchaseSection

internal class CartCountSetter(private val cartAdapter: ProductPurchaseSection) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        cartAdapter.state.count = p1
    }
}
