/*
 * A boost opt-in row with a fixed rowType, while rowId returns the private constructor id, which
 * alone decides data-class equality; nestedContent is null.
 */
package be.dralera.core.model.dto.loyalty.myloyalty

import listitem.ListItem2 as ListItem

data class LoyaltySelmeTroOptInBoostItem(
    private val id: String = ""
) : ListItem {
    override val rowId: String
        get() = id

    override val rowType: Int
        get() = 1482

    override fun nestedContent(): List<ListItem>? {
        return null
    }
}
