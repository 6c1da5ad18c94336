/*
 * Tracks the overall book-slot leave event on the selection view model's tracker, with no extra
 * callback.
 */
package timeslot

import tracking2.ParentEvent as TrackedEvent

internal class TrackBookSlotStopRef(private val receiver: TimeSlotSelectionViewModel2) : () -> Unit {
	override fun invoke() = receiver.analyticsTracker.track(TrackedEvent("[PERF] Overall: Book slot", "leave_action"), null)
}
