/*
 * Refreshes the given cart through the checkout service and returns the resulting checkout
 * defaults as a single-value stream.
 */
package app.checkout5

import app.checkout2.UseCase
import checkout3.CheckoutService
import io.reactivex.Single
import be.dralera.core.model.dto.cart.UserCart
import app.checkout.CheckoutDefaultsInfo
import javax.inject.Inject

class CartQuoteUseCase @Inject constructor(private val checkoutRepository: CheckoutService) :
    UseCase<Single<CheckoutDefaultsInfo>, UserCart> {
    override fun execute(params: UserCart) = checkoutRepository.refreshCart(params)
}
