package app.checkout.delivery

import app.alternatives.LambdaDispatcher
import kw0.g_2

class BookTimeSlotMapper(private val interactor: DeliveryInteractor) : (DeliveryInteractor.BookTimeSlot) -> aw0.b_2 {

    override fun invoke(bookTimeSlot: DeliveryInteractor.BookTimeSlot): aw0.b_2 {
        val selectedDay = bookTimeSlot.selectedDay
        // Without a selected day, g_2.d is returned and no booking work is built.
        return if (selectedDay != null) {
            val slotCode: String = selectedDay.timeSlots.firstOrNull()?.slotCode ?: ""
            with(interactor) {
                // This is the same first-slot code as slotCode above. An empty string means the
                // day has no slots.
                val bookAndFetch = cartMapper.fetch(selectedDay.timeSlots.firstOrNull()?.slotCode ?: "")
                    .d(userDeliveryService.fetch())
                pw0.k_2(bookAndFetch, LambdaDispatcher(15, CartSlotBookingMapper(selectedDay, slotCode, interactor)))
            }
        } else {
            g_2.d
        }
    }

}
