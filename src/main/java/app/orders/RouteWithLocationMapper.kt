/*
 * Passes the route and the driver update to the car path use case. An empty result makes the route
 * loader fall back to the directions use case.
 */
package app.orders

import be.dralera.core.model.dto.order.NewDriverLocation
import be.dralera.core.model.dto.order.Route
import app.order.CarPathUseCase
import io.reactivex.Maybe

class RouteWithLocationMapper(private val dependencies: OrderDetailsViewModel, private val newLocation: NewDriverLocation) : (Route) -> Maybe<Route> {
    override fun invoke(route: Route) = dependencies.getCarPathUseCase.execute(CarPathUseCase.CarPathData(route, newLocation))
}
