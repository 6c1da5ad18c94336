/*
 * A row holding a points balance as a String; rowType and rowId are fixed getters, so data-class
 * equality compares pointsBalance alone, and nestedContent is null.
 */
package be.dralera.core.model.dto.loyalty.myloyalty

import listitem.ListItem2 as ListItem

data class LoyaltyPointsItem(
    val pointsBalance: String
) : ListItem {
    override val rowId: String
        get() = "1472"
    override val rowType: Int
        get() = 1472

    override fun nestedContent(): List<ListItem>? {
        return null
    }
}
