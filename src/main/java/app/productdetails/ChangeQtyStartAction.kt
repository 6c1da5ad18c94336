/*
 * Starts the change-quantity performance trace by setting a flag and opening a parent event with
 * ChangeQuantityTracker nested inside.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import tracking2.ParentEvent

internal class ChangeQtyStartAction(
    private val receiver: ProductDetailsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        val trackInnerView =
            ChangeQuantityTracker(receiver)

        // FetchStateObserver reads this flag to emit child timings and clears it on Success.
        receiver.isChangingQuantity = true

        receiver.analyticsTracker.track(
            ParentEvent("[PERF] Overall: Change qty", "enter_action"),
            trackInnerView
        )
    }
}
