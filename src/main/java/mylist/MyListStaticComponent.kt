/*
 * List row with a fixed default type and ID, and no nested rows.
 */
package mylist

import listitem.ListItem2

data class MyListStaticComponent(
    override val rowType: Int = 3513,
    override val rowId: String = "3513"
) : ListItem2 {

    override fun nestedContent(): List<ListItem2>? = null
}
