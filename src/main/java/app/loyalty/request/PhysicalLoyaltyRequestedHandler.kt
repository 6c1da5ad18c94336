package app.loyalty.request

import cw0.c_2

class PhysicalLoyaltyRequestedHandler(private val viewModel: RequestLoyaltyCardViewModel2): (disposable: c_2) -> Unit{
    /**
     * The trace name must match the stopTrace calls in the error and data handlers.
     */
    override fun invoke(p1: c_2) {
        viewModel.showLoading()
        viewModel.performanceMonitor.startTrace("request_physical_loyalty", null)
    }
}
