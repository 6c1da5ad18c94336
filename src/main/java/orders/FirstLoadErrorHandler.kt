/*
 * Ends the first-page orders performance trace with an error result when loading fails.
 */
package orders

class FirstLoadErrorHandler(private val viewModel: OrdersViewModel) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        viewModel.apply {
            performanceMonitor.stopTrace("view_orders_first", "error_type")
        }
    }
}
