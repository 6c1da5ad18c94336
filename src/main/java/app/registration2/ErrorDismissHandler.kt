package app.registration2

/* Hides the loading state once the step has ended, with or without an error. */
class ErrorDismissHandler(private val viewModel: RegistrationViewModel) : Function2<Any?, Throwable?, Unit> {

    /**
     * Both arguments are ignored, so loading is hidden on success and on error alike.
     */
    override fun invoke(t1: Any?, t2: Throwable?) {
        viewModel.hideLoading()
    }
}
