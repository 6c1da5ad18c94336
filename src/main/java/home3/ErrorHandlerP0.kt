/*
 * Function object that hands each Throwable to the HomePresenter's handleError method.
 */
package home3

class ErrorHandlerP0(
    private val presenter: HomePresenter
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.handleError(throwable)
    }
}
