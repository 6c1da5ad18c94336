/*
 * Reserves the slot named by the given string, then refreshes the cart, then applies a null
 * coupon. andThen subscribes to each step only after the previous one completes, and an error
 * skips the rest.
 */
package checkout.timeslot

import app.cart.facade.CartRepository
import app.checkout2.UseCase
import checkout3.CheckoutService
import io.reactivex.Completable
import javax.inject.Inject

class CheckoutCartUseCase @Inject constructor(
    val checkoutRepository: CheckoutService,
    val cartRepository: CartRepository
) : UseCase<Completable, String> {

    override fun execute(params: String): Completable {
        return checkoutRepository.reserveSlot(params)
            .andThen(cartRepository.refreshCart())
            .andThen(cartRepository.applyCoupon(null))
    }
}
