/*
 * Hands the current time, truncated to whole minutes since the epoch, to the payment repository
 * and returns its Completable; the parameter is ignored.
 */
package app.checkout4

import app.checkout2.UseCase
import io.reactivex.Completable
import javax.inject.Inject
import payment.checkout.PaymentRepository

class SaveLastOrderTimestampUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository,
) : UseCase<Completable, Void?> {
    // The timestamp is stored in minutes
    override fun execute(params: Void?): Completable {
        return paymentRepository.getLastOrderTimestamp(System.currentTimeMillis() / (60 * 1000))
    }
}
