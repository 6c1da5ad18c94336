/*
 * Passes a string key to the repository's customer-cart observation and returns its result
 * untyped.
 */
package app.cart3

import app.cart.facade.CartRepository
import app.checkout2.UseCase

class CartLookupUseCase(val cartRepository: CartRepository) : UseCase<Any, String> {
    override fun execute(params: String): Any = cartRepository.observeCustomerCart(params)
}
