/*
 * Holds one earn-points action config from JSON and exposes it through the
 * RawEarnPointsActionConfig interface.
 */
package be.dralera.core.model.retrofit.response.earnpoints

import be.dralera.core.model.dto.earnpoints.RawEarnPointsActionConfig
import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable, so an absent key arrives as null; "pointsToEarn" maps to points and
 * "active" to isActive.
 */
data class EarnPointsActionConfigResponse(
    @SerializedName("active") override val isActive: Boolean?,
    @SerializedName("code") override val code: String?,
    @SerializedName("pointsToEarn") override val points: Int?
) : RawEarnPointsActionConfig
