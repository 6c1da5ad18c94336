/*
 * Sends the user cart to the checkout service's refreshCart call and returns the resulting Single
 * of checkout defaults unchanged.
 */
package app.checkout3

import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Single
import checkout3.CheckoutService
import app.checkout.CheckoutDefaultsInfo as CheckoutValidate

class RemoteDefaultsFunction(private val checkoutService: CheckoutService) :
    (UserCart) -> Single<CheckoutValidate> {

    override fun invoke(cartPayload: UserCart): Single<CheckoutValidate> {
        return checkoutService
            .refreshCart(cartPayload)
    }
}
