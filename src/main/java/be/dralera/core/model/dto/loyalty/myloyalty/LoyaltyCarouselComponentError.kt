/*
 * A list row with no payload; rowType and rowId are constructor defaults a caller may override,
 * and both count in equality.
 */
package be.dralera.core.model.dto.loyalty.myloyalty

import listitem.ListItem2 as ListItem

data class LoyaltyCarouselComponentError(
    override val rowType: Int = 1484,
    override val rowId: String = "1484"
) : ListItem {
    override fun nestedContent(): List<ListItem>? {
        return null
    }
}
