/*
 * Hands every Throwable to the typed receiver's handleError, so no cast is needed.
 */
package app.checkout.delivery

internal class ErrorHandlerFunctionRefD(@JvmField val receiver: DeliveryTypeBaseViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        receiver.handleError(p1)
    }
}
