package models

import listitem.ListItem2

/**
 * Header above one category of the shopping list; count is the number of products under it.
 */
data class CategoryHeaderItem(val title: String?, val count: Int) : ListItem2 {

    // Matches ItemViewHolderFactory(12), the shopping list header holder.
    override val rowType: Int
        get() = 7

    override val rowId: String?
        get() = title
}
