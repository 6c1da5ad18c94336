/*
 * List row of type 8 holding child rows in children, while nestedContent returns null.
 */
package uimodel

import listitem.ListItem2

class NestedSectionUiModel(
    val children: List<ListItem2>
) : ListItem2 {

    override val rowType: Int = 8

    override val rowId: String = rowType.toString()

    override fun nestedContent(): List<ListItem2>? {
        return null
    }
}
