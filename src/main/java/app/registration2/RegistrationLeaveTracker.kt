/*
 * A function on Unit that, each time it is invoked, reports a registration leave action through
 * the owner's analytics tracker.
 */
package app.registration2

import tracking2.TrackingUtils

internal class RegistrationLeaveTracker(val owner: RegistrationViewModel) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        TrackingUtils.trackActionSimple(owner.analyticsTracker, "[PERF] HTTP: Registration", "[PERF] Overall: Registration", "leave_action")
    }
}
