/*
 * Records a simple tracking action through the home view model's performance tracker, labelled
 * with two performance event names.
 */
package home3

import be.dralera.feature.home.HomeActivity
import tracking2.TrackingUtils

class ProductDetailsFragment(
    val activity: HomeActivity
) : Function0<Unit> {
    override fun invoke() {
        TrackingUtils.trackActionSimple(activity.viewModel.performanceTracker, "[PERF] UI pre-render: Home", "[PERF] Overall: Home", "enter_action")
    }
}
