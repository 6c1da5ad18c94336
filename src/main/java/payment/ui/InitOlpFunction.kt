/*
 * Turns loaded payment data into a Completable that completes at once when there are no payments,
 * and otherwise runs the interactor's initOlpUseCase with the data's encryption key.
 */
package payment.ui

import io.reactivex.Completable
import app.payment.model.PaymentData

class InitOlpFunction(private val viewModel: PaymentViewModel) :
    (PaymentData) -> Completable {
    override fun invoke(paymentData: PaymentData): Completable {
        if (paymentData.payments.isEmpty()) {
            return Completable.complete()
        }
        return viewModel.paymentInteractor.initOlpUseCase
            .execute(paymentData.encryptionKey) as Completable
    }
}
