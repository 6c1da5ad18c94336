/*
 * A fixed list row that always carries the ADD_NEW_LIST_ID constant as rowId, uses row type 358
 * and has no nested rows.
 */
package be.dralera.feature.lists.models

import listitem.ListItem2 as ListItem

class AddNewListItem : ListItem {
    companion object {
        const val ADD_NEW_LIST_ID = "AddNewListItem"
    }

    override val rowId: String = ADD_NEW_LIST_ID
    override val rowType: Int = 358
    override fun nestedContent(): List<ListItem>? = null
}
