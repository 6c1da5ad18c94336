/*
 * Forwards failures of the selected-delivery-type stream to the view model's handleError.
 */
package app.usp


class DeliveryTypeErrorHandler(private val receiver: UspViewModel) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) = receiver.handleError(p1)
}
