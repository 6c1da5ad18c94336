/*
 * Turns an address-and-cart pair into one Completable that sets up the cart's addresses, validates
 * the chosen address and then, when needed, selects it for delivery. Each step uses what the
 * FastDeliveryCheckout given at construction provides, and each starts only after the previous one
 * completes.
 */
package app.cart5

import app.checkout2.CheckoutUseCase
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Completable

class CartCheckoutMapper(
    private val cartHolder: FastDeliveryCheckout,
    private val refresh: Boolean
) : (Pair<*, *>) -> Completable {

    override fun invoke(t: Pair<*, *>): Completable {
        // These casts throw ClassCastException if the pair holds other types.
        val addressInfo = t.first as FastDeliveryCheckout.AddressInfo
        val cart = t.second as UserCart

        // Validation runs only after address creation completes; an error from either ends the
        // chain.
        val checkCartAddresses = FastDeliveryCheckout.createCartAddresses(cartHolder, cart).andThen(
            cartHolder.validateFDAddressUseCase.execute(
                CheckoutUseCase.Param(cart, addressInfo.addressUid)
            )
        )

        // With refresh false and the address already selected, nothing is re-selected; otherwise
        // the address UID is selected for this cart.
        val selectDeliveryAddressCompletable: Completable =
            if (refresh || addressInfo.isSelected.not()) {
                cartHolder.selectDeliveryAddressUseCase.execute(
                    Pair(cart, addressInfo.addressUid)
                )
            } else {
                Completable.complete()
            }

        return checkCartAddresses.andThen(selectDeliveryAddressCompletable)
    }
}
