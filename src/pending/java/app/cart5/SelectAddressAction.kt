package app.cart5

import app.checkout2.CheckoutUseCase
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Completable

/**
 * Puts the resolved address on the cart for fast delivery. With validateAddress the address is
 * first checked for fast delivery coverage; an address already on the cart is not set again.
 */
class SelectAddressAction(
    private val checkout: FastDeliveryCheckout,
    private val validateAddress: Boolean
) : (Pair<FastDeliveryCheckout.AddressInfo, UserCart>) -> Completable {
    override fun invoke(addressAndCart: Pair<FastDeliveryCheckout.AddressInfo, UserCart>): Completable {
        val (address, cart) = addressAndCart
        val validation = if (validateAddress) {
            checkout.validateFDAddressUseCase.execute(CheckoutUseCase.Param(cart, address.addressUid))
        } else {
            Completable.complete()
        }
        return if (address.isSelected) {
            validation
        } else {
            validation.andThen(checkout.selectDeliveryAddressUseCase.execute(Pair(cart, address.addressUid)))
        }
    }
}
