/*
 * An options error row typed 509 whose id is the error text itself, so identical messages share an
 * id.
 */
package app.options

import listitem.ListItem2

data class ErrorOfOptsBackoffice(
        val error: String
) : ListItem2 {
    override val rowType get() = 509
    override val rowId get() = error
    override fun nestedContent(): List<ListItem2>? = null
}
