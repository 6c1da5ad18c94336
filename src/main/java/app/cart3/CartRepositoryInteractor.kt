package app.cart3

import app.cart.facade.CartRepository
import app.checkout2.UseCase
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * Streams the total quantity of products in the cart; the input is never read.
 */
class CartRepositoryInteractor @Inject constructor(
    private val cartRepository: CartRepository,
) : UseCase<Flowable<Int>, Void?> {

    override fun execute(params: Void?): Flowable<Int> = cartRepository.observeTotalQuantity()
}
