/*
 * Starts and finishes performance traces for quantity changes and the first cart load as fetch
 * states arrive.
 */
package app.cart.ui

import tracking2.TrackingUtils.trackAction as startPerformanceTrace
import be.dralera.core.model.dto.cart.FetchState

class CartStateObserver(
    private val viewModel: CartViewModel,
) : Function1<FetchState, Unit> {
    override fun invoke(p1: FetchState) {
        viewModel.apply {
            // Processing starts the quantity trace. The next Success ends it and clears the flag,
            // so the first-load branch runs only on a later Success.
            if (isQuantityChanged && p1 == FetchState.Processing) {
                isChangingQuantity = true
                startPerformanceTrace(
                    analyticsTracker,
                    "[PERF] UI post-render: Change qty",
                    "[PERF] Overall: Change qty",
                    "enter_action",
                    NoOpCallback,
                )
            } else if (isQuantityChanged && p1 == FetchState.Success) {
                trackQuantityChangeRequest("leave_action", NoOpCallback)
                isQuantityChanged = false
            } else if (isFirstLoad && p1 == FetchState.Success) {
                // Runs once, because isFirstLoad is cleared right after.
                trackQuantityChangeRequest("leave_action", InitCheckoutPerfTracker(this))
                isFirstLoad = false
            }
        }
    }

}
