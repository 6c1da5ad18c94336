/*
 * Rotates the map view's secondary marker from its current rotation to a target angle over 300 ms
 * at constant speed. When there is no marker, nothing is animated.
 */
package app.orderdetails

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import be.dralera.feature.orders.details.adapter.delegates.TrackTraceMapView

class MarkerAnimator(private val mapView: TrackTraceMapView) : (Float) -> Unit {
    override fun invoke(targetRotation: Float) {
        mapView.secondaryMarker?.also { secondaryMarker ->
            val animation = ValueAnimator.ofFloat(secondaryMarker.rotation, targetRotation)
            animation.duration = 300
            animation.interpolator = LinearInterpolator()
            animation.addUpdateListener {
                // The marker is read again on each frame, so frames after it becomes null change
                // nothing.
                mapView.secondaryMarker?.rotation = it.animatedValue as Float
            }
            animation.start()
        }
    }
}
