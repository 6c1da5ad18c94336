/*
 * Divider row with no content; type 7, and rowId "7" for every instance.
 */
package uimodel

import listitem.ListItem2

class SeparatorUiModel : ListItem2 {

    override val rowType: Int = 7

    override val rowId: String = rowType.toString()

    override fun nestedContent(): List<ListItem2>? {
        return null
    }
}
