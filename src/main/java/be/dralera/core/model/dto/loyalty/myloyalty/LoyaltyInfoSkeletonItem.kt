/*
 * A skeleton row with no payload whose rowType and rowId are constructor defaults that callers may
 * override; nestedContent returns null.
 */
package be.dralera.core.model.dto.loyalty.myloyalty

import listitem.ListItem2 as ListItem

data class LoyaltyInfoSkeletonItem(
    override val rowType: Int = 1491,
    override val rowId: String = "1491"
) : ListItem {
    override fun nestedContent(): List<ListItem>? {
        return null
    }
}
