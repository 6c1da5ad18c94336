/*
 * Forwards failures of the mode-0 fast-delivery-service check to the view model's handleError.
 */
package app.usp


class ServiceChangeErrorHandler(private val receiver: UspViewModel) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) = receiver.handleError(p1)
}
