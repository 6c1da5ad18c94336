/*
 * Reads the cart summary, converts it to a Single and passes the cart details with the caller's
 * flag to the banner mapper, which produces the selection result.
 */
package checkout.timeslot

import app.cart.facade.CartRepository
import app.checkout2.UseCase
import cart.CartDetails
import io.reactivex.Single
import javax.inject.Inject
import timeslot.EasyTsrjSelection
import timeslot2.TimeSlotBannerMapper

class EditSlotButtonUseCase @Inject constructor(
    val cartRepository: CartRepository,
    val mapper: TimeSlotBannerMapper
) : UseCase<Single<EasyTsrjSelection>, EditSlotButtonUseCase.Params> {
    /**
     * Holds only the flag that is forwarded unchanged to TimeSlotBannerMapper.Params next to the
     * cart details.
     */
    data class Params(
        val showEditSlotIfSlotExistButton: Boolean
    )

    override fun execute(params: Params): Single<EasyTsrjSelection> =
        cartRepository.getCartSummary()
            .toSingle()
            .map { cartDetails: CartDetails ->
                mapper.map(TimeSlotBannerMapper.Params(cartDetails, params.showEditSlotIfSlotExistButton))
            }
}
