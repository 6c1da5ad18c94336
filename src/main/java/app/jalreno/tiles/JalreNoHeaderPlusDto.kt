/*
 * Header list row of type 515; its id, empty by default, is the row id.
 */
package app.jalreno.tiles

import listitem.ListItem2

data class JalreNoHeaderPlusDto(val id: String = "") : ListItem2 {
    override val rowId: String
        get() = id

    override val rowType: Int
        get() = 515

    override fun nestedContent(): List<ListItem2>? = null
}
