/*
 * Passes TrackingUtils the HTTP and overall change-quantity trace names, the enter_action key and
 * ChangeQtyOverallTrace on each call.
 */
package home3

import app.functions.Function0
import tracking2.TrackingUtils

class ChangeQtyPerfTracer(private val viewModel: HomePresenter) : Function0<Unit> {
    override operator fun invoke() {
        TrackingUtils.trackAction(
            viewModel.analyticsTracker,
            "[PERF] HTTP: Change qty",
            "[PERF] Overall: Change qty",
            "enter_action",
            ChangeQtyOverallTrace
        )
    }
}
