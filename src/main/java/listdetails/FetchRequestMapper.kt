/*
 * Wraps a user cart in a FetchRequest.Sync request, adding no other fields or checks.
 */
package listdetails

import be.dralera.core.model.dto.cart.FetchRequest
import be.dralera.core.model.dto.cart.UserCart

object FetchRequestMapper : (UserCart) -> FetchRequest.Sync {
    override fun invoke(p1: UserCart): FetchRequest.Sync {
        return FetchRequest.Sync(p1)
    }
}
