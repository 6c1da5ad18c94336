package app.cart3

import app.cart.facade.CartRepository
import app.checkout2.UseCase

/**
 * Ignores its input and returns the repository's product quantities.
 */
class CartClearMapper(
    val cartRepository: CartRepository,
) : UseCase<Any?, Void?> {

    /**
     * The input is never read; as a Void? it can only be null.
     */
    override fun execute(input: Void?): Any? =
        cartRepository.getProductQuantities()
}
