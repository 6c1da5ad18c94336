/*
 * A navigation tile that also serves as a list row of type 1001 with no nested rows.
 */
package be.dralera.feature.lists.models

import listitem.ListItem2 as ListItem

class ShoppingListTile : contract.ListNavigationTile(), ListItem {
    override val rowType: Int = 1001
    /**
     * rowType is set on the line above, so this yields "1001".
     */
    override val rowId: String = rowType.toString()

    override fun nestedContent(): List<ListItem>? = null
}
