/*
 * Sets a cached loyalty card to state 3 when both the card id and the barcode URL are non-empty,
 * and to state 2 otherwise.
 */
package home2

import app.loyalty14.LoyaltyCached

object LoyaltyStateMapper : Function1<LoyaltyCached, Triple<Int, Any?, LoyaltyCached>> {
    override fun invoke(loyaltyCached: LoyaltyCached): Triple<Int, Any?, LoyaltyCached> =
        if (loyaltyCached.cardId.isNotEmpty()
            && loyaltyCached.barcodeUrl.isNotEmpty()
        ) {
            Triple(3, null, loyaltyCached)
        } else Triple(2, null, loyaltyCached)

}
