/*
 * Clears the cart through the repository; the Void? parameter is ignored, so callers can pass
 * null.
 */
package app.alternatives

import app.cart.facade.CartRepository
import app.checkout2.UseCase
import io.reactivex.Completable
import javax.inject.Inject

class ClearCartUseCase @Inject constructor(
    private val cartRepository: CartRepository
) : UseCase<Completable?, Void?> {
    override fun execute(param: Void?): Completable = cartRepository.clearCart()
}
