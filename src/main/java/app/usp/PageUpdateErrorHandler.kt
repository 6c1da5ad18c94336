/*
 * Forwards failures of the initial fast-delivery-screen lookup to the view model's handleError.
 */
package app.usp


class PageUpdateErrorHandler(private val receiver: UspViewModel) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) = receiver.handleError(p1)
}
