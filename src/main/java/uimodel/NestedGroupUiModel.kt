/*
 * List row of type 9 holding child rows in children, while nestedContent returns null.
 */
package uimodel

import listitem.ListItem2

class NestedGroupUiModel(
    val children: List<ListItem2>
) : ListItem2 {

    override val rowType: Int = 9

    override val rowId: String = rowType.toString()

    override fun nestedContent(): List<ListItem2>? {
        return null
    }
}
