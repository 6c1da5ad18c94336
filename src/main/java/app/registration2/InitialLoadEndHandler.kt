package app.registration2

/** Hides loading once the first data load ends, with a result or an error. */
class InitialLoadEndHandler(private val viewModel: RegistrationViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.hideLoading()
    }
}
