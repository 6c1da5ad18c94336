/*
 * Forwards an error from a stream to the view model's handleError.
 */
package app.alternatives

internal class CartErrorHandlerRef(private val viewModel: CartProductsViewModel) : (Any) -> Unit {

        override fun invoke(it: Any) {
                viewModel.handleError(it as Throwable)
        }
}
