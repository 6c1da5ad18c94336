/*
 * RxJava Action that, when run, posts true to the view model's booleanEvent and then loads either
 * the full cart data or only the summary.
 */
package app.cart.ui

import io.reactivex.functions.Action

internal class CartRefreshTask(
    private val viewModel: CartViewModel,
    private val refresh: Boolean,
    private val force: Boolean
) : Action {
    override fun run() {
        viewModel.booleanEvent.postValue(true)
        if (!refresh) {
            viewModel.loadCartData()
        } else {
            // force only affects the summary load; when refresh is false it is ignored.
            viewModel.loadCartSummary(isFastDelivery = force)
        }
    }
}
