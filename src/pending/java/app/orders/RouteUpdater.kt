package app.orders

import io.reactivex.Single
import be.dralera.core.model.dto.order.Route
import app.util.resolve

class RouteUpdater(private val dependencies: OrderDetailsViewModel) : (Route) -> Single<Route> {
    override fun invoke(route: Route): Single<Route> {
        // The route's update interval comes from the configured tracking refresh interval.
        val refreshInterval: Single<Long> = resolve(dependencies.trackingMapRefreshInterval)
        return refreshInterval.map(RouteUpdateIntervalSetter(dependencies, route))
    }
}
