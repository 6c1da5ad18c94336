package app.productdetails

import be.dralera.core.model.dto.cart.FetchRequest
import be.dralera.core.model.dto.cart.UserCart

/** Wraps a UserCart into a Sync fetch request. */
internal object CartSyncMapper : Function1<UserCart, FetchRequest.Sync> {
    /**
     * Each call wraps the given cart in a new Sync request.
     */
    override fun invoke(offlineCart: UserCart): FetchRequest.Sync =
        FetchRequest.Sync(offlineCart)
}
