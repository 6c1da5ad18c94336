/*
 * Adapts the view model's handleError into a plain Throwable callback.
 */
package app.cart2

class CartErrorHandlerReference(val receiver: ProductListViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = receiver.handleError(throwable)
}
