/*
 * Resolves a placeholder cart to a cart id string, which is then saved as the user cart.
 */
package registration2

import app.cart.facade.CartRepository
import cart.Cart
import io.reactivex.Single

class SaveCartFunction(
    private val cartRepository: CartRepository
) : (Cart) -> Single<String> {
    override fun invoke(emptyPlaceholder: Cart) = cartRepository.resolveCartId(emptyPlaceholder)
}
