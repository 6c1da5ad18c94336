/*
 * Passes each error straight to the presenter's handleError, with no cast involved.
 */
package home3

class HandleErrorRefV0(private val receiver: HomePresenter) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        receiver.handleError(e)
    }
}
