/*
 * List row with a title and subtitle; the title is the row id, so equal titles share an id.
 */
package app.offers2

import listitem.ListItem2

data class OffersHeader(
    val title: String,
    val subtitle: String
) : ListItem2 {
    override val rowId: String get() = title
    override val rowType: Int get() = 1003

    override fun nestedContent(): List<ListItem2>? = null
}
