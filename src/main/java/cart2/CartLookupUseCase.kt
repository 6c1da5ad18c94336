/*
 * Looks up a cart by passing the string parameter to the cart repository as its shared argument
 * and returns the repository's Maybe unchanged.
 */
package cart2

import app.checkout2.UseCase
import app.cart.facade.CartRepository
import cart.Cart
import io.reactivex.Maybe
import javax.inject.Inject

class CartLookupUseCase @Inject constructor (
    private val cartRepository: CartRepository,
) : UseCase<Maybe<Cart>, String> {

    override fun execute(parameters: String): Maybe<Cart> {
        return cartRepository.lookupCart(shared = parameters)
    }
}
