/*
 * Runs one benefit-availability check for a fixed request as a suspending call that yields a
 * Boolean.
 */
package synomex.interactor2

import benefits.BenefitParams

class BenefitAvailableCoroutine(
    private val benefitAvailabilityChecker: BenefitAvailabilityChecker,
    private val request: BenefitParams,
) {
    suspend operator fun invoke(): Boolean {
        // blockingGet holds the calling thread until the use case returns its answer.
        return benefitAvailabilityChecker.checkIsBenefitAvailableUseCase.execute(request).blockingGet()
    }
}
