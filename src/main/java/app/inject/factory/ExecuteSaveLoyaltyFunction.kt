/*
 * Adapts SaveLoyaltyUseCase into a plain function so a Loyalty stream can pass it to
 * flatMapCompletable.
 */
package app.inject.factory

import io.reactivex.Completable
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty

class ExecuteSaveLoyaltyFunction(private val saveLoyaltyUseCase: SaveLoyaltyUseCase) :
    (Loyalty) -> Completable {

    override fun invoke(loyalty: Loyalty): Completable {
        return saveLoyaltyUseCase.execute(loyalty)
    }
}
