/*
 * Leaflet category title as a list row; all instances share type and id 1101.
 */
package app.leaflet

import listitem.ListItem2

data class LeafletType(val title: String) : ListItem2 {
    override val rowType: Int
        get() = 1101
    override val rowId: String
        get() = "1101"
    override fun nestedContent(): List<ListItem2>? = null
}
