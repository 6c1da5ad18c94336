/*
 * Sends the chosen slot id for the cart to the checkout service's delivery-details call,
 * forwarding the optional ATP flag, and maps the returned count to true when it is above zero.
 */
package checkout.timeslot

import app.checkout2.UseCase
import checkout3.CheckoutService
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Single
import javax.inject.Inject

class UpdateSlotAvailabilityUseCase @Inject constructor(
    val checkoutRepository: CheckoutService
) : UseCase<Single<Boolean>, UpdateSlotAvailabilityUseCase.Params> {
    data class Params(
        val userCart: UserCart,
        val slotId: String,
        val atpCheckRequired: Boolean?
    )

    override fun execute(params: Params): Single<Boolean> =
        checkoutRepository.setDeliveryDetails(params.userCart, params.slotId, params.atpCheckRequired)
            .map { it > 0 }
}
