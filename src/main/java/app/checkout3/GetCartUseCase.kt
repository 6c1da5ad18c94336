/*
 * Exposes the repository's cart as a Maybe of Any; the identity map only widens the element type.
 */
package app.checkout3

import app.cart.facade.CartRepository
import app.checkout2.UseCase
import io.reactivex.Maybe
import javax.inject.Inject

class GetCartUseCase @Inject constructor(
    val cartRepository: CartRepository
) : UseCase<Maybe<Any>, Void?> {

    override fun execute(params: Void?) : Maybe<Any> {
        return cartRepository.getCart().map { it }
    }
}
