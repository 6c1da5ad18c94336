/*
 * Returns the route's car path, but for a new route it returns a copy with a LatLng(0.0, 0.0)
 * point put in front.
 */
package app.orderdetails

import be.dralera.core.model.dto.order.Route
import be.dralera.feature.orders.details.adapter.delegates.TrackTraceMapView
import com.google.android.gms.maps.model.LatLng

class CarPathProvider(private val mapView: TrackTraceMapView) : (Route) -> List<LatLng> {
    override fun invoke(route: Route): List<LatLng> {
        val carPath = if (route.isNewRoute) {
            // toMutableList makes a new list, so the route's own carPath is left unchanged.
            route.carPath.toMutableList().apply {
                add(0, LatLng(0.0, 0.0))
            }
        } else route.carPath
        return carPath
    }
}
