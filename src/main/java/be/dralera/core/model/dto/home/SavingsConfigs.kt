/*
 * Bundles the isIbiza and isSavings flags, both false by default, with a loyalty card status code.
 */
package be.dralera.core.model.dto.home

data class SavingsConfigs(
    val isIbiza: Boolean = false,
    val isSavings: Boolean = false,
    val loyaltyCardStatus: Int,
)
