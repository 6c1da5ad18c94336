/*
 * Pairs three flags that default to false with a required integer loyalty card status.
 */
package be.dralera.core.model.dto.home

data class EarnBurnConfigs(
    val isIbiza: Boolean = false,
    val isEarnTabToggle: Boolean = false,
    val isFeatureEnabled: Boolean = false,
    val loyaltyCardStatus: Int
)
