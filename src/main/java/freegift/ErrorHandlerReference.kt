/*
 * Function object that forwards every throwable to the view model's handleError.
 */
package freegift

class ErrorHandlerReference(
    private val viewModel: FreeGiftViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}
