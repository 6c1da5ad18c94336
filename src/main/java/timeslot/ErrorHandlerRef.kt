/*
 * Function wrapper that forwards each error to the reservation view model's handleError.
 */
package timeslot

class ErrorHandlerRef(private val receiver: TimeSlotReservationViewModel) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        receiver.handleError(error)
    }
}
