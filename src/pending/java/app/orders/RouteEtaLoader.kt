package app.orders

import io.reactivex.Single
import be.dralera.core.model.dto.order.NewDriverLocation
import be.dralera.core.model.dto.order.Route

class RouteEtaLoader(private val dependencies: OrderDetailsViewModel, private val directionsRouteParam: NewDriverLocation) : (Route) -> Single<Route> {
    /**
     * The route is emitted only after the location save completes; a failed save fails the result.
     */
    override fun invoke(route: Route): Single<Route> =
            dependencies.saveOldDriverLocationUseCase.execute(directionsRouteParam.newLocation).andThen(Single.just(route))
}
