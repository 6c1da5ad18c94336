/*
 * Chains the fast-delivery checkout steps for one address and cart into a single Completable:
 * create cart addresses, validate the address, select it for delivery, set the dispatch type, then
 * observe checkout defaults. With andThen, each Completable is subscribed only after the previous
 * one completes, so any failure stops the rest.
 */
package app.cart5

import app.checkout2.CheckoutUseCase
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Completable

class FastDeliveryPipeline(
    private val owner: FastDeliveryCheckout
) : Function1<Pair<FastDeliveryCheckout.AddressInfo, UserCart>, Completable> {
    override fun invoke(pair: Pair<FastDeliveryCheckout.AddressInfo, UserCart>): Completable {
        val info = pair.first
        val cart = pair.second

        val preCheckout = FastDeliveryCheckout.createCartAddresses(owner, cart)

        val validateAddress = preCheckout.andThen(
            owner.validateFDAddressUseCase.execute(
                CheckoutUseCase.Param(cart, info.addressUid)
            )
        )

        val selectDelivery = validateAddress.andThen(
            owner.selectDeliveryAddressUseCase.execute(Pair(cart, info.addressUid))
        )

        // Sets the dispatch type directly through the use case's cart repository instead of
        // executing the use case.
        val updateDispatch = selectDelivery.andThen(
            owner.updateDispatchTypeLocallyUseCase.cartRepository.setDispatchType("FAST_DELIVERY")
        )

        return updateDispatch.andThen(owner.checkoutDefaultsHelper.observeCheckoutDefaults())
    }
}
