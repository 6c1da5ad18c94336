package app.checkout2

import app.cart3.ServerErrorTranslator
import checkout3.CheckoutService
import be.dralera.core.model.dto.cart.UserCart
import javax.inject.Inject

class CheckoutUseCase @Inject constructor(
    private val checkoutRepository: CheckoutService
) : ServerErrorTranslator<aw0.b_2, CheckoutUseCase.Param>() {
    override fun execute(params: Param): kw0.q_2 {
        // The addVoucher response is checked for fast-delivery eligibility before the result is
        // returned.
        val eligibility = pw0.k_2(checkoutRepository.addVoucher(params.userCart, params.deliveryAddressId)) {
            FastDeliveryEligibilityMapper(it)
        }
        // Errors are converted with mapCartError before they reach the caller.
        return kw0.q_2(eligibility) { aw0.b_2.i(mapCartError(it)) }
    }

    data class Param(
        val userCart: UserCart,
        val deliveryAddressId: String
    )
}
