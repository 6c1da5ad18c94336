/*
 * List row holding a back-office error text, which also serves as its row id; row type 512, no
 * children.
 */
package app.jalreno.tiles

import listitem.ListItem2

data class JalreNoErrorTileBackofficeDto(val error: String) : ListItem2 {
    override val rowId: String
        get() = error
    override val rowType: Int
        get() = 512

    override fun nestedContent(): List<ListItem2>? = null
}
