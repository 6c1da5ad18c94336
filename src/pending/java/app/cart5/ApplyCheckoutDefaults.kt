package app.cart5

import app.checkout.CheckoutDefaultsInfo
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Completable

/**
 * Applies stored checkout defaults to the cart: the delivery service type first, then the
 * delivery address when one is stored.
 */
class ApplyCheckoutDefaults(
    private val checkout: FastDeliveryCheckout
) : (Pair<UserCart, CheckoutDefaultsInfo>) -> Completable {
    override fun invoke(cartAndInfo: Pair<UserCart, CheckoutDefaultsInfo>): Completable {
        val (cart, info) = cartAndInfo
        val service = checkout.updateDeliveryServiceTypeUseCase.execute(Pair(cart, info.service))
        return if (info.deliveryAddress.isEmpty()) {
            service
        } else {
            service.andThen(checkout.selectDeliveryAddressUseCase.execute(Pair(cart, info.deliveryAddress)))
        }
    }
}
