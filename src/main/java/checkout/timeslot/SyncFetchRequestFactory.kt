/*
 * Stateless singleton that wraps a cart in a FetchRequest.Sync, for use wherever a cart-to-request
 * function is expected.
 */
package checkout.timeslot

import be.dralera.core.model.dto.cart.FetchRequest
import be.dralera.core.model.dto.cart.UserCart

object SyncFetchRequestFactory : (UserCart) -> FetchRequest.Sync {
    override fun invoke(cart: UserCart): FetchRequest.Sync {
        return FetchRequest.Sync(cart)
    }
}
