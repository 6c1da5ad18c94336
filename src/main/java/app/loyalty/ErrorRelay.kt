package app.loyalty

// Forwards the error to the view model's error handler.
class ErrorRelay(
    private val viewModel: LoyaltyViewModel,
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // The throwable is passed on unchanged and nothing is logged here.
        viewModel.handleError(throwable)
    }
}
