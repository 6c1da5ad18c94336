/*
 * Maps a cart to its boostConnectTierPercent value, nothing else.
 */
package app.checkout3

import cart.Cart

class CartItemsExtractor : Function1<Cart, Int> {
    override fun invoke(p1: Cart): Int {
        return p1.boostConnectTierPercent
    }
}
