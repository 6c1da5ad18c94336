/*
 * Holds a badge's name with an optional url and drawable resource id.
 */
package be.dralera.core.model.dto

data class BadgeDto(
    val name: String?,
    val url: String? = null,
    val drawableRes: Int? = null,
)
