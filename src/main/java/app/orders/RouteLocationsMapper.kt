/*
 * Attaches a loaded route to the private stop sections through the view model's mapper; the error
 * fallback passes null instead.
 */
package app.orders

import be.dralera.core.model.dto.order.Route
import order.sections.OrderDetailsSection

class RouteLocationsMapper(private val dependencies: OrderDetailsViewModel, private val privateStops: List<OrderDetailsSection>) : (Route) -> Any {
    override fun invoke(route: Route): Any = dependencies.orderDetailsWithMapSectionMapper.attachRoutes(privateStops, route)
}
