/*
 * Predicate that returns true only when the product's main data marks it as available.
 */
package listdetails

import app.cart.gift.CartProduct2

internal object IsProductAvailablePredicate : (CartProduct2) -> Boolean {
    override fun invoke(product: CartProduct2): Boolean {
        return product.mainData.isAvailable
    }

}
