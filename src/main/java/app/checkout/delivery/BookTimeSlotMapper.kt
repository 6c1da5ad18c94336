package app.checkout.delivery

import app.alternatives.LambdaDispatcher
import io.reactivex.Completable

class BookTimeSlotMapper(private val interactor: CheckoutRepository) : (CheckoutRepository.BookTimeSlot) -> Completable {

    override fun invoke(bookTimeSlot: CheckoutRepository.BookTimeSlot): Completable {
        val selectedDay = bookTimeSlot.selectedDay
        // Without a selected day, Completable.complete() is returned and no booking work is built.
        return if (selectedDay != null) {
            val slotCode: String = selectedDay.timeSlots.firstOrNull()?.slotCode ?: ""
            with(interactor) {
                // This is the same first-slot code as slotCode above. An empty string means the
                // day has no slots.
                val bookAndFetch = cartMapper.fetch(selectedDay.timeSlots.firstOrNull()?.slotCode ?: "")
                    .andThen(userDeliveryService.observeCart())
                bookAndFetch.flatMapCompletable(LambdaDispatcher(15, CartSlotBookingMapper(selectedDay, slotCode, interactor)))
            }
        } else {
            Completable.complete()
        }
    }

}
