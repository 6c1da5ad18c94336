package app.productdetails

import productdetails.ProductDetailsViewModel

internal class ErrorHandlerReference(
    private val receiver: ProductDetailsViewModel,
) : Function1<Throwable, Unit> {
    /**
     * Passes the error to the view model's handleError.
     */
    override fun invoke(p1: Throwable) {
        receiver.handleError(p1)
    }
}
