/*
 * Feeds a login-state result into the availability use case for a fixed benefit name.
 */
package benefits

import io.reactivex.Single

class BenefitAuthorizationMapper(val benefit: String, val checker: BenefitAvailabilityChecker) : (Boolean) -> Single<Boolean> {

    override fun invoke(authorized: Boolean) = checker.checkIsBenefitAvailableUseCase.execute(BenefitParams(benefit, authorized))
}
