/*
 * Bundles three flags, each false unless given, with a required integer loyalty card status.
 */
package be.dralera.core.model.dto.home

data class BurnPartnersConfigs(
    val isIbiza: Boolean = false,
    val isEarnBurnHub: Boolean = false,
    val isBurnPartners: Boolean = false,
    val loyaltyCardStatus: Int
)
