/*
 * Passes every received Throwable straight to the view model's handleError.
 */
package app.cart2

internal class ErrorHandlerRefB(private val viewModel: ProductListViewModel) : Function1<Throwable, Unit> {
    override fun invoke(p0: Throwable) = viewModel.handleError(p0)
}
