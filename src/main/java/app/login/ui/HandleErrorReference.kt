/*
 * Same forwarding as HandleErrorFunction: each Throwable goes to LoginViewModel.handleError.
 */
package app.login.ui

class HandleErrorReference(private val viewModel: LoginViewModel) : Function1<Throwable, Unit> {
    override fun invoke(t: Throwable) {
        viewModel.handleError(t)
    }
}
