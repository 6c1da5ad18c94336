/*
 * Reserves an address, then reports the postcode-validity check for the same code as the Boolean
 * result.
 */
package checkout.timeslot

import app.checkout2.UseCase
import checkout3.CheckoutService
import io.reactivex.Single
import javax.inject.Inject

class SlotReservationFunction @Inject constructor(private val checkoutRepository: CheckoutService) :
    UseCase<Single<Boolean>, Triple<@JvmSuppressWildcards String, String, String>> {

    override fun execute(params: Triple<String, String, String>): Single<Boolean> {
        val (time, code, fooId) = params
        // The validity Single is subscribed only after reserveAddress completes; if the
        // reservation fails, its error ends the chain.
        return checkoutRepository.reserveAddress(time, code, fooId).andThen(
            checkoutRepository.isPostcodeValid(code),
        )
    }
}
