package app.loyalty

// Hides the loading state when an error occurs.
class ErrorScreenRefresher(private val viewModel: LoyaltyViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // The throwable is not inspected; any error simply hides the loading state.
        viewModel.hideLoading()
    }
}
