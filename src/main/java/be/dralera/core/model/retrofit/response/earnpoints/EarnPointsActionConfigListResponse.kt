/*
 * Wraps the list of earn-points action configs, read from the JSON key "earnPointsActionConfigs"
 * into configs.
 */
package be.dralera.core.model.retrofit.response.earnpoints

import com.google.gson.annotations.SerializedName

data class EarnPointsActionConfigListResponse(
    @SerializedName("earnPointsActionConfigs") val configs: List<EarnPointsActionConfigResponse>
)
