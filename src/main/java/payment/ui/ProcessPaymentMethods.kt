package payment.ui

import app.payment.model.PaymentData
import io.reactivex.Completable

/**
 * Initialises online payment for the loaded payment data, as InitOlpFunction does.
 */
class ProcessPaymentMethods(private val viewModel: PaymentViewModel) : (PaymentData) -> Completable {
    override fun invoke(paymentData: PaymentData): Completable = InitOlpFunction(viewModel).invoke(paymentData)
}
