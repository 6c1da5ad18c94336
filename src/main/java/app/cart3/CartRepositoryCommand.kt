package app.cart3

import app.cart.facade.CartRepository
import app.checkout2.UseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Stores the given dispatch (delivery service) type on the cart.
 */
class CartRepositoryCommand @Inject constructor(
    private val cartRepository: CartRepository,
) : UseCase<Completable, String> {

    override fun execute(params: String): Completable = cartRepository.setDispatchType(params)
}
