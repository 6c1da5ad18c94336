/*
 * On any Throwable, stops the "request_physical_loyalty" performance trace tagged "error_type",
 * without inspecting the error itself.
 */
package app.loyalty.request

class PhysicalLoyaltyErrorHandler(private val viewModel: BaseRequestLoyaltyCardViewModel): (Throwable) -> Unit{
    override fun invoke(p1: Throwable) {
        viewModel.performanceMonitor.stopTrace("request_physical_loyalty", "error_type")
    }
}
