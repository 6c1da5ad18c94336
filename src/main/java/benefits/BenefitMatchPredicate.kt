/*
 * Emits true if any mapping entry keyed by the user's profile lists the benefit, otherwise false.
 */
package benefits

import app.misc.isTrue
import io.reactivex.Single

class BenefitMatchPredicate(private val useCase: BenefitAvailabilityUseCase, private val benefit: String)
    : (BenefitData) -> Single<Boolean> {

    override operator fun invoke(params: BenefitData): Single<Boolean> {
        // Returns on the first match; entries with duplicate profile keys are scanned until one
        // contains the benefit.
        for (profileEntry in params.ibizaLoyaltyMap) {
            if (profileEntry.key == params.ibizaLoyaltyProfile) {
                if (profileEntry.value?.contains(benefit).isTrue()) {
                    return Single.just(true)
                }
            }
        }
        return Single.just(false)
    }
}
