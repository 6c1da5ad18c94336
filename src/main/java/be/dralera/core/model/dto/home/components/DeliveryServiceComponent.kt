/*
 * Holds a home-screen row of delivery options and their ids as a list item with no nested rows.
 */
package be.dralera.core.model.dto.home.components

import listitem.ListItem2

data class DeliveryServiceComponent(
    val hasFastDelivery: Boolean,
    val hasNextDayDelivery: Boolean,
    val hasCollectDelivery: Boolean,
    val fastDeliveryId: Int = 0,
    val collectDeliveryId: Int = 2,
    val nextDayDeliveryId: Int = 1,
    val isShop: Boolean,
    val isUpsEnabled: Boolean
) :
    ListItem2 {

    /**
     * Every instance returns this same row id, whatever its flags.
     */
    override val rowId
        get() = "3701"

    override val rowType
        get() = 3701

    override fun nestedContent(): List<ListItem2>? = null
}
