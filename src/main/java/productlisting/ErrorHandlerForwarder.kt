/*
 * Passes each throwable to the view model's handleError, for use as an error callback.
 */
package productlisting

class ErrorHandlerForwarder(private val viewModel: ProductListingViewModel) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        viewModel.handleError(e)
    }


}
