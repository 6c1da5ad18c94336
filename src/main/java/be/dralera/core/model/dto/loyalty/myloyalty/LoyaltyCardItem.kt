/*
 * Loyalty card data for a list row: the card number, the barcode as a URL or a bitmap, daughter
 * card numbers and status details.
 */
package be.dralera.core.model.dto.loyalty.myloyalty

import android.graphics.Bitmap
import listitem.ListItem2

data class LoyaltyCardItem(
    val cardNumber: String,
    val barCodeUrl: String?,
    val barCodeImage: Bitmap?,
    val daughterCardNumbers: List<String>,
    val isCardActive: Boolean,
    val issueDate: Long,
    val infoMessage: String,
) : ListItem2 {

    /**
     * Fixed id and type shared by every instance.
     */
    override val rowId: String
        get() = "1471"

    override val rowType: Int
        get() = 1471

    override fun nestedContent(): List<ListItem2>? = null
}
