/*
 * Exposes, as a stream, whether the cart is dispatched as fast delivery, re-evaluated on every
 * cart summary the repository emits.
 */
package app.bindings

import app.cart.facade.CartRepository
import app.checkout2.UseCase
import io.reactivex.Flowable
import javax.inject.Inject

class FastDeliveryCartItemsUseCase @Inject constructor(
    private val cartRepository: CartRepository
) : UseCase<Flowable<Boolean>, Void?> {

    override fun execute(input: Void?): Flowable<Boolean> {
        return cartRepository.observeCartSummary().map(FastDeliveryItemFilter)
    }
}
