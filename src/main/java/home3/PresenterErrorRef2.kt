/*
 * Forwards each received Throwable to the presenter's handleError.
 */
package home3

class PresenterErrorRef2(
    private val presenter: HomePresenter,
) : Function1<Throwable, Unit> {
    override fun invoke(`p0`: Throwable) {
      presenter.handleError(`p0`)
    }
}
