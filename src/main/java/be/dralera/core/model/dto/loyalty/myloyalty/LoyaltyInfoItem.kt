/*
 * An info row made of a message, two section texts and two Int colors; rowType and rowId are fixed
 * getters, so equality uses only those five fields.
 */
package be.dralera.core.model.dto.loyalty.myloyalty

import listitem.ListItem2 as ListItem

data class LoyaltyInfoItem(
    val infoMessage: String,
    val pointsSection: String,
    val couponSection: String,
    val mainTextColor: Int,
    val couponSectionColor: Int
) : ListItem {
    override val rowId: String
        get() = "1473"
    override val rowType: Int
        get() = 1473

    override fun nestedContent(): List<ListItem>? {
        return null
    }
}
