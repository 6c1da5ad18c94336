/*
 * Passes any stream error on to the view model's handleError.
 */
package app.alternatives

class ReplacementErrorHandlerRef (private val viewModel: CartProductsViewModel) : (Any) -> Unit {

        override fun invoke(it: Any) {
                viewModel.handleError(it as Throwable)
        }
}
