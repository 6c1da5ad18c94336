/*
 * Base for list rows showing an order's date, time slot, service, address and status text;
 * subclasses supply the row id and type.
 */
package be.dralera.core.model.dto.order

import listitem.ListItem2 as ListItem

abstract class Order(
    val id: String,
    val formattedDate: String,
    val formattedTimeSlot: String,
    val service: Int,
    val address: String,
    val statusDisplay: String
) : ListItem {
    /**
     * Orders are leaf rows, so null means no nested items.
     */
    override fun nestedContent(): List<ListItem>? = null

    abstract override val rowId: String
    abstract override val rowType: Int
}
