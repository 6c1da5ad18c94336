/*
 * Sends the performance event that marks leaving the home page to the presenter's analytics
 * tracker.
 */
package home3

import tracking2.ParentEvent

class TrackStopHomePageRef(private val receiver: HomePresenter) : Function0<Unit> {

    override fun invoke() {
        val stopEvent = ParentEvent("[PERF] Overall: Home", "leave_action")
        receiver.analyticsTracker.execute(stopEvent, null)
    }
}
