/*
 * Saves the product's main code as locally added, first starting a new session when the session
 * has expired.
 */
package campaign.cart

import app.cart.gift.CartProduct2
import dagger.internal.Preconditions
import io.reactivex.Completable

class SessionExpiredCodeLookup(private val store: CartCampaignUseCases, private val sessionInfo: CartProduct2) : (Boolean) -> Completable {
    override fun invoke(sessionExpired: Boolean): Completable {
        return if (sessionExpired) {
            // checkNotNullFromProvides throws NullPointerException immediately if the
            // start-session use case is null.
            val startSession: Completable = Preconditions.checkNotNullFromProvides(store.startSessionUseCase).execute(null)
            // The save is subscribed only after startSession completes, and a startSession error
            // skips it. Its execute call itself already runs here, while the chain is being built.
            startSession.andThen(store.saveLocallyAddedProductUseCase.execute(sessionInfo.mainData.code))
        } else {
            store.saveLocallyAddedProductUseCase.execute(sessionInfo.mainData.code)
        }
    }
}
