/*
 * List item with the fixed id "7" and row type 7 that never has nested content, since
 * nestedContent returns null.
 */
package app.shopping.model

import listitem.ListItem2

class PlaceholderRowModel : ListItem2 {
    override fun nestedContent(): List<ListItem2>? = null

    override val rowType = 7

    override val rowId = ID.toString()

    companion object {
        const val ID = 7
    }
}
