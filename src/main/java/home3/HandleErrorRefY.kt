/*
 * Routes errors to HomePresenter.handleError; the untyped receiver must be a HomePresenter or the
 * cast throws.
 */
package home3

class HandleErrorRefY(private val receiver: Any) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        (receiver as HomePresenter).handleError(e)
    }
}
