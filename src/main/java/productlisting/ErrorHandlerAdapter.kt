/*
 * Adapts a PrimaryActionListener into an error callback; the receiver must actually be a
 * ProductListingViewModel, otherwise the cast throws ClassCastException.
 */
package productlisting

import app.feature.callback.PrimaryActionListener

/**
 * Forwards errors to [ProductListingViewModel.handleError].
 */
internal class ErrorHandlerAdapter(private val receiver: PrimaryActionListener) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        (receiver as ProductListingViewModel).handleError(error)
    }
}
