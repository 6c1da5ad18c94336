/*
 * Decides whether the user holds a given benefit. Unauthorized users get false at once; otherwise
 * the user's loyalty profile and the benefit mapping are fetched together and matched.
 */
package benefits

import app.account.UserRepository
import app.checkout2.UseCase
import benefits2.LoyaltyBenefitsProvider
import io.reactivex.Single
import javax.inject.Inject

class BenefitAvailabilityUseCase @Inject constructor(private val benefitsRepository: LoyaltyBenefitsProvider,
                                                     private val userInfoRepository: UserRepository) :
        UseCase<Single<Boolean>, BenefitParams> {

    override fun execute(params: BenefitParams): Single<Boolean> {
        // return early that the user is not available if not logged in
        if (!params.authorized) return Single.just(false)

        // zip waits for both sources, and if either fails, the resulting Single fails too.
        val single = Single.zip(userInfoRepository.getFullUserInfo(), benefitsRepository.getBenefits(),
                BenefitDataCombiner.newInstance())
        val mapping = single.flatMap(BenefitMatchPredicate(this, params.benefit))

        return mapping
    }
}
