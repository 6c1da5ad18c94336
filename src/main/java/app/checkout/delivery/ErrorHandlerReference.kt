/*
 * Wraps a view model's handleError as a (Throwable) -> Unit error callback.
 */
package app.checkout.delivery

class ErrorHandlerReference(private val viewModel: DeliveryTypeBaseViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        viewModel.handleError(p1)
    }
}
