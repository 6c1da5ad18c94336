/*
 * Hides the presenter's loading indicator when an error arrives, ignoring the error itself.
 */
package home3

class ReloadOnErrorHandler(private val presenter: HomePresenter) : Function1<Throwable, Unit> {

    override fun invoke(t: Throwable) {
        presenter.hideLoading()
    }
}
