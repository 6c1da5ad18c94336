package app.cart5

import io.reactivex.Completable
import timeslot.SelectTimeSlotData

/**
 * Selects the requested time slot once the stock availability for it was updated; the
 * availability result itself does not stop the selection.
 */
class SelectTimeSlotAction(
    private val checkout: FastDeliveryCheckout,
    private val request: SelectTimeSlotData
) : (Boolean) -> Completable {
    override fun invoke(available: Boolean): Completable =
        checkout.selectTimeSlotsUseCase.execute(request)
}
