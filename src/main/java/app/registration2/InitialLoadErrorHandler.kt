package app.registration2

/** A failed first load goes to the view model's error handling. */
class InitialLoadErrorHandler(private val viewModel: RegistrationViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }
}
