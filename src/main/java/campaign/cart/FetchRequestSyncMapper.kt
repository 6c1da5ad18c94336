/*
 * Wraps a user cart in a sync fetch request, the input type that FetchRequestExecutorFunction
 * takes.
 */
package campaign.cart

import be.dralera.core.model.dto.cart.FetchRequest
import be.dralera.core.model.dto.cart.UserCart

internal object FetchRequestSyncMapper : Function1<UserCart, FetchRequest> {
    override fun invoke(cart: UserCart)= FetchRequest.Sync(cart)
}
