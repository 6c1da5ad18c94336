/*
 * Stands in the list as a placeholder row, defaulting to rowType and rowId 1485.
 */
package app.loyalty2

import listitem.ListItem2

data class LoyaltyCarouselSkeleton(
    override val rowType: Int = 1485,
    override val rowId: String = "1485"
) : ListItem2 {
    override fun nestedContent(): List<ListItem2>? = null
}
