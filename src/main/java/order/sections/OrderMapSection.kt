/*
 * Map row for an order, with an optional route and a flag that controls whether an error overlay
 * is shown.
 */
package order.sections

import be.dralera.core.model.dto.order.OrderDetails
import be.dralera.core.model.dto.order.Route
import listitem.ListItem2

data class OrderMapSection(val order: OrderDetails, val route: Route?, val errorOverlayVisible: Boolean) : ListItem2 {
    override val rowId: String
        get() = "OrderMapSectionId"
    override val rowType: Int = 400
}
