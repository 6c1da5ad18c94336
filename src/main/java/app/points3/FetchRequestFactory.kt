/*
 * Wraps a cart in a FetchRequest.Sync. It holds no state, so it is shared as a singleton object.
 */
package app.points3

import be.dralera.core.model.dto.cart.FetchRequest
import be.dralera.core.model.dto.cart.UserCart

object FetchRequestFactory : (UserCart) -> FetchRequest {
    override fun invoke(cart: UserCart): FetchRequest = FetchRequest.Sync(cart)
}
