/*
 * Pairs the user's loyalty profile with the profile-to-benefits mapping list used for matching.
 */
package benefits

import be.dralera.core.model.retrofit.response.benefits.IbizaLoyaltyProfileToBenefitsMapping

data class BenefitData(
    val ibizaLoyaltyProfile: String?,
    val ibizaLoyaltyMap: List<IbizaLoyaltyProfileToBenefitsMapping>,
)
