/*
 * Placeholder list row whose row id is its row type 513 as text, so every instance shares one id.
 */
package app.jalreno.tiles

import listitem.ListItem2

class PlaceholderTileDto : ListItem2 {
    override val rowId: String
        get() = "513"
    override val rowType: Int
        get() = 513

    override fun nestedContent(): List<ListItem2>? = null
}
