/*
 * Sends the My details performance trace to the activity's analytics tracker, with the pre-render
 * and overall trace names and "enter_action". It reads activity.viewModel on each call, so the
 * view model must already exist when this runs.
 */
package accountdetails

import be.dralera.feature.myaccount.details.MyAccountDetailsActivity
import tracking2.TrackingUtils

internal class PerformanceTraceAction(private val activity: MyAccountDetailsActivity) : () -> Unit {

    override fun invoke() {
        TrackingUtils.trackActionSimple(
            activity.viewModel.analyticsTracker,
            "[PERF] UI pre-render: My details",
            "[PERF] Overall: My details",
            "enter_action"
        )
    }
}
