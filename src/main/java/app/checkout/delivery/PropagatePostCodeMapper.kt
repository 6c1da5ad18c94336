/*
 * Sends a PropagatePostCodeRequest built from the cart's ids and the given postal code, returning
 * the session service's result.
 */
package app.checkout.delivery

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.checkout.model.retrofit.request.PropagatePostCodeRequest

class PropagatePostCodeMapper(
    private val interactor: CheckoutRepository,
    private val postCode: String
) : (UserCart) -> Any {
    override fun invoke(cartInfo: UserCart): Any {
        return interactor.sessionService.execute(PropagatePostCodeRequest(cartInfo.cartId, cartInfo.customerId, postCode))
    }
}
