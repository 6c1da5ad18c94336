/*
 * When a later page arrives, stores its page number and page count, renders it, and ends the
 * "view_orders_other" trace as a success.
 */
package orders

import app.orders2.OrdersData

class OrdersPageLoadedHandler(
    private val viewModel: OrdersViewModel
) : Function1<OrdersData, Unit> {
    override fun invoke(data: OrdersData) {
        viewModel.apply {
            data.pagination.let {
                this.currentPage = it.page
                this.totalPages = it.totalPages
            }
            // Passing false keeps the lists held by the view model, so this page is merged into
            // the rows already shown.
            renderOrders(data, isIgnorePerformance = false)
            this.performanceMonitor.stopTrace("view_orders_other", "success_type")
        }
    }
}
