/*
 * Given a cart and its checkout defaults, resets the delivery service type through the owner's use
 * case when needed, otherwise completes at once.
 */
package app.cart5

import app.checkout.CheckoutDefaultsInfo
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Completable

class CartPaymentResolver(
    private val owner: FastDeliveryCheckout
) : Function1<Pair<UserCart, CheckoutDefaultsInfo>, Completable> {
    override fun invoke(pair: Pair<UserCart, CheckoutDefaultsInfo>): Completable {
        val cart = pair.first
        val defaults = pair.second
        // For example, service 2 triggers an update with Pair(cart, 0), while service 0 completes
        // immediately without calling the use case.
        return if (defaults.service != 0) {
            val updateParams = Pair(cart, 0)
            owner.updateDeliveryServiceTypeUseCase.execute(updateParams)
        } else Completable.complete()
    }
}
