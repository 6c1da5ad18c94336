/*
 * An RxJava Action: code 0 opens the cart and posts true to isAmending; any other code reloads the
 * order details for the current orderCode.
 */
package orderdetails2

import io.reactivex.functions.Action

class DelayedAction(private val viewModel: OrderDetailsViewModel, private val action: Int) : Action {
    override fun run() {
        if (action == 0) {
            viewModel.cartNavigation.openCart()
            viewModel.isAmending.postValue(true)
        } else {
            viewModel.loadOrderDetails(
                viewModel.orderCode.value.orEmpty(),
                NoOpAction,
                RefreshOrdersAction(viewModel)
            )
        }
    }
}
