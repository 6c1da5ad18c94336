/*
 * Plain list row of fixed type 5, with rowId "5" and no nested items.
 */
package recipes.ui.model

import listitem.ListItem2 as ListItem

class SpacerUiModel : ListItem {
    override val rowType: Int = 5
    override val rowId: String = rowType.toString()

    override fun nestedContent(): List<ListItem>? = null
}
