/*
 * Function object that forwards any Throwable to the view model's handleError.
 */
package garvitec

class ErrorHandlerReference(private val receiver: GarviTecViewModel) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable): Unit = receiver.handleError(p1)
}
