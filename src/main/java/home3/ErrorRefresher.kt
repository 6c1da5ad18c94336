/*
 * On any error, hides the presenter's loading indicator, whatever the Throwable is.
 */
package home3

class ErrorRefresher(
    private val presenter: HomePresenter,
) : Function1<Throwable, Unit> {
    override fun invoke(`p0`: Throwable) {
      presenter.hideLoading()
    }
}
