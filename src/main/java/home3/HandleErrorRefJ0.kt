/*
 * Routes errors to HomePresenter.handleError; the untyped receiver must be a HomePresenter.
 */
package home3

class HandleErrorRefJ0(private val receiver: Any) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        (receiver as HomePresenter).handleError(e)
    }
}
