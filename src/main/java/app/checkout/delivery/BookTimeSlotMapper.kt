package app.checkout.delivery

import app.alternatives.LambdaDispatcher
import io.reactivex.Completable

class BookTimeSlotMapper(private val interactor: CheckoutRepository) : (CheckoutRepository.BookTimeSlot) -> Completable {

    override fun invoke(bookTimeSlot: CheckoutRepository.BookTimeSlot): Completable {
        val selectedDay = bookTimeSlot.selectedDay
        // Without a selected day, Completable.complete() is returned and no booking work is built.
        return if (selectedDay != null) {
            val slotCode: String = bookTimeSlot.slotId?.slotCode ?: selectedDay.timeSlots.firstOrNull()?.slotCode ?: ""
            with(interactor) {
                // This is the default slot when the day holds it, else the day's first slot. An
                // empty string means the day has no slots.
                val bookAndFetch = cartMapper.fetch(slotCode)
                    .andThen(userDeliveryService.observeCart())
                bookAndFetch.flatMapCompletable(LambdaDispatcher(15, CartSlotBookingMapper(selectedDay, slotCode, interactor)))
            }
        } else {
            Completable.complete()
        }
    }

}
