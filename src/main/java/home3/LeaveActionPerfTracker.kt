/*
 * Sends a performance event for the leave_action step of a quantity change through the presenter's
 * analytics tracker.
 */
package home3

import tracking2.ParentEvent
import app.navigation16.NoOpAction

class LeaveActionPerfTracker(private val receiver: Any) : Function0<Unit> {
    override fun invoke() {
        // The untyped receiver must be a HomePresenter, or this cast throws ClassCastException.
        val presenter = receiver as HomePresenter
        presenter.analyticsTracker.track(ParentEvent("[PERF] Overall: Change qty", "leave_action"), NoOpAction)
    }
}
