/*
 * Function object that runs the cart products use case on a product-to-quantity map and returns
 * the result untyped.
 */
package listdetails

import app.cart.gift.CartProduct2
import cart2.CartProductsUseCase

class ExecuteFunctionRef(private val cartProductsUseCase: CartProductsUseCase) :
    (Map<CartProduct2, Int>) -> Any {

    override fun invoke(
        products: Map<CartProduct2, Int>,
    ): Any = cartProductsUseCase.execute(products)
}
