/*
 * Returns the stored checkout state when there is one; if that source completes empty, it falls
 * back to refreshing the given cart.
 */
package app.checkout5

import app.checkout2.UseCase
import checkout3.CheckoutService
import be.dralera.core.model.dto.cart.UserCart
import javax.inject.Inject

class CartSummaryUseCase @Inject constructor(private val checkoutRepository: CheckoutService) :
    UseCase<Any?, UserCart> {
    override fun execute(params: UserCart) =
        checkoutRepository.observeCheckoutState().switchIfEmpty(checkoutRepository.refreshCart(params))
}
