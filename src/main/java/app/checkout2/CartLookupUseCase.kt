/*
 * Passes its string parameter to the cart repository's setDispatchType and returns whatever that
 * call returns.
 */
package app.checkout2

import app.cart.facade.CartRepository
import javax.inject.Inject

class CartLookupUseCase @Inject constructor(
    internal val cartRepository: CartRepository
) : UseCase<Any?, String> {
    override fun execute(params: String) = cartRepository.setDispatchType(params)
}
