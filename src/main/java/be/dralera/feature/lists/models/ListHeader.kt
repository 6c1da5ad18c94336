/*
 * Header row with default row type 1000 and no nested rows.
 */
package be.dralera.feature.lists.models

import listitem.ListItem2 as ListItem

data class ListHeader(
    override val rowType: Int = 1000
) : ListItem {
    /**
     * The empty string means every header instance shares the same rowId.
     */
    override val rowId: String = ""
    override fun nestedContent(): List<ListItem>? = null
}
