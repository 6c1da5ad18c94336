/*
 * Clears the cart through the repository and returns the repository's Completable directly; the
 * input is ignored.
 */
package app.checkout3

import app.cart.facade.CartRepository
import io.reactivex.Completable
import javax.inject.Inject
import app.checkout2.UseCase

class ClearCartUseCase @Inject constructor(private val cartRepository: CartRepository) :
    UseCase<Completable, Void?> {
    override fun execute(input: Void?): Completable {
        return cartRepository.clearCart()
    }
}
