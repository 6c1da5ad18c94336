/*
 * Merges user data and the benefits response into BenefitData for Single.zip.
 */
package benefits

import be.dralera.core.model.retrofit.response.benefits.IbizaLoyaltyBenefitsResponse
import be.dralera.feature.user.model.response.FullUserData

class BenefitDataCombiner : (FullUserData, IbizaLoyaltyBenefitsResponse) -> BenefitData {

    override operator fun invoke(data: FullUserData, response: IbizaLoyaltyBenefitsResponse): BenefitData {
        return BenefitData(data.ibizaLoyaltyProfile, response.ibizaLoyaltyMap)
    }

    companion object {
        /**
         * It holds no state, so newInstance hands out this one shared instance instead of creating
         * new objects.
         */
        private val instance = BenefitDataCombiner()

        fun newInstance(): (FullUserData, IbizaLoyaltyBenefitsResponse) -> BenefitData = instance
    }
}
