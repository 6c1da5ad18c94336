/*
 * True when every CartProduct in the list has hasValidName; lists without products give true.
 */
package app.checkout3

import app.cart.gift.CartProduct

class CheckFullProductDataFunction(
    productsUseCases: CartProductsUseCases
) : Function1<List<Any>, Boolean> {

    override fun invoke(products: List<Any>): Boolean {
        return products
            .filterIsInstance<CartProduct>()
            .all { it.hasValidName }
    }
}
