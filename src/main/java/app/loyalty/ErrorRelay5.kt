package app.loyalty

// Forwards the error to the view model's error handler.
class ErrorRelay5(private val viewModel: LoyaltyViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}
