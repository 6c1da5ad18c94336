/*
 * Function object that passes every Throwable unchanged to ProfileCompletionViewModel.handleError.
 */
package home3

class ErrorHandlerActionDispatcher(
    private val viewModel: ProfileCompletionViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}
