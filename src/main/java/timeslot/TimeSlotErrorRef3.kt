/*
 * Sends every throwable to the selection view model's handleError.
 */
package timeslot

internal class TimeSlotErrorRef3(private val receiver: TimeSlotSelectionViewModel2) : (Throwable) -> Unit {
	override fun invoke(p1: Throwable) = receiver.handleError(p1)
}
