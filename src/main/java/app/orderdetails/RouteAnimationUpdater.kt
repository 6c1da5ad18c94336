/*
 * As an animator runs, moves the secondary marker in a straight line from the route's first
 * coordinate to its last. Each new position is published together with the stored route path.
 */
package app.orderdetails

import android.animation.ValueAnimator
import be.dralera.feature.orders.details.adapter.delegates.TrackTraceMapView
import com.google.android.gms.maps.model.LatLng

class RouteAnimationUpdater(
  private val mapView: TrackTraceMapView,
  private val routeCoordinates: List<LatLng>,
) : ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(va: ValueAnimator) {
    val fraction = va.animatedFraction
    // An empty list throws here, and with a single coordinate the marker never moves. Example: at
    // fraction 0.5 between latitudes 50 and 52, the latitude is 51.
    val start = routeCoordinates.first()
    val end = routeCoordinates.last()
    // Linear interpolation between the first and the last coordinate.
    val position =
      LatLng(
        start.latitude * (1 - fraction) + end.latitude * fraction,
        start.longitude * (1 - fraction) + end.longitude * fraction
      )

    mapView.secondaryMarker?.setPosition(position)
    mapView.secondaryMarker?.setAnchor(.5f, .5f)

    // Nothing is emitted until a route with a path is stored in routeLiveData.
    mapView.routeLiveData.value?.path?.let { path ->
      mapView.locationSubject.onNext(PathLineModel(position, path))
    }
  }
}
