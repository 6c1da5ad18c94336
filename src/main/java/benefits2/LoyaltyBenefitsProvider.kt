package benefits2

import be.dralera.core.model.retrofit.response.benefits.IbizaLoyaltyBenefitsResponse
import rx.maybe.d0_2

/**
 * Supplies the loyalty benefits response; implementations decide where it comes from.
 */
interface LoyaltyBenefitsProvider {

    fun getBenefits(): d0_2<IbizaLoyaltyBenefitsResponse>
}
