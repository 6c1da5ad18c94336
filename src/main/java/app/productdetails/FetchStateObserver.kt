/*
 * Emits child timing events for the change-quantity trace that ChangeQtyStartAction opens, driven
 * by cart FetchState updates. It acts only while isChangingQuantity is true, and other states are
 * ignored.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import be.dralera.core.model.dto.cart.FetchState
import tracking2.TrackingUtils

internal class FetchStateObserver(
    private val viewModel: ProductDetailsViewModel,
) : Function1<FetchState, Unit> {
    override fun invoke(it: FetchState) {
        val changing = viewModel.isChangingQuantity
        val analytics = viewModel.analyticsTracker

        // On Processing, marks a pending perf stop and records the post-render child entering.
        if (changing && it == FetchState.Processing) {
            viewModel.hasPendingPerfStop = true

            TrackingUtils.trackChildAction(
                analytics,
                "[PERF] UI post-render: Change qty",
                "[PERF] Overall: Change qty",
                "enter_action",
                NoOpAction
            )
        } else if (viewModel.isChangingQuantity && it == FetchState.Success) {
            TrackingUtils.trackChildAction(
                analytics,
                "[PERF] HTTP: Change qty",
                "[PERF] Overall: Change qty",
                "leave_action",
                EmptyAction
            )

            // Clearing the flag ends the trace, so later Success states emit nothing until a new
            // quantity change starts.
            viewModel.isChangingQuantity = false
        }
    }
}
