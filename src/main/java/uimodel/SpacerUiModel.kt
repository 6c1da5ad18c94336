/*
 * Blank spacing row with no content; type 13, and rowId "13" for every instance.
 */
package uimodel

import listitem.ListItem2

class SpacerUiModel : ListItem2 {

    override val rowType: Int = 13

    override val rowId: String = rowType.toString()

    override fun nestedContent(): List<ListItem2>? {
        return null
    }
}
