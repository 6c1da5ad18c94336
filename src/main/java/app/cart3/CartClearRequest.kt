/*
 * Use case that needs no parameter and returns the repository's clearCart Completable.
 */
package app.cart3

import app.checkout2.UseCase
import app.cart.facade.CartRepository
import io.reactivex.Completable

class CartClearRequest(private val cartRepository: CartRepository) : UseCase<Completable, Nothing?> {

    override fun execute(parameters: Nothing?): Completable {
        return cartRepository.clearCart()
    }
}
