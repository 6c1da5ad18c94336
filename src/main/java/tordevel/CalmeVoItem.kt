/*
 * A list row that shows a balance with a title, an expiry date and an optional icon.
 */
package tordevel

import listitem.ListItem2 as ListItem


data class CalmeVoItem(
    val title: String,
    val balanceFormatted: String,
    val formattedExpirationDate: String, // already formatted
    val iconUrl: String?
) : ListItem {

    /**
     * Rows are keyed by title, so two items with the same title share a rowId.
     */
    override val rowId = title
    override val rowType = 1
    override fun nestedContent(): List<ListItem>? = null
}
