/*
 * Function object that forwards each Throwable unchanged to HomePresenter.handleError.
 */
package home3

class ErrorHandlerP0Second(
    private val presenter: HomePresenter
) : (Throwable) -> Unit {
    override fun invoke(p0: Throwable) {
        presenter.handleError(p0)
    }
}
