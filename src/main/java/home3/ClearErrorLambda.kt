/*
 * Hides the presenter's loading state on any error and drops the Throwable itself.
 */
package home3

class ClearErrorLambda(private val viewModel: HomePresenter) : (Throwable) -> Unit {

    override operator fun invoke(p1: Throwable) {
        viewModel.hideLoading()
    }
}
