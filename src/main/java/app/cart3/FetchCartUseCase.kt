/*
 * Fetches or refreshes the cart for a FetchRequest and turns any failure into the error that
 * mapCartError gives. When the repository reports amended items, a configuration setting read as a
 * boolean goes to RecalculateCartFetch, which reloads the cart. Otherwise a Get request loads the
 * cart and a Sync request completes without work.
 */
package app.cart3

import app.callables2.ConfigurationRepository
import app.cart.facade.CartRepository
import be.dralera.core.model.dto.cart.FetchRequest
import io.reactivex.Completable

class FetchCartUseCase(
    val cartRepository: CartRepository,
    val featureFlags: ConfigurationRepository,
) : ServerErrorTranslator<Completable, FetchRequest>() {

    override fun execute(params: FetchRequest): Completable {
        // Errors from this check, from the reload and from the load all reach the
        // onErrorResumeNext at the end and are mapped there.
        return cartRepository.hasAmendedItems()
            .flatMapCompletable { hasNotSynced: Boolean ->
                if (hasNotSynced) {
                    // A missing setting counts as false, and RecalculateCartFetch then forces a
                    // price recalculation.
                    featureFlags.getSetting("feature.minibasket.disabled")
                        .map(StringIdentity)
                        .defaultIfEmpty(false)
                        .flatMapCompletable(RecalculateCartFetch(params, this)::invoke)
                } else {
                    when (val request = params) {
                        is FetchRequest.Get -> cartRepository.loadCart(
                            request.userCart,
                            request.refreshCart,
                            request.screen,
                            request.atpCheckRequired
                        )

                        is FetchRequest.Sync -> Completable.complete()
                    }
                }
            }
            .onErrorResumeNext { t: Throwable -> Completable.error(mapCartError(t)) }
    }
}
