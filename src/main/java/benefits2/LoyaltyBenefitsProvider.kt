/*
 * Contract for one asynchronous fetch of the loyalty benefits response.
 */
package benefits2

import be.dralera.core.model.retrofit.response.benefits.IbizaLoyaltyBenefitsResponse
import io.reactivex.Single

interface LoyaltyBenefitsProvider {

    fun getBenefits(): Single<IbizaLoyaltyBenefitsResponse>
}
