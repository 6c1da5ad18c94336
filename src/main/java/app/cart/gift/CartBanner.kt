/*
 * A cart banner row with fixed id and type 1110 and no nested content; viewType always equals
 * rowType.
 */
package app.cart.gift

import listitem.ListItem2

data class CartBanner(val message: String, val buttonText: String, val forceDeep: Boolean = true) : CartListItem, ListItem2 {
    override val rowId: String = "1110"
    override val viewType: Int
        get() = rowType
    override val rowType: Int = 1110
    override fun nestedContent(): List<ListItem2>? = null
}
