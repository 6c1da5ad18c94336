/*
 * Holds client language, screen dimensions and user agent as one immutable value.
 */
package be.dralera.core.model.dto.dropin

data class ClientInfo(
    val language: String,
    val screenHeight: Int,
    val screenWidth: Int,
    val userAgent: String
)
