package app.cart3

import app.cart.facade.CartRepository
import app.checkout2.UseCase
import cart.CartDetails
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * Streams the stored cart summary, emitting again whenever it changes; the input is never read.
 */
class CartRepositoryDelegate @Inject constructor(
    private val cartRepository: CartRepository,
) : UseCase<Flowable<CartDetails>, Void?> {

    override fun execute(params: Void?): Flowable<CartDetails> = cartRepository.observeCartSummary()
}
