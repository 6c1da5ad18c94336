/*
 * Pairs any cart with the one PlaceOrderBody given at construction, so the result can map a stream
 * of carts into requests.
 */
package app.checkout4

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.feature.payment.model.request.PlaceOrderBody
import be.dralera.feature.payment.model.request.PlaceOrderRequest

class CreatePlaceOrderRequest(private val body: PlaceOrderBody) :
    (UserCart) -> PlaceOrderRequest {
    override fun invoke(userCart: UserCart) =
        PlaceOrderRequest(userCart, body)
}
