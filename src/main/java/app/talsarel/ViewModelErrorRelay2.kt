/*
 * Relays any error it is given to the view model's handleError.
 */
package app.talsarel

class ViewModelErrorRelay2(
    private val viewModel: PlusCardViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}
