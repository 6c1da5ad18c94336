/*
 * Turns each cart-details emission from the cart repository into a time-slot banner value, passing
 * along whether the edit-slot button should show when a slot exists.
 */
package checkout.timeslot

import app.cart.facade.CartRepository
import app.checkout2.UseCase
import timeslot2.TimeSlotBannerMapper
import cart.CartDetails
import javax.inject.Inject

import io.reactivex.Flowable

class CartSummaryUseCase @Inject constructor(
    private val cartRepository: CartRepository,
    private val mapper: TimeSlotBannerMapper
) : UseCase<Flowable<*>, EditSlotButtonUseCase.Params> {

    /**
     * Only the showEditSlotIfSlotExistButton flag of EditSlotButtonUseCase.Params is used, and the
     * element type is erased to Flowable<*>.
     */
    override fun execute(params: EditSlotButtonUseCase.Params): Flowable<*> =
        cartRepository.observeCartDetails().map { cartDetails: CartDetails ->
            mapper.map(TimeSlotBannerMapper.Params(cartDetails, params.showEditSlotIfSlotExistButton))
        }
}
