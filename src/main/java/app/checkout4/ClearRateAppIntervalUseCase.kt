/*
 * Clears the stored last order through the payment repository; the parameter is ignored and
 * callers pass null.
 */
package app.checkout4

import app.checkout2.UseCase
import io.reactivex.Completable
import javax.inject.Inject
import payment.checkout.PaymentRepository

class ClearRateAppIntervalUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository,
) : UseCase<Completable, Void?> {
    override fun execute(params: Void?): Completable {
        return paymentRepository.clearLastOrder()
    }
}
