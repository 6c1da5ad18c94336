/*
 * Sets the given points on the map view's tileOverlay, and does nothing while tileOverlay is null.
 */
package app.orderdetails

import be.dralera.feature.orders.details.adapter.delegates.TrackTraceMapView
import com.google.android.gms.maps.model.LatLng

class PolylinePointsSetter(
    private val mapView: TrackTraceMapView,
) : (List<LatLng>) -> Unit {
    override fun invoke(points: List<LatLng>) {
        mapView.tileOverlay?.points = points
    }
}
