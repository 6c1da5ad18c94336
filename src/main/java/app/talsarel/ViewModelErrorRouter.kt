/*
 * Routes each incoming error straight into the view model's handleError.
 */
package app.talsarel

class ViewModelErrorRouter(
    private val viewModel: PlusCardViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}
