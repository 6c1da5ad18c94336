/*
 * List row that carries a search query, with fixed row type 8 and no nested items.
 */
package recipes.ui.model

import listitem.ListItem2 as ListItem

data class NoFoundRecipesUiModel(val searchQuery: String) : ListItem {
    override val rowType: Int = 8
    override val rowId: String = rowType.toString()

    override fun nestedContent(): List<ListItem>? = null
}
