/*
 * Function object that forwards any Throwable to the view model's handleError.
 */
package payment.ui

class HandleErrorFunction(private val viewModel: PaymentViewModel) :
    (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        viewModel.handleError(t)
    }
}
