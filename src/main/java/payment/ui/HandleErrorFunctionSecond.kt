/*
 * Same forwarding as HandleErrorFunction: hands each Throwable to the view model's handleError.
 */
package payment.ui

class HandleErrorFunctionSecond(private val viewModel: PaymentViewModel) :
    (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        viewModel.handleError(t)
    }
}
