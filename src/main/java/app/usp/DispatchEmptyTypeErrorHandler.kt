/*
 * Forwards failures of the dispatch-empty-type stream to the view model's handleError.
 */
package app.usp


class DispatchEmptyTypeErrorHandler(private val receiver: UspViewModel) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) = receiver.handleError(p1)
}
