package shoppinglistui

import listitem.ListItem2

/**
 * The last row of the add-to-shopping-list screen, under the lists: the "create new list" row
 * (row type 3, shown by the create-list contract delegate).
 */
class ListFooterItem : ListItem2 {
    override val rowType: Int = ROW_TYPE
    override val rowId: String = "create_list_footer"

    companion object {
        const val ROW_TYPE = 3
    }
}
