package app.registration2

/* Passes errors into the view-model's error handling. */
class SubmitErrorReference(private val viewModel: RegistrationViewModel) : Function1<Throwable, Unit> {

    override fun invoke(t: Throwable) {
        // Forwards every error unchanged. Nothing is swallowed or retried here.
        viewModel.handleError(t)
    }
}
