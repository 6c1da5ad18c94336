/*
 * List row for an order's date, identified by a fixed id and row type 379.
 */
package order.sections

import be.dralera.core.model.dto.order.OrderDetails
import listitem.ListItem2

data class OrderDateSection(val order: OrderDetails) : ListItem2 {
    override val rowId: String
        get() = "OrderDateSectionId"
    override val rowType: Int = 379
}
