package app.orderdetails

import be.dralera.core.model.dto.order.Route
import be.dralera.feature.orders.details.adapter.delegates.TrackTraceMapView

/**
 * Runs once the map is ready: hands the route to the map view, whose route stream animates the car
 * along it.
 */
class RouteDrawer(
    private val mapView: TrackTraceMapView,
    private val route: Route
) : (Any?) -> Unit {
    override fun invoke(ignored: Any?) {
        mapView.routeSubject.onNext(route)
    }
}
