package app.cart3

import app.cart.facade.CartRepository
import app.checkout2.UseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Reloads the cart from the backend; the input is never read.
 */
class CartRepositoryHandler @Inject constructor(
    private val cartRepository: CartRepository,
) : UseCase<Completable, Void?> {

    override fun execute(params: Void?): Completable = cartRepository.refreshCart()
}
