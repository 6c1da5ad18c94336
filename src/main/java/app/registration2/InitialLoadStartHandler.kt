package app.registration2

/** Shows loading when the screen's first data starts loading. */
class InitialLoadStartHandler(private val viewModel: RegistrationViewModel) : (Any?) -> Any? {
    override fun invoke(disposable: Any?): Any? {
        viewModel.showLoading()
        return Unit
    }
}
