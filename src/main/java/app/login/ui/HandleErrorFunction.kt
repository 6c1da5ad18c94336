/*
 * Callback that passes each received Throwable to LoginViewModel.handleError.
 */
package app.login.ui

class HandleErrorFunction(private val viewModel: LoginViewModel) : Function1<Throwable, Unit> {
    override fun invoke(t: Throwable) {
        viewModel.handleError(t)
    }
}
