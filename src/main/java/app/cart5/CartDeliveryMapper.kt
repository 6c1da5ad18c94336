package app.cart5

import aw0.b_2
import timeslot.SelectTimeSlotData

class CartDeliveryMapper(
    private val owner: FastDeliveryCheckout,
    private val cartState: SelectTimeSlotData
) : Function1<Boolean, b_2> {
    /**
     * The Boolean argument is ignored; the captured cartState is always used.
     */
    override fun invoke(it: Boolean): b_2 = owner.selectTimeSlotsUseCase.execute(cartState)
}
