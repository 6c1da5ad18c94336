/*
 * A title row for the options list, typed 506 and identified by its code, with no nested rows.
 */
package app.options

import listitem.ListItem2

data class TitleOfOpts(
        val code: String,
        val title: String
) : ListItem2 {
    override val rowType get() = 506
    override val rowId get() = code
    override fun nestedContent(): List<ListItem2>? = null
}
