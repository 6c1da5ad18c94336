/*
 * Fetches and saves loyalty data for a logged-in user unless the cache already has both an image
 * and a card ID.
 */
package app.wiring

import be.dralera.core.service.SyncDataJobIntentService
import io.reactivex.Completable

class LoyaltySyncFunction(val service: SyncDataJobIntentService) : (Boolean) -> Completable {
    override fun invoke(isLoggedIn: Boolean): Completable {
        // Returns early when the user is logged out or both cached parts exist.
        if (!isLoggedIn || service.loyaltyCacheRepository.run { hasImage() && hasCardId() }) {
            return Completable.complete()
        }

        // The loyalty result is handed to SaveLoyaltyFunction.
        val loyaltyObservable = service.getLoyaltyUseCase.execute(null)
        return loyaltyObservable.flatMapCompletable(SaveLoyaltyFunction(service))
    }
}
