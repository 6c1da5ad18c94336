/*
 * Holds two flags, both false by default, and a required loyalty card status.
 */
package be.dralera.core.model.dto.home

data class QuavoLixConfigs(
    val isIbiza: Boolean = false,
    val QuavoLixConfigsToggle: Boolean = false,
    val loyaltyCardStatus: Int,
)
