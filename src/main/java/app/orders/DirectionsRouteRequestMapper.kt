/*
 * Builds a directions request for a driver update: the origin is the new driver location as a
 * string, and the destination is the destination of the map section's order.
 */
package app.orders

import be.dralera.core.model.dto.order.NewDriverLocation
import be.dralera.core.model.dto.order.getLocationString
import be.dralera.core.model.retrofit.request.DirectionsApiRouteRequest
import order.sections.OrderMapSection

class DirectionsRouteRequestMapper(private val dependencies: OrderDetailsViewModel, private val routeDetails: OrderMapSection) : (NewDriverLocation) -> DirectionsApiRouteRequest {
    override fun invoke(newDriverLocation: NewDriverLocation) =
        DirectionsApiRouteRequest(newDriverLocation.getLocationString(), routeDetails.order.destination)
}
