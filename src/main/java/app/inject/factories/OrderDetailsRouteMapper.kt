/*
 * Returns true, boxed as Any, when the object is a CartProduct, otherwise false.
 */
package app.inject.factories

import listitem.ListItem2 as ListItem
import be.dralera.core.model.dto.order.Route
import order.sections.OrderMapSection
import javax.inject.Inject

class OrderDetailsRouteMapper @Inject constructor() {

    fun attachRoutes(orderDetailsList: List<ListItem>, route: Route?): ArrayList<ListItem> {
        // A null route marks each rebuilt map section as having no routes, and the null route
        // itself is still passed on.
        val withoutRoutes = route == null
        return orderDetailsList.mapTo(ArrayList()) { item ->
            when (item.rowType) {
                // Row type of the order map section
                400 -> {
                    // Every row of type 400 must be an OrderMapSection, since the cast throws
                    // ClassCastException for any other class.
                    OrderMapSection((item as OrderMapSection).order, route, withoutRoutes)
                }
                else -> item
            }
        }
    }
}
