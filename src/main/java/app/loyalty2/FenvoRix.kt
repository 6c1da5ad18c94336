/*
 * Holds a loyalty card's number in two forms, barcode URL, and active state.
 */
package app.loyalty2

data class FenvoRix(
    val cardNumber: String,
    val barCodeUrl: String?,
    val isActive: Boolean,
    val cardNumberNoFormatting: String
)
