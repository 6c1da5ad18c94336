/*
 * Another identical forwarder that sends each Throwable to the view model's handleError.
 */
package payment.ui

class HandleErrorFunctionThird(private val viewModel: PaymentViewModel) :
    (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        viewModel.handleError(t)
    }
}
