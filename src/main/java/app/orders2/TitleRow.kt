/*
 * Title list row with caller-supplied type, id and sort order, and no nested rows.
 */
package app.orders2

import listitem.ListItem2

class TitleRow constructor(
    val sortOrder: Int,
    override val rowType: Int,
    override val rowId: String
) : ListItem2 {

    override fun nestedContent(): List<ListItem2>? {
        return null
    }

}
