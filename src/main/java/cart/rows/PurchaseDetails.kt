/*
 * A cart list row for a subtotal text, whose row id is its row type as a string.
 */
package cart.rows

import listitem.ListItem2

data class PurchaseDetails(
    val subTotalValue: String,
    val isLastSection: Boolean
) : ListItem2 {

    override val rowId: String
        get() = "1117"

    override val rowType: Int
        get() = 1117
}
