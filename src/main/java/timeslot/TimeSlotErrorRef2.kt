/*
 * Passes errors on to the base time slot view model's handleError.
 */
package timeslot

class TimeSlotErrorRef2(private val receiver: BaseTimeSlotViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        receiver.handleError(e)
    }
}
