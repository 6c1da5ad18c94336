/*
 * Forwards failures of the time-slot loading chain to the view model's handleError.
 */
package app.usp


class TimeSlotsErrorHandler(private val receiver: UspViewModel) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) = receiver.handleError(p1)
}
