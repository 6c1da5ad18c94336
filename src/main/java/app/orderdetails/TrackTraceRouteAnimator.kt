/*
 * Pushes the route points into the map view and starts a 2.8-second linear animation from 0 to 1,
 * whose updates go to RouteAnimationUpdater. At the same time it moves the camera so the whole
 * stored route path is in frame. The two run in parallel rather than one after the other.
 */
package app.orderdetails

import com.google.android.gms.maps.CameraUpdateFactory
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import be.dralera.feature.orders.details.adapter.delegates.TrackTraceMapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

internal class TrackTraceRouteAnimator(private val mapView: TrackTraceMapView) : (List<LatLng>) -> Unit {

    override fun invoke(routePoints: List<LatLng>) {
        with(mapView) {
            updateRoute(context, routePoints)

            // The animator runs on its own; the camera move below starts at once rather than after
            // the animation ends.
            val updateRouteAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).apply {
                duration = 2800L
                interpolator = LinearInterpolator()
                addUpdateListener(RouteAnimationUpdater(this@with, routePoints))
                start()
            }

            updateRouteAnimator.apply {
                // Uses the path held by routeLiveData, not routePoints directly. A null or empty
                // path skips the camera move, which also keeps LatLngBounds.Builder.build from
                // being called with no points.
                routeLiveData.value?.path?.takeIf { it.isNotEmpty() }
                    ?.run {
                        mapReadyHandler?.map?.let { map ->
                            map.animateCamera(
                                CameraUpdateFactory.newLatLngBounds(
                                    LatLngBounds.Builder().apply {
                                        // forEach resolves to the path, not the builder, so every
                                        // path point is included in the bounds.
                                        forEach { include(it) }
                                    }.build(),
                                    0
                                )
                            )
                        }
                    }
            }

        }
    }
}
