/*
 * Emits true only when the cart's dispatch type is an empty string.
 */
package app.bindings

import cart.CartDetails

internal object EmptyCartDetailsPredicate : (CartDetails) -> Boolean {
    override fun invoke(cart: CartDetails): Boolean {
        return cart.dispatchType.isEmpty()
    }
}
