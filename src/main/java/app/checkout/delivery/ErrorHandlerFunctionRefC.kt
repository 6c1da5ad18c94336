package app.checkout.delivery

internal class ErrorHandlerFunctionRefC(@JvmField val receiver: Any?) : (Throwable) -> Unit {
    /**
     * Casts the receiver on each call. A receiver that is not DeliveryTypeBaseViewModel throws
     * ClassCastException.
     */
    override fun invoke(p1: Throwable) {
        (receiver as DeliveryTypeBaseViewModel).handleError(p1)
    }
}
