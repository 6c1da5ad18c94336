/*
 * Groups seven availability flags for home dashboard features; it holds no logic and implements no
 * row interface.
 */
package be.dralera.core.model.dto.home.mykonos

data class HomeDashboardConfigs(
    val isHomeDashboardToggleAvailable: Boolean,
    val isPointsAvailable: Boolean,
    val isSelviVikAvailable: Boolean,
    val isCouponsAvailable: Boolean,
    val isBurnableOffersAvailable: Boolean,
    val isAbPlusWalletAvailable: Boolean,
    val isSavingsAvailable: Boolean
)
