package app.order

import app.checkout2.UseCase
import app.events2.DirectionsRepository
import app.inject.factories.RouteMapper
import be.dralera.core.model.dto.order.Route
import be.dralera.core.model.retrofit.request.DirectionsApiRouteRequest
import io.reactivex.Single
import javax.inject.Inject

/**
 * Asks the directions service for the car's route and keeps it as the tracked route, so later
 * position updates are matched against it. A failed request or save fails the Single.
 */
class DirectionsRouteLoader @Inject constructor(
    private val directionsApi: DirectionsRepository,
    private val trackingSource: DirectionsRepository.TrackingSource,
    private val routeMapper: RouteMapper,
) : UseCase<Single<Route>, DirectionsApiRouteRequest> {

    override fun execute(params: DirectionsApiRouteRequest): Single<Route> =
        directionsApi.getDirections(params)
            .map { response -> routeMapper.map(response) }
            // The tracking source is on RxJava 3; its save only stores the route in memory.
            .map { route -> trackingSource.saveRoute(route).blockingAwait(); route }
}
