/*
 * Saves the update's new location as the old driver location, then emits the route unchanged. If
 * saving fails, that error is emitted instead of the route.
 */
package app.orders

import app.reactive.bridge.toV2
import io.reactivex.Single
import be.dralera.core.model.dto.order.NewDriverLocation
import be.dralera.core.model.dto.order.Route

class RouteEtaLoader(private val dependencies: OrderDetailsViewModel, private val directionsRouteParam: NewDriverLocation) : (Route) -> Single<Route> {
    override fun invoke(route: Route): Single<Route> =
            dependencies.saveOldDriverLocationUseCase.execute(directionsRouteParam.newLocation).toV2().andThen(Single.just(route))
}
