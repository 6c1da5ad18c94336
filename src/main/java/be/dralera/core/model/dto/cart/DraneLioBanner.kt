/*
 * Holds banner text and threshold flags as a leaf list row with a fixed row type.
 */
package be.dralera.core.model.dto.cart

import listitem.ListItem2

data class DraneLioBanner(
    val title: String,
    val subTitle: String,
    val popUpMessage: String,
    val isDeliverySubscriptionThresholdReached: Boolean,
    val threshold: Int = 120,
    val isFreeGiftAlreadySelected: Boolean = false,
) : ListItem2 {
    override val rowType: Int
        get() = 1126
    /**
     * Every instance yields the id "1126", so the id never tells two banners apart.
     */
    override val rowId: String
        get() = rowType.toString()

    override fun nestedContent(): List<ListItem2>? = null
}
