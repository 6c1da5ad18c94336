/*
 * Maps each Loyalty response to the Completable returned by the injected save use case for it.
 */
package loyalty

import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import io.reactivex.Completable

class LoyaltyMapper(private val deps: LoyaltyUseCases) : (Loyalty) -> Completable {
    override fun invoke(loyalty: Loyalty): Completable = with(deps) {
        saveLoyaltyUseCase.execute(loyalty)
    }
}
