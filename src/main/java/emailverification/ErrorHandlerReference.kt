package emailverification

/**
 * Forwards errors to the error handling of the view model
 */
class ErrorHandlerReference(private val viewModel: EmailViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Lets the view model's error handling be passed where a plain function is expected.
        viewModel.handleError(throwable)
    }
}
