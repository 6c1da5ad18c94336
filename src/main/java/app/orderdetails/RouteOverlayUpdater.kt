/*
 * Applies a route to the tracking map. A new route, or the first route while no line exists,
 * triggers a redraw: clear resources, fit the camera to the path, draw a black polyline and place
 * a scaled user icon at the last point. Any non-null route is then stored and emitted.
 */
package app.orderdetails

import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.content.ContextCompat
import be.dralera.core.model.dto.order.Route
import be.dralera.feature.orders.details.adapter.delegates.TrackTraceMapView
import be.dralera.my.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import androidx.core.graphics.drawable.toBitmap

/**
 * Edge length in pixels of the square bitmap used for the user marker.
 */
private const val UserMarkerSize = 50

class RouteOverlayUpdater(
  private val mapView: TrackTraceMapView,
  private val route: Route?,
) : (Unit) -> Unit {

  override fun invoke(it: Unit) {
    val mapView = mapView
    val route = route
    // A null route changes nothing and emits nothing.
    if (route == null) return

    // An empty path never redraws, and a route that is not new redraws only while tileOverlay is
    // still null.
    if (
      (route.isNewRoute && route.path.isNotEmpty()) ||
      (mapView.tileOverlay == null && !(route.isNewRoute) && route.path.isNotEmpty())
    ) {

      mapView.releaseResources()
      val path = route.path
      val context = mapView.context
      val handler = mapView.mapReadyHandler

      handler?.map?.let { map ->
        val bounds = LatLngBounds.Builder()
        for (point in path) {
          bounds.include(point)
        }
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 0))
      }

      // The polyline is kept in tileOverlay; the condition above checks that field to tell whether
      // a line is already drawn.
      mapView.tileOverlay =
        handler?.map?.addPolyline(
          PolylineOptions()
            .color(Color.BLACK)
            .width(10F)
            .addAll(path)
        )

      val marker =
        handler?.map?.let { map ->
          val position = path.last()
          ContextCompat.getDrawable(context, R.drawable.ic_location_user)
            ?.let { user ->
              Bitmap.createScaledBitmap(
                user.toBitmap(),
                UserMarkerSize,
                UserMarkerSize,
                false
              )
            }
            ?.let { resizedUserDrawable ->
              map.addMarker(
                MarkerOptions()
                  .position(position)
                  .flat(true)
                  .icon(BitmapDescriptorFactory.fromBitmap(resizedUserDrawable))
              )
            }
        }
      mapView.marker = marker
      marker?.setAnchor(.5f, .5f)

      // At most the first two points reach updateRoute. For example, a five-point path passes only
      // points 0 and 1.
      val pathWithoutAltPosition =
        if (route.path.size > 2) route.path.take(2) else route.path
      mapView.updateRoute(mapView.context, pathWithoutAltPosition)
    }
    mapView.routeLiveData.value = route
    mapView.routeSubject.onNext(route)
  }
}
