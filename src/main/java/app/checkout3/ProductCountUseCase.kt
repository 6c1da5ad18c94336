package app.checkout3

import app.checkout2.UseCase
import app.cart.facade.CartRepository
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * The number of product units in the cart, emitted again whenever the cart changes.
 */
class ProductCountUseCase @Inject constructor(
    private val cartRepository: CartRepository
) : UseCase<Flowable<Int>, Void?> {

    override fun execute(params: Void?): Flowable<Int> = cartRepository.observeTotalQuantity()
}
