/*
 * Leaflet tile data as a list row; every instance reports the same row type and id, 1100, and no
 * nested content.
 */
package app.leaflet

import listitem.ListItem2

data class LeafletTile(
    val title: String,
    val date: String,
    val imageUrl: String,
    val active: Boolean,
    val url: String
) : ListItem2 {
    override val rowType: Int
        get() = 1100
    override val rowId: String
        get() = "1100"
    override fun nestedContent(): List<ListItem2>? = null
}
