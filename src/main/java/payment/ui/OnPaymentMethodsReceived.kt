package payment.ui

import app.payment.model.PaymentData

/**
 * Runs when the payment-methods load ends either way and hides the loading indicator.
 */
class OnPaymentMethodsReceived(private val viewModel: PaymentViewModel) : (PaymentData?, Throwable?) -> Unit {
    override fun invoke(paymentData: PaymentData?, error: Throwable?) {
        viewModel.hideLoading()
    }
}
