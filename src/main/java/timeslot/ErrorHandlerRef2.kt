/*
 * Forwards any throwable to the time slot view model's handleError.
 */
package timeslot

internal class ErrorHandlerRef2(private val receiver: TimeSlotViewModel) : (Throwable) -> Unit {
	override fun invoke(p1: Throwable) = receiver.handleError(p1)
}
