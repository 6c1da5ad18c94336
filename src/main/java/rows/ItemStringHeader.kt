/*
 * A list header row holding a String title and a caller-supplied row id.
 */
package rows

import listitem.ListItem2

data class ItemStringHeader constructor(
    override val rowId: String,
    val title: String
) : ListItem2 {

    override val rowType: Int get() = 64532

    override fun nestedContent(): List<ListItem2>? = null
}
