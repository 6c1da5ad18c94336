/*
 * Header list row of type 517 without children, keyed by an id defaulting to empty.
 */
package app.jalreno.tiles

import listitem.ListItem2

data class JalreNoHeaderNoOptInsDto(val id: String = "") : ListItem2 {
    override val rowId: String
        get() = id

    override val rowType: Int
        get() = 517

    override fun nestedContent(): List<ListItem2>? = null
}
