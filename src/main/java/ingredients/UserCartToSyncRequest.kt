/*
 * Wraps a user cart in FetchRequest.Sync for enqueueing as a cart sync.
 */
package ingredients

import be.dralera.core.model.dto.cart.FetchRequest
import be.dralera.core.model.dto.cart.UserCart

object UserCartToSyncRequest : Function1<UserCart, FetchRequest> {
    override fun invoke(userCart: UserCart) = FetchRequest.Sync(userCart)
}
