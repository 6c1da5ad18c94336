/*
 * Dashboard row whose text, colours and image are ints; the caller picks rowType, and its string
 * form becomes rowId.
 */
package uimodel

import listitem.ListItem2

data class RecipesDashboardItemUiModel(
    override val rowType: Int,
    val text: Int,
    val textColor: Int,
    val imageResId: Int,
    val backgroundColor: Int,
) : ListItem2 {

    override val rowId = rowType.toString()

    override fun nestedContent(): List<ListItem2>? {
        return null
    }

}
