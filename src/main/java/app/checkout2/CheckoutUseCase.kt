/*
 * Asks the checkout service whether a delivery address is eligible for fast delivery for a cart,
 * and completes only when it is.
 */
package app.checkout2

import app.cart3.ServerErrorTranslator
import checkout3.CheckoutService
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Completable
import javax.inject.Inject

class CheckoutUseCase @Inject constructor(
    private val checkoutRepository: CheckoutService
) : ServerErrorTranslator<Completable, CheckoutUseCase.Param>() {
    override fun execute(params: Param): Completable {
        val eligibility = checkoutRepository.validateFdAddress(params.userCart, params.deliveryAddressId).flatMapCompletable {
            FastDeliveryEligibilityMapper(it)
        }
        // Errors from the service call and the ineligibility error raised by
        // FastDeliveryEligibilityMapper both pass through mapCartError before they reach the
        // subscriber.
        return eligibility.onErrorResumeNext { Completable.error(mapCartError(it)) }
    }

    data class Param(
        val userCart: UserCart,
        val deliveryAddressId: String
    )
}
