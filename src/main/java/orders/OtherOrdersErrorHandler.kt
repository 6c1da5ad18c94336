/*
 * Stops the view_orders_other performance trace with the error type when loading fails.
 */
package orders

class OtherOrdersErrorHandler(
    private val viewModel: OrdersViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.performanceMonitor.stopTrace("view_orders_other", "error_type")
    }
}
