/*
 * A cart list row with an optional subtotal text, under a fixed row id and row type.
 */
package cart.rows

import listitem.ListItem2

data class SubtotalInfo(
    val subTotalValue: String? = null
) : ListItem2 {

    override val rowId: String
        get() = "3509"

    override val rowType: Int
        get() = 3509
}
