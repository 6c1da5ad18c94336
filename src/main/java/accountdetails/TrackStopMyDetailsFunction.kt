/*
 * On each call, builds a new ParentEvent with a fixed name and action and sends it to the
 * receiver's analytics tracker.
 */
package accountdetails

internal class TrackStopMyDetailsFunction(private val receiver: AccountDetailsViewModel) : Function0<kotlin.Unit> {
    override fun invoke() {
        val event = tracking2.ParentEvent("[PERF] Overall: My details", "leave_action")
        this.receiver.analyticsTracker.execute(event, null)
    }
}
