/*
 * Returns the id of the cart it is given, unchanged.
 */
package app.checkout3

import cart.Cart

class ItemIdExtractor : Function1<Cart, String> {
    override fun invoke(p1: Cart): String {
        return p1.id
    }
}
