/*
 * Handles each pair of fetch state and flag on the presenter, and first closes a quantity-change
 * performance trace when one is open.
 */
package home3

import be.dralera.core.model.dto.cart.FetchState
import tracking2.TrackingUtils

class FetchStateLambda(private val viewModel: HomePresenter) : (Pair<FetchState, Boolean>) -> Unit {

    /**
     * Finishes the pending quantity change trace, if any, and handles the fetch state.
     */
    override operator fun invoke(p1: Pair<FetchState, Boolean>) {
        // isTrackingQuantity marks an open trace, and resetting it right after makes sure each
        // quantity change ends its trace only once.
        if(viewModel.isTrackingQuantity) {
            TrackingUtils.trackAction(
                viewModel.analyticsTracker,
                "[PERF] HTTP: Change qty",
                "[PERF] Overall: Change qty",
                "leave_action", ChangeQtyTrackingLambda())
            viewModel.isTrackingQuantity = false
        }
        // Runs whether or not a trace was open, with the pair's members passed in order.
        viewModel.handleFetchState(p1.first, p1.second)
    }
}
