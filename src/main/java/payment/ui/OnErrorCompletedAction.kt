/*
 * Hides the view model's loading state once a result or error arrives, ignoring both values.
 */
package payment.ui

class OnErrorCompletedAction(private val viewModel: PaymentViewModel) :
    (String?, Throwable?) -> Unit {
    override fun invoke(orderCode: String?, error: Throwable?) {
        viewModel.hideLoading()
    }
}
