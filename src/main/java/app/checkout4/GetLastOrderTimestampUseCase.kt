/*
 * Reads the stored last-order timestamp and runs it through GetLastOrderTimestampFlow, which may
 * reset it to 0. The flow uses both public repositories held here.
 */
package app.checkout4

import app.checkout2.UseCase
import app.routing.RouteProvider
import io.reactivex.Single
import javax.inject.Inject
import payment.checkout.PaymentRepository

class GetLastOrderTimestampUseCase @Inject constructor(
    val paymentRepository: PaymentRepository,
    val buildConfigRepository: RouteProvider
) : UseCase<Single<Long>, Void?> {

    override fun execute(params: Void?): Single<Long> =
        (paymentRepository.observeCheckoutState() as Single<Long>).flatMap(

            GetLastOrderTimestampFlow(this)::invoke
        )
}
