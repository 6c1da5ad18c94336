/*
 * Turns any Boolean into the owner's time-slot selection Completable for the stored cart state,
 * ignoring the Boolean's value.
 */
package app.cart5

import io.reactivex.Completable
import timeslot.SelectTimeSlotData

class CartDeliveryMapper(
    private val owner: FastDeliveryCheckout,
    private val cartState: SelectTimeSlotData
) : Function1<Boolean, Completable> {
    override fun invoke(it: Boolean): Completable = owner.selectTimeSlotsUseCase.execute(cartState)
}
