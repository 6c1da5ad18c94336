/*
 * Emits the same triple for every state. In state 2, an error from the owner's completable fails
 * the Single, and the triple is never emitted.
 */
package home2

import app.binding.combine.OptionalValue
import providers.Providers
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import io.reactivex.Completable
import io.reactivex.Single

/**
 * For state 2 the owner's completable runs first, then the loyalty data is emitted.
 */
class LoyaltyFlowFunction(
    private val owner: HomeViewModel
) : (Triple<Int, Loyalty, OptionalValue<UserPersonalData>?>) -> Single<Any?> {

    override fun invoke(loyaltyData: Triple<Int, Loyalty, OptionalValue<UserPersonalData>?>): Single<Any?> =
        if (loyaltyData.first == 2) {
            (Providers.get(owner.clearLoyaltyCacheUseCase) as Completable)
                .toSingle {
                    // This supplier is called only after the completable completes.
                    loyaltyData
                }
        } else {
            // Any state other than 2, including 3, emits at once.
            Single.just(loyaltyData)
        }

}
