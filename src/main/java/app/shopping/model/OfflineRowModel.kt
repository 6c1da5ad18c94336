/*
 * List row with the fixed id "3" and row type 3; offlineRowType is 0 when hasNetwork is true and 4
 * otherwise.
 */
package app.shopping.model

import rows.BaseRowModel

class OfflineRowModel(
    hasNetwork: Boolean
) : BaseRowModel(hasNetwork) {

    override val rowId = ID.toString()

    val offlineRowType = if (hasNetwork) 0 else 4

    override val rowType = 3

    companion object {
        const val ID = 3
    }
}
