/*
 * Unpacks each emitted pair and passes the product and its flag to updateProductInCart.
 */
package app.alternatives

import app.cart.gift.CartProduct2

class ToggleStateHandler(private val fragment: FindAlternativesFragment) : (Pair<CartProduct2,Boolean>) -> Unit {
    override fun invoke(data: Pair<CartProduct2,Boolean>) {
      fragment.adapter.updateProductInCart(data.first, data.second)
    }
}
