/*
 * Holds one cell's text and a bold flag, defaulting to empty and false.
 */
package be.dralera.core.model.dto.productdetails

data class NutriCell(
    val text: String = "",
    val isBold: Boolean = false
)
