/*
 * Lets the view model's handleError be passed where a Throwable callback is expected.
 */
package app.checkout.delivery

class ErrorHandlerFunction(
    private val receiver: DeliveryTypeBaseViewModel
) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) = receiver.handleError(p1)

}
