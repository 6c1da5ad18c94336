/*
 * Injectable holder for the benefit-availability use case that BenefitAvailableCoroutine calls.
 */
package synomex.interactor2

import benefits.BenefitAvailabilityUseCase
import javax.inject.Inject

class BenefitAvailabilityChecker @Inject constructor(
    val checkIsBenefitAvailableUseCase: BenefitAvailabilityUseCase
)
