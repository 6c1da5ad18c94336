/*
 * Books a delivery slot for a cart in three steps. It updates slot availability for the day's
 * first slot. It passes the returned value, with the selection data, to BooleanToDeliveryFlow.
 * Only after that completes does it run a sync fetch of the cart.
 */
package app.checkout.delivery

import be.dralera.core.model.dto.cart.FetchRequest
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay
import checkout.timeslot.UpdateSlotAvailabilityUseCase
import io.reactivex.Completable
import timeslot.SelectTimeSlotData

class CartSlotBookingMapper(
    private val slotDay: SlotDay,
    private val slotCode: String,
    private val interactor: CheckoutRepository
) : (UserCart) -> Completable {
    override fun invoke(cart: UserCart): Completable {
        // An empty code stands for a day with no slots; selection still uses the given slotCode.
        val firstSlotCode = slotDay.timeSlots.firstOrNull()?.slotCode ?: ""
        val selectAndUpdateParams = SelectTimeSlotData(
            cart,
            slotDay,
            slotCode,
            false
        )
        return with(interactor) {
            val updateAvailability = userRepository.execute(
                UpdateSlotAvailabilityUseCase.Params(cart, firstSlotCode, null)
            )
            // The flow's result is cast to Completable; any other type throws ClassCastException.
            val selectSlot: Completable = updateAvailability.flatMapCompletable { available -> BooleanToDeliveryFlow(interactor, selectAndUpdateParams)(available) as Completable }
            selectSlot.andThen(slotRepository.execute(FetchRequest.Sync(cart)))
        }
    }
}
