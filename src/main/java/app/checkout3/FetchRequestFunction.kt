/*
 * Builds a Get fetch request for the cart from true, true, "cart" and the flag given at
 * construction.
 */
package app.checkout3

import be.dralera.core.model.dto.cart.FetchRequest
import be.dralera.core.model.dto.cart.UserCart

class FetchRequestFunction(private val flag: Boolean?) : (UserCart) -> FetchRequest {
    override fun invoke(cart: UserCart) = FetchRequest.Get(cart, true, true, "cart", flag)
}
