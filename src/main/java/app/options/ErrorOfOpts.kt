/*
 * An error row for the options list, typed 508 and identified by its code, with no nested rows.
 */
package app.options

import listitem.ListItem2

data class ErrorOfOpts(
        val code: String,
        val error: String
) : ListItem2 {
    override val rowType get() = 508
    override val rowId get() = code
    override fun nestedContent(): List<ListItem2>? = null
}
