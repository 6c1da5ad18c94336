/*
 * Wraps one string as a ListItem2 row with fixed id and type 8009.
 */
package app.charity2

import listitem.ListItem2

class TextRow(val text: String) : ListItem2 {
    override val rowId: String
        get() = "8009"

    override val rowType: Int
        get() = 8009

    override fun nestedContent(): List<ListItem2>? = null
}
