/*
 * Response body that Gson fills from JSON, holding the list of loyalty-profile-to-benefits
 * mappings.
 */
package be.dralera.core.model.retrofit.response.benefits

import com.google.gson.annotations.SerializedName

data class IbizaLoyaltyBenefitsResponse(
    @SerializedName("ibizaLoyaltyProfileToBenefitsMapping")
    val ibizaLoyaltyMap: List<IbizaLoyaltyProfileToBenefitsMapping>
)
