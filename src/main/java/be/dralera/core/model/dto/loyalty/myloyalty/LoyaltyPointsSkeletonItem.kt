/*
 * A skeleton row with no payload; rowType and rowId are constructor defaults that callers may
 * override, and it reports no nested content.
 */
package be.dralera.core.model.dto.loyalty.myloyalty

import listitem.ListItem2 as ListItem

data class LoyaltyPointsSkeletonItem(
    override val rowType: Int = 1490,
    override val rowId: String = "1490"
): ListItem {
    override fun nestedContent(): List<ListItem>? {
        return null
    }
}
