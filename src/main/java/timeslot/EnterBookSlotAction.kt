/*
 * A subscribe-time callback: once it is handed a disposable, which it ignores, it tracks the
 * overall book-slot enter event on the view model's tracker.
 */
package timeslot

import io.reactivex.disposables.Disposable
import tracking2.ParentEvent as TrackedEvent

internal class EnterBookSlotAction(private val viewModel: TimeSlotSelectionViewModel2) : (Disposable) -> Unit{

	override fun invoke(p1: Disposable) {
		viewModel.analyticsTracker.track(TrackedEvent("[PERF] Overall: Book slot", "enter_action"), BookSlotPerfLambda(viewModel))
	}
}
