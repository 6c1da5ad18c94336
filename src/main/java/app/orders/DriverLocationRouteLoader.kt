/*
 * Turns a driver location update into a route. The update is first mapped to a directions request,
 * which the stored-route loader then ignores. A stored route goes through the car path use case.
 * If no route is stored, or the car path yields nothing, the directions use case is called with
 * the same origin and destination. Whichever route results, the new location is saved before the
 * route is emitted, and an error from the stored-route source is not replaced by the fallback.
 */
package app.orders

import io.reactivex.Single
import be.dralera.core.model.dto.order.NewDriverLocation
import be.dralera.core.model.dto.order.Route
import be.dralera.core.model.dto.order.getLocationString
import be.dralera.core.model.retrofit.request.DirectionsApiRouteRequest
import order.sections.OrderMapSection

class DriverLocationRouteLoader(private val dependencies: OrderDetailsViewModel, private val routeDetails: OrderMapSection) : (NewDriverLocation) -> Single<Route> {
    // Uses the stored route when present, otherwise requests a new one, then saves the driver location
    override fun invoke(newDriverLocation: NewDriverLocation): Single<Route> =
            Single.just(newDriverLocation)
                    .map(DirectionsRouteRequestMapper(dependencies, routeDetails))
                    .flatMapMaybe(DirectionsRouteLoader(dependencies))
                    .flatMap(RouteWithLocationMapper(dependencies, newDriverLocation))
                    .switchIfEmpty(dependencies.getDirectionsRouteUseCase.execute(DirectionsApiRouteRequest(newDriverLocation.getLocationString(), routeDetails.order.destination)))
                    .flatMap(RouteEtaLoader(dependencies, newDriverLocation))
}
