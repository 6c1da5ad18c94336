/*
 * Wraps HomePresenter.handleError as a function value so it can be passed as an error callback.
 */
package home3

class HomeErrorHandlerRef(val presenter: HomePresenter) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.handleError(error)
    }
}
