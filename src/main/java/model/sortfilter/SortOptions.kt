/*
 * List row holding the sort choices; the default row id is the row type written as text.
 */
package model.sortfilter

import listitem.ListItem2

public data class SortOptions(
    public val options: List<ProductSort>,
    override val rowId: String = "111"
) : ListItem2 {

    override val rowType: Int = 111

    override fun nestedContent(): List<ListItem2>? = null
}
