package orders

class OtherOrdersLoadedHandler(
    private val viewModel: OrdersViewModel
) : (cw0.c_2) -> Unit {
    /**
     * Starts the "view_orders_other" trace that OtherOrdersErrorHandler stops on error.
     */
    override fun invoke(ordersData: cw0.c_2) {
        val viewModel = viewModel
        viewModel.errorVisible.postValue(true)
        viewModel.performanceMonitor.startTrace("view_orders_other", null)
    }
}
