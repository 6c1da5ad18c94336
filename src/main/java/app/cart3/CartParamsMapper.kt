/*
 * Saves the given product item through the cart repository and returns the repository's result
 * unchanged.
 */
package app.cart3

import app.cart.facade.CartRepository
import app.cart.gift.ProductItem
import app.checkout2.UseCase

class CartParamsMapper(
    val cartRepository: CartRepository,
) : UseCase<Any?, ProductItem> {

    override fun execute(input: ProductItem): Any? =
        cartRepository.saveCartDetails(input)
}
