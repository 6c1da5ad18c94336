/*
 * Row data for a loyalty card list, holding the card number, an optional barcode URL or bitmap,
 * daughter cards, activity state and two messages; it never has nested rows.
 */
package app.loyalty14

import android.graphics.Bitmap
import listitem.ListItem2

data class LoyaltyCardBoostItem(
        val cardNumber: String,
        val barCodeUrl: String?,
        val barCodeImage: Bitmap?,
        val daughterCardNumbers: List<String>? = null,
        val isCardActive: Boolean,
        val issueDate: Long? = null,
        val infoMessage: String,
        val lastPurchaseInfo: String,
        override val rowType: Int = 1479
) : ListItem2 {

    /**
     * Derived from rowType alone, so every item with the default type shares the id 1479.
     */
    override val rowId: String = rowType.toString()

    override fun nestedContent(): List<ListItem2>? = null
}
