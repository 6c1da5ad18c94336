package payment.ui

import app.payment.model.PaymentData

/**
 * Runs on a successful load (the screen chains it with doOnSuccess): stores the payment data and
 * opens the payment screen, as OpenPaymentScreenFunction does.
 */
class OnPaymentMethodsFailed(private val viewModel: PaymentViewModel) : (PaymentData) -> Unit {
    override fun invoke(paymentData: PaymentData) {
        OpenPaymentScreenFunction(viewModel).invoke(paymentData)
    }
}
