/*
 * Error callback that forwards each Throwable straight to the view model's handleError.
 */
package productlisting

internal class ProductsErrorCallback(private val viewModel: ProductListingViewModel) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) = viewModel.handleError(p1)
}
