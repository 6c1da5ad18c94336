/*
 * Header list row with caller-supplied type, id, sort order and section index; it never has nested
 * rows.
 */
package app.orders2

import listitem.ListItem2

class SectionHeaderRow constructor(
    val sortOrder: Int,
    val sectionIndex: Int,
    override val rowType: Int,
    override val rowId: String
) : ListItem2 {

    override fun nestedContent(): List<ListItem2>? {
        return null
    }
}
