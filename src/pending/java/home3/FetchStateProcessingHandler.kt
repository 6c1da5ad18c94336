/*
 * Runs only while a quantity change is tracked and the cart fetch reaches Processing; then it
 * marks the change and records the UI post-render trace entry.
 */
package home3

import app.functions.Function1
import be.dralera.core.model.dto.cart.FetchState
import tracking2.TrackingUtils

class FetchStateProcessingHandler(private val viewModel: HomePresenter) : Function1<FetchState, Unit> {
    override operator fun invoke(state: FetchState) {
        if (viewModel.isTrackingQuantity && state == FetchState.Processing) {
            // This flag is only ever set to true here, and any other state leaves it unchanged.
            viewModel.isTrackingQuantityChange = true
            TrackingUtils.trackAction(
                viewModel.analyticsTracker,
                "[PERF] UI post-render: Change qty",
                "[PERF] Overall: Change qty",
                "enter_action",
                ChangeQtyRenderTrace
            )
        }
    }
}
