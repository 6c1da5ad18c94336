/*
 * Throwable callback that forwards every error to the view model's handleError.
 */
package app.cart2

class ViewModelErrorHandler(
    private val viewModel: ProductListViewModel
) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        viewModel.handleError(p1)
    }

}
