/*
 * Wraps a list of rows as one row, with rowType 1481, rowId "1481", and no nested content.
 */
package app.loyalty2

import listitem.ListItem2

data class LoyaltyCarousel(
    val carousel: List<ListItem2>
) : ListItem2 {
    override val rowType: Int
        get() = 1481
    override val rowId: String
        get() = "1481"
    override fun nestedContent(): List<ListItem2>? = null
}
