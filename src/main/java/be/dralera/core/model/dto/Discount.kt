/*
 * Holds a discount's preformatted value together with its label and info text.
 */
package be.dralera.core.model.dto

data class Discount(
    val formattedValue: String,
    val label: String,
    val info: String,
)
