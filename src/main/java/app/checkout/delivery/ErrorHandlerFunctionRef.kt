/*
 * Passes each Throwable it receives to the view model's handleError.
 */
package app.checkout.delivery

internal class ErrorHandlerFunctionRef(
    @JvmField
    val receiver: DeliveryTypeBaseViewModel,
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        receiver.handleError(p1)
    }
}
