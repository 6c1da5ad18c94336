/*
 * Hands the cart to CartRepository.resolveCartId and returns the Single it produces.
 */
package login

import cart.Cart
import app.cart.facade.CartRepository
import io.reactivex.Single

class SaveCartFunction(private val receiver: CartRepository) : Function1<Cart, Single<String>> {
    override fun invoke(p1: Cart) = receiver.resolveCartId(p1)
}
