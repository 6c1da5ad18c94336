/*
 * Wraps HomeViewModel.handleError as a function value so it can be passed as an error callback.
 */
package home3

class HomeViewModelErrorRef(val viewModel: HomeViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }
}
