/*
 * Fetches the tracking map refresh interval and stamps it onto the given route. The same route
 * object is emitted once the interval arrives.
 */
package app.orders

import io.reactivex.Single
import be.dralera.core.model.dto.order.Route
import app.usecase.resolve

class RouteUpdater(private val dependencies: OrderDetailsViewModel) : (Route) -> Single<Route> {
    override fun invoke(route: Route): Single<Route> {
        val refreshInterval: Single<Long> = resolve(dependencies.getTrackingMapRefreshIntervalUseCase)
        return refreshInterval.map(RouteUpdateIntervalSetter(dependencies, route))
    }
}
