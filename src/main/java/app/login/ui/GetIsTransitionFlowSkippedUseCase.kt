package app.login.ui

/** A failure to read the unique id after login goes to the view model's error handling. */
class GetIsTransitionFlowSkippedUseCase(private val viewModel: LoginViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}
