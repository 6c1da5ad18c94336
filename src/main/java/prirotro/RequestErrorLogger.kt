/*
 * On error, closes the request_digital_loyalty trace with error_type instead of success_type.
 */
package prirotro

class RequestErrorLogger(val viewModel: LoyaltyCardRequestViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.performanceMonitor.stopTrace("request_digital_loyalty", "error_type")
    }
}
