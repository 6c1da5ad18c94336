/*
 * Asks the checkout service to select the given slot day for the cart, passing the optional
 * ATP-check flag through unchanged, and reports whether the returned count is above zero.
 */
package checkout.timeslot

import app.checkout2.UseCase
import checkout3.CheckoutService
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay
import io.reactivex.Single
import javax.inject.Inject

class SetSlotDayUseCase @Inject constructor(
    val checkoutRepository: CheckoutService
) : UseCase<Single<Boolean>, SetSlotDayUseCase.Params> {
    data class Params(
        val userCart: UserCart,
        val slotDay: SlotDay,
        val atpCheckRequired: Boolean?
    )

    /**
     * For example, a returned 0 maps to false and 1 maps to true.
     */
    override fun execute(params: Params): Single<Boolean> =
        checkoutRepository.selectTimeSlot(
            params.userCart,
            params.slotDay,
            params.atpCheckRequired
        ).map { it > 0 }
}
