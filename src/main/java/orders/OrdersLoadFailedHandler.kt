/*
 * Event callback that posts false to the next-page loading flag whether loading succeeded or
 * failed; both arguments are ignored.
 */
package orders

import app.orders2.OrdersData

class OrdersLoadFailedHandler(
    private val viewModel: OrdersViewModel
) : (OrdersData?, Throwable?) -> Unit {
    override fun invoke(ordersData: OrdersData?, throwable: Throwable?) {
        viewModel.nextPageLoading.postValue(false)
    }
}
