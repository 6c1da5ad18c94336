package app.checkout3

import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Single

class RemoteDefaultsFunction(private val checkoutService: CheckoutService) :
    (UserCart) -> Single<CheckoutValidate> {

    /**
     * Asks the checkout service for the remote checkout defaults for this cart.
     */
    override fun invoke(cartPayload: UserCart): Single<CheckoutValidate> {
        return checkoutService
            .getRemoteCheckoutDefaultsInfo(cartPayload)
    }
}
