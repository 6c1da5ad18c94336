/*
 * Checks whether the session has expired, then saves the product's code, starting a session first
 * when needed.
 */
package campaign.cart

import app.cart.gift.CartProduct2
import dagger.internal.Preconditions
import io.reactivex.Single

class SessionExpiredResetFlow(private val store: CartCampaignUseCases, private val sessionInfo: CartProduct2) : (Int) -> Any? {
    /**
     * The Int argument is ignored, and every call does the same work.
     */
    override fun invoke(unit: Int): Any? {
        val sessionExpiredCheck: Single<Boolean> = Preconditions.checkNotNullFromProvides(store.checkIsSessionExpiredUseCase).execute(null)
        // The result completes only after the save, and an error from the check fails it.
        return sessionExpiredCheck.flatMapCompletable(SessionExpiredCodeLookup(store, sessionInfo))
    }
}
