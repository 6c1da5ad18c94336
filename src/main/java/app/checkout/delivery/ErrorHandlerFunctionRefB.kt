package app.checkout.delivery

/**
 * receiver must be a DeliveryTypeBaseViewModel, or invoke throws ClassCastException.
 */
internal class ErrorHandlerFunctionRefB(@JvmField val receiver: Any?) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        (receiver as DeliveryTypeBaseViewModel).handleError(p1)
    }
}
