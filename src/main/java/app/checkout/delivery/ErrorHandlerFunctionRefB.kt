package app.checkout.delivery

/**
 * receiver must be a DeliveryTypeViewModel2, or invoke throws ClassCastException.
 */
internal class ErrorHandlerFunctionRefB(@JvmField val receiver: Any?) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        (receiver as DeliveryTypeViewModel2).handleError(p1)
    }
}
