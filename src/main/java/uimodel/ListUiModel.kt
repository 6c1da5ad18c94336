/*
 * List row wrapping item rows, exposed as a read-only List; its type 1 gives every instance id
 * "1".
 */
package uimodel

import listitem.ListItem2

class ListUiModel(
    items: ArrayList<ListItem2>
) : ListItem2 {

    val items: List<ListItem2> = items

    override val rowType: Int = 1

    override val rowId: String = rowType.toString()

    override fun nestedContent(): List<ListItem2>? {
        return null
    }

}
