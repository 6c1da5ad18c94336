/*
 * Accepts a route only when neither its first nor its last point has both latitude and longitude
 * at zero; middle points go unchecked, and an empty list makes first() throw.
 */
package app.orderdetails

import be.dralera.feature.orders.details.adapter.delegates.TrackTraceMapView
import com.google.android.gms.maps.model.LatLng

internal class HasValidRoutePoints(private val mapView: TrackTraceMapView) : (List<LatLng>) -> Boolean {

    override fun invoke(routePoints: List<LatLng>): Boolean {
        return (routePoints.first().let { it.latitude != 0.0 || it.longitude != 0.0 }) &&
                (routePoints.last().let { it.latitude != 0.0 || it.longitude != 0.0 })
    }
}
