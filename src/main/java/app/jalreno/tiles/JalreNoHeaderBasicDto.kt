/*
 * Header list row with row type 516, keyed by an id that defaults to empty.
 */
package app.jalreno.tiles

import listitem.ListItem2

data class JalreNoHeaderBasicDto(val id: String = "") : ListItem2 {
    override val rowId: String
        get() = id

    override val rowType: Int
        get() = 516

    override fun nestedContent(): List<ListItem2>? = null
}
