/*
 * List row holding dashboard tile size, span count and pixel margin; its fixed type 12 doubles as
 * its id, "12".
 */
package uimodel

import listitem.ListItem2

class DashboardTileUiModel(
    val tileWidth: Int,
    val tileHeight: Int,
    val spanCount: Int,
    val marginPx: Int
) : ListItem2 {

    override val rowType: Int = 12

    override val rowId: String = rowType.toString()

    override fun nestedContent(): List<ListItem2>? {
        return null
    }

}
