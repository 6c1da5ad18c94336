/*
 * Serves as the login chain's error callback and hands the Throwable to
 * LoginViewModel.handleError.
 */
package login

class ViewModelErrorRef(private val viewModel: LoginViewModel) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        viewModel.handleError(p1)
    }
}
