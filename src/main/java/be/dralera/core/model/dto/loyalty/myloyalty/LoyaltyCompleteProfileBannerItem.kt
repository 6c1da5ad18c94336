/*
 * A banner row with an optional points count; rowType and rowId are fixed body properties, so
 * data-class equality compares points only.
 */
package be.dralera.core.model.dto.loyalty.myloyalty

import listitem.ListItem2 as ListItem

data class LoyaltyCompleteProfileBannerItem(
    val points: Int?
): ListItem {
    override val rowType: Int = 1483
    override val rowId: String = rowType.toString()

    override fun nestedContent(): List<ListItem>? = null
}
