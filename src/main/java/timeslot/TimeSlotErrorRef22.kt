/*
 * Passes errors on to the time slot view model's handleError.
 */
package timeslot

class TimeSlotErrorRef22(private val receiver: TimeSlotViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        receiver.handleError(e)
    }
}
