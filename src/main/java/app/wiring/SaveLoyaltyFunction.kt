/*
 * Saves fetched loyalty data through the service's saveLoyaltyUseCase as a Completable.
 */
package app.wiring

import be.dralera.core.service.SyncDataJobIntentService
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import io.reactivex.Completable

class SaveLoyaltyFunction(private val service: SyncDataJobIntentService) : (Loyalty) -> Completable {
    override fun invoke(loyalty: Loyalty): Completable {
        // The returned Completable is the use case's result, unchanged.
        val syncUpdateAction = service.saveLoyaltyUseCase.execute(loyalty)
        return syncUpdateAction
    }
}
