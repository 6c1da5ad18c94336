/*
 * Runs when a page load is subscribed: posts true to the next-page loading flag and starts the
 * view_orders_other trace.
 */
package orders

import io.reactivex.disposables.Disposable

class OtherOrdersLoadedHandler(
    private val viewModel: OrdersViewModel
) : (Disposable) -> Unit {
    override fun invoke(ordersData: Disposable) {
        viewModel.nextPageLoading.postValue(true)
        viewModel.performanceMonitor.startTrace("view_orders_other", null)
    }
}
