package checkout.timeslot

import app.cart.facade.CartRepository
import app.checkout2.UseCase
import timeslot2.TimeSlotBannerMapper
import cart.CartDetails
import javax.inject.Inject

class CartSummaryUseCase @Inject constructor(
    private val cartRepository: CartRepository,
    private val mapper: TimeSlotBannerMapper
) : UseCase<aw0.h_2<*>, TimeSlotBanner.EditSlotButtonParams> {

    /**
     * Each cart-details emission is mapped again; the edit-slot flag is passed through unchanged.
     */
    override fun execute(params: TimeSlotBanner.EditSlotButtonParams): aw0.h_2<*> =
        lw0.e0_2(cartRepository.observeCartDetails()) { cartDetails: CartDetails ->
            mapper.map(TimeSlotBannerMapper.Params(cartDetails, params.showEditSlotIfSlotExistButton))
        }
}
