package prirotro

class RequestSuccessHandler(val viewModel: LoyaltyCardRequestViewModel) : (cw0.c_2) -> Unit {
    override fun invoke(disposable: cw0.c_2) {
        // Starts the request_digital_loyalty trace that ContentLoadedHandler or RequestErrorLogger
        // stops.
        viewModel.showLoading()
        viewModel.performanceMonitor.startTrace("request_digital_loyalty", null)
    }
}
