/*
 * Function object that hands every received Throwable to the view model's handleError.
 */
package payment.dropin2

class ErrorHandlerRef2(
    private val viewModel: DropinPaymentViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }
}
