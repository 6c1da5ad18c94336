/*
 * Checks whether a benefit is available by first getting guest status, then passing it with the
 * benefit name to the availability use case.
 */
package benefits

import app.usecase.execute
import domain.auth.GuestStatusUseCase
import io.reactivex.Single
import javax.inject.Inject

class BenefitAvailabilityChecker @Inject constructor(val checkIsBenefitAvailableUseCase: BenefitAvailabilityUseCase,
                                                     val checkLoginStateUseCase: GuestStatusUseCase) {

    fun checkAvailability(benefit: String): Single<Boolean> = checkLoginStateUseCase.execute()
            .flatMap(BenefitAuthorizationMapper(benefit, this))
}
