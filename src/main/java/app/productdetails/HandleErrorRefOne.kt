/*
 * Passes each error it gets to the view model's handleError, as a Throwable callback.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

internal class HandleErrorRefOne(private val viewModel: ProductDetailsViewModel) : Function1<Throwable, Unit> {
    override operator fun invoke(cause: Throwable) = viewModel.handleError(cause)
}
