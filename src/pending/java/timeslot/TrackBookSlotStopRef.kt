package timeslot

import tracking2.TrackedEvent

internal class TrackBookSlotStopRef(private val receiver: TimeSlotSelectionViewModel2) : () -> Unit {
	/**
	 * Closes the book-slot trace with leave_action, passing null as the second argument.
	 */
	override fun invoke() = receiver.performanceTracker.track(TrackedEvent("[PERF] Overall: Book slot", "leave_action"), null)
}
