/*
 * Passes each Throwable it receives to the view model's handleError.
 */
package app.cart2

class ErrorHandlerReference(val receiver: ProductListViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = receiver.handleError(throwable)
}
