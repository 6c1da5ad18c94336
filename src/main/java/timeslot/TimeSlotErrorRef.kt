/*
 * Function wrapper that forwards each error to the slot view model's handleError.
 */
package timeslot

class TimeSlotErrorRef(private val receiver: BaseTimeSlotViewModel) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        receiver.handleError(e)
    }
}
