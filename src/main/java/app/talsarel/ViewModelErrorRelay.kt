/*
 * Forwards each received Throwable unchanged to the view model's handleError.
 */
package app.talsarel

class ViewModelErrorRelay(
    private val viewModel: PlusCardViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}
