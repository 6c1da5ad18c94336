/*
 * Bundles two points-history flags, both false by default, with a loyalty card status code.
 */
package be.dralera.core.model.dto.home

data class PointsHistoryConfigs(
    val isPointsHistoryEnabled: Boolean = false,
    val isFeatureEnabled: Boolean = false,
    val loyaltyCardStatus: Int,
)
