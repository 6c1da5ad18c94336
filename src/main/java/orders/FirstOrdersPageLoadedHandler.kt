/*
 * Handles the first loaded orders page: stores its page number and total page count on the view
 * model, renders it with the first-load flag, then stops the view_orders_first trace as a success.
 */
package orders

import app.orders2.OrdersData

class FirstOrdersPageLoadedHandler(
    private val viewModel: OrdersViewModel
) : (OrdersData) -> Unit {
    private val firstLoad = true

    override fun invoke(ordersData: OrdersData) {
        if (!firstLoad) {
            viewModel.trackContentShown()
        }

        viewModel.currentPage = ordersData.pagination.page
        viewModel.totalPages = ordersData.pagination.totalPages
        viewModel.renderOrders(ordersData, firstLoad)

        viewModel.performanceMonitor.stopTrace("view_orders_first", "success_type")
    }
}
