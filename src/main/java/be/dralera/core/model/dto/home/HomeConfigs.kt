/*
 * Holds two flags that default to false and a required integer loyalty card status.
 */
package be.dralera.core.model.dto.home

data class HomeConfigs(
    val isIbiza: Boolean = false,
    val isFeatureEnabled: Boolean = false,
    val loyaltyCardStatus: Int
)
