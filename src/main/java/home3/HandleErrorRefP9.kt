/*
 * Passes each error straight to the view model's handleError, with no cast involved.
 */
package home3

class HandleErrorRefP9(private val receiver: HomeViewModel) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        receiver.handleError(e)
    }
}
