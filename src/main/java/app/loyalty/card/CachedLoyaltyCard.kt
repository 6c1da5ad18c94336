/*
 * Card id and barcode image path; empty strings stand for no cached card.
 */
package app.loyalty.card

data class CachedLoyaltyCard(
    val barcodeCardId: String = "",
    val barcodePath: String = ""
)
