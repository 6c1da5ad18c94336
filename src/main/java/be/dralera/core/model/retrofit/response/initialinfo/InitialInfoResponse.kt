/*
 * Gson model for the initial-info payload, which groups configuration groups, reference data,
 * delivery types, the loyalty-profile-to-benefits mapping and earn-points action configs into one
 * object.
 */
package be.dralera.core.model.retrofit.response.initialinfo

import be.dralera.core.model.retrofit.response.RefDataResponse
import be.dralera.core.model.retrofit.response.benefits.IbizaLoyaltyBenefitsResponse
import be.dralera.core.model.retrofit.response.configuration.ConfigurationResponse
import be.dralera.core.model.retrofit.response.delivery.DeliveryTypesResponse
import be.dralera.core.model.retrofit.response.earnpoints.EarnPointsActionConfigListResponse

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the JSON keys, so the SerializedName values set the mapping. Only
 * benefits is nullable; the other fields are declared as non-null types.
 */
data class InitialInfoResponse(
    @SerializedName("configurationGroups") val configurations: ConfigurationResponse,
    @SerializedName("refInfo") val refData: RefDataResponse,
    @SerializedName("deliveryTypes") val deliveryTypes: DeliveryTypesResponse,
    @SerializedName("ibizaLoyaltyProfileToBenefitsMapping") val benefits: IbizaLoyaltyBenefitsResponse?,
    @SerializedName("earnPointsActionConfigs") val earnPointsActionConfigs: EarnPointsActionConfigListResponse
)
