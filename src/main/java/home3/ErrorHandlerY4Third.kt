/*
 * Function object that relays each Throwable unchanged to HomeViewModel.handleError.
 */
package home3

class ErrorHandlerY4Third(
    private val viewModel: HomeViewModel
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.handleError(e)
    }
}
