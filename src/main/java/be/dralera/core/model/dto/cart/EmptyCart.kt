/*
 * Defines a list row with an Int title and subtitle and no nested content.
 */
package be.dralera.core.model.dto.cart

import app.cart.gift.CartListItem
import listitem.ListItem2

data class EmptyCart(val title: Int, val subTitle: Int) : CartListItem, ListItem2 {
    override val rowType = 1114
    override fun nestedContent(): List<ListItem2>? = null
    /**
     * Row id is the row type as text, so "1114".
     */
    override val rowId = rowType.toString()
    override val viewType = rowType
}
