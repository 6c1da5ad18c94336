/*
 * Holds an earn-points action's active flag, code and optional (nullable) points.
 */
package be.dralera.core.model.dto.earnpoints

data class EarnPointsActionConfig(
    val isActive: Boolean,
    val code: String,
    val points: Int?,
)
